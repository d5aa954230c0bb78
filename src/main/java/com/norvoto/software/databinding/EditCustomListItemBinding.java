/*
 * Binds the three text views of the edit_custom_list_item layout under a LinearLayout root.
 * Inflate builds the tree and hands it to bind, which resolves each view by id. Bind returns a
 * binding only when all three are present; otherwise it throws and names the first one missing.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class EditCustomListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lineItemPriceTxt;

  @NonNull
  public final TextView lineItemQtyTxt;

  @NonNull
  public final TextView lineItemTxt;

  /**
   * Reached only from bind, after all three views were found non-null.
   */
  private EditCustomListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lineItemPriceTxt, @NonNull TextView lineItemQtyTxt,
      @NonNull TextView lineItemTxt) {
    this.rootView = rootView;
    this.lineItemPriceTxt = lineItemPriceTxt;
    this.lineItemQtyTxt = lineItemQtyTxt;
    this.lineItemTxt = lineItemTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCustomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCustomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, so the parent only supplies layout params.
    // The explicit addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_custom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCustomListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup leaves the block with id naming that view, and control falls through to the
    // exception below.
    missingId: {
      id = R.id.line_item_price_txt;
      TextView lineItemPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (lineItemPriceTxt == null) {
        break missingId;
      }

      id = R.id.line_item_qty_txt;
      TextView lineItemQtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (lineItemQtyTxt == null) {
        break missingId;
      }

      id = R.id.line_item_txt;
      TextView lineItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (lineItemTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EditCustomListItemBinding((LinearLayout) rootView, lineItemPriceTxt, lineItemQtyTxt,
          lineItemTxt);
    }
    // Example: with line_item_qty_txt missing but line_item_txt also absent, only
    // line_item_qty_txt is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
