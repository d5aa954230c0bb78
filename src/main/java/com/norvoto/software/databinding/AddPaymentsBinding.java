/*
 * Gives typed access to the views of the add_payments layout: three text fields and a title label
 * under a LinearLayout root. inflate creates the tree, and bind resolves the four child ids. If
 * one is absent, bind throws a NullPointerException that names the first absent id rather than
 * returning a partial binding.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class AddPaymentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText paymentDescription;

  @NonNull
  public final EditText paymentName;

  @NonNull
  public final EditText price;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the sole caller and passes only views it has already found.
   */
  private AddPaymentsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText paymentDescription, @NonNull EditText paymentName,
      @NonNull EditText price, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.paymentDescription = paymentDescription;
    this.paymentName = paymentName;
    this.price = price;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching is done below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.add_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPaymentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order payment_description, payment_name, price, tvTitle; if price and
      // tvTitle are both absent, the error names price.
      id = R.id.payment_description;
      EditText paymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescription == null) {
        break missingId;
      }

      id = R.id.payment_name;
      EditText paymentName = ViewBindings.findChildViewById(rootView, id);
      if (paymentName == null) {
        break missingId;
      }

      id = R.id.price;
      EditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root type is checked only here, after all lookups, by a cast that throws
      // ClassCastException for any root that is not a LinearLayout.
      return new AddPaymentsBinding((LinearLayout) rootView, paymentDescription, paymentName, price,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
