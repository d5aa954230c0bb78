/*
 * Binds the time_sheet layout: a ScrollView root over a form of EditText fields, Buttons,
 * ImageViews, a TextView and two RelativeLayouts. Both inflate overloads create the tree and pass
 * it to bind. bind looks up all twenty-two children by ID, one after another, and throws
 * NullPointerException naming the first ID it cannot find. Only when every lookup succeeds does it
 * cast the root and call the private constructor, which stores each view in a public final field.
 * The binding holds no other state and never reads or changes the widgets' contents.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

public final class TimeSheetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button add;

  @NonNull
  public final Button browse;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText client;

  @NonNull
  public final EditText comment;

  @NonNull
  public final EditText date;

  @NonNull
  public final ImageView deletebtn;

  @NonNull
  public final EditText docketno;

  @NonNull
  public final ImageView enddeletebtn;

  @NonNull
  public final EditText endtime;

  /**
   * The TextView found under ID file_path; it is a separate field from filepath below, which holds
   * the RelativeLayout with ID filepath.
   */
  @NonNull
  public final TextView filePath;

  /**
   * Differs from filePath only in letter case; this one is a RelativeLayout bound from ID
   * filepath.
   */
  @NonNull
  public final RelativeLayout filepath;

  @NonNull
  public final RelativeLayout lnrlayout;

  @NonNull
  public final EditText mileageTravelled;

  @NonNull
  public final EditText orderno;

  @NonNull
  public final Button remove;

  @NonNull
  public final EditText starttime;

  @NonNull
  public final ImageView timesheetAttachImg;

  @NonNull
  public final EditText tracelEndtime;

  @NonNull
  public final EditText tracelStarttime;

  @NonNull
  public final EditText travelledExpenses;

  /**
   * The arguments are positional and many share the EditText type, so a swapped argument compiles
   * and silently binds the wrong field; the return in bind must pass views in exactly this order.
   */
  private TimeSheetBinding(@NonNull ScrollView rootView, @NonNull Button add,
      @NonNull Button browse, @NonNull Button btnChange, @NonNull Button cancel,
      @NonNull EditText client, @NonNull EditText comment, @NonNull EditText date,
      @NonNull ImageView deletebtn, @NonNull EditText docketno, @NonNull ImageView enddeletebtn,
      @NonNull EditText endtime, @NonNull TextView filePath, @NonNull RelativeLayout filepath,
      @NonNull RelativeLayout lnrlayout, @NonNull EditText mileageTravelled,
      @NonNull EditText orderno, @NonNull Button remove, @NonNull EditText starttime,
      @NonNull ImageView timesheetAttachImg, @NonNull EditText tracelEndtime,
      @NonNull EditText tracelStarttime, @NonNull EditText travelledExpenses) {
    this.rootView = rootView;
    this.add = add;
    this.browse = browse;
    this.btnChange = btnChange;
    this.cancel = cancel;
    this.client = client;
    this.comment = comment;
    this.date = date;
    this.deletebtn = deletebtn;
    this.docketno = docketno;
    this.enddeletebtn = enddeletebtn;
    this.endtime = endtime;
    this.filePath = filePath;
    this.filepath = filepath;
    this.lnrlayout = lnrlayout;
    this.mileageTravelled = mileageTravelled;
    this.orderno = orderno;
    this.remove = remove;
    this.starttime = starttime;
    this.timesheetAttachImg = timesheetAttachImg;
    this.tracelEndtime = tracelEndtime;
    this.tracelStarttime = tracelStarttime;
    this.travelledExpenses = travelledExpenses;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the ScrollView root rather than the parent; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.time_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSheetBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every null lookup stores its ID and breaks to the throw below, so the later
    // lookups are skipped. For example, if browse and remove are both absent, the message reports
    // browse, the second check.
    missingId: {
      // The lookup goes through the root's children, so none of these IDs can match the ScrollView
      // itself.
      Button add = ViewBindings.findChildViewById(rootView, R.id.add);
      if (add == null) {
        id = R.id.add;
        break missingId;
      }

      Button browse = ViewBindings.findChildViewById(rootView, R.id.browse);
      if (browse == null) {
        id = R.id.browse;
        break missingId;
      }

      Button btnChange = ViewBindings.findChildViewById(rootView, R.id.btn_change);
      if (btnChange == null) {
        id = R.id.btn_change;
        break missingId;
      }

      Button cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        id = R.id.cancel;
        break missingId;
      }

      EditText client = ViewBindings.findChildViewById(rootView, R.id.client);
      if (client == null) {
        id = R.id.client;
        break missingId;
      }

      EditText comment = ViewBindings.findChildViewById(rootView, R.id.comment);
      if (comment == null) {
        id = R.id.comment;
        break missingId;
      }

      EditText date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        id = R.id.date;
        break missingId;
      }

      ImageView deletebtn = ViewBindings.findChildViewById(rootView, R.id.deletebtn);
      if (deletebtn == null) {
        id = R.id.deletebtn;
        break missingId;
      }

      EditText docketno = ViewBindings.findChildViewById(rootView, R.id.docketno);
      if (docketno == null) {
        id = R.id.docketno;
        break missingId;
      }

      ImageView enddeletebtn = ViewBindings.findChildViewById(rootView, R.id.enddeletebtn);
      if (enddeletebtn == null) {
        id = R.id.enddeletebtn;
        break missingId;
      }

      EditText endtime = ViewBindings.findChildViewById(rootView, R.id.endtime);
      if (endtime == null) {
        id = R.id.endtime;
        break missingId;
      }

      TextView filePath = ViewBindings.findChildViewById(rootView, R.id.file_path);
      if (filePath == null) {
        id = R.id.file_path;
        break missingId;
      }

      // Looked up right after file_path. findChildViewById returns a generic type, so a view of
      // the wrong class under either ID fails the assignment with ClassCastException rather than
      // returning null.
      RelativeLayout filepath = ViewBindings.findChildViewById(rootView, R.id.filepath);
      if (filepath == null) {
        id = R.id.filepath;
        break missingId;
      }

      RelativeLayout lnrlayout = ViewBindings.findChildViewById(rootView, R.id.lnrlayout);
      if (lnrlayout == null) {
        id = R.id.lnrlayout;
        break missingId;
      }

      EditText mileageTravelled = ViewBindings.findChildViewById(rootView, R.id.mileage_travelled);
      if (mileageTravelled == null) {
        id = R.id.mileage_travelled;
        break missingId;
      }

      EditText orderno = ViewBindings.findChildViewById(rootView, R.id.orderno);
      if (orderno == null) {
        id = R.id.orderno;
        break missingId;
      }

      Button remove = ViewBindings.findChildViewById(rootView, R.id.remove);
      if (remove == null) {
        id = R.id.remove;
        break missingId;
      }

      EditText starttime = ViewBindings.findChildViewById(rootView, R.id.starttime);
      if (starttime == null) {
        id = R.id.starttime;
        break missingId;
      }

      ImageView timesheetAttachImg = ViewBindings.findChildViewById(rootView, R.id.timesheet_attach_img);
      if (timesheetAttachImg == null) {
        id = R.id.timesheet_attach_img;
        break missingId;
      }

      EditText tracelEndtime = ViewBindings.findChildViewById(rootView, R.id.tracel_endtime);
      if (tracelEndtime == null) {
        id = R.id.tracel_endtime;
        break missingId;
      }

      EditText tracelStarttime = ViewBindings.findChildViewById(rootView, R.id.tracel_starttime);
      if (tracelStarttime == null) {
        id = R.id.tracel_starttime;
        break missingId;
      }

      EditText travelledExpenses = ViewBindings.findChildViewById(rootView, R.id.travelled_expenses);
      if (travelledExpenses == null) {
        id = R.id.travelled_expenses;
        break missingId;
      }

      // Reached only when all twenty-two views were found; the ScrollView cast on the root still
      // throws ClassCastException for any other root type.
      return new TimeSheetBinding((ScrollView) rootView, add, browse, btnChange, cancel, client,
          comment, date, deletebtn, docketno, enddeletebtn, endtime, filePath, filepath, lnrlayout,
          mileageTravelled, orderno, remove, starttime, timesheetAttachImg, tracelEndtime,
          tracelStarttime, travelledExpenses);
    }
    // Here id always holds the ID of the lookup that failed; getResourceName turns it into its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
