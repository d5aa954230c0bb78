package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Home's Timesheet tile: the completed jobs of a day, each opening its timesheet. */
public class TimesheetListActivityTest extends BackendTestCase {

    @Test
    public void completedJobsOfTheChosenDayOpenTheirTimesheet() {
        signedInAs("17");
        Intent intent = new Intent(app, TimesheetListActivity.class).putExtra("jobType", 4).putExtra("select", true).putExtra("from", "hs");
        TimesheetListActivity screen = Robolectric.buildActivity(TimesheetListActivity.class, intent).setup().get();
        TextView empty = screen.findViewById(R.id.viewHolder);
        waitUntil("today's jobs", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals("No jobs found.", empty.getText().toString());

        screen.findViewById(R.id.btnSelectDate).performClick();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = screen.findViewById(R.id.rv_jobs);
        waitUntil("yesterday's jobs", () -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.timesheet_submitted).getVisibility());

        row.findViewById(R.id.rl_click).performClick();
        ShadowActivity.IntentForResult sheet = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(TimeSheet.class.getName(), sheet.intent.getComponent().getClassName());
        assertEquals("WO-1004", ((Jobs) sheet.intent.getSerializableExtra("Jobs")).getOrderNo());
        assertEquals(8, sheet.requestCode);
    }
}
