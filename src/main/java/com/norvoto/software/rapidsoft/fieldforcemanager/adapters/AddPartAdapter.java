/*
 * Lists parts in a RecyclerView as single text rows, each giving name, id, quantity, unit price
 * and tax status. A tap on a row goes to the MyRecyclerListener with the tag "PART_CLICK" and the
 * row's current adapter position. The list is held by reference, so its owner changes it and must
 * notify the adapter.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.PartsInfo;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyRecyclerListener;

import java.util.ArrayList;

public class AddPartAdapter extends RecyclerView.Adapter<AddPartAdapter.ViewHolder> {

    ArrayList<PartsInfo> partList;
    private MyRecyclerListener recyclerListener;

    private boolean isMultitax = false, showImage = false;

    public AddPartAdapter(ArrayList<PartsInfo> partList, MyRecyclerListener recyclerListener) {
        this.partList = partList;
        this.recyclerListener = recyclerListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.part_search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PartsInfo partsInfo = partList.get(position);

        // The part_search_item layout has an image and a plus icon; both are hidden here so each
        // row shows only text.
        holder.imageView.setVisibility(View.GONE);
        holder.ivPlus.setVisibility(View.GONE);

        // Unit price falls back to the amount when cost is null or empty, so cost "" with amount
        // "9.50" shows Unit Price: 9.50. Tax shows Taxable only for the exact string "1"; anything
        // else, including null, shows Non-Taxable.
        holder.textView.setText("Name: " + partsInfo.getName()
                + ", ID: " + partsInfo.getId()
                + ", Qty: " + partsInfo.getQuantity()
                + ", Unit Price: " + (TextUtils.isEmpty(partsInfo.getCost()) ? partsInfo.getAmount() : partsInfo.getCost())
                + ", Tax: " + (TextUtils.equals(partsInfo.getTaxable(), "1") ? "Taxable" : "Non-Taxable")
        );


        holder.mainContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than taken from the bound position, so
                // it stays correct after items move. It is NO_POSITION (-1) if the row is being
                // removed.
                recyclerListener.onRecyClick(holder.getAdapterPosition(), "PART_CLICK", null);
            }
        });

    }

    @Override
    public int getItemCount() {
        return partList != null ? partList.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout mainContainer;
        ImageView imageView, ivPlus;
        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view);
            imageView = itemView.findViewById(R.id.image_view);
            ivPlus = itemView.findViewById(R.id.ivPlus);
            mainContainer = itemView.findViewById(R.id.main_container);
        }
    }
}
