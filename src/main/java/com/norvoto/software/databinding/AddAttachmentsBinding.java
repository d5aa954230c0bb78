/*
 * Inflates and wraps the add_attachments layout. Both inflate overloads end in bind, which looks
 * up fifteen child views by ID under a LinearLayout root and hands them to the private
 * constructor. That constructor stores each view in a final field, so callers get typed references
 * to the text views, the edit box, the three button, label and image groups, and the save button
 * without calling findViewById. Each view is resolved once, at bind time, and the fields keep
 * pointing at those same view instances for the life of the binding.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class AddAttachmentsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers cannot swap the root that all the
   * child fields were found under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentTxt;

  @NonNull
  public final EditText docCommentTxt;

  @NonNull
  public final Button docFirst;

  @NonNull
  public final TextView docFirstTxt;

  @NonNull
  public final Button docSecond;

  @NonNull
  public final TextView docSecondTxt;

  @NonNull
  public final Button docThird;

  @NonNull
  public final TextView docThirdTxt;

  @NonNull
  public final ImageView firstImg;

  @NonNull
  public final ImageView removebtn;

  @NonNull
  public final ImageView removebtnsecond;

  @NonNull
  public final ImageView removebtnthird;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final ImageView secondImg;

  @NonNull
  public final ImageView thirdImg;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which is what
   * makes the NonNull annotations on the fields hold.
   */
  private AddAttachmentsBinding(@NonNull LinearLayout rootView, @NonNull TextView commentTxt,
      @NonNull EditText docCommentTxt, @NonNull Button docFirst, @NonNull TextView docFirstTxt,
      @NonNull Button docSecond, @NonNull TextView docSecondTxt, @NonNull Button docThird,
      @NonNull TextView docThirdTxt, @NonNull ImageView firstImg, @NonNull ImageView removebtn,
      @NonNull ImageView removebtnsecond, @NonNull ImageView removebtnthird, @NonNull Button saveBtn,
      @NonNull ImageView secondImg, @NonNull ImageView thirdImg) {
    this.rootView = rootView;
    this.commentTxt = commentTxt;
    this.docCommentTxt = docCommentTxt;
    this.docFirst = docFirst;
    this.docFirstTxt = docFirstTxt;
    this.docSecond = docSecond;
    this.docSecondTxt = docSecondTxt;
    this.docThird = docThird;
    this.docThirdTxt = docThirdTxt;
    this.firstImg = firstImg;
    this.removebtn = removebtn;
    this.removebtnsecond = removebtnsecond;
    this.removebtnthird = removebtnthird;
    this.saveBtn = saveBtn;
    this.secondImg = secondImg;
    this.thirdImg = thirdImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typically handed to setContentView or
    // returned from a fragment's onCreateView.
    return rootView;
  }

  @NonNull
  public static AddAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so they are ignored until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that this method, not the inflater, does any attaching; the parent,
    // if given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.add_attachments, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAttachmentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the ID whose lookup failed.
    missingId: {
      id = R.id.comment_txt;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries this ID.
      TextView commentTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentTxt == null) {
        break missingId;
      }

      id = R.id.doc_comment_txt;
      EditText docCommentTxt = ViewBindings.findChildViewById(rootView, id);
      if (docCommentTxt == null) {
        break missingId;
      }

      id = R.id.doc_first;
      Button docFirst = ViewBindings.findChildViewById(rootView, id);
      if (docFirst == null) {
        break missingId;
      }

      id = R.id.doc_first_txt;
      TextView docFirstTxt = ViewBindings.findChildViewById(rootView, id);
      if (docFirstTxt == null) {
        break missingId;
      }

      id = R.id.doc_second;
      Button docSecond = ViewBindings.findChildViewById(rootView, id);
      if (docSecond == null) {
        break missingId;
      }

      id = R.id.doc_second_txt;
      TextView docSecondTxt = ViewBindings.findChildViewById(rootView, id);
      if (docSecondTxt == null) {
        break missingId;
      }

      id = R.id.doc_third;
      Button docThird = ViewBindings.findChildViewById(rootView, id);
      if (docThird == null) {
        break missingId;
      }

      id = R.id.doc_third_txt;
      TextView docThirdTxt = ViewBindings.findChildViewById(rootView, id);
      if (docThirdTxt == null) {
        break missingId;
      }

      id = R.id.first_img;
      ImageView firstImg = ViewBindings.findChildViewById(rootView, id);
      if (firstImg == null) {
        break missingId;
      }

      id = R.id.removebtn;
      ImageView removebtn = ViewBindings.findChildViewById(rootView, id);
      if (removebtn == null) {
        break missingId;
      }

      id = R.id.removebtnsecond;
      ImageView removebtnsecond = ViewBindings.findChildViewById(rootView, id);
      if (removebtnsecond == null) {
        break missingId;
      }

      id = R.id.removebtnthird;
      ImageView removebtnthird = ViewBindings.findChildViewById(rootView, id);
      if (removebtnthird == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.second_img;
      ImageView secondImg = ViewBindings.findChildViewById(rootView, id);
      if (secondImg == null) {
        break missingId;
      }

      id = R.id.third_img;
      ImageView thirdImg = ViewBindings.findChildViewById(rootView, id);
      if (thirdImg == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; passing a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new AddAttachmentsBinding((LinearLayout) rootView, commentTxt, docCommentTxt,
          docFirst, docFirstTxt, docSecond, docSecondTxt, docThird, docThirdTxt, firstImg,
          removebtn, removebtnsecond, removebtnthird, saveBtn, secondImg, thirdImg);
    }
    // Turns the failed ID into its full resource name of the form package:id/entry. If doc_second
    // is absent, the first four lookups succeed, id is left at R.id.doc_second, and the message
    // ends with id/doc_second; lookups after it never run, so only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
