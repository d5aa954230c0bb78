/*
 * Turns the jobschedule layout into typed references to two DatePickers, a bottom LinearLayout and
 * two buttons under a ConstraintLayout root. The inflate overloads build the tree and pass it to
 * bind. bind looks up five children in a fixed order and throws, naming the id, on the first one
 * missing. Only bind calls the private constructor, so every field is non-null, and getRoot
 * returns the root typed as ConstraintLayout.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class JobscheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * enddate and startdate are separate DatePicker fields. Like the other views, each is set only
   * from a successful lookup in bind.
   */
  @NonNull
  public final DatePicker enddate;

  @NonNull
  public final LinearLayout linLayBottom;

  @NonNull
  public final Button showJobsDays;

  @NonNull
  public final Button showJobsWeeks;

  @NonNull
  public final DatePicker startdate;

  private JobscheduleBinding(@NonNull ConstraintLayout rootView, @NonNull DatePicker enddate,
      @NonNull LinearLayout linLayBottom, @NonNull Button showJobsDays,
      @NonNull Button showJobsWeeks, @NonNull DatePicker startdate) {
    this.rootView = rootView;
    this.enddate = enddate;
    this.linLayBottom = linLayBottom;
    this.showJobsDays = showJobsDays;
    this.showJobsWeeks = showJobsWeeks;
    this.startdate = startdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobscheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobscheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout params. Passing false keeps inflate returning the root
    // instead of the parent. When attachToParent is true, parent must not be null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.jobschedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobscheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break exits to the throw with id on the failed lookup. enddate is checked before
    // startdate, so if both pickers are missing the message names enddate.
    missingId: {
      id = R.id.enddate;
      DatePicker enddate = ViewBindings.findChildViewById(rootView, id);
      if (enddate == null) {
        break missingId;
      }

      // Here the id uses underscores, lin_lay_bottom, even though the field is linLayBottom. The
      // lookup depends only on the id as written here.
      id = R.id.lin_lay_bottom;
      LinearLayout linLayBottom = ViewBindings.findChildViewById(rootView, id);
      if (linLayBottom == null) {
        break missingId;
      }

      id = R.id.show_jobs_days;
      Button showJobsDays = ViewBindings.findChildViewById(rootView, id);
      if (showJobsDays == null) {
        break missingId;
      }

      id = R.id.show_jobs_weeks;
      Button showJobsWeeks = ViewBindings.findChildViewById(rootView, id);
      if (showJobsWeeks == null) {
        break missingId;
      }

      id = R.id.startdate;
      DatePicker startdate = ViewBindings.findChildViewById(rootView, id);
      if (startdate == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new JobscheduleBinding((ConstraintLayout) rootView, enddate, linLayBottom,
          showJobsDays, showJobsWeeks, startdate);
    }
    // The resource name comes back in package:type/entry form, such as one ending in id/startdate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
