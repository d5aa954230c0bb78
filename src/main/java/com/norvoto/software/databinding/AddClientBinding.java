/*
 * Inflates and wraps the add_client layout, whose root is a ScrollView. inflate loads the layout
 * and hands its root to bind. bind looks up thirty child views by ID, stops at the first one it
 * cannot find, and otherwise passes them all to the private constructor. Callers then read the
 * text fields, spinners and labels and wire up the two buttons and two LinearLayout groups through
 * final fields, instead of calling findViewById. The view references are fixed at bind time and
 * never reassigned.
 */
package com.norvoto.software.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class AddClientBinding implements ViewBinding {
  /**
   * The root is a ScrollView, unlike the LinearLayout roots of the other bindings, so getRoot
   * returns that type and bind casts to it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * button1 and button2 are found by those same IDs; changing either ID in the layout without
   * changing bind makes bind throw.
   */
  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView clientType;

  /**
   * The EditText fields run from here to edtClientZipcode and are stored in the same order as
   * their lookups in bind.
   */
  @NonNull
  public final EditText edtAirMiles;

  @NonNull
  public final EditText edtClientAccount;

  @NonNull
  public final EditText edtClientAccountManager;

  @NonNull
  public final EditText edtClientAddress;

  @NonNull
  public final EditText edtClientBusinesType;

  @NonNull
  public final EditText edtClientCity;

  @NonNull
  public final EditText edtClientContactNo;

  @NonNull
  public final EditText edtClientContactPerson;

  @NonNull
  public final EditText edtClientContactPersonRole;

  @NonNull
  public final EditText edtClientCountry;

  @NonNull
  public final EditText edtClientEmail;

  @NonNull
  public final EditText edtClientFax;

  @NonNull
  public final EditText edtClientMobile;

  @NonNull
  public final EditText edtClientName;

  @NonNull
  public final EditText edtClientPhone;

  @NonNull
  public final EditText edtClientSales;

  @NonNull
  public final EditText edtClientSalesPerson;

  @NonNull
  public final EditText edtClientState;

  @NonNull
  public final EditText edtClientWebsite;

  @NonNull
  public final EditText edtClientZipcode;

  /**
   * These two are LinearLayout containers, not input widgets, but each is required like every
   * other field and bind fails if either is missing.
   */
  @NonNull
  public final LinearLayout layBusinesstype;

  @NonNull
  public final LinearLayout layResidenceType;

  /**
   * The three Spinner fields are only looked up here; no adapter or selection is set on them in
   * this class.
   */
  @NonNull
  public final Spinner spClientaddTaxcode;

  @NonNull
  public final Spinner spClientaddType;

  @NonNull
  public final Spinner spInvoicePref;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtInvoicePref;

  /**
   * Private, so bind is the only way to get an instance; by the time it is called all thirty views
   * have been found.
   */
  private AddClientBinding(@NonNull ScrollView rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull TextView clientType, @NonNull EditText edtAirMiles,
      @NonNull EditText edtClientAccount, @NonNull EditText edtClientAccountManager,
      @NonNull EditText edtClientAddress, @NonNull EditText edtClientBusinesType,
      @NonNull EditText edtClientCity, @NonNull EditText edtClientContactNo,
      @NonNull EditText edtClientContactPerson, @NonNull EditText edtClientContactPersonRole,
      @NonNull EditText edtClientCountry, @NonNull EditText edtClientEmail,
      @NonNull EditText edtClientFax, @NonNull EditText edtClientMobile,
      @NonNull EditText edtClientName, @NonNull EditText edtClientPhone,
      @NonNull EditText edtClientSales, @NonNull EditText edtClientSalesPerson,
      @NonNull EditText edtClientState, @NonNull EditText edtClientWebsite,
      @NonNull EditText edtClientZipcode, @NonNull LinearLayout layBusinesstype,
      @NonNull LinearLayout layResidenceType, @NonNull Spinner spClientaddTaxcode,
      @NonNull Spinner spClientaddType, @NonNull Spinner spInvoicePref, @NonNull TextView textView,
      @NonNull TextView txtInvoicePref) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.clientType = clientType;
    this.edtAirMiles = edtAirMiles;
    this.edtClientAccount = edtClientAccount;
    this.edtClientAccountManager = edtClientAccountManager;
    this.edtClientAddress = edtClientAddress;
    this.edtClientBusinesType = edtClientBusinesType;
    this.edtClientCity = edtClientCity;
    this.edtClientContactNo = edtClientContactNo;
    this.edtClientContactPerson = edtClientContactPerson;
    this.edtClientContactPersonRole = edtClientContactPersonRole;
    this.edtClientCountry = edtClientCountry;
    this.edtClientEmail = edtClientEmail;
    this.edtClientFax = edtClientFax;
    this.edtClientMobile = edtClientMobile;
    this.edtClientName = edtClientName;
    this.edtClientPhone = edtClientPhone;
    this.edtClientSales = edtClientSales;
    this.edtClientSalesPerson = edtClientSalesPerson;
    this.edtClientState = edtClientState;
    this.edtClientWebsite = edtClientWebsite;
    this.edtClientZipcode = edtClientZipcode;
    this.layBusinesstype = layBusinesstype;
    this.layResidenceType = layResidenceType;
    this.spClientaddTaxcode = spClientaddTaxcode;
    this.spClientaddType = spClientaddType;
    this.spInvoicePref = spInvoicePref;
    this.textView = textView;
    this.txtInvoicePref = txtInvoicePref;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind received, for use as the content view of an activity or
    // fragment.
    return rootView;
  }

  @NonNull
  public static AddClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are ignored until the view is attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.add_client, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent, or a
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddClientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a break jumps out of this block
    // the throw below reports exactly the ID that failed.
    missingId: {
      // Lookup order is fixed; it decides which view is named when more than one is missing, since
      // the first failure ends the search.
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.client_type;
      TextView clientType = ViewBindings.findChildViewById(rootView, id);
      if (clientType == null) {
        break missingId;
      }

      id = R.id.edt_air_miles;
      // A view that has the right ID but another class, such as a TextView here, is not caught by
      // the null check; the assignment's cast throws ClassCastException instead.
      EditText edtAirMiles = ViewBindings.findChildViewById(rootView, id);
      if (edtAirMiles == null) {
        break missingId;
      }

      id = R.id.edt_client_account;
      EditText edtClientAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtClientAccount == null) {
        break missingId;
      }

      id = R.id.edt_client_account_manager;
      EditText edtClientAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (edtClientAccountManager == null) {
        break missingId;
      }

      id = R.id.edt_client_address;
      EditText edtClientAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtClientAddress == null) {
        break missingId;
      }

      id = R.id.edt_client_busines_type;
      EditText edtClientBusinesType = ViewBindings.findChildViewById(rootView, id);
      if (edtClientBusinesType == null) {
        break missingId;
      }

      id = R.id.edt_client_city;
      EditText edtClientCity = ViewBindings.findChildViewById(rootView, id);
      if (edtClientCity == null) {
        break missingId;
      }

      id = R.id.edt_client_contact_no;
      EditText edtClientContactNo = ViewBindings.findChildViewById(rootView, id);
      if (edtClientContactNo == null) {
        break missingId;
      }

      id = R.id.edt_client_contact_person;
      EditText edtClientContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (edtClientContactPerson == null) {
        break missingId;
      }

      id = R.id.edt_client_contact_person_role;
      EditText edtClientContactPersonRole = ViewBindings.findChildViewById(rootView, id);
      if (edtClientContactPersonRole == null) {
        break missingId;
      }

      id = R.id.edt_client_country;
      EditText edtClientCountry = ViewBindings.findChildViewById(rootView, id);
      if (edtClientCountry == null) {
        break missingId;
      }

      id = R.id.edt_client_email;
      EditText edtClientEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtClientEmail == null) {
        break missingId;
      }

      id = R.id.edt_client_fax;
      EditText edtClientFax = ViewBindings.findChildViewById(rootView, id);
      if (edtClientFax == null) {
        break missingId;
      }

      id = R.id.edt_client_mobile;
      EditText edtClientMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtClientMobile == null) {
        break missingId;
      }

      id = R.id.edt_client_name;
      EditText edtClientName = ViewBindings.findChildViewById(rootView, id);
      if (edtClientName == null) {
        break missingId;
      }

      id = R.id.edt_client_phone;
      EditText edtClientPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtClientPhone == null) {
        break missingId;
      }

      id = R.id.edt_client_sales;
      EditText edtClientSales = ViewBindings.findChildViewById(rootView, id);
      if (edtClientSales == null) {
        break missingId;
      }

      id = R.id.edt_client_sales_person;
      EditText edtClientSalesPerson = ViewBindings.findChildViewById(rootView, id);
      if (edtClientSalesPerson == null) {
        break missingId;
      }

      // The ID is edt_client_State with an uppercase S; resource IDs are case-sensitive, so the
      // layout must use that exact spelling.
      id = R.id.edt_client_State;
      EditText edtClientState = ViewBindings.findChildViewById(rootView, id);
      if (edtClientState == null) {
        break missingId;
      }

      id = R.id.edt_client_website;
      EditText edtClientWebsite = ViewBindings.findChildViewById(rootView, id);
      if (edtClientWebsite == null) {
        break missingId;
      }

      id = R.id.edt_client_zipcode;
      EditText edtClientZipcode = ViewBindings.findChildViewById(rootView, id);
      if (edtClientZipcode == null) {
        break missingId;
      }

      // A missing LinearLayout ends the search here just as a missing input field does.
      id = R.id.lay_businesstype;
      LinearLayout layBusinesstype = ViewBindings.findChildViewById(rootView, id);
      if (layBusinesstype == null) {
        break missingId;
      }

      id = R.id.lay_residence_type;
      LinearLayout layResidenceType = ViewBindings.findChildViewById(rootView, id);
      if (layResidenceType == null) {
        break missingId;
      }

      // If sp_clientadd_taxcode is missing, the twenty-five lookups before it succeed, id stays at
      // R.id.sp_clientadd_taxcode, and the four lookups after it are never run.
      id = R.id.sp_clientadd_taxcode;
      Spinner spClientaddTaxcode = ViewBindings.findChildViewById(rootView, id);
      if (spClientaddTaxcode == null) {
        break missingId;
      }

      id = R.id.sp_clientadd_type;
      Spinner spClientaddType = ViewBindings.findChildViewById(rootView, id);
      if (spClientaddType == null) {
        break missingId;
      }

      id = R.id.sp_invoice_pref;
      Spinner spInvoicePref = ViewBindings.findChildViewById(rootView, id);
      if (spInvoicePref == null) {
        break missingId;
      }

      // The layout ID is textView, so the field name matches it exactly.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_invoice_pref;
      TextView txtInvoicePref = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoicePref == null) {
        break missingId;
      }

      // The cast needs the bound view to be a ScrollView, or it throws ClassCastException.
      return new AddClientBinding((ScrollView) rootView, button1, button2, clientType,
          edtAirMiles, edtClientAccount, edtClientAccountManager, edtClientAddress,
          edtClientBusinesType, edtClientCity, edtClientContactNo, edtClientContactPerson,
          edtClientContactPersonRole, edtClientCountry, edtClientEmail, edtClientFax,
          edtClientMobile, edtClientName, edtClientPhone, edtClientSales, edtClientSalesPerson,
          edtClientState, edtClientWebsite, edtClientZipcode, layBusinesstype, layResidenceType,
          spClientaddTaxcode, spClientaddType, spInvoicePref, textView, txtInvoicePref);
    }
    // getResourceName gives the ID's full name in package:id/entry form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message names the first required view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
