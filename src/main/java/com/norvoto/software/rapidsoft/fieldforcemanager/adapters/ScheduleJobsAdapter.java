/*
 * Turns a list of jobs into scrolling rows, where each entry is either a section header or a job
 * card, chosen by the entry's isHeader flag in getItemViewType and onCreateViewHolder.
 * onBindViewHolder asks GetJobsListByType for a status code from 0 to 6 and uses it to pick the
 * coloured status label, which extra lines (timesheet and invoice) are shown, and whether the
 * message button works. Taps on a card or on its message button go to one
 * ViewCollectionClickListener with an action string. The call and directions buttons start dialer
 * and maps intents directly. Binding a running job also writes its order number into the shared
 * MyUtilities.CERTIFICATE field.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.content.ActivityNotFoundException;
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

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.GetJobsListByType;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.util.ArrayList;

public class ScheduleJobsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * View type codes returned by getItemViewType and read back in onCreateViewHolder to choose
     * the layout.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_JOBS_LIST = 1;

    /**
     * Header entries and job entries share this one list, so every position index refers to the
     * same list in binding, view typing and click handling.
     */
    private ArrayList<Jobs> jobs;
    private Context mContext;
    /**
     * Must be set through the setter before a card or message button is tapped, because onClick
     * calls it without a null check.
     */
    ViewCollectionClickListener viewCollectionClickListener;
    /**
     * Overwritten on every job bind with the label of the row just bound, so it only ever holds
     * the most recently bound status.
     */
    private String JobStatus;

    public ScheduleJobsAdapter(Context context, ArrayList<Jobs> list) {
        jobs = list;
        mContext = context;
    }

    public void setViewCollectionClickListener(ViewCollectionClickListener viewCollectionClickListener){
        this.viewCollectionClickListener=viewCollectionClickListener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // A header layout is inflated only when getItemViewType returned TYPE_HEADER; every other
        // type gets the job card layout.
        RecyclerView.ViewHolder vh=null;
        if(viewType==TYPE_HEADER){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.header, viewGroup, false);
            vh=new VHHeader(view);
        }else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_jobs_details, viewGroup, false);
            vh = new ViewHolder(view);
        }
        return vh;
    }

    /********************** View Holder ************************************************************/
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Job card holder: it looks up its views once and handles taps on the card, call, message
         * and directions controls.
         */
        private TextView jobOrderId,jobType, jobOrderStatus, companyName, contactName, contactNumber, jobAddress, jobOrderDate, jobOrderTime, invoicesubmitted,timesheettxt,jobTitle;
        private AppCompatImageView ivCall, ivDirections;
        private AppCompatImageButton ivMessage;
        private RelativeLayout rlClick;
        private ImageView chktimesheetimg;

        /********** Constructor to initialize views ************/
        public ViewHolder(View taskView) {
            super(taskView);
            jobOrderId = taskView.findViewById(R.id.job_order_id);
            jobOrderStatus = taskView.findViewById(R.id.job_order_status);
            jobAddress = taskView.findViewById(R.id.job_address);
            jobOrderDate = taskView.findViewById(R.id.job_order_date);
            jobOrderTime = taskView.findViewById(R.id.job_order_time);
            companyName = taskView.findViewById(R.id.company_name);
            jobType = taskView.findViewById(R.id.job_type);
            contactName = taskView.findViewById(R.id.contact_name);
            contactNumber = taskView.findViewById(R.id.contact_number);
            ivCall = taskView.findViewById(R.id.ivCall);
            ivMessage = taskView.findViewById(R.id.ivMessage);
            ivDirections = taskView.findViewById(R.id.ivDirections);
            jobTitle= taskView.findViewById(R.id.job_title_row);
            invoicesubmitted = taskView.findViewById(R.id.invoicesubmitted);
            timesheettxt=taskView.findViewById(R.id.timesheet_submitted);
            chktimesheetimg=taskView.findViewById(R.id.timesheet_sub_img);

            rlClick = taskView.findViewById(R.id.rl_click);
            // All tap targets share this holder's onClick, which tells them apart by view id.
            rlClick.setOnClickListener(this);
            contactNumber.setOnClickListener(this);
            ivCall.setOnClickListener(this);
            ivMessage.setOnClickListener(this);
            ivDirections.setOnClickListener(this);
            // The message button starts disabled, and onBindViewHolder enables it again only for
            // accepted (1) and paused (3) jobs.
            ivMessage.setEnabled(false);
        }

        /********** On click Listener on fetched views ***********/
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_click:
                    // getAdapterPosition is read at tap time, so the listener gets the row's
                    // current index and job even if items shifted after binding.
                    viewCollectionClickListener.onViewCollection(getAdapterPosition(), jobs.get(getAdapterPosition()), "view_click");
                    break;
                case R.id.ivCall:
                    // ACTION_DIAL opens the dialer with the onsite supervisor's number filled in
                    // but does not place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"+jobs.get(getAdapterPosition()).getOnsiteSupervisorContact()));
                    mContext.startActivity(intent);
                    break;
                case R.id.ivDirections:
                    // Spaces in the address become '+' for the daddr query, so "12 High St" is
                    // sent as daddr=12+High+St.
                    String url = "https://maps.google.com/maps?f=d&daddr="+jobs.get(getAdapterPosition()).getLocationAddress().replaceAll(" ","+");
                    try
                    {
                        Intent intent1=new Intent(android.content.Intent.ACTION_VIEW,
                                Uri.parse(url));
                        // Pinning the maps package and activity means a phone without that app
                        // throws ActivityNotFoundException, which the catch below turns into an
                        // alert.
                        intent1.setClassName("com.google.android.apps.maps","com.google.android.maps.MapsActivity");
                        mContext.startActivity(intent1);
                    }
                    catch(ActivityNotFoundException ex)
                    {
                        MyUtilities.showAlert(mContext,"Google maps is not available on your phone. Please download the maps application from play store.");
                    }
                    break;
                case R.id.ivMessage:
                    // Unlike call and directions, SMS is handed to the listener with the
                    // "send_sms" action rather than started here.
                    viewCollectionClickListener.onViewCollection(getAdapterPosition(), jobs.get(getAdapterPosition()), "send_sms");
                    break;
            }
        }
    }

    class VHHeader extends RecyclerView.ViewHolder {
        TextView tvHeader;
        public VHHeader(View itemView) {
            super(itemView);
            tvHeader =  itemView.findViewById(R.id.text1);
        }
    }

    /********** Set job data to fetched views *********/
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        // Header entries show only their header text; the cast below matches because
        // getItemViewType chose VHHeader for the same isHeader flag.
        if(jobs.get(position).isHeader()){
            VHHeader holder= (VHHeader) holder1;
            holder.tvHeader.setText(jobs.get(position).getHeaderText());
        }else{
        // Status code from 0 to 6, used twice: first for the coloured status label, then in the
        // switch that sets visibility and the message button.
        int jobType = new GetJobsListByType().getJobType(jobs.get(position));
            ViewHolder holder=(ViewHolder) holder1;
        // Html.fromHtml turns each &nbsp; into a U+00A0 character, which the split in the running
        // case depends on.
        holder.jobOrderId.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Work Order No&nbsp; &nbsp;:</b></font> &nbsp;" +jobs.get(position).getOrderNo()));
        if (jobType == 0) {
            this.JobStatus = "Pending";
            holder.jobOrderStatus.setText(Html.fromHtml("<font color= \"#FFBE5F\"><b>" + JobStatus +"</b></font>"));
        }
        else if (jobType == 1) {
            this.JobStatus = "Accepted";
            holder.jobOrderStatus.setText(Html.fromHtml("<font color= \"#326CB2\"><b>" + JobStatus +"</b></font>"));
        }
        else if (jobType == 2) {
            this.JobStatus = "Running";
            holder.jobOrderStatus.setText(Html.fromHtml("<font color= \"#38B967\"><b>" + JobStatus +"</b></font>"));
        }
        else if (jobType == 3) {
            this.JobStatus = "Paused";
            holder.jobOrderStatus.setText(Html.fromHtml("<font color= \"#E662F0\"><b>" + JobStatus +"</b></font>"));
        }
        else if (jobType == 4) {
            this.JobStatus = "Completed";
            holder.jobOrderStatus.setText(Html.fromHtml("<font color= \"#5C5C5C\"><b>" + JobStatus +"</b></font>"));
        }
        else if (jobType == 5) {
            this.JobStatus = "Decline";
            holder.jobOrderStatus.setText(Html.fromHtml("<font color= \"#CD3A45\"><b>" + JobStatus +"</b></font>"));
        }
        else {
            this.JobStatus = "Unassigned";
            holder.jobOrderStatus.setText(Html.fromHtml("<font color= \"#A1B655\"><b>" + JobStatus +"</b></font>"));
        }
            holder.jobAddress.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Job Address  &emsp  :</b></font> &nbsp;" + jobs.get(position).getLocationAddress()));
            holder.jobOrderDate.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Scheduled Date :</b></font> &nbsp;"+jobs.get(position).getDateBooked()));
            // The start and finish values are shown as "start- finish" with no label.
            holder.jobOrderTime.setText(Html.fromHtml(jobs.get(position).getOnlineTcStart() + "- " + jobs.get(position).getOnlineTcFinish()));
            holder.companyName.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Client Name &emsp &nbsp; :</b></font> &nbsp;" + jobs.get(position).getClientName()));
        holder.contactName.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Contact Name &nbsp;&nbsp;&nbsp;:</b></font> &nbsp;"+jobs.get(position).getOnsiteSupervisorName()));
        holder.contactNumber.setText(jobs.get(position).getOnsiteSupervisorContact());
        holder.jobTitle.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Job Title &emsp; &emsp;&nbsp; &nbsp;:</b></font> &nbsp;"+jobs.get(position).getJobTitle()));
        String jobTypeText ="<font color = \"#669999\"><b>Job Status:</b></font> ";
        // Each case sets visibility for every view it touches, because recycled holders keep
        // whatever the previous row left visible.
        switch (jobType) {
            case 0:
                holder.invoicesubmitted.setVisibility(View.GONE);
                holder.timesheettxt.setVisibility(View.GONE);
                holder.chktimesheetimg.setVisibility(View.GONE);
                holder.ivMessage.setEnabled(false);
                Glide.with(mContext).load(R.drawable.ic_baseline_message_disabled).into(holder.ivMessage);
                jobTypeText += "Pending";
                break;
            case 1:
                holder.invoicesubmitted.setVisibility(View.GONE);
                holder.timesheettxt.setVisibility(View.GONE);
                holder.chktimesheetimg.setVisibility(View.GONE);
                holder.ivMessage.setEnabled(true);
                Glide.with(mContext).load(R.drawable.ic_baseline_message).into(holder.ivMessage);
                jobTypeText += "Accepted";
                break;
            case 2:
                holder.invoicesubmitted.setVisibility(View.GONE);
                holder.timesheettxt.setVisibility(View.GONE);
                holder.chktimesheetimg.setVisibility(View.GONE);
                holder.ivMessage.setEnabled(false);
                Glide.with(mContext).load(R.drawable.ic_baseline_message_disabled).into(holder.ivMessage);
                // Splits the rendered order line on runs of spaces and non-breaking spaces and
                // keeps the last token; "Work Order No : 1234" yields "1234", and an order number
                // containing a space keeps only its last word.
                String[] jbNo = new StringBuilder(holder.jobOrderId.getText().length()).append(holder.jobOrderId.getText()).toString().split("[ \\u00a0]+");
                // Global value: whichever running job was bound most recently wins.
                MyUtilities.CERTIFICATE = jbNo[jbNo.length - 1];
                jobTypeText += "Running";
                break;
            case 3:
                holder.invoicesubmitted.setVisibility(View.GONE);
                holder.ivMessage.setEnabled(true);
                Glide.with(mContext).load(R.drawable.ic_baseline_message).into(holder.ivMessage);
                // Paused jobs show the timesheet line and tick only when the job reports its
                // timesheet uploaded (value 1); the invoice line stays hidden.
                if(jobs.get(position).getIsTimeSheetAlreadyUploaded()==1){
                    holder.timesheettxt.setVisibility(View.VISIBLE);
                    holder.chktimesheetimg.setVisibility(View.VISIBLE);
                    holder.timesheettxt.setTextColor(Color.parseColor("#990099"));
                    holder.timesheettxt.setText(R.string.submit_timesheet);
                }else {
                    holder.timesheettxt.setVisibility(View.GONE);
                    holder.chktimesheetimg.setVisibility(View.GONE);
                }
                jobTypeText += "Paused";
                break;
            case 4:
                holder.ivMessage.setEnabled(false);
                Glide.with(mContext).load(R.drawable.ic_baseline_message_disabled).into(holder.ivMessage);
                // Completed jobs always show the invoice line, in green with the submitted text
                // when the invoice is uploaded (1) and in orange with the ready text otherwise.
                if(jobs.get(position).getIsInvoiceAlreadyUploaded()==1){
                    holder.invoicesubmitted.setVisibility(View.VISIBLE);
                    holder.invoicesubmitted.setText(R.string.submit_invoice);
                    holder.invoicesubmitted.setTextColor(Color.parseColor("#009900"));
                }else {
                    holder.invoicesubmitted.setText(R.string.ready_invoice);
                    holder.invoicesubmitted.setTextColor(Color.parseColor("#CC6600"));
                    holder.invoicesubmitted.setVisibility(View.VISIBLE);
                }
                if(jobs.get(position).getIsTimeSheetAlreadyUploaded()==1){
                    holder.timesheettxt.setVisibility(View.VISIBLE);
                    holder.chktimesheetimg.setVisibility(View.VISIBLE);
                    holder.timesheettxt.setTextColor(Color.parseColor("#990099"));
                    holder.timesheettxt.setText(R.string.submit_timesheet);
                }else {
                    holder.timesheettxt.setVisibility(View.GONE);
                    holder.chktimesheetimg.setVisibility(View.GONE);
                }
                jobTypeText += "Completed";
                break;
            case 5:
                holder.invoicesubmitted.setVisibility(View.GONE);
                holder.timesheettxt.setVisibility(View.GONE);
                holder.chktimesheetimg.setVisibility(View.GONE);
                holder.ivMessage.setEnabled(false);
                Glide.with(mContext).load(R.drawable.ic_baseline_message_disabled).into(holder.ivMessage);
                jobTypeText += "Decline";
                break;
            case 6:
                holder.invoicesubmitted.setVisibility(View.GONE);
                holder.timesheettxt.setVisibility(View.GONE);
                holder.chktimesheetimg.setVisibility(View.GONE);
                holder.ivMessage.setEnabled(false);
                Glide.with(mContext).load(R.drawable.ic_baseline_message_disabled).into(holder.ivMessage);
                jobTypeText += "Unassigned";
                break;
        }holder.jobType.setText(Html.fromHtml(jobTypeText));
    }
    }

    /********** get Number of jobs *********/
    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are requested and jobs.get is never reached.
        return jobs == null ? 0 : jobs.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(jobs.get(position).isHeader())
            return TYPE_HEADER;
        return TYPE_JOBS_LIST;
    }

    public interface ViewCollectionClickListener {
        void onViewCollection(int position,Jobs jobs,String action);
    }
}
