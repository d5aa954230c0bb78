/*
 * Binds the morebutton layout, a RelativeLayout holding a Button and a ProgressBar, to typed
 * fields. inflate creates the tree and calls bind. bind finds both children, more first, and
 * either returns the binding or throws a NullPointerException naming the first missing id.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class MorebuttonBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final Button more;

  @NonNull public final ProgressBar morebar;

  private MorebuttonBinding(@NonNull RelativeLayout rootView, @NonNull Button more,
      @NonNull ProgressBar morebar) {
    this.rootView = rootView;
    this.more = more;
    this.morebar = morebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorebuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorebuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params;
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.morebutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorebuttonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.more;
      // A view with id more that is not a Button throws ClassCastException on this assignment, not
      // the missing-view error.
      Button more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.morebar;
      ProgressBar morebar = ViewBindings.findChildViewById(rootView, id);
      if (morebar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException at this cast.
      return new MorebuttonBinding((RelativeLayout) rootView, more, morebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
