/*
 * Opens a web portal in a WebView and logs the user in by putting the stored organisation id, user
 * name and password into the URL path. onCreate reads these from the "pref" shared preferences,
 * builds the link, enables JavaScript and starts the load. The inner client shows a progress
 * dialog for each page load and asks the user whether to continue when a certificate error occurs.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

public class WebInterface extends Activity {
    private WebView webView;
    SharedPreferences preferences;
    /**
     * Empty until onCreate; a missing preference also stays empty, giving segments such as
     * "uname:" in the URL.
     */
    String organisationId = "", name = "", password = "";

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(MyUtilities.getTheme(this));
        setContentView(R.layout.show_web_view);
        preferences = getSharedPreferences("pref", 0);
        name = preferences.getString(MyUtilities.PREF_USER_NAME, "");
        password = preferences.getString(MyUtilities.PREF_USER_PWD, "");
        organisationId = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");
        webView = (WebView) findViewById(R.id.webView1);
        // Uri.encode escapes spaces and slashes, so a name "a b/c" becomes "a%20b%2Fc" and stays
        // within its own path segment; organisationId is appended unescaped.
        String webLink = MyUtilities.web_interface_url + "Organizations/login1/orgid:" + organisationId + "/uname:" + Uri.encode(name) + "/password:" + Uri.encode(password);
        webView.setClickable(true);
        webView.setFocusableInTouchMode(true);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(webLink);

        WebClientClass webViewClient = new WebClientClass();
        webView.setWebViewClient(webViewClient);

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's own history first and only closes the activity when
        // there is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public class WebClientClass extends WebViewClient {
        ProgressDialog progressBar = null;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Redirects call onPageStarted again before the previous load finishes, so the earlier
            // dialog is dismissed to keep only one on screen.
            if (progressBar != null && progressBar.isShowing()) {
                progressBar.dismiss();
            }
            progressBar = new ProgressDialog(WebInterface.this);
            progressBar.setTitle("Please wait");
            progressBar.setMessage("Page is loading..");
            // A dialog shown on a finishing activity's window can throw BadTokenException, so it
            // is only shown while the activity is alive.
            if (!isFinishing()) {
                progressBar.show();
                Log.e("WindowManagerBad ", "-----------");
            }
        }


        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Dismisses the dialog created by the most recent onPageStarted.
            progressBar.dismiss();
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // Let the user decide whether to continue despite the invalid certificate
            AlertDialog.Builder builder = new AlertDialog.Builder(WebInterface.this);
            builder.setMessage("Notification Error SSL Cert Invalid");
            builder.setPositiveButton("continue",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            // Continues loading despite the certificate error.
                            handler.proceed();
                        }
                    });
            builder.setNegativeButton("cancel",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            // Stops loading the page that raised the error.
                            handler.cancel();
                        }
                    });
            final AlertDialog dialog = builder.create();
            // If the window is gone, the exception is only logged and the handler is left without
            // proceed or cancel.
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
                Log.e("WindowManagerBad ", e.toString());
            }

        }
    }
}
