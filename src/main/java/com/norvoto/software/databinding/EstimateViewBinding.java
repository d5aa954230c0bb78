/*
 * Holds typed references to the views of the R.layout.estimate_view layout, so callers do not have
 * to look each one up by ID. A static inflate builds the layout from a LayoutInflater, adds it to
 * a parent if asked, and hands the root to bind. bind finds every required child by ID, checks
 * each one against null, and passes them all to the private constructor in one call. The finished
 * object cannot change: its public final fields and the ScrollView root returned by getRoot are
 * fixed at construction. If any required ID is absent, bind throws instead of returning a partly
 * filled binding.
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
 * Implements ViewBinding so generic code can reach the inflated root through getRoot. Instances
 * come only from bind, called directly or through inflate, because the constructor is private.
 * Each instance belongs to the one view tree it was bound to, and its fields keep pointing at
 * those views for as long as the binding lives.
 */
public final class EstimateViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a ScrollView. bind casts its argument to
   * ScrollView, so a root of any other class fails there with a ClassCastException before this
   * field is ever set.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up from R.id.Elabour_total. Each public field takes its name from its ID with the
   * underscores dropped and the letter after each one raised, so editing an ID in the layout
   * changes the field name for every caller.
   */
  @NonNull
  public final TextView ElabourTotal;

  /**
   * Bound to R.id.Elabours_total_layout. The s in that ID carries into the field name, which is
   * why it differs from ElabourTotal above.
   */
  @NonNull
  public final LinearLayout ElaboursTotalLayout;

  @NonNull
  public final TextView EmiscTotal;

  @NonNull
  public final LinearLayout EmiscTotalLayout;

  @NonNull
  public final TextView EpartsTotal;

  @NonNull
  public final LinearLayout EpartsTotalLayout;

  @NonNull
  public final TextView EserviceTotal;

  /**
   * Bound to R.id.Etotal_discount. The leading capital of the ID is kept, as for the other
   * E-prefixed fields.
   */
  @NonNull
  public final TextView EtotalDiscount;

  @NonNull
  public final TextView clientAddress;

  @NonNull
  public final LinearLayout clientAddressLayout;

  @NonNull
  public final LinearLayout clientContactNoLayout;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final LinearLayout clientNameLayout;

  /**
   * RelativeLayout from R.id.coming_relative. The declared type must match the view class in the
   * layout, because bind assigns the lookup result straight into a RelativeLayout variable.
   */
  @NonNull
  public final RelativeLayout comingRelative;

  /**
   * The only ImageView field, bound to R.id.company_logo.
   */
  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final LinearLayout companyNameLayout;

  @NonNull
  public final TextView contactNo;

  @NonNull
  public final RelativeLayout crewRelative;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout discountRelative;

  /**
   * Button from R.id.email. The binding only holds the reference, so any click handling must be
   * set up by the code that owns this binding.
   */
  @NonNull
  public final Button email;

  @NonNull
  public final TextView estimateDate;

  @NonNull
  public final LinearLayout estimateDateLayout;

  @NonNull
  public final TextView estimateHeader;

  @NonNull
  public final TextView estimateNo;

  @NonNull
  public final LinearLayout estimateNumberLayout;

  @NonNull
  public final TextView goodsAfter;

  @NonNull
  public final LinearLayout goodsAfterLayout;

  @NonNull
  public final TextView goodsBefore;

  @NonNull
  public final LinearLayout goodsBeforeLayout;

  /**
   * LinearLayout from R.id.grand_total_layout. grandTotalLayout1 below is a RelativeLayout from
   * R.id.grand_total_layout1, and the trailing digit is the only thing that keeps the two IDs and
   * fields apart.
   */
  @NonNull
  public final LinearLayout grandTotalLayout;

  @NonNull
  public final RelativeLayout grandTotalLayout1;

  @NonNull
  public final TextView grandTotals;

  /**
   * From R.id.grandtext. That ID has no underscore, so the field keeps its all-lowercase form.
   */
  @NonNull
  public final TextView grandtext;

  /**
   * From R.id.hiding. bind treats it as required like every other field, so the view must exist in
   * the layout.
   */
  @NonNull
  public final TextView hiding;

  /**
   * The in_... TextViews from here to inTotalview are looked up one after another in bind, in this
   * same order. The first one that is missing ends all further lookups.
   */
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
  public final TextView jobDescription;

  @NonNull
  public final LinearLayout jobDescriptionLayout;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final RelativeLayout laborviewRelative;

  @NonNull
  public final LinearLayout labourDescriptionHeader;

  /**
   * ListView from R.id.labour_list_view. ListView fields are bound the same way as the others and
   * are just as required.
   */
  @NonNull
  public final ListView labourListView;

  @NonNull
  public final LinearLayout miscDescriptionHeader;

  @NonNull
  public final ListView miscListView;

  @NonNull
  public final RelativeLayout miscRelative;

  @NonNull
  public final LinearLayout newInvoiceLayout;

  @NonNull
  public final RelativeLayout oldTotalRelative;

  /**
   * ListView from R.id.part_list_view. The ID is singular part while the neighbouring header and
   * relative IDs use parts, and the field names follow each ID exactly.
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
  public final LinearLayout printLayout;

  /**
   * Button from R.id.print_pdf. Like email, it is only referenced here and gets no behaviour from
   * the binding.
   */
  @NonNull
  public final Button printPdf;

  /**
   * From R.id.prive_value. The field name follows that ID exactly, so referencing code must use
   * this spelling.
   */
  @NonNull
  public final TextView priveValue;

  @NonNull
  public final LinearLayout productDescriptionHeader;

  @NonNull
  public final ListView productListView;

  @NonNull
  public final TextView projectId;

  @NonNull
  public final LinearLayout projectIdLayout;

  /**
   * From R.id.qtyvalue. That ID has no underscores, so the name is unchanged.
   */
  @NonNull
  public final TextView qtyvalue;

  @NonNull
  public final TextView salesTax;

  @NonNull
  public final LinearLayout salesTaxLayout;

  /**
   * RelativeLayout from R.id.sales_tax_old_realtive. The field keeps the ID's spelling, so
   * referencing code must use salesTaxOldRealtive as written.
   */
  @NonNull
  public final RelativeLayout salesTaxOldRealtive;

  @NonNull
  public final TextView serviceAfter;

  @NonNull
  public final LinearLayout serviceAfterLayout;

  @NonNull
  public final TextView serviceBefore;

  @NonNull
  public final LinearLayout serviceBeforeLayout;

  @NonNull
  public final LinearLayout serviceDescriptionHeader;

  @NonNull
  public final ListView serviceListView;

  @NonNull
  public final RelativeLayout serviceOldRelative;

  @NonNull
  public final TextView serviceTax;

  @NonNull
  public final LinearLayout serviceTaxLayout;

  @NonNull
  public final LinearLayout servicesTotalLayout;

  /**
   * t1 to t9 map to R.id.t1 to R.id.t9 with no name change. There is no t8 or t10 field, and t11
   * comes right after t1 in bind's lookup order.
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
  public final TextView taxTotal;

  @NonNull
  public final LinearLayout totalDiscountLayout;

  @NonNull
  public final LinearLayout workOrderLayout;

  /**
   * From R.id.work_order_no, the last view bind looks up.
   */
  @NonNull
  public final TextView workOrderNo;

  /**
   * Private, so a binding can only come from bind. It stores the references bind has already
   * null-checked, in the same order as bind's final argument list, and does no checking of its
   * own. Adding a view means adding a field, a parameter here, an assignment below, and a lookup
   * plus an argument in bind, all in matching positions.
   */
  private EstimateViewBinding(@NonNull ScrollView rootView, @NonNull TextView ElabourTotal,
      @NonNull LinearLayout ElaboursTotalLayout, @NonNull TextView EmiscTotal,
      @NonNull LinearLayout EmiscTotalLayout, @NonNull TextView EpartsTotal,
      @NonNull LinearLayout EpartsTotalLayout, @NonNull TextView EserviceTotal,
      @NonNull TextView EtotalDiscount, @NonNull TextView clientAddress,
      @NonNull LinearLayout clientAddressLayout, @NonNull LinearLayout clientContactNoLayout,
      @NonNull TextView clientName, @NonNull LinearLayout clientNameLayout,
      @NonNull RelativeLayout comingRelative, @NonNull ImageView companyLogo,
      @NonNull TextView companyName, @NonNull LinearLayout companyNameLayout,
      @NonNull TextView contactNo, @NonNull RelativeLayout crewRelative,
      @NonNull TextView description, @NonNull RelativeLayout discountRelative,
      @NonNull Button email, @NonNull TextView estimateDate,
      @NonNull LinearLayout estimateDateLayout, @NonNull TextView estimateHeader,
      @NonNull TextView estimateNo, @NonNull LinearLayout estimateNumberLayout,
      @NonNull TextView goodsAfter, @NonNull LinearLayout goodsAfterLayout,
      @NonNull TextView goodsBefore, @NonNull LinearLayout goodsBeforeLayout,
      @NonNull LinearLayout grandTotalLayout, @NonNull RelativeLayout grandTotalLayout1,
      @NonNull TextView grandTotals, @NonNull TextView grandtext, @NonNull TextView hiding,
      @NonNull TextView inChoosePartsview, @NonNull TextView inCrewCostview,
      @NonNull TextView inDescriptionview, @NonNull TextView inDiscountview,
      @NonNull TextView inJobidview, @NonNull TextView inLaborview, @NonNull TextView inMiscview,
      @NonNull TextView inPartsview, @NonNull TextView inSalsetaxview,
      @NonNull TextView inServicetaxview, @NonNull TextView inTotalview,
      @NonNull TextView jobDescription, @NonNull LinearLayout jobDescriptionLayout,
      @NonNull TextView jobTitle, @NonNull RelativeLayout laborviewRelative,
      @NonNull LinearLayout labourDescriptionHeader, @NonNull ListView labourListView,
      @NonNull LinearLayout miscDescriptionHeader, @NonNull ListView miscListView,
      @NonNull RelativeLayout miscRelative, @NonNull LinearLayout newInvoiceLayout,
      @NonNull RelativeLayout oldTotalRelative, @NonNull ListView partListView,
      @NonNull LinearLayout partsDescriptionHeader, @NonNull RelativeLayout partsOldPriceRelative,
      @NonNull RelativeLayout partsOldRelative, @NonNull LinearLayout printLayout,
      @NonNull Button printPdf, @NonNull TextView priveValue,
      @NonNull LinearLayout productDescriptionHeader, @NonNull ListView productListView,
      @NonNull TextView projectId, @NonNull LinearLayout projectIdLayout,
      @NonNull TextView qtyvalue, @NonNull TextView salesTax,
      @NonNull LinearLayout salesTaxLayout, @NonNull RelativeLayout salesTaxOldRealtive,
      @NonNull TextView serviceAfter, @NonNull LinearLayout serviceAfterLayout,
      @NonNull TextView serviceBefore, @NonNull LinearLayout serviceBeforeLayout,
      @NonNull LinearLayout serviceDescriptionHeader, @NonNull ListView serviceListView,
      @NonNull RelativeLayout serviceOldRelative, @NonNull TextView serviceTax,
      @NonNull LinearLayout serviceTaxLayout, @NonNull LinearLayout servicesTotalLayout,
      @NonNull TextView t1, @NonNull TextView t11, @NonNull TextView t2, @NonNull TextView t3,
      @NonNull TextView t4, @NonNull TextView t5, @NonNull TextView t6, @NonNull TextView t7,
      @NonNull TextView t9, @NonNull TextView taxTotal, @NonNull LinearLayout totalDiscountLayout,
      @NonNull LinearLayout workOrderLayout, @NonNull TextView workOrderNo) {
    // Each assignment copies one parameter into the field of the same name. The parameters shadow
    // the fields, so the this. prefix is what makes these assignments reach the fields.
    this.rootView = rootView;
    this.ElabourTotal = ElabourTotal;
    this.ElaboursTotalLayout = ElaboursTotalLayout;
    this.EmiscTotal = EmiscTotal;
    this.EmiscTotalLayout = EmiscTotalLayout;
    this.EpartsTotal = EpartsTotal;
    this.EpartsTotalLayout = EpartsTotalLayout;
    this.EserviceTotal = EserviceTotal;
    this.EtotalDiscount = EtotalDiscount;
    this.clientAddress = clientAddress;
    this.clientAddressLayout = clientAddressLayout;
    this.clientContactNoLayout = clientContactNoLayout;
    this.clientName = clientName;
    this.clientNameLayout = clientNameLayout;
    this.comingRelative = comingRelative;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.companyNameLayout = companyNameLayout;
    this.contactNo = contactNo;
    this.crewRelative = crewRelative;
    this.description = description;
    this.discountRelative = discountRelative;
    this.email = email;
    this.estimateDate = estimateDate;
    this.estimateDateLayout = estimateDateLayout;
    this.estimateHeader = estimateHeader;
    this.estimateNo = estimateNo;
    this.estimateNumberLayout = estimateNumberLayout;
    this.goodsAfter = goodsAfter;
    this.goodsAfterLayout = goodsAfterLayout;
    this.goodsBefore = goodsBefore;
    this.goodsBeforeLayout = goodsBeforeLayout;
    this.grandTotalLayout = grandTotalLayout;
    this.grandTotalLayout1 = grandTotalLayout1;
    this.grandTotals = grandTotals;
    this.grandtext = grandtext;
    this.hiding = hiding;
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
    this.jobDescription = jobDescription;
    this.jobDescriptionLayout = jobDescriptionLayout;
    this.jobTitle = jobTitle;
    this.laborviewRelative = laborviewRelative;
    this.labourDescriptionHeader = labourDescriptionHeader;
    this.labourListView = labourListView;
    this.miscDescriptionHeader = miscDescriptionHeader;
    this.miscListView = miscListView;
    this.miscRelative = miscRelative;
    this.newInvoiceLayout = newInvoiceLayout;
    this.oldTotalRelative = oldTotalRelative;
    this.partListView = partListView;
    this.partsDescriptionHeader = partsDescriptionHeader;
    this.partsOldPriceRelative = partsOldPriceRelative;
    this.partsOldRelative = partsOldRelative;
    this.printLayout = printLayout;
    this.printPdf = printPdf;
    this.priveValue = priveValue;
    this.productDescriptionHeader = productDescriptionHeader;
    this.productListView = productListView;
    this.projectId = projectId;
    this.projectIdLayout = projectIdLayout;
    this.qtyvalue = qtyvalue;
    this.salesTax = salesTax;
    this.salesTaxLayout = salesTaxLayout;
    this.salesTaxOldRealtive = salesTaxOldRealtive;
    this.serviceAfter = serviceAfter;
    this.serviceAfterLayout = serviceAfterLayout;
    this.serviceBefore = serviceBefore;
    this.serviceBeforeLayout = serviceBeforeLayout;
    this.serviceDescriptionHeader = serviceDescriptionHeader;
    this.serviceListView = serviceListView;
    this.serviceOldRelative = serviceOldRelative;
    this.serviceTax = serviceTax;
    this.serviceTaxLayout = serviceTaxLayout;
    this.servicesTotalLayout = servicesTotalLayout;
    this.t1 = t1;
    this.t11 = t11;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.t9 = t9;
    this.taxTotal = taxTotal;
    this.totalDiscountLayout = totalDiscountLayout;
    this.workOrderLayout = workOrderLayout;
    this.workOrderNo = workOrderNo;
  }

  /**
   * Returns the ScrollView given to bind. It narrows ViewBinding's View return type, so callers
   * can use ScrollView methods without a cast; this is the view to pass to setContentView or to
   * add to a parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). The layout is built with no parent, so it is not
   * attached anywhere and no parent supplies layout parameters for the root; the caller must place
   * getRoot() into a view tree itself.
   */
  @NonNull
  public static EstimateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.estimate_view against parent, then binds it. parent may be null only when
   * attachToParent is false; with attachToParent true and a null parent, parent.addView throws a
   * NullPointerException before bind runs.
   */
  @NonNull
  public static EstimateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, because LayoutInflater.inflate returns the parent
    // rather than the new view when it attaches, and bind needs the inflated ScrollView itself.
    // Passing parent still lets the inflater build layout parameters for the root from the
    // layout's own attributes.
    View root = inflater.inflate(R.layout.estimate_view, parent, false);
    // Attaching is done here by hand after inflation. The returned view is therefore the new root,
    // and it is still added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, binding runs after the view is attached, so a missing ID throws
    // with the view already added to parent.
    return bind(root);
  }

  /**
   * Binds a view tree that was inflated elsewhere, such as an estimate_view layout inflated by
   * other code. rootView must be a ScrollView and must contain every required ID; otherwise bind
   * throws ClassCastException or NullPointerException and returns nothing.
   */
  @NonNull
  public static EstimateViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the ID of the lookup
    // that failed, which the error message below reads.
    int id;
    // Labeled block used as a single exit. Every failed lookup runs break missingId, which skips
    // the rest of the block and lands on the exception code after it; reaching the return at the
    // end of the block means all lookups succeeded.
    missingId: {
      // Each lookup stores its ID in id first and only then searches. If the store came second, a
      // failure would report the ID of the previous lookup.
      id = R.id.Elabour_total;
      // ViewBindings.findChildViewById searches inside rootView and returns null when no view has
      // this ID. Its result is generic, so if the view found is of another class than the declared
      // TextView, the assignment throws ClassCastException instead of reaching the null check.
      TextView ElabourTotal = ViewBindings.findChildViewById(rootView, id);
      if (ElabourTotal == null) {
        break missingId;
      }

      id = R.id.Elabours_total_layout;
      LinearLayout ElaboursTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (ElaboursTotalLayout == null) {
        break missingId;
      }

      id = R.id.Emisc_total;
      TextView EmiscTotal = ViewBindings.findChildViewById(rootView, id);
      if (EmiscTotal == null) {
        break missingId;
      }

      id = R.id.Emisc_total_layout;
      LinearLayout EmiscTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (EmiscTotalLayout == null) {
        break missingId;
      }

      id = R.id.Eparts_total;
      TextView EpartsTotal = ViewBindings.findChildViewById(rootView, id);
      if (EpartsTotal == null) {
        break missingId;
      }

      id = R.id.Eparts_total_layout;
      LinearLayout EpartsTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (EpartsTotalLayout == null) {
        break missingId;
      }

      id = R.id.Eservice_total;
      TextView EserviceTotal = ViewBindings.findChildViewById(rootView, id);
      if (EserviceTotal == null) {
        break missingId;
      }

      id = R.id.Etotal_discount;
      TextView EtotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (EtotalDiscount == null) {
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

      id = R.id.client_contact_no_layout;
      LinearLayout clientContactNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientContactNoLayout == null) {
        break missingId;
      }

      id = R.id.client_name;
      TextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.client_name_layout;
      LinearLayout clientNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientNameLayout == null) {
        break missingId;
      }

      id = R.id.coming_relative;
      // RelativeLayout lookups differ from the TextView ones only in the declared type, and that
      // type is what the cast from the generic result is checked against.
      RelativeLayout comingRelative = ViewBindings.findChildViewById(rootView, id);
      if (comingRelative == null) {
        break missingId;
      }

      id = R.id.company_logo;
      ImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      // Worked case: if R.id.company_logo were absent, the fourteen lookups before it would
      // succeed, id would hold R.id.company_logo at the break, and no later ID would be checked at
      // all.
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_name_layout;
      LinearLayout companyNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyNameLayout == null) {
        break missingId;
      }

      id = R.id.contact_no;
      TextView contactNo = ViewBindings.findChildViewById(rootView, id);
      if (contactNo == null) {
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

      id = R.id.email;
      // Declared as Button, so the view under R.id.email must be a Button or one of its
      // subclasses.
      Button email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.estimate_date;
      TextView estimateDate = ViewBindings.findChildViewById(rootView, id);
      if (estimateDate == null) {
        break missingId;
      }

      id = R.id.estimate_date_layout;
      LinearLayout estimateDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimateDateLayout == null) {
        break missingId;
      }

      id = R.id.estimate_header;
      TextView estimateHeader = ViewBindings.findChildViewById(rootView, id);
      if (estimateHeader == null) {
        break missingId;
      }

      id = R.id.estimate_no;
      TextView estimateNo = ViewBindings.findChildViewById(rootView, id);
      if (estimateNo == null) {
        break missingId;
      }

      id = R.id.estimate_number_layout;
      LinearLayout estimateNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimateNumberLayout == null) {
        break missingId;
      }

      id = R.id.goods_after;
      TextView goodsAfter = ViewBindings.findChildViewById(rootView, id);
      if (goodsAfter == null) {
        break missingId;
      }

      id = R.id.goods_after_layout;
      LinearLayout goodsAfterLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsAfterLayout == null) {
        break missingId;
      }

      id = R.id.goods_before;
      TextView goodsBefore = ViewBindings.findChildViewById(rootView, id);
      if (goodsBefore == null) {
        break missingId;
      }

      id = R.id.goods_before_layout;
      LinearLayout goodsBeforeLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsBeforeLayout == null) {
        break missingId;
      }

      id = R.id.grand_total_layout;
      LinearLayout grandTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalLayout == null) {
        break missingId;
      }

      id = R.id.grand_total_layout1;
      RelativeLayout grandTotalLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalLayout1 == null) {
        break missingId;
      }

      id = R.id.grand_totals;
      TextView grandTotals = ViewBindings.findChildViewById(rootView, id);
      if (grandTotals == null) {
        break missingId;
      }

      id = R.id.grandtext;
      TextView grandtext = ViewBindings.findChildViewById(rootView, id);
      if (grandtext == null) {
        break missingId;
      }

      id = R.id.hiding;
      TextView hiding = ViewBindings.findChildViewById(rootView, id);
      if (hiding == null) {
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

      id = R.id.job_title;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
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

      id = R.id.labour_list_view;
      // ListView lookups follow the same pattern. An ID found on a view of another class fails
      // here with ClassCastException, not with the missing-ID message.
      ListView labourListView = ViewBindings.findChildViewById(rootView, id);
      if (labourListView == null) {
        break missingId;
      }

      id = R.id.misc_description_header;
      LinearLayout miscDescriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (miscDescriptionHeader == null) {
        break missingId;
      }

      id = R.id.misc_list_view;
      ListView miscListView = ViewBindings.findChildViewById(rootView, id);
      if (miscListView == null) {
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

      id = R.id.product_description_header;
      LinearLayout productDescriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionHeader == null) {
        break missingId;
      }

      id = R.id.product_list_view;
      ListView productListView = ViewBindings.findChildViewById(rootView, id);
      if (productListView == null) {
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

      id = R.id.qtyvalue;
      TextView qtyvalue = ViewBindings.findChildViewById(rootView, id);
      if (qtyvalue == null) {
        break missingId;
      }

      id = R.id.sales_tax;
      TextView salesTax = ViewBindings.findChildViewById(rootView, id);
      if (salesTax == null) {
        break missingId;
      }

      id = R.id.sales_tax_layout;
      LinearLayout salesTaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesTaxLayout == null) {
        break missingId;
      }

      id = R.id.sales_tax_old_realtive;
      RelativeLayout salesTaxOldRealtive = ViewBindings.findChildViewById(rootView, id);
      if (salesTaxOldRealtive == null) {
        break missingId;
      }

      id = R.id.service_after;
      TextView serviceAfter = ViewBindings.findChildViewById(rootView, id);
      if (serviceAfter == null) {
        break missingId;
      }

      id = R.id.service_after_layout;
      LinearLayout serviceAfterLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceAfterLayout == null) {
        break missingId;
      }

      id = R.id.service_before;
      TextView serviceBefore = ViewBindings.findChildViewById(rootView, id);
      if (serviceBefore == null) {
        break missingId;
      }

      id = R.id.service_before_layout;
      LinearLayout serviceBeforeLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceBeforeLayout == null) {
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

      id = R.id.service_tax;
      TextView serviceTax = ViewBindings.findChildViewById(rootView, id);
      if (serviceTax == null) {
        break missingId;
      }

      id = R.id.service_tax_layout;
      LinearLayout serviceTaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceTaxLayout == null) {
        break missingId;
      }

      id = R.id.services_total_layout;
      LinearLayout servicesTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesTotalLayout == null) {
        break missingId;
      }

      // t1 is followed by t11 and only then by t2. If several of these IDs are missing, the
      // message names the earliest in this order, not the lowest number.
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

      id = R.id.tax_total;
      TextView taxTotal = ViewBindings.findChildViewById(rootView, id);
      if (taxTotal == null) {
        break missingId;
      }

      id = R.id.total_discount_layout;
      LinearLayout totalDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountLayout == null) {
        break missingId;
      }

      id = R.id.work_order_layout;
      LinearLayout workOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (workOrderLayout == null) {
        break missingId;
      }

      // Last required lookup. Getting past it means every field has a non-null view of the
      // declared type.
      id = R.id.work_order_no;
      TextView workOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (workOrderNo == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after all children were found, so a root of
      // another class fails with ClassCastException only when every ID is present. The arguments
      // must stay in the constructor's parameter order, because swapping two neighbouring
      // arguments of the same type would still compile but bind the wrong views.
      return new EstimateViewBinding((ScrollView) rootView, ElabourTotal, ElaboursTotalLayout,
          EmiscTotal, EmiscTotalLayout, EpartsTotal, EpartsTotalLayout, EserviceTotal,
          EtotalDiscount, clientAddress, clientAddressLayout, clientContactNoLayout, clientName,
          clientNameLayout, comingRelative, companyLogo, companyName, companyNameLayout, contactNo,
          crewRelative, description, discountRelative, email, estimateDate, estimateDateLayout,
          estimateHeader, estimateNo, estimateNumberLayout, goodsAfter, goodsAfterLayout,
          goodsBefore, goodsBeforeLayout, grandTotalLayout, grandTotalLayout1, grandTotals,
          grandtext, hiding, inChoosePartsview, inCrewCostview, inDescriptionview, inDiscountview,
          inJobidview, inLaborview, inMiscview, inPartsview, inSalsetaxview, inServicetaxview,
          inTotalview, jobDescription, jobDescriptionLayout, jobTitle, laborviewRelative,
          labourDescriptionHeader, labourListView, miscDescriptionHeader, miscListView, miscRelative,
          newInvoiceLayout, oldTotalRelative, partListView, partsDescriptionHeader,
          partsOldPriceRelative, partsOldRelative, printLayout, printPdf, priveValue,
          productDescriptionHeader, productListView, projectId, projectIdLayout, qtyvalue, salesTax,
          salesTaxLayout, salesTaxOldRealtive, serviceAfter, serviceAfterLayout, serviceBefore,
          serviceBeforeLayout, serviceDescriptionHeader, serviceListView, serviceOldRelative,
          serviceTax, serviceTaxLayout, servicesTotalLayout, t1, t11, t2, t3, t4, t5, t6, t7, t9,
          taxTotal, totalDiscountLayout, workOrderLayout, workOrderNo);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name of the form package:id/entry, for example com.norvoto.software:id/company_logo in the
    // worked case above; it throws Resources.NotFoundException if the number is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning null, so callers get either a fully bound object or an
    // exception, never a partial binding. The message names only the first missing ID, so a layout
    // missing several views fails one ID at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
