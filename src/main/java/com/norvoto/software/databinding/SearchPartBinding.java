/*
 * Holds typed references to the ten required children of the search_part layout, whose root is a
 * RelativeLayout. inflate reads the layout and delegates to bind. bind looks up each id in a fixed
 * order, stops at the first one that is absent and throws with its resource name. Otherwise the
 * private constructor stores all ten, so every field is non-null. The binding only makes the views
 * reachable and does not connect them to each other.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class SearchPartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addpartButton;

  /**
   * Both this ExpandableListView and the ListView lvMain are required, so bind fails if the layout
   * lacks either one.
   */
  @NonNull
  public final ExpandableListView expListPart;

  @NonNull
  public final LinearLayout headerTop;

  @NonNull
  public final ListView lvMain;

  @NonNull
  public final LinearLayout noResultFount;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final LinearLayout partDetaileLayout;

  @NonNull
  public final LinearLayout partListLay;

  @NonNull
  public final EditText search;

  @NonNull
  public final Button serachButton;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private SearchPartBinding(@NonNull RelativeLayout rootView, @NonNull Button addpartButton,
      @NonNull ExpandableListView expListPart, @NonNull LinearLayout headerTop,
      @NonNull ListView lvMain, @NonNull LinearLayout noResultFount, @NonNull TextView noResults,
      @NonNull LinearLayout partDetaileLayout, @NonNull LinearLayout partListLay,
      @NonNull EditText search, @NonNull Button serachButton) {
    this.rootView = rootView;
    this.addpartButton = addpartButton;
    this.expListPart = expListPart;
    this.headerTop = headerTop;
    this.lvMain = lvMain;
    this.noResultFount = noResultFount;
    this.noResults = noResults;
    this.partDetaileLayout = partDetaileLayout;
    this.partListLay = partListLay;
    this.search = search;
    this.serachButton = serachButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_part, parent, false);
    // A null parent with attachToParent true fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPartBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.addpart_button;
      Button addpartButton = ViewBindings.findChildViewById(rootView, id);
      if (addpartButton == null) {
        break missingId;
      }

      // ExpandableListView extends ListView, so this lookup accepts only an ExpandableListView or
      // a subclass. The lv_main lookup below accepts any ListView, including an
      // ExpandableListView.
      id = R.id.exp_list_part;
      ExpandableListView expListPart = ViewBindings.findChildViewById(rootView, id);
      if (expListPart == null) {
        break missingId;
      }

      id = R.id.header_top;
      LinearLayout headerTop = ViewBindings.findChildViewById(rootView, id);
      if (headerTop == null) {
        break missingId;
      }

      id = R.id.lv_main;
      ListView lvMain = ViewBindings.findChildViewById(rootView, id);
      if (lvMain == null) {
        break missingId;
      }

      // The lookup order decides which id the error names. If no_result_fount and search were both
      // absent, only no_result_fount would be reported.
      id = R.id.no_result_fount;
      LinearLayout noResultFount = ViewBindings.findChildViewById(rootView, id);
      if (noResultFount == null) {
        break missingId;
      }

      id = R.id.no_results;
      TextView noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.part_detaile_layout;
      LinearLayout partDetaileLayout = ViewBindings.findChildViewById(rootView, id);
      if (partDetaileLayout == null) {
        break missingId;
      }

      id = R.id.part_list_lay;
      LinearLayout partListLay = ViewBindings.findChildViewById(rootView, id);
      if (partListLay == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.serach_button;
      Button serachButton = ViewBindings.findChildViewById(rootView, id);
      if (serachButton == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all lookups, so a missing child is reported before a
      // root of the wrong class.
      return new SearchPartBinding((RelativeLayout) rootView, addpartButton, expListPart, headerTop,
          lvMain, noResultFount, noResults, partDetaileLayout, partListLay, search, serachButton);
    }
    // If no_results were missing, the message would end with the package name followed by
    // :id/no_results.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
