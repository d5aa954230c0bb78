/*
 * Binds estimate rows to a list view, one erow_list_item layout per row, showing the name,
 * quantity, price and tax text. getCount, getItem and getView all read the list the caller passed
 * in, so changes to that list show after the next refresh.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvoto.software.R;

import java.util.ArrayList;

/**
 * Adapter showing estimate rows (name, quantity, price and tax) using erow_list_item.xml.
 */
public class EstimateRowAdapterView extends BaseAdapter {
    private ArrayList<EstimaterowListItem> arraylist;
    ArrayList<EstimaterowListItem> Erow_list;
    LayoutInflater inflater;

    Context mContext;

    public EstimateRowAdapterView(Context context,
                                  ArrayList<EstimaterowListItem> Erow_list) {


        mContext = context;
        this.Erow_list = Erow_list;
        inflater = LayoutInflater.from(mContext);
        this.arraylist = new ArrayList<>();
        // Snapshot of the rows taken at construction; later edits to the caller's list don't
        // change it.
        this.arraylist.addAll(Erow_list);

    }
    public class ViewHolder {
        TextView Ename, Eqty, Eprice, Etax;

    }
    @Override
    public int getCount() {
        return Erow_list.size();
    }
    @Override
    public EstimaterowListItem getItem(int position) {
        return Erow_list.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A new row view is inflated and its four text views are looked up once, then cached in
        // the view's tag; recycled views get the holder back from the tag instead.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.erow_list_item, null);

            holder.Ename = (TextView) view.findViewById(R.id.parts_name);

            holder.Eqty = (TextView) view.findViewById(R.id.parts_quantity);

            holder.Eprice = (TextView) view.findViewById(R.id.parts_price);

            holder.Etax = (TextView) view.findViewById(R.id.parts_tax);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.Ename.setText(Erow_list.get(position).getEname());
        holder.Eqty.setText(Erow_list.get(position).getEqty());
        holder.Eprice.setText(Erow_list.get(position).getEprice());
        holder.Etax.setText(Erow_list.get(position).getEtax());
        return view;
    }
}
