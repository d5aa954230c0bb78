/*
 * Turns the job_detail_signature layout into typed references to an AppCompatImageView and a
 * TextView under a LinearLayoutCompat root. The inflate overloads build the tree and pass it to
 * bind. bind looks up image_view and then text_view, and throws on the first miss. Only bind calls
 * the private constructor, so each instance holds both views, and getRoot returns the root typed
 * as LinearLayoutCompat.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class JobDetailSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Both view fields are assigned once from lookups that bind has null-checked, so neither is null
   * on a built instance.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textView;

  private JobDetailSignatureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDetailSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDetailSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Because false is passed, the return value
    // is the root and not the parent, and attaching is done separately. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.job_detail_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDetailSignatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks straight to the throw, with id left on that lookup. If both views are
    // missing, only image_view is reported, since it is checked first.
    missingId: {
      id = R.id.image_view;
      // The generic result is cast to the variable's type on assignment. A view with this id that
      // is not an AppCompatImageView throws ClassCastException rather than returning null.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new JobDetailSignatureBinding((LinearLayoutCompat) rootView, imageView, textView);
    }
    // This gives the missing id's name in package:type/entry form, such as one ending in
    // id/text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
