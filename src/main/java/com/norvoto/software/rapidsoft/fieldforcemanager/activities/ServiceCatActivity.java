/*
 * Lets the user browse services by category and build a list of chosen services, each with a
 * quantity, cost and tax setting, which is handed back to the calling screen. onCreate reads the
 * already-chosen list from the intent, starts a background tax-code download, then loads
 * categories; the first category is selected automatically and its services are fetched, and
 * tapping another category refetches. Adding a service from the grid or tapping a row in the
 * bottom-sheet list opens a dialog that edits the shared addedServices list, after which
 * setAddedList redraws the sheet. The preference flag in isMultiTax decides whether the dialog's
 * tax spinner shows the downloaded tax codes or a fixed two-entry resource list.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.AlertDialog;
import android.content.Context;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvoto.software.R;
import com.norvoto.software.databinding.ActivityServiceCatBinding;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.CatServiceAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.CategoryAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Category;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.CategoryPartServReq;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.CategoryReq;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.CategoryResp;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.CategoryServiceResp;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.TaxITem;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.ServicesInfo;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.APIInterface;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.ApiClient;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyRecyclerListener;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceCatActivity extends AppCompatActivity {

    ServiceCatActivity mActivity;
    ActivityServiceCatBinding binding;

    ArrayList<Category> categoryList;
    CategoryAdapter categoryAdapter;

    CatServiceAdapter catServiceAdapter;
    ArrayList<ServicesInfo> searchedServices;

    ArrayList<ServicesInfo> addedServices;
    ListView lvAddedItems;
    TextView tvItemCount;

    boolean isMultiTax = false;
    private ArrayAdapter taxAdapter;
    SharedPreferences preferences;
    private List<TaxITem> taxCodeItem;

    private static final String TAG_TAX_DETAILS = "Taxdetail";
    private static final String TAG_TAX_ID = "id";
    private static final String TAG_TAX_CODE = "taxcode";
    private static final String TAG_SALES_TAX = "salestax";
    public static final String DATA_URL = MyUtilities.url + "taxcodeList/";
    private String url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        mActivity = ServiceCatActivity.this;

        binding = ActivityServiceCatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        lvAddedItems = findViewById(R.id.lvAddedItems);
        taxCodeItem = new ArrayList<>();
        // This list is edited in place by the dialogs and is returned unchanged in identity by the
        // Done button; setAddedList iterates it at the end of onCreate, so the caller is expected
        // to supply this extra.
        addedServices = getIntent().getParcelableArrayListExtra("ADDED_SERVICES");


        taxCodeItem = new ArrayList<>();
        preferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        // Only the stored string "1" turns on multi-tax mode; a missing preference reads as "" and
        // gives single-tax mode.
        isMultiTax = TextUtils.equals(preferences.getString("is_multi_tax_invoice_type", ""), "1");
        String orgiId = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");
        // For an organisation id of "42" in multi-tax mode this gives DATA_URL + "42/1";
        // TaxCodeDropDown reads this field rather than its execute argument.
        url = DATA_URL + orgiId + "/" + (isMultiTax ? "1" : "0");


        // Runs in the background while the rest of the screen is built; its results reach the
        // spinner through taxCodeItem and the taxAdapter field, so a dialog opened before it
        // finishes still picks up the codes.
        new TaxCodeDropDown().execute(url);

        final BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet_layout));

        CardView cardView = findViewById(R.id.cardViewBottomSheet);
        ImageView ivArrow = findViewById(R.id.ivArrow);
        tvItemCount = findViewById(R.id.tvItemCount);

        cardView.setOnClickListener(v -> {
            if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset goes from 0 when collapsed to 1 when expanded, so the arrow turns
                // through 0 to 180 degrees, e.g. 90 degrees at halfway.
                ivArrow.setRotation(slideOffset * 180);
            }
        });


        /**
         * Categories
         */

        categoryList = new ArrayList<>();
        // Keeps exactly one category marked as selected: every flag is cleared before the tapped
        // one is set, then that category's services are fetched.
        categoryAdapter = new CategoryAdapter(mActivity, categoryList, (position, key, views) -> {
            if (TextUtils.equals(key, "CATEGORY_CLICK")) {

                for (int i = 0; i < categoryList.size(); i++) {
                    categoryList.get(i).setSelected(false);
                }
                categoryList.get(position).setSelected(true);
                categoryAdapter.notifyDataSetChanged();

                getServices(categoryList.get(position).getId());

            }
        });

        binding.recyCategory.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyCategory.setAdapter(categoryAdapter);


        /**
         * Services
         */

        searchedServices = new ArrayList<>();

        catServiceAdapter = new CatServiceAdapter(mActivity, searchedServices, new MyRecyclerListener() {
            @Override
            public void onRecyClick(int position, String clickKey, View[] views) {
                if (TextUtils.equals(clickKey, "ADD_SERVICE")) {
                    // Passes the grid's own ServicesInfo instance, so the object that ends up in
                    // addedServices is the same one shown in the grid.
                    askProductQuantity(searchedServices.get(position));
                }
            }
        });

        binding.recyData.setLayoutManager(new GridLayoutManager(mActivity, 2));
        binding.recyData.setAdapter(catServiceAdapter);


        lvAddedItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                handleItemInAddedList(position);
            }
        });


        // Returns the whole addedServices list, including edits and deletions, under the same key
        // it was received with.
        findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("ADDED_SERVICES", addedServices);
                setResult(RESULT_OK, intent);
                finish();
            }
        });


        // Drawn before the categories load so the sheet shows the services passed in by the caller
        // and their count straight away.
        setAddedList();
        getCategories("service");

    }

    /**
     * Shows a two-choice menu for the tapped row; choice 0 reopens the details dialog on the same
     * object and choice 1 removes it.
     */
    void handleItemInAddedList(int pos) {

        String[] array = {"Edit Service", "Delete"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(ServiceCatActivity.this, android.R.layout.select_dialog_item,
                array);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setAdapter(adapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        askProductQuantity(addedServices.get(pos));
                        break;
                    case 1:
                        // Clearing the quantity matters because askProductQuantity treats an empty
                        // quantity as a new service, so if this object is picked again from the
                        // grid it goes through the add path and its duplicate check.
                        addedServices.remove(pos).setQuantity("");
                        setAddedList();
                        break;
                }
            }
        });
        final AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Rebuilds the bottom-sheet list from scratch with a new adapter on every call, one text row
     * per service, and refreshes the count label.
     */
    protected void setAddedList() {
        ArrayList<String> array = new ArrayList<>();

        for (ServicesInfo addedService : addedServices) {
            array.add("Name: " + addedService.getName() + ", " +
                    "Qty: " + addedService.getQuantity() + ", " +
                    "Unit Price: " + addedService.getCost() + ", " +
                    "Tax: " + (TextUtils.equals(addedService.getTaxable(), "1") ? "Taxable" : "Non-Taxable"));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, array);

        lvAddedItems.setAdapter(adapter);
        tvItemCount.setText(array.size() + " Items");

    }

    /**
     * Shows the add/edit dialog for one service and, on a valid submit, writes the entered
     * quantity, cost and tax back onto that same object.
     */
    void askProductQuantity(ServicesInfo serviceInfo) {
        int defaultTax = 0;
        View view = LayoutInflater.from(this).inflate(R.layout.part_edit, null);
        final TextView tvTitle = view.findViewById(R.id.tvTitle);
        final EditText etName = view.findViewById(R.id.etName);
        final EditText cost = view.findViewById(R.id.cost);
        final EditText quantity = view.findViewById(R.id.quantity);
        EditText etDescription = view.findViewById(R.id.description);
        Spinner mEditDropDown = view.findViewById(R.id.drop_down);

        ArrayAdapter<?> taxAdapter = null;

        // In multi-tax mode the adapter wraps taxCodeItem itself, so codes appended later by
        // TaxCodeDropDown appear once it notifies this adapter.
        if (isMultiTax) {

            taxAdapter = new ArrayAdapter<>(mActivity, R.layout.spinner_text_item, taxCodeItem);

        } else {

            taxAdapter = ArrayAdapter.createFromResource(this, R.array.tax_spinner, R.layout.spinner_text_item);

            /**
             * Updating spinner selection..
             */
            if (serviceInfo != null) {
                // In single-tax mode a stored tax value starting with "1" preselects spinner
                // position 1, anything else position 0.
                defaultTax = serviceInfo.getTaxable().startsWith("1") ? 1 : 0;
            }
        }

        taxAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        mEditDropDown.setAdapter(taxAdapter);
        // Kept in the field so TaxCodeDropDown.onPostExecute can notify whichever adapter the open
        // dialog uses.
        this.taxAdapter = taxAdapter;
        mEditDropDown.setSelection(defaultTax);

        // An empty quantity marks a service that has not been added yet; this same test picks the
        // add or edit path on submit.
        tvTitle.setText(TextUtils.isEmpty(serviceInfo.getQuantity()) ? "Enter Service Details" : "Edit Service Details");
        etName.setEnabled(false);
        etName.setText(TextUtils.isEmpty(serviceInfo.getName()) ? "" : serviceInfo.getName());
        quantity.setText(!TextUtils.isEmpty(serviceInfo.getQuantity()) ? serviceInfo.getQuantity() : "");
        // Falls back to the service's amount when no cost has been entered yet.
        cost.setText(TextUtils.isEmpty(serviceInfo.getCost()) ? serviceInfo.getAmount() : serviceInfo.getCost());


        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(view)
                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    // Left empty because the real submit handler is attached after show(); a
                    // listener set here would close the dialog even when validation fails.
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        final AlertDialog dialog = alert.create();
        dialog.show();
        // getButton returns the button only after show(), and a listener set this way lets the
        // dialog stay open after a failed check.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {

            if (quantity.getText().length() < 1) {
                Toast.makeText(mActivity, "Please enter the No. Of Units", Toast.LENGTH_LONG).show();
                return;
            } else if (cost.getText().length() < 1) {
                Toast.makeText(mActivity, "Please enter the cost", Toast.LENGTH_LONG).show();
                return;
            } else if (mEditDropDown.getSelectedItem() == null || mEditDropDown.getSelectedItem().toString().startsWith("Select")) {
                Toast.makeText(mActivity, "Please select tax", Toast.LENGTH_LONG).show();
                return;
            } else {

                // A non-empty quantity means the object is already in addedServices, so it is
                // updated in place without adding it again.
                if (!TextUtils.isEmpty(serviceInfo.getQuantity())) {
                    //Editing Previously Added Service..
                    serviceInfo.setQuantity(quantity.getText().toString());
                    serviceInfo.setCost(cost.getText().toString());
                    // Multi-tax mode stores the selected item's text; single-tax mode stores the
                    // position as "0" or "1", which is what setAddedList and the preselection
                    // above test for.
                    serviceInfo.setTaxable(isMultiTax ? mEditDropDown.getSelectedItem().toString() : String.valueOf(mEditDropDown.getSelectedItemPosition()));
                } else {
                    //Adding New Service..
                    for (ServicesInfo addedSerInfo : addedServices) {
                        if (addedSerInfo.getId().equals(serviceInfo.getId())) {
                            Toast.makeText(mActivity, "Service already exists" + addedSerInfo.getId() + "----" + serviceInfo.getId(), Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    serviceInfo.setQuantity(quantity.getText().toString());
                    serviceInfo.setCost(cost.getText().toString());
                    serviceInfo.setTaxable(isMultiTax ? mEditDropDown.getSelectedItem().toString() : String.valueOf(mEditDropDown.getSelectedItemPosition()));
                    addedServices.add(serviceInfo);
                }


                setAddedList();

                dialog.dismiss();
            }

        });
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Posts the organisation id and type, replaces categoryList with the reply, and auto-selects
     * the first category, which chains into getServices.
     */
    private void getCategories(String type) {
        binding.progressBar.setVisibility(View.VISIBLE);
        APIInterface apiService = ApiClient.getClient().create(APIInterface.class);
        String orgId = MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID, mActivity);

        Call<CategoryResp> call = apiService.getPartServiceCategory(new CategoryReq(orgId, type));
        call.enqueue(new Callback<CategoryResp>() {
            @Override
            public void onResponse(Call<CategoryResp> call, Response<CategoryResp> response) {
                binding.progressBar.setVisibility(View.GONE);
                // The list is cleared before the success check, so an unsuccessful or empty reply
                // leaves no categories shown; a network failure leaves the old list in place.
                categoryList.clear();
                if (response.isSuccessful() && response.body() != null && !response.body().getCategory().isEmpty()) {
                    categoryList.addAll(response.body().getCategory());

                    if (categoryList.size() > 0) {
                        categoryList.get(0).setSelected(true);
                        getServices(categoryList.get(0).getId());
                    }

                }
                categoryAdapter.notifyDataSetChanged();


            }

            @Override
            public void onFailure(Call<CategoryResp> call, Throwable t) {
                t.printStackTrace();
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Posts the organisation id and category id, then replaces the grid contents with the returned
     * services.
     */
    private void getServices(String catId) {
        binding.progressBar.setVisibility(View.VISIBLE);
        APIInterface apiService = ApiClient.getClient().create(APIInterface.class);
        String orgId = MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID, mActivity);

        CategoryPartServReq categoryPartServReq = new CategoryPartServReq(orgId, catId);
        categoryPartServReq.setService_category_id(catId);

        Call<CategoryServiceResp> call = apiService.getServiceByCategory(categoryPartServReq);
        call.enqueue(new Callback<CategoryServiceResp>() {
            @Override
            public void onResponse(Call<CategoryServiceResp> call, Response<CategoryServiceResp> response) {
                binding.progressBar.setVisibility(View.GONE);
                // Replies are applied in arrival order, so after rapid category taps the grid
                // shows whichever reply lands last.
                searchedServices.clear();
                if (response.isSuccessful() && response.body() != null && !response.body().getServiceList().isEmpty()) {
                    searchedServices.addAll(response.body().getServiceList());
                }

                if (searchedServices.size() > 0) {
                    binding.emptyListView.setVisibility(View.GONE);
                } else {
                    // The empty-list view is shown whenever nothing was loaded, including for an
                    // unsuccessful reply.
                    binding.emptyListView.setVisibility(View.VISIBLE);
                }
                catServiceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<CategoryServiceResp> call, Throwable t) {
                t.printStackTrace();
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Downloads the organisation's tax codes on a background thread and appends them to
     * taxCodeItem on the main thread.
     */
    public class TaxCodeDropDown extends AsyncTask<String, Void, Integer> {
        /**
         * Filled off the main thread and copied into taxCodeItem only in onPostExecute, so the
         * list behind the spinner adapter is never changed from the background.
         */
        private final List<TaxITem> loadedItems = new ArrayList<TaxITem>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Integer doInBackground(String... args) {


            ServiceHandler jsonParser = new ServiceHandler();
            String json = jsonParser.makeServiceCall(url, 1);

            // A null reply or an empty JSON array skips parsing and leaves no tax codes.
            if (json != null && !json.equals("[]")) {
                try {
                    JSONArray response = new JSONArray(json);
                    for (int i = 0; i < response.length(); i++) {
                        TaxITem taxItem = new TaxITem();
                        JSONObject takeTaxObj = response.getJSONObject(i);
                        // Each array element holds a Taxdetail object with id, taxcode and
                        // salestax strings.
                        JSONObject tax = takeTaxObj.getJSONObject(TAG_TAX_DETAILS);

                        String id = tax.getString(TAG_TAX_ID);
                        String taxcode = tax.getString(TAG_TAX_CODE);
                        String salesTax = tax.getString(TAG_SALES_TAX);
                        // The label joins code and rate, e.g. taxcode "GST" with salestax "5"
                        // gives "GST(5)".
                        taxcode = taxcode + "(" + salesTax + ")";
                        taxItem.setId(id);
                        taxItem.setTaxCode(taxcode);
                        taxItem.setSaleTax(salesTax);

                        loadedItems.add(taxItem);
                    }

                } catch (JSONException e) {
                    // A malformed element stops the loop, but items parsed before it were already
                    // added and are still delivered.
                    e.printStackTrace();

                }
            }

            // The result is not used; onPostExecute relies on loadedItems instead.
            return null;
        }

        @Override
        protected void onPostExecute(Integer i) {
            taxCodeItem.addAll(loadedItems);
            if (taxAdapter != null) {
                taxAdapter.notifyDataSetChanged();
            }
        }
    }


}
