/*
 * Gives typed, non-null access to the views of the mainlist_itens_new layout. Either inflate
 * overload builds the tree from that layout, attaches it to a parent only when asked, and passes
 * the root to bind. bind resolves each required child by ID in a fixed order, including
 * job_order_status between the job order ID and time fields. It calls the private constructor only
 * when every lookup succeeds. A missing view ends binding with a NullPointerException naming its
 * resource ID, so no instance ever exists with an unresolved field.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

/**
 * One instance wraps exactly one inflated tree; its fields point into the tree returned by getRoot
 * and are never reassigned.
 */
public final class MainlistItensNewBinding implements ViewBinding {
  /**
   * Private root of the bound tree; it is filled by casting the view given to bind, so that view
   * must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * All public view fields are final; bind passes each one only after checking it for null, so
   * callers can use them without null checks.
   */
  @NonNull
  public final ImageButton accept2;

  @NonNull
  public final ImageButton addMeterBtn;

  @NonNull
  public final ImageButton addWorkorderForm;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageButton clientReminderBtn;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final ImageButton denied2;

  @NonNull
  public final ImageButton details2;

  @NonNull
  public final ImageButton editJobBtn;

  @NonNull
  public final ImageButton editNoteBtn;

  @NonNull
  public final RelativeLayout front;

  @NonNull
  public final ImageButton historyBtn;

  @NonNull
  public final ImageButton invoiceBtn;

  @NonNull
  public final TextView invoicesubmitted;

  @NonNull
  public final TextView jobAddress;

  @NonNull
  public final TextView jobOrderDate;

  @NonNull
  public final TextView jobOrderId;

  /**
   * jobOrderStatus is as required as the others: a layout without job_order_status cannot be bound
   * at all.
   */
  @NonNull
  public final TextView jobOrderStatus;

  @NonNull
  public final TextView jobOrderTime;

  @NonNull
  public final TextView jobTitleRow;

  @NonNull
  public final TextView jobType;

  @NonNull
  public final ImageButton quotesBtn;

  @NonNull
  public final ImageButton quotesViewBtn;

  @NonNull
  public final ImageButton reschduleJobBtn;

  @NonNull
  public final ImageButton sendMailBtn;

  @NonNull
  public final ImageView submitted;

  @NonNull
  public final ImageView submitted2;

  @NonNull
  public final ImageButton timesheetBtn;

  /**
   * Only bind calls this; its positional arguments must stay aligned with that call, because many
   * adjacent parameters are TextViews or ImageButtons and a swap would compile unnoticed.
   */
  private MainlistItensNewBinding(@NonNull FrameLayout rootView, @NonNull ImageButton accept2,
      @NonNull ImageButton addMeterBtn, @NonNull ImageButton addWorkorderForm,
      @NonNull LinearLayout back, @NonNull ImageButton clientReminderBtn,
      @NonNull TextView companyName, @NonNull TextView contactName, @NonNull TextView contactNumber,
      @NonNull ImageButton denied2, @NonNull ImageButton details2, @NonNull ImageButton editJobBtn,
      @NonNull ImageButton editNoteBtn, @NonNull RelativeLayout front,
      @NonNull ImageButton historyBtn, @NonNull ImageButton invoiceBtn,
      @NonNull TextView invoicesubmitted, @NonNull TextView jobAddress,
      @NonNull TextView jobOrderDate, @NonNull TextView jobOrderId,
      @NonNull TextView jobOrderStatus, @NonNull TextView jobOrderTime,
      @NonNull TextView jobTitleRow, @NonNull TextView jobType, @NonNull ImageButton quotesBtn,
      @NonNull ImageButton quotesViewBtn, @NonNull ImageButton reschduleJobBtn,
      @NonNull ImageButton sendMailBtn, @NonNull ImageView submitted,
      @NonNull ImageView submitted2, @NonNull ImageButton timesheetBtn) {
    this.rootView = rootView;
    this.accept2 = accept2;
    this.addMeterBtn = addMeterBtn;
    this.addWorkorderForm = addWorkorderForm;
    this.back = back;
    this.clientReminderBtn = clientReminderBtn;
    this.companyName = companyName;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.denied2 = denied2;
    this.details2 = details2;
    this.editJobBtn = editJobBtn;
    this.editNoteBtn = editNoteBtn;
    this.front = front;
    this.historyBtn = historyBtn;
    this.invoiceBtn = invoiceBtn;
    this.invoicesubmitted = invoicesubmitted;
    this.jobAddress = jobAddress;
    this.jobOrderDate = jobOrderDate;
    this.jobOrderId = jobOrderId;
    this.jobOrderStatus = jobOrderStatus;
    this.jobOrderTime = jobOrderTime;
    this.jobTitleRow = jobTitleRow;
    this.jobType = jobType;
    this.quotesBtn = quotesBtn;
    this.quotesViewBtn = quotesViewBtn;
    this.reschduleJobBtn = reschduleJobBtn;
    this.sendMailBtn = sendMailBtn;
    this.submitted = submitted;
    this.submitted2 = submitted2;
    this.timesheetBtn = timesheetBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the layout's own root FrameLayout, even when inflate has added it to a parent.
    return rootView;
  }

  @NonNull
  public static MainlistItensNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is created without container layout
    // parameters and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainlistItensNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the layout root instead of parent; parent, when
    // present, is used only to build layout parameters for the root.
    View root = inflater.inflate(R.layout.mainlist_itens_new, parent, false);
    // Attaching happens here instead of in the inflater, which means attachToParent true with a
    // null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so an attached tree stays in parent even if bind then throws
    // for a missing view.
    return bind(root);
  }

  /**
   * Also usable on a tree not made by inflate, provided its root is a FrameLayout and every ID
   * below exists among its children.
   */
  @NonNull
  public static MainlistItensNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return, so reaching the lines after it means a
    // lookup returned null.
    missingId: {
      id = R.id.accept2;
      // Order matters only for reporting: lookups stop at the first null, so with several views
      // absent just the earliest in this sequence is named.
      ImageButton accept2 = ViewBindings.findChildViewById(rootView, id);
      if (accept2 == null) {
        break missingId;
      }

      id = R.id.add_meter_btn;
      ImageButton addMeterBtn = ViewBindings.findChildViewById(rootView, id);
      if (addMeterBtn == null) {
        break missingId;
      }

      id = R.id.add_workorder_form;
      ImageButton addWorkorderForm = ViewBindings.findChildViewById(rootView, id);
      if (addWorkorderForm == null) {
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.client_reminder_btn;
      ImageButton clientReminderBtn = ViewBindings.findChildViewById(rootView, id);
      if (clientReminderBtn == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_number;
      TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.denied2;
      ImageButton denied2 = ViewBindings.findChildViewById(rootView, id);
      if (denied2 == null) {
        break missingId;
      }

      id = R.id.details2;
      ImageButton details2 = ViewBindings.findChildViewById(rootView, id);
      if (details2 == null) {
        break missingId;
      }

      id = R.id.edit_job_btn;
      ImageButton editJobBtn = ViewBindings.findChildViewById(rootView, id);
      if (editJobBtn == null) {
        break missingId;
      }

      id = R.id.edit_note_btn;
      ImageButton editNoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (editNoteBtn == null) {
        break missingId;
      }

      id = R.id.front;
      RelativeLayout front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.history_btn;
      ImageButton historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.invoice_btn;
      ImageButton invoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBtn == null) {
        break missingId;
      }

      id = R.id.invoicesubmitted;
      TextView invoicesubmitted = ViewBindings.findChildViewById(rootView, id);
      if (invoicesubmitted == null) {
        break missingId;
      }

      id = R.id.job_address;
      TextView jobAddress = ViewBindings.findChildViewById(rootView, id);
      if (jobAddress == null) {
        break missingId;
      }

      id = R.id.job_order_date;
      TextView jobOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (jobOrderDate == null) {
        break missingId;
      }

      id = R.id.job_order_id;
      TextView jobOrderId = ViewBindings.findChildViewById(rootView, id);
      if (jobOrderId == null) {
        break missingId;
      }

      // Checked between job_order_id and job_order_time; if it is missing, jobOrderTime and
      // everything after it are not looked up.
      id = R.id.job_order_status;
      TextView jobOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (jobOrderStatus == null) {
        break missingId;
      }

      id = R.id.job_order_time;
      TextView jobOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (jobOrderTime == null) {
        break missingId;
      }

      id = R.id.job_title_row;
      TextView jobTitleRow = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleRow == null) {
        break missingId;
      }

      id = R.id.job_type;
      TextView jobType = ViewBindings.findChildViewById(rootView, id);
      if (jobType == null) {
        break missingId;
      }

      id = R.id.quotes_btn;
      ImageButton quotesBtn = ViewBindings.findChildViewById(rootView, id);
      if (quotesBtn == null) {
        break missingId;
      }

      id = R.id.quotes_view_btn;
      ImageButton quotesViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (quotesViewBtn == null) {
        break missingId;
      }

      id = R.id.reschdule_job_btn;
      ImageButton reschduleJobBtn = ViewBindings.findChildViewById(rootView, id);
      if (reschduleJobBtn == null) {
        break missingId;
      }

      id = R.id.send_mail_btn;
      ImageButton sendMailBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMailBtn == null) {
        break missingId;
      }

      id = R.id.submitted;
      ImageView submitted = ViewBindings.findChildViewById(rootView, id);
      if (submitted == null) {
        break missingId;
      }

      id = R.id.submitted2;
      ImageView submitted2 = ViewBindings.findChildViewById(rootView, id);
      if (submitted2 == null) {
        break missingId;
      }

      id = R.id.timesheet_btn;
      ImageButton timesheetBtn = ViewBindings.findChildViewById(rootView, id);
      if (timesheetBtn == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; bind does not check the FrameLayout cast, which
      // throws ClassCastException for any other root type.
      return new MainlistItensNewBinding((FrameLayout) rootView, accept2, addMeterBtn,
          addWorkorderForm, back, clientReminderBtn, companyName, contactName, contactNumber,
          denied2, details2, editJobBtn, editNoteBtn, front, historyBtn, invoiceBtn,
          invoicesubmitted, jobAddress, jobOrderDate, jobOrderId, jobOrderStatus, jobOrderTime,
          jobTitleRow, jobType, quotesBtn, quotesViewBtn, reschduleJobBtn, sendMailBtn, submitted,
          submitted2, timesheetBtn);
    }
    // After a break, id holds the last ID assigned, which is the missing one; for example, a
    // missing job_order_status leaves id as R.id.job_order_status, and getResourceName turns it
    // into a name like package:id/job_order_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the guarantee that every field of a returned
    // binding is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
