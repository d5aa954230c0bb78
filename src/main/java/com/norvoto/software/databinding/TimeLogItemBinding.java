/*
 * Binds the time_log_item layout: a ConstraintLayout root with two AppCompatTextView children and
 * a plain View. bind looks up the three children by ID in order and throws NullPointerException
 * naming the first absent one. Otherwise it wraps them together with the root. The inflate
 * overloads only create the view tree and feed it to bind.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class TimeLogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Typed as a plain View, so bind accepts a view of any class under the viewStatus ID.
   */
  @NonNull
  public final View viewStatus;

  private TimeLogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDateTime, @NonNull AppCompatTextView tvStatus,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.tvDateTime = tvDateTime;
    this.tvStatus = tvStatus;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the ConstraintLayout root, not the parent, reaches bind;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.time_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLogItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its ID and breaks out; tvDateTime is checked first, so if it and
    // viewStatus are both absent, the message names tvDateTime.
    missingId: {
      AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, R.id.tvDateTime);
      if (tvDateTime == null) {
        id = R.id.tvDateTime;
        break missingId;
      }

      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tvStatus);
      if (tvStatus == null) {
        id = R.id.tvStatus;
        break missingId;
      }

      View viewStatus = ViewBindings.findChildViewById(rootView, R.id.viewStatus);
      if (viewStatus == null) {
        id = R.id.viewStatus;
        break missingId;
      }

      // All three children were found; the cast still throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new TimeLogItemBinding((ConstraintLayout) rootView, tvDateTime, tvStatus, viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
