/*
 * Renders part requests as RecyclerView rows from part_request_item, with each field shown as
 * HTML: a bold blue label followed by the value. The numeric status code is mapped to a word and a
 * colour before display. Three tap targets, edit, delete and the row container, each send the
 * row's absolute adapter position to the MyRecyclerListener with the tag "EDIT", "DELETE" or
 * "DETAILS", and the caller decides what each one does.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.PartRequestData;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyRecyclerListener;

import java.util.ArrayList;

public class PartRequestAdapter extends RecyclerView.Adapter<PartRequestAdapter.ViewHolder> {
    ArrayList<PartRequestData> requestList;
    MyRecyclerListener recyclerListener;
    Context mContext;

    public PartRequestAdapter(Context mContext, ArrayList<PartRequestData> requestList, MyRecyclerListener recyclerListener) {
        this.requestList = requestList;
        this.mContext = mContext;
        this.recyclerListener = recyclerListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.part_request_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PartRequestData data = requestList.get(position);

        // &nbsp; keeps a fixed space between the bold label and the value in the rendered text.
        holder.tvJobOrderNo.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Order No :</b></font> &nbsp;" + data.getOrderno()));
        holder.tvPartName.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Part Name/No. :</b></font> &nbsp;" + data.getPartName()));
        holder.tvQuantity.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Quantity :</b></font> &nbsp;" + data.getQty()));
        holder.tvDateBy.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Date By :</b></font> &nbsp;" + data.getDateBy()));
        // An empty or null expected date shows as "N/A".
        holder.tvExpectedDate.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Expected Date :</b></font> &nbsp;" +
                (TextUtils.isEmpty(data.getExpectedDate()) ? "N/A" : data.getExpectedDate())));

        String orderStatus = data.getStatus();
        // Red is the default colour; codes "3" (Returned) and "4" (Cancelled) set no colour of
        // their own, so they keep it.
        String color = "#FF0000";

        // The status must not be null, because a switch on a null String throws
        // NullPointerException. Example: "2" becomes "Received" in #00B458, while "0" and "1" both
        // use #FFB458. Any other code leaves both the status word and the colour empty.
        switch (orderStatus) {
            case "0":
                orderStatus = "Open";
                color = "#FFB458";
                break;
            case "1":
                orderStatus = "Ordered";
                color = "#FFB458";
                break;
            case "2":
                orderStatus = "Received";
                color = "#00B458";
                break;
            case "3":
                orderStatus = "Returned";
                break;
            case "4":
                orderStatus = "Cancelled";
                break;
            default:
                orderStatus = "";
                color = "";
        }

        // The status word sits in its own font tag, so the label stays blue while the status takes
        // the colour chosen above.
        holder.tvOrderStatus.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Order Status :</b></font> &nbsp; <font color = " + color + "><b>" + orderStatus + "</b></font>"));

        // The absolute position is read at tap time, so the index matches the adapter's list even
        // if rows have shifted since this bind.
        holder.ivEdit.setOnClickListener(view -> recyclerListener.onRecyClick(holder.getAbsoluteAdapterPosition(), "EDIT", null));

        holder.ivDelete.setOnClickListener(view -> recyclerListener.onRecyClick(holder.getAbsoluteAdapterPosition(), "DELETE", null));

        holder.mainContainer.setOnClickListener(view -> recyclerListener.onRecyClick(holder.getAbsoluteAdapterPosition(), "DETAILS", null));
    }

    @Override
    public int getItemCount() {
        return requestList == null ? 0 : requestList.size();
    }

    /**
     * A non-static inner class, so each holder also holds a reference to its adapter; it only
     * caches the row views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvJobOrderNo, tvPartName, tvQuantity, tvDateBy, tvExpectedDate, tvOrderStatus;
        AppCompatImageView ivEdit, ivDelete;
        ConstraintLayout mainContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvJobOrderNo = itemView.findViewById(R.id.tvJobOrderNo);
            tvPartName = itemView.findViewById(R.id.tvPartName);
            tvQuantity = itemView.findViewById(R.id.tvQuantity);
            tvDateBy = itemView.findViewById(R.id.tvDateBy);
            tvExpectedDate = itemView.findViewById(R.id.tvExpectedDate);
            tvOrderStatus = itemView.findViewById(R.id.tvOrderStatus);
            ivEdit = itemView.findViewById(R.id.ivEdit);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            mainContainer = itemView.findViewById(R.id.mainContainer);
        }
    }
}
