/*
 * Holds one record's string values and product lists for use by other screens. It has no
 * constructor logic, validation or derived values, so each getter returns exactly what its
 * matching setter last stored, or null if it was never set. Some pairs look alike but are separate
 * fields: datebooked and date_booked, and Grandtotal and grand_total, are stored independently, so
 * setting one never changes the other.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import java.util.ArrayList;

public class Child {

	/**
	 * Amounts, dates and numbers here are all kept as String, so no parsing or formatting happens
	 * in this class. Callers that compare or add them must convert them first.
	 */
	private String Name;
	private String Email;
	private String mobile;
	private String Account;
	private String AccType;
	private String orderno;
	private String jobposted;
	private String jobtittle;
	private String priorityS;
	private String datebooked;
	private String employeename;
	private String Contractname;
	private String Startdate;
	private String Enddate;
	private String Contractprice;
	private String Ccreated;
	private String Invoiceno;
	private String Invoicedate;
	private String Grandtotal;
	private String Payedamount;
	private String ContractNo;
	private String contractId;
	private String signature_comment;
	private String recommendation_comment;

	/**
	 * The four lists are stored by reference. Each setter keeps the very list passed in and each
	 * getter returns that same object, so changes made through either side show up here too.
	 * Nothing keeps their sizes in step.
	 */
	private ArrayList<String> mProductId;
	private ArrayList<String> mProductName;
	private ArrayList<String> mPComment;
	private ArrayList<String> contractPType;
	/**
	 * Product is a single string, separate from the list fields above. Setting it leaves
	 * mProductId and mProductName untouched.
	 */
	private String Product;

	private String Due_amount;
	/**
	 * Declared on one line, but these are two separate fields, each with its own getter and setter
	 * further down.
	 */
	private String estimate_number,title;
	private String date_booked;
	private String grand_total,status;

	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getEmail() {
		return Email;
	}
	public void setEmail(String email) {
		Email = email;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getAccount() {
		return Account;
	}
	public void setAccount(String account) {
		Account = account;
	}
	public String getAccType() {
		return AccType;
	}
	public void setAccType(String accType) {
		AccType = accType;
	}
	public String getContractId() {
		return contractId;
	}
	public void setContractId(String contractId) {
		this.contractId = contractId;
	}

	public String getJobposted() {
		return jobposted;
	}
	public void setJobposted(String jobposted) {
		this.jobposted = jobposted;
	}
	public String getOrderno() {
		return orderno;
	}
	public void setOrderno(String orderno) {
		this.orderno = orderno;
	}
	public String getJobtittle() {
		return jobtittle;
	}
	public void setJobtittle(String jobtittle) {
		this.jobtittle = jobtittle;
	}
	public String getPriorityS() {
		return priorityS;
	}
	public void setPriorityS(String priorityS) {
		this.priorityS = priorityS;
	}
	public String getDatebooked() {
		return datebooked;
	}
	public void setDatebooked(String datebooked) {
		this.datebooked = datebooked;
	}
	public String getEmployeename() {
		return employeename;
	}
	public void setEmployeename(String employeename) {
		this.employeename = employeename;
	}
	public String getContractname() {
		return Contractname;
	}
	public void setContractname(String contractname) {
		Contractname = contractname;
	}
	public String getStartdate() {
		return Startdate;
	}
	public void setStartdate(String startdate) {
		Startdate = startdate;
	}
	public String getEnddate() {
		return Enddate;
	}
	public void setEnddate(String enddate) {
		Enddate = enddate;
	}
	public String getContractprice() {
		return Contractprice;
	}
	public void setContractprice(String contractprice) {
		Contractprice = contractprice;
	}
	public String getCcreated() {
		return Ccreated;
	}
	public void setCcreated(String ccreated) {
		Ccreated = ccreated;
	}
	public String getInvoiceno() {
		return Invoiceno;
	}
	public void setInvoiceno(String invoiceno) {
		Invoiceno = invoiceno;
	}
	public String getInvoicedate() {
		return Invoicedate;
	}
	public void setInvoicedate(String invoicedate) {
		Invoicedate = invoicedate;
	}
	public String getGrandtotal() {
		return Grandtotal;
	}
	public void setGrandtotal(String grandtotal) {
		Grandtotal = grandtotal;
	}
	public String getPayedamount() {
		return Payedamount;
	}
	public void setPayedamount(String payedamount) {
		Payedamount = payedamount;
	}
	public String getContractNo() {
		return ContractNo;
	}
	public void setContractNo(String contractNo) {
		ContractNo = contractNo;
	}
	public String getSignature_comment() {
		return signature_comment;
	}
	public void setSignature_comment(String signature_comment) {
		this.signature_comment = signature_comment;
	}
	public String getRecommendation_comment() {
		return recommendation_comment;
	}
	public void setRecommendation_comment(String recommendation_comment) {
		this.recommendation_comment = recommendation_comment;
	}
	/**
	 * Returns the stored list itself, not a copy, so an add or remove on the result changes this
	 * object.
	 */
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
	public ArrayList<String> getmPComment() {
		return mPComment;
	}
	public void setmPComment(ArrayList<String> mPComment) {
		this.mPComment = mPComment;
	}
	public ArrayList<String> getContractPType() {
		return contractPType;
	}
	public void setContractPType(ArrayList<String> contractPType) {
		this.contractPType = contractPType;
	}
	public String getProduct() {
		return Product;
	}
	public void setProduct(String product) {
		Product = product;
	}
	/**
	 * Due_amount is stored and returned exactly as given. Nothing computes it from Grandtotal or
	 * Payedamount.
	 */
	public String getDue_amount() {
		return Due_amount;
	}
	public void setDue_amount(String due_amount) {
		Due_amount = due_amount;
	}
	public String getEstimate_number() {
		return estimate_number;
	}
	public void setEstimate_number(String estimate_number) {
		this.estimate_number = estimate_number;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getDate_booked() {
		return date_booked;
	}
	public void setDate_booked(String date_booked) {
		this.date_booked = date_booked;
	}
	public String getGrand_total() {
		return grand_total;
	}
	public void setGrand_total(String grand_total) {
		this.grand_total = grand_total;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
}
