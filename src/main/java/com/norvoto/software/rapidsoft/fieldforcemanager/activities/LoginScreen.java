/*
 * Shows the sign-in form, sends the organization id, username and password to the server, and on
 * success stores the returned profile and credentials in the private "pref" preferences file
 * before opening HomeActivity. A sign-in click runs validate, which copies the trimmed inputs into
 * fields, and then the Login AsyncTask. Its background step, userAuthonticatonCheck, posts those
 * fields, parses the XML reply and returns a result code that takeLoginAction turns into an alert
 * or navigation. A successful XML login also calls autoLocation, which reports the device location
 * or starts LocationStatusService. The activity also asks for camera, location and storage
 * permissions, keeps a progress dialog across recreation through a static flag, and listens for
 * local registration and push broadcasts while resumed.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.LoginReq;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.LoginResp;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.MCrypt;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.UserModel;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.APIInterface;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.ApiClient;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.LocationStatusService;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.AppPreferences;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnClickListener itself; onClick tells the cancel and sign-in buttons apart by view
 * id.
 */
public class LoginScreen extends AppCompatActivity implements View.OnClickListener {

    EditText organisationIdEditText, nameEditText, passwordEditText;
    SharedPreferences preferences;
    CheckBox remCheckBox;


    private TextView contact_us;

    /**
     * Holds the "error" value from the updateLocation JSON reply; sbto_login collects that reply's
     * text line by line before it is parsed.
     */
    private String error_msg;
    private String sbto_login;


    private AppPreferences appPreferences;
    private BroadcastReceiver mRegistrationBroadcastReceiver;

    private String regId;

    /**
     * Working copies of the form and saved values. onCreate fills them from preferences, validate
     * overwrites organisationId, name and password with trimmed input, userAuthonticatonCheck
     * fills error, userid and token from the reply, and takeLoginAction then saves them.
     */
    String organisationId = "", name = "", currency_name = "", password = "";
    String error = "", userid = "", token = "";
    /**
     * Static so it outlives a recreated activity: onDestroy sets it when a progress dialog was
     * still up, onCreate then shows a new one, and onPostExecute clears it.
     */
    private static boolean showDialog;

    /**
     * Sent to the server and tested in autoLocation; it is only assigned here, so autoLocation's
     * condition for starting the service always holds.
     */
    String status = "logged In";

    /**
     * Result codes returned by userAuthonticatonCheck and dispatched by takeLoginAction;
     * PasswordError has no case there and falls to the default branch, which does nothing.
     */
    final int NAME_PASSWORD_WRONG = 1, ERROR_MESSGE = 9;

    final int SUCCESS = 2, NETWORK_ERROR = 4, PasswordError = 5, ORGNISATIONERROR = 7, ACTIVATE = 8;

    /**
     * Remember-me state, read from preferences at start and from the checkbox when a login
     * succeeds.
     */
    boolean remmberMe = false;

    ImageView tag;
    /**
     * Static and shared by every instance, so onPostExecute dismisses whichever dialog was shown
     * last, including one a recreated activity showed in onCreate.
     */
    private static ProgressDialog dialog;


    /**
     * Last coordinates set in autoLocation; they start at 0.0 and keep their previous values when
     * no fix is available.
     */
    double lat, lng;


    @Override
    protected void onDestroy() {


        // A dialog still showing here means a login was in flight; raising showDialog lets the
        // next onCreate show a replacement until that task's onPostExecute runs.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
            showDialog = true;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated views use
        // it.
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_screen);
        contact_us = (TextView) findViewById(R.id.contact_us);
        addLink(contact_us, "Contact Us", "http://www.demo-company.example/contactus-for-demo.html");
        appPreferences = new AppPreferences(this);
        checkForGCMRegisteration();


        // Credentials and profile values all live in this private "pref" file, the same one that
        // takeLoginAction, loginUser and saveSharedPreference write to.
        preferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        remmberMe = preferences.getBoolean(MyUtilities.PREF_REMMBER, false);
        name = preferences.getString(MyUtilities.PREF_USER_NAME, "");
        currency_name = preferences.getString(MyUtilities.PREF_CURRENCY_ID, "");
        password = preferences.getString(MyUtilities.PREF_USER_PWD, "");
        organisationId = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");
        userid = preferences.getString(MyUtilities.PREF_USER_ID, "");
        // The theme index is stored as a string in the default preferences. A missing value gives
        // 2, and a non-numeric one makes Integer.valueOf throw NumberFormatException.
        int theme = Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(this).getString("theme", "2"));

        boolean sign_in_for_single = preferences.getBoolean("singinFlag", false);
        boolean remember = preferences.getBoolean(MyUtilities.PREF_REMMBER, false);
        // Auto sign-in: with remember-me saved and singinFlag false, the home screen opens without
        // contacting the server. finish() does not return from this method, so the view setup
        // below still runs.
        if (!sign_in_for_single && remember) {
            startActivity(new Intent(LoginScreen.this, HomeActivity.class));
            LoginScreen.this.finish();
        }
        organisationIdEditText = (EditText) findViewById(R.id.org_id);
        nameEditText = (EditText) findViewById(R.id.name);
        passwordEditText = (EditText) findViewById(R.id.password);
        remCheckBox = (CheckBox) findViewById(R.id.checkbox);
        remCheckBox.setChecked(remmberMe);

        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.sign_in).setOnClickListener(this);

        // The form is prefilled from saved values only when remember-me was on at the last
        // successful login.
        if (remmberMe) {

            organisationIdEditText.setText(organisationId);
            nameEditText.setText(name);
            passwordEditText.setText(password);
        }
            // Permission prompts start only on API 24 and above; any exception is printed so that
            // screen setup continues.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                checkPermission();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        tag = (ImageView) findViewById(R.id.tagline);

        // Picks the banner for theme indexes 1 to 5; any other value leaves the layout's own
        // background.
        switch (theme){
            case 1:
                tag.setBackgroundResource(R.drawable.ban1);
                break;
            case 2:
                tag.setBackgroundResource(R.drawable.ban2);
                break;
            case 3:
                tag.setBackgroundResource(R.drawable.ban3);
                break;
            case 4:
                tag.setBackgroundResource(R.drawable.ban4);
                break;
            case 5:
                tag.setBackgroundResource(R.drawable.ban5);
                break;
            default:
        }

        // Shows the progress dialog again after recreation during a login, so waiting is still
        // visible until onPostExecute dismisses it.
        if (showDialog)
            dialog = ProgressDialog.show(LoginScreen.this, "",
                    "Please wait.....", false);
    }

    /**
     * Loads crixus.ttf from assets on every call and applies it to the given view.
     */
    public void setTypeFace(TextView tv) {
        Typeface typeFace = Typeface.createFromAsset(
                this.getAssets(), "crixus.ttf");
        tv.setTypeface(typeFace);
    }

    /**
     * Turns a userAuthonticatonCheck code into the UI result. ERROR_MESSGE shows the server's
     * decrypted error text, which is empty when the reply had no error element or it failed to
     * decrypt.
     */
    private void takeLoginAction(int action) {

        switch (action) {
            case NAME_PASSWORD_WRONG:
                MyUtilities.showAlert(LoginScreen.this, "Please enter a valid username or password.");
                break;
            case NETWORK_ERROR:
                MyUtilities.showAlert(LoginScreen.this, "A network error has occured. Please try again.");
                break;
            case ORGNISATIONERROR:
                MyUtilities.showAlert(LoginScreen.this, "Please enter a valid organization id.");
                break;
            case ERROR_MESSGE:
                MyUtilities.showAlert(LoginScreen.this, error);
                break;
            case SUCCESS:
                // The checkbox is read now, when the result arrives, not at click time. commit
                // writes synchronously, so token, ids, credentials and the flag are stored before
                // HomeActivity starts. finish keeps back navigation from returning here.
                remmberMe = remCheckBox.isChecked();





                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(MyUtilities.PREF_TOKENVALUE, token);
                editor.putString(MyUtilities.PREF_USER_ID, userid);
                editor.putString(MyUtilities.PREF_USER_NAME, name);
                editor.putString(MyUtilities.PREF_CURRENCY_ID, currency_name);
                editor.putString(MyUtilities.PREF_USER_PWD, password);
                editor.putString(MyUtilities.PREF_ORGANISATION_ID, organisationId);
                editor.putBoolean(MyUtilities.PREF_REMMBER, remmberMe);
                editor.commit();

                Intent sign_in_success = new Intent(LoginScreen.this, HomeActivity.class);
                Log.v("userid", "userid = " + userid);
                startActivity(sign_in_success);
                LoginScreen.this.finish();
                break;
            case ACTIVATE:
                MyUtilities.showAlert(LoginScreen.this, "Your account is not activated yet.");
                break;
            default:
                break;
        }

    }

    /**
     * Both checks run for every click, and cancel just finishes the activity. Sign-in needs a
     * connection, then validate, and only then starts a new Login task.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.cancel)
            finish();

        if (v.getId() == R.id.sign_in) {

            if (MyUtilities.isOnline(this)) {
                if (validate()) {
                    new Login().execute();


                }
            } else {
                Toast.makeText(this, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).
                        show();
            }
        }
    }

    /**
     * Copies the trimmed input into organisationId, name and password, which the login request
     * reads, and stops at the first empty field with an alert and focus on it. The special id is
     * tested before the empty checks and returns false, so no login starts. Example: org " 12 ",
     * name "a", password "" gives organisationId "12" and the password alert.
     */
    private boolean validate() {

        organisationId = organisationIdEditText.getText().toString().trim();
        name = nameEditText.getText().toString().trim();
        password = passwordEditText.getText().toString().trim();

        // Special organization id that opens the environment selection
        if (TextUtils.equals(organisationId, "#0000")) {
            startActivity(new Intent(LoginScreen.this, SelectEnvironmentActivity.class));
            return false;

        }
        if (organisationId.length() == 0) {

            MyUtilities.showAlert(LoginScreen.this, "Please enter organization id.");
            organisationIdEditText.requestFocus();
            return false;
        }

        if (name.length() == 0) {

            MyUtilities.showAlert(LoginScreen.this, "Please enter username.");
            nameEditText.requestFocus();
            return false;
        }

        if (password.length() == 0) {

            MyUtilities.showAlert(LoginScreen.this, "Please enter password.");
            passwordEditText.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Runs the login off the main thread. onPreExecute shows the shared progress dialog, and
     * doInBackground does the blocking HTTP call and parsing. onPostExecute, back on the main
     * thread, clears showDialog, dismisses the dialog and dispatches the code.
     */
    private class Login extends AsyncTask<Void, Void, Integer> {

        @Override
        protected void onPreExecute() {
            dialog = ProgressDialog.show(LoginScreen.this, "",
                    "Please wait.....", false);

            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(Void... urlCall) {

            return userAuthonticatonCheck();
        }

        @Override
        protected void onPostExecute(Integer result) {

            // Cleared before dismissing so that a later onCreate does not show another dialog for
            // this finished login.
            showDialog = false;

            if (dialog != null && dialog.isShowing())
                dialog.dismiss();

            takeLoginAction(result);

            super.onPostExecute(result);
        }
    }

    /**
     * Called from userAuthonticatonCheck, so it runs on the Login worker thread and may do
     * blocking network work. Without fine or coarse location permission it returns silently. With
     * no last known fix from either provider it posts the stored user id, the current lat and lng
     * fields, the status and a fixed address text to updateLocation. Otherwise it updates lat and
     * lng and starts LocationStatusService.
     */
    public void autoLocation() {

        LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location locationGPS = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        Location locationNet = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        // With both providers empty, the report uses lat and lng as they are, 0.0 unless an
        // earlier call set them. It is skipped when the "pref" file holds no user id yet.
        if (locationGPS == null && locationNet == null) {
            preferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
            String user_id = preferences.getString(MyUtilities.PREF_USER_ID, "");
            if (user_id.equals(""))
                return;
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(MyUtilities.url + "updateLocation");
            try {
                // BROWSER_COMPATIBLE multipart sends each value as a plain form part, the same
                // encoding that the login request uses.
                MultipartEntity entity = new MultipartEntity(
                        HttpMultipartMode.BROWSER_COMPATIBLE);
                entity.addPart("employee_id", new StringBody(user_id));
                entity.addPart("latitude", new StringBody(String.valueOf(lat)));
                entity.addPart("longitude", new StringBody(String.valueOf(lng)));
                entity.addPart("status", new StringBody(status));
                entity.addPart("address",
                        new StringBody("Address not found.Please enable GPS"));
                httppost.setEntity(entity);
                // execute HTTP post request
                HttpResponse response = httpclient.execute(httppost);
                System.out.println(response.toString());
                InputStream resp = response.getEntity().getContent();

                BufferedReader rd = new BufferedReader(new InputStreamReader(
                        resp));
                StringBuilder sb = new StringBuilder();

                String line;
                try {
                    // sbto_login is refreshed after each line, so once the loop ends it holds the
                    // whole body with a newline after each line.
                    while ((line = rd.readLine()) != null) {
                        sb.append(line + "\n");
                        sbto_login = sb.toString();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {

                        // Parsing runs in finally, so it also runs after a read error, on whatever
                        // text was collected.
                        JSONObject dd = new JSONObject(sbto_login);
                        error_msg = dd.getString("error");
                        resp.close();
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
        } else {
            // When both providers have a fix, the network one wins because it is assigned second.
            // For example, GPS 10.0,20.0 and network 10.1,20.1 leave lat 10.1 and lng 20.1.
            if (locationGPS != null) {
                lat = locationGPS.getLatitude();
                lng = locationGPS.getLongitude();
            }

            if (locationNet != null) {
                lat = locationNet.getLatitude();
                lng = locationNet.getLongitude();
            }
            MyUtilities.getFromLocation(lat, lng);
            try {
                // status is only ever "logged In" in this class, so the service starts with finish
                // and status extras whenever a fix exists. A SecurityException from startService
                // is printed, not rethrown.
                if ((status == null) || status.equals("logged In") || status.equals("")) {
                    startService(new Intent(this, LocationStatusService.class).putExtra("finish", true).putExtra("status", "logged In"));
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Blocking login call used by the Login task. It posts username, password and orgid as
     * multipart to the login endpoint and parses the XML body with DOM. From the first root
     * element it reads error, id and token, and it copies userinfo fields into preferences; every
     * value passes through getNodeValue's decryption. A SAXException from unparsable XML maps to
     * NAME_PASSWORD_WRONG.
     */
    int userAuthonticatonCheck() {
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(MyUtilities.url + "login");
        try {
            // Add your data
            MultipartEntity entity = new MultipartEntity(
                    HttpMultipartMode.BROWSER_COMPATIBLE);

            entity.addPart("username", new StringBody(name));

            entity.addPart("password", new StringBody(password));

            entity.addPart("orgid", new StringBody(organisationId));

            httpPost.setEntity(entity);

            // Execute HTTP Post Request

            HttpResponse response = client.execute(httpPost);

            System.out.println(response.toString());

            Log.e("RESP", response.toString());

            InputStream is = response.getEntity().getContent();

            DocumentBuilder docBuilder = DocumentBuilderFactory
                    .newInstance().newDocumentBuilder();
            Document doc = docBuilder.parse(new InputSource(is));
            doc.getDocumentElement().normalize();
            if (MyUtilities.debug)
                Log.i("Receive from XML",
                        "Root element of the doc is  : "
                                + doc.getDocumentElement().getNodeName());

            NodeList rootnodeList = doc.getElementsByTagName("root");

            // Only the first root element is read; any further ones are ignored.
            Node rootNode = rootnodeList.item(0);

            if (rootNode.getNodeType() == Node.ELEMENT_NODE) {
                Element rootEle = (Element) rootNode;
                error = getNodeValue(rootEle, "error");

                userid = getNodeValue(rootEle, "id");
                token = getNodeValue(rootEle, "token");
                // userinfo is optional; without it the profile keys keep whatever values were
                // stored before.
                Node nodemessage = rootEle.getElementsByTagName("userinfo").item(0);
                if (nodemessage != null) {
                    if (nodemessage.getNodeType() == Node.ELEMENT_NODE) {

                        Element nodeMesageEle;

                        nodeMesageEle = (Element) nodemessage;

                        // Some stored keys differ from their XML tags, for example
                        // allow_job_reschedule_to_another_emp is stored as reschedule_to_emp and
                        // type as employee_type.
                        saveSharedPreference(MyUtilities.PREF_ORG_NAME, getNodeValue(nodeMesageEle, "org_name"));
                        saveSharedPreference("name", getNodeValue(nodeMesageEle, "name"));
                        saveSharedPreference("dob", getNodeValue(nodeMesageEle, "dob"));
                        saveSharedPreference("email", getNodeValue(nodeMesageEle, "email"));
                        saveSharedPreference("mobile", getNodeValue(nodeMesageEle, "mobile"));
                        saveSharedPreference("employee_role", getNodeValue(nodeMesageEle, "employee_role"));
                        saveSharedPreference("state", getNodeValue(nodeMesageEle, "state"));
                        saveSharedPreference("country", getNodeValue(nodeMesageEle, "country"));
                        saveSharedPreference("currency_name", getNodeValue(nodeMesageEle, "currency_name"));
                        saveSharedPreference("reschedule_to_emp", getNodeValue(nodeMesageEle, "allow_job_reschedule_to_another_emp"));
                        saveSharedPreference("street", getNodeValue(nodeMesageEle, "street"));
                        saveSharedPreference("appartment_no", getNodeValue(nodeMesageEle, "appartment_no"));
                        saveSharedPreference("city", getNodeValue(nodeMesageEle, "city"));
                        saveSharedPreference("zipcode", getNodeValue(nodeMesageEle, "zipcode"));
                        saveSharedPreference("employee_self_job_assign", getNodeValue(nodeMesageEle, "employee_self_job_assign"));
                        saveSharedPreference("custome_form", getNodeValue(nodeMesageEle, "is_org_have_custom_form"));

                        saveSharedPreference("invoice_estimate_enable", getNodeValue(nodeMesageEle, "allow_invoice_employee"));
                        saveSharedPreference("problemCode_enable", getNodeValue(nodeMesageEle, "display_problem_code"));
                        saveSharedPreference("employee_type", getNodeValue(nodeMesageEle, "type"));
                        saveSharedPreference("allow_client_employee", getNodeValue(nodeMesageEle, "allow_client_employee"));
                        saveSharedPreference("allow_create_job_employee", getNodeValue(nodeMesageEle, "allow_create_job_employee"));
                        saveSharedPreference("allow_sales_module", getNodeValue(nodeMesageEle, "allow_sales_module"));
                        saveSharedPreference("is_hvac_company", getNodeValue(nodeMesageEle, "is_hvac_company"));
                        saveSharedPreference("is_multi_tax_invoice_type", getNodeValue(nodeMesageEle, "is_multi_tax_invoice_type"));
                        String user_image = getNodeValue(nodeMesageEle, "profile_image");
                        saveSharedPreference("profile_image", user_image);


                    }
                }


            }

            // An error of "0", compared ignoring case, returns SUCCESS only after autoLocation
            // finishes, so its network call delays the result. Any other value returns
            // ERROR_MESSGE, including "" when the tag is missing.
            if (error.equalsIgnoreCase("0")) {
                autoLocation();
                return SUCCESS;
            } else {
                return ERROR_MESSGE;
            }

        } catch (SAXException e) {
            e.printStackTrace();
            return NAME_PASSWORD_WRONG;

        } catch (MalformedURLException e) {
            e.printStackTrace();

        } catch (ClientProtocolException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();

        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

        // Reached only from the caught URL, protocol, IO and parser-configuration exceptions.
        return NETWORK_ERROR;
    }

    /**
     * Retrofit login that sends a LoginReq with the form values as validate last left them and the
     * platform tag "android"; Retrofit calls back on the main thread. A successful body with error
     * "0" saves the same profile keys as the XML path, except employee_type and the org name, plus
     * token, user id and credentials, then opens HomeActivity. A body with another error shows its
     * message, and a non-2xx reply, a null body or a failure only dismisses the dialog.
     */
    private void loginUser() {
        dialog = ProgressDialog.show(LoginScreen.this, "",
                "Please wait.....", false);
        APIInterface apiService =
                ApiClient.getClient().create(APIInterface.class);

        LoginReq requestObj=new LoginReq(organisationId,name,password,"android");
        Call<LoginResp> call = apiService.loginUser(requestObj);
        call.enqueue(new Callback<LoginResp>() {
            @Override
            public void onResponse(Call<LoginResp> call, Response<LoginResp> response) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();

                if(response.isSuccessful() && response.body()!=null) {
                    if(response.body().getError().equals("0")) {
                        UserModel user=response.body().getEmployee();

                        saveSharedPreference("name", user.getName());
                        saveSharedPreference("dob", user.getDob());
                        saveSharedPreference("email", user.getEmail());
                        saveSharedPreference("mobile", user.getMobile());
                        saveSharedPreference("employee_role", user.getEmployeeRole());
                        saveSharedPreference("state", user.getState());
                        saveSharedPreference("country", user.getCountry());
                        saveSharedPreference("currency_name", user.getCurrencyName());
                        saveSharedPreference("reschedule_to_emp", user.getAllowJobRescheduleToAnotherEmp());
                        saveSharedPreference("street", user.getStreet());
                        saveSharedPreference("appartment_no", user.getAppartmentNo());
                        saveSharedPreference("city", user.getCity());
                        saveSharedPreference("zipcode", user.getZipcode());
                        saveSharedPreference("employee_self_job_assign", user.getEmployeeSelfJobAssign());
                        saveSharedPreference("custome_form", user.getIsOrgHaveCustomForm());

                        saveSharedPreference("invoice_estimate_enable", user.getAllowInvoiceEmployee());
                        saveSharedPreference("problemCode_enable", user.getDisplayProblemCode());
                        saveSharedPreference("allow_client_employee",user.getAllowClientEmployee());
                        saveSharedPreference("allow_create_job_employee", user.getAllowCreateJobEmployee());
                        saveSharedPreference("allow_sales_module",  user.getAllowSalesModule());
                        saveSharedPreference("is_hvac_company", user.getIsHvacCompany());
                        saveSharedPreference("is_multi_tax_invoice_type", user.getIsMultiTaxInvoiceType());
                        saveSharedPreference("profile_image", user.getProfileimg());

                        // The checkbox is read when the response arrives, as in takeLoginAction,
                        // and commit stores the values before HomeActivity starts.
                        remmberMe = remCheckBox.isChecked();
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString(MyUtilities.PREF_TOKENVALUE, response.body().getToken());
                        editor.putString(MyUtilities.PREF_USER_ID, user.getId());
                        editor.putString(MyUtilities.PREF_USER_NAME, name);
                        editor.putString(MyUtilities.PREF_CURRENCY_ID, user.getCurrencyName());
                        editor.putString(MyUtilities.PREF_USER_PWD, password);
                        editor.putString(MyUtilities.PREF_ORGANISATION_ID, organisationId);
                        editor.putBoolean(MyUtilities.PREF_REMMBER, remmberMe);
                        editor.commit();

                        Intent sign_in_success = new Intent(LoginScreen.this, HomeActivity.class);
                        Log.v("userid", "userid = " + userid);
                        startActivity(sign_in_success);
                        LoginScreen.this.finish();

                    }else {
                        MyUtilities.showAlert(LoginScreen.this, response.body().getMessage());

                    }

                }

            }

            @Override
            public void onFailure(Call<LoginResp> call, Throwable t) {
                t.printStackTrace();
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        });
    }

    /**
     * Writes one string to "pref" with apply, which returns at once and stores in the background;
     * a null value removes the key, as SharedPreferences defines.
     */
    private void saveSharedPreference(String key, String value) {

        preferences.edit().putString(key, value).apply();
    }


    /**
     * Finds the first descendant element with the given tag, takes its first child node's text,
     * decrypts it with MCrypt and trims it. A missing tag gives "". An empty element or a failed
     * decrypt is caught and also gives "", so callers cannot tell a missing value from a failed
     * one.
     */
    private String getNodeValue(Element parent, String name) {
        Element cmNumber = (Element) parent.getElementsByTagName(name).item(0);
        if (cmNumber != null) {
            NodeList elementName = cmNumber.getChildNodes();
            String message = "";
            try {
                Node personNode = elementName.item(0);
                String element = personNode.getNodeValue();
                element = new String(MCrypt.getMCrypt().decrypt(element));
                message = element.trim();
            } catch (DOMException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return message;
        } else {
            return "";
        }

    }

    /**
     * Sets up the registration listener only when no GCM id is stored yet.
     */
    private void checkForGCMRegisteration() {

        if (appPreferences.getGcmID().isEmpty() || appPreferences.getGcmID().equalsIgnoreCase("")) {
            registerInBackground();
        }
    }

    /**
     * Builds the receiver that onResume registers for "registrationComplete" and
     * "pushNotification" and onPause unregisters. On registration it subscribes to the "global"
     * topic and logs the id; on a push it shows a toast and logs the message extra. It is created
     * only through checkForGCMRegisteration, so when an id is already stored the field stays null.
     */
    private void registerInBackground() {
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // checking for type intent filter
                if (intent.getAction().equals("registrationComplete")) {
                    // gcm successfully registered
                    // now subscribe to `global` topic to receive app wide
                    // notifications
                    FirebaseMessaging.getInstance().subscribeToTopic("global");
                    displayFirebaseRegId();

                } else if (intent.getAction().equals("pushNotification")) {
                    // new push notification is received

                    String message = intent.getStringExtra("message");

                    Toast.makeText(getApplicationContext(), "Push notification: " + message, Toast.LENGTH_LONG).show();

                    Log.d("@@@@@@@@@@@@@@@@@@", message);
                }
            }
        };

        displayFirebaseRegId();
    }

    /**
     * Reads the stored id from AppPreferences into regId and only logs it.
     */
    private void displayFirebaseRegId() {
        regId = appPreferences.getGcmID();
        Log.e("GCM", "Firebase reg id: " + regId);
        if (!TextUtils.isEmpty(regId)) {
            Log.d("@@@@ not resister @@", regId);
        }
    }

    /**
     * Request code passed to requestPermissions and checked in onRequestPermissionsResult;
     * REQUEST_PERMISSION_SETTING marks the return from the app settings screen.
     */
    private static final int PERMISSION_CALLBACK_CONSTANT = 100;
    private static final int REQUEST_PERMISSION_SETTING = 101;
    /**
     * Order matters: indexes 0 to 4 are checked one by one. Index 0, the camera permission, also
     * serves as the preference key for "asked before" and is the only permission checked again
     * after settings.
     */
    String[] permissionsRequired_new = new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * If any of the five is missing and a rationale is due for any of them, a dialog lets the user
     * request all five again. Else, if an earlier call already recorded a request, a dialog sends
     * the user to this app's settings page; otherwise all five are requested directly. So the
     * first call requests, and later calls with no rationale due go to settings.
     */
    public void checkPermission() {

        if (ActivityCompat.checkSelfPermission(getApplicationContext(), permissionsRequired_new[0]) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getApplicationContext(), permissionsRequired_new[1]) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getApplicationContext(), permissionsRequired_new[2]) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getApplicationContext(), permissionsRequired_new[3]) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getApplicationContext(), permissionsRequired_new[4]) != PackageManager.PERMISSION_GRANTED)
             {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired_new[0])
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired_new[1])
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired_new[2])
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired_new[3])
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired_new[4])
                    ) {
                //Show Information about why you need the permission
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Acme App Need Multiple Permissions");
                builder.setMessage("This app requires all permissions.");
                builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(LoginScreen.this, permissionsRequired_new, PERMISSION_CALLBACK_CONSTANT);
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();

            } else if (preferences.getBoolean(permissionsRequired_new[0], false)) {
                //Previously Permission Request was cancelled with 'Dont Ask Again',
                // Redirect to Settings after showing Information about why you need the permission
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Acme App Need Multiple Permissions");
                builder.setMessage("This app needs all permissions.");
                builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        sentToSettings = true;
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
                        Toast.makeText(getBaseContext(), "Go to Permissions to Grant Location and all permissions. ", Toast.LENGTH_LONG).show();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();

            } else {
                //just request the permission
                ActivityCompat.requestPermissions(this, permissionsRequired_new, PERMISSION_CALLBACK_CONSTANT);
            }

            // Set after the branch in every missing case, so the settings branch can only open on
            // a call after the first request.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(permissionsRequired_new[0], true);
            editor.commit();
        } else {

            //You already have the permission, just go ahead.
            proceedAfterPermission();
        }

    }

    /**
     * Set when the user is sent to settings; from then on, each onResume checks the camera
     * permission again.
     */
    private boolean sentToSettings = false;

    /**
     * allgranted ends true only if every result is granted; an empty result array, as after a
     * cancelled request, leaves it false. A denial with a rationale due shows the request dialog
     * again. A denial without one, as after "don't ask again", only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CALLBACK_CONSTANT) {
            boolean allgranted = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    allgranted = true;
                } else {
                    allgranted = false;
                    break;
                }
            }

            if (allgranted) {
                proceedAfterPermission();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired_new[0])
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired_new[1])
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired_new[2])
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired_new[3])
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired_new[4])

                    ) {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Acme App Need Multiple Permissions");
                builder.setMessage("This app needs all permissions.");
                builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(LoginScreen.this, permissionsRequired_new, PERMISSION_CALLBACK_CONSTANT);
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                Toast.makeText(getBaseContext(), "Unable to get Permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Return from the settings screen; only the camera permission, index 0, is checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERMISSION_SETTING) {
            if (ActivityCompat.checkSelfPermission(LoginScreen.this, permissionsRequired_new[0]) == PackageManager.PERMISSION_GRANTED) {
                //Got Permission
                proceedAfterPermission();
            }
        }
    }

    private void proceedAfterPermission() {
    }

    /**
     * Unregisters the receiver registered in onResume, so broadcasts are not delivered while the
     * activity is paused.
     */
    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(getApplicationContext())
                .unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The same receiver is registered under two filters, and onReceive tells them apart by
        // action.
        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(mRegistrationBroadcastReceiver,
                        new IntentFilter("registrationComplete"));

        // register new push message receiver
        // by doing this, the activity will be notified each time a new message arrives
        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(mRegistrationBroadcastReceiver,
                        new IntentFilter("pushNotification"));

        if (sentToSettings) {
            if (ActivityCompat.checkSelfPermission(LoginScreen.this, permissionsRequired_new[0]) == PackageManager.PERMISSION_GRANTED) {
                //Got Permission
                proceedAfterPermission();
            }
        }

    }

    /**
     * Linkifies every match of patternString in the view's text. The transform filter ignores the
     * match and returns urlString, so each match links to that one URL. patternString is compiled
     * as a regular expression, so characters such as "." or "(" act as regex syntax.
     */
    public static void addLink(TextView textView, String patternString, String urlString) {
        Linkify.TransformFilter mTransform = new Linkify.TransformFilter() {
            @Override
            public String transformUrl(Matcher match, String url) {
                return urlString;
            }
        };

        Pattern pattern = Pattern.compile(patternString);
        Linkify.addLinks(textView, pattern, null, null, mTransform);
    }
}
