/*
 * Binds the invoice_list_view_activity_new layout, rooted at a RelativeLayout, to typed fields for
 * its ten required child views. These are three Buttons, two TextViews, two LinearLayouts, a
 * ProgressBar and two RecyclerViews. inflate produces the view tree and passes it to bind, which
 * resolves each id in turn and constructs the binding only when all ten are present; otherwise it
 * throws. The result is a fixed set of references that callers read directly, with getRoot giving
 * the view to display.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

/**
 * rvInvoice and rvInvoice1 are two distinct RecyclerViews found under two different ids, not two
 * references to the same list.
 */
@SuppressWarnings("unused")
public final class InvoiceListViewActivityNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGInvoice;

  @NonNull
  public final Button btnMInvoice;

  @NonNull
  public final TextView emptyListView;

  @NonNull
  public final Button jobsDateWise;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llayoutDate;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final RecyclerView rvInvoice1;

  @NonNull
  public final TextView selectJobtype;

  private InvoiceListViewActivityNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGInvoice, @NonNull Button btnMInvoice, @NonNull TextView emptyListView,
      @NonNull Button jobsDateWise, @NonNull LinearLayout linear, @NonNull LinearLayout llayoutDate,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvInvoice,
      @NonNull RecyclerView rvInvoice1, @NonNull TextView selectJobtype) {
    // Each field is assigned exactly once here, and bind guarantees that none of the arguments is
    // null.
    this.rootView = rootView;
    this.btnGInvoice = btnGInvoice;
    this.btnMInvoice = btnMInvoice;
    this.emptyListView = emptyListView;
    this.jobsDateWise = jobsDateWise;
    this.linear = linear;
    this.llayoutDate = llayoutDate;
    this.progress = progress;
    this.rvInvoice = rvInvoice;
    this.rvInvoice1 = rvInvoice1;
    this.selectJobtype = selectJobtype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceListViewActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this when no parent is known yet: the root comes back unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceListViewActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so parent only supplies layout params. A
    // true flag makes the next lines call addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.invoice_list_view_activity_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceListViewActivityNewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup exit to one shared throw, with id left at the
    // failing view's id.
    missingId: {
      id = R.id.btn_g_invoice;
      // Lookups go below rootView, so a view with this id must sit somewhere inside the root, not
      // be the root itself.
      Button btnGInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnGInvoice == null) {
        break missingId;
      }

      id = R.id.btn_m_invoice;
      Button btnMInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnMInvoice == null) {
        break missingId;
      }

      id = R.id.empty_list_view;
      TextView emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.jobs_date_wise;
      Button jobsDateWise = ViewBindings.findChildViewById(rootView, id);
      if (jobsDateWise == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.llayout_date;
      LinearLayout llayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (llayoutDate == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_invoice;
      RecyclerView rvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoice == null) {
        break missingId;
      }

      id = R.id.rv_invoice1;
      RecyclerView rvInvoice1 = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoice1 == null) {
        break missingId;
      }

      id = R.id.select_jobtype;
      TextView selectJobtype = ViewBindings.findChildViewById(rootView, id);
      if (selectJobtype == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. rootView must itself be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new InvoiceListViewActivityNewBinding((RelativeLayout) rootView, btnGInvoice,
          btnMInvoice, emptyListView, jobsDateWise, linear, llayoutDate, progress, rvInvoice,
          rvInvoice1, selectJobtype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that has the first eight views but lacks rv_invoice1 fails here with
    // that view's resource name, and the select_jobtype lookup is never attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
