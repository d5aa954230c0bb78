/*
 * Binds the service_list_item layout, whose root is a ConstraintLayout, to typed fields for four
 * TextViews. bind checks the children in a fixed order and passes them, with the root, to the
 * private constructor. The inflate overloads only create the view tree and then delegate to bind.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

/**
 * A view binding for the Service List Item layout
 */
public final class ServiceListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills both from one cast of the root, so the two fields always
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvServiceQty;

  @NonNull
  public final TextView tvServiceTaxable;

  private ServiceListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView tvServiceName,
      @NonNull TextView tvServicePrice, @NonNull TextView tvServiceQty,
      @NonNull TextView tvServiceTaxable) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceQty = tvServiceQty;
    this.tvServiceTaxable = tvServiceTaxable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's LayoutParams here; when attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.service_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken by casting, not by lookup, because findChildViewById searches only descendants. The
      // cast runs first, so a root of another type throws ClassCastException before any child is
      // checked.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      // id is updated before each lookup, so a break leaves it naming the first absent view; with
      // tvServiceQty missing, tvServiceTaxable is never searched.
      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServicePrice;
      TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tvServiceQty;
      TextView tvServiceQty = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceQty == null) {
        break missingId;
      }

      id = R.id.tvServiceTaxable;
      TextView tvServiceTaxable = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTaxable == null) {
        break missingId;
      }

      return new ServiceListItemBinding((ConstraintLayout) rootView, mainContainer, tvServiceName,
          tvServicePrice, tvServiceQty, tvServiceTaxable);
    }
    // The message gives the full resource name, ending in id/tvServiceQty in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
