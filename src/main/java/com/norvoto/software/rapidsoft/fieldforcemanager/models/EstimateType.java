/*
 * Fetches XML from a server over HTTP, parses it with DOM, and turns each estimate or job element
 * into an Estimate. getNodeList does the fetch and parse. getEstimates, getJobsByWeeks and
 * getJobsByDates walk the "estimates" elements under the first "root" and call getEstimatesObject
 * for each item; the last two also insert header Estimate entries labelled with converted dates.
 * Every field passes through getNodeValue, which decrypts the element text and returns "" when it
 * cannot. The list methods store the root's error and related values in instance fields, so the
 * getters report on the most recent call on that instance.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import android.content.SharedPreferences;

import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.io.IOException;
import java.io.InputStream;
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

public final class EstimateType {

	public static final int NAME_PASSWORD_WRONG=1;
	public static final int SUCCESS=2;
	public static final int CONNECTION_TIME_OUT=3;
	public static final int NETWORK_ERROR=4;
	public static final int PASSWORD_ERROR=5;
	public static final int ERROR=6;
	public static final int ORGNISATIONERROR=7;
	public static final int UPDATEERROR=8;
	public static final int UPDATESUCCESS=9;
	/**
	 * Decrypted text of the first "error" element found under the root on the last list fetch;
	 * getJobsByWeeks and getJobsByDates hand back their list only when it is "0".
	 */
	private String error;
	/**
	 * Assigned only by getJobsByDates, so after any other fetch it still holds what that method
	 * last stored, or null.
	 */
	private String errormsg;

	/**
	 * limit and total are set only by getEstimates, from the root's "limit" and "total" elements,
	 * and are "" when those are missing or fail to decrypt.
	 */
	private String limit;
	private String total;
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
	 * Opens a connection to the given URL, parses the whole response body into a DOM tree and
	 * returns every element named "root"; the callers read only item(0). Network, parse and
	 * configuration errors are thrown to the caller, which decides whether they become a null
	 * result.
	 */
	final NodeList getNodeList(String url) throws ParserConfigurationException, SAXException, IOException {
		
		HttpURLConnection conn = null;
		conn = (HttpURLConnection) new URL(url).openConnection();
		// Bounds connection setup at 20000 ms; a timeout surfaces as SocketTimeoutException from
		// getInputStream, which getEstimates turns into null.
		conn.setConnectTimeout(20000);
		InputStream inputStream = conn.getInputStream();
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = factory.newDocumentBuilder();
		Document root = builder.parse(new InputSource(inputStream));
		// Merges adjacent text nodes, so getNodeValue, which reads only the first child node of an
		// element, sees one text node instead of several fragments.
		root.getDocumentElement().normalize();
		NodeList estimateSet = root.getElementsByTagName("root");

		return estimateSet;

	}
	/**
	 * Replaced with new empty collections each time getEstimatesObject parses a product block;
	 * contactList is the list passed to setIdMap there.
	 */
	ArrayList<HashMap<String,String>> contactList;
	HashMap< String, String > idMap; 
	/**
	 * Builds the request path from MyUtilities.url plus the user id and the two date strings,
	 * concatenated as given without encoding; for userid "12", sdate "a" and edate "b" the path
	 * ends in "estimateList/12/sDate:a/eDate:b". Returns the estimates in document order, or null
	 * when there are none or when anything throws.
	 */
	public final ArrayList<Estimate> getEstimates(int state, String userid,String sdate,String edate,boolean taxaddnique) {

		ArrayList<Estimate> estimateList = new ArrayList<Estimate>();
		try {
			String estimateListURL = MyUtilities.url+"estimateList/"+userid+"/sDate:"+sdate+"/eDate:"+edate;

			// Any failure from here on jumps to the catch blocks below, all of which return null,
			// so the caller gets no reason beyond the printed stack trace.
			NodeList estimateSet = getNodeList(estimateListURL);
			System.out.println("path----------"+estimateListURL);
			Node n = estimateSet.item(0);

			if (n.getNodeType() == Node.ELEMENT_NODE) {

				Element e = (Element) n;

				// Stores the root's status fields on the instance for the getters; getNodeValue
				// searches all descendants, so if the root lacks one of these tags, a same-named
				// tag nested inside an estimate is picked up instead.
				error = getNodeValue(e, "error");
				limit = getNodeValue(e, "limit");
				total = getNodeValue(e, "total");

				// Collects every "estimates" element at any depth under the root, in document
				// order; each one becomes one Estimate.
				NodeList multiEstimate = e.getElementsByTagName("estimates");

				int estimatesCount = multiEstimate.getLength();

				// Zero estimates yields null, the same value returned on failure.
				if (estimatesCount < 1) return null;
				
				Node node = null;
				for (int i = 0; i < estimatesCount; i++) {
					node = multiEstimate.item(i);
					System.out.print(i);
					if (node.getNodeType() == Node.ELEMENT_NODE) {

						Element eElement = (Element) node;
						Estimate estimate = getEstimatesObject(eElement,taxaddnique);
						estimateList.add(estimate);
					}
				}

			}

		} catch (UnknownHostException e) {

			e.printStackTrace();
			return null;

		} catch (SocketTimeoutException e) {

			e.printStackTrace();
			return null;

		} catch (Exception e) {

			e.printStackTrace();
			return null;

		}

		return estimateList;

	}

	/**
	 * Builds one Estimate from an element. Scalar fields are copied straight from getNodeValue, so
	 * a missing or undecryptable tag becomes "". Five line-item blocks (product, labour, misc,
	 * part, service) arrive as JSON text, with "--" meaning none. Each is parsed in its own try,
	 * so a JSONException stops only that block, and whatever it had already set on the estimate
	 * stays. isTaxaddnique only chooses whether the labour, misc, part and service summaries show
	 * a tax name or a tax value.
	 */
	private Estimate getEstimatesObject(Element e,boolean isTaxaddnique) {
		Estimate estimate = new Estimate();

		estimate.setId(getNodeValue(e, "id"));
		estimate.setOrgid(getNodeValue(e, "orgid"));
		estimate.setBooked_date(getNodeValue(e, "date_booked"));
		estimate.setClient_name(getNodeValue(e, "client_name"));
		estimate.setStreet(getNodeValue(e, "street"));
		estimate.setState(getNodeValue(e, "state"));
		estimate.setCountry(getNodeValue(e, "country"));
		estimate.setCity(getNodeValue(e, "city"));
		estimate.setZipcode(getNodeValue(e, "zipcode"));
		estimate.setEsitmate_description(getNodeValue(e, "description"));
		estimate.setEngine_make(getNodeValue(e, "engine_make"));
		estimate.setEngine_model(getNodeValue(e, "engine_model"));
		estimate.setClientID(getNodeValue(e, "clientid"));
		estimate.setPhone(getNodeValue(e, "phone"));
		estimate.setTitle(getNodeValue(e, "title"));
		estimate.setJobid(getNodeValue(e,"job_id"));
		estimate.setTaxdetail_id(getNodeValue(e, "taxdetail_id"));
		estimate.setCompanyname(getNodeValue(e, "companyname"));
		estimate.setCompany_logo(getNodeValue(e, "logo"));
		estimate.setEmail_est(getNodeValue(e,"email"));
		String taxtotal=getNodeValue(e, "tax_total");
		estimate.setSignature(getNodeValue(e, "preparer_signature"));
	
		// Only an empty value is replaced with "0.00"; the same rule is applied to sales_tax and
		// service_tax below.
		if(taxtotal.length()>0){
			
			estimate.setTax_total_final(getNodeValue(e, "tax_total"));
		}else{
			estimate.setTax_total_final("0.00");
			
		}
		String salestax=getNodeValue(e, "sales_tax");
		if(salestax.length()>0){
		
			estimate.setSales_tax(getNodeValue(e, "sales_tax"));
		}else{
			salestax="0.00";
			estimate.setSales_tax(salestax);
		}
		
		System.out.println("Sales..."+salestax);
		String servicetax=getNodeValue(e, "service_tax");
		if(servicetax.length()>0){
		
			estimate.setService_tax(getNodeValue(e, "service_tax"));	
			}else{
				
				estimate.setService_tax("0.00");	
			}
		 servicetax=getNodeValue(e, "service_tax");
		
		estimate.setEstimate_number(getNodeValue(e, "estimate_number"));
		estimate.setPart_total(getNodeValue(e, "part_sub_total"));
		estimate.setService_total(getNodeValue(e, "service_sub_total"));
		estimate.setLabour_total(getNodeValue(e, "labour_sub_total"));
		estimate.setMisc_total(getNodeValue(e, "misc_sub_total"));
		estimate.setDis_total(getNodeValue(e, "discount_amount"));
		estimate.setDis_taxtype(getNodeValue(e, "discount_taxable"));
		
		estimate.setGrand_total(getNodeValue(e, "grand_total"));
		estimate.setmGoodsBefore(getNodeValue(e, "goodsbefore"));
		estimate.setmGoodsAfter(getNodeValue(e, "goodsafter"));
		estimate.setmServiceBefore(getNodeValue(e, "servbefore"));
		estimate.setmServiceAfter(getNodeValue(e, "servafter"));
		// Multi-line display address built from six fields; removing every ", --" drops a "--"
		// field together with the separator before it. With street "1 Main", appartment_no "--"
		// and city "Town", the start " 1 Main, --, \n Town" becomes " 1 Main, \n Town".
		String locationAddress=" "+getNodeValue(e, "street")+", "+getNodeValue(e, "appartment_no")+", \n "+getNodeValue(e, "city")+", \n "+getNodeValue(e, "statename")+", "+getNodeValue(e, "zipcode")+"\n "+getNodeValue(e, "countryname")+" ";
		locationAddress=locationAddress.replaceAll(", --","");
		estimate.setLocationAddress(locationAddress);
		String locationAddress_Estimate=" "+getNodeValue(e, "street")+", "+getNodeValue(e, "appartment_no")+", "+getNodeValue(e, "city")+", "+getNodeValue(e, "statename")+", "+getNodeValue(e, "countryname")+", "+getNodeValue(e, "zipcode")+" ";;
		locationAddress_Estimate.replaceAll(", --"," ");
		// Single-line address in a different field order; replacing ", ," closes most of the gap
		// an empty field leaves, so " 1 Main, , Town" is stored as " 1 Main,  Town".
		estimate.setLocationAddressEstimate(locationAddress_Estimate.replaceAll(", ,",", "));
		// Each holds a JSON object as text, or "--" when the block is absent; a missing tag gives
		// "", which fails to parse and is caught like any other malformed block.
		String s1 = getNodeValue(e, "product_d");
		String p1 = getNodeValue(e, "part_d");
		String ser1 = getNodeValue(e, "service_d");
		String l1 = getNodeValue(e, "labour_d");
		String m1 = getNodeValue(e, "miscels_d");
		// Expects {"Product_D":{"ID":{...},"Name":{...},"Price":{...}}}. The loop walks the ID
		// keys and advances the Name and Price iterators in step, so entries are paired by
		// position, not by key, and Name and Price need at least as many keys as ID. Every value
		// must be a JSON string because of the casts.
		if(!s1.equals("--"))
		{
			try {
					JSONObject jSubj = new JSONObject(s1);
					JSONObject jsonObject = jSubj.getJSONObject("Product_D");
					JSONObject id = jsonObject.getJSONObject("ID");
					JSONObject name = jsonObject.getJSONObject("Name");
					JSONObject price = jsonObject.getJSONObject("Price");
					
					Iterator<String> keys = id.keys();
					Iterator<String> keyn = name.keys();
					Iterator<String> keyp = price.keys();
					
					ArrayList<String> nl = new ArrayList<String>();
					idMap = new HashMap<String, String>();
					contactList = new ArrayList<HashMap<String, String>>();
			
					Map<String, String> map1 = new HashMap<String, String>();
					Map<String, String> map2 = new HashMap<String, String>();
					Map<String, String> map3 = new HashMap<String, String>();
					// Each pass adds one entry per map and re-sets the maps and the growing
					// summary list on the estimate, so the final call of each setter receives the
					// complete map or list.
					while(keys.hasNext()) {
						
					    String key = keys.next();
					    String it = (String) id.get(key);
					    
					    String keynn = keyn.next();
					    String itn = (String) name.get(keynn);
					    
					    String keypp = keyp.next();
					    String itp = (String) price.get(keypp);
					    System.out.println("ID Key.. " +key+"IdValue "+it+"name key "+keynn+"name value"+itn);
					    // The ID value is shown as the quantity; for name "Oil", ID value "2" and
					    // price "10.00" the entry is " Name: Oil, Quantity: 2, Price: 10.00".
					    String idName = " Name: " + itn + ", Quantity: " + it +", Price: "+itp;
					    map1.put(key, it);
					    map2.put(keynn, itn);
					    estimate.setNameArray(map2);
					    
					    map3.put(keypp, itp);
					    estimate.setPriceArray(map3);
					    
					    estimate.setIdArray(map1);
					    nl.add(idName);
					    estimate.setMultiProduct(nl);
					}
					estimate.setIdMap(contactList);
				
				} catch (JSONException exc) {
		        exc.printStackTrace();
				}
		}	
		try {
			if(!l1.equals("--"))
			{
					// The labour block adds a required Tax object; Desc, TaxName and TaxPer are
					// optional and fall back to empty objects, whose iterators simply have no
					// keys.
					JSONObject jSubj = new JSONObject(l1);
					JSONObject jsonObject = jSubj.getJSONObject("Labour_D");
					JSONObject id = jsonObject.getJSONObject("ID");
					JSONObject name = jsonObject.getJSONObject("Name");
					JSONObject price = jsonObject.getJSONObject("Price");
					JSONObject tax = jsonObject.getJSONObject("Tax");
					JSONObject desc;
					if(jsonObject.has("Desc"))
					{
						desc = jsonObject.getJSONObject("Desc");
					}else
					{
						 desc = new JSONObject();
					}
					JSONObject taxname;
					if(jsonObject.has("TaxName"))
					{
						taxname =jsonObject.getJSONObject("TaxName");
					}else
					{
						taxname = new JSONObject();
					}
					JSONObject taxper;
					if(jsonObject.has("TaxPer"))
					{
						taxper = jsonObject.getJSONObject("TaxPer");
					}else
					{
						taxper = new JSONObject();
					}
					
					
					Iterator<String> keys = id.keys();
					Iterator<String> keyn = name.keys();
					Iterator<String> keyp = price.keys();
					Iterator<String> keyt = tax.keys();
					Iterator<String> keyd = desc.keys();
					Iterator<String> keytn = taxname.keys();
					Iterator<String> keytp = taxper.keys();
					
					ArrayList<String> ll = new ArrayList<String>();
					Map<String, String> map1 = new HashMap<String, String>();
					Map<String, String> map2 = new HashMap<String, String>();
					Map<String, String> map3 = new HashMap<String, String>();
					Map<String, String> map4 = new HashMap<String, String>();
					Map<String, String> map5 = new HashMap<String, String>();
					Map<String, String> map6 = new HashMap<String, String>();
					Map<String, String> map7 = new HashMap<String, String>();
					// Same positional pairing as the product block, but Desc, TaxName and TaxPer
					// are read only while they still have keys; once they run out, the row uses ""
					// and adds nothing to that map.
					while(keys.hasNext()) {
						
					    String key = keys.next();
					    String it = (String) id.get(key);
					    map1.put(key, it);
				    	estimate.setLabourIdArray(map1);
					    
					    String keynn = keyn.next();
					    String itn = (String) name.get(keynn);
					    map2.put(keynn, itn);
					    estimate.setLabourNameArray(map2);
					    
					    String keypp = keyp.next();
					    String itp = (String) price.get(keypp);
					    map3.put(keypp, itp);
					    estimate.setLaborPriceArray(map3);
					    
					    String keytt = keyt.next();
					    String itt = (String) tax.get(keytt);
					    map4.put(keytt, itt);
					    estimate.setLaborTaxArray(map4);
					    
					    String keydd = "";
					    String itd = "";
					    if(keyd.hasNext())
					    {
						     keydd = keyd.next();
						     itd = (String) desc.get(keydd);
						     map5.put(keydd, itd);
					    }
					    String keyttn = "";
					    String ittn = "";
					    if(keytn.hasNext())
					    {
						     keyttn = keytn.next();
						     ittn = (String) taxname.get(keyttn);
						     map6.put(keyttn, ittn);
					    }
					    String keytti = "";
					    String ittp = "";
					    if(keytp.hasNext())
					    {
						     keytti = keytp.next();
						     ittp = (String) taxper.get(keytti);
						     map7.put(keytti, ittp);
					    }
					   
					    estimate.setLaborDescArray(map5);
					    estimate.setLaborTaxNameArray(map6);
					    estimate.setLaborTaxPerArray(map7);
					   
					    // shows the tax name when taxes are added uniquely, otherwise the tax value
					    String LabourIdName = " Name: " + itn + ", Quantity: " + it +", Price: "+itp +", Tax: "+ ((isTaxaddnique)?ittn:itt);
					    
					    // With isTaxaddnique true, TaxName value "VAT" and Tax value "1.50", the
					    // row ends ", Tax: VAT"; if TaxName has run out, it ends ", Tax: ".
					    ll.add(LabourIdName);
					   
				    	
					    estimate.setMultiLabour(ll);
					}
				}
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		
		try {
			if(!m1.equals("--"))
			{
					// The misc block has the labour shape plus a required Type object, and its
					// summaries use tighter separators: ",Type: " and ",Tax:".
					JSONObject jSubj = new JSONObject(m1);
					JSONObject jsonObject = jSubj.getJSONObject("Miscels_D");
					JSONObject id = jsonObject.getJSONObject("ID");
					JSONObject type = jsonObject.getJSONObject("Type");
					JSONObject name = jsonObject.getJSONObject("Name");
					JSONObject price = jsonObject.getJSONObject("Price");
					JSONObject tax = jsonObject.getJSONObject("Tax");
					JSONObject desc;
					if(jsonObject.has("Desc"))
					{
						desc = jsonObject.getJSONObject("Desc");
					}else
					{
						 desc = new JSONObject();
					}
					JSONObject taxname;
					if(jsonObject.has("TaxName"))
					{
						taxname =jsonObject.getJSONObject("TaxName");
					}else
					{
						taxname = new JSONObject();
					}
					JSONObject taxper;
					if(jsonObject.has("TaxPer"))
					{
						taxper = jsonObject.getJSONObject("TaxPer");
					}else
					{
						taxper = new JSONObject();
					}
					
					Iterator<String> keys = id.keys();
					Iterator<String> keyty = type.keys();
					Iterator<String> keyn = name.keys();
					Iterator<String> keyp = price.keys();
					Iterator<String> keyt = tax.keys();
					Iterator<String> keyd = desc.keys();
					Iterator<String> keytn = taxname.keys();
					Iterator<String> keytp = taxper.keys();
					
					ArrayList<String> ml = new ArrayList<String>();
					Map<String, String> map1 = new HashMap<String, String>();
					Map<String, String> map2 = new HashMap<String, String>();
					Map<String, String> map3 = new HashMap<String, String>();
					Map<String, String> map4 = new HashMap<String, String>();
					Map<String, String> map5 = new HashMap<String, String>();
					Map<String, String> map6 = new HashMap<String, String>();
					Map<String, String> map7 = new HashMap<String, String>();
					Map<String, String> map8 = new HashMap<String, String>();

					while(keys.hasNext())
					{
					    String key = keys.next();
					    // An empty ID key is skipped without advancing any other iterator, so the
					    // next ID pairs with the Type, Name and other entries the skipped one
					    // would have taken.
					    if(key.length() > 0)
					    {
						    String it = (String) id.get(key);
						    map1.put(key, it);
					    	estimate.setMiscIdArray(map1);
						    
						    String keytyy = keyty.next();
						    String ittyy = (String) type.get(keytyy);
						    map2.put(keytyy,ittyy);
						    estimate.setMiscTypeArray(map2);
					    
						    String keynn = keyn.next();
						    String itn = (String) name.get(keynn);
						    map3.put(keynn, itn);
						    estimate.setMiscNameArray(map3);
						    
						    String keypp = keyp.next();
						    String itp = (String) price.get(keypp);
						    map4.put(keypp, itp);
						    estimate.setMiscPriceArray(map4);
						    
						    String keytt = keyt.next();
						    String itt = (String) tax.get(keytt);
						    map5.put(keytt, itt);
						    estimate.setMiscTaxArray(map5);
						    
						    String keydd = "";
						    String itd = "";
						    if(keyd.hasNext())
						    {
							     keydd = keyd.next();
							     itd = (String) desc.get(keydd);
							     map6.put(keydd, itd);
						    }
						    String keyttn = "";
						    String ittn = "";
						    if(keytn.hasNext())
						    {
							     keyttn = keytn.next();
							     ittn = (String) taxname.get(keyttn);
							     map7.put(keyttn, ittn);
						    }
						    String keytti = "";
						    String ittp = "";
						    if(keytp.hasNext())
						    {
							     keytti = keytp.next();
							     ittp = (String) taxper.get(keytti);
							     map8.put(keytti, ittp);
						    }
						   
						    estimate.setMiscDescArray(map6);
						    estimate.setMiscTaxNameArray(map7);
						    estimate.setMiscTaxPerArray(map8);
						    
						    String MiscIdName = " Name: " + itn + ",Type: " + ittyy + ",  Quantity: " + it +", Price: "+itp +",Tax:"+ ((isTaxaddnique)?ittn:itt);
						    
						   
						    ml.add(MiscIdName);
						    estimate.setMultiMisc(ml);
					    }
					}
				}

			} catch (JSONException e1) {
				e1.printStackTrace();
			}

		
		try {
				// These maps exist even when the part block is "--", but they reach the estimate
				// only from inside the loop, so an absent block leaves the part setters uncalled.
				Map<String, String> map1 = new HashMap<String, String>();
				Map<String, String> map2 = new HashMap<String, String>();
				Map<String, String> map3 = new HashMap<String, String>();
				Map<String, String> map4 = new HashMap<String, String>();
				Map<String, String> map5 = new HashMap<String, String>();
				Map<String, String> map6 = new HashMap<String, String>();
				Map<String, String> map7 = new HashMap<String, String>();
			if(!p1.equals("--"))
			{
					// The part block mirrors labour under the "Part_D" key, and its summaries go
					// to setMultiusedPart.
					JSONObject jSubj = new JSONObject(p1);
					JSONObject jsonObject = jSubj.getJSONObject("Part_D");
					System.out.println(jsonObject);
					JSONObject id = jsonObject.getJSONObject("ID");
					
					JSONObject name = jsonObject.getJSONObject("Name");
					JSONObject price = jsonObject.getJSONObject("Price");
					JSONObject tax = jsonObject.getJSONObject("Tax");
					JSONObject desc;
					if(jsonObject.has("Desc"))
					{
						desc = jsonObject.getJSONObject("Desc");
					}else
					{
						 desc = new JSONObject();
					}
					JSONObject taxname;
					if(jsonObject.has("TaxName"))
					{
						taxname =jsonObject.getJSONObject("TaxName");
					}else
					{
						taxname = new JSONObject();
					}
					JSONObject taxper;
					if(jsonObject.has("TaxPer"))
					{
						taxper = jsonObject.getJSONObject("TaxPer");
					}else
					{
						taxper = new JSONObject();
					}
					
					Iterator<String> keys = id.keys();
					
					Iterator<String> keyn = name.keys();
					Iterator<String> keyp = price.keys();
					Iterator<String> keyt = tax.keys();
					Iterator<String> keyd = desc.keys();
					Iterator<String> keytn = taxname.keys();
					Iterator<String> keytp = taxper.keys();
					
					
					ArrayList<String> pl = new ArrayList<String>();
			
					
					while(keys.hasNext())
					{
					    String key = keys.next();
					    String it = (String) id.get(key);
					    map1.put(key, it);
				    	estimate.setPartIdArray(map1);
					    
					    String keynn = keyn.next();
					    String itn = (String) name.get(keynn);
					    map2.put(keynn, itn);
					    estimate.setPartNameArray(map2);
					    
					    String keypp = keyp.next();
					    String itp = (String) price.get(keypp);
					    map3.put(keypp, itp);
					    estimate.setPartPriceArray(map3);
					    
					    String keytt = keyt.next();
					    String itt = (String) tax.get(keytt);
					    map4.put(keytt, itt);
					    estimate.setPartTaxArray(map4);
					    
					    String keydd = "";
					    String itd = "";
					    if(keyd.hasNext())
					    {
						     keydd = keyd.next();
						     itd = (String) desc.get(keydd);
						     map5.put(keydd, itd);
					    }
					    String keyttn = "";
					    String ittn = "";
					    if(keytn.hasNext())
					    {
						     keyttn = keytn.next();
						     ittn = (String) taxname.get(keyttn);
						     map6.put(keyttn, ittn);
					    }
					    String keytti = "";
					    String ittp = "";
					    if(keytp.hasNext())
					    {
						     keytti = keytp.next();
						     ittp = (String) taxper.get(keytti);
						     map7.put(keytti, ittp);
					    }
					   
					    estimate.setPartDescArray(map5);
					    estimate.setPartTaxNameArray(map6);
					    estimate.setPartTaxPerArray(map7);
					    
					    String PartIdName = " Name: " + itn + ", Quantity: " + it +", Price: "+itp +",Tax:"+ ((isTaxaddnique)?ittn:itt);
					    
					    pl.add(PartIdName);
					       	
					    estimate.setMultiusedPart(pl);

					}
				}
			} catch (JSONException e1) {
				
				e1.printStackTrace();
			}
		
		try {
			
			// An absent service block is recorded as the fixed text "No ServiceNo Parts"; a
			// present block never calls setMultiservicepart.
			if(ser1.equals("--"))
			{
				System.out.println("No service");
				
				System.out.println(ser1);
				estimate.setMultiservicepart("No ServiceNo Parts");
				
			}else
			{
				System.out.println(ser1);
					// The service block mirrors labour under the "Service_D" key, and its
					// summaries go to setServiceID.
					JSONObject json = new JSONObject(ser1);
					JSONObject json2 = json.getJSONObject("Service_D");
					System.out.println(json2);
					JSONObject id = json2.getJSONObject("ID");
					JSONObject name = json2.getJSONObject("Name");
					JSONObject price = json2.getJSONObject("Price");
					JSONObject tax = json2.getJSONObject("Tax");
					JSONObject desc;
					if(json2.has("Desc"))
					{
						desc = json2.getJSONObject("Desc");
					}else
					{
						 desc = new JSONObject();
					}
					JSONObject taxname;
					if(json2.has("TaxName"))
					{
						taxname =json2.getJSONObject("TaxName");
					}else
					{
						taxname = new JSONObject();
					}
					JSONObject taxper;
					if(json2.has("TaxPer"))
					{
						taxper = json2.getJSONObject("TaxPer");
					}else
					{
						taxper = new JSONObject();
					}
					
					// An ID object with no keys skips the loop entirely, so none of the service
					// setters are called.
					if(id.length()>0)
					{
						Iterator<String> keys = id.keys();
						Iterator<String> keyn = name.keys();
						Iterator<String> keyp = price.keys();
						Iterator<String> keyt = tax.keys();
						Iterator<String> keyd = desc.keys();
						Iterator<String> keytn = taxname.keys();
						Iterator<String> keytp = taxper.keys();
						
						Map<String, String> map1 = new HashMap<String, String>();
						Map<String, String> map2 = new HashMap<String, String>();
						Map<String, String> map3 = new HashMap<String, String>();
						Map<String, String> map4 = new HashMap<String, String>();
						Map<String, String> map5 = new HashMap<String, String>();
						Map<String, String> map6 = new HashMap<String, String>();
						Map<String, String> map7 = new HashMap<String, String>();
						
						
						ArrayList<String> apl = new ArrayList<String>();

						while(keys.hasNext())
						{
				    		String key = keys.next();
				    		String it = (String) id.get(key);
				    		map1.put(key, it);
					    	estimate.setServiceIdArray(map1);
						    
						    String keynn = keyn.next();
						    String itn = (String) name.get(keynn);
						    map2.put(keynn, itn);
						    estimate.setServiceNameArray(map2);
						    
						    String keypp = keyp.next();
						    String itp = (String) price.get(keypp);
						    map3.put(keypp, itp);
						    estimate.setServicePriceArray(map3);
						    
						    String keytt = keyt.next();
						    String itt = (String) tax.get(keytt);
						    map4.put(keytt, itt);
						    estimate.setServiceTaxArray(map4);
						    
						    String keydd = "";
						    String itd = "";
						    if(keyd.hasNext())
						    {
							     keydd = keyd.next();
							     itd = (String) desc.get(keydd);
							     map5.put(keydd, itd);
						    }
						    String keyttn = "";
						    String ittn = "";
						    if(keytn.hasNext())
						    {
							     keyttn = keytn.next();
							     ittn = (String) taxname.get(keyttn);
							     map6.put(keyttn, ittn);
						    }
						    String keytti = "";
						    String ittp = "";
						    if(keytp.hasNext())
						    {
							     keytti = keytp.next();
							     ittp = (String) taxper.get(keytti);
							     map7.put(keytti, ittp);
						    }
						   
						    estimate.setServiceDescArray(map5);
						    estimate.setServiceTaxNameArray(map6);
						    estimate.setServiceTaxPerArray(map7);
						    
						    // Service rows put Price before Quantity, unlike the other blocks, for
						    // example "Name: Wash,Price: 5.00,Quantity: 1,Tax:VAT" when the
						    // tax-name flag is on.
						    String ServiceIdName = "Name: " + itn + ",Price: " + itp + ",Quantity: " + it + ",Tax:"+((isTaxaddnique)?ittn:itt);
						    
						    apl.add(ServiceIdName);
								    	
						    estimate.setServiceID(apl);
						}
					}
				}
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		return estimate;
	}
	/**
	 * Fetches the complete URL passed in and groups the "estimates" elements into runs of seven.
	 * Each run gets one header whose text spans the "date" of its first and last element, followed
	 * by the jobs built from the "index" elements inside that run. Returns null when there are no
	 * estimates or when the stored error is not "0".
	 */
	public final ArrayList<Estimate> getJobsByWeeks(String WeekPath,boolean taxaddunique) 
	{
		ArrayList<Estimate> JobList = new ArrayList<Estimate>();
		try 
		{
			NodeList aList = getNodeList(WeekPath);
			
			{
				Node n = aList.item(0);
				
				if (n.getNodeType() == Node.ELEMENT_NODE) 
				{
					Element e = (Element) n;
					error = getNodeValue(e, "error");
					System.out.println("IngetJobsByWeek---error--"+error);
					System.out.println("IngetJobsByWeek---errormsg--"+errormsg);
					
					NodeList multiEstimate = e.getElementsByTagName("estimates");
					int estimatesCount = multiEstimate.getLength();
					if (estimatesCount < 1) return null;
					Node node = null;
					int i = 0, j;
					// weeklength is the element count divided by seven, rounded up: 16 elements
					// give 16 / 7 = 2 with remainder 2, so three runs covering items 0–6, 7–13 and
					// 14–15.
					int weeklength;
					Estimate Header;
					Estimate estimate;
					
					// every header groups seven consecutive date entries
					if(estimatesCount % 7 == 0)
					{
						weeklength = estimatesCount/7;
					}else
					{
						weeklength = (estimatesCount/7) + 1;
					}
					for(i=0; i<weeklength; i++)
					{
						Element startcontent = (Element) multiEstimate.item(i*7);
						Header = new Estimate();
						Header.setHeader(true);
						
						Element endcontent;
						// A run that is not the last ends at item (i+1)*7-1; otherwise the run
						// ends at the final element, so with 16 elements run 2 ends at item 15.
						if(((i+1)*7) < estimatesCount)
						{
							endcontent = (Element) multiEstimate.item(((i+1)*7) - 1);
						}else
						{
							endcontent = (Element) multiEstimate.item(estimatesCount-1);
						}
						Header.setHeaderText(convertDigitMonthToCharMonth(getNodeValue(startcontent, "date")) + " To " + convertDigitMonthToCharMonth(getNodeValue(endcontent, "date")) );
						JobList.add(Header);
						// Drops the previous entry when it is a header, so a run whose elements
						// contain no "index" jobs loses its header. The newest header is checked
						// only when another is added, so the last run's header stays even when
						// that run is empty.
						if (JobList.size() >= 2) 
						{
							int posi = JobList.size() - 2;
							if (JobList.get(posi).isHeader()) JobList.remove(posi);
						}
							
						// Both branches walk the run's elements and differ only in the upper
						// bound: seven items for a run that is not the last, and the remaining
						// items for the last run.
						if(((i+1)*7) < estimatesCount)
						{
							for(j = i*7; j < (i+1)*7; j++)
							{
								Element e1 = (Element) multiEstimate.item(j);
								// Each "index" element under the current estimates element is one
								// job; nested ones are included because getElementsByTagName
								// searches all depths.
								NodeList Job = e1.getElementsByTagName("index");
								int Jobcount = Job.getLength();
								for (int k = 0; k < Jobcount; k++) 
								{
									node = Job.item(k);

									if (node.getNodeType() == Node.ELEMENT_NODE) {
										Element eElement = (Element) node;
										estimate = getEstimatesObject(eElement,taxaddunique);
										JobList.add(estimate);
									}
								}
							}
						}else
						{
							for(j = i*7; j < estimatesCount; j++)
							{
								Element e1 = (Element) multiEstimate.item(j);
								NodeList Job = e1.getElementsByTagName("index");
								int Jobcount = Job.getLength();
								for (int k = 0; k < Jobcount; k++) 
								{
									node = Job.item(k);

									if (node.getNodeType() == Node.ELEMENT_NODE) {
										Element eElement = (Element) node;
										estimate = getEstimatesObject(eElement,taxaddunique);
										JobList.add(estimate);
									}
								}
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
		// error is not cleared at the start, so when an exception is caught before it is assigned,
		// the decision uses the value left by an earlier call, or null, which leads to a null
		// return.
		if("0".equals(error))
		{
			return JobList;
		}else
		{
			return null;
		}
	}
	/**
	 * Works like getJobsByWeeks, but gives each "estimates" element its own header, labelled with
	 * that element's converted date and followed by its "index" jobs. It also stores errormsg and
	 * catches every exception, not just network and parse ones.
	 */
	public final ArrayList<Estimate> getJobsByDates(String WeekPath,boolean taxaddunique) 
	{
		ArrayList<Estimate> JobList = new ArrayList<Estimate>();
		try 
		{
			NodeList aList = getNodeList(WeekPath);
			
				Node n = aList.item(0);
				
				if (n.getNodeType() == Node.ELEMENT_NODE) 
				{
					Estimate Header;
					Element e = (Element) n;
					error = getNodeValue(e, "error");
					errormsg = getNodeValue(e, "errormsg");
					
					NodeList multiEstimate = e.getElementsByTagName("estimates");
					int estimatesCount = multiEstimate.getLength();
					if (estimatesCount < 1) return null;
					Node node = null;
					int i = 0;
					Estimate estimate;
					for(i=0; i<estimatesCount; i++)
					{

						Element startcontent = (Element) multiEstimate.item(i);
						Header = new Estimate();
						Header.setHeader(true);
						Header.setHeaderText(convertDigitMonthToCharMonth(getNodeValue(startcontent, "date")));
						JobList.add(Header);
						// Same empty-header pruning as the weekly view: a date with no jobs loses
						// its header once the next date's header is added.
						if (JobList.size() >= 2) 
						{
							int posi = JobList.size() - 2;
							if (JobList.get(posi).isHeader()) JobList.remove(posi);
						}
						
						NodeList Job = startcontent.getElementsByTagName("index");
						int Jobcount = Job.getLength();
						for (int i1 = 0; i1 < Jobcount; i1++) 
						{
							node = Job.item(i1);
							
							if (node.getNodeType() == Node.ELEMENT_NODE) {
								Element eElement = (Element) node;
								estimate = getEstimatesObject(eElement,taxaddunique);
								JobList.add(estimate);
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
		if("0".equals(error))
		{
			return JobList;
		}else
		{
			return null;
		}
	}
	
	/**
	 * Shared formatters for convertDigitMonthToCharMonth: input is read as yyyy-MM-dd and written
	 * as MMM-dd-yyyy, with month abbreviations from the device's default locale.
	 */
	static DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	static DateFormat convertTo = new SimpleDateFormat("MMM-dd-yyyy", Locale.getDefault());

	
	/**
	 * Parses with "kk:mm:ss" and formats as "h:mm a", then lowercases the result by English rules
	 * and swaps the marker for dotted capitals: "13:05:00" becomes "1:05 pm", then "1:05 P.M.".
	 * The swap takes effect only when the default locale's marker lowercases to "am" or "pm".
	 */
	public static String convert24To12Hour(String timeIn24Hr) {
		
	    SimpleDateFormat dfs = new SimpleDateFormat("kk:mm:ss", Locale.getDefault());
	    Date date = null;
		try {
			date = dfs.parse(timeIn24Hr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
	    dfs = new SimpleDateFormat("h:mm a", Locale.getDefault());
	    String time = dfs.format(date).toLowerCase(Locale.ENGLISH);
		if(time.contains("pm"))
		{
			time = time.replaceAll("pm", "P.M.");
		}else
		{
			time = time.replaceAll("am", "A.M.");	
		}
		return time;
	}
	/**
	 * Reverses the dotted markers, for example "1:05 A.M." becomes "1:05 am"; replaceAll treats
	 * the pattern as a regex, so each "." in it matches any character.
	 */
	public static String convertAM_PM_to_am_pm(String timeIn12Hr) {
		if(timeIn12Hr.contains("A.M"))
		{
			return timeIn12Hr.replaceAll("A.M.", "am");
		}else
		{
			return timeIn12Hr.replaceAll("P.M.", "pm");
		}
		
	}
	
	/**
	 * Normalizes "A.M."/"P.M." to lowercase markers, then parses as "hh:mm a" and formats as
	 * "HH:mm:ss", so an input of 1:05 in the afternoon yields "13:05:00". On a parse failure it
	 * returns the normalized text rather than throwing.
	 */
	public static String convert12To24Hour(String timeIn12hr) {

		timeIn12hr = convertAM_PM_to_am_pm(timeIn12hr);
	    SimpleDateFormat dfs = new SimpleDateFormat("hh:mm a", Locale.getDefault());
	    Date date = null;
		try {
			date = dfs.parse(timeIn12hr);
		} catch (ParseException e) {
			e.printStackTrace();
			return timeIn12hr;
		}
	    dfs = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
	    String time = dfs.format(date);
	    time=time.toLowerCase(Locale.ENGLISH);
		return time;
	}

	/**
	 * Finds the first element named nodeName at any depth below parent, decrypts its first child
	 * node's value through MCrypt, and returns the result as a trimmed String built with the
	 * default charset. A missing element, an element with no child node, or any exception during
	 * decryption gives "", which callers treat as absent.
	 */
	String getNodeValue(Element parent, String nodeName) {

		NodeList childNodes = parent.getElementsByTagName(nodeName);
		Element child = (Element) childNodes.item(0);
		if(child != null)
		{
			NodeList textNodes = child.getChildNodes();
			try 
			{
				
				byte[] data = MCrypt.getMCrypt().decrypt(textNodes.item(0).getNodeValue());
				String s1 = new String(data);
				s1 = s1.trim();
				return s1;
			} catch (DOMException e) {
				e.printStackTrace();
				return "";
			} 
			catch (Exception e) {
				e.printStackTrace();
				return "";
			}
			
		}else
		{
			return "";
		}
	}
	
	/**
	 * Reformats a yyyy-MM-dd date for header text; an unparseable value comes back unchanged, so a
	 * missing date ("") gives "" and, in the weekly view, a header of " To ".
	 */
	private String convertDigitMonthToCharMonth(String date)
	{
		try {
			Date date2 = format.parse(date);
			String dateStr = convertTo.format(date2).toString();
			return dateStr;
			
		} catch (ParseException e1) {
			e1.printStackTrace();
			return date;
		}
	}
	
	/**
	 * Writes one string with commit(), which persists it synchronously on the calling thread.
	 */
	private void commitPreference(SharedPreferences sharepref, String key,
			String value) {
		
		sharepref.edit().putString(key, value).commit();
	}
	
}
