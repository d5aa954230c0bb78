/*
 * Inflates or wraps the dialog_time_logs layout and holds typed references to an AppCompatButton,
 * a RecyclerView and an AppCompatTextView under a ConstraintLayout root. Both inflate overloads
 * end in bind, which resolves each id or throws an exception naming the first one missing.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class DialogTimeLogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final RecyclerView recyLogs;

  @NonNull
  public final AppCompatTextView tvDate;

  private DialogTimeLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull RecyclerView recyLogs,
      @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.recyLogs = recyLogs;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because an attaching inflate returns the parent rather than this root.
    // Attaching by hand below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_time_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeLogsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // Only the RecyclerView reference is stored; nothing here sets an adapter or layout manager
      // on it.
      id = R.id.recyLogs;
      RecyclerView recyLogs = ViewBindings.findChildViewById(rootView, id);
      if (recyLogs == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached after all three lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new DialogTimeLogsBinding((ConstraintLayout) rootView, btnDone, recyLogs, tvDate);
    }
    // The message carries the package:type/entry name of the first id not found, from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
