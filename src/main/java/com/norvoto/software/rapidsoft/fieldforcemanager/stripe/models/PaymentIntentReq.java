package com.norvoto.software.rapidsoft.fieldforcemanager.stripe.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of create_payment_intent; amount in the smallest currency unit.
 */
public class PaymentIntentReq {
    @SerializedName("job_id")
    @Expose
    private String jobId;
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("client_id")
    @Expose
    private String clientId;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("currency")
    @Expose
    private String currency;

    public PaymentIntentReq(String jobId, String orgid, String clientId, String amount, String currency) {
        this.jobId = jobId;
        this.orgid = orgid;
        this.clientId = clientId;
        this.amount = amount;
        this.currency = currency;
    }
}
