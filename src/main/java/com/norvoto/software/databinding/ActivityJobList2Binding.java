/*
 * Holds typed, final references to the twenty-four views of the activity_job_list2 layout, among
 * them a TabLayout, two RadioGroups, seven RadioButtons, two ProgressBars and a RecyclerView under
 * a ConstraintLayout root. inflate inflates the layout and passes its root to bind; bind can also
 * be called directly on a root inflated elsewhere. bind looks up each view by id in a fixed order
 * and builds the instance through the private constructor only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first missing id. The binding keeps only
 * references and adds no behaviour of its own.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and set once by the constructor, which only bind reaches, so any field can
 * be read at any time without a null check.
 */
public final class ActivityJobList2Binding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out as a ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * btnClearFilter is an AppCompatTextView and btnSelected a RadioButton despite their prefixes. A
   * field type must match the widget in the layout, or the assignment from findChildViewById in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnClearFilter;

  @NonNull
  public final AppCompatImageView btnDeselect;

  @NonNull
  public final RadioButton btnSelected;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Found under id empty_list_view, as rvJobs comes from rv_jobs; every other field name matches
   * its id directly.
   */
  @NonNull
  public final TextView emptyListView;

  /**
   * A ConstraintLayout Group helper, which applies its own visibility and elevation to the views
   * it references; it is looked up and required exactly like an ordinary view.
   */
  @NonNull
  public final Group filterGroup;

  @NonNull
  public final AppCompatImageView ivFilterDot;

  @NonNull
  public final ConstraintLayout layoutSelected;

  /**
   * paginationProgress and progress come from separate ids, so they are two distinct ProgressBars
   * that can be shown independently.
   */
  @NonNull
  public final ProgressBar paginationProgress;

  @NonNull
  public final ProgressBar progress;

  /**
   * The six rdoBtn fields are looked up directly under the root, not through rdoGrpOpenJobs or
   * rdoGrpClosedJobs, so finding them does not depend on which group holds each button.
   */
  @NonNull
  public final RadioButton rdoBtnAccepted;

  @NonNull
  public final RadioButton rdoBtnCompleted;

  @NonNull
  public final RadioButton rdoBtnDeclined;

  @NonNull
  public final RadioButton rdoBtnPaused;

  @NonNull
  public final RadioButton rdoBtnPending;

  @NonNull
  public final RadioButton rdoBtnRunning;

  @NonNull
  public final RadioGroup rdoGrpClosedJobs;

  @NonNull
  public final RadioGroup rdoGrpOpenJobs;

  @NonNull
  public final RecyclerView rvJobs;

  /**
   * A Material Components TabLayout; like every other field it must exist in the layout or bind
   * throws.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvResultCount;

  /**
   * Receives views that bind has already checked for null, in the same order as the lookups there,
   * which keeps the long parameter list easy to match against bind's call.
   */
  private ActivityJobList2Binding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatTextView btnClearFilter, @NonNull AppCompatImageView btnDeselect,
      @NonNull RadioButton btnSelected, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull TextView emptyListView, @NonNull Group filterGroup,
      @NonNull AppCompatImageView ivFilterDot, @NonNull ConstraintLayout layoutSelected,
      @NonNull ProgressBar paginationProgress, @NonNull ProgressBar progress,
      @NonNull RadioButton rdoBtnAccepted, @NonNull RadioButton rdoBtnCompleted,
      @NonNull RadioButton rdoBtnDeclined, @NonNull RadioButton rdoBtnPaused,
      @NonNull RadioButton rdoBtnPending, @NonNull RadioButton rdoBtnRunning,
      @NonNull RadioGroup rdoGrpClosedJobs, @NonNull RadioGroup rdoGrpOpenJobs,
      @NonNull RecyclerView rvJobs, @NonNull TabLayout tabLayout, @NonNull TextView tvResultCount) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnClearFilter = btnClearFilter;
    this.btnDeselect = btnDeselect;
    this.btnSelected = btnSelected;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.emptyListView = emptyListView;
    this.filterGroup = filterGroup;
    this.ivFilterDot = ivFilterDot;
    this.layoutSelected = layoutSelected;
    this.paginationProgress = paginationProgress;
    this.progress = progress;
    this.rdoBtnAccepted = rdoBtnAccepted;
    this.rdoBtnCompleted = rdoBtnCompleted;
    this.rdoBtnDeclined = rdoBtnDeclined;
    this.rdoBtnPaused = rdoBtnPaused;
    this.rdoBtnPending = rdoBtnPending;
    this.rdoBtnRunning = rdoBtnRunning;
    this.rdoGrpClosedJobs = rdoGrpClosedJobs;
    this.rdoGrpOpenJobs = rdoGrpOpenJobs;
    this.rvJobs = rvJobs;
    this.tabLayout = tabLayout;
    this.tvResultCount = tvResultCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the root gets no layout params from any container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityJobList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true, so it always returns
    // the layout root for bind; attaching happens separately with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_job_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches inside rootView's children by id, so rootView's own id is never matched; pass the
   * root of an activity_job_list2 inflation.
   */
  @NonNull
  public static ActivityJobList2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, for the error message below.
    int id;
    missingId: {
      // The id variable is updated before each lookup, so at a break it names the view that
      // failed: if layoutSelected and tabLayout were both missing, layoutSelected is reported
      // because it is checked earlier.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnClearFilter;
      AppCompatTextView btnClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilter == null) {
        break missingId;
      }

      id = R.id.btnDeselect;
      AppCompatImageView btnDeselect = ViewBindings.findChildViewById(rootView, id);
      if (btnDeselect == null) {
        break missingId;
      }

      id = R.id.btnSelected;
      RadioButton btnSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnSelected == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.empty_list_view;
      TextView emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.filterGroup;
      Group filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.ivFilterDot;
      AppCompatImageView ivFilterDot = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterDot == null) {
        break missingId;
      }

      id = R.id.layoutSelected;
      ConstraintLayout layoutSelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelected == null) {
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

      id = R.id.rdoBtnAccepted;
      RadioButton rdoBtnAccepted = ViewBindings.findChildViewById(rootView, id);
      if (rdoBtnAccepted == null) {
        break missingId;
      }

      id = R.id.rdoBtnCompleted;
      RadioButton rdoBtnCompleted = ViewBindings.findChildViewById(rootView, id);
      if (rdoBtnCompleted == null) {
        break missingId;
      }

      id = R.id.rdoBtnDeclined;
      RadioButton rdoBtnDeclined = ViewBindings.findChildViewById(rootView, id);
      if (rdoBtnDeclined == null) {
        break missingId;
      }

      id = R.id.rdoBtnPaused;
      RadioButton rdoBtnPaused = ViewBindings.findChildViewById(rootView, id);
      if (rdoBtnPaused == null) {
        break missingId;
      }

      id = R.id.rdoBtnPending;
      RadioButton rdoBtnPending = ViewBindings.findChildViewById(rootView, id);
      if (rdoBtnPending == null) {
        break missingId;
      }

      id = R.id.rdoBtnRunning;
      RadioButton rdoBtnRunning = ViewBindings.findChildViewById(rootView, id);
      if (rdoBtnRunning == null) {
        break missingId;
      }

      id = R.id.rdoGrpClosedJobs;
      RadioGroup rdoGrpClosedJobs = ViewBindings.findChildViewById(rootView, id);
      if (rdoGrpClosedJobs == null) {
        break missingId;
      }

      id = R.id.rdoGrpOpenJobs;
      RadioGroup rdoGrpOpenJobs = ViewBindings.findChildViewById(rootView, id);
      if (rdoGrpOpenJobs == null) {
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

      id = R.id.tvResultCount;
      TextView tvResultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCount == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed; the cast then requires the root to be a
      // ConstraintLayout, and any other root type throws a ClassCastException instead of the
      // missing-view error.
      return new ActivityJobList2Binding((ConstraintLayout) rootView, barrier, btnClearFilter,
          btnDeselect, btnSelected, divider1, divider2, divider3, emptyListView, filterGroup,
          ivFilterDot, layoutSelected, paginationProgress, progress, rdoBtnAccepted,
          rdoBtnCompleted, rdoBtnDeclined, rdoBtnPaused, rdoBtnPending, rdoBtnRunning,
          rdoGrpClosedJobs, rdoGrpOpenJobs, rvJobs, tabLayout, tvResultCount);
    }
    // Converts the failing numeric id to its package:id/name resource name, so the message
    // identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps a partly bound instance from ever reaching a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
