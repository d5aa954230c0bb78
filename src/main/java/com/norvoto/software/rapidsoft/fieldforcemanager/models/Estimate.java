/*
 * Carries one estimate as mutable properties: identifiers, client and address text, company
 * details, totals, taxes and discount, plus per-item maps and lists for parts, services, labour
 * and miscellaneous lines. Every setter stores its value exactly as given, mostly as strings, so
 * nothing here computes, parses or checks a total, tax or discount. Whoever fills the object must
 * keep the maps and totals consistent with each other. Implementing Serializable lets an instance
 * be written out and read back whole, and toString gives a one-line dump of most fields for
 * logging.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Estimate implements Serializable {

    /**
     * Fixed version for Java serialization: while it stays the same, streams written before fields
     * were added or removed still read back, but changing it makes older streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 6785626373571798706L;

    public String getmGoodsBefore() {
        return mGoodsBefore;
    }

    public void setmGoodsBefore(String mGoodsBefore) {
        this.mGoodsBefore = mGoodsBefore;
    }

    public String getmGoodsAfter() {
        return mGoodsAfter;
    }

    public void setmGoodsAfter(String mGoodsAfter) {
        this.mGoodsAfter = mGoodsAfter;
    }

    public String getmServiceBefore() {
        return mServiceBefore;
    }

    public void setmServiceBefore(String mServiceBefore) {
        this.mServiceBefore = mServiceBefore;
    }

    public String getmServiceAfter() {
        return mServiceAfter;
    }

    public void setmServiceAfter(String mServiceAfter) {
        this.mServiceAfter = mServiceAfter;
    }

    /**
     * These four amounts are text stored as set; nothing here parses or compares them, so their
     * number format is up to whoever sets them.
     */
    private String mGoodsBefore;
    private String mGoodsAfter;
    private String mServiceBefore;
    private String mServiceAfter;

    public String getmAccountNo() {
        return mAccountNo;
    }

    public void setmAccountNo(String mAccountNo) {
        this.mAccountNo = mAccountNo;
    }

    /**
     * Not printed by toString, so it never shows in logged dumps of this object.
     */
    private String mAccountNo;

    /**
     * Leaves every reference field null and isHeader false; Java deserialization does not run this
     * constructor, because Object is the nearest non-serializable superclass.
     */
    public Estimate() {
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getEmail_est() {
        return email_est;
    }

    public void setEmail_est(String email_est) {
        this.email_est = email_est;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public String getTax_total_final() {
        return tax_total_final;
    }

    public void setTax_total_final(String tax_total_final) {
        this.tax_total_final = tax_total_final;
    }

    private String orgid;
    /**
     * Declared without an access modifier, so code in this package can read it directly as well as
     * through the accessors; toString leaves it out.
     */
    ArrayList<String> multipartPrice;

    public Map getMiscIdArray() {
        return miscIdArray;
    }

    /**
     * Stores the caller's map itself rather than a copy, as every collection setter here does, so
     * later changes by the caller show through this estimate.
     */
    public void setMiscIdArray(Map miscIdArray) {
        this.miscIdArray = miscIdArray;
    }

    /**
     * All per-item maps use the raw Map type, so no key or value type is enforced; a reader must
     * cast entries, and a wrong type surfaces only as a ClassCastException at that cast. For
     * serialization to succeed, the map's runtime class and its contents must themselves be
     * Serializable.
     */
    private Map miscIdArray;

    public Map getMiscNameArray() {
        return miscNameArray;
    }

    public void setMiscNameArray(Map miscNameArray) {
        this.miscNameArray = miscNameArray;
    }

    private Map miscNameArray;

    public Map getMiscTypeArray() {
        return miscTypeArray;
    }

    public void setMiscTypeArray(Map miscTypeArray) {
        this.miscTypeArray = miscTypeArray;
    }

    /**
     * Unlike the part, service and labour groups, only misc items have a type map, and toString
     * does not print it.
     */
    private Map miscTypeArray;


    public Map getMiscPriceArray() {
        return miscPriceArray;
    }

    public void setMiscPriceArray(Map miscPriceArray) {
        this.miscPriceArray = miscPriceArray;
    }

    private Map miscPriceArray;



    public Map getServiceIdArray() {
        return serviceIdArray;
    }

    public void setServiceIdArray(Map serviceIdArray) {
        this.serviceIdArray = serviceIdArray;
    }

    public Map getServiceNameArray() {
        return serviceNameArray;
    }

    public void setServiceNameArray(Map serviceNameArray) {
        this.serviceNameArray = serviceNameArray;
    }

    public Map getServicePriceArray() {
        return servicePriceArray;
    }

    public void setServicePriceArray(Map servicePriceArray) {
        this.servicePriceArray = servicePriceArray;
    }

    /**
     * Id, name and price maps for services; nothing links their keys, so looking up one service's
     * price by its key works only if the filler used the same keys in all three maps.
     */
    private Map serviceIdArray;
    private Map serviceNameArray;
    private Map servicePriceArray;



    public Map getLabourIdArray() {
        return labourIdArray;
    }

    public void setLabourIdArray(Map labourIdArray) {
        this.labourIdArray = labourIdArray;
    }

    public Map getLabourNameArray() {
        return labourNameArray;
    }

    public void setLabourNameArray(Map labourNameArray) {
        this.labourNameArray = labourNameArray;
    }
    /**
     * Field and accessor names mix the spellings labour and labor, for example labourIdArray
     * beside laborPriceArray, so search for both when tracing labour data.
     */
    private Map labourIdArray;
    private Map labourNameArray;

    public Map getLaborPriceArray() {
        return laborPriceArray;
    }

    public void setLaborPriceArray(Map laborPriceArray) {
        this.laborPriceArray = laborPriceArray;
    }

    private Map laborPriceArray;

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

    /**
     * Part maps alongside the unprefixed idArray, nameArray and priceArray further down; toString
     * prints both sets, and neither is derived from the other.
     */
    private Map partIdArray;
    private Map partNameArray;
    private Map partPriceArray;
    public ArrayList<String> getMultipartPrice() {
        return multipartPrice;
    }

    public void setMultipartPrice(ArrayList<String> multipartPrice) {
        this.multipartPrice = multipartPrice;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    /**
     * Estimate number and id are separate strings; nothing here keeps them unique or in step.
     */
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

    /**
     * The job id is held as text like every other identifier, so ids compare as strings, not
     * numbers.
     */
    public String getJobid() {
        return jobid;
    }

    public void setJobid(String jobid) {
        this.jobid = jobid;
    }

    public String getEsitmate_description() {
        return esitmate_description;
    }

    public void setEsitmate_description(String esitmate_description) {
        this.esitmate_description = esitmate_description;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBooked_date() {
        return booked_date;
    }

    public void setBooked_date(String booked_date) {
        this.booked_date = booked_date;
    }

    /**
     * Held as text and never derived here from part_total, service_total, labour_total,
     * misc_total, the taxes or dis_total, so it can disagree with them if they are set separately.
     */
    public String getGrand_total() {
        return grand_total;
    }

    public void setGrand_total(String grand_total) {
        this.grand_total = grand_total;
    }

    public String getService_tax() {
        return service_tax;
    }

    public void setService_tax(String service_tax) {
        this.service_tax = service_tax;
    }

    public String getSales_tax() {
        return sales_tax;
    }

    public void setSales_tax(String sales_tax) {
        this.sales_tax = sales_tax;
    }

    /**
     * Plain text with no format checks; booked_date is a String, so any date parsing, comparison
     * or sorting happens in the caller.
     */
    private String estimate_number;
    private String title;
    private String jobid;
    private String esitmate_description;
    private String client_name;
    private String id;
    private String phone;
    private String booked_date;
    private String grand_total;
    private String service_tax;
    private String sales_tax;

    @Override
    public String toString() {
        // Concatenates labelled fields into one string starting with estimates[. A null field
        // prints as the text null instead of throwing, and each map or list prints through its own
        // toString, so large maps make the result long. It omits title, signature, mAccountNo,
        // multipartPrice, multiusedPart, serviceID, multiservicepart, multiProduct, multiLabour,
        // multiMisc, miscTypeArray and every description, tax-name and tax-percent map, so those
        // never appear in logs.
        return "estimates[" + "orgid=" + orgid + ", " + "estimate_number=" + estimate_number + ", " + "booked_date=" + booked_date + ", " + "jobid=" + jobid + ", "
                + "part_total=" + part_total + ", " + "service_total=" + service_total + ", " + "misc_total=" + misc_total + ","+"tax_total_final=" + tax_total_final + ", "
                + "labour_total=" + labour_total + ", " + "dis_taxtype=" + dis_taxtype + ", "
                + "dis_total=" + dis_total +", "+ "client_name="+ client_name +", "+"street="+ street+", "
                +"state="+ state +", "+"country="+ country +", "+"city="+ city+", " +
                "zipcode="+ zipcode +", "+"taxdetail_id"+ taxdetail_id +", "+"phone="+ phone +", " +
                "esitmate_description=" + esitmate_description + ", " + "grand_total=" + grand_total + ", " +
                "companyname=" + companyname  + ", " + "company_logo=" + company_logo  + ", " + "email_est=" + email_est  + ", " +
                "service_tax=" + service_tax  + ", " + "sales_tax=" + sales_tax +", "+"isHeader="+ isHeader +", "
                + "headerText="+ headerText + ", " + "engine_make"+engine_make + ", " + "engine_model"+engine_model + ", "
                + " locationAddress =" + locationAddress + ", " + " locationAddressEstimate =" + locationAddressEstimate + "," +
                "idMap=" + idMap + ", " + "idArray=" + idArray + ", " + "nameArray=" + nameArray + ", " + "priceArray=" + priceArray + ", "+
                "serviceIdArray=" + serviceIdArray + ", " + "serviceNameArray=" + serviceNameArray + ", " + "servicePriceArray=" + servicePriceArray + ", " +
                "serviceTaxArray=" + serviceTaxArray + ", " + "miscIdArray=" + miscIdArray + ", " + "miscNameArray=" + miscNameArray + ", " + "miscPriceArray="+
                miscPriceArray + ", " +"miscTaxArray="+ miscTaxArray +", "+ "labourIdArray ="+labourIdArray+", "+"labourNameArray ="+labourNameArray+", "+"laborPriceArray="+laborPriceArray+ ", " + "laborTaxArray=" +
                laborTaxArray + ", " +"partIdArray = "+partIdArray+", "
                +"partNameArray = "+partNameArray+", "+"partPriceArray="+partPriceArray+", "+"partTaxArray="+
                partTaxArray+", "+ "id="+id +", "+"clientID ="+clientID +"," +"mServiceAfter =" + mServiceAfter +", "
                + "mServiceBefore="+ mServiceBefore +", "+"mGoodsBefore ="+ mGoodsBefore + ", "+ "mGoodsAfter = "+mGoodsAfter+ " , " + "sales_tax =" + sales_tax +", "
                +"service_tax ="+service_tax+"]";
    }

    /**
     * Kept apart from id and jobid; all three are independent strings, and none is filled from
     * another.
     */
    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    /**
     * The is-prefix getter together with setHeader makes bean introspection see a property named
     * header, even though the field is isHeader.
     */
    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public ArrayList<String> getMultiusedPart() {
        return multiusedPart;
    }

    public void setMultiusedPart(ArrayList<String> multiusedPart) {
        this.multiusedPart = multiusedPart;
    }

    public ArrayList<String> getServiceID() {
        return serviceID;
    }

    public void setServiceID(ArrayList<String> serviceID) {
        this.serviceID = serviceID;
    }

    /**
     * A primitive, so an estimate that never calls setHeader reads false rather than null.
     */
    private boolean isHeader;
    /**
     * Header text is independent of isHeader; setting one never changes the other.
     */
    private String headerText;
    private String clientID;
    private String locationAddress;
    private String locationAddressEstimate;
    /**
     * The ArrayList fields hand back the same list object that was set, so adding to a list
     * returned by a getter changes this estimate too.
     */
    private ArrayList<String> multiusedPart;
    private ArrayList<String> serviceID;

    public String getMultiservicepart() {
        return multiservicepart;
    }

    public void setMultiservicepart(String multiservicepart) {
        this.multiservicepart = multiservicepart;
    }

    /**
     * A single String, unlike the multi-prefixed ArrayList fields beside it.
     */
    private String multiservicepart;

    public ArrayList<String> getMultiProduct() {
        return multiProduct;
    }

    public void setMultiProduct(ArrayList<String> multiProduct) {
        this.multiProduct = multiProduct;
    }

    public ArrayList<String> getMultiLabour() {
        return multiLabour;
    }

    public void setMultiLabour(ArrayList<String> multiLabour) {
        this.multiLabour = multiLabour;
    }

    public ArrayList<String> getMultiMisc() {
        return multiMisc;
    }

    public void setMultiMisc(ArrayList<String> multiMisc) {
        this.multiMisc = multiMisc;
    }
    /**
     * Product, labour and misc lists sit beside the per-kind maps, but nothing keeps their sizes
     * or order aligned with those maps.
     */
    private ArrayList<String> multiProduct;
    private ArrayList<String> multiLabour;
    private ArrayList<String> multiMisc;



    /**
     * Typed as a list of string-to-string maps, unlike the raw maps around it, so its entries need
     * no cast.
     */
    public ArrayList<HashMap<String, String>> getIdMap() {
        return idMap;
    }

    public void setIdMap(ArrayList<HashMap<String, String>> idMap) {
        this.idMap = idMap;
    }

    /**
     * idArray, nameArray and priceArray carry no item-kind prefix; toString prints them right
     * after idMap, before the service maps.
     */
    public Map getIdArray() {
        return idArray;
    }

    public void setIdArray(Map idArray) {
        this.idArray = idArray;
    }

    public Map getNameArray() {
        return nameArray;
    }

    public void setNameArray(Map nameArray) {
        this.nameArray = nameArray;
    }

    public Map getPriceArray() {
        return priceArray;
    }

    public void setPriceArray(Map priceArray) {
        this.priceArray = priceArray;
    }

    public Map getPartTaxArray() {
        return partTaxArray;
    }

    public void setPartTaxArray(Map partTaxArray) {
        this.partTaxArray = partTaxArray;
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

    public Map getLaborTaxArray() {
        return laborTaxArray;
    }

    public void setLaborTaxArray(Map laborTaxArray) {
        this.laborTaxArray = laborTaxArray;
    }

    public Map getLaborDescArray() {
        return laborDescArray;
    }

    public void setLaborDescArray(Map laborDescArray) {
        this.laborDescArray = laborDescArray;
    }

    public Map getLaborTaxNameArray() {
        return laborTaxNameArray;
    }

    public void setLaborTaxNameArray(Map laborTaxNameArray) {
        this.laborTaxNameArray = laborTaxNameArray;
    }

    public Map getLaborTaxPerArray() {
        return laborTaxPerArray;
    }

    public void setLaborTaxPerArray(Map laborTaxPerArray) {
        this.laborTaxPerArray = laborTaxPerArray;
    }

    public Map getMiscTaxArray() {
        return miscTaxArray;
    }

    public void setMiscTaxArray(Map miscTaxArray) {
        this.miscTaxArray = miscTaxArray;
    }

    public Map getMiscDescArray() {
        return miscDescArray;
    }

    public void setMiscDescArray(Map miscDescArray) {
        this.miscDescArray = miscDescArray;
    }

    public Map getMiscTaxNameArray() {
        return miscTaxNameArray;
    }

    public void setMiscTaxNameArray(Map miscTaxNameArray) {
        this.miscTaxNameArray = miscTaxNameArray;
    }

    public Map getMiscTaxPerArray() {
        return miscTaxPerArray;
    }

    public void setMiscTaxPerArray(Map miscTaxPerArray) {
        this.miscTaxPerArray = miscTaxPerArray;
    }

    public Map getServiceTaxArray() {
        return serviceTaxArray;
    }

    public void setServiceTaxArray(Map serviceTaxArray) {
        this.serviceTaxArray = serviceTaxArray;
    }

    public Map getServiceDescArray() {
        return serviceDescArray;
    }

    public void setServiceDescArray(Map serviceDescArray) {
        this.serviceDescArray = serviceDescArray;
    }

    public Map getServiceTaxNameArray() {
        return serviceTaxNameArray;
    }

    public void setServiceTaxNameArray(Map serviceTaxNameArray) {
        this.serviceTaxNameArray = serviceTaxNameArray;
    }

    public Map getServiceTaxPerArray() {
        return serviceTaxPerArray;
    }

    public void setServiceTaxPerArray(Map serviceTaxPerArray) {
        this.serviceTaxPerArray = serviceTaxPerArray;
    }

    private ArrayList<HashMap<String, String>> idMap;
    private Map idArray;
    private Map nameArray;
    private Map priceArray;
    /**
     * Each item kind, part, labor, misc and service, has four extra maps for tax, description, tax
     * name and tax percentage, and nothing checks that they share keys with that kind's id map.
     */
    private Map partTaxArray;
    private Map partDescArray;
    private Map partTaxNameArray;
    private Map partTaxPerArray;
    private Map laborTaxArray;
    private Map laborDescArray;
    private Map laborTaxNameArray;
    private Map laborTaxPerArray;
    private Map miscTaxArray;
    private Map miscDescArray;
    private Map miscTaxNameArray;
    private Map miscTaxPerArray;
    private Map serviceTaxArray;
    private Map serviceDescArray;
    private Map serviceTaxNameArray;
    private Map serviceTaxPerArray;
    /**
     * taxdetail_id is stored as text; nothing here looks up the tax detail it names.
     */
    private String taxdetail_id;
    private String street;
    private String state;
    private String country;
    private String city;
    private String zipcode;
    /**
     * Totals are strings, so any arithmetic must parse them first, and a total that was never set
     * is null, not zero.
     */
    private String part_total;
    private String service_total;
    private String misc_total;
    private String tax_total_final;
    private String labour_total;

    public String getEngine_make() {
        return engine_make;
    }

    public void setEngine_make(String engine_make) {
        this.engine_make = engine_make;
    }

    public String getEngine_model() {
        return engine_model;
    }

    public void setEngine_model(String engine_model) {
        this.engine_model = engine_model;
    }

    /**
     * Free-text engine make and model, printed by toString and not checked against any list.
     */
    private String engine_make;
    private String engine_model;

    public String getDis_taxtype() {
        return dis_taxtype;
    }

    public void setDis_taxtype(String dis_taxtype) {
        this.dis_taxtype = dis_taxtype;
    }

    public String getDis_total() {
        return dis_total;
    }

    public void setDis_total(String dis_total) {
        this.dis_total = dis_total;
    }

    /**
     * Discount type and amount are stored as text only; nothing here applies the discount to any
     * total.
     */
    private String dis_taxtype;
    private String dis_total;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Signature is held as a String exactly as set, with no size or format check.
     */
    private String signature;

    public String getTaxdetail_id() {
        return taxdetail_id;
    }

    public void setTaxdetail_id(String taxdetail_id) {
        this.taxdetail_id = taxdetail_id;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    /**
     * Kept separate from locationAddress, and neither is built from street, city, state, country
     * or zipcode, so changing one address field leaves the others as they were.
     */
    public String getLocationAddressEstimate() {
        return locationAddressEstimate;
    }

    public void setLocationAddressEstimate(String locationAddressEstimate) {
        this.locationAddressEstimate = locationAddressEstimate;
    }

    public String getPart_total() {
        return part_total;
    }

    public void setPart_total(String part_total) {
        this.part_total = part_total;
    }

    public String getService_total() {
        return service_total;
    }

    public void setService_total(String service_total) {
        this.service_total = service_total;
    }

    public String getMisc_total() {
        return misc_total;
    }

    public void setMisc_total(String misc_total) {
        this.misc_total = misc_total;
    }

    public String getLabour_total() {
        return labour_total;
    }

    public void setLabour_total(String labour_total) {
        this.labour_total = labour_total;
    }

    /**
     * Company details travel with each estimate; company_logo is held as a String and is neither
     * loaded nor checked here.
     */
    private String companyname;
    private String email_est;
    private String company_logo;

    /**
     * Static accessor for the serialization constant; it needs no instance and returns the same
     * value on every call.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
