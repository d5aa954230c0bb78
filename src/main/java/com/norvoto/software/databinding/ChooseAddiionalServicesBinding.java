/*
 * Binds the views of the choose_addiional_services layout: two Buttons, an empty-list TextView,
 * two ListViews and a ProgressBar, all held in non-null final fields. Both inflate methods inflate
 * the layout and then call bind. bind looks up each view by id in a fixed order and either builds
 * the binding or throws a NullPointerException naming the first id it cannot find.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class ChooseAddiionalServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addAdditionalServices;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView emptyListView;

  /**
   * list2 and listview have distinct ids but the same ListView type. The constructor takes them in
   * this order, and swapping the arguments would compile while binding the wrong lists.
   */
  @NonNull
  public final ListView list2;

  @NonNull
  public final ListView listview;

  @NonNull
  public final ProgressBar progress;

  private ChooseAddiionalServicesBinding(@NonNull LinearLayout rootView,
      @NonNull Button addAdditionalServices, @NonNull Button done,
      @NonNull TextView emptyListView, @NonNull ListView list2, @NonNull ListView listview,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.addAdditionalServices = addAdditionalServices;
    this.done = done;
    this.emptyListView = emptyListView;
    this.list2 = list2;
    this.listview = listview;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAddiionalServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAddiionalServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching later with addView keeps root as the layout's own root view,
    // which bind must receive as a LinearLayout. If attachToParent is true while parent is null,
    // the call fails at addView.
    View root = inflater.inflate(R.layout.choose_addiional_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAddiionalServicesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break on a null result, it names the missing
    // view.
    missingId: {
      id = R.id.add_additional_services;
      Button addAdditionalServices = ViewBindings.findChildViewById(rootView, id);
      if (addAdditionalServices == null) {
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

      id = R.id.list2;
      ListView list2 = ViewBindings.findChildViewById(rootView, id);
      if (list2 == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new ChooseAddiionalServicesBinding((LinearLayout) rootView, addAdditionalServices,
          done, emptyListView, list2, listview, progress);
    }
    // getResourceName converts the numeric id into its resource name so the message identifies the
    // view. For example, if only the first lookup succeeded, the message names the done id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
