/*
 * Binds the misc_edit layout, a LinearLayout with four TextInputEditText fields, two Spinners and
 * one TextView, to typed final fields. inflate builds the tree and passes it to bind. bind
 * resolves the seven children in the order written and returns the binding only when each is
 * found. Otherwise it throws a NullPointerException whose message names the first missing id.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;
import com.google.android.material.textfield.TextInputEditText;

public final class MiscEditBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final TextInputEditText cost;

  @NonNull public final TextInputEditText description;

  @NonNull public final Spinner dropDown;

  @NonNull public final TextInputEditText miscName;

  @NonNull public final Spinner miscTypeDropDown;

  @NonNull public final TextInputEditText quantity;

  @NonNull public final TextView tvTaxTitle;

  /**
   * Private, reached only from bind once every lookup has returned non-null.
   */
  private MiscEditBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText cost,
      @NonNull TextInputEditText description, @NonNull Spinner dropDown,
      @NonNull TextInputEditText miscName, @NonNull Spinner miscTypeDropDown,
      @NonNull TextInputEditText quantity, @NonNull TextView tvTaxTitle) {
    this.rootView = rootView;
    this.cost = cost;
    this.description = description;
    this.dropDown = dropDown;
    this.miscName = miscName;
    this.miscTypeDropDown = miscTypeDropDown;
    this.quantity = quantity;
    this.tvTaxTitle = tvTaxTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiscEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiscEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; the root is attached below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.misc_edit, parent, false);
    // Asking for attachment presumes a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiscEditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Views are found in written order; e.g. if drop_down and quantity are both absent, the break
    // fires at drop_down and only that id is reported.
    missingId: {
      id = R.id.cost;
      TextInputEditText cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.drop_down;
      // Assigning the generic result to Spinner casts it, so a view with this id of another type
      // throws ClassCastException rather than counting as missing.
      Spinner dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.misc_name;
      TextInputEditText miscName = ViewBindings.findChildViewById(rootView, id);
      if (miscName == null) {
        break missingId;
      }

      id = R.id.misc_type_drop_down;
      Spinner miscTypeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (miscTypeDropDown == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextInputEditText quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.tvTaxTitle;
      TextView tvTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxTitle == null) {
        break missingId;
      }

      return new MiscEditBinding((LinearLayout) rootView, cost, description, dropDown, miscName,
          miscTypeDropDown, quantity, tvTaxTitle);
    }
    // The numeric id left by the break is turned into its resource name, which becomes the suffix
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
