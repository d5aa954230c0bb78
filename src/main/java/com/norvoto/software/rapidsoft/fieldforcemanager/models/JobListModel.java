package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.ClientDetails;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.JobAddress;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.JobTime;

import java.io.Serializable;

/**
 * One job of a job list reply; header rows (header, headerText) are made on the client.
 */
public class JobListModel implements Serializable {
    @SerializedName("job_id")
    @Expose
    private String jobId;
    @SerializedName("work_order_no")
    @Expose
    private String workOrderNo;
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    @SerializedName("is_confirm")
    @Expose
    private String isConfirm;
    @SerializedName("job_title")
    @Expose
    private String jobTitle;
    @SerializedName("job_date")
    @Expose
    private String jobDate;
    @SerializedName("job_time")
    @Expose
    private JobTime jobTime;
    @SerializedName("job_address")
    @Expose
    private JobAddress jobAddress;
    @SerializedName("client_details")
    @Expose
    private ClientDetails clientDetails;
    @SerializedName("estimate_id")
    @Expose
    private String estimateId;
    @SerializedName("checklist_form_id")
    @Expose
    private String checklist_form_id;
    @SerializedName("isInvoiceAlreadyUploaded")
    @Expose
    private String isInvoiceAlreadyUploaded;
    @SerializedName("isTimeSheetAlreadyUploaded")
    @Expose
    private String isTimeSheetAlreadyUploaded;
    private boolean header;
    private String headerText;

    public String getJobId() {
        return jobId;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getIsConfirm() {
        return isConfirm;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getJobDate() {
        return jobDate;
    }

    public JobTime getJobTime() {
        return jobTime;
    }

    public JobAddress getJobAddress() {
        return jobAddress;
    }

    public ClientDetails getClientDetails() {
        return clientDetails;
    }

    public String getEstimateId() {
        return estimateId;
    }

    public String getChecklist_form_id() {
        return checklist_form_id;
    }

    public String getIsInvoiceAlreadyUploaded() {
        return isInvoiceAlreadyUploaded;
    }

    public String getIsTimeSheetAlreadyUploaded() {
        return isTimeSheetAlreadyUploaded;
    }

    public boolean isHeader() {
        return header;
    }

    public String getHeaderText() {
        return headerText;
    }
}
