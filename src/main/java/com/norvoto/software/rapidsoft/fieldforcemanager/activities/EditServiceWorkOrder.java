/*
 * Lets the user build the list of service line items for a work order and hand it back to the
 * calling screen. Items come from three places: a server search shown in the upper list, a
 * category screen started for a result, or a custom entry dialog. All of them end up in one shared
 * list, addedDefinedServices, and every change to it is followed by setAddedList, which redraws
 * the bottom-sheet list and the item count. Tax codes load once in the background at startup into
 * taxCodeItem. The edit dialog uses those codes in multi-tax mode; otherwise it offers a resource
 * array and stores the selected position as a string.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.TaxITem;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.ServiceSearchResp;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.ServicesInfo;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.APIInterface;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.ApiClient;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the focus listener so that the cost field of the custom-service dialog can be
 * reformatted to two decimals.
 */
public class EditServiceWorkOrder extends AppCompatActivity implements View.OnFocusChangeListener {
    EditServiceWorkOrder mActivity;
    /**
     * Request code for the category screen; onActivityResult only accepts results that carry this
     * code.
     */
    private static final int SERVICE_REQ = 1;
    /**
     * The list this screen edits and returns. It comes from the caller's intent and is changed in
     * place, so the Done button and the category screen always see the current contents.
     */
    ArrayList<ServicesInfo> addedDefinedServices;
    ProgressBar bar;
    ListView lv1,lv2;
    TextView tvItemCount;
    /**
     * JSON keys read by TaxCodeDropDown; each array element holds an object under TAG_TAX_DETAILS
     * with the other three keys.
     */
    private static final String TAG_TAX_DETAILS = "Taxdetail";
    private static final String TAG_SALES_TAX = "salestax";
    private static final String TAG_TAX_CODE = "taxcode";
    private static final String TAG_TAX_ID = "id";
    protected String string = "Non";
    /**
     * Results of the last search. Rows in lv1 are built from this list in the same order, so a
     * clicked row position indexes straight into it.
     */
    ArrayList<ServicesInfo> searchedDefinedServices;
    /**
     * Filled once when TaxCodeDropDown finishes. In multi-tax mode the spinner adapter wraps this
     * list object directly, so codes appended later appear after notifyDataSetChanged.
     */
    private List<TaxITem> taxCodeItem;
    private String url;
    public static final String DATA_URL = MyUtilities.url + "taxcodeList/";
    /**
     * US symbols keep the decimal separator a dot on any device locale, e.g. 12.5 becomes "12.50".
     */
    private static final DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
    TextView emptyview;
    SharedPreferences preferences;
    /**
     * Chooses both the tax spinner's source and how the chosen tax is stored: a code label when
     * true, a position index when false.
     */
    boolean isMultiTax = false;
    private ArrayAdapter taxAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies to the views inflated
        // afterwards.
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        mActivity=this;
        setContentView(R.layout.edit_work_order);
        searchedDefinedServices = new ArrayList<ServicesInfo>();
        addedDefinedServices = getIntent().getParcelableArrayListExtra("ADDED_SERVICES");
        lv1 = (ListView) findViewById(R.id.listview);
        emptyview = (TextView) findViewById(R.id.empty_list_view);
        ConstraintLayout constraintLayout = findViewById(R.id.bottom_sheet_layout);
        CardView cardView = findViewById(R.id.cardViewBottomSheet);
        lv2 = findViewById(R.id.lvAddedItems);
        ImageView ivArrow = findViewById(R.id.ivArrow);
        tvItemCount = findViewById(R.id.tvItemCount);
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(constraintLayout);

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });

        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset runs from 0 when collapsed to 1 when expanded, so the arrow turns
                // from 0 to 180 degrees as the sheet opens.
                ivArrow.setRotation(slideOffset * 180);
            }
        });
        taxCodeItem = new ArrayList<TaxITem>();
        preferences =
                getSharedPreferences("pref", 0);
        // TextUtils.equals tolerates a missing preference; only the exact value "1" turns
        // multi-tax mode on.
        isMultiTax = TextUtils.equals(preferences.getString("is_multi_tax_invoice_type", ""), "1");
        String id = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");

        // For example, organisation id "42" with multi-tax on gives DATA_URL + "42/1".
        url = DATA_URL + id + "/" + (isMultiTax ? "1" : "0");
        // The request runs off the UI thread, so taxCodeItem stays empty until it completes and a
        // dialog opened before then lists no codes.
        new TaxCodeDropDown().execute(url);
        bar = (ProgressBar) findViewById(R.id.progress);
        findViewById(R.id.btnDone).setVisibility(View.VISIBLE);
        findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // The result is the same list instance this screen has been mutating, returned
                // under the "searchedDefinedService" key.
                data.putExtra("searchedDefinedService", addedDefinedServices);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        final BootstrapEditText text = (BootstrapEditText) findViewById(R.id.search);
        findViewById(R.id.serach_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The query must have at least two characters, and connectivity is checked before
                // any request is made.
                if (text.length() < 2) {
                    Toast.makeText(mActivity, "Please enter at least two character", Toast.LENGTH_LONG).show();
                    return;
                } else if (MyUtilities.isOnline(mActivity)) {
                    searchService(text.getText().toString());
                } else {
                    Toast.makeText(mActivity, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
                }
            }
        });
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The tapped search result object itself is passed on, so if the dialog accepts
                // it, that same object is added to the list.
                askProductQuantity(searchedDefinedServices.get(position));
            }
        });
        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                handleItemInAddedList(position);
            }
        });
        findViewById(R.id.add_defined_services).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPart();
            }
        });
        findViewById(R.id.btn_category).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category screen receives the current list, and its reply replaces this
                // list's contents in onActivityResult.
                Intent intent = new Intent(mActivity, ServiceCatActivity.class);
                intent.putExtra("ADDED_SERVICES", addedDefinedServices);
                startActivityForResult(intent, SERVICE_REQ);
            }
        });
        // Draws the list handed in by the caller before any user action.
        setAddedList();
        tvItemCount.setText(addedDefinedServices.size() + " Items");

    }

    /**
     * Fetches tax codes on a background thread into a local list. onPostExecute then copies them
     * into taxCodeItem on the UI thread, so the shared list is only changed on the main thread.
     */
    public class TaxCodeDropDown extends AsyncTask<String, Void, Integer> {
        private final List<TaxITem> loadedItems = new ArrayList<TaxITem>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(String... arg0) {

            ServiceHandler serviceHandler = new ServiceHandler();
            // Reads the url field instead of the execute argument; both hold the same string
            // because execute is called with url.
            String jsonStr = serviceHandler.makeServiceCall(url, 1);
            if (jsonStr != null) {
                // A null response or an empty JSON array leaves loadedItems empty.
                if (!jsonStr.equals("[]")) {
                    try {
                        JSONArray jsonArray = new JSONArray(jsonStr);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            TaxITem catitem = new TaxITem();
                            JSONObject jsonobject = jsonArray.getJSONObject(i);
                            JSONObject tax = jsonobject.getJSONObject(TAG_TAX_DETAILS);
                            String name = tax.getString(TAG_TAX_ID);
                            String taxcode = tax.getString(TAG_TAX_CODE);
                            String staxcode = tax.getString(TAG_SALES_TAX);
                            // The display label joins the code and the sales tax, e.g. code "GST"
                            // and rate "5" give "GST(5)".
                            taxcode = taxcode + "(" + staxcode + ")";
                            catitem.setId(name);
                            catitem.setTaxCode(taxcode);
                            catitem.setSaleTax(staxcode);
                            loadedItems.add(catitem);

                        }

                    } catch (JSONException e) {
                        // A parse error ends the loop, but the items parsed before it stay in
                        // loadedItems and are still published.
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Integer res) {
            // The adapter exists only if a multi-tax dialog has already been opened; otherwise the
            // codes simply wait in taxCodeItem.
            taxCodeItem.addAll(loadedItems);
            if (taxAdapter != null) {
                taxAdapter.notifyDataSetChanged();
            }
        }

    }

    void makeToast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Dialog for entering a service that does not come from the search. The Submit handler is
     * replaced after show so that a failed check leaves the dialog open instead of closing it.
     */
    protected void addPart() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        final View textEntryView = factory
                .inflate(R.layout.invoice_service_alert, null);

        final Spinner mDropDown = (Spinner) textEntryView.findViewById(R.id.drop_down);
        final EditText name = (EditText) textEntryView.findViewById(R.id.product_name);
        final EditText cost = (EditText) textEntryView.findViewById(R.id.product_cost);
        final EditText quantity = (EditText) textEntryView.findViewById(R.id.product_quantity);

        // This spinner takes its entries from a fixed resource array, and the selected position is
        // stored as the tax value.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.spinner_dropdown, R.layout.spinner_text_item);
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        mDropDown.setAdapter(adapter);

        // The cost field gets two-decimal formatting through onFocusChange.
        cost.setOnFocusChangeListener(this);

        builder.setView(textEntryView)
                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });

        final AlertDialog dialog = builder.create();

        // getButton returns the dialog's buttons only after show, so the listeners below must be
        // set after this call.
        dialog.show();

        Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checks run in order and only the first failing one is reported.
                if (name.getText().length() < 2) {
                    makeToast("Please enter the description of the Defined Service ");
                } else if (cost.getText().length() < 1) {
                    makeToast("Please enter the cost of the Defined Service.");
                } else if (quantity.getText().length() < 1) {
                    makeToast("Please enter the Defined Service quantity.");
                } else if (mDropDown.getSelectedItem() == null || mDropDown.getSelectedItem().toString().startsWith("Select")) {
                    makeToast("Please select tax.");
                } else {
                    String srvName = name.getText().toString().trim();
                    // Names are compared trimmed and ignoring case, so " Repair" matches an
                    // existing "repair" and is rejected.
                    for (ServicesInfo s : addedDefinedServices) {
                        if (s.getName().trim().equalsIgnoreCase(srvName)) {
                            Toast.makeText(EditServiceWorkOrder.this, "Service already exists" + s.getId() + "----" + srvName, Toast.LENGTH_LONG).show();
                            return;
                        }
                    }

                    // The id "0" marks a hand-entered service; the name is stored as typed,
                    // without trimming.
                    ServicesInfo srv = new ServicesInfo(
                            "0",
                            name.getText().toString(),
                            cost.getText().toString(),
                            quantity.getText().toString(),
                            String.valueOf(mDropDown.getSelectedItemPosition()),
                            "",
                            cost.getText().toString()
                    );
                    addedDefinedServices.add(srv);
                    setAddedList();
                    dialog.dismiss();
                }
            }
        });

        Button b1 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Offers edit or delete for one row. The dialog's item index selects the action: 0 edits, 1
     * deletes.
     */
    void handleItemInAddedList(final int pos) {
        String[] items = new String[]{"Edit Service", "Delete"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, items);
        android.app.AlertDialog alertDialog = new AlertDialog.Builder(this).setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int type) {
                switch (type) {
                    case 0:
                        // edit
                        askProductQuantity(addedDefinedServices.get(pos));
                        break;
                    case 1:
                        // delete
                        addedDefinedServices.remove(pos);
                        setAddedList();
                        break;
                }
            }
        }).create();
        alertDialog.show();

    }

    /**
     * Serves both adding a search result and editing an added item. An empty quantity on f means a
     * new item; otherwise f is edited in place, since the list already holds it.
     */
    void askProductQuantity(ServicesInfo f) {
        LayoutInflater factory = LayoutInflater.from(this);
        final View textEntryView = factory.inflate(R.layout.part_edit, null);
        final TextView title =
                (TextView) textEntryView.findViewById(R.id.tvTitle);
        final EditText name =
                (EditText) textEntryView.findViewById(R.id.etName);
        final EditText inputcost =
                (EditText) textEntryView.findViewById(R.id.cost);
        final EditText input =
                (EditText) textEntryView.findViewById(R.id.quantity);
        final EditText description =
                (EditText) textEntryView.findViewById(R.id.description);
        final Spinner mDropDown =
                (Spinner) textEntryView.findViewById(R.id.drop_down);
        int startIndex = 0;
        ArrayAdapter adapter;
        // In multi-tax mode the stored tax label is matched against each code's text. The last
        // match wins, and position 0 is used when nothing matches.
        if (isMultiTax) {
            adapter = new ArrayAdapter<>(mActivity,
                    R.layout.spinner_text_item,
                    taxCodeItem);
            taxAdapter = adapter;
            for (int i = 0; i < taxCodeItem.size(); i++) {
                if (TextUtils.equals(taxCodeItem.get(i).toString(), f.getTaxable()))
                    startIndex = i;
            }

        } else {
            adapter = ArrayAdapter.createFromResource(this,
                    R.array.tax_spinner, R.layout.spinner_text_item);
            if (f != null) {
                String tax = f.getTaxable();
                // The stored value is a position string here, so "1" selects the second entry and
                // anything else the first.
                startIndex = tax.startsWith("1") ? 1 : 0;
            }
        }
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        mDropDown.setAdapter(adapter);
        mDropDown.setSelection(startIndex);
        title.setText(TextUtils.isEmpty(f.getQuantity()) ? "Enter Service Details" : "Edit Service Details");
        // The name cannot be edited; only quantity, cost and tax change.
        name.setEnabled(false);
        name.setText(TextUtils.isEmpty(f.getName()) ? "" : f.getName());
        input.setText(TextUtils.isEmpty(f.getQuantity()) ? "" : f.getQuantity());
        // An empty cost falls back to the service's amount, which prefills the price for a fresh
        // search result.
        inputcost.setText(TextUtils.isEmpty(f.getCost()) ? f.getAmount() : f.getCost());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(textEntryView)
                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });

        final AlertDialog dialog = builder.create();

        dialog.show();
        // As in addPart, the button is rewired after show so that a failed check keeps the dialog
        // open.
        Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (input.getText().length() < 1) {
                    Toast.makeText(mActivity, "Please enter the No. Of Units", Toast.LENGTH_LONG).show();
                } else if (inputcost.getText().length() < 1) {
                    Toast.makeText(mActivity, "Please enter the cost", Toast.LENGTH_LONG).show();
                } else if (mDropDown.getSelectedItem() == null || mDropDown.getSelectedItem().toString().startsWith("Select")) {
                    Toast.makeText(mActivity, "Please select tax", Toast.LENGTH_LONG).show();
                } else {
                    if (!TextUtils.isEmpty(f.getQuantity())) {
                        // Editing updates the existing object, so nothing is added; setAddedList
                        // below shows the change.
                        f.setQuantity(input.getText().toString());
                        f.setCost(inputcost.getText().toString());
                        f.setTaxable(isMultiTax ? mDropDown.getSelectedItem().toString() : String.valueOf(mDropDown.getSelectedItemPosition()));
                    } else {
                        // New items are checked by id, e.g. a search result whose id is already in
                        // the list is refused.
                        for (final ServicesInfo s : addedDefinedServices) {
                            if (s.getId().equals(f.getId())) {
                                Toast.makeText(mActivity, "Service already exists" + s.getId() + "----" + f.getId(), Toast.LENGTH_LONG).show();
                                return;
                            }
                        }

                        f.setQuantity(input.getText().toString());
                        f.setCost(inputcost.getText().toString());
                        // Tax is stored as the code's label text in multi-tax mode and as the
                        // position index otherwise, matching how setAddedList reads it.
                        f.setTaxable(isMultiTax ? mDropDown.getSelectedItem().toString() : String.valueOf(mDropDown.getSelectedItemPosition()));
                        addedDefinedServices.add(f);
                    }
                    setAddedList();
                    dialog.dismiss();
                }
            }
        });
        Button b1 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Rebuilds the adapter from scratch on every change instead of updating rows, so the display
     * always mirrors the list exactly.
     */
    protected void setAddedList() {

        List<String> values = new ArrayList<>();

        for (ServicesInfo se : addedDefinedServices) {
            // In single-tax mode only the value "1" shows as Taxable; any other value shows
            // Non-Taxable.
            values.add("Name: " + se.getName() + ", Qty: " + se.getQuantity() + ", Unit Price: " + se.getCost() + ", Tax: " + (isMultiTax ? se.getTaxable() : TextUtils.equals(se.getTaxable(), "1") ? "Taxable" : "Non-Taxable"));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, values);
        lv2.setAdapter(adapter);
        tvItemCount.setText(values.size() + " Items");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the category screen is used; other requests and cancellations
        // leave the list alone.
        if (requestCode == SERVICE_REQ && resultCode == RESULT_OK) {
            ArrayList<ServicesInfo> sList = (ArrayList<ServicesInfo>) data.getSerializableExtra("ADDED_SERVICES");
            // Clears and refills the same instance instead of replacing it, so the Done button and
            // other references keep pointing at the current data.
            addedDefinedServices.clear();
            addedDefinedServices.addAll(sList);
            setAddedList();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the last search results in the saved state under "list".
        outState.putSerializable("list", searchedDefinedServices);
        super.onSaveInstanceState(outState);
    }

    // Reformats the entered amount with two decimals
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The cast holds because this listener is registered only on an EditText. It runs on both
        // gaining and losing focus; text that is not a number stays as typed.
        EditText col = (EditText) v;
        if (!((col.getText().toString()).equals(""))) {
            try {
                col.setText(df.format(
                                Double.parseDouble(col.getText()
                                        .toString())).toString()
                );
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    private void searchService(String query) {
        // Hides the results and the empty message and shows the progress bar while the request
        // runs.
        lv1.setVisibility(View.GONE);
        bar.setVisibility(View.VISIBLE);
        emptyview.setVisibility(View.GONE);
        APIInterface apiService =
                ApiClient.getClient().create(APIInterface.class);


        String organisation_id = MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID, mActivity);
        Call<ServiceSearchResp> call = apiService.searchServices(organisation_id, query);
        call.enqueue(new Callback<ServiceSearchResp>() {
            @Override
            public void onResponse(Call<ServiceSearchResp> call, Response<ServiceSearchResp> response) {
                bar.setVisibility(View.GONE);
                lv1.setVisibility(View.VISIBLE);

                // Old results are cleared before the new ones are added, so clicked positions
                // always refer to the current rows.
                searchedDefinedServices.clear();

                ServiceSearchResp result = response.body();
                // A success needs an OK status, a body and a non-null services list; only then is
                // lv1 rebuilt.
                if (response.isSuccessful() && result != null && result.getServices() != null) {
                    searchedDefinedServices.addAll(result.getServices());
                    List<String> values = new ArrayList<String>();
                    for (ServicesInfo se : searchedDefinedServices) {
                        values.add(se.getName());
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_list_item_1, values);
                    lv1.setAdapter(adapter);


                } else if (result != null && TextUtils.equals(result.getError(), "1")) {
                    emptyview.setText("An error has occured. Please try again");
                    emptyview.setVisibility(View.VISIBLE);
                } else if (searchedDefinedServices.isEmpty()) {
                    emptyview.setText("Service not found.");
                    emptyview.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ServiceSearchResp> call, Throwable t) {
                // On a network failure no message is shown, and the list reappears with whatever
                // it held before.
                t.printStackTrace();
                lv1.setVisibility(View.VISIBLE);
                bar.setVisibility(View.GONE);
            }
        });
    }

}
