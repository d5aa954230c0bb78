/*
 * Binds the invoice_payment_info layout, a RelativeLayout root, to 23 typed fields. These are
 * eight EditTexts, a Spinner, two Buttons, six TextViews, an ImageView and five LinearLayouts.
 * inflate creates the tree and forwards it to bind, which resolves every id in a fixed sequence
 * and builds the object only when all are present. Otherwise one shared throw reports the first
 * absent id. Every field is final and non-null, so code using the binding can read any of them,
 * container layouts included, without null checks.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

/**
 * The LinearLayout fields and the input fields with similar names, such as cardNoLayout and
 * cardNo, are separate views found under separate ids. Showing or hiding one does nothing to the
 * other through this class.
 */
@SuppressWarnings("unused")
public final class InvoicePaymentInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type narrows View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText additionalNotes;

  @NonNull
  public final LinearLayout additionalNotesLayout;

  @NonNull
  public final EditText amount;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout cardExpiryLayout;

  @NonNull
  public final EditText cardNo;

  @NonNull
  public final LinearLayout cardNoLayout;

  @NonNull
  public final TextView changeDate;

  @NonNull
  public final ImageView changeDateImg;

  @NonNull
  public final LinearLayout checkNoLayout;

  @NonNull
  public final EditText chkNo;

  @NonNull
  public final EditText edtDate;

  @NonNull
  public final EditText month;

  @NonNull
  public final EditText nameCard;

  @NonNull
  public final LinearLayout nameOnCardLayout;

  @NonNull
  public final Button save;

  @NonNull
  public final Spinner selectPaymentMode;

  @NonNull
  public final TextView textAmount2;

  @NonNull
  public final TextView txtInvoiceDueBalance;

  @NonNull
  public final TextView txtInvoiceGtotal;

  @NonNull
  public final TextView txtInvoiceId;

  @NonNull
  public final TextView txtInvoiceStatus;

  @NonNull
  public final EditText year;

  /**
   * Parameters follow the alphabetical order of the ids as bind looks them up, and the call in
   * bind must match that order exactly. Many parameters share a type, so swapping two EditText or
   * TextView arguments would still compile and silently bind the wrong views.
   */
  private InvoicePaymentInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText additionalNotes, @NonNull LinearLayout additionalNotesLayout,
      @NonNull EditText amount, @NonNull Button cancel, @NonNull LinearLayout cardExpiryLayout,
      @NonNull EditText cardNo, @NonNull LinearLayout cardNoLayout, @NonNull TextView changeDate,
      @NonNull ImageView changeDateImg, @NonNull LinearLayout checkNoLayout, @NonNull EditText chkNo,
      @NonNull EditText edtDate, @NonNull EditText month, @NonNull EditText nameCard,
      @NonNull LinearLayout nameOnCardLayout, @NonNull Button save,
      @NonNull Spinner selectPaymentMode, @NonNull TextView textAmount2,
      @NonNull TextView txtInvoiceDueBalance, @NonNull TextView txtInvoiceGtotal,
      @NonNull TextView txtInvoiceId, @NonNull TextView txtInvoiceStatus, @NonNull EditText year) {
    this.rootView = rootView;
    this.additionalNotes = additionalNotes;
    this.additionalNotesLayout = additionalNotesLayout;
    this.amount = amount;
    this.cancel = cancel;
    this.cardExpiryLayout = cardExpiryLayout;
    this.cardNo = cardNo;
    this.cardNoLayout = cardNoLayout;
    this.changeDate = changeDate;
    this.changeDateImg = changeDateImg;
    this.checkNoLayout = checkNoLayout;
    this.chkNo = chkNo;
    this.edtDate = edtDate;
    this.month = month;
    this.nameCard = nameCard;
    this.nameOnCardLayout = nameOnCardLayout;
    this.save = save;
    this.selectPaymentMode = selectPaymentMode;
    this.textAmount2 = textAmount2;
    this.txtInvoiceDueBalance = txtInvoiceDueBalance;
    this.txtInvoiceGtotal = txtInvoiceGtotal;
    this.txtInvoiceId = txtInvoiceId;
    this.txtInvoiceStatus = txtInvoiceStatus;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicePaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicePaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only provides layout params. A true
    // attachToParent then triggers addView on parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.invoice_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the id lookups for both inflate paths and for callers that pass in a tree of their
    // own.
    return bind(root);
  }

  @NonNull
  public static InvoicePaymentInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block to the single throw after it, and id keeps the
    // failing view's id for the message.
    missingId: {
      id = R.id.additional_notes;
      // findChildViewById searches below rootView and yields null when no view with the id is
      // there, which is the only condition that triggers the break.
      EditText additionalNotes = ViewBindings.findChildViewById(rootView, id);
      if (additionalNotes == null) {
        break missingId;
      }

      id = R.id.additional_notes_layout;
      LinearLayout additionalNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalNotesLayout == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card_expiry_layout;
      LinearLayout cardExpiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryLayout == null) {
        break missingId;
      }

      id = R.id.card_no;
      EditText cardNo = ViewBindings.findChildViewById(rootView, id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.card_no_layout;
      LinearLayout cardNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNoLayout == null) {
        break missingId;
      }

      id = R.id.change_date;
      TextView changeDate = ViewBindings.findChildViewById(rootView, id);
      if (changeDate == null) {
        break missingId;
      }

      id = R.id.change_date_img;
      ImageView changeDateImg = ViewBindings.findChildViewById(rootView, id);
      if (changeDateImg == null) {
        break missingId;
      }

      id = R.id.check_no_layout;
      LinearLayout checkNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkNoLayout == null) {
        break missingId;
      }

      id = R.id.chk_no;
      EditText chkNo = ViewBindings.findChildViewById(rootView, id);
      if (chkNo == null) {
        break missingId;
      }

      id = R.id.edt_date;
      EditText edtDate = ViewBindings.findChildViewById(rootView, id);
      if (edtDate == null) {
        break missingId;
      }

      id = R.id.month;
      EditText month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.name_card;
      EditText nameCard = ViewBindings.findChildViewById(rootView, id);
      if (nameCard == null) {
        break missingId;
      }

      id = R.id.name_on_card_layout;
      LinearLayout nameOnCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameOnCardLayout == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.select_payment_mode;
      // The Spinner is only located here; bind sets neither its adapter nor its selection, so
      // those must be supplied by the caller.
      Spinner selectPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMode == null) {
        break missingId;
      }

      id = R.id.text_amount2;
      TextView textAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (textAmount2 == null) {
        break missingId;
      }

      id = R.id.txt_invoice_due_balance;
      TextView txtInvoiceDueBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceDueBalance == null) {
        break missingId;
      }

      id = R.id.txt_invoice_gtotal;
      TextView txtInvoiceGtotal = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceGtotal == null) {
        break missingId;
      }

      id = R.id.txt_invoice_id;
      TextView txtInvoiceId = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceId == null) {
        break missingId;
      }

      id = R.id.txt_invoice_status;
      TextView txtInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.year;
      EditText year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Runs only after all 23 lookups succeed. rootView must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new InvoicePaymentInfoBinding((RelativeLayout) rootView, additionalNotes,
          additionalNotesLayout, amount, cancel, cardExpiryLayout, cardNo, cardNoLayout, changeDate,
          changeDateImg, checkNoLayout, chkNo, edtDate, month, nameCard, nameOnCardLayout, save,
          selectPaymentMode, textAmount2, txtInvoiceDueBalance, txtInvoiceGtotal, txtInvoiceId,
          txtInvoiceStatus, year);
    }
    // Only the earliest missing id in lookup order is named. If both chk_no and year are absent,
    // the message names chk_no, because the year lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so the message identifies the absent view
    // by its full resource name rather than its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
