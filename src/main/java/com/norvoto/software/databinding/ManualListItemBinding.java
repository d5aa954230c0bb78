/*
 * Binds the manual_list_item layout, a LinearLayout with two TextViews, to typed fields. inflate
 * builds the tree and hands it to bind. bind finds both children and then builds the binding, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class ManualListItemBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView lastModifiied;

  @NonNull public final TextView manualTitle;

  /**
   * Reached only from bind, so both TextViews are known non-null here.
   */
  private ManualListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView lastModifiied,
      @NonNull TextView manualTitle) {
    this.rootView = rootView;
    this.lastModifiied = lastModifiied;
    this.manualTitle = manualTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manual_list_item, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // last_modifiied is checked before manual_title, so if both are absent only last_modifiied is
    // named in the error.
    missingId: {
      id = R.id.last_modifiied;
      TextView lastModifiied = ViewBindings.findChildViewById(rootView, id);
      if (lastModifiied == null) {
        break missingId;
      }

      id = R.id.manual_title;
      TextView manualTitle = ViewBindings.findChildViewById(rootView, id);
      if (manualTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups
      // succeed.
      return new ManualListItemBinding((LinearLayout) rootView, lastModifiied, manualTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
