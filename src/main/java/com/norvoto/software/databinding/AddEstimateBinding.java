/*
 * Holds typed references to the views of the add_estimate layout so callers can reach them without
 * looking each one up by id. Callers either inflate the layout through one of the inflate methods
 * or hand an already inflated root to bind, and both paths end in bind. bind looks up every id
 * below the root in a fixed order and passes the results to the private constructor. If any lookup
 * comes back null, bind stops at that id and throws a NullPointerException naming it, so a binding
 * object exists only when all its views were found. The root must be a ScrollView, and getRoot
 * returns it.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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

/**
 * Implements ViewBinding, whose only contract is getRoot. Instances come only from bind because
 * the constructor is private, and no field changes after construction.
 */
public final class AddEstimateBinding implements ViewBinding {
    /**
     * The inflated add_estimate root, kept private and exposed through getRoot. bind casts the
     * view it was given to ScrollView before storing it here.
     */
    @NonNull
    private final ScrollView rootView;
    /**
     * Looked up from R.id.additional_linear_txt. Like the other public views below, it's final and
     * set once in the constructor, and bind refuses to build the object when the lookup fails,
     * which is what makes the NonNull marks hold.
     */
    @NonNull
    public final LinearLayout additionalLinearTxt;
    @NonNull
    public final TextView additionalName;
    /**
     * A separate view from additionalName, looked up from its own id R.id.additional_name_txt,
     * even though the two names differ only by the suffix.
     */
    @NonNull
    public final TextView additionalNameTxt;
    @NonNull
    public final TextView additionalPrice;
    @NonNull
    public final TextView additionalQuantity;
    /**
     * Bound from R.id.additional_realative; the field keeps the id's spelling, so searching for
     * the id finds this field.
     */
    @NonNull
    public final RelativeLayout additionalRealative;
    /**
     * Typed as Button. The declared type must match the element in the layout, because the generic
     * lookup result is cast when bind assigns it, and a different widget under this id throws
     * ClassCastException instead of taking the missing-id path.
     */
    @NonNull
    public final Button additionalServiceBtn;
    /**
     * Bound from R.id.additional_service_linear_layout, a different id from additionalLinearTxt,
     * so the two containers are distinct views.
     */
    @NonNull
    public final LinearLayout additionalServiceLinearLayout;
    @NonNull
    public final TextView additionalServiceTxt;
    @NonNull
    public final TextView additionalTax;
    /**
     * A BootstrapEditText from the androidbootstrap library, bound from R.id.addservice_price_edt;
     * it offers EditText methods plus whatever that library adds.
     */
    @NonNull
    public final BootstrapEditText addservicePriceEdt;
    /**
     * Bound from R.id.calculate. This class only holds the reference and attaches no click
     * listener to it.
     */
    @NonNull
    public final Button calculate;
    @NonNull
    public final LinearLayout clientAddressLayout;
    @NonNull
    public final TextView clientAddressTxt;
    @NonNull
    public final LinearLayout clientContactDetailsLayout;
    @NonNull
    public final TextView clientContactDetailsTxt;
    /**
     * Bound from R.id.client_linear_layout, separate from the address, contact and name containers
     * that follow, each of which has its own id.
     */
    @NonNull
    public final LinearLayout clientLinearLayout;
    @NonNull
    public final LinearLayout clientNameLayout;
    @NonNull
    public final TextView clientNameTxt;
    @NonNull
    public final LinearLayout definedLinearTxt;
    @NonNull
    public final TextView definedName;
    @NonNull
    public final TextView definedNameTxt;
    @NonNull
    public final TextView definedPrice;
    @NonNull
    public final TextView definedQuantity;
    @NonNull
    public final RelativeLayout definedRealative;
    @NonNull
    public final LinearLayout definedServiceLinearLayout;
    @NonNull
    public final TextView definedTax;
    /**
     * Bound from R.id.definedservice_btn; the lower-case s follows the id, which has no underscore
     * between the two words.
     */
    @NonNull
    public final Button definedserviceBtn;
    /**
     * A Spinner from R.id.discount_drop. This class sets no adapter or listener on it, so it holds
     * no items until other code supplies them.
     */
    @NonNull
    public final Spinner discountDrop;
    @NonNull
    public final TextView discountTxt;
    @NonNull
    public final RelativeLayout discountlayout;
    @NonNull
    public final BootstrapEditText dservicePriceEdt;
    /**
     * Bound from R.id.e_discount. The e_ prefix of each id in this group becomes a lower-case e
     * followed by a capital letter in the field name.
     */
    @NonNull
    public final BootstrapEditText eDiscount;
    /**
     * Bound from R.id.e_discount_change, a different view from eDiscount despite the shared
     * prefix.
     */
    @NonNull
    public final BootstrapEditText eDiscountChange;
    @NonNull
    public final BootstrapEditText eEngineBrand;
    @NonNull
    public final BootstrapEditText eItemDiscount;
    @NonNull
    public final BootstrapEditText eLabor;
    @NonNull
    public final TextView eLaborDetail;
    /**
     * Bound from R.id.e_labor_detail_default, separate from eLaborDetail; both are TextViews, so
     * neither accepts typing through this type.
     */
    @NonNull
    public final TextView eLaborDetailDefault;
    @NonNull
    public final TextView eMiscDetail;
    @NonNull
    public final BootstrapEditText eParts;
    /**
     * Only the ListView itself is bound; its rows come from an adapter and can't be reached
     * through this binding.
     */
    @NonNull
    public final ListView eRowList;
    /**
     * Bound from R.id.e_salsetax; the field keeps the id's spelling.
     */
    @NonNull
    public final BootstrapEditText eSalsetax;
    @NonNull
    public final BootstrapEditText eServices;
    /**
     * Typed as TextView, unlike the BootstrapEditText fields around it, so code using it gets only
     * TextView methods.
     */
    @NonNull
    public final TextView eTax;
    @NonNull
    public final TextView eTotal;
    /**
     * Bound from R.id.emice_price_edt as a BootstrapEditText.
     */
    @NonNull
    public final BootstrapEditText emicePriceEdt;
    /**
     * A Spinner from R.id.engine_brand_spinner_drop_down, separate from the eEngineBrand text
     * field.
     */
    @NonNull
    public final Spinner engineBrandSpinnerDropDown;
    @NonNull
    public final LinearLayout engineLinearLayout;
    /**
     * A plain EditText, unlike the BootstrapEditText price fields, so library-specific methods
     * aren't available on it.
     */
    @NonNull
    public final EditText engineModelEdt;
    @NonNull
    public final LinearLayout engineModelLinearLayout;
    /**
     * Bound from R.id.gt7 as a TextView.
     */
    @NonNull
    public final TextView gt7;
    @NonNull
    public final RelativeLayout gtotallayout;
    @NonNull
    public final TextView inPartsDetail;
    @NonNull
    public final TextView inServiceDetail;
    /**
     * An ImageView from R.id.iv_signature. Nothing in this class draws into it or sets an image.
     */
    @NonNull
    public final ImageView ivSignature;
    @NonNull
    public final RelativeLayout llayout;
    @NonNull
    public final TextView lt1;
    @NonNull
    public final LinearLayout miscLinearTxt;
    @NonNull
    public final TextView miscName;
    @NonNull
    public final TextView miscNameTxt;
    @NonNull
    public final TextView miscPrice;
    @NonNull
    public final TextView miscQuantity;
    @NonNull
    public final RelativeLayout miscRealative;
    @NonNull
    public final TextView miscTax;
    /**
     * Bound from R.id.miss_btn as a Button, a different id from the misc_ views above.
     */
    @NonNull
    public final Button missBtn;
    @NonNull
    public final LinearLayout missLinearLayout;
    @NonNull
    public final TextView missTxt;
    @NonNull
    public final RelativeLayout mlayout;
    @NonNull
    public final TextView mt1;
    /**
     * Bound from R.id.no_result_fount as a LinearLayout; the field keeps the id's spelling.
     */
    @NonNull
    public final LinearLayout noResultFount;
    @NonNull
    public final TextView noResults;
    /**
     * Bound from R.id.partlayoutr as a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout partlayoutr;
    @NonNull
    public final Button partsBtn;
    @NonNull
    public final LinearLayout partsLinearLayout;
    /**
     * Declared as a LinearLayout though the name ends in Txt, so code must treat it as a
     * container; TextView methods won't compile on it.
     */
    @NonNull
    public final LinearLayout partsLinearTxt;
    @NonNull
    public final TextView partsName;
    @NonNull
    public final TextView partsNameTxt;
    @NonNull
    public final TextView partsPrice;
    /**
     * Bound from R.id.parts_price_edt as a BootstrapEditText.
     */
    @NonNull
    public final BootstrapEditText partsPriceEdt;
    @NonNull
    public final TextView partsQuantity;
    @NonNull
    public final RelativeLayout partsRealative;
    @NonNull
    public final TextView partsTax;
    @NonNull
    public final TextView partsTxt;
    @NonNull
    public final Button productBtn;
    @NonNull
    public final LinearLayout productLinearLayout;
    @NonNull
    public final BootstrapEditText productPriceEdt;
    @NonNull
    public final TextView productTxt;
    /**
     * Bound from the plural R.id.products_name. The singular product_ ids above are separate
     * views.
     */
    @NonNull
    public final TextView productsName;
    @NonNull
    public final TextView productsNameTxt;
    @NonNull
    public final TextView productsPrice;
    @NonNull
    public final TextView productsQuantity;
    @NonNull
    public final RelativeLayout productsRealative;
    /**
     * Also a LinearLayout despite the Txt suffix, bound from R.id.products_txt.
     */
    @NonNull
    public final LinearLayout productsTxt;
    @NonNull
    public final TextView pt1;
    /**
     * An AutoCompleteTextView from R.id.search_client_edt. No suggestion adapter is set here.
     */
    @NonNull
    public final AutoCompleteTextView searchClientEdt;
    @NonNull
    public final TextView searchClientTxt;
    /**
     * Bound from R.id.sericelayoutr; the field keeps the id's spelling.
     */
    @NonNull
    public final RelativeLayout sericelayoutr;
    @NonNull
    public final TextView serviceTxt;
    @NonNull
    public final Button signBtn;
    @NonNull
    public final RelativeLayout signlayout;
    @NonNull
    public final TextView spinnerTaxText;
    @NonNull
    public final TextView st1;
    /**
     * Bound from R.id.t2 as a TextView.
     */
    @NonNull
    public final TextView t2;
    @NonNull
    public final TextView t3;
    @NonNull
    public final TextView t9;
    /**
     * Bound from R.id.tax_layout_E. Resource names are case-sensitive, so the upper-case E is part
     * of the id.
     */
    @NonNull
    public final RelativeLayout taxLayoutE;
    @NonNull
    public final Spinner taxSpinnerDropDown;
    @NonNull
    public final RelativeLayout taxlayout;
    @NonNull
    public final TextView taxt8;
    @NonNull
    public final EditText textDescriptionEdt;
    @NonNull
    public final LinearLayout textDescriptionLinearLayout;
    @NonNull
    public final TextView textDescriptionTxt;
    /**
     * A plain EditText from R.id.title_edt.
     */
    @NonNull
    public final EditText titleEdt;
    @NonNull
    public final LinearLayout titleLinearLayout;
    @NonNull
    public final TextView titleTxt;
    @NonNull
    public final RelativeLayout totalTaxlayout;
    /**
     * Bound from R.id.tvSignTitle, an id already in camel case, so the name passes through
     * unchanged.
     */
    @NonNull
    public final TextView tvSignTitle;
    @NonNull
    public final TextView txtMisc;
    /**
     * Last field, bound from R.id.txtservice; the fields, parameters and lookups all follow the
     * same ordering by id name.
     */
    @NonNull
    public final TextView txtservice;

    /**
     * Private, so bind is the only caller. It takes the root and then one argument per view,
     * ordered by resource id name just as the fields and lookups are. Adding a view means changing
     * the parameter list, the assignments and the call in bind together in matching positions,
     * since many arguments share a type and a swapped pair would still compile.
     */
    private AddEstimateBinding(@NonNull ScrollView rootView, @NonNull LinearLayout additionalLinearTxt,
            @NonNull TextView additionalName, @NonNull TextView additionalNameTxt,
            @NonNull TextView additionalPrice,
            @NonNull TextView additionalQuantity,
            @NonNull RelativeLayout additionalRealative, @NonNull Button additionalServiceBtn,
            @NonNull LinearLayout additionalServiceLinearLayout,
            @NonNull TextView additionalServiceTxt,
            @NonNull TextView additionalTax,
            @NonNull BootstrapEditText addservicePriceEdt, @NonNull Button calculate,
            @NonNull LinearLayout clientAddressLayout, @NonNull TextView clientAddressTxt,
            @NonNull LinearLayout clientContactDetailsLayout,
            @NonNull TextView clientContactDetailsTxt,
            @NonNull LinearLayout clientLinearLayout, @NonNull LinearLayout clientNameLayout,
            @NonNull TextView clientNameTxt,
            @NonNull LinearLayout definedLinearTxt, @NonNull TextView definedName,
            @NonNull TextView definedNameTxt,
            @NonNull TextView definedPrice, @NonNull TextView definedQuantity,
            @NonNull RelativeLayout definedRealative,
            @NonNull LinearLayout definedServiceLinearLayout, @NonNull TextView definedTax,
            @NonNull Button definedserviceBtn, @NonNull Spinner discountDrop,
            @NonNull TextView discountTxt,
            @NonNull RelativeLayout discountlayout,
            @NonNull BootstrapEditText dservicePriceEdt,
            @NonNull BootstrapEditText eDiscount,
            @NonNull BootstrapEditText eDiscountChange,
            @NonNull BootstrapEditText eEngineBrand,
            @NonNull BootstrapEditText eItemDiscount, @NonNull BootstrapEditText eLabor,
            @NonNull TextView eLaborDetail,
            @NonNull TextView eLaborDetailDefault, @NonNull TextView eMiscDetail,
            @NonNull BootstrapEditText eParts,
            @NonNull ListView eRowList, @NonNull BootstrapEditText eSalsetax,
            @NonNull BootstrapEditText eServices, @NonNull TextView eTax,
            @NonNull TextView eTotal,
            @NonNull BootstrapEditText emicePriceEdt,
            @NonNull Spinner engineBrandSpinnerDropDown,
            @NonNull LinearLayout engineLinearLayout, @NonNull EditText engineModelEdt,
            @NonNull LinearLayout engineModelLinearLayout, @NonNull TextView gt7,
            @NonNull RelativeLayout gtotallayout,
            @NonNull TextView inPartsDetail, @NonNull TextView inServiceDetail,
            @NonNull ImageView ivSignature,
            @NonNull RelativeLayout llayout, @NonNull TextView lt1,
            @NonNull LinearLayout miscLinearTxt, @NonNull TextView miscName,
            @NonNull TextView miscNameTxt,
            @NonNull TextView miscPrice, @NonNull TextView miscQuantity,
            @NonNull RelativeLayout miscRealative,
            @NonNull TextView miscTax, @NonNull Button missBtn,
            @NonNull LinearLayout missLinearLayout,
            @NonNull TextView missTxt, @NonNull RelativeLayout mlayout,
            @NonNull TextView mt1,
            @NonNull LinearLayout noResultFount, @NonNull TextView noResults,
            @NonNull RelativeLayout partlayoutr, @NonNull Button partsBtn,
            @NonNull LinearLayout partsLinearLayout, @NonNull LinearLayout partsLinearTxt,
            @NonNull TextView partsName, @NonNull TextView partsNameTxt,
            @NonNull TextView partsPrice,
            @NonNull BootstrapEditText partsPriceEdt, @NonNull TextView partsQuantity,
            @NonNull RelativeLayout partsRealative,
            @NonNull TextView partsTax, @NonNull TextView partsTxt, @NonNull Button productBtn,
            @NonNull LinearLayout productLinearLayout, @NonNull BootstrapEditText productPriceEdt,
            @NonNull TextView productTxt, @NonNull TextView productsName,
            @NonNull TextView productsNameTxt,
            @NonNull TextView productsPrice, @NonNull TextView productsQuantity,
            @NonNull RelativeLayout productsRealative,
            @NonNull LinearLayout productsTxt, @NonNull TextView pt1,
            @NonNull AutoCompleteTextView searchClientEdt,
            @NonNull TextView searchClientTxt, @NonNull RelativeLayout sericelayoutr,
            @NonNull TextView serviceTxt,
            @NonNull Button signBtn, @NonNull RelativeLayout signlayout,
            @NonNull TextView spinnerTaxText,
            @NonNull TextView st1, @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t9,
            @NonNull RelativeLayout taxLayoutE, @NonNull Spinner taxSpinnerDropDown,
            @NonNull RelativeLayout taxlayout,
            @NonNull TextView taxt8, @NonNull EditText textDescriptionEdt,
            @NonNull LinearLayout textDescriptionLinearLayout,
            @NonNull TextView textDescriptionTxt, @NonNull EditText titleEdt,
            @NonNull LinearLayout titleLinearLayout,
            @NonNull TextView titleTxt, @NonNull RelativeLayout totalTaxlayout,
            @NonNull TextView tvSignTitle,
            @NonNull TextView txtMisc, @NonNull TextView txtservice) {
        // Only assignments happen here. Nothing is validated, because bind has already rejected
        // null lookups and cast the root.
        this.rootView = rootView;
        this.additionalLinearTxt = additionalLinearTxt;
        this.additionalName = additionalName;
        this.additionalNameTxt = additionalNameTxt;
        this.additionalPrice = additionalPrice;
        this.additionalQuantity = additionalQuantity;
        this.additionalRealative = additionalRealative;
        this.additionalServiceBtn = additionalServiceBtn;
        this.additionalServiceLinearLayout = additionalServiceLinearLayout;
        this.additionalServiceTxt = additionalServiceTxt;
        this.additionalTax = additionalTax;
        this.addservicePriceEdt = addservicePriceEdt;
        this.calculate = calculate;
        this.clientAddressLayout = clientAddressLayout;
        this.clientAddressTxt = clientAddressTxt;
        this.clientContactDetailsLayout = clientContactDetailsLayout;
        this.clientContactDetailsTxt = clientContactDetailsTxt;
        this.clientLinearLayout = clientLinearLayout;
        this.clientNameLayout = clientNameLayout;
        this.clientNameTxt = clientNameTxt;
        this.definedLinearTxt = definedLinearTxt;
        this.definedName = definedName;
        this.definedNameTxt = definedNameTxt;
        this.definedPrice = definedPrice;
        this.definedQuantity = definedQuantity;
        this.definedRealative = definedRealative;
        this.definedServiceLinearLayout = definedServiceLinearLayout;
        this.definedTax = definedTax;
        this.definedserviceBtn = definedserviceBtn;
        this.discountDrop = discountDrop;
        this.discountTxt = discountTxt;
        this.discountlayout = discountlayout;
        this.dservicePriceEdt = dservicePriceEdt;
        this.eDiscount = eDiscount;
        this.eDiscountChange = eDiscountChange;
        this.eEngineBrand = eEngineBrand;
        this.eItemDiscount = eItemDiscount;
        this.eLabor = eLabor;
        this.eLaborDetail = eLaborDetail;
        this.eLaborDetailDefault = eLaborDetailDefault;
        this.eMiscDetail = eMiscDetail;
        this.eParts = eParts;
        this.eRowList = eRowList;
        this.eSalsetax = eSalsetax;
        this.eServices = eServices;
        this.eTax = eTax;
        this.eTotal = eTotal;
        this.emicePriceEdt = emicePriceEdt;
        this.engineBrandSpinnerDropDown = engineBrandSpinnerDropDown;
        this.engineLinearLayout = engineLinearLayout;
        this.engineModelEdt = engineModelEdt;
        this.engineModelLinearLayout = engineModelLinearLayout;
        this.gt7 = gt7;
        this.gtotallayout = gtotallayout;
        this.inPartsDetail = inPartsDetail;
        this.inServiceDetail = inServiceDetail;
        this.ivSignature = ivSignature;
        this.llayout = llayout;
        this.lt1 = lt1;
        this.miscLinearTxt = miscLinearTxt;
        this.miscName = miscName;
        this.miscNameTxt = miscNameTxt;
        this.miscPrice = miscPrice;
        this.miscQuantity = miscQuantity;
        this.miscRealative = miscRealative;
        this.miscTax = miscTax;
        this.missBtn = missBtn;
        this.missLinearLayout = missLinearLayout;
        this.missTxt = missTxt;
        this.mlayout = mlayout;
        this.mt1 = mt1;
        this.noResultFount = noResultFount;
        this.noResults = noResults;
        this.partlayoutr = partlayoutr;
        this.partsBtn = partsBtn;
        this.partsLinearLayout = partsLinearLayout;
        this.partsLinearTxt = partsLinearTxt;
        this.partsName = partsName;
        this.partsNameTxt = partsNameTxt;
        this.partsPrice = partsPrice;
        this.partsPriceEdt = partsPriceEdt;
        this.partsQuantity = partsQuantity;
        this.partsRealative = partsRealative;
        this.partsTax = partsTax;
        this.partsTxt = partsTxt;
        this.productBtn = productBtn;
        this.productLinearLayout = productLinearLayout;
        this.productPriceEdt = productPriceEdt;
        this.productTxt = productTxt;
        this.productsName = productsName;
        this.productsNameTxt = productsNameTxt;
        this.productsPrice = productsPrice;
        this.productsQuantity = productsQuantity;
        this.productsRealative = productsRealative;
        this.productsTxt = productsTxt;
        this.pt1 = pt1;
        this.searchClientEdt = searchClientEdt;
        this.searchClientTxt = searchClientTxt;
        this.sericelayoutr = sericelayoutr;
        this.serviceTxt = serviceTxt;
        this.signBtn = signBtn;
        this.signlayout = signlayout;
        this.spinnerTaxText = spinnerTaxText;
        this.st1 = st1;
        this.t2 = t2;
        this.t3 = t3;
        this.t9 = t9;
        this.taxLayoutE = taxLayoutE;
        this.taxSpinnerDropDown = taxSpinnerDropDown;
        this.taxlayout = taxlayout;
        this.taxt8 = taxt8;
        this.textDescriptionEdt = textDescriptionEdt;
        this.textDescriptionLinearLayout = textDescriptionLinearLayout;
        this.textDescriptionTxt = textDescriptionTxt;
        this.titleEdt = titleEdt;
        this.titleLinearLayout = titleLinearLayout;
        this.titleTxt = titleTxt;
        this.totalTaxlayout = totalTaxlayout;
        this.tvSignTitle = tvSignTitle;
        this.txtMisc = txtMisc;
        this.txtservice = txtservice;
    }

    /**
     * Returns the same object on every call, the one bind was given, typed as ScrollView rather
     * than the plain View that ViewBinding declares.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. LayoutInflater then has no container to turn the root element's
     * layout_ attributes into layout params, so use the three-argument form when the view goes
     * into a known container.
     */
    @NonNull
    public static AddEstimateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false keeps the null parent from being touched; attaching with a null parent
        // would fail.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates add_estimate, optionally adds it to parent, then binds the result. A null parent is
     * allowed only when attachToParent is false; with true, parent.addView throws a
     * NullPointerException before any binding is built.
     */
    @NonNull
    public static AddEstimateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here, even when attachToParent is true, lets parent supply layout params
        // without LayoutInflater attaching the view itself. inflate therefore returns the inflated
        // root rather than parent, which bind needs for its ScrollView cast.
        View root = inflater.inflate(R.layout.add_estimate, parent, false);
        if (attachToParent) {
            // Added with the layout params inflate generated from parent. This runs before bind,
            // so if bind then throws, the view stays attached to parent.
            parent.addView(root);
        }
        // Any missing id surfaces here as the exception thrown by bind, passed on unchanged.
        return bind(root);
    }

    /**
     * Builds a binding over a root inflated elsewhere. It walks the ids in a fixed order and stops
     * at the first lookup that returns null. The object is only constructed when every view was
     * found and rootView is a ScrollView.
     */
    @NonNull
    public static AddEstimateBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. It's declared outside the labeled block so the error
        // path after the block can still read which id failed.
        int id;
        // A labeled block used as a structured jump. Each failed lookup breaks out of it to the
        // throw below, and the only other exit is the return at its end, so the throw runs only
        // when some view is missing.
        missingId: {
            // findChildViewById searches the views beneath rootView, not rootView itself, and
            // returns null when nothing with the id is found. A root that isn't a ViewGroup finds
            // nothing, so this first check fails.
            id = R.id.additional_linear_txt;
            LinearLayout additionalLinearTxt = ViewBindings
                    .findChildViewById(rootView, id);
            // First check in the chain. If both this view and a later one such as calculate are
            // absent, the exception names additional_linear_txt, because checks run top to bottom
            // and the first failure wins.
            if (additionalLinearTxt == null) {
                break missingId;
            }

            id = R.id.additional_name;
            TextView additionalName = ViewBindings.findChildViewById(rootView, id);
            if (additionalName == null) {
                break missingId;
            }

            id = R.id.additional_name_txt;
            TextView additionalNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (additionalNameTxt == null) {
                break missingId;
            }

            id = R.id.additional_price;
            TextView additionalPrice = ViewBindings.findChildViewById(rootView, id);
            if (additionalPrice == null) {
                break missingId;
            }

            id = R.id.additional_quantity;
            TextView additionalQuantity = ViewBindings.findChildViewById(rootView, id);
            if (additionalQuantity == null) {
                break missingId;
            }

            id = R.id.additional_realative;
            RelativeLayout additionalRealative = ViewBindings.findChildViewById(rootView, id);
            if (additionalRealative == null) {
                break missingId;
            }

            // The lookup's result type is inferred from the local's declared type. If
            // R.id.additional_service_btn named a non-Button view, the implied cast would throw
            // ClassCastException here rather than breaking to the missing-id message.
            id = R.id.additional_service_btn;
            Button additionalServiceBtn = ViewBindings.findChildViewById(rootView, id);
            if (additionalServiceBtn == null) {
                break missingId;
            }

            id = R.id.additional_service_linear_layout;
            LinearLayout additionalServiceLinearLayout = ViewBindings
                    .findChildViewById(rootView, id);
            if (additionalServiceLinearLayout == null) {
                break missingId;
            }

            id = R.id.additional_service_txt;
            TextView additionalServiceTxt = ViewBindings.findChildViewById(rootView, id);
            if (additionalServiceTxt == null) {
                break missingId;
            }

            id = R.id.additional_tax;
            TextView additionalTax = ViewBindings.findChildViewById(rootView, id);
            if (additionalTax == null) {
                break missingId;
            }

            // BootstrapEditText is a library widget. The lookup treats it like any View, and only
            // the assignment's cast checks its class.
            id = R.id.addservice_price_edt;
            BootstrapEditText addservicePriceEdt = ViewBindings.findChildViewById(rootView, id);
            if (addservicePriceEdt == null) {
                break missingId;
            }

            // Ids are checked in order of their resource names, so the reported id is the first
            // missing one alphabetically, whatever its position in the layout.
            id = R.id.calculate;
            Button calculate = ViewBindings.findChildViewById(rootView, id);
            if (calculate == null) {
                break missingId;
            }

            id = R.id.client_address_layout;
            LinearLayout clientAddressLayout = ViewBindings.findChildViewById(rootView, id);
            if (clientAddressLayout == null) {
                break missingId;
            }

            id = R.id.client_address_txt;
            TextView clientAddressTxt = ViewBindings.findChildViewById(rootView, id);
            if (clientAddressTxt == null) {
                break missingId;
            }

            id = R.id.client_contact_details_layout;
            LinearLayout clientContactDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (clientContactDetailsLayout == null) {
                break missingId;
            }

            id = R.id.client_contact_details_txt;
            TextView clientContactDetailsTxt = ViewBindings.findChildViewById(rootView, id);
            if (clientContactDetailsTxt == null) {
                break missingId;
            }

            id = R.id.client_linear_layout;
            LinearLayout clientLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (clientLinearLayout == null) {
                break missingId;
            }

            id = R.id.client_name_layout;
            LinearLayout clientNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (clientNameLayout == null) {
                break missingId;
            }

            id = R.id.client_name_txt;
            TextView clientNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (clientNameTxt == null) {
                break missingId;
            }

            // Duplicate ids aren't detected. The search returns the first matching view it
            // reaches, and any others with the same id stay unbound.
            id = R.id.defined_linear_txt;
            LinearLayout definedLinearTxt = ViewBindings.findChildViewById(rootView, id);
            if (definedLinearTxt == null) {
                break missingId;
            }

            id = R.id.defined_name;
            TextView definedName = ViewBindings.findChildViewById(rootView, id);
            if (definedName == null) {
                break missingId;
            }

            id = R.id.defined_name_txt;
            TextView definedNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (definedNameTxt == null) {
                break missingId;
            }

            id = R.id.defined_price;
            TextView definedPrice = ViewBindings.findChildViewById(rootView, id);
            if (definedPrice == null) {
                break missingId;
            }

            id = R.id.defined_quantity;
            TextView definedQuantity = ViewBindings.findChildViewById(rootView, id);
            if (definedQuantity == null) {
                break missingId;
            }

            id = R.id.defined_realative;
            RelativeLayout definedRealative = ViewBindings.findChildViewById(rootView, id);
            if (definedRealative == null) {
                break missingId;
            }

            id = R.id.defined_service_linear_layout;
            LinearLayout definedServiceLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (definedServiceLinearLayout == null) {
                break missingId;
            }

            id = R.id.defined_tax;
            TextView definedTax = ViewBindings.findChildViewById(rootView, id);
            if (definedTax == null) {
                break missingId;
            }

            id = R.id.definedservice_btn;
            Button definedserviceBtn = ViewBindings.findChildViewById(rootView, id);
            if (definedserviceBtn == null) {
                break missingId;
            }

            // A Spinner lookup passes on any Spinner subclass, since the cast accepts subclasses
            // of the declared type.
            id = R.id.discount_drop;
            Spinner discountDrop = ViewBindings.findChildViewById(rootView, id);
            if (discountDrop == null) {
                break missingId;
            }

            id = R.id.discount_txt;
            TextView discountTxt = ViewBindings.findChildViewById(rootView, id);
            if (discountTxt == null) {
                break missingId;
            }

            id = R.id.discountlayout;
            RelativeLayout discountlayout = ViewBindings.findChildViewById(rootView, id);
            if (discountlayout == null) {
                break missingId;
            }

            id = R.id.dservice_price_edt;
            BootstrapEditText dservicePriceEdt = ViewBindings.findChildViewById(rootView, id);
            if (dservicePriceEdt == null) {
                break missingId;
            }

            // The e_ group starts here; each of these ids is a separate lookup with its own null
            // check, so one missing field in the group stops the whole bind.
            id = R.id.e_discount;
            BootstrapEditText eDiscount = ViewBindings.findChildViewById(rootView, id);
            if (eDiscount == null) {
                break missingId;
            }

            id = R.id.e_discount_change;
            BootstrapEditText eDiscountChange = ViewBindings.findChildViewById(rootView, id);
            if (eDiscountChange == null) {
                break missingId;
            }

            id = R.id.e_engine_brand;
            BootstrapEditText eEngineBrand = ViewBindings.findChildViewById(rootView, id);
            if (eEngineBrand == null) {
                break missingId;
            }

            id = R.id.e_item_discount;
            BootstrapEditText eItemDiscount = ViewBindings.findChildViewById(rootView, id);
            if (eItemDiscount == null) {
                break missingId;
            }

            id = R.id.e_labor;
            BootstrapEditText eLabor = ViewBindings.findChildViewById(rootView, id);
            if (eLabor == null) {
                break missingId;
            }

            id = R.id.e_labor_detail;
            TextView eLaborDetail = ViewBindings.findChildViewById(rootView, id);
            if (eLaborDetail == null) {
                break missingId;
            }

            id = R.id.e_labor_detail_default;
            TextView eLaborDetailDefault = ViewBindings.findChildViewById(rootView, id);
            if (eLaborDetailDefault == null) {
                break missingId;
            }

            id = R.id.e_misc_detail;
            TextView eMiscDetail = ViewBindings.findChildViewById(rootView, id);
            if (eMiscDetail == null) {
                break missingId;
            }

            id = R.id.e_parts;
            BootstrapEditText eParts = ViewBindings.findChildViewById(rootView, id);
            if (eParts == null) {
                break missingId;
            }

            // Only the ListView is fetched, so list rows never take part in these checks and can't
            // make bind fail.
            id = R.id.e_row_list;
            ListView eRowList = ViewBindings.findChildViewById(rootView, id);
            if (eRowList == null) {
                break missingId;
            }

            id = R.id.e_salsetax;
            BootstrapEditText eSalsetax = ViewBindings.findChildViewById(rootView, id);
            if (eSalsetax == null) {
                break missingId;
            }

            id = R.id.e_services;
            BootstrapEditText eServices = ViewBindings.findChildViewById(rootView, id);
            if (eServices == null) {
                break missingId;
            }

            id = R.id.e_tax;
            TextView eTax = ViewBindings.findChildViewById(rootView, id);
            if (eTax == null) {
                break missingId;
            }

            id = R.id.e_total;
            TextView eTotal = ViewBindings.findChildViewById(rootView, id);
            if (eTotal == null) {
                break missingId;
            }

            id = R.id.emice_price_edt;
            BootstrapEditText emicePriceEdt = ViewBindings.findChildViewById(rootView, id);
            if (emicePriceEdt == null) {
                break missingId;
            }

            id = R.id.engine_brand_spinner_drop_down;
            Spinner engineBrandSpinnerDropDown = ViewBindings.findChildViewById(rootView, id);
            if (engineBrandSpinnerDropDown == null) {
                break missingId;
            }

            id = R.id.engine_linear_layout;
            LinearLayout engineLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (engineLinearLayout == null) {
                break missingId;
            }

            // Declared as EditText, so any EditText subclass under this id passes, while the
            // BootstrapEditText locals accept only that class or its subclasses.
            id = R.id.engine_model_edt;
            EditText engineModelEdt = ViewBindings.findChildViewById(rootView, id);
            if (engineModelEdt == null) {
                break missingId;
            }

            id = R.id.engine_model_linear_layout;
            LinearLayout engineModelLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (engineModelLinearLayout == null) {
                break missingId;
            }

            // Short ids such as gt7 are looked up the same way as the longer ones. The name alone
            // gives no hint of the type, which is fixed by the local's declared TextView.
            id = R.id.gt7;
            TextView gt7 = ViewBindings.findChildViewById(rootView, id);
            if (gt7 == null) {
                break missingId;
            }

            id = R.id.gtotallayout;
            RelativeLayout gtotallayout = ViewBindings.findChildViewById(rootView, id);
            if (gtotallayout == null) {
                break missingId;
            }

            id = R.id.in_parts_detail;
            TextView inPartsDetail = ViewBindings.findChildViewById(rootView, id);
            if (inPartsDetail == null) {
                break missingId;
            }

            id = R.id.in_service_detail;
            TextView inServiceDetail = ViewBindings.findChildViewById(rootView, id);
            if (inServiceDetail == null) {
                break missingId;
            }

            // An ImageView lookup; a view of another type under R.id.iv_signature fails at the
            // cast, not with the missing-view message.
            id = R.id.iv_signature;
            ImageView ivSignature = ViewBindings.findChildViewById(rootView, id);
            if (ivSignature == null) {
                break missingId;
            }

            id = R.id.llayout;
            RelativeLayout llayout = ViewBindings.findChildViewById(rootView, id);
            if (llayout == null) {
                break missingId;
            }

            id = R.id.lt1;
            TextView lt1 = ViewBindings.findChildViewById(rootView, id);
            if (lt1 == null) {
                break missingId;
            }

            id = R.id.misc_linear_txt;
            LinearLayout miscLinearTxt = ViewBindings.findChildViewById(rootView, id);
            if (miscLinearTxt == null) {
                break missingId;
            }

            id = R.id.misc_name;
            TextView miscName = ViewBindings.findChildViewById(rootView, id);
            if (miscName == null) {
                break missingId;
            }

            id = R.id.misc_name_txt;
            TextView miscNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (miscNameTxt == null) {
                break missingId;
            }

            id = R.id.misc_price;
            TextView miscPrice = ViewBindings.findChildViewById(rootView, id);
            if (miscPrice == null) {
                break missingId;
            }

            id = R.id.misc_quantity;
            TextView miscQuantity = ViewBindings.findChildViewById(rootView, id);
            if (miscQuantity == null) {
                break missingId;
            }

            id = R.id.misc_realative;
            RelativeLayout miscRealative = ViewBindings.findChildViewById(rootView, id);
            if (miscRealative == null) {
                break missingId;
            }

            id = R.id.misc_tax;
            TextView miscTax = ViewBindings.findChildViewById(rootView, id);
            if (miscTax == null) {
                break missingId;
            }

            id = R.id.miss_btn;
            Button missBtn = ViewBindings.findChildViewById(rootView, id);
            if (missBtn == null) {
                break missingId;
            }

            id = R.id.miss_linear_layout;
            LinearLayout missLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (missLinearLayout == null) {
                break missingId;
            }

            id = R.id.miss_txt;
            TextView missTxt = ViewBindings.findChildViewById(rootView, id);
            if (missTxt == null) {
                break missingId;
            }

            id = R.id.mlayout;
            RelativeLayout mlayout = ViewBindings.findChildViewById(rootView, id);
            if (mlayout == null) {
                break missingId;
            }

            id = R.id.mt1;
            TextView mt1 = ViewBindings.findChildViewById(rootView, id);
            if (mt1 == null) {
                break missingId;
            }

            // Looks up R.id.no_result_fount with the spelling as written; an id spelled
            // differently in the layout would count as missing and stop bind here.
            id = R.id.no_result_fount;
            LinearLayout noResultFount = ViewBindings.findChildViewById(rootView, id);
            if (noResultFount == null) {
                break missingId;
            }

            id = R.id.no_results;
            TextView noResults = ViewBindings.findChildViewById(rootView, id);
            if (noResults == null) {
                break missingId;
            }

            id = R.id.partlayoutr;
            RelativeLayout partlayoutr = ViewBindings.findChildViewById(rootView, id);
            if (partlayoutr == null) {
                break missingId;
            }

            id = R.id.parts_btn;
            Button partsBtn = ViewBindings.findChildViewById(rootView, id);
            if (partsBtn == null) {
                break missingId;
            }

            id = R.id.parts_linear_layout;
            LinearLayout partsLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (partsLinearLayout == null) {
                break missingId;
            }

            id = R.id.parts_linear_txt;
            LinearLayout partsLinearTxt = ViewBindings.findChildViewById(rootView, id);
            if (partsLinearTxt == null) {
                break missingId;
            }

            id = R.id.parts_name;
            TextView partsName = ViewBindings.findChildViewById(rootView, id);
            if (partsName == null) {
                break missingId;
            }

            id = R.id.parts_name_txt;
            TextView partsNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (partsNameTxt == null) {
                break missingId;
            }

            id = R.id.parts_price;
            TextView partsPrice = ViewBindings.findChildViewById(rootView, id);
            if (partsPrice == null) {
                break missingId;
            }

            id = R.id.parts_price_edt;
            BootstrapEditText partsPriceEdt = ViewBindings.findChildViewById(rootView, id);
            if (partsPriceEdt == null) {
                break missingId;
            }

            id = R.id.parts_quantity;
            TextView partsQuantity = ViewBindings.findChildViewById(rootView, id);
            if (partsQuantity == null) {
                break missingId;
            }

            id = R.id.parts_realative;
            RelativeLayout partsRealative = ViewBindings.findChildViewById(rootView, id);
            if (partsRealative == null) {
                break missingId;
            }

            id = R.id.parts_tax;
            TextView partsTax = ViewBindings.findChildViewById(rootView, id);
            if (partsTax == null) {
                break missingId;
            }

            id = R.id.parts_txt;
            TextView partsTxt = ViewBindings.findChildViewById(rootView, id);
            if (partsTxt == null) {
                break missingId;
            }

            id = R.id.product_btn;
            Button productBtn = ViewBindings.findChildViewById(rootView, id);
            if (productBtn == null) {
                break missingId;
            }

            id = R.id.product_linear_layout;
            LinearLayout productLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (productLinearLayout == null) {
                break missingId;
            }

            id = R.id.product_price_edt;
            BootstrapEditText productPriceEdt = ViewBindings.findChildViewById(rootView, id);
            if (productPriceEdt == null) {
                break missingId;
            }

            id = R.id.product_txt;
            TextView productTxt = ViewBindings.findChildViewById(rootView, id);
            if (productTxt == null) {
                break missingId;
            }

            id = R.id.products_name;
            TextView productsName = ViewBindings.findChildViewById(rootView, id);
            if (productsName == null) {
                break missingId;
            }

            id = R.id.products_name_txt;
            TextView productsNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (productsNameTxt == null) {
                break missingId;
            }

            id = R.id.products_price;
            TextView productsPrice = ViewBindings.findChildViewById(rootView, id);
            if (productsPrice == null) {
                break missingId;
            }

            id = R.id.products_quantity;
            TextView productsQuantity = ViewBindings.findChildViewById(rootView, id);
            if (productsQuantity == null) {
                break missingId;
            }

            id = R.id.products_realative;
            RelativeLayout productsRealative = ViewBindings.findChildViewById(rootView, id);
            if (productsRealative == null) {
                break missingId;
            }

            id = R.id.products_txt;
            LinearLayout productsTxt = ViewBindings.findChildViewById(rootView, id);
            if (productsTxt == null) {
                break missingId;
            }

            id = R.id.pt1;
            TextView pt1 = ViewBindings.findChildViewById(rootView, id);
            if (pt1 == null) {
                break missingId;
            }

            // AutoCompleteTextView extends EditText, and the declared type here means only that
            // class or a subclass passes the cast.
            id = R.id.search_client_edt;
            AutoCompleteTextView searchClientEdt = ViewBindings.findChildViewById(rootView, id);
            if (searchClientEdt == null) {
                break missingId;
            }

            id = R.id.search_client_txt;
            TextView searchClientTxt = ViewBindings.findChildViewById(rootView, id);
            if (searchClientTxt == null) {
                break missingId;
            }

            id = R.id.sericelayoutr;
            RelativeLayout sericelayoutr = ViewBindings.findChildViewById(rootView, id);
            if (sericelayoutr == null) {
                break missingId;
            }

            id = R.id.service_txt;
            TextView serviceTxt = ViewBindings.findChildViewById(rootView, id);
            if (serviceTxt == null) {
                break missingId;
            }

            id = R.id.sign_btn;
            Button signBtn = ViewBindings.findChildViewById(rootView, id);
            if (signBtn == null) {
                break missingId;
            }

            id = R.id.signlayout;
            RelativeLayout signlayout = ViewBindings.findChildViewById(rootView, id);
            if (signlayout == null) {
                break missingId;
            }

            id = R.id.spinner_tax_text;
            TextView spinnerTaxText = ViewBindings.findChildViewById(rootView, id);
            if (spinnerTaxText == null) {
                break missingId;
            }

            id = R.id.st1;
            TextView st1 = ViewBindings.findChildViewById(rootView, id);
            if (st1 == null) {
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

            id = R.id.t9;
            TextView t9 = ViewBindings.findChildViewById(rootView, id);
            if (t9 == null) {
                break missingId;
            }

            // Matches only the id written with an upper-case E, since resource names are
            // case-sensitive.
            id = R.id.tax_layout_E;
            RelativeLayout taxLayoutE = ViewBindings.findChildViewById(rootView, id);
            if (taxLayoutE == null) {
                break missingId;
            }

            id = R.id.tax_spinner_drop_down;
            Spinner taxSpinnerDropDown = ViewBindings.findChildViewById(rootView, id);
            if (taxSpinnerDropDown == null) {
                break missingId;
            }

            id = R.id.taxlayout;
            RelativeLayout taxlayout = ViewBindings.findChildViewById(rootView, id);
            if (taxlayout == null) {
                break missingId;
            }

            id = R.id.taxt8;
            TextView taxt8 = ViewBindings.findChildViewById(rootView, id);
            if (taxt8 == null) {
                break missingId;
            }

            id = R.id.text_description_edt;
            EditText textDescriptionEdt = ViewBindings.findChildViewById(rootView, id);
            if (textDescriptionEdt == null) {
                break missingId;
            }

            id = R.id.text_description_linear_layout;
            LinearLayout textDescriptionLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (textDescriptionLinearLayout == null) {
                break missingId;
            }

            id = R.id.text_description_txt;
            TextView textDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
            if (textDescriptionTxt == null) {
                break missingId;
            }

            id = R.id.title_edt;
            EditText titleEdt = ViewBindings.findChildViewById(rootView, id);
            if (titleEdt == null) {
                break missingId;
            }

            id = R.id.title_linear_layout;
            LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLinearLayout == null) {
                break missingId;
            }

            id = R.id.title_txt;
            TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
            if (titleTxt == null) {
                break missingId;
            }

            id = R.id.total_taxlayout;
            RelativeLayout totalTaxlayout = ViewBindings.findChildViewById(rootView, id);
            if (totalTaxlayout == null) {
                break missingId;
            }

            // R.id.tvSignTitle keeps the camel-case spelling used in the layout.
            id = R.id.tvSignTitle;
            TextView tvSignTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSignTitle == null) {
                break missingId;
            }

            id = R.id.txt_misc;
            TextView txtMisc = ViewBindings.findChildViewById(rootView, id);
            if (txtMisc == null) {
                break missingId;
            }

            // Last check. Reaching the return below means every lookup above found its view.
            id = R.id.txtservice;
            TextView txtservice = ViewBindings.findChildViewById(rootView, id);
            if (txtservice == null) {
                break missingId;
            }

            // The cast runs only now, after all lookups, so a root that contains every id but
            // isn't a ScrollView fails with ClassCastException rather than the missing-view
            // message. The arguments follow the constructor's parameter order exactly.
            return new AddEstimateBinding((ScrollView) rootView, additionalLinearTxt,
                    additionalName, additionalNameTxt, additionalPrice, additionalQuantity,
                    additionalRealative, additionalServiceBtn, additionalServiceLinearLayout,
                    additionalServiceTxt, additionalTax, addservicePriceEdt, calculate,
                    clientAddressLayout, clientAddressTxt, clientContactDetailsLayout,
                    clientContactDetailsTxt, clientLinearLayout, clientNameLayout, clientNameTxt,
                    definedLinearTxt, definedName, definedNameTxt, definedPrice, definedQuantity,
                    definedRealative, definedServiceLinearLayout, definedTax, definedserviceBtn,
                    discountDrop, discountTxt, discountlayout, dservicePriceEdt, eDiscount,
                    eDiscountChange, eEngineBrand, eItemDiscount, eLabor, eLaborDetail,
                    eLaborDetailDefault, eMiscDetail, eParts, eRowList, eSalsetax, eServices, eTax,
                    eTotal, emicePriceEdt, engineBrandSpinnerDropDown, engineLinearLayout,
                    engineModelEdt, engineModelLinearLayout, gt7, gtotallayout, inPartsDetail,
                    inServiceDetail, ivSignature, llayout, lt1, miscLinearTxt, miscName,
                    miscNameTxt, miscPrice, miscQuantity, miscRealative, miscTax, missBtn,
                    missLinearLayout, missTxt, mlayout, mt1, noResultFount, noResults,
                    partlayoutr, partsBtn, partsLinearLayout, partsLinearTxt, partsName,
                    partsNameTxt, partsPrice, partsPriceEdt, partsQuantity, partsRealative,
                    partsTax, partsTxt, productBtn, productLinearLayout, productPriceEdt,
                    productTxt, productsName, productsNameTxt, productsPrice, productsQuantity,
                    productsRealative, productsTxt, pt1, searchClientEdt, searchClientTxt,
                    sericelayoutr, serviceTxt, signBtn, signlayout, spinnerTaxText, st1, t2, t3, t9,
                    taxLayoutE, taxSpinnerDropDown, taxlayout, taxt8, textDescriptionEdt,
                    textDescriptionLinearLayout, textDescriptionTxt, titleEdt, titleLinearLayout,
                    titleTxt, totalTaxlayout, tvSignTitle, txtMisc, txtservice);
        }
        // Here id still holds the value from the check that broke out, so getResourceName turns it
        // back into its package:type/entry name; a missing calculate view, for example, reports
        // its id/calculate entry.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding object is returned, since the constructor was never reached, and inflate
        // passes this exception on to its caller unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
