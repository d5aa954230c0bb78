/*
 * Lists categories as text rows and highlights the selected ones with a grey background and a
 * visible marker view; unselected rows are white with the marker gone. A tap sends
 * "CATEGORY_CLICK" with the row's adapter position to the MyRecyclerListener. The adapter never
 * changes selection itself, so the listener's owner must update isSelected on the items and notify
 * the adapter for the highlight to move.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Category;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyRecyclerListener;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    ArrayList<Category> categoryArrayList;
    private MyRecyclerListener recyclerListener;

    /**
     * Needed for Context.getColor, which is available from API 23.
     */
    private Context context;

    public CategoryAdapter(Context context, ArrayList<Category> categoryArrayList, MyRecyclerListener recyclerListener) {
        this.context = context;
        this.categoryArrayList = categoryArrayList;
        this.recyclerListener = recyclerListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Category category = categoryArrayList.get(position);

        holder.textView.setText(category.getName());
        // Both branches set the background and the marker visibility, so a recycled row never
        // keeps the highlight of the category it showed before.
        holder.textView.setBackgroundColor(category.isSelected() ? context.getColor(R.color.gray_cf) : context.getColor(R.color.white));
        holder.view.setVisibility(category.isSelected() ? View.VISIBLE : View.GONE);

        holder.mainContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time; it may be NO_POSITION (-1) while the list is
                // being updated.
                recyclerListener.onRecyClick(holder.getAdapterPosition(), "CATEGORY_CLICK", null);
            }
        });

    }

    @Override
    public int getItemCount() {
        return categoryArrayList != null ? categoryArrayList.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ConstraintLayout mainContainer;
        ImageView imageView;
        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view);
            imageView = itemView.findViewById(R.id.image_view);
            mainContainer = itemView.findViewById(R.id.main_container);
            view = itemView.findViewById(R.id.view);
        }
    }
}
