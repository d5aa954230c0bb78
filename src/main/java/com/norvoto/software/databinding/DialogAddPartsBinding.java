/*
 * Wraps the dialog_add_parts form as final typed fields: four TextInputEditText inputs, four
 * TextInputLayout views, a spinner, two buttons and two labels, all under a ConstraintLayout root.
 * Either inflate method builds the view tree and passes the root to bind. bind finds each child by
 * id in field order and stops at the first missing one with a NullPointerException naming it.
 * Every field is required, so a binding that bind returns has no null views.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAddPartsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, which holds only because bind casts the root after all child
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddEdit;

  @NonNull
  public final Button btnCancel;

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

  /**
   * bind requires each TextInputLayout by its own id, separately from the TextInputEditText
   * inputs. Removing one of these ids from the layout makes bind throw even if the inputs remain.
   */
  @NonNull
  public final TextInputLayout tilCost;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilQuantity;

  @NonNull
  public final TextView tvTaxTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking each of its thirteen child arguments for null.
   */
  private DialogAddPartsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddEdit,
      @NonNull Button btnCancel, @NonNull TextInputEditText description, @NonNull Spinner dropDown,
      @NonNull TextInputEditText partCost, @NonNull TextInputEditText partName,
      @NonNull TextInputEditText quantity, @NonNull TextInputLayout tilCost,
      @NonNull TextInputLayout tilDescription, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilQuantity, @NonNull TextView tvTaxTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddEdit = btnAddEdit;
    this.btnCancel = btnCancel;
    this.description = description;
    this.dropDown = dropDown;
    this.partCost = partCost;
    this.partName = partName;
    this.quantity = quantity;
    this.tilCost = tilCost;
    this.tilDescription = tilDescription;
    this.tilName = tilName;
    this.tilQuantity = tilQuantity;
    this.tvTaxTitle = tvTaxTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving it to the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from it. The false
    // argument keeps attachment for the addView call below, which uses parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPartsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still set to
    // that lookup's id. The return at the end of the block skips the throw when every view is
    // found.
    missingId: {
      id = R.id.btnAddEdit;
      Button btnAddEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEdit == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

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

      id = R.id.til_cost;
      TextInputLayout tilCost = ViewBindings.findChildViewById(rootView, id);
      if (tilCost == null) {
        break missingId;
      }

      id = R.id.til_description;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_quantity;
      TextInputLayout tilQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tilQuantity == null) {
        break missingId;
      }

      id = R.id.tvTaxTitle;
      TextView tvTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all children were found.
      return new DialogAddPartsBinding((ConstraintLayout) rootView, btnAddEdit, btnCancel,
          description, dropDown, partCost, partName, quantity, tilCost, tilDescription, tilName,
          tilQuantity, tvTaxTitle, tvTitle);
    }
    // Reached only by a break. getResourceName gives a package:type/entry string, so a missing
    // til_cost produces a message ending in id/til_cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
