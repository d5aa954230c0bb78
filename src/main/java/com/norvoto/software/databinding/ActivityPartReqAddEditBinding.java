/*
 * Gives callers typed references to the 12 required views of the activity_part_req_add_edit
 * layout, under a ScrollView root. Inflate builds the tree and passes its root to bind. Bind looks
 * up each view by id in field-name order and builds the binding through the private constructor. A
 * null result from any lookup ends bind with a NullPointerException naming that id, so a built
 * binding has no null view fields.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Immutable after bind returns; every field is final and refers to a view under the ScrollView
 * root.
 */
public final class ActivityPartReqAddEditBinding implements ViewBinding {
  /**
   * ScrollView because bind casts its argument to that type, so a layout with a different root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The public fields expose the views themselves. Reading text or a spinner selection goes
   * through these view objects at the time of reading; the binding keeps no copied values.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etManufacturer;

  @NonNull
  public final TextInputEditText etModel;

  @NonNull
  public final TextInputEditText etNote;

  @NonNull
  public final TextInputEditText etPartDesc;

  @NonNull
  public final TextInputEditText etPartName;

  @NonNull
  public final TextInputEditText etQuantity;

  @NonNull
  public final TextInputEditText etWoNumber;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A Spinner, unlike the TextInputEditText fields above it, so its value comes from its selection
   * rather than typed text.
   */
  @NonNull
  public final Spinner spinnerCostBasis;

  @NonNull
  public final TextView tvCostBasis;

  @NonNull
  public final TextView tvDateBy;

  /**
   * Private, so bind is the only caller; bind checks each argument for null before this runs.
   */
  private ActivityPartReqAddEditBinding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull TextInputEditText etManufacturer, @NonNull TextInputEditText etModel,
      @NonNull TextInputEditText etNote, @NonNull TextInputEditText etPartDesc,
      @NonNull TextInputEditText etPartName, @NonNull TextInputEditText etQuantity,
      @NonNull TextInputEditText etWoNumber, @NonNull ProgressBar progressBar,
      @NonNull Spinner spinnerCostBasis, @NonNull TextView tvCostBasis,
      @NonNull TextView tvDateBy) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etManufacturer = etManufacturer;
    this.etModel = etModel;
    this.etNote = etNote;
    this.etPartDesc = etPartDesc;
    this.etPartName = etPartName;
    this.etQuantity = etQuantity;
    this.etWoNumber = etWoNumber;
    this.progressBar = progressBar;
    this.spinnerCostBasis = spinnerCostBasis;
    this.tvCostBasis = tvCostBasis;
    this.tvDateBy = tvDateBy;
  }

  /**
   * Returns the ScrollView root that bind received, which holds all the views the fields point at.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without layout params from a container.
   */
  @NonNull
  public static ActivityPartReqAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because addView is then called on
   * it.
   */
  @NonNull
  public static ActivityPartReqAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root rather than the parent; the parent,
    // when given, still supplies layout params. Attaching happens on the next line when asked.
    View root = inflater.inflate(R.layout.activity_part_req_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be the root of this layout, a ScrollView holding all 12 ids beneath it.
   */
  @NonNull
  public static ActivityPartReqAddEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each break skips the return and lands on the throw with id naming the failing view. Since
    // lookups follow field-name order, a layout lacking both etNote and tvDateBy reports etNote.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etManufacturer;
      TextInputEditText etManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (etManufacturer == null) {
        break missingId;
      }

      id = R.id.etModel;
      TextInputEditText etModel = ViewBindings.findChildViewById(rootView, id);
      if (etModel == null) {
        break missingId;
      }

      id = R.id.etNote;
      TextInputEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.etPartDesc;
      TextInputEditText etPartDesc = ViewBindings.findChildViewById(rootView, id);
      if (etPartDesc == null) {
        break missingId;
      }

      id = R.id.etPartName;
      TextInputEditText etPartName = ViewBindings.findChildViewById(rootView, id);
      if (etPartName == null) {
        break missingId;
      }

      id = R.id.etQuantity;
      TextInputEditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.etWoNumber;
      TextInputEditText etWoNumber = ViewBindings.findChildViewById(rootView, id);
      if (etWoNumber == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinnerCostBasis;
      Spinner spinnerCostBasis = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCostBasis == null) {
        break missingId;
      }

      id = R.id.tvCostBasis;
      TextView tvCostBasis = ViewBindings.findChildViewById(rootView, id);
      if (tvCostBasis == null) {
        break missingId;
      }

      id = R.id.tvDateBy;
      TextView tvDateBy = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBy == null) {
        break missingId;
      }

      // Reached only once all 12 lookups have returned views; the root is cast, not looked up.
      return new ActivityPartReqAddEditBinding((ScrollView) rootView, btnSubmit, etManufacturer,
          etModel, etNote, etPartDesc, etPartName, etQuantity, etWoNumber, progressBar,
          spinnerCostBasis, tvCostBasis, tvDateBy);
    }
    // Maps the numeric id from the failed step to its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
