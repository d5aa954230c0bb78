/*
 * Wraps the van_part_dataile layout, exposing only its LinearLayout root and no child views. Both
 * inflate overloads build the tree and pass its root to bind, which checks it and casts it.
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

public final class VanPartDataileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VanPartDataileBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VanPartDataileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VanPartDataileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; parent only supplies layout params during inflation.
    View root = inflater.inflate(R.layout.van_part_dataile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VanPartDataileBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VanPartDataileBinding((LinearLayout) rootView);
  }
}
