package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of partRequestList.
 */
public class PartReqResponseModel {
    @SerializedName("PartRequestData")
    @Expose
    private List<PartRequestData> partRequestData;

    public List<PartRequestData> getPartRequestData() {
        return partRequestData;
    }
}
