package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PaymentDetailsTest extends BackendTestCase {

    @Before
    public void signIn() {
        signedInAs("17");
    }

    /** EditJob's "Payments" card for job 101. */
    private ActivityController<PaymentDetails> open() {
        Intent intent = new Intent(app, PaymentDetails.class).putExtra("empid", "17").putExtra("job_id", "101")
                .putExtra("client_id", "55").putExtra("WORK_ORDER_NO", "WO-1001");
        ActivityController<PaymentDetails> screen = Robolectric.buildActivity(PaymentDetails.class, intent).setup();
        waitUntil("the payments", () -> rows(screen.get(), "payed_amount").size() == 2);
        return screen;
    }

    private static List<String> rows(PaymentDetails screen, String key) {
        ListView list = screen.findViewById(R.id.list_view);
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            out.add(((Map<?, ?>) list.getAdapter().getItem(i)).get(key).toString());
        }
        return out;
    }

    /** The "+" button's action sheet, then one of its choices. */
    private static void choose(PaymentDetails screen, int choice) {
        screen.findViewById(R.id.fabButton).performClick();
        waitUntil("the action sheet", () -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        screen.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(choice).performClick();
    }

    private static void payByCard(PaymentDetails screen, String amount) {
        choose(screen, R.id.make_payment_layout);
        Dialog amountDialog = ShadowDialog.getLatestDialog();
        ((EditText) amountDialog.findViewById(R.id.editText)).setText(amount);
        amountDialog.findViewById(R.id.btnSubmit).performClick();
    }

    private PaymentMode openPaymentMode(PaymentDetails screen) {
        choose(screen, R.id.invoice_pay_btn_layout);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals("101", started.getStringExtra("job_id"));
        assertEquals("17", started.getStringExtra("employee_id"));
        return Robolectric.buildActivity(PaymentMode.class, started).setup().get();
    }

    @Test
    public void listsThePaymentsAndRecordsOneInPaymentMode() {
        ActivityController<PaymentDetails> screen = open();
        assertEquals(List.of("USD 25.00", "USD 40.00"), rows(screen.get(), "payed_amount"));
        assertEquals(List.of("Cash", "Cheque"), rows(screen.get(), "payment_method"));

        PaymentMode form = openPaymentMode(screen.get());
        screen.pause().stop();
        ((Spinner) form.findViewById(R.id.select_payment_mode)).setSelection(1);
        ((EditText) form.findViewById(R.id.chk_no)).setText("555");
        ((EditText) form.findViewById(R.id.amount)).setText("12.5");
        form.findViewById(R.id.save).performClick();
        waitUntil("the form to close", form::isFinishing);

        Map<String, String> stored = server.data().first("work_order_payments", "cheque_no", "555");
        assertEquals("2", stored.get("payment_method"));
        assertEquals("17", stored.get("employee_id"));
        screen.restart().resume();
        waitUntil("the list to show it", () -> rows(screen.get(), "payed_amount").contains("USD 12.50"));
    }

    @Test
    public void aCardPaymentIsRecordedOnlyWhenThePaymentSheetCompletes() {
        PaymentDetails screen = open().get();
        payByCard(screen, "30");
        waitUntil("the sheet's answer", () -> "Payment Canceled".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3000", server.data().first("payment_intents", "job_id", "101").get("amount"));
        assertEquals(2, server.data().where("work_order_payments", "job_id", "101").size());

        PaymentSheet.answerNextWith(new PaymentSheetResult.Completed());
        payByCard(screen, "30");
        waitUntil("the list to show it", () -> rows(screen, "payed_amount").size() == 3);
        assertEquals("30.00", server.data().first("work_order_payments", "payment_method", "3").get("payed_amount"));
        Dialog success = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.tvSuccess) != null).findFirst().get();
        assertEquals("Payment of USD 30.00 is successful",
                ((TextView) success.findViewById(R.id.tvSuccess)).getText().toString());
    }

    @Test
    public void anEmptyOrZeroAmountIsNotSent() {
        PaymentDetails screen = open().get();
        payByCard(screen, "");
        assertEquals("Please enter amount", ShadowToast.getTextOfLatestToast());

        PaymentMode form = openPaymentMode(screen);
        ((EditText) form.findViewById(R.id.amount)).setText("0");
        form.findViewById(R.id.save).performClick();
        assertEquals("Please enter a amount.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(form.isFinishing());
        assertTrue(server.data().table("payment_intents").isEmpty());
        assertEquals(2, server.data().table("work_order_payments").size());
    }
}
