/*
 * Shows a list of estimates (quotes) filtered by a date range chosen from a dialog, and loads each
 * page through the LoadList AsyncTask. A tapped row opens an action dialog whose callbacks open
 * the edit, send or detail screen. The date button's label doubles as the filter state: LoadList
 * reads its text prefix to choose which pair of date fields to query, so each choice must set both
 * the label and its dates before a load starts. The estimates field is shared by every load: a
 * fresh load clears it, a More load appends to it, and the adapter keeps showing that same list.
 * Custom ranges come back from the schedule screen through onActivityResult.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.EstimateAdapterModify;
import com.norvoto.software.rapidsoft.fieldforcemanager.fragment.ActionAlertDialogFragmentEstimate;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Estimate;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.EstimateType;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class EstimateListModify extends CommonActivity implements ActionAlertDialogFragmentEstimate.ActionAlertDialogFragmentClickListener {

    String error;
    String limit;
    TextView emptyview;
    ProgressBar bar, moreBar;

    /**
     * Starts at 1 and goes up by one on each More tap; a restored bundle overwrites it with its
     * saved page.
     */
    int pageNo = 1;
    /**
     * Taken from the jobType extra and passed as the first argument of every getEstimates call.
     */
    int navigationItem = 0;

    String total;
    Button more;
    Button jobsDateWise;
    Button addEstimate;

    private RecyclerView rv_estimate;

    private boolean isSelect;

    /**
     * yyyy-MM-dd strings: startDate/endDate come from the schedule screen, start/end hold today
     * and five days back, and startNext/endNext hold today and five days ahead.
     */
    String startDate, endDate, start, end, startNext, endNext;

    String Orgid;
    boolean isMultiTax;
    EstimateAdapterModify adapter;
    SharedPreferences preferences;
    public ProgressDialog pdialog;
    String c_unassigned_job;
    String selectedDate;
    /**
     * LoadList tells the choices apart by the first word of the button label (Today, Previous,
     * Next); any other label falls through to the picked range.
     */
    String[] jobsDate = new String[]
            {"Today Quotes", "Previous 5 Days Quotes", "Next 5 Days Quotes", "Quotes By Date"};

    /**
     * Backing list shared by every LoadList and by the adapter; a fresh load clears it in place,
     * so the adapter keeps pointing at the same object.
     */
    ArrayList<Estimate> estimates;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies when the layout is inflated.
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        estimates=new ArrayList<>();
        setContentView(R.layout.estimate_new_list_item);
        jobsDateWise = (Button) findViewById(R.id.jobs_date_wise);
        final Date curdate = new Date();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The default filter is today: LoadList uses selectedDate as both the start and the end of
        // the range.
        selectedDate = sdf.format(curdate);

        ArrayAdapter<String> Dadapter = new ArrayAdapter<>(EstimateListModify.this, android.R.layout.simple_spinner_item, jobsDate);
        Dadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Dadapter.notifyDataSetChanged();
        jobsDateWise.setText("Today Quotes");
        rv_estimate = findViewById(R.id.rv_estimate);
        bar = (ProgressBar) findViewById(R.id.progress);

        addEstimate = (Button) findViewById(R.id.add_estimate);
        addEstimate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Open the screen for creating a new estimate
                startActivityForResult(new Intent(EstimateListModify.this, AddEstimate.class), 2);

            }
        });
        emptyview = (TextView) findViewById(R.id.empty_list_view);

        // The More button and its progress bar come from a separately inflated layout with no
        // parent.
        View view1 = getLayoutInflater().inflate(R.layout.morebutton, null);
        more = (Button) view1.findViewById(R.id.more);
        moreBar = view1.findViewById(R.id.morebar);

        SharedPreferences pref = getSharedPreferences("pref", 0);
        String temp = pref.getString("is_multi_tax_invoice_type", "");
        // Only the exact string "1" turns multi-tax on; a missing key reads as empty and leaves it
        // off. The flag is forwarded to every getEstimates call.
        if (TextUtils.equals(temp, "1"))
            isMultiTax = true;
        else
            isMultiTax = false;
        preferences = getSharedPreferences("pref", 0);
        Orgid = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");

        c_unassigned_job = preferences.getString("employee_self_job_assign", "0");
        navigationItem = getIntent().getIntExtra("jobType", 0);
        // Whether the list was opened for selecting an item
        isSelect = getIntent().getBooleanExtra("select", false);

        // Try to load a list
        try {
            // The saved state is passed so that a recreated activity restores its list from the
            // bundle instead of fetching it again.
            new LoadList(this, false, savedInstanceState).execute(navigationItem);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        jobsDateWise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jobs[] =
                        new String[]
                                {"Today Quotes", "Previous 5 Days Quotes", "Next 5 Days Quotes", "Quotes By Date"};
                ArrayAdapter<String> Jadapter = new ArrayAdapter<>(EstimateListModify.this, android.R.layout.select_dialog_item, jobs);
                AlertDialog.Builder builder = new AlertDialog.Builder(EstimateListModify.this);
                builder.setAdapter(Jadapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each case sets the button label before starting LoadList, because
                        // doInBackground chooses the query dates from that label.
                        switch (which) {
                            case 0:
                                jobsDateWise.setText("Today Quotes");
                                final Date curdate = new Date();
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                selectedDate = sdf.format(curdate);
                                // These reloads reuse the onCreate bundle, so after a recreation
                                // they take the bundle path rather than querying.
                                new LoadList(EstimateListModify.this, false, savedInstanceState).execute(navigationItem);
                                break;

                            case 1:
                                jobsDateWise.setText("Previous 5 Days Quotes");
                                final Date curdate1 = new Date();
                                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                long oneDayInMillis = (long) 1000 * 60 * 60 * 24;
                                // Five days is 5 × 86,400,000 = 432,000,000 ms, which is
                                // subtracted from the current time.
                                long tenDayInMillis = oneDayInMillis * 5;
                                long aheadTimeInMillis = curdate1.getTime() - (tenDayInMillis);
                                Date resultdate = new Date(aheadTimeInMillis);

                                start = sdf1.format(curdate1);
                                // start is today and end is five days earlier; LoadList passes
                                // them as (end, start), so the range runs from the older date up
                                // to today.
                                end = sdf1.format(resultdate);
                                System.out.println("start and end date" + start + "\n" + end);
                                new LoadList(EstimateListModify.this, false, savedInstanceState).execute(navigationItem);
                                break;

                            case 2:
                                jobsDateWise.setText("Next 5 Days Quotes");
                                final Date curdate2 = new Date();
                                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                long mills = (long) 1000 * 60 * 60 * 24;
                                long fiveDayInMillis = mills * 5;
                                long mTimeInMillis = curdate2.getTime() + (fiveDayInMillis);
                                Date Resultdate = new Date(mTimeInMillis);

                                startNext = sdf2.format(curdate2);
                                // startNext is today and endNext is five days later; LoadList
                                // passes them in that order.
                                endNext = sdf2.format(Resultdate);
                                System.out.println("start and end date" + startNext + "\n" + endNext);
                                new LoadList(EstimateListModify.this, false, savedInstanceState).execute(navigationItem);
                                break;


                            case 3:
                                jobsDateWise.setText("Quotes By Date");
                                Intent estimateDate = new Intent(EstimateListModify.this, EstimateSchedule.class);
                                // Request code 1 brings back startDate and endDate in
                                // onActivityResult; the label already reads Quotes By Date, so
                                // LoadList takes its last branch and uses them.
                                startActivityForResult(estimateDate, 1);
                                break;

                            case 4:
                                jobsDateWise.setText("All Jobs");
                                selectedDate = "";
                                new LoadList(EstimateListModify.this, false, savedInstanceState).execute(navigationItem);
                                break;
                        }
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        more.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // isMoreClicked skips the clear in doInBackground, so the existing rows stay and
                // the new results are appended.
                pageNo++;
                // Always load the more list items according to the start
                // position and limits per call
                new LoadList(EstimateListModify.this, true, null).execute(navigationItem);

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled results are ignored; only RESULT_OK reloads the list.
        if (resultCode == RESULT_OK) {
            data.getIntExtra("position", 0);
            if (requestCode == 1) {
                startDate = data.getStringExtra("startDate");
                endDate = data.getStringExtra("endDate");
                new LoadList(this, false, null).execute(navigationItem);
                System.out.println("StartDate" + startDate);
            } else if (requestCode == 2) {
                // Request code 2 is the add-estimate screen; the list reloads so the new entry can
                // appear.
                new LoadList(this, false, null).execute(navigationItem);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void editQuote(Estimate estimate) {

        // Callback from the action dialog; the estimate is passed under the estimates key.
        Intent intent = new Intent(EstimateListModify.this, EditEstimate.class);
        intent.putExtra("estimates", estimate);
        startActivity(intent);

    }

    @Override
    public void sendQuote(Estimate estimate) {
        Intent sendEstimatesIntent = new Intent(EstimateListModify.this, SendMailEstimate.class);
        // Opens the mail screen in select mode with jobType 4, from set to Estimate, and the
        // estimate under Jobs.
        sendEstimatesIntent.putExtra("jobType", 4);
        sendEstimatesIntent.putExtra("from", "Estimate");
        sendEstimatesIntent.putExtra("select", true);
        sendEstimatesIntent.putExtra("Jobs", estimate);
        startActivity(sendEstimatesIntent);
    }

    @Override
    public void quoteDetaile(Estimate estimate) {
        Intent intent = new Intent(EstimateListModify.this, EstimatesDetails.class);
        intent.putExtra("estimates", estimate);
        startActivity(intent);
    }

    /**
     * Runs one list load. onPreExecute switches to a progress view, and doInBackground fills the
     * shared estimates list either from a saved bundle or from EstimateType. onPostExecute copies
     * limit, total and error, binds the adapter and decides whether More stays visible.
     */
    class LoadList extends AsyncTask<Integer, Void, Boolean> {

        boolean isMoreClicked;
        EstimateListModify activity;
        EstimateType estimateListByType;
        Bundle bundle;

        public LoadList(EstimateListModify activity,
                        boolean isMoreClicked,
                        Bundle savedInstanceState) {
            this.activity = activity;
            this.isMoreClicked = isMoreClicked;
            this.bundle = savedInstanceState;
        }

        @Override
        protected void onPreExecute() {

            // A More load shows only the small spinner and keeps the current rows visible; a full
            // load hides the list behind the main progress bar.
            if (isMoreClicked) {
                moreBar.setVisibility(View.VISIBLE);
                more.setVisibility(View.GONE);

            } else {
                rv_estimate.setVisibility(View.GONE);
                bar.setVisibility(View.VISIBLE);

            }
            emptyview.setVisibility(View.GONE);
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(final Integer... navs) {

            try {
                // A non-null bundle restores page, list, total, error and limit from those keys.
                // It returns true only when the restored list has rows.
                if (bundle != null) {
                    pageNo = bundle.getInt("page");
                    estimates = (ArrayList<Estimate>) bundle.getSerializable("list");
                    total = bundle.getString("total");
                    error = bundle.getString("error");
                    limit = bundle.getString("limit");
                    return !(estimates == null || estimates.size() == 0);

                } else {
                    if (getIntent() == null)
                        return false;

                    String userId = MyUtilities.getStrngPreference(
                            MyUtilities.PREF_USER_ID, activity);
                    String orgId = MyUtilities.getStrngPreference(
                            MyUtilities.PREF_ORGANISATION_ID, activity);

                    estimateListByType = new EstimateType();

                    // A fresh load empties the list in place; a More load keeps it so that the
                    // next results are appended.
                    if (!isMoreClicked) {
                        if (estimates != null) {
                            estimates.clear();
                        } else {
                            estimates = new ArrayList<>();
                        }

                    }

                    boolean isSelectFromDateRange = activity.getIntent().getBooleanExtra("select", false);
                    ArrayList<Estimate> list;
                    // The query range follows the button label: Today uses selectedDate twice,
                    // Previous uses end then start, Next uses startNext then endNext, and any
                    // other label uses the picked startDate and endDate.
                    if(jobsDateWise.getText().toString().startsWith("Today"))
                        list = estimateListByType.getEstimates(navs[0], userId, selectedDate,selectedDate,isMultiTax);
                    else if (jobsDateWise.getText().toString().startsWith("Previous"))
                        list = estimateListByType.getEstimates(navs[0], userId, end, start,isMultiTax);
                    else if (jobsDateWise.getText().toString().startsWith("Next"))
                        list = estimateListByType.getEstimates(navs[0], userId, startNext, endNext,isMultiTax);
                    else
                        list = estimateListByType.getEstimates(navs[0], userId, startDate, endDate,isMultiTax);
                    String from = getIntent().getStringExtra("from");
                    if (isSelectFromDateRange || (from != null && from.equals("hs"))) {
                        for (Estimate estimate : list) {

                        }
                    }

                    if (list != null || !list.isEmpty()) {
                        estimates.addAll(list);
                    }
                    // True only when this call returned at least one estimate.
                    return !(list == null || list.size() == 0); // false for
                    // unsuccessful
                    // retrival
                    // of jobs.
                }

            } catch (Exception e) {
                // Any exception thrown while fetching or merging ends the load with false.
                return false;
            }
        }

        @Override
        protected void onPostExecute(final Boolean result) {
            rv_estimate.setVisibility(View.VISIBLE);
            bar.setVisibility(View.GONE);


            // estimateListByType is created only on the fetch path, so it is read only when no
            // bundle was given; on the bundle path the restored limit, total and error are kept.
            if (bundle == null) {


                limit = estimateListByType.getLimit();
                total = estimateListByType.getTotal();
                error = estimateListByType.getError();
            }

            if (error == null) {

                // A null error starts another fresh, non-More load with no bundle.
                new LoadList(activity, false, null).execute(navigationItem);
            } else {

                if (activity != null && estimates != null
                        && estimates.size() >= 1) {

                    int last = estimates.size();
                    // The adapter is created once over the shared list; later loads only notify
                    // it, because the list is changed in place.
                    if (adapter == null) {
                        adapter = new EstimateAdapterModify(activity, estimates);

                        rv_estimate.setAdapter(adapter);
                        rv_estimate.setLayoutManager(new LinearLayoutManager(EstimateListModify.this));
                        adapter.notifyDataSetChanged();
                        adapter.setViewCollectionClickListener(new EstimateAdapterModify.ViewCollectionClickListener() {
                            @Override
                            public void onViewCollection(int position, Estimate estimate) {
                                showActionDialog(position, estimate);

                            }
                        });
                    } else adapter.notifyDataSetChanged();
                    emptyview.setVisibility(View.GONE);
                    // total is parsed as an integer. For example, total "25" with 10 rows loaded
                    // leaves 15, so More is shown; 10 of 10 hides it.
                    int leftJobs = (Integer.valueOf(total)-estimates.size());
                    if (leftJobs > 0)
                        more.setVisibility(View.VISIBLE);
                    else
                        more.setVisibility(View.GONE);
                    String from = getIntent().getStringExtra("from");
                    // When opened with from=hs, the paging button stays hidden however many rows
                    // remain.
                    if (from != null && from.equals("hs")) {
                        rv_estimate.setVisibility(View.VISIBLE);
                        bar.setVisibility(View.GONE);
                        more.setVisibility(View.GONE);
                    }
                    if (MyUtilities.debug) {

                        Log.v("numbers", "L=" + limit + " T=" + total + " R=" + leftJobs);
                    }

                } else {
                    emptyview.setVisibility(View.GONE);
                    // An error value of "1" means the query found nothing; any other value shows
                    // the generic error message.
                    if (error.equals("1"))
                        emptyview.setText("No Current Quotes Found.");
                    else
                        emptyview.setText("An error has occured. Please try again");
                    emptyview.setVisibility(View.VISIBLE);
                    rv_estimate.setVisibility(View.GONE);
                }
            }

            // The small More spinner is hidden after every load, whichever path ran.
            moreBar.setVisibility(View.GONE);

            super.onPostExecute(result);

        }
    }

    /**
     * Opens the action dialog fragment with the tapped estimate under the Estimate key; its
     * choices come back through editQuote, sendQuote and quoteDetaile.
     */
    private void showActionDialog(int position, Estimate estimate) {
        Bundle dataBundle = new Bundle ();
        ActionAlertDialogFragmentEstimate actionAlertDialogFragment = new ActionAlertDialogFragmentEstimate();
        dataBundle.putSerializable("Estimate",estimate);
        actionAlertDialogFragment.setArguments(dataBundle);
        actionAlertDialogFragment.show(getSupportFragmentManager(), null);

    }


}
