/*
 * Carries one payment record for a job as Gson maps it from JSON, with every value, amount and
 * dates included, kept as the raw string the server sent. Nothing is parsed or validated here, so
 * callers convert amounts or dates themselves and must allow for null when a key is absent.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models;

import com.google.gson.annotations.SerializedName;

public class Payments {

    @SerializedName("id")
    String id;
    @SerializedName("job_id")
    String jobId;
    /**
     * Kept as text such as "25.00"; parse it before doing arithmetic or sorting, since string
     * comparison orders "100" before "25".
     */
    @SerializedName("payed_amount")
    String payedAmount;
    @SerializedName("payment_method")
    String paymentMethod;
    @SerializedName("payed_date")
    String payedDate;
    /**
     * Cheque, card and digital-payment details sit side by side; nothing here ties which of them
     * are filled to paymentMethod.
     */
    @SerializedName("cheque_no")
    String chequeNo;
    @SerializedName("name_on_cc")
    String nameOnCc;
    @SerializedName("cc_no")
    String ccNo;
    /**
     * Card expiry arrives as two separate strings, month and year, with no range check on either.
     */
    @SerializedName("cc_exp_mm")
    String ccExpMm;
    @SerializedName("cc_exp_yy")
    String ccExpYy;
    @SerializedName("digital_payment_name")
    String digitalPaymentName;
    @SerializedName("digital_payment_txnid")
    String digitalPaymentTxnid;
    @SerializedName("add_notes")
    String addNotes;
    @SerializedName("created")
    String created;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobId() {
        return jobId;
    }

    /**
     * Stores the amount string unchanged; no format check is made.
     */
    public void setPayedAmount(String payedAmount) {
        this.payedAmount = payedAmount;
    }

    public String getPayedAmount() {
        return payedAmount;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPayedDate(String payedDate) {
        this.payedDate = payedDate;
    }

    public String getPayedDate() {
        return payedDate;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public String getChequeNo() {
        return chequeNo;
    }

    public void setNameOnCc(String nameOnCc) {
        this.nameOnCc = nameOnCc;
    }

    public String getNameOnCc() {
        return nameOnCc;
    }

    public void setCcNo(String ccNo) {
        this.ccNo = ccNo;
    }

    public String getCcNo() {
        return ccNo;
    }

    public void setCcExpMm(String ccExpMm) {
        this.ccExpMm = ccExpMm;
    }

    public String getCcExpMm() {
        return ccExpMm;
    }

    public void setCcExpYy(String ccExpYy) {
        this.ccExpYy = ccExpYy;
    }

    public String getCcExpYy() {
        return ccExpYy;
    }

    public void setDigitalPaymentName(String digitalPaymentName) {
        this.digitalPaymentName = digitalPaymentName;
    }

    public String getDigitalPaymentName() {
        return digitalPaymentName;
    }

    public void setDigitalPaymentTxnid(String digitalPaymentTxnid) {
        this.digitalPaymentTxnid = digitalPaymentTxnid;
    }

    public String getDigitalPaymentTxnid() {
        return digitalPaymentTxnid;
    }

    public void setAddNotes(String addNotes) {
        this.addNotes = addNotes;
    }

    public String getAddNotes() {
        return addNotes;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getCreated() {
        return created;
    }
}
