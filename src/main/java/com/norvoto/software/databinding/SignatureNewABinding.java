/*
 * Binds the signature_new_a layout to typed, final fields: four Buttons, an EditText, three
 * TextViews, table views and nested LinearLayouts. Either inflate overload builds the view tree
 * and passes it to bind. bind looks up thirteen children in a fixed order, casts the root once and
 * passes that root to the private constructor twice. So rootView and linearLayout1 are one object,
 * while linearLayout and linearLayout2 are separate children. The first absent child stops bind
 * with a NullPointerException that names its id.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class SignatureNewABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPreview;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button clear;

  @NonNull
  public final Button getsign;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Holds the root itself, not a child: bind takes it from a cast of the root view, so it is
   * always the object getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TableLayout tableLayout1;

  /**
   * R.id is one app-wide class, so this tableRow1 id is the same integer as the tableRow1 of any
   * other layout; the lookup is still limited to this root's tree.
   */
  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewText;

  @NonNull
  public final EditText yourName;

  private SignatureNewABinding(@NonNull LinearLayout rootView, @NonNull Button btnPreview,
      @NonNull Button cancel, @NonNull Button clear, @NonNull Button getsign,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull TableLayout tableLayout1,
      @NonNull TableRow tableRow1, @NonNull TableRow tableRow3, @NonNull TextView textView2,
      @NonNull TextView textViewName, @NonNull TextView textViewText, @NonNull EditText yourName) {
    this.rootView = rootView;
    this.btnPreview = btnPreview;
    this.cancel = cancel;
    this.clear = clear;
    this.getsign = getsign;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.tableLayout1 = tableLayout1;
    this.tableRow1 = tableRow1;
    this.tableRow3 = tableRow3;
    this.textView2 = textView2;
    this.textViewName = textViewName;
    this.textViewText = textViewText;
    this.yourName = yourName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureNewABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureNewABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only shapes the root's LayoutParams; when attachToParent is true it must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.signature_new_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureNewABinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being searched: if clear and yourName are both absent, the block is left
    // at clear and the message names clear, because the later lookups never run.
    missingId: {
      id = R.id.btn_preview;
      Button btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.getsign;
      Button getsign = ViewBindings.findChildViewById(rootView, id);
      if (getsign == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById does not match the root itself. The cast
      // comes after five lookups, so a root of another type throws ClassCastException only if
      // btn_preview, cancel, clear, getsign and linearLayout all exist.
      LinearLayout linearLayout1 = (LinearLayout) rootView;

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tableLayout1;
      TableLayout tableLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout1 == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow3;
      TableRow tableRow3 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow3 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_text;
      TextView textViewText = ViewBindings.findChildViewById(rootView, id);
      if (textViewText == null) {
        break missingId;
      }

      id = R.id.yourName;
      EditText yourName = ViewBindings.findChildViewById(rootView, id);
      if (yourName == null) {
        break missingId;
      }

      // linearLayout1 fills both the rootView and the linearLayout1 parameters, so rootView needs
      // no second cast here.
      return new SignatureNewABinding(linearLayout1, btnPreview, cancel, clear, getsign,
          linearLayout, linearLayout1, linearLayout2, tableLayout1, tableRow1, tableRow3, textView2,
          textViewName, textViewText, yourName);
    }
    // The name is looked up in the root's resources, so it comes out in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
