/*
 * Holds typed references to the views of the row_jobs_details layout so callers can reach them
 * without repeated lookups. Either inflate overload reads the layout and hands its root to bind.
 * bind can also be called directly on a view that was inflated elsewhere. It finds every required
 * child by id in a fixed order and passes them all to the private constructor. An instance exists
 * only when every child was found, so every public field is non-null, and getRoot returns the
 * root, which must be a CardView.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class RowJobsDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the view passed to bind, cast to CardView, so a root of
   * any other class makes bind throw ClassCastException before an instance exists.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final TextView invoicesubmitted;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivDirections;

  /**
   * Typed as AppCompatImageButton, unlike ivCall, ivDirections and ivOptions. The view with this
   * id in the layout must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton ivMessage;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final TextView jobAddress;

  @NonNull
  public final TextView jobOrderDate;

  @NonNull
  public final TextView jobOrderId;

  @NonNull
  public final TextView jobOrderStatus;

  @NonNull
  public final TextView jobOrderTime;

  @NonNull
  public final TextView jobTitleRow;

  @NonNull
  public final TextView jobType;

  @NonNull
  public final LinearLayout linLayMain;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final ImageView submitted;

  @NonNull
  public final ImageView submitted2;

  @NonNull
  public final ImageView timesheetSubImg;

  @NonNull
  public final TextView timesheetSubmitted;

  /**
   * Private, so instances come only from bind or the inflate overloads that call it. Every
   * argument has already passed its null check there.
   */
  private RowJobsDetailsBinding(@NonNull CardView rootView, @NonNull TextView companyName,
      @NonNull TextView contactName, @NonNull TextView contactNumber,
      @NonNull TextView invoicesubmitted, @NonNull AppCompatImageView ivCall,
      @NonNull AppCompatImageView ivDirections, @NonNull AppCompatImageButton ivMessage,
      @NonNull AppCompatImageView ivOptions, @NonNull TextView jobAddress,
      @NonNull TextView jobOrderDate, @NonNull TextView jobOrderId, @NonNull TextView jobOrderStatus,
      @NonNull TextView jobOrderTime, @NonNull TextView jobTitleRow, @NonNull TextView jobType,
      @NonNull LinearLayout linLayMain, @NonNull RelativeLayout rlClick, @NonNull ImageView submitted,
      @NonNull ImageView submitted2, @NonNull ImageView timesheetSubImg,
      @NonNull TextView timesheetSubmitted) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.invoicesubmitted = invoicesubmitted;
    this.ivCall = ivCall;
    this.ivDirections = ivDirections;
    this.ivMessage = ivMessage;
    this.ivOptions = ivOptions;
    this.jobAddress = jobAddress;
    this.jobOrderDate = jobOrderDate;
    this.jobOrderId = jobOrderId;
    this.jobOrderStatus = jobOrderStatus;
    this.jobOrderTime = jobOrderTime;
    this.jobTitleRow = jobTitleRow;
    this.jobType = jobType;
    this.linLayMain = linLayMain;
    this.rlClick = rlClick;
    this.submitted = submitted;
    this.submitted2 = submitted2;
    this.timesheetSubImg = timesheetSubImg;
    this.timesheetSubmitted = timesheetSubmitted;
  }

  /**
   * Meets ViewBinding with the narrower CardView return type, which Java allows as a covariant
   * override.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no layout params from a container, and the caller must
   * add it to one.
   */
  @NonNull
  public static RowJobsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowJobsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build the root's layout
    // params from the parent's type. Adding it is left to the explicit addView below.
    View root = inflater.inflate(R.layout.row_jobs_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same checks as a view handed in from outside.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the required ids. ViewBindings.findChildViewById
   * searches the root's children and their subtrees, not the root itself.
   */
  @NonNull
  public static RowJobsDetailsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in 'id' for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent id. If contact_name and job_type
      // were both missing, only contact_name would be reported.
      id = R.id.company_name;
      // The generic lookup returns whatever type the assignment asks for. A view that has this id
      // but is of another class therefore throws ClassCastException here instead of counting as
      // missing.
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_number;
      TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.invoicesubmitted;
      TextView invoicesubmitted = ViewBindings.findChildViewById(rootView, id);
      if (invoicesubmitted == null) {
        break missingId;
      }

      id = R.id.ivCall;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivDirections;
      AppCompatImageView ivDirections = ViewBindings.findChildViewById(rootView, id);
      if (ivDirections == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      AppCompatImageButton ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivOptions;
      AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.job_address;
      TextView jobAddress = ViewBindings.findChildViewById(rootView, id);
      if (jobAddress == null) {
        break missingId;
      }

      id = R.id.job_order_date;
      TextView jobOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (jobOrderDate == null) {
        break missingId;
      }

      id = R.id.job_order_id;
      TextView jobOrderId = ViewBindings.findChildViewById(rootView, id);
      if (jobOrderId == null) {
        break missingId;
      }

      id = R.id.job_order_status;
      TextView jobOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (jobOrderStatus == null) {
        break missingId;
      }

      id = R.id.job_order_time;
      TextView jobOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (jobOrderTime == null) {
        break missingId;
      }

      id = R.id.job_title_row;
      TextView jobTitleRow = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleRow == null) {
        break missingId;
      }

      id = R.id.job_type;
      TextView jobType = ViewBindings.findChildViewById(rootView, id);
      if (jobType == null) {
        break missingId;
      }

      id = R.id.lin_lay_main;
      LinearLayout linLayMain = ViewBindings.findChildViewById(rootView, id);
      if (linLayMain == null) {
        break missingId;
      }

      id = R.id.rl_click;
      RelativeLayout rlClick = ViewBindings.findChildViewById(rootView, id);
      if (rlClick == null) {
        break missingId;
      }

      id = R.id.submitted;
      ImageView submitted = ViewBindings.findChildViewById(rootView, id);
      if (submitted == null) {
        break missingId;
      }

      id = R.id.submitted2;
      ImageView submitted2 = ViewBindings.findChildViewById(rootView, id);
      if (submitted2 == null) {
        break missingId;
      }

      id = R.id.timesheet_sub_img;
      ImageView timesheetSubImg = ViewBindings.findChildViewById(rootView, id);
      if (timesheetSubImg == null) {
        break missingId;
      }

      id = R.id.timesheet_submitted;
      TextView timesheetSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (timesheetSubmitted == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The CardView cast happens last, so a
      // missing child is reported before a root of the wrong class.
      return new RowJobsDetailsBinding((CardView) rootView, companyName, contactName, contactNumber,
          invoicesubmitted, ivCall, ivDirections, ivMessage, ivOptions, jobAddress, jobOrderDate,
          jobOrderId, jobOrderStatus, jobOrderTime, jobTitleRow, jobType, linLayMain, rlClick,
          submitted, submitted2, timesheetSubImg, timesheetSubmitted);
    }
    // getResourceName gives the full package:type/entry name of the recorded id, so the message
    // points at the exact view. For example, a missing job_type ends with id/job_type.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
