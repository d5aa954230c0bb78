package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Estimate;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SendMailEstimateTest extends BackendTestCase {

    private String clientEmail;

    @Before
    public void signIn() {
        signedInAs("17");
        clientEmail = server.data().first("clients", "id", "55").get("email");
    }

    /**
     * Opens the preview with its caller's extras, checks the page the WebView is given (inside the Google Docs viewer,
     * which the test doesn't call) and what the backend serves there (fetched as a browser would: without the newline
     * Base64.DEFAULT ends the id with), then sends the mail with a cc and checks what the server recorded.
     */
    private String previewAndSend(Intent intent, String page, String pageShows, String kind, String docId)
            throws Exception {
        SendMailEstimate screen = Robolectric.buildActivity(SendMailEstimate.class, intent).setup().get();
        assertEquals("http://docs.google.com/gview?embedded=true&url=" + MyUtilities.send_mail_url + page,
                shadowOf((WebView) screen.findViewById(R.id.webView1)).getLastLoadedUrl());
        String html;
        try (InputStream in = new URL((MyUtilities.send_mail_url + page).replace("\n", "")).openStream()) {
            html = new String(in.readAllBytes(), UTF_8);
        }
        assertTrue(html.contains(pageShows));

        screen.findViewById(R.id.btn_send_mail).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(clientEmail, ((EditText) dialog.findViewById(R.id.email_client)).getText().toString());
        ((EditText) dialog.findViewById(R.id.cc_email)).setText("office@acme.example");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the mail to go", screen::isFinishing);
        assertEquals("Mail has been sent successfully.", ShadowToast.getTextOfLatestToast());
        Map<String, String> mail = server.data().table("mails").get(0);
        assertEquals(clientEmail, mail.get("primary_email"));
        assertEquals("office@acme.example", mail.get("cc_email"));
        assertEquals(kind, mail.get("kind"));
        assertEquals(docId, mail.get("doc_id"));
        return html;
    }

    /** EditJob's preview cards pass the job. */
    private Intent fromJob(String from, String jobId, String invoiceId) {
        Jobs job = new Jobs();
        job.setJobid(jobId);
        job.setInvoice_id(invoiceId);
        job.setClientEmail(clientEmail);
        return new Intent(app, SendMailEstimate.class).putExtra("jobType", 4).putExtra("from", from)
                .putExtra("select", true).putExtra("Jobs", job);
    }

    @Test
    public void sendsAQuoteFromTheQuoteList() throws Exception {
        Estimate quote = new Estimate();
        quote.setId("201");
        quote.setEmail_est(clientEmail);
        Intent intent = new Intent(app, SendMailEstimate.class).putExtra("jobType", 4).putExtra("from", "Estimate")
                .putExtra("select", true).putExtra("Jobs", quote);
        previewAndSend(intent, "/estimates/viewEstimateDetails/MjAx\n/employee:17/viewPdf:1/pdf:1", "Quote Q-201",
                "quote", "201");
    }

    /** The preview shows the invoice's own totals and only its items, not its payment lines. */
    @Test
    public void sendsAJobsInvoice() throws Exception {
        server.data().insert("invoice_lines", Map.of("invoice_id", "301", "kind", "payment", "name", "Cheque 1042",
                "qty", "1", "price", "50.00"));
        Map<String, String> invoice = server.data().first("invoices", "id", "301");
        String html = previewAndSend(fromJob("work_invoice_view", "104", "301"),
                "/organizations/viewInvoiceDetails/MzAx\n/employee:17/viewPdf:1/pdf:1", "Invoice INV-301", "invoice", "301");
        assertTrue(html.contains("<p>Total: " + invoice.get("grand_total") + "</p><p>Balance due: " + invoice.get("balance_due")));
        assertFalse(html.contains("Cheque 1042"));
    }

    @Test
    public void sendsAJobsWorkOrder() throws Exception {
        clientEmail = "Dana.Lee@Mail.Acme-Tools.example";
        previewAndSend(fromJob("work_order_view", "101", ""),
                "/organizations/showworkorder/101/employee:17/viewPdf:1/pdf:1", "Work Order WO-1001", "work_order", "101");
    }
}
