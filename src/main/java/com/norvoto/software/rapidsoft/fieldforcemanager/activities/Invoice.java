/*
 * Lets a user review a job's parts, services, labor and payments, change them through chooser
 * screens and editable amount fields, and post the result as an invoice. A stored preference
 * switches between multi-tax mode and single-rate mode. In multi-tax mode each line has its own
 * tax percentage. In single-rate mode one tax code supplies the rate, and the discount is spread
 * across the lines. Every watched field change runs afterTextChanged, which calls calculateTotal
 * to refill the grand total, total tax and balance due from the fields and from the chosen or
 * job-supplied line lists. Two background tasks fill the tax-code and payment-term spinners, whose
 * selections set the rate and the term id used later. Tapping generate builds a preview dialog;
 * its Submit button runs GenerateInvoice on a worker thread and closes the screen with RESULT_OK
 * when the server answers with a 2xx status.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.DetaileAdpterQuote;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.PaymentTermAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.TaxCodeAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.DefinedService;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Misc;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Parts;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.PaymentTermItem;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.TaxITem;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds an invoice for a job and submits it to the server.
 */
public class Invoice extends AppCompatActivity implements View.OnClickListener,
        TextWatcher, View.OnFocusChangeListener {
    /**
     * Shared two-decimal formatter built with US symbols, so the output always uses a dot
     * separator and no grouping whatever the device locale, which keeps its text parseable by
     * Double.parseDouble; 1234.5 formats as 1234.50. onFocusChange and the preview rows use it.
     */
    private static DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
    /**
     * Visible invoice date in month-day-year form; tapping it opens the date picker set up at the
     * end of onCreate.
     */
    EditText dateEdt;
    EditText notesComment, signIn, workOrderBy;
    /**
     * Hidden copy of the invoice date in year-month-day form, which is the value GenerateInvoice
     * sends as created.
     */
    TextView oldDateTxt;
    private Spinner mDropDownList;
    Spinner paymentSpinner;
    private TaxCodeAdapter adapter;
    private String Orgid;
    /**
     * Instance formatter with the same pattern and symbols as df. onCreate assigns it before the
     * first watched field receives text, and calculateTotal, afterTextChanged, onActivityResult
     * and GenerateInvoice all format with it.
     */
    DecimalFormat form;
    private EditText mLabourEdt;
    /**
     * mPaymentTermId is set by the payment-term spinner's selection listener and sent as
     * payment_term_id. Until that listener fires it is null, and the string concatenation in
     * GenerateInvoice then sends the text null.
     */
    protected String mPaymentTermId,mSelectItemTaxCode;
    private Spinner mDiscountDropDown;
    private EditText mPaymentEdt;
    protected String mSelectedSalesTax;
    EditText taxtVat;
    EditText projectID;
    /**
     * Copy of the last list returned by the parts chooser, passed back to it as chosepartlist so
     * earlier picks reach the chooser again; null until the chooser first returns.
     */
    private ArrayList<Parts> adpart;
    /**
     * Copy of the last services chooser result, passed back as choseservicelist on the next
     * launch.
     */
    ArrayList<DefinedService> adservice;
    /**
     * Copy of the last labor chooser result, passed back as choseMiscservicelist on the next
     * launch.
     */
    ArrayList<Misc> ladservice;
    /**
     * Tax-code endpoint. onCreate appends the organisation id and then 0 or 1 for the tax mode, so
     * organisation 12 in multi-tax mode requests taxcodeList/12/1.
     */
    public static final String DATA_URL = MyUtilities.url + "taxcodeList/";
    /**
     * Payment-term endpoint; onCreate appends the organisation id with no trailing segment.
     */
    public static final String Payment_trm_URL = MyUtilities.url + "getAllPaymentTerms/";
    TextView defaultLaborTxt;
    /**
     * Each element of the tax-code response array wraps its id, code and rate in an object under
     * this key.
     */
    private static final String TAG_TAX_DETAILS = "Taxdetail";
    private static final String TAG_TAX_ID = "id";
    private static final String TAG_TAX_CODE = "taxcode";
    private static final String TAG_SALES_TAX = "salestax";
    /**
     * The payment-term response is an object whose array sits under this key; each element carries
     * an id and a payment_term text.
     */
    private static final String TAG_PAYMENT_TERM = "PaymentTerm";
    private static final String TAG_PAY_TERM_ID = "id";
    private static final String TAG_PAY_TERM_CODE = "payment_term";
    /**
     * Filled on a background thread by TaxCodeDropDown and handed to the spinner adapter only in
     * onPostExecute, after doInBackground has finished adding to it.
     */
    private List<TaxITem> taxCodeItem;
    private List<PaymentTermItem> paymentTermList;
    /**
     * Date range received from the launching intent and handed back unchanged in the result intent
     * after a successful submit.
     */
    private String startDate;
    private String endDate;
    /**
     * Preferences file named pref, the source of the tax mode, currency, organisation id and
     * signature name.
     */
    SharedPreferences preferences;
    private PaymentTermAdapter payment_adapter;
    /**
     * Payments returned by AddPayment. It starts as an empty list so getPaymentJSON can test its
     * size before any result arrives.
     */
    ArrayList<Misc> choosePaymentsList;
    public String paymentCode;
    public String msalesTax;
    /**
     * Sum of the parts, labor and services fields. calculateTotal divides each taxable line by it
     * to give that line a share of the discount in proportion to its amount.
     */
    private double totalLineITem;
    private double totalPaymentCost;
    /**
     * Lists chosen in the child activities. Each stays null until its chooser returns RESULT_OK,
     * and null means the matching parallel lists inside jobs are used instead.
     */
    ArrayList<Parts> choosedPart;
    ArrayList<DefinedService> choosedefinedservices;
    ArrayList<Misc> choosemiscservices;
    /**
     * Copy of the last payments result, passed back to AddPayment. Its null state tells
     * getPaymentJSON to use the job's own payments.
     */
    ArrayList<Misc> choosePaymentsListnew;
    public String payment_term_url;
    public String url;
    /**
     * Tax detail id sent as taxdetail_id. It starts as the job's value, where -- means none, and
     * is replaced whenever the tax-code spinner selects a row.
     */
    private String mTaxDetailId;
    /**
     * Totals written by calculateTotal. The Tax-named fields hold tax on discounted line amounts,
     * and the NonTax-named fields hold tax on full amounts. The discount spinner decides which set
     * feeds mTotalAfterTax, mTotalServiceTax and mTotalSalesTax.
     */
    private double mTotalAfterTax;
    private double mTotalSalesTax;
    private double mTotalPercentage;
    private double mToatlServiceTax;
    private double mTotalLabourNonTax;
    private double mGrandTotal;
    String netPayment;
    private double mTotalNonTax;
    private double mTotalTax;
    private double mToatlServiceNonTax;
    private double mTotalServiceTax;
    /**
     * Holds Non or Tax from the discount spinner; onCreate reads the first selection into it.
     * calculateTotal tests startsWith Tax on it to pick the totals, and GenerateInvoice sends it
     * as discount_tax.
     */
    private String mDiscountTaxable = "";
    private double mDiscountTax;
    private double mDiscountServiceTax;
    private double totalServicePrice;
    private double mDiscountLabourTax;
    private double mTotalLabourTax;
    private double mTaxablePart;
    private double mTaxableService;
    private double mTaxableLabour;
    private double mNonTaxablePart;
    private double mNonTaxableService;
    private double mTotalLabourPercenatge;
    private double mTotalServicePercentage;
    /**
     * Written by the job-service branches of calculateTotal. onCreate's service loop uses its own
     * local variable of the same name, so it leaves this field untouched.
     */
    double totalService = 0.0;
    double totalmiscCost = 0.0;
    private double totalPayment;
    private double totallabourCost = 0.0;
    private double totalPartsCost;
    private double mNonTaxableLabour;
    private double mChoosePart,mChooseLabour;
    private double mNonTaxableChoosePart;
    private double mChooseService;
    private double mChooseNonTaxableService,mChooseNonTaxableLabour;
    /**
     * Set from the addedlabor extra when the labor chooser returns.
     */
    boolean chkLabor;

    public String taxCode;
    private double totalPartsCostPrice;
    private double totallabourCostPrice;
    Jobs jobs;

    /**
     * Grand total minus payment received, recomputed in afterTextChanged and shown in
     * in_due_amount.
     */
    double mBalances = 0;
    /**
     * Choices of the discount spinner. Position 0, Non, is the selection read right after the
     * adapter is set in onCreate.
     */
    final String status[] = new String[]{"Non", "Tax"};

    private String mBalanceDue;
    /**
     * Running sum of per-line tax in multi-tax mode. onCreate adds each job line's tax to it, and
     * calculateTotal resets it and sums again on every recalculation.
     */
    double totalMultitax;
    /**
     * True only when the is_multi_tax_invoice_type preference equals 1.
     */
    boolean isMultiTax = false;
    /**
     * Each loading task stores its ProgressDialog in one of these fields, so the dialog can be
     * dismissed later from outside the task.
     */
    public AlertDialog pDialog,ppDialog;
    /**
     * ISO-style currency name from preferences and the symbol derived from it; the symbol is
     * appended to every money label.
     */
    private String currency_name;
    private String currency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated views pick
        // it up.
        this.setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice);
        setTitle("Generate Invoice");
        // Watchers are attached before the fields are filled, so the setText calls below already
        // run afterTextChanged and show totals. The second call near the end of onCreate and the
        // discount watchers in setOnFocusChangeListener register this watcher again, so each
        // change runs it once per registration.
        setOnEditTextListeners();
        preferences = getSharedPreferences("pref", 0);

        // A missing or empty preference leaves multi-tax off, and any stored value other than 1
        // also turns it off.
        if (!TextUtils.isEmpty(preferences.getString("is_multi_tax_invoice_type", ""))) {
            isMultiTax = TextUtils.equals(preferences.getString("is_multi_tax_invoice_type", ""), "1");
        }
        currency_name = preferences.getString("currency_name", "");

        // In multi-tax mode each line carries its own rate, so the single tax-code section and the
        // discount section are hidden.
        if (isMultiTax) {
            findViewById(R.id.relLayoutTax).setVisibility(View.GONE);
            findViewById(R.id.linLayoutDiscount).setVisibility(View.GONE);
        }

        // Without a stored currency name, the symbol for USD is used. That symbol then appears in
        // every money label set below.
        if (TextUtils.isEmpty(currency_name)) {
            currency_name = "USD";
            currency = MyUtilities.getCurrencySymbol(currency_name);
        } else {
            currency_name = preferences.getString("currency_name", "");
            currency = MyUtilities.getCurrencySymbol(currency_name);
        }

        taxCodeItem = new ArrayList<>();
        paymentTermList = new ArrayList<>();
        mPaymentEdt = (EditText) findViewById(R.id.in_amount);
        preferences = getSharedPreferences("pref", 0);
        choosePaymentsList = new ArrayList<>();
        // The organisation id selects which tax codes and payment terms the server returns and is
        // part of both endpoint URLs.
        Orgid = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");
        dateEdt = (EditText) findViewById(R.id.in_date);
        mDropDownList = (Spinner) findViewById(R.id.tax_spinner_drop_down);

        // The launching intent must carry a Jobs under job, because its getters are called
        // throughout onCreate; sDate and eDate are only stored for the result.
        jobs = (Jobs) getIntent().getSerializableExtra("job");
        startDate = getIntent().getStringExtra("sDate");
        endDate = getIntent().getStringExtra("eDate");
        mLabourEdt = (EditText) findViewById(R.id.in_labor);
        mDiscountDropDown = (Spinner) findViewById(R.id.discount_drop);

        ((TextView) findViewById(R.id.t1p)).setText("Part" + "(" + currency + ")");
        ((TextView) findViewById(R.id.t1)).setText("Service" + "(" + currency + ")");
        ((TextView) findViewById(R.id.t1l)).setText("Labor" + "(" + currency + ")");
        ((TextView) findViewById(R.id.t7)).setText("Grand Total" + "(" + currency + ")");
        ((TextView) findViewById(R.id.balance_due_txt)).setText("Balance Due" + "(" + currency + ")");
        ((TextView) findViewById(R.id.payments_txt)).setText("Payment Received" + "(" + currency + ")");
        ((TextView) findViewById(R.id.t8)).setText("Total Tax" + "(" + currency + ")");

        netPayment = jobs.getNetDueDays();

        setOnFocusChangeListener();
        mTaxDetailId = jobs.getTaxDetailId();

        // Suffix 0 asks for single-rate tax codes and 1 for multi-tax ones. TaxCodeDropDown reads
        // this url field rather than its execute parameter.
        url = DATA_URL + Orgid + "/" + (!isMultiTax ? "0" : "1");
        payment_term_url = Payment_trm_URL + Orgid;
        // Both loaders start here. Each shows its own non-cancelable progress dialog until its
        // spinner has an adapter.
        new TaxCodeDropDown().execute(url);
        new PayTermDropDown().execute(payment_term_url);
        ArrayAdapter<String> setAdapter = new ArrayAdapter<String>(this,
                android.R.layout.select_dialog_item, status);
        mDiscountDropDown.setAdapter(setAdapter);
        // Reads the initial selection, Non, so mDiscountTaxable holds a value before any watched
        // field gets text below.
        mDiscountTaxable = mDiscountDropDown.getSelectedItem().toString();

        mDiscountDropDown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // Copying the choice into in_discount_change, a watched field, makes the totals
                // recompute under the new discount mode.
                mDiscountTaxable = mDiscountDropDown.getSelectedItem().toString();
                ((EditText) findViewById(R.id.in_discount_change)).setText("" + mDiscountTaxable);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ((TextView) findViewById(R.id.in_jobid)).setText("Job-Id : "
                + jobs.getOrderNo());
        paymentSpinner = (Spinner) findViewById(R.id.in_payment);
        taxtVat = (EditText) findViewById(R.id.in_taxvat);
        // -- marks a job without a tax number, which leaves the field empty.
        if(!jobs.getTaxNumber().equals("--")) {
            taxtVat.setText(jobs.getTaxNumber());
        }
        else {
            taxtVat.setText("");
        }
        defaultLaborTxt = (TextView) findViewById(R.id.in_labor_detail_default);
        projectID = (EditText) findViewById(R.id.in_project_id);
        form = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        defaultLaborTxt.setVisibility(View.GONE);
        // A rate of exactly 0.00 is shown as a hint, so the field stays empty and
        // getEditTextDouble reads it as 0.
        if (jobs.getSalesPer().equals("0.00")) {
            getEditText(R.id.in_salsetax).setHint("0.00");
        } else {
            getEditText(R.id.in_salsetax).setText(jobs.getSalesPer());
        }
        if (jobs.getServicePer().equals("0.00")) {
            getEditText(R.id.in_servicetax).setHint("0.00");
        } else {
            getEditText(R.id.in_servicetax).setText(jobs.getServicePer());
        }
        // netPayment holds the job's payment-term id, which PayTermDropDown preselects; -- skips
        // that preselection.
        netPayment = jobs.getNetDueDays();
        oldDateTxt = (TextView) findViewById(R.id.oldformatdate);
        notesComment = (EditText) findViewById(R.id.in_notes);
        workOrderBy = (EditText) findViewById(R.id.in_work_ordered);
        signIn = (EditText) findViewById(R.id.in_sign);
        // The signature field starts with the name saved in preferences, empty if none.
        String nms = preferences.getString("name", "");
        signIn.setText(nms);

        ((EditText) findViewById(R.id.in_description)).setText(jobs
                .getJobDetail());
        // Lists the job's parts as HTML, sums them into in_parts and splits them into taxable and
        // non-taxable amounts. The parallel job lists are read with the same index i, so they must
        // have equal length.
        if (jobs.getUsedPartQty() != null) {
            StringBuilder stringBuilder = new StringBuilder();
            TextView textView = (TextView) findViewById(R.id.in_parts_detail);
            double totalParts = 0.0;
            for (int i = 0; i < jobs.getUsedPartQty().size(); i++) {
                // Thousands commas are removed before parsing, so a price of 1,250.00 with
                // quantity 2 adds 2500.00.
                totalParts = totalParts
                        + (Double.parseDouble(jobs.getUsedPartPrice().get(i).replaceAll(",", "").trim()) * Double
                        .parseDouble(jobs.getUsedPartQty().get(i)));
                // Rounding the running total to two places after every addition keeps it equal to
                // what form displays.
                totalParts = Double.valueOf(form.format(totalParts).replaceAll(",", "").trim());

                if (isMultiTax) {
                    // Line tax is price times quantity times the line's percentage over 100, so
                    // 10.00 x 3 at 5 gives 1.50.
                    double total_tax_calculation = Double.parseDouble(jobs.getUsedPartPrice().get(i).replaceAll(",", "").trim()) * Double
                            .parseDouble(jobs.getUsedPartQty().get(i)) * Double.parseDouble(jobs.getUsedPartTaxPer().get(i)) / 100;

                    // The rate is appended to the tax name inside the job's own list, so VAT
                    // becomes VAT(5). Every later use of that list, including the chooser extras
                    // and the preview rows, sees the suffixed name.
                    jobs.getUsedPartTaxName().set(i, jobs.getUsedPartTaxName().get(i) + "(" + jobs.getUsedPartTaxPer().get(i) + ")");
                    stringBuilder.append("<b>Part Name: </b>" + jobs.getUsedPartName().get(i)
                            + "<br>"
                            + "<b>Rate: </b>" + String.format("%.2f", Double.parseDouble(jobs.getUsedPartPrice().get(i).replaceAll(",", "").trim()))
                            + " | " + "<b>Qty: </b>" + jobs.getUsedPartQty().get(i) + " | "
                            + "<b>Tax: </b>" + jobs.getUsedPartTaxName().get(i) + " | "
                            + "<b>Tax Amount: </b>" + String.format("%.2f", total_tax_calculation) + " | "
                            + "<b>Description: </b>" + jobs.getUsedPartDesc().get(i) + "<br><br>");
                    // Seeds the multi-tax sum so the first display includes job lines;
                    // calculateTotal later resets and rebuilds it.
                    totalMultitax += total_tax_calculation;

                } else {
                    stringBuilder.append("<b>Part Name: </b>" + jobs.getUsedPartName().get(i)
                            + "<br>"
                            + "<b>Rate: </b>" + String.format("%.2f", Double.parseDouble(jobs.getUsedPartPrice().get(i).replaceAll(",", "").trim()))
                            + " | " + "<b>Qty: </b>" + jobs.getUsedPartQty().get(i) + " | "
                            + "<b>Tax: </b>" + (TextUtils.equals(jobs.getUsedparttax().get(i), "Tax") ? "Taxable" : "Non-Taxable") + " | "
                            + "<b>Description: </b>" + jobs.getUsedPartDesc().get(i) + "<br><br>");
                }

                // Any tax flag starting with Tax counts as taxable; every other value, Non
                // included, goes to the non-taxable sum.
                if (jobs.getUsedparttax().get(i).startsWith("Tax")) {
                    mTaxablePart += Double.parseDouble(jobs.getUsedPartPrice().get(i).replaceAll(",", "").trim())
                            * Double.parseDouble(jobs.getUsedPartQty().get(i));
                } else {
                    mNonTaxablePart += Double.parseDouble(jobs.getUsedPartPrice().get(i).replaceAll(",", "").trim())
                            * Double.parseDouble(jobs.getUsedPartQty().get(i));
                }
            }
            textView.setVisibility(View.VISIBLE);
            // Html.fromHtml renders the bold labels and line breaks built above.
            textView.setText(Html.fromHtml(stringBuilder.toString()));
            ((EditText) findViewById(R.id.in_parts)).setText(form.format(totalParts)
                    + "");
        }
        // Services follow the same steps as parts, except that the running total is not rounded
        // after each addition.
        if (jobs.getServiceId() != null) {
            TextView textView = (TextView) findViewById(R.id.in_service_detail);
            StringBuilder stringBuilder = new StringBuilder();
            double totalService = 0.0;
            for (int i = 0; i < jobs.getServiceId().size(); i++) {
                totalService = totalService
                        + (Double.parseDouble(jobs.getServicePrice().get(i).replaceAll(",", "").trim()) * Double
                        .parseDouble(jobs.getServiceQty().get(i)));

                if (isMultiTax) {
                    double total_tax_calculation = Double.parseDouble(jobs.getServicePrice().get(i).replaceAll(",", "").trim()) * Double
                            .parseDouble(jobs.getServiceQty().get(i)) * Double.parseDouble(jobs.getServiceTaxPer().get(i)) / 100;

                    // Same in-place rate suffix as for parts, applied to the job's service tax
                    // names.
                    jobs.getServiceTaxName().set(i, jobs.getServiceTaxName().get(i) + "(" + jobs.getServiceTaxPer().get(i) + ")");
                    stringBuilder.append("<b>Service Name: </b>" + jobs.getServiceName().get(i)
                            + "<br>"
                            + "<b>Rate: </b>" + String.format("%.2f", Double.parseDouble(jobs.getServicePrice().get(i).replaceAll(",", "").trim()))
                            + " | " + "<b>Qty: </b>" + jobs.getServiceQty().get(i) + " | "
                            + "<b>Tax: </b>" + jobs.getServiceTaxName().get(i) + " | "
                            + "<b>Tax Amount: </b>" + String.format("%.2f", total_tax_calculation) + " | "
                            + "<b>Description: </b>" + jobs.getServiceDesc().get(i) + "<br><br>");
                    totalMultitax += total_tax_calculation;

                } else {
                    stringBuilder.append("<b>Service Name: </b>" + jobs.getServiceName().get(i)
                            + "<br>"
                            + "<b>Rate: </b>" + String.format("%.2f", Double.parseDouble(jobs.getServicePrice().get(i).replaceAll(",", "").trim()))
                            + " | " + "<b>Qty: </b>" + jobs.getServiceQty().get(i) + " | "
                            + "<b>Tax: </b>" + (TextUtils.equals(jobs.getServiceTax().get(i), "Tax") ? "Taxable" : "Non-Taxable") + " | "
                            + "<b>Description: </b>" + jobs.getServiceDesc().get(i) + "<br><br>");
                }
                if (jobs.getServiceTax().get(i).startsWith("Tax")) {
                    mTaxableService += Double.parseDouble(jobs.getServicePrice().get(i).replaceAll(",", "").trim()) * Double
                            .parseDouble(jobs.getServiceQty().get(i));
                } else {
                    mNonTaxableService += Double.parseDouble(jobs.getServicePrice().get(i).replaceAll(",", "").trim()) * Double
                            .parseDouble(jobs.getServiceQty().get(i));
                }
            }
            textView.setVisibility(View.VISIBLE);
            textView.setText(Html.fromHtml(stringBuilder.toString()));
            ((EditText) findViewById(R.id.in_services)).setText(form.format(totalService)
                    + "");
        }
        // Labor adds into the field totallabourCost rather than into a local, and fills in_labor
        // through mLabourEdt.
        if (jobs.getLabourId() != null) {
            StringBuilder stringBuilder = new StringBuilder();
            TextView textView = (TextView) findViewById(R.id.in_labor_detail);
            for (int i = 0; i < jobs.getLabourId().size(); i++) {
                totallabourCost = totallabourCost
                        + (Double.parseDouble(jobs.getLabourPrice().get(i).replaceAll(",", "").trim()) * Double
                        .parseDouble(jobs.getLabourQty().get(i)));

                if (isMultiTax) {
                    double total_tax_calculation = Double.parseDouble(jobs.getLabourPrice().get(i).replaceAll(",", "").trim()) * Double
                            .parseDouble(jobs.getLabourQty().get(i)) * Double.parseDouble(jobs.getLabourTaxPer().get(i)) / 100;

                    // Same in-place rate suffix, applied to the job's labor tax names.
                    jobs.getLabourTaxName().set(i, jobs.getLabourTaxName().get(i) + "(" + jobs.getLabourTaxPer().get(i) + ")");
                    stringBuilder.append("<b>Labor Name: </b>" + jobs.getLabourName().get(i)
                            + "<br>"
                            + "<b>Rate: </b>" + String.format("%.2f", Double.parseDouble(jobs.getLabourPrice().get(i).replaceAll(",", "").trim()))
                            + " | " + "<b>Qty/Hrs: </b>" + jobs.getLabourQty().get(i) + " | "
                            + "<b>Tax: </b>" + jobs.getLabourTaxName().get(i) + " | "
                            + "<b>Tax Amount: </b>" + String.format("%.2f", total_tax_calculation) + " | "
                            + "<b>Description: </b>" + jobs.getLabourDesc().get(i) + "<br><br>");
                    totalMultitax += total_tax_calculation;

                } else {
                    stringBuilder.append("<b>Labor Name: </b>" + jobs.getLabourName().get(i)
                            + "<br>"
                            + "<b>Rate: </b>" + String.format("%.2f", Double.parseDouble(jobs.getLabourPrice().get(i).replaceAll(",", "").trim()))
                            + " | " + "<b>Qty/Hrs: </b>" + jobs.getLabourQty().get(i) + " | "
                            + "<b>Tax: </b>" + (TextUtils.equals(jobs.getLabourTax().get(i), "Tax") ? "Taxable" : "Non-Taxable") + " | "
                            + "<b>Description: </b>" + jobs.getLabourDesc().get(i) + "<br><br>");
                }
                if (jobs.getLabourTax().get(i).startsWith("Tax")) {
                    mTaxableLabour += Double.parseDouble(jobs.getLabourPrice().get(i).replaceAll(",", "").trim()) * Double
                            .parseDouble(jobs.getLabourQty().get(i));
                } else {
                    mNonTaxableLabour += Double.parseDouble(jobs.getLabourPrice().get(i).replaceAll(",", "").trim()) * Double
                            .parseDouble(jobs.getLabourQty().get(i));
                }

            }
            textView.setVisibility(View.VISIBLE);
            textView.setText(Html.fromHtml(stringBuilder.toString()));
            mLabourEdt.setText(form.format(totallabourCost) + "");
        }

        // Payments only sum their prices. The total goes into in_amount, the amount received that
        // afterTextChanged subtracts to get the balance due.
        if (jobs.getPaymentId() != null) {
            StringBuilder stringBuilder = new StringBuilder();
            TextView textView = (TextView) findViewById(R.id.in_payment_detail);
            for (int i = 0; i < jobs.getPaymentId().size(); i++) {
                totalPayment = totalPayment
                        + Double.parseDouble(jobs.getPaymentPrice().get(i).replaceAll(",", "").trim());
                stringBuilder.append("<b>Payment Name: </b>" + jobs.getPaymentName().get(i) + "<br>"
                        + "<b>Price: </b>" + String.format("%.2f", Double.parseDouble(jobs.getPaymentPrice().get(i).replaceAll(",", "").trim())) + "<br><br>");
            }
            textView.setVisibility(View.VISIBLE);
            textView.setText(Html.fromHtml(stringBuilder.toString()));
            mPaymentEdt.setText(form.format(totalPayment) + "");
        }

        // Registers the text watcher on the same nine fields once more.
        setOnEditTextListeners();
        // All five buttons share onClick, which dispatches on the view id.
        findViewById(R.id.in_genrate_invoice).setOnClickListener(this);
        findViewById(R.id.in_choose_parts).setOnClickListener(this);
        findViewById(R.id.in_labor_btn).setOnClickListener(this);
        findViewById(R.id.in_choose_service).setOnClickListener(this);
        findViewById(R.id.in_payments).setOnClickListener(this);


        // The visible field uses month-day-year, while the hidden TextView keeps year-month-day
        // for the server. These two formatters use the device's default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd");
        dateEdt.setText(simpleDateFormat.format(new Date()));
        oldDateTxt.setText(formate.format(new Date()));

        // One Calendar is shared by the date listener and the click handler, so the picker reopens
        // at the last chosen date.
        final Calendar myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear from the picker is zero-based, the same as Calendar.MONTH, so it is
                // stored as given.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

            // Writes both date forms from the same Calendar, so the shown date and the sent date
            // stay in step.
            private void updateLabel() {
                String myFormat = "MM-dd-yyyy";
                String myFormat1 = "yyyy-MM-dd";

                SimpleDateFormat sdf = new SimpleDateFormat(myFormat,
                        Locale.US);
                SimpleDateFormat sdfNew = new SimpleDateFormat(myFormat1,
                        Locale.US);

                dateEdt.setText(sdf.format(myCalendar.getTime()));
                oldDateTxt.setText(sdfNew.format(myCalendar.getTime()));
            }

        };
        dateEdt.setOnClickListener(view -> {
            new DatePickerDialog(Invoice.this, dateListener, myCalendar
                    .get(Calendar.YEAR), myCalendar
                    .get(Calendar.MONTH), myCalendar
                    .get(Calendar.DAY_OF_MONTH)).show();

        });

        // Only a warning: both loaders above have already been started and are not cancelled.
        if (!MyUtilities.isOnline(getApplicationContext())) {
            Toast.makeText(getApplicationContext(),
                    "No Internet Connection available ! Please check your settings.",
                    Toast.LENGTH_LONG).show();
        }
        paymentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // The adapter exists by now, because the spinner has no items until
                // PayTermDropDown sets the adapter in onPostExecute.
                PaymentTermItem item = payment_adapter.getItem(position);
                mPaymentTermId = item.getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //Tax Code
        mDropDownList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // The code text carries its rate, such as GST(5). A code beginning with Non forces
                // a 0.00 rate and clears the full-amount totals. The rate goes into
                // in_item_discount, a watched field, so calculateTotal reruns with the new
                // msalesTax and taxCode.
                TaxITem item = adapter.getItem(position);
                mTaxDetailId = item.getId();
                taxCode = item.getTaxCode();
                msalesTax = item.getSaleTax();
                if (taxCode.startsWith("Non")) {
                    msalesTax = "0.00";
                    mTotalNonTax = 0;
                    mToatlServiceNonTax = 0;
                    mTotalLabourNonTax = 0;
                }
                ((EditText) findViewById(R.id.in_item_discount)).setText(msalesTax);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each chooser receives the job's current lines plus the last list it returned. Its result
        // comes back to onActivityResult under request code 5 for labor, 1 for parts, 3 for
        // services and 8 for payments.
        switch (v.getId()) {
            case R.id.in_labor_btn:
                Intent intent = new Intent(this, ChooseMiscellaneous.class);
                intent.putExtra("misc_id_key", jobs.getLabourId());
                intent.putExtra("misc_name_value", jobs.getLabourName());
                intent.putExtra("misc_price_value", jobs.getLabourPrice());
                intent.putExtra("misc_id_value", jobs.getLabourQty());
                intent.putExtra("misc_tax", jobs.getLabourTax());
                intent.putExtra("misc_desc", jobs.getLabourDesc());
                intent.putExtra("misc_tax_name", jobs.getLabourTaxName());
                intent.putExtra("misc_tax_per", jobs.getLabourTaxPer());
                intent.putExtra("choseMiscservicelist", ladservice);
                startActivityForResult(intent, 5);
                break;

            case R.id.in_genrate_invoice:
                // Any exception while building the preview is printed, and nothing else happens
                // for that tap.
                try {
                    showGeneratedInvoice();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.in_choose_parts:
                Intent intent1 = new Intent(this, ChooseInvoicePart.class);
                intent1.putExtra("partID", jobs.getUsedPartId());
                intent1.putExtra("partQty", jobs.getUsedPartQty());
                intent1.putExtra("partName", jobs.getUsedPartName());
                intent1.putExtra("partPrice", jobs.getUsedPartPrice());
                intent1.putExtra("partTax", jobs.getUsedparttax());
                intent1.putExtra("part_desc", jobs.getUsedPartDesc());
                intent1.putExtra("part_tax_name", jobs.getUsedPartTaxName());
                intent1.putExtra("part_tax_per", jobs.getUsedPartTaxPer());
                intent1.putExtra("chosepartlist", adpart);
                startActivityForResult(intent1, 1);
                break;

            case R.id.in_choose_service:
                Intent intent2 = new Intent(this, ChooseDefinedServices.class);
                intent2.putExtra("service_id_key", jobs.getServiceId());
                intent2.putExtra("service_name", jobs.getServiceName());
                intent2.putExtra("service_price", jobs.getServicePrice());
                intent2.putExtra("service_id_value", jobs.getServiceQty());
                intent2.putExtra("service_tax", jobs.getServiceTax());
                intent2.putExtra("service_desc", jobs.getServiceDesc());
                intent2.putExtra("service_tax_name", jobs.getServiceTaxName());
                intent2.putExtra("service_tax_per", jobs.getServiceTaxPer());
                intent2.putExtra("choseservicelist", adservice);
                startActivityForResult(intent2, 3);
                break;

            case R.id.in_payments:
                Intent intent3 = new Intent(this, AddPayment.class);
                intent3.putExtra("paymentid", jobs.getPaymentId());
                intent3.putExtra("payment_name", jobs.getPaymentName());
                intent3.putExtra("payment_price", jobs.getPaymentPrice());
                intent3.putExtra("PaymentsListnew", choosePaymentsListnew);
                startActivityForResult(intent3, 8);
                break;
            default:
                break;
        }

    }


    /**
     * Loads tax codes into taxCodeItem off the UI thread and binds them to mDropDownList. Its
     * dialog blocks input until onPostExecute runs.
     */
    public class TaxCodeDropDown extends AsyncTask<String, Void, Integer> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Kept in the pDialog field so onPause can dismiss it as well.
            pDialog = new ProgressDialog(Invoice.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Integer doInBackground(String... params) {
            ServiceHandler jsonParser = new ServiceHandler();
            // Reads the url field built in onCreate. A null body or an empty array skips parsing,
            // leaving the list empty and the spinner without rows.
            String json = jsonParser.makeServiceCall(url, 1);
            if (json != null && !json.equals("[]")) {
                JSONArray arry = null;
                {
                    try {
                        arry = new JSONArray(json);

                        for (int i = 0; i < arry.length(); i++) {
                            TaxITem item = new TaxITem();
                            JSONObject jobj = arry.getJSONObject(i)
                                    .getJSONObject(TAG_TAX_DETAILS);
                            String mTaxDetailId = jobj.getString(TAG_TAX_ID);
                            String mTaxCode = jobj.getString(TAG_TAX_CODE);
                            String salesTax = jobj.getString(TAG_SALES_TAX);
                            // The displayed code carries the rate in brackets, so code GST with
                            // rate 5 shows as GST(5), while the bare rate is kept separately for
                            // the tax arithmetic.
                            String displayName = mTaxCode + "(" + salesTax + ")";

                            //TaxCode Drop Down
                            item.setId(mTaxDetailId);
                            item.setTaxCode(displayName);
                            item.setSaleTax(salesTax);
                            taxCodeItem.add(item);

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }

            return null;
        }

        protected void onPostExecute(Integer count) {
            // Dismissed here on the UI thread; onPause also dismisses it if the screen pauses
            // first.
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            adapter = new TaxCodeAdapter(Invoice.this,
                    android.R.layout.simple_spinner_item, taxCodeItem);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mDropDownList.setAdapter(adapter);
            // When the job already has a tax detail id, the row with that id is selected and its
            // rate copied to msalesTax. taxCode is reassigned on every pass, and the spinner's
            // selection listener then sets it from the selected row.
            if (!TextUtils.equals(mTaxDetailId, "--")) {
                for (int i = 0; i < taxCodeItem.size(); i++) {
                    taxCode = taxCodeItem.get(i).getTaxCode();
                    if ((mTaxDetailId.equals(taxCodeItem.get(i).getId()))) {
                        mDropDownList.setSelection(i);
                        msalesTax = taxCodeItem.get(i).getSaleTax();
                    }

                }
            }
        }

    }

    /**
     * Dismisses the tax-code dialog so it does not outlive a paused screen; ppDialog is dismissed
     * only by its own task.
     */
    public void onPause() {
        super.onPause();
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }

    /**
     * Focus changes on the amount and rate fields reformat them to two decimals. The three
     * discount-related fields get the text watcher once more here.
     */
    void setOnFocusChangeListener() {
        ((EditText) findViewById(R.id.in_parts)).setOnFocusChangeListener(this);
        ((EditText) findViewById(R.id.in_labor)).setOnFocusChangeListener(this);
        ((EditText) findViewById(R.id.in_services)).setOnFocusChangeListener(this);
        ((EditText) findViewById(R.id.in_servicetax)).setOnFocusChangeListener(this);
        ((EditText) findViewById(R.id.in_salsetax)).setOnFocusChangeListener(this);
        ((EditText) findViewById(R.id.in_amount)).setOnFocusChangeListener(this);
        ((EditText) findViewById(R.id.in_discount)).addTextChangedListener(this);
        ((EditText) findViewById(R.id.in_discount_change)).addTextChangedListener(this);
        ((EditText) findViewById(R.id.in_item_discount)).addTextChangedListener(this);
    }

    /**
     * Serialises services for service_description. Chosen services win, and the job's services are
     * used only while nothing has been chosen. Objects are joined with commas, then a trailing {}
     * is appended and the string is stored as one element of json1. The {} marker is stripped
     * before the result is wrapped in brackets, so A,B becomes [A,B]; with no objects,
     * optString(0) gives an empty string and the result is [].
     */
    private String getDefinedServiceJSON() {
        String result = "";
        JSONArray json1 = new JSONArray();
        try {

            StringBuilder stringBuilder = new StringBuilder();
            List<JSONObject> jobjList = new ArrayList<>();
            if (jobs.getServiceId() != null && choosedefinedservices == null) {
                for (int i = 0; i < jobs.getServiceId().size(); i++) {
                    JSONObject jo = new JSONObject();
                    jo.put("AApart_id", jobs.getServiceId().get(i));
                    jo.put("AApart_name", jobs.getServiceName().get(i));
                    jo.put("AApart_amount", jobs.getServicePrice().get(i));
                    jo.put("AApart_qty", jobs.getServiceQty().get(i));
                    jo.put("AApart_desc", jobs.getServiceDesc().get(i));
                    jo.put("AApart_tax", jobs.getServiceTax().get(i));
                    jobjList.add(jo);
                }
            } else if (choosedefinedservices != null) {
                for (DefinedService part : choosedefinedservices) {
                    JSONObject jo = new JSONObject();

                    jo.put("AApart_id", part.getId() + "");
                    jo.put("AApart_name", part.getName());
                    jo.put("AApart_amount", part.getCost() + "");
                    jo.put("AApart_qty", part.getQuantity() + "");
                    jo.put("AApart_desc", part.getDescription());
                    // In multi-tax mode the service's tax code is sent in place of its Tax or Non
                    // flag.
                    jo.put("AApart_tax", isMultiTax ? part.getSerach_serviceTaxcode() : part.getServiceTaxable());
                    jobjList.add(jo);
                }
            }
            if (jobjList.size() > 0) {
                for (JSONObject jo : jobjList) {
                    stringBuilder.append(jo.toString() + ",");
                }

                JSONObject jarray = new JSONObject();

                stringBuilder.append(jarray.toString());
                json1.put(stringBuilder.toString());
                result += stringBuilder.toString();
                Log.v("json", result);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a JSONException stops the build before json1.put, optString(0) is empty and [] is
        // returned.
        result = "[" + json1.optString(0).replace(",{}","").replace("{}","") + "]";
        Log.v("json 1", result);

        return result;
    }

    /**
     * Serialises labor for labor_description with the same join-and-strip steps as
     * getDefinedServiceJSON. Here the job's labor is used only when no chooser result exists at
     * all, and an empty chosen list yields [].
     */
    private String getMiscJSON() {
        String result = "";
        JSONArray json1 = new JSONArray();
        try {

            StringBuilder stringBuilder = new StringBuilder();
            List<JSONObject> jobjList = new ArrayList<>();
            JSONArray jo1 = new JSONArray();
            if (choosemiscservices == null) {
                if (jobs.getLabourId() != null) {
                    for (int i = 0; i < jobs.getLabourId().size(); i++) {
                        JSONObject jo = new JSONObject();
                        jo.put("AApart_id", jobs.getLabourId().get(i));
                        jo.put("AApart_name", jobs.getLabourName().get(i));
                        jo.put("AApart_amount", jobs.getLabourPrice().get(i));
                        jo.put("AApart_qty", jobs.getLabourQty().get(i));
                        jo.put("AApart_desc", jobs.getLabourDesc().get(i));
                        jo.put("AApart_tax", jobs.getLabourTax().get(i));
                        jobjList.add(jo);
                    }
                }
            } else if (choosemiscservices.size() > 0) {
                for (Misc part : choosemiscservices) {
                    JSONObject jo = new JSONObject();

                    jo.put("AApart_id", part.getId() + "");
                    jo.put("AApart_name", part.getName());
                    jo.put("AApart_amount", part.getCost() + "");
                    jo.put("AApart_qty", part.getQuantity() + "");
                    jo.put("AApart_desc", part.getDescription());
                    // Multi-tax sends the labor line's tax id; otherwise its Tax or Non flag is
                    // sent.
                    jo.put("AApart_tax", isMultiTax ? part.getTaxId() : part.getTax());
                    jobjList.add(jo);
                }
            }
            if (jobjList.size() > 0) {
                for (JSONObject jo : jobjList) {
                    stringBuilder.append(jo.toString() + ",");
                }

                JSONObject jarray = new JSONObject();

                stringBuilder.append(jarray.toString());
                json1.put(stringBuilder.toString());
                result += stringBuilder.toString();
                Log.v("json", result);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        result = "[" + json1.optString(0).replace(",{}","").replace("{}","") + "]";
        Log.v("json 1", result);

        return result;
    }

    /**
     * Serialises payments with id, name and amount only. The job's payments are used while
     * AddPayment has not returned; afterwards the returned list is sent. With neither source, the
     * empty starting list yields [].
     */
    private String getPaymentJSON() {
        String result = "";
        JSONArray json1 = new JSONArray();
        try {

            StringBuilder stringBuilder = new StringBuilder();
            List<JSONObject> jobjList = new ArrayList<>();
            if (jobs.getPaymentId() != null && choosePaymentsListnew == null) {
                for (int i = 0; i < jobs.getPaymentId().size(); i++) {
                    JSONObject jo = new JSONObject();
                    jo.put("AApart_id", jobs.getPaymentId().get(i));
                    jo.put("AApart_name", jobs.getPaymentName().get(i));
                    jo.put("AApart_amount", jobs.getPaymentPrice().get(i));
                    jobjList.add(jo);
                }
            } else if (choosePaymentsList.size() > 0) {
                for (Misc part : choosePaymentsList) {
                    JSONObject jo = new JSONObject();

                    jo.put("AApart_id", part.getId());
                    jo.put("AApart_name", part.getName());
                    // The amount goes in as the cost string returned by AddPayment, without
                    // reformatting.
                    jo.put("AApart_amount", part.getCost());

                    jobjList.add(jo);
                }
            }
            String nstr;
            if (jobjList.size() > 0) {
                for (JSONObject jo : jobjList) {
                    stringBuilder.append(jo.toString() + ",");
                    nstr = stringBuilder.toString();
                    System.out.println(nstr);
                }

                JSONObject jarray = new JSONObject();

                stringBuilder.append(jarray.toString());
                json1.put(stringBuilder.toString());
                result += stringBuilder.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        result = "[" + json1.optString(0).replace(",{}","").replace("{}","") + "]";
        Log.v("json 1", result);

        return result;

    }

    /**
     * Serialises parts for part_description using the same priority and join-and-strip steps as
     * getDefinedServiceJSON. Job parts are detected through their quantity list.
     */
    private String getPartsJSON() {
        String result = "";
        JSONArray json1 = new JSONArray();
        try {
            StringBuilder stringBuilder = new StringBuilder();
            List<JSONObject> jobjList = new ArrayList<JSONObject>();
            if (jobs.getUsedPartQty() != null && choosedPart == null) {
                for (int i = 0; i < jobs.getUsedPartQty().size(); i++) {
                    JSONObject jo = new JSONObject();
                    jo.put("AApart_id", jobs.getUsedPartId().get(i));
                    jo.put("AApart_amount", jobs.getUsedPartPrice().get(i));
                    jo.put("AApart_name", jobs.getUsedPartName().get(i));
                    jo.put("AApart_qty", jobs.getUsedPartQty().get(i));
                    jo.put("AApart_desc", jobs.getUsedPartDesc().get(i));
                    jo.put("AApart_tax", jobs.getUsedparttax().get(i));
                    jobjList.add(jo);
                }
            } else if (choosedPart != null) {
                for (Parts part : choosedPart) {
                    JSONObject jo = new JSONObject();
                    jo.put("AApart_id", part.getPartid() + "");
                    jo.put("AApart_name", part.getName());
                    jo.put("AApart_amount", part.getCost() + "");
                    jo.put("AApart_qty", part.getQuantity() + "");
                    jo.put("AApart_desc", part.getDescription());
                    // Multi-tax sends the part's tax code; otherwise its Tax or Non flag is sent.
                    jo.put("AApart_tax", isMultiTax ? part.getSearchp_taxcode() : part.getPart_taxable());
                    jobjList.add(jo);
                    double items_costPrice = Double
                            .parseDouble(part.getCost());
                    double quanitty = Double.parseDouble(part
                            .getQuantity());
                }
            }

            String nstr;
            if (jobjList.size() > 0) {
                for (JSONObject jo : jobjList) {
                    stringBuilder.append(jo.toString() + ",");
                    nstr = stringBuilder.toString();
                    System.out.println(nstr);
                }
                // This trailing {} is the marker removed before the result is bracketed.
                stringBuilder.append(new JSONObject().toString());
                json1.put(stringBuilder.toString());
                result += stringBuilder.toString();
                Log.v("json", result);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        result = "[" + json1.optString(0).replace(",{}","").replace("{}","") + "]";
        Log.v("json 1", result);
        return result;
    }

    /**
     * Posts the invoice as a multipart form to addinvoice. It returns the response body stream on
     * a 2xx status, or null on any other status or on a protocol or I/O error. It runs on
     * submitInvoice's worker thread and reads field values and the totals left by the last
     * calculateTotal.
     */
    protected InputStream GenerateInvoice() {

        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(MyUtilities.url + "addinvoice");
        ArrayList<String> totalitemList = new ArrayList<String>();
        try {
            MultipartEntity builder = new MultipartEntity(
                    HttpMultipartMode.BROWSER_COMPATIBLE);

            // The organisation and employee ids come from stored preferences, not from the job.
            builder.addPart(
                    "orgid",
                    new StringBody(MyUtilities.getStrngPreference(
                            MyUtilities.PREF_ORGANISATION_ID, Invoice.this)));
            builder.addPart(
                    "employee_id",
                    new StringBody(MyUtilities.getStrngPreference(
                            MyUtilities.PREF_USER_ID, Invoice.this)));
            builder.addPart("job_id", new StringBody(jobs.getOrderNo() + ""));
            builder.addPart("client_id",
                    new StringBody(jobs.getClientID() + ""));
            // Tells the server whether the line tax fields hold tax codes or Tax/Non flags.
            builder.addPart("is_multi_tax_invoice_type", new StringBody(isMultiTax ? "1" : "0"));
            builder.addPart("taxdetail_id", new StringBody(mTaxDetailId + ""));
            builder.addPart("payment_term_id", new StringBody(mPaymentTermId + ""));
            EditText job_des = (EditText) findViewById(R.id.in_description);
            builder.addPart("job_description", new StringBody(job_des.getText()
                    .toString().trim() + ""));
            // Sends Non or Tax from the discount spinner.
            builder.addPart("discount_tax", new StringBody(mDiscountTaxable));
            // An empty signature, notes or project id still sends its key, with an empty value.
            if (signIn.getText().toString().length() > 0) {
                builder.addPart("auth_name", new StringBody(signIn.getText()
                        .toString() + ""));
            } else {
                builder.addPart("auth_name", new StringBody(""));
            }
            if (notesComment.getText().toString().length() > 0) {
                builder.addPart("add_notes", new StringBody(notesComment.getText()
                        .toString() + ""));
            } else {
                builder.addPart("add_notes", new StringBody(""));
            }
            builder.addPart("tax_number",
                    new StringBody(taxtVat.getText().toString() + ""));

            if (projectID.getText().toString().length() > 0) {
                builder.addPart("project_id", new StringBody(projectID.getText()
                        .toString() + ""));
            } else {
                builder.addPart("project_id", new StringBody(""));
            }
            // Sends the hidden year-month-day date, not the displayed month-day-year one.
            builder.addPart("created",
                    new StringBody(oldDateTxt.getText().toString() + ""));

            // The line lists go as JSON array strings built by the four helpers above.
            builder.addPart("part_description",
                    new StringBody(getPartsJSON()));
            builder.addPart("labor_description",
                    new StringBody(getMiscJSON()));
            builder.addPart("service_description",
                    new StringBody(getDefinedServiceJSON()));
            builder.addPart("payment_description",
                    new StringBody(getPaymentJSON()));
            // Subtotals are re-read from the fields and reformatted, so manual edits to a field
            // are what the server receives; empty or unparsable fields send 0.00.
            builder.addPart("labor_sub_total", new StringBody(form
                    .format(getEditTextDouble(R.id.in_labor))
                    + ""));
            builder.addPart("service_sub_total", new StringBody(form
                    .format(getEditTextDouble(R.id.in_services))
                    + ""));
            builder.addPart("part_sub_total", new StringBody(form
                    .format(getEditTextDouble(R.id.in_parts))
                    + ""));
            // service_tax_total combines service and labor tax, and sales_tax_total is the parts
            // tax, both as set by the last calculateTotal.
            builder.addPart("service_tax_total", new StringBody(form
                    .format(mTotalServiceTax)
                    + ""));
            builder.addPart("sales_tax_total", new StringBody(form
                    .format(mTotalSalesTax)
                    + ""));
            builder.addPart("discount", new StringBody(form
                    .format(getEditTextDouble(R.id.in_discount))
                    + ""));
            builder.addPart("payment_received", new StringBody(form
                    .format(getEditTextDouble(R.id.in_amount))
                    + ""));
            // Balance due and grand total are parsed from the TextViews that afterTextChanged
            // fills.
            builder.addPart("balance_due", new StringBody(form
                    .format(getTextViewDouble(R.id.in_due_amount))
                    + ""));
            builder.addPart("grand_total", new StringBody(form
                    .format(getTextViewDouble(R.id.in_total))
                    + ""));

            /// Labour
            StringBuilder sb4 = new StringBuilder();

            if (choosemiscservices == null || choosemiscservices.size() == 0) {
                totalitemList.add("Labor Info_ No labors");
                totalitemList.add("Labor($)_ " + df.format(0));
            } else {
                for (Misc misc : choosemiscservices) {
                    double items_costPrice = Double.parseDouble(misc.getCost()
                            .replaceAll(",", "").trim());
                    double quanitty = Double.parseDouble(misc.getQuantity());
                    totallabourCost = totallabourCost
                            + (items_costPrice * Double.parseDouble(misc
                            .getQuantity()));
                    sb4.append("<br>Labor Name: " + misc.getName() + ", Cost/unit : "
                            + misc.getCost() + " x" + misc.getQuantity());
                    System.out.println("Alex want to check ---------->");
                    System.out.println(misc.getName());
                }
                totalitemList.add("Labor Info_ " + sb4.toString());
            }
            //Parts
            StringBuilder sb1 = new StringBuilder();
            if (choosedPart == null) {
                totalitemList.add("Parts Info_ No parts");
                totalitemList.add("Part($)_ " + df.format(0));
            } else {
                for (Parts items : choosedPart) {
                    double items_costPrice = Double.parseDouble(items.getCost()
                            .replaceAll(",", "").trim());
                    double quanitty = Double.parseDouble(items.getQuantity());
                    totalPartsCost = totalPartsCost
                            + (items_costPrice * Double.parseDouble(items.getQuantity()));
                    sb1.append("<br>Part Name: " + items.getName() + ", Cost/unit : "
                            + items.getCost() + " x" + items.getQuantity());

                    System.out.println("Alex want to check ---------->");
                    System.out.println(items.getName());
                }
                totalitemList.add("Parts Info_ " + sb1.toString());

            }
            //Service
            StringBuilder sb3 = new StringBuilder();

            if (choosedefinedservices == null) {
                totalitemList.add("Service Info_ No Services");
                totalitemList.add("Service($)_ " + df.format(0));
            } else {
                for (DefinedService def : choosedefinedservices) {
                    double items_costPrice = Double.parseDouble(def.getCost()
                            .replaceAll(",", "").trim());
                    double quanitty = Double.parseDouble(def.getQuantity());
                    sb3.append("<br>Labor Name: " + def.getName() + ", Cost/unit : "
                            + def.getCost() + " x" + def.getQuantity());
                    System.out.println("Alex want to check ---------->");
                    System.out.println(def.getName());
                }
                totalitemList.add("service Info_ " + sb3.toString());
            }
            httppost.setEntity(builder);

            // The request runs synchronously and blocks the calling thread until the server
            // answers.
            HttpResponse response = httpClient.execute(httppost);
            System.out.println(response.toString());
            // Integer division groups the status code by its first digit: 200 or 201 give 2 and
            // pass, while 404 gives 4 and returns null.
            if (response.getStatusLine().getStatusCode() / 100 != 2) {
                return null;
            }
            // The stream is returned open; submitInvoice only checks it against null.
            InputStream ims = response.getEntity().getContent();
            return ims;

        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Takes each chooser's list and keeps a copy for the next launch. It rebuilds that section's
     * HTML detail and writes the section sum into the watched amount field, which reruns the
     * totals. Request codes match those set in onClick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1 && resultCode == RESULT_OK) {
            double totalParts = 0.0;
            Object bundl;
            // The parts chooser returns its list under searchedParts.
            bundl = data.getSerializableExtra("searchedParts");
            choosedPart = (ArrayList<Parts>) bundl;
            adpart = new ArrayList<Parts>();
            adpart.addAll(choosedPart);
            TextView textView = (TextView) findViewById(R.id.in_parts_detail);
            StringBuilder stringBuilder = new StringBuilder();
            for (Parts parts : choosedPart) {
                totalParts = totalParts
                        + (Double.parseDouble(parts.getCost().replaceAll(",", "").trim()) * Double
                        .parseDouble(parts.getQuantity()));
                // Rounds to two places after each addition, as onCreate does for job parts.
                totalParts = Double.parseDouble(form.format(totalParts));
                // A non-empty tax amount marks a multi-tax line, shown with its tax and amount;
                // otherwise the flag is shown as Taxable or Non-Taxable.
                if (!TextUtils.isEmpty(parts.getTax_amount())) {
                    stringBuilder.append("<b>Part Name: </b>" + parts.getName()
                            + "<br>"
                            + "<b>Rate: </b>" + parts.getCost()
                            + " | " + "<b>Qty: </b>" + parts.getQuantity() + " | "
                            + "<b>Tax: </b>" + parts.getPart_taxable() + " | "
                            + "<b>Tax Amount: </b>" + parts.getTax_amount() + " | "
                            + "<b>Description: </b>" + parts.getDescription() + "<br><br>");
                } else {
                    stringBuilder.append("<b>Part Name: </b>" + parts.getName()
                            + "<br>"
                            + "<b>Rate: </b>" + parts.getCost()
                            + " | " + "<b>Qty: </b>" + parts.getQuantity() + " | "
                            + "<b>Tax: </b>" + (TextUtils.equals(parts.getPart_taxable(), "Tax") ? "Taxable" : "Non-Taxable") + " | "
                            + "<b>Description: </b>" + parts.getDescription() + "<br><br>");
                }
                // Splits each chosen amount into taxable and non-taxable sums held in fields.
                if (parts.getPart_taxable().startsWith("Tax")) {
                    mChoosePart += Double.parseDouble(parts.getCost().replaceAll(",", "").trim()) * Double
                            .parseDouble(parts.getQuantity());
                } else {
                    mNonTaxableChoosePart += Double.parseDouble(parts.getCost().replaceAll(",", "").trim()) * Double
                            .parseDouble(parts.getQuantity());
                }
            }
            if (choosedPart.size() > 0 || !choosedPart.equals("[]")) {
                textView.setVisibility(View.VISIBLE);
                // Setting in_parts fires afterTextChanged, which recomputes with the new
                // choosedPart.
                textView.setText(Html.fromHtml(stringBuilder.toString()));
                ((EditText) findViewById(R.id.in_parts)).setText(form.format(totalParts)
                        + "");
            } else {
                textView.setVisibility(View.GONE);
                textView.setText(Html.fromHtml(stringBuilder.toString()));
                ((EditText) findViewById(R.id.in_parts)).setText(" " + "");
            }

        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            double totalService = 0.0;
            Object bundl;
            // The services chooser returns its list under searchedDefinedService.
            bundl = data.getSerializableExtra("searchedDefinedService");
            choosedefinedservices = (ArrayList<DefinedService>) bundl;
            adservice = new ArrayList<>();
            adservice.addAll(choosedefinedservices);
            TextView textView = (TextView) findViewById(R.id.in_service_detail);
            StringBuilder stringBuilder = new StringBuilder();
            for (DefinedService service : choosedefinedservices) {
                totalService = totalService
                        + (Double.parseDouble(service.getCost().replaceAll(",", "").trim()) * Double
                        .parseDouble(service.getQuantity()));
                if (!TextUtils.isEmpty(service.getTax_amount())) {
                    stringBuilder.append("<b>Service Name: </b>" + service.getName()
                            + "<br>"
                            + "<b>Rate: </b>" + service.getCost()
                            + " | " + "<b>Qty: </b>" + service.getQuantity() + " | "
                            + "<b>Tax: </b>" + service.getServiceTaxable() + " | "
                            + "<b>Tax Amount: </b>" + service.getTax_amount() + " | "
                            + "<b>Description: </b>" + service.getDescription() + "<br><br>");
                } else {
                    stringBuilder.append("<b>Service Name: </b>" + service.getName()
                            + "<br>"
                            + "<b>Rate: </b>" + service.getCost()
                            + " | " + "<b>Qty: </b>" + service.getQuantity() + " | "
                            + "<b>Tax: </b>" + (TextUtils.equals(service.getServiceTaxable(), "Tax") ? "Taxable" : "Non-Taxable") + " | "
                            + "<b>Description: </b>" + service.getDescription() + "<br><br>");
                }
                // Same taxable and non-taxable split as for parts, into the service fields.
                if (service.getServiceTaxable().startsWith("Tax")) {
                    mChooseService += Double.parseDouble(service.getCost().replaceAll(",", "").trim()) * Double
                            .parseDouble(service.getQuantity());
                } else {
                    mChooseNonTaxableService += Double.parseDouble(service.getCost().replaceAll(",", "").trim()) * Double
                            .parseDouble(service.getQuantity());
                }
            }
            if (choosedefinedservices.size() > 0 || !choosedefinedservices.equals("[]")) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(Html.fromHtml(stringBuilder.toString()));
                ((EditText) findViewById(R.id.in_services)).setText(form.format(totalService)
                        + "");
            } else {
                textView.setVisibility(View.GONE);
                textView.setText(Html.fromHtml(stringBuilder.toString()));
                ((EditText) findViewById(R.id.in_services)).setText("");
            }


        } else if (requestCode == 5 && resultCode == RESULT_OK) {
            // Labor returns under miscellaneous, and the addedlabor flag comes with it.
            Object bundl = data.getSerializableExtra("miscellaneous");
            choosemiscservices = (ArrayList<Misc>) bundl;
            ladservice = new ArrayList<Misc>();
            ladservice.addAll(choosemiscservices);
            chkLabor = data.getBooleanExtra("addedlabor", false);
            TextView textView = (TextView) findViewById(R.id.in_labor_detail);
            StringBuilder stringBuilder = new StringBuilder();
            // The labor sum restarts at zero for each result, so in_labor shows only the returned
            // list.
            totalmiscCost = 0.0;
            for (Misc misc : choosemiscservices) {
                double items_costPrice = Double.parseDouble(misc.getCost()
                        .replaceAll(",", "").trim());
                double quanitty = Double.parseDouble(misc.getQuantity());
                totalmiscCost = totalmiscCost
                        + (items_costPrice * Double.parseDouble(misc
                        .getQuantity()));
                if (!TextUtils.isEmpty(misc.getTax_amount())) {
                    stringBuilder.append("<b>Labor Name: </b>" + misc.getName()
                            + "<br>"
                            + "<b>Rate: </b>" + misc.getCost()
                            + " | " + "<b>Qty/Hrs: </b>" + misc.getQuantity() + " | "
                            + "<b>Tax: </b>" + misc.getTax() + " | "
                            + "<b>Tax Amount: </b>" + misc.getTax_amount() + " | "
                            + "<b>Description: </b>" + misc.getDescription() + "<br><br>");
                } else {
                    stringBuilder.append("<b>Labor Name: </b>" + misc.getName()
                            + "<br>"
                            + "<b>Rate: </b>" + misc.getCost()
                            + " | " + "<b>Qty/Hrs: </b>" + misc.getQuantity() + " | "
                            + "<b>Tax: </b>" + (TextUtils.equals(misc.getTax(), "Tax") ? "Taxable" : "Non-Taxable") + " | "
                            + "<b>Description: </b>" + misc.getDescription() + "<br><br>");
                }
                // Same taxable and non-taxable split, into the labour fields.
                if (misc.getTax().startsWith("Tax")) {
                    mChooseLabour += Double.parseDouble(misc.getCost().replaceAll(",", "").trim()) * Double
                            .parseDouble(misc.getQuantity());
                } else {
                    mChooseNonTaxableLabour += Double.parseDouble(misc.getCost().replaceAll(",", "").trim()) * Double
                            .parseDouble(misc.getQuantity());
                }

            }
            if (choosemiscservices.size() > 0 || !choosemiscservices.equals("[]")) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(Html.fromHtml(stringBuilder.toString()));
                ((EditText) findViewById(R.id.in_labor)).setText(form.format(totalmiscCost)
                        + "");
            } else {
                textView.setVisibility(View.GONE);
                textView.setText(Html.fromHtml(stringBuilder.toString()));
                ((EditText) findViewById(R.id.in_labor)).setText("");
            }
        } else if (requestCode == 8 && resultCode == RESULT_OK) {
            Object bundl;
            bundl = data.getSerializableExtra("mPayment");
            // Payments return under mPayment. Both payment lists receive the same items, and the
            // sum goes into in_amount, which lowers the balance due.
            choosePaymentsList = (ArrayList<Misc>) bundl;
            choosePaymentsListnew = new ArrayList<Misc>();
            choosePaymentsListnew.addAll(choosePaymentsList);
            TextView textView = (TextView) findViewById(R.id.in_payment_detail);
            StringBuilder stringBuilder = new StringBuilder();
            totalPaymentCost = 0.0;
            for (Misc misc : choosePaymentsList) {
                totalPaymentCost += Double.parseDouble(misc.getCost());
                stringBuilder.append("<b>Payment Name: </b>" + misc.getName() + "<br>"
                        + "<b>Price: </b>" + misc.getCost() + "<br><br>");
            }
            if (choosePaymentsList.size() > 0 || !choosePaymentsList.equals("[]")) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(Html.fromHtml(stringBuilder.toString()));
                mPaymentEdt.setText(form.format(totalPaymentCost)
                        + "");
            }
        }
        // Request 9 opens a fresh Invoice for the returned job under request code 12.
        if (resultCode == RESULT_OK && requestCode == 9) {
            Intent intent = new Intent(this, Invoice.class);
            Serializable job = data.getSerializableExtra("job");

            intent.putExtra("job", job);

            startActivityForResult(intent, 12);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Left empty; the watcher does all its work in afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Nine fields share this watcher, and a change in any of them refreshes total, tax and
     * balance.
     */
    private void setOnEditTextListeners() {
        ((EditText) findViewById(R.id.in_parts)).addTextChangedListener(this);
        ((EditText) findViewById(R.id.in_services)).addTextChangedListener(this);
        ((EditText) findViewById(R.id.in_labor)).addTextChangedListener(this);
        ((EditText) findViewById(R.id.in_salsetax)).addTextChangedListener(this);
        ((EditText) findViewById(R.id.in_servicetax)).addTextChangedListener(this);
        ((EditText) findViewById(R.id.in_amount)).addTextChangedListener(this);
        ((EditText) findViewById(R.id.in_discount)).addTextChangedListener(this);
        ((EditText) findViewById(R.id.in_discount_change)).addTextChangedListener(this);
        ((EditText) findViewById(R.id.in_item_discount)).addTextChangedListener(this);

    }

    /**
     * Rejects only a negative labor cost, sales tax or service tax. Empty or unparsable text reads
     * as 0 and passes.
     */
    boolean validate() {

        double mPartCost = getEditTextDouble(R.id.in_parts);
        double SalesTax = getEditTextDouble(R.id.in_salsetax);
        double mLabourCost = getEditTextDouble(R.id.in_labor);
        double ServiceTax = getEditTextDouble(R.id.in_servicetax);
        if (mLabourCost < 0) {
            Toast.makeText(this, "Please enter the Technician cost.",
                    Toast.LENGTH_LONG).show();

            return false;
        }

        if (SalesTax < 0) {
            Toast.makeText(this, "Please enter the sales tax.",
                    Toast.LENGTH_LONG).show();

            return false;
        }
        if (ServiceTax < 0) {
            Toast.makeText(this, "Please enter the service tax.",
                    Toast.LENGTH_LONG).show();

            return false;
        }

        return true;
    }

    /**
     * Returns the grand total formatted to two places and leaves the tax totals in fields for
     * afterTextChanged, the preview and GenerateInvoice. In each category it uses the chosen list
     * when one exists and the job's list otherwise.
     */
    String calculateTotal() {

        double parts = getEditTextDouble(R.id.in_parts), service = 0, stax = 0, stax1 = 0, labor = 0;
        labor = getEditTextDouble(R.id.in_labor);
        stax = getEditTextDouble(R.id.in_salsetax);
        stax1 = getEditTextDouble(R.id.in_servicetax);
        service = getEditTextDouble(R.id.in_services);
        double mDiscount = getEditTextDouble(R.id.in_discount);

        // Line total before tax and discount, such as parts 100 + labor 50 + services 50 = 200.
        totalLineITem = parts + labor + service;

        double items_costPrice;
        double items_costPrice1;
        // Multi-tax: chosen lines add their stored tax_amount, and job lines compute price x qty x
        // percent / 100. The grand total is lines plus tax and is returned here, so the discount
        // field, hidden in this mode, is not subtracted.
        if (isMultiTax) {
            totalMultitax = 0.0;
            if (choosedPart != null) {
                mTotalNonTax = 0;
                mTotalTax = 0;
                for (Parts items : choosedPart) {
                    items_costPrice = Double.parseDouble(items.getCost().replaceAll(",", "").trim());
                    double quanitty = Double.parseDouble(items.getQuantity());
                    totalPartsCost = items_costPrice * quanitty;

                    // Chosen parts carry a ready tax amount, possibly with commas, which are
                    // removed before parsing.
                    double total_tax_calculation = Double.parseDouble(items.getTax_amount().replaceAll(",", "").trim());
                    totalMultitax = totalMultitax + total_tax_calculation;

                }
            }
            if (jobs.getUsedPartQty() != null && choosedPart == null) {
                mTotalNonTax = 0;
                mTotalTax = 0;
                for (int i = 0; i < jobs.getUsedPartQty().size(); i++) {
                    items_costPrice = Double.parseDouble(jobs.getUsedPartPrice().get(i).replaceAll(",", "").trim());
                    double quanitty = Double.parseDouble(jobs.getUsedPartQty().get(i));
                    totalPartsCost = items_costPrice * quanitty;

                    // Job part tax, such as 40.00 x 2 at 10 percent, gives 8.00.
                    double total_tax_calculation = totalPartsCost * Double.parseDouble(jobs.getUsedPartTaxPer().get(i)) / 100;
                    totalMultitax = totalMultitax + total_tax_calculation;

                }
            }
            if (jobs.getServiceId() != null && choosedefinedservices == null) {
                mToatlServiceTax = 0;
                mToatlServiceNonTax = 0;
                for (int i = 0; i < jobs.getServiceId().size(); i++) {
                    items_costPrice = Double.parseDouble(jobs.getServicePrice().get(i).replaceAll(",", "").trim());
                    double quanitty = Double.parseDouble(jobs.getServiceQty().get(i));
                    totalService = items_costPrice * quanitty;
                    double total_tax_calculation = totalService * Double.parseDouble(jobs.getServiceTaxPer().get(i)) / 100;
                    totalMultitax = totalMultitax + total_tax_calculation;

                }
            }
            if (choosedefinedservices != null) {
                mToatlServiceTax = 0;
                mToatlServiceNonTax = 0;
                for (DefinedService services : choosedefinedservices) {
                    items_costPrice = Double.parseDouble(services.getCost().replaceAll(",", "").trim());
                    double quanitty = Double.parseDouble(services.getQuantity());
                    mChooseService = items_costPrice * quanitty;
                    double total_tax_calculation = Double.parseDouble(services.getTax_amount().replaceAll(",", "").trim());
                    totalMultitax = totalMultitax + total_tax_calculation;

                }

            }

            if (jobs.getLabourId() != null && choosemiscservices == null) {
                mTotalLabourTax = 0;
                mTotalLabourNonTax = 0;
                for (int i = 0; i < jobs.getLabourId().size(); i++) {
                    items_costPrice = Double.parseDouble(
                            jobs.getLabourPrice().get(i).replaceAll(",", "").trim());
                    double quanitty = Double.parseDouble(jobs.getLabourQty().get(i));
                    mTaxableLabour = items_costPrice * quanitty;
                    double total_tax_calculation = mTaxableLabour * Double.parseDouble(jobs.getLabourTaxPer().get(i)) / 100;
                    totalMultitax = totalMultitax + total_tax_calculation;

                }
            }
            if (choosemiscservices != null) {
                mTotalLabourTax = 0;
                mTotalLabourNonTax = 0;
                for (Misc misc : choosemiscservices) {
                    items_costPrice1 = Double.parseDouble(misc.getCost().replaceAll(",", "").trim());
                    double quanitty1 = Double.parseDouble(misc.getQuantity());
                    mChooseLabour = items_costPrice1 * quanitty1;
                    double total_tax_calculation = Double.parseDouble(misc.getTax_amount().replaceAll(",", "").trim());
                    totalMultitax = totalMultitax + total_tax_calculation;

                }
            }
            // With lines of 200 and tax of 12.50, the result is 212.50.
            mGrandTotal = totalLineITem + totalMultitax;
            return (form.format(mGrandTotal));

        } else {

            // With no tax code yet, or a code starting with Non, the discounted tax totals are
            // zeroed. The full-amount totals were already cleared by the spinner listener when the
            // Non code was picked.
            if (taxCode == null || taxCode.startsWith("Non")) {
                mTotalTax = 0;
                mToatlServiceTax = 0;
                mTotalLabourTax = 0;
            } else {

                // Each taxable line carries a share of the discount in proportion to its amount. A
                // 100 part with a 20 discount on 200 of lines carries 10, so at a rate of 10 the
                // tax is (100 - 10) x 10 / 100 = 9.00 in Tax mode, or 100 x 10 / 100 = 10.00 in
                // Non mode.
                if (choosedPart != null) {
                    mTotalNonTax = 0;
                    mTotalTax = 0;
                    for (Parts items : choosedPart) {
                        if (items.getPart_taxable().startsWith("Tax")) {
                            items_costPrice = Double.parseDouble(items.getCost().replaceAll(",", "").trim());
                            double quanitty = Double.parseDouble(items.getQuantity());
                            totalPartsCost = items_costPrice * quanitty;
                            // If the three amount fields sum to zero, this double division gives
                            // NaN or Infinity rather than throwing.
                            mDiscountTax = totalPartsCost * getEditTextDouble(R.id.in_discount) / totalLineITem;
                            mTotalPercentage = (totalPartsCost - mDiscountTax);
                            if (mDiscountTaxable.startsWith("Tax")) {
                                // msalesTax must parse as a number. The tax-code spinner sets it,
                                // and a Non code sets it to 0.00.
                                mTotalTax = (mTotalTax + (mTotalPercentage * Double.parseDouble(msalesTax) / 100));
                            } else {
                                mTotalNonTax = (mTotalNonTax + (totalPartsCost * Double.parseDouble(msalesTax) / 100));
                            }
                        } else {
                            mNonTaxableChoosePart += Double.parseDouble(items.getCost().replaceAll(",", "").trim()) * Double
                                    .parseDouble(items.getQuantity());
                        }
                    }
                }
                if (jobs.getUsedPartQty() != null && choosedPart == null) {
                    mTotalNonTax = 0;
                    mTotalTax = 0;
                    for (int i = 0; i < jobs.getUsedPartQty().size(); i++) {
                        if (jobs.getUsedparttax().get(i).startsWith("Tax")) {
                            items_costPrice = Double.parseDouble(
                                    jobs.getUsedPartPrice().get(i).replaceAll(",", "").trim());
                            double quanitty = Double.parseDouble(jobs.getUsedPartQty().get(i));
                            totalPartsCost = items_costPrice * quanitty;
                            mDiscountTax = totalPartsCost * getEditTextDouble(R.id.in_discount) / totalLineITem;
                            mTotalPercentage = (totalPartsCost - mDiscountTax);
                            if (mDiscountTaxable.startsWith("Tax")) {
                                mTotalTax = (mTotalTax + (mTotalPercentage * Double.parseDouble(msalesTax) / 100));
                            } else {
                                mTotalNonTax = (mTotalNonTax + (totalPartsCost * Double.parseDouble(msalesTax) / 100));
                            }
                        } else {
                            mNonTaxablePart += Double.parseDouble(jobs.getUsedPartPrice().get(i).replaceAll(",", "").trim()) * Double.parseDouble(jobs.getUsedPartQty().get(i));
                        }
                    }
                }
                // Services use the same rate msalesTax as parts, with their own discount share.
                if (jobs.getServiceId() != null && choosedefinedservices == null) {
                    mToatlServiceTax = 0;
                    mToatlServiceNonTax = 0;
                    for (int i = 0; i < jobs.getServiceId().size(); i++) {
                        if (jobs.getServiceTax().get(i).startsWith("Tax")) {
                            items_costPrice = Double.parseDouble(
                                    jobs.getServicePrice().get(i).replaceAll(",", "").trim());
                            double quanitty = Double.parseDouble(jobs.getServiceQty().get(i));
                            totalService = items_costPrice * quanitty;
                            mDiscountServiceTax = totalService * getEditTextDouble(R.id.in_discount) / totalLineITem;
                            mTotalServicePercentage = (totalService - mDiscountServiceTax);
                            if (mDiscountTaxable.startsWith("Tax")) {
                                mToatlServiceTax = (mToatlServiceTax + (mTotalServicePercentage * Double.parseDouble(msalesTax) / 100));
                            } else {
                                mToatlServiceNonTax = (mToatlServiceNonTax + (totalService * Double.parseDouble(msalesTax) / 100));
                            }
                        } else {
                            mNonTaxableService += Double.parseDouble(jobs.getServicePrice().get(i).replaceAll(",", "").trim()) * Double.parseDouble(jobs.getServiceQty().get(i));
                        }
                    }
                }
                if (choosedefinedservices != null) {
                    mToatlServiceTax = 0;
                    mToatlServiceNonTax = 0;
                    for (DefinedService services : choosedefinedservices) {
                        if (services.getServiceTaxable().startsWith("Tax")) {
                            items_costPrice = Double.parseDouble(services.getCost().replaceAll(",", "").trim());
                            double quanitty = Double.parseDouble(services.getQuantity());
                            mChooseService = items_costPrice * quanitty;
                            mDiscountServiceTax = mChooseService * getEditTextDouble(R.id.in_discount) / totalLineITem;
                            mTotalServicePercentage = (mChooseService - mDiscountServiceTax);
                            if (mDiscountTaxable.startsWith("Tax")) {
                                mToatlServiceTax = (mToatlServiceTax + (mTotalServicePercentage * Double.parseDouble(msalesTax) / 100));
                            } else {
                                mToatlServiceNonTax = (mToatlServiceNonTax + (mChooseService * Double.parseDouble(msalesTax) / 100));
                            }
                        } else {
                            mChooseNonTaxableService += Double.parseDouble(services.getCost().replaceAll(",", "").trim()) * Double.parseDouble(services.getQuantity());
                        }
                    }
                }

                // Job labor follows the same steps, with its results in the labour totals.
                if (jobs.getLabourId() != null && choosemiscservices == null) {
                    mTotalLabourTax = 0;
                    mTotalLabourNonTax = 0;
                    for (int i = 0; i < jobs.getLabourId().size(); i++) {
                        if (jobs.getLabourTax().get(i).startsWith("Tax")) {
                            items_costPrice = Double.parseDouble(
                                    jobs.getLabourPrice().get(i).replaceAll(",", "").trim());
                            double quanitty = Double.parseDouble(jobs.getLabourQty().get(i));
                            mTaxableLabour = items_costPrice * quanitty;
                            mDiscountLabourTax = (mTaxableLabour * getEditTextDouble(R.id.in_discount)) / totalLineITem;
                            mTotalLabourPercenatge = (mTaxableLabour - mDiscountLabourTax);
                            if (mDiscountTaxable.startsWith("Tax")) {
                                mTotalLabourTax = (mTotalLabourTax + (mTotalLabourPercenatge * Double.parseDouble(msalesTax) / 100));
                            } else {
                                mTotalLabourNonTax = (mTotalLabourNonTax + (mTaxableLabour * Double.parseDouble(msalesTax) / 100));
                            }
                        } else {
                            mNonTaxableLabour += Double.parseDouble(jobs.getLabourPrice().get(i).replaceAll(",", "").trim()) * Double.parseDouble(jobs.getLabourQty().get(i));
                        }
                    }
                }

                // Chosen labor follows the same steps, using the stored Tax or Non flag of each
                // line.
                if (choosemiscservices != null) {
                    mTotalLabourTax = 0;
                    mTotalLabourNonTax = 0;
                    for (Misc misc : choosemiscservices) {
                        if (misc.getTax().startsWith("Tax")) {
                            items_costPrice1 = Double.parseDouble(misc.getCost().replaceAll(",", "").trim());
                            double quanitty1 = Double.parseDouble(misc.getQuantity());
                            mChooseLabour = items_costPrice1 * quanitty1;
                            mDiscountLabourTax = (mChooseLabour * getEditTextDouble(R.id.in_discount)) / totalLineITem;
                            mTotalLabourPercenatge = (mChooseLabour - mDiscountLabourTax);
                            if (mDiscountTaxable.startsWith("Tax")) {
                                mTotalLabourTax = (mTotalLabourTax + (mTotalLabourPercenatge * Double.parseDouble(msalesTax) / 100));
                            } else {
                                mTotalLabourNonTax = (mTotalLabourNonTax + (mChooseLabour * Double.parseDouble(msalesTax) / 100));
                            }
                        } else {
                            mChooseNonTaxableLabour += Double.parseDouble(misc.getCost().replaceAll(",", "").trim()) * Double.parseDouble(misc.getQuantity());
                        }

                    }
                }

            }
        }


        // The discount spinner picks which set becomes the result. Tax uses tax on discounted
        // lines, and Non uses tax on full amounts; continuing the parts example, Tax mode gives
        // 200 + 9 = 209.
        if (mDiscountTaxable.startsWith("Tax")) {
            mTotalAfterTax = totalLineITem + mTotalTax + mToatlServiceTax + mTotalLabourTax;
            mTotalServiceTax = mToatlServiceTax + mTotalLabourTax;
            mTotalSalesTax = mTotalTax;
        } else {
            mTotalAfterTax = totalLineITem + mTotalNonTax + mToatlServiceNonTax + mTotalLabourNonTax;
            mTotalServiceTax = mToatlServiceNonTax + mTotalLabourNonTax;
            mTotalSalesTax = mTotalNonTax;
        }
        // The discount comes off after tax, so 209 - 20 = 189.00.
        mGrandTotal = mTotalAfterTax - mDiscount;
        return (form.format(mGrandTotal));
    }

    /**
     * Returns 0 for empty or unparsable text, so blank fields count as zero in every total.
     */
    double getEditTextDouble(int id) {
        String str = ((EditText) findViewById(id)).getText().toString();
        if (str.equals("") || str.equals("build/intermediates/exploded-aar/com.android.support.test.espresso/espresso-core/2.2.2/res"))
            return 0;
        else {
            try {
                return Double.parseDouble(str);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    EditText getEditText(int id)
    {
        return ((EditText) findViewById(id));
    }

    /**
     * Empty text reads as 0. Other text is parsed directly, so a non-number throws
     * NumberFormatException to the caller.
     */
    double getTextViewDouble(int id) {
        String str = ((TextView) findViewById(id)).getText().toString();
        if (str.equals("") || str.equals("build/intermediates/exploded-aar/com.android.support.test.espresso/espresso-core/2.2.2/res"))
            return 0;
        else
            return Double.parseDouble(str);
    }

    /**
     * Runs after any watched field changes, whatever changed it. It recomputes, then fills the
     * total, the total tax and the balance due.
     */
    @Override
    public void afterTextChanged(Editable arg0) {
        String out = calculateTotal();
        ((TextView) findViewById(R.id.in_total)).setText(out + "");
        if (isMultiTax) {
            ((TextView) findViewById(R.id.in_total_tax)).setText(form.format(totalMultitax) + "");
        } else {
            ((TextView) findViewById(R.id.in_total_tax)).setText(form.format(mTotalSalesTax + mTotalServiceTax) + "");
        }
        // Balance due = grand total - payment received, so 189.00 - 50.00 = 139.00. out parses
        // back because form writes a plain dot-decimal number.
        mBalances = Double.parseDouble(out) - getEditTextDouble(R.id.in_amount);
        mBalanceDue = form.format(mBalances);
        ((TextView) findViewById(R.id.in_due_amount)).setText(mBalanceDue + "");
    }

    /**
     * Runs on both gaining and losing focus. Numeric text such as 12.5 becomes 12.50, and because
     * these fields are watched the totals recompute; non-numeric text stays as typed.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        EditText et = (EditText) v;
        if (!et.getText().toString().equals("")) {
            try {
                double amt = Double.parseDouble(et.getText().toString());
                et.setText(df.format(amt).toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads payment terms into paymentTermList off the UI thread and binds them to paymentSpinner,
     * blocking input with ppDialog meanwhile.
     */
    public class PayTermDropDown extends AsyncTask<String, Void, Integer> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            ppDialog = new ProgressDialog(Invoice.this);
            ppDialog.setMessage("Please wait...");
            ppDialog.setCancelable(false);
            ppDialog.show();
        }

        @Override
        protected Integer doInBackground(String... params) {
            ServiceHandler jsonParser = new ServiceHandler();
            // Reads the payment_term_url field, not its parameter. A null body or an empty array
            // skips parsing.
            String json = jsonParser.makeServiceCall(payment_term_url, 1);
            if (json != null && !json.equals("[]")) {
                JSONArray arry = null;
                try {
                    // The body must be a JSON object; a body that is not one fails here and leaves
                    // the list empty.
                    JSONObject jsonobj = new JSONObject(json);
                    String payterm = "";
                    try {
                        arry = jsonobj.getJSONArray(TAG_PAYMENT_TERM);
                        for (int i = 0; i < arry.length(); i++) {
                            PaymentTermItem item = new PaymentTermItem();
                            JSONObject jobj = arry.getJSONObject(i);
                            payterm = jobj.getString(TAG_PAY_TERM_CODE);
                            String pay_term_id = jobj.getString(TAG_PAY_TERM_ID);
                            item.setId(pay_term_id);
                            item.setPayment_term(jobj.getString(TAG_PAY_TERM_CODE));
                            paymentTermList.add(item);

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            return null;
        }

        protected void onPostExecute(Integer count) {
            if (ppDialog.isShowing()) {
                ppDialog.dismiss();
            }
            // The adapter is created on the UI thread after parsing is done, so the spinner never
            // sees a list that is still growing.
            payment_adapter = new PaymentTermAdapter(Invoice.this,
                    android.R.layout.simple_spinner_item, paymentTermList);
            payment_adapter
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            paymentSpinner.setAdapter(payment_adapter);
            // Preselects the term whose id equals the job's netPayment; -- means the job has none.
            if (!netPayment.equals("--")) {
                for (int i = 0; i < paymentTermList.size(); i++) {
                    paymentCode = paymentTermList.get(i).getPayment_term();
                    if ((TextUtils.equals(netPayment, paymentTermList.get(i).getId()))) {
                        paymentSpinner.setSelection(i);
                    }
                }
            }

        }
    }

    /**
     * Builds the preview rows as label and value joined by an underscore, using chosen lists where
     * present and job lists otherwise. It then shows the rows in a dialog whose Submit button
     * calls submitInvoice.
     */
    void showGeneratedInvoice() {

        ArrayList<String> totalitemList = new ArrayList<String>();

        totalitemList.add("Job Id_ " + "" + jobs.getOrderNo());
        totalitemList.add("Invoice Date_ " + dateEdt.getText().toString());
        // Shows the term id rather than its name; null before any term is selected.
        totalitemList.add("Payment Terms_ " + mPaymentTermId);


        if (!jobs.getTaxNumber().equals("--")) {
            totalitemList.add("Tax VAT No._ " + jobs.getTaxNumber());
        } else {
            totalitemList.add("Tax VAT No._ " + "No Tax VAT No.");
        }
        if (projectID.getText().toString() != null && projectID.getText().toString().length() != 0) {
            totalitemList.add("Project ID_ " + projectID.getText().toString().trim());
        } else {
            totalitemList.add("Project ID_ " + "No Project ID");
        }
        EditText job_des = (EditText) findViewById(R.id.in_description);
        String desc = job_des.getText().toString();
        System.out.println(desc);
        totalitemList.add("Job Description_ " + desc);

        /////////Labour
        String labourText = ((TextView) findViewById(R.id.in_labor_detail)).getText().toString();
        // With no chosen labor, the labor detail text decides. Empty text means no labor;
        // otherwise the job's labor lists are itemised.
        if (choosemiscservices == null || choosemiscservices.size() == 0) {
            if (TextUtils.isEmpty(labourText)) {
                totalitemList.add("Labor Info_ No labors");
                totalitemList.add("Labor" + "(" + currency + ")_" + df.format(0));
            } else {
                StringBuilder sb = new StringBuilder();
                totallabourCostPrice = 0;

                // Sums and lists the job's labor. The tax column shows the suffixed tax name in
                // multi-tax mode, or Taxable or Non-Taxable otherwise.
                for (int i = 0; i < jobs.getLabourId().size(); i++) {
                    totallabourCostPrice = totallabourCostPrice
                            + (Double.parseDouble(jobs.getLabourPrice().get(i).replaceAll(",", "").trim()) * Double
                            .parseDouble(jobs.getLabourQty().get(i)));
                    sb.append("<br><br>" + "Labor Name:" + jobs.getLabourName().get(i) + ", Cost/unit: "
                            + jobs.getLabourPrice().get(i) + ", Qty: " + jobs.getLabourQty().get(i) + ", Tax: "
                            + (isMultiTax ? jobs.getLabourTaxName().get(i) : (TextUtils.equals(jobs.getLabourTax().get(i), "Tax") ? "Taxable" : "Non-Taxable") + ""));

                }
                totalitemList.add("Labor Info_ " + sb.toString());
                totalitemList.add("Labor" + "(" + currency + ")_" + form.format(totallabourCostPrice));

            }
        } else {
            // Chosen labor is summed and itemised from the returned Misc objects.
            double totalLabour = 0;
            StringBuilder sb = new StringBuilder();
            for (Misc misc : choosemiscservices) {
                totalLabour = totalLabour
                        + (Double.parseDouble(misc.getCost().replaceAll(",", "").trim()) * Double
                        .parseDouble(misc.getQuantity()));
                sb.append("<br><br>" + "Labor Name: " + misc.getName() + ", Cost/unit: "
                        + misc.getCost() + ", Qty: " + misc.getQuantity() +
                        ", Tax: " + (isMultiTax ? misc.getTax() : (TextUtils.equals(misc.getTax(), "Tax") ? "Taxable" : "Non-Taxable") + "") + "\n");

            }
            totalitemList.add("Labor Info_ " + sb.toString());
            totalitemList.add("Labor" + "(" + currency + ")_" + df.format(totalLabour));

        }
        ///////Parts


        StringBuilder sb = new StringBuilder();

        // With no chosen parts, job parts are itemised when the job has any; otherwise the section
        // reads No parts.
        if (choosedPart == null) {
            if (jobs.getUsedPartQty() == null || choosedPart != null) {
                totalitemList.add("Parts Info_ No parts");
                totalitemList.add("Part" + "(" + currency + ")_" + df.format(0));
            } else {
                totalPartsCostPrice = 0;
                for (int i = 0; i < jobs.getUsedPartQty().size(); i++) {
                    totalPartsCostPrice = totalPartsCostPrice
                            + (Double.parseDouble(jobs.getUsedPartPrice().get(i).replaceAll(",", "").trim()) * Double
                            .parseDouble(jobs.getUsedPartQty().get(i)));
                    sb.append("<br><br>" + "Part Name: " + jobs.getUsedPartName().get(i) + ", Cost/unit: "
                            + jobs.getUsedPartPrice().get(i) + ", Qty: " + jobs.getUsedPartQty().get(i) +
                            ", Tax: " + (isMultiTax ? jobs.getUsedPartTaxName().get(i) : (TextUtils.equals(jobs.getUsedparttax().get(i), "Tax") ? "Taxable" : "Non-Taxable") + ""));
                }
                totalitemList.add("Parts Info_ " + sb.toString());
                totalitemList.add("Part" + "(" + currency + ")_" + df.format(totalPartsCostPrice));

            }
        } else {
            double totalPart = 0;
            for (Parts misc : choosedPart) {
                totalPart = totalPart
                        + (Double.parseDouble(misc.getCost().replaceAll(",", "").trim()) * Double
                        .parseDouble(misc.getQuantity()));
                sb.append("<br><br>" + "Part Name: " + misc.getName() + ", Cost/unit: "
                        + misc.getCost() + ", Qty: " + misc.getQuantity() +
                        ", Tax: " + (isMultiTax ? misc.getPart_taxable() : (TextUtils.equals(misc.getPart_taxable(), "Tax") ? "Taxable" : "Non-Taxable") + ""));

            }
            totalitemList.add("Parts Info_ " + sb.toString());
            totalitemList.add("Part" + "(" + currency + ")_" + df.format(totalPart));

        }

        //////Service

        StringBuilder sb3 = new StringBuilder();


        // Services follow the same choice between chosen and job lines as parts.
        if (choosedefinedservices == null) {
            if (jobs.getServiceId() == null || choosedefinedservices != null) {
                totalitemList.add("Service Info_ No Service");
                totalitemList.add("Service" + "(" + currency + ")_" + df.format(0));
            } else {
                totalServicePrice = 0;
                for (int i = 0; i < jobs.getServiceId().size(); i++) {
                    totalServicePrice = totalServicePrice
                            + (Double.parseDouble(jobs.getServicePrice().get(i).replaceAll(",", "").trim()) * Double
                            .parseDouble(jobs.getServiceQty().get(i)));
                    sb3.append("<br><br>" + "Service Name:" + jobs.getServiceName().get(i) + ", Cost/unit: "
                            + jobs.getServicePrice().get(i) + ", Qty: " + jobs.getServiceQty().get(i) + " Tax: "
                            + (isMultiTax ? jobs.getServiceTaxName().get(i) : (TextUtils.equals(jobs.getServiceTax().get(i), "Tax") ? "Taxable" : "Non-Taxable") + ""));
                }
                totalitemList.add("Service Info_ " + sb3.toString());
                totalitemList.add("Service" + "(" + currency + ")_" + df.format(totalServicePrice));

            }
        } else {
            double totalService = 0;
            for (DefinedService widget : choosedefinedservices) {
                totalService = totalService
                        + (Double.parseDouble(widget.getCost().replaceAll(",", "").trim()) * Double
                        .parseDouble(widget.getQuantity()));
                sb3.append("<br><br>" + "Service Name: " + widget.getName() + ", Cost/unit: "
                        + widget.getCost() + ", Qty: " + widget.getQuantity() +
                        ", Tax: " + (isMultiTax ? widget.getServiceTaxable() : (TextUtils.equals(widget.getServiceTaxable(), "Tax") ? "Taxable" : "Non-Taxable") + ""));
            }
            totalitemList.add("Service Info_ " + sb3.toString());
            totalitemList.add("Service" + "(" + currency + ")_" + df.format(totalService));

        }
        // Empty notes or signature fields show a placeholder text in the preview.
        if (notesComment.getText().toString().length() > 0) {
            totalitemList.add("Comments/Notes_ " + notesComment.getText().toString() + "");
        } else {
            totalitemList.add("Comments/Notes_ " + "No Comments or Notes");
        }
        if (signIn.getText().toString().length() > 0) {
            totalitemList.add("Signature_ " + signIn.getText().toString() + "");
        } else {
            totalitemList.add("Signature_ " + "No Signature");
        }
        //find the total tax
        totalitemList.add("Total Tax" + "(" + currency + ")" + "_" + form.format(
                isMultiTax ? totalMultitax : mTotalSalesTax + mTotalServiceTax) + "");
        //Grand Total
        calculateTotal();
        // calculateTotal has just run and refreshed mGrandTotal for the Grand Total row. The Total
        // Tax row above used the values from before that call, and Balance Due is read from its
        // TextView.
        totalitemList.add("Payment Received" + "(" + currency + ")" + "_" + form.format(getEditTextDouble(R.id.in_amount)));
        totalitemList.add("Grand Total" + "(" + currency + ")" + "_" + form.format(mGrandTotal));
        totalitemList.add("Discount" + "(" + currency + ")" + "_" + form.format(getEditTextDouble(R.id.in_discount)));
        totalitemList.add("Balance Due" + "(" + currency + ")" + "_" + form.format(getTextViewDouble(R.id.in_due_amount)));

        // The adapter renders totalitemList inside a full-size ListView within the dialog.
        DetaileAdpterQuote adaptr = new DetaileAdpterQuote(totalitemList, Invoice.this);

        AlertDialog.Builder dialog = new AlertDialog.Builder(Invoice.this);
        ListView listView = new ListView(Invoice.this);
        listView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setAdapter(adaptr);

        // Submit rechecks connectivity before submitting, and Cancel only closes.
        // setCancelable(false) stops back presses and outside taps from dismissing the preview.
        dialog.setView(listView)
                .setTitle("Invoice Preview")
                .setPositiveButton("Submit",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface di, int which) {
                                di.dismiss();
                                if (MyUtilities.isOnline(getApplicationContext()))
                                    submitInvoice();
                                else {
                                    Toast.makeText(
                                            getApplicationContext(),
                                            "No Connection available ! Please check your settings.",
                                            Toast.LENGTH_LONG).show();
                                }
                            }


                        }).setNegativeButton("Cancel", null).setCancelable(false)
                .create().show();
    }

    /**
     * Progress dialog shown while GenerateInvoice runs.
     */
    private ProgressDialog dialog;

    /**
     * Checks connectivity and validate, then shows a progress dialog. It runs GenerateInvoice on a
     * worker thread and posts the outcome to the UI thread.
     */
    protected void submitInvoice() {

        if (!MyUtilities.isOnline(this)) {
            Toast.makeText(this, "Please check your Internet connection.",
                    Toast.LENGTH_LONG).show();
            return;
        }
        if (!validate())
            return;

        // The dialog is indeterminate and not cancelable, so the user waits for the request to
        // finish.
        dialog = ProgressDialog.show(this, "Invoice",
                "Submitting invoice. Please wait...", true, false);
        dialog.show();

        new Thread(new Runnable() {
            @Override
            public void run() {


                // Android does not allow network calls on the main thread, so the post runs here.
                final InputStream ims = GenerateInvoice();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // updating UI from Background Thread
                        if (ims == null) {
                            // A null stream means a non-2xx status or a failed request. The screen
                            // stays open so the user can submit again.
                            Toast.makeText(Invoice.this,
                                    "Invoice could not be submitted. Please try again.",
                                    Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Hands the original date range back to the caller together with
                        // RESULT_OK.
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("startDate", startDate);
                        returnIntent.putExtra("endDate", endDate);
                        setResult(RESULT_OK, returnIntent);
                        Toast.makeText(Invoice.this,
                                "Invoice has been submitted successfully.",
                                Toast.LENGTH_LONG).show();
                        finish();
                    }
                });
                // Posted after the result runnable, so the progress dialog is dismissed after the
                // toast and the finish call in both outcomes.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                });
            }
        }).start();
    }

}
