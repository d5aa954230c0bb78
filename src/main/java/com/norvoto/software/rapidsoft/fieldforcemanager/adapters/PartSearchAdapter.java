/*
 * Shows part search results from part_search_item in one of three text formats chosen by the
 * constructor flags. With showImage the row shows an image plus an HTML name and id. Without it,
 * the row is a one-line summary whose tax field is either printed as stored (isMultitax) or turned
 * into Taxable/Non-Taxable. Tapping a row sends "PART_CLICK" and the current adapter position to
 * the MyRecyclerListener.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.content.Context;
import android.text.Html;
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

public class PartSearchAdapter extends RecyclerView.Adapter<PartSearchAdapter.ViewHolder> {

    ArrayList<PartsInfo> partList;
    private Context mContext;
    private MyRecyclerListener recyclerListener;
    private boolean showImage;
    private boolean isMultitax;

    public PartSearchAdapter(Context mContext, ArrayList<PartsInfo> partList, boolean showImage, boolean isMultitax, MyRecyclerListener recyclerListener) {
        this.partList = partList;
        this.mContext = mContext;
        this.showImage = showImage;
        this.isMultitax = isMultitax;
        this.recyclerListener = recyclerListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.part_search_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PartsInfo partData = partList.get(position);

        // The image is requested on every bind; showImage only sets the view's visibility on the
        // next line.
        Glide.with(mContext).load(partData.getPartImage()).into(holder.imageView);
        holder.imageView.setVisibility(showImage ? View.VISIBLE : View.GONE);

        // showImage takes precedence; isMultitax only matters when images are off.
        if (showImage) {
            // This format labels getId as the ID, while both text-only formats use getSerialNo for
            // "ID".
            holder.textView.setText(Html.fromHtml("<b>Name: </b> " + partData.getName() + "<br>" + "<b>ID: </b>" + partData.getId()));
        } else {
            if (isMultitax) {
                // In the multi-tax format, whatever string getTaxable returns is printed unchanged
                // after "Tax: ".
                holder.textView.setText("Name: " + partData.getName() + ", ID: " + partData.getSerialNo() + ", Qty: " + partData.getQuantity() + ", Unit Price: " + partData.getAmount() + ", Tax: " + partData.getTaxable() + ", Tax Amount: ");
            } else {
                // Only "1" maps to "Taxable"; anything else, null included, reads "Non-Taxable".
                holder.textView.setText("Name: " + partData.getName() + ", ID: " + partData.getSerialNo() + ", Qty: " + partData.getQuantity() + ", Unit Price: " + partData.getAmount() + ", Tax: " + (TextUtils.equals(partData.getTaxable(), "1") ? "Taxable" : "Non-Taxable"));
            }
        }

        holder.mainContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it stays right after the list shifts.
                recyclerListener.onRecyClick(holder.getAdapterPosition(), "PART_CLICK", null);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return partList != null ? partList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;
        ConstraintLayout mainContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view);
            imageView = itemView.findViewById(R.id.image_view);
            mainContainer = itemView.findViewById(R.id.main_container);
        }
    }
}
