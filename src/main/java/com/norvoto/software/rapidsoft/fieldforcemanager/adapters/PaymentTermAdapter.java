/*
 * Feeds PaymentTermItem entries to a spinner. Each closed view and each drop-down view is built as
 * a new plain black TextView showing the item's payment term. The list passed in is the one read
 * by getCount, getItem and both view methods, and the resource id goes only to the superclass.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norvoto.software.rapidsoft.fieldforcemanager.activities.Invoice;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.PaymentTermItem;

import java.util.List;

public class PaymentTermAdapter extends ArrayAdapter<PaymentTermItem> {
    private Context context;
    private List<PaymentTermItem> values;

    public PaymentTermAdapter(Invoice context, int resource, List<PaymentTermItem> objects) {
        super(context, resource, objects);
        this.context = context;
        this.values = objects;
    }

    public int getCount() {
        return values.size();
    }

    public PaymentTermItem getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; each call builds a new TextView.
        TextView textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(19f);
        textView.setPadding(0, 25, 0, 25);
        textView.setText(values.get(position).getPayment_term());
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        //every spinner's item body is a textview object
        TextView textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(19f);
        textView.setText(values.get(position).getPayment_term());
        // Drop-down rows get a 10px left inset and 20px vertical padding, while the closed view
        // has 25px vertical padding and no inset.
        textView.setPadding(10, 20, 0, 20);
        return textView;
    }
}
