/*
 * Wraps the date_time_resc layout as typed final fields: a LinearLayout root holding a date
 * picker, several spinners, a reason input, a scroll view, two buttons and text labels. Either
 * inflate method builds the view tree from the layout resource and passes the root to bind. bind
 * looks up each child by id in field order and throws, naming the first one missing. No view here
 * is optional, so a binding that bind returns has no null fields.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class DateTimeRescBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, which bind enforces with a cast. The cast runs only after every child
   * lookup succeeds, so a root of the wrong type surfaces as a ClassCastException rather than as
   * the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dateCancel;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final Button dateTimeSet;

  @NonNull
  public final Spinner endSpinner;

  @NonNull
  public final Spinner endSpinner2;

  @NonNull
  public final EditText reasonText;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final Spinner spinnertxtrec;

  @NonNull
  public final Spinner startSpinner;

  @NonNull
  public final Spinner startSpinner2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewH;

  @NonNull
  public final TextView tvRescheduleNote;

  /**
   * Only bind calls this, and by then every child argument has passed a null check.
   */
  private DateTimeRescBinding(@NonNull LinearLayout rootView, @NonNull Button dateCancel,
      @NonNull DatePicker datePicker, @NonNull Button dateTimeSet, @NonNull Spinner endSpinner,
      @NonNull Spinner endSpinner2, @NonNull EditText reasonText, @NonNull ScrollView scrollView1,
      @NonNull Spinner spinnertxtrec, @NonNull Spinner startSpinner,
      @NonNull Spinner startSpinner2, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textViewH, @NonNull TextView tvRescheduleNote) {
    this.rootView = rootView;
    this.dateCancel = dateCancel;
    this.datePicker = datePicker;
    this.dateTimeSet = dateTimeSet;
    this.endSpinner = endSpinner;
    this.endSpinner2 = endSpinner2;
    this.reasonText = reasonText;
    this.scrollView1 = scrollView1;
    this.spinnertxtrec = spinnertxtrec;
    this.startSpinner = startSpinner;
    this.startSpinner2 = startSpinner2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textViewH = textViewH;
    this.tvRescheduleNote = tvRescheduleNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root object that was given to bind, already narrowed to LinearLayout so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static DateTimeRescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeRescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; the addView call below does. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.date_time_resc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeRescBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup sets id before searching, so a break leaves id holding the failing view's id.
    // All fifteen child lookups are checked, in the same order as the fields.
    missingId: {
      id = R.id.date_Cancel;
      Button dateCancel = ViewBindings.findChildViewById(rootView, id);
      if (dateCancel == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.date_time_set;
      Button dateTimeSet = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeSet == null) {
        break missingId;
      }

      id = R.id.end_spinner;
      Spinner endSpinner = ViewBindings.findChildViewById(rootView, id);
      if (endSpinner == null) {
        break missingId;
      }

      id = R.id.end_spinner2;
      Spinner endSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (endSpinner2 == null) {
        break missingId;
      }

      id = R.id.reason_text;
      EditText reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      // Found as a descendant of the root, not as the root itself; the root is handled separately
      // by the cast in the return below.
      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.spinnertxtrec;
      Spinner spinnertxtrec = ViewBindings.findChildViewById(rootView, id);
      if (spinnertxtrec == null) {
        break missingId;
      }

      id = R.id.start_spinner;
      Spinner startSpinner = ViewBindings.findChildViewById(rootView, id);
      if (startSpinner == null) {
        break missingId;
      }

      id = R.id.start_spinner2;
      Spinner startSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (startSpinner2 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textViewH;
      TextView textViewH = ViewBindings.findChildViewById(rootView, id);
      if (textViewH == null) {
        break missingId;
      }

      id = R.id.tvRescheduleNote;
      TextView tvRescheduleNote = ViewBindings.findChildViewById(rootView, id);
      if (tvRescheduleNote == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups, so it is the last check bind performs.
      return new DateTimeRescBinding((LinearLayout) rootView, dateCancel, datePicker, dateTimeSet,
          endSpinner, endSpinner2, reasonText, scrollView1, spinnertxtrec, startSpinner,
          startSpinner2, textView1, textView2, textView3, textViewH, tvRescheduleNote);
    }
    // Reached only through a break. For example, a missing date_picker yields a message ending in
    // id/date_picker, from getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
