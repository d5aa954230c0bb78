/*
 * Lets the user build the list of labor lines for a job and returns that list to the calling
 * screen when Done is pressed. Predefined services are loaded in the background by LoadList into
 * the top list. The chosen lines live in addedDefinedServices, which is seeded from the intent or
 * from saved state; every add, edit or delete changes that list and then calls setAddedList to
 * redraw the lower list. A preference picks between a simple taxable/non-taxable choice and a
 * multi-tax mode. In multi-tax mode, TaxCodeDropDown fetches tax codes and the tax amount is
 * computed as cost × quantity × rate / 100.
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
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.AdditionalServices;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.GetJobsListByType;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.TaxITem;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnFocusChangeListener so the price field of the add-labor dialog can reformat its own
 * text to two decimals when focus changes.
 */
public class ChooseAdditionalServices extends AppCompatActivity implements View.OnFocusChangeListener {
    ListView lv1, lv2;

    /**
     * searchedDefinedServices backs the top list lv1, addedDefinedServices backs the lower list
     * lv2 and is the returned result, and addlaborservice1 is the service list passed in through
     * the intent.
     */
    ArrayList<AdditionalServices> searchedDefinedServices, addedDefinedServices,addlaborservice1;
    ProgressBar bar;
    TextView emptyview;
    String error;
    SharedPreferences preferences;
    /**
     * Parallel lists read from the intent: index j in each of them describes the same labor line,
     * so every list used must be at least as long as idKey.
     */
    ArrayList<String> idKey, idValueList, nameValue, priceValue, taxvalue,labourDescArray,labourTaxNameArray,labourTaxPerArray;
    private static final String TAG_TAX_DETAILS = "Taxdetail";
    private static final String TAG_SALES_TAX = "salestax";
    private static final String TAG_TAX_CODE = "taxcode";
    private static final String TAG_TAX_ID = "id";
    /**
     * Completed in onCreate with the organization id and a trailing 0 or 1 for the multi-tax flag.
     */
    public static final String DATA_URL = MyUtilities.url + "taxcodeList/";
    /**
     * Filled only on the main thread by TaxCodeDropDown.onPostExecute; multi-tax spinner adapters
     * wrap this same list, so rows added later can appear after notifyDataSetChanged.
     */
    private List<TaxITem> taxCodeItem;
    private String url;
    private ChooseAdditionalServices mActivity;
    boolean isMultiTax=false;
    /**
     * Holds the adapter of the most recently opened dialog so that the tax-code load can refresh
     * it if the codes arrive while that dialog is open.
     */
    private ArrayAdapter taxAdapter;
    /**
     * US symbols force a dot separator whatever the device locale, so "12.5" becomes "12.50" and
     * still parses with Double.parseDouble later.
     */
    private static DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));

    void makeToast(String val) {
        Toast.makeText(this, val, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate and setContentView, so that the
        // inflated views pick it up.
        int theme = MyUtilities.getTheme(ChooseAdditionalServices.this);
        setTheme(theme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_addiional_services);
        mActivity = this;
        taxCodeItem = new ArrayList<>();

        searchedDefinedServices = new ArrayList<AdditionalServices>();
        addedDefinedServices = new ArrayList<AdditionalServices>();

        lv1 = (ListView) findViewById(R.id.listview);
        lv2 = (ListView) findViewById(R.id.list2);
        emptyview = (TextView) findViewById(R.id.empty_list_view);
        preferences = getSharedPreferences("pref", 0);
        // Multi-tax mode is on only when the stored value is exactly "1"; a missing preference
        // yields "" and so selects the simple taxable/non-taxable mode.
        isMultiTax=TextUtils.equals(preferences.getString("is_multi_tax_invoice_type",""),"1");
        String organizationId=preferences.getString(MyUtilities.PREF_ORGANISATION_ID,"");
        // For example, organization "42" in multi-tax mode gives DATA_URL + "42/1", and in simple
        // mode DATA_URL + "42/0".
        url = DATA_URL+organizationId+"/"+(!isMultiTax?"0":"1");
        TaxCodeDropDown taxCodeDropDown = new TaxCodeDropDown();
        // Started before any dialog can open, but it finishes asynchronously, so a dialog opened
        // early may show an empty tax spinner until the codes land.
        taxCodeDropDown.execute(new String[]{url});



        bar = (ProgressBar) findViewById(R.id.progress);
        findViewById(R.id.done).setVisibility(View.VISIBLE);
        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The whole chosen list, including edits and deletions, is handed back under the
                // key "searchedadditionalService".
                intent.putExtra("searchedadditionalService", addedDefinedServices);
                setResult(RESULT_OK, intent);
                ChooseAdditionalServices.this.finish();

            }
        });

        idKey=(ArrayList<String>)getIntent().getSerializableExtra("labour_id_key");
        idValueList=(ArrayList<String>)getIntent().getSerializableExtra("labour_id_value");
        nameValue=(ArrayList<String>)getIntent().getSerializableExtra("labour_name");
        priceValue=(ArrayList<String>)getIntent().getSerializableExtra("labour_price");
        taxvalue=(ArrayList<String>)getIntent().getSerializableExtra("labor_tax");
        labourDescArray=(ArrayList<String>)getIntent().getSerializableExtra("labor_desc");
        labourTaxNameArray=(ArrayList<String>)getIntent().getSerializableExtra("labor_tax_name");
        labourTaxPerArray=(ArrayList<String>)getIntent().getSerializableExtra("labor_tax_per");
        addlaborservice1=(ArrayList<AdditionalServices>)getIntent().getSerializableExtra("choselservicelist");
        // Whenever an incoming service list is present it is copied, whether or not idKey is also
        // present; the parallel arrays are only used when no list was passed.
        if(addlaborservice1!=null && idKey!=null) {
            for(AdditionalServices partItem :addlaborservice1 ) {
                // Each incoming item is rebuilt as a new object carrying id, name, quantity, cost,
                // tax label, tax id, description and tax amount.
                AdditionalServices addService = new AdditionalServices();
                addService.setId(partItem.getId());
                addService.setName(partItem.getName());
                addService.setQuantity(partItem.getQuantity());
                addService.setCost(partItem.getCost());
                addService.setLtax(partItem.getLtax());
                addService.setTaxId(partItem.getTaxId());
                addService.setDescription(partItem.getDescription());
                addService.setTax_amount(partItem.getTax_amount());
                addedDefinedServices.add(addService);
                setAddedList();
            }
        }
        else if(idKey!=null) {
            // Each j reads the same position from every parallel array; an array shorter than
            // idKey throws IndexOutOfBoundsException here.
            for (int j=0;j<idKey.size();j++) {
                AdditionalServices addedPart = new AdditionalServices();
                addedPart.setId(idKey.get(j));
                addedPart.setName(nameValue.get(j));
                addedPart.setCost(priceValue.get(j));
                addedPart.setQuantity(idValueList.get(j));
                // The tax label comes from the tax-name array in multi-tax mode and from taxvalue
                // otherwise, while the tax id below always comes from taxvalue.
                addedPart.setLtax((isMultiTax?labourTaxNameArray:taxvalue).get(j));
                if(isMultiTax){
                    // For example, price "10.00", quantity "3" and rate "5" give 10 × 3 × 5 / 100
                    // = 1.5, stored as "1.50". The quantity is parsed as an int, so "2.5" throws
                    // NumberFormatException.
                    double tax_amount= Double.parseDouble(priceValue.get(j))*Integer.parseInt(idValueList.get(j))*Double.parseDouble(labourTaxPerArray.get(j))/100;
                    addedPart.setTax_amount(String.format(Locale.US, "%.2f",tax_amount));
                }
                addedPart.setTaxId(taxvalue.get(j));
                addedPart.setDescription(labourDescArray.get(j));
                addedDefinedServices.add(addedPart);
                setAddedList();
            }
        }
        else if(addlaborservice1!=null){
            for(AdditionalServices partItem :addlaborservice1 ) {
                AdditionalServices addService = new AdditionalServices();
                addService.setId(partItem.getId());
                addService.setName(partItem.getName());
                addService.setQuantity(partItem.getQuantity());
                addService.setCost(partItem.getCost());
                addService.setLtax(partItem.getLtax());
                addService.setTaxId(partItem.getTaxId());
                addService.setTax_amount(partItem.getTax_amount());
                addService.setDescription(partItem.getDescription());
                addedDefinedServices.add(addService);
                setAddedList();
            }
        }

        // A saved "added" list replaces whatever the intent produced, so the user's edits survive
        // re-creation of the activity.
        if (savedInstanceState != null && savedInstanceState.getSerializable("added") != null) {
            addedDefinedServices = (ArrayList<AdditionalServices>) savedInstanceState.getSerializable("added");
            setAddedList();
        }

        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the details dialog on the searched object itself; askProductQuantity
                // appends it only if no chosen item already has the same id.
                askProductQuantity(searchedDefinedServices.get(position));
                String serviceId = searchedDefinedServices.get(position).getId();
                System.out.println("Searched Defined Service ID---------" + searchedDefinedServices.get(position).getId());

            }
        });

        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a chosen row offers to edit it in place or to delete it.
                handleItemInAddedList(position);

            }
        });

        findViewById(R.id.add_additional_services).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addPart();
            }
        });
        // The bundle is passed along so that LoadList can restore the searched list from saved
        // state instead of fetching it again.
        new LoadList(ChooseAdditionalServices.this, savedInstanceState).execute();
    }

    /**
     * Adds a free-form labor line that is not taken from the server list; the user types the name,
     * cost and quantity and picks a tax.
     */
    protected void addPart() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(ChooseAdditionalServices.this).inflate(R.layout.add_additional_services, null);
        final Spinner mDropDown = (Spinner) view.findViewById(R.id.drop_down);
        final EditText etPartName = (EditText) view.findViewById(R.id.additional_service_name);
        final EditText etPrice = (EditText) view.findViewById(R.id.additional_service_cost);
        final EditText etQuantity = (EditText) view.findViewById(R.id.additional_service_quantity);
        ArrayAdapter adapter = null;
        // Multi-tax mode lists the fetched tax codes; simple mode uses the fixed tax_spinner
        // resource.
        if(isMultiTax){
            adapter = new ArrayAdapter<>(mActivity, R.layout.spinner_text_item, taxCodeItem);
        }else{
            adapter = ArrayAdapter.createFromResource(ChooseAdditionalServices.this, R.array.tax_spinner,
                    R.layout.spinner_text_item);
        }
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        mDropDown.setAdapter(adapter);
        taxAdapter = adapter;
        // Only the price field registers the focus listener, so its text is reformatted to two
        // decimals when focus changes.
        etPrice.setOnFocusChangeListener(this);
        // An empty positive listener is still registered so that the dialog creates a Submit
        // button, which getButton can return only after show.
        builder.setView(view)
                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });


        final AlertDialog dialog = builder.create();
        dialog.show();


        // Replace the default handler so the dialog stays open when validation fails
        final Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order and each one shows a toast and returns, which keeps the
                // dialog open. The name needs at least two characters; cost and quantity need one
                // each.
                if (etPartName.getText().length() < 2) {
                    makeToast("Please enter the description of the labor ");
                    return;
                }
                if (etPrice.getText().length() < 1) {
                    makeToast("Please enter the cost of the labor .");
                    return;
                }
                if (etQuantity.getText().length() < 1) {
                    makeToast("Please enter the  labor quantity.");
                    return;
                }
                // A null selection or a placeholder entry whose text starts with "Select" counts
                // as no tax chosen.
                if (mDropDown.getSelectedItem() == null || mDropDown.getSelectedItem().toString().startsWith("Select")) {
                    makeToast("Please select tax.");
                    return;
                }
                String inventoryName = etPartName.getText().toString().trim();
                // Names are compared trimmed and case-insensitively, so " Wiring" clashes with an
                // existing "wiring".
                for (AdditionalServices inv : addedDefinedServices) {
                    if (inv.getName().trim().equalsIgnoreCase(inventoryName)) {
                        Toast.makeText(ChooseAdditionalServices.this, "Labor already exists" + inv.getId() + "----" + inventoryName, Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                AdditionalServices inv = new AdditionalServices();
                inv.setName(etPartName.getText().toString());
                inv.setCost(etPrice.getText().toString());
                inv.setQuantity(etQuantity.getText().toString());

                // In simple mode the stored label is read from spinner_dropdown at the position
                // selected in tax_spinner, so the two arrays have to line up index by index.
                inv.setLtax(isMultiTax ? mDropDown.getSelectedItem().toString() : getResources().getStringArray(R.array.spinner_dropdown)[mDropDown.getSelectedItemPosition()]);
                if (isMultiTax) {
                    // The spinner position indexes taxCodeItem directly because the multi-tax
                    // adapter wraps that same list.
                    double salesTax = Double.parseDouble(taxCodeItem.get(mDropDown.getSelectedItemPosition()).getSaleTax());
                    double tax_amount = Double.parseDouble(inv.getCost()) * Integer.parseInt(inv.getQuantity()) * salesTax / 100;
                    inv.setTax_amount(String.format(Locale.US, "%.2f", tax_amount));
                    inv.setTaxId(taxCodeItem.get(mDropDown.getSelectedItemPosition()).getId());
                }
                // Every manual entry gets id "0", so manual entries all share that id and are told
                // apart only by the name check above.
                inv.setId("0");
                addedDefinedServices.add(inv);
                setAddedList();
                dialog.dismiss();
            }
        });
        final Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * pos is captured when the menu opens. Deleting removes that index, shifts the later rows up,
     * and then redraws the list.
     */
    void handleItemInAddedList(final int pos) {
        String[] arr = new String[2];
        arr[0] = "Edit Labor";
        arr[1] = "Delete";
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, arr);
        new AlertDialog.Builder(this).setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                switch (position) {
                    case 0:
                        // The existing object is passed in and already has a quantity, so
                        // askProductQuantity overwrites it in place rather than appending a copy.
                        askProductQuantity(addedDefinedServices.get(pos));
                        break;
                    case 1:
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
     * Serves both adding a searched service and editing a chosen one. An item with an empty
     * quantity is treated as new: it gets the "Enter" title, goes through the duplicate check by
     * id, and is then appended. Otherwise its fields are overwritten in place.
     */
    void askProductQuantity(final AdditionalServices item) {
        View v = LayoutInflater.from(this).inflate(
                R.layout.part_edit, null);
        TextView titleView = (TextView) v.findViewById(R.id.tvTitle);
        EditText name = (EditText) v.findViewById(R.id.etName);
        final EditText quantity = (EditText) v.findViewById(R.id.quantity);
        final EditText cost = (EditText) v.findViewById(R.id.cost);
        final EditText description = (EditText) v.findViewById(R.id.description);
        final Spinner mEditDropDown=(Spinner)v.findViewById(R.id.drop_down);
        ArrayAdapter adapter=null;
        int selectItem=0;
        if(isMultiTax){
            adapter = new ArrayAdapter<>(mActivity, R.layout.spinner_text_item, taxCodeItem);
            // Preselects the tax code whose id matches the item's tax id; if several match, the
            // last one wins, and if none matches, position 0 stays selected.
            for(int i=0;i<taxCodeItem.size();i++){
                if(TextUtils.equals(taxCodeItem.get(i).getId(),item.getTaxId())){
                    selectItem=i;
                }
            }
        }else{
            adapter = ArrayAdapter.createFromResource(ChooseAdditionalServices.this, R.array.tax_spinner,
                    R.layout.spinner_text_item);
            if(item!=null){
                // Simple mode selects position 1 when the tax id equals "Tax" and position 0
                // otherwise, which relies on the order of entries in tax_spinner.
                selectItem=TextUtils.equals(item.getTaxId(),"Tax")?1:0;
            }
        }
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        mEditDropDown.setAdapter(adapter);
        taxAdapter = adapter;
        mEditDropDown.setSelection(selectItem);
        titleView.setText(TextUtils.isEmpty(item.getQuantity()) ? "Enter Labor Details" : "Edit Labor Details");
        name.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        // The name is shown read-only; only quantity, cost, description and tax can change here.
        name.setEnabled(false);
        quantity.setText(TextUtils.isEmpty(item.getQuantity()) ? "" : item.getQuantity());
        cost.setText(TextUtils.isEmpty(item.getCost()) ? "" : item.getCost());
        description.setText(!TextUtils.isEmpty(item.getDescription()) ? item.getDescription() : "");
        AlertDialog.Builder bob = new AlertDialog.Builder(this);
        bob.setView(v)
                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });


        final AlertDialog dialog = bob.create();
        dialog.show();


        final Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (quantity.getText().length() < 1) {
                    Toast.makeText(ChooseAdditionalServices.this, "Please enter the no. of labor", Toast.LENGTH_LONG).show();
                    return;
                }
                if (cost.getText().length() < 1) {
                    Toast.makeText(ChooseAdditionalServices.this, "Please enter the cost", Toast.LENGTH_LONG).show();
                    return;
                }
                if (mEditDropDown.getSelectedItem() == null || mEditDropDown.getSelectedItem().toString().startsWith("Select")) {
                    Toast.makeText(ChooseAdditionalServices.this, "Please select tax", Toast.LENGTH_LONG).show();
                    return;
                }
                // A non-empty quantity marks an item that is already in the chosen list, so its
                // fields are updated without being added again.
                if (!TextUtils.isEmpty(item.getQuantity())) {
                    item.setQuantity(quantity.getText().toString());
                    item.setCost(cost.getText().toString());
                    item.setDescription(description.getText().toString());
                    item.setLtax(isMultiTax ? mEditDropDown.getSelectedItem().toString() : getResources().getStringArray(R.array.spinner_dropdown)[mEditDropDown.getSelectedItemPosition()]);
                    // In simple mode the tax id is set to the same label as Ltax; in multi-tax
                    // mode it is overwritten a few lines below with the selected code's id.
                    item.setTaxId(isMultiTax ? mEditDropDown.getSelectedItem().toString() : getResources().getStringArray(R.array.spinner_dropdown)[mEditDropDown.getSelectedItemPosition()]);
                    if (isMultiTax) {
                        double salesTax = Double.parseDouble(taxCodeItem.get(mEditDropDown.getSelectedItemPosition()).getSaleTax());
                        // For example, cost "20", quantity "2" and rate "7.5" give (20 × 2 × 7.5)
                        // / 100 = 3.0, stored as "3.00".
                        double tax_amount = (Double.parseDouble(item.getCost()) * Integer.parseInt(item.getQuantity())*salesTax)/100;
                        item.setTax_amount(String.format(Locale.US, "%.2f",tax_amount));
                        item.setTaxId(taxCodeItem.get(mEditDropDown.getSelectedItemPosition()).getId());
                    }
                } else {
                    // Blocks choosing a server service whose id is already in the chosen list.
                    for (AdditionalServices inv : addedDefinedServices) {
                        if (TextUtils.equals(inv.getId(), item.getId())) {
                            Toast.makeText(ChooseAdditionalServices.this, "Labor already exists", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    item.setQuantity(quantity.getText().toString());
                    item.setCost(cost.getText().toString());
                    item.setDescription(description.getText().toString());
                    item.setLtax(isMultiTax ? mEditDropDown.getSelectedItem().toString() : getResources().getStringArray(R.array.spinner_dropdown)[mEditDropDown.getSelectedItemPosition()]);
                    item.setTaxId(isMultiTax ? mEditDropDown.getSelectedItem().toString() : getResources().getStringArray(R.array.spinner_dropdown)[mEditDropDown.getSelectedItemPosition()]);
                    if (isMultiTax) {
                        double salesTax = Double.parseDouble(taxCodeItem.get(mEditDropDown.getSelectedItemPosition()).getSaleTax());
                        double tax_amount = (Double.parseDouble(item.getCost()) * Integer.parseInt(item.getQuantity())*salesTax)/100;
                        item.setTax_amount(String.format(Locale.US, "%.2f",tax_amount));
                        item.setTaxId(taxCodeItem.get(mEditDropDown.getSelectedItemPosition()).getId());
                    }
                    // The very object taken from searchedDefinedServices is appended, so both
                    // lists share it. Because its quantity is now set, tapping that searched row
                    // again takes the edit branch instead of the duplicate check.
                    addedDefinedServices.add(item);
                }
                setAddedList();
                dialog.dismiss();
            }
        });
        final Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Rebuilds the lower list's adapter from scratch on every call. In multi-tax mode it also
     * writes "0" into any empty tax amount, which changes the item itself.
     */
    protected void setAddedList() {


        ArrayList<String> arr = new ArrayList<String>();
        for (AdditionalServices service : addedDefinedServices) {
            if(isMultiTax) {
                if(TextUtils.isEmpty(service.getTax_amount())){
                    service.setTax_amount("0");
                }
                arr.add("Name: " + service.getName() + ", Qty: " + service.getQuantity() + ", Unit Price: " + service.getCost() + ", Tax: " + service.getLtax() + ", Tax Amount: " + service.getTax_amount() + ", Description: " + service.getDescription());
            }
            else{
                // Simple mode shows "Taxable" only when Ltax is exactly "Tax"; any other value,
                // including null, shows "Non-Taxable".
                arr.add("Name: " + service.getName() + ", Qty: " + service.getQuantity() + ", Unit Price: " + service.getCost() + ", Tax: " + (TextUtils.equals(service.getLtax(), "Tax") ? "Taxable" : "Non-Taxable") + ", Description: " + service.getDescription());
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, arr);
        lv2.setAdapter(adapter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Both lists are stored; onCreate reads "added" back and LoadList reads "list" back.
        outState.putSerializable("list", searchedDefinedServices);
        outState.putSerializable("added", addedDefinedServices);
        super.onSaveInstanceState(outState);

    }


    /**
     * Loads the predefined services on a background thread, shows a progress bar meanwhile, and
     * then fills lv1 or shows a message in the empty view.
     */
    class LoadList extends AsyncTask<Integer, Void, Boolean> {
        GetJobsListByType jobsListByType;
        ChooseAdditionalServices activity;
        String searchQuery;
        Bundle savedInstanceState;

        public LoadList(ChooseAdditionalServices activity, Bundle bundle) {
            this.activity = activity;
            this.savedInstanceState = bundle;
        }

        @Override
        protected void onPreExecute() {
            lv1.setVisibility(View.GONE);
            bar.setVisibility(View.VISIBLE);
            emptyview.setVisibility(View.GONE);
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Integer... params) {

            // Restoring from the bundle makes no network call, and the result is true only for a
            // non-empty list. onSaveInstanceState puts no "error" key, so error is read back as
            // null here.
            if (savedInstanceState != null) {
                searchedDefinedServices = (ArrayList) savedInstanceState.getSerializable("list");
                error = savedInstanceState.getString("error");
                return searchedDefinedServices == null || searchedDefinedServices.size() == 0 ? false : true;

            } else if (ChooseAdditionalServices.this != null) {
                if (ChooseAdditionalServices.this.getIntent() == null)
                    return false;
                jobsListByType = new GetJobsListByType();

                // Cleared first so that a repeated run replaces the list instead of appending a
                // second copy of it.
                searchedDefinedServices.clear();

                String url = MyUtilities.url + "addserviceslist/" + MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID, activity);
                System.out.println("Sam url=" + url);
                List<AdditionalServices> list = jobsListByType.getAdditionalService(url);
                if (list != null)
                    searchedDefinedServices.addAll(list);
                // A null or empty list both count as no results.
                return list == null || list.size() == 0 ? false : true;
            } else
                return false;

        }

        @Override
        protected void onPostExecute(Boolean result) {

            lv1.setVisibility(View.VISIBLE);
            bar.setVisibility(View.GONE);
            // On the fetch path the error comes from the loader; on the restore path it keeps the
            // value read from the bundle.
            if (savedInstanceState == null) {
                error = jobsListByType.getError();
            }

            // A null error starts another LoadList with no bundle, which fetches from the server.
            // The names are drawn only when an error value is set and at least one service exists.
            if (error == null) {
                new LoadList(activity, null).execute();
            } else if (activity != null && searchedDefinedServices != null && searchedDefinedServices.size() >= 1) {


                ArrayList<String> arr = new ArrayList<String>();
                for (AdditionalServices list : searchedDefinedServices) {
                    {
                        arr.add(list.getName());
                    }
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, arr);
                lv1.setAdapter(adapter);
                emptyview.setVisibility(View.GONE);
                String from = getIntent().getStringExtra("from");
                if (from != null && from.equals("hs")) {
                    lv1.setVisibility(View.VISIBLE);
                    bar.setVisibility(View.GONE);
                }


            } else {

                emptyview.setVisibility(View.GONE);

                // The value "1" shows the generic error text; any other value shows "Service not
                // found.".
                if (error.equals("1")) {
                    emptyview.setText("An error has occured. Please try again");

                } else {
                    emptyview.setText("Service not found.");

                }
                emptyview.setVisibility(View.VISIBLE);
                lv1.setVisibility(View.GONE);


            }
            super.onPostExecute(result);
        }

    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The cast relies on only EditText views registering this listener, which here is just the
        // price field.
        EditText textView = (EditText) view;
        try {
            // For example, "7" becomes "7.00". Text that does not parse as a number is left
            // unchanged, because the exception is caught. This runs both when the field gains
            // focus and when it loses it.
            if (!textView.getText().toString().equals(""))
                textView.setText(df.format(Double.parseDouble(textView.getText().toString())).toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads the tax codes for the organization and adds them to taxCodeItem once the download
     * finishes.
     */
    public class TaxCodeDropDown extends AsyncTask<String, Void, Integer> {
        private final List<TaxITem> loadedItems = new ArrayList<TaxITem>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(String... arg0) {

            ServiceHandler sh = new ServiceHandler();

            // Uses the activity's url field rather than the argument passed to execute; onCreate
            // passes that same value.
            String jsonStr = sh.makeServiceCall(url, 1);
            // A null response or a literal empty array leaves no codes, so the multi-tax spinner
            // stays empty.
            if (jsonStr != null && !jsonStr.equals("[]")) {
                try {
                    JSONArray jsonarray = new JSONArray(jsonStr);
                    for (int inc = 0; inc < jsonarray.length(); inc++) {
                        TaxITem items = new TaxITem();
                        JSONObject obj = jsonarray.getJSONObject(inc);
                        JSONObject reader1 = obj.getJSONObject(TAG_TAX_DETAILS);
                        String id = reader1.getString(TAG_TAX_ID);
                        String taxCode = reader1.getString(TAG_TAX_CODE);
                        String saleTax = reader1.getString(TAG_SALES_TAX);
                        // The display text joins the code and its rate, so code "GST" with rate
                        // "5" is shown as "GST(5)", while the bare rate is kept for the tax
                        // arithmetic.
                        String taxCodeSaleTax = taxCode + "(" + saleTax + ")";
                        items.setId(id);
                        items.setTaxCode(taxCodeSaleTax);
                        items.setSaleTax(saleTax);
                        // A JSONException ends the loop early, but the items parsed before it stay
                        // in loadedItems and are still published.
                        loadedItems.add(items);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // The result value is not used by onPostExecute.
            return null;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            // Appending on the main thread keeps taxCodeItem from being changed while an adapter
            // reads it; only the last-created spinner adapter is notified.
            taxCodeItem.addAll(loadedItems);
            if (taxAdapter != null) {
                taxAdapter.notifyDataSetChanged();
            }
        }
    }
}
