/*
 * Binds the nine views of the edit_work_order_part layout under a CoordinatorLayout root: five
 * buttons, a text view, a RecyclerView held in the field listview, a progress bar and a
 * BootstrapEditText search field. Inflate builds the tree and passes it to bind. Bind looks up
 * each view by id in a fixed order and builds the binding only when all nine are found. A missing
 * view stops the lookups and raises an exception naming it, and getRoot returns the
 * CoordinatorLayout.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.norvoto.software.R;

public final class EditWorkOrderPartBinding implements ViewBinding {
  /**
   * Bind casts the root to CoordinatorLayout, so any other top element fails there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button addPart;

  @NonNull
  public final Button addPartFromVan;

  @NonNull
  public final Button btnCategory;

  @NonNull
  public final Button btnScanbarcode;

  @NonNull
  public final TextView emptyListView;

  /**
   * Declared as a RecyclerView even though the name differs, so callers use the RecyclerView API
   * and the layout must put a RecyclerView under this id.
   */
  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final BootstrapEditText search;

  @NonNull
  public final Button serachButton;

  /**
   * Private, so each instance has passed every null check in bind.
   */
  private EditWorkOrderPartBinding(@NonNull CoordinatorLayout rootView, @NonNull Button addPart,
      @NonNull Button addPartFromVan, @NonNull Button btnCategory, @NonNull Button btnScanbarcode,
      @NonNull TextView emptyListView, @NonNull RecyclerView listview, @NonNull ProgressBar progress,
      @NonNull BootstrapEditText search, @NonNull Button serachButton) {
    this.rootView = rootView;
    this.addPart = addPart;
    this.addPartFromVan = addPartFromVan;
    this.btnCategory = btnCategory;
    this.btnScanbarcode = btnScanbarcode;
    this.emptyListView = emptyListView;
    this.listview = listview;
    this.progress = progress;
    this.search = search;
    this.serachButton = serachButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditWorkOrderPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditWorkOrderPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so a given parent only supplies layout params. The explicit addView below
    // attaches the view and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.edit_work_order_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditWorkOrderPartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id naming that view and skips both the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.add_part;
      Button addPart = ViewBindings.findChildViewById(rootView, id);
      if (addPart == null) {
        break missingId;
      }

      id = R.id.add_part_from_van;
      Button addPartFromVan = ViewBindings.findChildViewById(rootView, id);
      if (addPartFromVan == null) {
        break missingId;
      }

      id = R.id.btn_category;
      Button btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.btn_scanbarcode;
      Button btnScanbarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanbarcode == null) {
        break missingId;
      }

      id = R.id.empty_list_view;
      TextView emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.listview;
      // The generic lookup is cast to RecyclerView on assignment. A ListView under this id would
      // throw ClassCastException here rather than being reported as missing.
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.search;
      BootstrapEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.serach_button;
      Button serachButton = ViewBindings.findChildViewById(rootView, id);
      if (serachButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new EditWorkOrderPartBinding((CoordinatorLayout) rootView, addPart, addPartFromVan,
          btnCategory, btnScanbarcode, emptyListView, listview, progress, search, serachButton);
    }
    // Example: if btn_scanbarcode is absent, the three button lookups before it succeed, id holds
    // R.id.btn_scanbarcode, and the message ends with package:id/btn_scanbarcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
