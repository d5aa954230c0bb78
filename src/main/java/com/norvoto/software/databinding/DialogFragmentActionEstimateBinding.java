/*
 * Wraps the dialog_fragment_action_estimate layout in a typed holder for its root RelativeLayout
 * and twelve required child views. inflate builds the view tree and hands it to bind, which looks
 * up each child by id and passes them all to the private constructor. bind is the only place an
 * instance is created. If any lookup fails, bind throws instead of returning a partly filled
 * object, so every public field is non-null once an instance exists.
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

public final class DialogFragmentActionEstimateBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type from View
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout detaileBtnLayout;

  @NonNull
  public final ImageButton details2;

  @NonNull
  public final ImageButton edit;

  @NonNull
  public final LinearLayout editQuoteLayout;

  /**
   * Typed as plain View, so bind accepts any widget at edit_quote_view. The typed fields instead
   * fail with ClassCastException when the layout puts a different widget class at their id.
   */
  @NonNull
  public final View editQuoteView;

  @NonNull
  public final ImageButton sendMailBtn;

  @NonNull
  public final LinearLayout sendMailBtnLayout;

  @NonNull
  public final View sendMailLayoutView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleQuoteNo;

  @NonNull
  public final TextView txtEdit;

  /**
   * Only reached from bind after every lookup has succeeded; it stores the references as given and
   * checks nothing itself.
   */
  private DialogFragmentActionEstimateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout back, @NonNull LinearLayout detaileBtnLayout,
      @NonNull ImageButton details2, @NonNull ImageButton edit,
      @NonNull LinearLayout editQuoteLayout, @NonNull View editQuoteView,
      @NonNull ImageButton sendMailBtn, @NonNull LinearLayout sendMailBtnLayout,
      @NonNull View sendMailLayoutView, @NonNull LinearLayout titleLayout,
      @NonNull TextView titleQuoteNo, @NonNull TextView txtEdit) {
    this.rootView = rootView;
    this.back = back;
    this.detaileBtnLayout = detaileBtnLayout;
    this.details2 = details2;
    this.edit = edit;
    this.editQuoteLayout = editQuoteLayout;
    this.editQuoteView = editQuoteView;
    this.sendMailBtn = sendMailBtn;
    this.sendMailBtnLayout = sendMailBtnLayout;
    this.sendMailLayoutView = sendMailLayoutView;
    this.titleLayout = titleLayout;
    this.titleQuoteNo = titleQuoteNo;
    this.txtEdit = txtEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentActionEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params, and the result stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentActionEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the layout params and inflate
    // returns the inflated layout itself rather than parent; any attaching happens explicitly
    // below.
    View root = inflater.inflate(R.layout.dialog_fragment_action_estimate, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentActionEstimateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the error path below with id still holding that lookup's id.
    // Reaching the return means all twelve were found.
    missingId: {
      // Lookups run in alphabetical id order, so when several ids are absent only the first in
      // this order is reported.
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

      id = R.id.edit;
      ImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_quote_layout;
      LinearLayout editQuoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (editQuoteLayout == null) {
        break missingId;
      }

      id = R.id.edit_quote_view;
      View editQuoteView = ViewBindings.findChildViewById(rootView, id);
      if (editQuoteView == null) {
        break missingId;
      }

      id = R.id.send_mail_btn;
      ImageButton sendMailBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMailBtn == null) {
        break missingId;
      }

      id = R.id.send_mail_btn_layout;
      LinearLayout sendMailBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMailBtnLayout == null) {
        break missingId;
      }

      id = R.id.send_mail_layout_view;
      View sendMailLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (sendMailLayoutView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_quote_no;
      TextView titleQuoteNo = ViewBindings.findChildViewById(rootView, id);
      if (titleQuoteNo == null) {
        break missingId;
      }

      id = R.id.txt_edit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new DialogFragmentActionEstimateBinding((RelativeLayout) rootView, back,
          detaileBtnLayout, details2, edit, editQuoteLayout, editQuoteView, sendMailBtn,
          sendMailBtnLayout, sendMailLayoutView, titleLayout, titleQuoteNo, txtEdit);
    }
    // getResourceName gives the package:type/entry form; for example, an absent txt_edit yields a
    // message ending in id/txt_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
