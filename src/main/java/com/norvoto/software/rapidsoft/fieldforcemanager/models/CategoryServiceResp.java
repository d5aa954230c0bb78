package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.ServicesInfo;

import java.util.List;

/**
 * Reply of workservicesbycategory.
 */
public class CategoryServiceResp {
    @SerializedName("ServiceList")
    @Expose
    private List<ServicesInfo> serviceList;

    public List<ServicesInfo> getServiceList() {
        return serviceList;
    }
}
