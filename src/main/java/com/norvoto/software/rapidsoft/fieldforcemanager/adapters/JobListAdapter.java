/*
 * Shows a RecyclerView list that mixes section headers and job rows, both drawn from JobListModel
 * items; each position's view type comes from the item's isHeader() flag. onCreateViewHolder
 * inflates a header or job-row layout for that type, and onBindViewHolder fills it in. A job's
 * order status string is parsed to a code from 0 to 5, with an empty status read as 6, and the
 * code picks the status label, its colour, the message button state and which invoice and
 * timesheet indicators show. Taps on a row are handled in ViewHolder.onClick: dialling and map
 * directions start directly, and the other taps go to ViewCollectionClickListener with a type
 * string, so that listener has to be set before those taps happen.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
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
import com.norvoto.software.rapidsoft.fieldforcemanager.models.JobListModel;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.util.ArrayList;

public class JobListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Values returned by getItemViewType; onCreateViewHolder checks only for TYPE_HEADER, so every
     * other value gets a job row.
     */
    private final static int TYPE_HEADER = 0, TYPE_JOBS_LIST = 1;
    /**
     * The constructor keeps the caller's list by reference, so changes the caller makes to it
     * appear on the next bind.
     */
    private ArrayList<JobListModel> jobs;
    private Context mContext;
    /**
     * Gets the row, message and options taps from ViewHolder.onClick, each with a type string
     * telling them apart.
     */
    ViewCollectionClickListener viewCollectionClickListener;
    public void setViewCollectionClickListener(ViewCollectionClickListener viewCollectionClickListener) {
        this.viewCollectionClickListener = viewCollectionClickListener;
    }
    /**
     * Set again on every job-row bind and used only to build that row's status label, so it holds
     * the label of the row bound most recently.
     */
    private String JobStatus;

    /**
     * Constructor to intialize the collection and context.
     *
     * @param context
     * @param data
     */
    public JobListAdapter(Context context, ArrayList<JobListModel> data) {
        jobs = data;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      int viewType) {
        // Header items need the header layout, whose R.id.text1 view VHHeader looks up; every
        // other type uses the job-row layout read by ViewHolder.
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header,
                    parent, false);
            return new VHHeader(v);
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_jobs_details,
                parent, false);
        return new ViewHolder(v);
    }

    /**
     * Holds the single text view of a header row, which onBindViewHolder fills with the item's
     * header text.
     */
    class VHHeader extends RecyclerView.ViewHolder {
        TextView tvHeader;

        public VHHeader(View itemView) {
            super(itemView);
            tvHeader = itemView.findViewById(R.id.text1);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 final int position) {

        // This must agree with getItemViewType: both read isHeader(), and that is why the casts to
        // VHHeader and ViewHolder below are valid.
        if (jobs.get(position).isHeader()) {
            VHHeader VHHeader = (VHHeader) holder;
            VHHeader.tvHeader.setText(jobs.get(position).getHeaderText());

        } else {
            int JbID;
            // An empty or null status becomes 6, which falls through to "Unassigned" below; a
            // non-numeric status makes Integer.parseInt throw NumberFormatException.
            if (TextUtils.isEmpty(jobs.get(position).getOrderStatus())) {
                JbID = 6;
            } else {
                JbID = Integer.parseInt(jobs.get(position).getOrderStatus());
            }
            ViewHolder vh = (ViewHolder) holder;
            vh.jobOrderId.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Work Order No&nbsp; &nbsp;:</b></font> &nbsp;" + jobs.get(position).getWorkOrderNo()));
            // Codes 0 to 5 each have their own label and colour; any other code, including 6, is
            // shown as "Unassigned".
            if (JbID == 0) {
                JobStatus = "Pending";
                vh.jobOrderStatus.setText(Html.fromHtml("<font color= \"#FFBE5F\"><b>" + JobStatus + "</b></font>"));
            } else if (JbID == 1) {
                JobStatus = "Accepted";
                vh.jobOrderStatus.setText(Html.fromHtml("<font color= \"#326CB2\"><b>" + JobStatus + "</b></font>"));
            } else if (JbID == 2) {
                JobStatus = "Running";
                vh.jobOrderStatus.setText(Html.fromHtml("<font color= \"#38B967\"><b>" + JobStatus + "</b></font>"));
            } else if (JbID == 3) {
                JobStatus = "Paused";
                vh.jobOrderStatus.setText(Html.fromHtml("<font color= \"#E662F0\"><b>" + JobStatus + "</b></font>"));
            } else if (JbID == 4) {
                JobStatus = "Completed";
                vh.jobOrderStatus.setText(Html.fromHtml("<font color= \"#5C5C5C\"><b>" + JobStatus + "</b></font>"));
            } else if (JbID == 5) {
                JobStatus = "Decline";
                vh.jobOrderStatus.setText(Html.fromHtml("<font color= \"#CD3A45\"><b>" + JobStatus + "</b></font>"));
            } else {
                JobStatus = "Unassigned";
                vh.jobOrderStatus.setText(Html.fromHtml("<font color= \"#A1B655\"><b>" + JobStatus + "</b></font>"));
            }

            // The location is put before the address only when it is non-empty, so location "Site
            // A" and address text "12 Main St" show as "Site A : 12 Main St".
            vh.jobAddress.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Job Address  &emsp  :</b></font> &nbsp;" + (TextUtils.isEmpty(jobs.get(position).getJobAddress().getLocation()) ? jobs.get(position).getJobAddress().toString() : jobs.get(position).getJobAddress().getLocation() + " : " + jobs.get(position).getJobAddress().toString())));
            vh.jobOrderDate.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Scheduled Date :</b></font> &nbsp;" + jobs.get(position).getJobDate()));
            // Builds the time range as "start- end" from the job time's start and end values.
            vh.jobOrderTime.setText(Html.fromHtml(jobs.get(position).getJobTime().getStartTime() + "- " + jobs.get(position).getJobTime().getEndTime()));
            vh.companyName.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Client Name &emsp &nbsp; :</b></font> &nbsp;" + jobs.get(position).getClientDetails().getClientName()));
            vh.contactName.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Contact Name &nbsp;&nbsp;&nbsp;:</b></font> &nbsp;" + jobs.get(position).getClientDetails().getContactPersonName()));
            vh.contactNumber.setText(jobs.get(position).getClientDetails().getClientPhone());
            vh.jobTitle.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Job Title &emsp; &emsp;&nbsp; &nbsp;:</b></font> &nbsp;" + jobs.get(position).getJobTitle()));

            String jobType = "<font color = \"#669999\"><b>Job Status:</b></font> ";

            // Rows are recycled, so each case sets again the indicator visibility and message
            // button state it controls, or a row would keep the state of the job it showed before.
            switch (JbID) {
                case 0:
                case 5:
                case 6:
                    vh.invoicesubmitted.setVisibility(View.GONE);
                    vh.timesheettxt.setVisibility(View.GONE);
                    vh.chktimesheetimg.setVisibility(View.GONE);
                    vh.ivMessage.setEnabled(false);
                    Glide.with(mContext).load(R.drawable.ic_baseline_message_disabled).into(vh.ivMessage);
                    // Case 6, an empty status, says "Unassigned"; cases 0 and 5 are told apart
                    // here because they share the same indicator settings.
                    if (JbID == 6) {
                        jobType += "Unassigned";
                    } else {
                        jobType += (JbID == 0) ? "Pending" : "Decline";
                    }
                    break;
                case 1:
                    vh.invoicesubmitted.setVisibility(View.GONE);
                    vh.timesheettxt.setVisibility(View.GONE);
                    vh.chktimesheetimg.setVisibility(View.GONE);
                    vh.ivMessage.setEnabled(true);
                    Glide.with(mContext).load(R.drawable.ic_baseline_message).into(vh.ivMessage);
                    jobType += "Accepted";
                    break;
                case 2:
                    vh.invoicesubmitted.setVisibility(View.GONE);
                    vh.timesheettxt.setVisibility(View.GONE);
                    vh.chktimesheetimg.setVisibility(View.GONE);
                    vh.ivMessage.setEnabled(false);
                    Glide.with(mContext).load(R.drawable.ic_baseline_message_disabled).into(vh.ivMessage);
                    // The last space-separated token of the order id text is the work order number
                    StringBuilder lOrderNo = new StringBuilder(vh.jobOrderId.getText().length());
                    lOrderNo.append(vh.jobOrderId.getText());
                    // Html.fromHtml renders &nbsp; as U+00A0, so the split treats runs of ordinary
                    // and non-breaking spaces as one separator; with the rendered "Work Order No :
                    // WO123" the last token is "WO123".
                    String[] lArrOrderNos = lOrderNo.toString().split("[ \\u00a0]+");
                    // This is static shared state written during binding, so it holds the number
                    // of whichever Running row was bound last, not of a row the user picked.
                    MyUtilities.CERTIFICATE = lArrOrderNos[lArrOrderNos.length - 1];
                    jobType += "Running";
                    break;

                case 3:
                    vh.invoicesubmitted.setVisibility(View.GONE);
                    vh.ivMessage.setEnabled(true);
                    Glide.with(mContext).load(R.drawable.ic_baseline_message).into(vh.ivMessage);
                    jobType += "Paused";
                    // A timesheet flag of "1" shows the submitted-timesheet text and tick;
                    // TextUtils.equals gives false for a null flag, which hides them.
                    if (TextUtils.equals(jobs.get(position).getIsTimeSheetAlreadyUploaded(), "1")) {
                        vh.timesheettxt.setVisibility(View.VISIBLE);
                        vh.chktimesheetimg.setVisibility(View.VISIBLE);
                        vh.timesheettxt.setTextColor(Color.parseColor("#990099"));
                        vh.timesheettxt.setText(R.string.submit_timesheet);

                    } else {
                        vh.timesheettxt.setVisibility(View.GONE);
                        vh.chktimesheetimg.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    vh.ivMessage.setEnabled(false);
                    Glide.with(mContext).load(R.drawable.ic_baseline_message_disabled).into(vh.ivMessage);
                    jobType += "Completed";
                    // Completed jobs always show the invoice line: the submitted text in green
                    // when the flag is "1", and the ready-for-invoice text in orange otherwise.
                    if (TextUtils.equals(jobs.get(position).getIsInvoiceAlreadyUploaded(), "1")) {
                        vh.invoicesubmitted.setVisibility(View.VISIBLE);
                        vh.invoicesubmitted.setText(R.string.submit_invoice);
                        vh.invoicesubmitted.setTextColor(Color.parseColor("#009900"));
                    } else {
                        vh.invoicesubmitted.setText(R.string.ready_invoice);
                        vh.invoicesubmitted.setTextColor(Color.parseColor("#CC6600"));
                        vh.invoicesubmitted.setVisibility(View.VISIBLE);
                    }

                    if (TextUtils.equals(jobs.get(position).getIsTimeSheetAlreadyUploaded(), "1")) {
                        vh.timesheettxt.setVisibility(View.VISIBLE);
                        vh.chktimesheetimg.setVisibility(View.VISIBLE);
                        vh.timesheettxt.setTextColor(Color.parseColor("#990099"));
                        vh.timesheettxt.setText(R.string.submit_timesheet);

                    } else {
                        vh.timesheettxt.setVisibility(View.GONE);
                        vh.chktimesheetimg.setVisibility(View.GONE);
                    }
                    break;
            }
            // Set after the switch so the label holds the status word that the matching case
            // appended.
            vh.jobType.setText(Html.fromHtml(jobType));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows and asks for no
        // positions.
        return (jobs == null) ? 0 : jobs.size();
    }

    /**
     * The header check here and the one in onBindViewHolder read the same flag, which keeps each
     * holder's type and its bound item in step.
     */
    @Override
    public int getItemViewType(int position) {
        /**
         * checks the view type(Header or list) for each position and returns.
         */
        if (jobs.get(position).isHeader()) {
            return TYPE_HEADER;
        }
        return TYPE_JOBS_LIST;
    }

    /**
     * Looks up every row view once and registers itself as the click listener for the tappable
     * ones, so onClick tells taps apart by view id.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView jobOrderId, jobOrderStatus, jobAddress, jobOrderDate, jobOrderTime, companyName, jobType, contactName,
                contactNumber, jobTitle, invoicesubmitted, timesheettxt;
        private ImageView chktimesheetimg;
        private RelativeLayout rlClick;
        private AppCompatImageView ivCall, ivDirections, ivOptions;
        private AppCompatImageButton ivMessage;

        /**
         * View holder which is used to hold each row.
         *
         * @param row
         */
        public ViewHolder(View row) {
            super(row);
            jobOrderId = (TextView) row.findViewById(R.id.job_order_id);
            jobOrderStatus = (TextView) row.findViewById(R.id.job_order_status);
            jobAddress = (TextView) row.findViewById(R.id.job_address);
            jobOrderDate = (TextView) row.findViewById(R.id.job_order_date);
            jobOrderTime = (TextView) row.findViewById(R.id.job_order_time);
            companyName = (TextView) row.findViewById(R.id.company_name);
            jobType = (TextView) row.findViewById(R.id.job_type);
            contactName = (TextView) row.findViewById(R.id.contact_name);
            contactNumber = (TextView) row.findViewById(R.id.contact_number);
            jobTitle = (TextView) row.findViewById(R.id.job_title_row);
            invoicesubmitted = (TextView) row.findViewById(R.id.invoicesubmitted);
            timesheettxt = (TextView) row.findViewById(R.id.timesheet_submitted);
            chktimesheetimg = (ImageView) row.findViewById(R.id.timesheet_sub_img);
            ivCall = (AppCompatImageView) row.findViewById(R.id.ivCall);
            rlClick = (RelativeLayout) row.findViewById(R.id.rl_click);
            ivMessage = row.findViewById(R.id.ivMessage);
            ivDirections = row.findViewById(R.id.ivDirections);
            ivOptions = row.findViewById(R.id.ivOptions);
            rlClick.setOnClickListener(this);
            contactNumber.setOnClickListener(this);
            ivCall.setOnClickListener(this);
            ivMessage.setOnClickListener(this);
            ivDirections.setOnClickListener(this);
            ivOptions.setOnClickListener(this);
            // The message button starts out disabled; binding enables it only for codes 1 and 3.
            ivMessage.setEnabled(false);
        }

        @Override
        public void onClick(View view) {
            // Each case uses getAdapterPosition() to fetch the tapped row's model from the current
            // list rather than a position saved at bind time.
            switch (view.getId()) {
                case R.id.rl_click:
                    // Row taps are forwarded with type "view_click".
                    viewCollectionClickListener.onViewCollection(getAdapterPosition(), jobs.get(getAdapterPosition()), "view_click");
                    break;
                case R.id.ivCall:
                    // ACTION_DIAL opens the dialler with the client's number filled in and does
                    // not place the call itself.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + jobs.get(getAdapterPosition()).getClientDetails().getClientPhone()));
                    mContext.startActivity(callIntent);
                    break;
                case R.id.ivMessage:
                    // The message tap is forwarded as "send_sms"; it can only arrive while binding
                    // has left the button enabled.
                    viewCollectionClickListener.onViewCollection(getAdapterPosition(), jobs.get(getAdapterPosition()), "send_sms");
                    break;
                case R.id.ivDirections:
                    // Spaces in the address become "+", so "12 Main St" is sent as
                    // daddr=12+Main+St.
                    String strLoc = "https://maps.google.com/maps?f=d&daddr=" + jobs.get(getAdapterPosition()).getJobAddress().toString().replaceAll(" ", "+");
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strLoc));
                        // Pinning the Maps activity makes startActivity throw
                        // ActivityNotFoundException when that app is not installed, and that
                        // exception triggers the alert below.
                        intent.setClassName("com.google.android.apps.maps",
                                "com.google.android.maps.MapsActivity");
                        mContext.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        MyUtilities.showAlert(mContext, "Google maps is not available on your phone. Please download the maps application from play store.");
                    }
                    break;
                case R.id.ivOptions:
                    // The options tap is forwarded as "option_click".
                    viewCollectionClickListener.onViewCollection(getAdapterPosition(), jobs.get(getAdapterPosition()), "option_click");
                    break;
            }
        }
    }
    /**
     * Callers tell the forwarded actions apart by the type string: "view_click", "send_sms" or
     * "option_click".
     */
    public interface ViewCollectionClickListener{
        public void onViewCollection(int position, JobListModel jobListModel,String type);

    }

    /**
     * Maps a model's order status to a job-type code from 0 to 6; an empty status gives 6, as in
     * onBindViewHolder, but unknown codes give 0 here where the row shows "Unassigned".
     */
    public int getJobType(final JobListModel model) {
        int JbID;
        String lStrOrdStatus = model.getOrderStatus();
        if (TextUtils.isEmpty(lStrOrdStatus)) {
            lStrOrdStatus = "6";
        }
        JbID = Integer.parseInt(lStrOrdStatus);
        switch (JbID) {
            case 0:
                return 0;
            case 1:
                // An accepted job is still typed as pending when its confirm flag is "0", so
                // status "1" with isConfirm "0" returns 0 and with any other flag returns 1.
                if (model.getIsConfirm().equals("0")) {
                    return 0;
                } else {
                    return 1;
                }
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
