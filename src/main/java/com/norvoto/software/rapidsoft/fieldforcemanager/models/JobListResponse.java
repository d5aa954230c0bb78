package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the job list calls.
 */
public class JobListResponse {
    @SerializedName("jobList")
    @Expose
    private List<JobListModel> jobList;

    public List<JobListModel> getJobList() {
        return jobList;
    }
}
