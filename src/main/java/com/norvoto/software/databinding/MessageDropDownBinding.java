/*
 * Binds the message_drop_down layout, a LinearLayout holding cancel and OK buttons and a Spinner,
 * to typed fields. inflate creates the tree, optionally adds it to a parent, then calls bind. bind
 * resolves the three children in order and either returns the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class MessageDropDownBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final Button cancelBtn;

  @NonNull public final Button okBtn;

  @NonNull public final Spinner spinnerDropDown;

  private MessageDropDownBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button okBtn, @NonNull Spinner spinnerDropDown) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.spinnerDropDown = spinnerDropDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root layout params from that parent without attaching
    // it yet; attachment is left to addView below.
    View root = inflater.inflate(R.layout.message_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDropDownBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // The generic lookup casts to the declared type, so a view with this id that is not a Button
      // fails with ClassCastException instead of being treated as missing.
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.spinner_drop_down;
      Spinner spinnerDropDown = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropDown == null) {
        break missingId;
      }

      return new MessageDropDownBinding((LinearLayout) rootView, cancelBtn, okBtn,
          spinnerDropDown);
    }
    // The id left in place by the break picks the name; e.g. a missing spinner_drop_down yields a
    // message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
