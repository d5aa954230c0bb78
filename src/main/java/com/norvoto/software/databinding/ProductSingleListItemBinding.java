/*
 * Wraps the product_single_list_item layout and exposes its root RelativeLayout, three TextViews
 * and one ImageView as final fields. Both inflate overloads end in bind, which finds every
 * required child by id before it calls the private constructor, so a returned binding holds no
 * null view. A missing child makes bind throw instead.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class ProductSingleListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView productname;

  @NonNull
  public final TextView productprice;

  @NonNull
  public final TextView productquantity;

  @NonNull
  public final ImageView removeImg;

  private ProductSingleListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView productname, @NonNull TextView productprice,
      @NonNull TextView productquantity, @NonNull ImageView removeImg) {
    this.rootView = rootView;
    this.productname = productname;
    this.productprice = productprice;
    this.productquantity = productquantity;
    this.removeImg = removeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSingleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSingleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's own root rather than the
    // parent, so bind searches the right tree. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.product_single_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSingleListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break jumps past the return to the throw with id still set to the lookup that failed. If
    // productquantity is absent, the message names R.id.productquantity and remove_img is never
    // searched.
    missingId: {
      id = R.id.productname;
      TextView productname = ViewBindings.findChildViewById(rootView, id);
      if (productname == null) {
        break missingId;
      }

      id = R.id.productprice;
      TextView productprice = ViewBindings.findChildViewById(rootView, id);
      if (productprice == null) {
        break missingId;
      }

      id = R.id.productquantity;
      TextView productquantity = ViewBindings.findChildViewById(rootView, id);
      if (productquantity == null) {
        break missingId;
      }

      id = R.id.remove_img;
      ImageView removeImg = ViewBindings.findChildViewById(rootView, id);
      if (removeImg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ProductSingleListItemBinding((RelativeLayout) rootView, productname, productprice,
          productquantity, removeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
