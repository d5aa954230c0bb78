/*
 * Inflates or wraps the dialog_job_status_filter layout and holds typed references to twenty-one
 * views beneath its ScrollView root: six divider views, nine TextViews and six plain views whose
 * ids start with view_. Both inflate overloads end in bind, which checks every required id in
 * declaration order. It either builds the holder or throws an exception naming the first missing
 * id. Nothing else is stored; callers read the final public fields and pass getRoot to whatever
 * shows the layout.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

/**
 * Only bind reaches the private constructor, so every public field of an instance is non-null.
 */
public final class DialogJobStatusFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot, which declares ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as View, so any widget with this id satisfies the lookup; fields typed TextView
   * instead need a TextView there, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final TextView tvAcceptedJobs;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClearFilter;

  @NonNull
  public final TextView tvCompletedJobs;

  @NonNull
  public final TextView tvDeclinedJobs;

  @NonNull
  public final TextView tvPausedJobs;

  @NonNull
  public final TextView tvPendingJobs;

  @NonNull
  public final TextView tvRunningJobs;

  @NonNull
  public final TextView tvUnassignedJobs;

  /**
   * Plain Views like the dividers; bind checks only that each one exists.
   */
  @NonNull
  public final View viewAccepted;

  @NonNull
  public final View viewCompleted;

  @NonNull
  public final View viewDeclined;

  @NonNull
  public final View viewPaused;

  @NonNull
  public final View viewPending;

  @NonNull
  public final View viewRunning;

  /**
   * Stores references only, in the order bind passes them.
   */
  private DialogJobStatusFilterBinding(@NonNull ScrollView rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull View divider6, @NonNull TextView tvAcceptedJobs,
      @NonNull TextView tvCancel, @NonNull TextView tvClearFilter, @NonNull TextView tvCompletedJobs,
      @NonNull TextView tvDeclinedJobs, @NonNull TextView tvPausedJobs,
      @NonNull TextView tvPendingJobs, @NonNull TextView tvRunningJobs,
      @NonNull TextView tvUnassignedJobs, @NonNull View viewAccepted, @NonNull View viewCompleted,
      @NonNull View viewDeclined, @NonNull View viewPaused, @NonNull View viewPending,
      @NonNull View viewRunning) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.tvAcceptedJobs = tvAcceptedJobs;
    this.tvCancel = tvCancel;
    this.tvClearFilter = tvClearFilter;
    this.tvCompletedJobs = tvCompletedJobs;
    this.tvDeclinedJobs = tvDeclinedJobs;
    this.tvPausedJobs = tvPausedJobs;
    this.tvPendingJobs = tvPendingJobs;
    this.tvRunningJobs = tvRunningJobs;
    this.tvUnassignedJobs = tvUnassignedJobs;
    this.viewAccepted = viewAccepted;
    this.viewCompleted = viewCompleted;
    this.viewDeclined = viewDeclined;
    this.viewPaused = viewPaused;
    this.viewPending = viewPending;
    this.viewRunning = viewRunning;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobStatusFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater turns none of the root's layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attaching inflate would return the parent instead of this layout's root, so attach is
    // always false here. Parent is still passed so the root gets layout params from it. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_job_status_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView; otherwise the cast at construction throws ClassCastException
   * after all lookups.
   */
  @NonNull
  public static DialogJobStatusFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves the failing id: with divider1 through
      // divider5 found and divider6 absent, id is R.id.divider6 at the throw and later ids are
      // never checked.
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

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.tvAcceptedJobs;
      // Assignment to a TextView local throws ClassCastException if the view under this id is some
      // other widget, before any null check runs.
      TextView tvAcceptedJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptedJobs == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClearFilter;
      TextView tvClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvClearFilter == null) {
        break missingId;
      }

      id = R.id.tvCompletedJobs;
      TextView tvCompletedJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedJobs == null) {
        break missingId;
      }

      id = R.id.tvDeclinedJobs;
      TextView tvDeclinedJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclinedJobs == null) {
        break missingId;
      }

      id = R.id.tvPausedJobs;
      TextView tvPausedJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvPausedJobs == null) {
        break missingId;
      }

      id = R.id.tvPendingJobs;
      TextView tvPendingJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingJobs == null) {
        break missingId;
      }

      id = R.id.tvRunningJobs;
      TextView tvRunningJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningJobs == null) {
        break missingId;
      }

      id = R.id.tvUnassignedJobs;
      TextView tvUnassignedJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvUnassignedJobs == null) {
        break missingId;
      }

      id = R.id.view_accepted;
      View viewAccepted = ViewBindings.findChildViewById(rootView, id);
      if (viewAccepted == null) {
        break missingId;
      }

      id = R.id.view_completed;
      View viewCompleted = ViewBindings.findChildViewById(rootView, id);
      if (viewCompleted == null) {
        break missingId;
      }

      id = R.id.view_declined;
      View viewDeclined = ViewBindings.findChildViewById(rootView, id);
      if (viewDeclined == null) {
        break missingId;
      }

      id = R.id.view_paused;
      View viewPaused = ViewBindings.findChildViewById(rootView, id);
      if (viewPaused == null) {
        break missingId;
      }

      id = R.id.view_pending;
      View viewPending = ViewBindings.findChildViewById(rootView, id);
      if (viewPending == null) {
        break missingId;
      }

      id = R.id.view_running;
      View viewRunning = ViewBindings.findChildViewById(rootView, id);
      if (viewRunning == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; arguments follow the constructor's
      // parameter order, and since many share a type a swap would still compile.
      return new DialogJobStatusFilterBinding((ScrollView) rootView, divider1, divider2, divider3,
          divider4, divider5, divider6, tvAcceptedJobs, tvCancel, tvClearFilter, tvCompletedJobs,
          tvDeclinedJobs, tvPausedJobs, tvPendingJobs, tvRunningJobs, tvUnassignedJobs,
          viewAccepted, viewCompleted, viewDeclined, viewPaused, viewPending, viewRunning);
    }
    // getResourceName yields the package:type/entry form so the message names the view; an id with
    // no resource entry makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
