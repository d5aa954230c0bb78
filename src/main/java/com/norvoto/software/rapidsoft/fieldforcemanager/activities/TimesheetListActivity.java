package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvoto.software.databinding.ActivityTimesheetListBinding;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.TimesheetListAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.GetJobsListByType;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Home's Timesheet tile (jobType 4, select): the employee's completed jobs of a day, today's first; the job chosen
 * opens its timesheet (TimeSheet, as the job screen opens it).
 */
public class TimesheetListActivity extends AppCompatActivity {

    ActivityTimesheetListBinding binding;
    ArrayList<Jobs> jobs = new ArrayList<>();
    TimesheetListAdapter adapter;
    String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        binding = ActivityTimesheetListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new TimesheetListAdapter(this, jobs);
        adapter.setViewCollectionClickListener((position, job) -> startActivityForResult(new Intent(this, TimeSheet.class)
                .putExtra("Jobs", job).putExtra("status", 4), 8));
        binding.rvJobs.setLayoutManager(new LinearLayoutManager(this));
        binding.rvJobs.setAdapter(adapter);
        binding.btnSelectDate.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            new DatePickerDialog(this, (picker, year, month, day) -> load(String.format(Locale.US, "%d-%02d-%02d", year, month + 1, day)),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        });
        load(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8 && resultCode == RESULT_OK) {
            load(date);
        }
    }

    private void load(String day) {
        date = day;
        binding.tvJobDate.setText("Completed jobs of " + day);
        new LoadJobs().execute();
    }

    class LoadJobs extends AsyncTask<Void, Void, ArrayList<Jobs>> {

        @Override
        protected void onPreExecute() {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.viewHolder.setVisibility(View.GONE);
        }

        @Override
        protected ArrayList<Jobs> doInBackground(Void... params) {
            return new GetJobsListByType().getInvoiceJobs(MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID, TimesheetListActivity.this),
                    MyUtilities.getStrngPreference(MyUtilities.PREF_USER_ID, TimesheetListActivity.this), date, date,
                    TextUtils.equals(MyUtilities.getStrngPreference("is_multi_tax_invoice_type", TimesheetListActivity.this), "1"));
        }

        @Override
        protected void onPostExecute(ArrayList<Jobs> loaded) {
            binding.progressBar.setVisibility(View.GONE);
            jobs.clear();
            jobs.addAll(loaded);
            adapter.notifyDataSetChanged();
            binding.viewHolder.setText("No jobs found.");
            binding.viewHolder.setVisibility(jobs.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
