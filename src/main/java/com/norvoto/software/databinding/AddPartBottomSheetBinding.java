/*
 * Gives typed access to the views of the add_part_bottom_sheet layout, whose ConstraintLayout root
 * holds a done button, a card, an arrow image, a recycler list and two labels. inflate builds the
 * tree and passes it to bind. bind first takes the root itself as bottomSheetLayout, then resolves
 * six child ids and throws on the first absent one. The root is thus exposed both through getRoot
 * and through a public field.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class AddPartBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through either name, such as visibility or
   * padding, affect one view.
   */
  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final CardView cardViewBottomSheet;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RecyclerView recyAddedItems;

  @NonNull
  public final TextView tvAdded;

  @NonNull
  public final TextView tvItemCount;

  private AddPartBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetLayout, @NonNull AppCompatButton btnDone,
      @NonNull CardView cardViewBottomSheet, @NonNull AppCompatImageView ivArrow,
      @NonNull RecyclerView recyAddedItems, @NonNull TextView tvAdded,
      @NonNull TextView tvItemCount) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnDone = btnDone;
    this.cardViewBottomSheet = cardViewBottomSheet;
    this.ivArrow = ivArrow;
    this.recyAddedItems = recyAddedItems;
    this.tvAdded = tvAdded;
    this.tvItemCount = tvItemCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPartBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPartBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_part_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the child lookups below, the root is cast directly, since findChildViewById searches
   * only below the given view; a root that is not a ConstraintLayout throws ClassCastException
   * before any child is looked up.
   */
  @NonNull
  public static AddPartBottomSheetBinding bind(@NonNull View rootView) {
    // The root view itself is the bottom sheet layout.
    ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Six lookups run in order from btnDone to tvItemCount; the first null one stops the rest
      // and its id is the one reported.
      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cardViewBottomSheet;
      CardView cardViewBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBottomSheet == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.recyAddedItems;
      RecyclerView recyAddedItems = ViewBindings.findChildViewById(rootView, id);
      if (recyAddedItems == null) {
        break missingId;
      }

      id = R.id.tvAdded;
      TextView tvAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvAdded == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      // rootView and bottomSheetLayout are passed as the same instance, filling both the private
      // root and the public field.
      return new AddPartBottomSheetBinding((ConstraintLayout) rootView, bottomSheetLayout, btnDone,
          cardViewBottomSheet, ivArrow, recyAddedItems, tvAdded, tvItemCount);
    }
    // Converts the failing id into its resource name, for example ending in ":id/recyAddedItems"
    // when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
