/*
 * Turns the job_details layout into typed references to a ListView, a RecyclerView and four
 * buttons under a LinearLayoutCompat root. inflate builds the tree, optionally adds it to a
 * parent, and passes it to bind. bind finds the six children by id in order and throws on the
 * first one absent. Since only bind builds instances, each holds all six views, and getRoot
 * returns the LinearLayoutCompat.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class JobDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every view field below is set once in the constructor, from a lookup already checked for null
   * in bind.
   */
  @NonNull
  public final ListView listview;

  @NonNull
  public final Button payment;

  @NonNull
  public final RecyclerView recyAttachments;

  @NonNull
  public final Button searchLocation;

  @NonNull
  public final Button signature;

  @NonNull
  public final Button timesheet;

  private JobDetailsBinding(@NonNull LinearLayoutCompat rootView, @NonNull ListView listview,
      @NonNull Button payment, @NonNull RecyclerView recyAttachments,
      @NonNull Button searchLocation, @NonNull Button signature, @NonNull Button timesheet) {
    this.rootView = rootView;
    this.listview = listview;
    this.payment = payment;
    this.recyAttachments = recyAttachments;
    this.searchLocation = searchLocation;
    this.signature = signature;
    this.timesheet = timesheet;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Passing false makes inflate return the
    // root rather than the parent, and the attach happens below when asked. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.job_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the throw with id still set to it. If both recyAttachments and
    // signature are missing, only recyAttachments is named, because it is checked first.
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.payment;
      Button payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.recyAttachments;
      // The generic lookup is cast on assignment. A view with this id that is not a RecyclerView
      // throws ClassCastException instead of failing the null check.
      RecyclerView recyAttachments = ViewBindings.findChildViewById(rootView, id);
      if (recyAttachments == null) {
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

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new JobDetailsBinding((LinearLayoutCompat) rootView, listview, payment, recyAttachments,
          searchLocation, signature, timesheet);
    }
    // This converts the failed id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
