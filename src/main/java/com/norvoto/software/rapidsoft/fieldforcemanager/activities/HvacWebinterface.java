package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

/**
 * A page of the web interface named by "controller_tag" and "action_tag" (Home's "HVAC Quotes" tile), for the
 * signed-in employee's organisation: web_interface_url + controller/action/orgid/userid.
 */
public class HvacWebinterface extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_web_view);
        SharedPreferences preferences = getSharedPreferences("pref", MODE_PRIVATE);
        WebView webView = findViewById(R.id.webView1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(MyUtilities.web_interface_url + getIntent().getStringExtra("controller_tag") + "/"
                + getIntent().getStringExtra("action_tag").trim() + "/"
                + preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "") + "/"
                + preferences.getString(MyUtilities.PREF_USER_ID, ""));
    }
}
