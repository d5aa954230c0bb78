/*
 * Wraps the products_info layout, whose root is a RelativeLayout, and exposes eight of its
 * children as final fields: a Button, a LinearLayout, a ListView, three TextViews, an EditText and
 * a Spinner. Instances are built only in bind. The inflate overloads inflate the layout, add it to
 * a parent if asked, and then bind it. bind checks the eight ids in a fixed order and builds the
 * binding only after all are found, so callers can use every field without null checks. A missing
 * id ends the search with a NullPointerException that names it.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class ProductsInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addproduct;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ListView productItemList;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final EditText productQuantity;

  @NonNull
  public final Spinner productSelection;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalEstimate;

  private ProductsInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button addproduct,
      @NonNull LinearLayout linear, @NonNull ListView productItemList,
      @NonNull TextView productPrice, @NonNull EditText productQuantity,
      @NonNull Spinner productSelection, @NonNull TextView totalAmount,
      @NonNull TextView totalEstimate) {
    this.rootView = rootView;
    this.addproduct = addproduct;
    this.linear = linear;
    this.productItemList = productItemList;
    this.productPrice = productPrice;
    this.productQuantity = productQuantity;
    this.productSelection = productSelection;
    this.totalAmount = totalAmount;
    this.totalEstimate = totalEstimate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The result is a detached view whose layout
    // params the inflater cannot derive from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here so the call returns the layout root itself. When
    // attachToParent is true the root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.products_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every break leaves id holding the lookup that failed. With addproduct, linear and
    // product_item_list present but product_price absent, the error names R.id.product_price and
    // the last four ids are not searched.
    missingId: {
      id = R.id.addproduct;
      Button addproduct = ViewBindings.findChildViewById(rootView, id);
      if (addproduct == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.product_item_list;
      ListView productItemList = ViewBindings.findChildViewById(rootView, id);
      if (productItemList == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_quantity;
      EditText productQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.product_selection;
      Spinner productSelection = ViewBindings.findChildViewById(rootView, id);
      if (productSelection == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_estimate;
      TextView totalEstimate = ViewBindings.findChildViewById(rootView, id);
      if (totalEstimate == null) {
        break missingId;
      }

      // Casting assumes the layout root is a RelativeLayout; a different root throws
      // ClassCastException.
      return new ProductsInfoBinding((RelativeLayout) rootView, addproduct, linear, productItemList,
          productPrice, productQuantity, productSelection, totalAmount, totalEstimate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
