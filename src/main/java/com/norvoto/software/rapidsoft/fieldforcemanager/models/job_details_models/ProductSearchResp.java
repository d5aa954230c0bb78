package com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of clientsProductList.
 */
public class ProductSearchResp {
    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("products")
    @Expose
    private List<Products> products;

    public String getError() {
        return error;
    }

    public List<Products> getProducts() {
        return products;
    }
}
