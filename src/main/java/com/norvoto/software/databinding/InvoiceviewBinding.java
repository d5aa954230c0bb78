/*
 * Wraps one inflated invoice layout and keeps typed references to its views, so callers can reach
 * them without repeated lookups. Callers either use one of the two inflate methods, which build
 * the tree from R.layout.invoiceview and then hand its root to bind, or call bind directly on a
 * tree they already have. bind looks up each required view under the root and stops at the first
 * absent one, throwing with that id's resource name. If every lookup succeeds, it passes the found
 * views to the private constructor, which stores them in final fields, and getRoot returns the
 * root for placing on a screen.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

/**
 * Immutable after construction. Every field is final and assigned once in the private constructor,
 * whose only caller here is bind, so an instance exists only when every required view was found
 * under the root.
 */
public final class InvoiceviewBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind casts the view it was given to
   * ScrollView before storing it, so a root of another type ends in a ClassCastException instead
   * of an instance.
   */
  @NonNull

  private final ScrollView rootView;

  /**
   * Each public field is named after its layout id in camel case, so this one holds the TextView
   * found under R.id.client_account_no. bind shows the id for every field, which lets you trace
   * any field back to its view in the layout.
   */
  @NonNull
  public final TextView clientAccountNo;

  /**
   * The RelativeLayout fields are found by id just like the TextViews. A caller can hide or show
   * one as a whole through the standard View visibility calls, which also apply to everything
   * drawn inside it.
   */
  @NonNull
  public final RelativeLayout clientAccountRelative;

  @NonNull
  public final RelativeLayout clientAddressRelative;

  @NonNull
  public final TextView clientAddressTxt;

  @NonNull
  public final RelativeLayout crewRelative;

  @NonNull
  public final RelativeLayout discountRelative;

  @NonNull
  public final RelativeLayout grandTotalRelative;

  @NonNull
  public final TextView grandTotalTxt;

  @NonNull
  public final TextView inChoosePartsview;

  @NonNull
  public final TextView inClientAccountTxt;

  @NonNull
  public final TextView inClientAddressTxt;

  @NonNull
  public final TextView inCrewCostview;

  @NonNull
  public final TextView inDescriptionview;

  @NonNull
  public final TextView inDiscountview;

  @NonNull
  public final TextView inGrandTotalTxt;

  /**
   * Field names keep their ids' word order but not their case. This one comes from
   * R.id.in_Invoice_date_txt, with its capital I, so searching the layout for the field name's
   * spelling alone can miss the id.
   */
  @NonNull
  public final TextView inInvoiceDateTxt;

  @NonNull
  public final TextView inInvoiceNoTxt;

  @NonNull
  public final TextView inJobidview;

  @NonNull
  public final TextView inLaborDescriptionTxt;

  @NonNull
  public final TextView inLaborTotalTxt;

  @NonNull
  public final TextView inLaborview;

  @NonNull
  public final TextView inMiscview;

  @NonNull
  public final TextView inPartDescriptionTxt;

  @NonNull
  public final TextView inPartTotalTxt;

  @NonNull
  public final TextView inPartsview;

  @NonNull
  public final TextView inPaymentTermsTxt;

  @NonNull
  public final TextView inProjectIdTxt;

  @NonNull
  public final TextView inPurchaseOrderTxt;

  @NonNull
  public final TextView inSalsetaxview;

  @NonNull
  public final TextView inServiceDescriptionTxt;

  @NonNull
  public final TextView inServiceTotalTxt;

  @NonNull
  public final TextView inServicetaxview;

  @NonNull
  public final TextView inTaxVatTxt;

  @NonNull
  public final TextView inTotalTaxTxt;

  @NonNull
  public final TextView inTotalview;

  @NonNull
  public final TextView inWorkOrderTxt;

  /**
   * Fields use only the TextView and RelativeLayout types, plus one LinearLayout and the
   * ScrollView root. Each field's lookup in bind is assigned to a variable of the same type, so a
   * field's declared type and its lookup's variable type must change together.
   */
  @NonNull
  public final RelativeLayout invoiceDateRelative;

  @NonNull
  public final TextView invoiceDateTxt;

  @NonNull
  public final RelativeLayout invoiceNoRelative;

  @NonNull
  public final TextView invoiceNoTxt;

  @NonNull
  public final RelativeLayout laborDescriptionRelative;

  @NonNull
  public final TextView laborDescriptionTxt;

  @NonNull
  public final RelativeLayout laborTotalRelative;

  @NonNull
  public final TextView laborTotalTxt;

  @NonNull
  public final RelativeLayout laborviewRelative;

  /**
   * The only LinearLayout reference. Its lookup in bind is assigned to a LinearLayout variable, so
   * if the view under this id changes to another type in the layout, bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final RelativeLayout miscRelative;

  @NonNull
  public final RelativeLayout oldTotalRelative;

  @NonNull
  public final RelativeLayout partDescriptionRelative;

  @NonNull
  public final TextView partDescritpionTxt;

  @NonNull
  public final RelativeLayout partTotalRelative;

  @NonNull
  public final TextView partTotalTxt;

  @NonNull
  public final RelativeLayout partsOldPriceRelative;

  @NonNull
  public final RelativeLayout partsOldRelative;

  @NonNull
  public final RelativeLayout paymentTermsRelative;

  @NonNull
  public final TextView paymentTermsTxt;

  @NonNull
  public final TextView projectIdNo;

  @NonNull
  public final RelativeLayout projectIdRelative;

  @NonNull
  public final TextView purchaseOrderNo;

  @NonNull
  public final RelativeLayout purchaseOrderRelative;

  @NonNull
  public final RelativeLayout salesTaxOldRealtive;

  @NonNull
  public final RelativeLayout serviceDescriptionRelative;

  @NonNull
  public final TextView serviceDescriptionTxt;

  @NonNull
  public final RelativeLayout serviceOldRelative;

  @NonNull
  public final RelativeLayout serviceTotalRelative;

  @NonNull
  public final TextView serviceTotalTxt;

  /**
   * Fields t1 through t9 and t11 mirror ids of the same names. bind looks them up in the order t1,
   * t11, t2 and onward, so when several are absent the one reported is the first in that order,
   * not the lowest number.
   */
  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t11;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  @NonNull
  public final TextView t9;

  @NonNull
  public final RelativeLayout taxVatRealtive;

  @NonNull
  public final TextView taxVatTxt;

  @NonNull
  public final RelativeLayout totalTaxRelative;

  @NonNull
  public final TextView totalTaxTxt;

  @NonNull
  public final TextView workOrderNo;

  /**
   * Last field. The fields, the constructor parameters, the assignments and the constructor call
   * in bind all list the views in one shared order, and that call passes arguments by position.
   */
  @NonNull
  public final RelativeLayout workOrderRelative;

  /**
   * Stores the views it is given without checking them. Non-null is guaranteed by bind, its only
   * caller here, which also passes the views by position, so a new view needs the same slot in
   * this list, in the assignments and in that call.
   */
  private InvoiceviewBinding(@NonNull ScrollView rootView, @NonNull TextView clientAccountNo,
      @NonNull RelativeLayout clientAccountRelative, @NonNull RelativeLayout clientAddressRelative,
      @NonNull TextView clientAddressTxt, @NonNull RelativeLayout crewRelative,
      @NonNull RelativeLayout discountRelative, @NonNull RelativeLayout grandTotalRelative,
      @NonNull TextView grandTotalTxt, @NonNull TextView inChoosePartsview,
      @NonNull TextView inClientAccountTxt, @NonNull TextView inClientAddressTxt,
      @NonNull TextView inCrewCostview, @NonNull TextView inDescriptionview,
      @NonNull TextView inDiscountview, @NonNull TextView inGrandTotalTxt,
      @NonNull TextView inInvoiceDateTxt, @NonNull TextView inInvoiceNoTxt,
      @NonNull TextView inJobidview, @NonNull TextView inLaborDescriptionTxt,
      @NonNull TextView inLaborTotalTxt, @NonNull TextView inLaborview, @NonNull TextView inMiscview,
      @NonNull TextView inPartDescriptionTxt, @NonNull TextView inPartTotalTxt,
      @NonNull TextView inPartsview, @NonNull TextView inPaymentTermsTxt,
      @NonNull TextView inProjectIdTxt, @NonNull TextView inPurchaseOrderTxt,
      @NonNull TextView inSalsetaxview, @NonNull TextView inServiceDescriptionTxt,
      @NonNull TextView inServiceTotalTxt, @NonNull TextView inServicetaxview,
      @NonNull TextView inTaxVatTxt, @NonNull TextView inTotalTaxTxt, @NonNull TextView inTotalview,
      @NonNull TextView inWorkOrderTxt, @NonNull RelativeLayout invoiceDateRelative,
      @NonNull TextView invoiceDateTxt, @NonNull RelativeLayout invoiceNoRelative,
      @NonNull TextView invoiceNoTxt, @NonNull RelativeLayout laborDescriptionRelative,
      @NonNull TextView laborDescriptionTxt, @NonNull RelativeLayout laborTotalRelative,
      @NonNull TextView laborTotalTxt, @NonNull RelativeLayout laborviewRelative,
      @NonNull LinearLayout linearParent, @NonNull RelativeLayout miscRelative,
      @NonNull RelativeLayout oldTotalRelative, @NonNull RelativeLayout partDescriptionRelative,
      @NonNull TextView partDescritpionTxt, @NonNull RelativeLayout partTotalRelative,
      @NonNull TextView partTotalTxt, @NonNull RelativeLayout partsOldPriceRelative,
      @NonNull RelativeLayout partsOldRelative, @NonNull RelativeLayout paymentTermsRelative,
      @NonNull TextView paymentTermsTxt, @NonNull TextView projectIdNo,
      @NonNull RelativeLayout projectIdRelative, @NonNull TextView purchaseOrderNo,
      @NonNull RelativeLayout purchaseOrderRelative, @NonNull RelativeLayout salesTaxOldRealtive,
      @NonNull RelativeLayout serviceDescriptionRelative, @NonNull TextView serviceDescriptionTxt,
      @NonNull RelativeLayout serviceOldRelative, @NonNull RelativeLayout serviceTotalRelative,
      @NonNull TextView serviceTotalTxt, @NonNull TextView t1, @NonNull TextView t11,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5,
      @NonNull TextView t6, @NonNull TextView t7, @NonNull TextView t9,
      @NonNull RelativeLayout taxVatRealtive, @NonNull TextView taxVatTxt,
      @NonNull RelativeLayout totalTaxRelative, @NonNull TextView totalTaxTxt,
      @NonNull TextView workOrderNo, @NonNull RelativeLayout workOrderRelative) {
    // The root stored here is what getRoot returns. The remaining assignments copy each argument
    // into the field of the same name.
    this.rootView = rootView;
    this.clientAccountNo = clientAccountNo;
    this.clientAccountRelative = clientAccountRelative;
    this.clientAddressRelative = clientAddressRelative;
    this.clientAddressTxt = clientAddressTxt;
    this.crewRelative = crewRelative;
    this.discountRelative = discountRelative;
    this.grandTotalRelative = grandTotalRelative;
    this.grandTotalTxt = grandTotalTxt;
    this.inChoosePartsview = inChoosePartsview;
    this.inClientAccountTxt = inClientAccountTxt;
    this.inClientAddressTxt = inClientAddressTxt;
    this.inCrewCostview = inCrewCostview;
    this.inDescriptionview = inDescriptionview;
    this.inDiscountview = inDiscountview;
    this.inGrandTotalTxt = inGrandTotalTxt;
    this.inInvoiceDateTxt = inInvoiceDateTxt;
    this.inInvoiceNoTxt = inInvoiceNoTxt;
    this.inJobidview = inJobidview;
    this.inLaborDescriptionTxt = inLaborDescriptionTxt;
    this.inLaborTotalTxt = inLaborTotalTxt;
    this.inLaborview = inLaborview;
    this.inMiscview = inMiscview;
    this.inPartDescriptionTxt = inPartDescriptionTxt;
    this.inPartTotalTxt = inPartTotalTxt;
    this.inPartsview = inPartsview;
    this.inPaymentTermsTxt = inPaymentTermsTxt;
    this.inProjectIdTxt = inProjectIdTxt;
    this.inPurchaseOrderTxt = inPurchaseOrderTxt;
    this.inSalsetaxview = inSalsetaxview;
    this.inServiceDescriptionTxt = inServiceDescriptionTxt;
    this.inServiceTotalTxt = inServiceTotalTxt;
    this.inServicetaxview = inServicetaxview;
    this.inTaxVatTxt = inTaxVatTxt;
    this.inTotalTaxTxt = inTotalTaxTxt;
    this.inTotalview = inTotalview;
    this.inWorkOrderTxt = inWorkOrderTxt;
    this.invoiceDateRelative = invoiceDateRelative;
    this.invoiceDateTxt = invoiceDateTxt;
    this.invoiceNoRelative = invoiceNoRelative;
    this.invoiceNoTxt = invoiceNoTxt;
    this.laborDescriptionRelative = laborDescriptionRelative;
    this.laborDescriptionTxt = laborDescriptionTxt;
    this.laborTotalRelative = laborTotalRelative;
    this.laborTotalTxt = laborTotalTxt;
    this.laborviewRelative = laborviewRelative;
    this.linearParent = linearParent;
    this.miscRelative = miscRelative;
    this.oldTotalRelative = oldTotalRelative;
    this.partDescriptionRelative = partDescriptionRelative;
    this.partDescritpionTxt = partDescritpionTxt;
    this.partTotalRelative = partTotalRelative;
    this.partTotalTxt = partTotalTxt;
    this.partsOldPriceRelative = partsOldPriceRelative;
    this.partsOldRelative = partsOldRelative;
    this.paymentTermsRelative = paymentTermsRelative;
    this.paymentTermsTxt = paymentTermsTxt;
    this.projectIdNo = projectIdNo;
    this.projectIdRelative = projectIdRelative;
    this.purchaseOrderNo = purchaseOrderNo;
    this.purchaseOrderRelative = purchaseOrderRelative;
    this.salesTaxOldRealtive = salesTaxOldRealtive;
    this.serviceDescriptionRelative = serviceDescriptionRelative;
    this.serviceDescriptionTxt = serviceDescriptionTxt;
    this.serviceOldRelative = serviceOldRelative;
    this.serviceTotalRelative = serviceTotalRelative;
    this.serviceTotalTxt = serviceTotalTxt;
    this.t1 = t1;
    this.t11 = t11;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.t9 = t9;
    this.taxVatRealtive = taxVatRealtive;
    this.taxVatTxt = taxVatTxt;
    this.totalTaxRelative = totalTaxRelative;
    this.totalTaxTxt = totalTaxTxt;
    this.workOrderNo = workOrderNo;
    // Nothing in the class reassigns these fields or repeats a lookup, so each field keeps
    // pointing at the view found at bind time even if that view is later removed from the tree.
    this.workOrderRelative = workOrderRelative;
  }

  /**
   * Returns the root given to the constructor. The ScrollView return type lets callers use it as a
   * ScrollView without a cast while still meeting ViewBinding's getRoot, which returns a View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root's layout_ attributes are not resolved
   * against any container. The caller must add getRoot to a container itself.
   */
  @NonNull
  public static InvoiceviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with attachToParent false, which keeps the three-argument
    // method from calling addView on null.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the attach step
   * calls addView on it directly. When attachToParent is false, parent may be null and only
   * supplies the root's layout parameters.
   */
  @NonNull
  public static InvoiceviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so it returns the layout's own root rather than
    // parent. bind needs that root, since it casts it to ScrollView and searches beneath it, so
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.invoiceview, parent, false);
    // Attaching happens before bind. If a required view is absent, the root is already inside
    // parent when the NullPointerException is thrown.
    if (attachToParent) {
      // addView without an index places the root after the parent's existing children. To put it
      // elsewhere, inflate detached and add getRoot at the wanted position yourself.
      parent.addView(root);
    }
    // bind either returns a binding with every view found or throws, so this method never returns
    // a partly filled binding.
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated. rootView must be the layout's ScrollView root, because
   * the lookups search beneath it and the final cast needs that type. Each lookup either yields a
   * view of the declared type or leaves the labeled block.
   */
  @NonNull
  public static InvoiceviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit. A break skips to the throw after
    // the block, while success returns from inside it, so the code after the block runs only on a
    // miss, and id then holds the id of the lookup that failed.
    missingId: {
      id = R.id.client_account_no;
      // findChildViewById returns a generic type, so assigning its result to TextView casts it. A
      // view under this id of another type throws ClassCastException here instead of taking the
      // missing-view path.
      TextView clientAccountNo = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view beneath the root carries this id. Breaking skips all later
      // lookups, so only the first absent view in this order is reported, even when several are
      // absent.
      if (clientAccountNo == null) {
        break missingId;
      }

      id = R.id.client_account_relative;
      RelativeLayout clientAccountRelative = ViewBindings.findChildViewById(rootView, id);
      if (clientAccountRelative == null) {
        break missingId;
      }

      id = R.id.client_address_relative;
      RelativeLayout clientAddressRelative = ViewBindings.findChildViewById(rootView, id);
      if (clientAddressRelative == null) {
        break missingId;
      }

      id = R.id.client_address_txt;
      TextView clientAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (clientAddressTxt == null) {
        break missingId;
      }

      id = R.id.crew_relative;
      RelativeLayout crewRelative = ViewBindings.findChildViewById(rootView, id);
      if (crewRelative == null) {
        break missingId;
      }

      id = R.id.discount_relative;
      RelativeLayout discountRelative = ViewBindings.findChildViewById(rootView, id);
      if (discountRelative == null) {
        break missingId;
      }

      id = R.id.grand_total_relative;
      RelativeLayout grandTotalRelative = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalRelative == null) {
        break missingId;
      }

      id = R.id.grand_total_txt;
      TextView grandTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalTxt == null) {
        break missingId;
      }

      id = R.id.in_choose_partsview;
      TextView inChoosePartsview = ViewBindings.findChildViewById(rootView, id);
      if (inChoosePartsview == null) {
        break missingId;
      }

      id = R.id.in_client_account_txt;
      TextView inClientAccountTxt = ViewBindings.findChildViewById(rootView, id);
      if (inClientAccountTxt == null) {
        break missingId;
      }

      id = R.id.in_client_address_txt;
      TextView inClientAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (inClientAddressTxt == null) {
        break missingId;
      }

      id = R.id.in_crew_costview;
      TextView inCrewCostview = ViewBindings.findChildViewById(rootView, id);
      if (inCrewCostview == null) {
        break missingId;
      }

      id = R.id.in_descriptionview;
      TextView inDescriptionview = ViewBindings.findChildViewById(rootView, id);
      if (inDescriptionview == null) {
        break missingId;
      }

      id = R.id.in_discountview;
      TextView inDiscountview = ViewBindings.findChildViewById(rootView, id);
      if (inDiscountview == null) {
        break missingId;
      }

      id = R.id.in_grand_total_txt;
      TextView inGrandTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (inGrandTotalTxt == null) {
        break missingId;
      }

      // This id keeps its capital I, in_Invoice_date_txt, and the error message for a miss here
      // would show it spelled that way, while the field is inInvoiceDateTxt.
      id = R.id.in_Invoice_date_txt;
      TextView inInvoiceDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (inInvoiceDateTxt == null) {
        break missingId;
      }

      id = R.id.in_Invoice_no_txt;
      TextView inInvoiceNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (inInvoiceNoTxt == null) {
        break missingId;
      }

      id = R.id.in_jobidview;
      TextView inJobidview = ViewBindings.findChildViewById(rootView, id);
      if (inJobidview == null) {
        break missingId;
      }

      id = R.id.in_labor_description_txt;
      TextView inLaborDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (inLaborDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.in_labor_total_txt;
      TextView inLaborTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (inLaborTotalTxt == null) {
        break missingId;
      }

      id = R.id.in_laborview;
      TextView inLaborview = ViewBindings.findChildViewById(rootView, id);
      if (inLaborview == null) {
        break missingId;
      }

      id = R.id.in_miscview;
      TextView inMiscview = ViewBindings.findChildViewById(rootView, id);
      if (inMiscview == null) {
        break missingId;
      }

      id = R.id.in_part_description_txt;
      TextView inPartDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (inPartDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.in_part_total_txt;
      TextView inPartTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (inPartTotalTxt == null) {
        break missingId;
      }

      id = R.id.in_partsview;
      TextView inPartsview = ViewBindings.findChildViewById(rootView, id);
      if (inPartsview == null) {
        break missingId;
      }

      id = R.id.in_payment_terms_txt;
      TextView inPaymentTermsTxt = ViewBindings.findChildViewById(rootView, id);
      if (inPaymentTermsTxt == null) {
        break missingId;
      }

      id = R.id.in_project_id_txt;
      TextView inProjectIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (inProjectIdTxt == null) {
        break missingId;
      }

      id = R.id.in_purchase_order_txt;
      TextView inPurchaseOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (inPurchaseOrderTxt == null) {
        break missingId;
      }

      id = R.id.in_salsetaxview;
      TextView inSalsetaxview = ViewBindings.findChildViewById(rootView, id);
      if (inSalsetaxview == null) {
        break missingId;
      }

      id = R.id.in_service_description_txt;
      TextView inServiceDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (inServiceDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.in_service_total_txt;
      TextView inServiceTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (inServiceTotalTxt == null) {
        break missingId;
      }

      id = R.id.in_servicetaxview;
      TextView inServicetaxview = ViewBindings.findChildViewById(rootView, id);
      if (inServicetaxview == null) {
        break missingId;
      }

      id = R.id.in_tax_vat_txt;
      TextView inTaxVatTxt = ViewBindings.findChildViewById(rootView, id);
      if (inTaxVatTxt == null) {
        break missingId;
      }

      id = R.id.in_total_tax_txt;
      TextView inTotalTaxTxt = ViewBindings.findChildViewById(rootView, id);
      if (inTotalTaxTxt == null) {
        break missingId;
      }

      id = R.id.in_totalview;
      TextView inTotalview = ViewBindings.findChildViewById(rootView, id);
      if (inTotalview == null) {
        break missingId;
      }

      id = R.id.in_work_order_txt;
      TextView inWorkOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (inWorkOrderTxt == null) {
        break missingId;
      }

      id = R.id.invoice_date_relative;
      RelativeLayout invoiceDateRelative = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateRelative == null) {
        break missingId;
      }

      id = R.id.invoice_date_txt;
      TextView invoiceDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateTxt == null) {
        break missingId;
      }

      id = R.id.invoice_no_relative;
      RelativeLayout invoiceNoRelative = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNoRelative == null) {
        break missingId;
      }

      id = R.id.invoice_no_txt;
      TextView invoiceNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNoTxt == null) {
        break missingId;
      }

      id = R.id.labor_description_relative;
      RelativeLayout laborDescriptionRelative = ViewBindings.findChildViewById(rootView, id);
      if (laborDescriptionRelative == null) {
        break missingId;
      }

      id = R.id.labor_description_txt;
      TextView laborDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (laborDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.labor_total_relative;
      RelativeLayout laborTotalRelative = ViewBindings.findChildViewById(rootView, id);
      if (laborTotalRelative == null) {
        break missingId;
      }

      id = R.id.labor_total_txt;
      TextView laborTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (laborTotalTxt == null) {
        break missingId;
      }

      id = R.id.laborview_relative;
      RelativeLayout laborviewRelative = ViewBindings.findChildViewById(rootView, id);
      if (laborviewRelative == null) {
        break missingId;
      }

      // The one lookup assigned to LinearLayout. The layout must declare linear_parent as a
      // LinearLayout or a subclass, or the cast throws ClassCastException before the missing-view
      // throw is ever reached.
      id = R.id.linear_parent;
      LinearLayout linearParent = ViewBindings.findChildViewById(rootView, id);
      if (linearParent == null) {
        break missingId;
      }

      id = R.id.misc_relative;
      RelativeLayout miscRelative = ViewBindings.findChildViewById(rootView, id);
      if (miscRelative == null) {
        break missingId;
      }

      id = R.id.old_total_relative;
      RelativeLayout oldTotalRelative = ViewBindings.findChildViewById(rootView, id);
      if (oldTotalRelative == null) {
        break missingId;
      }

      id = R.id.part_description_relative;
      RelativeLayout partDescriptionRelative = ViewBindings.findChildViewById(rootView, id);
      if (partDescriptionRelative == null) {
        break missingId;
      }

      id = R.id.part_descritpion_txt;
      TextView partDescritpionTxt = ViewBindings.findChildViewById(rootView, id);
      if (partDescritpionTxt == null) {
        break missingId;
      }

      id = R.id.part_total_relative;
      RelativeLayout partTotalRelative = ViewBindings.findChildViewById(rootView, id);
      if (partTotalRelative == null) {
        break missingId;
      }

      id = R.id.part_total_txt;
      TextView partTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (partTotalTxt == null) {
        break missingId;
      }

      id = R.id.parts_old_price_relative;
      RelativeLayout partsOldPriceRelative = ViewBindings.findChildViewById(rootView, id);
      if (partsOldPriceRelative == null) {
        break missingId;
      }

      id = R.id.parts_old_relative;
      RelativeLayout partsOldRelative = ViewBindings.findChildViewById(rootView, id);
      if (partsOldRelative == null) {
        break missingId;
      }

      id = R.id.payment_terms_relative;
      RelativeLayout paymentTermsRelative = ViewBindings.findChildViewById(rootView, id);
      if (paymentTermsRelative == null) {
        break missingId;
      }

      id = R.id.payment_terms_txt;
      TextView paymentTermsTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentTermsTxt == null) {
        break missingId;
      }

      id = R.id.project_id_no;
      TextView projectIdNo = ViewBindings.findChildViewById(rootView, id);
      if (projectIdNo == null) {
        break missingId;
      }

      id = R.id.project_id_relative;
      RelativeLayout projectIdRelative = ViewBindings.findChildViewById(rootView, id);
      if (projectIdRelative == null) {
        break missingId;
      }

      id = R.id.purchase_order_no;
      TextView purchaseOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrderNo == null) {
        break missingId;
      }

      id = R.id.purchase_order_relative;
      RelativeLayout purchaseOrderRelative = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrderRelative == null) {
        break missingId;
      }

      id = R.id.sales_tax_old_realtive;
      RelativeLayout salesTaxOldRealtive = ViewBindings.findChildViewById(rootView, id);
      if (salesTaxOldRealtive == null) {
        break missingId;
      }

      id = R.id.service_description_relative;
      RelativeLayout serviceDescriptionRelative = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescriptionRelative == null) {
        break missingId;
      }

      id = R.id.service_description_txt;
      TextView serviceDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.service_old_relative;
      RelativeLayout serviceOldRelative = ViewBindings.findChildViewById(rootView, id);
      if (serviceOldRelative == null) {
        break missingId;
      }

      id = R.id.service_total_relative;
      RelativeLayout serviceTotalRelative = ViewBindings.findChildViewById(rootView, id);
      if (serviceTotalRelative == null) {
        break missingId;
      }

      id = R.id.service_total_txt;
      TextView serviceTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceTotalTxt == null) {
        break missingId;
      }

      // The t-numbered ids are looked up as t1, t11, then t2 through t7, then t9. For example,
      // with both t11 and t2 absent, the error names t11 because its lookup comes first.
      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t11;
      TextView t11 = ViewBindings.findChildViewById(rootView, id);
      if (t11 == null) {
        break missingId;
      }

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

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = ViewBindings.findChildViewById(rootView, id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView t7 = ViewBindings.findChildViewById(rootView, id);
      if (t7 == null) {
        break missingId;
      }

      id = R.id.t9;
      TextView t9 = ViewBindings.findChildViewById(rootView, id);
      if (t9 == null) {
        break missingId;
      }

      id = R.id.tax_vat_realtive;
      RelativeLayout taxVatRealtive = ViewBindings.findChildViewById(rootView, id);
      if (taxVatRealtive == null) {
        break missingId;
      }

      id = R.id.tax_vat_txt;
      TextView taxVatTxt = ViewBindings.findChildViewById(rootView, id);
      if (taxVatTxt == null) {
        break missingId;
      }

      id = R.id.total_tax_relative;
      RelativeLayout totalTaxRelative = ViewBindings.findChildViewById(rootView, id);
      if (totalTaxRelative == null) {
        break missingId;
      }

      id = R.id.total_tax_txt;
      TextView totalTaxTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTaxTxt == null) {
        break missingId;
      }

      id = R.id.work_order_no;
      TextView workOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (workOrderNo == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required view was found, so the
      // constructor receives no nulls.
      id = R.id.work_order_relative;
      RelativeLayout workOrderRelative = ViewBindings.findChildViewById(rootView, id);
      if (workOrderRelative == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all lookups pass, so a root of another type
      // whose children carry every id still fails here with ClassCastException. Arguments go by
      // position in the constructor's order.
      return new InvoiceviewBinding((ScrollView) rootView, clientAccountNo, clientAccountRelative,
          clientAddressRelative, clientAddressTxt, crewRelative, discountRelative,
          grandTotalRelative, grandTotalTxt, inChoosePartsview, inClientAccountTxt,
          inClientAddressTxt, inCrewCostview, inDescriptionview, inDiscountview, inGrandTotalTxt,
          inInvoiceDateTxt, inInvoiceNoTxt, inJobidview, inLaborDescriptionTxt, inLaborTotalTxt,
          inLaborview, inMiscview, inPartDescriptionTxt, inPartTotalTxt, inPartsview,
          inPaymentTermsTxt, inProjectIdTxt, inPurchaseOrderTxt, inSalsetaxview,
          inServiceDescriptionTxt, inServiceTotalTxt, inServicetaxview, inTaxVatTxt, inTotalTaxTxt,
          inTotalview, inWorkOrderTxt, invoiceDateRelative, invoiceDateTxt, invoiceNoRelative,
          invoiceNoTxt, laborDescriptionRelative, laborDescriptionTxt, laborTotalRelative,
          laborTotalTxt, laborviewRelative, linearParent, miscRelative, oldTotalRelative,
          partDescriptionRelative, partDescritpionTxt, partTotalRelative, partTotalTxt,
          partsOldPriceRelative, partsOldRelative, paymentTermsRelative, paymentTermsTxt,
          projectIdNo, projectIdRelative, purchaseOrderNo, purchaseOrderRelative,
          salesTaxOldRealtive, serviceDescriptionRelative, serviceDescriptionTxt, serviceOldRelative,
          serviceTotalRelative, serviceTotalTxt, t1, t11, t2, t3, t4, t5, t6, t7, t9,
          taxVatRealtive, taxVatTxt, totalTaxRelative, totalTaxTxt, workOrderNo, workOrderRelative);
    }
    // Runs only after a break, with id holding the failed lookup's id. getResourceName turns that
    // id into its package:type/entry name, for example one ending in id/client_account_no when the
    // first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the miss as a NullPointerException carrying that resource name, so the failure names
    // the absent view at bind time instead of surfacing later as a null dereference in a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
