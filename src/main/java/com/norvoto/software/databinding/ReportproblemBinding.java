/*
 * Wraps the reportproblem layout, whose RelativeLayout root holds four EditTexts, two Buttons and
 * two TextViews, exposed here as final fields. Each inflate path inflates the layout detached,
 * attaches it to a parent only when asked, and passes the root to bind. bind looks up all eight
 * ids in order and calls the private constructor only when none is missing, so every field is
 * non-null. Otherwise it throws NullPointerException with the missing resource name.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class ReportproblemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText compnyname;

  @NonNull
  public final EditText emailid;

  @NonNull
  public final TextView header;

  @NonNull
  public final EditText phoneno;

  @NonNull
  public final Button reset;

  @NonNull
  public final Button submitfeed;

  @NonNull
  public final EditText suggestionedttxt;

  @NonNull
  public final TextView suggestionstxt;

  private ReportproblemBinding(@NonNull RelativeLayout rootView, @NonNull EditText compnyname,
      @NonNull EditText emailid, @NonNull TextView header, @NonNull EditText phoneno,
      @NonNull Button reset, @NonNull Button submitfeed, @NonNull EditText suggestionedttxt,
      @NonNull TextView suggestionstxt) {
    this.rootView = rootView;
    this.compnyname = compnyname;
    this.emailid = emailid;
    this.header = header;
    this.phoneno = phoneno;
    this.reset = reset;
    this.submitfeed = submitfeed;
    this.suggestionedttxt = suggestionedttxt;
    this.suggestionstxt = suggestionstxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportproblemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment the result is a standalone view, and the inflater has
    // no parent from which to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportproblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.reportproblem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportproblemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The label lets any failed lookup skip the return, and id is left at that lookup. If
    // compnyname and emailid are found but header is not, the error names R.id.header and the five
    // later ids are never checked.
    missingId: {
      id = R.id.compnyname;
      EditText compnyname = ViewBindings.findChildViewById(rootView, id);
      if (compnyname == null) {
        break missingId;
      }

      id = R.id.emailid;
      EditText emailid = ViewBindings.findChildViewById(rootView, id);
      if (emailid == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.phoneno;
      EditText phoneno = ViewBindings.findChildViewById(rootView, id);
      if (phoneno == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.submitfeed;
      Button submitfeed = ViewBindings.findChildViewById(rootView, id);
      if (submitfeed == null) {
        break missingId;
      }

      id = R.id.suggestionedttxt;
      EditText suggestionedttxt = ViewBindings.findChildViewById(rootView, id);
      if (suggestionedttxt == null) {
        break missingId;
      }

      id = R.id.suggestionstxt;
      TextView suggestionstxt = ViewBindings.findChildViewById(rootView, id);
      if (suggestionstxt == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the layout's root is another
      // type.
      return new ReportproblemBinding((RelativeLayout) rootView, compnyname, emailid, header,
          phoneno, reset, submitfeed, suggestionedttxt, suggestionstxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
