/*
 * Turns the invoice_service_item layout into references to its four TextViews: description, price,
 * qty and tax. inflate builds the tree, optionally adds it to a parent, and hands it to bind. bind
 * looks up each child by id in that order and throws on the first one missing. Only bind builds an
 * instance, so every instance holds all four views, with the LinearLayout root available from
 * getRoot.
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

public final class InvoiceServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four TextView fields below are set only in the constructor, from lookups that bind has
   * already null-checked.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView tax;

  private InvoiceServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView price, @NonNull TextView qty,
      @NonNull TextView tax) {
    this.rootView = rootView;
    this.description = description;
    this.price = price;
    this.qty = qty;
    this.tax = tax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's layout params. Passing false makes inflate
    // return the root rather than the parent, and the add happens below only when asked. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.invoice_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceServiceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the throw, with id naming the failed lookup. For example,
    // if qty is missing, description and price succeed, id is set to R.id.qty, and the break skips
    // the tax lookup.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      // This fails with ClassCastException if the layout's root is not a LinearLayout.
      return new InvoiceServiceItemBinding((LinearLayout) rootView, description, price, qty, tax);
    }
    // This turns the failing id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
