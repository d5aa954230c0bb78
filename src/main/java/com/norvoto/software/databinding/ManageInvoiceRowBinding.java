/*
 * Wraps one inflated manage_invoice_row layout, a CardView holding a clickable RelativeLayout and
 * seven TextViews, and gives typed access to those children. Callers either call inflate, which
 * builds the view tree and passes it to bind, or call bind on a tree that already exists. bind
 * looks each child up once, and the final fields then stay fixed to that tree. A layout missing
 * any of the eight ids fails in bind with a NullPointerException naming the first missing id in
 * lookup order.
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

public final class ManageInvoiceRowBinding implements ViewBinding {

  /**
   * getRoot returns this view typed as CardView rather than plain View.
   */
  @NonNull private final CardView rootView;

  @NonNull public final RelativeLayout rlClick;

  @NonNull public final TextView txtBalAmount;

  @NonNull public final TextView txtClientName;

  @NonNull public final TextView txtGrandTotal;

  @NonNull public final TextView txtInvoiceDate;

  @NonNull public final TextView txtInvoiceId;

  @NonNull public final TextView txtJobOrderNo;

  @NonNull public final TextView txtPaymentStatus;

  /**
   * Private, so instances only come from bind, after each child has been found non-null.
   */
  private ManageInvoiceRowBinding(@NonNull CardView rootView, @NonNull RelativeLayout rlClick,
      @NonNull TextView txtBalAmount, @NonNull TextView txtClientName,
      @NonNull TextView txtGrandTotal, @NonNull TextView txtInvoiceDate,
      @NonNull TextView txtInvoiceId, @NonNull TextView txtJobOrderNo,
      @NonNull TextView txtPaymentStatus) {
    this.rootView = rootView;
    this.rlClick = rlClick;
    this.txtBalAmount = txtBalAmount;
    this.txtClientName = txtClientName;
    this.txtGrandTotal = txtGrandTotal;
    this.txtInvoiceDate = txtInvoiceDate;
    this.txtInvoiceId = txtInvoiceId;
    this.txtJobOrderNo = txtJobOrderNo;
    this.txtPaymentStatus = txtPaymentStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the root gets no layout params derived from a
   * container.
   */
  @NonNull
  public static ManageInvoiceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageInvoiceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.manage_invoice_row, parent, false);
    // A true flag presumes a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageInvoiceRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order, so only the first absent id is reported; e.g. with rl_click
    // present but txt_bal_amount absent, id still holds R.id.txt_bal_amount when the break leaves
    // the block.
    missingId: {
      id = R.id.rl_click;
      RelativeLayout rlClick = ViewBindings.findChildViewById(rootView, id);
      if (rlClick == null) {
        break missingId;
      }

      id = R.id.txt_bal_amount;
      TextView txtBalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtBalAmount == null) {
        break missingId;
      }

      id = R.id.txt_client_name;
      TextView txtClientName = ViewBindings.findChildViewById(rootView, id);
      if (txtClientName == null) {
        break missingId;
      }

      id = R.id.txt_grand_total;
      TextView txtGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtGrandTotal == null) {
        break missingId;
      }

      id = R.id.txt_invoice_date;
      TextView txtInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceDate == null) {
        break missingId;
      }

      id = R.id.txt_invoice_id;
      TextView txtInvoiceId = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceId == null) {
        break missingId;
      }

      id = R.id.txt_job_order_no;
      TextView txtJobOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (txtJobOrderNo == null) {
        break missingId;
      }

      id = R.id.txt_payment_status;
      TextView txtPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentStatus == null) {
        break missingId;
      }

      // The root is cast only after each child is found; a root that is not a CardView throws
      // ClassCastException here rather than the missing-view error.
      return new ManageInvoiceRowBinding((CardView) rootView, rlClick, txtBalAmount, txtClientName,
          txtGrandTotal, txtInvoiceDate, txtInvoiceId, txtJobOrderNo, txtPaymentStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
