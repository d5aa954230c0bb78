package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norvoto.software.databinding.ActivityJobList2Binding;
import com.norvoto.software.databinding.DialogJobStatusFilterBinding;
import com.norvoto.software.databinding.ViewJobFilterBinding;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.JobListAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.fragment.JobListDialogFragment;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.GetJobsListByType;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.JobListModel;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.JobListRequest;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.JobListResponse;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.APIInterface;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.ApiClient;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home's Jobs tile and "view all": the employee's open and closed jobs (all, or of the status checked or chosen in
 * the status filter), the organisation's unassigned jobs, a search by work order number, job title or client name
 * between dates, a page at a time, and each job's actions (JobListDialogFragment). A tap, and the actions made on
 * the job screen (status changes, reschedule, notes, meter readings), open EditJob as Home does.
 */
public class JobList2Activity extends AppCompatActivity implements JobListDialogFragment.ActionAlertDialogFragmentClickListener {

    private static final String[] TABS = {"Open Jobs", "Closed Jobs", "Unassigned Jobs"};

    ActivityJobList2Binding binding;
    ArrayList<JobListModel> jobs = new ArrayList<>();
    JobListAdapter adapter;
    String orgId, userId, search = "", searchBy = "work_order_no", startDate = "", endDate = "";
    int page, loads;
    boolean loading, lastPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        binding = ActivityJobList2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        orgId = MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID, this);
        userId = MyUtilities.getStrngPreference(MyUtilities.PREF_USER_ID, this);

        adapter = new JobListAdapter(this, jobs);
        adapter.setViewCollectionClickListener((position, job, type) -> {
            if (type.equals("option_click")) {
                Bundle arguments = new Bundle();
                arguments.putSerializable("JOBS", job);
                JobListDialogFragment sheet = new JobListDialogFragment();
                sheet.setArguments(arguments);
                sheet.show(getSupportFragmentManager(), null);
            } else if (type.equals("view_click")) {
                editJob(job);
            } else {
                clientReminder(job);
            }
        });
        binding.rvJobs.setLayoutManager(new LinearLayoutManager(this));
        binding.rvJobs.setAdapter(adapter);
        binding.rvJobs.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !loading && !lastPage && !recyclerView.canScrollVertically(1)) {
                    page++;
                    load();
                }
            }
        });

        for (String tab : TABS) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tab));
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                reload();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.rdoGrpOpenJobs.setOnCheckedChangeListener((group, id) -> reload());
        binding.rdoGrpClosedJobs.setOnCheckedChangeListener((group, id) -> reload());
        binding.btnClearFilter.setOnClickListener(v -> {
            search = startDate = endDate = "";
            reload();
        });
        reload();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("Search");
        menu.add("Filter");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (TextUtils.equals(item.getTitle(), "Search")) {
            showSearch();
        } else {
            showStatusFilter();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8 && resultCode == RESULT_OK) {
            reload();
        }
    }

    /** The chosen tab's list (its status filter and the search applied) from its first page. */
    private void reload() {
        int tab = binding.tabLayout.getSelectedTabPosition();
        binding.rdoGrpOpenJobs.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        binding.rdoGrpClosedJobs.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        int filtered = search.isEmpty() && startDate.isEmpty() && endDate.isEmpty() ? View.GONE : View.VISIBLE;
        binding.ivFilterDot.setVisibility(filtered);
        binding.tvResultCount.setVisibility(filtered);
        binding.btnClearFilter.setVisibility(filtered);
        page = 1;
        lastPage = false;
        jobs.clear();
        adapter.notifyDataSetChanged();
        load();
    }

    private void load() {
        int tab = binding.tabLayout.getSelectedTabPosition();
        int load = ++loads;
        loading = true;
        (page == 1 ? binding.progress : binding.paginationProgress).setVisibility(View.VISIBLE);
        JobListRequest request = new JobListRequest(orgId, userId, startDate, endDate, search, tab == 2 ? "" : status(tab), String.valueOf(page));
        APIInterface api = ApiClient.getClient().create(APIInterface.class);
        Call<JobListResponse> call = tab < 2 ? api.getJobList2(Collections.singletonMap("search_by", searchBy), request)
                : search.isEmpty() ? api.getUnassignedJobList(request) : api.getUnassignedJobList2(request);
        call.enqueue(new Callback<JobListResponse>() {
            @Override
            public void onResponse(Call<JobListResponse> call, Response<JobListResponse> response) {
                if (load != loads) {
                    return;
                }
                loaded();
                List<JobListModel> list = response.body() == null || response.body().getJobList() == null
                        ? new ArrayList<>() : response.body().getJobList();
                lastPage = list.isEmpty();
                jobs.addAll(list);
                adapter.notifyDataSetChanged();
                binding.tvResultCount.setText(jobs.size() + " jobs found");
                binding.emptyListView.setText("No jobs found.");
                binding.emptyListView.setVisibility(jobs.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<JobListResponse> call, Throwable t) {
                if (load == loads) {
                    loaded();
                    page = Math.max(1, page - 1);
                    Toast.makeText(JobList2Activity.this, "Server Not Responding! Please Try Again.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void loaded() {
        loading = false;
        binding.progress.setVisibility(View.GONE);
        binding.paginationProgress.setVisibility(View.GONE);
    }

    /** The status checked in the tab's group (0-3 open, 4-5 closed), or all of the tab's, comma-separated. */
    private String status(int tab) {
        RadioGroup group = tab == 0 ? binding.rdoGrpOpenJobs : binding.rdoGrpClosedJobs;
        int first = tab == 0 ? 0 : 4;
        int checked = group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
        if (checked >= 0) {
            return String.valueOf(first + checked);
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            all.append(i == 0 ? "" : ",").append(first + i);
        }
        return all.toString();
    }

    private void showStatusFilter() {
        DialogJobStatusFilterBinding filter = DialogJobStatusFilterBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(filter.getRoot()).show();
        RadioButton[] radios = {binding.rdoBtnPending, binding.rdoBtnAccepted, binding.rdoBtnRunning, binding.rdoBtnPaused,
                binding.rdoBtnCompleted, binding.rdoBtnDeclined};
        TextView[] statuses = {filter.tvPendingJobs, filter.tvAcceptedJobs, filter.tvRunningJobs, filter.tvPausedJobs,
                filter.tvCompletedJobs, filter.tvDeclinedJobs, filter.tvUnassignedJobs};
        for (int i = 0; i < statuses.length; i++) {
            int status = i;
            statuses[i].setOnClickListener(v -> {
                dialog.dismiss();
                if (status < radios.length) {
                    radios[status].setChecked(true);
                }
                binding.tabLayout.getTabAt(status < 4 ? 0 : status < 6 ? 1 : 2).select();
            });
        }
        filter.tvClearFilter.setOnClickListener(v -> {
            dialog.dismiss();
            binding.rdoGrpOpenJobs.clearCheck();
            binding.rdoGrpClosedJobs.clearCheck();
        });
        filter.tvCancel.setOnClickListener(v -> dialog.dismiss());
    }

    private void showSearch() {
        ViewJobFilterBinding filter = ViewJobFilterBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(filter.getRoot()).show();
        filter.etSearch.setText(search);
        filter.tvStartDate.setText(startDate);
        filter.tvEndDate.setText(endDate);
        filter.tvStartDate.setOnClickListener(v -> pickDate(filter.tvStartDate));
        filter.tvEndDate.setOnClickListener(v -> pickDate(filter.tvEndDate));
        filter.btnSearch.setOnClickListener(v -> {
            search = filter.etSearch.getText().toString().trim();
            searchBy = filter.rbJobTitle.isChecked() ? "job_title" : filter.rbClientName.isChecked() ? "client_name" : "work_order_no";
            startDate = filter.tvStartDate.getText().toString();
            endDate = filter.tvEndDate.getText().toString();
            dialog.dismiss();
            reload();
        });
    }

    private void pickDate(TextView date) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, (picker, year, month, day) -> date.setText(String.format(Locale.US, "%d-%02d-%02d", year, month + 1, day)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Builds the job as Home does (GetJobsListByType), then acts with it. */
    private void withJob(JobListModel model, Consumer<Jobs> action) {
        new JobDetails(model, action).execute();
    }

    class JobDetails extends AsyncTask<Void, Void, Jobs> {
        JobListModel model;
        Consumer<Jobs> action;
        ProgressDialog progress;

        JobDetails(JobListModel model, Consumer<Jobs> action) {
            this.model = model;
            this.action = action;
        }

        @Override
        protected void onPreExecute() {
            progress = ProgressDialog.show(JobList2Activity.this, "", "Please wait.....", true, false);
        }

        @Override
        protected Jobs doInBackground(Void... params) {
            boolean isMultiTax = TextUtils.equals(MyUtilities.getStrngPreference("is_multi_tax_invoice_type", JobList2Activity.this), "1");
            GetJobsListByType jobView = new GetJobsListByType();
            ArrayList<Jobs> found = TextUtils.isEmpty(model.getOrderStatus()) || model.getOrderStatus().equals("6")
                    ? jobView.getUnassignedJobDetails(orgId, userId, model.getJobId(), isMultiTax)
                    : jobView.getJobDetails(orgId, userId, model.getJobId(), isMultiTax);
            return found.isEmpty() ? null : found.get(0);
        }

        @Override
        protected void onPostExecute(Jobs job) {
            progress.dismiss();
            if (job != null) {
                action.accept(job);
            }
        }
    }

    @Override
    public void editJob(JobListModel jobListModel) {
        withJob(jobListModel, job -> startActivityForResult(new Intent(this, EditJob.class).putExtra("Jobs", job)
                .putExtra("empid", job.getEmployeeid()).putExtra("jobtype", 0), 8));
    }

    @Override
    public void details(JobListModel jobListModel) {
        editJob(jobListModel);
    }

    @Override
    public void acceptButton(JobListModel jobListModel) {
        editJob(jobListModel);
    }

    @Override
    public void deniedButton(JobListModel jobListModel) {
        editJob(jobListModel);
    }

    @Override
    public void startJob(JobListModel jobListModel) {
        editJob(jobListModel);
    }

    @Override
    public void pauseJob(JobListModel jobListModel) {
        editJob(jobListModel);
    }

    @Override
    public void completeJob(JobListModel jobListModel) {
        editJob(jobListModel);
    }

    @Override
    public void Reschedule(JobListModel jobListModel) {
        editJob(jobListModel);
    }

    @Override
    public void AddNote(JobListModel jobListModel) {
        editJob(jobListModel);
    }

    @Override
    public void addMeter(JobListModel jobListModel) {
        editJob(jobListModel);
    }

    @Override
    public void TimeSheet(JobListModel jobListModel) {
        withJob(jobListModel, job -> startActivityForResult(new Intent(this, TimeSheet.class).putExtra("Jobs", job)
                .putExtra("status", 4), 8));
    }

    @Override
    public void inVoice(JobListModel jobListModel) {
        withJob(jobListModel, job -> startActivityForResult(new Intent(this, Invoice.class).putExtra("job", job)
                .putExtra("sDate", "").putExtra("eDate", ""), 8));
    }

    @Override
    public void inVoiceView(JobListModel jobListModel) {
        withJob(jobListModel, job -> preview(job, 4, "work_invoice_view"));
    }

    @Override
    public void sendEmail(JobListModel jobListModel) {
        withJob(jobListModel, job -> preview(job, 4, "work_order_view"));
    }

    @Override
    public void QuotesView(JobListModel jobListModel) {
        withJob(jobListModel, job -> preview(job, 1, "work_estimate_view"));
    }

    private void preview(Jobs job, int jobType, String from) {
        startActivity(new Intent(this, SendMailEstimate.class).putExtra("jobType", jobType).putExtra("from", from)
                .putExtra("select", true).putExtra("Jobs", job));
    }

    @Override
    public void Quotes(JobListModel jobListModel) {
        startActivityForResult(new Intent(this, AddEstimate.class).putExtra("jobID", jobListModel.getJobId())
                .putExtra("client_id", jobListModel.getClientDetails().getClientId())
                .putExtra("client_name", jobListModel.getClientDetails().getClientName())
                .putExtra("job_status", "1"), 8);
    }

    @Override
    public void addWorkOrderForm(JobListModel jobListModel) {
        startActivityForResult(new Intent(this, CheckListForm.class).putExtra("JobId", jobListModel.getJobId())
                .putExtra("checkListFormId", jobListModel.getChecklist_form_id()).putExtra("OrgId", orgId), 8);
    }

    @Override
    public void addAttachment(JobListModel jobListModel) {
        startActivity(new Intent(this, DocumentActivity.class).putExtra("job_id", jobListModel.getJobId()));
    }

    @Override
    public void history(JobListModel jobListModel) {
        startActivity(new Intent(this, ClientHistory.class).putExtra("ClientId", jobListModel.getClientDetails().getClientId())
                .putExtra("OrgId", orgId));
    }

    @Override
    public void partRequest(JobListModel jobListModel) {
        startActivity(new Intent(this, PartRequestActivity.class).putExtra("WORK_ORDER_NO", jobListModel.getWorkOrderNo()));
    }

    @Override
    public void addCreditCard(JobListModel jobListModel) {
        startActivity(new Intent(this, PaymentDetails.class).putExtra("empid", userId).putExtra("job_id", jobListModel.getJobId())
                .putExtra("client_id", jobListModel.getClientDetails().getClientId())
                .putExtra("WORK_ORDER_NO", jobListModel.getWorkOrderNo()));
    }

    /** The row's message button: "on my way" or a reminder of the visit, as an SMS to the client. */
    @Override
    public void clientReminder(JobListModel jobListModel) {
        String from = "Service Technician " + MyUtilities.getStrngPreference("name", this) + " from "
                + MyUtilities.getStrngPreference(MyUtilities.PREF_ORG_NAME, this);
        String[] texts = {from + " is on the way. Currently, estimated arrival time is about 30 minutes.",
                from + " will be coming to complete your service request on date: " + jobListModel.getJobDate() + " time. "
                        + jobListModel.getJobTime().getStartTime()};
        new AlertDialog.Builder(this).setTitle("Update SMS to the Client").setItems(new String[]{"On My Way ", "Client Reminder"},
                (dialog, which) -> startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("sms:"
                        + jobListModel.getClientDetails().getClientPhone())).putExtra("sms_body", texts[which]))).show();
    }
}
