/*
 * Holds typed references to the two buttons, four spinners and four text views of the edit_code
 * layout, whose root is a LinearLayout. An instance can only come from inflate or bind. Inflate
 * builds the view tree and passes it to bind, which looks up every required child by id and calls
 * the private constructor only when all ten are found. Every field is final and is set once, so a
 * binding stays tied to the one view tree that getRoot returns.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class EditCodeBinding implements ViewBinding {
  /**
   * Root of the bound tree. Bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCodeCancel;

  @NonNull
  public final Button btnCodeSubmit;

  @NonNull
  public final Spinner spAcode;

  @NonNull
  public final Spinner spCcode;

  @NonNull
  public final Spinner spFcode;

  @NonNull
  public final Spinner spPcode;

  @NonNull
  public final TextView txtAcode;

  @NonNull
  public final TextView txtCcode;

  @NonNull
  public final TextView txtFcode;

  @NonNull
  public final TextView txtPcode;

  /**
   * Private, so the only caller is bind, and only after every lookup has returned non-null.
   */
  private EditCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCodeCancel,
      @NonNull Button btnCodeSubmit, @NonNull Spinner spAcode, @NonNull Spinner spCcode,
      @NonNull Spinner spFcode, @NonNull Spinner spPcode, @NonNull TextView txtAcode,
      @NonNull TextView txtCcode, @NonNull TextView txtFcode, @NonNull TextView txtPcode) {
    this.rootView = rootView;
    this.btnCodeCancel = btnCodeCancel;
    this.btnCodeSubmit = btnCodeSubmit;
    this.spAcode = spAcode;
    this.spCcode = spCcode;
    this.spFcode = spFcode;
    this.spPcode = spPcode;
    this.txtAcode = txtAcode;
    this.txtCcode = txtCcode;
    this.txtFcode = txtFcode;
    this.txtPcode = txtPcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent still supply layout params, and
    // addView then attaches explicitly. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.edit_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is an early exit. The first lookup that returns null breaks out with id
    // still holding that view's id, and the constructor call is skipped.
    missingId: {
      id = R.id.btn_code_cancel;
      // The generic lookup is cast to the declared type on assignment, so a view of another type
      // under this id throws ClassCastException here.
      Button btnCodeCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeCancel == null) {
        break missingId;
      }

      id = R.id.btn_code_submit;
      Button btnCodeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeSubmit == null) {
        break missingId;
      }

      id = R.id.sp_Acode;
      Spinner spAcode = ViewBindings.findChildViewById(rootView, id);
      if (spAcode == null) {
        break missingId;
      }

      id = R.id.sp_Ccode;
      Spinner spCcode = ViewBindings.findChildViewById(rootView, id);
      if (spCcode == null) {
        break missingId;
      }

      id = R.id.sp_fcode;
      Spinner spFcode = ViewBindings.findChildViewById(rootView, id);
      if (spFcode == null) {
        break missingId;
      }

      id = R.id.sp_pcode;
      Spinner spPcode = ViewBindings.findChildViewById(rootView, id);
      if (spPcode == null) {
        break missingId;
      }

      id = R.id.txt_Acode;
      TextView txtAcode = ViewBindings.findChildViewById(rootView, id);
      if (txtAcode == null) {
        break missingId;
      }

      id = R.id.txt_Ccode;
      TextView txtCcode = ViewBindings.findChildViewById(rootView, id);
      if (txtCcode == null) {
        break missingId;
      }

      id = R.id.txt_fcode;
      TextView txtFcode = ViewBindings.findChildViewById(rootView, id);
      if (txtFcode == null) {
        break missingId;
      }

      id = R.id.txt_pcode;
      TextView txtPcode = ViewBindings.findChildViewById(rootView, id);
      if (txtPcode == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new EditCodeBinding((LinearLayout) rootView, btnCodeCancel, btnCodeSubmit, spAcode,
          spCcode, spFcode, spPcode, txtAcode, txtCcode, txtFcode, txtPcode);
    }
    // Example: if sp_Acode is absent, id holds R.id.sp_Acode and the message ends with its full
    // resource name, in the form package:id/sp_Acode. Lookups run in the order above, so only the
    // first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
