/*
 * Provides a typed view holder for the dialog_fragment_payment_action layout, covering its root
 * RelativeLayout and eleven required children. inflate creates the hierarchy and calls bind. bind
 * looks up each child by id in a fixed order and hands the full set to the private constructor.
 * bind is the sole creator of instances and throws at the first absent id, so all public fields
 * are guaranteed non-null.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class DialogFragmentPaymentActionBinding implements ViewBinding {
  /**
   * Reachable only via getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout detaileBtnLayout;

  @NonNull
  public final ImageButton details2;

  /**
   * invoiceMakePaymentView and paymentLayoutView are typed as View, so any widget class at their
   * ids passes bind. The more specific fields cause ClassCastException if the layout puts a
   * different class at their id.
   */
  @NonNull
  public final View invoiceMakePaymentView;

  @NonNull
  public final LinearLayout invoicePayBtnLayout;

  @NonNull
  public final ImageButton makePaymentBtn;

  @NonNull
  public final LinearLayout makePaymentLayout;

  @NonNull
  public final ImageButton paymentBtn;

  @NonNull
  public final View paymentLayoutView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleWorkOrderno;

  /**
   * Only bind calls this, after all eleven lookups have succeeded; the arguments are stored
   * unchanged.
   */
  private DialogFragmentPaymentActionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout back, @NonNull LinearLayout detaileBtnLayout,
      @NonNull ImageButton details2, @NonNull View invoiceMakePaymentView,
      @NonNull LinearLayout invoicePayBtnLayout, @NonNull ImageButton makePaymentBtn,
      @NonNull LinearLayout makePaymentLayout, @NonNull ImageButton paymentBtn,
      @NonNull View paymentLayoutView, @NonNull LinearLayout titleLayout,
      @NonNull TextView titleWorkOrderno) {
    this.rootView = rootView;
    this.back = back;
    this.detaileBtnLayout = detaileBtnLayout;
    this.details2 = details2;
    this.invoiceMakePaymentView = invoiceMakePaymentView;
    this.invoicePayBtnLayout = invoicePayBtnLayout;
    this.makePaymentBtn = makePaymentBtn;
    this.makePaymentLayout = makePaymentLayout;
    this.paymentBtn = paymentBtn;
    this.paymentLayoutView = paymentLayoutView;
    this.titleLayout = titleLayout;
    this.titleWorkOrderno = titleWorkOrderno;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPaymentActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Using a null parent means no container layout params are applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPaymentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the inflated root rather than parent, and
    // parent only informs layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_payment_action, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPaymentActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return, leaving id equal to the first view that
    // was not found.
    missingId: {
      // Ids are searched alphabetically; if invoice_pay_btn_layout and title_layout are both
      // missing, only invoice_pay_btn_layout appears in the exception.
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.detaile_btn_layout;
      LinearLayout detaileBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (detaileBtnLayout == null) {
        break missingId;
      }

      id = R.id.details2;
      ImageButton details2 = ViewBindings.findChildViewById(rootView, id);
      if (details2 == null) {
        break missingId;
      }

      id = R.id.invoice_make_payment_view;
      View invoiceMakePaymentView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceMakePaymentView == null) {
        break missingId;
      }

      id = R.id.invoice_pay_btn_layout;
      LinearLayout invoicePayBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoicePayBtnLayout == null) {
        break missingId;
      }

      id = R.id.make_payment_btn;
      ImageButton makePaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (makePaymentBtn == null) {
        break missingId;
      }

      id = R.id.make_payment_layout;
      LinearLayout makePaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (makePaymentLayout == null) {
        break missingId;
      }

      id = R.id.payment_btn;
      ImageButton paymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtn == null) {
        break missingId;
      }

      id = R.id.payment_layout_view;
      View paymentLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_work_orderno;
      TextView titleWorkOrderno = ViewBindings.findChildViewById(rootView, id);
      if (titleWorkOrderno == null) {
        break missingId;
      }

      // Throws ClassCastException when the root element of the layout is not a RelativeLayout.
      return new DialogFragmentPaymentActionBinding((RelativeLayout) rootView, back,
          detaileBtnLayout, details2, invoiceMakePaymentView, invoicePayBtnLayout, makePaymentBtn,
          makePaymentLayout, paymentBtn, paymentLayoutView, titleLayout, titleWorkOrderno);
    }
    // Converts the id to its package:type/entry resource name, for example one ending in
    // id/payment_btn, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
