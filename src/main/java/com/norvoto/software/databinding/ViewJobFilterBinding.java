/*
 * Wraps the view_job_filter layout and exposes thirteen of its children as typed final fields: an
 * AppCompatButton, a BootstrapEditText, three AppCompatRadioButtons and a RadioGroup, several
 * TextViews and two plain Views. The inflate overloads create the tree and pass its root to bind.
 * bind looks up every child in a fixed order and returns a binding only if all are found.
 * Otherwise it throws with the resource name of the first missing view. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.norvoto.software.R;

public final class ViewJobFilterBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final BootstrapEditText etSearch;

  @NonNull
  public final AppCompatRadioButton rbClientName;

  @NonNull
  public final AppCompatRadioButton rbJobTitle;

  @NonNull
  public final AppCompatRadioButton rbWoNumber;

  @NonNull
  public final RadioGroup rdoGrpSearch;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvOr;

  @NonNull
  public final TextView tvSearchBy;

  @NonNull
  public final TextView tvSearchByDateRange;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Typed only as View, so any view carrying this id satisfies the lookup, and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ViewJobFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSearch, @NonNull BootstrapEditText etSearch,
      @NonNull AppCompatRadioButton rbClientName, @NonNull AppCompatRadioButton rbJobTitle,
      @NonNull AppCompatRadioButton rbWoNumber, @NonNull RadioGroup rdoGrpSearch,
      @NonNull TextView tvEndDate, @NonNull AppCompatTextView tvOr, @NonNull TextView tvSearchBy,
      @NonNull TextView tvSearchByDateRange, @NonNull TextView tvStartDate, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.rbClientName = rbClientName;
    this.rbJobTitle = rbJobTitle;
    this.rbWoNumber = rbWoNumber;
    this.rdoGrpSearch = rdoGrpSearch;
    this.tvEndDate = tvEndDate;
    this.tvOr = tvOr;
    this.tvSearchBy = tvSearchBy;
    this.tvSearchByDateRange = tvSearchByDateRange;
    this.tvStartDate = tvStartDate;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJobFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJobFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted; the root is added by
    // addView below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.view_job_filter, parent, false);
    // When this is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJobFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id. For example,
    // if btnSearch, etSearch and the three radio buttons are found but rdoGrpSearch is not, id is
    // left as R.id.rdoGrpSearch and the remaining seven lookups are skipped.
    missingId: {
      id = R.id.btnSearch;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      BootstrapEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rbClientName;
      // findChildViewById takes its return type from this variable. A view with this id but of
      // another class therefore fails with a ClassCastException at the assignment, rather than
      // producing null.
      AppCompatRadioButton rbClientName = ViewBindings.findChildViewById(rootView, id);
      if (rbClientName == null) {
        break missingId;
      }

      id = R.id.rbJobTitle;
      AppCompatRadioButton rbJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (rbJobTitle == null) {
        break missingId;
      }

      id = R.id.rbWoNumber;
      AppCompatRadioButton rbWoNumber = ViewBindings.findChildViewById(rootView, id);
      if (rbWoNumber == null) {
        break missingId;
      }

      id = R.id.rdoGrpSearch;
      RadioGroup rdoGrpSearch = ViewBindings.findChildViewById(rootView, id);
      if (rdoGrpSearch == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvOr;
      AppCompatTextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvSearchBy;
      TextView tvSearchBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBy == null) {
        break missingId;
      }

      id = R.id.tvSearchByDateRange;
      TextView tvSearchByDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchByDateRange == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the cast still requires a
      // ConstraintLayout root.
      return new ViewJobFilterBinding((ConstraintLayout) rootView, btnSearch, etSearch,
          rbClientName, rbJobTitle, rbWoNumber, rdoGrpSearch, tvEndDate, tvOr, tvSearchBy,
          tvSearchByDateRange, tvStartDate, view1, view2);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
