/*
 * Binds the table_item layout: a LinearLayout root holding a cancel Button, a ListView, a
 * ScrollView and a TableLayout. Both inflate overloads send the new view to bind. bind looks up
 * the four children in order and either builds the binding or throws, naming the first absent ID.
 * Callers reach the widgets through public final fields, which the private constructor sets once.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class TableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ListView listview;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TableLayout table;

  private TableItemBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull ListView listview, @NonNull ScrollView scroll, @NonNull TableLayout table) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.listview = listview;
    this.scroll = scroll;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root is returned; attaching with addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup stores its ID and breaks to the throw. Control reaches the
    // return only when all four lookups succeed.
    missingId: {
      Button cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        id = R.id.cancel;
        break missingId;
      }

      ListView listview = ViewBindings.findChildViewById(rootView, R.id.listview);
      if (listview == null) {
        id = R.id.listview;
        break missingId;
      }

      ScrollView scroll = ViewBindings.findChildViewById(rootView, R.id.scroll);
      if (scroll == null) {
        id = R.id.scroll;
        break missingId;
      }

      TableLayout table = ViewBindings.findChildViewById(rootView, R.id.table);
      if (table == null) {
        id = R.id.table;
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout, even when all four children were found.
      return new TableItemBinding((LinearLayout) rootView, cancel, listview, scroll, table);
    }
    // getResourceName resolves the stored ID to its resource name; for example, the name ends in
    // id/listview when the list view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
