/*
 * Holds typed references to the fifteen child views of the invoice_list_item layout, whose root is
 * a FrameLayout, so callers can reach them without their own findViewById calls. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks each view up by id in a
 * fixed order and calls the private constructor only after all of them are found. bind can also be
 * called directly on a tree inflated elsewhere. Once built, an instance never changes which views
 * it points to, and getRoot returns the FrameLayout to place in a parent.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

/**
 * Instances come only from bind, directly or through inflate, so every public field holds a view
 * that was actually found under the root.
 */
@SuppressWarnings("unused")
public final class InvoiceListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton accept2;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageButton denied2;

  @NonNull
  public final ImageButton details2;

  @NonNull
  public final ImageButton editInvoiceBtn;

  @NonNull
  public final RelativeLayout front;

  @NonNull
  public final ImageButton paymentBtn;

  @NonNull
  public final ImageButton sendMailBtn;

  @NonNull
  public final TextView txtBalAmount;

  @NonNull
  public final TextView txtClientName;

  @NonNull
  public final TextView txtGrandTotal;

  @NonNull
  public final TextView txtInvoiceDate;

  @NonNull
  public final TextView txtInvoiceId;

  @NonNull
  public final TextView txtJobOrderNo;

  @NonNull
  public final TextView txtPaymentStatus;

  /**
   * Stores the references without checking them, since bind has already rejected every null
   * lookup.
   */
  private InvoiceListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageButton accept2,
      @NonNull LinearLayout back, @NonNull ImageButton denied2, @NonNull ImageButton details2,
      @NonNull ImageButton editInvoiceBtn, @NonNull RelativeLayout front,
      @NonNull ImageButton paymentBtn, @NonNull ImageButton sendMailBtn,
      @NonNull TextView txtBalAmount, @NonNull TextView txtClientName,
      @NonNull TextView txtGrandTotal, @NonNull TextView txtInvoiceDate,
      @NonNull TextView txtInvoiceId, @NonNull TextView txtJobOrderNo,
      @NonNull TextView txtPaymentStatus) {
    this.rootView = rootView;
    this.accept2 = accept2;
    this.back = back;
    this.denied2 = denied2;
    this.details2 = details2;
    this.editInvoiceBtn = editInvoiceBtn;
    this.front = front;
    this.paymentBtn = paymentBtn;
    this.sendMailBtn = sendMailBtn;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and false leaves it
    // detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent only
    // supplies matching layout params. Attaching happens separately below, which requires parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.invoice_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when attachToParent is true the root is already attached
    // even if a missing id then throws.
    return bind(root);
  }

  @NonNull
  public static InvoiceListItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the id of the failed lookup after a
    // break leaves the block.
    int id;
    missingId: {
      id = R.id.accept2;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when nothing with this id exists there.
      ImageButton accept2 = ViewBindings.findChildViewById(rootView, id);
      if (accept2 == null) {
        // Any missing view jumps straight to the throw below and skips the later lookups, so only
        // the first missing id in this order is reported. For example, if accept2 and back are
        // found but denied2 is not, id holds R.id.denied2 and the message names that resource.
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.denied2;
      ImageButton denied2 = ViewBindings.findChildViewById(rootView, id);
      if (denied2 == null) {
        break missingId;
      }

      id = R.id.details2;
      ImageButton details2 = ViewBindings.findChildViewById(rootView, id);
      if (details2 == null) {
        break missingId;
      }

      id = R.id.edit_invoice_btn;
      ImageButton editInvoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (editInvoiceBtn == null) {
        break missingId;
      }

      id = R.id.front;
      RelativeLayout front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.payment_btn;
      ImageButton paymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtn == null) {
        break missingId;
      }

      id = R.id.send_mail_btn;
      ImageButton sendMailBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMailBtn == null) {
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

      // The cast runs only after every child lookup succeeds, so a root that is not a FrameLayout
      // fails here with ClassCastException instead of the missing-view message.
      return new InvoiceListItemBinding((FrameLayout) rootView, accept2, back, denied2, details2,
          editInvoiceBtn, front, paymentBtn, sendMailBtn, txtBalAmount, txtClientName,
          txtGrandTotal, txtInvoiceDate, txtInvoiceId, txtJobOrderNo, txtPaymentStatus);
    }
    // Turns the numeric id into its full resource name so the exception says which view the layout
    // lacks. The local variable and the block label share a name without clashing, because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
