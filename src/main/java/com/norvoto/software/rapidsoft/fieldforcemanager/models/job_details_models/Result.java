/*
 * Holds one job's details as a JSON-mapped bean in which each field is bound to its wire key by
 * @SerializedName, so the Java name and the key can differ. Nested objects and lists carry the
 * job's time, address, client, attachments, parts, services, payments, products, signatures and
 * time logs. The same class is the request body of submitJobDetails in APIInterface, so whatever a
 * caller sets here is what gets posted to editJobDetails. There is no logic: every accessor reads
 * or writes its field directly, with no checks, defaults or copying.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models;

import com.norvoto.software.rapidsoft.fieldforcemanager.models.Attachment;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Result {
    /**
     * Identifiers, numbers and dates in this class are all kept as raw Strings as received, so any
     * parsing, numeric comparison or date handling happens in the code that reads them, not here.
     */
    @SerializedName("job_id")
    String jobId;
    @SerializedName("contract_no")
    String contractNo;

    @SerializedName("contract_id")
    String contractId;

    @SerializedName("org_id")
    String orgId;
    @SerializedName("customer_id")
    String customerId;
    @SerializedName("job_date")
    String jobDate;
    @SerializedName("work_order_no")
    String workOrderNo;
    @SerializedName("job_title")
    String jobTitle;
    @SerializedName("job_description")
    String jobDescription;
    @SerializedName("status")
    String status;

    /**
     * Yes/no style values such as this one, the two required_complete_job flags and is_completing
     * are Strings rather than booleans, so callers must compare text and also handle null when the
     * key is absent.
     */
    @SerializedName("isTimeSheetAlreadyUploaded")
    String isTimeSheetAlreadyUploaded;
    @SerializedName("estimate_id")
    String estimateId;
    @SerializedName("service_contract_product")
    String serviceContractProduct;
    @SerializedName("checklist_form_id")
    String checklistFormId;

    @SerializedName("company_name")
    String companyName;
    @SerializedName("required_complete_job_signature")
    String requiredCompleteJobSignature;
    @SerializedName("required_complete_job_comment")
    String requiredCompleteJobComment;
    /**
     * Only this field has an initializer, so on a freshly constructed instance it reads as an
     * empty string rather than null; every other String here starts as null until set or filled
     * from JSON. The setter does not guard against null, so that default can still be overwritten
     * with null.
     */
    @SerializedName("recommendation_comment")
    String recommendationComment = "";
    @SerializedName("job_time")
    JobTime jobTime;
    @SerializedName("job_address")
    JobAddress jobAddress;
    @SerializedName("client_details")
    ClientDetails clientDetails;
    @SerializedName("job_attachments")
    List<Attachment> jobAttachments;
    /**
     * These three lists are declared as the concrete ArrayList while the others use List; changing
     * either kind means changing the matching getter and setter signatures too.
     */
    @SerializedName("partsInfo")
    ArrayList<PartsInfo> partsInfo;
    @SerializedName("servicesInfo")
    ArrayList<ServicesInfo> servicesInfo;
    @SerializedName("partsFromVanInfo")
    List<PartsFromVanInfo> partsFromVanInfo;
    @SerializedName("payments")
    List<Payments> payments;
    @SerializedName("products")
    ArrayList<Products> products;
    /**
     * Readings for the job's products are held as plain Strings with no structure of their own, in
     * whatever order the list was built.
     */
    @SerializedName("products_reading")
    List<String> productsReading;
    @SerializedName("elapsed_time")
    String elapsedTime;
    @SerializedName("update_job_employee_id")
    String updateJobEmployeeId;

    @SerializedName("is_completing")
    String isCompleting;
    @SerializedName("completion_signature")
    String completionSignature;
    @SerializedName("signature_comment")
    String signatureComment;
    @SerializedName("signature_auth_name")
    String signatureAuthName;
    @SerializedName("signature_auth_title")
    String signatureAuthTitle;
    /**
     * The Java name differs from the JSON key: this list is read from and written to
     * signature_path, while the unrelated String key signature maps to the signature field below.
     */
    @SerializedName("signature_path")
    List<Signature> signatureList;
    @SerializedName("time_logs")
    List<TimeLog> timeLogs;
    @SerializedName("server_date_time")
    String serverDateTime;
    /**
     * Kept separate from completionSignature and signatureList; each of the three travels under
     * its own key and none is derived from another.
     */
    @SerializedName("signature")
    String signature;

    /**
     * Setters store the argument as given, with no trimming, validation or null check, so an
     * invalid value reaches the editJobDetails request unchanged.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }




    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgId() {
        return orgId;
    }



    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobDate(String jobDate) {
        this.jobDate = jobDate;
    }

    public String getJobDate() {
        return jobDate;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }



    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public String getJobDescription() {
        return jobDescription;
    }


    public void setIsTimeSheetAlreadyUploaded(String isTimeSheetAlreadyUploaded) {
        this.isTimeSheetAlreadyUploaded = isTimeSheetAlreadyUploaded;
    }

    public String getIsTimeSheetAlreadyUploaded() {
        return isTimeSheetAlreadyUploaded;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    public String getEstimateId() {
        return estimateId;
    }


    public void setServiceContractProduct(String serviceContractProduct) {
        this.serviceContractProduct = serviceContractProduct;
    }

    public String getServiceContractProduct() {
        return serviceContractProduct;
    }

    public void setChecklistFormId(String checklistFormId) {
        this.checklistFormId = checklistFormId;
    }

    public String getChecklistFormId() {
        return checklistFormId;
    }



    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return companyName;
    }


    public void setRequiredCompleteJobSignature(String requiredCompleteJobSignature) {
        this.requiredCompleteJobSignature = requiredCompleteJobSignature;
    }

    public String getRequiredCompleteJobSignature() {
        return requiredCompleteJobSignature;
    }


    public void setRequiredCompleteJobComment(String requiredCompleteJobComment) {
        this.requiredCompleteJobComment = requiredCompleteJobComment;
    }

    public String getRequiredCompleteJobComment() {
        return requiredCompleteJobComment;
    }


    public void setRecommendationComment(String recommendationComment) {
        this.recommendationComment = recommendationComment;
    }

    public String getRecommendationComment() {
        return recommendationComment;
    }

    public void setJobTime(JobTime jobTime) {
        this.jobTime = jobTime;
    }

    public JobTime getJobTime() {
        return jobTime;
    }

    public void setJobAddress(JobAddress jobAddress) {
        this.jobAddress = jobAddress;
    }

    public JobAddress getJobAddress() {
        return jobAddress;
    }

    public void setClientDetails(ClientDetails clientDetails) {
        this.clientDetails = clientDetails;
    }

    public ClientDetails getClientDetails() {
        return clientDetails;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in this
     * object and in anything posted from it.
     */
    public void setJobAttachments(List<Attachment> jobAttachments) {  this.jobAttachments = jobAttachments; }

    /**
     * Returns the stored list, not a copy, so adding or removing elements through the result
     * changes this job directly; it may be null if the list was never set.
     */
    public List<Attachment> getJobAttachments() {
        return jobAttachments;
    }

    public void setPartsInfo(ArrayList<PartsInfo> partsInfo) {
        this.partsInfo = partsInfo;
    }

    public ArrayList<PartsInfo> getPartsInfo() {
        return partsInfo;
    }

    public void setServicesInfo(ArrayList<ServicesInfo> servicesInfo) {
        this.servicesInfo = servicesInfo;
    }

    public ArrayList<ServicesInfo> getServicesInfo() {
        return servicesInfo;
    }

    public void setPartsFromVanInfo(List<PartsFromVanInfo> partsFromVanInfo) {
        this.partsFromVanInfo = partsFromVanInfo;
    }

    public List<PartsFromVanInfo> getPartsFromVanInfo() {
        return partsFromVanInfo;
    }

    public void setPayments(List<Payments> payments) {
        this.payments = payments;
    }

    public List<Payments> getPayments() {
        return payments;
    }

    public void setProducts(ArrayList<Products> products) {
        this.products = products;
    }
    /**
     * Like the other list getters, this hands back the live ArrayList, which is null until a list
     * has been set or filled from JSON.
     */
    public ArrayList<Products> getProducts() {
        return products;
    }

    public void setProductsReading(List<String> productsReading) {
        this.productsReading = productsReading;
    }
    public List<String> getProductsReading() {
        return productsReading;
    }

    public void setElapsedTime(String elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public String getElapsedTime() {
        return elapsedTime;
    }


    /**
     * From here on each getter comes before its setter; the order is only layout and has no effect
     * on the JSON mapping.
     */
    public String getUpdateJobEmployeeId() {
        return updateJobEmployeeId;
    }

    public void setUpdateJobEmployeeId(String updateJobEmployeeId) {
        this.updateJobEmployeeId = updateJobEmployeeId;
    }

    public String getIsCompleting() {
        return isCompleting;
    }

    public void setIsCompleting(String isCompleting) {
        this.isCompleting = isCompleting;
    }

    public String getCompletionSignature() {
        return completionSignature;
    }

    public void setCompletionSignature(String completionSignature) {
        this.completionSignature = completionSignature;
    }

    public String getSignatureComment() {
        return signatureComment;
    }

    public void setSignatureComment(String signatureComment) {
        this.signatureComment = signatureComment;
    }

    public String getSignatureAuthName() {
        return signatureAuthName;
    }

    public void setSignatureAuthName(String signatureAuthName) {
        this.signatureAuthName = signatureAuthName;
    }

    public String getSignatureAuthTitle() {
        return signatureAuthTitle;
    }

    public void setSignatureAuthTitle(String signatureAuthTitle) {
        this.signatureAuthTitle = signatureAuthTitle;
    }

    public List<Signature> getSignatureList() {
        return signatureList;
    }

    public void setSignatureList(List<Signature> signatureList) {
        this.signatureList = signatureList;
    }

    public List<TimeLog> getTimeLogs() {
        return timeLogs;
    }

    public void setTimeLogs(List<TimeLog> timeLogs) {
        this.timeLogs = timeLogs;
    }

    public String getServerDateTime() {
        return serverDateTime;
    }

    /**
     * Stores the server's timestamp text exactly as given; no time zone or format is applied here.
     */
    public void setServerDateTime(String serverDateTime) {
        this.serverDateTime = serverDateTime;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }
}
