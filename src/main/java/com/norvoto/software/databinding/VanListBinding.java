/*
 * Wraps the van_list layout so callers reach its ten child views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves every child by id and builds the object only when all of them are present.
 * bind can also be called directly on a tree that was inflated elsewhere. Once built, the fields
 * and the root never change.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class VanListBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts it to RelativeLayout, so a tree
   * with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView getid;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout partlinear;

  @NonNull
  public final Spinner selectProduct;

  @NonNull
  public final Spinner selectVanType;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final LinearLayout submitlinear;

  @NonNull
  public final TextView tvNoParts;

  @NonNull
  public final LinearLayout vanlinear;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found in the tree.
   */
  private VanListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextView getid, @NonNull ListView listview, @NonNull LinearLayout partlinear,
      @NonNull Spinner selectProduct, @NonNull Spinner selectVanType, @NonNull Button submitBtn,
      @NonNull LinearLayout submitlinear, @NonNull TextView tvNoParts,
      @NonNull LinearLayout vanlinear) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.getid = getid;
    this.listview = listview;
    this.partlinear = partlinear;
    this.selectProduct = selectProduct;
    this.selectVanType = selectVanType;
    this.submitBtn = submitBtn;
    this.submitlinear = submitlinear;
    this.tvNoParts = tvNoParts;
    this.vanlinear = vanlinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false; parent still supplies layout params here, and
    // attaching is left to addView below so both cases share one bind path.
    View root = inflater.inflate(R.layout.van_list, parent, false);
    // When this is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VanListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block while id still holds that view's id, so the code
    // after the block knows which one was missing. For example, if card_view and getid are found
    // but listview is not, the exception names listview and the seven later views are never
    // searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.getid;
      TextView getid = ViewBindings.findChildViewById(rootView, id);
      if (getid == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.partlinear;
      LinearLayout partlinear = ViewBindings.findChildViewById(rootView, id);
      if (partlinear == null) {
        break missingId;
      }

      id = R.id.select_product;
      Spinner selectProduct = ViewBindings.findChildViewById(rootView, id);
      if (selectProduct == null) {
        break missingId;
      }

      id = R.id.select_van_type;
      Spinner selectVanType = ViewBindings.findChildViewById(rootView, id);
      if (selectVanType == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submitlinear;
      LinearLayout submitlinear = ViewBindings.findChildViewById(rootView, id);
      if (submitlinear == null) {
        break missingId;
      }

      id = R.id.tvNoParts;
      TextView tvNoParts = ViewBindings.findChildViewById(rootView, id);
      if (tvNoParts == null) {
        break missingId;
      }

      id = R.id.vanlinear;
      LinearLayout vanlinear = ViewBindings.findChildViewById(rootView, id);
      if (vanlinear == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new VanListBinding((RelativeLayout) rootView, cardView, getid, listview, partlinear,
          selectProduct, selectVanType, submitBtn, submitlinear, tvNoParts, vanlinear);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
