/*
 * Binds the views of the edit_job layout to typed final fields, so callers can reach each view
 * without looking up ids again. A caller either calls an inflate overload, which inflates the
 * layout and passes its root to bind, or calls bind directly on a view tree that is already
 * inflated. bind looks up each id in a fixed order beneath the root. It stops at the first id it
 * cannot find and throws a NullPointerException that names that id. Only when every lookup
 * succeeds does it call the private constructor, which just stores the views. An instance holds no
 * other state, and getRoot returns the outer RelativeLayout that bind was given.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

/**
 * The constructor is private, so bind is the only way an instance is created. bind builds the
 * object only after each lookup has returned a view, so every public field is non-null for as long
 * as the instance exists.
 */
public final class EditJobBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to RelativeLayout, so a root of
   * any other class is rejected with a ClassCastException at construction time.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TvElapsedLbl;

  /**
   * Typed as plain View, so the element with this id may be any view class, and the binding offers
   * only View methods on it.
   */
  @NonNull
  public final View bottomSheetBg;

  @NonNull
  public final AppCompatButton btnCall;

  @NonNull
  public final AppCompatButton btnHistory;

  @NonNull
  public final AppCompatButton btnMessage;

  @NonNull
  public final AppCompatButton btnPreviewAndSend;

  /**
   * First of the CardView fields. bind searches for the cards in the same order they are declared
   * here, and that order decides which card is named in the error when more than one is missing.
   */
  @NonNull
  public final CardView cardAttachment;

  @NonNull
  public final CardView cardCheckList;

  @NonNull
  public final CardView cardCompletion;

  @NonNull
  public final CardView cardGenerateInvoice;

  @NonNull
  public final CardView cardGenerateQuote;

  @NonNull
  public final CardView cardMaintenanceCode;

  @NonNull
  public final CardView cardPartRequest;

  @NonNull
  public final CardView cardPayments;

  @NonNull
  public final CardView cardPreviewSendInvoice;

  @NonNull
  public final CardView cardPreviewSendQuote;

  @NonNull
  public final CardView cardReschedule;

  @NonNull
  public final CardView cardSignature;

  @NonNull
  public final CardView cardTimesheet;

  @NonNull
  public final CardView cardVanParts;

  /**
   * An AppCompatCheckBox. The lookup in bind casts to this class, so the layout element with this
   * id must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatCheckBox checkBoxComplete;

  /**
   * Filled from R.id.client_name rather than an id spelled clientName. To find this view in the
   * layout, search for client_name.
   */
  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView contactPerson;

  /**
   * The divider fields are typed as plain View, like bottomSheetBg, so they accept any view class
   * that carries these ids.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  /**
   * The only EditText in the binding. The binding reads no text from it and sets none; it only
   * hands out the view.
   */
  @NonNull
  public final EditText etCompletionNote;

  /**
   * A ConstraintLayout Group, which is a helper view that draws nothing itself. Setting its
   * visibility applies to the views it references. bind requires it to be present like any
   * ordinary view.
   */
  @NonNull
  public final Group groupCompletion;

  @NonNull
  public final AppCompatImageView imgCompletionSign;

  @NonNull
  public final AppCompatImageView ivAttachments;

  @NonNull
  public final AppCompatImageView ivDirections;

  @NonNull
  public final AppCompatImageView ivEditDesc;

  @NonNull
  public final AppCompatImageView ivEditDiagnosticNote;

  @NonNull
  public final AppCompatImageView ivEditParts;

  @NonNull
  public final AppCompatImageView ivEditProducts;

  @NonNull
  public final AppCompatImageView ivEditService;

  @NonNull
  public final AppCompatImageView ivMaintenanceCode;

  @NonNull
  public final AppCompatImageView ivPartReq;

  @NonNull
  public final AppCompatImageView ivPayment;

  @NonNull
  public final AppCompatImageView ivReschedule;

  @NonNull
  public final AppCompatImageView ivSignature;

  @NonNull
  public final AppCompatImageView ivTimeLogs;

  @NonNull
  public final AppCompatImageView ivTimesheet;

  @NonNull
  public final AppCompatImageView ivVanParts;

  /**
   * Filled from R.id.job_address. The job fields below follow the same pattern: their ids use
   * underscores (job_dateTime, job_description, job_description_head, job_tittle), while the field
   * names do not.
   */
  @NonNull
  public final TextView jobAddress;

  @NonNull
  public final TextView jobDateTime;

  @NonNull
  public final TextView jobDescription;

  @NonNull
  public final TextView jobDescriptionHead;

  /**
   * Filled from R.id.job_tittle, with the spelling exactly as it appears in the id.
   */
  @NonNull
  public final TextView jobTittle;

  /**
   * A LinearLayout. The binding exposes only the container and does not look at the children it
   * holds.
   */
  @NonNull
  public final LinearLayout linLaySubmit;

  @NonNull
  public final TextView mProductTxt;

  /**
   * Filled from R.id.part_txt.
   */
  @NonNull
  public final TextView partTxt;

  /**
   * First of the RecyclerView fields. The binding only finds these views; it sets no adapter or
   * layout manager on any of them.
   */
  @NonNull
  public final RecyclerView recyAttachments;

  @NonNull
  public final RecyclerView recyParts;

  @NonNull
  public final RecyclerView recyProducts;

  @NonNull
  public final RecyclerView recyServices;

  @NonNull
  public final RecyclerView recySignature;

  /**
   * A NestedScrollView found by its id beneath the root. The root itself is the RelativeLayout
   * held in rootView.
   */
  @NonNull
  public final NestedScrollView scrollView1;

  /**
   * Filled from R.id.service_txt.
   */
  @NonNull
  public final TextView serviceTxt;

  /**
   * Filled from R.id.sign1_btn. It is a plain Button, unlike the AppCompatButton fields above, so
   * the lookup casts to Button.
   */
  @NonNull
  public final Button sign1Btn;

  /**
   * Filled from R.id.submit_btn.
   */
  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tvAttachmentLbl;

  @NonNull
  public final TextView tvCompleteSubText;

  @NonNull
  public final TextView tvCompletionLbl;

  /**
   * tvDays, tvHours, tvMinutes and tvSeconds each come with a separate label view whose name ends
   * in Lbl. Both views of each pair are required, so bind fails if either one is missing.
   */
  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysLbl;

  @NonNull
  public final TextView tvDiagnosticNote;

  @NonNull
  public final TextView tvDiagnosticNoteLbl;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvHoursLbl;

  @NonNull
  public final TextView tvMaintenanceLbl;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvMinutesLbl;

  @NonNull
  public final TextView tvPartLbl;

  @NonNull
  public final TextView tvPartReqLbl;

  @NonNull
  public final TextView tvPartSubTotal;

  @NonNull
  public final TextView tvPaymentsLbl;

  @NonNull
  public final TextView tvProductLbl;

  @NonNull
  public final TextView tvRescheduleLbl;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvSecondsLbl;

  @NonNull
  public final TextView tvServiceLbl;

  @NonNull
  public final TextView tvServiceSubTotal;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSignatureLbl;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimesheetLbl;

  @NonNull
  public final TextView tvTotalPayments;

  @NonNull
  public final TextView tvVanPartsLbl;

  /**
   * The last field. Its lookup is also the last one in bind, so it is reported as missing only
   * when every earlier id was found.
   */
  @NonNull
  public final TextView txtsighead;

  /**
   * The parameters are positional, and many of them share the type TextView. The argument list in
   * bind's return must therefore follow exactly this order. Swapping two TextView arguments would
   * still compile, but each view would end up in the other's field. Nothing is checked here,
   * because bind has already rejected every null.
   */
  private EditJobBinding(@NonNull RelativeLayout rootView, @NonNull TextView TvElapsedLbl,
      @NonNull View bottomSheetBg, @NonNull AppCompatButton btnCall,
      @NonNull AppCompatButton btnHistory, @NonNull AppCompatButton btnMessage,
      @NonNull AppCompatButton btnPreviewAndSend, @NonNull CardView cardAttachment,
      @NonNull CardView cardCheckList, @NonNull CardView cardCompletion,
      @NonNull CardView cardGenerateInvoice, @NonNull CardView cardGenerateQuote,
      @NonNull CardView cardMaintenanceCode, @NonNull CardView cardPartRequest,
      @NonNull CardView cardPayments, @NonNull CardView cardPreviewSendInvoice,
      @NonNull CardView cardPreviewSendQuote, @NonNull CardView cardReschedule,
      @NonNull CardView cardSignature, @NonNull CardView cardTimesheet,
      @NonNull CardView cardVanParts, @NonNull AppCompatCheckBox checkBoxComplete,
      @NonNull TextView clientName, @NonNull TextView contactPerson, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull EditText etCompletionNote, @NonNull Group groupCompletion,
      @NonNull AppCompatImageView imgCompletionSign, @NonNull AppCompatImageView ivAttachments,
      @NonNull AppCompatImageView ivDirections, @NonNull AppCompatImageView ivEditDesc,
      @NonNull AppCompatImageView ivEditDiagnosticNote, @NonNull AppCompatImageView ivEditParts,
      @NonNull AppCompatImageView ivEditProducts, @NonNull AppCompatImageView ivEditService,
      @NonNull AppCompatImageView ivMaintenanceCode, @NonNull AppCompatImageView ivPartReq,
      @NonNull AppCompatImageView ivPayment, @NonNull AppCompatImageView ivReschedule,
      @NonNull AppCompatImageView ivSignature, @NonNull AppCompatImageView ivTimeLogs,
      @NonNull AppCompatImageView ivTimesheet, @NonNull AppCompatImageView ivVanParts,
      @NonNull TextView jobAddress, @NonNull TextView jobDateTime,
      @NonNull TextView jobDescription, @NonNull TextView jobDescriptionHead,
      @NonNull TextView jobTittle, @NonNull LinearLayout linLaySubmit,
      @NonNull TextView mProductTxt, @NonNull TextView partTxt,
      @NonNull RecyclerView recyAttachments, @NonNull RecyclerView recyParts,
      @NonNull RecyclerView recyProducts, @NonNull RecyclerView recyServices,
      @NonNull RecyclerView recySignature, @NonNull NestedScrollView scrollView1,
      @NonNull TextView serviceTxt, @NonNull Button sign1Btn, @NonNull Button submitBtn,
      @NonNull TextView tvAttachmentLbl, @NonNull TextView tvCompleteSubText,
      @NonNull TextView tvCompletionLbl, @NonNull TextView tvDays, @NonNull TextView tvDaysLbl,
      @NonNull TextView tvDiagnosticNote, @NonNull TextView tvDiagnosticNoteLbl,
      @NonNull TextView tvGrandTotal, @NonNull TextView tvHours, @NonNull TextView tvHoursLbl,
      @NonNull TextView tvMaintenanceLbl, @NonNull TextView tvMinutes,
      @NonNull TextView tvMinutesLbl, @NonNull TextView tvPartLbl, @NonNull TextView tvPartReqLbl,
      @NonNull TextView tvPartSubTotal, @NonNull TextView tvPaymentsLbl,
      @NonNull TextView tvProductLbl, @NonNull TextView tvRescheduleLbl,
      @NonNull TextView tvSeconds, @NonNull TextView tvSecondsLbl, @NonNull TextView tvServiceLbl,
      @NonNull TextView tvServiceSubTotal, @NonNull TextView tvSignature,
      @NonNull TextView tvSignatureLbl, @NonNull TextView tvStatus,
      @NonNull TextView tvTimesheetLbl, @NonNull TextView tvTotalPayments,
      @NonNull TextView tvVanPartsLbl, @NonNull TextView txtsighead) {
    // Each line only stores its argument, so the order of these assignments has no effect. What
    // matters is that each parameter goes to the field of the same name.
    this.rootView = rootView;
    this.TvElapsedLbl = TvElapsedLbl;
    this.bottomSheetBg = bottomSheetBg;
    this.btnCall = btnCall;
    this.btnHistory = btnHistory;
    this.btnMessage = btnMessage;
    this.btnPreviewAndSend = btnPreviewAndSend;
    this.cardAttachment = cardAttachment;
    this.cardCheckList = cardCheckList;
    this.cardCompletion = cardCompletion;
    this.cardGenerateInvoice = cardGenerateInvoice;
    this.cardGenerateQuote = cardGenerateQuote;
    this.cardMaintenanceCode = cardMaintenanceCode;
    this.cardPartRequest = cardPartRequest;
    this.cardPayments = cardPayments;
    this.cardPreviewSendInvoice = cardPreviewSendInvoice;
    this.cardPreviewSendQuote = cardPreviewSendQuote;
    this.cardReschedule = cardReschedule;
    this.cardSignature = cardSignature;
    this.cardTimesheet = cardTimesheet;
    this.cardVanParts = cardVanParts;
    this.checkBoxComplete = checkBoxComplete;
    this.clientName = clientName;
    this.contactPerson = contactPerson;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.etCompletionNote = etCompletionNote;
    this.groupCompletion = groupCompletion;
    this.imgCompletionSign = imgCompletionSign;
    this.ivAttachments = ivAttachments;
    this.ivDirections = ivDirections;
    this.ivEditDesc = ivEditDesc;
    this.ivEditDiagnosticNote = ivEditDiagnosticNote;
    this.ivEditParts = ivEditParts;
    this.ivEditProducts = ivEditProducts;
    this.ivEditService = ivEditService;
    this.ivMaintenanceCode = ivMaintenanceCode;
    this.ivPartReq = ivPartReq;
    this.ivPayment = ivPayment;
    this.ivReschedule = ivReschedule;
    this.ivSignature = ivSignature;
    this.ivTimeLogs = ivTimeLogs;
    this.ivTimesheet = ivTimesheet;
    this.ivVanParts = ivVanParts;
    this.jobAddress = jobAddress;
    this.jobDateTime = jobDateTime;
    this.jobDescription = jobDescription;
    this.jobDescriptionHead = jobDescriptionHead;
    this.jobTittle = jobTittle;
    this.linLaySubmit = linLaySubmit;
    this.mProductTxt = mProductTxt;
    this.partTxt = partTxt;
    this.recyAttachments = recyAttachments;
    this.recyParts = recyParts;
    this.recyProducts = recyProducts;
    this.recyServices = recyServices;
    this.recySignature = recySignature;
    this.scrollView1 = scrollView1;
    this.serviceTxt = serviceTxt;
    this.sign1Btn = sign1Btn;
    this.submitBtn = submitBtn;
    this.tvAttachmentLbl = tvAttachmentLbl;
    this.tvCompleteSubText = tvCompleteSubText;
    this.tvCompletionLbl = tvCompletionLbl;
    this.tvDays = tvDays;
    this.tvDaysLbl = tvDaysLbl;
    this.tvDiagnosticNote = tvDiagnosticNote;
    this.tvDiagnosticNoteLbl = tvDiagnosticNoteLbl;
    this.tvGrandTotal = tvGrandTotal;
    this.tvHours = tvHours;
    this.tvHoursLbl = tvHoursLbl;
    this.tvMaintenanceLbl = tvMaintenanceLbl;
    this.tvMinutes = tvMinutes;
    this.tvMinutesLbl = tvMinutesLbl;
    this.tvPartLbl = tvPartLbl;
    this.tvPartReqLbl = tvPartReqLbl;
    this.tvPartSubTotal = tvPartSubTotal;
    this.tvPaymentsLbl = tvPaymentsLbl;
    this.tvProductLbl = tvProductLbl;
    this.tvRescheduleLbl = tvRescheduleLbl;
    this.tvSeconds = tvSeconds;
    this.tvSecondsLbl = tvSecondsLbl;
    this.tvServiceLbl = tvServiceLbl;
    this.tvServiceSubTotal = tvServiceSubTotal;
    this.tvSignature = tvSignature;
    this.tvSignatureLbl = tvSignatureLbl;
    this.tvStatus = tvStatus;
    this.tvTimesheetLbl = tvTimesheetLbl;
    this.tvTotalPayments = tvTotalPayments;
    this.tvVanPartsLbl = tvVanPartsLbl;
    this.txtsighead = txtsighead;
  }

  /**
   * Returns RelativeLayout instead of the View that the ViewBinding interface declares. This is a
   * covariant narrowing, so callers get the layout class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate(inflater, null, false). With no parent, LayoutInflater has nothing to
   * build layout params from, so the root's own layout_ attributes are not applied until a caller
   * adds the view to a container.
   */
  @NonNull
  public static EditJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true. When attachToParent is
   * false, parent may be null, or it may be given only so the root gets layout params of the
   * parent's type.
   */
  @NonNull
  public static EditJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater.inflate returns the parent instead
    // of the inflated view when it attaches, and bind needs the layout's own root. Passing parent
    // still lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.edit_job, parent, false);
    // Attaching is done by hand after inflation, which adds the root as the parent's last child.
    // If parent is null while attachToParent is true, addView is called on null and throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here if the layout lacks a required id. With attachToParent true, the
    // root has already been added to parent at that point, and the exception reaches the caller.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and which holds these ids somewhere
   * beneath it, including a tree inflated elsewhere. Each lookup searches the root's children and
   * their descendants, not the root view itself.
   */
  @NonNull
  public static EditJobBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // A labeled block. Each break missingId jumps past the block with id still holding the id that
    // failed. The success path returns from inside the block, so the code after it runs only on
    // failure. The String local declared later is also called missingId, but Java keeps labels and
    // variables in separate namespaces, so the two names do not clash.
    missingId: {
      // id is set before each lookup so that, if the lookup fails, it names the view just searched
      // for. The resource name in the exception therefore always matches the failing lookup.
      id = R.id.TvElapsedLbl;
      // findChildViewById is generic, and assigning its result to a TextView adds a cast. If a
      // view of some other class carries this id, this line throws a ClassCastException instead of
      // returning null.
      TextView TvElapsedLbl = ViewBindings.findChildViewById(rootView, id);
      // The checks run in declaration order, so when several ids are missing only the first is
      // reported. For example, if both btnCall and submit_btn are absent, the exception names
      // btnCall, because its lookup comes first and submit_btn is never searched.
      if (TvElapsedLbl == null) {
        break missingId;
      }

      // If the same id occurs more than once beneath the root, the lookup returns the first match
      // it reaches, walking the root's children in order and searching each child's subtree
      // depth-first.
      id = R.id.bottomSheetBg;
      View bottomSheetBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBg == null) {
        break missingId;
      }

      id = R.id.btnCall;
      AppCompatButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      AppCompatButton btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      AppCompatButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnPreviewAndSend;
      AppCompatButton btnPreviewAndSend = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewAndSend == null) {
        break missingId;
      }

      id = R.id.cardAttachment;
      CardView cardAttachment = ViewBindings.findChildViewById(rootView, id);
      if (cardAttachment == null) {
        break missingId;
      }

      id = R.id.cardCheckList;
      CardView cardCheckList = ViewBindings.findChildViewById(rootView, id);
      if (cardCheckList == null) {
        break missingId;
      }

      id = R.id.cardCompletion;
      CardView cardCompletion = ViewBindings.findChildViewById(rootView, id);
      if (cardCompletion == null) {
        break missingId;
      }

      id = R.id.cardGenerateInvoice;
      CardView cardGenerateInvoice = ViewBindings.findChildViewById(rootView, id);
      if (cardGenerateInvoice == null) {
        break missingId;
      }

      id = R.id.cardGenerateQuote;
      CardView cardGenerateQuote = ViewBindings.findChildViewById(rootView, id);
      if (cardGenerateQuote == null) {
        break missingId;
      }

      id = R.id.cardMaintenanceCode;
      CardView cardMaintenanceCode = ViewBindings.findChildViewById(rootView, id);
      if (cardMaintenanceCode == null) {
        break missingId;
      }

      id = R.id.cardPartRequest;
      CardView cardPartRequest = ViewBindings.findChildViewById(rootView, id);
      if (cardPartRequest == null) {
        break missingId;
      }

      id = R.id.cardPayments;
      CardView cardPayments = ViewBindings.findChildViewById(rootView, id);
      if (cardPayments == null) {
        break missingId;
      }

      id = R.id.cardPreviewSendInvoice;
      CardView cardPreviewSendInvoice = ViewBindings.findChildViewById(rootView, id);
      if (cardPreviewSendInvoice == null) {
        break missingId;
      }

      id = R.id.cardPreviewSendQuote;
      CardView cardPreviewSendQuote = ViewBindings.findChildViewById(rootView, id);
      if (cardPreviewSendQuote == null) {
        break missingId;
      }

      id = R.id.cardReschedule;
      CardView cardReschedule = ViewBindings.findChildViewById(rootView, id);
      if (cardReschedule == null) {
        break missingId;
      }

      id = R.id.cardSignature;
      CardView cardSignature = ViewBindings.findChildViewById(rootView, id);
      if (cardSignature == null) {
        break missingId;
      }

      id = R.id.cardTimesheet;
      CardView cardTimesheet = ViewBindings.findChildViewById(rootView, id);
      if (cardTimesheet == null) {
        break missingId;
      }

      id = R.id.cardVanParts;
      CardView cardVanParts = ViewBindings.findChildViewById(rootView, id);
      if (cardVanParts == null) {
        break missingId;
      }

      // The cast to AppCompatCheckBox means that a plain CheckBox with this id would fail here
      // with a ClassCastException.
      id = R.id.checkBoxComplete;
      AppCompatCheckBox checkBoxComplete = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxComplete == null) {
        break missingId;
      }

      // The id is client_name, while the local variable and the field use the camel-case name. The
      // error message would show client_name.
      id = R.id.client_name;
      TextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.contactPerson;
      TextView contactPerson = ViewBindings.findChildViewById(rootView, id);
      if (contactPerson == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.etCompletionNote;
      EditText etCompletionNote = ViewBindings.findChildViewById(rootView, id);
      if (etCompletionNote == null) {
        break missingId;
      }

      // A Group is looked up like any view, since it is a View subclass placed in the hierarchy.
      // Its absence stops binding just as a missing visible view would.
      id = R.id.groupCompletion;
      Group groupCompletion = ViewBindings.findChildViewById(rootView, id);
      if (groupCompletion == null) {
        break missingId;
      }

      id = R.id.imgCompletionSign;
      AppCompatImageView imgCompletionSign = ViewBindings.findChildViewById(rootView, id);
      if (imgCompletionSign == null) {
        break missingId;
      }

      id = R.id.ivAttachments;
      AppCompatImageView ivAttachments = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachments == null) {
        break missingId;
      }

      id = R.id.ivDirections;
      AppCompatImageView ivDirections = ViewBindings.findChildViewById(rootView, id);
      if (ivDirections == null) {
        break missingId;
      }

      id = R.id.ivEditDesc;
      AppCompatImageView ivEditDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDesc == null) {
        break missingId;
      }

      id = R.id.ivEditDiagnosticNote;
      AppCompatImageView ivEditDiagnosticNote = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDiagnosticNote == null) {
        break missingId;
      }

      id = R.id.ivEditParts;
      AppCompatImageView ivEditParts = ViewBindings.findChildViewById(rootView, id);
      if (ivEditParts == null) {
        break missingId;
      }

      id = R.id.ivEditProducts;
      AppCompatImageView ivEditProducts = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProducts == null) {
        break missingId;
      }

      id = R.id.ivEditService;
      AppCompatImageView ivEditService = ViewBindings.findChildViewById(rootView, id);
      if (ivEditService == null) {
        break missingId;
      }

      id = R.id.ivMaintenanceCode;
      AppCompatImageView ivMaintenanceCode = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintenanceCode == null) {
        break missingId;
      }

      id = R.id.ivPartReq;
      AppCompatImageView ivPartReq = ViewBindings.findChildViewById(rootView, id);
      if (ivPartReq == null) {
        break missingId;
      }

      id = R.id.ivPayment;
      AppCompatImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.ivReschedule;
      AppCompatImageView ivReschedule = ViewBindings.findChildViewById(rootView, id);
      if (ivReschedule == null) {
        break missingId;
      }

      id = R.id.ivSignature;
      AppCompatImageView ivSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.ivTimeLogs;
      AppCompatImageView ivTimeLogs = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLogs == null) {
        break missingId;
      }

      id = R.id.ivTimesheet;
      AppCompatImageView ivTimesheet = ViewBindings.findChildViewById(rootView, id);
      if (ivTimesheet == null) {
        break missingId;
      }

      id = R.id.ivVanParts;
      AppCompatImageView ivVanParts = ViewBindings.findChildViewById(rootView, id);
      if (ivVanParts == null) {
        break missingId;
      }

      // One of the underscored ids. A layout that defines this id as jobAddress instead would fail
      // here, because R.id.job_address would not be found beneath the root.
      id = R.id.job_address;
      TextView jobAddress = ViewBindings.findChildViewById(rootView, id);
      if (jobAddress == null) {
        break missingId;
      }

      id = R.id.job_dateTime;
      TextView jobDateTime = ViewBindings.findChildViewById(rootView, id);
      if (jobDateTime == null) {
        break missingId;
      }

      id = R.id.job_description;
      TextView jobDescription = ViewBindings.findChildViewById(rootView, id);
      if (jobDescription == null) {
        break missingId;
      }

      id = R.id.job_description_head;
      TextView jobDescriptionHead = ViewBindings.findChildViewById(rootView, id);
      if (jobDescriptionHead == null) {
        break missingId;
      }

      // The id is taken as spelled. Renaming it in the layout without renaming it here would make
      // this lookup return null, and the error would name job_tittle.
      id = R.id.job_tittle;
      TextView jobTittle = ViewBindings.findChildViewById(rootView, id);
      if (jobTittle == null) {
        break missingId;
      }

      id = R.id.linLaySubmit;
      LinearLayout linLaySubmit = ViewBindings.findChildViewById(rootView, id);
      if (linLaySubmit == null) {
        break missingId;
      }

      id = R.id.mProductTxt;
      TextView mProductTxt = ViewBindings.findChildViewById(rootView, id);
      if (mProductTxt == null) {
        break missingId;
      }

      // Filled from part_txt. A missing view here is reported only after every card, image and job
      // field above has been found.
      id = R.id.part_txt;
      TextView partTxt = ViewBindings.findChildViewById(rootView, id);
      if (partTxt == null) {
        break missingId;
      }

      // The RecyclerViews are searched consecutively. If the layout loses one of them, the error
      // names the first missing one in the order attachments, parts, products, services,
      // signature.
      id = R.id.recyAttachments;
      RecyclerView recyAttachments = ViewBindings.findChildViewById(rootView, id);
      if (recyAttachments == null) {
        break missingId;
      }

      id = R.id.recyParts;
      RecyclerView recyParts = ViewBindings.findChildViewById(rootView, id);
      if (recyParts == null) {
        break missingId;
      }

      id = R.id.recyProducts;
      RecyclerView recyProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyProducts == null) {
        break missingId;
      }

      id = R.id.recyServices;
      RecyclerView recyServices = ViewBindings.findChildViewById(rootView, id);
      if (recyServices == null) {
        break missingId;
      }

      id = R.id.recySignature;
      RecyclerView recySignature = ViewBindings.findChildViewById(rootView, id);
      if (recySignature == null) {
        break missingId;
      }

      // Found beneath the root like every other view. If the scroll view wraps the other views,
      // they are found through it, because the search covers the whole subtree.
      id = R.id.scrollView1;
      NestedScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      // Filled from service_txt.
      id = R.id.service_txt;
      TextView serviceTxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceTxt == null) {
        break missingId;
      }

      // Filled from sign1_btn and cast to Button. An AppCompatButton with this id also passes,
      // since it extends Button.
      id = R.id.sign1_btn;
      Button sign1Btn = ViewBindings.findChildViewById(rootView, id);
      if (sign1Btn == null) {
        break missingId;
      }

      // Filled from submit_btn.
      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tvAttachmentLbl;
      TextView tvAttachmentLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentLbl == null) {
        break missingId;
      }

      id = R.id.tvCompleteSubText;
      TextView tvCompleteSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteSubText == null) {
        break missingId;
      }

      id = R.id.tvCompletionLbl;
      TextView tvCompletionLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionLbl == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDaysLbl;
      TextView tvDaysLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLbl == null) {
        break missingId;
      }

      id = R.id.tvDiagnosticNote;
      TextView tvDiagnosticNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosticNote == null) {
        break missingId;
      }

      id = R.id.tvDiagnosticNoteLbl;
      TextView tvDiagnosticNoteLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosticNoteLbl == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvHoursLbl;
      TextView tvHoursLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursLbl == null) {
        break missingId;
      }

      id = R.id.tvMaintenanceLbl;
      TextView tvMaintenanceLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceLbl == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvMinutesLbl;
      TextView tvMinutesLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesLbl == null) {
        break missingId;
      }

      id = R.id.tvPartLbl;
      TextView tvPartLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvPartLbl == null) {
        break missingId;
      }

      id = R.id.tvPartReqLbl;
      TextView tvPartReqLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvPartReqLbl == null) {
        break missingId;
      }

      id = R.id.tvPartSubTotal;
      TextView tvPartSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPartSubTotal == null) {
        break missingId;
      }

      id = R.id.tvPaymentsLbl;
      TextView tvPaymentsLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentsLbl == null) {
        break missingId;
      }

      id = R.id.tvProductLbl;
      TextView tvProductLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLbl == null) {
        break missingId;
      }

      id = R.id.tvRescheduleLbl;
      TextView tvRescheduleLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvRescheduleLbl == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tvSecondsLbl;
      TextView tvSecondsLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondsLbl == null) {
        break missingId;
      }

      id = R.id.tvServiceLbl;
      TextView tvServiceLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceLbl == null) {
        break missingId;
      }

      id = R.id.tvServiceSubTotal;
      TextView tvServiceSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceSubTotal == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tvSignatureLbl;
      TextView tvSignatureLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureLbl == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTimesheetLbl;
      TextView tvTimesheetLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesheetLbl == null) {
        break missingId;
      }

      id = R.id.tvTotalPayments;
      TextView tvTotalPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayments == null) {
        break missingId;
      }

      id = R.id.tvVanPartsLbl;
      TextView tvVanPartsLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvVanPartsLbl == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means that every id from TvElapsedLbl through
      // txtsighead resolved to a non-null view of its declared class.
      id = R.id.txtsighead;
      TextView txtsighead = ViewBindings.findChildViewById(rootView, id);
      if (txtsighead == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after all lookups. A
      // non-RelativeLayout root with a missing child therefore reports the missing child, while
      // one with all children present fails with a ClassCastException.
      return new EditJobBinding((RelativeLayout) rootView, TvElapsedLbl, bottomSheetBg, btnCall,
          btnHistory, btnMessage, btnPreviewAndSend, cardAttachment, cardCheckList, cardCompletion,
          cardGenerateInvoice, cardGenerateQuote, cardMaintenanceCode, cardPartRequest, cardPayments,
          cardPreviewSendInvoice, cardPreviewSendQuote, cardReschedule, cardSignature, cardTimesheet,
          cardVanParts, checkBoxComplete, clientName, contactPerson, divider2, divider3, divider4,
          divider5, etCompletionNote, groupCompletion, imgCompletionSign, ivAttachments,
          ivDirections, ivEditDesc, ivEditDiagnosticNote, ivEditParts, ivEditProducts,
          ivEditService, ivMaintenanceCode, ivPartReq, ivPayment, ivReschedule, ivSignature,
          ivTimeLogs, ivTimesheet, ivVanParts, jobAddress, jobDateTime, jobDescription,
          jobDescriptionHead, jobTittle, linLaySubmit, mProductTxt, partTxt, recyAttachments,
          recyParts, recyProducts, recyServices, recySignature, scrollView1, serviceTxt, sign1Btn,
          submitBtn, tvAttachmentLbl, tvCompleteSubText, tvCompletionLbl, tvDays, tvDaysLbl,
          tvDiagnosticNote, tvDiagnosticNoteLbl, tvGrandTotal, tvHours, tvHoursLbl, tvMaintenanceLbl,
          tvMinutes, tvMinutesLbl, tvPartLbl, tvPartReqLbl, tvPartSubTotal, tvPaymentsLbl,
          tvProductLbl, tvRescheduleLbl, tvSeconds, tvSecondsLbl, tvServiceLbl, tvServiceSubTotal,
          tvSignature, tvSignatureLbl, tvStatus, tvTimesheetLbl, tvTotalPayments, tvVanPartsLbl,
          txtsighead);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so a
    // missing btnCall produces a name ending in :id/btnCall. It throws Resources.NotFoundException
    // if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with a message instead of returning null, which keeps
    // bind's non-null return contract. getResourceName never returns null, so concat always has an
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
