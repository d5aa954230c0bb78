/*
 * Lets the user pick parts by category and build a list of added parts, which goes back to the
 * calling activity when Done is pressed. onCreate reads the passed-in part list and the multi-tax
 * preference, starts a background load of tax codes, sets up the bottom sheet of added parts and
 * the category and part lists, and then requests categories. Loading categories selects the first
 * one and loads its parts. Tapping a category chains into getParts, and tapping a part opens the
 * quantity dialog. askPartQuantity both adds new parts and edits existing ones in addedParts, the
 * list shared by the bottom-sheet adapter and the result intent.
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
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.R;
import com.norvoto.software.databinding.ActivityPartCategoryBinding;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.AddPartAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.CatPartAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.CategoryAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Category;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.CategoryPartResp;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.CategoryPartServReq;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.CategoryReq;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.CategoryResp;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.TaxITem;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.PartsInfo;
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

public class PartCategoryActivity extends AppCompatActivity {
    /**
     * Holds this activity as the Context for adapters, dialogs and toasts created inside anonymous
     * listeners, where "this" would refer to the listener.
     */
    PartCategoryActivity mActivity;
    ArrayList<Category> categoryList;
    CategoryAdapter categoryAdapter;
    ActivityPartCategoryBinding binding=null;

    ArrayList<PartsInfo> partsList;
    CatPartAdapter catPartAdapter;
    TextView tvPartsCount;
    /**
     * Parts chosen so far. The list comes from the launching intent, is edited in place by the
     * dialogs and is sent back on Done.
     */
    ArrayList<PartsInfo> addedParts;
    AddPartAdapter adapter2;
    SharedPreferences preferences;
    private static final String TAG_TAX_ID = "id";
    private static final String TAG_TAX_CODE = "taxcode";
    private static final String TAG_SALES_TAX = "salestax";
    private static final String TAG_TAX_DETAILS = "Taxdetail";
    public static final String DATA_URL =  MyUtilities.url + "taxcodeList/";
    String Orgid;
    String url;
    /**
     * True only when the stored is_multi_tax_invoice_type preference is exactly "1". It picks the
     * tax-code endpoint and decides how the chosen tax is written onto a part.
     */
    boolean isMultiTax =false;
    /**
     * Filled by TaxCodeDropDown on a background thread, so it may still be empty when the quantity
     * dialog reads it.
     */
    private List<TaxITem> taxCodeItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and before the layout is inflated, or the
        // views would not pick it up.
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        mActivity=PartCategoryActivity.this;
        binding= ActivityPartCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        taxCodeItem = new ArrayList<>();

        // The caller must pass ADDED_PARTS. This one list is shown in the bottom sheet, changed by
        // the dialogs and returned on Done.
        addedParts=getIntent().getParcelableArrayListExtra("ADDED_PARTS");
        //....MultiTax invoice Type mode...//
        preferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        String getTaxType = preferences.getString("is_multi_tax_invoice_type", "");
        if (TextUtils.equals(getTaxType,"1")) {
            isMultiTax = true;
        }

        //...getting Organisation ID...//
        Orgid = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");

        //...if TaxType ( multi/normal) then call API with different endpoint...//
        String moreTaxRequired = !isMultiTax ? "0" : "1";
        // For example, organisation id "12" in multi-tax mode gives DATA_URL + "12/1", while
        // normal mode ends in "/0".
        url = DATA_URL + Orgid + "/" + moreTaxRequired;
        // The task reads the url field rather than its argument, so url has to be assigned before
        // this call.
        new TaxCodeDropDown().execute(url);
        ConstraintLayout constraintLayout = findViewById(R.id.bottom_sheet_layout);
        CardView nameEditLayout = findViewById(R.id.cardViewBottomSheet);
        RecyclerView nameEditField = findViewById(R.id.recyAddedItems);
        ImageView imageView2 = findViewById(R.id.ivArrow);
        tvPartsCount = findViewById(R.id.tvItemCount);
        final BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(constraintLayout);

        //Listener to toggle the added-parts bottom sheet
        nameEditLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // 3 and 4 are BottomSheetBehavior.STATE_EXPANDED and STATE_COLLAPSED. Any state
                // other than expanded, including dragging or settling, makes this tap expand the
                // sheet.
                if (sheetBehavior.getState() != 3) {
                    sheetBehavior.setState(3);
                    nameEditField.setVisibility(View.VISIBLE);
                } else {
                    sheetBehavior.setState(4);
                    nameEditField.setVisibility(View.GONE);
                }
            }
        });
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            public void onStateChanged(@NonNull View view, int i) {
            }

            public void onSlide(View view, float f) {

                // The slide offset runs from 0 when collapsed to 1 when expanded, so the arrow
                // turns from 0 to 180 degrees; halfway, 0.5 gives 90.
                imageView2.setRotation(f * 180.0F);
            }
        });
        // Any tap on an added part opens the Edit/Delete chooser for that position.
        adapter2= new AddPartAdapter(addedParts, new MyRecyclerListener() {
            @Override
            public void onRecyClick(int pos, String str, View[] viewArr) {
                handleItemInAddedList(pos);
            }
        });
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity);
        nameEditField.setLayoutManager(layoutManager);
        nameEditField.setAdapter(adapter2);
        tvPartsCount.setText(addedParts.size()+" Items");

        categoryList=new ArrayList<>();
        // Only the CATEGORY_CLICK action is handled. It clears every selected flag, marks the
        // tapped category, redraws the whole list and then loads that category's parts.
        categoryAdapter=new CategoryAdapter(mActivity, categoryList, (pos, str, viewArr) -> {
            if (TextUtils.equals(str,"CATEGORY_CLICK")){
                for (int i=0;i<categoryList.size();i++){
                    categoryList.get(i).setSelected(false);
                }
                categoryList.get(pos).setSelected(true);
                categoryAdapter.notifyDataSetChanged();
                getParts(categoryList.get(pos).getId());
            }
        });
        RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(mActivity);
        binding.recyCategory.setLayoutManager(layoutManager1);
        binding.recyCategory.setAdapter(categoryAdapter);

        partsList=new ArrayList<>();
        // Only ADD_PART opens the dialog. The tapped PartsInfo object itself is what gets filled
        // in and added, not a copy.
        catPartAdapter=new CatPartAdapter(mActivity, partsList, new MyRecyclerListener() {
            @Override
            public void onRecyClick(int pos, String str, View[] viewArr) {
                if (TextUtils.equals(str,"ADD_PART")){
                    askPartQuantity(partsList.get(pos));
                }
            }
        });
        RecyclerView.LayoutManager layoutManager3 = new GridLayoutManager(mActivity, 2);
        binding.recyData.setLayoutManager(layoutManager3);
        binding.recyData.setAdapter(catPartAdapter);

        findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent();
                // addedParts goes back under the key searchedParts with RESULT_OK. Leaving with
                // back sends no data and the default canceled result.
                returnIntent.putExtra("searchedParts", addedParts);
                setResult(RESULT_OK,returnIntent);
               finish();
            }
        });
        // Its response triggers the first parts load, so categories and parts load one after the
        // other.
        getCategories("part");
    }
    /**
     * Shows the shared progress bar, posts the organisation id and type, and replaces categoryList
     * on response. The list is cleared before the success check, so an error response leaves it
     * empty, while a network failure keeps the old list. On a non-empty result the first category
     * is marked selected and its parts are requested, which shows the progress bar again.
     */
    private void getCategories(String type){
        binding.progressBar.setVisibility(View.VISIBLE);
        APIInterface apii= ApiClient.getClient().create(APIInterface.class);
        String orgID= MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID,mActivity);
        apii.getPartServiceCategory(new CategoryReq(orgID,type)).enqueue(new Callback<CategoryResp>() {
            @Override
            public void onResponse(Call<CategoryResp> call, Response<CategoryResp> response) {
                binding.progressBar.setVisibility(View.GONE);
                categoryList.clear();
                if (response.isSuccessful() && response.body() != null){
                    if (!response.body().getCategory().isEmpty()){
                        categoryList.addAll(response.body().getCategory());
                        if (categoryList.size()>0) {
                            categoryList.get(0).setSelected(true);
                            getParts(categoryList.get(0).getId());
                        }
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
     * Replaces partsList with the parts of the category id passed as partID and toggles the empty
     * view. The empty view shows whenever no parts are left, which includes an error response,
     * because the list is cleared first.
     */
    private void getParts(String partID){
        binding.progressBar.setVisibility(View.VISIBLE);
        APIInterface apii= ApiClient.getClient().create(APIInterface.class);
        String orgID= MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID,mActivity);
        apii.getPartByCategory(new CategoryPartServReq(orgID,partID)).enqueue(new Callback<CategoryPartResp>() {
            @Override
            public void onResponse(Call<CategoryPartResp> call, Response<CategoryPartResp> response) {
                binding.progressBar.setVisibility(View.GONE);
                partsList.clear();
                if (response.isSuccessful() && response.body() != null){
                    if (!response.body().getParts().isEmpty()){
                        partsList.addAll(response.body().getParts());
                    }
                }
                if (partsList.size()>0){
                    binding.emptyListView.setVisibility(View.GONE);
                }else{
                    binding.emptyListView.setVisibility(View.VISIBLE);
                }
                catPartAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<CategoryPartResp> call, Throwable t) {
                // A failure keeps the previous parts and empty-view state and only hides the
                // progress bar.
                t.printStackTrace();
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Offers Edit Part and Delete for the added part at pos. The switch cases follow the order of
     * elements, so which 0 is Edit Part and which 1 is Delete.
     */
    void handleItemInAddedList(int pos) {
        String[] elements = {"Edit Part", "Delete"};
        ListAdapter itemsAdapter =
                new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, elements);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setAdapter(itemsAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 1:
                                // remove returns the removed part, and its quantity is blanked so
                                // that adding the same object again takes the add path in
                                // askPartQuantity instead of the edit path.
                                addedParts.remove(pos).setQuantity("");
                                adapter2.notifyDataSetChanged();
                                tvPartsCount.setText(addedParts.size()+" Items");
                                break;

                            case 0:
                                if (addedParts.get(pos).getId().equals("0")) {
                                    askPartQuantity(addedParts.get(pos));
                                } else {
                                    askPartQuantity(addedParts.get(pos));

                                }
                                break;
                        }
                    }
                }).create();
        dialog.show();
    }

    /**
     * Shows a dialog that can't be dismissed by back or outside taps, fills it from partsObject,
     * and on Submit either adds the part or updates it in place. A part counts as new when its
     * quantity is empty or not above zero; a new part is rejected if addedParts already holds one
     * with the same id. In both cases the same object is changed, so any list holding it sees the
     * new values.
     */
    private void askPartQuantity(PartsInfo partsObject) {
        Dialog mDialog = new Dialog(mActivity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(false);
        mDialog.setContentView(R.layout.dialog_add_parts);
        Spinner mDropDown=(Spinner)mDialog.findViewById(R.id.drop_down);
        TextView tvTitle = mDialog.findViewById(R.id.tvTitle);
        EditText etPartName = mDialog.findViewById(R.id.part_name);
        EditText etCost = mDialog.findViewById(R.id.part_cost);
        EditText etQuantity = mDialog.findViewById(R.id.quantity);
        EditText etDescription = mDialog.findViewById(R.id.description);
        Button btnAddEdit = mDialog.findViewById(R.id.btnAddEdit);
        Button btnCancel = mDialog.findViewById(R.id.btnCancel);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.tax_spinner, R.layout.spinner_text_item);
        int selectedPosition=0;
        // The spinner starts on position 1 when the stored taxable value begins with "1", which in
        // normal mode is the index written on submit; otherwise it starts on 0.
        if (partsObject!=null) {
            if (partsObject.getTaxable().startsWith("1")) {
                selectedPosition = 1;
            }
        }
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        mDropDown.setAdapter(adapter);
        mDropDown.setSelection(selectedPosition);
        // A part that already has a quantity is treated as an edit, which only changes the title
        // here.
        tvTitle.setText(TextUtils.isEmpty(partsObject.getQuantity()) ? "Enter Details" : "Edit Details");
        etPartName.setEnabled(false);
        etPartName.setText(TextUtils.isEmpty(partsObject.getName()) ? "" : partsObject.getName());
        etQuantity.setText(!TextUtils.isEmpty(partsObject.getQuantity())? partsObject.getQuantity() : "");
        // Cost falls back to the part's amount until a cost has been set.
        etCost.setText(TextUtils.isEmpty(partsObject.getCost()) ? partsObject.getAmount() : partsObject.getCost());
        btnAddEdit.setText("Submit");

        btnAddEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Only the exact text "0" and an empty field are rejected, so other zero forms
                // such as "00" pass.
                if (TextUtils.equals(etQuantity.getText().toString(), "0")) {
                    Toast.makeText(mActivity, "Please enter the quantity", Toast.LENGTH_LONG).show();
                    return;
                } else if (etQuantity.getText().length() < 1 || TextUtils.equals(etQuantity.getText().toString(), "0")) {
                    Toast.makeText(mActivity, "Please enter the quantity", Toast.LENGTH_LONG).show();
                    return;
                } else if (etCost.getText().length() < 1) {
                    Toast.makeText(mActivity, "Please enter the cost", Toast.LENGTH_LONG).show();
                    return;
                } else if (mDropDown.getSelectedItem() == null || mDropDown.getSelectedItem().toString().startsWith("Select")) {
                    Toast.makeText(mActivity, "Please select tax", Toast.LENGTH_LONG).show();
                    return;
                } else if (TextUtils.isEmpty(partsObject.getQuantity()) || Integer.parseInt(partsObject.getQuantity()) <= 0) {

                    // Duplicates are matched by id, so another PartsInfo object with the same id
                    // is refused.
                    for (PartsInfo partsInfo : addedParts) {
                        if (TextUtils.equals(partsInfo.getId(), partsObject.getId())) {
                            Toast.makeText(mActivity, "Part already exists", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    partsObject.setQuantity(etQuantity.getText().toString());
                    partsObject.setCost(etCost.getText().toString());
                    // Multi-tax mode stores the chosen label text, and normal mode stores the
                    // position as a string; for example, position 1 is stored as "1".
                    partsObject.setTaxable(isMultiTax ? mDropDown.getSelectedItem().toString() : String.valueOf(mDropDown.getSelectedItemPosition()));

                    addedParts.add(partsObject);
                }
                    else {
                        partsObject.setQuantity(etQuantity.getText().toString());
                        partsObject.setCost(etCost.getText().toString());
                        partsObject.setTaxable(isMultiTax ? mDropDown.getSelectedItem().toString() : String.valueOf(mDropDown.getSelectedItemPosition()));

                        // Runs only in multi-tax mode and only when the spinner position falls
                        // inside the loaded tax items. The parses throw NumberFormatException on a
                        // non-numeric tax, amount or quantity.
                        if (isMultiTax && mDropDown.getSelectedItemPosition() < taxCodeItem.size()) {
                            Double mTaxDouble = Double.parseDouble(taxCodeItem.get(mDropDown.getSelectedItemPosition()).getSaleTax());
                            Double mAmountInt = Double.parseDouble(partsObject.getAmount());
                            int mQuantityInt = Integer.parseInt(partsObject.getQuantity());
                        }
                    }
                    // Reached after both an add and an edit, so the count, the list and the toast
                    // update the same way in both cases.
                    tvPartsCount.setText(addedParts.size()+" Items");
                    adapter2.notifyDataSetChanged();
                    Toast.makeText(mActivity, "Item Added", Toast.LENGTH_LONG).show();
                    mDialog.dismiss();


            }
        });
        // Cancel drops the typed values, because the part's setters only run inside Submit.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mDialog.show();
        // Stretches the dialog to the full screen width, with its height fitting the content.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Fetches tax codes through ServiceHandler on a background thread and adds one TaxITem per
     * array element to taxCodeItem. Each element must hold a Taxdetail object with id, taxcode and
     * salestax; the display code joins code and rate, so taxcode GST with salestax 5 becomes
     * GST(5). A null response or "[]" adds nothing, and a JSONException stops the loop but keeps
     * the items parsed before it. onPostExecute does nothing, so no view is refreshed when loading
     * ends.
     */
    public class TaxCodeDropDown extends AsyncTask<String, Void, Integer> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(String... params) {
            // Creating service handler class instance
            ServiceHandler sh = new ServiceHandler();

            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(url, 1);

            if (jsonStr != null && !jsonStr.equals("[]")) {
                try {
                    JSONArray jsonArray = new JSONArray(jsonStr);
                    // looping through all tax codes
                    for (int i = 0; i < jsonArray.length(); i++) {
                        TaxITem taxItem = new TaxITem();

                        JSONObject obj = jsonArray.getJSONObject(i);
                        JSONObject c = obj.getJSONObject(TAG_TAX_DETAILS);
                        String mTaxID = c.getString(TAG_TAX_ID);
                        String mTaxCode = c.getString(TAG_TAX_CODE);
                        String mTaxValue = c.getString(TAG_SALES_TAX);
                        String mTaxNameWithValue = mTaxCode + "(" + mTaxValue + ")";

                        taxItem.setId(mTaxID);
                        taxItem.setTaxCode(mTaxNameWithValue);
                        taxItem.setSaleTax(mTaxValue);
                        taxCodeItem.add(taxItem);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Integer value) {
        }
    }
}
