/*
 * Gives callers direct, typed references to the views of the activity_job_list layout, so they do
 * not have to look views up by id again. Either inflate overload builds the view tree and passes
 * its root to bind. Bind finds 20 required views by id beneath that root and hands them, with the
 * root, to the private constructor. If any lookup returns null, bind stops at that view and throws
 * a NullPointerException carrying its resource name, so a returned instance always has every field
 * set.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.norvoto.software.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Implementing ViewBinding lets code that accepts any binding reach this screen's root through
 * getRoot; every field is final, so an instance never changes after bind builds it.
 */
public final class ActivityJobListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that type; it stays
   * private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field points at a view inside the root's tree and is assigned once in the
   * constructor, so it names the same view for the life of this binding.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnSearchByDate;

  @NonNull
  public final ConstraintLayout constLayJobSearch;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView emptyListView;

  @NonNull
  public final BootstrapEditText etSearch;

  @NonNull
  public final Button jobsDateWise;

  @NonNull
  public final Button jobsStatusWise;

  @NonNull
  public final LinearLayout linLayJobByDate;

  @NonNull
  public final LinearLayout linLayJobByStatus;

  @NonNull
  public final ProgressBar paginationProgress;

  @NonNull
  public final ProgressBar progress;

  /**
   * The three radio buttons are found by their own ids, separately from rdoGrpSearch, so bind does
   * not check that they sit inside that group.
   */
  @NonNull
  public final AppCompatRadioButton rbClientName;

  @NonNull
  public final AppCompatRadioButton rbJobTitle;

  @NonNull
  public final AppCompatRadioButton rbWoNumber;

  @NonNull
  public final RadioGroup rdoGrpSearch;

  @NonNull
  public final RecyclerView rvJobs;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearchByDate;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null; the parameter order must match the argument order in bind's return
   * statement.
   */
  private ActivityJobListBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Button btnSearch, @NonNull Button btnSearchByDate,
      @NonNull ConstraintLayout constLayJobSearch, @NonNull View divider1,
      @NonNull TextView emptyListView, @NonNull BootstrapEditText etSearch,
      @NonNull Button jobsDateWise, @NonNull Button jobsStatusWise,
      @NonNull LinearLayout linLayJobByDate, @NonNull LinearLayout linLayJobByStatus,
      @NonNull ProgressBar paginationProgress, @NonNull ProgressBar progress,
      @NonNull AppCompatRadioButton rbClientName, @NonNull AppCompatRadioButton rbJobTitle,
      @NonNull AppCompatRadioButton rbWoNumber, @NonNull RadioGroup rdoGrpSearch,
      @NonNull RecyclerView rvJobs, @NonNull TabLayout tabLayout,
      @NonNull TextView tvSearchByDate) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnSearch = btnSearch;
    this.btnSearchByDate = btnSearchByDate;
    this.constLayJobSearch = constLayJobSearch;
    this.divider1 = divider1;
    this.emptyListView = emptyListView;
    this.etSearch = etSearch;
    this.jobsDateWise = jobsDateWise;
    this.jobsStatusWise = jobsStatusWise;
    this.linLayJobByDate = linLayJobByDate;
    this.linLayJobByStatus = linLayJobByStatus;
    this.paginationProgress = paginationProgress;
    this.progress = progress;
    this.rbClientName = rbClientName;
    this.rbJobTitle = rbJobTitle;
    this.rbWoNumber = rbWoNumber;
    this.rdoGrpSearch = rdoGrpSearch;
    this.rvJobs = rvJobs;
    this.tabLayout = tabLayout;
    this.tvSearchByDate = tvSearchByDate;
  }

  /**
   * Returns the exact root bind received, which is the view to attach or display for the fields'
   * views to appear.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout parameters from the XML are not applied by a container
   * and the root is left detached for the caller to place.
   */
  @NonNull
  public static ActivityJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; with true, parent.addView runs and
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent is passed only so the inflater can build the root's
    // layout params from it. Inflate then returns the layout's own root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_job_list, parent, false);
    if (attachToParent) {
      // Adding the root by hand after inflation lets the binding still wrap the layout root while
      // that root joins the given parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. The root must be a ConstraintLayout, or
   * the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityJobListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break out of this labelled block skips the return and falls to the throw below, with id
    // still holding the view that failed. Lookups run in field-name order, so if both etSearch and
    // rv_jobs were absent, the message would name etSearch.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSearchByDate;
      Button btnSearchByDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchByDate == null) {
        break missingId;
      }

      id = R.id.constLayJobSearch;
      ConstraintLayout constLayJobSearch = ViewBindings.findChildViewById(rootView, id);
      if (constLayJobSearch == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.empty_list_view;
      TextView emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      BootstrapEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.paginationProgress;
      ProgressBar paginationProgress = ViewBindings.findChildViewById(rootView, id);
      if (paginationProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rbClientName;
      AppCompatRadioButton rbClientName = ViewBindings.findChildViewById(rootView, id);
      if (rbClientName == null) {
        break missingId;
      }

      id = R.id.rbJobTitle;
      AppCompatRadioButton rbJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (rbJobTitle == null) {
        break missingId;
      }

      id = R.id.rbWoNumber;
      AppCompatRadioButton rbWoNumber = ViewBindings.findChildViewById(rootView, id);
      if (rbWoNumber == null) {
        break missingId;
      }

      id = R.id.rdoGrpSearch;
      RadioGroup rdoGrpSearch = ViewBindings.findChildViewById(rootView, id);
      if (rdoGrpSearch == null) {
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

      // Reached only when all 20 lookups succeed. The root is cast rather than searched for,
      // because the lookups examine only the views beneath it.
      return new ActivityJobListBinding((ConstraintLayout) rootView, barrier, btnSearch,
          btnSearchByDate, constLayJobSearch, divider1, emptyListView, etSearch, jobsDateWise,
          jobsStatusWise, linLayJobByDate, linLayJobByStatus, paginationProgress, progress,
          rbClientName, rbJobTitle, rbWoNumber, rdoGrpSearch, rvJobs, tabLayout, tvSearchByDate);
    }
    // Turns the numeric id left by the failed step into its full resource name, in
    // package:type/entry form, so the error shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
