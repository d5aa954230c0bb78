package com.norvoto.software.rapidsoft.fieldforcemanager.models;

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

	/** The jobs of a getJobDetails or invoiceJobList reply. */
	private ArrayList<Jobs> getJobs(String url) {
		ArrayList<Jobs> list = new ArrayList<Jobs>();
		for (Element e : getRecords(url, "jobs")) {
			Jobs job = new Jobs();
			job.setId(getValue(e, "id"));
			job.setJobid(getValue(e, "id"));
			job.setOrderNo(getValue(e, "work_order_no"));
			job.setOrderStatus(getValue(e, "status"));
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
