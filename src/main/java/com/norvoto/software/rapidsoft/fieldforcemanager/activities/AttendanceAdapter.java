/*
 * Binds a list of Attendance records to rows of the attendance_list_item layout, showing each
 * record's type as a label and its date underneath. getView reuses recycled rows through a
 * ViewHolder kept in the row's tag, then colours the row by type code: "0" and "1" get fixed
 * labels and colours, and any other value is shown as it is.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvoto.software.R;

import java.util.ArrayList;

public class AttendanceAdapter extends ArrayAdapter<Attendance> {
    ArrayList<Attendance> attanList;
    LayoutInflater inflater;

    public AttendanceAdapter(Context context, int resource, ArrayList<Attendance> attanlist) {
        super(context, resource, attanlist);
        this.inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        this.attanList= attanlist;
    }
    /**
     * Holds the holder of the row bound most recently; getView reassigns it on every call, so it
     * carries no state from one row to the next.
     */
    ViewHolder holder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A row is inflated only when the list offers no recycled view; the holder caches the
        // three child views and is stored in the tag so later calls skip findViewById.
        if(convertView==null){
            convertView=inflater.inflate(R.layout.attendance_list_item,null);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.attendance_type);
            holder.tvDescription = (TextView) convertView.findViewById(R.id.attendance_date);
            holder.layout = (LinearLayout) convertView.findViewById(R.id.row_log);

            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();

        }

        // The type must be non-null, because equals is called on it directly.
        String attendanceType=attanList.get(position).getAttendancetype();
        if(attendanceType.equals("0")){
            holder.tvName.setText("Clock-Out");
            holder.layout.setBackgroundColor(Color.RED);
            holder.tvName.setTextColor(Color.WHITE);
            holder.tvDescription.setText(attanList.get(position).getAttendancedate());
        }else if (attendanceType.equals("1")){
            holder.tvName.setText("Clock-In");
            holder.layout.setBackgroundColor(Color.GREEN);
            holder.tvName.setTextColor(Color.WHITE);
            holder.tvDescription.setText(attanList.get(position).getAttendancedate());
        }
        else {
            holder.tvName.setText(attanList.get(position).getAttendancetype());
            holder.tvDescription.setText(attanList.get(position).getAttendancedate());
        }

        return convertView;
    }

    static class ViewHolder {
        public TextView tvName;
        public TextView tvDescription;
        public LinearLayout layout;

    }



}
