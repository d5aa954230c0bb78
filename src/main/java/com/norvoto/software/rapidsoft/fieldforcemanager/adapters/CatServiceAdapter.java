/*
 * Shows the services of a category in the same category_part_item layout used for parts, with each
 * row giving name, id and unit price. Tapping the plus icon sends "ADD_SERVICE" with the row's
 * adapter position to the MyRecyclerListener. No image is loaded, so the image view shows whatever
 * the layout defines.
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

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.ServicesInfo;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyRecyclerListener;

import java.util.ArrayList;

public class CatServiceAdapter extends RecyclerView.Adapter<CatServiceAdapter.ViewHolder> {

    ArrayList<ServicesInfo> serviceList;
    private MyRecyclerListener recyclerListener;

    private Context mContext;

    public CatServiceAdapter(Context mContext, ArrayList<ServicesInfo> serviceList, MyRecyclerListener recyclerListener) {
        this.mContext = mContext;
        this.serviceList = serviceList;
        this.recyclerListener = recyclerListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reusing the parts layout gives services the same look; the listener tag, not the layout,
        // tells parts and services apart.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_part_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ServicesInfo servicesInfo = serviceList.get(position);


        // Same price rule as parts: cost if it is non-empty, otherwise amount. For example, cost
        // "" with amount "75" shows Unit Price: 75, and a null name prints as null.
        holder.textView.setText(servicesInfo.getName() + "," + "\n" + "ID: " + servicesInfo.getId() + "," + "\n" +
                "Unit Price: " + (TextUtils.isEmpty(servicesInfo.getCost()) ? servicesInfo.getAmount() : servicesInfo.getCost()));

        holder.ivPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time so it follows moves in the list.
                recyclerListener.onRecyClick(holder.getAdapterPosition(), "ADD_SERVICE", null);
            }
        });

    }

    @Override
    public int getItemCount() {
        return serviceList != null ? serviceList.size() : 0;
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
