package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The screens EditJob's cards open for job 101, started with the extras EditJob puts. */
public class JobCardsTest extends BackendTestCase {

    @Before
    public void signIn() {
        signedInAs("17");
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    // AddMeter (the product's "add meter" button; extras jobId, product_id and the job's contract_id)

    private AddMeter submitReading(String contractId) {
        AddMeter screen = open(AddMeter.class, new Intent(app, AddMeter.class)
                .putExtra("jobId", "101").putExtra("product_id", "30").putExtra("contract_id", contractId));
        type(screen, R.id.edtBWmeter, "1200");
        type(screen, R.id.edtColorMeter, "300");
        type(screen, R.id.edtScanMeter, "45");
        type(screen, R.id.edtAddNotes, "Tray 2 checked");
        screen.findViewById(R.id.btnAddMSubmit).performClick();
        waitUntil("the reading to be saved", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Meter reading added successfully", ShadowToast.getTextOfLatestToast());
        return screen;
    }

    @Test
    public void addMeterSendsAReadingOnTheJobsContract() {
        submitReading("4");
        Map<String, String> reading = server.data().first("meter_readings", "pid", "30");
        assertEquals("4", reading.get("contract_id"));
        assertEquals("1200", reading.get("bwcopy"));
        assertEquals("Tray 2 checked", reading.get("notes"));
        assertEquals("17", reading.get("added_by"));
        assertEquals(server.data().today().toString(), reading.get("readingdate"));
    }

    @Test
    public void addMeterSendsAReadingWithoutContract() {
        submitReading("");
        Map<String, String> reading = server.data().first("meter_readings", "job_id", "101");
        assertEquals("", reading.get("contract_id"));
        assertEquals("300", reading.get("colorcopy"));
        assertEquals("45", reading.get("scancopy"));
    }

    // CheckListForm (extras JobId, checkListFormId, OrgId)

    private CheckListForm openChecklist() {
        CheckListForm form = open(CheckListForm.class, new Intent(app, CheckListForm.class)
                .putExtra("JobId", "101").putExtra("checkListFormId", "3").putExtra("OrgId", "ORG1"));
        waitUntil("the checklist", () -> form.findViewById(14) != null);
        return form;
    }

    /** An item's checkbox: the row just above the item's comment box (whose view id is the item id). */
    private static CheckBox box(Activity form, int itemId) {
        View comment = (View) form.findViewById(itemId).getParent();
        ViewGroup group = (ViewGroup) comment.getParent();
        return (CheckBox) ((ViewGroup) group.getChildAt(group.indexOfChild(comment) - 1)).getChildAt(0);
    }

    @Test
    public void checklistAnswersAreSubmittedAndComeBackPrefilled() {
        CheckListForm form = openChecklist();
        box(form, 12).setChecked(true);
        type(form, 13, "Error 42 cleared");
        ViewGroup main = form.findViewById(R.id.linear);
        ((ViewGroup) main.getChildAt(main.getChildCount() - 1)).getChildAt(1).performClick();
        waitUntil("the checklist to be sent", form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        CheckListForm again = openChecklist();
        assertTrue(box(again, 12).isChecked());
        assertFalse(box(again, 13).isChecked());
        assertEquals("Error 42 cleared", ((EditText) again.findViewById(13)).getText().toString());
    }

    // EditCode (extra jobId)

    @Test
    public void editCodeSavesTheChosenCodesOnTheJob() {
        EditCode screen = open(EditCode.class, new Intent(app, EditCode.class).putExtra("jobId", "101"));
        Spinner problem = screen.findViewById(R.id.sp_pcode);
        waitUntil("the codes", () -> problem.getCount() == 3);
        assertEquals("Blown fuse (P02 )", problem.getItemAtPosition(2));
        problem.setSelection(2);
        ((Spinner) screen.findViewById(R.id.sp_Ccode)).setSelection(1);
        waitUntil("the choice", () -> problem.getSelectedItemPosition() == 2);
        screen.findViewById(R.id.btn_code_submit).performClick();
        waitUntil("the codes to be saved", screen::isFinishing);

        Map<String, String> job = server.data().first("jobs", "id", "101");
        assertEquals("4", job.get("problem_code"));
        assertEquals("7", job.get("cause_code"));
        assertEquals("", job.get("failure_code"));
        assertEquals("Codes updated successfully", ShadowToast.getTextOfLatestToast());
    }

    // AddVanPart (extra jobids)

    private AddVanPart chooseVanPart(int position, String quantity) {
        AddVanPart screen = open(AddVanPart.class, new Intent(app, AddVanPart.class).putExtra("jobids", "101"));
        Spinner vans = screen.findViewById(R.id.select_van_type);
        waitUntil("the vans", () -> vans.getCount() == 2);
        vans.setSelection(1);
        Spinner parts = screen.findViewById(R.id.select_product);
        waitUntil("the van's parts", () -> parts.getCount() == 4);
        assertEquals("Drum unit (in stock 2 )", parts.getItemAtPosition(2));
        parts.setSelection(position);
        waitUntil("the quantity dialog", () -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)
                && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(ask).getView()).setText(quantity);
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static CharSequence latestMessage() {
        return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage();
    }

    @Test
    public void vanPartsGoOnTheJobAndLeaveTheVan() {
        AddVanPart screen = chooseVanPart(1, "3");
        screen.findViewById(R.id.submit_btn).performClick();
        waitUntil("the parts to be sent", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Parts added to the job successfully", ShadowToast.getTextOfLatestToast());

        assertEquals("2", server.data().first("van_stock", "van_id", "1", "part_id", "7").get("quantity"));
        Map<String, String> taken = server.data().first("job_parts", "job_id", "101", "source", "Van");
        assertEquals("7", taken.get("part_id"));
        assertEquals("3", taken.get("quantity"));
        assertEquals("60.00", taken.get("amount"));
    }

    @Test
    public void aQuantityAboveTheVansStockIsRefused() {
        AddVanPart screen = chooseVanPart(2, "5");
        assertEquals("Quantity can not be greater then from quantity in van", latestMessage());
        screen.findViewById(R.id.submit_btn).performClick();
        assertEquals("Please Add Part", latestMessage());
        assertFalse(screen.isFinishing());
        assertEquals("2", server.data().first("van_stock", "van_id", "1", "part_id", "9").get("quantity"));
        assertEquals(1, server.data().where("job_parts", "job_id", "101").size());
    }

    // TimeSheet (extras Jobs, status 4)

    private static void pickTime(Activity sheet, int field, int hour, int minute) {
        sheet.findViewById(field).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aTimesheetWithAPhotoIsSubmittedForTheJob() throws Exception {
        Jobs job = new Jobs();
        job.setJobid("101");
        job.setCompanyName("Acme Printing");
        job.setOrderNo("WO-1001");
        job.setDateBooked(server.data().today().toString());
        job.setCustomerid("55");
        TimeSheet sheet = open(TimeSheet.class, new Intent(app, TimeSheet.class).putExtra("Jobs", job).putExtra("status", 4));
        pickTime(sheet, R.id.starttime, 9, 0);
        pickTime(sheet, R.id.endtime, 11, 30);
        assertEquals("11:30 A.M.", ((TextView) sheet.findViewById(R.id.endtime)).getText().toString());
        type(sheet, R.id.docketno, "D 7/1");
        type(sheet, R.id.comment, "Fuser & rollers");
        type(sheet, R.id.mileage_travelled, "12.5");
        sheet.findViewById(R.id.browse).performClick();
        File photo = new File(app.getCacheDir(), "docket.jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        shadowOf(sheet).receiveResult(shadowOf(sheet).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        sheet.findViewById(R.id.add).performClick();
        waitUntil("the timesheet to be sent", sheet::isFinishing);
        assertEquals("Time Sheet submitted successfully", ShadowToast.getTextOfLatestToast());

        Map<String, String> stored = server.data().first("timesheets", "job_id", "101");
        assertEquals("09:00:00", stored.get("starthours"));
        assertEquals("11:30:00", stored.get("endhours"));
        assertEquals("00:00:00", stored.get("travelstarthour"));
        assertEquals("D 7/1", stored.get("docket"));
        assertEquals("Fuser & rollers", stored.get("comment"));
        assertEquals("docket.jpg", stored.get("docketfile"));
        assertEquals("1", server.data().first("jobs", "id", "101").get("isTimeSheetAlreadyUploaded"));
    }
}
