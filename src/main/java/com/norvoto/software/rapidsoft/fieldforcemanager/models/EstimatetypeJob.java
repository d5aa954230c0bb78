/*
 * Downloads estimate data from a server as XML and turns it into Estimate objects for list
 * screens. getEstimates, getJobsByWeeks and getJobsByDates each call getNodeList to fetch and
 * parse a document, read error, limit or total from its first root element into instance fields,
 * and pass each job element to getEstimatesObject. getEstimatesObject reads plain fields through
 * getNodeValue, which runs every element's text through MCrypt before use, and parses JSON strings
 * held in the XML for products, labour, misc items, parts and services into maps and display
 * lines. The date loaders put header Estimate rows between groups of jobs. Static helpers convert
 * time text between 24-hour and 12-hour forms.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import android.content.SharedPreferences;

import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EstimatetypeJob {

	/**
	 * Fixed numeric status codes exposed to callers; each constant has a distinct value so callers
	 * can compare against them.
	 */
	public static final int SUCCESS = 2;
	public static final int ERROR = 6;
	public static final int CONNECTION_TIME_OUT = 3;
	public static final int ORGNISATIONERROR = 7;
	public static final int UPDATESUCCESS = 9;
	public static final int UPDATEERROR = 8;
	public static final int NETWORK_ERROR = 4;
	/**
	 * total, limit, error and errormsg hold values from the most recent response read by this
	 * object and are overwritten by each load call.
	 */
	private String total;
	private String limit;
	private String error;
	private String errormsg;
	public static final int NAME_PASSWORD_WRONG = 1;
	public static final int PASSWORD_ERROR = 5;
	/**
	 * Shared parser and formatter for convertDigitMonthToCharMonth: server text in yyyy-MM-dd form
	 * is shown as MMM-dd-yyyy, with the month abbreviation taken from the device's default locale.
	 */
	static DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	static DateFormat convertTo = new SimpleDateFormat("MMM-dd-yyyy", Locale.getDefault());
	/**
	 * Recreated empty for every estimate whose product_d holds data.
	 */
	HashMap<String, String> idMap;

	public String getTotal() {
		return total;
	}

	public String getLimit() {
		return limit;
	}

	public String getError() {
		return error;
	}

	public String getErrorMsg() {
		return errormsg;
	}

	/**
	 * Scratch lists reused across calls to getEstimatesObject; each section replaces its lists
	 * with new ones when it parses, so a list passed to an Estimate is not refilled by the next
	 * estimate.
	 */
	ArrayList<String> productArray;
	ArrayList<String> pricearrList;
	ArrayList<String> idvalue;
	ArrayList<String> namearraylist;
	ArrayList<HashMap<String, String>> contactList;
	ArrayList<String> labourArray;
	ArrayList<String> miscArray;
	String jsonstring;
	ArrayList<String> mergeUsePart;
	ArrayList<String> MergeArrayList;
	ArrayList<String> ServiceMergeArrayList;
	ArrayList<String> usePartpricearrList;
	ArrayList<String> useParttaxarrList;
	ArrayList<String> usePartIdValue, serviceidvaluelist;
	ArrayList<String> usePartnamearraylist;
	ArrayList<String> servicenamelist;
	ArrayList<String> servicepricelist;
	ArrayList<String> attachmentarraylist;
	ArrayList<String> attachmentnamelist;
	ArrayList<Estimate> choosemultipart;

	/**
	 * Returns the estimates for one user and date, or null when the response has no estimates
	 * elements or any exception is thrown during download or parsing, so callers get null both for
	 * failure and for no data.
	 */
	public final ArrayList<Estimate> getEstimates(int errorCode, String username, String currentDate) {
		ArrayList<Estimate> result = null;
		String apiPath;
		try {

			result = new ArrayList<Estimate>();
			// username and currentDate are inserted as they are, forming the last two path
			// segments of the request.
			apiPath = MyUtilities.url + "getEstimateDetails/" + username + "/" + currentDate;
			NodeList nl = getNodeList(apiPath);
			System.out.println("path----------" + apiPath);
			// A response with no root element makes n null, the dereference below throws, and the
			// catch-all turns that into a null result.
			Node n = nl.item(0);
			int i = 0;
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				Element e = (Element) n;
				error = getNodeValue(e, "error");

				limit = getNodeValue(e, "limit");
				total = getNodeValue(e, "total");

				// getElementsByTagName searches all descendants, so estimates elements at any
				// depth under root are counted.
				NodeList childNodes = e.getElementsByTagName("estimates");
				int numOfJobs = childNodes.getLength();
				if (numOfJobs < 1) {
					result = null;
				} else {

					while (i < numOfJobs) {
						Node childNode = childNodes.item(i);
						System.out.print(i);
						if (childNode.getNodeType() == Node.ELEMENT_NODE) {
							result.add(getEstimatesObject((Element) childNode));
						}
						i++;
					}
				}
			}
		} catch (UnknownHostException e) {
			result = null;
			e.printStackTrace();
		} catch (SocketTimeoutException e) {
			result = null;
			e.printStackTrace();
		} catch (Exception e) {
			result = null;
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Opens the HTTP connection, parses its whole body into a DOM and returns every root element
	 * in it. Only the connect timeout is set here, at 20 seconds; reading the body uses the
	 * connection's default read timeout.
	 */
	final NodeList getNodeList(String s) throws ParserConfigurationException, SAXException, IOException {
		URL url = new URL(s);
		HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
		urlConnection.setConnectTimeout(20000);
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = factory.newDocumentBuilder();
		Document document = builder.parse(new InputSource(urlConnection.getInputStream()));
		// normalize merges adjacent text nodes, so getNodeValue can read an element's full text
		// from its first child.
		document.getDocumentElement().normalize();
		return document.getElementsByTagName("root");

	}

	/**
	 * Builds one Estimate from a job element. Plain fields come straight from getNodeValue, which
	 * yields an empty string for missing or unreadable tags. The five JSON sections each sit in
	 * their own try, so a malformed section is logged and skipped while the others still fill in.
	 * A section equal to "--" means no data; an empty section is not "--", so new JSONObject("")
	 * throws and that section is skipped through its catch.
	 */
	private Estimate getEstimatesObject(Element childNode) {
		Estimate estimate = new Estimate();
		String id = getNodeValue(childNode, "id");
		estimate.setId(id);
		estimate.setOrgid(getNodeValue(childNode, "orgid"));
		estimate.setBooked_date(getNodeValue(childNode, "date_booked"));
		estimate.setClient_name(getNodeValue(childNode, "client_name"));
		estimate.setStreet(getNodeValue(childNode, "street"));
		estimate.setState(getNodeValue(childNode, "state"));
		estimate.setCountry(getNodeValue(childNode, "country"));
		estimate.setCity(getNodeValue(childNode, "city"));
		estimate.setZipcode(getNodeValue(childNode, "zipcode"));
		estimate.setEsitmate_description(getNodeValue(childNode, "description"));
		estimate.setEngine_make(getNodeValue(childNode, "engine_make"));
		estimate.setEngine_model(getNodeValue(childNode, "engine_model"));
		estimate.setClientID(getNodeValue(childNode, "clientid"));
		estimate.setPhone(getNodeValue(childNode, "phone"));
		estimate.setTitle(getNodeValue(childNode, "title"));
		estimate.setJobid(getNodeValue(childNode, "job_id"));
		estimate.setTaxdetail_id(getNodeValue(childNode, "taxdetail_id"));
		estimate.setCompanyname(getNodeValue(childNode, "companyname"));
		estimate.setCompany_logo(getNodeValue(childNode, "logo"));

		// An empty tax_total, sales_tax or service_tax is stored as "0.00" so later display and
		// arithmetic see a number.
		if (getNodeValue(childNode, "tax_total").length() > 0) {
			estimate.setTax_total_final(getNodeValue(childNode, "tax_total"));
		} else {
			estimate.setTax_total_final("0.00");
		}
		String salesTax = getNodeValue(childNode, "sales_tax");
		if (salesTax.length() > 0) {
			estimate.setSales_tax(getNodeValue(childNode, "sales_tax"));
		} else {
			estimate.setSales_tax("0.00");
			salesTax = "0.00";
		}
		System.out.println("Sales..." + salesTax);

		if (getNodeValue(childNode, "service_tax").length() > 0) {
			estimate.setService_tax(getNodeValue(childNode, "service_tax"));
		} else {
			estimate.setService_tax("0.00");
		}

		getNodeValue(childNode, "service_tax");
		estimate.setEstimate_number(getNodeValue(childNode, "estimate_number"));
		estimate.setPart_total(getNodeValue(childNode, "part_sub_total"));
		estimate.setService_total(getNodeValue(childNode, "service_sub_total"));
		estimate.setLabour_total(getNodeValue(childNode, "labour_sub_total"));
		estimate.setMisc_total(getNodeValue(childNode, "misc_sub_total"));

		estimate.setDis_total(getNodeValue(childNode, "discount_amount"));
		estimate.setDis_taxtype(getNodeValue(childNode, "discount_taxable"));

		estimate.setGrand_total(getNodeValue(childNode, "grand_total"));

		estimate.setmGoodsBefore(getNodeValue(childNode, "goodsbefore"));
		estimate.setmGoodsAfter(getNodeValue(childNode, "goodsafter"));
		estimate.setmServiceBefore(getNodeValue(childNode, "servbefore"));
		estimate.setmServiceAfter(getNodeValue(childNode, "servafter"));

		// Multi-line address: removing ", --" drops each "--" placeholder with its leading comma.
		// For street Main and appartment_no "--" the text " Main, --, \n " becomes " Main, \n ".
		estimate.setLocationAddress(
				(" " + getNodeValue(childNode, "street") + ", " + getNodeValue(childNode, "appartment_no") + ", \n "
						+ getNodeValue(childNode, "city") + ", \n " + getNodeValue(childNode, "statename") + ", "
						+ getNodeValue(childNode, "zipcode") + "\n " + getNodeValue(childNode, "countryname") + " ")
				.replaceAll(", --", ""));

		// Single-line address: ", --" is replaced by a space, and an empty field, which leaves ",
		// , ", is then collapsed; for street Main, an empty appartment_no and city X, " Main, , X"
		// becomes " Main,  X".
		String trimAddress = (" " + getNodeValue(childNode, "street") + ", "
				+ getNodeValue(childNode, "appartment_no") + ", " + getNodeValue(childNode, "city") + ", "
				+ getNodeValue(childNode, "statename") + ", " + getNodeValue(childNode, "countryname") + ", "
				+ getNodeValue(childNode, "zipcode") + " ").replaceAll(", --", " ");

		estimate.setLocationAddressEstimate(trimAddress.replaceAll(", ,", ", "));

		String part_d = getNodeValue(childNode, "part_d");
		String service_d = getNodeValue(childNode, "service_d");

		String product_d = getNodeValue(childNode, "product_d");
		String labour_d = getNodeValue(childNode, "labour_d");
		String miscels_d = getNodeValue(childNode, "miscels_d");

		// To get Product_D(Product Details)...

		try {
			// Expects {"Product_D":{"ID":{..},"Name":{..},"Price":{..}}} where the ID values are
			// quantities. The three key iterators are advanced together, so the n-th keys of ID,
			// Name and Price are treated as one item; Name and Price need at least as many keys as
			// ID, and every value must be a JSON string for the casts to succeed.
			if (!product_d.equals("--")) {

				JSONObject productObject = new JSONObject(product_d);
				JSONObject productDetails = productObject.getJSONObject("Product_D");
				JSONObject idObject = productDetails.getJSONObject("ID");
				JSONObject nameObject = productDetails.getJSONObject("Name");
				JSONObject priceObject = productDetails.getJSONObject("Price");
				Iterator<String> idIterator = idObject.keys();
				Iterator<String> nameIterator = nameObject.keys();
				Iterator<String> priceIterator = priceObject.keys();
				productArray = new ArrayList<String>();
				idMap = new HashMap<String, String>();
				contactList = new ArrayList<HashMap<String, String>>();
				Map<String, String> idValueMap = new HashMap<String, String>();
				Map<String, String> nameValueMap = new HashMap<String, String>();
				Map<String, String> priceValueMap = new HashMap<String, String>();
				while (idIterator.hasNext()) {
					String idKey = idIterator.next();
					String idValue = (String) idObject.get(idKey);
					String nameKey = nameIterator.next();
					String nameValue = (String) nameObject.get(nameKey);
					String priceKey = priceIterator.next();
					String priceValue = (String) priceObject.get(priceKey);
					System.out.println("ID Key.. " + idKey + "IdValue " + idValue + "name key " + nameKey + "name value"
							+ nameValue);
					// For name Filter, quantity 2 and price 10.00 this gives " Name: Filter,
					// Quantity: 2, Price: 10.00".
					String MergerArray = " Name: " + nameValue + ", " + "Quantity: " + idValue + ", " + "Price: "
							+ priceValue;
					idValueMap.put(idKey, idValue);
					nameValueMap.put(nameKey, nameValue);
					// The same map and list instances are handed to the Estimate on every pass, so
					// after the loop it holds all items.
					estimate.setNameArray(nameValueMap);
					priceValueMap.put(priceKey, priceValue);
					estimate.setPriceArray(priceValueMap);
					estimate.setIdArray(idValueMap);
					productArray.add(MergerArray);
					estimate.setMultiProduct(productArray);

				}
				estimate.setIdMap(contactList);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// To get Labor Details...

		try {
			// Same pairing rules as products, with a fourth Tax object; a line reads " Name: N,
			// Quantity: Q, Price: P, Tax: T".
			if (!labour_d.equals("--")) {
				JSONObject laborObject = new JSONObject(labour_d);
				JSONObject laborDetails = laborObject.getJSONObject("Labour_D");
				JSONObject idObject = laborDetails.getJSONObject("ID");
				JSONObject nameObject = laborDetails.getJSONObject("Name");
				JSONObject priceObject = laborDetails.getJSONObject("Price");
				JSONObject taxObject = laborDetails.getJSONObject("Tax");
				Iterator<String> idIterator = idObject.keys();
				Iterator<String> nameIterator = nameObject.keys();
				Iterator<String> priceIterator = priceObject.keys();
				Iterator<String> taxIterator = taxObject.keys();
				labourArray = new ArrayList<String>();
				Map<String, String> idValueMap = new HashMap<String, String>();
				Map<String, String> nameValueMap = new HashMap<String, String>();
				Map<String, String> priceValueMap = new HashMap<String, String>();
				Map<String, String> taxValueMap = new HashMap<String, String>();
				while (idIterator.hasNext()) {
					String idKey = idIterator.next();
					String idValue = (String) idObject.get(idKey);
					String nameKey = nameIterator.next();
					String nameValue = (String) nameObject.get(nameKey);
					String priceKey = priceIterator.next();
					String priceValue = (String) priceObject.get(priceKey);
					String taxKey = taxIterator.next();
					String taxValue = (String) taxObject.get(taxKey);
					String MergerArray = " Name: " + nameValue + ", " + "Quantity: " + idValue + ", " + "Price: "
							+ priceValue + ", " + "Tax: " + taxValue;
					labourArray.add(MergerArray);
					estimate.setMultiLabour(labourArray);
					idValueMap.put(idKey, idValue);
					estimate.setLabourIdArray(idValueMap);
					nameValueMap.put(nameKey, nameValue);
					estimate.setLabourNameArray(nameValueMap);
					priceValueMap.put(priceKey, priceValue);
					estimate.setLaborPriceArray(priceValueMap);
					taxValueMap.put(taxKey, taxValue);
					estimate.setLaborTaxArray(taxValueMap);

				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// To get Misce Details...

		try {
			if (!miscels_d.equals("--")) {
				JSONObject miscelaneousObject = new JSONObject(miscels_d);
				JSONObject miscleneousDetails = miscelaneousObject.getJSONObject("Miscels_D");
				JSONObject idObject = miscleneousDetails.getJSONObject("ID");
				JSONObject nameObject = miscleneousDetails.getJSONObject("Name");
				JSONObject priceObject = miscleneousDetails.getJSONObject("Price");
				JSONObject taxObject = miscleneousDetails.getJSONObject("Tax");
				Iterator<String> idIterator = idObject.keys();
				Iterator<String> nameIterator = nameObject.keys();
				Iterator<String> priceIterator = priceObject.keys();
				Iterator<String> taxIterator = taxObject.keys();
				miscArray = new ArrayList<String>();
				Map<String, String> idValueMap = new HashMap<String, String>();
				Map<String, String> nameValueMap = new HashMap<String, String>();
				Map<String, String> priceValueMap = new HashMap<String, String>();
				Map<String, String> taxValueMap = new HashMap<String, String>();

				while (idIterator.hasNext()) {
					String idKey = idIterator.next();
					// An entry with an empty ID key is skipped without advancing the Name, Price
					// or Tax iterators. Misc lines use "," and "Tax:" without spaces, unlike
					// labour lines.
					if (idKey.length() > 0) {
						String idValue = (String) idObject.get(idKey);
						String nameKey = nameIterator.next();
						String nameValue = (String) nameObject.get(nameKey);
						String priceKey = priceIterator.next();
						String priceValue = (String) priceObject.get(priceKey);
						String taxKey = taxIterator.next();
						String taxValue = (String) taxObject.get(taxKey);
						String MergerArray = " Name: " + nameValue + ", " + "Quantity: " + idValue + ", " + "Price: "
								+ priceValue + "," + "Tax:" + taxValue;
						miscArray.add(MergerArray);
						estimate.setMultiMisc(miscArray);
						idValueMap.put(idKey, idValue);
						estimate.setMiscIdArray(idValueMap);
						nameValueMap.put(nameKey, nameValue);
						estimate.setMiscNameArray(nameValueMap);
						priceValueMap.put(priceKey, priceValue);
						estimate.setMiscPriceArray(priceValueMap);
						taxValueMap.put(taxKey, taxValue);
						estimate.setMiscTaxArray(taxValueMap);
					}

				}

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Part Details Used...

		try {
			// The maps are created outside the check so the part setters, when reached, always get
			// fresh instances for this estimate.
			Map<String, String> idValueMap = new HashMap<String, String>();
			Map<String, String> nameValueMap = new HashMap<String, String>();
			Map<String, String> priceValueMap = new HashMap<String, String>();
			Map<String, String> taxValueMap = new HashMap<String, String>();

			if (!part_d.equals("--")) {

				JSONObject partObject = new JSONObject(part_d);

				JSONObject partDetails = partObject.getJSONObject("Part_D");
				System.out.println(partDetails);
				JSONObject idObject = partDetails.getJSONObject("ID");
				JSONObject nameObject = partDetails.getJSONObject("Name");
				JSONObject priceObject = partDetails.getJSONObject("Price");
				JSONObject taxObject = partDetails.getJSONObject("Tax");

				System.out.println(idObject);

				String value = idObject.toString();

				ArrayList<String> idList = new ArrayList<String>();
				idList.add(value);
				System.out.println("Alex JSon String ID----------------->");
				System.out.println(idList);

				Iterator<String> idIterator = idObject.keys();
				Iterator<String> nameIterator = nameObject.keys();
				Iterator<String> priceIterator = priceObject.keys();
				Iterator<String> taxIterator = taxObject.keys();
				usePartIdValue = new ArrayList<String>();
				String idKey, idValue, nameNey, nameValue, priceKey, priceValue, taxKey, taxValue;
				// First pass fills the four maps and the quantity list from ID values; names,
				// prices and taxes are then collected again in their own passes below.
				while (idIterator.hasNext()) {
					idKey = idIterator.next();
					idValue = (String) idObject.get(idKey);
					nameNey = nameIterator.next();
					nameValue = (String) nameObject.get(nameNey);
					priceKey = priceIterator.next();
					priceValue = (String) priceObject.get(priceKey);
					taxKey = taxIterator.next();
					taxValue = (String) taxObject.get(taxKey);
					idValueMap.put(idKey, idValue);
					nameValueMap.put(nameNey, nameValue);
					priceValueMap.put(priceKey, priceValue);
					taxValueMap.put(taxKey, taxValue);
					estimate.setPartIdArray(idValueMap);
					estimate.setPartNameArray(nameValueMap);
					estimate.setPartPriceArray(priceValueMap);
					estimate.setPartTaxArray(taxValueMap);
					usePartIdValue.add(idValue);
				}

				// Walking keys again gives name, price and tax lists in each object's own key
				// order, which the merge loop below pairs with quantities by index.
				Iterator<String> use_Part_name = nameObject.keys();
				usePartnamearraylist = new ArrayList<String>();

				while (use_Part_name.hasNext()) {
					String key = use_Part_name.next();
					System.out.println(key);
					nameValue = (String) nameObject.get(key);
					usePartnamearraylist.add(nameValue);
				}

				Iterator<String> price = priceObject.keys();
				usePartpricearrList = new ArrayList<String>();
				while (price.hasNext()) {
					String key = price.next();
					System.out.println(key);
					priceValue = (String) priceObject.get(key);
					usePartpricearrList.add(priceValue);
					System.out.println(usePartpricearrList);
				}

				Iterator<String> tax = taxObject.keys();
				useParttaxarrList = new ArrayList<String>();
				while (tax.hasNext()) {
					String key = tax.next();
					System.out.println(key);
					taxValue = (String) taxObject.get(key);
					useParttaxarrList.add(taxValue);
					System.out.println(useParttaxarrList);
				}

				mergeUsePart = new ArrayList<String>();

				// Entry i joins the i-th quantity, name, price and tax; the name, price and tax
				// lists must be at least as long as the quantity list. Example: " Name: Belt,
				// Quantity: 1, Price: 5.00,Tax:0.50".
				for (int i = 0; i < usePartIdValue.size(); i++) {

					String MergeArray = " " + "Name: " + usePartnamearraylist.get(i) + ", " + "Quantity: "
							+ usePartIdValue.get(i) + ", " + "Price: " + usePartpricearrList.get(i) + "," + "Tax:"
							+ useParttaxarrList.get(i);

					mergeUsePart.add(MergeArray);
					System.out.println("\n");
					System.out.println(mergeUsePart);
					estimate.setMultiusedPart(mergeUsePart);
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {

			// With no service data the Estimate gets the literal text "No ServiceNo Parts" in
			// place of a list.
			if (service_d.equals("--")) {

				System.out.println("No service");
				System.out.println(service_d);
				estimate.setMultiservicepart("No ServiceNo Parts");

			} else {
				System.out.println(service_d);

				JSONObject serviceObject = new JSONObject(service_d);
				JSONObject serviceDetails = serviceObject.getJSONObject("Service_D");
				System.out.println(serviceDetails);

				JSONObject idObject = serviceDetails.getJSONObject("ID");
				JSONObject nameObject = serviceDetails.getJSONObject("Name");
				JSONObject priceObject = serviceDetails.getJSONObject("Price");
				JSONObject taxObject = serviceDetails.getJSONObject("Tax");
				System.out.println(idObject);

				// number of entries in the ID object
				int length = idObject.length();
				System.out.println(length);

				// An empty ID object leaves all service fields on the Estimate unset.
				if (length > 0) {
					System.out.println("Alex JSon String ID----------------->");

					Iterator<String> idIterator = idObject.keys();
					Iterator<String> nameIterator = nameObject.keys();
					Iterator<String> priceIterator = priceObject.keys();
					Iterator<String> taxIterator = taxObject.keys();
					serviceidvaluelist = new ArrayList<String>();
					Map<String, String> idValueMap = new HashMap<String, String>();
					Map<String, String> nameValueMap = new HashMap<String, String>();
					Map<String, String> priceValueMap = new HashMap<String, String>();
					Map<String, String> taxValueMap = new HashMap<String, String>();

					while (idIterator.hasNext()) {
						String idKey = idIterator.next();
						String idValue = (String) idObject.get(idKey);
						String nameNey = nameIterator.next();
						String nameValue = (String) nameObject.get(nameNey);
						String priceKey = priceIterator.next();
						String priceValue = (String) priceObject.get(priceKey);
						String taxKey = taxIterator.next();
						String taxValue = (String) taxObject.get(taxKey);

						idValueMap.put(idKey, idValue);
						estimate.setServiceIdArray(idValueMap);
						nameValueMap.put(nameNey, nameValue);
						estimate.setServiceNameArray(nameValueMap);
						priceValueMap.put(priceKey, priceValue);
						estimate.setServicePriceArray(priceValueMap);
						taxValueMap.put(taxKey, taxValue);
						estimate.setServiceTaxArray(taxValueMap);
						serviceidvaluelist.add(idValue);

					}

					Iterator<String> use_Service_name = nameObject.keys();
					servicenamelist = new ArrayList<String>();

					while (use_Service_name.hasNext()) {
						String key = use_Service_name.next();
						System.out.println(key);
						String nameValue = (String) nameObject.get(key);
						servicenamelist.add(nameValue);
					}

					Iterator<String> price = priceObject.keys();
					servicepricelist = new ArrayList<String>();
					while (price.hasNext()) {
						String key = price.next();
						System.out.println(key);
						String priceValue = (String) priceObject.get(key);
						servicepricelist.add(priceValue);
						System.out.println(servicepricelist);

						// Called with the same growing list on each pass, so the Estimate ends up
						// with every service price.
						estimate.setMultipartPrice(servicepricelist);
					}

					ServiceMergeArrayList = new ArrayList<String>();
					// Service lines put price before quantity and use "," without spaces, for
					// example "Name: Oil,Price: 8.00,Quantity: 2".
					for (int i = 0; i < serviceidvaluelist.size(); i++) {

						String servicemergeArray = "Name: " + servicenamelist.get(i) + "," + "Price: "
								+ servicepricelist.get(i) + "," + "Quantity: " + serviceidvaluelist.get(i);

						ServiceMergeArrayList.add(servicemergeArray);
						System.out.println(ServiceMergeArrayList);
						estimate.setServiceID(ServiceMergeArrayList);

					}

				}

			}
		} catch (

		JSONException e) {
			e.printStackTrace();
		}

		return estimate;
	}

	/**
	 * Takes a full request URL, despite the parameter name, and groups the response's estimates
	 * elements in blocks of seven, each block preceded by a header row naming its date range. Only
	 * parser and I/O exceptions are caught; other runtime exceptions reach the caller.
	 */
	public final ArrayList<Estimate> getJobsByWeeks(String date) {
		ArrayList<Estimate> arraylist = null;
		try {

			arraylist = new ArrayList<>();
			NodeList nl;
			Element e1, e2, e3;
			Node n;
			int weeks, endIndex;
			Estimate estimate;

			nl = getNodeList(date);
			n = nl.item(0);
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				e1 = (Element) n;
				error = getNodeValue(e1, "error");

				System.out.println("IngetJobsByWeek---error--" + error);
				System.out.println("IngetJobsByWeek---errormsg--" + errormsg);

				NodeList index_nodes = e1.getElementsByTagName("estimates");
				int numOfWeeks = index_nodes.getLength();
				if (numOfWeeks < 1) {
					arraylist = null;
				} else {

					// Rounds up: 10 estimates elements give 10/7 + 1 = 2 blocks, 14 give exactly
					// 2.
					weeks = numOfWeeks % 7 == 0 ? numOfWeeks / 7 : numOfWeeks / 7 + 1;

					for (int i = 0; i < weeks; i++) {
						int startIndex = i * 7;
						e2 = (Element) index_nodes.item(startIndex);

						estimate = new Estimate();
						estimate.setHeader(true);
						endIndex = (i + 1) * 7;

						String date1;
						// The header ends on the date of the first element of the next block, or
						// on the last element's date for the final block. With 10 elements, block
						// 0 covers items 0 to 6 and is labelled from item 0 to item 7; block 1
						// covers 7 to 9 and is labelled from item 7 to item 9.
						if (endIndex < numOfWeeks) {
							Element e3x = (Element) index_nodes.item(startIndex + 7);

							date1 = convertDigitMonthToCharMonth(getNodeValue(e3x, "date"));
						} else {
							Element e3x = (Element) index_nodes.item(numOfWeeks - 1);
							date1 = convertDigitMonthToCharMonth(getNodeValue(e3x, "date"));
						}

						// The date parameter is reused here to hold the block's start label.
						date = convertDigitMonthToCharMonth(getNodeValue(e2, "date"));

						estimate.setHeaderText(date + " To " + date1);
						arraylist.add(estimate);

						// If the row before this header is also a header, the earlier block had no
						// jobs, so its header is dropped and only the newest one stays.
						if (arraylist.size() >= 2 && arraylist.get(arraylist.size() - 2).isHeader()) {
							arraylist.remove(arraylist.size() - 2);
						}

						// Clamps the last block so k never runs past the final element.
						if (endIndex >= numOfWeeks) {
							endIndex = numOfWeeks;
						}

						for (int k = startIndex; k < endIndex; k++) {
							e3 = (Element) index_nodes.item(k);
							// Each index element inside an estimates element is one job row.
							NodeList job_nodes = e3.getElementsByTagName("index");
							int numOfJobs = job_nodes.getLength();
							for (int j = 0; j < numOfJobs; j++) {
								Node n2 = job_nodes.item(j);
								arraylist.add(getEstimatesObject((Element) n2));
							}

						}

					}

				}

			}

		} catch (ParserConfigurationException e) {

			e.printStackTrace();
		} catch (SAXException e) {

			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		}
		// error is an instance field, so this check sees the value stored by the last response
		// this object read; anything other than "0" makes the whole result null.
		if (error == null || !error.equals("0")) {
			arraylist = null;
		}
		return arraylist;

	}

	/**
	 * Like getJobsByWeeks but with one header per estimates element, labelled with that element's
	 * date, followed by its jobs. Takes a full request URL and catches every exception, returning
	 * null unless the server's error tag reads "0".
	 */
	public final ArrayList<Estimate> getJobsByDates(String dates) {

		ArrayList<Estimate> arraylist = null;
		try {
			arraylist = new ArrayList<>();
			Estimate estimate;
			NodeList nl;
			Element element_path_1, element_path_2;
			Node n;
			nl = getNodeList(dates);
			n = nl.item(0);
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				element_path_1 = (Element) n;
				error = getNodeValue(element_path_1, "error");
				errormsg = getNodeValue(element_path_1, "errormsg");

				NodeList index_nodes = element_path_1.getElementsByTagName("estimates");
				int numOfJobs = index_nodes.getLength();
				if (numOfJobs < 1) {
					arraylist = null;
				} else {

					for (int i = 0; i < numOfJobs; i++) {

						element_path_2 = (Element) index_nodes.item(i);
						estimate = new Estimate();
						estimate.setHeader(true);
						estimate.setHeaderText(convertDigitMonthToCharMonth(getNodeValue(element_path_2, "date")));
						arraylist.add(estimate);

						// A date with no jobs leaves its header directly before the next one,
						// which removes it; a trailing date with no jobs keeps its header.
						if (arraylist.size() >= 2 && arraylist.get(arraylist.size() - 2).isHeader()) {
							arraylist.remove(arraylist.size() - 2);
						}

						NodeList job_nodes = element_path_2.getElementsByTagName("index");

						int sum = job_nodes.getLength();
						for (int j = 0; j < sum; j++) {
							Node n2 = job_nodes.item(j);
							arraylist.add(getEstimatesObject((Element) n2));
						}

					}
				}

			}

		} catch (ParserConfigurationException e) {

			e.printStackTrace();
		} catch (SAXException e) {

			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (error == null || !error.equals("0")) {
			arraylist = null;
		}
		return arraylist;
	}

	/**
	 * commit writes the value synchronously and its boolean result is not checked.
	 */
	private void commitPreference(SharedPreferences preferences, String key, String s) {
		preferences.edit().putString(key, s).commit();
	}

	/**
	 * Converts kk:mm:ss text to h:mm with an A.M./P.M. marker: "14:05:00" formats as "2:05 pm",
	 * then becomes "2:05 P.M."; "09:30:00" becomes "9:30 A.M.". The marker comes from the default
	 * locale, and anything not containing "pm" after lowercasing takes the A.M. branch.
	 */
	public static String convert24To12Hour(String time) {
		String am_pm, h24, rFormat;
		DateFormat df1 = new SimpleDateFormat("kk:mm:ss", Locale.getDefault());
		Date dt = null;
		try {
			dt = df1.parse(time);
		} catch (ParseException pe) {
			pe.printStackTrace();
		}
		df1 = new SimpleDateFormat("h:mm a", Locale.getDefault());
		String dis = df1.format(dt).toLowerCase(Locale.ENGLISH);
		if (dis.contains("pm")) {
			am_pm = "pm";
			rFormat = am_pm;
			h24 = dis.replaceAll(rFormat, "P.M.");
		} else {
			am_pm = "am";
			rFormat = am_pm;
			h24 = dis.replaceAll(rFormat, "A.M.");
		}
		return h24;
	}

	/**
	 * Reverses the marker style: "9:30 A.M." becomes "9:30 am". Any text without "A.M" takes the
	 * P.M. branch. The dots in the patterns are regex wildcards, so they match any character.
	 */
	public static String convertAM_PM_to_am_pm(String time) {
		String am_pm, h24, rFormat;
		if (time.contains("A.M"))
		{
			am_pm = "am";
			rFormat = am_pm;
			h24 = time.replaceAll("A.M.", rFormat);
		} else {
			am_pm = "pm";
			rFormat = am_pm;
			h24 = time.replaceAll("P.M.", rFormat);
		}
		return h24;
	}

	/**
	 * Turns "2:05 P.M." into "2:05 pm", parses it and formats as kk:mm:ss, giving "14:05:00". kk
	 * counts hours 1 to 24, so "12:15 am" gives "24:15:00". Unparseable input is returned
	 * unchanged.
	 */
	public static String convert12To24Hour(String time) {
		String h24;
		String cT = convertAM_PM_to_am_pm(time);
		SimpleDateFormat dt1 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
		java.util.Date dt = null;
		try {
			dt = dt1.parse(cT);
		} catch (ParseException pe) {
			pe.printStackTrace();
			return time;
		}
		SimpleDateFormat dt2 = new SimpleDateFormat("kk:mm:ss", Locale.getDefault());
		h24 = dt2.format(dt).toLowerCase(Locale.ENGLISH);
		return h24;
	}

	/**
	 * Returns the trimmed text of the first descendant element with the given tag after passing it
	 * through MCrypt's decrypt and building a String from the result with the platform default
	 * charset. A missing tag gives "", and any failure, including an element with no child text,
	 * is logged and also gives "".
	 */
	String getNodeValue(Element node, String key) {
		Element e1;
		NodeList nl;
		String data = "";

		e1 = (Element) node.getElementsByTagName(key).item(0);
		if (e1 != null) {
			nl = e1.getChildNodes();
			try {
				byte[] dec = MCrypt.getMCrypt().decrypt(nl.item(0).getNodeValue());
				data = new String(dec).trim();
			} catch (DOMException e) {
				e.printStackTrace();
				data = "";
			} catch (Exception e) {
				e.printStackTrace();
				data = "";
			}
		}
		return data;
	}

	/**
	 * Returns the input unchanged when it cannot be parsed, so a missing date, read as "", yields
	 * an empty header label.
	 */
	private String convertDigitMonthToCharMonth(String date) {
		try {
			Date d = format.parse(date);
			date = convertTo.format(d).toString();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

}
