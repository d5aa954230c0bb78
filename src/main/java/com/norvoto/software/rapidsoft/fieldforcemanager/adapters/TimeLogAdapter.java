/*
 * Shows a list of time log entries in a RecyclerView, one row per entry with the entry's status
 * text, its timestamp reformatted for display and a status bar colored by status. The adapter
 * holds the given list by reference, and a null list counts as empty.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.TimeLog;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.util.List;

public class TimeLogAdapter extends RecyclerView.Adapter<TimeLogAdapter.ViewHolder> {
    List<TimeLog> timeLogsList;

    public TimeLogAdapter(List<TimeLog> timeLogsList) {
        this.timeLogsList = timeLogsList;
    }

    @Override
    public TimeLogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches it
        // itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.time_log_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TimeLogAdapter.ViewHolder holder, int position) {
        TimeLog timeLog = timeLogsList.get(position);
        holder.tvStatus.setText(timeLog.getStatus());
        // Reads the stored 24-hour timestamp and rewrites it as day, short month name, year and a
        // 12-hour time with an AM/PM marker.
        String dateSource = MyUtilities.formatDate("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy hh:mm a", timeLog.getDateTime());
        holder.tvDateTime.setText(dateSource);
        // A switch on a String compares with equals, so the status must be non-null and must match
        // in exact lowercase.
        switch (timeLog.getStatus()) {
            case "started":
                holder.viewStatus.setBackgroundColor(Color.parseColor("#38B967"));
                break;
            case "paused":
                holder.viewStatus.setBackgroundColor(Color.parseColor("#FFBE5F"));
                break;
            case "accepted":
                holder.viewStatus.setBackgroundColor(Color.parseColor("#326CB2"));
                break;
            case "completed":
                holder.viewStatus.setBackgroundColor(Color.parseColor("#5C5C5C"));
                break;
            // Any status other than the four listed ones, including a different capitalisation,
            // gets this fallback color.
            default:
                holder.viewStatus.setBackgroundColor(Color.parseColor("#CD3A45"));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return timeLogsList != null ? timeLogsList.size() : 0;
    }

    /**
     * Looks up the three child views once per inflated row so that binding does not search the
     * layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvStatus, tvDateTime;
        View viewStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            viewStatus = itemView.findViewById(R.id.viewStatus);
        }
    }
}
