package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.GetJobsListByType;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.PartsInfo;

import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** EditJob, opened as Home opens it: with the Jobs that GetJobsListByType.getJobDetails builds. */
public class EditJobTest extends BackendTestCase {

    @Before
    public void signIn() {
        signedInAs("17");
    }

    private Map<String, String> job(String id) {
        return server.data().first("jobs", "id", id);
    }

    private EditJob open(String jobId) {
        Jobs job = new GetJobsListByType().getJobDetails("ORG1", "17", jobId, false).get(0);
        EditJob screen = Robolectric.buildActivity(EditJob.class, new Intent(app, EditJob.class).putExtra("Jobs", job)
                .putExtra("empid", job.getEmployeeid()).putExtra("jobtype", 0)).setup().get();
        waitUntil("the job's details", () -> !text(screen, R.id.job_tittle).isEmpty());
        return screen;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the status and then one of the actions the sheet offers. */
    private static void act(EditJob screen, int action) {
        screen.findViewById(R.id.tvStatus).performClick();
        screen.findViewById(action).performClick();
    }

    private static void waitForStatus(EditJob screen, String shown) {
        waitUntil(shown, () -> text(screen, R.id.tvStatus).equals(shown));
    }

    private List<Map<String, String>> logs(String jobId, String status) {
        return server.data().where("job_time_logs", "job_id", jobId, "status", status);
    }

    /** The pause or deny dialog once its reasons have come. */
    private static AlertDialog reasons() {
        waitUntil("the reasons", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.spinnertxt) != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void showsTheJobsDetails() {
        EditJob screen = open("101");
        assertEquals("Client Name: Acme Printing", text(screen, R.id.client_name));
        assertEquals("Contact Person: Dana Reed", text(screen, R.id.contactPerson));
        assertEquals("Main office : 100 Main Street, Springfield, IL, 62701, US", text(screen, R.id.job_address));
        assertEquals("Copier jams on tray 2.", text(screen, R.id.job_description));
        assertEquals(LocalDate.now() + " 09:00 AM", text(screen, R.id.job_dateTime));
        assertEquals("Accepted", text(screen, R.id.tvStatus));
        assertEquals("SubTotal: $20.00", text(screen, R.id.tvPartSubTotal));
        assertEquals("Grand Total: $70.00", text(screen, R.id.tvGrandTotal));
        assertEquals("Total Payments: $65.00", text(screen, R.id.tvTotalPayments));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recyProducts)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cardCheckList).getVisibility());
    }

    @Test
    public void eachStatusOffersItsActions() {
        String[] offered = {"AD", "S", "PC", "S", "", "A", "A"};
        int[] actions = {R.id.tvAccept, R.id.tvDeny, R.id.tvStart, R.id.tvPause, R.id.tvComplete};
        for (int status = 0; status <= 6; status++) {
            job("101").put("status", String.valueOf(status));
            EditJob screen = open("101");
            screen.findViewById(R.id.tvStatus).performClick();
            StringBuilder shown = new StringBuilder();
            for (int i = 0; i < actions.length; i++) {
                if (screen.findViewById(actions[i]).getVisibility() == View.VISIBLE) {
                    shown.append("ADSPC".charAt(i));
                }
            }
            assertEquals("status " + status, offered[status], shown.toString());
        }
    }

    /** Takes a status action on the job and checks the status shown, kept and logged. */
    private void takes(String jobId, int action, String status, String shown, String log) {
        EditJob screen = open(jobId);
        act(screen, action);
        waitForStatus(screen, shown);
        assertEquals(status, job(jobId).get("status"));
        assertEquals(1, logs(jobId, log).size());
    }

    @Test
    public void acceptsAPendingJob() {
        takes("102", R.id.tvAccept, "1", "Accepted", "accepted");
    }

    @Test
    public void refusesAnUnassignedJobAtATimeTheEmployeeHasAJob() {
        job("106").put("job_date", job("101").get("job_date"));
        EditJob screen = open("106");
        act(screen, R.id.tvAccept);
        waitUntil("the refusal", () -> "You have already a job at scheduled date/time."
                .equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertEquals("6", job("106").get("status"));
        assertEquals("", job("106").get("employee_id"));
    }

    @Test
    public void startsAnAcceptedJob() {
        takes("101", R.id.tvStart, "2", "Running", "started");
    }

    /** A running job's clock counts on, second by second. */
    @Test
    public void aRunningJobsClockCountsOn() {
        job("101").put("status", "2");
        server.data().insert("job_time_logs", Map.of("id", "2", "job_id", "101", "employee_id", "17",
                "status", "started", "date_time", java.time.LocalDate.now() + " 00:00:01", "comment", ""));
        EditJob screen = open("101");
        String first = text(screen, R.id.tvSeconds);
        waitUntil("the clock to run", () -> !text(screen, R.id.tvSeconds).equals(first));
        String second = text(screen, R.id.tvSeconds);
        waitUntil("the clock to run on", () -> !text(screen, R.id.tvSeconds).equals(second));
    }

    @Test
    public void pausesARunningJobWithAReasonOfTheUsersOwn() {
        job("101").put("status", "2");
        EditJob screen = open("101");
        act(screen, R.id.tvPause);
        AlertDialog dialog = reasons();
        Spinner spinner = dialog.findViewById(R.id.spinnertxt);
        assertEquals(4, spinner.getCount());
        spinner.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.otheredt).getVisibility());
        ((EditText) dialog.findViewById(R.id.otheredt)).setText("Client asked to wait");
        dialog.findViewById(R.id.submit).performClick();
        waitForStatus(screen, "Paused");
        assertEquals("3", job("101").get("status"));
        assertEquals("Client asked to wait", logs("101", "paused").get(0).get("comment"));
    }

    @Test
    public void deniesAPendingJobWithAListedReason() {
        EditJob screen = open("102");
        act(screen, R.id.tvDeny);
        AlertDialog dialog = reasons();
        ((Spinner) dialog.findViewById(R.id.spinnertxt)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForStatus(screen, "Denied");
        assertEquals("5", job("102").get("status"));
        assertEquals("Outside my area", logs("102", "denied").get(0).get("comment"));
    }

    /** Saves and waits for "Data Saved Successfully", whose OK reloads the job. */
    private static void save(EditJob screen) {
        screen.findViewById(R.id.submit_btn).performClick();
        waitUntil("the job to be saved", () -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void completesTheJobWithTheClientsSignature() {
        EditJob screen = open("101");
        ((CheckBox) screen.findViewById(R.id.checkBoxComplete)).setChecked(true);
        assertEquals("Save And Complete", text(screen, R.id.submit_btn));
        screen.findViewById(R.id.sign1_btn).performClick();
        ShadowActivity.IntentForResult sign = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(NewSignature.class.getName(), sign.intent.getComponent().getClassName());
        assertEquals("Yes", sign.intent.getStringExtra("preview"));
        Bitmap image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(screen).receiveResult(sign.intent, Activity.RESULT_OK, new Intent().putExtra("status", "done")
                .putExtra("back", "No Back").putExtra("estimate_sign", Base64.encodeToString(png.toByteArray(), Base64.DEFAULT))
                .putExtra("name", "Dana Reed").putExtra("title", "Manager"));
        ((EditText) screen.findViewById(R.id.etCompletionNote)).setText("All trays work");
        save(screen);
        waitForStatus(screen, "Completed");
        assertEquals("4", job("101").get("status"));
        assertEquals("Dana Reed", job("101").get("signature_auth_name"));
        assertEquals("All trays work", job("101").get("signature_comment"));
        assertTrue(job("101").get("completion_signature").endsWith(".jpg"));
        assertEquals(1, logs("101", "completed").size());
    }

    /** Types into the text dialog of an edit icon and submits it. */
    private static void editText(EditJob screen, int icon, String text) {
        screen.findViewById(icon).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        dialog.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void editsTheDescriptionAndTheDiagnosticNote() {
        EditJob screen = open("101");
        editText(screen, R.id.ivEditDiagnosticNote, "Replace the pickup roller");
        waitUntil("the note", () -> "Your Notes has been successfully updated.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Replace the pickup roller", job("101").get("recommendation_comment"));
        editText(screen, R.id.ivEditDesc, "Copier jams on trays 2 and 3.");
        assertEquals("Copier jams on trays 2 and 3.", text(screen, R.id.job_description));
        save(screen);
        assertEquals("Copier jams on trays 2 and 3.", job("101").get("job_description"));
    }

    @Test
    public void reschedulesTheJobToAnotherEmployee() {
        EditJob screen = open("101");
        screen.findViewById(R.id.cardReschedule).performClick();
        waitUntil("the reschedule dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.date_picker) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        LocalDate day = LocalDate.now().plusDays(3);
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        ((Spinner) dialog.findViewById(R.id.spinnertxtrec)).setSelection(1);
        ((Spinner) dialog.findViewById(R.id.start_spinner)).setSelection(9);
        ((Spinner) dialog.findViewById(R.id.start_spinner2)).setSelection(2);
        ((Spinner) dialog.findViewById(R.id.end_spinner)).setSelection(11);
        ((EditText) dialog.findViewById(R.id.reason_text)).setText("Client away");
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.date_time_set).performClick();
        waitUntil("the screen to close", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Job WO-1001 has been rescheduled.", ShadowToast.getTextOfLatestToast());
        assertEquals("18", job("101").get("employee_id"));
        assertEquals(day.toString(), job("101").get("job_date"));
        assertEquals("09:30 AM", job("101").get("start_time"));
        assertEquals("11:00 AM", job("101").get("end_time"));
    }

    @Test
    public void savesThePartsEditWorkOrderPartHandsBack() {
        EditJob screen = open("101");
        screen.findViewById(R.id.ivEditParts).performClick();
        ShadowActivity.IntentForResult parts = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(EditWorkOrderPart.class.getName(), parts.intent.getComponent().getClassName());
        assertEquals("101", parts.intent.getStringExtra("jobId"));
        ArrayList<PartsInfo> chosen = new ArrayList<>(parts.intent.<PartsInfo>getParcelableArrayListExtra("ADDED_PARTS"));
        assertEquals("Black toner", chosen.get(0).getName());
        PartsInfo manual = new PartsInfo();
        manual.setId("0");
        manual.setName("Spring");
        manual.setCost("2.50");
        manual.setQuantity("2");
        manual.setSource("Manual");
        chosen.add(manual);
        shadowOf(screen).receiveResult(parts.intent, Activity.RESULT_OK, new Intent().putExtra("searchedParts", chosen));
        assertEquals("SubTotal: $25.00", text(screen, R.id.tvPartSubTotal));
        save(screen);
        List<Map<String, String>> saved = server.data().where("job_parts", "job_id", "101");
        assertEquals(2, saved.size());
        assertEquals("Spring", saved.get(1).get("name"));
        assertEquals("7", saved.get(0).get("part_id"));
    }

    @Test
    public void signatureCardOpensItsScreenAndShowsTheNewSignature() {
        EditJob screen = open("101");
        screen.findViewById(R.id.cardSignature).performClick();
        ShadowActivity.IntentForResult sign = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(NewCommonSignature.class.getName(), sign.intent.getComponent().getClassName());
        assertEquals("17", sign.intent.getStringExtra("empid"));
        assertEquals("101", sign.intent.getStringExtra("job_id"));
        assertEquals("WO-1001", sign.intent.getStringExtra("orderno"));
        Map<String, String> signature = new HashMap<>();
        signature.put("job_id", "101");
        signature.put("path", "sign.jpg");
        signature.put("name", "Dana Reed");
        server.data().insert("job_signatures", signature);
        shadowOf(screen).receiveResult(sign.intent, Activity.RESULT_OK, null);
        waitUntil("the signature", () -> ((RecyclerView) screen.findViewById(R.id.recySignature)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void anInvoiceResultIsNotReadAsParts() {
        job("101").put("status", "4");
        EditJob screen = open("101");
        screen.findViewById(R.id.cardGenerateInvoice).performClick();
        ShadowActivity.IntentForResult invoice = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Invoice.class.getName(), invoice.intent.getComponent().getClassName());
        assertNotEquals(1, invoice.requestCode);
        shadowOf(screen).receiveResult(invoice.intent, Activity.RESULT_OK, new Intent());
        assertEquals("SubTotal: $20.00", text(screen, R.id.tvPartSubTotal));
    }
}
