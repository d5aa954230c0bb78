package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;

import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;

/** WebViewDetails and PausedWebView (nothing in the tree starts them: started with the extra they read). */
public class WebFormTest extends BackendTestCase {

    /** The page the screen loads for job 101, as the server serves it. */
    private String pageOf(Class<? extends Activity> screen, String path) throws Exception {
        signedInAs("17");
        Activity page = Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("jobid", "101")).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl();
        assertEquals(app.getString(R.string.test_web_interface_url) + path + "ORG1/17/101", url);
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes());
        }
    }

    @Test
    public void webViewDetailsShowsTheJobsWebForm() throws Exception {
        String html = pageOf(WebViewDetails.class, "customs/webform/");
        assertTrue(html.contains("<title>Job form WO-1001</title>"));
        assertTrue(html.contains("Acme Printing"));
    }

    @Test
    public void pausedWebViewShowsThePausedJobsForm() throws Exception {
        assertTrue(pageOf(PausedWebView.class, "customs/webFormPausedJob/").contains("<title>Paused job form WO-1001</title>"));
    }
}
