/*
 * Shows each string as one line of text split at "~", with the part before it as a blue bold label
 * and the part after it in black, both rendered through Html.fromHtml.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.R;

import java.util.ArrayList;

public class SingleLineAdapter extends RecyclerView.Adapter<SingleLineAdapter.ViewHolder> {
    Context mContext;
    ArrayList<String> listItems;

    public SingleLineAdapter(Context mContext, ArrayList<String> listItems) {
        this.mContext = mContext;
        this.listItems = listItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.single_line_view,parent
                ,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each item must contain "~" followed by text: "Name~Bob" gives label "Name" and value
        // "Bob", but "Name" or "Name~" gives a one-element array, and str[1] then throws.
        String[] str  = listItems.get(position).split("~");
        // Both parts are inserted into the markup unescaped, so any HTML tags they contain are
        // rendered as markup rather than shown as text.
        holder.textView.setText(Html.fromHtml("<font color = \"#0099cc\"><b>"+str[0]+"</b></font> <font color = \"#000000\">"+str[1]+"</font> "));

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return listItems != null ? listItems.size(): 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
        }
    }
}
