/*
 * Lets the user build a list of miscellaneous charges (name, type, rate, quantity, tax choice,
 * description) and hands it back to the calling activity. onCreate starts two background loads:
 * one fills taxCodeItem with tax codes and the other fills miscType with type names. It then seeds
 * addedDefinedServices from the intent (a Misc list or parallel string lists), or from saved
 * state. The addPart and askProductQuantity dialogs validate input and add or update entries,
 * handleItemInAddedList routes list taps to edit or delete, and setAddedList redraws the ListView
 * after every change. The is_multi_tax_invoice_type preference switches between server tax codes
 * with per-item tax amounts and a resource-backed tax list.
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
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Misc;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.TaxITem;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnFocusChangeListener so the cost field in the add dialog can reformat its own text
 * when focus changes.
 */
public class ChooseMiscellaneous extends AppCompatActivity implements OnFocusChangeListener {

    /**
     * Shows one text row per entry of addedDefinedServices, in the same order, so a row position
     * is also a list index.
     */
    ListView lv2;
    ArrayList<Misc> searchedDefinedServices;
    ChooseMiscellaneous mActivity;
    /**
     * Filled by TaxCodeDropDown.onPostExecute. In multi-tax mode the tax spinner adapters wrap
     * this same list, so a spinner position is also an index here.
     */
    private List<TaxITem> taxCodeItem;
    /**
     * Type names appended by ChoseMiscellaneousType. Both dialogs treat the entry at index 0 as a
     * placeholder that the user must change.
     */
    private List<String> miscType;
    TextView emptyview;
    /**
     * The working list the user edits. Done returns it as the "miscellaneous" extra, and
     * onSaveInstanceState stores it under "added".
     */
    ArrayList<Misc> addedDefinedServices;
    /**
     * Misc entries passed in through the "choseMiscservicelist" extra.
     */
    ArrayList<Misc> addlaborservice1;
    ProgressBar bar;
    /**
     * idKey through miscTaxPerArray are parallel intent lists read at the same index, and idKey
     * sets the length. The two misc_tax_* lists are only read in multi-tax mode.
     */
    ArrayList<String> idKey;
    ArrayList<String> idValueList;
    ArrayList<String> nameValue;
    ArrayList<String> priceValue;
    ArrayList<String> taxValue;
    ArrayList<String> typeValue;
    ArrayList<String> miscDescArray;
    ArrayList<String> miscTaxNameArray;
    ArrayList<String> miscTaxPerArray;
    /**
     * Misc-type endpoint. ChoseMiscellaneousType reads this field rather than its execute
     * argument.
     */
    public String urlt;
    SharedPreferences preferences;

    /**
     * Tax-code URL built in onCreate. TaxCodeDropDown reads this field rather than its execute
     * argument.
     */
    private String url;
    boolean isMultiTax = false;
    /**
     * Tax adapter of the most recently opened dialog, kept so tax codes that arrive after the
     * dialog opened can still refresh its spinner.
     */
    private ArrayAdapter taxAdapter;

    /**
     * JSON keys read by TaxCodeDropDown: each array element wraps a "Taxdetail" object holding id,
     * taxcode and salestax.
     */
    private static final String TAG_TAX_DETAILS = "Taxdetail";
    private static final String TAG_TAX_ID = "id";
    private static final String TAG_TAX_CODE = "taxcode";
    private static final String TAG_SALES_TAX = "salestax";

    public static final String MTYPE_URL = MyUtilities.url + "getMiscellaneousTypes/";
    /**
     * Two decimal places with US symbols, so the separator is always a dot whatever the device
     * locale. For example, 5 becomes "5.00" and 12.5 becomes "12.50".
     */
    private static DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so that the inflated views
        // pick it up.
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(R.layout.choose_misc);
        searchedDefinedServices = new ArrayList<Misc>();
        addedDefinedServices = new ArrayList<Misc>();
        miscType = new ArrayList<String>();
        lv2 = findViewById(R.id.list2);
        emptyview = findViewById(R.id.empty_list_view);
        taxCodeItem = new ArrayList<>();

        preferences = getSharedPreferences("pref", 0);
        // Only the exact value "1" turns on multi-tax mode. A missing or other value keeps the
        // default of false.
        String multiTaxInvoice = preferences.getString("is_multi_tax_invoice_type", "");

        if (TextUtils.equals(multiTaxInvoice, "1"))
            isMultiTax = true;

        String prefOrganisationId = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");

        // For example, organisation id "42" in multi-tax mode gives DATA_URL + "42/1", and in
        // single-tax mode DATA_URL + "42/0".
        url = DATA_URL + prefOrganisationId + "/" + (isMultiTax ? "1" : "0");

        // Runs asynchronously, so taxCodeItem can still be empty when the first dialog opens.
        // onPostExecute notifies taxAdapter once the items land.
        new TaxCodeDropDown().execute(url);

        idKey = (ArrayList<String>) getIntent().getSerializableExtra("misc_id_key");
        idValueList = (ArrayList<String>) getIntent().getSerializableExtra("misc_id_value");
        nameValue = (ArrayList<String>) getIntent().getSerializableExtra("misc_name_value");
        priceValue = (ArrayList<String>) getIntent().getSerializableExtra("misc_price_value");
        taxValue = (ArrayList<String>) getIntent().getSerializableExtra("misc_tax");
        typeValue = (ArrayList<String>) getIntent().getSerializableExtra("misc_type");
        miscDescArray = (ArrayList<String>) getIntent().getSerializableExtra("misc_desc");
        miscTaxNameArray = (ArrayList<String>) getIntent().getSerializableExtra("misc_tax_name");
        miscTaxPerArray = (ArrayList<String>) getIntent().getSerializableExtra("misc_tax_per");

        urlt = MTYPE_URL;
        // Types are fetched only when online. Offline, miscType stays empty and the add button's
        // guard stops the dialog from opening.
        if (MyUtilities.isOnline(getApplicationContext())) {
            new ChoseMiscellaneousType().execute(urlt);
        } else {
            Toast.makeText(getApplicationContext(), "No Connection available ! Please check your Internet.", Toast.LENGTH_LONG).show();
        }


        addlaborservice1 = (ArrayList<Misc>) getIntent().getSerializableExtra("choseMiscservicelist");


        //update services
        if (addlaborservice1 != null && idKey != null) {
            for (Misc choosedMiscServices : addlaborservice1) {
                Misc selectedMiscServices = new Misc();
                selectedMiscServices.setId(choosedMiscServices.getId());
                selectedMiscServices.setName(choosedMiscServices.getName());
                selectedMiscServices.setQuantity(choosedMiscServices.getQuantity());
                selectedMiscServices.setCost(choosedMiscServices.getCost());
                selectedMiscServices.setMisc_type(choosedMiscServices.getMisc_type());
                selectedMiscServices.setTax(choosedMiscServices.getTax());
                selectedMiscServices.setTaxId(choosedMiscServices.getTaxId());
                selectedMiscServices.setTax_amount(choosedMiscServices.getTax_amount());
                selectedMiscServices.setDescription(choosedMiscServices.getDescription());
                addedDefinedServices.add(selectedMiscServices);
                setAddedList();
            }
        } else if (idKey != null) {
            for (int i = 0; i < idKey.size(); i++) {
                Misc selectedMiscServices = new Misc();

                selectedMiscServices.setId(idKey.get(i));
                selectedMiscServices.setName(nameValue.get(i));
                selectedMiscServices.setMisc_type(typeValue.get(i));
                selectedMiscServices.setCost(priceValue.get(i));
                selectedMiscServices.setQuantity(idValueList.get(i));
                // In multi-tax mode the displayed tax comes from misc_tax_name and taxValue
                // becomes the tax id (below). In single-tax mode taxValue fills both fields.
                selectedMiscServices.setTax(isMultiTax ? miscTaxNameArray.get(i) : taxValue.get(i));
                if (isMultiTax) {
                    // Tax amount is rate × quantity × percent / 100. For example, price "10",
                    // quantity "3" and percent "5" give 1.5, stored unformatted as "1.5". Quantity
                    // must parse as an integer here.
                    double tax_amnt = Double.parseDouble(priceValue.get(i)) * (Integer.parseInt(idValueList.get(i))) * Double.parseDouble(miscTaxPerArray.get(i)) / 100;
                    selectedMiscServices.setTax_amount(String.valueOf(tax_amnt));
                }
                selectedMiscServices.setTaxId(taxValue.get(i));
                selectedMiscServices.setDescription(miscDescArray.get(i));
                addedDefinedServices.add(selectedMiscServices);
                setAddedList();
            }
        } else if (addlaborservice1 != null) {
            for (Misc choosedMiscServices : addlaborservice1) {
                Misc selectedMiscServices = new Misc();
                selectedMiscServices.setId(choosedMiscServices.getId());
                selectedMiscServices.setName(choosedMiscServices.getName());
                selectedMiscServices.setQuantity(choosedMiscServices.getQuantity());
                selectedMiscServices.setCost(choosedMiscServices.getCost());
                selectedMiscServices.setMisc_type(choosedMiscServices.getMisc_type());
                selectedMiscServices.setTax(choosedMiscServices.getTax());
                selectedMiscServices.setTaxId(choosedMiscServices.getTaxId());
                selectedMiscServices.setTax_amount(choosedMiscServices.getTax_amount());
                selectedMiscServices.setDescription(choosedMiscServices.getDescription());
                addedDefinedServices.add(selectedMiscServices);
                setAddedList();
            }
        }

        // Saved state replaces whatever the intent produced, so edits made before a recreation
        // such as rotation survive it.
        if (savedInstanceState != null && savedInstanceState.getSerializable("added") != null) {
            addedDefinedServices = (ArrayList<Misc>) savedInstanceState.getSerializable("added");
            setAddedList();
        }

        bar = findViewById(R.id.progress);


        findViewById(R.id.done).setVisibility(View.VISIBLE);
        findViewById(R.id.done).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                // addedDefinedServices is an ArrayList of Misc, passed as a Serializable extra for
                // the caller to read.
                i.putExtra("miscellaneous", addedDefinedServices);
                setResult(RESULT_OK, i);
                finish();
            }
        });

        lv2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The row position maps straight onto addedDefinedServices because setAddedList
                // builds the rows in list order.
                handleItemInAddedList(position);
            }
        });

        findViewById(R.id.add_misc).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The add dialog opens only after at least one type has been loaded, because its
                // validation compares against miscType.get(0).
                if (miscType != null && miscType.size() > 0)
                    addPart();
            }
        });

    }

    void makeToast(String toastText) {
        Toast.makeText(this, toastText, Toast.LENGTH_LONG).show();
    }

    /**
     * Opens the add dialog with a type spinner over miscType and a tax spinner whose source
     * depends on isMultiTax. A valid submission appends a new Misc with id "0" to
     * addedDefinedServices and redraws the list.
     */
    protected void addPart() {
        // get view
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(
                R.layout.add_miscellaneous, null);
        final EditText name = (EditText) view.findViewById(R.id.misc_name);
        final EditText cost = (EditText) view.findViewById(R.id.misc_cost);
        final EditText quantity = (EditText) view
                .findViewById(R.id.misc_quantity);
        final EditText etDescription = (EditText) view
                .findViewById(R.id.description);

        final Spinner mMiscTypeDropDown = view.findViewById(R.id.misc_type_drop_down);

        final Spinner mDropDown = view.findViewById(R.id.drop_down);

        final ArrayAdapter<String> mMiscTypeAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_text_item, miscType);

        mMiscTypeAdapter
                .setDropDownViewResource(R.layout.spinner_drop_down_item);

        mMiscTypeDropDown.setAdapter(mMiscTypeAdapter);

        ArrayAdapter mTaxAdapter;

        // Multi-tax mode wraps the live taxCodeItem list, so items loaded later appear after
        // notifyDataSetChanged. Otherwise the choices come from the tax_spinner string array.
        if (isMultiTax) {
            mTaxAdapter = new ArrayAdapter<>(mActivity, R.layout.spinner_text_item, taxCodeItem);
        } else {
            mTaxAdapter = ArrayAdapter.createFromResource(this, R.array.tax_spinner, R.layout.spinner_text_item);
        }

        mTaxAdapter
                .setDropDownViewResource(R.layout.spinner_drop_down_item);

        mDropDown.setAdapter(mTaxAdapter);
        // Stored so TaxCodeDropDown.onPostExecute can refresh this spinner if the tax codes arrive
        // while the dialog is open.
        taxAdapter = mTaxAdapter;

        // Only the cost field gets the listener, so only it is reformatted to two decimals.
        cost.setOnFocusChangeListener(this);

        builder.setView(view)

                .setPositiveButton("Submit",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                            }
                        })
                .setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();

                            }
                        });
        final AlertDialog dialog = builder.create();
        dialog.show();
        // The builder's positive listener is empty. Replacing the button's click listener after
        // show() stops the dialog from closing by itself, so a failed check leaves it open with a
        // toast and only a valid entry calls dismiss.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The name must have at least two characters. Cost and quantity need at
                        // least one.
                        if (name.getText().length() < 2) {
                            makeToast("Please enter the description.");
                            return;
                        }
                        if (cost.getText().length() < 1) {
                            makeToast("Please enter the cost.");
                            return;
                        }

                        if (quantity.getText().length() < 1) {
                            makeToast("Please enter the  quantity.");
                            return;
                        }

                        // Tax entries whose text starts with "Select" count as the unchosen
                        // placeholder, as does having no selection at all.
                        if (mDropDown.getSelectedItem() == null || mDropDown.getSelectedItem().toString().startsWith("Select")) {
                            makeToast("Please select tax.");
                            return;
                        }

                        // The first type in miscType counts as "nothing chosen".
                        if (mMiscTypeDropDown.getSelectedItem().toString().equals(miscType.get(0))) {
                            makeToast("Please select Misc Type.");
                            return;
                        }

                        String nameString = name.getText().toString().trim();
                        //check existing miscservrvice
                        for (Misc misc : addedDefinedServices) {
                            if (misc.getName().trim().equalsIgnoreCase(nameString)) {

                                Toast.makeText(ChooseMiscellaneous.this, "Miscservice already exists" + misc.getId() + "----" + nameString, Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        Misc newMisc = new Misc();

                        newMisc.setName(name.getText().toString());
                        newMisc.setCost(cost.getText().toString());
                        newMisc.setQuantity(quantity.getText().toString());
                        newMisc.setDescription(etDescription.getText().toString());
                        newMisc.setMisc_type(mMiscTypeDropDown.getSelectedItem().toString());
                        // In single-tax mode the stored value is taken from spinner_dropdown at
                        // the position selected in tax_spinner, so the two arrays must match index
                        // for index. Tax and TaxId end up equal. setAddedList shows "Taxable" only
                        // when this value is exactly "Tax".
                        newMisc.setTax(isMultiTax ? mDropDown.getSelectedItem().toString() : ChooseMiscellaneous.this.getResources().getStringArray(R.array.spinner_dropdown)[mDropDown.getSelectedItemPosition()]);
                        newMisc.setTaxId(isMultiTax ? mDropDown.getSelectedItem().toString() : ChooseMiscellaneous.this.getResources().getStringArray(R.array.spinner_dropdown)[mDropDown.getSelectedItemPosition()]);
                        // Id "0" marks an entry created on this screen rather than one passed in.
                        newMisc.setId("0");

                        if (isMultiTax) {
                            // Example: cost "20", quantity "2" and salestax "7.5" give 20 × 2 ×
                            // 7.5 / 100 = 3.0, stored as "3.00". The spinner position indexes
                            // taxCodeItem because the adapter wraps that list.
                            double tax = Double.parseDouble(taxCodeItem.get(mDropDown.getSelectedItemPosition()).getSaleTax());
                            double total = Double.parseDouble(newMisc.getCost()) * Integer.parseInt(newMisc.getQuantity()) * tax / 100;
                            newMisc.setTax_amount(String.format(Locale.US, "%.2f", total));
                            // Replaces the display text stored above with the server id of the
                            // chosen tax code.
                            newMisc.setTaxId(taxCodeItem.get(mDropDown.getSelectedItemPosition()).getId());
                        }


                        addedDefinedServices.add(newMisc);
                        setAddedList();
                        dialog.dismiss();
                    }
                });
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });
    }

    /**
     * Shows a two-item menu for the tapped row: choice 0 opens the edit dialog on that entry and
     * choice 1 removes it. pos is the row index captured when the menu opened.
     */
    void handleItemInAddedList(final int pos) {
        String menuItems[] = {"Edit Miscellaneous Service", "Delete"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                ChooseMiscellaneous.this, android.R.layout.select_dialog_item,
                menuItems);
        new AlertDialog.Builder(ChooseMiscellaneous.this)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                askProductQuantity(addedDefinedServices
                                        .get(pos));
                                break;
                            case 1:
                                // Removes by index and then rebuilds the adapter so the remaining
                                // rows keep matching list indices.
                                addedDefinedServices.remove(pos);
                                setAddedList();
                                break;
                            default:
                                break;
                        }
                    }
                }).create().show();
    }

    /**
     * Opens the edit dialog pre-filled from object, with the name locked. On submit it writes the
     * values back into the same Misc instance, so entries already in addedDefinedServices change
     * in place without being re-added.
     */
    void askProductQuantity(final Misc object) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.misc_edit, null);
        final EditText name = (EditText) view.findViewById(R.id.misc_name);
        final EditText input = (EditText) view.findViewById(R.id.quantity);
        final EditText inputcost = (EditText) view.findViewById(R.id.cost);
        final EditText etDescription = (EditText) view.findViewById(R.id.description);
        final Spinner mDropDown = (Spinner) view.findViewById(R.id.drop_down);
        final Spinner mMiscTypeDropDown = (Spinner) view.findViewById(R.id.misc_type_drop_down);
        ArrayAdapter mTaxAdapter;
        int selectedPosition = 0;

        // Preselects the tax code whose id equals the entry's TaxId. If none matches, position 0
        // stays selected.
        if (isMultiTax) {
            mTaxAdapter = new ArrayAdapter<>(mActivity, R.layout.spinner_text_item, taxCodeItem);

            for (int i = 0; i < taxCodeItem.size(); i++)
                if (TextUtils.equals(taxCodeItem.get(i).getId(), object.getTaxId()))
                    selectedPosition = i;
        } else {
            mTaxAdapter = ArrayAdapter.createFromResource(this, R.array.tax_spinner, R.layout.spinner_text_item);
            // A TaxId starting with "Tax" selects position 1, and anything else selects position
            // 0.
            if (object != null)
                selectedPosition = object.getTaxId().startsWith("Tax") ? 1 : 0;
        }

        mTaxAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        mDropDown.setAdapter(mTaxAdapter);
        taxAdapter = mTaxAdapter;
        // The selection is set after setAdapter, because a selection on a spinner without an
        // adapter has nothing to point at.
        mDropDown.setSelection(selectedPosition);

        final ArrayAdapter<String> mMiscTypeAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, miscType);

        mMiscTypeAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);

        mMiscTypeDropDown.setAdapter(mMiscTypeAdapter);

        name.setText(TextUtils.isEmpty(object.getName()) ? "" : object.getName());

        name.setEnabled(false);

        input.setText(TextUtils.isEmpty(object.getQuantity()) ? "" : object.getQuantity());
        inputcost.setText(TextUtils.isEmpty(object.getCost()) ? "" : object.getCost());
        etDescription.setText(TextUtils.isEmpty(object.getDescription()) ? "" : object.getDescription());

        // Selects the matching type name. If none matches, the placeholder at index 0 stays
        // selected and the submit check rejects it until the user picks a type.
        if (!TextUtils.isEmpty(object.getMisc_type())) {
            for (int i = 0; i < miscType.size(); i++) {
                if (miscType.get(i).equals(object.getMisc_type())) {
                    mMiscTypeDropDown.setSelection(i);

                }
            }
        }


        builder.setView(view)

                .setPositiveButton("Submit",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                            }
                        })
                .setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();

                            }
                        });
        final AlertDialog dialog = builder.create();
        dialog.show();
        // As in addPart, this listener replaces the default close so that failed checks keep the
        // dialog open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        if (input.getText().length() < 1) {
                            Toast.makeText(ChooseMiscellaneous.this,
                                    "Please enter the quantity", Toast.LENGTH_LONG)
                                    .show();
                            return;
                        }
                        if (inputcost.getText().length() < 1) {
                            Toast.makeText(ChooseMiscellaneous.this,
                                    "Please enter the cost", Toast.LENGTH_LONG)
                                    .show();
                            return;
                        }

                        if (etDescription.getText().length() < 1) {
                            Toast.makeText(ChooseMiscellaneous.this,
                                    "Please enter the description", Toast.LENGTH_LONG)
                                    .show();
                            return;
                        }
                        if (mMiscTypeDropDown.getSelectedItem().toString().equals(miscType.get(0))) {
                            makeToast("Please select Misc Type.");
                            return;
                        }

                        if (mDropDown.getSelectedItem() == null || mDropDown.getSelectedItem().toString().startsWith("Select")) {
                            Toast.makeText(ChooseMiscellaneous.this,
                                    "Please select tax", Toast.LENGTH_LONG)
                                    .show();
                            return;
                        }
                        // A non-empty stored quantity marks an entry that is already in the list,
                        // so it is updated in place. Otherwise it is added below unless another
                        // entry has the same id.
                        if (!TextUtils.isEmpty(object.getQuantity())) {
                            object.setQuantity(input.getText().toString());
                            object.setCost(inputcost.getText().toString());
                            object.setDescription(etDescription.getText().toString());
                            object.setMisc_type(mMiscTypeDropDown.getSelectedItem().toString());

                            object.setTax(isMultiTax ? mDropDown.getSelectedItem().toString() : ChooseMiscellaneous.this.getResources().getStringArray(R.array.spinner_dropdown)[mDropDown.getSelectedItemPosition()]);
                            object.setTaxId(isMultiTax ? mDropDown.getSelectedItem().toString() : ChooseMiscellaneous.this.getResources().getStringArray(R.array.spinner_dropdown)[mDropDown.getSelectedItemPosition()]);

                            if (isMultiTax) {
                                double tax = Double.parseDouble(taxCodeItem.get(mDropDown.getSelectedItemPosition()).getSaleTax());
                                // Same formula as in addPart. Here the cost is the one just
                                // written from the cost field.
                                double total = Double.parseDouble(object.getCost()) * Integer.parseInt(object.getQuantity()) * tax / 100;
                                object.setTax_amount(String.format(Locale.US, "%.2f", total));
                                object.setTaxId(taxCodeItem.get(mDropDown.getSelectedItemPosition()).getId());
                            }


                        } else {
                            for (Misc product : addedDefinedServices) {

                                // Matching is by id only. For example, any existing entry with id
                                // "0" blocks adding another object whose id is "0".
                                if (TextUtils.equals(product.getId(), object.getId())) {
                                    Toast.makeText(
                                            mActivity,
                                            "Miscservice already exists", Toast.LENGTH_LONG)
                                            .show();
                                    return;
                                }
                            }
                            // In this branch the cost field is not written back, so the tax amount
                            // below uses the object's existing cost.
                            object.setQuantity(input.getText().toString());
                            object.setDescription(etDescription.getText().toString());
                            object.setMisc_type(mMiscTypeDropDown.getSelectedItem().toString());

                            object.setTax(isMultiTax ? mDropDown.getSelectedItem().toString() : ChooseMiscellaneous.this.getResources().getStringArray(R.array.spinner_dropdown)[mDropDown.getSelectedItemPosition()]);
                            object.setTaxId(isMultiTax ? mDropDown.getSelectedItem().toString() :
                                    ChooseMiscellaneous.this.getResources().getStringArray(R.array.spinner_dropdown)[mDropDown.getSelectedItemPosition()]);

                            if (isMultiTax) {
                                double tax = Double.parseDouble(taxCodeItem.get(mDropDown.getSelectedItemPosition())
                                        .getSaleTax());

                                double total = Double.parseDouble(object.getCost())
                                        * Integer.parseInt(object.getQuantity()) * tax / 100;

                                object.setTax_amount(String.format(Locale.US, "%.2f", total));

                                object.setTaxId(taxCodeItem.get(mDropDown.getSelectedItemPosition()).getId());
                            }


                            addedDefinedServices.add(object);
                        }
                        // Redraws for both branches, since an in-place update changes the row text
                        // without changing the list itself.
                        setAddedList();
                        dialog.dismiss();
                    }
                });
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });
    }

    /**
     * Builds one summary string per entry and installs a new adapter each time. In multi-tax mode
     * an empty tax amount is set to "0" on the Misc itself, so the returned entry carries "0".
     */
    protected void setAddedList() {
        List<String> nameList = new ArrayList<>();
        for (Misc product : addedDefinedServices)
            if (isMultiTax) {

                if (TextUtils.isEmpty(product.getTax_amount()))
                    product.setTax_amount("0");
                nameList.add("Misc Name: " + product.getName() + " Misc Type: " + product.getMisc_type() + " Rate: " + product.getCost() + " Qty: " + product.getQuantity() + " Tax: " + product.getTax() + " Tax Amount: " + product.getTax_amount() + ", Description: " + product.getDescription());
            } else {
                // Single-tax rows show "Taxable" only when the tax value equals "Tax" exactly. Any
                // other value, null included, shows "Non-Taxable".
                nameList.add("Misc Name: " + product.getName() + ", Misc Type: " + product.getMisc_type() + ", Rate: " + product.getCost() + ", Qty: " + product.getQuantity()
                        + ", Tax: " + (TextUtils.equals(product.getTax(), "Tax") ? "Taxable" : "Non-Taxable") + ", Description: " + product.getDescription());

            }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, nameList);
        lv2.setAdapter(arrayAdapter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // onCreate restores only "added". The "list" entry is written but not read back there.
        outState.putSerializable("list", searchedDefinedServices);
        outState.putSerializable("added", addedDefinedServices);
        super.onSaveInstanceState(outState);
    }


    /**
     * Fetches the misc types. Each value of the response's "Miscellaneous" object is appended to
     * miscType in the order JSONObject iterates its keys. The appends happen from the background
     * thread, and onPostExecute does nothing.
     */
    public class ChoseMiscellaneousType extends AsyncTask<String, Void, Integer> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Integer doInBackground(String... args) {

            ServiceHandler jService = new ServiceHandler();
			/* Retrieve Data From Server Code Starts Here */
            String jSonR = jService.makeServiceCall(urlt, 1);
            // A null response leaves miscType untouched. A JSON error keeps any names appended
            // before it and prints the trace.
            if (jSonR != null) {
                try {
                    JSONObject jsonResponse = new JSONObject(jSonR);
                    JSONObject miscTypes = jsonResponse
                            .getJSONObject("Miscellaneous");

                    Iterator<String> iterator = miscTypes.keys();
                    while (iterator.hasNext()) {
                        String miscTypeName = miscTypes.getString(iterator.next());
                        miscType.add(miscTypeName);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {


        }
    }

    /**
     * Fires both when the field gains focus and when it loses it. Non-empty numeric text is
     * rewritten to two decimals with df, for example "7" becomes "7.00". Text that fails to parse
     * is left as typed and the exception is printed.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        EditText editText = (EditText) v;
        if (!editText.getText().toString().equals("")) {
            try {
                String cost = df.format(Double.parseDouble(editText.getText()
                        .toString())).toString();
                editText.setText(cost);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }


    public static final String DATA_URL = MyUtilities.url + "taxcodeList/";

    /**
     * Loads the tax codes for the organisation into taxCodeItem. Each code's label adds the rate
     * in brackets, so taxcode "T1" with salestax "5" becomes "T1(5)". The plain rate is kept
     * separately for the tax-amount math.
     */
    public class TaxCodeDropDown extends AsyncTask<String, Void, Integer> {
        /**
         * Items are collected here on the background thread and copied into taxCodeItem only in
         * onPostExecute, so the list the adapters wrap is changed on the UI thread.
         */
        private final List<TaxITem> loadedItems = new ArrayList<TaxITem>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(String... args) {

            ServiceHandler jService = new ServiceHandler();

            String jsonResp = jService.makeServiceCall(url, 1);
            // A null body or the literal "[]" leaves loadedItems empty, and onPostExecute then
            // adds nothing.
            if (jsonResp != null && !(jsonResp.equals("[]"))) {
                JSONArray jsonArray;
                try {
                    jsonArray = new JSONArray(jsonResp);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        TaxITem tax = new TaxITem();
                        JSONObject c = jsonArray.getJSONObject(i);
                        JSONObject object = c
                                .getJSONObject(TAG_TAX_DETAILS);

                        String id = object.getString(TAG_TAX_ID);
                        String taxCode = object.getString(TAG_TAX_CODE);
                        String salesTax = object.getString(TAG_SALES_TAX);

                        taxCode = taxCode + "(" + salesTax + ")";

                        tax.setId(id);
                        tax.setTaxCode(taxCode);
                        tax.setSaleTax(salesTax);
                        loadedItems.add(tax);
                    }

                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {
            // Adds to the list rather than replacing it. Because the multi-tax spinner adapters
            // wrap taxCodeItem, notifying the latest adapter is enough for its open spinner to
            // show the new codes.
            taxCodeItem.addAll(loadedItems);
            if (taxAdapter != null) {
                taxAdapter.notifyDataSetChanged();
            }
        }
    }

}
