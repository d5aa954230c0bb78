/*
 * Gives callers a typed reference to the single RecyclerView in the activity_part_req_details
 * layout, whose root is a LinearLayoutCompat. Inflate passes the new root to bind, which finds the
 * list by id and either returns the binding or throws a NullPointerException naming the missing
 * id.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

/**
 * Holds the root and one list view, both final.
 */
public final class ActivityPartReqDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyJobDetails;

  /**
   * Private; only bind creates instances, and it passes the list only after checking that it is
   * not null.
   */
  private ActivityPartReqDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyJobDetails) {
    this.rootView = rootView;
    this.recyJobDetails = recyJobDetails;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartReqDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityPartReqDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root, not the parent, for bind to use.
    View root = inflater.inflate(R.layout.activity_part_req_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayoutCompat, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityPartReqDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // With only one lookup, a break here always reports recyJobDetails.
    missingId: {
      id = R.id.recyJobDetails;
      RecyclerView recyJobDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyJobDetails == null) {
        break missingId;
      }

      return new ActivityPartReqDetailsBinding((LinearLayoutCompat) rootView, recyJobDetails);
    }
    // Resolves the id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
