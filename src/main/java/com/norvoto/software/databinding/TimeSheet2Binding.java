/*
 * Binds the time_sheet2 layout, a ScrollView root holding a LinearLayout with ID linear. inflate
 * builds the tree and passes it to bind, which looks up linear. If linear is absent, bind throws
 * NullPointerException naming its ID; otherwise it wraps the pair.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class TimeSheet2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout linear;

  private TimeSheet2Binding(@NonNull ScrollView rootView, @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.linear = linear;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSheet2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSheet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the ScrollView root is returned; attaching later with addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.time_sheet2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSheet2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's children rather than the root itself, so linear must
      // sit inside the ScrollView.
      LinearLayout linear = ViewBindings.findChildViewById(rootView, R.id.linear);
      if (linear == null) {
        id = R.id.linear;
        break missingId;
      }

      // The root cast requires a ScrollView; any other root type throws ClassCastException.
      return new TimeSheet2Binding((ScrollView) rootView, linear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
