/*
 * Gives typed access to the dialog_fragment_invoice_action layout: a root RelativeLayout plus
 * seven required children found by id. inflate creates the tree and passes it to bind, and bind
 * resolves every child before calling the private constructor. A missing id makes bind throw, so
 * an existing instance always has all fields set.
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

public final class DialogFragmentInvoiceActionBinding implements ViewBinding {
  /**
   * Hidden behind getRoot, whose return type is narrowed to RelativeLayout.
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
  public final ImageButton invoiceBtn;

  @NonNull
  public final LinearLayout invoiceBtnLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleWorkOrderno;

  /**
   * Called only by bind once all seven children are resolved; it assigns references without
   * checks.
   */
  private DialogFragmentInvoiceActionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout back, @NonNull LinearLayout detaileBtnLayout,
      @NonNull ImageButton details2, @NonNull ImageButton invoiceBtn,
      @NonNull LinearLayout invoiceBtnLayout, @NonNull LinearLayout titleLayout,
      @NonNull TextView titleWorkOrderno) {
    this.rootView = rootView;
    this.back = back;
    this.detaileBtnLayout = detaileBtnLayout;
    this.details2 = details2;
    this.invoiceBtn = invoiceBtn;
    this.invoiceBtnLayout = invoiceBtnLayout;
    this.titleLayout = titleLayout;
    this.titleWorkOrderno = titleWorkOrderno;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentInvoiceActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentInvoiceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so its return value is the layout root, with parent used only
    // for layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_invoice_action, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInvoiceActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return, leaving id set to the view that was not found.
    missingId: {
      // Ids are checked alphabetically, and the first absent one ends the search, so later absent
      // ids go unreported.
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

      id = R.id.invoice_btn;
      ImageButton invoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBtn == null) {
        break missingId;
      }

      id = R.id.invoice_btn_layout;
      LinearLayout invoiceBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBtnLayout == null) {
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

      // ClassCastException results if the layout root is not a RelativeLayout.
      return new DialogFragmentInvoiceActionBinding((RelativeLayout) rootView, back,
          detaileBtnLayout, details2, invoiceBtn, invoiceBtnLayout, titleLayout, titleWorkOrderno);
    }
    // The resource name, such as one ending in id/invoice_btn, makes the failure readable instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
