/*
 * Gives typed access to the views of the add_non_inventory_part layout: three buttons, a spinner,
 * a file path label and seven text fields. inflate creates the view tree, and bind checks that
 * each of the twelve required ids is present under the LinearLayout root. Only then does the
 * private constructor store them. A missing id stops bind with a NullPointerException carrying
 * that id's resource name, so a partly filled binding is never returned.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class AddNonInventoryPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button add;

  @NonNull
  public final Button browseNp;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Spinner dropDown;

  @NonNull
  public final TextView filePath;

  @NonNull
  public final EditText pbrandEditText5;

  @NonNull
  public final EditText pdescriptionEditText6;

  @NonNull
  public final EditText pmarkupEditText7;

  @NonNull
  public final EditText pnameEditText;

  @NonNull
  public final EditText ppriceEditText3;

  @NonNull
  public final EditText pquantityEditText2;

  @NonNull
  public final EditText pserialEditText4;

  /**
   * Takes the root and twelve views in the same order bind finds them; that order is alphabetical
   * by id name, not by the numeric suffixes.
   */
  private AddNonInventoryPartBinding(@NonNull LinearLayout rootView, @NonNull Button add,
      @NonNull Button browseNp, @NonNull Button cancel, @NonNull Spinner dropDown,
      @NonNull TextView filePath, @NonNull EditText pbrandEditText5,
      @NonNull EditText pdescriptionEditText6, @NonNull EditText pmarkupEditText7,
      @NonNull EditText pnameEditText, @NonNull EditText ppriceEditText3,
      @NonNull EditText pquantityEditText2, @NonNull EditText pserialEditText4) {
    this.rootView = rootView;
    this.add = add;
    this.browseNp = browseNp;
    this.cancel = cancel;
    this.dropDown = dropDown;
    this.filePath = filePath;
    this.pbrandEditText5 = pbrandEditText5;
    this.pdescriptionEditText6 = pdescriptionEditText6;
    this.pmarkupEditText7 = pmarkupEditText7;
    this.pnameEditText = pnameEditText;
    this.ppriceEditText3 = ppriceEditText3;
    this.pquantityEditText2 = pquantityEditText2;
    this.pserialEditText4 = pserialEditText4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNonInventoryPartBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives a root with no parent and no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNonInventoryPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout parameters while keeping attachToRoot false; when
    // attachToParent is true the root is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.add_non_inventory_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNonInventoryPartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Twelve lookups run in sequence, and the first null stops the rest. Because the order is
      // alphabetical by id, pquantity_editText2 is checked after pprice_editText3; if both are
      // absent the message names pprice_editText3.
      id = R.id.add;
      Button add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.browse_np;
      Button browseNp = ViewBindings.findChildViewById(rootView, id);
      if (browseNp == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The drop_down id also appears in the other add forms, but the lookup searches only below
      // this rootView, so only this layout's spinner can match.
      id = R.id.drop_down;
      Spinner dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.file_path;
      TextView filePath = ViewBindings.findChildViewById(rootView, id);
      if (filePath == null) {
        break missingId;
      }

      id = R.id.pbrand_editText5;
      EditText pbrandEditText5 = ViewBindings.findChildViewById(rootView, id);
      if (pbrandEditText5 == null) {
        break missingId;
      }

      id = R.id.pdescription_editText6;
      EditText pdescriptionEditText6 = ViewBindings.findChildViewById(rootView, id);
      if (pdescriptionEditText6 == null) {
        break missingId;
      }

      id = R.id.pmarkup_editText7;
      EditText pmarkupEditText7 = ViewBindings.findChildViewById(rootView, id);
      if (pmarkupEditText7 == null) {
        break missingId;
      }

      id = R.id.pname_editText;
      EditText pnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (pnameEditText == null) {
        break missingId;
      }

      id = R.id.pprice_editText3;
      EditText ppriceEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (ppriceEditText3 == null) {
        break missingId;
      }

      id = R.id.pquantity_editText2;
      EditText pquantityEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (pquantityEditText2 == null) {
        break missingId;
      }

      id = R.id.pserial_editText4;
      EditText pserialEditText4 = ViewBindings.findChildViewById(rootView, id);
      if (pserialEditText4 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the LinearLayout cast can still
      // throw ClassCastException if bind was given a root of another type.
      return new AddNonInventoryPartBinding((LinearLayout) rootView, add, browseNp, cancel,
          dropDown, filePath, pbrandEditText5, pdescriptionEditText6, pmarkupEditText7, pnameEditText,
          ppriceEditText3, pquantityEditText2, pserialEditText4);
    }
    // Turns the numeric id into its package:type/entry name so the error is readable, for example
    // ending in ":id/browse_np".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
