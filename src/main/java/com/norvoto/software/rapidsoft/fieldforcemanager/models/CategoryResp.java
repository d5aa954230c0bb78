package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of searchpartservice.
 */
public class CategoryResp {
    @SerializedName("category")
    @Expose
    private List<Category> category;

    public List<Category> getCategory() {
        return category;
    }
}
