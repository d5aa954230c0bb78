package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of searchpartservice.
 */
public class CategoryReq {
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("type")
    @Expose
    private String type;

    public CategoryReq(String orgid, String type) {
        this.orgid = orgid;
        this.type = type;
    }
}
