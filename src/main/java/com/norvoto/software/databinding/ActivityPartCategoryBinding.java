/*
 * Gives callers typed references to the activity_part_category layout. Its CoordinatorLayout root
 * is also exposed as the field main, and five required child views are found by id. Inflate passes
 * the new root to bind, which either returns a complete binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

/**
 * Immutable once built; every view field is final.
 */
public final class ActivityPartCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyListView;

  /**
   * The same object as the private root: bind casts the root to produce both main and rootView, so
   * main and getRoot always return that one view.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyCategory;

  @NonNull
  public final RecyclerView recyData;

  @NonNull
  public final TextView tvCategory;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private ActivityPartCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView emptyListView, @NonNull CoordinatorLayout main,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyCategory,
      @NonNull RecyclerView recyData, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.emptyListView = emptyListView;
    this.main = main;
    this.progressBar = progressBar;
    this.recyCategory = recyCategory;
    this.recyData = recyData;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned detached.
   */
  @NonNull
  public static ActivityPartCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ActivityPartCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout root, which bind needs, even
    // when a parent is given.
    View root = inflater.inflate(R.layout.activity_part_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this block leads to the throw with id naming the failed lookup; a successful
    // pass ends in the return inside it.
    missingId: {
      id = R.id.empty_list_view;
      TextView emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, because the lookups search only beneath
      // the root. A root that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyCategory;
      RecyclerView recyCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyCategory == null) {
        break missingId;
      }

      id = R.id.recyData;
      RecyclerView recyData = ViewBindings.findChildViewById(rootView, id);
      if (recyData == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // Reached only when all five lookups have found their views.
      return new ActivityPartCategoryBinding((CoordinatorLayout) rootView, emptyListView, main,
          progressBar, recyCategory, recyData, tvCategory);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
