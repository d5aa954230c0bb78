/*
 * Gives callers typed references to the 11 required views of the activity_jobs_shcedule layout.
 * Inflate builds the tree and passes its root to bind, which looks each view up by id beneath that
 * root and passes them to the private constructor. A lookup that returns null stops bind and
 * throws a NullPointerException naming that view's id. Some ids, such as rv_jobs and tabLayout,
 * also appear in the job list binding, but each bind searches only its own root, so the two
 * bindings never share views.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and assigned once, so a binding keeps pointing at the same views it was
 * built with.
 */
public final class ActivityJobsShceduleBinding implements ViewBinding {
  /**
   * ConstraintLayout because bind casts its argument to that type; any other root type makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnSearchByDate;

  @NonNull
  public final TextView emptyListView;

  @NonNull
  public final Button jobsDateWise;

  @NonNull
  public final Button jobsStatusWise;

  @NonNull
  public final LinearLayout linLayJobByDate;

  @NonNull
  public final LinearLayout linLayJobByStatus;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvJobs;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearchByDate;

  /**
   * Only bind calls this, after every argument has passed its null check, so no field of a built
   * binding is null.
   */
  private ActivityJobsShceduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnSearchByDate,
      @NonNull TextView emptyListView, @NonNull Button jobsDateWise,
      @NonNull Button jobsStatusWise, @NonNull LinearLayout linLayJobByDate,
      @NonNull LinearLayout linLayJobByStatus, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvJobs, @NonNull TabLayout tabLayout,
      @NonNull TextView tvSearchByDate) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnSearchByDate = btnSearchByDate;
    this.emptyListView = emptyListView;
    this.jobsDateWise = jobsDateWise;
    this.jobsStatusWise = jobsStatusWise;
    this.linLayJobByDate = linLayJobByDate;
    this.linLayJobByStatus = linLayJobByStatus;
    this.progress = progress;
    this.rvJobs = rvJobs;
    this.tabLayout = tabLayout;
    this.tvSearchByDate = tvSearchByDate;
  }

  /**
   * The same root object bind was given, so showing it displays the views the fields refer to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params; the caller places the returned
   * root.
   */
  @NonNull
  public static ActivityJobsShceduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityJobsShceduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that inflate returns the layout root rather than the parent; the parent
    // still supplies the root's layout params. The optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.activity_jobs_shcedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root holding all 11 ids somewhere beneath it.
   */
  @NonNull
  public static ActivityJobsShceduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, with id set to the lookup that failed. Because
    // lookups run in field-name order, a layout missing both progress and tabLayout reports
    // progress.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnSearchByDate;
      Button btnSearchByDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchByDate == null) {
        break missingId;
      }

      id = R.id.empty_list_view;
      TextView emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.jobs_date_wise;
      Button jobsDateWise = ViewBindings.findChildViewById(rootView, id);
      if (jobsDateWise == null) {
        break missingId;
      }

      id = R.id.jobs_status_wise;
      Button jobsStatusWise = ViewBindings.findChildViewById(rootView, id);
      if (jobsStatusWise == null) {
        break missingId;
      }

      id = R.id.linLayJobByDate;
      LinearLayout linLayJobByDate = ViewBindings.findChildViewById(rootView, id);
      if (linLayJobByDate == null) {
        break missingId;
      }

      id = R.id.linLayJobByStatus;
      LinearLayout linLayJobByStatus = ViewBindings.findChildViewById(rootView, id);
      if (linLayJobByStatus == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_jobs;
      RecyclerView rvJobs = ViewBindings.findChildViewById(rootView, id);
      if (rvJobs == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSearchByDate;
      TextView tvSearchByDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchByDate == null) {
        break missingId;
      }

      // Runs only after every lookup has found its view.
      return new ActivityJobsShceduleBinding((ConstraintLayout) rootView, barrier, btnSearchByDate,
          emptyListView, jobsDateWise, jobsStatusWise, linLayJobByDate, linLayJobByStatus,
          progress, rvJobs, tabLayout, tvSearchByDate);
    }
    // Converts the leftover id into its resource name for the exception message, so the failure
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
