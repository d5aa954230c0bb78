package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.fragment.JobListDialogFragment;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.JobListModel;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Home's Jobs tile: the job lists, their filters and each job's actions. */
public class JobList2ActivityTest extends BackendTestCase {

    JobList2Activity screen;

    @Before
    public void open() {
        signedInAs("17");
        screen = Robolectric.buildActivity(JobList2Activity.class).setup().get();
    }

    private RecyclerView rows() {
        waitUntil("the list", () -> screen.findViewById(R.id.progress).getVisibility() == View.GONE);
        RecyclerView rv = screen.findViewById(R.id.rv_jobs);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 20000);
        return rv;
    }

    private List<String> workOrders() {
        RecyclerView rv = rows();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            TextView no = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.job_order_id);
            shown.add(no.getText().toString().replaceAll(".*(WO-\\d+).*", "$1"));
        }
        return shown;
    }

    private void tab(int position) {
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(position).select();
    }

    private static void click(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openAndClosedJobsByStatus() {
        assertEquals(Arrays.asList("WO-1001", "WO-1002", "WO-1003"), workOrders());
        screen.findViewById(R.id.rdoBtnPending).performClick();
        assertEquals(Arrays.asList("WO-1002"), workOrders());
        tab(1);
        assertEquals(Arrays.asList("WO-1004"), workOrders());
    }

    /** The running job's work order number is kept for its signature's file name. */
    @Test
    public void aRunningJobsRowKeepsItsWorkOrderNumber() {
        server.data().first("jobs", "id", "103").put("status", "2");
        MyUtilities.CERTIFICATE = "";
        screen = Robolectric.buildActivity(JobList2Activity.class).setup().get();
        assertEquals(3, workOrders().size());
        assertEquals("WO-1003", MyUtilities.CERTIFICATE);
    }

    @Test
    public void unassignedJobsFromTheStatusFilter() {
        screen.onOptionsItemSelected(new RoboMenuItem().setTitle("Filter"));
        click(R.id.tvUnassignedJobs);
        assertEquals(2, ((TabLayout) screen.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        assertEquals(Arrays.asList("WO-1006"), workOrders());
    }

    @Test
    public void searchesByWorkOrderNumberBetweenDates() {
        screen.onOptionsItemSelected(new RoboMenuItem().setTitle("Search"));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etSearch)).setText("WO-100");
        Dialog search = ShadowDialog.getLatestDialog();
        for (int field : new int[]{R.id.tvStartDate, R.id.tvEndDate}) {
            search.findViewById(field).performClick();
            LocalDate day = LocalDate.now().plusDays(2);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
            picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        search.findViewById(R.id.btnSearch).performClick();
        assertEquals(Arrays.asList("WO-1003"), workOrders());
        assertEquals("1 jobs found", ((TextView) screen.findViewById(R.id.tvResultCount)).getText().toString());

        screen.findViewById(R.id.btnClearFilter).performClick();
        assertEquals(3, workOrders().size());
    }

    @Test
    public void aTapOpensTheJob() {
        rows().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_click).performClick();
        waitUntil("the job screen", () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult edit = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(EditJob.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(8, edit.requestCode);
        assertEquals("WO-1002", ((Jobs) edit.intent.getSerializableExtra("Jobs")).getOrderNo());
    }

    /** The sheet's button, pressed for the row; the screen it opened. */
    private Intent action(int row, int button) {
        rows().findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivOptions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(button);
        waitUntil("the screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void theSheetsButtonsOpenTheJobsScreens() {
        assertEquals("101", action(0, R.id.attachment_btn_layout).getStringExtra("job_id"));
        assertEquals("55", action(0, R.id.history_btn_layout).getStringExtra("ClientId"));
        assertEquals("WO-1001", action(0, R.id.part_request_btn_layout).getStringExtra("WORK_ORDER_NO"));
        assertEquals("55", action(0, R.id.credit_card_btn_layout).getStringExtra("client_id"));
        assertEquals("101", action(0, R.id.quote_btn_layout).getStringExtra("jobID"));
        assertEquals(EditJob.class.getName(), action(0, R.id.start_layout).getComponent().getClassName());

        tab(1);
        Intent invoice = action(0, R.id.invoice_view_btn_layout);
        assertEquals("work_invoice_view", invoice.getStringExtra("from"));
        assertEquals("301", ((Jobs) invoice.getSerializableExtra("Jobs")).getInvoice_id());
        assertEquals(TimeSheet.class.getName(), action(0, R.id.timesheet_btn_layout).getComponent().getClassName());
    }

    /** The actions the sheet offers a job in each status (0 pending ... 5 declined, 6 unassigned). */
    @Test
    public void actionsOfferedByStatus() {
        String[] offered = new String[7];
        for (int status = 0; status < 7; status++) {
            Bundle arguments = new Bundle();
            arguments.putSerializable("JOBS", new Gson().fromJson("{\"work_order_no\":\"WO-1\",\"order_status\":\"" + status
                    + "\",\"estimate_id\":\"\",\"checklist_form_id\":\"3\",\"isInvoiceAlreadyUploaded\":\"0\"}", JobListModel.class));
            JobListDialogFragment sheet = new JobListDialogFragment();
            sheet.setArguments(arguments);
            sheet.show(screen.getSupportFragmentManager(), null);
            shadowOf(Looper.getMainLooper()).idle();
            StringBuilder visible = new StringBuilder();
            for (String action : new String[]{"accept2", "denied2", "start", "pause", "complete", "reschdulejob", "editjob",
                    "diagonstic_note_btn", "history_btn", "attachment_btn", "timesheet_btn", "checklist_btn", "credit_card_btn",
                    "part_request_btn", "quote_btn", "quote_view_btn", "invoice_btn", "invoice_view_btn", "send_mail_btn", "detaile_btn"}) {
                int id = app.getResources().getIdentifier(action + "_layout", "id", app.getPackageName());
                if (sheet.getView().findViewById(id).getVisibility() == View.VISIBLE) {
                    visible.append(visible.length() == 0 ? "" : " ").append(action.replace("_btn", ""));
                }
            }
            offered[status] = visible.toString();
            sheet.dismiss();
        }
        assertEquals(Arrays.asList(
                "accept2 denied2 attachment detaile",
                "start editjob diagonstic_note history attachment credit_card part_request quote detaile",
                "pause complete editjob diagonstic_note history attachment checklist credit_card part_request detaile",
                "start reschdulejob editjob diagonstic_note history attachment timesheet credit_card part_request detaile",
                "diagonstic_note history attachment timesheet credit_card invoice send_mail detaile",
                "attachment",
                "accept2 reschdulejob attachment"), Arrays.asList(offered));
    }
}
