/*
 * Binds the choose_payment layout's two Buttons and one ListView under a LinearLayout root. The
 * button field addMisc is bound from the add_misc id in this layout. bind either returns a binding
 * holding all three views or throws a NullPointerException naming the first missing id.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class ChoosePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addMisc;

  @NonNull
  public final Button done;

  @NonNull
  public final ListView list2;

  private ChoosePaymentBinding(@NonNull LinearLayout rootView, @NonNull Button addMisc,
      @NonNull Button done, @NonNull ListView list2) {
    this.rootView = rootView;
    this.addMisc = addMisc;
    this.done = done;
    this.list2 = list2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. Attaching happens only through
    // addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePaymentBinding bind(@NonNull View rootView) {
    int id;
    // Example: if add_misc is absent, the block is left at its first check with id still
    // R.id.add_misc, and no further lookups run.
    missingId: {
      id = R.id.add_misc;
      Button addMisc = ViewBindings.findChildViewById(rootView, id);
      if (addMisc == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.list2;
      ListView list2 = ViewBindings.findChildViewById(rootView, id);
      if (list2 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ChoosePaymentBinding((LinearLayout) rootView, addMisc, done, list2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
