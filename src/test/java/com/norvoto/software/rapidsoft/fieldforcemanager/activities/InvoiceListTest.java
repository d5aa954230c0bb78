package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.time.LocalDate;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InvoiceListTest extends BackendTestCase {

    /** Home's Invoice tile starts the list with these extras, for result 11. */
    private InvoiceActivity openList(String employeeId) {
        signedInAs(employeeId);
        Intent intent = new Intent(app, InvoiceActivity.class).putExtra("jobType", 4).putExtra("from", "hs")
                .putExtra("select", true);
        return Robolectric.buildActivity(InvoiceActivity.class, intent).setup().get();
    }

    /** Picks "from yesterday to today" on the date screen the list opens. */
    private static void fromYesterday(InvoiceActivity list) {
        list.findViewById(R.id.jobs_date_wise).performClick();
        Intent dates = new Intent().putExtra("startDate", LocalDate.now().minusDays(1).toString())
                .putExtra("endDate", LocalDate.now().toString());
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, dates);
    }

    /** Waits for the rows, taps the first and presses a button of the action sheet it opens. */
    private static void pressOnFirstRow(InvoiceActivity list, int listId, String shows, int buttonId) {
        RecyclerView rows = list.findViewById(listId);
        waitUntil("the rows", () -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        TextView text = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(
                listId == R.id.rv_invoice ? R.id.job_order_id : R.id.txt_invoice_id);
        assertTrue(text.getText().toString().contains(shows));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) list.getSupportFragmentManager().getFragments().get(0);
        sheet.getDialog().findViewById(buttonId).performClick();
    }

    @Test
    public void handsTheChosenCompletedJobBackToHome() {
        InvoiceActivity list = openList("19");
        pressOnFirstRow(list, R.id.rv_invoice, "WO-1040", R.id.invoice_btn_layout);

        assertTrue(list.isFinishing());
        Jobs job = (Jobs) shadowOf(list).getResultIntent().getSerializableExtra("job");
        assertEquals("WO-1040", job.getOrderNo());
        assertEquals("Drum unit", job.getUsedPartName().get(0));
        assertEquals("Fuser replacement", job.getServiceName().get(0));
    }

    @Test
    public void showsTheInvoiceOfAJob() {
        InvoiceActivity list = openList("17");
        fromYesterday(list);
        pressOnFirstRow(list, R.id.rv_invoice, "WO-1004", R.id.detaile_btn_layout);

        Intent started = shadowOf(list).getNextStartedActivity();
        InvoiceView view = Robolectric.buildActivity(InvoiceView.class, started).setup().get();
        TextView grandTotal = view.findViewById(R.id.in_grand_total_txt);
        waitUntil("the invoice", () -> grandTotal.getText().length() > 0);
        assertEquals("126.60", grandTotal.getText().toString());
        assertEquals("INV-301", ((TextView) view.findViewById(R.id.in_Invoice_no_txt)).getText().toString());
        assertEquals("6.60", ((TextView) view.findViewById(R.id.in_total_tax_txt)).getText().toString());
        assertEquals("Net 15", ((TextView) view.findViewById(R.id.in_payment_terms_txt)).getText().toString());
        assertTrue(((TextView) view.findViewById(R.id.in_part_description_txt)).getText().toString().contains("Drum unit"));
    }

    @Test
    public void recordsAPaymentAgainstAnInvoice() {
        InvoiceActivity list = openList("17");
        list.findViewById(R.id.btn_m_invoice).performClick();
        fromYesterday(list);
        pressOnFirstRow(list, R.id.rv_invoice1, "INV-301", R.id.invoice_pay_btn_layout);

        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        InvoicePayment payment = Robolectric.buildActivity(InvoicePayment.class, started).setup().get();
        ((EditText) payment.findViewById(R.id.amount)).setText("26.60");
        payment.findViewById(R.id.save).performClick();
        waitUntil("the payment", payment::isFinishing);

        Map<String, String> invoice = server.data().first("invoices", "id", "301");
        assertEquals("100.00", invoice.get("balance_due"));
        assertEquals("2", invoice.get("status"));
        assertEquals("1", server.data().first("invoice_payments", "invoice_id", "301").get("payment_method"));
        shadowOf(list).receiveResult(started, Activity.RESULT_OK, shadowOf(payment).getResultIntent());
        RecyclerView rows = list.findViewById(R.id.rv_invoice1);
        waitUntil("the list again", () -> rows.getVisibility() == View.VISIBLE);
        rows.layout(0, 0, 1000, 2000);
        assertEquals("Partial Paid", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.txt_payment_status)).getText().toString());
    }

    @Test
    public void printsAnInvoiceAsPdf() throws Exception {
        InvoiceActivity list = openList("17");
        list.findViewById(R.id.btn_m_invoice).performClick();
        fromYesterday(list);
        pressOnFirstRow(list, R.id.rv_invoice1, "INV-301", R.id.invoice_view_btn_layout);

        InvoicePrintable printable = Robolectric.buildActivity(InvoicePrintable.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        View print = printable.findViewById(R.id.print_pdf);
        waitUntil("the invoice", () -> print.getVisibility() == View.VISIBLE);
        print.performClick();

        PdfReader pdf = new PdfReader(new File(Environment.getExternalStorageDirectory(), "FFT_Invoice/WO-1004.pdf").getPath());
        String text = PdfTextExtractor.getTextFromPage(pdf, 1);
        assertTrue(text.contains("Invoice No.: INV-301"));
        assertTrue(text.contains("Drum unit"));
        assertTrue(text.contains("126.60"));
    }
}
