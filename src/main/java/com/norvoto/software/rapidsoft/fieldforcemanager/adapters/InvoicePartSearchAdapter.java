/*
 * Displays part search results as rows with a single text line, optionally with a part image, and
 * reports row taps. Two constructor flags choose the text. When showImage is set, a short HTML
 * name and ID appear beside the image. Otherwise isMultitax chooses between printing the part's
 * raw tax value and tax amount, or reducing the tax field to Taxable or Non-Taxable. Taps on a
 * row's container go to MyRecyclerListener with the tag "PART_CLICK" and the row's position.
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
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Parts;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyRecyclerListener;

import java.util.ArrayList;

public class InvoicePartSearchAdapter extends RecyclerView.Adapter<InvoicePartSearchAdapter.ViewHolder> {

    private Context mContext;
    private boolean showImage, isMultitax;
    private MyRecyclerListener recyclerListener;
    ArrayList<Parts> partList;


    public InvoicePartSearchAdapter(Context mContext, ArrayList<Parts> partlList, boolean showImage, boolean isMultitax, MyRecyclerListener recyclerListener) {
        this.partList = partlList;
        this.mContext = mContext;
        this.showImage = showImage;
        this.isMultitax = isMultitax;
        this.recyclerListener = recyclerListener;
    }

    @Override
    public InvoicePartSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.part_search_item, parent, false);
        return new InvoicePartSearchAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Parts parts = partList.get(position);
        // The image request runs for every row, and only the visibility setting below decides
        // whether the image is seen.
        Glide.with(mContext).load(parts.getPart_image()).into(holder.imageView);
        holder.imageView.setVisibility(showImage ? View.VISIBLE : View.GONE);
        // showImage takes precedence, so with both flags true only the name and ID are shown and
        // the multitax details are not.
        if (showImage) {
            holder.textView.setText(Html.fromHtml("<b>Name: </b> " + parts.getName() + "<br>" + "<b>ID: </b>" + parts.getId()));
        } else if (isMultitax) {
            // In multitax mode the tax field is printed as stored, alongside its separate tax
            // amount.
            holder.textView.setText("Name: " + parts.getName() + ", ID: " + parts.getId() + ", Qty: " + parts.getQuantity() + ", Unit Price: " + parts.getCost() + ", Tax: " + parts.getPart_taxable() + ", Tax Amount: " + parts.getTax_amount() + ", Description: " + parts.getDescription());
        } else {
            // Only the exact value "Tax" counts as taxable; TextUtils.equals accepts null, so a
            // missing value reads as Non-Taxable.
            holder.textView.setText("Name: " + parts.getName() + ", ID: " + parts.getId() + ", Qty: " + parts.getQuantity() + ", Unit Price: " + parts.getCost() + ", Tax: " + (TextUtils.equals(parts.getPart_taxable(), "Tax") ? "Taxable" : "Non-Taxable") + ", Description: " + parts.getDescription());
        }

        holder.mainContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so it reflects the row's place in the
                // list at that moment.
                recyclerListener.onRecyClick(holder.getAdapterPosition(), "PART_CLICK", null);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows instead of an exception.
        if (partList != null) {
            return partList.size();
        } else {
            return 0;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;
        ConstraintLayout mainContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view);
            imageView = itemView.findViewById(R.id.image_view);
            mainContainer = itemView.findViewById(R.id.main_container);
        }
    }
}
