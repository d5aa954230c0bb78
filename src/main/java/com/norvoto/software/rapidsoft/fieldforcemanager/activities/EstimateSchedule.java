/*
 * Lets the user pick a start date and an end date with two date pickers and returns them to the
 * caller as date strings. Both buttons call startJobActivity and differ only in the byday flag (0
 * or 1), which goes back as the jobby extra.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EstimateSchedule extends AppCompatActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.estimate_schedule);
        final DatePicker startdate = (DatePicker) findViewById(R.id.startdate);
        final DatePicker enddate = (DatePicker) findViewById(R.id.enddate);
        View composeJob = findViewById(R.id.show_jobs_days);

        composeJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startJobActivity(startdate, enddate, 0);
            }
        });
        composeJob = findViewById(R.id.show_jobs_weeks);
        composeJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startJobActivity(startdate, enddate, 1);
            }
        });
    }

    /**
     * Builds both date strings and checks their order. If the end comes first it shows an alert
     * and stays open; otherwise it sets RESULT_OK with the startDate, endDate, jobby and back
     * extras and finishes.
     */
    protected void startJobActivity(final DatePicker startdate, final DatePicker enddate, int byday) {
        int smyear;
        int smmonth;
        int smday;
        int emyear;
        int emmonth;
        int emday;

        smyear = startdate.getYear();
        // DatePicker months are zero-based, so index 0 becomes 1. The parts are not zero-padded:
        // month index 0 with day 5 gives "-1-5" after the year.
        smmonth = startdate.getMonth() + 1;
        smday = startdate.getDayOfMonth();
        emyear = enddate.getYear();
        emmonth = enddate.getMonth() + 1;
        emday = enddate.getDayOfMonth();

        String startdatestring = smyear + "-" + smmonth + "-" + smday;
        String enddatestring = emyear + "-" + emmonth + "-" + emday;

        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        Date date1 = null;
        Date date2 = null;
        try {
            // The unpadded parts still parse, because SimpleDateFormat ignores the field width
            // when parsing numbers that are separated by dashes.
            date1 = myFormat.parse(startdatestring);
            date2 = myFormat.parse(enddatestring);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long diff = date2.getTime() - date1.getTime();

        // Rounds the millisecond gap to whole days; for example, 86,400,000 ms gives 1.
        long days = Math.round(diff / (1000.0 * 60 * 60 * 24));
        Log.v(startdatestring, enddatestring);

        // Equal dates pass; only an end date strictly before the start date is rejected.
        if (date2.before(date1)) {
            MyUtilities.showAlert(this, "Start date should be smaller than end date.");
        } else {
            Intent data = new Intent();
            data.putExtra("startDate", startdatestring);
            data.putExtra("endDate", enddatestring);
            data.putExtra("jobby", byday);
            data.putExtra("back", "No Back");
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
