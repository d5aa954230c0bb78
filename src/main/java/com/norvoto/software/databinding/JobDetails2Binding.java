/*
 * Turns the job_details2 layout into typed references to a bottom LinearLayout, a RecyclerView and
 * four buttons under a ConstraintLayout root. Both inflate overloads build the tree and hand it to
 * bind. bind looks up the six children in a fixed order and throws on the first missing id.
 * Instances come only from bind, so every field is non-null, and getRoot returns the root typed as
 * ConstraintLayout.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class JobDetails2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six public view fields below are final and come only from lookups that passed their null
   * checks in bind.
   */
  @NonNull
  public final LinearLayout linLayBottom;

  @NonNull
  public final Button payment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button searchLocation;

  @NonNull
  public final Button signature;

  @NonNull
  public final Button timesheet;

  private JobDetails2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linLayBottom, @NonNull Button payment,
      @NonNull RecyclerView recyclerView, @NonNull Button searchLocation,
      @NonNull Button signature, @NonNull Button timesheet) {
    this.rootView = rootView;
    this.linLayBottom = linLayBottom;
    this.payment = payment;
    this.recyclerView = recyclerView;
    this.searchLocation = searchLocation;
    this.signature = signature;
    this.timesheet = timesheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes be turned into params suited to that
    // parent. Passing false keeps the return value as the root, which bind needs. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.job_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDetails2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break skips the return and reaches the throw with id still naming the failed lookup. For
    // example, if payment is missing, linLayBottom succeeds, id becomes R.id.payment, and the
    // remaining four lookups never run.
    missingId: {
      // This id is written in camelCase, while search_location below uses underscores. Each id
      // must match its entry in the layout exactly, or that lookup fails.
      id = R.id.linLayBottom;
      LinearLayout linLayBottom = ViewBindings.findChildViewById(rootView, id);
      if (linLayBottom == null) {
        break missingId;
      }

      id = R.id.payment;
      Button payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_location;
      Button searchLocation = ViewBindings.findChildViewById(rootView, id);
      if (searchLocation == null) {
        break missingId;
      }

      id = R.id.signature;
      Button signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.timesheet;
      Button timesheet = ViewBindings.findChildViewById(rootView, id);
      if (timesheet == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // after all six lookups have succeeded.
      return new JobDetails2Binding((ConstraintLayout) rootView, linLayBottom, payment, recyclerView,
          searchLocation, signature, timesheet);
    }
    // The message carries the resource name in package:type/entry form, such as one ending in
    // id/timesheet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
