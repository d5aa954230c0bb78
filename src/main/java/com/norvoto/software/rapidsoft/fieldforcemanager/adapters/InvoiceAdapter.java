/*
 * Lists jobs in a RecyclerView where some entries are section headers and the rest are job rows.
 * getItemViewType maps each Jobs entry's isHeader flag to type 0 or 1, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills either the header text or eight HTML-formatted
 * label and value lines. Tapping a row goes to a ViewCollectionClickListener, which the caller
 * must register with setViewCollectionClickListener before rows are tapped. Tapping the contact
 * number opens the phone dialer directly through the stored Context.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;

import java.util.ArrayList;
import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Matches the literal 0 that getItemViewType returns for headers; every other type value gets
     * the job row layout.
     */
    private static final int TYPE_HEADER = 0;
    private int type;
    DisplayMetrics metrics_;
    private Context mContext;
    private final List<Jobs> list;
    static ArrayList<String> selectedRows = new ArrayList();

    public InvoiceAdapter(Context context, List<Jobs> list_) {
        this.mContext = context;
        this.list = list_;
        this.metrics_ = new DisplayMetrics();
    }

    /**
     * Must be called before any row is tapped, because the row click handler calls the listener
     * without checking it.
     */
    public void setViewCollectionClickListener(ViewCollectionClickListener viewCollectionClickListener) {
        this.viewCollectionClickListener = viewCollectionClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == TYPE_HEADER) {
            View view = LayoutInflater.from(viewGroup.getContext()).
                    inflate(R.layout.header, viewGroup, false);
            return new VHHeader(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).
                    inflate(R.layout.row_invoice_detaile, viewGroup, false);
            return new ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // This is the same isHeader test used by getItemViewType, so a header entry always arrives
        // with a VHHeader and a job entry with a ViewHolder, and the casts hold.
        if (list.get(i).isHeader()) {
            ((VHHeader) holder).tvHeader.setText(list.get(i).getHeaderText());
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Each line is a bold blue label followed by the raw value. The &nbsp; and &emsp
            // entities pad the labels so the colons roughly line up, and a null value appears as
            // the text "null".
            viewHolder.jobOrderId.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Work Order No&nbsp; &nbsp;:</b></font> " + "&nbsp;" + list.get(i).getOrderNo()));
            viewHolder.jobAddress.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Job Address  &emsp  :</b></font> " + "&nbsp;" + list.get(i).getLocationAddress()));
            viewHolder.jobOrderDate.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Scheduled Date :</b></font> " + "&nbsp;" + list.get(i).getDateBooked()));
            // Start and finish are joined with "- ", so "09:00" and "11:00" show as "09:00-
            // 11:00".
            viewHolder.jobOrderTime.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Scheduled Time:</b></font> " + "&nbsp;" + list.get(i).getOnlineTcStart() + "- " + list.get(i).getOnlineTcFinish()));
            viewHolder.companyName.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Client Name &emsp &nbsp; :</b></font> " + "&nbsp;" + list.get(i).getClientName()));
            viewHolder.contactName.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Contact Name &nbsp;&nbsp;&nbsp;:</b></font> " + "&nbsp;" + list.get(i).getOnsiteSupervisorName()));
            viewHolder.contactNumber.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Contact Number:</b></font> " + "&nbsp;" + list.get(i).getOnsiteSupervisorContact()));
            viewHolder.jobTitle.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Job Title &emsp; &emsp;&nbsp; &nbsp;:</b></font> " + "&nbsp;" + list.get(i).getJobTitle()));
        }


    }

    @Override
    public int getItemCount() {
        return (list == null) ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 (TYPE_HEADER) for header entries and 1 for job rows, which decides the layout
        // chosen in onCreateViewHolder.
        if (list.get(position).isHeader()) {
            return 0;
        }
        return 1;
    }

    class VHHeader extends RecyclerView.ViewHolder {
        TextView tvHeader;

        public VHHeader(View itemView) {
            super(itemView);
            this.tvHeader = (TextView) itemView.findViewById(R.id.text1);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView jobOrderId, jobAddress, jobOrderDate, jobOrderTime, companyName, contactName, contactNumber, jobTitle, invoicesubmitted;
        private RelativeLayout rlClick;

        public ViewHolder(@NonNull View view) {
            super(view);
            jobOrderId = view.findViewById(R.id.job_order_id);
            jobAddress = view.findViewById(R.id.job_address);
            jobOrderDate = view.findViewById(R.id.job_order_date);
            jobOrderTime = view.findViewById(R.id.job_order_time);
            companyName = view.findViewById(R.id.company_name);
            contactName = view.findViewById(R.id.contact_name);
            contactNumber = view.findViewById(R.id.contact_number);
            jobTitle = view.findViewById(R.id.job_title_row);
            invoicesubmitted = view.findViewById(R.id.invoicesubmitted);
            rlClick = view.findViewById(R.id.rl_click);
            // Both the whole row and the contact number use this holder as their listener, and
            // onClick tells them apart by view id.
            rlClick.setOnClickListener(this);
            contactNumber.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.contact_number:
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // The number is looked up from the current adapter position when tapped.
                    // ACTION_DIAL only fills in the dialer and does not place the call.
                    String phone = list.get(getAdapterPosition()).getOnsiteSupervisorContact();
                    intent.setData(Uri.parse("tel:" + phone));
                    mContext.startActivity(intent);
                    break;
                case R.id.rl_click:
                    // The position and the Jobs entry at that position are both passed, so the
                    // receiver does not need its own copy of the list.
                    viewCollectionClickListener.onViewCollection(getAdapterPosition(), list.get(getAdapterPosition()));
                    break;
            }
        }
    }

    /**
     * Stays null until setViewCollectionClickListener is called.
     */
    ViewCollectionClickListener viewCollectionClickListener;

    public interface ViewCollectionClickListener {
        void onViewCollection(int position, Jobs job);
    }
}
