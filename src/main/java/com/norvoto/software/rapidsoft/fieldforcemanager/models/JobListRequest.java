package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the job list calls (joblist, joblist_new, joblist_search, Unassignedjoblist...).
 */
public class JobListRequest {
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("employee_id")
    @Expose
    private String employeeId;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("search")
    @Expose
    private String search;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("page")
    @Expose
    private String page;

    public JobListRequest(String orgid, String employeeId, String startDate, String endDate,
                          String search, String status, String page) {
        this.orgid = orgid;
        this.employeeId = employeeId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.search = search;
        this.status = status;
        this.page = page;
    }
}
