/*
 * Holds typed references to the views of the child_item layout so callers can read and set them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up every required child by resource id and throws a NullPointerException naming the first id it
 * cannot find. Otherwise it passes all the views to the private constructor, so every public field
 * of a returned instance is non-null. The binding keeps no other state, and the views stay owned
 * by their view hierarchy.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

/**
 * The class is final and its constructor is private, so instances come only from bind and its
 * inflate wrappers, and the final fields are fixed once set.
 */
public final class ChildItemBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view given to bind; getRoot hands it back as the ViewBinding
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextView fields come in nine Txt/Val pairs. bind looks each one up by the matching
   * snake_case id, such as compilation_comment_txt for this field.
   */
  @NonNull
  public final TextView compilationCommentTxt;

  @NonNull
  public final TextView compilationCommentVal;

  @NonNull
  public final TextView dateBookedTxt;

  @NonNull
  public final TextView dateBookedVal;

  @NonNull
  public final TextView diagosticCommentTxt;

  @NonNull
  public final TextView diagosticCommentVal;

  @NonNull
  public final TextView employeeNameTxt;

  @NonNull
  public final TextView employeeNameVal;

  @NonNull
  public final TextView jobPostedTxt;

  @NonNull
  public final TextView jobPostedVal;

  @NonNull
  public final TextView jobTitleTxt;

  @NonNull
  public final TextView jobTitleVal;

  @NonNull
  public final TextView ordernoTxt;

  @NonNull
  public final TextView ordernoVal;

  @NonNull
  public final TextView priorityTxt;

  @NonNull
  public final TextView priorityVal;

  /**
   * tableRow1 to tableRow9 are bound from the ids tableRow1 to tableRow9 and are required like the
   * text fields. Removing any of these rows from the layout makes bind throw, even if no code
   * reads that field.
   */
  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TableRow tableRow4;

  @NonNull
  public final TableRow tableRow5;

  @NonNull
  public final TableRow tableRow6;

  @NonNull
  public final TableRow tableRow7;

  @NonNull
  public final TableRow tableRow8;

  @NonNull
  public final TableRow tableRow9;

  @NonNull
  public final TextView usedProductTxt;

  @NonNull
  public final TextView usedProductVal;

  /**
   * Only bind calls this, after every lookup has succeeded, so it just stores the references. The
   * argument order must match the field list: the arguments share one type per group, so a swap
   * would still compile.
   */
  private ChildItemBinding(@NonNull LinearLayout rootView, @NonNull TextView compilationCommentTxt,
      @NonNull TextView compilationCommentVal, @NonNull TextView dateBookedTxt,
      @NonNull TextView dateBookedVal, @NonNull TextView diagosticCommentTxt,
      @NonNull TextView diagosticCommentVal, @NonNull TextView employeeNameTxt,
      @NonNull TextView employeeNameVal, @NonNull TextView jobPostedTxt,
      @NonNull TextView jobPostedVal, @NonNull TextView jobTitleTxt, @NonNull TextView jobTitleVal,
      @NonNull TextView ordernoTxt, @NonNull TextView ordernoVal, @NonNull TextView priorityTxt,
      @NonNull TextView priorityVal, @NonNull TableRow tableRow1, @NonNull TableRow tableRow2,
      @NonNull TableRow tableRow3, @NonNull TableRow tableRow4, @NonNull TableRow tableRow5,
      @NonNull TableRow tableRow6, @NonNull TableRow tableRow7, @NonNull TableRow tableRow8,
      @NonNull TableRow tableRow9, @NonNull TextView usedProductTxt,
      @NonNull TextView usedProductVal) {
    this.rootView = rootView;
    this.compilationCommentTxt = compilationCommentTxt;
    this.compilationCommentVal = compilationCommentVal;
    this.dateBookedTxt = dateBookedTxt;
    this.dateBookedVal = dateBookedVal;
    this.diagosticCommentTxt = diagosticCommentTxt;
    this.diagosticCommentVal = diagosticCommentVal;
    this.employeeNameTxt = employeeNameTxt;
    this.employeeNameVal = employeeNameVal;
    this.jobPostedTxt = jobPostedTxt;
    this.jobPostedVal = jobPostedVal;
    this.jobTitleTxt = jobTitleTxt;
    this.jobTitleVal = jobTitleVal;
    this.ordernoTxt = ordernoTxt;
    this.ordernoVal = ordernoVal;
    this.priorityTxt = priorityTxt;
    this.priorityVal = priorityVal;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
    this.tableRow6 = tableRow6;
    this.tableRow7 = tableRow7;
    this.tableRow8 = tableRow8;
    this.tableRow9 = tableRow9;
    this.usedProductTxt = usedProductTxt;
    this.usedProductVal = usedProductVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding by returning the LinearLayout that bind cast and stored.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from the XML
   * are not resolved against any container. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent only supplies layout parameters.
    // If the inflater attached the view itself, it would return the parent instead of the layout
    // root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when any required child is absent. Throws ClassCastException if
   * rootView is not a LinearLayout, because rootView is cast to that type at the end.
   */
  @NonNull
  public static ChildItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup below first assigns id, then searches rootView's children. A null result breaks
    // out of the block, which skips the constructor and falls through to the error path.
    missingId: {
      id = R.id.compilation_comment_txt;
      // Lookups run in field order, so when several views are missing, the first one in this order
      // is the one reported.
      TextView compilationCommentTxt = ViewBindings.findChildViewById(rootView, id);
      if (compilationCommentTxt == null) {
        break missingId;
      }

      id = R.id.compilation_comment_val;
      TextView compilationCommentVal = ViewBindings.findChildViewById(rootView, id);
      if (compilationCommentVal == null) {
        break missingId;
      }

      id = R.id.date_booked_txt;
      TextView dateBookedTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateBookedTxt == null) {
        break missingId;
      }

      id = R.id.date_booked_val;
      TextView dateBookedVal = ViewBindings.findChildViewById(rootView, id);
      if (dateBookedVal == null) {
        break missingId;
      }

      id = R.id.diagostic_comment_txt;
      TextView diagosticCommentTxt = ViewBindings.findChildViewById(rootView, id);
      if (diagosticCommentTxt == null) {
        break missingId;
      }

      id = R.id.diagostic_comment_val;
      TextView diagosticCommentVal = ViewBindings.findChildViewById(rootView, id);
      if (diagosticCommentVal == null) {
        break missingId;
      }

      id = R.id.employee_name_txt;
      TextView employeeNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (employeeNameTxt == null) {
        break missingId;
      }

      id = R.id.employee_name_val;
      TextView employeeNameVal = ViewBindings.findChildViewById(rootView, id);
      if (employeeNameVal == null) {
        break missingId;
      }

      id = R.id.job_posted_txt;
      TextView jobPostedTxt = ViewBindings.findChildViewById(rootView, id);
      if (jobPostedTxt == null) {
        break missingId;
      }

      id = R.id.job_posted_val;
      TextView jobPostedVal = ViewBindings.findChildViewById(rootView, id);
      if (jobPostedVal == null) {
        break missingId;
      }

      id = R.id.job_title_txt;
      TextView jobTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleTxt == null) {
        break missingId;
      }

      id = R.id.job_title_val;
      TextView jobTitleVal = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleVal == null) {
        break missingId;
      }

      id = R.id.orderno_txt;
      TextView ordernoTxt = ViewBindings.findChildViewById(rootView, id);
      if (ordernoTxt == null) {
        break missingId;
      }

      id = R.id.orderno_val;
      TextView ordernoVal = ViewBindings.findChildViewById(rootView, id);
      if (ordernoVal == null) {
        break missingId;
      }

      id = R.id.priority_txt;
      TextView priorityTxt = ViewBindings.findChildViewById(rootView, id);
      if (priorityTxt == null) {
        break missingId;
      }

      id = R.id.priority_val;
      TextView priorityVal = ViewBindings.findChildViewById(rootView, id);
      if (priorityVal == null) {
        break missingId;
      }

      // The TableRow lookups follow the same pattern. findChildViewById infers its type from the
      // variable, so if the view with this id is not a TableRow, the assignment fails with
      // ClassCastException rather than breaking on null.
      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.tableRow3;
      TableRow tableRow3 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow3 == null) {
        break missingId;
      }

      id = R.id.tableRow4;
      TableRow tableRow4 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow4 == null) {
        break missingId;
      }

      id = R.id.tableRow5;
      TableRow tableRow5 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow5 == null) {
        break missingId;
      }

      id = R.id.tableRow6;
      TableRow tableRow6 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow6 == null) {
        break missingId;
      }

      id = R.id.tableRow7;
      TableRow tableRow7 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow7 == null) {
        break missingId;
      }

      id = R.id.tableRow8;
      TableRow tableRow8 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow8 == null) {
        break missingId;
      }

      id = R.id.tableRow9;
      TableRow tableRow9 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow9 == null) {
        break missingId;
      }

      // used_product_txt and used_product_val are checked last, so they are reported missing only
      // when every earlier view was found.
      id = R.id.used_product_txt;
      TextView usedProductTxt = ViewBindings.findChildViewById(rootView, id);
      if (usedProductTxt == null) {
        break missingId;
      }

      id = R.id.used_product_val;
      TextView usedProductVal = ViewBindings.findChildViewById(rootView, id);
      if (usedProductVal == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view, so each constructor argument is non-null.
      return new ChildItemBinding((LinearLayout) rootView, compilationCommentTxt,
          compilationCommentVal, dateBookedTxt, dateBookedVal, diagosticCommentTxt,
          diagosticCommentVal, employeeNameTxt, employeeNameVal, jobPostedTxt, jobPostedVal,
          jobTitleTxt, jobTitleVal, ordernoTxt, ordernoVal, priorityTxt, priorityVal, tableRow1,
          tableRow2, tableRow3, tableRow4, tableRow5, tableRow6, tableRow7, tableRow8, tableRow9,
          usedProductTxt, usedProductVal);
    }
    // Example: if job_posted_txt is absent, the first eight lookups succeed and id is left at
    // R.id.job_posted_txt. getResourceName then turns that id into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
