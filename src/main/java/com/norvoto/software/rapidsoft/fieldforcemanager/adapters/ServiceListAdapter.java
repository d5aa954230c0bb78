/*
 * Shows a job's services as rows of name, unit price, quantity and taxable flag. A tap on a row is
 * passed to the shared MyRecyclerListener as "SERVICE_CLICK" with the row's current position.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.ServicesInfo;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyRecyclerListener;

import java.util.ArrayList;

/**
 * Holds the list it was given rather than a copy, so outside changes to that list appear after the
 * adapter is notified.
 */
public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.ViewHolder> {
    private Context mContext;
    ArrayList<ServicesInfo> serviceList;
    private MyRecyclerListener recyclerListener;

    public ServiceListAdapter(Context mContext, ArrayList<ServicesInfo> serviceList, MyRecyclerListener recyclerListener) {
        this.mContext = mContext;
        this.serviceList = serviceList;
        this.recyclerListener = recyclerListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_list_item, parent, false);
        return new ViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceListAdapter.ViewHolder holder, int position) {
        ServicesInfo info = serviceList.get(position);
        holder.tvServiceName.setText("Name: "+info.getName());
        holder.tvServicePrice.setText("Unit Price: "+info.getCost());
        holder.tvServiceQty.setText("Qty: "+info.getQuantity());
        // Only a taxable value exactly equal to "1" reads Taxable; TextUtils.equals also tolerates
        // null, which, like "0" or any other value, reads Non-Taxable.
        holder.tvServiceTaxable.setText(TextUtils.equals(info.getTaxable(),"1")?"Taxable":"Non-Taxable");
        // The listener is reattached on every bind and reads getAdapterPosition when tapped, so it
        // reports where the row is at that moment, not where it was bound; the third argument is
        // always null.
        holder.mainContainer.setOnClickListener(v -> recyclerListener.onRecyClick(holder.getAdapterPosition(),"SERVICE_CLICK",null));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return serviceList != null ? serviceList.size():0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvServiceName, tvServicePrice, tvServiceQty, tvServiceTaxable;
        ConstraintLayout mainContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvServiceName = itemView.findViewById(R.id.tvServiceName);
            tvServiceQty = itemView.findViewById(R.id.tvServiceQty);
            tvServicePrice = itemView.findViewById(R.id.tvServicePrice);
            tvServiceTaxable = itemView.findViewById(R.id.tvServiceTaxable);
            mainContainer = itemView.findViewById(R.id.main_container);
        }
    }
}
