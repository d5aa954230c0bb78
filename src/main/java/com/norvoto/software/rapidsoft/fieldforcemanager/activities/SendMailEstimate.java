/*
 * Shows a server-rendered PDF preview of an estimate, work order or invoice in a WebView, wrapped
 * in the Google Docs viewer, and lets the user email that document to a client through a multipart
 * POST. The "from" intent extra is read once in onCreate and then picks the document type, the
 * preview path, the endpoint and the id field name used by SendMail. onCreate fills the shared
 * fields id, primary_mail and from, and the send dialog fills ccmail and client_email before
 * SendMail runs. WebClientClass and SendMail are inner classes that use the activity's progress
 * dialogs, so their show and dismiss calls depend on this shared state.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Estimate;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.json.JSONObject;

/**
 * Expects a non-null "from" string extra; every branch below calls equals on it, so a missing
 * extra fails with a NullPointerException in onCreate.
 */
public class SendMailEstimate extends AppCompatActivity {

    /**
     * Only one of obj, est_obj, work_obj and obj1 is filled, chosen by the "from" value; the
     * others stay null for the life of the activity.
     */
    private Estimate obj;
    private Jobs est_obj, work_obj, obj1;
    SharedPreferences preferences;
    /**
     * Raw "Jobs" string extra used only when "from" matches none of the four known values; it is
     * Base64-encoded into the invoice preview path.
     */
    String obj2;

    private String id;
    /**
     * login1 holds the final preview URL loaded into the WebView.
     */
    private String pdf, login1;
    private EditText client_email, cc_email;
    private Button btnSendMail;
    /**
     * ccmail is copied from the dialog at send time so that the background task does not have to
     * read it from the view.
     */
    private String from,ccmail;
    /**
     * Each endpoint is formed by appending a fixed path to MyUtilities.url; SendMail picks one of
     * the three by the value of "from".
     */
    private String mSendToClientURL = MyUtilities.url + "sendQuoteMailToClient/";
    private String mInvoiceSendToClientURL = MyUtilities.url + "sendInvoiceMailToClient/";
    private String mWorkorderSendToClientURL = MyUtilities.url + "sendWorkOrderMailToClient/";
    private double PIC_WIDTH;
    /**
     * Page-loading dialog shared with WebClientClass; being null means no load dialog is showing,
     * so a new one may be created.
     */
    ProgressDialog progressBar;
    /**
     * Default recipient placed in the client email field each time the send dialog opens.
     */
    private String primary_mail;
    /**
     * Blocking dialog shown while SendMail runs; the user cannot cancel it.
     */
    public ProgressDialog pdialog;

    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(MyUtilities.getTheme(SendMailEstimate.this));
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);// resize the layout when the keyboard opens
        setContentView(R.layout.pdfview_layout);
        Intent i = getIntent();
        from = i.getStringExtra("from");


        // Each known "from" value reads the serialized "Jobs" extra as a different model and takes
        // the id from a different getter, so the id can be an estimate, job or invoice id.
        if (from.equals("Estimate")) {
            obj = (Estimate) this.getIntent().getSerializableExtra("Jobs");
            primary_mail = obj.getEmail_est().toString().trim();
            id = obj.getId().toString();

        } else if (from.equals("work_estimate_view")) {
            est_obj = (Jobs) this.getIntent().getSerializableExtra("Jobs");
            primary_mail = est_obj.getClientEmail().toString().trim();
            id = est_obj.getEstimate_id();

        } else if (from.equals("work_order_view")) {
            work_obj = (Jobs) this.getIntent().getSerializableExtra("Jobs");
            primary_mail = work_obj.getClientEmail().toString().trim();
            id = work_obj.getJobid();

        } else if (from.equals("work_invoice_view")) {
            obj1 = (Jobs) this.getIntent().getSerializableExtra("Jobs");
            primary_mail = obj1.getClientEmail().toString().trim();
            id = obj1.getInvoice_id().toString();
        } else {
            // Fallback for any other "from" value: "Jobs" is a plain string used both as obj2 and
            // as id, and the default email comes from its own "client_email" extra.
            obj2 = i.getStringExtra("Jobs");
            id = i.getStringExtra("Jobs");
            primary_mail = i.getStringExtra("client_email");
        }
        preferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        String user_id = preferences.getString(MyUtilities.PREF_USER_ID, "");
        pdf = "http://docs.google.com/gview?embedded=true&url=";
        // Always null at this point, so the loading dialog is shown before the first page request;
        // onPageFinished later dismisses it and sets it back to null.
        if (progressBar == null) {
            progressBar = new ProgressDialog(this);
            progressBar.setTitle("Please wait");
            progressBar.setMessage("Page is loading..");
            progressBar.show();
        }
        webView = (WebView) findViewById(R.id.webView1);

        btnSendMail = (Button) findViewById(R.id.btn_send_mail);
        // The send dialog is built only when the device is online; otherwise a toast is shown and
        // nothing is sent.
        btnSendMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyUtilities.isOnline(SendMailEstimate.this)) {
                    final View v1 = LayoutInflater.from(SendMailEstimate.this)
                            .inflate(R.layout.send_mail_layout, null);

                    client_email = (EditText) v1.findViewById(R.id.email_client);
                    cc_email= (EditText) v1.findViewById(R.id.cc_email);
                    // Prefills the recipient, while the cc field starts empty and is optional,
                    // since validate checks only the client address.
                    client_email.setText(primary_mail);

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SendMailEstimate.this);
                    alertDialogBuilder.setView(v1);
                    alertDialogBuilder.setPositiveButton("send",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            }).setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    // The positive button gets its real listener only after show(), because
                    // AlertDialog would otherwise dismiss the dialog on every click, even when the
                    // address fails validation.
                    final AlertDialog dialog = alertDialogBuilder.create();
                    dialog.show();
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (validate()) {
                                // ccmail must be set before execute, because doInBackground adds
                                // it as the cc_email part.
                                ccmail=cc_email.getText().toString().trim();

                                new SendMail().execute();
                                dialog.dismiss();
                            }
                        }
                    });
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    Toast.makeText(SendMailEstimate.this, "No Connection available ! Please check your settings."
                            , Toast.LENGTH_LONG).show();
                }
            }

        });

        // Clears cached pages so the preview is fetched again and reflects the latest server copy
        // of the document.
        webView.clearCache(true);
        webView.setPadding(0, 0, 0, 0);

        // Estimate, estimate-view and invoice paths carry the id Base64-encoded, while the
        // work-order path uses the raw id; for example from "work_order_view" with job id J7 gives
        // ".../organizations/showworkorder/J7/employee:<user>/viewPdf:1/pdf:1".
        if (from.equals("Estimate")) {
            setTitle("Estimate Preview");

            String orderIds = obj.getId();
            String orderid = Base64.encodeToString(orderIds.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            login1 = MyUtilities.send_mail_url + "/estimates/viewEstimateDetails/" + orderid + "/employee:" + user_id + "/viewPdf:1/pdf:1";
            // The server PDF URL is appended as the url parameter of the Google Docs viewer, so
            // the WebView shows the viewer page rather than the raw PDF.
            login1 = "http://docs.google.com/gview?embedded=true&url=" + login1;
        } else if (from.equals("work_estimate_view")) {
            setTitle("Estimate Preview");

            String orderIds = id;
            String orderid = Base64.encodeToString(orderIds.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            login1 = MyUtilities.send_mail_url + "/estimates/viewEstimateDetails/" + orderid + "/employee:" + user_id + "/viewPdf:1/pdf:1";
            login1 = "http://docs.google.com/gview?embedded=true&url=" + login1;

        } else if (from.equals("work_order_view")) {
            setTitle("Work Order Preview");

            String orderid = id;
            login1 = MyUtilities.send_mail_url + "/organizations/showworkorder/" + orderid + "/employee:" + user_id + "/viewPdf:1/pdf:1";
            login1 = "http://docs.google.com/gview?embedded=true&url=" + login1;

        } else if (from.equals("work_invoice_view")) {
            setTitle("invoice Preview");

            String orderIds = id;
            String orderid = Base64.encodeToString(orderIds.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            login1 = MyUtilities.send_mail_url + "/organizations/viewInvoiceDetails/" + orderid + "/employee:" + user_id + "/viewPdf:1/pdf:1";
            login1 = "http://docs.google.com/gview?embedded=true&url=" + login1;
        } else {
            // Reached for any unknown "from" value and builds the same invoice preview path as
            // "work_invoice_view", but encodes obj2 instead of id, although both come from the
            // same extra.
            setTitle("Invoice Preview");
            String orderIds = obj2;
            String orderid = Base64.encodeToString(orderIds.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            login1 = MyUtilities.send_mail_url + "/organizations/viewInvoiceDetails/" + orderid + "/employee:" + user_id + "/viewPdf:1/pdf:1";
            login1 = "http://docs.google.com/gview?embedded=true&url=" + login1;
        }

        webView.setClickable(false);
        webView.setFocusableInTouchMode(true);
        // JavaScript is enabled because the embedded viewer page needs it to render the document.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(login1);
        WebClientClass webViewClient = new WebClientClass();
        webView.setWebViewClient(webViewClient);

        // Overview mode with a wide viewport fits the whole page width on screen at first, and the
        // built-in zoom controls let the user enlarge it.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);


    }


    private int getScale() {
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        Double val = new Double(width) / new Double(PIC_WIDTH);
        val = val * 100d;
        return val.intValue();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Keeps page loads inside this WebView and drives the shared progressBar from the page
     * lifecycle callbacks.
     */
    public class WebClientClass extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (progressBar == null) {
                progressBar = new ProgressDialog(SendMailEstimate.this);
                progressBar.setTitle("Please wait");
                progressBar.setMessage("Page is loading..");
                progressBar.show();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // An empty title after a page finishes leads to a reload of the viewer page, which
            // triggers onPageStarted and onPageFinished again.
            String title = view.getTitle();
            if (title.equals("")) {
                view.reload();
            }

            try {
                // Setting progressBar to null after dismissing it lets onPageStarted create a
                // fresh dialog for the next load; the try block catches any exception raised here
                // and prints its stack trace.
                if (progressBar.isShowing()) {
                    progressBar.dismiss();
                    progressBar = null;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public void onReceivedSslError(WebView view,
                                       final SslErrorHandler handler, SslError error) {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    SendMailEstimate.this);
            builder.setMessage("Notification Error SSL Cert Invalid");
            builder.setPositiveButton("continue",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.proceed();
                        }
                    });
            builder.setNegativeButton("cancel",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.cancel();
                        }
                    });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Returns true only when the client field is non-empty and matches the pattern, and shows a
     * toast for the first check that fails; the cc field is not checked.
     */
    private boolean validate() {

        String emailAddress = client_email.getText().toString().trim();
        if (client_email.getText().length() < 1) {
            makeToast("Please enter email id.");
            return false;

        } else if (!emailAddress.matches("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {
            makeToast("Invalid email address.");
            return false;

        }
        return true;

    }

    // Toast Message
    void makeToast(String msg) {
        Toast.makeText(SendMailEstimate.this, msg, Toast.LENGTH_LONG).show();
    }

    /*AsyncTask for EmailWebService*/

    public class SendMail extends AsyncTask<Void, Void, Void> {
        /**
         * httpPost is assigned in doInBackground; sResponse holds the first response line and
         * stays null if the request throws, which onPostExecute reports as a failed send.
         */
        private HttpPost httpPost;
        private String sResponse;

        /**
         * Runs on the UI thread before the request and shows a non-cancelable dialog that
         * onPostExecute dismisses.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            pdialog = new ProgressDialog(SendMailEstimate.this);
            pdialog.setMessage("Please Wait.....");
            pdialog.setCancelable(false);
            pdialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                HttpClient httpClient = new DefaultHttpClient();

                BasicHttpContext localContext = new BasicHttpContext();
                // Both estimate sources post to the quote endpoint; "work_invoice_view" and any
                // unknown "from" value post to the invoice endpoint.
                if (from.equals("Estimate") || from.equals("work_estimate_view")) {
                    httpPost = new HttpPost(mSendToClientURL);
                } else if (from.equals("work_invoice_view")) {
                    httpPost = new HttpPost(mInvoiceSendToClientURL);
                } else if (from.equals("work_order_view")) {
                    httpPost = new HttpPost(mWorkorderSendToClientURL);
                } else {
                    httpPost = new HttpPost(mInvoiceSendToClientURL);
                }

                // BROWSER_COMPATIBLE mode writes the parts as a plain form upload, and each text
                // field goes in as a StringBody.
                MultipartEntity reqEntity = new MultipartEntity(
                        HttpMultipartMode.BROWSER_COMPATIBLE);

                reqEntity.addPart("primary_email", new StringBody(client_email.getText().toString()));
                // The name of the id field follows the endpoint: estimate_id for quotes, job_id
                // for work orders and invoice_id otherwise, with the value taken from id as set in
                // onCreate.
                if (from.equals("Estimate") || from.equals("work_estimate_view")) {
                    reqEntity.addPart("estimate_id", new StringBody(id));
                    }// Send mail for estimate

                else if (from.equals("work_invoice_view")) {
                    reqEntity.addPart("invoice_id", new StringBody(id));
                    } //send mail for invoice

                else if (from.equals("work_order_view")) {
                    reqEntity.addPart("job_id", new StringBody(id));
                    }

                else {
                    reqEntity.addPart("invoice_id", new StringBody(id));
                    }
                System.out.print("Str_name" + client_email.getText().toString());

                // Always sent, even when the cc field was left empty, in which case the part
                // carries an empty string.
                reqEntity.addPart("cc_email", new StringBody(ccmail));

                httpPost.setEntity(reqEntity);
                System.out.print("Str"+reqEntity.toString());
                HttpResponse response = httpClient.execute(httpPost, localContext);
                System.out.println(response.toString());
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        response.getEntity().getContent(), "UTF-8"));
                // Reads only the first line of the response body and expects it to hold the entire
                // JSON reply.
                sResponse = reader.readLine();
            } catch (Exception e) {

                if (pdialog.isShowing()) {
                    pdialog.dismiss();

                }
            }

            return null;
        }

        /**
         * Runs on the UI thread and expects a reply such as {"error":0,"message":"..."}; error 0
         * shows the message and closes the activity, and any other value shows it in an alert and
         * keeps the screen open.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                // A null response, from an exception or an empty body, gives a generic retry toast
                // instead of parsing.
                if (sResponse != null) {
                    JSONObject response = new JSONObject(sResponse);
                    int code = response.getInt("error");
                    String msg = response.getString("message");
                    if (code == 0) {
                        Toast.makeText(getApplicationContext(), msg,
                                Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        MyUtilities.showAlert(SendMailEstimate.this,
                                msg);
                    }
                } else {
                    makeToast("Mail could not be sent. Please try again.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Dismisses the wait dialog on every path, including after finish() has been called.
            pdialog.dismiss();
        }
    }
}
