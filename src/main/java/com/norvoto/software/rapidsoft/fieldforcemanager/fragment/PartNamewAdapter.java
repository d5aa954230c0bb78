/*
 * Adapter that shows each Searchpart's name in a one-line part_list row and recycles rows through
 * a ViewHolder stored in the view tag.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvoto.software.R;

import java.util.ArrayList;

public class PartNamewAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater inflater;
    /**
     * The list passed in, kept by reference; the count, the items and the rows all come from it,
     * so changes to that list show after notifyDataSetChanged.
     */
    ArrayList<Searchpart> Service_list;
    /**
     * A separate copy of the entries, taken at construction.
     */
    private ArrayList<Searchpart> arraylist;



    public PartNamewAdapter(Context context,
                                   ArrayList<Searchpart> worldpopulationlist) {
        mContext = context;
        this.Service_list = worldpopulationlist;
        inflater = LayoutInflater.from(mContext);
        this.arraylist = new ArrayList<Searchpart>();
        this.arraylist.addAll(worldpopulationlist);

    }

    public class ViewHolder {
        TextView partname;


    }

    @Override
    public int getCount() {
        return Service_list.size();
    }

    @Override
    public Object getItem(int position) {
        return Service_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the id; the Searchpart id string is not used here.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A null view means there is no row to recycle, so one is inflated and its TextView is
        // cached in the tag; later calls then skip findViewById.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.part_list, null);
            holder.partname = (TextView) view.findViewById(R.id.textView_part);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        String  name = Service_list.get(position).getName();
        holder.partname.setText(name);

        return view;
    }



}
