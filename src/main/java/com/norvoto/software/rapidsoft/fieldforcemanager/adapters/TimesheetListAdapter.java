/*
 * Feeds a RecyclerView of jobs in which some entries are section headers and the rest are job
 * cards. getItemViewType marks each entry as header (0) or job (1) from isHeader,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills a card from its Jobs
 * entry. A job type code from GetJobsListByType picks the status label, its color and which
 * invoice and timesheet indicators show. Taps on a card go to a listener registered through
 * setViewCollectionClickListener, and taps on the contact number open the phone dialer. Binding a
 * running job also writes the static MyUtilities.CERTIFICATE, which is shared outside this
 * adapter.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.GetJobsListByType;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.util.ArrayList;

public class TimesheetListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Equals the value getItemViewType returns for header entries; job cards use 1.
     */
    private static final int TYPE_HEADER = 0;
    private ArrayList<Jobs> jobs;
    private Context mContext;
    /**
     * Must be set before a card can be tapped, because onClick calls it directly.
     */
    ViewCollectionClickListener viewCollectionClickListener;
    /**
     * Scratch value that each bind overwrites; it carries nothing from one row to the next.
     */
    private String JobStatus;


    /**
     * The list is kept by reference, so changes to it show only after the caller notifies the
     * adapter.
     */
    public TimesheetListAdapter(Context mContext, ArrayList<Jobs> jobs) {

        this.jobs = jobs;
        this.mContext = mContext;
    }

    public void setViewCollectionClickListener(ViewCollectionClickListener viewCollectionClickListener) {
        this.viewCollectionClickListener = viewCollectionClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The view type comes from getItemViewType, so header entries get the header layout and
        // every other entry gets the job card layout.
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header, parent, false);
            return new VHHeader(v);
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_jobs_details, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // This check must agree with getItemViewType, otherwise the casts to VHHeader or
        // ViewHolder below fail.
        if (jobs.get(position).isHeader()) {
            ((VHHeader) holder).tvHeader.setText(jobs.get(position).getHeaderText());
        } else {
            GetJobsListByType getJobsListByType = new GetJobsListByType();

            // The returned code drives both the colored status text and the indicator switch
            // further down.
            int jobType = getJobsListByType.getJobType(jobs.get(position));

            ViewHolder listHolder = (ViewHolder) holder;
            // Html.fromHtml turns each &nbsp; into a U+00A0 character in the displayed text; the
            // order number is appended as is, so any markup in it is rendered.
            listHolder.jobOrderId.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Work Order No&nbsp; &nbsp;:</b></font> &nbsp;" + jobs.get(position).getOrderNo()));

            // Codes 0 to 5 have their own label and color; any other value, 6 included, shows
            // "Unassigned".
            if (jobType == 0) {
                JobStatus = "Pending";
                listHolder.jobOrderStatus.setText(Html.fromHtml("<font color= \"#FFBE5F\"><b>" + JobStatus + "</b></font>"));
            } else if (jobType == 1) {
                JobStatus = "Accepted";
                listHolder.jobOrderStatus.setText(Html.fromHtml("<font color= \"#326CB2\"><b>" + JobStatus + "</b></font>"));
            } else if (jobType == 2) {
                JobStatus = "Running";
                listHolder.jobOrderStatus.setText(Html.fromHtml("<font color= \"#38B967\"><b>" + JobStatus + "</b></font>"));
            } else if (jobType == 3) {
                JobStatus = "Paused";
                listHolder.jobOrderStatus.setText(Html.fromHtml("<font color= \"#E662F0\"><b>" + JobStatus + "</b></font>"));
            } else if (jobType == 4) {
                JobStatus = "Completed";
                listHolder.jobOrderStatus.setText(Html.fromHtml("<font color= \"#5C5C5C\"><b>" + JobStatus + "</b></font>"));

            } else if (jobType == 5) {
                JobStatus = "Decline";
                listHolder.jobOrderStatus.setText(Html.fromHtml("<font color= \"#CD3A45\"><b>" + JobStatus + "</b></font>"));
            } else {
                JobStatus = "Unassigned";
                listHolder.jobOrderStatus.setText(Html.fromHtml("<font color= \"#A1B655\"><b>" + JobStatus + "</b></font>"));

            }

            listHolder.jobAddress.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Job Address  &emsp  :</b></font> &nbsp;" + jobs.get(position).getLocationAddress()));
            listHolder.jobOrderDate.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Scheduled Date :</b></font> &nbsp;" + jobs.get(position).getDateBooked()
            ));
            // Shows the start and finish times as one range separated by "- ".
            listHolder.jobOrderTime.setText(Html.fromHtml(jobs.get(position).getOnlineTcStart() + "- " + jobs.get(position).getOnlineTcFinish()));

            listHolder.companyName.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Client Name &emsp &nbsp; :</b></font> &nbsp;" + jobs.get(position).getClientName()));
            listHolder.contactName.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Contact Name &nbsp;&nbsp;&nbsp;:</b></font> &nbsp;" + jobs.get(position).getOnsiteSupervisorName()));
            // Set as plain text with no label, because this view is also the tap target that dials
            // the number.
            listHolder.contactNumber.setText(jobs.get(position).getOnsiteSupervisorContact());
            listHolder.jobTitle.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Job Title &emsp; &emsp;&nbsp; &nbsp;:</b></font> &nbsp;" + jobs.get(position).getJobTitle()));
            // Each case below appends the status name to this label; the default case leaves it as
            // the label alone.
            String jobTypeText = "<font color = \"#669999\"><b>Job Status:</b></font> ";

            // Every case sets the visibility of all three indicators, because recycled views keep
            // whatever a previous row left. The default case changes none of them.
            switch (jobType) {
                case 0:
                    listHolder.invoicesubmitted.setVisibility(View.GONE);
                    listHolder.timesheettxt.setVisibility(View.GONE);
                    listHolder.chktimesheetimg.setVisibility(View.GONE);
                    JobStatus = "Pending";
                    jobTypeText += (JobStatus);
                    break;
                case 1:
                    listHolder.invoicesubmitted.setVisibility(View.GONE);
                    listHolder.timesheettxt.setVisibility(View.GONE);
                    listHolder.chktimesheetimg.setVisibility(View.GONE);
                    JobStatus = "Accepted";
                    jobTypeText += (JobStatus);
                    break;
                case 2:
                    listHolder.invoicesubmitted.setVisibility(View.GONE);
                    listHolder.timesheettxt.setVisibility(View.GONE);
                    listHolder.chktimesheetimg.setVisibility(View.GONE);
                    // The last word of the work order line is kept as the current certificate
                    StringBuilder certiStr = new StringBuilder(listHolder.jobOrderId.getText().length());
                    certiStr.append(listHolder.jobOrderId.getText());
                    // Splits on runs of spaces and U+00A0 characters. For order number WO123 the
                    // text reads "Work Order No : WO123", the tokens are Work, Order, No, ":" and
                    // WO123, and WO123 is kept. An order number containing a space keeps only its
                    // last word. An empty one leaves ":" as the last token, because split drops
                    // trailing empty strings.
                    String[] certi = certiStr.toString().split("[ \\u00a0]+");
                    // Static and shared, so whichever running job was bound most recently sets the
                    // value, and scrolling can change it.
                    MyUtilities.CERTIFICATE = certi[certi.length - 1];
                    JobStatus = "Running";
                    jobTypeText += (JobStatus);
                    break;
                case 3:
                    listHolder.invoicesubmitted.setVisibility(View.GONE);
                    // Only the value 1 shows the submitted-timesheet text and icon; any other
                    // value hides both.
                    int suuccess = jobs.get(position).getIsTimeSheetAlreadyUploaded();
                    if (suuccess == 1) {

                        listHolder.timesheettxt.setVisibility(View.VISIBLE);
                        listHolder.chktimesheetimg.setVisibility(View.VISIBLE);
                        listHolder.timesheettxt.setTextColor(Color.parseColor("#990099"));
                        listHolder.timesheettxt.setText(R.string.submit_timesheet);
                    } else {

                        listHolder.timesheettxt.setVisibility(View.GONE);
                        listHolder.chktimesheetimg.setVisibility(View.GONE);
                    }
                    JobStatus = "Paused";
                    jobTypeText += (JobStatus);
                    break;
                // Completed jobs always show the invoice line. The flag chooses between the
                // submitted text and the ready text, each with its own color.
                case 4:
                    int isuccess = jobs.get(position).getIsInvoiceAlreadyUploaded();
                    if (isuccess == 1) {

                        listHolder.invoicesubmitted.setVisibility(View.VISIBLE);
                        listHolder.invoicesubmitted.setText(R.string.submit_invoice);
                        listHolder.invoicesubmitted.setTextColor(Color.parseColor("#009900"));
                    } else {
                        listHolder.invoicesubmitted.setText(R.string.ready_invoice);
                        listHolder.invoicesubmitted.setTextColor(Color.parseColor("#CC6600"));
                        listHolder.invoicesubmitted.setVisibility(View.VISIBLE);
                    }
                    // The timesheet indicators follow the same rule as in the paused case.
                    int success = jobs.get(position).getIsTimeSheetAlreadyUploaded();
                    if (success == 1) {

                        listHolder.timesheettxt.setVisibility(View.VISIBLE);
                        listHolder.chktimesheetimg.setVisibility(View.VISIBLE);
                        listHolder.timesheettxt.setTextColor(Color.parseColor("#990099"));
                        listHolder.timesheettxt.setText(R.string.submit_timesheet);
                    } else {

                        listHolder.timesheettxt.setVisibility(View.GONE);
                        listHolder.chktimesheetimg.setVisibility(View.GONE);
                    }

                    JobStatus = "Completed";
                    jobTypeText += (JobStatus);

                    break;

                case 5:
                    listHolder.invoicesubmitted.setVisibility(View.GONE);
                    listHolder.timesheettxt.setVisibility(View.GONE);
                    listHolder.chktimesheetimg.setVisibility(View.GONE);
                    JobStatus = "Decline";
                    jobTypeText += (JobStatus);
                    break;
                case 6:
                    listHolder.invoicesubmitted.setVisibility(View.GONE);
                    listHolder.timesheettxt.setVisibility(View.GONE);
                    listHolder.chktimesheetimg.setVisibility(View.GONE);
                    JobStatus = "Unassigned";
                    jobTypeText += (JobStatus);
                    break;

                default:
                    break;
            }

            // Renders the accumulated label and status, for example "Job Status: Completed".
            listHolder.jobType.setText(Html.fromHtml(jobTypeText));
        }

    }

    @Override
    public int getItemCount() {
        return jobs == null ? 0 : jobs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Headers return TYPE_HEADER; every other entry uses the job card layout.
        if (jobs.get(position).isHeader()) {
            return 0;
        }
        return 1;
    }

    class VHHeader extends RecyclerView.ViewHolder {
        TextView tvHeader;

        public VHHeader(View itemView) {
            super(itemView);
            // Only the header text view is looked up, since a header row shows just its header
            // text.
            tvHeader = itemView.findViewById(R.id.text1);
        }
    }

    /**
     * An inner, non-static class, so onClick can reach the adapter's jobs list, context and
     * listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView jobOrderId, jobAddress, jobOrderDate, jobOrderStatus;
        private TextView jobOrderTime, companyName, jobType, contactName, contactNumber, jobTitle;
        private TextView invoicesubmitted, timesheettxt;
        private RelativeLayout rlClick;
        private ImageView chktimesheetimg;

        public ViewHolder(View itemView) {
            super(itemView);
            jobOrderId = itemView.findViewById(R.id.job_order_id);
            jobOrderStatus = itemView.findViewById(R.id.job_order_status);
            jobAddress = itemView.findViewById(R.id.job_address);
            jobOrderDate = itemView.findViewById(R.id.job_order_date);
            jobOrderTime = itemView.findViewById(R.id.job_order_time);
            companyName = itemView.findViewById(R.id.company_name);
            jobType = itemView.findViewById(R.id.job_type);
            contactName = itemView.findViewById(R.id.contact_name);
            contactNumber = itemView.findViewById(R.id.contact_number);
            jobTitle = itemView.findViewById(R.id.job_title_row);
            invoicesubmitted = itemView.findViewById(R.id.invoicesubmitted);
            timesheettxt = itemView.findViewById(R.id.timesheet_submitted);
            chktimesheetimg = itemView.findViewById(R.id.timesheet_sub_img);
            rlClick = itemView.findViewById(R.id.rl_click);
            // The card area and the phone number share this handler, and onClick tells them apart
            // by view id.
            rlClick.setOnClickListener(this);
            contactNumber.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_click:
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is
                    // being removed or the data is changing, so this lookup relies on a settled
                    // position.
                    viewCollectionClickListener.onViewCollection(getAdapterPosition(), jobs.get(getAdapterPosition()));
                    break;
                case R.id.contact_number:
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is involved.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri uri = Uri.parse("tel:" + jobs.get(getAdapterPosition()).getOnsiteSupervisorContact());
                    intent.setData(uri);
                    mContext.startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Implemented by the screen that hosts the list; it receives the tapped position together with
     * its Jobs entry.
     */
    public interface ViewCollectionClickListener {
        void onViewCollection(int position, Jobs jobs);
    }
}
