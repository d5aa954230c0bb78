/*
 * Loads a server web form for a job inside a WebView. The URL is the environment's
 * paused_webform_url base followed by the organisation id, the user id and the job id from the
 * jobid extra, so ids 7, 12 and 40 give base + "7/12/40". Links stay inside the WebView. A
 * progress dialog appears on the first resource load and closes when the page finishes.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

public class PausedWebView extends Activity {

	private WebView webView;
	private ProgressDialog progressDialog;
	String Orgid,url_details,url,empID,jobId;
	SharedPreferences preferences;


	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(MyUtilities.getTheme(this));
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_details_form);

		url=MyUtilities.getEnvironmentString(this, "paused_webform_url");
		preferences=getSharedPreferences("pref", Context.MODE_PRIVATE);
		Orgid=preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");
		empID=preferences.getString(MyUtilities.PREF_USER_ID, "");
		Intent intent=getIntent();
		jobId=intent.getStringExtra("jobid");

		url_details=url+Orgid+"/"+empID+"/"+jobId;


		webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);

		final Activity activity = PausedWebView.this;
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String urll) {
				view.loadUrl(urll);
				return true;
			}

			@Override
			public void onLoadResource(WebView view, String url) {

				// onLoadResource fires for every resource, and the null check limits it to one
				// dialog per page load.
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
					// Clearing the field lets the next page load show a fresh dialog.
					progressDialog = null;
				}
			}
		});

		webView.loadUrl(url_details);
	}

}
