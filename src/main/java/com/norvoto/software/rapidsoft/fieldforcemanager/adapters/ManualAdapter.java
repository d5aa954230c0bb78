/*
 * Shows a list of ManualBeans as rows, each with a numbered title and a last-modified line, using
 * the view-holder pattern. getView inflates manual_list_item only when no recycled row is passed
 * in, caches the row's two TextViews in its tag and sets their font once through setTypeFace.
 * Recycled rows reuse the tag and only get new text.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.ManualBeans;

import java.util.List;

public class ManualAdapter extends ArrayAdapter<ManualBeans> {
    private final FragmentActivity context;
    private final List<ManualBeans> list;

    public ManualAdapter(FragmentActivity context, List<ManualBeans> list) {
        super(context, R.layout.listview, list);
        this.context = context;
        this.list = list;
    }

    private static class ViewHolder {
        TextView manualTitle, last_modified;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        View rowView;
        // Only new rows are inflated and styled; a recycled row keeps the font set here, so
        // setTypeFace does not run again for it.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = context.getLayoutInflater();
            rowView = inflater.inflate(R.layout.manual_list_item, null);
            viewHolder.manualTitle = rowView.findViewById(R.id.manual_title);
            viewHolder.last_modified = rowView.findViewById(R.id.last_modifiied);
            setTypeFace(viewHolder.manualTitle);
            setTypeFace(viewHolder.last_modified);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            rowView = convertView;
        }

        // Numbering is one-based: position 0 shows "1. " before the title.
        viewHolder.manualTitle.setText((position + 1) + ". " + list.get(position).getTitle());
        viewHolder.last_modified.setText("Last Modified: " + list.get(position).getModifiedDate());
        return rowView;

    }

    /**
     * Loads Roboto-Medium.ttf from the app assets and applies it to the given view; getView calls
     * it once for each TextView in a newly inflated row.
     */
    public void setTypeFace(TextView tv) {
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "Roboto-Medium.ttf");
        tv.setTypeface(tf);
    }
}
