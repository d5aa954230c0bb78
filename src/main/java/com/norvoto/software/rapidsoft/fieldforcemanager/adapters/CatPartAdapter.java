/*
 * Shows the parts of a category as rows with an image loaded by Glide and a three-line text of
 * name, id and unit price. Tapping the plus icon sends "ADD_PART" with the row's adapter position
 * to the MyRecyclerListener. Only the plus icon has a click handler, not the row body.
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

public class CatPartAdapter extends RecyclerView.Adapter<CatPartAdapter.ViewHolder> {

    ArrayList<PartsInfo> partList;
    private MyRecyclerListener recyclerListener;

    /**
     * Used for the Glide requests, which ties image loading to this context's lifecycle.
     */
    private Context mContext;

    public CatPartAdapter(Context mContext, ArrayList<PartsInfo> partList, MyRecyclerListener recyclerListener) {
        this.mContext = mContext;
        this.partList = partList;
        this.recyclerListener = recyclerListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_part_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PartsInfo partsInfo = partList.get(position);

        // Glide loads into the recycled ImageView, replacing the request and image the holder had
        // for an earlier row.
        Glide.with(mContext).load(partsInfo.getPartImage()).into(holder.imageView);

        // Unit price uses cost when it is non-empty and otherwise amount; for example, cost null
        // with amount 20 gives Unit Price: 20.
        holder.textView.setText(partsInfo.getName() + "," + "\n" + "ID: " + partsInfo.getId() + "," + "\n" +
                "Unit Price: " + (TextUtils.isEmpty(partsInfo.getCost()) ? partsInfo.getAmount() : partsInfo.getCost()));


        holder.ivPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the icon is tapped. It is NO_POSITION (-1) if the row
                // was removed but not yet laid out again, and that value is passed on as it is.
                recyclerListener.onRecyClick(holder.getAdapterPosition(), "ADD_PART", null);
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
