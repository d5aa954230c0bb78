/*
 * Shows one job's invoice. onCreate reads the job id and a few client values from the launching
 * Intent, builds the invoice URL and starts the Invoiceview task. That task downloads an XML
 * document on a background thread and reads each field through getNodeValue, which decrypts the
 * element text. It also turns the JSON held in some fields into readable lines for labor, services
 * and parts. The results are kept in the activity's fields, which onPostExecute reads on the main
 * thread to pick one of two layouts by invoice date and fill it. getInvoiceDetails does the same
 * download and parsing synchronously on whatever thread calls it.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.MCrypt;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Parts;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Every parsed invoice value lives in a plain field. These fields start unset and only hold the
 * response after the background task has finished, so nothing should read them before
 * onPostExecute runs.
 */
public class InvoiceView extends AppCompatActivity {

    /**
     * error and token are read from the root element of each response.
     */
    String id = "", error = "";
    /**
     * Static, so one dialog reference is shared by every instance of this activity. The task shows
     * it in onPreExecute and dismisses it in onPostExecute only while it is still showing.
     */
    private static ProgressDialog dialog;

    String des;
    /**
     * Decrypted text from the invoice_details element, kept as received. parts first holds the raw
     * parts_details JSON and is then replaced by a comma-joined list of part names, or by "No
     * Parts".
     */
    String discount, salesTax,serviceTax,misc,partsCost,
            partTotal, serviceTotal, laborTotal, salesTaxTotal,
            grandTotal, total, serviceTaxTotal,techCost,
            crewCost, companyName, companyLogo, clientAddress, parts, clientId, totalTax;

    /**
     * Views of the newer invoice layout, filled only when the invoice date falls after the cutoff.
     */
    TextView clintAddressTxt, invoiceTxt, invoiceNoTxt, paymentTermsTxt, laborDescriptionTxt,
            partDescriptionTxt, serviceDescriptionTxt, partTotalTxt, serviceTotalTxt, laborTotalTxt,
            salesTaxTotalTxt, serviceTaxTotalTxt, grandTotalTxt,totalTaxTxt,taxVatNoTxt;

    /**
     * invoiceDate starts empty. If the download or parsing fails, the date parse in onPostExecute
     * therefore fails too, and the screen reports an error instead of rendering.
     */
    String token = "", invoiceDate = "", invoiceNo, workOrderNo, paymentTerms,
            taxVatNo, laborDescription, partDescription, serviceDescription;
    /**
     * Text for the three description rows. Each decoded line item is appended directly with no
     * separator, so two labor items read as "Name: A, Quantity: 1, Price: 10Name: B, Quantity: 2,
     * Price: 5".
     */
    String partS = "",laborS="",serviceS="";


    LinearLayout linearlayout;
    /**
     * Rows used only by the older layout. The two branches of onPostExecute show or hide these
     * opposite to the rows of the newer layout.
     */
    RelativeLayout oldSalesTaxRelative,oldpartPriceRelative,oldPartsRelative,
            serviceTaxRelative,miscRelative,technicianRelative,crewCostRelative;
    TextView workOrderNoTxt;

    URL url;

    Jobs jobs;

    /**
     * Set in onCreate to the pattern "0.00", so the formatted totals always carry two decimals;
     * for example 15.2 becomes "15.20".
     */
    DecimalFormat form;
    /**
     * Job id from the "job_id" extra; it is appended to the invoice path to build completeInvoice.
     */
    String workorder = "";

    ArrayList<Parts> choosedPart;
    String completeInvoice = "";
    /**
     * Each merge list receives one "Name: ..., Quantity: ..., Price: ..." line per decoded line
     * item.
     */
    ArrayList<String> mergepart,mergeLabor,mergeservice;


    // variables for labor description
    ArrayList<String> laborIDValue;
    /**
     * Parallel lists filled from the ID, Qty and Price objects of a description. The same index in
     * each list refers to the same line item.
     */
    ArrayList<String> laborQtyValue;
    ArrayList<String> laborPriceValue;

    //variables for parts description
    ArrayList<String> partIDValue;
    ArrayList<String> partQtyValue;
    ArrayList<String> partPriceValue;


    //variables for service description
    ArrayList<String> serviceIDValue;
    ArrayList<String> serviceQtyValue;
    ArrayList<String> servicePriceValue;


    RelativeLayout discountRelative;
    /**
     * Sum of the service tax and sales tax totals, computed in onPostExecute for the newer layout
     * only.
     */
    double totalTaxes = 0;
    TextView purchaseOrderNo,clientAccountNo,projectID ;
    /**
     * purchaseOrdersNo and clientsAccountNo come from Intent extras, while projectsID comes from
     * the response. For all three, the text "--" means absent and keeps the matching row hidden.
     */
    String purchaseOrdersNo,clientsAccountNo,projectsID  ;

    /**
     * parsedInvoiceDate stays null when invoiceDate cannot be parsed, and onPostExecute treats
     * that as a failed load. cutoffDate is the fixed date it is compared against.
     */
    Date parsedInvoiceDate;
    Date cutoffDate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated views pick
        // it up.
        this.setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoiceview);
        form = new DecimalFormat("0.00");
        workorder = getIntent().getStringExtra("job_id");
        des = getIntent().getStringExtra("job_des");
        // With job_id "42" the address is MyUtilities.url followed by "invoicedetails/42". A
        // missing extra concatenates as the text "null".
        completeInvoice = MyUtilities.url + "invoicedetails/" + workorder;


        // Both extras should be present. For newer invoices onPostExecute calls equals on them, so
        // a null here would throw there.
        clientsAccountNo = getIntent().getStringExtra("client_account_no");
        purchaseOrdersNo = getIntent().getStringExtra("purchase_order_no");

        ((TextView) this.findViewById(R.id.in_jobidview))
                .setText("Job-Id : " + workorder);
        ((TextView) this.findViewById(R.id.in_descriptionview))
                .setText("Job Description : " + des);
        // The views are looked up before the task starts because onPostExecute writes to them.
        linearlayout = (LinearLayout) findViewById(R.id.linear_parent);

        invoiceTxt = (TextView) findViewById(R.id.in_Invoice_date_txt);
        invoiceNoTxt = (TextView) findViewById(R.id.in_Invoice_no_txt);
        workOrderNoTxt = (TextView) findViewById(R.id.in_work_order_txt);
        clintAddressTxt = (TextView) findViewById(R.id.in_client_address_txt);
        paymentTermsTxt = (TextView) findViewById(R.id.in_payment_terms_txt);
        laborDescriptionTxt = (TextView) findViewById(R.id.in_labor_description_txt);
        partDescriptionTxt = (TextView) findViewById(R.id.in_part_description_txt);
        serviceDescriptionTxt = (TextView) findViewById(R.id.in_service_description_txt);
        partTotalTxt = (TextView) findViewById(R.id.in_part_total_txt);
        serviceTotalTxt = (TextView) findViewById(R.id.in_service_total_txt);
        laborTotalTxt = (TextView) findViewById(R.id.in_labor_total_txt);
        totalTaxTxt = (TextView)findViewById(R.id.in_total_tax_txt);
        grandTotalTxt = (TextView) findViewById(R.id.in_grand_total_txt);
        crewCostRelative =(RelativeLayout)findViewById(R.id.crew_relative);
        technicianRelative =(RelativeLayout)findViewById(R.id.laborview_relative);
        miscRelative =(RelativeLayout)findViewById(R.id.misc_relative) ;
        serviceTaxRelative =(RelativeLayout)findViewById(R.id.service_old_relative);
        oldPartsRelative =(RelativeLayout)findViewById(R.id.parts_old_relative);
        oldpartPriceRelative =(RelativeLayout)findViewById(R.id.parts_old_price_relative) ;
        oldSalesTaxRelative =(RelativeLayout)findViewById(R.id.sales_tax_old_realtive);
        taxVatNoTxt = (TextView)findViewById(R.id.in_tax_vat_txt) ;
        discountRelative =(RelativeLayout)findViewById(R.id.discount_relative);

        purchaseOrderNo = (TextView)findViewById(R.id.in_purchase_order_txt);
        clientAccountNo = (TextView)findViewById(R.id.in_client_account_txt);
        projectID = (TextView)findViewById(R.id.in_project_id_txt);



        // Everything below the header is filled only when this task's onPostExecute runs.
        new Invoiceview().execute();
    }

    /**
     * Blocking: it opens an HTTP connection and parses the reply on the calling thread, so it must
     * not be called from the main thread. It writes the same fields as Invoiceview.doInBackground
     * and appends to partS, laborS and serviceS, so each run adds to whatever text those already
     * hold.
     */
    void getInvoiceDetails() {
        try {
            url = new URL(completeInvoice);

            Log.v("URL==>", "==>" + url);

            DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            // Only the connect phase is bounded here. Reading the body relies on the connection's
            // default read timeout.
            con.setConnectTimeout(15000); // Timeout 15 seconds.
            Document doc = db.parse(new InputSource(con.getInputStream()));
            // normalize merges adjacent text nodes. getNodeValue reads only the first child node,
            // so without this it could see only part of a value.
            doc.getDocumentElement().normalize();

            if (MyUtilities.debug) {
                Log.i("Receive from XML", "Root element of the doc is  : "
                        + doc.getDocumentElement().getNodeName());
            }

            // This is the first element named root anywhere in the document.
            Node root = doc.getElementsByTagName("root").item(0);

            Log.i("Receive from XML", "Root element of the doc is2  : "
                    + doc.getDocumentElement().getNodeName());

            if (root.getNodeType() == Node.ELEMENT_NODE) {
                Log.i("Receive from XML", "Root element of the doc is3  : "
                        + doc.getDocumentElement().getNodeName());

                Element rootE = (Element) root;

                error = getNodeValue(rootE, "error");
                token = getNodeValue(rootE, "token");

                // Only the first invoice_details element is used. When there is none, every
                // invoice field keeps its previous value.
                Node dealer = rootE.getElementsByTagName("invoice_details").item(0);
                Log.i("Receive from XML", "Root element of the doc is4  : "
                        + doc.getDocumentElement().getNodeName());

                if (dealer != null && dealer.getNodeType() == Node.ELEMENT_NODE) {
                    Log.i("Receive from XML", "Root element of the doc is5  : "
                            + doc.getDocumentElement().getNodeName());

                    Element DE = (Element) dealer;

                    techCost = getNodeValue(DE, "e_total");
                    crewCost = getNodeValue(DE, "c_total");
                    parts = getNodeValue(DE, "parts_details");

                    // parts_details is expected to be a JSON array of objects with an AApart_name
                    // key. For example,
                    // [{"AApart_name":"Filter"},{"AApart_name":"null"},{"AApart_name":"Belt"}]
                    // becomes "Filter,Belt". The name at index 0 is always taken, and later names
                    // reading null are dropped. Text that is not a JSON array, such as "0",
                    // throws, and parts keeps its raw text.
                    try {
                        JSONArray partarray = new JSONArray(parts);
                        for (int i = 0; i < partarray.length(); i++) {
                            String partname = partarray.getJSONObject(i).getString("AApart_name");

                            if (i == 0) {
                                parts = partname;
                            } else if (!partname.equals("null")) {
                                System.out.println(partname);
                                parts = parts.concat("," + partname);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // These reads come after the parts loop, so a JSON failure there does not stop
                    // them.
                    partsCost = getNodeValue(DE, "parts_total");
                    misc = getNodeValue(DE, "others_total");
                    salesTax = getNodeValue(DE, "sales_per");
                    serviceTax = getNodeValue(DE, "servicetax_per");
                    discount = getNodeValue(DE, "discountrate");
                    invoiceDate = getNodeValue(DE, "created");
                    invoiceNo = getNodeValue(DE, "invoice_no");
                    workOrderNo = getNodeValue(DE, "job_id");
                    paymentTerms = getNodeValue(DE, "net_due_days");
                    taxVatNo = getNodeValue(DE, "tax_number");
                    clientAddress = getNodeValue(DE, "client_address");
                    projectsID = getNodeValue(DE, "project_id");

                    laborDescription = getNodeValue(DE, "labor_description");
                    // "--" marks an empty description and skips decoding entirely, leaving laborS
                    // as it was.
                    if (!laborDescription.equals("--")) {
                        try {
                            JSONObject laborObj = new JSONObject(laborDescription);
                            laborObj.length();

                            JSONObject labordetails = laborObj.getJSONObject("Labour_D");
                            JSONObject labor_id_d = labordetails.getJSONObject("ID");
                            JSONObject labor_qty_d = labordetails.getJSONObject("Qty");
                            JSONObject labor_price_d = labordetails.getJSONObject("Price");

                            String jsonString = labor_id_d.toString();
                            new ArrayList<String>().add(jsonString);

                            // Each value is cast to String, so the ID, Qty and Price values must
                            // be JSON strings.
                            Iterator<String> idkeys = labor_id_d.keys();
                            laborIDValue = new ArrayList<String>();
                            while (idkeys.hasNext()) {
                                String key_id = idkeys.next();
                                System.out.println(key_id);
                                String value = (String) labor_id_d.get(key_id);
                                laborIDValue.add(value);
                            }

                            Iterator<String> qtykeys = labor_qty_d.keys();
                            laborQtyValue = new ArrayList<String>();
                            while (qtykeys.hasNext()) {
                                String key_qty = qtykeys.next();
                                System.out.println(key_qty);
                                String value = (String) labor_qty_d.get(key_qty);
                                laborQtyValue.add(value);
                            }

                            Iterator<String> pricekeys = labor_price_d.keys();
                            laborPriceValue = new ArrayList<String>();
                            while (pricekeys.hasNext()) {
                                String key_price = pricekeys.next();
                                System.out.println(key_price);
                                String value = (String) labor_price_d.get(key_price);
                                laborPriceValue.add(value);
                            }

                            mergeLabor = new ArrayList<String>();
                            // Items are paired by position in each object's key iteration. Qty and
                            // Price must therefore yield at least as many keys as ID, in the same
                            // order. For example, ID {"1":"Wiring"}, Qty {"1":"2"} and Price
                            // {"1":"40"} give "Name: Wiring, Quantity: 2, Price: 40".
                            for (int value = 0; value < laborIDValue.size(); value++) {
                                String laborDes = "Name: " + laborIDValue.get(value) + ", Quantity: " + laborQtyValue.get(value) + ", Price: " + laborPriceValue.get(value);
                                mergeLabor.add(laborDes);
                                System.out.println("\n");
                                System.out.println(mergeLabor);
                                laborS = laborS + laborDes;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    serviceDescription = getNodeValue(DE, "service_description");
                    // Same shape as the labor description, nested under Service_D instead of
                    // Labour_D.
                    if (!serviceDescription.equals("--")) {
                        try {
                            JSONObject servicedetails = new JSONObject(serviceDescription).getJSONObject("Service_D");
                            JSONObject service_id_d = servicedetails.getJSONObject("ID");
                            JSONObject service_qty_d = servicedetails.getJSONObject("Qty");
                            JSONObject service_price_d = servicedetails.getJSONObject("Price");

                            Iterator<String> idkeys = service_id_d.keys();
                            serviceIDValue = new ArrayList<String>();
                            while (idkeys.hasNext()) {
                                String key_id = idkeys.next();
                                System.out.println(key_id);
                                String value = (String) service_id_d.get(key_id);
                                serviceIDValue.add(value);
                            }

                            Iterator<String> qtykeys = service_qty_d.keys();
                            serviceQtyValue = new ArrayList<String>();
                            while (qtykeys.hasNext()) {
                                String key_qty = qtykeys.next();
                                System.out.println(key_qty);
                                String value = (String) service_qty_d.get(key_qty);
                                serviceQtyValue.add(value);
                            }

                            Iterator<String> pricekeys = service_price_d.keys();
                            servicePriceValue = new ArrayList<String>();
                            while (pricekeys.hasNext()) {
                                String key_price = pricekeys.next();
                                System.out.println(key_price);
                                String value = (String) service_price_d.get(key_price);
                                servicePriceValue.add(value);
                            }

                            mergeservice = new ArrayList<String>();
                            for (int value = 0; value < serviceIDValue.size(); value++) {
                                String servicedes = "Name: " + serviceIDValue.get(value) + ", Quantity: " + serviceQtyValue.get(value) + ", Price: " + servicePriceValue.get(value);
                                mergeservice.add(servicedes);
                                System.out.println("\n");
                                System.out.println(mergeservice);
                                serviceS = serviceS + servicedes;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    partDescription = getNodeValue(DE, "part_description");
                    // Same shape again, under Part_D; the decoded lines are appended to partS.
                    if (!partDescription.equals("--")) {
                        try {
                            JSONObject partdetails = new JSONObject(partDescription).getJSONObject("Part_D");
                            JSONObject part_id_d = partdetails.getJSONObject("ID");
                            JSONObject part_qty_d = partdetails.getJSONObject("Qty");
                            JSONObject part_price_d = partdetails.getJSONObject("Price");

                            Iterator<String> idkeys = part_id_d.keys();
                            partIDValue = new ArrayList<String>();
                            while (idkeys.hasNext()) {
                                String key_id = idkeys.next();
                                System.out.println(key_id);
                                String value = (String) part_id_d.get(key_id);
                                partIDValue.add(value);
                            }

                            Iterator<String> qtykeys = part_qty_d.keys();
                            partQtyValue = new ArrayList<String>();
                            while (qtykeys.hasNext()) {
                                String value = (String) part_qty_d.get(qtykeys.next());
                                partQtyValue.add(value);
                            }

                            Iterator<String> pricekeys = part_price_d.keys();
                            partPriceValue = new ArrayList<String>();
                            while (pricekeys.hasNext()) {
                                String key_price = pricekeys.next();
                                System.out.println(key_price);
                                String value = (String) part_price_d.get(key_price);
                                partPriceValue.add(value);
                            }

                            mergepart = new ArrayList<String>();
                            for (int value = 0; value < partIDValue.size(); value++) {
                                String partdes = "Name: " + partIDValue.get(value) + ", Quantity: " + partQtyValue.get(value) + ", Price: " + partPriceValue.get(value);
                                partS = partS + partdes;
                                System.out.println("\n");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // grandTotal and total both take grand_total. The newer layout formats
                    // grandTotal, while the older one shows total as received.
                    partTotal = getNodeValue(DE, "part_sub_total");
                    serviceTotal = getNodeValue(DE, "service_sub_total");
                    laborTotal = getNodeValue(DE, "labor_sub_total");
                    salesTaxTotal = getNodeValue(DE, "sales_tax_total");
                    serviceTaxTotal = getNodeValue(DE, "service_tax_total");
                    grandTotal = getNodeValue(DE, "grand_total");
                    total = getNodeValue(DE, "grand_total");

                    // Maps the empty cases to "No Parts". "[]" parses to an empty array, so the
                    // loop leaves the text unchanged. "0" fails JSON parsing and keeps its raw
                    // text. Both reach this check unchanged.
                    if (parts.equalsIgnoreCase("[]") || parts.equals("0") || parts.equals('0') || parts == "0") {
                        parts = "No Parts";
                    }
                }
            }
            error.equalsIgnoreCase("0");
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads in doInBackground off the main thread and renders in onPostExecute on it. onCreate
     * executes one instance per activity creation, and an AsyncTask instance can run only once.
     */
    private class Invoiceview extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            // Kept in the static field so onPostExecute can dismiss it.
            dialog = ProgressDialog.show(InvoiceView.this, "",
                    "Please wait.....", false);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... Void) {
            try {

                String userName = workorder;

                url = new URL(completeInvoice);

                Log.v("URL==>", "==>" + url);

                DocumentBuilderFactory dbf = DocumentBuilderFactory
                        .newInstance();
                DocumentBuilder db = dbf.newDocumentBuilder();
                HttpURLConnection con = (HttpURLConnection) url
                        .openConnection();
                // Only the connect phase is bounded here.
                con.setConnectTimeout(15000); // Timeout 15 seconds.
                Document doc = db.parse(new InputSource(con.getInputStream()));
                // Merges adjacent text nodes so getNodeValue's first child holds the whole value.
                doc.getDocumentElement().normalize();

                if (MyUtilities.debug) {
                    Log.i("Receive from XML", "Root element of the doc is  : "
                            + doc.getDocumentElement().getNodeName());
                }

                // Searches all descendants of the document, not just its top element.
                NodeList nodeList = doc.getElementsByTagName("root");
                Node root = nodeList.item(0);

                Log.i("Receive from XML", "Root element of the doc is2  : "
                        + doc.getDocumentElement().getNodeName());

                if (root.getNodeType() == Node.ELEMENT_NODE) {
                    Log.i("Receive from XML", "Root element of the doc is3  : "
                            + doc.getDocumentElement().getNodeName());

                    Element rootE = (Element) root;

                    error = getNodeValue(rootE, "error");
                    token = getNodeValue(rootE, "token");


                    NodeList dealer_list = rootE
                            .getElementsByTagName("invoice_details");

                    // Only the first invoice_details element is read. With none, the fields keep
                    // their initial values and the empty invoiceDate later stops rendering.
                    Node dealer = dealer_list.item(0);
                    Log.i("Receive from XML", "Root element of the doc is4  : "
                            + doc.getDocumentElement().getNodeName());

                    if (dealer != null) {
                        if (dealer.getNodeType() == Node.ELEMENT_NODE) {
                            Log.i("Receive from XML", "Root element of the doc is5  : "
                                    + doc.getDocumentElement().getNodeName());

                            Element DE = (Element) dealer;


                            techCost = getNodeValue(DE, "e_total");
                            crewCost = getNodeValue(DE, "c_total");



                            parts = getNodeValue(DE, "parts_details");

                            // First part name always kept, later names reading null dropped,
                            // joined with commas. A non-array value such as "0" leaves the raw
                            // text in parts.
                            try {
                                JSONArray partarray = new JSONArray(parts.toString());
                                for (int i = 0; i < partarray.length(); i++) {
                                    JSONObject part = partarray.getJSONObject(i);
                                    String partname = part.getString("AApart_name");

                                    if (i == 0) {
                                        parts = partname;
                                    } else if (!partname.equals("null")){
                                        System.out.println(partname);
                                        parts = parts.concat("," + partname);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            partsCost = getNodeValue(DE, "parts_total");
                            misc = getNodeValue(DE, "others_total");
                            salesTax = getNodeValue(DE, "sales_per");
                            serviceTax= getNodeValue(DE,"servicetax_per");
                            discount = getNodeValue(DE, "discountrate");

                            invoiceDate = getNodeValue(DE, "created");
                            invoiceNo = getNodeValue(DE, "invoice_no");
                            workOrderNo = getNodeValue(DE, "job_id");
                        paymentTerms = getNodeValue(DE, "net_due_days");
                        taxVatNo = getNodeValue(DE, "tax_number");
                        clientAddress = getNodeValue(DE, "client_address");
                        projectsID = getNodeValue(DE,"project_id");

                        laborDescription = getNodeValue(DE, "labor_description");
                            // "--" means no labor lines; laborS stays as it was.
                            if(!laborDescription.equals("--")) {
                                try {
                                    JSONObject laborObj = new JSONObject(laborDescription);
                                    int size = laborObj.length();

                                    JSONObject labordetails = laborObj.getJSONObject("Labour_D");
                                    JSONObject labor_id_d = labordetails.getJSONObject("ID");
                                    JSONObject labor_qty_d = labordetails.getJSONObject("Qty");
                                    JSONObject labor_price_d = labordetails.getJSONObject("Price");

                                    final String jsonString = labor_id_d.toString();
                                    final ArrayList<String> jlist = new ArrayList<String>();
                                    jlist.add(jsonString);

                                    // Values are cast to String, so every ID, Qty and Price entry
                                    // must be a JSON string.
                                    final Iterator<String> idkeys = labor_id_d.keys();
                                    laborIDValue = new ArrayList<String>();
                                    while (idkeys.hasNext()) {
                                        String key_id = idkeys.next();
                                        System.out.println(key_id);

                                        String value = (String) labor_id_d.get(key_id);
                                        laborIDValue.add(value);

                                    }


                                    final Iterator<String> qtykeys = labor_qty_d.keys();
                                    laborQtyValue = new ArrayList<String>();
                                    while (qtykeys.hasNext()) {
                                        String key_qty = qtykeys.next();
                                        System.out.println(key_qty);

                                        String value = (String) labor_qty_d.get(key_qty);
                                        laborQtyValue.add(value);

                                    }

                                    final Iterator<String> pricekeys = labor_price_d.keys();
                                    laborPriceValue = new ArrayList<String>();
                                    while (pricekeys.hasNext()) {
                                        String key_price = pricekeys.next();
                                        System.out.println(key_price);

                                        String value = (String) labor_price_d.get(key_price);
                                        laborPriceValue.add(value);
                                    }


                                    mergeLabor = new ArrayList<String>();
                                    // Index i of the three lists is treated as one line item, so
                                    // Qty and Price need at least as many entries as ID, in the
                                    // same key order.
                                    for (int value = 0; value < laborIDValue.size(); value++) {
                                        String laborDes = "Name: " + laborIDValue.get(value) + ", Quantity: " + laborQtyValue.get(value) + ", Price: " + laborPriceValue.get(value);
                                        mergeLabor.add(laborDes);
                                        System.out.println("\n");
                                        System.out.println(mergeLabor);
                                        laborS = laborS + laborDes ;

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }




                            }

                            serviceDescription = getNodeValue(DE,"service_description");
                            // Decoded the same way as labor, from the Service_D object.
                            if(!serviceDescription.equals("--")) {
                                try {
                                    JSONObject serviceObj = new JSONObject(serviceDescription);
                                    JSONObject servicedetails = serviceObj.getJSONObject("Service_D");
                                    JSONObject service_id_d = servicedetails.getJSONObject("ID");
                                    JSONObject service_qty_d = servicedetails.getJSONObject("Qty");
                                    JSONObject service_price_d = servicedetails.getJSONObject("Price");

                                    final Iterator<String> idkeys = service_id_d.keys();
                                    serviceIDValue = new ArrayList<String>();
                                    while (idkeys.hasNext()) {
                                        String key_id = idkeys.next();
                                        System.out.println(key_id);

                                        String value = (String) service_id_d.get(key_id);
                                        serviceIDValue.add(value);

                                    }

                                    final Iterator<String> qtykeys = service_qty_d.keys();
                                    serviceQtyValue = new ArrayList<String>();
                                    while (qtykeys.hasNext()) {
                                        String key_qty = qtykeys.next();
                                        System.out.println(key_qty);

                                        String value = (String) service_qty_d.get(key_qty);
                                        serviceQtyValue.add(value);

                                    }

                                    final Iterator<String> pricekeys = service_price_d.keys();
                                    servicePriceValue = new ArrayList<String>();
                                    while (pricekeys.hasNext()) {
                                        String key_price = pricekeys.next();
                                        System.out.println(key_price);

                                        String value = (String) service_price_d.get(key_price);
                                        servicePriceValue.add(value);
                                    }


                                    mergeservice = new ArrayList<String>();
                                    for (int value = 0; value < serviceIDValue.size(); value++) {
                                        String servicedes = "Name: " + serviceIDValue.get(value) + ", Quantity: " + serviceQtyValue.get(value) + ", Price: " + servicePriceValue.get(value);
                                        mergeservice.add(servicedes);
                                        System.out.println("\n");
                                        System.out.println(mergeservice);
                                        serviceS = serviceS + servicedes ;

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        partDescription = getNodeValue(DE,"part_description");
                            // Decoded from the Part_D object; lines are appended only to partS.
                            if(!partDescription.equals("--")) {
                                try {
                                    JSONObject partObj = new JSONObject(partDescription);
                                    JSONObject partdetails = partObj.getJSONObject("Part_D");
                                    JSONObject part_id_d = partdetails.getJSONObject("ID");
                                    JSONObject part_qty_d = partdetails.getJSONObject("Qty");
                                    JSONObject part_price_d = partdetails.getJSONObject("Price");

                                    final Iterator<String> idkeys = part_id_d.keys();
                                    partIDValue = new ArrayList<String>();
                                    while (idkeys.hasNext()) {
                                        String key_id = idkeys.next();
                                        System.out.println(key_id);

                                        String value = (String) part_id_d.get(key_id);
                                        partIDValue.add(value);

                                    }

                                    final Iterator<String> qtykeys = part_qty_d.keys();
                                    partQtyValue = new ArrayList<String>();
                                    while (qtykeys.hasNext()) {
                                        String key_qty = qtykeys.next();

                                        String value = (String) part_qty_d.get(key_qty);
                                        partQtyValue.add(value);

                                    }

                                    final Iterator<String> pricekeys = part_price_d.keys();
                                    partPriceValue = new ArrayList<String>();
                                    while (pricekeys.hasNext()) {
                                        String key_price = pricekeys.next();
                                        System.out.println(key_price);

                                        String value = (String) part_price_d.get(key_price);
                                        partPriceValue.add(value);
                                    }


                                    mergepart = new ArrayList<String>();
                                    for (int value = 0; value < partIDValue.size(); value++) {
                                        String partdes = "Name: " + partIDValue.get(value) + ", Quantity: " + partQtyValue.get(value) + ", Price: " + partPriceValue.get(value);

                                        partS = partS + partdes ;
                                        System.out.println("\n");

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        partTotal = getNodeValue(DE, "part_sub_total");
                        serviceTotal = getNodeValue(DE, "service_sub_total");
                        laborTotal = getNodeValue(DE, "labor_sub_total");
                        salesTaxTotal = getNodeValue(DE, "sales_tax_total");
                            serviceTaxTotal = getNodeValue(DE, "service_tax_total");
                        grandTotal = getNodeValue(DE, "grand_total");
                        total = getNodeValue(DE, "grand_total");


                            // "[]" survives the JSON loop unchanged and "0" survives the failed
                            // parse, so both are shown as "No Parts".
                            if (parts.equalsIgnoreCase("[]") || parts.equals("0") || parts.equals('0') || parts  == "0") {
                                parts = "No Parts";
                            }


                        }
                    }
                }
                error.equalsIgnoreCase("0");
            } catch (SAXException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Dismissed first so the dialog goes away on every path, including the early return
            // below.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }


            // parse reads from the start and ignores trailing text. A yyyy-MM-dd value followed by
            // a time parses to midnight of that day, while "" or "--" throws and leaves
            // parsedInvoiceDate null.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                parsedInvoiceDate = format.parse(invoiceDate);
                System.out.println("Invoice Date" + parsedInvoiceDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Invoices dated after 2015-09-16 use the new invoice layout
            try {
                cutoffDate = format.parse("2015-09-16");

            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A null date means the download, decryption or date field failed. After the toast the
            // method returns with every row left as it was.
            if (parsedInvoiceDate == null) {
                Toast.makeText(InvoiceView.this, "Unable to load invoice", Toast.LENGTH_LONG).show();
                return;
            }
            // before is strict, so an invoice dated on the cutoff day itself gets the older
            // layout; only later dates get the newer one.
            if (cutoffDate.before(parsedInvoiceDate)) {

                // new Invoice

                discountRelative.setVisibility(View.GONE);
                oldSalesTaxRelative.setVisibility(View.GONE);
                oldpartPriceRelative.setVisibility(View.GONE);
                oldPartsRelative.setVisibility(View.GONE);
                serviceTaxRelative.setVisibility(View.GONE);
                miscRelative.setVisibility(View.GONE);
                technicianRelative.setVisibility(View.GONE);
                crewCostRelative.setVisibility(View.GONE);

                ((TextView) InvoiceView.this.findViewById(R.id.in_jobidview)).setVisibility(View.GONE);
                ((TextView) InvoiceView.this.findViewById(R.id.in_laborview)).setVisibility(View.GONE);
                ((TextView) InvoiceView.this.findViewById(R.id.in_crew_costview)).setVisibility(View.GONE);
                ((TextView) InvoiceView.this.findViewById(R.id.in_choose_partsview)).setVisibility(View.GONE);
                ((TextView) InvoiceView.this.findViewById(R.id.in_partsview)).setVisibility(View.GONE);
                ((TextView) InvoiceView.this.findViewById(R.id.in_miscview)).setVisibility(View.GONE);
                ((TextView) InvoiceView.this.findViewById(R.id.in_salsetaxview)).setVisibility(View.GONE);
                ((TextView) InvoiceView.this.findViewById(R.id.in_servicetaxview)).setVisibility(View.GONE);
                ((TextView) InvoiceView.this.findViewById(R.id.in_discountview)).setVisibility(View.GONE);
                ((TextView) InvoiceView.this.findViewById(R.id.in_totalview)).setVisibility(View.GONE);
                ((TextView) InvoiceView.this.findViewById(R.id.t7)).setVisibility(View.GONE);

                // The parent container is made visible in both branches; only its rows differ.
                linearlayout.setVisibility(View.VISIBLE);

                ((RelativeLayout) findViewById(R.id.invoice_date_relative)).setVisibility(View.VISIBLE);
                ((RelativeLayout) findViewById(R.id.invoice_no_relative)).setVisibility(View.VISIBLE);
                ((RelativeLayout) findViewById(R.id.work_order_relative)).setVisibility(View.VISIBLE);
                ((RelativeLayout) findViewById(R.id.payment_terms_relative)).setVisibility(View.VISIBLE);
                ((RelativeLayout) findViewById(R.id.client_address_relative)).setVisibility(View.VISIBLE);
                ((RelativeLayout) findViewById(R.id.part_total_relative)).setVisibility(View.VISIBLE);
                ((RelativeLayout) findViewById(R.id.service_total_relative)).setVisibility(View.VISIBLE);
                ((RelativeLayout) findViewById(R.id.labor_total_relative)).setVisibility(View.VISIBLE);
                ((RelativeLayout) findViewById(R.id.total_tax_relative)).setVisibility(View.VISIBLE);
                ((RelativeLayout) findViewById(R.id.grand_total_relative)).setVisibility(View.VISIBLE);


                invoiceTxt.setText(invoiceDate);
                invoiceNoTxt.setText(invoiceNo);
                workOrderNoTxt.setText(workOrderNo);
                paymentTermsTxt.setText(paymentTerms);
                clintAddressTxt.setText(clientAddress);
                // A description row is shown when its decrypted text is non-empty. getNodeValue
                // returns an empty string for a missing element.
                if(laborDescription.length() > 0) {

                    ((RelativeLayout) findViewById(R.id.labor_description_relative)).setVisibility(View.VISIBLE);
                    laborDescriptionTxt.setText(laborS);
                }

                if(partDescription.length() > 0) {
                    ((RelativeLayout) findViewById(R.id.part_description_relative)).setVisibility(View.VISIBLE);
                    partDescriptionTxt.setText(partS);
                }
                if(serviceDescription.length() > 0) {
                    ((RelativeLayout) findViewById(R.id.service_description_relative)).setVisibility(View.VISIBLE);
                    serviceDescriptionTxt.setText(serviceS);
                }
                partTotalTxt.setText(partTotal);
                serviceTotalTxt.setText(serviceTotal);
                laborTotalTxt.setText(laborTotal);
                // "--" marks a missing VAT number, so the row is only shown when a number came
                // back.
                if(!taxVatNo.equals("--")) {
                    ((RelativeLayout) findViewById(R.id.tax_vat_realtive)).setVisibility(View.VISIBLE);
                    taxVatNoTxt.setText(taxVatNo);
                }

                // parseAmount turns unparsable text into 0. Service "5.25" with sales "--" gives
                // 5.25, shown as "5.25", while "5.25" with "10" gives 15.25, shown as "15.25".
                double servicetax = parseAmount(serviceTaxTotal);
                double salestax = parseAmount(salesTaxTotal);

                totalTaxes = servicetax + salestax;

                totalTaxTxt.setText("" + form.format(totalTaxes));

                // A grand_total of "120" is shown as "120.00".
                double grandtotal = parseAmount(grandTotal);
                grandTotalTxt.setText("" + form.format(grandtotal));

                if(!projectsID.equals("--")) {
                    ((RelativeLayout) findViewById(R.id.project_id_relative)).setVisibility(View.VISIBLE);
                    projectID.setText(projectsID);
                }
                // Intent extras use the same "--" convention as the response fields.
                if(!purchaseOrdersNo.equals("--")) {
                    ((RelativeLayout) findViewById(R.id.purchase_order_relative)).setVisibility(View.VISIBLE);
                    purchaseOrderNo.setText(purchaseOrdersNo);
                }
                if(!clientsAccountNo.equals("--")) {
                    ((RelativeLayout) findViewById(R.id.client_account_relative)).setVisibility(View.VISIBLE);
                    clientAccountNo.setText(clientsAccountNo);
                }



            } else {

                // Old Invoices

                ((RelativeLayout) findViewById(R.id.invoice_date_relative)).setVisibility(View.GONE);
                ((RelativeLayout) findViewById(R.id.invoice_no_relative)).setVisibility(View.GONE);
                ((RelativeLayout) findViewById(R.id.work_order_relative)).setVisibility(View.GONE);
                ((RelativeLayout) findViewById(R.id.payment_terms_relative)).setVisibility(View.GONE);
                ((RelativeLayout) findViewById(R.id.tax_vat_realtive)).setVisibility(View.GONE);
                ((RelativeLayout) findViewById(R.id.client_address_relative)).setVisibility(View.GONE);
                ((RelativeLayout) findViewById(R.id.labor_description_relative)).setVisibility(View.GONE);
                ((RelativeLayout) findViewById(R.id.part_description_relative)).setVisibility(View.GONE);
                ((RelativeLayout) findViewById(R.id.service_description_relative)).setVisibility(View.GONE);
                ((RelativeLayout) findViewById(R.id.part_total_relative)).setVisibility(View.GONE);
                ((RelativeLayout) findViewById(R.id.service_total_relative)).setVisibility(View.GONE);
                ((RelativeLayout) findViewById(R.id.labor_total_relative)).setVisibility(View.GONE);
                 ((RelativeLayout) findViewById(R.id.total_tax_relative)).setVisibility(View.GONE);
                ((RelativeLayout) findViewById(R.id.grand_total_relative)).setVisibility(View.GONE);
                ((RelativeLayout) findViewById(R.id.client_account_relative)).setVisibility(View.GONE);
                ((RelativeLayout) findViewById(R.id.purchase_order_relative)).setVisibility(View.GONE);
                ((RelativeLayout) findViewById(R.id.project_id_relative)).setVisibility(View.GONE);

                ((TextView) InvoiceView.this.findViewById(R.id.t7)).setVisibility(View.VISIBLE);

                // Older invoices show the parsed strings as received, without the two-decimal
                // formatting of the newer branch. The parts view shows the joined name list or "No
                // Parts".
                linearlayout.setVisibility(View.VISIBLE);
                discountRelative.setVisibility(View.VISIBLE);
                oldSalesTaxRelative.setVisibility(View.VISIBLE);
                oldpartPriceRelative.setVisibility(View.VISIBLE);
                oldPartsRelative.setVisibility(View.VISIBLE);
                serviceTaxRelative.setVisibility(View.VISIBLE);
                miscRelative.setVisibility(View.VISIBLE);
                technicianRelative.setVisibility(View.VISIBLE);
                crewCostRelative.setVisibility(View.VISIBLE);


                ((TextView) InvoiceView.this.findViewById(R.id.in_jobidview)).setVisibility(View.VISIBLE);
                ((TextView) InvoiceView.this.findViewById(R.id.in_laborview)).setText(
                        techCost);
                ((TextView) InvoiceView.this.findViewById(R.id.in_crew_costview))
                        .setText(crewCost);
                ((TextView) InvoiceView.this.findViewById(R.id.in_choose_partsview))
                        .setText(parts);
                ((TextView) InvoiceView.this.findViewById(R.id.in_partsview)).setText(
                        partsCost);
                ((TextView) InvoiceView.this.findViewById(R.id.in_miscview)).setText(
                        misc);
                ((TextView) InvoiceView.this.findViewById(R.id.in_salsetaxview))
                        .setText(salesTax);

                ((TextView) InvoiceView.this.findViewById(R.id.in_servicetaxview))
                        .setText(serviceTax);
                ((TextView) InvoiceView.this.findViewById(R.id.in_discountview))
                        .setText(
                                discount);
                ((TextView) InvoiceView.this.findViewById(R.id.in_totalview))
                        .setText(total);

            }
            // Passes null, matching the task's Void result.
            super.onPostExecute(null);
        }
    }

    /**
     * Returns the numeric value of the text, for example "12.5" gives 12.5, and falls back to 0
     * for text that is not a number, such as "--" or an empty string.
     */
    private double parseAmount(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Finds the first element named node anywhere below parent, in document order, and decrypts
     * the text of its first child. It returns an empty string when no such element exists, when
     * the element has no child (the null dataNode throws and is caught), or when decryption
     * throws.
     */
    private String getNodeValue(Element parent, String node) {
        NodeList elementsByTagName = parent.getElementsByTagName(node);
        Element line = (Element) elementsByTagName.item(0);
        if (line != null) {
            NodeList childNodes = line.getChildNodes();

            try {
                Node dataNode = childNodes.item(0);
                // The decrypted bytes become a String in the platform default charset. trim then
                // drops leading and trailing characters at or below the space character, which
                // includes NUL bytes.
                return new String(MCrypt.getMCrypt().decrypt(
                        dataNode.getNodeValue())).trim();
            } catch (DOMException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";

        } else
            return "";
    }

}
