/*
 * Lets a user choose problem, failure, action and cause codes for one job and post them to the
 * server. When online, onCreate starts codeDetaile, which downloads the four code lists, fills
 * parallel label and Code lists and calls setCode. setCode binds those lists to spinners whose
 * listeners write the chosen ids into pcode_id, fcode_id, acode_id and ccode_id. The submit button
 * runs submitCodeDetaile on a worker thread; it posts those ids with jobId and Orgid and stores
 * the reply's error and message in error_msg and update_msg, which that thread then reads to
 * choose a toast or an alert.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Code;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditCode extends AppCompatActivity{

    /**
     * Blocking dialog shown while a submit is in progress; pDialog below covers the initial code
     * download.
     */
    private ProgressDialog dialog;
    EditCode mActivity;
    private ProgressDialog pDialog;
    private JSONObject jsonobject;
    private JSONArray jsonarray,jsonarray1,jsonarray2,jsonarray3;
    private SharedPreferences preferences;
    /**
     * Each code id holds the literal string "null" until a real entry is chosen, and is posted as
     * that text. error_msg and update_msg are written by submitCodeDetaile on the worker thread
     * and read on that same thread right after it returns.
     */
    private String Orgid,jobId,pcode_id="null",fcode_id="null",acode_id="null",ccode_id="null",sbtocodemsg,error_msg,update_msg;

    /**
     * Each *_list holds spinner labels, with a "Select ..." placeholder at index 0 when the server
     * sent codes, so label position p matches entry p - 1 of the matching *_name list.
     */
    private ArrayList<String> pCode_list,fCode_list,cCode_list,aCode_list;
    private ArrayList<Code> pCode_name,fCode_name,cCode_name,aCode_name;
    private Spinner sp_pcode,sp_fcode,sp_acode,sp_ccode;
    private Button submitadmeter,canceladmeter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so that the inflated
        // layout uses it.
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_code);
        mActivity=this;
        Bundle bundle = getIntent().getExtras();
        // Needs the launching intent to carry extras with a jobId string; getExtras returns null
        // when there are none.
        jobId = bundle.getString("jobId");
        preferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        Orgid = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");

        // Without a connection the codes are never loaded, so the spinners get no adapter and all
        // four ids stay "null".
        if (MyUtilities.isOnline(mActivity)) {
            // onPostExecute runs later on the main thread, after onCreate has returned and the
            // spinner fields below are assigned, so setCode can use them.
            new codeDetaile().execute();
        }
        sp_pcode=findViewById(R.id.sp_pcode);
        sp_fcode=findViewById(R.id.sp_fcode);
        sp_acode=findViewById(R.id.sp_Acode);
        sp_ccode=findViewById(R.id.sp_Ccode);

        submitadmeter=findViewById(R.id.btn_code_submit);
        canceladmeter=findViewById(R.id.btn_code_cancel);

        canceladmeter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        submitadmeter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An offline tap does nothing and shows no message.
                if (MyUtilities.isOnline(mActivity))
                {
                        // The final false makes the dialog non-cancelable, so the user cannot
                        // leave it while the request runs; ProgressDialog.show has already
                        // displayed it before the next call.
                        dialog = ProgressDialog.show(mActivity,
                                "Code Updating", "Please wait...", true, false);
                        dialog.show();
                        // The HTTP call runs off the main thread, which Android does not allow for
                        // network access; every UI change is posted back with runOnUiThread.
                        Thread background = new Thread(new Runnable() {
                            public void run() {
                                submitCodeDetaile();
                                // An error of "0" means success: toast the server message and
                                // close. "2" shows the server message in an alert and keeps the
                                // screen open. Any other value, including null when no reply has
                                // been parsed yet, gives the generic alert.
                                if ("0".equals(error_msg))
                                {
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            Toast.makeText(mActivity,update_msg, Toast.LENGTH_LONG).show();
                                            finish();
                                        }
                                    });
                                }
                                else if ("2".equals(error_msg))
                                {
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            MyUtilities.showAlert(mActivity,update_msg);
                                        }
                                    });
                                }
                                else
                                {
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            MyUtilities.showAlert(mActivity,
                                                    "An error occurred during update. Please try again.");
                                        }
                                    });
                                }
                                // Posted after the branch's runnable, so the dialog is dismissed
                                // in every branch and only after the toast, finish or alert has
                                // been queued.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });
                        background.start();
                }

            }
        });

    }
    /**
     * Sends one multipart POST to MyUtilities.url + "updateProblemCode", reads the whole reply and
     * copies its "error" and "message" strings into error_msg and update_msg. Exceptions are
     * printed and swallowed, leaving those fields as they were. The stream it returns has been
     * closed when parsing succeeded, and the caller here ignores it.
     */
    protected InputStream submitCodeDetaile() {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(MyUtilities.url+"updateProblemCode");
        ArrayList<NameValuePair> parameters = new ArrayList<NameValuePair>();
        InputStream inputStream = null;


        try {
            MultipartEntity entity = new MultipartEntity(
                    HttpMultipartMode.BROWSER_COMPATIBLE);


            // Each code part carries the chosen Code id, or the text "null" when its spinner rests
            // on position 0.
            entity.addPart("job_id", new StringBody(jobId));
            entity.addPart("orgid", new StringBody(Orgid));
            entity.addPart("problem_code_id", new StringBody(pcode_id));
            entity.addPart("failure_code_id", new StringBody(fcode_id));
            entity.addPart("action_code_id", new StringBody(acode_id));
            entity.addPart("cause_code_id", new StringBody(ccode_id));


            httpPost.setEntity(entity);
            HttpResponse httpResponse = httpClient.execute(httpPost);
            System.out.println(httpResponse.toString());
            inputStream = httpResponse.getEntity().getContent();

            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

            StringBuilder sb = new StringBuilder();




            String line = null;
            try {
                // sbtocodemsg is refreshed after every line, so it ends as the full body with a
                // "\n" after each line; a one-line body {"error":"0","message":"Updated"} becomes
                // that text plus "\n".
                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");

                    sbtocodemsg=sb.toString();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Parsing sits in finally so it runs even when reading stopped with an
                // IOException, using whatever text was collected before the failure.
                try {
                    JSONObject obj2 = new JSONObject(sbtocodemsg);
                    // getString throws JSONException when a key is missing, which skips the
                    // remaining lines of this block.
                    error_msg = obj2.getString("error");
                    update_msg = obj2.getString("message");
                    inputStream.close();


                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }






        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return inputStream;
    }
    /**
     * Downloads the organisation's code lists once: onPreExecute shows a non-cancelable dialog,
     * doInBackground stores the fetched JSONObject in the jsonobject field, and onPostExecute
     * builds the lists and binds the spinners on the main thread.
     */
    private class codeDetaile extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(mActivity);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                jsonobject = JSONfuntions
                        .getJSONfromURL(MyUtilities.url+"/problemCodes/" + Orgid);
            } catch (Exception e) {
                // Any exception is only logged, leaving jsonobject null, so onPostExecute closes
                // the dialog and leaves the spinners unbound.
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // The lists are created before the null check, so a failed download leaves them empty
            // rather than null.
            pCode_name = new ArrayList<Code>();
            pCode_list = new ArrayList<>();

            fCode_name = new ArrayList<Code>();
            fCode_list = new ArrayList<>();

            cCode_name = new ArrayList<Code>();
            cCode_list = new ArrayList<>();

            aCode_name = new ArrayList<Code>();
            aCode_list = new ArrayList<>();
            String name = null,mpan=null;
            if (jsonobject == null) {
                pDialog.dismiss();
                return;
            }
            try {

                // All four keys must be present: a missing key throws JSONException, which skips
                // the later arrays and setCode, so no spinner is bound, though the dialog is still
                // dismissed.
                jsonarray = jsonobject.getJSONArray("FailureCode");
                // With codes, the placeholder goes first and each code adds one label; with none,
                // the only entry is "No code available" and fCode_name stays empty, so the
                // listener's position > 0 test never passes and the id stays "null".
                if (jsonarray.length()!=0) {
                    fCode_list.add(0, "Select Failure code");
                    for (int i = 0; i < jsonarray.length(); i++) {
                        // This local shadows the jsonobject field only inside the loop; the
                        // getJSONArray calls for the other arrays still read the field.
                        JSONObject jsonobject = jsonarray.getJSONObject(i);
                        Code name1 = new Code();
                        name1.setId(jsonobject.getString("id"));
                        name1.setCode(jsonobject.getString("code"));
                        name1.setCodeType(jsonobject.getString("codeType"));
                        name1.setDescription(jsonobject.getString("description"));
                        fCode_name.add(name1);
                        name = jsonobject.getString("code");
                        mpan = jsonobject.getString("description");

                        // A code with description "Leak" and code "P01" is shown as "Leak (P01 )".
                        fCode_list.add(mpan + " (" + name + " )");
                    }
                }else{
                    fCode_list.add("No code available");
                }
                // Problem, action and cause codes below follow the same pattern, each with its own
                // placeholder label and Code list.
                jsonarray1 = jsonobject.getJSONArray("ProblemCode");
                if (jsonarray1.length()!=0) {
                    pCode_list.add(0, "Select Problem Code");
                    for (int i = 0; i < jsonarray1.length(); i++) {
                        JSONObject jsonobject1 = jsonarray1.getJSONObject(i);
                        Code name1 = new Code();
                        name1.setId(jsonobject1.getString("id"));
                        name1.setCode(jsonobject1.getString("code"));
                        name1.setCodeType(jsonobject1.getString("codeType"));
                        name1.setDescription(jsonobject1.getString("description"));
                        pCode_name.add(name1);
                        name = jsonobject1.getString("code");
                        mpan = jsonobject1.getString("description");
                        pCode_list.add(mpan + " (" + name + " )");
                    }
                }else{
                    pCode_list.add("No code available");
                }
                jsonarray2 = jsonobject.getJSONArray("ActionCode");
                if (jsonarray2.length()!=0) {
                    aCode_list.add(0, "Select Action Code");
                    for (int i = 0; i < jsonarray2.length(); i++) {
                        JSONObject jsonobject2 = jsonarray2.getJSONObject(i);
                        Code name1 = new Code();
                        name1.setId(jsonobject2.getString("id"));
                        name1.setCode(jsonobject2.getString("code"));
                        name1.setCodeType(jsonobject2.getString("codeType"));
                        name1.setDescription(jsonobject2.getString("description"));
                        aCode_name.add(name1);
                        name = jsonobject2.getString("code");
                        mpan = jsonobject2.getString("description");
                        aCode_list.add(mpan + " (" + name + " )");
                    }
                }else{
                    aCode_list.add("No code available");
                }
                jsonarray3 = jsonobject.getJSONArray("CauseCode");
                if (jsonarray3.length()!=0) {
                    cCode_list.add(0, "Select Cause Code");
                    for (int i = 0; i < jsonarray3.length(); i++) {
                        JSONObject jsonobject3 = jsonarray3.getJSONObject(i);
                        Code name1 = new Code();
                        name1.setId(jsonobject3.getString("id"));
                        name1.setCode(jsonobject3.getString("code"));
                        name1.setCodeType(jsonobject3.getString("codeType"));
                        name1.setDescription(jsonobject3.getString("description"));
                        cCode_name.add(name1);
                        name = jsonobject3.getString("code");
                        mpan = jsonobject3.getString("description");
                        cCode_list.add(mpan + " (" + name + " )");
                    }
                }else{
                    cCode_list.add("No code available");
                }
                // Spinners are bound only after all four lists are complete, since setCode reads
                // every list.
                setCode();

                pDialog.dismiss();
            } catch (JSONException e) {
                e.printStackTrace();
                pDialog.dismiss();
            }

        }
    }
    /**
     * Binds each label list to its spinner and installs a listener that turns a position into a
     * Code id by subtracting one for the placeholder. With pCode_list ["Select Problem Code",
     * "Leak (P01 )", "Noise (P02 )"], choosing position 2 stores pCode_name.get(1).getId(), the id
     * of P02. Position 0, the placeholder or the lone "No code available" entry, sets the id back
     * to "null".
     */
    private void setCode() {
        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(mActivity, android.R.layout.simple_spinner_dropdown_item, pCode_list);
        sp_pcode.setAdapter(spinnerArrayAdapter);
        sp_pcode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // position 0 is the "Select ..." placeholder entry
                if (position > 0) {
                    pcode_id = pCode_name.get(position - 1).getId();
                } else {
                    pcode_id="null";

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The failure, cause and action spinners below repeat the same position - 1 mapping on
        // their own lists.
        ArrayAdapter spinnerArrayAdapter1 = new ArrayAdapter(mActivity, android.R.layout.simple_spinner_dropdown_item, fCode_list);

        sp_fcode.setAdapter(spinnerArrayAdapter1);
        sp_fcode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position > 0) {
                    fcode_id = fCode_name.get(position - 1).getId();
                } else {
                    fcode_id="null";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ArrayAdapter spinnerArrayAdapter2 = new ArrayAdapter(mActivity, android.R.layout.simple_spinner_dropdown_item, cCode_list);

        sp_ccode.setAdapter(spinnerArrayAdapter2);
        sp_ccode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position > 0) {
                    ccode_id = cCode_name.get(position - 1).getId();
                } else {
                    ccode_id="null";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        ArrayAdapter spinnerArrayAdapter3 = new ArrayAdapter(mActivity, android.R.layout.simple_spinner_dropdown_item, aCode_list);

        sp_acode.setAdapter(spinnerArrayAdapter3);
        sp_acode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position > 0) {
                    acode_id = aCode_name.get(position - 1).getId();
                } else {
                    acode_id="null";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

  }
