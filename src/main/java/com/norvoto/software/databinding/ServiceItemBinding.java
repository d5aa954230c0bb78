/*
 * Wraps the views of the service_item layout in typed, final fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind, which
 * finds each required child by id and hands them all to the private constructor. A caller holding
 * an already inflated view can call bind directly. The binding keeps references only and changes
 * nothing in the views. bind throws rather than return a partial binding, so every field is set
 * once and never null.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

/**
 * The constructor is private, so instances come only from bind, and every binding a caller holds
 * has passed the full id check.
 */
public final class ServiceItemBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout; getRoot returns it so a caller can
   * attach it or use it as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ServiceCode;

  @NonNull
  public final TextView ServiceCodeTxt;

  @NonNull
  public final TextView ServiceDescription;

  @NonNull
  public final TextView ServiceDescriptionTxt;

  @NonNull
  public final TextView ServiceName;

  @NonNull
  public final TextView ServiceNameTxt;

  @NonNull
  public final TextView ServiceRate;

  @NonNull
  public final TextView ServiceRateTxt;

  @NonNull
  public final TextView estimatedHrs;

  @NonNull
  public final TextView estimatedHrsTxt;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TableRow tableRow4;

  @NonNull
  public final TableRow tableRow5;

  private ServiceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ServiceCode,
      @NonNull TextView ServiceCodeTxt, @NonNull TextView ServiceDescription,
      @NonNull TextView ServiceDescriptionTxt, @NonNull TextView ServiceName,
      @NonNull TextView ServiceNameTxt, @NonNull TextView ServiceRate,
      @NonNull TextView ServiceRateTxt, @NonNull TextView estimatedHrs,
      @NonNull TextView estimatedHrsTxt, @NonNull TableRow tableRow1,
      @NonNull TableRow tableRow2, @NonNull TableRow tableRow3, @NonNull TableRow tableRow4,
      @NonNull TableRow tableRow5) {
    this.rootView = rootView;
    this.ServiceCode = ServiceCode;
    this.ServiceCodeTxt = ServiceCodeTxt;
    this.ServiceDescription = ServiceDescription;
    this.ServiceDescriptionTxt = ServiceDescriptionTxt;
    this.ServiceName = ServiceName;
    this.ServiceNameTxt = ServiceNameTxt;
    this.ServiceRate = ServiceRate;
    this.ServiceRateTxt = ServiceRateTxt;
    this.estimatedHrs = estimatedHrs;
    this.estimatedHrsTxt = estimatedHrsTxt;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout_ attributes of the root produce no LayoutParams until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build LayoutParams for the root from the
    // parent type, while the add below follows the caller's flag alone. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required id is absent the exception is thrown with the view
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ServiceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup jumps straight to the error path. id is set before each lookup, so after a
    // break it holds the id that was not found. Lookups stop at the first miss: with both
    // Service_rate and tableRow2 absent, only Service_rate is reported.
    missingId: {
      id = R.id.Service_code;
      // findChildViewById searches the root's descendants and takes its result type from the
      // variable, so a view with this id that is not a TextView fails here with ClassCastException
      // instead of yielding null.
      TextView ServiceCode = ViewBindings.findChildViewById(rootView, id);
      if (ServiceCode == null) {
        break missingId;
      }

      id = R.id.Service_code_txt;
      TextView ServiceCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (ServiceCodeTxt == null) {
        break missingId;
      }

      id = R.id.Service_description;
      TextView ServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (ServiceDescription == null) {
        break missingId;
      }

      id = R.id.Service_description_txt;
      TextView ServiceDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (ServiceDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.Service_name;
      TextView ServiceName = ViewBindings.findChildViewById(rootView, id);
      if (ServiceName == null) {
        break missingId;
      }

      id = R.id.Service_name_txt;
      TextView ServiceNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (ServiceNameTxt == null) {
        break missingId;
      }

      id = R.id.Service_rate;
      TextView ServiceRate = ViewBindings.findChildViewById(rootView, id);
      if (ServiceRate == null) {
        break missingId;
      }

      id = R.id.Service_rate_txt;
      TextView ServiceRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (ServiceRateTxt == null) {
        break missingId;
      }

      id = R.id.estimated_hrs;
      TextView estimatedHrs = ViewBindings.findChildViewById(rootView, id);
      if (estimatedHrs == null) {
        break missingId;
      }

      id = R.id.estimated_hrs_txt;
      TextView estimatedHrsTxt = ViewBindings.findChildViewById(rootView, id);
      if (estimatedHrsTxt == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.tableRow3;
      TableRow tableRow3 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow3 == null) {
        break missingId;
      }

      id = R.id.tableRow4;
      TableRow tableRow4 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow4 == null) {
        break missingId;
      }

      id = R.id.tableRow5;
      TableRow tableRow5 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow5 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException, but only
      // after all fifteen children were found.
      return new ServiceItemBinding((LinearLayout) rootView, ServiceCode, ServiceCodeTxt,
          ServiceDescription, ServiceDescriptionTxt, ServiceName, ServiceNameTxt, ServiceRate,
          ServiceRateTxt, estimatedHrs, estimatedHrsTxt, tableRow1, tableRow2, tableRow3, tableRow4,
          tableRow5);
    }
    // getResourceName turns the numeric id into its name in package:type/entry form, so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
