/*
 * Shows the payments recorded against one work order and lets the user add a manual payment or
 * take a card payment. In onCreate and again in each onRestart, GetPaymentDetails loads the job's
 * payment list in the background, turns each entry into display strings and binds them to the list
 * through a SimpleAdapter. The card path runs in order: makePaymentAmountDialog takes the amount,
 * createPaymentIntent asks the server for a payment intent, paymentFlow presents the PaymentSheet,
 * onPaymentResult reacts to the result, and SavePayment posts the payment record and then reloads
 * the list. stripeAmount and paymentIntentId are written before the sheet opens and read
 * afterwards by SavePayment and makeSuccessDialog, while pDialog is replaced by each step that
 * shows a progress dialog.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.fragment.ActionAlertDialogFragmentPayment;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.APIInterface;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.ApiClient;
import com.norvoto.software.rapidsoft.fieldforcemanager.stripe.models.PaymentIntentReq;
import com.norvoto.software.rapidsoft.fieldforcemanager.stripe.models.PaymentIntentResponse;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentDetails extends AppCompatActivity implements ActionAlertDialogFragmentPayment.ActionAlertDialogFragmentClickListener {

    /**
     * These tags serve two purposes: they are the field names read from each server JSON object,
     * and they are the row-map keys the SimpleAdapter binds to the list item views.
     */
    private static final String TAG_WORK_ORDER_PAYMENT = "WorkOrderPayment";
    private static final String TAG_PAYMENT_MODE = "payment_method";
    private static final String TAG_PAID_AMOUNT = "payed_amount";
    private static final String TAG_PAYMENT_DATE = "created";

    private String url;
    /**
     * Base address only; onCreate appends the job id to build url.
     */
    private static String paymentDetailsUrl = MyUtilities.url + "workOrderPaymentList/";
    ListAdapter adapter;
    ArrayList<HashMap<String, String>> paymentDetailsList;
    private ListView mListView;
    private TextView mNoDataFound;
    private String jobID;
    private String employeeID;
    private String clientId;

    public ProgressDialog pDialog;
    private SharedPreferences preferences;
    private String orgID;
    /**
     * Locale.US symbols make the decimal separator a dot whatever the device locale, which the
     * cent conversion in makePaymentAmountDialog depends on; for example 12.5 formats as "12.50".
     */
    private static DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    private String workOrderNumber;
    private String mPaymentURL = MyUtilities.url + "addWorkOrderPayment/";


    PaymentSheet paymentSheet;
    PaymentDetails mActivity;
    /**
     * stripeAmount holds the two-decimal amount as the user entered it, paymentIntentId comes from
     * the server's intent response, and both are read later by SavePayment and makeSuccessDialog.
     */
    String stripeAmount = "";
    String paymentIntentId = "";
    String currency = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated layout picks
        // it up.
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_info);
        mActivity = this;

        preferences = getSharedPreferences("pref", 0);
        orgID = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");
        // Used as a prefix on every listed amount and sent upper-cased with the payment intent
        // request.
        currency = preferences.getString("currency_name", "");

        mListView = (ListView) findViewById(R.id.list_view);
        mNoDataFound = (TextView) findViewById(R.id.no_data);
        paymentDetailsList = new ArrayList<HashMap<String, String>>();

        jobID = getIntent().getStringExtra("job_id");
        employeeID = getIntent().getStringExtra("empid");
        clientId = getIntent().getStringExtra("client_id");
        workOrderNumber = getIntent().getStringExtra("WORK_ORDER_NO");
        // For job id "42" the list is fetched from paymentDetailsUrl followed by "42".
        url = paymentDetailsUrl + jobID;

        findViewById(R.id.fabButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showActionDialog();
            }
        });

        // The sheet is created while the activity is being created, so its result callback is
        // registered up front; every outcome arrives in onPaymentResult.
        paymentSheet = new PaymentSheet(mActivity, this::onPaymentResult);

        new GetPaymentDetails().execute();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        paymentDetailsList.clear();
        new GetPaymentDetails().execute();
    }

    @Override
    public void recordPayment() {
        Intent intentPaymentPage = new Intent(PaymentDetails.this, PaymentMode.class);
        intentPaymentPage.putExtra("job_id", jobID);
        intentPaymentPage.putExtra("employee_id", employeeID);
        startActivity(intentPaymentPage);

    }

    @Override
    public void processPayment() {
        makePaymentAmountDialog();
    }


    /**
     * For getting payment details
     **/
    private class GetPaymentDetails extends AsyncTask<Void, Void, Void> {

        /**
         * Rows are gathered on the worker thread in this private list and copied into
         * paymentDetailsList only in onPostExecute, so the adapter's backing list is changed only
         * on the UI thread.
         */
        private final ArrayList<HashMap<String, String>> loadedList = new ArrayList<HashMap<String, String>>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The new dialog replaces the shared pDialog field, which onPostExecute dismisses.
            pDialog = new ProgressDialog(PaymentDetails.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            ServiceHandler sh = new ServiceHandler();

            String jsonStr = sh.makeServiceCall(url, 1);
            String paymentMode;

            // A body of exactly "[]" means no payments: the view switches to the "no data" text
            // and no rows are added.
            if (!"[]".equals(jsonStr)) {
                // doInBackground runs on a worker thread, so visibility changes are posted to the
                // UI thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        mNoDataFound.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                    }
                });

                if (jsonStr != null) {
                    try {

                        JSONArray payments = new JSONArray(jsonStr);

                        for (int i = 0; i < payments.length(); i++) {
                            JSONObject paymentObj = payments.getJSONObject(i);
                            // Each array element wraps its payment fields in a "WorkOrderPayment"
                            // object; if that object is missing, getJSONObject throws and the loop
                            // stops.
                            JSONObject eachPayment = paymentObj.getJSONObject(TAG_WORK_ORDER_PAYMENT);

                            String paidAmount = eachPayment.optString(TAG_PAID_AMOUNT);
                            String mode = eachPayment.optString(TAG_PAYMENT_MODE);
                            String date = eachPayment.optString(TAG_PAYMENT_DATE);

                            // Codes "1", "2" and "3" map to labels, and any other code stores null
                            // as the mode.
                            if (mode.equals("1")) {
                                paymentMode = "Cash";
                            } else if (mode.equals("2")) {
                                paymentMode = "Cheque";
                            } else if (mode.equals("3")) {
                                paymentMode = "Credit Card";
                            } else {
                                paymentMode = null;
                            }

                            HashMap<String, String> map = new HashMap<String, String>();
                            // With currency "usd" and amount "25.00", the row shows "usd 25.00".
                            map.put(TAG_PAID_AMOUNT, currency + " " + paidAmount);
                            map.put(TAG_PAYMENT_MODE, paymentMode);
                            map.put(TAG_PAYMENT_DATE, date);

                            loadedList.add(map);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } else {
                    Log.e("payment details", "Couldn't get any data from the url");
                }
            } else {
                runOnUiThread(new Runnable() {
                    public void run() {
                        mNoDataFound.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                    }
                });
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (pDialog.isShowing())
                pDialog.dismiss();

            // The contents are replaced rather than appended, and a new adapter is built on each
            // load.
            paymentDetailsList.clear();
            paymentDetailsList.addAll(loadedList);
            adapter = new SimpleAdapter(PaymentDetails.this, paymentDetailsList,
                    R.layout.payment_list_item, new String[]{TAG_PAID_AMOUNT,
                    TAG_PAYMENT_MODE, TAG_PAYMENT_DATE}, new int[]{R.id.paid_amount,
                    R.id.payment_mode, R.id.payment_date});

            mListView.setAdapter(adapter);
        }
    }

    private void makePaymentAmountDialog() {
        BottomSheetDialog mNotificationDialog = new BottomSheetDialog(mActivity);
        mNotificationDialog.setContentView(R.layout.dialog_payment_amount);
        mNotificationDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mNotificationDialog.setCancelable(false);
        // The bottom sheet cannot be cancelled by tapping outside, so it closes only through
        // Cancel or Submit.
        EditText editText = mNotificationDialog.findViewById(R.id.editText);


        mNotificationDialog.findViewById(R.id.btnCancel).setOnClickListener(view -> mNotificationDialog.dismiss());


        mNotificationDialog.findViewById(R.id.btnSubmit).setOnClickListener(view -> {
            // The sheet closes before the input is checked, so after an error the user must open
            // it again from the floating button.
            mNotificationDialog.dismiss();
            String val = editText.getText().toString();

            if (TextUtils.isEmpty(val)) {
                Toast.makeText(mActivity, "Please enter amount", Toast.LENGTH_LONG).show();
            } else {
                try {
                    // Normalises the input to two decimals, for example "12.5" becomes "12.50" and
                    // "7" becomes "7.00"; text that is not a number stops the flow with a toast.
                    val = df.format(Double.parseDouble(val));
                } catch (NumberFormatException e) {
                    Toast.makeText(mActivity, "Please enter a valid amount", Toast.LENGTH_LONG).show();
                    return;
                }
                // The dotted form is kept for the success message and for the amount that
                // SavePayment posts.
                stripeAmount = val;

                // Amount is sent in the smallest currency unit
                if (!TextUtils.isEmpty(val)) {
                    // Because df always yields two decimals, removing the dot multiplies by 100,
                    // so "12.50" becomes "1250".
                    if (val.contains(".")) {
                        val = val.replace(".", "");
                    }
                }

                createPaymentIntent(new PaymentIntentReq(jobID, orgID, clientId, val, currency.toUpperCase()));
            }
        });
        mNotificationDialog.show();
    }


    private void showActionDialog() {
        // This activity implements the fragment's click listener through recordPayment and
        // processPayment.
        ActionAlertDialogFragmentPayment dialogFragment = new ActionAlertDialogFragmentPayment();
        dialogFragment.show(getSupportFragmentManager(), null);


    }

    /**
     * Method to set type face
     *
     * @param text - TextView widget
     */
    public void setTypeFace(TextView text) {

        // Loading Font Face
        Typeface tf = Typeface.createFromAsset(getApplicationContext().getAssets(), "Roboto-Medium.ttf");

        // Applying font
        text.setTypeface(tf);
    }


    /**
     * Only a completed payment is saved to the server; a cancelled or failed one just shows a
     * toast and records nothing.
     */
    private void onPaymentResult(final PaymentSheetResult paymentSheetResult) {

        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            new SavePayment().execute();
        } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Toast.makeText(mActivity, "Payment Canceled", Toast.LENGTH_LONG).show();
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            Toast.makeText(mActivity, "Payment Failed", Toast.LENGTH_LONG).show();
        }
    }


    private void createPaymentIntent(PaymentIntentReq req) {
        // The progress dialog stays up until either Retrofit callback dismisses it.
        pDialog = new ProgressDialog(PaymentDetails.this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        new Gson().toJson(req);
        Call<PaymentIntentResponse> call = ApiClient.getClient().create(APIInterface.class).createPaymentIntent(req);
        // The call runs asynchronously; on Android, Retrofit delivers these callbacks on the main
        // thread, so they can touch views directly.
        call.enqueue(new Callback<PaymentIntentResponse>() {
            @Override
            public void onResponse(Call<PaymentIntentResponse> call, Response<PaymentIntentResponse> response) {
                pDialog.dismiss();
                // For a non-success HTTP status the dialog is dismissed and nothing else is shown.
                if (response.isSuccessful()) {
                    PaymentIntentResponse paymentIntentResponse = response.body();

                    // An error value of 0 means the intent was created; any other value shows the
                    // server's message.
                    if ((paymentIntentResponse.getError()) == 0) {

                        // Stored so the success dialog can show it as the payment reference.
                        paymentIntentId = paymentIntentResponse.getPaymentIntents().getId();

                        // The publishable key comes from the server response and must be set
                        // before the sheet is presented.
                        PaymentConfiguration.init(mActivity, paymentIntentResponse.getApiPublishableKey());
                        paymentFlow(paymentIntentResponse.getPaymentIntents().getClientSecret(),
                                paymentIntentResponse.getPaymentIntents().getCustomer(),
                                paymentIntentResponse.getEphemeralKeys());

                    } else {
                        Toast.makeText(mActivity, paymentIntentResponse.getMessage(), Toast.LENGTH_LONG).show();

                    }
                }
            }

            @Override
            public void onFailure(Call<PaymentIntentResponse> call, Throwable t) {
                t.printStackTrace();
                pDialog.dismiss();
            }
        });
    }


    private void paymentFlow(String clientSecret, String customerId, String ephemeralKeys) {
        // The sheet uses the organisation name from preferences as the merchant name, plus the
        // server's customer id and ephemeral key, and it confirms the intent identified by the
        // client secret.
        paymentSheet.presentWithPaymentIntent(
                clientSecret, new PaymentSheet.Configuration(preferences.getString(
                        MyUtilities.PREF_ORG_NAME, ""),
                        new PaymentSheet.CustomerConfiguration(
                                customerId,
                                ephemeralKeys
                        ))
        );
    }

    /**
     * Show payment success dialog
     */
    private void makeSuccessDialog() {
        // Confirms a saved card payment by showing the amount, the work order number and the
        // payment intent id.
        Dialog mNotificationDialog = new Dialog(mActivity);
        mNotificationDialog.setContentView(R.layout.payment_success_dialog);
        mNotificationDialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mNotificationDialog.setCancelable(false);
        TextView sucessView = mNotificationDialog
                .findViewById(R.id.tvSuccess);
        TextView textLabel = mNotificationDialog
                .findViewById(R.id.tvInvoiceJobIdLbl);

        TextView tvInvoiceId = mNotificationDialog
                .findViewById(R.id.tvInvoiceJobId);
        TextView tvRefID = mNotificationDialog
                .findViewById(R.id.tvRefID);


        textLabel.setText("Work Order No.");
        sucessView.setText("Payment of " + currency + " " + stripeAmount + " is successful");
        tvInvoiceId.setText(workOrderNumber);
        tvRefID.setText(paymentIntentId);

        mNotificationDialog.findViewById(R.id.btnDone).setOnClickListener(view -> mNotificationDialog.dismiss());
        mNotificationDialog.show();
        // The animation style is applied to the window after the dialog is shown.
        mNotificationDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

    }


    /**
     * Records a card payment that PaymentSheet reported as completed on the server, then refreshes
     * the list.
     */
    public class SavePayment extends AsyncTask<Void, Void, Void> {


        /**
         * Holds the first line of the response body; it stays null if the request throws.
         */
        private String sResponse;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(PaymentDetails.this);
            pDialog.setMessage("Please Wait.....");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            try {

                HttpClient httpClient = new DefaultHttpClient();
                HttpContext localContext = new BasicHttpContext();

                HttpPost httpPost = new HttpPost(mPaymentURL);
                MultipartEntity entity = new MultipartEntity(
                        HttpMultipartMode.BROWSER_COMPATIBLE);

                entity.addPart("job_id", new StringBody((jobID)));
                entity.addPart("employee_id", new StringBody((employeeID)));
                // Method "3" matches the "Credit Card" label in GetPaymentDetails, and the cheque
                // and card detail fields are sent empty.
                entity.addPart("payment_method", new StringBody("3"));
                entity.addPart("cheque_no", new StringBody(""));
                entity.addPart("cc_no", new StringBody(""));
                entity.addPart("name_on_cc", new StringBody(""));
                entity.addPart("cc_exp_mm", new StringBody(""));
                entity.addPart("cc_exp_yy", new StringBody(""));
                entity.addPart("add_notes", new StringBody(""));
                // Sends the dotted two-decimal amount, such as "12.50", rather than the cent value
                // given to the payment intent.
                entity.addPart("payed_amount", new StringBody(df.format(Double.parseDouble(stripeAmount))));
                httpPost.setEntity(entity);
                System.out.print("Str" + entity.toString());
                HttpResponse response = httpClient.execute(httpPost, localContext);
                System.out.println(response.toString());
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(
                                response.getEntity().getContent(), "UTF-8"));


                // Only the first line is read, and it is expected to hold the whole JSON reply.
                sResponse = reader.readLine();
            } catch (Exception e) {
                // Any failure here leaves sResponse null, so onPostExecute shows the failure
                // alert.
                if (pDialog.isShowing())
                    pDialog.dismiss();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // pDialog is dismissed unconditionally, including after doInBackground has already
            // dismissed it on failure.
            pDialog.dismiss();
            try {
                if (sResponse != null) {

                    JSONObject jsonObject = new JSONObject(sResponse);

                    // An error value of 0 shows the success dialog and reloads the list so the new
                    // payment appears.
                    if ((jsonObject.getInt("error")) == 0) {
                        makeSuccessDialog();
                        paymentDetailsList.clear();
                        new GetPaymentDetails().execute();
                    } else {
                        MyUtilities.showAlert(mActivity, "Update Failed ! Please Try Again.");
                    }
                } else {
                    MyUtilities.showAlert(mActivity, "Update Failed ! Please Try Again.");
                }

            } catch (Exception e) {
                // A reply that is not valid JSON, or has no "error" field, ends here with the same
                // failure alert.
                e.printStackTrace();
                MyUtilities.showAlert(mActivity, "Update Failed ! Please Try Again.");
            }
        }
    }
}
