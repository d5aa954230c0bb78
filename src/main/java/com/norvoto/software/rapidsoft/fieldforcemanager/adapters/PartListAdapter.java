/*
 * Binds a list of PartsInfo to RecyclerView rows from part_list_item, showing name, number, unit
 * price, quantity, taxable state and source, plus an optional image loaded with Glide. A tap on a
 * row's container reaches the MyRecyclerListener with the tag "PART_CLICK" and the row's current
 * adapter position, so the caller looks the part up in the same list it passed in. The constructor
 * keeps that list by reference.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.PartsInfo;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyRecyclerListener;

import java.util.ArrayList;

public class PartListAdapter extends RecyclerView.Adapter<PartListAdapter.ViewHolder> {
    private Context mContext;
    private MyRecyclerListener recyclerListener;
    ArrayList<PartsInfo> partList;

    public PartListAdapter(Context mContext, ArrayList<PartsInfo> partList, MyRecyclerListener recyclerListener) {
        this.mContext = mContext;
        this.partList = partList;
        this.recyclerListener = recyclerListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.part_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PartsInfo PartsData = partList.get(position);

        // An empty or null image string hides the image view; Glide's clear is needed because a
        // recycled holder could still show the image of a part bound earlier.
        if (!TextUtils.isEmpty(PartsData.getPartImage())) {
            holder.ivPartImage.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(PartsData.getPartImage()).into(holder.ivPartImage);
        } else {
            Glide.with(mContext).clear(holder.ivPartImage);
            holder.ivPartImage.setVisibility(View.GONE);
        }

        holder.tvPartName.setText("Name: " + PartsData.getName());
        holder.tvPartNumber.setText("Number: " + PartsData.getPartid());
        holder.tvPartPrice.setText("Unit Price: " + PartsData.getCost());
        holder.tvPartQty.setText("Qty: " + PartsData.getQuantity());
        // Only the exact string "1" counts as taxable; any other value, null included, shows
        // "Non-Taxable".
        holder.tvPartTaxable.setText(TextUtils.equals(PartsData.getTaxable(), "1") ? "Taxable" : "Non-Taxable");
        holder.tvSource.setText("Source: " + PartsData.getSource());

        holder.mainContainer.setOnClickListener(view -> {
            // The position is read when the row is tapped, not when it is bound, so the index
            // still matches the list after items move.
            recyclerListener.onRecyClick(holder.getAdapterPosition(), "PART_CLICK", null);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows.
        return partList != null ? partList.size() : 0;
    }

    /**
     * Looks up each row view once per inflated layout, so onBindViewHolder makes no findViewById
     * calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPartImage;
        TextView tvPartName, tvPartNumber, tvPartPrice, tvPartQty, tvPartTaxable, tvSource;
        ConstraintLayout mainContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPartImage = itemView.findViewById(R.id.ivPartImage);
            tvPartName = itemView.findViewById(R.id.tvPartName);
            tvPartNumber = itemView.findViewById(R.id.tvPartNumber);
            tvPartPrice = itemView.findViewById(R.id.tvPartPrice);
            tvPartQty = itemView.findViewById(R.id.tvPartQty);
            tvPartTaxable = itemView.findViewById(R.id.tvPartTaxable);
            tvSource = itemView.findViewById(R.id.tvSource);
            mainContainer = itemView.findViewById(R.id.main_container);
        }
    }
}
