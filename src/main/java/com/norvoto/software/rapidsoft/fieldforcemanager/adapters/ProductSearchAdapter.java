/*
 * Shows product search results from the product_search_adapter layout, with an optional Glide
 * image and a bold-labelled name, serial number and model. Whether the image is visible is fixed
 * at construction by showImage. Tapping a row reports "PART_CLICK" with the current adapter
 * position to the MyRecyclerListener, the same tag the part lists use, so the listener gets no
 * hint from the tag about which kind of row was tapped.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.content.Context;
import android.text.Html;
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
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.Products;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyRecyclerListener;

import java.util.ArrayList;

public class ProductSearchAdapter extends RecyclerView.Adapter<ProductSearchAdapter.ViewHolder> {

    ArrayList<Products> productList;
    private Context mContext;
    private MyRecyclerListener recyclerListener;
    private boolean showImage;
    private boolean isMultitax;

    /**
     * Only showImage, among the constructor's arguments, changes how rows look.
     */
    public ProductSearchAdapter(Context mContext, ArrayList<Products> productList, boolean showImage, MyRecyclerListener recyclerListener) {
        this.productList = productList;
        this.mContext = mContext;
        this.showImage = showImage;
        this.isMultitax = isMultitax;
        this.recyclerListener = recyclerListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_search_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Products productData = productList.get(position);

        // The image load runs on every bind; showImage only hides the view afterwards.
        Glide.with(mContext).load(productData.getProductImage()).into(holder.imageView);
        // Visibility is set on each bind because a recycled holder keeps its previous value.
        holder.imageView.setVisibility(showImage ? View.VISIBLE : View.GONE);
        holder.tvTitle.setText(Html.fromHtml("<b>Name: </b> " + productData.getpName()));
        holder.tvSerialNumber.setText(Html.fromHtml("<b>Serial No.: </b> " + productData.getpSerialNumber()));
        holder.tvModel.setText(Html.fromHtml("<b>Model: </b> " + productData.getpModel()));

        holder.mainContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at click time, so the index reflects the list as it
                // is when tapped.
                recyclerListener.onRecyClick(holder.getAdapterPosition(), "PART_CLICK", null);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return productList != null ? productList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle,tvSerialNumber,tvModel;
        ImageView imageView;
        ConstraintLayout mainContainer;

        /**
         * Looks up the row views once for each inflated layout.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSerialNumber = itemView.findViewById(R.id.tvSerialNumber);
            tvModel = itemView.findViewById(R.id.tvModel);
            imageView = itemView.findViewById(R.id.image_view);
            mainContainer = itemView.findViewById(R.id.main_container);
        }
    }
}
