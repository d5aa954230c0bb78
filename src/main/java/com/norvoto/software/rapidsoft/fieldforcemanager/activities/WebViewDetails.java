/*
 * Opens a web form for one job. The base address comes from the environment string "webform_url"
 * and is extended with the stored organisation id, the stored user id and the "jobid" intent
 * extra. Link taps load inside the same WebView, and a single "Please wait..." dialog covers
 * loading until the page finishes.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

public class WebViewDetails extends Activity {
    private WebView webView;
    String url;
    private ProgressDialog progressDialog;
    SharedPreferences preferences;
    String Orgid, empID, jobId,url_details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));

        super.onCreate(savedInstanceState);

        setContentView(R.layout.webview_details_form);

        preferences = getSharedPreferences("pref", MODE_PRIVATE);
        Orgid = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");
        empID = preferences.getString(MyUtilities.PREF_USER_ID, "");
        jobId = getIntent().getStringExtra("jobid");

        url = MyUtilities.getEnvironmentString(this, "webform_url");
        // Example: with Orgid 4, empID 17 and jobId 300, the URL is the base followed by 4/17/300.
        // No separator is added between the base and Orgid, and a missing extra appends the text
        // null.
        url_details = url + Orgid + "/" + empID + "/" + jobId;
        webView = (WebView) findViewById(R.id.webView1);
        webView.getSettings().setJavaScriptEnabled(true);
        final Activity activity = this;


        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // The null check means the first resource load creates the dialog and later loads
                // reuse it; onPageFinished sets it back to null so the next page gets a fresh one.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(activity);
                    progressDialog.setMessage("Please wait...");
                    progressDialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        });
        webView.loadUrl(url_details);
    }
}
