package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.GetJobsListByType;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Misc;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Invoice for carol's completed job WO-1040: a taxable part of 80.00 and a non-taxable service of 120.00. */
public class InvoiceTest extends BackendTestCase {

    /** EditJob's "Generate invoice" card, with the job Home built by getJobDetails. */
    private Invoice openInvoice(boolean multiTax) {
        server.data().first("organisations", "id", "ORG1").put("is_multi_tax_invoice_type", multiTax ? "1" : "0");
        signedInAs("19");
        Intent intent = new Intent(app, Invoice.class)
                .putExtra("job", new GetJobsListByType().getJobDetails("ORG1", "19", "140", multiTax).get(0))
                .putExtra("sDate", "").putExtra("eDate", "");
        Invoice invoice = Robolectric.buildActivity(Invoice.class, intent).setup().get();
        Spinner terms = invoice.findViewById(R.id.in_payment);
        waitUntil("the tax codes and terms", () -> terms.getAdapter() != null && terms.getAdapter().getCount() == 3
                && ((Spinner) invoice.findViewById(R.id.tax_spinner_drop_down)).getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return invoice;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Presses an Invoice button and builds the screen it starts for a result. */
    private static <T extends Activity> T follow(Invoice invoice, int button, Class<T> screen) {
        invoice.findViewById(button).performClick();
        IntentForResult started = shadowOf(invoice).peekNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /** Presses Done on the screen and hands its result back to Invoice. */
    private static void done(Invoice invoice, Activity screen) {
        screen.findViewById(R.id.done).performClick();
        IntentForResult started = shadowOf(invoice).getNextStartedActivityForResult();
        shadowOf(invoice).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void submitsTheJobsLinesWithAddedLabourAndPayment() {
        Invoice invoice = openInvoice(false);
        ChooseInvoicePart parts = follow(invoice, R.id.in_choose_parts, ChooseInvoicePart.class);
        assertEquals(1, ((RecyclerView) parts.findViewById(R.id.list2)).getAdapter().getItemCount());
        done(invoice, parts);

        ChooseMiscellaneous labour = follow(invoice, R.id.in_labor_btn, ChooseMiscellaneous.class);
        waitUntil("the misc types", () -> {
            labour.findViewById(R.id.add_misc).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.misc_name)).setText("Technician");
        ((EditText) dialog.findViewById(R.id.misc_cost)).setText("45.00");
        ((EditText) dialog.findViewById(R.id.misc_quantity)).setText("2");
        ((Spinner) dialog.findViewById(R.id.misc_type_drop_down)).setSelection(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        done(invoice, labour);

        AddPayment payment = follow(invoice, R.id.in_payments, AddPayment.class);
        payment.findViewById(R.id.add_misc).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.payment_description)).setText("Deposit");
        ((EditText) dialog.findViewById(R.id.price)).setText("50.00");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        done(invoice, payment);
        assertEquals("296.60", text(invoice, R.id.in_total));
        assertEquals("246.60", text(invoice, R.id.in_due_amount));

        invoice.findViewById(R.id.in_genrate_invoice).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil("the submission", invoice::isFinishing);

        assertEquals("Invoice has been submitted successfully.", ShadowToast.getTextOfLatestToast());
        Map<String, String> stored = server.data().first("invoices", "work_order_no", "WO-1040");
        assertEquals("296.60", stored.get("grand_total"));
        assertEquals("246.60", stored.get("balance_due"));
        assertEquals("3", stored.get("payment_term_id"));
        List<Map<String, String>> lines = server.data().where("invoice_lines", "invoice_id", stored.get("id"));
        assertEquals(4, lines.size());
        assertEquals("Technician", server.data().first("invoice_lines", "invoice_id", stored.get("id"), "kind", "labour").get("name"));
        assertEquals("1", server.data().first("jobs", "id", "140").get("isInvoiceAlreadyUploaded"));
    }

    /** A payment added on AddPayment outlives the screen's recreation, and editing it keeps the new description too. */
    @Test
    public void anAddedPaymentIsKeptAndEditedInFull() {
        Invoice invoice = openInvoice(false);
        invoice.findViewById(R.id.in_payments).performClick();
        ActivityController<AddPayment> controller = Robolectric.buildActivity(AddPayment.class,
                shadowOf(invoice).getNextStartedActivityForResult().intent).setup();
        controller.get().findViewById(R.id.add_misc).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.payment_description)).setText("Deposit");
        ((EditText) dialog.findViewById(R.id.price)).setText("50.00");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AddPayment payment = controller.recreate().get();
        ListView list = payment.findViewById(R.id.list2);
        assertEquals(1, list.getCount());
        list.performItemClick(null, 0, 0);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.payment_description)).setText("Deposit by cheque");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        payment.findViewById(R.id.done).performClick();

        List<Misc> handed = (List<Misc>) shadowOf(payment).getResultIntent().getSerializableExtra("mPayment");
        assertEquals("Deposit by cheque", handed.get(0).getName());
    }

    @Test
    public void taxFollowsTheTaxCodeAndATaxableDiscount() {
        Invoice invoice = openInvoice(false);
        assertEquals("6.60", text(invoice, R.id.in_total_tax));
        assertEquals("206.60", text(invoice, R.id.in_total));

        ((Spinner) invoice.findViewById(R.id.tax_spinner_drop_down)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("200.00", text(invoice, R.id.in_total));

        ((Spinner) invoice.findViewById(R.id.tax_spinner_drop_down)).setSelection(0);
        ((Spinner) invoice.findViewById(R.id.discount_drop)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) invoice.findViewById(R.id.in_discount)).setText("20");
        assertEquals("5.94", text(invoice, R.id.in_total_tax));
        assertEquals("185.94", text(invoice, R.id.in_total));
    }

    @Test
    public void multiTaxAddsEachLinesOwnTax() {
        Invoice invoice = openInvoice(true);
        assertEquals("6.60", text(invoice, R.id.in_total_tax));

        ChooseDefinedServices services = follow(invoice, R.id.in_choose_service, ChooseDefinedServices.class);
        ((EditText) services.findViewById(R.id.search)).setText("prev");
        services.findViewById(R.id.serach_button).performClick();
        ListView found = services.findViewById(R.id.listview);
        waitUntil("the services", () -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
        shadowOf(found).performItemClick(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.quantity)).setText("1");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        done(invoice, services);

        assertEquals("195.00", text(invoice, R.id.in_services));
        assertEquals("12.79", text(invoice, R.id.in_total_tax));
        assertEquals("287.79", text(invoice, R.id.in_total));
    }
}
