/*
 * Shows job orders as cards with the work order number, a colored status label, title, address,
 * date and time range, client and contact, plus call, message and directions buttons.
 * onBindViewHolder turns the string order status into a number from 0 to 6. That number drives
 * both the label and whether the message button is enabled, and for a running job it leads to the
 * work order number being stored in MyUtilities.CERTIFICATE. Taps on the card and the message
 * button go to the ViewCollectionClickListener with the actions view_click and send_sms, while
 * call and directions start activities straight from mContext. onCreateViewHolder ignores the view
 * type, so every row, header or not, is bound as a job card.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.JobListModel;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.util.ArrayList;

public class HorzJobAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ArrayList<JobListModel> jobs;
    /**
     * getItemViewType returns these two values, but no layout is chosen from them.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_JOBS_LIST = 1;

    /**
     * Overwritten on every bind, so it holds the label of the most recently bound row, not of any
     * particular job.
     */
    private String JobStatus;

    public interface ViewCollectionClickListener {
        void onViewCollection(int position, JobListModel jobListModel, String action);
    }

    /**
     * Must be set before the card or message button is tapped, since onClick calls it without a
     * check.
     */
    ViewCollectionClickListener viewCollectionClickListener;

    public void setViewCollectionClickListener(ViewCollectionClickListener viewCollectionClickListener) {
        this.viewCollectionClickListener = viewCollectionClickListener;
    }


    public HorzJobAdapter(Context context, ArrayList<JobListModel> jobsList) {
        this.jobs = jobsList;
        this.mContext = context;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.horz_job_item, parent, false);
        vh = new ViewHolder(v1);

        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An empty or null status defaults to 6, which shows as Unassigned; a non-numeric status
        // makes parseInt throw NumberFormatException.
        int jobType = 6;
        if (!TextUtils.isEmpty(jobs.get(position).getOrderStatus())){
            jobType = Integer.parseInt(jobs.get(position).getOrderStatus());
        }

        final ViewHolder viewHolder = (ViewHolder) holder;

        // Html.fromHtml keeps the text and drops the tags, so the view holds plain text such as
        // Work Order No: 57, which case 2 below splits.
        viewHolder.jobOrderId.setText(Html.fromHtml("Work Order No: " + "<font color = \"#0099cc\"><b>" + jobs.get(position).getWorkOrderNo() + "</b></font>"));

        // Statuses 0 to 5 map to Pending, Accepted, Running, Paused, Completed and Decline; 6 and
        // any other value show Unassigned.
        if (jobType == 0) {
            JobStatus = "Pending";
            viewHolder.jobOrderStatus.setText(Html.fromHtml("<font color= \"#FFBE5F\"><b>" + JobStatus + "</b></font>"));

        } else if (jobType == 1) {
            JobStatus = "Accepted";
            viewHolder.jobOrderStatus.setText(Html.fromHtml("<font color= \"#326CB2\"><b>" + JobStatus + "</b></font>"));
        } else if (jobType == 2) {
            JobStatus = "Running";
            viewHolder.jobOrderStatus.setText(Html.fromHtml("<font color= \"#38B967\"><b>" + JobStatus + "</b></font>"));
        } else if (jobType == 3) {
            JobStatus = "Paused";
            viewHolder.jobOrderStatus.setText(Html.fromHtml("<font color= \"#E662F0\"><b>" + JobStatus + "</b></font>"));
        } else if (jobType == 4) {
            JobStatus = "Completed";
            viewHolder.jobOrderStatus.setText(Html.fromHtml("<font color= \"#5C5C5C\"><b>" + JobStatus + "</b></font>"));
        } else if (jobType == 5) {
            JobStatus = "Decline";
            viewHolder.jobOrderStatus.setText(Html.fromHtml("<font color= \"#CD3A45\"><b>" + JobStatus + "</b></font>"));
        } else {
            JobStatus = "Unassigned";
            viewHolder.jobOrderStatus.setText(Html.fromHtml("<font color= \"#A1B655\"><b>" + JobStatus + "</b></font>"));
        }

        viewHolder.jobTitle.setText(jobs.get(position).getJobTitle());

        // When the address has no location name, only its toString form is shown; otherwise the
        // location comes first, as location : address.
        viewHolder.jobAddress.setText(TextUtils.isEmpty(jobs.get(position).getJobAddress().getLocation())?jobs.get(position).getJobAddress().toString():jobs.get(position).getJobAddress().getLocation()+" : "+jobs.get(position).getJobAddress().toString());

        viewHolder.jobOrderDate.setText(jobs.get(position).getJobDate());

        // Shown as a separator and the start and end times, for example | 09:00- 11:00.
        viewHolder.jobOrderTime.setText(" | " + jobs.get(position).getJobTime().getStartTime() + "- " + jobs.get(position).getJobTime().getEndTime());

        // The client name sits on its own line under the label, and the contact person's name
        // becomes a bold colored label followed by a colon.
        viewHolder.companyName.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Client: </b></font> " + "<br>" + jobs.get(position).getClientDetails().getClientName()));

        viewHolder.contactName.setText(Html.fromHtml("<font color = \"#0099cc\"><b>" + jobs.get(position).getClientDetails().getContactPersonName() + ":</b></font> "));

        // Only Accepted (1) and Paused (3) enable the message button; 0, 2, 4, 5 and 6 disable it
        // and load the disabled icon.
        switch (jobType) {

            case 0:
            case 5:
            case 6:
            case 4:
                viewHolder.ivMessage.setEnabled(false);
                Glide.with(mContext).load(R.drawable.ic_baseline_message_disabled).into(viewHolder.ivMessage);
                break;
            case 1:
            case 3:
                viewHolder.ivMessage.setEnabled(true);
                Glide.with(mContext).load(R.drawable.ic_baseline_message).into(viewHolder.ivMessage);
                break;
            case 2:
                viewHolder.ivMessage.setEnabled(false);
                Glide.with(mContext).load(R.drawable.ic_baseline_message_disabled).into(viewHolder.ivMessage);
                // The last word of the work order label is kept as the running job's certificate id
                String certicateIdWithLabel = viewHolder.jobOrderId.getText().toString();
                // For the text Work Order No: 57 the split gives Work, Order, No: and 57, so 57 is
                // stored; a number containing spaces keeps only its last word.
                String[] certificateIds = certicateIdWithLabel.split(" ");
                // CERTIFICATE is a static field, so the running job bound last decides its value.
                MyUtilities.CERTIFICATE = certificateIds[certificateIds.length-1];
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        return (jobs == null) ? 0 : jobs.size();
    }


    @Override
    public int getItemViewType(int position) {
        if (jobs.get(position).isHeader()) {
            return TYPE_HEADER;
        } else {
            return TYPE_JOBS_LIST;
        }
    }

    /**
     * View Holder class
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView jobOrderId, jobOrderStatus, jobAddress, jobOrderDate, jobOrderTime, companyName, contactName, jobTitle;
        private ConstraintLayout rlClick;
        private AppCompatImageView ivCall, ivDirections;
        private AppCompatImageButton ivMessage;

        public ViewHolder(View itemView) {
            super(itemView);
            jobOrderId = (TextView) itemView.findViewById(R.id.job_order_id);
            jobOrderStatus = (TextView) itemView.findViewById(R.id.job_order_status);
            jobAddress = (TextView) itemView.findViewById(R.id.job_address);
            jobOrderDate = (TextView) itemView.findViewById(R.id.job_order_date);
            jobOrderTime = (TextView) itemView.findViewById(R.id.job_order_time);
            companyName = (TextView) itemView.findViewById(R.id.company_name);
            contactName = (TextView) itemView.findViewById(R.id.contact_name);
            jobTitle = (TextView) itemView.findViewById(R.id.job_title_row);
            rlClick = (ConstraintLayout) itemView.findViewById(R.id.rl_click);
            ivCall = (AppCompatImageView) itemView.findViewById(R.id.ivCall);
            ivMessage = (AppCompatImageButton) itemView.findViewById(R.id.ivMessage);
            ivDirections = (AppCompatImageView) itemView.findViewById(R.id.ivDirections);

            rlClick.setOnClickListener(this);
            ivCall.setOnClickListener(this);
            ivMessage.setOnClickListener(this);
            ivDirections.setOnClickListener(this);

            // Starts disabled; onBindViewHolder enables it only for status 1 or 3.
            ivMessage.setEnabled(false);
        }


        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_click:
                    // The position is read at tap time, so the listener gets the row's current
                    // index and its model.
                    viewCollectionClickListener.onViewCollection(getAdapterPosition(), jobs.get(getAdapterPosition()), "view_click");

                    break;

                case R.id.ivCall:
                    // ACTION_DIAL opens the dialer with the client's number filled in and does not
                    // place the call itself.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + jobs.get(getAdapterPosition()).getClientDetails().getClientPhone()));
                    mContext.startActivity(callIntent);
                    break;

                case R.id.ivDirections:
                    // Spaces in the address become plus signs, so 12 Main St becomes q=12+Main+St;
                    // other characters are passed as they are.
                    String uri = "https://maps.google.co.in/maps?q=" + (jobs.get(getAdapterPosition()).getJobAddress().toString()).replaceAll(" ", "+");
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        // The intent names the Maps activity directly, so when that app is absent
                        // startActivity throws ActivityNotFoundException and the alert is shown
                        // instead.
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        mContext.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        MyUtilities.showAlert(mContext, "Google maps is not available on your phone. Please download the maps application from play store.");
                        return;
                    }
                    break;

                case R.id.ivMessage:
                    viewCollectionClickListener.onViewCollection(getAdapterPosition(), jobs.get(getAdapterPosition()), "send_sms");

                    break;

            }
        }
    }

    /**
     * Maps the order status to a type much like onBindViewHolder does, with two differences:
     * status 1 with isConfirm equal to 0 returns 0, and any number outside 1 to 6, including 0,
     * returns 0. An empty status counts as 6. For example, status 1 with isConfirm 1 returns 1,
     * while status 7 returns 0 here but shows as Unassigned in onBindViewHolder.
     */
    public int getJobType(JobListModel jobListModel) {
        String jobStatus = jobListModel.getOrderStatus();
        if (TextUtils.isEmpty(jobStatus)) {
            jobStatus = "6";
        }
        switch (Integer.parseInt(jobStatus)) {
            case 1:
                if (jobListModel.getIsConfirm().equals("0"))
                    return 0;
                else
                    return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            default:
                return 0;
        }
    }
}
