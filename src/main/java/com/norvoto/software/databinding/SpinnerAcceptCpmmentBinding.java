/*
 * Wraps an inflated spinner_accept_cpmment layout and keeps direct references to its buttons,
 * spinner, text input and nested layouts, so callers skip repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each required child by ID,
 * stops at the first one it cannot find and throws. If every child is found, it builds the
 * binding, whose fields never change afterwards. The root is a LinearLayout that appears twice,
 * once as getRoot() and once as layoutRoot.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class SpinnerAcceptCpmmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout layoutBtn;

  /**
   * Same object as the view returned by getRoot; bind assigns it by casting the root rather than
   * by a lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView manualCommentTitle;

  @NonNull
  public final Button noComment;

  @NonNull
  public final EditText otheredt;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final Spinner spinnertxt;

  @NonNull
  public final Button submit;

  private SpinnerAcceptCpmmentBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull LinearLayout layoutBtn, @NonNull LinearLayout layoutRoot,
      @NonNull TextView manualCommentTitle, @NonNull Button noComment,
      @NonNull EditText otheredt, @NonNull LinearLayout popupLayout, @NonNull Spinner spinnertxt,
      @NonNull Button submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.layoutBtn = layoutBtn;
    this.layoutRoot = layoutRoot;
    this.manualCommentTitle = manualCommentTitle;
    this.noComment = noComment;
    this.otheredt = otheredt;
    this.popupLayout = popupLayout;
    this.spinnertxt = spinnertxt;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerAcceptCpmmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerAcceptCpmmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without attaching; inflating with true would return the parent instead of the layout root,
    // which bind needs.
    View root = inflater.inflate(R.layout.spinner_accept_cpmment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerAcceptCpmmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block at the first absent view and records its ID;
    // the checks run in field order, so if cancel and submit are both absent, only cancel is
    // reported.
    missingId: {
      Button cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        id = R.id.cancel;
        break missingId;
      }

      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, R.id.layout_btn);
      if (layoutBtn == null) {
        id = R.id.layout_btn;
        break missingId;
      }

      // The root itself becomes layoutRoot; this cast throws ClassCastException if the view given
      // to bind is not a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      TextView manualCommentTitle = ViewBindings.findChildViewById(rootView, R.id.manual_comment_title);
      if (manualCommentTitle == null) {
        id = R.id.manual_comment_title;
        break missingId;
      }

      Button noComment = ViewBindings.findChildViewById(rootView, R.id.no_comment);
      if (noComment == null) {
        id = R.id.no_comment;
        break missingId;
      }

      EditText otheredt = ViewBindings.findChildViewById(rootView, R.id.otheredt);
      if (otheredt == null) {
        id = R.id.otheredt;
        break missingId;
      }

      LinearLayout popupLayout = ViewBindings.findChildViewById(rootView, R.id.popup_layout);
      if (popupLayout == null) {
        id = R.id.popup_layout;
        break missingId;
      }

      Spinner spinnertxt = ViewBindings.findChildViewById(rootView, R.id.spinnertxt);
      if (spinnertxt == null) {
        id = R.id.spinnertxt;
        break missingId;
      }

      Button submit = ViewBindings.findChildViewById(rootView, R.id.submit);
      if (submit == null) {
        id = R.id.submit;
        break missingId;
      }

      return new SpinnerAcceptCpmmentBinding((LinearLayout) rootView, cancel, layoutBtn, layoutRoot,
          manualCommentTitle, noComment, otheredt, popupLayout, spinnertxt, submit);
    }
    // Reached only through a break; getResourceName turns the recorded int ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
