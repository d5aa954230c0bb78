/*
 * Shows a horizontal strip of signature thumbnails, one per Signature in the list given to the
 * constructor. Each bind cuts the stored path at its first semicolon and hands the rest to Glide,
 * which shows a default placeholder while loading and on failure. The bind also hides the cross
 * icon. Taps on a thumbnail reach the shared MyRecyclerListener with the row's current position
 * and the tag "IMAGE_CLICKED". The list is kept by reference, so changes the caller makes to it
 * show up once the adapter is notified.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.Signature;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyRecyclerListener;

import java.util.ArrayList;

public class HorzSignatureAdapter extends RecyclerView.Adapter<HorzSignatureAdapter.ViewHolder> {
    Context mContext;
    MyRecyclerListener recyclerListener;
    ArrayList<Signature> urlList;

    public HorzSignatureAdapter(Context mContext, ArrayList<Signature> urlList, MyRecyclerListener recyclerListener) {
        this.mContext = mContext;
        this.urlList = urlList;
        this.recyclerListener = recyclerListener;
    }

    @Override
    public HorzSignatureAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.horz_signature_item, parent, false);
        return new HorzSignatureAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Signature path = urlList.get(position);
        String imgName = path.getPath();

        // Only the text before the first ';' is used as the image source, so "a.png;b" becomes
        // "a.png"; a path with no semicolon, or an empty or null one, goes to Glide unchanged.
        if (!TextUtils.isEmpty(imgName) && imgName.contains(";")) {
            int startIndex = 0;
            int endIndex = path.getPath().indexOf(";");
            imgName = path.getPath().substring(startIndex, endIndex);
        }

        Glide.with(mContext)
                .load(imgName)
                .error(R.drawable.bthumbnail_placeholder_default)
                .placeholder(R.drawable.bthumbnail_placeholder_default)
                .into(holder.imageView);
        // The delete icon is hidden for every row, so the DELETE_IMAGE listener below fires only
        // if the icon is made visible elsewhere.
        holder.ivCross.setVisibility(View.GONE);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than captured from the bind, so
                // it stays correct after rows are inserted or removed.
                recyclerListener.onRecyClick(holder.getAbsoluteAdapterPosition(), "IMAGE_CLICKED", null);
            }
        });

        holder.ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerListener.onRecyClick(holder.getAbsoluteAdapterPosition(), "DELETE_IMAGE", null);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return (urlList == null) ? 0 : urlList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView imageView, ivCross;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            ivCross = itemView.findViewById(R.id.ivCross);
        }
    }
}
