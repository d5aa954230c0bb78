package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of addnoncontractReading.
 */
public class NonContractMeterReadingReq {
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("job_id")
    @Expose
    private String jobId;
    @SerializedName("readingdate")
    @Expose
    private String readingdate;
    @SerializedName("bwcopy")
    @Expose
    private String bwcopy;
    @SerializedName("colorcopy")
    @Expose
    private String colorcopy;
    @SerializedName("scancopy")
    @Expose
    private String scancopy;
    @SerializedName("bwcopy_d")
    @Expose
    private String bwcopyD;
    @SerializedName("colorcopy_d")
    @Expose
    private String colorcopyD;
    @SerializedName("scancopy_d")
    @Expose
    private String scancopyD;
    @SerializedName("billable")
    @Expose
    private String billable;
    @SerializedName("notes")
    @Expose
    private String notes;

    public NonContractMeterReadingReq(String productId, String jobId, String readingdate, String bwcopy,
                                      String colorcopy, String scancopy, String bwcopyD, String colorcopyD,
                                      String scancopyD, String billable, String notes) {
        this.productId = productId;
        this.jobId = jobId;
        this.readingdate = readingdate;
        this.bwcopy = bwcopy;
        this.colorcopy = colorcopy;
        this.scancopy = scancopy;
        this.bwcopyD = bwcopyD;
        this.colorcopyD = colorcopyD;
        this.scancopyD = scancopyD;
        this.billable = billable;
        this.notes = notes;
    }
}
