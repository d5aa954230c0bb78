/*
 * Shows a job's work order page from the server inside a WebView. onCreate reads the job passed in
 * the intent under "Jobs" and the user id stored in the "pref" preferences, builds the
 * showworkorder URL from them, and loads it. The inner client shows a progress dialog for each
 * page load and asks the user how to handle certificate errors. The back key steps through the
 * WebView's history before it leaves the activity.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

public class SendMail extends AppCompatActivity {

	/**
	 * Filled from the "Jobs" intent extra; if that extra is missing, obj is null and getJobid
	 * below throws.
	 */
	private Jobs obj;
	SharedPreferences preferences;
	String organisationId = "", name = "", password = "";

	private WebView webView;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setTheme(MyUtilities.getTheme(SendMail.this));
		setContentView(R.layout.show_web_view);
		obj = (Jobs) this.getIntent().getSerializableExtra("Jobs");

		preferences = getSharedPreferences("pref", Context.MODE_PRIVATE);

		name = preferences.getString(MyUtilities.PREF_USER_NAME, "");
		password = preferences.getString(MyUtilities.PREF_USER_PWD, "");

		organisationId = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");
		String user_id = preferences.getString(MyUtilities.PREF_USER_ID, "");

		webView = (WebView) findViewById(R.id.webView1);
		
		// With job id 42 and user id 7, this gives send_mail_url +
		// "/organizations/showworkorder/42/employee:7"; if no user id is saved, the URL ends in
		// "/employee:" with nothing after it.
		String url = MyUtilities.send_mail_url+ "/organizations/showworkorder/" + obj.getJobid() + "/employee:" + user_id;
		webView.setClickable(true);
        webView.setFocusableInTouchMode(true);
		webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        
        WebClientClass webViewClient = new WebClientClass();
        webView.setWebViewClient(webViewClient);
        webView.getSettings().setLoadWithOverviewMode(true); 
        webView.getSettings().setUseWideViewPort(true); 
        webView.getSettings().setBuiltInZoomControls(true);
	}

	public class WebClientClass extends WebViewClient {
		/**
		 * Holds the dialog for the current load and is replaced on every onPageStarted.
		 */
		ProgressDialog progressBar = null;

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			// A new load can start before the previous one finishes, for example on a redirect, so
			// any dialog still showing is closed first and only one stays on screen.
			if (progressBar != null && progressBar.isShowing()) {
				progressBar.dismiss();
			}
			progressBar = new ProgressDialog(SendMail.this);
			progressBar.setTitle("Please wait");
			progressBar.setMessage("Page is loading..");
			// Showing a dialog on an activity that is finishing can fail because its window is
			// going away, so the dialog is built but not shown in that case.
			if (!isFinishing()) {
				progressBar.show();
			}

		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// This relies on onPageStarted having created progressBar before any finish callback.
			progressBar.dismiss();
		}

		@Override
		public void onReceivedSslError(WebView view,
                                       final SslErrorHandler handler, SslError error) {
			// The load stays paused until the user chooses: "continue" calls proceed and "cancel"
			// calls cancel on the handler.
			AlertDialog.Builder builder = new AlertDialog.Builder(
					SendMail.this);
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

	@Override
	public void onBackPressed() {
		// Back first goes to the previous page inside the WebView, and the activity closes only
		// when there is no page history left.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}
}
