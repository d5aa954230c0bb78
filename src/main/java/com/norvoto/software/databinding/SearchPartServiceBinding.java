/*
 * Binds the search_part_service layout, a CoordinatorLayout holding a TabLayout and a ViewPager.
 * inflate reads the layout and passes the root to bind. bind requires tabs first and then
 * viewpager, and throws naming the first one absent. The binding only stores the two views and
 * does not link the ViewPager to the TabLayout.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norvoto.software.R;
import com.google.android.material.tabs.TabLayout;

public final class SearchPartServiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private SearchPartServiceBinding(@NonNull CoordinatorLayout rootView, @NonNull TabLayout tabs,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPartServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPartServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets fitting layout params. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.search_part_service, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPartServiceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.tabs;
      // A view with id tabs that is not a TabLayout throws ClassCastException here rather than
      // being reported as missing.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The CoordinatorLayout cast fails with ClassCastException if bind was handed a root of
      // another class.
      return new SearchPartServiceBinding((CoordinatorLayout) rootView, tabs, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
