package com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of jobdetails/{jobId}.
 */
public class JobDetailResponse {
    @SerializedName("result")
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }
}
