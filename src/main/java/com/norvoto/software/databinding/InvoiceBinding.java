/*
 * Wraps the inflated invoice layout so callers reach its widgets through typed final fields
 * instead of repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes an already inflated tree to bind directly. bind looks up
 * each id under the root and stops at the first absent view whose field is @NonNull, throwing with
 * that id's resource name. Otherwise it passes every result to the private constructor. After
 * construction the object only holds references: no field is ever reassigned, and getRoot hands
 * back the root ScrollView.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.norvoto.software.R;

public final class InvoiceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts whatever view it receives to ScrollView,
   * so the layout's top element must be a ScrollView or binding fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @Nullable
  public final TextView balanceDueTxt;

  @Nullable
  public final TextView des;

  @Nullable
  public final Spinner discountDrop;

  @Nullable
  public final TextView discountTxt;

  @Nullable
  public final BootstrapEditText inAmount;

  /**
   * Required: bind throws if in_choose_parts is absent, so this field is never null on a
   * constructed binding.
   */
  @NonNull
  public final Button inChooseParts;

  @Nullable
  public final Button inChooseService;

  @Nullable
  public final BootstrapEditText inCrewCost;

  @Nullable
  public final BootstrapEditText inDate;

  /**
   * Declared as plain View, so only View methods are reachable without a cast, and any widget
   * class carrying this id passes the lookup.
   */
  @NonNull
  public final View inDescription;

  @NonNull
  public final BootstrapEditText inDiscount;

  @Nullable
  public final BootstrapEditText inDiscountChange;

  @Nullable
  public final TextView inDueAmount;

  @NonNull
  public final Button inGenrateInvoice;

  @Nullable
  public final BootstrapEditText inItemDiscount;

  @NonNull
  public final TextView inJobid;

  @NonNull
  public final BootstrapEditText inLabor;

  @Nullable
  public final Button inLaborBtn;

  @Nullable
  public final TextView inLaborDetail;

  @Nullable
  public final TextView inLaborDetailDefault;

  @Nullable
  public final BootstrapEditText inMisc;

  @Nullable
  public final BootstrapEditText inNotes;

  @NonNull
  public final BootstrapEditText inParts;

  @NonNull
  public final TextView inPartsDetail;

  @Nullable
  public final Spinner inPayment;

  @Nullable
  public final TextView inPaymentDetail;

  @Nullable
  public final Button inPayments;

  @Nullable
  public final BootstrapEditText inProjectId;

  @NonNull
  public final BootstrapEditText inSalsetax;

  @Nullable
  public final TextView inServiceDetail;

  @Nullable
  public final BootstrapEditText inServices;

  @NonNull
  public final BootstrapEditText inServicetax;

  @Nullable
  public final BootstrapEditText inSign;

  @Nullable
  public final BootstrapEditText inTaxvat;

  @Nullable
  public final BootstrapEditText inTechnicianCost;

  @NonNull
  public final TextView inTotal;

  @Nullable
  public final TextView inTotalTax;

  @Nullable
  public final BootstrapEditText inWorkOrdered;

  @Nullable
  public final TextView invoiceDatetxt;

  @Nullable
  public final LinearLayout linLayoutDiscount;

  @Nullable
  public final TextView notes;

  @Nullable
  public final TextView oldformatdate;

  @Nullable
  public final TextView paymentTerms;

  @Nullable
  public final TextView paymentTxt;

  @Nullable
  public final TextView paymentsTxt;

  @Nullable
  public final TextView projectIdTxt;

  @Nullable
  public final RelativeLayout relLayoutTax;

  @Nullable
  public final TextView sign;

  @Nullable
  public final TextView spinnerTaxText;

  /**
   * Of the t-prefixed TextViews, only t1, t2, t3, t7, t9 and t10 are required; the rest of that
   * group may be null.
   */
  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t10;

  @Nullable
  public final TextView t11;

  @Nullable
  public final TextView t1l;

  @Nullable
  public final TextView t1p;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @Nullable
  public final TextView t3st;

  @Nullable
  public final TextView t4;

  @Nullable
  public final TextView t5;

  @Nullable
  public final TextView t6;

  @NonNull
  public final TextView t7;

  @Nullable
  public final TextView t8;

  @NonNull
  public final TextView t9;

  @Nullable
  public final TextView t9sp;

  @Nullable
  public final Spinner taxSpinnerDropDown;

  @Nullable
  public final TextView taxVat;

  @Nullable
  public final TextView work;

  /**
   * Only copies references; it performs no checks and relies on bind having rejected missing
   * required views. The long positional list must match the order bind passes its locals, because
   * swapping two arguments of the same type would still compile and silently cross two fields.
   */
  private InvoiceBinding(@NonNull ScrollView rootView, @Nullable TextView balanceDueTxt,
      @Nullable TextView des, @Nullable Spinner discountDrop, @Nullable TextView discountTxt,
      @Nullable BootstrapEditText inAmount, @NonNull Button inChooseParts,
      @Nullable Button inChooseService, @Nullable BootstrapEditText inCrewCost,
      @Nullable BootstrapEditText inDate, @NonNull View inDescription,
      @NonNull BootstrapEditText inDiscount, @Nullable BootstrapEditText inDiscountChange,
      @Nullable TextView inDueAmount, @NonNull Button inGenrateInvoice,
      @Nullable BootstrapEditText inItemDiscount, @NonNull TextView inJobid,
      @NonNull BootstrapEditText inLabor, @Nullable Button inLaborBtn,
      @Nullable TextView inLaborDetail, @Nullable TextView inLaborDetailDefault,
      @Nullable BootstrapEditText inMisc, @Nullable BootstrapEditText inNotes,
      @NonNull BootstrapEditText inParts, @NonNull TextView inPartsDetail, @Nullable Spinner inPayment,
      @Nullable TextView inPaymentDetail, @Nullable Button inPayments,
      @Nullable BootstrapEditText inProjectId, @NonNull BootstrapEditText inSalsetax,
      @Nullable TextView inServiceDetail, @Nullable BootstrapEditText inServices,
      @NonNull BootstrapEditText inServicetax, @Nullable BootstrapEditText inSign,
      @Nullable BootstrapEditText inTaxvat, @Nullable BootstrapEditText inTechnicianCost,
      @NonNull TextView inTotal, @Nullable TextView inTotalTax,
      @Nullable BootstrapEditText inWorkOrdered, @Nullable TextView invoiceDatetxt,
      @Nullable LinearLayout linLayoutDiscount, @Nullable TextView notes,
      @Nullable TextView oldformatdate, @Nullable TextView paymentTerms, @Nullable TextView paymentTxt,
      @Nullable TextView paymentsTxt, @Nullable TextView projectIdTxt,
      @Nullable RelativeLayout relLayoutTax, @Nullable TextView sign,
      @Nullable TextView spinnerTaxText, @NonNull TextView t1, @NonNull TextView t10,
      @Nullable TextView t11, @Nullable TextView t1l, @Nullable TextView t1p, @NonNull TextView t2,
      @NonNull TextView t3, @Nullable TextView t3st, @Nullable TextView t4, @Nullable TextView t5,
      @Nullable TextView t6, @NonNull TextView t7, @Nullable TextView t8, @NonNull TextView t9,
      @Nullable TextView t9sp, @Nullable Spinner taxSpinnerDropDown, @Nullable TextView taxVat,
      @Nullable TextView work) {
    this.rootView = rootView;
    this.balanceDueTxt = balanceDueTxt;
    this.des = des;
    this.discountDrop = discountDrop;
    this.discountTxt = discountTxt;
    this.inAmount = inAmount;
    this.inChooseParts = inChooseParts;
    this.inChooseService = inChooseService;
    this.inCrewCost = inCrewCost;
    this.inDate = inDate;
    this.inDescription = inDescription;
    this.inDiscount = inDiscount;
    this.inDiscountChange = inDiscountChange;
    this.inDueAmount = inDueAmount;
    this.inGenrateInvoice = inGenrateInvoice;
    this.inItemDiscount = inItemDiscount;
    this.inJobid = inJobid;
    this.inLabor = inLabor;
    this.inLaborBtn = inLaborBtn;
    this.inLaborDetail = inLaborDetail;
    this.inLaborDetailDefault = inLaborDetailDefault;
    this.inMisc = inMisc;
    this.inNotes = inNotes;
    this.inParts = inParts;
    this.inPartsDetail = inPartsDetail;
    this.inPayment = inPayment;
    this.inPaymentDetail = inPaymentDetail;
    this.inPayments = inPayments;
    this.inProjectId = inProjectId;
    this.inSalsetax = inSalsetax;
    this.inServiceDetail = inServiceDetail;
    this.inServices = inServices;
    this.inServicetax = inServicetax;
    this.inSign = inSign;
    this.inTaxvat = inTaxvat;
    this.inTechnicianCost = inTechnicianCost;
    this.inTotal = inTotal;
    this.inTotalTax = inTotalTax;
    this.inWorkOrdered = inWorkOrdered;
    this.invoiceDatetxt = invoiceDatetxt;
    this.linLayoutDiscount = linLayoutDiscount;
    this.notes = notes;
    this.oldformatdate = oldformatdate;
    this.paymentTerms = paymentTerms;
    this.paymentTxt = paymentTxt;
    this.paymentsTxt = paymentsTxt;
    this.projectIdTxt = projectIdTxt;
    this.relLayoutTax = relLayoutTax;
    this.sign = sign;
    this.spinnerTaxText = spinnerTaxText;
    this.t1 = t1;
    this.t10 = t10;
    this.t11 = t11;
    this.t1l = t1l;
    this.t1p = t1p;
    this.t2 = t2;
    this.t3 = t3;
    this.t3st = t3st;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.t8 = t8;
    this.t9 = t9;
    this.t9sp = t9sp;
    this.taxSpinnerDropDown = taxSpinnerDropDown;
    this.taxVat = taxVat;
    this.work = work;
  }

  /**
   * Returns the same view bind received, typed as ScrollView instead of View, so callers need no
   * cast to use scrolling methods.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is attached
   * nowhere; the caller must add it to a window or view itself.
   */
  @NonNull
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent the inflater uses it only to build the root's LayoutParams. Attaching
   * happens separately and only when attachToParent is true.
   */
  @NonNull
  public static InvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which bind then casts to ScrollView.
    View root = inflater.inflate(R.layout.invoice, parent, false);
    if (attachToParent) {
      // parent is used without a null check, so passing attachToParent as true requires a non-null
      // parent or a NullPointerException follows.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ScrollView and that contains the required ids, whether it
   * came from inflate or was set up elsewhere.
   */
  @NonNull
  public static InvoiceBinding bind(@NonNull View rootView) {
    // Only some views are required; the others may be absent and stay null.
    int id;
    // Labeled block: a missing required view breaks out to the throw below, and reaching the
    // return inside means every required lookup succeeded.
    missingId: {
      // Each step assigns id before its lookup, so after a break id still names the view that was
      // missing.
      id = R.id.balance_due_txt;
      // Optional lookup: a null result is kept as is and handed to the constructor unchecked.
      TextView balanceDueTxt = ViewBindings.findChildViewById(rootView, id);

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);

      id = R.id.discount_drop;
      Spinner discountDrop = ViewBindings.findChildViewById(rootView, id);

      id = R.id.discount_txt;
      TextView discountTxt = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_amount;
      // The generic lookup is cast to the declared type at this assignment. A view with the right
      // id but an incompatible class therefore throws ClassCastException instead of yielding null.
      BootstrapEditText inAmount = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_choose_parts;
      Button inChooseParts = ViewBindings.findChildViewById(rootView, id);
      // First required check. Lookups run in written order, so if both in_choose_parts and
      // in_labor are missing, the error names in_choose_parts; in_labor is reported only after
      // that view is present.
      if (inChooseParts == null) {
        break missingId;
      }

      id = R.id.in_choose_service;
      Button inChooseService = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_crew_cost;
      BootstrapEditText inCrewCost = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_date;
      BootstrapEditText inDate = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_description;
      // Looked up as View, so this check fails only when the id is absent, never because of the
      // widget's class.
      View inDescription = ViewBindings.findChildViewById(rootView, id);
      if (inDescription == null) {
        break missingId;
      }

      id = R.id.in_discount;
      BootstrapEditText inDiscount = ViewBindings.findChildViewById(rootView, id);
      if (inDiscount == null) {
        break missingId;
      }

      id = R.id.in_discount_change;
      BootstrapEditText inDiscountChange = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_due_amount;
      TextView inDueAmount = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_genrate_invoice;
      Button inGenrateInvoice = ViewBindings.findChildViewById(rootView, id);
      if (inGenrateInvoice == null) {
        break missingId;
      }

      id = R.id.in_item_discount;
      BootstrapEditText inItemDiscount = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_jobid;
      TextView inJobid = ViewBindings.findChildViewById(rootView, id);
      if (inJobid == null) {
        break missingId;
      }

      id = R.id.in_labor;
      BootstrapEditText inLabor = ViewBindings.findChildViewById(rootView, id);
      if (inLabor == null) {
        break missingId;
      }

      id = R.id.in_labor_btn;
      Button inLaborBtn = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_labor_detail;
      TextView inLaborDetail = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_labor_detail_default;
      TextView inLaborDetailDefault = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_misc;
      BootstrapEditText inMisc = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_notes;
      BootstrapEditText inNotes = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_parts;
      BootstrapEditText inParts = ViewBindings.findChildViewById(rootView, id);
      if (inParts == null) {
        break missingId;
      }

      id = R.id.in_parts_detail;
      TextView inPartsDetail = ViewBindings.findChildViewById(rootView, id);
      if (inPartsDetail == null) {
        break missingId;
      }

      id = R.id.in_payment;
      Spinner inPayment = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_payment_detail;
      TextView inPaymentDetail = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_payments;
      Button inPayments = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_project_id;
      BootstrapEditText inProjectId = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_salsetax;
      // Required in the same way as in_servicetax further down; a null from either ends binding
      // before any later lookup runs.
      BootstrapEditText inSalsetax = ViewBindings.findChildViewById(rootView, id);
      if (inSalsetax == null) {
        break missingId;
      }

      id = R.id.in_service_detail;
      TextView inServiceDetail = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_services;
      BootstrapEditText inServices = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_servicetax;
      BootstrapEditText inServicetax = ViewBindings.findChildViewById(rootView, id);
      if (inServicetax == null) {
        break missingId;
      }

      id = R.id.in_sign;
      BootstrapEditText inSign = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_taxvat;
      BootstrapEditText inTaxvat = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_technician_cost;
      BootstrapEditText inTechnicianCost = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_total;
      TextView inTotal = ViewBindings.findChildViewById(rootView, id);
      if (inTotal == null) {
        break missingId;
      }

      id = R.id.in_total_tax;
      TextView inTotalTax = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_work_ordered;
      BootstrapEditText inWorkOrdered = ViewBindings.findChildViewById(rootView, id);

      id = R.id.invoice_datetxt;
      TextView invoiceDatetxt = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linLayoutDiscount;
      LinearLayout linLayoutDiscount = ViewBindings.findChildViewById(rootView, id);

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);

      id = R.id.oldformatdate;
      TextView oldformatdate = ViewBindings.findChildViewById(rootView, id);

      id = R.id.payment_terms;
      TextView paymentTerms = ViewBindings.findChildViewById(rootView, id);

      id = R.id.payment_txt;
      TextView paymentTxt = ViewBindings.findChildViewById(rootView, id);

      id = R.id.payments_txt;
      TextView paymentsTxt = ViewBindings.findChildViewById(rootView, id);

      id = R.id.project_id_txt;
      TextView projectIdTxt = ViewBindings.findChildViewById(rootView, id);

      id = R.id.relLayoutTax;
      RelativeLayout relLayoutTax = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);

      id = R.id.spinner_tax_text;
      TextView spinnerTaxText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.t1;
      // Lookups follow the ids in lexicographic order, so t10 and t11 are fetched before t1l and
      // t2. Required and optional checks are interleaved by name, not grouped by whether they are
      // required.
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t10;
      TextView t10 = ViewBindings.findChildViewById(rootView, id);
      if (t10 == null) {
        break missingId;
      }

      id = R.id.t11;
      TextView t11 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.t1l;
      TextView t1l = ViewBindings.findChildViewById(rootView, id);

      id = R.id.t1p;
      TextView t1p = ViewBindings.findChildViewById(rootView, id);

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t3st;
      TextView t3st = ViewBindings.findChildViewById(rootView, id);

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.t6;
      TextView t6 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.t7;
      TextView t7 = ViewBindings.findChildViewById(rootView, id);
      if (t7 == null) {
        break missingId;
      }

      id = R.id.t8;
      TextView t8 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.t9;
      TextView t9 = ViewBindings.findChildViewById(rootView, id);
      if (t9 == null) {
        break missingId;
      }

      id = R.id.t9sp;
      TextView t9sp = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tax_spinner_drop_down;
      Spinner taxSpinnerDropDown = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tax_vat;
      TextView taxVat = ViewBindings.findChildViewById(rootView, id);

      id = R.id.work;
      // Last optional lookup; if no required view was missing, control falls through to
      // construction.
      TextView work = ViewBindings.findChildViewById(rootView, id);

      // Reached only when every required lookup returned non-null. The root cast happens only
      // here, so a root that is not a ScrollView fails after all lookups have already run.
      return new InvoiceBinding((ScrollView) rootView, balanceDueTxt, des, discountDrop, discountTxt,
          inAmount, inChooseParts, inChooseService, inCrewCost, inDate, inDescription, inDiscount,
          inDiscountChange, inDueAmount, inGenrateInvoice, inItemDiscount, inJobid, inLabor,
          inLaborBtn, inLaborDetail, inLaborDetailDefault, inMisc, inNotes, inParts, inPartsDetail,
          inPayment, inPaymentDetail, inPayments, inProjectId, inSalsetax, inServiceDetail,
          inServices, inServicetax, inSign, inTaxvat, inTechnicianCost, inTotal, inTotalTax,
          inWorkOrdered, invoiceDatetxt, linLayoutDiscount, notes, oldformatdate, paymentTerms,
          paymentTxt, paymentsTxt, projectIdTxt, relLayoutTax, sign, spinnerTaxText, t1, t10, t11,
          t1l, t1p, t2, t3, t3st, t4, t5, t6, t7, t8, t9, t9sp, taxSpinnerDropDown, taxVat, work);
    }
    // Runs only after a break. getResourceName turns the saved numeric id into its full
    // package:id/name form, for example one ending in id/in_labor, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing null was dereferenced; it marks a bound
    // tree that lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
