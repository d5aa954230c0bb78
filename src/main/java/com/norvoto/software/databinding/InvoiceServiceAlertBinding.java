/*
 * Turns the invoice_service_alert layout into a set of typed view references. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up six child views by id and
 * stops at the first one that is absent. The only constructor is private and called only from
 * bind, so every instance holds all six views. getRoot returns the top LinearLayout.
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

public final class InvoiceServiceAlertBinding implements ViewBinding {
  /**
   * This field is private, so callers reach it through getRoot, which returns it already typed as
   * a LinearLayout rather than the plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is assigned once, from a lookup in bind that has already passed
   * its null check, so none of them is null on a built instance.
   */
  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final Spinner dropDown;

  @NonNull
  public final TextInputEditText productCost;

  @NonNull
  public final TextInputEditText productName;

  @NonNull
  public final TextInputEditText productQuantity;

  @NonNull
  public final TextView tvTaxTitle;

  private InvoiceServiceAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText description, @NonNull Spinner dropDown,
      @NonNull TextInputEditText productCost, @NonNull TextInputEditText productName,
      @NonNull TextInputEditText productQuantity, @NonNull TextView tvTaxTitle) {
    this.rootView = rootView;
    this.description = description;
    this.dropDown = dropDown;
    this.productCost = productCost;
    this.productName = productName;
    this.productQuantity = productQuantity;
    this.tvTaxTitle = tvTaxTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceServiceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceServiceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for the root that suit the parent's
    // type. Passing false keeps inflate returning the root itself rather than the parent, so the
    // attach is done by hand below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.invoice_service_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceServiceAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break anywhere in this labeled block skips the return and lands on the throw below, with
    // id still set to the lookup that failed. Lookups run in order and stop at the first miss, so
    // only one missing id is ever reported.
    missingId: {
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

      id = R.id.product_cost;
      TextInputEditText productCost = ViewBindings.findChildViewById(rootView, id);
      if (productCost == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextInputEditText productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_quantity;
      TextInputEditText productQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.tvTaxTitle;
      TextView tvTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a LinearLayout. Any other root type
      // throws ClassCastException here, even when all six children were found.
      return new InvoiceServiceAlertBinding((LinearLayout) rootView, description, dropDown,
          productCost, productName, productQuantity, tvTaxTitle);
    }
    // getResourceName gives the id in package:type/entry form. For example, a missing drop_down
    // view produces a message that ends in id/drop_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
