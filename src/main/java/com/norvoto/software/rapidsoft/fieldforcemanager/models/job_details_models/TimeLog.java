package com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A status change of the job (accepted, started, paused, completed).
 */
public class TimeLog {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("date_time")
    @Expose
    private String dateTime;

    public String getStatus() {
        return status;
    }

    public String getDateTime() {
        return dateTime;
    }
}
