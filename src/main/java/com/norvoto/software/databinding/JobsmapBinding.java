/*
 * Wraps the jobsmap layout's LinearLayout root without looking up any child views. inflate builds
 * the tree, optionally attaches it, and passes it to bind, which only checks for null and casts.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvoto.software.R;

public final class JobsmapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private JobsmapBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params. Because false is passed, the root itself is
    // returned, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.jobsmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsmapBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A null rootView fails
    // with an exception whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new JobsmapBinding((LinearLayout) rootView);
  }
}
