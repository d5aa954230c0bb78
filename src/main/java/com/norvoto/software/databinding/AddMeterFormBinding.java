/*
 * Gives typed access to the views of the add_meter_form layout: a date label, three buttons, four
 * text fields and a product spinner. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child by id, throws if one is absent, and only then calls the
 * private constructor. bind can also be called on a tree inflated elsewhere, as long as its root
 * is a LinearLayout with all nine ids below it.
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

public final class AddMeterFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDate;

  @NonNull
  public final Button btnAddMCancel;

  @NonNull
  public final Button btnAddMSubmit;

  @NonNull
  public final Button btnSetDate;

  @NonNull
  public final EditText edtAddNotes;

  @NonNull
  public final EditText edtBWmeter;

  @NonNull
  public final EditText edtColorMeter;

  @NonNull
  public final EditText edtScanMeter;

  @NonNull
  public final Spinner spinnerAddProduct;

  /**
   * Private, so every instance comes through bind after each view has passed its null check; that
   * is what lets every public field keep its NonNull promise.
   */
  private AddMeterFormBinding(@NonNull LinearLayout rootView, @NonNull TextView addDate,
      @NonNull Button btnAddMCancel, @NonNull Button btnAddMSubmit, @NonNull Button btnSetDate,
      @NonNull EditText edtAddNotes, @NonNull EditText edtBWmeter, @NonNull EditText edtColorMeter,
      @NonNull EditText edtScanMeter, @NonNull Spinner spinnerAddProduct) {
    this.rootView = rootView;
    this.addDate = addDate;
    this.btnAddMCancel = btnAddMCancel;
    this.btnAddMSubmit = btnAddMSubmit;
    this.btnSetDate = btnSetDate;
    this.edtAddNotes = edtAddNotes;
    this.edtBWmeter = edtBWmeter;
    this.edtColorMeter = edtColorMeter;
    this.edtScanMeter = edtScanMeter;
    this.spinnerAddProduct = spinnerAddProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMeterFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMeterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout parameters for the root;
    // attachToRoot stays false and attaching is done below by hand.
    View root = inflater.inflate(R.layout.add_meter_form, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMeterFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported: with edtAddNotes and spinnerAddProduct both missing, the message names
      // edtAddNotes.
      id = R.id.add_date;
      TextView addDate = ViewBindings.findChildViewById(rootView, id);
      if (addDate == null) {
        break missingId;
      }

      id = R.id.btnAddMCancel;
      Button btnAddMCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMCancel == null) {
        break missingId;
      }

      id = R.id.btnAddMSubmit;
      Button btnAddMSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMSubmit == null) {
        break missingId;
      }

      id = R.id.btnSetDate;
      Button btnSetDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDate == null) {
        break missingId;
      }

      id = R.id.edtAddNotes;
      EditText edtAddNotes = ViewBindings.findChildViewById(rootView, id);
      if (edtAddNotes == null) {
        break missingId;
      }

      id = R.id.edtBWmeter;
      EditText edtBWmeter = ViewBindings.findChildViewById(rootView, id);
      if (edtBWmeter == null) {
        break missingId;
      }

      id = R.id.edtColorMeter;
      EditText edtColorMeter = ViewBindings.findChildViewById(rootView, id);
      if (edtColorMeter == null) {
        break missingId;
      }

      id = R.id.edtScanMeter;
      EditText edtScanMeter = ViewBindings.findChildViewById(rootView, id);
      if (edtScanMeter == null) {
        break missingId;
      }

      id = R.id.spinnerAddProduct;
      Spinner spinnerAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAddProduct == null) {
        break missingId;
      }

      // The cast runs only after all nine children are found, so a root that is not a LinearLayout
      // fails here with a ClassCastException instead of the missing-view error.
      return new AddMeterFormBinding((LinearLayout) rootView, addDate, btnAddMCancel, btnAddMSubmit,
          btnSetDate, edtAddNotes, edtBWmeter, edtColorMeter, edtScanMeter, spinnerAddProduct);
    }
    // getResourceName returns the package:type/entry form, so a missing date label gives a message
    // ending in ":id/add_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
