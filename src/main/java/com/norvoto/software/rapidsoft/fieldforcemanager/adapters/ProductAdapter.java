/*
 * Lists job products as RecyclerView rows from product_list_item, showing name, repair note,
 * product number, manufacturer, model and serial number as bold-labelled HTML. Each row offers two
 * actions, sent to the MyRecyclerListener with the row's absolute adapter position.
 * "EDIT_REPAIR_NOTE" is always available; "ADD_METER" is available only for products whose type is
 * "3", because the add-meter view is hidden for every other type. The adapter holds no Context and
 * loads no images.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.Products;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyRecyclerListener;

import java.util.ArrayList;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    ArrayList<Products> productList;
    private MyRecyclerListener recyclerListener;

    public ProductAdapter(ArrayList<Products> productList, MyRecyclerListener recyclerListener) {
        this.productList = productList;
        this.recyclerListener = recyclerListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Products productData = productList.get(position);

        // String concatenation turns a null value into the text "null", so a missing field shows
        // as, for example, "Name: null".
        holder.tvProductName.setText(Html.fromHtml("<b>Name: </b> " + productData.getpName()));
        holder.tvRepairNote.setText(Html.fromHtml("<b>Repair Note: </b> " + productData.getJobProductComment()));
        holder.tvProductId.setText(Html.fromHtml("<b>Product No.: </b> " + productData.getpId()));
        holder.tvManufacturer.setText(Html.fromHtml("<b>manufacturer: </b> " + productData.getpManufacturer()));
        holder.tvModelNumber.setText(Html.fromHtml("<b>Model No.: </b> " + productData.getpModel()));
        holder.tvSerialNumber.setText(Html.fromHtml("<b>Serial No.: </b> " + productData.getpSerialNumber()));

        // A new listener is set on each bind; it reads the position when tapped, so it stays
        // correct after rows move.
        holder.tvEditRepairNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerListener.onRecyClick(holder.getAbsoluteAdapterPosition(), "EDIT_REPAIR_NOTE", null);
            }
        });

        holder.tvAddMeter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerListener.onRecyClick(holder.getAbsoluteAdapterPosition(), "ADD_METER", null);
            }
        });

        // Visibility is set in both branches because holders are recycled. Without the else, a row
        // of another type could keep the add-meter view shown from an earlier type "3" product.
        if (TextUtils.equals(productData.getpType(), "3")) {
            holder.tvAddMeter.setVisibility(View.VISIBLE);
        } else {
            holder.tvAddMeter.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return productList != null ? productList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvProductName, tvRepairNote, tvProductId, tvEditRepairNote, tvAddMeter, tvManufacturer, tvModelNumber, tvSerialNumber;
        ConstraintLayout mainContainer;

        /**
         * Caches every row view once per inflated layout, so binding makes no findViewById calls.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvRepairNote = itemView.findViewById(R.id.tvRepairNote);
            tvProductId = itemView.findViewById(R.id.tvProductId);
            mainContainer = itemView.findViewById(R.id.main_container);
            tvEditRepairNote = itemView.findViewById(R.id.tvEditRepairNote);
            tvAddMeter = itemView.findViewById(R.id.tvAddMeter);
            tvManufacturer = itemView.findViewById(R.id.tvManufacturer);
            tvModelNumber = itemView.findViewById(R.id.tvModelNumber);
            tvSerialNumber = itemView.findViewById(R.id.tvSerialNumber);
        }
    }
}
