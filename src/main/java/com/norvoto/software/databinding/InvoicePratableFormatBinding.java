/*
 * Holds typed references to the views of the invoice_pratable_format layout, whose root is a
 * ScrollView, so callers reach its text fields, list views, layouts and buttons without repeated
 * id lookups. An instance comes from either inflate overload or from bind on an already inflated
 * root, and both inflate paths end in bind. bind looks up each required child id in a fixed order,
 * and only when all are found does it call the private constructor, which stores the views in
 * final public fields. If any lookup fails, bind throws instead of returning a partly filled
 * object, so a caller never sees a binding with a missing view.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvoto.software.R;

/**
 * Every field is final and set once by the private constructor, and bind is the only code that
 * reaches the constructor. A caller holding an instance can therefore rely on each field referring
 * to a view that bind found in the hierarchy.
 */
public final class InvoicePratableFormatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to ScrollView, so it is the view a caller attaches to a window or container.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public view field here, this is the child that bind found under the matching R.id,
   * typed as declared. If the layout element under that id changes to an incompatible class, bind
   * fails with a ClassCastException at the lookup rather than at first use.
   */
  @NonNull
  public final TextView accountNo;

  @NonNull
  public final LinearLayout clientAccountNoLayout;

  @NonNull
  public final TextView clientAddress;

  @NonNull
  public final LinearLayout clientAddressLayout;

  /**
   * Fields ending in Old come in pairs with a field of the same stem, such as clientAddressLayout
   * and clientAddressLayoutOld. Each has its own id and its own required lookup, so bind succeeds
   * only when both views of every pair are present.
   */
  @NonNull
  public final LinearLayout clientAddressLayoutOld;

  @NonNull
  public final TextView clientAddressOld;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView clientNameOld;

  @NonNull
  public final RelativeLayout comingRelative;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final ImageView companyLogoOld;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyNameOld;

  @NonNull
  public final LinearLayout completeUiLayout;

  @NonNull
  public final RelativeLayout crewRelative;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout discountRelative;

  @NonNull
  public final RelativeLayout duePaymentLayout;

  @NonNull
  public final TextView duePrice;

  /**
   * Nothing in this class sets a click listener, so any handler for this button has to be attached
   * by the caller after binding.
   */
  @NonNull
  public final Button email;

  @NonNull
  public final LinearLayout grandTotalLayout;

  @NonNull
  public final TextView hiding;

  @NonNull
  public final TextView ibaldue;

  @NonNull
  public final TextView igrandtotal;

  @NonNull
  public final TextView inChoosePartsview;

  @NonNull
  public final TextView inCrewCostview;

  @NonNull
  public final TextView inDescriptionview;

  @NonNull
  public final TextView inDiscountview;

  @NonNull
  public final TextView inJobidview;

  @NonNull
  public final TextView inLaborview;

  @NonNull
  public final TextView inMiscview;

  @NonNull
  public final TextView inPartsview;

  @NonNull
  public final TextView inSalsetaxview;

  @NonNull
  public final TextView inServicetaxview;

  @NonNull
  public final TextView inTotalview;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final LinearLayout invoiceDateLayout;

  @NonNull
  public final LinearLayout invoiceDateLayoutOld;

  @NonNull
  public final TextView invoiceDateOld;

  @NonNull
  public final TextView invoiceHeader;

  @NonNull
  public final TextView invoiceHeaderOld;

  @NonNull
  public final TextView invoiceNo;

  @NonNull
  public final LinearLayout invoiceNoLayout;

  @NonNull
  public final LinearLayout invoiceNoLayoutOld;

  @NonNull
  public final TextView invoiceNoOld;

  @NonNull
  public final TextView jobDescription;

  @NonNull
  public final LinearLayout jobDescriptionLayout;

  @NonNull
  public final LinearLayout jobDescriptionLayoutOld;

  @NonNull
  public final TextView jobDescriptionOld;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final TextView jobTitleOld;

  @NonNull
  public final RelativeLayout laborviewRelative;

  @NonNull
  public final LinearLayout labourDescriptionHeader;

  /**
   * The binding supplies only the ListView. An adapter has to be set on it by the caller before
   * any rows are shown.
   */
  @NonNull
  public final ListView labourListView;

  @NonNull
  public final TextView labourTotal;

  @NonNull
  public final LinearLayout labourTotalLayout;

  @NonNull
  public final RelativeLayout miscRelative;

  @NonNull
  public final LinearLayout newInvoiceLayout;

  @NonNull
  public final LinearLayout newInvoiceLayoutOld;

  @NonNull
  public final RelativeLayout oldTotalRelative;

  /**
   * Same as labourListView: bound without an adapter.
   */
  @NonNull
  public final ListView partListView;

  @NonNull
  public final LinearLayout partsDescriptionHeader;

  @NonNull
  public final RelativeLayout partsOldPriceRelative;

  @NonNull
  public final RelativeLayout partsOldRelative;

  @NonNull
  public final TextView partsTotal;

  @NonNull
  public final LinearLayout partsTotalLayout;

  @NonNull
  public final TextView paymentTerm;

  @NonNull
  public final TextView paymentTermOld;

  @NonNull
  public final LinearLayout paymentTermsLayout;

  @NonNull
  public final LinearLayout paymentTermsLayoutOld;

  @NonNull
  public final LinearLayout printLayout;

  /**
   * Like email, bound with no listener attached.
   */
  @NonNull
  public final Button printPdf;

  @NonNull
  public final TextView priveValue;

  @NonNull
  public final TextView projectId;

  @NonNull
  public final LinearLayout projectIdLayout;

  @NonNull
  public final LinearLayout projectIdLayoutOld;

  @NonNull
  public final TextView projectIdOld;

  @NonNull
  public final TextView qtyvalue;

  @NonNull
  public final RelativeLayout salesTaxOldRealtive;

  @NonNull
  public final LinearLayout serviceDescriptionHeader;

  /**
   * Third ListView, also bound without an adapter.
   */
  @NonNull
  public final ListView serviceListView;

  @NonNull
  public final RelativeLayout serviceOldRelative;

  @NonNull
  public final TextView serviceTotal;

  @NonNull
  public final LinearLayout serviceTotalLayout;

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
  public final LinearLayout taxVatLayout;

  @NonNull
  public final LinearLayout taxVatLayoutOld;

  @NonNull
  public final TextView taxVatNo;

  @NonNull
  public final TextView taxVatNoOld;

  @NonNull
  public final TextView totalDiscount;

  @NonNull
  public final LinearLayout totalDiscountLayout;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalRecivedPay;

  @NonNull
  public final LinearLayout totalRecivedPayLayout;

  @NonNull
  public final TextView totalTax;

  @NonNull
  public final LinearLayout totalTaxLayout;

  @NonNull
  public final TextView workOrderNo;

  @NonNull
  public final LinearLayout workOrderNoLayout;

  /**
   * Takes one parameter per field, in the same order as the fields, and bind is its only caller,
   * passing arguments by position. Adding, removing or reordering a view means editing the fields,
   * this parameter list, the assignments and the call in bind together. Two neighbouring views of
   * the same type, such as two TextViews, would otherwise swap silently with no compile error.
   */
  private InvoicePratableFormatBinding(@NonNull ScrollView rootView, @NonNull TextView accountNo,
      @NonNull LinearLayout clientAccountNoLayout, @NonNull TextView clientAddress,
      @NonNull LinearLayout clientAddressLayout, @NonNull LinearLayout clientAddressLayoutOld,
      @NonNull TextView clientAddressOld, @NonNull TextView clientName,
      @NonNull TextView clientNameOld, @NonNull RelativeLayout comingRelative,
      @NonNull ImageView companyLogo, @NonNull ImageView companyLogoOld,
      @NonNull TextView companyName, @NonNull TextView companyNameOld,
      @NonNull LinearLayout completeUiLayout, @NonNull RelativeLayout crewRelative,
      @NonNull TextView description, @NonNull RelativeLayout discountRelative,
      @NonNull RelativeLayout duePaymentLayout, @NonNull TextView duePrice,
      @NonNull Button email, @NonNull LinearLayout grandTotalLayout, @NonNull TextView hiding,
      @NonNull TextView ibaldue, @NonNull TextView igrandtotal, @NonNull TextView inChoosePartsview,
      @NonNull TextView inCrewCostview, @NonNull TextView inDescriptionview,
      @NonNull TextView inDiscountview, @NonNull TextView inJobidview,
      @NonNull TextView inLaborview, @NonNull TextView inMiscview, @NonNull TextView inPartsview,
      @NonNull TextView inSalsetaxview, @NonNull TextView inServicetaxview,
      @NonNull TextView inTotalview, @NonNull TextView invoiceDate,
      @NonNull LinearLayout invoiceDateLayout, @NonNull LinearLayout invoiceDateLayoutOld,
      @NonNull TextView invoiceDateOld, @NonNull TextView invoiceHeader,
      @NonNull TextView invoiceHeaderOld, @NonNull TextView invoiceNo,
      @NonNull LinearLayout invoiceNoLayout, @NonNull LinearLayout invoiceNoLayoutOld,
      @NonNull TextView invoiceNoOld, @NonNull TextView jobDescription,
      @NonNull LinearLayout jobDescriptionLayout, @NonNull LinearLayout jobDescriptionLayoutOld,
      @NonNull TextView jobDescriptionOld, @NonNull TextView jobTitle,
      @NonNull TextView jobTitleOld, @NonNull RelativeLayout laborviewRelative,
      @NonNull LinearLayout labourDescriptionHeader, @NonNull ListView labourListView,
      @NonNull TextView labourTotal, @NonNull LinearLayout labourTotalLayout,
      @NonNull RelativeLayout miscRelative, @NonNull LinearLayout newInvoiceLayout,
      @NonNull LinearLayout newInvoiceLayoutOld, @NonNull RelativeLayout oldTotalRelative,
      @NonNull ListView partListView, @NonNull LinearLayout partsDescriptionHeader,
      @NonNull RelativeLayout partsOldPriceRelative, @NonNull RelativeLayout partsOldRelative,
      @NonNull TextView partsTotal, @NonNull LinearLayout partsTotalLayout,
      @NonNull TextView paymentTerm, @NonNull TextView paymentTermOld,
      @NonNull LinearLayout paymentTermsLayout, @NonNull LinearLayout paymentTermsLayoutOld,
      @NonNull LinearLayout printLayout, @NonNull Button printPdf, @NonNull TextView priveValue,
      @NonNull TextView projectId, @NonNull LinearLayout projectIdLayout,
      @NonNull LinearLayout projectIdLayoutOld, @NonNull TextView projectIdOld,
      @NonNull TextView qtyvalue, @NonNull RelativeLayout salesTaxOldRealtive,
      @NonNull LinearLayout serviceDescriptionHeader, @NonNull ListView serviceListView,
      @NonNull RelativeLayout serviceOldRelative, @NonNull TextView serviceTotal,
      @NonNull LinearLayout serviceTotalLayout, @NonNull TextView t1, @NonNull TextView t11,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5,
      @NonNull TextView t6, @NonNull TextView t7, @NonNull TextView t9,
      @NonNull LinearLayout taxVatLayout, @NonNull LinearLayout taxVatLayoutOld,
      @NonNull TextView taxVatNo, @NonNull TextView taxVatNoOld, @NonNull TextView totalDiscount,
      @NonNull LinearLayout totalDiscountLayout, @NonNull TextView totalPrice,
      @NonNull TextView totalRecivedPay, @NonNull LinearLayout totalRecivedPayLayout,
      @NonNull TextView totalTax, @NonNull LinearLayout totalTaxLayout,
      @NonNull TextView workOrderNo, @NonNull LinearLayout workOrderNoLayout) {
    // The assignments store references, not copies, so anything done through a field acts directly
    // on the view in the inflated hierarchy.
    this.rootView = rootView;
    this.accountNo = accountNo;
    this.clientAccountNoLayout = clientAccountNoLayout;
    this.clientAddress = clientAddress;
    this.clientAddressLayout = clientAddressLayout;
    this.clientAddressLayoutOld = clientAddressLayoutOld;
    this.clientAddressOld = clientAddressOld;
    this.clientName = clientName;
    this.clientNameOld = clientNameOld;
    this.comingRelative = comingRelative;
    this.companyLogo = companyLogo;
    this.companyLogoOld = companyLogoOld;
    this.companyName = companyName;
    this.companyNameOld = companyNameOld;
    this.completeUiLayout = completeUiLayout;
    this.crewRelative = crewRelative;
    this.description = description;
    this.discountRelative = discountRelative;
    this.duePaymentLayout = duePaymentLayout;
    this.duePrice = duePrice;
    this.email = email;
    this.grandTotalLayout = grandTotalLayout;
    this.hiding = hiding;
    this.ibaldue = ibaldue;
    this.igrandtotal = igrandtotal;
    this.inChoosePartsview = inChoosePartsview;
    this.inCrewCostview = inCrewCostview;
    this.inDescriptionview = inDescriptionview;
    this.inDiscountview = inDiscountview;
    this.inJobidview = inJobidview;
    this.inLaborview = inLaborview;
    this.inMiscview = inMiscview;
    this.inPartsview = inPartsview;
    this.inSalsetaxview = inSalsetaxview;
    this.inServicetaxview = inServicetaxview;
    this.inTotalview = inTotalview;
    this.invoiceDate = invoiceDate;
    this.invoiceDateLayout = invoiceDateLayout;
    this.invoiceDateLayoutOld = invoiceDateLayoutOld;
    this.invoiceDateOld = invoiceDateOld;
    this.invoiceHeader = invoiceHeader;
    this.invoiceHeaderOld = invoiceHeaderOld;
    this.invoiceNo = invoiceNo;
    this.invoiceNoLayout = invoiceNoLayout;
    this.invoiceNoLayoutOld = invoiceNoLayoutOld;
    this.invoiceNoOld = invoiceNoOld;
    this.jobDescription = jobDescription;
    this.jobDescriptionLayout = jobDescriptionLayout;
    this.jobDescriptionLayoutOld = jobDescriptionLayoutOld;
    this.jobDescriptionOld = jobDescriptionOld;
    this.jobTitle = jobTitle;
    this.jobTitleOld = jobTitleOld;
    this.laborviewRelative = laborviewRelative;
    this.labourDescriptionHeader = labourDescriptionHeader;
    this.labourListView = labourListView;
    this.labourTotal = labourTotal;
    this.labourTotalLayout = labourTotalLayout;
    this.miscRelative = miscRelative;
    this.newInvoiceLayout = newInvoiceLayout;
    this.newInvoiceLayoutOld = newInvoiceLayoutOld;
    this.oldTotalRelative = oldTotalRelative;
    this.partListView = partListView;
    this.partsDescriptionHeader = partsDescriptionHeader;
    this.partsOldPriceRelative = partsOldPriceRelative;
    this.partsOldRelative = partsOldRelative;
    this.partsTotal = partsTotal;
    this.partsTotalLayout = partsTotalLayout;
    this.paymentTerm = paymentTerm;
    this.paymentTermOld = paymentTermOld;
    this.paymentTermsLayout = paymentTermsLayout;
    this.paymentTermsLayoutOld = paymentTermsLayoutOld;
    this.printLayout = printLayout;
    this.printPdf = printPdf;
    this.priveValue = priveValue;
    this.projectId = projectId;
    this.projectIdLayout = projectIdLayout;
    this.projectIdLayoutOld = projectIdLayoutOld;
    this.projectIdOld = projectIdOld;
    this.qtyvalue = qtyvalue;
    this.salesTaxOldRealtive = salesTaxOldRealtive;
    this.serviceDescriptionHeader = serviceDescriptionHeader;
    this.serviceListView = serviceListView;
    this.serviceOldRelative = serviceOldRelative;
    this.serviceTotal = serviceTotal;
    this.serviceTotalLayout = serviceTotalLayout;
    this.t1 = t1;
    this.t11 = t11;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.t9 = t9;
    this.taxVatLayout = taxVatLayout;
    this.taxVatLayoutOld = taxVatLayoutOld;
    this.taxVatNo = taxVatNo;
    this.taxVatNoOld = taxVatNoOld;
    this.totalDiscount = totalDiscount;
    this.totalDiscountLayout = totalDiscountLayout;
    this.totalPrice = totalPrice;
    this.totalRecivedPay = totalRecivedPay;
    this.totalRecivedPayLayout = totalRecivedPayLayout;
    this.totalTax = totalTax;
    this.totalTaxLayout = totalTaxLayout;
    this.workOrderNo = workOrderNo;
    // None of the assignments checks its argument. The non-null guarantee comes entirely from the
    // checks in bind.
    this.workOrderNoLayout = workOrderNoLayout;
  }

  /**
   * Implements ViewBinding.getRoot with the return type narrowed from View to ScrollView, so
   * callers can use scroll methods without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent, LayoutInflater builds no layout params from the
   * root element's layout attributes, so the returned root carries none until it is added to a
   * container.
   */
  @NonNull
  public static InvoicePratableFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes attachToParent as false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws a NullPointerException before bind runs.
   */
  @NonNull
  public static InvoicePratableFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater build layout params suited to
    // parent's type without attaching. When attachRoot is true, inflate returns the parent rather
    // than the inflated view. In that case bind would search under parent and cast parent to
    // ScrollView, so attaching is done separately below.
    View root = inflater.inflate(R.layout.invoice_pratable_format, parent, false);
    if (attachToParent) {
      // Appends the inflated root as the last child of parent, keeping the layout params the
      // inflater produced above.
      parent.addView(root);
    }
    // Binding happens after attaching. If a required view is missing, bind throws, but the root
    // stays added to parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Binds a root that was inflated elsewhere. rootView must be a ScrollView, because the cast in
   * the final return throws a ClassCastException otherwise. That cast runs only after every lookup
   * has succeeded, so a missing view is reported before a wrong root type.
   */
  @NonNull
  public static InvoicePratableFormatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and lands on the
    // throw at the end. The locals declared inside the block are out of scope there, which is why
    // id is declared before the block. A successful run leaves the block only through its return
    // statement.
    missingId: {
      // id is reassigned before every lookup, not after, so that on a break it holds the id just
      // tried. Without that, the error message would name an earlier view that was in fact found.
      id = R.id.account_no;
      // findChildViewById returns the view with this id found under rootView, or null. Its result
      // type is generic, so it is cast to TextView at this assignment. A view of an unrelated
      // class under this id throws a ClassCastException here instead of producing null.
      TextView accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        // Jumps straight to the error path. No later lookups run, so only the first missing id, in
        // lookup order, is ever reported.
        break missingId;
      }

      id = R.id.client_account_no_layout;
      LinearLayout clientAccountNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientAccountNoLayout == null) {
        break missingId;
      }

      id = R.id.client_address;
      TextView clientAddress = ViewBindings.findChildViewById(rootView, id);
      if (clientAddress == null) {
        break missingId;
      }

      id = R.id.client_address_layout;
      LinearLayout clientAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientAddressLayout == null) {
        break missingId;
      }

      id = R.id.client_address_layout_old;
      LinearLayout clientAddressLayoutOld = ViewBindings.findChildViewById(rootView, id);
      if (clientAddressLayoutOld == null) {
        break missingId;
      }

      id = R.id.client_address_old;
      TextView clientAddressOld = ViewBindings.findChildViewById(rootView, id);
      if (clientAddressOld == null) {
        break missingId;
      }

      id = R.id.client_name;
      TextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.client_name_old;
      TextView clientNameOld = ViewBindings.findChildViewById(rootView, id);
      if (clientNameOld == null) {
        break missingId;
      }

      id = R.id.coming_relative;
      RelativeLayout comingRelative = ViewBindings.findChildViewById(rootView, id);
      if (comingRelative == null) {
        break missingId;
      }

      // An ImageView is required here. The binding sets no image, so whatever the layout declares
      // stays until a caller changes it.
      id = R.id.company_logo;
      ImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_logo_old;
      ImageView companyLogoOld = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoOld == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_name_old;
      TextView companyNameOld = ViewBindings.findChildViewById(rootView, id);
      if (companyNameOld == null) {
        break missingId;
      }

      id = R.id.complete_ui_layout;
      LinearLayout completeUiLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeUiLayout == null) {
        break missingId;
      }

      id = R.id.crew_relative;
      RelativeLayout crewRelative = ViewBindings.findChildViewById(rootView, id);
      if (crewRelative == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discount_relative;
      RelativeLayout discountRelative = ViewBindings.findChildViewById(rootView, id);
      if (discountRelative == null) {
        break missingId;
      }

      // Declared as a RelativeLayout although its name ends in Layout like the LinearLayout
      // fields. The declared type has to match the element in the layout file, not the name.
      id = R.id.due_payment_layout;
      RelativeLayout duePaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (duePaymentLayout == null) {
        break missingId;
      }

      id = R.id.due_price;
      TextView duePrice = ViewBindings.findChildViewById(rootView, id);
      if (duePrice == null) {
        break missingId;
      }

      // A configuration whose layout variant lacks this button makes bind fail here, even if every
      // view after it would be found.
      id = R.id.email;
      Button email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.grand_total_layout;
      LinearLayout grandTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalLayout == null) {
        break missingId;
      }

      // Visibility plays no part in lookup: views that are GONE or INVISIBLE are still found, so
      // this view is required whatever its initial visibility.
      id = R.id.hiding;
      TextView hiding = ViewBindings.findChildViewById(rootView, id);
      if (hiding == null) {
        break missingId;
      }

      id = R.id.ibaldue;
      TextView ibaldue = ViewBindings.findChildViewById(rootView, id);
      if (ibaldue == null) {
        break missingId;
      }

      id = R.id.igrandtotal;
      TextView igrandtotal = ViewBindings.findChildViewById(rootView, id);
      if (igrandtotal == null) {
        break missingId;
      }

      id = R.id.in_choose_partsview;
      TextView inChoosePartsview = ViewBindings.findChildViewById(rootView, id);
      if (inChoosePartsview == null) {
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

      id = R.id.in_jobidview;
      TextView inJobidview = ViewBindings.findChildViewById(rootView, id);
      if (inJobidview == null) {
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

      id = R.id.in_partsview;
      TextView inPartsview = ViewBindings.findChildViewById(rootView, id);
      if (inPartsview == null) {
        break missingId;
      }

      id = R.id.in_salsetaxview;
      TextView inSalsetaxview = ViewBindings.findChildViewById(rootView, id);
      if (inSalsetaxview == null) {
        break missingId;
      }

      id = R.id.in_servicetaxview;
      TextView inServicetaxview = ViewBindings.findChildViewById(rootView, id);
      if (inServicetaxview == null) {
        break missingId;
      }

      id = R.id.in_totalview;
      TextView inTotalview = ViewBindings.findChildViewById(rootView, id);
      if (inTotalview == null) {
        break missingId;
      }

      id = R.id.invoice_date;
      TextView invoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = R.id.invoice_date_layout;
      LinearLayout invoiceDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateLayout == null) {
        break missingId;
      }

      id = R.id.invoice_date_layout_old;
      LinearLayout invoiceDateLayoutOld = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateLayoutOld == null) {
        break missingId;
      }

      id = R.id.invoice_date_old;
      TextView invoiceDateOld = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateOld == null) {
        break missingId;
      }

      id = R.id.invoice_header;
      TextView invoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (invoiceHeader == null) {
        break missingId;
      }

      id = R.id.invoice_header_old;
      TextView invoiceHeaderOld = ViewBindings.findChildViewById(rootView, id);
      if (invoiceHeaderOld == null) {
        break missingId;
      }

      id = R.id.invoice_no;
      TextView invoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.invoice_no_layout;
      LinearLayout invoiceNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNoLayout == null) {
        break missingId;
      }

      id = R.id.invoice_no_layout_old;
      LinearLayout invoiceNoLayoutOld = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNoLayoutOld == null) {
        break missingId;
      }

      id = R.id.invoice_no_old;
      TextView invoiceNoOld = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNoOld == null) {
        break missingId;
      }

      id = R.id.job_description;
      TextView jobDescription = ViewBindings.findChildViewById(rootView, id);
      if (jobDescription == null) {
        break missingId;
      }

      id = R.id.job_description_layout;
      LinearLayout jobDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.job_description_layout_old;
      LinearLayout jobDescriptionLayoutOld = ViewBindings.findChildViewById(rootView, id);
      if (jobDescriptionLayoutOld == null) {
        break missingId;
      }

      id = R.id.job_description_old;
      TextView jobDescriptionOld = ViewBindings.findChildViewById(rootView, id);
      if (jobDescriptionOld == null) {
        break missingId;
      }

      id = R.id.job_title;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.job_title_old;
      TextView jobTitleOld = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleOld == null) {
        break missingId;
      }

      id = R.id.laborview_relative;
      RelativeLayout laborviewRelative = ViewBindings.findChildViewById(rootView, id);
      if (laborviewRelative == null) {
        break missingId;
      }

      id = R.id.labour_description_header;
      LinearLayout labourDescriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (labourDescriptionHeader == null) {
        break missingId;
      }

      // The ListView is accepted as found. Its contents, adapter and item layout are not checked
      // by bind.
      id = R.id.labour_list_view;
      ListView labourListView = ViewBindings.findChildViewById(rootView, id);
      if (labourListView == null) {
        break missingId;
      }

      id = R.id.labour_total;
      TextView labourTotal = ViewBindings.findChildViewById(rootView, id);
      if (labourTotal == null) {
        break missingId;
      }

      id = R.id.labour_total_layout;
      LinearLayout labourTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (labourTotalLayout == null) {
        break missingId;
      }

      id = R.id.misc_relative;
      RelativeLayout miscRelative = ViewBindings.findChildViewById(rootView, id);
      if (miscRelative == null) {
        break missingId;
      }

      id = R.id.new_invoice_layout;
      LinearLayout newInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (newInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.new_invoice_layout_old;
      LinearLayout newInvoiceLayoutOld = ViewBindings.findChildViewById(rootView, id);
      if (newInvoiceLayoutOld == null) {
        break missingId;
      }

      id = R.id.old_total_relative;
      RelativeLayout oldTotalRelative = ViewBindings.findChildViewById(rootView, id);
      if (oldTotalRelative == null) {
        break missingId;
      }

      id = R.id.part_list_view;
      ListView partListView = ViewBindings.findChildViewById(rootView, id);
      if (partListView == null) {
        break missingId;
      }

      id = R.id.parts_description_header;
      LinearLayout partsDescriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (partsDescriptionHeader == null) {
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

      id = R.id.parts_total;
      TextView partsTotal = ViewBindings.findChildViewById(rootView, id);
      if (partsTotal == null) {
        break missingId;
      }

      id = R.id.parts_total_layout;
      LinearLayout partsTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (partsTotalLayout == null) {
        break missingId;
      }

      id = R.id.payment_term;
      TextView paymentTerm = ViewBindings.findChildViewById(rootView, id);
      if (paymentTerm == null) {
        break missingId;
      }

      id = R.id.payment_term_old;
      TextView paymentTermOld = ViewBindings.findChildViewById(rootView, id);
      if (paymentTermOld == null) {
        break missingId;
      }

      id = R.id.payment_terms_layout;
      LinearLayout paymentTermsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentTermsLayout == null) {
        break missingId;
      }

      id = R.id.payment_terms_layout_old;
      LinearLayout paymentTermsLayoutOld = ViewBindings.findChildViewById(rootView, id);
      if (paymentTermsLayoutOld == null) {
        break missingId;
      }

      id = R.id.print_layout;
      LinearLayout printLayout = ViewBindings.findChildViewById(rootView, id);
      if (printLayout == null) {
        break missingId;
      }

      id = R.id.print_pdf;
      Button printPdf = ViewBindings.findChildViewById(rootView, id);
      if (printPdf == null) {
        break missingId;
      }

      id = R.id.prive_value;
      TextView priveValue = ViewBindings.findChildViewById(rootView, id);
      if (priveValue == null) {
        break missingId;
      }

      id = R.id.project_id;
      TextView projectId = ViewBindings.findChildViewById(rootView, id);
      if (projectId == null) {
        break missingId;
      }

      id = R.id.project_id_layout;
      LinearLayout projectIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectIdLayout == null) {
        break missingId;
      }

      id = R.id.project_id_layout_old;
      LinearLayout projectIdLayoutOld = ViewBindings.findChildViewById(rootView, id);
      if (projectIdLayoutOld == null) {
        break missingId;
      }

      id = R.id.project_id_old;
      TextView projectIdOld = ViewBindings.findChildViewById(rootView, id);
      if (projectIdOld == null) {
        break missingId;
      }

      id = R.id.qtyvalue;
      TextView qtyvalue = ViewBindings.findChildViewById(rootView, id);
      if (qtyvalue == null) {
        break missingId;
      }

      // The id is matched exactly as spelled. Renaming it in the layout turns this reference into
      // a compile error, while dropping the view from just one layout variant fails only at
      // runtime, here.
      id = R.id.sales_tax_old_realtive;
      RelativeLayout salesTaxOldRealtive = ViewBindings.findChildViewById(rootView, id);
      if (salesTaxOldRealtive == null) {
        break missingId;
      }

      id = R.id.service_description_header;
      LinearLayout serviceDescriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescriptionHeader == null) {
        break missingId;
      }

      id = R.id.service_list_view;
      ListView serviceListView = ViewBindings.findChildViewById(rootView, id);
      if (serviceListView == null) {
        break missingId;
      }

      id = R.id.service_old_relative;
      RelativeLayout serviceOldRelative = ViewBindings.findChildViewById(rootView, id);
      if (serviceOldRelative == null) {
        break missingId;
      }

      id = R.id.service_total;
      TextView serviceTotal = ViewBindings.findChildViewById(rootView, id);
      if (serviceTotal == null) {
        break missingId;
      }

      id = R.id.service_total_layout;
      LinearLayout serviceTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceTotalLayout == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, which is why t11 is tried before t2. With
      // both t2 and t11 absent, the exception names t11.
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

      id = R.id.tax_vat_layout;
      LinearLayout taxVatLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxVatLayout == null) {
        break missingId;
      }

      id = R.id.tax_vat_layout_old;
      LinearLayout taxVatLayoutOld = ViewBindings.findChildViewById(rootView, id);
      if (taxVatLayoutOld == null) {
        break missingId;
      }

      id = R.id.tax_vat_no;
      TextView taxVatNo = ViewBindings.findChildViewById(rootView, id);
      if (taxVatNo == null) {
        break missingId;
      }

      id = R.id.tax_vat_no_old;
      TextView taxVatNoOld = ViewBindings.findChildViewById(rootView, id);
      if (taxVatNoOld == null) {
        break missingId;
      }

      id = R.id.total_discount;
      TextView totalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscount == null) {
        break missingId;
      }

      id = R.id.total_discount_layout;
      LinearLayout totalDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountLayout == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_recived_pay;
      TextView totalRecivedPay = ViewBindings.findChildViewById(rootView, id);
      if (totalRecivedPay == null) {
        break missingId;
      }

      // This id mixes underscores and camel case, and the lookup uses it exactly as written.
      id = R.id.total_recivedPay_layout;
      LinearLayout totalRecivedPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalRecivedPayLayout == null) {
        break missingId;
      }

      id = R.id.total_tax;
      TextView totalTax = ViewBindings.findChildViewById(rootView, id);
      if (totalTax == null) {
        break missingId;
      }

      id = R.id.total_tax_layout;
      LinearLayout totalTaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalTaxLayout == null) {
        break missingId;
      }

      id = R.id.work_order_no;
      TextView workOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (workOrderNo == null) {
        break missingId;
      }

      // Last required lookup. Passing this check means every required view was found; if it fails,
      // the message names work_order_no_layout, since that is the final value given to id.
      id = R.id.work_order_no_layout;
      LinearLayout workOrderNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (workOrderNoLayout == null) {
        break missingId;
      }

      // The only cast of rootView happens here, after all lookups. Arguments go by position and
      // must follow the constructor's parameter order exactly, with rootView first.
      return new InvoicePratableFormatBinding((ScrollView) rootView, accountNo,
          clientAccountNoLayout, clientAddress, clientAddressLayout, clientAddressLayoutOld,
          clientAddressOld, clientName, clientNameOld, comingRelative, companyLogo,
          companyLogoOld, companyName, companyNameOld, completeUiLayout, crewRelative, description,
          discountRelative, duePaymentLayout, duePrice, email, grandTotalLayout, hiding, ibaldue,
          igrandtotal, inChoosePartsview, inCrewCostview, inDescriptionview, inDiscountview,
          inJobidview, inLaborview, inMiscview, inPartsview, inSalsetaxview, inServicetaxview,
          inTotalview, invoiceDate, invoiceDateLayout, invoiceDateLayoutOld, invoiceDateOld,
          invoiceHeader, invoiceHeaderOld, invoiceNo, invoiceNoLayout, invoiceNoLayoutOld,
          invoiceNoOld, jobDescription, jobDescriptionLayout, jobDescriptionLayoutOld,
          jobDescriptionOld, jobTitle, jobTitleOld, laborviewRelative, labourDescriptionHeader,
          labourListView, labourTotal, labourTotalLayout, miscRelative, newInvoiceLayout,
          newInvoiceLayoutOld, oldTotalRelative, partListView, partsDescriptionHeader,
          partsOldPriceRelative, partsOldRelative, partsTotal, partsTotalLayout, paymentTerm,
          paymentTermOld, paymentTermsLayout, paymentTermsLayoutOld, printLayout, printPdf,
          priveValue, projectId, projectIdLayout, projectIdLayoutOld, projectIdOld, qtyvalue,
          salesTaxOldRealtive, serviceDescriptionHeader, serviceListView, serviceOldRelative,
          serviceTotal, serviceTotalLayout, t1, t11, t2, t3, t4, t5, t6, t7, t9, taxVatLayout,
          taxVatLayoutOld, taxVatNo, taxVatNoOld, totalDiscount, totalDiscountLayout, totalPrice,
          totalRecivedPay, totalRecivedPayLayout, totalTax, totalTaxLayout, workOrderNo,
          workOrderNoLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable. For example, a missing account_no produces a name ending in id/account_no.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract on bind, inflate and
    // getRoot. A caller that binds a layout which may lack some of these views has to catch this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
