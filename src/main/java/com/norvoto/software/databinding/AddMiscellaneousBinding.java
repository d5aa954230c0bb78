/*
 * Gives typed access to the views of the add_miscellaneous layout: four Material text input
 * fields, two spinners and a tax title label. inflate hands the new tree to bind. bind resolves
 * seven child ids in turn and constructs the binding only once all of them are found; otherwise it
 * throws a NullPointerException naming the first absent id. The root must be a LinearLayout.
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

public final class AddMiscellaneousBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText description;

  /**
   * Looked up by drop_down, a separate id from miscTypeDropDown, so the two spinners cannot
   * resolve to the same view.
   */
  @NonNull
  public final Spinner dropDown;

  @NonNull
  public final TextInputEditText miscCost;

  @NonNull
  public final TextInputEditText miscName;

  @NonNull
  public final TextInputEditText miscQuantity;

  @NonNull
  public final Spinner miscTypeDropDown;

  @NonNull
  public final TextView tvTaxTitle;

  /**
   * Reached only from bind, after each of the seven views has been found non-null.
   */
  private AddMiscellaneousBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText description, @NonNull Spinner dropDown,
      @NonNull TextInputEditText miscCost, @NonNull TextInputEditText miscName,
      @NonNull TextInputEditText miscQuantity, @NonNull Spinner miscTypeDropDown,
      @NonNull TextView tvTaxTitle) {
    this.rootView = rootView;
    this.description = description;
    this.dropDown = dropDown;
    this.miscCost = miscCost;
    this.miscName = miscName;
    this.miscQuantity = miscQuantity;
    this.miscTypeDropDown = miscTypeDropDown;
    this.tvTaxTitle = tvTaxTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMiscellaneousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMiscellaneousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent only supplies layout parameters here, and adding
    // to it happens on the next lines. A null parent with attachToParent true ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.add_miscellaneous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMiscellaneousBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The description field is checked first; if it is absent, none of the later views are
      // looked up and the error names description.
      id = R.id.description;
      TextInputEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.drop_down;
      Spinner dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.misc_cost;
      TextInputEditText miscCost = ViewBindings.findChildViewById(rootView, id);
      if (miscCost == null) {
        break missingId;
      }

      id = R.id.misc_name;
      TextInputEditText miscName = ViewBindings.findChildViewById(rootView, id);
      if (miscName == null) {
        break missingId;
      }

      id = R.id.misc_quantity;
      TextInputEditText miscQuantity = ViewBindings.findChildViewById(rootView, id);
      if (miscQuantity == null) {
        break missingId;
      }

      id = R.id.misc_type_drop_down;
      Spinner miscTypeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (miscTypeDropDown == null) {
        break missingId;
      }

      id = R.id.tvTaxTitle;
      TextView tvTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup succeeds; any other root
      // type throws ClassCastException here.
      return new AddMiscellaneousBinding((LinearLayout) rootView, description, dropDown, miscCost,
          miscName, miscQuantity, miscTypeDropDown, tvTaxTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
