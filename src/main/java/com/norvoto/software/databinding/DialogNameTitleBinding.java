/*
 * Inflates or wraps the dialog_name_title layout and holds typed references to seven views under a
 * ConstraintLayout root: two Buttons, two Material TextInputEditText fields, two TextInputLayouts
 * and a TextView. Both inflate overloads end in bind, which resolves each id or throws an
 * exception naming the first one missing. The holder stores nothing else.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogNameTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogNameTitleBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etTitle, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.etTitle = etTitle;
    this.tilName = tilName;
    this.tilTitle = tilTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNameTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, none of the root's layout_ attributes become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNameTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because an attaching inflate returns the parent rather than this root.
    // Passing parent still yields layout params, and the manual addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_name_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException
   * once all lookups pass.
   */
  @NonNull
  public static DialogNameTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the failing one: if both buttons exist but
      // et_name does not, the message names et_name and later ids go unchecked.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_title;
      TextInputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_title;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor; the two Buttons and the two edit texts share
      // types, so a swap would still compile.
      return new DialogNameTitleBinding((ConstraintLayout) rootView, btnCancel, btnSubmit, etName,
          etTitle, tilName, tilTitle, tvTitle);
    }
    // getResourceName gives the package:type/entry name for the message, and throws
    // Resources.NotFoundException for an id with no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
