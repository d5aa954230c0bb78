/*
 * This activity lets the user search products by typed text or scanned barcode, attach chosen
 * results to a job with a required repair note, edit or delete those entries, and hand the final
 * list back to the caller. The caller's list arrives in the "ADDED_PRODUCTS" extra and becomes
 * addedParts. searchProducts fills searchedParts and the results list. Tapping a result runs
 * askPartQuantity, which appends it to addedParts. setAddedList then redraws the added list and
 * the item count. The Done button returns addedParts under "searchedProducts" with RESULT_OK.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.EditProduct;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.ProductSearchResp;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.Products;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.APIInterface;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.ApiClient;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.BarcodeScanner;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Callback;
import retrofit2.Response;

public class EditWorkProduct extends AppCompatActivity implements
        View.OnFocusChangeListener {

    EditProduct parts;
    Jobs obj;
    BootstrapEditText searchTextView;
    TextView emptyview,tvItemCount;
    ProgressBar bar;

    /**
     * Two decimal places with US symbols, so the separator is always a dot whatever the device
     * locale; for example 3.456 becomes "3.46". onFocusChange uses it.
     */
    private static final DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
    ListView lv1, lv2;

     /**
      * Kept so the inner listeners and the Retrofit callback can pass the activity as a Context.
      */
     EditWorkProduct mActivity;

    ArrayList<String> nameValue;
    ArrayList<String> priceValue;
    ArrayList<String> pCommentValue;
    ArrayList<String> idValueList, idKey;
    /**
     * searchedParts holds the latest search hits in the same order as the rows of lv1. addedParts
     * holds the chosen products in the same order as the rows of lv2. Click positions index
     * straight into these lists.
     */
    ArrayList<Products> searchedParts, addedParts;
    /**
     * Both values come from the launching intent and are sent with every product search.
     */
    private String mContractNo, empID;

/**
 * Request code that lets onActivityResult pick out the barcode scanner's result.
 */
private static final int SCAN_REQ = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate and setContentView, or the inflated
        // views will not use it.
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_work_order_product);

        mActivity = this;

        obj = (Jobs) getIntent().getSerializableExtra("Jobs");
        empID = getIntent().getStringExtra("empID");
        mContractNo = getIntent().getStringExtra("contract_no");

        searchedParts = new ArrayList<>();
        // The caller must supply this extra. The item count, the duplicate check and setAddedList
        // all dereference it without a null check.
        addedParts = getIntent().getParcelableArrayListExtra("ADDED_PRODUCTS");
        lv1 = findViewById(R.id.listview);
        lv2 = findViewById(R.id.lvAddedItems);
        emptyview = findViewById(R.id.empty_list_view);
        tvItemCount=findViewById(R.id.tvItemCount);

        ConstraintLayout bottomSheet = findViewById(R.id.bottom_sheet_layout);
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(bottomSheet);
        CardView cardViewBottomSheet=findViewById(R.id.cardViewBottomSheet);
        ImageView ivArrow=findViewById(R.id.ivArrow);

                // Tapping the card expands the sheet from any state other than expanded, including
                // dragging or settling, and collapses it otherwise.
                cardViewBottomSheet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // toggle between expand and collapse states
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
                    public void onSlide(@NonNull View view, float v) {
                        // Between collapsed and expanded the slide offset runs from 0 to 1, so the
                        // arrow turns from 0 to 180 degrees; half open (0.5) gives 90.
                        ivArrow.setRotation(v * 180);
                    }
                });

        // "--" is replaced with "0" before any search sends the contract number. mContractNo must
        // not be null, or equals throws.
        if (mContractNo.equals("--")) {
            mContractNo = "0";
        }

        bar = (ProgressBar) findViewById(R.id.progress);
        (findViewById(R.id.btnDone)).setVisibility(View.VISIBLE);
        // Returns whatever addedParts holds at this moment. Leaving by back press sends no such
        // list.
        findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("searchedProducts",addedParts);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });

        searchTextView = findViewById(R.id.search);
        findViewById(R.id.serach_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search needs at least two characters and a connection. The keyboard is
                // hidden first so the results are not covered.
                if (searchTextView.length() < 2) {
                    Toast.makeText(EditWorkProduct.this, "Please enter at least two character", Toast.LENGTH_LONG).show();
                } else {
                    if (MyUtilities.isOnline(EditWorkProduct.this)) {
                        MyUtilities.hideKeyboard(mActivity);
                        searchProducts(searchTextView.getText().toString());
                    } else {
                        Toast.makeText(EditWorkProduct.this, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position matches searchedParts because lv1's adapter was built from that
                // list in the same order.
                askPartQuantity(i);
            }
        });

        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {

                // The position matches addedParts because setAddedList builds lv2 from it in
                // order.
                handleItemInAddedList(i);
            }
        });


        findViewById(R.id.add_new_product).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity,  SalesWebView.class);
                intent.putExtra("tagurl", "addproduct");
                intent.putExtra("Activity_title", "Add Product");
                startActivity(intent);
            }
        });

        findViewById(R.id.btn_scanbarcode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent k = new Intent(EditWorkProduct.this, BarcodeScanner.class);
                startActivityForResult(k, SCAN_REQ);
            }
        });

        tvItemCount.setText(addedParts.size()+" Items");

        setAddedList();
    }

    /**
     * Shows a two-item chooser. Index 0 opens the comment editor prefilled with the entry's
     * current comment. Index 1 removes the entry and rebuilds the list, so later positions shift
     * down by one.
     */
    void handleItemInAddedList(final int pos) {
        String[] elements = new String[]{"Product comment", "Delete"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, elements);
        new AlertDialog.Builder(this).setAdapter(adapter, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {
                    case 0:
                        askPartQuantity2(pos, addedParts.get(pos).getJobProductComment());
                        break;
                    case 1:
                        addedParts.remove(pos);
                        setAddedList();
                        break;
                }
            }
        }).create().show();
    }

    /**
     * First rejects a result whose id is already in addedParts. Otherwise it opens a dialog asking
     * for a repair note. It appends the same Products object held in searchedParts, so a later
     * search that clears searchedParts does not remove it from addedParts.
     */
    void askPartQuantity(int j) {
        boolean productExists = false;
        String selectedId = searchedParts.get(j).getId();

        for (Products products : addedParts) {
            products.getId();
            // The comparison calls equals on each added item's id, so an added item with a null id
            // would throw here.
            if (products.getId().equals(selectedId)) {
                productExists = true;
                break;
            }
        }

        if (productExists) {
            Toast.makeText(EditWorkProduct.this, "Product already exists", Toast.LENGTH_LONG).show();
            return;
        }

        final Products products = searchedParts.get(j);

        Dialog dialog=new Dialog(mActivity);
        dialog.setContentView(R.layout.dialog_edit_text);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dialog cannot be cancelled, so only the Cancel or Submit button closes it.
        dialog.setCancelable(false);

        TextView tvTitle=dialog.findViewById(R.id.tvTitle);
        final EditText editText=dialog.findViewById(R.id.editText);

        tvTitle.setText("Add Repair Note for "+products.getpName());

        dialog.findViewById(R.id.btnCancel).setOnClickListener(view -> dialog.dismiss());

        dialog.findViewById(R.id.btnSubmit).setOnClickListener(view -> {
                    // The dialog closes before the note is checked. An empty note shows a toast
                    // and adds nothing, and the user has to tap the result again.
                    dialog.dismiss();
                    String repairNote = editText.getText().toString();
                    if (TextUtils.isEmpty(repairNote)) {
                        Toast.makeText(mActivity, "Please enter text", Toast.LENGTH_LONG).show();
                    } else {
                        products.setJobProductComment(repairNote);
                        // Both this path and the comment editor set the comment id to "0".
                        products.setJobProductCommentId("0");
                        addedParts.add(products);
                        setAddedList();
                    }
                });

        dialog.show();
    }

    /**
     * Edits the note of an entry already in addedParts. The button reads "Add" when the comment is
     * null and "Edit" otherwise. Unlike the first dialog, this one accepts empty text and
     * overwrites the comment with it. It then sets the comment id to "0" and redraws the list.
     */
    void askPartQuantity2(final int pos, String comment) {
        final EditText input = new EditText(this);
        LinearLayout linear = new LinearLayout(this);
        linear.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lytParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        input.setInputType(InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE);
        input.setSingleLine(true);
        input.setMaxEms(5);
        input.setLayoutParams(lytParam);

        if (comment != null)
            input.setText(comment);

        String btnText = comment == null ? "Add" : "Edit";
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(input);

        builder.setTitle("Enter repair comment")
                .setPositiveButton(btnText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int idx) {

                        addedParts.get(pos).setJobProductComment(input.getText().toString());
                        addedParts.get(pos).setJobProductCommentId("0");

                        setAddedList();
                    }
                })
                .setNegativeButton("Cancel", null)
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Builds a fresh adapter from addedParts on every call instead of changing an existing one,
     * then updates the count; deleting one of three entries shows "2 Items".
     */
    protected void setAddedList() {
        ArrayList<String> temp = new ArrayList<>();
        for (Products products : addedParts) {
            String item = "Name: " + products.getpName()
                    + ", Serial No.: " + products.getpSerialNumber()
                    + ", Model: " + products.getpSerialNumber();
            temp.add(item);
        }
        ArrayAdapter<String> yourAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, temp);
        yourAdapter.notifyDataSetChanged();
        lv2.setAdapter(yourAdapter);

        tvItemCount.setText(temp.size()+" Items");
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the current search hits under "list"; the Products elements must be serializable
        // at runtime.
        outState.putSerializable("list", searchedParts);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        EditText pt = ((EditText) v);
        if (pt.getText().toString().equals("")) {

        } else {
            try {
                double x = Double.parseDouble(pt.getText().toString());
                pt.setText((df.format(x)).toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan result is always copied into the search box. A search runs only when it is
        // longer than two characters, so a two-character code fills the field without searching.
        // No connection check is made here.
        if (requestCode == SCAN_REQ) {
            if (resultCode == Activity.RESULT_OK) {
                String barcodeResult = data.getStringExtra("scanResult");
                searchTextView.setText(barcodeResult.toString());

                if (barcodeResult.length() > 2) {
                    searchProducts(searchTextView.getText().toString());
                }
            }
        }
    }

    /**
     * Hides the results and shows the progress bar, then sends the organisation id from
     * preferences, the contract number, the text and the employee id. Retrofit runs the callback
     * on the main thread, which lets it touch the views.
     */
    private void searchProducts(String searchText) {
        lv1.setVisibility(View.GONE);
        bar.setVisibility(View.VISIBLE);
        emptyview.setVisibility(View.GONE);

        APIInterface apiInterface = ApiClient.getClient().create(APIInterface.class);
        String orgId = MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID, mActivity);
        retrofit2.Call<ProductSearchResp> call = apiInterface.searchProducts(orgId, mContractNo, searchText, empID);
        call.enqueue(new Callback<ProductSearchResp>() {
            @Override
            public void onResponse(retrofit2.Call<ProductSearchResp> call, Response<ProductSearchResp> response) {
                lv1.setVisibility(View.VISIBLE);
                bar.setVisibility(View.GONE);

                ProductSearchResp productSearchResp = response.body();
                // searchedParts and lv1 are replaced only when the call succeeded and returned a
                // product list. In any other case the previous results stay on screen and stay
                // clickable.
                if (response.isSuccessful() && productSearchResp != null) {
                    if (productSearchResp.getProducts() != null) {
                        searchedParts.clear();
                        searchedParts.addAll(productSearchResp.getProducts());

                        ArrayList<String> temp = new ArrayList<>();
                        for (Products products : searchedParts) {
                            String item = "Name: " + products.getpName()
                                    + ", Serial No.: " + products.getpSerialNumber()
                                    + ", Model: " + products.getpSerialNumber();
                            temp.add(item);
                        }
                        ArrayAdapter<String> yourAdapter = new ArrayAdapter<String>(mActivity,
                                android.R.layout.simple_list_item_1, temp);

                        lv1.setAdapter(yourAdapter);
                    }
                }
                // A missing body or an error value of "1" shows the error text. Otherwise the "not
                // found" text appears only when searchedParts is empty.
                if (productSearchResp == null || TextUtils.equals(productSearchResp.getError(), "1")) {
                    emptyview.setText("An error has occurred. Please try again");
                    emptyview.setVisibility(View.VISIBLE);
                } else {
                    if (searchedParts.isEmpty()) {
                        emptyview.setText("Products not found.");
                        emptyview.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ProductSearchResp> call, Throwable t) {
                // On a network failure the list and progress bar are restored without any message,
                // and the previous results remain.
                t.printStackTrace();
                lv1.setVisibility(View.VISIBLE);
                bar.setVisibility(View.GONE);
            }
        });
    }

}
