package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.InvoicePartSearchAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Parts;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.TaxITem;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.PartSearchResp;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.PartsInfo;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.APIInterface;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.ApiClient;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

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
 * The invoice's parts: the job's used parts, parts found in the catalogue and parts typed in. Done hands them
 * back to Invoice as "searchedParts".
 */
public class ChooseInvoicePart extends AppCompatActivity implements View.OnFocusChangeListener {
    ProgressBar bar;
    TextView emptyview;
    ArrayList<Parts> searchedParts = new ArrayList<>();
    ArrayList<Parts> addedParts = new ArrayList<>();
    InvoicePartSearchAdapter searchAdapter, addedAdapter;
    private List<TaxITem> taxCodeItem = new ArrayList<>();
    private ArrayAdapter taxAdapter;
    boolean isMultiTax;
    private static DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_parts);
        isMultiTax = TextUtils.equals(MyUtilities.getStrngPreference("is_multi_tax_invoice_type", this), "1");
        new TaxCodeDropDown().execute(MyUtilities.url + "taxcodeList/"
                + MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID, this) + "/" + (isMultiTax ? "1" : "0"));
        bar = findViewById(R.id.progress);
        emptyview = findViewById(R.id.empty_list_view);

        ArrayList<Parts> chosen = (ArrayList<Parts>) getIntent().getSerializableExtra("chosepartlist");
        ArrayList<String> idKey = (ArrayList<String>) getIntent().getSerializableExtra("partID");
        if (savedInstanceState != null) {
            addedParts.addAll((ArrayList<Parts>) savedInstanceState.getSerializable("added"));
        } else if (chosen != null) {
            addedParts.addAll(chosen);
        } else if (idKey != null) {
            ArrayList<String> qty = (ArrayList<String>) getIntent().getSerializableExtra("partQty");
            ArrayList<String> price = (ArrayList<String>) getIntent().getSerializableExtra("partPrice");
            ArrayList<String> tax = (ArrayList<String>) getIntent().getSerializableExtra("partTax");
            ArrayList<String> taxName = (ArrayList<String>) getIntent().getSerializableExtra("part_tax_name");
            ArrayList<String> taxPer = (ArrayList<String>) getIntent().getSerializableExtra("part_tax_per");
            for (int i = 0; i < idKey.size(); i++) {
                Parts part = new Parts();
                part.setId(idKey.get(i));
                part.setPartid(idKey.get(i));
                part.setName(((ArrayList<String>) getIntent().getSerializableExtra("partName")).get(i));
                part.setCost(price.get(i));
                part.setQuantity(qty.get(i));
                part.setDescription(((ArrayList<String>) getIntent().getSerializableExtra("part_desc")).get(i));
                part.setSearchp_taxcode(tax.get(i));
                part.setPart_taxable(isMultiTax ? taxName.get(i) : tax.get(i));
                if (isMultiTax) {
                    part.setTax_amount(String.format(Locale.US, "%.2f", Double.parseDouble(price.get(i))
                            * Double.parseDouble(qty.get(i)) * Double.parseDouble(taxPer.get(i)) / 100));
                }
                addedParts.add(part);
            }
        }

        RecyclerView searchList = findViewById(R.id.listview);
        searchAdapter = new InvoicePartSearchAdapter(this, searchedParts, true, isMultiTax,
                (position, tag, views) -> editPart(searchedParts.get(position)));
        searchList.setLayoutManager(new LinearLayoutManager(this));
        searchList.setAdapter(searchAdapter);
        RecyclerView addedList = findViewById(R.id.list2);
        addedAdapter = new InvoicePartSearchAdapter(this, addedParts, false, isMultiTax,
                (position, tag, views) -> handleItemInAddedList(position));
        addedList.setLayoutManager(new LinearLayoutManager(this));
        addedList.setAdapter(addedAdapter);

        final EditText text = findViewById(R.id.search);
        findViewById(R.id.serach_button).setOnClickListener(v -> {
            if (text.length() < 2) {
                Toast.makeText(this, "Please enter at least two character", Toast.LENGTH_LONG).show();
            } else {
                searchParts(text.getText().toString());
            }
        });
        findViewById(R.id.add_part).setOnClickListener(v -> editPart(new Parts()));
        findViewById(R.id.done).setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("searchedParts", addedParts));
            finish();
        });
    }

    private void searchParts(String query) {
        bar.setVisibility(View.VISIBLE);
        emptyview.setVisibility(View.GONE);
        ApiClient.getClient().create(APIInterface.class)
                .searchParts(MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID, this), query)
                .enqueue(new Callback<PartSearchResp>() {
                    @Override
                    public void onResponse(Call<PartSearchResp> call, Response<PartSearchResp> response) {
                        bar.setVisibility(View.GONE);
                        searchedParts.clear();
                        if (response.body() != null && response.body().getParts() != null) {
                            for (PartsInfo info : response.body().getParts()) {
                                Parts part = new Parts();
                                part.setId(info.getId());
                                part.setPartid(info.getId());
                                part.setName(info.getName());
                                part.setCost(info.getCost());
                                part.setPart_image(info.getPartImage());
                                part.setSearchp_taxcode("1".equals(info.getTaxable()) ? "Tax" : "Non");
                                searchedParts.add(part);
                            }
                        }
                        if (searchedParts.isEmpty()) {
                            emptyview.setText("Parts not found.");
                            emptyview.setVisibility(View.VISIBLE);
                        }
                        searchAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<PartSearchResp> call, Throwable t) {
                        t.printStackTrace();
                        bar.setVisibility(View.GONE);
                    }
                });
    }

    /** Asks for the part's details: a new part (typed in or found) is added, an added one is changed. */
    void editPart(final Parts part) {
        View view = LayoutInflater.from(this).inflate(R.layout.add_invoice_part, null);
        final EditText name = view.findViewById(R.id.part_name);
        final EditText cost = view.findViewById(R.id.part_cost);
        final EditText quantity = view.findViewById(R.id.quantity);
        final EditText description = view.findViewById(R.id.description);
        final Spinner dropDown = view.findViewById(R.id.drop_down);
        ArrayAdapter adapter = isMultiTax ? new ArrayAdapter<>(this, R.layout.spinner_text_item, taxCodeItem)
                : ArrayAdapter.createFromResource(this, R.array.tax_spinner, R.layout.spinner_text_item);
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        dropDown.setAdapter(adapter);
        taxAdapter = adapter;
        for (int i = 0; i < taxCodeItem.size() && isMultiTax; i++) {
            if (TextUtils.equals(taxCodeItem.get(i).getId(), part.getSearchp_taxcode())) {
                dropDown.setSelection(i);
            }
        }
        if (!isMultiTax) {
            dropDown.setSelection(TextUtils.equals(part.getSearchp_taxcode(), "Tax") ? 1 : 0);
        }
        name.setText(part.getName());
        name.setEnabled(part.getName() == null);
        cost.setText(part.getCost());
        cost.setOnFocusChangeListener(this);
        quantity.setText(part.getQuantity());
        description.setText(part.getDescription());
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).setPositiveButton("Submit", null)
                .setNegativeButton("Cancel", null).create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (name.getText().length() < 2) {
                Toast.makeText(this, "Please enter the part name.", Toast.LENGTH_LONG).show();
            } else if (cost.getText().length() < 1 || quantity.getText().length() < 1) {
                Toast.makeText(this, "Please enter the cost and the quantity.", Toast.LENGTH_LONG).show();
            } else if (isMultiTax && dropDown.getSelectedItemPosition() < 0) {
                Toast.makeText(this, "Please choose the tax code.", Toast.LENGTH_LONG).show();
            } else {
                for (Parts added : addedParts) {
                    if (added != part && added.getName().trim().equalsIgnoreCase(name.getText().toString().trim())) {
                        Toast.makeText(this, "Part already exists", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                if (part.getId() == null) {
                    part.setId("0");
                    part.setPartid("0");
                }
                int position = dropDown.getSelectedItemPosition();
                part.setName(name.getText().toString());
                part.setCost(cost.getText().toString());
                part.setQuantity(quantity.getText().toString());
                part.setDescription(description.getText().toString());
                part.setPart_taxable(isMultiTax ? dropDown.getSelectedItem().toString()
                        : getResources().getStringArray(R.array.spinner_dropdown)[position]);
                part.setSearchp_taxcode(isMultiTax ? taxCodeItem.get(position).getId() : part.getPart_taxable());
                if (isMultiTax) {
                    part.setTax_amount(String.format(Locale.US, "%.2f", Double.parseDouble(part.getCost())
                            * Double.parseDouble(part.getQuantity())
                            * Double.parseDouble(taxCodeItem.get(position).getSaleTax()) / 100));
                }
                if (!addedParts.contains(part)) {
                    addedParts.add(part);
                }
                addedAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("added", addedParts);
    }

    void handleItemInAddedList(final int pos) {
        String[] items = {"Edit Part", "Delete"};
        new AlertDialog.Builder(this).setAdapter(new ArrayAdapter<>(this, android.R.layout.select_dialog_item, items),
                (dialog, which) -> {
                    if (which == 0) {
                        editPart(addedParts.get(pos));
                    } else {
                        addedParts.remove(pos);
                        addedAdapter.notifyDataSetChanged();
                    }
                }).create().show();
    }

    class TaxCodeDropDown extends AsyncTask<String, Void, Void> {
        private final List<TaxITem> loaded = new ArrayList<>();

        @Override
        protected Void doInBackground(String... urls) {
            String json = new ServiceHandler().makeServiceCall(urls[0], ServiceHandler.GET);
            if (json != null && !json.equals("[]")) {
                try {
                    JSONArray arry = new JSONArray(json);
                    for (int i = 0; i < arry.length(); i++) {
                        JSONObject jobj = arry.getJSONObject(i).getJSONObject("Taxdetail");
                        TaxITem item = new TaxITem();
                        item.setId(jobj.getString("id"));
                        item.setTaxCode(jobj.getString("taxcode") + "(" + jobj.getString("salestax") + ")");
                        item.setSaleTax(jobj.getString("salestax"));
                        loaded.add(item);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            taxCodeItem.addAll(loaded);
            if (taxAdapter != null) {
                taxAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        EditText et = (EditText) v;
        if (!et.getText().toString().equals("")) {
            try {
                et.setText(df.format(Double.parseDouble(et.getText().toString())));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
}
