/*
 * Gives typed, ready-made references to the views of the dialog_fragment_action layout, so calling
 * code reads fields instead of searching the view tree itself. Control enters through inflate or
 * bind. inflate builds the view tree from the layout resource, optionally adds it to a parent, and
 * passes the new root to bind. bind looks up every required id below the root in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id. When
 * all are found, it hands them and the root, cast to RelativeLayout, to the private constructor,
 * which keeps them in final fields that getRoot and callers read; each call makes a new,
 * independent binding.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot. Objects come only from bind, because the constructor is private. bind refuses to build
 * one unless it found a view for every field, so a caller holding an instance can read any field
 * without a null check. The fields hold references to the live views, so changes made through a
 * field show up in the displayed layout.
 */
public final class DialogFragmentActionBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * accept2, accept2Layout and accept2LayoutView come from three separate ids, each searched from
   * the root on its own, so nothing here depends on how the three sit relative to one another in
   * the layout. Many fields below follow the same grouping of an ImageButton, a LinearLayout and a
   * plain View.
   */
  @NonNull
  public final ImageButton accept2;

  @NonNull
  public final LinearLayout accept2Layout;

  /**
   * Declared as plain View, so bind accepts whatever view class the layout uses for this id; only
   * View methods are available through this field without a cast.
   */
  @NonNull
  public final View accept2LayoutView;

  @NonNull
  public final ImageButton addMeterBtn;

  @NonNull
  public final LinearLayout addMeterBtnLayout;

  @NonNull
  public final View addMeterLayoutView;

  /**
   * addWorkorderForm has no matching LinearLayout or View field, and neither does editNoteBtn, so
   * only the button itself is reachable through this binding.
   */
  @NonNull
  public final ImageButton addWorkorderForm;

  @NonNull
  public final ImageButton attachmentBtn;

  @NonNull
  public final LinearLayout attachmentBtnLayout;

  @NonNull
  public final View attachmentLayoutView;

  /**
   * back has only a LinearLayout field and no ImageButton beside it, so any listener for it is set
   * on this layout.
   */
  @NonNull
  public final LinearLayout back;

  /**
   * checklistBtnLayout and checklistLayoutView have no button field beside them; this binding
   * offers no separate checklist button.
   */
  @NonNull
  public final LinearLayout checklistBtnLayout;

  @NonNull
  public final View checklistLayoutView;

  @NonNull
  public final ImageButton clientReminderBtn;

  @NonNull
  public final LinearLayout clientReminderBtnLayout;

  @NonNull
  public final View clientReminderLayoutView;

  @NonNull
  public final ImageButton completeBtn;

  @NonNull
  public final LinearLayout completeLayout;

  @NonNull
  public final View completeLayoutView;

  @NonNull
  public final ImageButton creditCard;

  @NonNull
  public final LinearLayout creditCardBtnLayout;

  @NonNull
  public final View creditCardLayoutView;

  @NonNull
  public final ImageButton denied2;

  @NonNull
  public final LinearLayout denied2Layout;

  @NonNull
  public final View denied2LayoutView;

  /**
   * These names pair with R.id.detaile_btn_layout and R.id.details2 in bind. bind knows each view
   * only by its id, so a field and its id must be changed together.
   */
  @NonNull
  public final LinearLayout detaileBtnLayout;

  @NonNull
  public final ImageButton details2;

  @NonNull
  public final LinearLayout diagonsticNoteBtnLayout;

  @NonNull
  public final View diagonsticNoteLayoutView;

  @NonNull
  public final ImageButton editJobBtn;

  @NonNull
  public final View editLayoutView;

  @NonNull
  public final ImageButton editNoteBtn;

  @NonNull
  public final LinearLayout editjobLayout;

  @NonNull
  public final ImageButton historyBtn;

  @NonNull
  public final LinearLayout historyBtnLayout;

  @NonNull
  public final View historyLayoutView;

  @NonNull
  public final ImageButton invoiceBtn;

  @NonNull
  public final LinearLayout invoiceBtnLayout;

  @NonNull
  public final View invoiceLayoutView;

  @NonNull
  public final ImageButton invoiceViewBtn;

  @NonNull
  public final LinearLayout invoiceViewBtnLayout;

  @NonNull
  public final View invoiceViewLayoutView;

  @NonNull
  public final ImageButton partRequest;

  @NonNull
  public final LinearLayout partRequestBtnLayout;

  @NonNull
  public final View partRequestLayoutView;

  @NonNull
  public final ImageButton pauseBtn;

  @NonNull
  public final LinearLayout pauseLayout;

  @NonNull
  public final View pauseLayoutView;

  @NonNull
  public final LinearLayout quoteBtnLayout;

  @NonNull
  public final LinearLayout quoteViewBtnLayout;

  @NonNull
  public final ImageButton quotesBtn;

  @NonNull
  public final View quotesLayoutView;

  @NonNull
  public final ImageButton quotesViewBtn;

  @NonNull
  public final View quotesViewLayoutView;

  @NonNull
  public final ImageButton reschduleJobBtn;

  @NonNull
  public final View reschduleLayoutView;

  @NonNull
  public final LinearLayout reschdulejobLayout;

  @NonNull
  public final ImageButton sendMailBtn;

  @NonNull
  public final LinearLayout sendMailBtnLayout;

  @NonNull
  public final View sendMailLayoutView;

  @NonNull
  public final ImageButton startBtn;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final View startLayoutView;

  /**
   * textDenied, like the other TextView fields, must be a TextView in the layout; a view of
   * another class under its id makes bind throw a ClassCastException.
   */
  @NonNull
  public final TextView textDenied;

  @NonNull
  public final ImageButton timesheetBtn;

  @NonNull
  public final LinearLayout timesheetBtnLayout;

  @NonNull
  public final View timesheetLayoutView;

  /**
   * titleLayout and titleWorkOrderno are looked up near the end of bind, because the lookups run
   * in alphabetical id order. A missing title view is therefore reported only after every earlier
   * id has been found.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleWorkOrderno;

  @NonNull
  public final TextView tvRescheduleJob;

  @NonNull
  public final TextView txtAccept2;

  @NonNull
  public final TextView txtComplete;

  @NonNull
  public final TextView txtPause;

  @NonNull
  public final TextView txtStart;

  /**
   * Private, so only bind can build an instance. The parameters are positional and many share a
   * type, so two ImageButton or View arguments given in the wrong order would still compile and
   * would bind the wrong views. The order here must stay the same as in the call at the end of
   * bind.
   */
  private DialogFragmentActionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton accept2, @NonNull LinearLayout accept2Layout,
      @NonNull View accept2LayoutView, @NonNull ImageButton addMeterBtn,
      @NonNull LinearLayout addMeterBtnLayout, @NonNull View addMeterLayoutView,
      @NonNull ImageButton addWorkorderForm, @NonNull ImageButton attachmentBtn,
      @NonNull LinearLayout attachmentBtnLayout, @NonNull View attachmentLayoutView,
      @NonNull LinearLayout back, @NonNull LinearLayout checklistBtnLayout,
      @NonNull View checklistLayoutView, @NonNull ImageButton clientReminderBtn,
      @NonNull LinearLayout clientReminderBtnLayout, @NonNull View clientReminderLayoutView,
      @NonNull ImageButton completeBtn, @NonNull LinearLayout completeLayout,
      @NonNull View completeLayoutView, @NonNull ImageButton creditCard,
      @NonNull LinearLayout creditCardBtnLayout, @NonNull View creditCardLayoutView,
      @NonNull ImageButton denied2, @NonNull LinearLayout denied2Layout,
      @NonNull View denied2LayoutView, @NonNull LinearLayout detaileBtnLayout,
      @NonNull ImageButton details2, @NonNull LinearLayout diagonsticNoteBtnLayout,
      @NonNull View diagonsticNoteLayoutView, @NonNull ImageButton editJobBtn,
      @NonNull View editLayoutView, @NonNull ImageButton editNoteBtn,
      @NonNull LinearLayout editjobLayout, @NonNull ImageButton historyBtn,
      @NonNull LinearLayout historyBtnLayout, @NonNull View historyLayoutView,
      @NonNull ImageButton invoiceBtn, @NonNull LinearLayout invoiceBtnLayout,
      @NonNull View invoiceLayoutView, @NonNull ImageButton invoiceViewBtn,
      @NonNull LinearLayout invoiceViewBtnLayout, @NonNull View invoiceViewLayoutView,
      @NonNull ImageButton partRequest, @NonNull LinearLayout partRequestBtnLayout,
      @NonNull View partRequestLayoutView, @NonNull ImageButton pauseBtn,
      @NonNull LinearLayout pauseLayout, @NonNull View pauseLayoutView,
      @NonNull LinearLayout quoteBtnLayout, @NonNull LinearLayout quoteViewBtnLayout,
      @NonNull ImageButton quotesBtn, @NonNull View quotesLayoutView,
      @NonNull ImageButton quotesViewBtn, @NonNull View quotesViewLayoutView,
      @NonNull ImageButton reschduleJobBtn, @NonNull View reschduleLayoutView,
      @NonNull LinearLayout reschdulejobLayout, @NonNull ImageButton sendMailBtn,
      @NonNull LinearLayout sendMailBtnLayout, @NonNull View sendMailLayoutView,
      @NonNull ImageButton startBtn, @NonNull LinearLayout startLayout,
      @NonNull View startLayoutView, @NonNull TextView textDenied,
      @NonNull ImageButton timesheetBtn, @NonNull LinearLayout timesheetBtnLayout,
      @NonNull View timesheetLayoutView, @NonNull LinearLayout titleLayout,
      @NonNull TextView titleWorkOrderno, @NonNull TextView tvRescheduleJob,
      @NonNull TextView txtAccept2, @NonNull TextView txtComplete, @NonNull TextView txtPause,
      @NonNull TextView txtStart) {
    // No null checks are made here. The non-null guarantee comes from bind, which leaves before
    // calling this constructor if any lookup fails.
    this.rootView = rootView;
    this.accept2 = accept2;
    this.accept2Layout = accept2Layout;
    this.accept2LayoutView = accept2LayoutView;
    this.addMeterBtn = addMeterBtn;
    this.addMeterBtnLayout = addMeterBtnLayout;
    this.addMeterLayoutView = addMeterLayoutView;
    this.addWorkorderForm = addWorkorderForm;
    this.attachmentBtn = attachmentBtn;
    this.attachmentBtnLayout = attachmentBtnLayout;
    this.attachmentLayoutView = attachmentLayoutView;
    this.back = back;
    this.checklistBtnLayout = checklistBtnLayout;
    this.checklistLayoutView = checklistLayoutView;
    this.clientReminderBtn = clientReminderBtn;
    this.clientReminderBtnLayout = clientReminderBtnLayout;
    this.clientReminderLayoutView = clientReminderLayoutView;
    this.completeBtn = completeBtn;
    this.completeLayout = completeLayout;
    this.completeLayoutView = completeLayoutView;
    this.creditCard = creditCard;
    this.creditCardBtnLayout = creditCardBtnLayout;
    this.creditCardLayoutView = creditCardLayoutView;
    this.denied2 = denied2;
    this.denied2Layout = denied2Layout;
    this.denied2LayoutView = denied2LayoutView;
    this.detaileBtnLayout = detaileBtnLayout;
    this.details2 = details2;
    this.diagonsticNoteBtnLayout = diagonsticNoteBtnLayout;
    this.diagonsticNoteLayoutView = diagonsticNoteLayoutView;
    this.editJobBtn = editJobBtn;
    this.editLayoutView = editLayoutView;
    this.editNoteBtn = editNoteBtn;
    this.editjobLayout = editjobLayout;
    this.historyBtn = historyBtn;
    this.historyBtnLayout = historyBtnLayout;
    this.historyLayoutView = historyLayoutView;
    this.invoiceBtn = invoiceBtn;
    this.invoiceBtnLayout = invoiceBtnLayout;
    this.invoiceLayoutView = invoiceLayoutView;
    this.invoiceViewBtn = invoiceViewBtn;
    this.invoiceViewBtnLayout = invoiceViewBtnLayout;
    this.invoiceViewLayoutView = invoiceViewLayoutView;
    this.partRequest = partRequest;
    this.partRequestBtnLayout = partRequestBtnLayout;
    this.partRequestLayoutView = partRequestLayoutView;
    this.pauseBtn = pauseBtn;
    this.pauseLayout = pauseLayout;
    this.pauseLayoutView = pauseLayoutView;
    this.quoteBtnLayout = quoteBtnLayout;
    this.quoteViewBtnLayout = quoteViewBtnLayout;
    this.quotesBtn = quotesBtn;
    this.quotesLayoutView = quotesLayoutView;
    this.quotesViewBtn = quotesViewBtn;
    this.quotesViewLayoutView = quotesViewLayoutView;
    this.reschduleJobBtn = reschduleJobBtn;
    this.reschduleLayoutView = reschduleLayoutView;
    this.reschdulejobLayout = reschdulejobLayout;
    this.sendMailBtn = sendMailBtn;
    this.sendMailBtnLayout = sendMailBtnLayout;
    this.sendMailLayoutView = sendMailLayoutView;
    this.startBtn = startBtn;
    this.startLayout = startLayout;
    this.startLayoutView = startLayoutView;
    this.textDenied = textDenied;
    this.timesheetBtn = timesheetBtn;
    this.timesheetBtnLayout = timesheetBtnLayout;
    this.timesheetLayoutView = timesheetLayoutView;
    this.titleLayout = titleLayout;
    this.titleWorkOrderno = titleWorkOrderno;
    this.tvRescheduleJob = tvRescheduleJob;
    this.txtAccept2 = txtAccept2;
    this.txtComplete = txtComplete;
    this.txtPause = txtPause;
    this.txtStart = txtStart;
  }

  /**
   * Returns the same RelativeLayout on every call. The return type narrows the interface's View,
   * so callers get RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent, LayoutInflater cannot create layout parameters
   * for the root, so the layout_ attributes on the root element in the XML are not applied, and
   * whoever later adds the root to a container sets its size.
   */
  @NonNull
  public static DialogFragmentActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
   * false; passing true with a null parent reaches parent.addView and throws a
   * NullPointerException. When a parent is given, it supplies the root's layout parameters even if
   * the root is not attached.
   */
  @NonNull
  public static DialogFragmentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. With attachToRoot true it would return the parent
    // instead of the inflated root, and bind needs the root itself. Attaching is done by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.dialog_fragment_action, parent, false);
    if (attachToParent) {
      // The root is added to parent before bind runs. If bind then throws for a missing view, the
      // root is already in parent and stays there.
      parent.addView(root);
    }
    // Lookups start only after inflation, so every view bind finds belongs to this new tree.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, not just one made by inflate, for example a view
   * already inflated elsewhere. rootView must be a RelativeLayout, or the cast at the end throws a
   * ClassCastException after all lookups have passed. Each child must sit below rootView, since
   * ViewBindings.findChildViewById searches rootView's children and their descendants, not
   * rootView itself.
   */
  @NonNull
  public static DialogFragmentActionBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The labelled block replaces a chain of nested ifs: each failed lookup leaves it with break,
    // and the only other way out is the return at its end. The code after the block therefore runs
    // only when a view is missing. For example, if the layout has no view with id back, the ten
    // lookups before it succeed, id is set to R.id.back, the break skips to the message code, and
    // the error names that id.
    missingId: {
      // id is set before each lookup rather than after, so when a break happens it already holds
      // the id that failed.
      id = R.id.accept2;
      // The generic result is cast to the type of the local it is assigned to. A view of another
      // class under this id throws a ClassCastException here instead of taking the missing-view
      // path.
      ImageButton accept2 = ViewBindings.findChildViewById(rootView, id);
      if (accept2 == null) {
        break missingId;
      }

      id = R.id.accept2_layout;
      LinearLayout accept2Layout = ViewBindings.findChildViewById(rootView, id);
      if (accept2Layout == null) {
        break missingId;
      }

      id = R.id.accept2_layout_view;
      // Typed as View, so any view class under this id is accepted without a cast failure.
      View accept2LayoutView = ViewBindings.findChildViewById(rootView, id);
      if (accept2LayoutView == null) {
        break missingId;
      }

      id = R.id.add_meter_btn;
      ImageButton addMeterBtn = ViewBindings.findChildViewById(rootView, id);
      if (addMeterBtn == null) {
        break missingId;
      }

      id = R.id.add_meter_btn_layout;
      LinearLayout addMeterBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMeterBtnLayout == null) {
        break missingId;
      }

      id = R.id.add_meter_layout_view;
      View addMeterLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (addMeterLayoutView == null) {
        break missingId;
      }

      id = R.id.add_workorder_form;
      ImageButton addWorkorderForm = ViewBindings.findChildViewById(rootView, id);
      if (addWorkorderForm == null) {
        break missingId;
      }

      id = R.id.attachment_btn;
      ImageButton attachmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachmentBtn == null) {
        break missingId;
      }

      id = R.id.attachment_btn_layout;
      LinearLayout attachmentBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentBtnLayout == null) {
        break missingId;
      }

      id = R.id.attachment_layout_view;
      View attachmentLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayoutView == null) {
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checklist_btn_layout;
      LinearLayout checklistBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (checklistBtnLayout == null) {
        break missingId;
      }

      id = R.id.checklist_layout_view;
      View checklistLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (checklistLayoutView == null) {
        break missingId;
      }

      id = R.id.client_reminder_btn;
      ImageButton clientReminderBtn = ViewBindings.findChildViewById(rootView, id);
      if (clientReminderBtn == null) {
        break missingId;
      }

      id = R.id.client_reminder_btn_layout;
      LinearLayout clientReminderBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientReminderBtnLayout == null) {
        break missingId;
      }

      id = R.id.client_reminder_layout_view;
      View clientReminderLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (clientReminderLayoutView == null) {
        break missingId;
      }

      id = R.id.complete_btn;
      ImageButton completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.complete_layout;
      LinearLayout completeLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeLayout == null) {
        break missingId;
      }

      id = R.id.complete_layout_view;
      View completeLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (completeLayoutView == null) {
        break missingId;
      }

      id = R.id.credit_card;
      ImageButton creditCard = ViewBindings.findChildViewById(rootView, id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.credit_card_btn_layout;
      LinearLayout creditCardBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardBtnLayout == null) {
        break missingId;
      }

      id = R.id.credit_card_layout_view;
      View creditCardLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLayoutView == null) {
        break missingId;
      }

      id = R.id.denied2;
      ImageButton denied2 = ViewBindings.findChildViewById(rootView, id);
      if (denied2 == null) {
        break missingId;
      }

      id = R.id.denied2_layout;
      LinearLayout denied2Layout = ViewBindings.findChildViewById(rootView, id);
      if (denied2Layout == null) {
        break missingId;
      }

      id = R.id.denied2_layout_view;
      View denied2LayoutView = ViewBindings.findChildViewById(rootView, id);
      if (denied2LayoutView == null) {
        break missingId;
      }

      // detaile_btn_layout is looked up before details2 because the lookups follow the
      // alphabetical order of the id names. When several views are missing, only the first one in
      // this order is reported.
      id = R.id.detaile_btn_layout;
      LinearLayout detaileBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (detaileBtnLayout == null) {
        break missingId;
      }

      id = R.id.details2;
      ImageButton details2 = ViewBindings.findChildViewById(rootView, id);
      if (details2 == null) {
        break missingId;
      }

      id = R.id.diagonstic_note_btn_layout;
      LinearLayout diagonsticNoteBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (diagonsticNoteBtnLayout == null) {
        break missingId;
      }

      id = R.id.diagonstic_note_layout_view;
      View diagonsticNoteLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (diagonsticNoteLayoutView == null) {
        break missingId;
      }

      id = R.id.edit_job_btn;
      ImageButton editJobBtn = ViewBindings.findChildViewById(rootView, id);
      if (editJobBtn == null) {
        break missingId;
      }

      id = R.id.edit_layout_view;
      View editLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (editLayoutView == null) {
        break missingId;
      }

      id = R.id.edit_note_btn;
      ImageButton editNoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (editNoteBtn == null) {
        break missingId;
      }

      id = R.id.editjob_layout;
      LinearLayout editjobLayout = ViewBindings.findChildViewById(rootView, id);
      if (editjobLayout == null) {
        break missingId;
      }

      id = R.id.history_btn;
      ImageButton historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.history_btn_layout;
      LinearLayout historyBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyBtnLayout == null) {
        break missingId;
      }

      id = R.id.history_layout_view;
      View historyLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (historyLayoutView == null) {
        break missingId;
      }

      id = R.id.invoice_btn;
      ImageButton invoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBtn == null) {
        break missingId;
      }

      id = R.id.invoice_btn_layout;
      LinearLayout invoiceBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBtnLayout == null) {
        break missingId;
      }

      id = R.id.invoice_layout_view;
      View invoiceLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLayoutView == null) {
        break missingId;
      }

      id = R.id.invoice_view_btn;
      ImageButton invoiceViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (invoiceViewBtn == null) {
        break missingId;
      }

      id = R.id.invoice_view_btn_layout;
      LinearLayout invoiceViewBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceViewBtnLayout == null) {
        break missingId;
      }

      id = R.id.invoice_view_layout_view;
      View invoiceViewLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceViewLayoutView == null) {
        break missingId;
      }

      id = R.id.part_request;
      ImageButton partRequest = ViewBindings.findChildViewById(rootView, id);
      if (partRequest == null) {
        break missingId;
      }

      id = R.id.part_request_btn_layout;
      LinearLayout partRequestBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (partRequestBtnLayout == null) {
        break missingId;
      }

      id = R.id.part_request_layout_view;
      View partRequestLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (partRequestLayoutView == null) {
        break missingId;
      }

      id = R.id.pause_btn;
      ImageButton pauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseBtn == null) {
        break missingId;
      }

      id = R.id.pause_layout;
      LinearLayout pauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (pauseLayout == null) {
        break missingId;
      }

      id = R.id.pause_layout_view;
      View pauseLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (pauseLayoutView == null) {
        break missingId;
      }

      // quote_btn_layout and quote_view_btn_layout come before quotes_btn because the underscore
      // sorts before the letter s. This decides which of these ids is named when more than one is
      // missing.
      id = R.id.quote_btn_layout;
      LinearLayout quoteBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteBtnLayout == null) {
        break missingId;
      }

      id = R.id.quote_view_btn_layout;
      LinearLayout quoteViewBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteViewBtnLayout == null) {
        break missingId;
      }

      id = R.id.quotes_btn;
      ImageButton quotesBtn = ViewBindings.findChildViewById(rootView, id);
      if (quotesBtn == null) {
        break missingId;
      }

      id = R.id.quotes_layout_view;
      View quotesLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (quotesLayoutView == null) {
        break missingId;
      }

      id = R.id.quotes_view_btn;
      ImageButton quotesViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (quotesViewBtn == null) {
        break missingId;
      }

      id = R.id.quotes_view_layout_view;
      View quotesViewLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (quotesViewLayoutView == null) {
        break missingId;
      }

      id = R.id.reschdule_job_btn;
      ImageButton reschduleJobBtn = ViewBindings.findChildViewById(rootView, id);
      if (reschduleJobBtn == null) {
        break missingId;
      }

      id = R.id.reschdule_layout_view;
      View reschduleLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (reschduleLayoutView == null) {
        break missingId;
      }

      // reschdulejob_layout comes after reschdule_layout_view for the same sorting reason. The
      // three reschedule views are found independently, and any one of them missing still fails
      // the whole bind.
      id = R.id.reschdulejob_layout;
      LinearLayout reschdulejobLayout = ViewBindings.findChildViewById(rootView, id);
      if (reschdulejobLayout == null) {
        break missingId;
      }

      id = R.id.send_mail_btn;
      ImageButton sendMailBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMailBtn == null) {
        break missingId;
      }

      id = R.id.send_mail_btn_layout;
      LinearLayout sendMailBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMailBtnLayout == null) {
        break missingId;
      }

      id = R.id.send_mail_layout_view;
      View sendMailLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (sendMailLayoutView == null) {
        break missingId;
      }

      id = R.id.start_btn;
      ImageButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.start_layout_view;
      View startLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (startLayoutView == null) {
        break missingId;
      }

      // The last lookups include five TextView ids. As with every other id, a missing text view is
      // fatal; this binding has no optional views.
      id = R.id.text_denied;
      TextView textDenied = ViewBindings.findChildViewById(rootView, id);
      if (textDenied == null) {
        break missingId;
      }

      id = R.id.timesheet_btn;
      ImageButton timesheetBtn = ViewBindings.findChildViewById(rootView, id);
      if (timesheetBtn == null) {
        break missingId;
      }

      id = R.id.timesheet_btn_layout;
      LinearLayout timesheetBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (timesheetBtnLayout == null) {
        break missingId;
      }

      id = R.id.timesheet_layout_view;
      View timesheetLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (timesheetLayoutView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_work_orderno;
      TextView titleWorkOrderno = ViewBindings.findChildViewById(rootView, id);
      if (titleWorkOrderno == null) {
        break missingId;
      }

      // This id is written in camel case in the layout, so the local and field names match it
      // exactly, unlike the underscore-separated ids around it.
      id = R.id.tvRescheduleJob;
      TextView tvRescheduleJob = ViewBindings.findChildViewById(rootView, id);
      if (tvRescheduleJob == null) {
        break missingId;
      }

      id = R.id.txt_accept2;
      TextView txtAccept2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAccept2 == null) {
        break missingId;
      }

      id = R.id.txt_complete;
      TextView txtComplete = ViewBindings.findChildViewById(rootView, id);
      if (txtComplete == null) {
        break missingId;
      }

      id = R.id.txt_pause;
      TextView txtPause = ViewBindings.findChildViewById(rootView, id);
      if (txtPause == null) {
        break missingId;
      }

      id = R.id.txt_start;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The cast of rootView happens here,
      // after all lookups. The arguments must follow the constructor's parameter order exactly,
      // because a swap between views of the same type would not be caught.
      return new DialogFragmentActionBinding((RelativeLayout) rootView, accept2, accept2Layout,
          accept2LayoutView, addMeterBtn, addMeterBtnLayout, addMeterLayoutView, addWorkorderForm,
          attachmentBtn, attachmentBtnLayout, attachmentLayoutView, back, checklistBtnLayout,
          checklistLayoutView, clientReminderBtn, clientReminderBtnLayout,
          clientReminderLayoutView, completeBtn, completeLayout, completeLayoutView, creditCard,
          creditCardBtnLayout, creditCardLayoutView, denied2, denied2Layout, denied2LayoutView,
          detaileBtnLayout, details2, diagonsticNoteBtnLayout, diagonsticNoteLayoutView,
          editJobBtn, editLayoutView, editNoteBtn, editjobLayout, historyBtn, historyBtnLayout,
          historyLayoutView, invoiceBtn, invoiceBtnLayout, invoiceLayoutView, invoiceViewBtn,
          invoiceViewBtnLayout, invoiceViewLayoutView, partRequest, partRequestBtnLayout,
          partRequestLayoutView, pauseBtn, pauseLayout, pauseLayoutView, quoteBtnLayout,
          quoteViewBtnLayout, quotesBtn, quotesLayoutView, quotesViewBtn, quotesViewLayoutView,
          reschduleJobBtn, reschduleLayoutView, reschdulejobLayout, sendMailBtn, sendMailBtnLayout,
          sendMailLayoutView, startBtn, startLayout, startLayoutView, textDenied, timesheetBtn,
          timesheetBtnLayout, timesheetLayoutView, titleLayout, titleWorkOrderno, tvRescheduleJob,
          txtAccept2, txtComplete, txtPause, txtStart);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/back when that view is missing. If the id is unknown to rootView's
    // resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is returned at all, so callers never receive one with some
    // views unset. The views found before the failure are dropped along with the locals that held
    // them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
