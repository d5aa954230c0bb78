/*
 * Gives typed access to the views of the add_product layout: a spinner and three text fields under
 * a LinearLayout root. inflate builds the tree, and bind looks up the four child ids in turn. bind
 * constructs the binding only when all four are present; otherwise it throws with the first absent
 * id's name.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class AddProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner dropDown;

  @NonNull
  public final EditText productCost;

  @NonNull
  public final EditText productName;

  @NonNull
  public final EditText productQuantity;

  /**
   * Only bind constructs instances, so the four public fields hold views found under the root.
   */
  private AddProductBinding(@NonNull LinearLayout rootView, @NonNull Spinner dropDown,
      @NonNull EditText productCost, @NonNull EditText productName,
      @NonNull EditText productQuantity) {
    this.rootView = rootView;
    this.dropDown = dropDown;
    this.productCost = productCost;
    this.productName = productName;
    this.productQuantity = productQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; a true attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The spinner is checked first; when it is absent, no text field is looked up and the
      // message names drop_down.
      id = R.id.drop_down;
      Spinner dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.product_cost;
      EditText productCost = ViewBindings.findChildViewById(rootView, id);
      if (productCost == null) {
        break missingId;
      }

      id = R.id.product_name;
      EditText productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_quantity;
      EditText productQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      return new AddProductBinding((LinearLayout) rootView, dropDown, productCost, productName,
          productQuantity);
    }
    // getResourceName turns the id into package:type/entry form, such as a name ending in
    // ":id/product_cost".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
