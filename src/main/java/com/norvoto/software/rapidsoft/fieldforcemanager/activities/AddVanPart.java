/*
 * Lets a user choose a van, pick parts from that van's stock with quantities, and post the
 * collected parts to the server against a job. onCreate reads the organisation and user ids from
 * preferences and starts VanPart, which fills the van spinner. Choosing a van starts VanProduct,
 * which fills the part spinner, and choosing a part opens askPartQuantity, which checks the
 * quantity against the stock in that van before adding it to addpartlist. Tapping a listed row
 * lets the user edit or delete it. Submitting needs a chosen van and at least one part, then posts
 * on a background thread, parses and decrypts the XML reply, and reports back through handler.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.MCrypt;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AddVanPart extends AppCompatActivity implements OnFocusChangeListener {
    ListView lv;
    Button submitData;
    /**
     * url1 is the van-list URL built in onCreate, selectedVanId is "0" while the placeholder is
     * chosen, and getjobid comes from the "jobids" intent extra.
     */
    String url1,Vanname,selectedVanId,getjobid,PartName,Orgid;
    TextView vanId;
    ArrayList<String> part;
    /**
     * Index 0 is an empty placeholder, so spinner position i maps straight to vanTypes.get(i).
     */
    ArrayList<VanType> vanTypes;
    private static final String TAG_CONTACTS = "Van";
    /**
     * Taken from the "position" intent extra (default 0) and returned in the result for one
     * organisation id.
     */
    private int mPosition;
    /**
     * Last quantity parsed in the quantity dialog; 0 when the text could not be parsed.
     */
    int enteredQty;
    JSONArray contacts = null,parts = null;
    ProgressDialog _progressdialog;
    AddVanPart mActivity;
    /**
     * partID and partQtys are parallel lists of id and in-van stock for the currently selected
     * van, with no placeholder, so they are searched by id, not by spinner position.
     */
    ArrayList<String> vanTypeNames,partID,partQtys;
    /**
     * partlist has a placeholder at index 0 to line up with the part spinner and is rebuilt per
     * van; addpartlist holds the user's chosen parts across every van and is never rebuilt.
     */
    ArrayList<VanPartAttribute> partlist,addpartlist;
    TextView tvNoParts;
    SharedPreferences preferences;
    String url = MyUtilities.url + "selectVans/",parturl = MyUtilities.url + "selectParts/",error="",messages="";

    Handler handler;

    /**
     * Message codes sent from the submission thread to handler.
     */
    final int SUCCESS = 1;
    final int CONNECTION_Time_OUT = 2;
    final int NETWORK_ERROR = 3;
    final int ERROR = 4;
    Spinner selectVanType,selectParts;

    String userid="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);

        setContentView(R.layout.van_list);

        mActivity = this;

        addpartlist = new ArrayList<VanPartAttribute>();

        selectVanType = (Spinner) findViewById(R.id.select_van_type);
        selectParts = (Spinner)findViewById(R.id.select_product);
        tvNoParts = (TextView)findViewById(R.id.tvNoParts);
        vanId = (TextView) findViewById(R.id.getid);
        Intent intent=getIntent();
        getjobid = intent.getStringExtra("jobids");
        mPosition = intent.getIntExtra("position", 0);
        submitData = (Button)findViewById(R.id.submit_btn);
        lv=(ListView)findViewById(R.id.listview);

        System.out.println("Added Part in List"+PartName);

        submitData.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (MyUtilities.isOnline(getApplicationContext())) {
                    submitData();
                } else {
                    Toast.makeText(
                            getApplicationContext(),
                            "No Internet Connection available ! Please check your settings.",
                            Toast.LENGTH_LONG).show();

                }
            }
        });

        preferences = getSharedPreferences("pref", MODE_PRIVATE);
        Orgid = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");
        userid = preferences.getString(MyUtilities.PREF_USER_ID, "");

        // With organisation "A1" and user "7" this gives url + "selectVans/A1/7".
        url1 = url + Orgid + "/" + userid;

        // The van list loads before handler is assigned, which is fine because handler is only
        // used after the user presses submit.
        new VanPart().execute();


        // Created on the main thread, so handleMessage runs there and may touch views and finish
        // the activity, although the messages come from the worker thread in gettingJobs.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {

                    case SUCCESS:
                        // For this organisation id the result also carries the position and a
                        // "back" extra; otherwise only RESULT_OK with an empty intent is returned.
                        if(Orgid.equals("int292") || Orgid.equals("int292")){
                            Toast.makeText(mActivity, messages,Toast.LENGTH_LONG).show();
                            Intent intent = new Intent();
                            intent.putExtra("position", mPosition );
                            intent.putExtra("back", "No Back");
                            setResult(RESULT_OK, intent);
                            finish();
                        }else {
                            Toast.makeText(mActivity, messages, Toast.LENGTH_LONG).show();
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                        break;

                    case CONNECTION_Time_OUT:
                        MyUtilities.showAlert(mActivity,
                                "Server Not Responding! Please Try Again.");
                        break;

                    case NETWORK_ERROR:
                        MyUtilities
                                .showAlert(
                                        mActivity,
                                        "No Internet Connection available ! Please check your settings.");
                        break;

                    case ERROR:
                        MyUtilities.showAlert(mActivity, messages);
                        break;

                }

            }
        };


        // Only warns; the van request has already been started regardless.
        if (!MyUtilities.isOnline(getApplicationContext())) {
            Toast.makeText(
                    getApplicationContext(),
                    "No Internet Connection available ! Please check your settings.",
                    Toast.LENGTH_LONG).show();
        }



        // Rows are built by setAddedList in addpartlist order, so the clicked position indexes
        // addpartlist.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                handleItemInAddedList(position);
            }
        });
    }



    /**
     * Loads the parts of selectedVanId, then binds them to the part spinner and listens for a part
     * choice.
     */
    private class VanProduct extends AsyncTask<Void, Void, Void>{

        ProgressDialog pdialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pdialog = new ProgressDialog(mActivity);
            pdialog.setMessage("Please Wait.....");
            pdialog.setCancelable(false);
            pdialog.show();

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Fresh lists on every van choice replace the previous van's parts; addpartlist is
            // left untouched.
            partlist = new ArrayList<VanPartAttribute>();
            partQtys = new ArrayList<String>();
            partID = new ArrayList<String>();
            part = new ArrayList<>();
            ServiceHandler sh = new ServiceHandler();

            String jsonStr = sh.makeServiceCall(parturl+selectedVanId, 1);

            Log.d("Response: ", "> " + jsonStr);

            // The placeholder keeps part and partlist aligned by index.
            part.add("Select Part");
            VanPartAttribute partAttribute = new VanPartAttribute();
            partlist.add(partAttribute);

            try
            {
                JSONObject jsonObj = new JSONObject(jsonStr);

                parts = jsonObj.getJSONArray("Part");
                for (int i = 0; i < parts.length(); i++)
                {
                    JSONObject i_object = parts.getJSONObject(i);
                    VanPartAttribute attr = new VanPartAttribute();
                    // getString throws when a key is missing; the catch below then keeps whatever
                    // parts were read before it.
                    String id = i_object.getString("id");
                    String name = i_object.getString("name");
                    String qtyinvan = i_object.getString("quantity_in_van");
                    attr.setPartid(id);
                    attr.setPartname(name);
                    attr.setPartqty(qtyinvan);

                    // adding part to part list

                    partlist.add(attr);
                    partID.add(id);
                    partQtys.add(qtyinvan);
                    // A part "Filter" with stock 4 is shown as "Filter (in stock 4 )".
                    String qty = " (in stock "+qtyinvan+" )";
                    String connection = name+qty;

                    part.add(connection);

                }

            }
            catch (Exception e) {

                // A null response or malformed JSON leaves only the placeholder entry.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.tv_spinner_bg,
                    part);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();

            selectParts.setAdapter(adapter);

            pdialog.dismiss();

            selectParts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
                    // On selecting a spinner item
                    if(position !=0){

                        // A null quantity puts askPartQuantity in add mode, where position indexes
                        // partlist.
                        askPartQuantity(position, null);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Loads the vans for the organisation and user, binds them to the van spinner and starts the
     * part load when a real van is chosen.
     */
    private class VanPart extends AsyncTask<Void, Void, Void> {

        ProgressDialog pdialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pdialog = new ProgressDialog(mActivity);
            pdialog.setMessage("Please Wait.....");
            pdialog.setCancelable(false);
            pdialog.show();

        }

        @Override
        protected Void doInBackground(Void... params) {
            vanTypes = new ArrayList<VanType>();
            vanTypeNames = new ArrayList<String>();
            ServiceHandler sh = new ServiceHandler();
// Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(url1,
                    1);

            Log.d("Response: ", "> " + jsonStr);

            // The placeholder keeps vanTypeNames and vanTypes aligned by index.
            vanTypeNames.add("Select Type");
            VanType cont = new VanType();
            vanTypes.add(cont);

            try
            {

                JSONObject jsonObj = new JSONObject(jsonStr);

                // Getting JSON Array node
                contacts = jsonObj.getJSONArray(TAG_CONTACTS);

                // looping through all vans
                for (int i = 0; i < contacts.length(); i++)
                {
                    JSONObject c = contacts.getJSONObject(i);
                    VanType cont2 = new VanType();

                    // optString yields an empty string for a missing key rather than throwing, so
                    // an incomplete van entry is still listed.
                    String id = c.optString("id");
                    String name = c.optString("name");


                    // adding van to van list
                    cont2.setId(id);
                    cont2.setName(name);

                    vanTypes.add(cont2);

                    vanTypeNames.add(c.optString("name"));

                }

            }

            catch (Exception e) {

                e.printStackTrace();
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);


            ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                    mActivity, R.layout.tv_spinner_bg, vanTypeNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


            selectVanType.setAdapter(adapter);

            pdialog.dismiss();


            selectVanType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i,long l) {

                    // On selecting a spinner item
                    if (adapterView.getItemAtPosition(i).toString().startsWith("Select")) {
                        selectedVanId = "0";
                    } else{

                        // The id passes through the hidden TextView and is read back as
                        // selectedVanId.
                        vanId.setText(vanTypes.get(i).getId());
                        selectedVanId = vanId.getText().toString();
                        Vanname = vanTypes.get(i).getName();

                        // Each van choice starts a new part load, replacing the part spinner's
                        // contents.
                        new VanProduct().execute();
                    }


                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }

            });


        }

    }


    /**
     * Serialises addpartlist into a JSON array string of objects with van_id, part_id, part_name
     * and part_qty, or "[]" when the list is empty.
     */
    private String getPartsJSON() {
        JSONArray jsonArray = new JSONArray();
        if(addpartlist != null && !addpartlist.isEmpty()) {
            try {
                StringBuilder sb = new StringBuilder();
                List<JSONObject> parts = new ArrayList<>();
                for (VanPartAttribute billlabour : addpartlist) {
                    JSONObject json = new JSONObject();
                    json.put("van_id", billlabour.getPartvanid());
                    json.put("part_id", billlabour.getPartid()+"");
                    json.put("part_name", billlabour.getPartname());
                    json.put("part_qty", billlabour.getPartqty()+"");

                    parts.add(json);

                }
                for(JSONObject jr : parts){
                    // Every object gets a trailing comma, removed later by the ",]" replacement.
                    sb.append(jr.toString()+",");
                }
                JSONObject job = new JSONObject();
                // The whole joined text goes in as one string element, so toString escapes its
                // quotes with backslashes.
                jsonArray.put(sb.toString());
                Log.v("json", sb.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // For one part, ["{\"van_id\":\"3\",...},"] becomes [{"van_id":"3",...}] after dropping
        // backslashes, unquoting the brackets and removing the last comma.
        String jsonArraymake = jsonArray.toString().replaceAll("\\\\","").replace("[\"","[")
                .replace("\"]","]").replace(",]","]");
        Log.v("json 1", jsonArraymake);
        return  jsonArraymake;
    }

    /**
     * Validates before posting: a real van must be chosen and at least one part added.
     */
    protected void submitData() {

        if (selectVanType.getSelectedItem().toString().startsWith("Select")) {
            AlertDialog.Builder alert = new AlertDialog.Builder(
                    mActivity);

            alert.setTitle("Field Force Tracker");
            alert.setMessage("Please Select Van Type");
            alert.setPositiveButton("OK", null);
            alert.show();
        }else if(getPartsJSON().equals("[]")){
            AlertDialog.Builder alert = new AlertDialog.Builder(
                    mActivity);

            alert.setTitle("Field Force Tracker");
            alert.setMessage("Please Add Part");
            alert.setPositiveButton("OK", null);
            alert.show();
        }else{
            gettingJobs();
        }
    }

    /**
     * Offers edit or delete for row pos of addpartlist.
     */
    void handleItemInAddedList(final int pos) {
        String[] options = { "Edit Part", "Delete" };

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.select_dialog_item, options);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // Passing the row's current quantity puts askPartQuantity in edit mode,
                        // where pos indexes addpartlist.
                        askPartQuantity(pos, addpartlist.get(pos).getPartqty());
                        break;
                    case 1:
                        // The list is redrawn right after removal so rows and addpartlist stay in
                        // the same order.
                        addpartlist.remove(pos);
                        setAddedList();
                        break;
                }
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * A null quantity means add, where pos is a part spinner position into partlist; a non-null
     * quantity means edit, where pos is a row of addpartlist.
     */
    void askPartQuantity(final int pos, final String quantity) {
        final EditText input = new EditText(mActivity);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Signed input lets a minus sign through, so negative values reach the greater-than-zero
        // check.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        input.setSingleLine(true);
        input.setMaxEms(5);
        input.setLayoutParams(lp);
        if (quantity != null) {
            input.setText(quantity);
        }

        String addOrEdit = "Edit";
        if (quantity == null) {
            addOrEdit = "Add";
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
        alertDialog.setView(input);
        alertDialog
                .setTitle("Enter Quantity")
                .setPositiveButton(addOrEdit,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {

                                // Non-empty text must parse to a positive int; empty text falls to
                                // the "Please enter the quantity" branch.
                                if (input.getText().toString().length() != 0) {
                                    try {
                                        enteredQty = Integer.parseInt(input.getText().toString());
                                    } catch (NumberFormatException e) {
                                        // Text too large for an int, such as "99999999999", also
                                        // ends up as 0 and is rejected.
                                        enteredQty = 0;
                                    }

                                    if (enteredQty <= 0) {
                                        Toast.makeText(mActivity, "Please enter the quantity greater than zero", Toast.LENGTH_LONG).show();

                                        return;

                                    }
                                }
                                if (input.getText().length() >= 1) {

                                    if (quantity != null) {
                                        String partid = addpartlist.get(pos).getPartid();
                                        // A part id of "0" skips the stock check and takes the new
                                        // quantity as entered.
                                        if(!partid.equals("0")) {
                                            int editqty = Integer.parseInt(input.getText().toString());
                                            String enterQty = addpartlist.get(pos).getPartqty();
                                            // Looks up the row's part among the current van's
                                            // stock; if none matches, the quantity stays as it
                                            // was.
                                            for (int i = 0; i < partID.size(); i++) {
                                                String stockqty = partQtys.get(i);
                                                if (partid.equals(partID.get(i))) {
                                                    int qtycheck = Integer.parseInt(stockqty);
                                                    // With 5 in stock, editing to 5 is accepted and
                                                    // editing to 7 shows the alert.
                                                    if (qtycheck >= editqty) {
                                                        addpartlist.get(pos).setPartqty(input.getText().toString());
                                                    } else {
                                                        MyUtilities
                                                                .showAlert(
                                                                        mActivity,
                                                                        "Quantity can not be greater then from quantity in van");
                                                    }
                                                    break;
                                                }

                                            }
                                        }else{
                                            addpartlist.get(pos).setPartqty(input.getText().toString());
                                        }
                                    } else {
                                        // The duplicate check matches both part id and van id, so
                                        // the same part may be added once per van.
                                        String partid = partlist.get(pos).getPartid();
                                        for (VanPartAttribute type : addpartlist) {
                                            if (type.getPartid().equals(partid) && type.getPartvanid().equals(selectedVanId)) {
                                                Toast.makeText(mActivity, type.getPartname() + " Part already exists in list. You can edit quantity of part", Toast.LENGTH_LONG).show();
                                                return;
                                            }
                                        }
                                        // The partlist entry itself is added, so its quantity
                                        // field becomes the chosen quantity while partQtys still
                                        // keeps the stock for later edits.
                                        VanPartAttribute type = partlist.get(pos);
                                        // On a first add the entry's quantity is still the stock,
                                        // so stock 5 allows 1 to 5 and rejects 6.
                                        int enterQty = Integer.parseInt(partlist.get(pos).getPartqty());
                                        int editqty = Integer.parseInt(input.getText().toString());

                                        if (enterQty >= editqty && enteredQty > 0) {
                                            type.setPartqty(input.getText().toString());
                                            type.setPartvantype(Vanname);
                                            type.setPartvanid(selectedVanId);

                                            addpartlist.add(type);
                                        } else {
                                            MyUtilities
                                                    .showAlert(
                                                            mActivity,
                                                            "Quantity can not be greater then from quantity in van");
                                        }
                                    }
                                } else {
                                    Toast.makeText(mActivity,
                                            "Please enter the quantity",
                                            Toast.LENGTH_LONG).show();
                                    return;
                                }
                                // Reached only after an add or edit attempt that did not return
                                // early.
                                setAddedList();
                            }
                        }).setNegativeButton("Cancel", null).setCancelable(false);

        final AlertDialog dialog = alertDialog.create();

        dialog.show();
    }

    /**
     * Redraws the list from addpartlist and shows the empty notice when it has no entries.
     */
    protected void setAddedList() {

        List<String> partList = new ArrayList<String>();

        for (VanPartAttribute type : addpartlist) {
            String partLine = "Van Type: " + type.getPartvantype() + ", " + "Part Name: " + type.getPartname() + ", " + "Qty: " + type.getPartqty();
            partList.add(partLine);

        }
        if(addpartlist.isEmpty()){
            tvNoParts.setVisibility(View.VISIBLE);
        }else{
            tvNoParts.setVisibility(View.GONE);
        }

        ArrayAdapter<String> fileList = new ArrayAdapter<String>(mActivity,
                android.R.layout.simple_list_item_1, partList);

        lv.setAdapter(fileList);

    }

    /**
     * Shows a progress dialog, then runs the request and parsing on a new thread and dismisses the
     * dialog when it finishes.
     */
    private void gettingJobs() {

        _progressdialog = ProgressDialog.show(mActivity, "",
                "Please wait.....", true, true);

        new Thread() {
            public void run() {

                updateJobsDetails();

                if (_progressdialog != null)
                    _progressdialog.dismiss();
            }

        }.start();

    }
    /**
     * Posts the parts, reads error, token and msg from the XML root, decrypts msg and error, and
     * sends SUCCESS only when the decrypted error is "0".
     */
    private void updateJobsDetails() {
        try {

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

            // Refuse DOCTYPE declarations so the response cannot pull in external entities
            try {
                // If the parser lacks this feature, entity expansion is turned off instead.
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException e) {
                dbf.setExpandEntityReferences(false);
            }

            DocumentBuilder db = dbf.newDocumentBuilder();

            // A null stream from a failed post makes parse throw, which the final catch reports as
            // ERROR.
            Document doc = db.parse(postData());

            doc.getDocumentElement().normalize();
            Log.v("docss", doc.toString());

            if (MyUtilities.debug)
                Log.i("Receive from XML",
                        "Root element of the doc is  : "
                                + doc.getDocumentElement().getNodeName());

            // Only the first "root" element is read.
            NodeList list = doc.getElementsByTagName("root");
            Node node = list.item(0);

            if (node.getNodeType() == Node.ELEMENT_NODE) {
                Element element = (Element) node;

                Element el2 = (Element) element.getElementsByTagName("error")
                        .item(0);
                if (el2 != null) {
                    // Takes the text of the element's first child, so an empty element throws and
                    // ends up as ERROR.
                    error = el2.getChildNodes().item(0).getNodeValue().trim();

                    if (MyUtilities.debug)
                        Log.i("Receive from XML", "error : " + error);
                }

                // The token value is only logged.
                el2 = (Element) element.getElementsByTagName("token")
                        .item(0);
                if (el2 != null) {
                    String total = el2.getChildNodes().item(0).getNodeValue()
                            .trim();

                    if (MyUtilities.debug)
                        Log.i("Receive from XML", "total : " + total);

                }

                el2 = (Element) element.getElementsByTagName("msg").item(0);
                if (el2 != null) {
                    messages = el2.getChildNodes().item(0).getNodeValue()
                            .trim();

                    if (MyUtilities.debug)
                        Log.i("Receive from XML", "error : " + error);
                }

            }

            // Both fields are decrypted before use; messages is what the user sees on success or
            // error.
            messages = new String(MCrypt.getMCrypt().decrypt(messages)).trim();

            error = new String(MCrypt.getMCrypt().decrypt(error)).trim();


            if (error.equalsIgnoreCase("0")) {
                handler.sendEmptyMessage(SUCCESS);



            } else {

                handler.sendEmptyMessage(ERROR);

            }

        } catch (UnknownHostException e) {

            e.printStackTrace();

            handler.sendEmptyMessage(CONNECTION_Time_OUT);

        } catch (SocketTimeoutException e) {

            e.printStackTrace();

            handler.sendEmptyMessage(CONNECTION_Time_OUT);

        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(ERROR);
        }

    }

    /**
     * Sends job_id, org_id and the parts JSON as a multipart form and returns the response body
     * stream, or null if the request fails.
     */
    private InputStream postData() {

        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(MyUtilities.url + "addPartsOnJob/" + Orgid);

        InputStream inputStream = null;


        try {

            MultipartEntity entity = new MultipartEntity(
                    HttpMultipartMode.BROWSER_COMPATIBLE);

            entity.addPart("job_id", new StringBody(getjobid));
            entity.addPart("org_id", new StringBody(Orgid));
            // The parts string is rebuilt here from addpartlist at send time.
            entity.addPart("parts", new StringBody(getPartsJSON()));

            httpPost.setEntity(entity);

            HttpResponse httpResponse = httpClient.execute(httpPost);

            System.out.println(httpResponse.toString());

            HttpEntity httpEntity = httpResponse.getEntity();

            inputStream = httpEntity.getContent();
            System.out.println("Respornse ------------>");
            System.out.println(inputStream);

        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return inputStream;

    }


    @Override
    public void onFocusChange(View view, boolean hasFocus) {

    }
}
