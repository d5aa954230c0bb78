/*
 * Shows the home menu as a RecyclerView of image-and-label tiles built from HomeItemModel entries.
 * Each tile loads its image through Glide. When tapped, it reports its position to the
 * MyRecyclerListener given to the constructor, with the action MENU_CLICK and a null third
 * argument, leaving the caller to map that position back to its own menu list.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.HomeItemModel;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyRecyclerListener;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<HomeItemModel> menuList;
    private MyRecyclerListener recyclerListener;

    public HomeAdapter(Context context, ArrayList<HomeItemModel> names, MyRecyclerListener listener) {
        this.menuList = names;
        this.mContext = context;
        this.recyclerListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_menu_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        HomeItemModel bean = menuList.get(position);

        // Glide ties the load to mContext and replaces any request still pending on this recycled
        // image view.
        Glide.with(mContext).load(bean.getImage()).into(holder.imageView);

        holder.textView.setText(bean.getText());

        // A new listener is set on each bind, so a recycled container always points at the holder
        // it now belongs to.
        holder.mainContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens rather than when the row was bound, so
                // it stays correct after items move.
                recyclerListener.onRecyClick(holder.getAdapterPosition(),"MENU_CLICK",null);
            }
        });

    }


    @Override
    public int getItemCount() {

        // A null list counts as empty.
        return (menuList == null) ? 0 : menuList.size();
    }

    /**
     * View Holder class
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView imageView;
        TextView textView;
        ConstraintLayout mainContainer;
        public ViewHolder(View v) {
            super(v);
            mainContainer = v.findViewById(R.id.main_container);
            imageView = v.findViewById(R.id.image_view);
            textView =  v.findViewById(R.id.text_view);
        }
    }


}
