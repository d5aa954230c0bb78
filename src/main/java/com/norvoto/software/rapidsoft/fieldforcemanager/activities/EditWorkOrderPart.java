/*
 * Lets a user build the list of parts for a job and hand it back to the activity that started this
 * one. The list arrives under "ADDED_PARTS" and is shown in a collapsible bottom sheet. Parts join
 * it through a server search (typed or barcode-scanned) and a quantity dialog, or through a
 * manual-entry dialog; a category screen's result replaces the whole list. A background task loads
 * tax codes at startup, and the "is_multi_tax_invoice_type" preference decides whether the tax
 * spinners show those codes or a fixed resource array. The dialogs and result handlers share
 * addedParts, searchedParts and their two adapters, notifying the adapters after each change.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.AddPartAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.PartSearchAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.TaxITem;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.PartSearchResp;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.PartsInfo;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.APIInterface;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.ApiClient;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.BarcodeScanner;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyRecyclerListener;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnFocusChangeListener so that the manual-entry dialog's cost field is reformatted to
 * two decimals when its focus changes.
 */
public class EditWorkOrderPart extends AppCompatActivity implements View.OnFocusChangeListener {

    public String string = "Non";
    /**
     * Request codes that let onActivityResult tell apart the screens started from here.
     */
    private static final int PART_REQ = 1;
    private static final int SERVICE_REQ = 2;
    private static final int SCAN_REQ = 3;

    SharedPreferences preferences;

    boolean isMultiTax = false;
    /**
     * Holds the adapter of the most recently opened tax spinner, so TaxCodeDropDown can refresh it
     * if the tax codes arrive after a dialog is already open.
     */
    private ArrayAdapter taxAdapter;

    PartSearchAdapter adapter1;
    RecyclerView recycler1;

    AddPartAdapter adapter2;
    /**
     * addedParts is the working list returned on Done, and adapter2 shows it; searchedParts holds
     * the latest search results shown by adapter1.
     */
    ArrayList<PartsInfo> addedParts, searchedParts;
    EditWorkOrderPart mActivity;

    private String scan_result;
    private BootstrapEditText text_search;

    /**
     * Base address for the tax code list; onCreate appends the organisation id and a multi-tax
     * flag.
     */
    public static final String DATA_URL = MyUtilities.url + "taxcodeList/";

    private List<TaxITem> taxCodeItem;

    String Orgid;
    String url;

    private static final String TAG_TAX_ID = "id";
    private static final String TAG_TAX_CODE = "taxcode";
    private static final String TAG_SALES_TAX = "salestax";
    private static final String TAG_TAX_DETAILS = "Taxdetail";

    /**
     * On RESULT_OK from the van part screen, this activity finishes with this code as its own
     * result instead of returning the list.
     */
    private static final int ADD_VAN_PART_REQ = 11;

    String jobId;

    public String cost;

    /**
     * US symbols keep '.' as the decimal separator whatever the device locale, so 12.5 always
     * becomes "12.50".
     */
    private static DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
    ProgressBar bar;

    TextView emptyview;

    TextView tvPartsCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies to the views inflated
        // afterwards.
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_work_order_part);
        mActivity = EditWorkOrderPart.this;
        taxCodeItem = new ArrayList<>();
        searchedParts = new ArrayList<>();
        // The launching intent must supply this list, because the count text and adapter2 use it
        // directly with no null check.
        addedParts = getIntent().getParcelableArrayListExtra("ADDED_PARTS");
        recycler1 = (RecyclerView) findViewById(R.id.listview);
        emptyview = (TextView) findViewById(R.id.empty_list_view);
        jobId = getIntent().getStringExtra("jobId");
        final ConstraintLayout bottomSheet = findViewById(R.id.bottom_sheet_layout);
        final BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(bottomSheet);
        final CardView cardBottomSheet = findViewById(R.id.cardViewBottomSheet);
        final RecyclerView recyAddedItems = findViewById(R.id.recyAddedItems);
        final ImageView ivArrow = findViewById(R.id.ivArrow);
        this.tvPartsCount = (TextView) findViewById(R.id.tvItemCount);
        cardBottomSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the card toggles the sheet, and the added-items list is shown only
                // while the sheet is expanded.
                if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    recyAddedItems.setVisibility(View.VISIBLE);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    recyAddedItems.setVisibility(View.GONE);
                }
            }
        });
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                // The slide offset runs from 0 (collapsed) to 1 (expanded), so the arrow turns
                // from 0 to 180 degrees; halfway, 0.5 gives 90.
                ivArrow.setRotation(v * 180);
            }
        });
        preferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        String IS_MULTI_TAX_INVOICE = preferences.getString("is_multi_tax_invoice_type", "");
        // Only the exact string "1" enables multi-tax; a missing preference yields "" and
        // therefore single-tax mode.
        isMultiTax = TextUtils.equals(IS_MULTI_TAX_INVOICE,"1");
        Orgid = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");

        // For an organisation id of 42 in multi-tax mode, the request goes to DATA_URL + "42/1".
        url = DATA_URL + Orgid + "/" + (isMultiTax ? "1" : "0");
        // The tax codes load in the background while the screen is built; dialogs opened before
        // they arrive are updated through taxAdapter.
        new TaxCodeDropDown().execute(url);
//      init search result listview
        recycler1.setLayoutManager(new LinearLayoutManager(mActivity));
        // Tapping a search result opens the quantity dialog on that result object, which is added
        // to addedParts only if Submit succeeds.
        adapter1 = new PartSearchAdapter(mActivity, searchedParts,true,isMultiTax, new MyRecyclerListener() {
            @Override
            public void onRecyClick(int pos, String tag, View[] view) {
                askPartQuantity(searchedParts.get(pos));
            }
        });
        recycler1.setAdapter(adapter1);
//        init added list
        adapter2 = new AddPartAdapter(addedParts, new MyRecyclerListener() {
            @Override
            public void onRecyClick(int pos, String tag, View[] view) {
                handleItemInAddedList(pos);
            }
        });
        recyAddedItems.setLayoutManager(new LinearLayoutManager(mActivity));
        recyAddedItems.setAdapter(adapter2);

        tvPartsCount.setText(addedParts.size() + " Items");
        bar = findViewById(R.id.progress);
        // Returns the current list under "searchedParts" with RESULT_OK.
        findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                i.putExtra("searchedParts", addedParts);
                setResult(RESULT_OK, i);
                finish();
            }
        });
        findViewById(R.id.btn_scanbarcode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(EditWorkOrderPart.this, BarcodeScanner.class), SCAN_REQ);
            }
        });


//        init search button
        text_search = findViewById(R.id.search);
        findViewById(R.id.serach_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Searches shorter than two characters are refused before any network check.
                if (text_search.length() < 2) {
                    Toast.makeText(EditWorkOrderPart.this, "Please enter at least two character", Toast.LENGTH_LONG).show();
                } else {
                    if (MyUtilities.isOnline(mActivity)) {
                        searchParts(text_search.getText().toString());
                    } else {
                        Toast.makeText(EditWorkOrderPart.this, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
//        init add part button
        findViewById(R.id.add_part).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addPart();
            }
        });
        findViewById(R.id.add_part_from_van).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, AddVanPart.class);
                intent.putExtra("jobids", jobId);
                startActivityForResult(intent, ADD_VAN_PART_REQ);
            }
        });
//        parts onCategory button
        findViewById(R.id.btn_category).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The category screen receives the current list, and its result replaces the
                // list's contents in onActivityResult.
                Intent intent = new Intent(mActivity, PartCategoryActivity.class);
                intent.putExtra("ADDED_PARTS", addedParts);
                startActivityForResult(intent, PART_REQ);
            }
        });
    }

    void makeToast(String content) {
        Toast.makeText(this, content, Toast.LENGTH_LONG).show();
    }

    // add part using the dialog box
    protected void addPart() {
        // Builds a dialog for a part that did not come from a search; its tax spinner shows the
        // loaded tax codes in multi-tax mode and the resource array otherwise.
        AlertDialog.Builder add_part = new AlertDialog.Builder(this);
        View v = LayoutInflater.from(this).inflate(R.layout.add_part, null);
        final Spinner drop_down = (Spinner) v.findViewById(R.id.drop_down);
        final EditText part_name = (EditText) v.findViewById(R.id.part_name);
        final EditText part_cost = (EditText) v.findViewById(R.id.part_cost);
        final EditText part_quantity = (EditText) v.findViewById(R.id.quantity);
        EditText part_desc = (EditText) v.findViewById(R.id.description);
        final ArrayAdapter<CharSequence> adapter;
        if (isMultiTax) {
            adapter = new ArrayAdapter(mActivity, R.layout.spinner_text_item, taxCodeItem);
        } else {
            adapter = ArrayAdapter.createFromResource(EditWorkOrderPart.this, R.array.tax_spinner, R.layout.spinner_text_item);
        }
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        drop_down.setAdapter(adapter);
        taxAdapter = adapter;
        // Only this dialog's cost field gets the two-decimal formatting from onFocusChange.
        part_cost.setOnFocusChangeListener(this);

        // The Submit button gets a null listener here; its real listener is attached after show,
        // when getButton can return it.
        add_part.setView(v)
                .setPositiveButton("Submit", null)
                .setNegativeButton(R.string.cancel, null);

        final AlertDialog dialog = add_part.create();
        dialog.show();
//      prevent the dialog from dismissing for empty and illegal fields
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each check requires a name of at least two characters, a non-empty cost and
                // quantity, and a tax choice that is not the "Select…" placeholder; the first
                // failing check shows a toast and keeps the dialog open.
                if (part_name.getText().length() < 2) {
                    makeToast("Please enter the description of the part");
                } else if (part_cost.getText().length() < 1) {
                    makeToast("Please enter the cost of the part.");
                } else if (part_quantity.getText().length() < 1) {
                    makeToast("Please enter the quantity.");
                } else if (drop_down.getSelectedItem() == null || drop_down.getSelectedItem().toString().startsWith("Select")) {
                    makeToast("Please select tax.");
                } else {

                    String name = part_name.getText().toString().trim();
                    PartsInfo ob = new PartsInfo();
                    // A manual part gets a random integer as its part id and "0" as its id.
                    String id = "" + (new Random()).nextInt();
                    ob.setPartid(id);
                    ob.setId("0");
                    ob.setName(part_name.getText().toString());
                    ob.setCost(part_cost.getText().toString());
                    ob.setQuantity(part_quantity.getText().toString());
                    ob.setSource("Manual");
                    // In multi-tax mode the stored value is the spinner label, such as "A(5)" for
                    // code A at rate 5; otherwise it is the spinner position as text, such as "1".
                    ob.setTaxable(isMultiTax ?
                            drop_down.getSelectedItem().toString() :
                            String.valueOf(drop_down.getSelectedItemPosition()));

                    addedParts.add(ob);
                    adapter2.notifyDataSetChanged();
                    tvPartsCount.setText(addedParts.size() + " Items");
                    Toast.makeText(mActivity, "Item Added", Toast.LENGTH_LONG).show();
                    // Adding a part clears the search results so the result list starts empty
                    // again.
                    searchedParts.clear();
                    adapter1.notifyDataSetChanged();
                    dialog.dismiss();
                }
            }
        });
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    //  edit or delete part from added list
    void handleItemInAddedList(final int pos) {
        // The option's index is what arrives as "which": 0 edits, 1 deletes.
        final String[] options = {"Edit Part", "Delete"};
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, options);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0: //Edit Part
                        // Both branches open the quantity dialog on the stored object, so an edit
                        // changes that entry in place.
                        if (addedParts.get(pos).getId().equals("0")) {
                            askPartQuantity(addedParts.get(pos));

                        } else {
                            askPartQuantity(addedParts.get(pos));
                        }
                        break;
                    case 1:
                        // Removes by the position captured when the entry was tapped.
                        addedParts.remove(pos);
                        adapter2.notifyDataSetChanged();
                        tvPartsCount.setText(addedParts.size() + " Items");
                        break;
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Serves both new search results, whose quantity is empty, and entries already in addedParts;
     * the object's quantity decides which path Submit takes.
     */
    private void askPartQuantity(PartsInfo partObject) {
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only Cancel or a successful Submit closes it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_add_parts);

        final Spinner drop_down = (Spinner) dialog.findViewById(R.id.drop_down);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        final EditText part_name = (EditText) dialog.findViewById(R.id.part_name);
        final EditText part_cost = (EditText) dialog.findViewById(R.id.part_cost);
        final EditText part_quantity = (EditText) dialog.findViewById(R.id.quantity);
        EditText part_desc = (EditText) dialog.findViewById(R.id.description);
        Button btnAddEdit = (Button) dialog.findViewById(R.id.btnAddEdit);
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        int selectedItem = 0;
        final ArrayAdapter<CharSequence> adapter;
        if (isMultiTax) {
            adapter = new ArrayAdapter(mActivity, R.layout.spinner_text_item, taxCodeItem);
        } else {
            adapter = ArrayAdapter.createFromResource(EditWorkOrderPart.this, R.array.tax_spinner, R.layout.spinner_text_item);
        }
        // In multi-tax mode the spinner starts on the last tax label equal to the part's taxable
        // value, or on 0 if none matches. In single-tax mode a taxable value starting with "1"
        // selects position 1, and any other value selects 0.
        if (partObject != null) {
            if (isMultiTax) {
                for (int i = 0; i < taxCodeItem.size(); i++) {
                    if (TextUtils.equals(taxCodeItem.get(i).toString(), partObject.getTaxable()))
                        selectedItem = i;
                }
            } else if (partObject.getTaxable().startsWith("1"))
                selectedItem = 1;
            else selectedItem = 0;
        }
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        drop_down.setAdapter(adapter);
        taxAdapter = adapter;
        drop_down.setSelection(selectedItem);

        // An empty quantity marks a new entry, so the title depends on it.
        tvTitle.setText(TextUtils.isEmpty(partObject.getQuantity()) ? "Enter Details" : "Edit Details");
        // The name comes from the part and cannot be edited here.
        part_name.setEnabled(false);
        part_name.setText(TextUtils.isEmpty(partObject.getName()) ? "" : partObject.getName());
        part_quantity.setText(!TextUtils.isEmpty(partObject.getQuantity()) ? partObject.getQuantity() : "");
        // Falls back to the part's amount when it has no cost yet, as with a fresh search result.
        part_cost.setText(
                (TextUtils.isEmpty(partObject.getCost())) ? partObject.getAmount() : partObject.getCost()
        );
        btnAddEdit.setText("Submit");
        btnAddEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rejects exactly "0" or an empty quantity, then an empty cost, then the "Select…"
                // placeholder, returning each time before the list changes.
                if (TextUtils.equals(part_quantity.getText().toString(), "0")) {
                    Toast.makeText(mActivity, "Please enter the quantity", Toast.LENGTH_LONG).show();
                    return;
                } else if (part_quantity.getText().length() < 1) {
                    Toast.makeText(mActivity, "Please enter the quantity", Toast.LENGTH_LONG).show();
                    return;
                } else if (part_cost.getText().length() < 1) {
                    Toast.makeText(mActivity, "Please enter the cost", Toast.LENGTH_LONG).show();
                    return;
                } else if (drop_down.getSelectedItem() == null || drop_down.getSelectedItem().toString().startsWith("Select")) {
                    Toast.makeText(mActivity, "Please select tax", Toast.LENGTH_LONG).show();
                    return;
                } else {
                    // A quantity that is empty or at most 0 marks a new entry. It is refused if
                    // any listed part has the same id; for example, a result with id "7" is
                    // refused when "7" is already listed.
                    if (TextUtils.isEmpty(partObject.getQuantity()) || Integer.parseInt(partObject.getQuantity()) <= 0) {
                        int alreadyAddedParts = 0;
                        for (PartsInfo bo : addedParts) {
                            if (TextUtils.equals(bo.getId(), partObject.getId())) {
                                alreadyAddedParts = 1;
                                break;
                            }
                        }
                        if (alreadyAddedParts == 1) {
                            Toast.makeText(mActivity, "Part already exists", Toast.LENGTH_LONG).show();
                            return;
                        } else {
                            partObject.setQuantity(part_quantity.getText().toString());
                            partObject.setCost(part_cost.getText().toString());
                            partObject.setTaxable(isMultiTax ?
                                    drop_down.getSelectedItem().toString() :
                                    String.valueOf(drop_down.getSelectedItemPosition()));
                            addedParts.add(partObject);
                        }
                    } else {
                        // Existing entries are already in addedParts, so updating the object's
                        // fields is enough and no add is needed.
                        partObject.setQuantity(part_quantity.getText().toString());
                        partObject.setCost(part_cost.getText().toString());
                        partObject.setTaxable(isMultiTax ?
                                drop_down.getSelectedItem().toString() :
                                String.valueOf(drop_down.getSelectedItemPosition()));

                        if (isMultiTax) {
                            int spinner_pos = drop_down.getSelectedItemPosition();
                            TaxITem item = taxCodeItem.get(spinner_pos);
                            double amount = Double.parseDouble(item.getSaleTax());
                            int finalcost = (int) (amount * Double.parseDouble(partObject.getCost()) * Integer.parseInt(partObject.getQuantity()) / 100);
                        }
                    }
                    // The count and the added list refresh on both paths, after the add or the
                    // in-place edit.
                    tvPartsCount.setText(addedParts.size() + " Items");
                    adapter2.notifyDataSetChanged();
                }
                Toast.makeText(mActivity, "Item Added", Toast.LENGTH_LONG).show();
                searchedParts.clear();
                adapter1.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Widens the dialog to the screen width while its height wraps the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the current search results under "list"; PartsInfo objects must be serializable
        // for this to work.
        outState.putSerializable("list", searchedParts);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        EditText e = (EditText) view;
        try {
            if (!e.getText().toString().equals(""))
                e.setText(df.format(Double.parseDouble(e.getText().toString())).toString());
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SCAN_REQ && resultCode == RESULT_OK) {
            // A scanned code fills the search box but is searched automatically only when it is
            // longer than two characters, whereas the button needs just two.
            scan_result = data.getStringExtra("scanResult");
            text_search.setText(scan_result.toString());
            if (text_search.length() > 2) {
                searchParts(text_search.getText().toString());
            }
        } else if (requestCode == PART_REQ && resultCode == RESULT_OK) {
            ArrayList<PartsInfo> list = (ArrayList<PartsInfo>) data.getSerializableExtra("searchedParts");
            // Clears and refills the same list object, so adapter2, which holds that list, shows
            // the new contents after notify.
            addedParts.clear();
            addedParts.addAll(list);
            tvPartsCount.setText(addedParts.size() + " Items");
            adapter2.notifyDataSetChanged();
        } else if (requestCode == ADD_VAN_PART_REQ && resultCode == RESULT_OK) {
            setResult(ADD_VAN_PART_REQ, new Intent());
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Clears the working list and sets no result, so the caller receives a cancelled result
        // and no list.
        addedParts.clear();
        tvPartsCount.setText(addedParts.size() + " Items");
        finish();
        super.onBackPressed();
    }


    /**
     * Fetches the tax code list off the main thread through ServiceHandler, requesting the
     * activity's url field rather than the execute argument. Items are collected in loadedItems
     * and moved into taxCodeItem only in onPostExecute, on the main thread, because the multi-tax
     * spinner adapters read taxCodeItem.
     */
    public class TaxCodeDropDown extends AsyncTask<String, Void, Integer> {
        private final List<TaxITem> loadedItems = new ArrayList<TaxITem>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(String... params) {
            ServiceHandler sh = new ServiceHandler();
            String jsonStr = sh.makeServiceCall(url, 1);

            // A null reply or an empty JSON array yields no tax codes.
            if (jsonStr != null && !jsonStr.equals("[]")) {

                try {
                    // Each array element must hold a "Taxdetail" object with id, taxcode and
                    // salestax. The label joins code and rate, so code "A" at "5" becomes "A(5)".
                    // A JSONException stops parsing, but items added before it are kept.
                    JSONArray jsonarray = new JSONArray(jsonStr);
                    for (int i = 0; i < jsonarray.length(); i++) {
                        TaxITem taxItem = new TaxITem();
                        JSONObject jsonObject = jsonarray.getJSONObject(i);
                        JSONObject taxDetails = jsonObject.getJSONObject(TAG_TAX_DETAILS);
                        String taxId = taxDetails.getString(TAG_TAX_ID);
                        String taxCode = taxDetails.getString(TAG_TAX_CODE);
                        String salesTax = taxDetails.getString(TAG_SALES_TAX);
                        String taxVal = taxCode + "(" + salesTax + ")";
                        taxItem.setId(taxId);
                        taxItem.setTaxCode(taxVal);
                        taxItem.setSaleTax(salesTax);
                        loadedItems.add(taxItem);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The result value is not used; onPostExecute reads loadedItems instead.
            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {
            taxCodeItem.addAll(loadedItems);
            // ArrayAdapter keeps the list it was built with, so this notify makes an open
            // multi-tax spinner show the new codes.
            if (taxAdapter != null) {
                taxAdapter.notifyDataSetChanged();
            }
        }
    }


    //    search parts
    private void searchParts(String s) {
        // Shows the progress bar and hides the empty-state text, then queues the search for the
        // organisation saved in preferences; Retrofit delivers the callback on the main thread.
        bar.setVisibility(View.VISIBLE);
        emptyview.setVisibility(View.GONE);
        ApiClient.getClient().create(APIInterface.class).
                searchParts(MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID, mActivity), s).
                enqueue(new Callback<PartSearchResp>() {
                    @Override
                    public void onResponse(Call<PartSearchResp> call, Response<PartSearchResp> response) {
                        bar.setVisibility(View.GONE);
                        // Old results are cleared first, so a failed or empty reply never leaves
                        // stale results in the list.
                        searchedParts.clear();
                        PartSearchResp body = response.body();
                        if (response.isSuccessful() && body != null && body.getParts() != null) {
                            searchedParts.addAll(body.getParts());
                        }
                        // A missing body or error flag "1" shows the error text; otherwise an
                        // empty result shows "Parts not found.".
                        if (body == null || TextUtils.equals(body.getError(), "1")) {
                            emptyview.setVisibility(View.VISIBLE);
                            emptyview.setText("An error has occured. Please try again");
                        } else if (searchedParts.isEmpty()) {
                            emptyview.setVisibility(View.VISIBLE);
                            emptyview.setText("Parts not found.");
                        }
                        adapter1.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<PartSearchResp> call, Throwable t) {
                        // On a network failure only the progress bar is hidden, so earlier results
                        // and the hidden empty view stay as they were.
                        t.printStackTrace();
                        bar.setVisibility(View.GONE);
                    }
                });
    }
}
