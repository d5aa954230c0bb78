/*
 * Holds one invoice as plain strings, with a getter and a setter for each field and a toString
 * that lists them. Because it is Serializable, it can be put into an Intent or a Bundle as an
 * extra. Amounts and dates are stored as text, so no parsing or arithmetic happens here.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import java.io.Serializable;

public class InvoiceList implements Serializable {
	/**
	 * Lists every field after "invoice[" except client_email; a field that was never set prints as
	 * "null".
	 */
	@Override
	public String toString() {
		return "invoice" + "[" + "Id=" + Id + ", JobId=" + JobId
				+ ", Client_Id=" + Client_Id + ", Invoice_No=" + Invoice_No
				+ ", Labor_Sub_Total=" + Labor_Sub_Total
				+ ", Service_Sub_Total=" + Service_Sub_Total
				+ ", Part_Sub_Total=" + Part_Sub_Total
				+ ",Miscellaneous_Sub_Total=" + Miscellaneous_Sub_Total
				+ ", Payment_Sub_Total=" + Payment_Sub_Total
				+ ", Discount_Sub_Total=" + Discount_Sub_Total
				+ ", Service_Tax_Total=" + Service_Tax_Total + ", Grand_Total="
				+ Grand_Total + ", Status=" + Status + ", Invoice_Date="
				+ Invoice_Date + ", Employee_Id=" + Employee_Id
				+ ", Client_Name=" + Client_Name + ", Balance_Amount="
				+ Balance_Amount + "]";
	}

	/**
	 * All values, including the totals and the date, are strings and stay null until their setter
	 * is called.
	 */
	private String Id;
	private String JobId;
	private String Client_Id;
	private String Invoice_No;
	private String Labor_Sub_Total;
	private String Service_Sub_Total;
	private String Part_Sub_Total;
	private String Miscellaneous_Sub_Total;
	private String Payment_Sub_Total;
	private String Discount_Sub_Total;
	private String Service_Tax_Total;
	private String Grand_Total;
	private String Status;
	private String Invoice_Date;
	private String Employee_Id;
	/**
	 * client_email has its own getter and setter but does not appear in toString.
	 */
	private String Client_Name,client_email;
	private String Balance_Amount;

	public String getClient_email() {
		return client_email;
	}

	public void setClient_email(String client_email) {
		this.client_email = client_email;
	}

	/**
	 * Stored as given; it is not derived here from Grand_Total or Payment_Sub_Total.
	 */
	public String getBalance_Amount() {
		return Balance_Amount;
	}

	public void setBalance_Amount(String balance_Amount) {
		this.Balance_Amount = balance_Amount;
	}

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		this.Id = id;
	}

	public String getJobId() {
		return JobId;
	}

	public void setJobId(String jobId) {
		this.JobId = jobId;
	}

	public String getClient_Id() {
		return Client_Id;
	}

	public void setClient_Id(String client_Id) {
		this.Client_Id = client_Id;
	}

	public String getInvoice_No() {
		return Invoice_No;
	}

	public void setInvoice_No(String invoice_No) {
		this.Invoice_No = invoice_No;
	}

	public String getLabor_Sub_Total() {
		return Labor_Sub_Total;
	}

	public void setLabor_Sub_Total(String labor_Sub_Total) {
		this.Labor_Sub_Total = labor_Sub_Total;
	}

	public String getService_Sub_Total() {
		return Service_Sub_Total;
	}

	public void setService_Sub_Total(String service_Sub_Total) {
		this.Service_Sub_Total = service_Sub_Total;
	}

	public String getPart_Sub_Total() {
		return Part_Sub_Total;
	}

	public void setPart_Sub_Total(String part_Sub_Total) {
		this.Part_Sub_Total = part_Sub_Total;
	}

	public String getMiscellaneous_Sub_Total() {
		return Miscellaneous_Sub_Total;
	}

	/**
	 * The parameter has the same name as the field, so "this." is needed; without it the
	 * assignment would only write the parameter.
	 */
	public void setMiscellaneous_Sub_Total(String Miscellaneous_Sub_Total) {
		this.Miscellaneous_Sub_Total = Miscellaneous_Sub_Total;
	}

	public String getPayment_Sub_Total() {
		return Payment_Sub_Total;
	}

	/**
	 * The parameter differs from the field in case, so the plain assignment writes the field.
	 */
	public void setPayment_Sub_Total(String payment_Sub_Total) {
		Payment_Sub_Total = payment_Sub_Total;
	}

	public String getDiscount_Sub_Total() {
		return Discount_Sub_Total;
	}

	public void setDiscount_Sub_Total(String discount_Sub_Total) {
		Discount_Sub_Total = discount_Sub_Total;
	}

	public String getService_Tax_Total() {
		return Service_Tax_Total;
	}

	public void setService_Tax_Total(String service_Tax_Total) {
		Service_Tax_Total = service_Tax_Total;
	}

	public String getGrand_Total() {
		return Grand_Total;
	}

	/**
	 * Stored as given, with no check against the subtotals.
	 */
	public void setGrand_Total(String grand_Total) {
		Grand_Total = grand_Total;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		this.Status = status;
	}

	public String getInvoice_Date() {
		return Invoice_Date;
	}

	public void setInvoice_Date(String invoice_Date) {
		this.Invoice_Date = invoice_Date;
	}

	public String getEmployee_Id() {
		return Employee_Id;
	}

	public void setEmployee_Id(String employee_Id) {
		this.Employee_Id = employee_Id;
	}

	public String getClient_Name() {
		return Client_Name;
	}

	public void setClient_Name(String client_Name) {
		this.Client_Name = client_Name;
	}

}
