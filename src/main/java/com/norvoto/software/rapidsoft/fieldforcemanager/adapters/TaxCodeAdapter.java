/*
 * Spinner adapter that shows each TaxITem by its tax code. Both the closed view and the drop-down
 * rows are plain black TextViews built in code, differing only in padding. The four constructors
 * do the same work and only narrow which activity types can create it.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norvoto.software.rapidsoft.fieldforcemanager.activities.AddClient;
import com.norvoto.software.rapidsoft.fieldforcemanager.activities.AddEstimate;
import com.norvoto.software.rapidsoft.fieldforcemanager.activities.EditEstimate;
import com.norvoto.software.rapidsoft.fieldforcemanager.activities.Invoice;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.TaxITem;

import java.util.List;

public class TaxCodeAdapter extends ArrayAdapter<TaxITem> {
    private Context context;
    /**
     * The same list given to the ArrayAdapter parent; the count, item and view methods below all
     * read this field directly.
     */
    private List<TaxITem> values;

    /**
     * Same body as the three constructors below; only the declared activity type of the context
     * differs.
     */
    public TaxCodeAdapter(Invoice context, int textViewResourceId, List<TaxITem> values) {
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
    }

    public TaxCodeAdapter(AddEstimate context, int textViewResourceId, List<TaxITem> values) {
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
    }

    public TaxCodeAdapter(EditEstimate context, int textViewResourceId, List<TaxITem> values) {
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
    }

    public TaxCodeAdapter(AddClient context, int textViewResourceId, List<TaxITem> values) {
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
    }

    public int getCount(){
        return values.size();
    }

    public TaxITem getItem(int position){
        return values.get(position);
    }

    public long getItemId(int position){
        // Uses the position as the id, so ids are not tied to the tax items and change if the list
        // is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // convertView is ignored, so a new TextView is created on every call instead of reusing
        // the recycled one.
        TextView label=new TextView(context);
        label.setTextColor(Color.BLACK);
        // setTextSize with a single float argument is in scaled pixels, while setPadding takes raw
        // pixels, so the padding does not scale with screen density.
        label.setTextSize(19);
        label.setPadding(0,25,0,25);
        label.setText(values.get(position).getTaxCode());
        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        TextView label=new TextView(context);
        label.setTextColor(Color.BLACK);
        label.setTextSize(19);
        label.setText(values.get(position).getTaxCode());
        // The drop-down row gets a 10-pixel left inset and slightly less vertical padding than the
        // closed view's 25.
        label.setPadding(10,20,0,20);
        return label;
    }
}
