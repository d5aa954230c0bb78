/*
 * Shows attachments as a row of thumbnails, each with a cross button. Thumbnails load from the
 * attachment's file path through Glide. Taps on the image or the cross go to the
 * MyRecyclerListener as IMAGE_CLICKED or DELETE_IMAGE, with the row's position and a null third
 * argument. The caller does the viewing or removing.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Attachment;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyRecyclerListener;

import java.util.ArrayList;

public class HorzAttachmentsAdapter extends RecyclerView.Adapter<HorzAttachmentsAdapter.ViewHolder> {
    /**
     * Held by reference, so the caller changes this list and then notifies the adapter.
     */
    ArrayList<Attachment> urlList;
    Context mContext;
    MyRecyclerListener recyclerListener;

    public HorzAttachmentsAdapter(Context context, ArrayList<Attachment> urlList, MyRecyclerListener listener) {
        mContext = context;
        this.urlList = urlList;
        recyclerListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.horz_attachements_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Attachment bean = urlList.get(position);

        // The same default drawable shows while loading and when the path fails to load.
        Glide
                .with(mContext)
                .load(bean.getFilepath())
                .error(R.drawable.bthumbnail_placeholder_default)
                .placeholder(R.drawable.bthumbnail_placeholder_default)
                .into(holder.imageView);

        // Both branches are needed because holders are recycled: without the else, a row reused
        // from a non-deletable attachment would keep its cross hidden.
        if (bean.isNotDeletable())
            holder.ivCross.setVisibility(View.GONE);
        else holder.ivCross.setVisibility(View.VISIBLE);


        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAbsoluteAdapterPosition is read at tap time, giving the item's current index
                // in this adapter.
                recyclerListener.onRecyClick(holder.getAbsoluteAdapterPosition(),"IMAGE_CLICKED",null);
            }
        });

        holder.ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerListener.onRecyClick(holder.getAbsoluteAdapterPosition(),"DELETE_IMAGE",null);
            }
        });
    }


    @Override
    public int getItemCount() {
        return (urlList == null) ? 0 : urlList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView imageView, ivCross;

        public ViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.image_view);
            ivCross = v.findViewById(R.id.ivCross);
        }
    }
}
