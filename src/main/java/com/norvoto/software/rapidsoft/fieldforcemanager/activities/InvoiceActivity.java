package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.InvoiceAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.ManageInvoiceAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.fragment.ActionAlertDialogFragmentInvoice;
import com.norvoto.software.rapidsoft.fieldforcemanager.fragment.ActionAlertDialogFragmentManageInvoice;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.GetJobsListByType;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home's Invoice tile: the employee's completed jobs to invoice (a chosen job goes back as "job") and, under
 * "Manage Invoice", the invoices made, to view or to record a payment against.
 */
public class InvoiceActivity extends AppCompatActivity implements
        ActionAlertDialogFragmentInvoice.ActionAlertDialogFragmentClickListener,
        ActionAlertDialogFragmentManageInvoice.ActionAlertDialogFragmentClickListener {

    RecyclerView rvJobs, rvInvoices;
    TextView emptyview;
    ProgressBar bar;
    Button jobsDateWise;
    String startDate, endDate;
    boolean manage;
    ArrayList<Jobs> jobs = new ArrayList<>();
    ArrayList<InvoiceList> invoices = new ArrayList<>();
    InvoiceAdapter jobAdapter;
    ManageInvoiceAdapter invoiceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_list_view_activity_new);
        rvJobs = findViewById(R.id.rv_invoice);
        rvInvoices = findViewById(R.id.rv_invoice1);
        emptyview = findViewById(R.id.empty_list_view);
        bar = findViewById(R.id.progress);
        jobsDateWise = findViewById(R.id.jobs_date_wise);
        startDate = endDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        jobsDateWise.setText("Today Jobs");

        jobAdapter = new InvoiceAdapter(this, jobs);
        jobAdapter.setViewCollectionClickListener((position, job) ->
                showActionDialog(new ActionAlertDialogFragmentInvoice(), position, job));
        rvJobs.setLayoutManager(new LinearLayoutManager(this));
        rvJobs.setAdapter(jobAdapter);
        invoiceAdapter = new ManageInvoiceAdapter(this, invoices);
        invoiceAdapter.setViewCollectionClickListener((position, invoice) ->
                showActionDialog(new ActionAlertDialogFragmentManageInvoice(), position, invoice));
        rvInvoices.setLayoutManager(new LinearLayoutManager(this));
        rvInvoices.setAdapter(invoiceAdapter);

        jobsDateWise.setOnClickListener(v -> startActivityForResult(new Intent(this, EstimateSchedule.class), 1));
        findViewById(R.id.btn_g_invoice).setOnClickListener(v -> {
            manage = false;
            new LoadList().execute();
        });
        findViewById(R.id.btn_m_invoice).setOnClickListener(v -> {
            manage = true;
            new LoadList().execute();
        });
        new LoadList().execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            startDate = data.getStringExtra("startDate");
            endDate = data.getStringExtra("endDate");
            if (requestCode == 1) {
                jobsDateWise.setText("Jobs By Date");
            }
            new LoadList().execute();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showActionDialog(BottomSheetDialogFragment sheet, int position, Serializable item) {
        Bundle dataBundle = new Bundle();
        dataBundle.putSerializable("JOBS", item);
        dataBundle.putInt("position", position);
        sheet.setArguments(dataBundle);
        sheet.show(getSupportFragmentManager(), null);
    }

    @Override
    public void inVoice(Jobs job) {
        setResult(RESULT_OK, new Intent().putExtra("job", job));
        finish();
    }

    @Override
    public void details(Jobs job) {
        startActivity(new Intent(this, InvoiceView.class).putExtra("job_id", job.getOrderNo())
                .putExtra("job_des", job.getJobDetail()).putExtra("client_account_no", job.getClientAccountNo())
                .putExtra("purchase_order_no", job.getPurchaseOrderNo()));
    }

    @Override
    public void recordPayment(InvoiceList invoice) {
        startActivityForResult(new Intent(this, InvoicePayment.class).putExtra("invoiceId", invoice.getId())
                .putExtra("invoiceNo", invoice.getInvoice_No()).putExtra("grandTotal", invoice.getGrand_Total())
                .putExtra("status", invoice.getStatus()).putExtra("dueBalance", invoice.getBalance_Amount())
                .putExtra("sDate", startDate).putExtra("eDate", endDate), 2);
    }

    @Override
    public void viewInvoice(InvoiceList invoice) {
        startActivity(new Intent(this, InvoicePrintable.class).putExtra("job_id", invoice.getJobId())
                .putExtra("job_des", "").putExtra("client_account_no", "--"));
    }

    @Override
    public void processPayment(InvoiceList invoice) {
    }

    class LoadList extends AsyncTask<Void, Void, Void> {
        ArrayList<Jobs> loadedJobs = new ArrayList<>();
        ArrayList<InvoiceList> loadedInvoices = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            bar.setVisibility(View.VISIBLE);
            emptyview.setVisibility(View.GONE);
            rvJobs.setVisibility(View.GONE);
            rvInvoices.setVisibility(View.GONE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            String orgId = MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID, InvoiceActivity.this);
            String userId = MyUtilities.getStrngPreference(MyUtilities.PREF_USER_ID, InvoiceActivity.this);
            if (!manage) {
                boolean isMultiTax = TextUtils.equals(MyUtilities.getStrngPreference("is_multi_tax_invoice_type",
                        InvoiceActivity.this), "1");
                loadedJobs.addAll(new GetJobsListByType().getInvoiceJobs(orgId, userId, startDate, endDate, isMultiTax));
                return null;
            }
            String json = new ServiceHandler().makeServiceCall(MyUtilities.url + "invoiceList/" + orgId + "/" + userId
                    + "/sDate:" + startDate + "/eDate:" + endDate, ServiceHandler.GET);
            if (json != null && !json.equals("[]")) {
                try {
                    JSONArray arry = new JSONArray(json);
                    for (int i = 0; i < arry.length(); i++) {
                        JSONObject jobj = arry.getJSONObject(i).getJSONObject("Invoice");
                        InvoiceList invoice = new InvoiceList();
                        invoice.setId(jobj.getString("id"));
                        invoice.setInvoice_No(jobj.getString("invoice_no"));
                        invoice.setJobId(jobj.getString("work_order_no"));
                        invoice.setClient_Name(jobj.getString("client_name"));
                        invoice.setInvoice_Date(jobj.getString("created"));
                        invoice.setGrand_Total(jobj.getString("grand_total"));
                        invoice.setBalance_Amount(jobj.getString("balance_due"));
                        invoice.setStatus(jobj.getString("status"));
                        loadedInvoices.add(invoice);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            bar.setVisibility(View.GONE);
            jobs.clear();
            jobs.addAll(loadedJobs);
            invoices.clear();
            invoices.addAll(loadedInvoices);
            jobAdapter.notifyDataSetChanged();
            invoiceAdapter.notifyDataSetChanged();
            if (manage ? invoices.isEmpty() : jobs.isEmpty()) {
                emptyview.setText(manage ? "No invoices found." : "No jobs to invoice found.");
                emptyview.setVisibility(View.VISIBLE);
            } else {
                (manage ? rvInvoices : rvJobs).setVisibility(View.VISIBLE);
            }
        }
    }
}
