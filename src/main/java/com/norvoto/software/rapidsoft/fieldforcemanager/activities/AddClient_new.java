/*
 * Shows a web page for a screen chosen by the caller. The intent extras give a path segment and a
 * title, and the page URL is web_interface_url plus "mobiles/", that segment, and the organisation
 * and user ids from the "pref" preferences. WebClientClass shows a progress dialog for each page
 * load and asks the user what to do on an SSL error. The back key walks the WebView's history
 * before leaving the activity.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.ProgressDialog;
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
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

public class AddClient_new extends AppCompatActivity{

    SharedPreferences preferences;
    private WebView webView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(MyUtilities.getTheme(this));
        setContentView(R.layout.show_web_view);

        // The launching intent must carry extras with "tagurl" and "Activity_title"; with no
        // extras at all, getExtras returns null and this line throws.
        tagurl = this.getIntent().getExtras().getString("tagurl");
        activity_title = this.getIntent().getExtras().getString("Activity_title");
        setTitle(activity_title);

        preferences = getSharedPreferences("pref", MODE_PRIVATE);
        name = preferences.getString(MyUtilities.PREF_USER_NAME, "");
        password = preferences.getString(MyUtilities.PREF_USER_PWD, "");
        organisationId = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");
        String user_ID = preferences.getString(MyUtilities.PREF_USER_ID,"");

        webView = (WebView)findViewById(R.id.webView1);
        // For example, tagurl "x", organisation "7" and user "42" give web_interface_url followed
        // by mobiles/x/7/42; an empty preference leaves an empty segment, as in mobiles/x//42.
        String web_view_url = MyUtilities.web_interface_url+"mobiles/"+tagurl+"/"+organisationId+"/"+user_ID;
        webView.setClickable(true);
        webView.setFocusableInTouchMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(web_view_url);
        WebClientClass wcc = new WebClientClass();
        webView.setWebViewClient(wcc);

    }

    public class WebClientClass extends WebViewClient {
        ProgressDialog progressBar = null;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // A new page start, such as a redirect, can arrive while the previous dialog is still
            // up, so that dialog is dismissed first and dialogs do not stack.
            if (progressBar != null && progressBar.isShowing()) {
                progressBar.dismiss();
            }
            progressBar = new ProgressDialog(AddClient_new.this);
            progressBar.setTitle("Please wait");
            progressBar.setMessage("Page is loading..");
            // A dialog cannot be shown for an activity that is finishing, so in that case the
            // dialog is only created and never shown.
            if(!isFinishing()) {
                progressBar.show();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.dismiss();
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {

            AlertDialog.Builder builder = new AlertDialog.Builder(AddClient_new.this);
            builder.setMessage("Notification Error SSL Cert Invalid");

            builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.proceed();
                }
            });

            builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });

            final AlertDialog dialog = builder.create();
            dialog.show();

        }
    }

    private String tagurl;
    private String activity_title;
    String organisationId="";
    String name="";
    String password="";

    @Override
    public void onBackPressed() {
        // After the user follows two links, back returns through both pages before the default
        // handling closes the activity.
        if(webView.canGoBack()) {

            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
