package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import android.content.Context;

import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The server calls behind the job screens: job details, status updates, rescheduling, attachments and the
 * quote builder's lists.
 */
public class GetJobsListByType {

	private String error;

	/** The last list's error: "0" answered, "1" the server's error, null when no answer came. */
	public String getError() {
		return error;
	}

	/** One job with its part and service lines (getJobDetails, XML with encrypted values). */
	public ArrayList<Jobs> getJobDetails(String orgId, String userId, String jobId, boolean isMultiTax) {
		return getJobs(MyUtilities.url + "getJobDetails/" + orgId + "/" + userId + "/" + jobId + "/" + (isMultiTax ? "1" : "0"));
	}

	/** An unassigned job with its lines (getJobDetails serves any job of the organisation). */
	public ArrayList<Jobs> getUnassignedJobDetails(String orgId, String userId, String jobId, boolean isMultiTax) {
		return getJobDetails(orgId, userId, jobId, isMultiTax);
	}

	/** The job's list type: its status 0-6 ("" is 6, unassigned), an accepted job not yet confirmed 0 (pending). */
	public int getJobType(Jobs job) {
		String status = job.getOrderStatus() == null || job.getOrderStatus().isEmpty() ? "6" : job.getOrderStatus();
		int type = Integer.parseInt(status);
		return type == 1 && "0".equals(job.getIsconfirm()) || type > 6 ? 0 : type;
	}

	/** The employee's completed jobs booked between two dates (invoiceJobList), built as getJobDetails builds them. */
	public ArrayList<Jobs> getInvoiceJobs(String orgId, String userId, String sDate, String eDate, boolean isMultiTax) {
		return getJobs(MyUtilities.url + "invoiceJobList/" + orgId + "/" + userId + "/" + (isMultiTax ? "1" : "0")
				+ "/sDate:" + sDate + "/eDate:" + eDate);
	}

	/** The defined services found by a definedserviceslist search. */
	public ArrayList<DefinedService> getDefinedService(String url) {
		ArrayList<DefinedService> list = new ArrayList<DefinedService>();
		for (Element e : getRecords(url, "services")) {
			DefinedService service = new DefinedService();
			service.setId(getValue(e, "id"));
			service.setName(getValue(e, "name"));
			service.setCost(getValue(e, "cost"));
			service.setDescription(getValue(e, "description"));
			service.setSerach_serviceTaxcode(getValue(e, "taxcode"));
			list.add(service);
		}
		return list;
	}

	/** The labour rates of addserviceslist. */
	public ArrayList<AdditionalServices> getAdditionalService(String url) {
		ArrayList<AdditionalServices> list = new ArrayList<AdditionalServices>();
		for (Element e : getRecords(url, "labours")) {
			AdditionalServices labour = new AdditionalServices();
			labour.setId(getValue(e, "id"));
			labour.setName(getValue(e, "name"));
			labour.setCost(getValue(e, "cost"));
			labour.setDescription(getValue(e, "description"));
			labour.setTaxId(getValue(e, "taxcode"));
			list.add(labour);
		}
		return list;
	}

	/** The products found by a productslist search. */
	public ArrayList<Products> getProducts(String url) {
		ArrayList<Products> list = new ArrayList<Products>();
		for (Element e : getRecords(url, "products")) {
			Products product = new Products();
			product.setId(getValue(e, "id"));
			product.setName(getValue(e, "name"));
			product.setCost(getValue(e, "cost"));
			product.setProduct_taxable(getValue(e, "product_taxable"));
			list.add(product);
		}
		return list;
	}

	/**
	 * Sets the job's status as the signed-in employee (type accept, start_a, paused or deny; flag "values", "other" or
	 * the reason's id; EditJob passes the client id as emp_id): 9 done, 8 refused, 3 no answer, 4 offline.
	 */
	public int updateJobs(String jobID, String type, String emp_id, Context ctx, String comment, String flag) {
		return update(ctx, "updateJobStatus/" + MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID, ctx) + "/"
				+ MyUtilities.getStrngPreference(MyUtilities.PREF_USER_ID, ctx) + "/" + jobID + "/" + type
				+ "?flag=" + MyUtilities.encode(flag) + "&comment=" + MyUtilities.encode(comment));
	}

	/** Gives an unassigned job to the employee u_id (updateJobs' codes; 12 when u_id already has a job at that time). */
	public int newUpdateunassignedJobs(String jobID, String type, String u_id, Context ctx, String assignID) {
		return update(ctx, "assignJob/" + MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID, ctx) + "/"
				+ u_id + "/" + jobID + "/" + type);
	}

	/** Sets the status as updateJobs does (the completion signature and totals go with editJobDetails). */
	public int updateCompleteJobs(String jobID, String type, String u_id, Context ctx, String comment, String flag,
			String signPath, String tax, String totalAmount) {
		return updateJobs(jobID, type, u_id, ctx, comment, flag);
	}

	/** Reschedules an unassigned job (date yyyy-M-d, hours HH) and gives it to the employee (empId "" = signed-in one); the server's message. */
	public String rescheduleUnassignedJobs(String jobId, String empId, Context ctx, String reason, String date,
			String startHour, String startMinute, String endHour, String endMinute) {
		return message(MyUtilities.url + "rescheduleUnassignedJob/" + MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID, ctx)
				+ "/" + (empId.isEmpty() ? MyUtilities.getStrngPreference(MyUtilities.PREF_USER_ID, ctx) : empId) + "/" + jobId
				+ "?date=" + date + "&start=" + startHour + ":" + startMinute + "&end=" + endHour + ":" + endMinute
				+ "&reason=" + MyUtilities.encode(reason));
	}

	/** Deletes one of the job's attachments; the server's message. */
	public String deleteAttachment(String docId, String jobId) {
		return message(MyUtilities.url + "deleteAttachment/" + jobId + "/" + docId);
	}

	/** A status call's code from the reply's error: "0" 9, "12" 12, other 8; 3 without answer, 4 offline. */
	private int update(Context ctx, String path) {
		if (!MyUtilities.isOnline(ctx)) {
			return 4;
		}
		getRecords(MyUtilities.url + path, "message");
		return error == null ? 3 : error.equals("0") ? 9 : error.equals("12") ? 12 : 8;
	}

	/** The reply's message, or the app's "Please Try Again" when none came. */
	private String message(String url) {
		ArrayList<Element> message = getRecords(url, "message");
		return message.isEmpty() ? "Server Not Responding! Please Try Again." : getValue((Element) message.get(0).getParentNode(), "message");
	}

	/** The jobs of a getJobDetails or invoiceJobList reply. */
	private ArrayList<Jobs> getJobs(String url) {
		ArrayList<Jobs> list = new ArrayList<Jobs>();
		for (Element e : getRecords(url, "jobs")) {
			Jobs job = new Jobs();
			job.setId(getValue(e, "id"));
			job.setJobid(getValue(e, "id"));
			job.setOrderNo(getValue(e, "work_order_no"));
			job.setOrderStatus(getValue(e, "status"));
			job.setEmployeeid(getValue(e, "employee_id"));
			job.setCustomerid(getValue(e, "client_id"));
			job.setClientEmail(getValue(e, "client_email"));
			job.setInvoice_id(getValue(e, "invoice_id"));
			job.setContractNo(getValue(e, "contract_no"));
			job.setEstimate_id(getValue(e, "estimate_id"));
			job.setIsInvoiceAlreadyUploaded("1".equals(getValue(e, "isInvoiceAlreadyUploaded")) ? 1 : 0);
			job.setIsTimeSheetAlreadyUploaded("1".equals(getValue(e, "isTimeSheetAlreadyUploaded")) ? 1 : 0);
			job.setClientID(getValue(e, "client_id"));
			job.setClientName(getValue(e, "client_name"));
			job.setOnsiteSupervisorName(getValue(e, "contact_person"));
			job.setOnsiteSupervisorContact(getValue(e, "contact_phone"));
			job.setCompanyName(getValue(e, "company_name"));
			job.setDateBooked(getValue(e, "job_date"));
			job.setOnlineTcStart(getValue(e, "start_time"));
			job.setOnlineTcFinish(getValue(e, "end_time"));
			job.setLocationAddress(getValue(e, "address"));
			job.setJobTitle(getValue(e, "job_title"));
			job.setJobDetail(getValue(e, "job_description"));
			job.setTaxDetailId(getValue(e, "taxdetail_id"));
			job.setNetDueDays(getValue(e, "net_due_days"));
			job.setTaxNumber(getValue(e, "tax_number"));
			job.setSalesPer(getValue(e, "sales_per"));
			job.setServicePer(getValue(e, "service_per"));
			job.setClientAccountNo(getValue(e, "client_account_no"));
			job.setPurchaseOrderNo(getValue(e, "purchase_order_no"));
			job.setUsedPartId(getLines(e, "used_part", "part_id"));
			job.setUsedPartName(getLines(e, "used_part", "part_name"));
			job.setUsedPartPrice(getLines(e, "used_part", "part_price"));
			job.setUsedPartQty(getLines(e, "used_part", "part_qty"));
			job.setUsedparttax(getLines(e, "used_part", "part_tax"));
			job.setUsedPartDesc(getLines(e, "used_part", "part_desc"));
			job.setUsedPartTaxName(getLines(e, "used_part", "part_tax_name"));
			job.setUsedPartTaxPer(getLines(e, "used_part", "part_tax_per"));
			job.setServiceId(getLines(e, "service", "service_id"));
			job.setServiceName(getLines(e, "service", "service_name"));
			job.setServicePrice(getLines(e, "service", "service_price"));
			job.setServiceQty(getLines(e, "service", "service_qty"));
			job.setServiceTax(getLines(e, "service", "service_tax"));
			job.setServiceDesc(getLines(e, "service", "service_desc"));
			job.setServiceTaxName(getLines(e, "service", "service_tax_name"));
			job.setServiceTaxPer(getLines(e, "service", "service_tax_per"));
			list.add(job);
		}
		return list;
	}

	/** The records under the reply's root; sets the error the reply carries. */
	private ArrayList<Element> getRecords(String url, String tag) {
		ArrayList<Element> records = new ArrayList<Element>();
		error = null;
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new URL(url).openStream());
			Element root = (Element) doc.getElementsByTagName("root").item(0);
			error = getValue(root, "error");
			NodeList nodes = root.getElementsByTagName(tag);
			for (int i = 0; i < nodes.getLength(); i++) {
				records.add((Element) nodes.item(i));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return records;
	}

	/** One field of each of the job's line records, or null when the job has none of them. */
	private ArrayList<String> getLines(Element job, String record, String tag) {
		NodeList nodes = job.getElementsByTagName(record);
		if (nodes.getLength() == 0) {
			return null;
		}
		ArrayList<String> values = new ArrayList<String>();
		for (int i = 0; i < nodes.getLength(); i++) {
			values.add(getValue((Element) nodes.item(i), tag));
		}
		return values;
	}

	/** A field's decrypted text, "" when it is missing. */
	private String getValue(Element e, String tag) {
		try {
			return new String(MyUtilities.getDatafromTag(e, tag)).trim();
		} catch (Exception ex) {
			return "";
		}
	}
}
