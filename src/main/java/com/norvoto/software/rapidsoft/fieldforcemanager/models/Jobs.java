/*
 * Holds one field-service job as a flat, serializable record of mostly String values, with a plain
 * getter and setter for each field and no validation, parsing, copying or defaulting anywhere.
 * Each setter stores the given value or list reference as-is and each getter returns that same
 * reference, so a list taken from a getter and then changed also changes this job. Parts,
 * services, labour, payments and products are kept as separate lists of Strings side by side, and
 * nothing here checks that their lengths match. toString joins a chosen subset of the fields into
 * one line.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * Implementing Serializable means Java serialization writes every non-transient field. String and
 * ArrayList serialize as-is, but the raw Map fields and the Attachment list only serialize if the
 * objects actually stored in them are serializable; otherwise writeObject throws
 * NotSerializableException at runtime.
 */
public class Jobs implements Serializable{

	/**
	 * The fixed value 1L is the stream version Java serialization checks on read. While it stays
	 * 1L, an older serialized Jobs still loads after fields are added, with the new fields left at
	 * their defaults. Changing it makes every earlier stream fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * id, jobid and joborderid are three separate identifiers. No code here derives one from
	 * another or keeps them in sync, and toString prints all three so they can be told apart in
	 * output.
	 */
	private String id;
	private String joborderid;
	private String orgid;
	private String employeeid;
	/**
	 * shift, start_shift and end_shift hold whatever text the caller supplies. No time format is
	 * enforced and no ordering between start and end is checked here.
	 */
	private String shift;
	private String start_shift;
	private String end_shift;
	/**
	 * isconfirm is a String flag, not a boolean. Any test of it has to compare string content with
	 * equals, and an unset value is null rather than false.
	 */
	private String isconfirm;
	private String jobid;
	private String service;
	private String servicepart;
	private String multiservicepart;
	private String estimate_id;
	private String customerid;
	private String contract_id;
	private String project_id;
	private String project_name;
	private String partsRequired;
	private String billingType;
	private String estimated_startdate;
	private String estimated_enddate;
	private String joborder_date;
	private String orderStatus;
	private String actualStartdate;
	private String actualEnddate;
	/**
	 * This field and signageLeftOnsite further down differ only in the case of one letter, yet
	 * they are two independent fields. Each has its own accessor pair, setting one leaves the
	 * other untouched, and toString prints both.
	 */
	private String signageLeftOnSite;
	private String orderNo;
	private String dateBooked;
	private String locationAddress;
	private String requiredControllers;
	private String isEquipmentRequired;
	private String onsiteSupervisorName;
	private String onsiteSupervisorContact;
	/**
	 * The four onlineTc fields (start and finish, each with a separate "Min" variant) are set
	 * independently. Nothing here computes one from another.
	 */
	private String onlineTcStartMin;
	private String onlineTcFinishMin;
	/**
	 * complete_job_comment and complete_job_signature are stored apart from the signature and
	 * signaturecomment fields below. Reading one pair gives no value from the other.
	 */
	private String complete_job_comment;
	private String complete_job_signature;
	private String onlineTcStart;
	private String onlineTcFinish;
	private String jobPosted;
	private String jobEdited;
	private String signageLeftOnsite;
	private String productRepair;
	private String productWarranty;
	private String name;
	private String productPurchaseDate;
	private String startWorkingDate;
	private String supervisorName;
	private String companyName;
	private String jobDetail;
	private String jobTitle;
	/**
	 * This is an int, so a new Jobs holds 0 here until the setter is called. The class defines no
	 * constants for its values, so callers decide what each number means.
	 */
	private int isTimeSheetAlreadyUploaded;
	private String signature;
	/**
	 * Stays null until setJobAttachments is called, so callers must check for null before
	 * iterating. Serializing a job whose list holds Attachment objects needs Attachment itself to
	 * be serializable.
	 */
	private ArrayList<Attachment> jobAttachments;
	/**
	 * totalattachment is a String set on its own. It is not computed from jobAttachments, so it
	 * can disagree with that list's size.
	 */
	private String totalattachment;
	/**
	 * The setter and getter for this field keep the same spelling as the field name. toString
	 * labels the three document fields document1, document2 and document3.
	 */
	private String doucument_first;
	private String document_second;
	private String document_third;
	private String filepath;
	private String path;

	private String customerName;
	private String clientName;
	/**
	 * comments, comment, noteComment and signaturecomment are four distinct fields. Of these,
	 * comment is reached only through getDeclineComment and setDeclineComment.
	 */
	private String comments;
	private String diganostic_note;

	private String clientAccountNo;
	private String purchaseOrderNo;
	private String contractNo;
	private String srfNo;
	private String signaturecomment;
	private String modem;

	private String equipment;
	/**
	 * jobType is an int that defaults to 0. No mapping from numbers to job kinds exists in this
	 * class.
	 */
	private int jobType;

	/**
	 * isHeader defaults to false. Its accessors are isHeader() and setHeader(), following the
	 * JavaBean pattern for boolean properties; headerText is a separate field set on its own.
	 */
	private boolean isHeader;
	private String headerText;

	private String clientEmail;
	private String accountUserID;

	private String noteComment;

	/**
	 * Read and written only through getDeclineComment and setDeclineComment, not through any
	 * accessor named after the field. toString does not print it.
	 */
	private String comment;

	private String timesheet_start_time;
	private String timesheet_end_time;
	private String timesheet_filled_by;
	private String timesheet_travel_start_time;
	private String timesheet_travel_end_time;
	private String timesheet_worked_hour;
	private String problem_code;
	private String checklist_form_id;
	private String failure_code;
	private String cause_code;
	private String action_code;

	/**
	 * These seven Maps are raw types, so keys and values come back as Object and callers must
	 * cast. toString prints partIdArray, partNameArray, partPriceArray and partSalesTax, but not
	 * partDescArray, partTaxNameArray or partTaxPerArray.
	 */
	private Map partIdArray;
	private Map partNameArray;
	private Map partPriceArray;
	private Map partSalesTax;
	private Map partDescArray;
	private Map partTaxNameArray;
	private Map partTaxPerArray;

	/**
	 * partid (a single String), partId (a list), partd and partmulid are four unrelated fields
	 * despite the similar names. Setting one leaves the others as they were.
	 */
	private String partid;

	private String partsName;
	private String partsQuantity;
	private String partprice;
	private String usedPart;
	private String invoice_id;

	private String part_admin;

	private String assetId;
	private String assetName;
	private String assetQuantity;

	private ArrayList<String> multipartID;
	private ArrayList<String> multipartName;
	/**
	 * Unlike its neighbours, this field has no private modifier. Classes in the same package can
	 * read and replace it directly as well as through getMultipartPrice and setMultipartPrice.
	 */
	ArrayList<String> multipartPrice;
	private ArrayList<String> multiusedPart;

	private ArrayList<String> multiserviceName;
	private ArrayList<String> multiservicePrice;

	
	/**
	 * This part group is a set of parallel-looking lists with no length check between them.
	 * toString prints partQunatity, partName, partPrice, partSales and partId, but leaves out
	 * partDesc, partTaxName and partTaxPer.
	 */
	private ArrayList<String> partQunatity;
	private ArrayList<String> partName;
	private ArrayList<String> partPrice;
	private ArrayList<String> partSales;
	private ArrayList<String> partDesc;
	private ArrayList<String> partTaxName;
	private ArrayList<String> partTaxPer;
	private ArrayList<String> partId;
	/**
	 * The contract_id accessors sit among the field declarations. In Java the order of members has
	 * no effect, so these methods see contract_id like any other.
	 */
	public String getContract_id() {
		return contract_id;
	}
	public void setContract_id(String contract_id) {
		this.contract_id = contract_id;
	}

	/**
	 * contractProduct holds a single String, while mContractProduct holds a list. The two are
	 * independent, and only contractProduct appears in toString.
	 */
	private String contractProduct;


	/**
	 * The multipr lists are a separate set from the mPr and mProduct lists declared near the end
	 * of the class. toString prints the mPr and mProduct set, so values stored only here do not
	 * show up in that output.
	 */
	private ArrayList<String> multiprName;
	private ArrayList<String> multiprSerial;
	private ArrayList<String> multiprModel;
	private ArrayList<String> multiprMfr;
	private ArrayList<String> multiprID;
	private ArrayList<String> multiprComment;
	private ArrayList<String> multiprLSDate;
	private ArrayList<String> multiprNSDate;


	private ArrayList<String> mContractProduct;

	/**
	 * Accessed through getUsedPartId and setUsedPartId, whose capitalisation differs from the
	 * field name. Code that finds bean properties by name will see the property as usedPartId.
	 */
	private ArrayList<String> usedpartId;

	/**
	 * accountUserID, customerid and clientID are separate identifiers. None is filled from
	 * another.
	 */
	public String getAccountUserID() {
		return accountUserID;
	}

	public void setAccountUserID(String accountUserID) {
		this.accountUserID = accountUserID;
	}

	/**
	 * getSignaturecomment and getSignatureComment both read signaturecomment, and
	 * setSignaturecomment and setSignatureComment both write it. A value stored through either
	 * setter is returned by both getters.
	 */
	public String getSignaturecomment() {
		return signaturecomment;
	}

	public void setSignaturecomment(String signaturecomment) {
		this.signaturecomment = signaturecomment;
	}

	/**
	 * Defaults to 0, like isTimeSheetAlreadyUploaded. The two flags are set independently, and
	 * only the timesheet one is printed by toString.
	 */
	private int isInvoiceAlreadyUploaded;
	/**
	 * serviceId here and serviceID further down are two separate lists with separate accessors.
	 * toString prints serviceId only, so data stored through setServiceID does not show in that
	 * output.
	 */
	private ArrayList<String> serviceId;
	private ArrayList<String> serviceQty;
	private ArrayList<String> serviceName;
	private ArrayList<String> servicePrice;
	private ArrayList<String> serviceTax;
	private ArrayList<String> serviceDesc;

	private ArrayList<String> serviceTaxName;
	private ArrayList<String> serviceTaxPer;

	/**
	 * The usedpart lists are reached through accessors whose names differ from the field names in
	 * case, for example getUsedPartPrice reads usedpartprice and getUsedPartQty reads usedpartqty.
	 * None of these lists is printed by toString.
	 */
	private ArrayList<String> usedpartName;
	private ArrayList<String> usedpartprice;


	private ArrayList<String> usedpartqty;

	private ArrayList<String> usedparttax;

	private ArrayList<String> usedPartDesc;
	private ArrayList<String> usedPartTaxName;
	private ArrayList<String> usedPartTaxPer;

	/**
	 * toString prints labourId, labourName, labourPrice, labourQty and labourTax, but not
	 * labourDesc, labourTaxName or labourTaxPer.
	 */
	private ArrayList<String> labourId;
	private ArrayList<String> labourName;
	private ArrayList<String> labourPrice;
	private ArrayList<String> labourQty;
	private ArrayList<String> labourTax;
	private ArrayList<String> labourDesc;
	private ArrayList<String> labourTaxName;
	private ArrayList<String> labourTaxPer;

	/**
	 * All three payment lists are printed by toString. As with the other list groups, nothing here
	 * checks that they have equal sizes.
	 */
	private ArrayList<String> paymentId;
	private ArrayList<String> paymentName;
	private ArrayList<String> paymentPrice;

	private String requiredCrew;

	public String getProject_id() {
		return project_id;
	}

	public String getRequiredCrew() {
		return requiredCrew;
	}

	public void setRequiredCrew(String requiredCrew) {
		this.requiredCrew = requiredCrew;
	}

	public void setProject_id(String project_id) {
		this.project_id = project_id;
	}

	public String getProject_name() {
		return project_name;
	}

	public void setProject_name(String project_name) {
		this.project_name = project_name;
	}

	public String getProblem_code() {
		return problem_code;
	}

	public void setProblem_code(String problem_code) {
		this.problem_code = problem_code;
	}

	public String getFailure_code() {
		return failure_code;
	}

	public void setFailure_code(String failure_code) {
		this.failure_code = failure_code;
	}

	public String getCause_code() {
		return cause_code;
	}

	public void setCause_code(String cause_code) {
		this.cause_code = cause_code;
	}

	public String getAction_code() {
		return action_code;
	}

	public void setAction_code(String action_code) {
		this.action_code = action_code;
	}

	public String getChecklist_form_id() {
		return checklist_form_id;
	}

	public void setChecklist_form_id(String checklist_form_id) {
		this.checklist_form_id = checklist_form_id;
	}

	public String getTimesheet_start_time() {
		return timesheet_start_time;
	}

	public void setTimesheet_start_time(String timesheet_start_time) {
		this.timesheet_start_time = timesheet_start_time;
	}

	public String getTimesheet_end_time() {
		return timesheet_end_time;
	}

	public void setTimesheet_end_time(String timesheet_end_time) {
		this.timesheet_end_time = timesheet_end_time;
	}

	public String getTimesheet_filled_by() {
		return timesheet_filled_by;
	}

	public void setTimesheet_filled_by(String timesheet_filled_by) {
		this.timesheet_filled_by = timesheet_filled_by;
	}

	public String getTimesheet_travel_start_time() {
		return timesheet_travel_start_time;
	}

	public void setTimesheet_travel_start_time(String timesheet_travel_start_time) {
		this.timesheet_travel_start_time = timesheet_travel_start_time;
	}

	public String getTimesheet_travel_end_time() {
		return timesheet_travel_end_time;
	}

	public void setTimesheet_travel_end_time(String timesheet_travel_end_time) {
		this.timesheet_travel_end_time = timesheet_travel_end_time;
	}

	public String getTimesheet_worked_hour() {
		return timesheet_worked_hour;
	}

	public void setTimesheet_worked_hour(String timesheet_worked_hour) {
		this.timesheet_worked_hour = timesheet_worked_hour;
	}

	public String getNoteComment() {
		return noteComment;
	}

	public void setNoteComment(String noteComment) {
		this.noteComment = noteComment;
	}

	/**
	 * Returns the field named comment. This accessor pair is the only way outside code reaches
	 * that field.
	 */
	public String getDeclineComment() {
		return comment;
	}

	public void setDeclineComment(String comment) {
		this.comment = comment;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getJoborderid() {
		return joborderid;
	}

	public void setJoborderid(String joborderid) {
		this.joborderid = joborderid;
	}

	public String getEmployeeid() {
		return employeeid;
	}

	public void setEmployeeid(String employeeid) {
		this.employeeid = employeeid;
	}

	public String getShift() {
		return shift;
	}

	public void setShift(String shift) {
		this.shift = shift;
	}

	public String getEstimate_id() {
		return estimate_id;
	}

	public void setEstimate_id(String estimate_id) {
		this.estimate_id = estimate_id;
	}

	public String getStart_shift() {
		return start_shift;
	}

	public void setStart_shift(String start_shift) {
		this.start_shift = start_shift;
	}

	public String getEnd_shift() {
		return end_shift;
	}

	public void setEnd_shift(String end_shift) {
		this.end_shift = end_shift;
	}

	public String getIsconfirm() {
		return isconfirm;
	}

	public void setIsconfirm(String isconfirm) {
		this.isconfirm = isconfirm;
	}

	public String getJobid() {
		return jobid;
	}

	public void setJobid(String jobid) {
		this.jobid = jobid;
	}

	public String getCustomerid() {
		return customerid;
	}

	public void setCustomerid(String customerid) {
		this.customerid = customerid;
	}

	public String getEstimated_startdate() {
		return estimated_startdate;
	}

	public void setEstimated_startdate(String estimated_startdate) {
		this.estimated_startdate = estimated_startdate;
	}

	public String getEstimated_enddate() {
		return estimated_enddate;
	}

	public void setEstimated_enddate(String estimated_enddate) {
		this.estimated_enddate = estimated_enddate;
	}

	public String getJoborder_date() {
		return joborder_date;
	}

	public void setJoborder_date(String joborder_date) {
		this.joborder_date = joborder_date;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getActualStartdate() {
		return actualStartdate;
	}

	public void setActualStartdate(String actualStartdate) {
		this.actualStartdate = actualStartdate;
	}

	public String getActualEnddate() {
		return actualEnddate;
	}

	public void setActualEnddate(String actualEnddate) {
		this.actualEnddate = actualEnddate;
	}

	/**
	 * The getter for signageLeftOnSite sits apart from its setter further down. The separate
	 * signageLeftOnsite field has its own accessors right after that setter.
	 */
	public String getSignageLeftOnSite() {
		return signageLeftOnSite;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getDoucument_first() {
		return doucument_first;
	}

	public void setDoucument_first(String doucument_first) {
		this.doucument_first = doucument_first;
	}

	public String getDocument_second() {
		return document_second;
	}

	public void setDocument_second(String document_second) {
		this.document_second = document_second;
	}

	public String getDocument_third() {
		return document_third;
	}

	public void setDocument_third(String document_third) {
		this.document_third = document_third;
	}

	public String getFilepath() {
		return filepath;
	}

	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * This is a second accessor pair for signaturecomment, differing from getSignaturecomment only
	 * in letter case. Both pairs share one field.
	 */
	public String getSignatureComment() {
		return signaturecomment;
	}

	public void setSignatureComment(String signaturecomment) {
		this.signaturecomment = signaturecomment;
	}

	public String getComplete_job_comment() {
		return complete_job_comment;
	}

	public void setComplete_job_comment(String complete_job_comment) {
		this.complete_job_comment = complete_job_comment;
	}

	public String getComplete_job_signature() {
		return complete_job_signature;
	}

	public void setComplete_job_signature(String complete_job_signature) {
		this.complete_job_signature = complete_job_signature;
	}

	public String getDateBooked() {
		return dateBooked;
	}

	public void setDateBooked(String dateBooked) {
		this.dateBooked = dateBooked;
	}

	public String getLocationAddress() {
		return locationAddress;
	}

	public void setLocationAddress(String locationAddress) {
		this.locationAddress = locationAddress;
	}

	public String getRequiredControllers() {
		return requiredControllers;
	}

	public void setRequiredControllers(String requiredControllers) {
		this.requiredControllers = requiredControllers;
	}

	public String getIsEquipmentRequired() {
		return isEquipmentRequired;
	}

	public void setIsEquipmentRequired(String isEquipmentRequired) {
		this.isEquipmentRequired = isEquipmentRequired;
	}

	public String getOnsiteSupervisorName() {
		return onsiteSupervisorName;
	}

	public void setOnsiteSupervisorName(String onsiteSupervisorName) {
		this.onsiteSupervisorName = onsiteSupervisorName;
	}

	public String getOnsiteSupervisorContact() {
		return onsiteSupervisorContact;
	}

	public void setOnsiteSupervisorContact(String onsiteSupervisorContact) {
		this.onsiteSupervisorContact = onsiteSupervisorContact;
	}

	public String getOnlineTcStartMin() {
		return onlineTcStartMin;
	}

	public void setOnlineTcStartMin(String onlineTcStartMin) {
		this.onlineTcStartMin = onlineTcStartMin;
	}

	public String getOnlineTcFinishMin() {
		return onlineTcFinishMin;
	}

	public void setOnlineTcFinishMin(String onlineTcFinishMin) {
		this.onlineTcFinishMin = onlineTcFinishMin;
	}

	public String getOnlineTcStart() {
		return onlineTcStart;
	}

	public void setOnlineTcStart(String onlineTcStart) {
		this.onlineTcStart = onlineTcStart;
	}

	public String getOnlineTcFinish() {
		return onlineTcFinish;
	}

	public void setOnlineTcFinish(String onlineTcFinish) {
		this.onlineTcFinish = onlineTcFinish;
	}

	public String getJobPosted() {
		return jobPosted;
	}

	public void setJobPosted(String jobPosted) {
		this.jobPosted = jobPosted;
	}

	public String getJobEdited() {
		return jobEdited;
	}

	public void setJobEdited(String jobEdited) {
		this.jobEdited = jobEdited;
	}

	public void setSignageLeftOnSite(String signageLeftOnSite) {
		this.signageLeftOnSite = signageLeftOnSite;
	}

	public String getSignageLeftOnsite() {
		return signageLeftOnsite;
	}

	public void setSignageLeftOnsite(String signageLeftOnsite) {
		this.signageLeftOnsite = signageLeftOnsite;
	}

	public String getProductRepair() {
		return productRepair;
	}

	public void setProductRepair(String productRepair) {
		this.productRepair = productRepair;
	}

	public String getProductWarranty() {
		return productWarranty;
	}

	public void setProductWarranty(String productWarranty) {
		this.productWarranty = productWarranty;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getProductPurchaseDate() {
		return productPurchaseDate;
	}

	public void setProductPurchaseDate(String productPurchaseDate) {
		this.productPurchaseDate = productPurchaseDate;
	}

	public String getStartWorkingDate() {
		return startWorkingDate;
	}

	public void setStartWorkingDate(String startWorkingDate) {
		this.startWorkingDate = startWorkingDate;
	}

	public String getSupervisorName() {
		return supervisorName;
	}

	public void setSupervisorName(String supervisorName) {
		this.supervisorName = supervisorName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getJobDetail() {
		return jobDetail;
	}

	public void setJobDetail(String jobDetail) {
		this.jobDetail = jobDetail;
	}

	public String getJobTitle() {
		return jobTitle;
	}

	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}

	public int getJobType() {
		return jobType;
	}

	public void setJobType(int jobType) {
		this.jobType = jobType;
	}

	/**
	 * Uses the is-prefix JavaBean form for a boolean property. An unset job reports false.
	 */
	public boolean isHeader() {
		return isHeader;
	}

	public void setHeader(boolean isHeader) {
		this.isHeader = isHeader;
	}

	public String getHeaderText() {
		return headerText;
	}

	public void setHeaderText(String headerText) {
		this.headerText = headerText;
	}

	public String getContractNo() {
		return contractNo;
	}

	public void setContractNo(String contractNo) {
		this.contractNo = contractNo;
	}

	public String getContractProduct() {
		return contractProduct;
	}

	public void setContractProduct(String contractProduct) {
		this.contractProduct = contractProduct;
	}

	public String getClientAccountNo() {
		return clientAccountNo;
	}

	public void setClientAccountNo(String clientAccountNo) {
		this.clientAccountNo = clientAccountNo;
	}

	public String getPurchaseOrderNo() {
		return purchaseOrderNo;
	}

	public void setPurchaseOrderNo(String purchaseOrderNo) {
		this.purchaseOrderNo = purchaseOrderNo;
	}

	public String getBillingType() {
		return billingType;
	}

	public void setBillingType(String billingType) {
		this.billingType = billingType;
	}

	public String getPartsRequired() {
		return partsRequired;
	}

	public void setPartsRequired(String partsRequired) {
		this.partsRequired = partsRequired;
	}

	/**
	 * Builds one line by string concatenation. Null fields print as the text null, unset int
	 * fields as 0, and lists in ArrayList form such as [a, b]. For example, a fresh Jobs with only
	 * jobid set to J1 starts with "Jobs [joborderid=null, employeeid=null, orgid=null, shift=null"
	 * and later shows "jobid=J1". Some labels differ from the field names: taxDetailsID for
	 * taxDetailId, signatureComment for signaturecomment, and document1 to document3 for the three
	 * document fields.
	 */
	@Override
	public String toString() {
		// Uses assetsRequired and taxDetailId, which are declared further down. Java allows this
		// because instance fields are in scope throughout the class body. Many fields, such as
		// createdOn, priority and the usedpart lists, are left out of this output.
		return "Jobs [joborderid=" + joborderid + ", employeeid="
				+ employeeid + ", orgid=" + orgid+ ", shift=" + shift
				+ ", start_shift="+ start_shift + ", end_shift=" + end_shift
				+ ", isconfirm="+ isconfirm + ", jobid=" + jobid+", customerid=" + customerid
				+ ", contract_id="+ contract_id+", project_id="+project_id+", project_name="+project_name + ", timesheet_start_time="+ timesheet_start_time
				+", timesheet_end_time="+timesheet_end_time
				+", timesheet_filled_by="+timesheet_filled_by
				+", timesheet_travel_start_time="+timesheet_travel_start_time
				+", timesheet_travel_end_time="+timesheet_travel_end_time
				+", timesheet_worked_hour="+timesheet_worked_hour
				+", problem_code="+problem_code
				+", checklist_form_id="+checklist_form_id
				+", failure_code="+failure_code
				+", cause_code="+cause_code
				+", action_code="+action_code
				+", invoice_id="+invoice_id
				+ ", estimated_startdate=" + estimated_startdate
				+ ", estimated_enddate=" + estimated_enddate
				+ ", joborder_date="+ joborder_date + ", orderStatus="
				+ orderStatus + ", actualStartdate="+ actualStartdate
				+ ", actualEnddate=" + actualEnddate
				+ ", signageLeftOnSite=" + signageLeftOnSite
				+ ", orderNo=" + orderNo + ", dateBooked="
				+ dateBooked + ", locationAddress=" + locationAddress
				+ ", requiredControllers=" + requiredControllers
				+ ", isEquipmentRequired=" + isEquipmentRequired
				+ ", onsiteSupervisorName=" + onsiteSupervisorName
				+ ", onsiteSupervisorContact=" + onsiteSupervisorContact
				+ ", onlineTcStartMin=" + onlineTcStartMin
				+ ", onlineTcFinishMin=" + onlineTcFinishMin
				+ ", complete_job_comment=" + complete_job_comment
				+ ", complete_job_signature=" + complete_job_signature
				+ ", onlineTcStart=" + onlineTcStart
				+ ", onlineTcFinish=" + onlineTcFinish+ ", jobPosted="
				+ jobPosted + ", jobEdited=" + jobEdited
				+ ", signageLeftOnsite=" + signageLeftOnsite
				+ ", productRepair=" + productRepair + ", productWarranty="
				+ productWarranty + ", name=" + name
				+ ", productPurchaseDate=" + productPurchaseDate
				+ ", startWorkingDate=" + startWorkingDate
				+ ", supervisorName=" + supervisorName + ", companyName="
				+ companyName + ", jobDetail=" + jobDetail+", estimate_id="+estimate_id
				+ ", jobTitle=" + jobTitle + ", billingType=" + billingType
				+ ", partsRequired=" + partsRequired+",assetsRequired="+assetsRequired
				+ ",+ jobType=" + jobType + ", isHeader=" + isHeader
				+ ", headerText=" + headerText + ", id=" + id
				+ ", isTimeSheetAlreadyUploaded=" + isTimeSheetAlreadyUploaded+",signatureComment="+signaturecomment
				+ ",document1=" + doucument_first+",document2=" + document_second
				+ ",document3=" + document_third+",signature=" + signature
				+ ", contractNo=" + contractNo
				+ ", contractProduct=" + contractProduct
				+ ", taxDetailsID=" + taxDetailId
				+ ", partQunatity=" + partQunatity
				+ ", partName=" + partName
				+ ", partPrice=" + partPrice
				+ ", partSales=" + partSales
				+ ", partIdArray=" + partIdArray
				+ ", partNameArray=" + partNameArray
				+ ", partPriceArray=" + partPriceArray
				+ ", partSalesTax=" + partSalesTax
				+ ", multipartID=" + multipartID
				+ ", partId=" + partId
				+ ", serviceId=" + serviceId
				+ ", serviceQty=" + serviceQty
				+ ", serviceName=" + serviceName
				+ ", servicePrice=" + servicePrice
				+ ", serviceTax=" + serviceTax
				+ ", labourId=" + labourId
				+ ", labourName=" + labourName
				+ ", labourPrice=" + labourPrice
				+ ", labourQty=" + labourQty
				+ ", labourTax=" + labourTax
				+ ",paymentId=" +paymentId
				+ ", paymentName=" + paymentName
				+ ", paymentPrice=" + paymentPrice
				+ ", mProductId =" + mProductId
				+ ", mProductName = " + mProductName
				+ ", mPComment = " + mPComment
				+ ",contractPType=" + contractPType
				+ ",mPrModel=" + mPrModel
				+ ",mPrSerial=" + mPrSerial
				+ ",mPrMfr=" + mPrMfr
				+ ",mPrLastServiceDate=" + mPrLastServiceDate
				+ ",mPrNextServiceDate=" + mPrNextServiceDate

				+ "]";
	}

	/**
	 * assetsRequired is declared after its accessors. Declaration order in a class body has no
	 * effect on them.
	 */
	public String getAssetsRequired() {
		return assetsRequired;
	}

	public void setAssetsRequired(String assetsRequired) {
		this.assetsRequired = assetsRequired;
	}

	private String assetsRequired;

	public ArrayList<String> getPartQunatity() {
		return partQunatity;
	}

	public void setPartQunatity(ArrayList<String> partQunatity) {
		this.partQunatity = partQunatity;
	}

	public ArrayList<String> getPartName() {
		return partName;
	}

	public void setPartName(ArrayList<String> partName) {
		this.partName = partName;
	}

	public ArrayList<String> getPartPrice() {
		return partPrice;
	}

	public void setPartPrice(ArrayList<String> partPrice) {
		this.partPrice = partPrice;
	}

	public ArrayList<String> getPartSales() {
		return partSales;
	}

	public void setPartSales(ArrayList<String> partSales) {
		this.partSales = partSales;
	}

	public ArrayList<String> getPartDesc() {
		return partDesc;
	}

	public void setPartDesc(ArrayList<String> partDesc) {
		this.partDesc = partDesc;
	}

	public ArrayList<String> getPartTaxName() {
		return partTaxName;
	}

	public void setPartTaxName(ArrayList<String> partTaxName) {
		this.partTaxName = partTaxName;
	}

	public ArrayList<String> getPartTaxPer() {
		return partTaxPer;
	}

	public void setPartTaxPer(ArrayList<String> partTaxPer) {
		this.partTaxPer = partTaxPer;
	}

	public Map getPartIdArray() {
		return partIdArray;
	}

	public void setPartIdArray(Map partIdArray) {
		this.partIdArray = partIdArray;
	}

	public Map getPartNameArray() {
		return partNameArray;
	}

	public void setPartNameArray(Map partNameArray) {
		this.partNameArray = partNameArray;
	}

	public Map getPartPriceArray() {
		return partPriceArray;
	}

	public void setPartPriceArray(Map partPriceArray) {
		this.partPriceArray = partPriceArray;
	}

	public Map getPartSalesTax() {
		return partSalesTax;
	}

	public void setPartSalesTax(Map partSalesTax) {
		this.partSalesTax = partSalesTax;
	}

	public Map getPartDescArray() {
		return partDescArray;
	}

	public void setPartDescArray(Map partDescArray) {
		this.partDescArray = partDescArray;
	}

	public Map getPartTaxNameArray() {
		return partTaxNameArray;
	}

	public void setPartTaxNameArray(Map partTaxNameArray) {
		this.partTaxNameArray = partTaxNameArray;
	}

	public Map getPartTaxPerArray() {
		return partTaxPerArray;
	}

	public void setPartTaxPerArray(Map partTaxPerArray) {
		this.partTaxPerArray = partTaxPerArray;
	}

	public int getIsTimeSheetAlreadyUploaded() {
		return isTimeSheetAlreadyUploaded;
	}

	public void setIsTimeSheetAlreadyUploaded(int isTimeSheetAlreadyUploaded) {
		this.isTimeSheetAlreadyUploaded = isTimeSheetAlreadyUploaded;
	}

	public int getIsInvoiceAlreadyUploaded() {
		return isInvoiceAlreadyUploaded;
	}

	public void setIsInvoiceAlreadyUploaded(int isInvoiceAlreadyUploaded) {
		this.isInvoiceAlreadyUploaded = isInvoiceAlreadyUploaded;
	}

	/**
	 * taxDetailId is read by getTaxDetailId and printed by toString under the label taxDetailsID.
	 */
	private String taxDetailId;

	/**
	 * priority is free text. No ordering or allowed values are enforced here.
	 */
	private String priority;



	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public String getPartsName() {
		return partsName;
	}

	public void setPartsName(String partsName) {
		this.partsName = partsName;
	}


	public String getClientEmail() {
		return clientEmail;
	}

	public void setClientEmail(String clientEmail) {
		this.clientEmail = clientEmail;
	}

	public String getAssetQuantity() {
		return assetQuantity;
	}

	public void setAssetQuantity(String assetQuantity) {
		this.assetQuantity = assetQuantity;
	}

	public String getPartsQuantity() {
		return partsQuantity;
	}

	public void setPartsQuantity(String partsQuantity) {
		this.partsQuantity = partsQuantity;
	}

	public String getAssetName() {
		return assetName;
	}

	public void setAssetName(String assetName) {
		this.assetName = assetName;
	}

	public String getEquipment() {
		return equipment;
	}

	public void setEquipment(String equipment) {
		this.equipment = equipment;
	}

	public String getPartid() {
		return partid;
	}

	public void setPartid(String partid) {
		this.partid = partid;
	}

	public String getAssetId() {
		return assetId;
	}

	public void setAssetId(String assetId) {
		this.assetId = assetId;
	}

	/**
	 * partd and partmulid each have their own accessor pair. Neither is printed by toString.
	 */
	private String partd;

	public String getPartd() {
		return partd;
	}

	public void setPartd(String partd) {
		this.partd = partd;
	}

	public String getPartmulid() {
		return partmulid;
	}

	public void setPartmulid(String partmulid) {
		this.partmulid = partmulid;
	}

	public String getPartprice() {
		return partprice;
	}

	public void setPartprice(String partprice) {
		this.partprice = partprice;
	}

	private String partmulid;

	public ArrayList<String> getMultipartPrice() {
		return multipartPrice;
	}

	public void setMultipartPrice(ArrayList<String> multipartPrice) {
		this.multipartPrice = multipartPrice;
	}

	public ArrayList<String> getMultipartName() {
		return multipartName;
	}

	public void setMultipartName(ArrayList<String> multipartName) {
		this.multipartName = multipartName;
	}

	public ArrayList<String> getMultipartID() {
		return multipartID;
	}

	public void setMultipartID(ArrayList<String> multipartID) {
		this.multipartID = multipartID;
	}

	/**
	 * This list is separate from serviceId; the two accessor pairs differ only in the case of the
	 * final letter.
	 */
	private ArrayList<String> serviceID;

	public ArrayList<String> getServiceID() {
		return serviceID;
	}

	public void setServiceID(ArrayList<String> serviceID) {
		this.serviceID = serviceID;
	}

	public String getServicepart() {
		return servicepart;
	}

	public void setServicepart(String servicepart) {
		this.servicepart = servicepart;
	}

	public String getMultiservicepart() {
		return multiservicepart;
	}

	public void setMultiservicepart(String multiservicepart) {
		this.multiservicepart = multiservicepart;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getOrgid() {
		return orgid;
	}

	public void setOrgid(String orgid) {
		this.orgid = orgid;
	}

	public ArrayList<String> getMultiservicePrice() {
		return multiservicePrice;
	}

	public void setMultiservicePrice(ArrayList<String> multiservicePrice) {
		this.multiservicePrice = multiservicePrice;
	}

	public ArrayList<String> getMultiserviceName() {
		return multiserviceName;
	}

	public void setMultiserviceName(ArrayList<String> multiserviceName) {
		this.multiserviceName = multiserviceName;
	}

	public String getPart_admin() {
		return part_admin;
	}

	public void setPart_admin(String part_admin) {
		this.part_admin = part_admin;
	}

	public ArrayList<Attachment> getJobAttachments() {
		return jobAttachments;
	}

	public void setJobAttachments(ArrayList<Attachment> jobAttachments) {
		this.jobAttachments = jobAttachments;
	}

	public String getTotalattachment() {
		return totalattachment;
	}

	public void setTotalattachment(String totalattachment) {
		this.totalattachment = totalattachment;
	}

	public String getUsedPart() {
		return usedPart;
	}

	public void setUsedPart(String usedPart) {
		this.usedPart = usedPart;
	}

	public ArrayList<String> getMultiusedPart() {
		return multiusedPart;
	}

	public void setMultiusedPart(ArrayList<String> multiusedPart) {
		this.multiusedPart = multiusedPart;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getDiganostic_note() {
		return diganostic_note;
	}

	public void setDiganostic_note(String diganostic_note) {
		this.diganostic_note = diganostic_note;
	}

	public ArrayList<String> getServiceTaxName() {
		return serviceTaxName;
	}

	public void setServiceTaxName(ArrayList<String> serviceTaxName) {
		this.serviceTaxName = serviceTaxName;
	}

	public ArrayList<String> getServiceTaxPer() {
		return serviceTaxPer;
	}

	public void setServiceTaxPer(ArrayList<String> serviceTaxPer) {
		this.serviceTaxPer = serviceTaxPer;
	}

	/**
	 * getSubStatus and setSubStatus work on the list subStatus, while getSubstatus and
	 * setSubstatus work on the String substatus. The two names differ only in case, and neither
	 * field is printed by toString.
	 */
	public ArrayList<String> getSubStatus() {
		return subStatus;
	}

	public void setSubStatus(ArrayList<String> subStatus) {
		this.subStatus = subStatus;
	}

	private ArrayList<String> subStatus;

	public String getSubstatus() {
		return substatus;
	}

	public void setSubstatus(String substatus) {
		this.substatus = substatus;
	}

	private String substatus;

	public String getModem() {
		return modem;
	}

	public void setModem(String modem) {
		this.modem = modem;
	}

	public String getSrfNo() {
		return srfNo;
	}

	public void setSrfNo(String srfNo) {
		this.srfNo = srfNo;
	}

	/**
	 * trafficPlan, taxNumber and netDueDays are stored as Strings. Any number or date in them has
	 * to be parsed by the caller.
	 */
	public String getTrafficPlan() {
		return trafficPlan;
	}

	public void setTrafficPlan(String trafficPlan) {
		this.trafficPlan = trafficPlan;
	}

	private String trafficPlan;

	public String getTaxNumber() {
		return taxNumber;
	}

	public void setTaxNumber(String taxNumber) {
		this.taxNumber = taxNumber;
	}

	private String taxNumber;

	/**
	 * netDueDays is a String, so no day arithmetic happens here. A caller needing a number must
	 * parse it and handle null or non-numeric text itself.
	 */
	public String getNetDueDays() {
		return netDueDays;
	}

	public void setNetDueDays(String netDueDays) {
		this.netDueDays = netDueDays;
	}

	private String netDueDays;

	public String getTaxDetailId() {
		return taxDetailId;
	}

	public void setTaxDetailId(String taxDetailId) {
		this.taxDetailId = taxDetailId;
	}

	/**
	 * servicePer, salesPer and the three default labour fields are Strings with no conversion.
	 * Their accessors are declared before the fields, which Java allows.
	 */
	public String getServicePer() {
		return servicePer;
	}

	public void setServicePer(String servicePer) {
		this.servicePer = servicePer;
	}

	public String getDefaultLaborDescription() {
		return defaultLaborDescription;
	}

	public void setDefaultLaborDescription(String defaultLaborDescription) {
		this.defaultLaborDescription = defaultLaborDescription;
	}

	public String getDefaultLaborPrice() {
		return defaultLaborPrice;
	}

	public void setDefaultLaborPrice(String defaultLaborPrice) {
		this.defaultLaborPrice = defaultLaborPrice;
	}

	public String getDefaultLaborUnit() {
		return defaultLaborUnit;
	}

	public void setDefaultLaborUnit(String defaultLaborUnit) {
		this.defaultLaborUnit = defaultLaborUnit;
	}



	private String servicePer;
	private String defaultLaborDescription;
	private String defaultLaborPrice;
	private String defaultLaborUnit;


	/**
	 * clientID is separate from customerid and accountUserID. None of them is filled from another.
	 */
	public String getClientID() {
		return clientID;
	}

	public void setClientID(String clientID) {
		this.clientID = clientID;
	}

	private String clientID;

	public ArrayList<String> getPartId() {
		return partId;
	}

	public void setPartId(ArrayList<String> partId) {
		this.partId = partId;
	}

	private String salesPer;

	public String getSalesPer() {
		return salesPer;
	}

	public void setSalesPer(String salesPer) {
		this.salesPer = salesPer;
	}

	public ArrayList<String> getMultiprName() {
		return multiprName;
	}

	public void setMultiprName(ArrayList<String> multiprName) {
		this.multiprName = multiprName;
	}

	public ArrayList<String> getMultiprSerial() {
		return multiprSerial;
	}

	public void setMultiprSerial(ArrayList<String> multiprSerial) {
		this.multiprSerial = multiprSerial;
	}

	public ArrayList<String> getMultiprModel() {
		return multiprModel;
	}

	public void setMultiprModel(ArrayList<String> multiprModel) {
		this.multiprModel = multiprModel;
	}

	public ArrayList<String> getMultiprMfr() {
		return multiprMfr;
	}

	public void setMultiprMfr(ArrayList<String> multiprMfr) {
		this.multiprMfr = multiprMfr;
	}

	public ArrayList<String> getMultiprID() {
		return multiprID;
	}

	public void setMultiprID(ArrayList<String> multiprID) {
		this.multiprID = multiprID;
	}

	public ArrayList<String> getMultiprComment() {
		return multiprComment;
	}

	public void setMultiprComment(ArrayList<String> multiprComment) {
		this.multiprComment = multiprComment;
	}

	public ArrayList<String> getMultiprLSDate() {
		return multiprLSDate;
	}

	public void setMultiprLSDate(ArrayList<String> multiprLSDate) {
		this.multiprLSDate = multiprLSDate;
	}

	public ArrayList<String> getMultiprNSDate() {
		return multiprNSDate;
	}

	public void setMultiprNSDate(ArrayList<String> multiprNSDate) {
		this.multiprNSDate = multiprNSDate;
	}

	/**
	 * The lower-case m after get comes from the field name mContractProduct. The same pattern is
	 * used by the mProduct and mPr accessors below.
	 */
	public ArrayList<String> getmContractProduct() {
		return mContractProduct;
	}

	public void setmContractProduct(ArrayList<String> mContractProduct) {
		this.mContractProduct = mContractProduct;
	}

	public String getInvoice_id() {
		return invoice_id;
	}

	public void setInvoice_id(String invoice_id) {
		this.invoice_id = invoice_id;
	}

	public ArrayList<String> getPaymentId() {
		return paymentId;
	}

	public void setPaymentId(ArrayList<String> paymentId) {
		this.paymentId = paymentId;
	}

	public ArrayList<String> getPaymentName() {
		return paymentName;
	}

	public void setPaymentName(ArrayList<String> paymentName) {
		this.paymentName = paymentName;
	}

	public ArrayList<String> getPaymentPrice() {
		return paymentPrice;
	}

	public void setPaymentPrice(ArrayList<String> paymentPrice) {
		this.paymentPrice = paymentPrice;
	}

	public ArrayList<String> getLabourId() {
		return labourId;
	}

	public void setLabourId(ArrayList<String> labourId) {
		this.labourId = labourId;
	}

	public ArrayList<String> getLabourName() {
		return labourName;
	}

	public void setLabourName(ArrayList<String> labourName) {
		this.labourName = labourName;
	}

	public ArrayList<String> getLabourPrice() {
		return labourPrice;
	}

	public void setLabourPrice(ArrayList<String> labourPrice) {
		this.labourPrice = labourPrice;
	}

	public ArrayList<String> getLabourQty() {
		return labourQty;
	}

	public void setLabourQty(ArrayList<String> labourQty) {
		this.labourQty = labourQty;
	}

	public ArrayList<String> getLabourTax() {
		return labourTax;
	}

	public void setLabourTax(ArrayList<String> labourTax) {
		this.labourTax = labourTax;
	}

	public ArrayList<String> getLabourDesc() {
		return labourDesc;
	}

	public void setLabourDesc(ArrayList<String> labourDesc) {
		this.labourDesc = labourDesc;
	}

	public ArrayList<String> getLabourTaxName() {
		return labourTaxName;
	}

	public void setLabourTaxName(ArrayList<String> labourTaxName) {
		this.labourTaxName = labourTaxName;
	}

	public ArrayList<String> getLabourTaxPer() {
		return labourTaxPer;
	}

	public void setLabourTaxPer(ArrayList<String> labourTaxPer) {
		this.labourTaxPer = labourTaxPer;
	}

	/**
	 * createdOn is set only through its setter and is not printed by toString.
	 */
	public String getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(String createdOn) {
		this.createdOn = createdOn;
	}

	private String createdOn;

	public ArrayList<String> getServiceId() {
		return serviceId;
	}

	public void setServiceId(ArrayList<String> serviceId) {
		this.serviceId = serviceId;
	}

	public ArrayList<String> getServiceQty() {
		return serviceQty;
	}

	public void setServiceQty(ArrayList<String> serviceQty) {
		this.serviceQty = serviceQty;
	}

	public ArrayList<String> getServiceName() {
		return serviceName;
	}

	public void setServiceName(ArrayList<String> serviceName) {
		this.serviceName = serviceName;
	}

	public ArrayList<String> getServicePrice() {
		return servicePrice;
	}

	public void setServicePrice(ArrayList<String> servicePrice) {
		this.servicePrice = servicePrice;
	}

	public ArrayList<String> getServiceTax() {
		return serviceTax;
	}

	public void setServiceTax(ArrayList<String> serviceTax) {
		this.serviceTax = serviceTax;
	}

	public ArrayList<String> getServiceDesc() {
		return serviceDesc;
	}

	public void setServiceDesc(ArrayList<String> serviceDesc) {
		this.serviceDesc = serviceDesc;
	}

	/**
	 * toString prints all of the mProduct and mPr lists, under labels matching their field names.
	 */
	private ArrayList<String> mProductId;
	private ArrayList<String> mProductName;
	private ArrayList<String> mPComment;

	private ArrayList<String> contractPType;
	private ArrayList<String> mPrSerial;
	private ArrayList<String> mPrModel;
	private ArrayList<String> mPrLastServiceDate;
	private ArrayList<String> mPrNextServiceDate;
	private ArrayList<String> mPrMfr;

	/**
	 * The usedpart accessors here return and replace the list references directly. Passing a list
	 * to a setter shares it with the caller, and later changes by either side are seen by both.
	 */
	public ArrayList<String> getUsedPartId() {
		return usedpartId;
	}

	public void setUsedPartId(ArrayList<String> usedPartId) {
		this.usedpartId = usedPartId;
	}

	public ArrayList<String> getUsedPartName() {
		return usedpartName;
	}

	public void setUsedPartName(ArrayList<String> usedPartName) {
		this.usedpartName = usedPartName;
	}

	public ArrayList<String> getUsedPartPrice() {
		return usedpartprice;
	}

	public void setUsedPartPrice(ArrayList<String> usedPartPrice) {
		this.usedpartprice = usedPartPrice;
	}

	public ArrayList<String> getUsedPartQty() {
		return usedpartqty;
	}

	public void setUsedPartQty(ArrayList<String> usedPartQty) {
		this.usedpartqty = usedPartQty;
	}

	/**
	 * The name keeps the lower-case form of the field, so the bean property is usedparttax. The
	 * neighbouring accessors use a camel-case form instead.
	 */
	public ArrayList<String> getUsedparttax() {
		return usedparttax;
	}

	public void setUsedparttax(ArrayList<String> usedparttax) {
		this.usedparttax = usedparttax;
	}

	public ArrayList<String> getUsedPartDesc() {
		return usedPartDesc;
	}

	public void setUsedPartDesc(ArrayList<String> usedPartDesc) {
		this.usedPartDesc = usedPartDesc;
	}

	public ArrayList<String> getUsedPartTaxName() {
		return usedPartTaxName;
	}

	public void setUsedPartTaxName(ArrayList<String> usedPartTaxName) {
		this.usedPartTaxName = usedPartTaxName;
	}

	public ArrayList<String> getUsedPartTaxPer() {
		return usedPartTaxPer;
	}

	public void setUsedPartTaxPer(ArrayList<String> usedPartTaxPer) {
		this.usedPartTaxPer = usedPartTaxPer;
	}
	public ArrayList<String> getmProductId() {
		return mProductId;
	}

	public void setmProductId(ArrayList<String> mProductId) {
		this.mProductId = mProductId;
	}

	public ArrayList<String> getmProductName() {
		return mProductName;
	}

	public void setmProductName(ArrayList<String> mProductName) {
		this.mProductName = mProductName;
	}

	/**
	 * The getter for contractPType is separated from its setter by the mPComment pair. Member
	 * order does not affect how they work.
	 */
	public ArrayList<String> getContractPType() {
		return contractPType;
	}

	public ArrayList<String> getmPComment() {
		return mPComment;
	}

	public void setmPComment(ArrayList<String> mPComment) {
		this.mPComment = mPComment;
	}

	public void setContractPType(ArrayList<String> contractPType) {
		this.contractPType = contractPType;
	}

	public ArrayList<String> getmPrModel() {
		return mPrModel;
	}

	public void setmPrModel(ArrayList<String> mPrModel) {
		this.mPrModel = mPrModel;
	}

	public ArrayList<String> getmPrSerial() {
		return mPrSerial;
	}

	public void setmPrSerial(ArrayList<String> mPrSerial) {
		this.mPrSerial = mPrSerial;
	}

	public ArrayList<String> getmPrMfr() {
		return mPrMfr;
	}

	public void setmPrMfr(ArrayList<String> mPrMfr) {
		this.mPrMfr = mPrMfr;
	}

	public ArrayList<String> getmPrLastServiceDate() {
		return mPrLastServiceDate;
	}

	public void setmPrLastServiceDate(ArrayList<String> mPrLastServiceDate) {
		this.mPrLastServiceDate = mPrLastServiceDate;
	}

	public ArrayList<String> getmPrNextServiceDate() {
		return mPrNextServiceDate;
	}

	public void setmPrNextServiceDate(ArrayList<String> mPrNextServiceDate) {
		this.mPrNextServiceDate = mPrNextServiceDate;
	}

	/**
	 * A static accessor that returns the constant 1L. Callers can use it without a Jobs instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
