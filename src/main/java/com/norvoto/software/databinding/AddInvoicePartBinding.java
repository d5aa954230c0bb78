/*
 * Inflates and wraps the add_invoice_part layout. inflate loads it and hands the root to bind,
 * which looks up six child views and exposes them as final fields on a LinearLayout root. Four of
 * the fields are Material TextInputEditText inputs, beside one Spinner and one TextView.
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

public final class AddInvoicePartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final Spinner dropDown;

  @NonNull
  public final TextInputEditText partCost;

  @NonNull
  public final TextInputEditText partName;

  @NonNull
  public final TextInputEditText quantity;

  @NonNull
  public final TextView tvTaxTitle;

  /**
   * Reached only from bind, after all six lookups have returned views.
   */
  private AddInvoicePartBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText description, @NonNull Spinner dropDown,
      @NonNull TextInputEditText partCost, @NonNull TextInputEditText partName,
      @NonNull TextInputEditText quantity, @NonNull TextView tvTaxTitle) {
    this.rootView = rootView;
    this.description = description;
    this.dropDown = dropDown;
    this.partCost = partCost;
    this.partName = partName;
    this.quantity = quantity;
    this.tvTaxTitle = tvTaxTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddInvoicePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddInvoicePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below instead of by the inflater; a non-null parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.add_invoice_part, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddInvoicePartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.description;
      // The declared type is TextInputEditText, so a plain EditText with this ID would make the
      // assignment throw ClassCastException rather than reach the null check.
      TextInputEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.drop_down;
      Spinner dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.part_cost;
      TextInputEditText partCost = ViewBindings.findChildViewById(rootView, id);
      if (partCost == null) {
        break missingId;
      }

      id = R.id.part_name;
      TextInputEditText partName = ViewBindings.findChildViewById(rootView, id);
      if (partName == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextInputEditText quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // The ID tvTaxTitle is camelCase, unlike the underscored IDs above, and must match the
      // layout exactly.
      id = R.id.tvTaxTitle;
      TextView tvTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new AddInvoicePartBinding((LinearLayout) rootView, description, dropDown, partCost,
          partName, quantity, tvTaxTitle);
    }
    // If part_name is missing, the first three lookups succeed, id stays at R.id.part_name, and
    // the message ends in id/part_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
