/*
 * Shows a list of quotes in a RecyclerView, where an Estimate flagged as a header gets the header
 * layout and every other Estimate gets a details row. getItemViewType picks the type from
 * isHeader, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only the
 * details rows. Tapping a details row passes its current position and its Estimate to the listener
 * given through setViewCollectionClickListener. That listener has to be set before rows can be
 * tapped, because onClick calls it without a null check.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Estimate;

import java.util.ArrayList;

public class EstimateAdapterModify extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, so the caller changes this list and then notifies the adapter for the
     * rows to update.
     */
    private ArrayList<Estimate> estimates;
    /**
     * View type for header rows; details rows use the literal 1 returned by getItemViewType.
     */
    private static final int TYPE_HEADER = 0;
    private Context mContext;


    public interface ViewCollectionClickListener {
        void onViewCollection(int position, Estimate estimate);
    }
    private ViewCollectionClickListener viewCollectionClickListener;
    public void setViewCollectionClickListener(ViewCollectionClickListener viewCollectionClickListener) {
        this.viewCollectionClickListener = viewCollectionClickListener;
    }

    public EstimateAdapterModify(Context context, ArrayList<Estimate> estimatesList) {
        this.estimates = estimatesList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Only view type 0 gets the header layout; any other value falls through to the details
        // row layout.
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header, parent, false);

            vh = new VHHeader(v);
            return vh;

        } else {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_estimate_details, parent, false);
            vh = new ViewHolder(v1);
            return vh;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header rows are left as inflated, so the header text view is never written here.
        if (holder instanceof VHHeader) {
            return;
        }
        ViewHolder viewHolder =   (ViewHolder)holder;

        // Each field is a colored bold label followed by the value, parsed together by
        // Html.fromHtml; a null value is concatenated as the text null.
        viewHolder.estimateNo.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Quote No:</b></font> " + estimates.get(position).getEstimate_number()));
        viewHolder.estimateTitle.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Quote Title:</b></font> " + estimates.get(position).getTitle()));
        viewHolder.estimateDate.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Quote Date:</b></font> " + estimates.get(position).getBooked_date()));
        viewHolder.clientName.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Client Name:</b></font> " + estimates.get(position).getClient_name()));



    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return (estimates == null) ? 0 : estimates.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, an Estimate with isHeader true at position 0 returns 0 and is built from
        // the header layout.
        if (((Estimate)estimates.get(position)).isHeader()) {
            return TYPE_HEADER;
        } else {
            return 1;
        }
    }
    class VHHeader extends RecyclerView.ViewHolder {
        TextView tvHeader;

        public VHHeader(@NonNull View itemView) {
            super(itemView);

            tvHeader = itemView.findViewById(R.id.text1);
        }
    }
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private TextView estimateNo,estimateTitle,estimateDate,clientName;
        private RelativeLayout rlClick ;

        public ViewHolder(View itemView) {
            super(itemView);
            // The row layout's ids are reused: the number goes to job_order_id, the title to
            // job_address, the date to job_order_date and the client to company_name.
            estimateNo = (TextView) itemView.findViewById(R.id.job_order_id);
            estimateTitle = (TextView) itemView.findViewById(R.id.job_address);
            estimateDate = (TextView) itemView.findViewById(R.id.job_order_date);
            clientName = (TextView) itemView.findViewById(R.id.company_name);
            rlClick  = (RelativeLayout) itemView.findViewById(R.id.rl_click);

            rlClick.setOnClickListener(this);

        }
        @Override
        public void onClick(View view) {
            // Only the rl_click container is registered with this handler; the position is read at
            // click time, so the reported index matches the row's current place in the list.
            switch (view.getId()) {
                case R.id.rl_click:
                    viewCollectionClickListener.onViewCollection(getAdapterPosition(),estimates.get(getAdapterPosition()));

                    break;
            }
        }
    }
}
