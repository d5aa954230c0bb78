/*
 * Builds the add-client form: it reads the user and organisation from the "pref" shared
 * preferences, fills the client-type and invoice-preference spinners from fixed arrays, and loads
 * tax codes in the background. The tax-code URL is DATA_URL plus the organisation id.
 * TaxCodeDropDown fetches it, parses each entry into taxCodeItem, then attaches a TaxCodeAdapter
 * over that list to the tax-code spinner on the UI thread. taxCodeItem is the shared state: it is
 * written only in doInBackground and read only afterwards in onPostExecute.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.TaxCodeAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.TaxITem;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddClient extends AppCompatActivity {
    String emp_name;
    String id;
    String userid;
    private Spinner mDropDownList_ad_client,mDropDownList_ad_client_type, mDropDownList_ad_client_inPref;
    private String str_mDropDownList_ad_client_type="";
    final String[] invoice_preference =  {"Email", "Print", "Email & Print"};
    final String[] client_type =  {"Business", "Residence"};
    String empName, Orgid;
    private static final String TAG_TAX_DETAILS = "Taxdetail";
    /**
     * Computed once when the class loads, so it reflects MyUtilities.url at that time; the
     * organisation id is appended per screen in onCreate.
     */
    public static final String DATA_URL = MyUtilities.url+"taxcodeList/";
    public String urlt;
    private List<TaxITem> taxCodeItem;
    private static final String TAG_TAX_ID = "id";
    private static final String TAG_TAX_CODE = "taxcode";
    private static final String TAG_SALES_TAX = "salestax";
    private TaxCodeAdapter adaptert;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_client);
        preferences = getSharedPreferences("pref", MODE_PRIVATE);
        empName = preferences.getString(MyUtilities.PREF_USER_NAME, "");
        Orgid = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");
        userid = preferences.getString(MyUtilities.PREF_USER_ID, "");
        emp_name = preferences.getString("name", "");

        taxCodeItem = new ArrayList<>();

        // Must be set before execute, because doInBackground reads this field rather than its
        // params argument.
        urlt = DATA_URL+Orgid;
        TaxCodeDropDown saleTaxItem = new TaxCodeDropDown();
        // Started before the tax spinner is looked up, which works because onPostExecute runs on
        // the main thread and so cannot run until onCreate has returned and the spinner field is
        // assigned.
        saleTaxItem.execute(urlt);

        mDropDownList_ad_client = (Spinner) findViewById(R.id.sp_clientadd_taxcode);
        mDropDownList_ad_client_type = (Spinner) findViewById(R.id.sp_clientadd_type);
        mDropDownList_ad_client_inPref= (Spinner)findViewById(R.id.sp_invoice_pref);

        ArrayAdapter<String> ArrayAdapter = new ArrayAdapter<>(AddClient.this,android.R.layout.select_dialog_item,client_type);
        mDropDownList_ad_client_type.setAdapter(ArrayAdapter);
        // Read right after the adapter is set, so it holds the first entry, "Business"; later
        // selections do not update it.
        str_mDropDownList_ad_client_type = mDropDownList_ad_client_type.getSelectedItem().toString();
        ArrayAdapter<String> ArrayAdapter_inPref = new ArrayAdapter<>(AddClient.this,android.R.layout.select_dialog_item,invoice_preference);
        mDropDownList_ad_client_inPref.setAdapter(ArrayAdapter_inPref);


    }

    public class TaxCodeDropDown  extends AsyncTask<String, Void, Integer>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(String... params) {

            // Creating service handler class instance
            ServiceHandler sh = new ServiceHandler();
            // Making a GET request to url and getting response
            String jsonStr = sh.makeServiceCall(urlt, 1);

            // A null or "[]" response skips parsing and leaves taxCodeItem empty, so the spinner
            // gets an adapter with no items.
            if(jsonStr!=null && !(jsonStr.equals("[]"))){
                try {
                    JSONArray _jArray=new JSONArray(jsonStr);
                    for(int i=0;i<_jArray.length();i++) {

                        TaxITem taxItem = new TaxITem();
                        JSONObject obj1 = _jArray.getJSONObject(i);
                        // Each array element must wrap its fields in a "Taxdetail" object; a
                        // missing key throws JSONException, which ends the loop but keeps the
                        // items added before it.
                        JSONObject obj2 = obj1.getJSONObject(TAG_TAX_DETAILS);

                        String id = obj2.getString(TAG_TAX_ID);
                        String taxCode = obj2.getString(TAG_TAX_CODE);
                        String saleTax = obj2.getString(TAG_SALES_TAX);

                        // The label shows the rate beside the code, e.g. code GST and rate 5
                        // become "GST(5)"; the raw rate is also stored separately.
                        String taxcodeId = taxCode+"("+saleTax+")";

                        taxItem.setId(id);
                        taxItem.setTaxCode(taxcodeId);
                        taxItem.setSaleTax(saleTax);
                        taxCodeItem.add(taxItem);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // The result is not used; onPostExecute works from taxCodeItem instead.
            return null;
        }

        @Override
        protected void onPostExecute(Integer result){
            // Setting adapter to show the items in the spinner
            adaptert = new TaxCodeAdapter(AddClient.this, android.R.layout.simple_spinner_item, taxCodeItem);
            // Drop down layout style - list view with radio button
            adaptert.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // attaching data adapter to spinner
            mDropDownList_ad_client.setAdapter(adaptert);
        }
    }}
