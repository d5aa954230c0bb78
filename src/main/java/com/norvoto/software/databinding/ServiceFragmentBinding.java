/*
 * Binds the service_fragment layout, whose LinearLayout root holds a ListView, a LinearLayout, a
 * TextView and an EditText. inflate reads the layout and passes the root to bind. bind finds each
 * child by id in a fixed order and throws with the first missing id's resource name. Unlike the
 * other children, the ListView is found through a platform id rather than one from the app's R
 * class.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class ServiceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by android.R.id.list, so the layout must declare this ListView with that framework
   * id and not an app-defined one.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout noResultFount;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final EditText searchBox;

  private ServiceFragmentBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull LinearLayout noResultFount, @NonNull TextView noResults,
      @NonNull EditText searchBox) {
    this.rootView = rootView;
    this.list = list;
    this.noResultFount = noResultFount;
    this.noResults = noResults;
    this.searchBox = searchBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates into the optional parent's layout params without attaching. Attaching happens only
    // through addView below.
    View root = inflater.inflate(R.layout.service_fragment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in 'id' for the error below.
    int id;
    missingId: {
      // This framework id is checked first, so a layout without it reports list even if later ids
      // are also absent.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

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

      id = R.id.searchBox;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeeded.
      return new ServiceFragmentBinding((LinearLayout) rootView, list, noResultFount, noResults,
          searchBox);
    }
    // For the framework id, the name resolves under the android package, giving android:id/list in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
