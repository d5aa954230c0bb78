/*
 * Binds the views of the choose_parts layout: two RecyclerViews, two Buttons plus a search Button,
 * an empty-list TextView, a ProgressBar and a BootstrapEditText. Both inflate methods end in bind,
 * which resolves the eight children by id in field order. bind throws a NullPointerException
 * naming the first missing id, or returns a binding in which every field is non-null.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.norvoto.software.R;

public final class ChoosePartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addPart;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView emptyListView;

  /**
   * list2 and listview are both RecyclerViews. Their ids must refer to RecyclerView instances in
   * the layout, or the assignments in bind fail with ClassCastException. The constructor order,
   * list2 then listview, must be kept, because a swap would still compile.
   */
  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final BootstrapEditText search;

  @NonNull
  public final Button serachButton;

  private ChoosePartsBinding(@NonNull LinearLayout rootView, @NonNull Button addPart,
      @NonNull Button done, @NonNull TextView emptyListView, @NonNull RecyclerView list2,
      @NonNull RecyclerView listview, @NonNull ProgressBar progress,
      @NonNull BootstrapEditText search, @NonNull Button serachButton) {
    this.rootView = rootView;
    this.addPart = addPart;
    this.done = done;
    this.emptyListView = emptyListView;
    this.list2 = list2;
    this.listview = listview;
    this.progress = progress;
    this.search = search;
    this.serachButton = serachButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root for bind. Attaching
    // happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePartsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a null result breaks out of this block, id
    // holds the id that was not found.
    missingId: {
      id = R.id.add_part;
      Button addPart = ViewBindings.findChildViewById(rootView, id);
      if (addPart == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.empty_list_view;
      TextView emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      // Example: if add_part, done and empty_list_view are found but list2 is not, id holds
      // R.id.list2 when the block is left, and that name appears in the exception.
      id = R.id.list2;
      RecyclerView list2 = ViewBindings.findChildViewById(rootView, id);
      if (list2 == null) {
        break missingId;
      }

      id = R.id.listview;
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

      // Constructed only when all eight lookups succeeded, with the root cast to LinearLayout.
      return new ChoosePartsBinding((LinearLayout) rootView, addPart, done, emptyListView, list2,
          listview, progress, search, serachButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
