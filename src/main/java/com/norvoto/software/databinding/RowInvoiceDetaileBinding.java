/*
 * Wraps the row_invoice_detaile layout, whose CardView root holds ten TextViews and a
 * RelativeLayout, exposed here as final fields. Instances come only from bind, called directly or
 * through the two inflate overloads, which inflate detached and add the root to a parent on
 * request. bind resolves the eleven ids one by one in a fixed order and calls the private
 * constructor only after all succeed, so each field stays non-null for the binding's lifetime. The
 * first id that cannot be found ends the lookup with a NullPointerException naming it.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class RowInvoiceDetaileBinding implements ViewBinding {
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
  public final TextView jobAddress;

  @NonNull
  public final TextView jobOrderDate;

  @NonNull
  public final TextView jobOrderId;

  @NonNull
  public final TextView jobOrderTime;

  @NonNull
  public final TextView jobTitleRow;

  @NonNull
  public final TextView jobType;

  @NonNull
  public final RelativeLayout rlClick;

  private RowInvoiceDetaileBinding(@NonNull CardView rootView, @NonNull TextView companyName,
      @NonNull TextView contactName, @NonNull TextView contactNumber,
      @NonNull TextView invoicesubmitted, @NonNull TextView jobAddress,
      @NonNull TextView jobOrderDate, @NonNull TextView jobOrderId, @NonNull TextView jobOrderTime,
      @NonNull TextView jobTitleRow, @NonNull TextView jobType, @NonNull RelativeLayout rlClick) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.invoicesubmitted = invoicesubmitted;
    this.jobAddress = jobAddress;
    this.jobOrderDate = jobOrderDate;
    this.jobOrderId = jobOrderId;
    this.jobOrderTime = jobOrderTime;
    this.jobTitleRow = jobTitleRow;
    this.jobType = jobType;
    this.rlClick = rlClick;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInvoiceDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is left detached and the inflater has no
    // parent to derive its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInvoiceDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the CardView root instead of the parent. The root is
    // attached by addView only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.row_invoice_detaile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInvoiceDetaileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failing lookup breaks to the throw with id unchanged. If the first three ids resolve but
    // invoicesubmitted is missing, the error names R.id.invoicesubmitted and the seven ids after
    // it are never checked.
    missingId: {
      id = R.id.company_name;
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

      id = R.id.rl_click;
      RelativeLayout rlClick = ViewBindings.findChildViewById(rootView, id);
      if (rlClick == null) {
        break missingId;
      }

      // The cast assumes a CardView root and throws ClassCastException for any other root type.
      return new RowInvoiceDetaileBinding((CardView) rootView, companyName, contactName,
          contactNumber, invoicesubmitted, jobAddress, jobOrderDate, jobOrderId, jobOrderTime,
          jobTitleRow, jobType, rlClick);
    }
    // getResourceName gives the full name of the id that failed, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
