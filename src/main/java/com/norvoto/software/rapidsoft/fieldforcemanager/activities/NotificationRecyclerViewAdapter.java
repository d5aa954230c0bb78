/*
 * Binds a list of NotificationModal objects to RecyclerView rows inflated from notification_item,
 * writing each item's title, message and created text into three TextViews. The adapter keeps the
 * caller's list itself, not a copy. So addItem and deleteItem change that same list and then send
 * the matching insert or remove notification, which lets the view update just that row.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.R;

import java.util.ArrayList;

public class NotificationRecyclerViewAdapter extends RecyclerView
        .Adapter<NotificationRecyclerViewAdapter
        .DataObjectHolder> {
    private static String LOG_TAG = "NotificationRecyclerViewAdapter";
    private static MyClickListener myClickListener;
    private ArrayList<NotificationModal> mDataset;

    /**
     * The list reference is stored as given, so later changes the caller makes to it show up here
     * only after a notify call.
     */
    public NotificationRecyclerViewAdapter(ArrayList<NotificationModal> myDataset) {
        mDataset = myDataset;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_item, parent, false);

        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, final int position) {
        holder.nTitle.setText(mDataset.get(position).getTitle());
        holder.nMessage.setText(mDataset.get(position).getMessage());
        holder.nCreated.setText(mDataset.get(position).getCreated());
    }

    /**
     * The index must be between 0 and the current size, or ArrayList.add throws
     * IndexOutOfBoundsException before any notification is sent.
     */
    public void addItem(NotificationModal dataObj, int index) {
        mDataset.add(index, dataObj);
        notifyItemInserted(index);
    }

    /**
     * The int overload of remove is used, so this removes by position, not by value.
     */
    public void deleteItem(int index) {
        mDataset.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    /**
     * Looks up the three text views once per inflated row, so binding a recycled row only sets
     * text.
     */
    public static class DataObjectHolder extends RecyclerView.ViewHolder
            implements View
            .OnClickListener {
        TextView nTitle;
        TextView nMessage;
        TextView nCreated;

        public DataObjectHolder(View itemView) {
            super(itemView);
            nTitle = (TextView) itemView.findViewById(R.id.ntitle_v);
            nMessage = (TextView) itemView.findViewById(R.id.nmessage_v);
            nCreated = (TextView) itemView.findViewById(R.id.ndate_v);
            // The holder itself receives clicks on the whole row.
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
        }



    }

    public interface MyClickListener {
        public void onItemClick(int position, View v);
    }


}
