/*
 * Binds the timesheet list layout: a date button, a date text, a job list, a progress bar and a
 * text view exposed as viewHolder, all under a ConstraintLayout root. The inflate overloads create
 * the view tree from the layout resource and pass its root to bind. bind fetches the five views in
 * a fixed order and either returns a complete binding or throws, naming the first id that was not
 * found.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class ActivityTimesheetListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSelectDate;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvJobs;

    @NonNull
    public final TextView tvJobDate;

    /**
     * This field is typed as a TextView. findChildViewById returns whatever view carries this id,
     * so a view of another type there makes bind throw ClassCastException at its assignment.
     */
    @NonNull
    public final TextView viewHolder;

    private ActivityTimesheetListBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSelectDate, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvJobs, @NonNull TextView tvJobDate,
            @NonNull TextView viewHolder) {
        this.rootView = rootView;
        this.btnSelectDate = btnSelectDate;
        this.progressBar = progressBar;
        this.rvJobs = rvJobs;
        this.tvJobDate = tvJobDate;
        this.viewHolder = viewHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTimesheetListBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as the three-argument overload with no parent and no attaching; the
        // caller is responsible for adding getRoot() to the screen.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTimesheetListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation here never attaches the view. A non-null parent only supplies layout params,
        // and addView below does the attaching when the flag is true.
        View root = inflater.inflate(R.layout.activity_timesheet_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTimesheetListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The views are checked in field order: btnSelectDate, progressBar, rvJobs, tvJobDate,
        // viewHolder. Reordering these blocks changes which id is reported when several are
        // missing.
        missingId: {
            id = R.id.btnSelectDate;
            Button btnSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectDate == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The field rvJobs is backed by the id rv_jobs.
            id = R.id.rv_jobs;
            RecyclerView rvJobs = ViewBindings.findChildViewById(rootView, id);
            if (rvJobs == null) {
                break missingId;
            }

            id = R.id.tvJobDate;
            TextView tvJobDate = ViewBindings.findChildViewById(rootView, id);
            if (tvJobDate == null) {
                break missingId;
            }

            id = R.id.viewHolder;
            TextView viewHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewHolder == null) {
                break missingId;
            }

            // The constructor receives views that are all known to be non-null; only the root's
            // cast to ConstraintLayout can still fail here.
            return new ActivityTimesheetListBinding((ConstraintLayout) rootView, btnSelectDate,
                    progressBar, rvJobs, tvJobDate, viewHolder);
        }
        // For example, with tvJobDate and viewHolder both absent, the break happens at tvJobDate,
        // so only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
