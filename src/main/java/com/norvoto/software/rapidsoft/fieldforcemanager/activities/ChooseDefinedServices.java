/*
 * Lets the user build a list of defined services, each with quantity, unit price, description and
 * tax, and returns that list as the activity result when Done is pressed. The list starts from
 * entries passed in the launching Intent. Services are added from a server search, which fills the
 * upper list, or typed in by hand through addPart. Both paths, and edits made from the lower list,
 * go through dialogs that validate input and write into addedDefinedServices, after which
 * setAddedList redraws the lower list. A preference switches between a plain taxable/non-taxable
 * mode and a multi-tax mode, where TaxCodeDropDown loads tax codes into taxCodeItem and the
 * dialogs compute a tax amount for each line. Both lists survive recreation through
 * onSaveInstanceState.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.Activity;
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
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.DefinedService;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.GetJobsListByType;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.TaxITem;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnFocusChangeListener only so the cost field of the add dialog can reformat its own
 * text; see onFocusChange.
 */
public class ChooseDefinedServices extends AppCompatActivity implements OnFocusChangeListener {
    ProgressBar bar;
    ListView lv1, lv2;
    TextView emptyview;
    String error;
    /**
     * Results of the latest search, shown by name in lv1. LoadList clears and refills it, and its
     * objects are handed directly to askProductQuantity.
     */
    ArrayList<DefinedService> searchedDefinedServices;
    /**
     * Services chosen so far; the lower list and the Done result are both built from this list. An
     * entry can be the very object held in searchedDefinedServices.
     */
    ArrayList<DefinedService> addedDefinedServices;
/**
 * Services passed under "choseservicelist"; when present they are used instead of the parallel
 * per-field Intent lists.
 */
ArrayList<DefinedService> addservice1;
    SharedPreferences preferences;
    /**
     * onCreate appends the organisation id and 0 or 1 for the multi-tax flag to build the tax-code
     * request.
     */
    public static final String DATA_URL = MyUtilities.url + "taxcodeList/";
    private static final String TAG_TAX_DETAILS = "Taxdetail";
    private static final String TAG_TAX_ID = "id";
    private static final String TAG_TAX_CODE = "taxcode";
    private static final String TAG_SALES_TAX = "salestax";
    /**
     * US symbols keep the decimal separator a dot in every locale, so the formatted text still
     * parses with Double.parseDouble.
     */
    private static DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
    ChooseDefinedServices mActivity;
    boolean isMultiTax = false;
    /**
     * Adapter of the tax spinner in the most recently opened dialog, so TaxCodeDropDown can
     * refresh it if tax codes arrive after that dialog is open.
     */
    private ArrayAdapter taxAdapter;
    /**
     * These lists come from the Intent in parallel: index i in each one describes the same
     * service, so every list read in onCreate must be at least as long as idKey.
     */
    ArrayList<String> idKey;
    ArrayList<String> idValueList;
    ArrayList<String> nameValue;
    ArrayList<String> priceValue;
    ArrayList<String> serviceTax;
    ArrayList<String> serviceDescArray;
    ArrayList<String> serviceTaxNameArray;
    ArrayList<String> serviceTaxPerArray;
    /**
     * Shared with the multi-tax spinner adapters. It starts empty and is filled on the UI thread
     * by TaxCodeDropDown, so a dialog opened before the load finishes shows no tax codes until
     * then.
     */
    private List<TaxITem> taxCodeItem;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// The theme has to be set before super.onCreate and setContentView so the inflated views
    	// pick it up.
    	setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(R.layout.choose_defined_services);
        searchedDefinedServices = new ArrayList<DefinedService>();
        addedDefinedServices = new ArrayList<DefinedService>();
        lv1 = (ListView) findViewById(R.id.listview);
        lv2 = (ListView) findViewById(R.id.list2);
        emptyview = (TextView) findViewById(R.id.empty_list_view);
        taxCodeItem = new ArrayList();
        //multi tax invoice
        preferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        // Multi-tax mode is on only when the stored value is exactly "1"; a missing preference
        // gives "", which means single-tax mode.
        isMultiTax = TextUtils.equals(preferences.getString("is_multi_tax_invoice_type", ""), "1");
        String orgnizationId = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");
        int addInvoiceParam = isMultiTax ? 1 : 0;
        // For example, organisation id "17" with multi-tax on gives DATA_URL + "17/1".
        url = DATA_URL + orgnizationId + "/" + addInvoiceParam;
        // Runs asynchronously, so the tax codes are not ready yet while the rest of onCreate runs.
        new TaxCodeDropDown().execute(url);

        idKey = (ArrayList<String>) getIntent().getSerializableExtra("service_id_key");
        idValueList = (ArrayList<String>) getIntent().getSerializableExtra("service_id_value");
        nameValue = (ArrayList<String>) getIntent().getSerializableExtra("service_name");
        priceValue = (ArrayList<String>) getIntent().getSerializableExtra("service_price");
        serviceTax = (ArrayList<String>) getIntent().getSerializableExtra("service_tax");
        serviceDescArray= (ArrayList<String>) getIntent().getSerializableExtra("service_desc");
        serviceTaxNameArray= (ArrayList<String>) getIntent().getSerializableExtra("service_tax_name");
        serviceTaxPerArray= (ArrayList<String>) getIntent().getSerializableExtra("service_tax_per");
addservice1= (ArrayList<DefinedService>) getIntent().getSerializableExtra("choseservicelist");
// Seeding order: a passed DefinedService list wins. Otherwise the parallel lists keyed by idKey
// are used. With neither, the added list starts empty.
if (addservice1!=null){
// Both branches copy the same fields into fresh objects, so the idKey check does not change the
// result here.
if(idKey!=null) {
	for (DefinedService def1 : addservice1) {
		DefinedService def = new DefinedService();
		def.setId(def1.getId());
		def.setName(def1.getName());
		def.setQuantity(def1.getQuantity());
		def.setCost(def1.getCost());
		def.setSerach_serviceTaxcode(def1.getSerach_serviceTaxcode());
		def.setServiceTaxable(def1.getServiceTaxable());
		def.setTax_amount(def1.getTax_amount());
		def.setDescription(def1.getDescription());
		addedDefinedServices.add(def);
		setAddedList();
	}
}else {
       for (DefinedService def1 : addservice1) {
		DefinedService def = new DefinedService();
		def.setId(def1.getId());
		def.setName(def1.getName());
		def.setQuantity(def1.getQuantity());
		def.setCost(def1.getCost());
		def.setSerach_serviceTaxcode(def1.getSerach_serviceTaxcode());
		def.setServiceTaxable(def1.getServiceTaxable());
		def.setTax_amount(def1.getTax_amount());
		def.setDescription(def1.getDescription());
		addedDefinedServices.add(def);
		setAddedList();

	}
}
	} else if(idKey!=null) {
 if (idKey!=null){
   	// Quantities go through Integer.parseInt and prices and tax percentages through
   	// Double.parseDouble, so non-numeric Intent values throw here.
   	for (int i=0; i< idKey.size(); i++){
           DefinedService def = new DefinedService();
           def.setId(idKey.get(i));
   		def.setName(nameValue.get(i));
   		def.setCost(priceValue.get(i));
   		def.setQuantity(idValueList.get(i));
   		// serviceTaxNameArray and serviceTaxPerArray are read only in multi-tax mode.
   		if (isMultiTax){
   			def.setServiceTaxable(serviceTaxNameArray.get(i));
           // Tax amount is price × quantity × percent / 100, rounded to two decimals; for example
           // 12.50 × 3 × 8 / 100 gives "3.00".
           def.setTax_amount(String.format(Locale.US, "%.2f",Double.parseDouble(priceValue.get(i))*Integer.parseInt(idValueList.get(i))*Double.parseDouble(serviceTaxPerArray.get(i))/100));
       }else
           def.setServiceTaxable(serviceTax.get(i));
           // This line and the next run in both modes, because the else above covers only the
           // single statement before them.
           def.setSerach_serviceTaxcode(serviceTax.get(i));
           def.setDescription(serviceDescArray.get(i));
           addedDefinedServices.add(def);
           setAddedList();
       }
   }
  }else if(addservice1!=null) {
	for (DefinedService def1 : addservice1) {
		DefinedService def = new DefinedService();
		def.setId(def1.getId());
		def.setName(def1.getName());
		def.setQuantity(def1.getQuantity());
		def.setCost(def1.getCost());
		def.setSerach_serviceTaxcode(def1.getSerach_serviceTaxcode());
		def.setServiceTaxable(def1.getServiceTaxable());
		def.setTax_amount(def1.getTax_amount());
		def.setDescription(def1.getDescription());
		addedDefinedServices.add(def);
		setAddedList();

     }
}

        // Comes after seeding so that a restored list, with the user's edits, replaces the one
        // rebuilt from the Intent.
        if (savedInstanceState != null && savedInstanceState.getSerializable("added") != null) {
            addedDefinedServices = (ArrayList<DefinedService>) savedInstanceState.getSerializable("added");
            setAddedList();
        }
        bar = (ProgressBar) findViewById(R.id.progress);
        findViewById(R.id.done).setVisibility(View.VISIBLE);
        findViewById(R.id.done).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i = new Intent();
                // The caller reads the chosen services back under this key.
                i.putExtra("searchedDefinedService", addedDefinedServices);
                setResult(Activity.RESULT_OK, i);
                finish();
            }
        });
        final BootstrapEditText text = (BootstrapEditText) findViewById(R.id.search);
        findViewById(R.id.serach_button).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Queries shorter than two characters are rejected before any connectivity check
                // or request.
                if (text.length() < 2) {
                    Toast.makeText(ChooseDefinedServices.this, "Please enter at least two character", Toast.LENGTH_LONG)
                            .show();
                } else if (MyUtilities.isOnline(ChooseDefinedServices.this)) {
                    // Passing savedInstanceState lets the first search after recreation reuse the
                    // saved "list" instead of querying the server.
                    new LoadList(ChooseDefinedServices.this, savedInstanceState, text.getText().toString()).execute();
                } else {
                    Toast.makeText(ChooseDefinedServices.this, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
                }
            }
        });
        lv1.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(android.widget.AdapterView<?> view, View v, int pos, long l) {

                // The search result itself, not a copy, is passed. Once added it has a quantity,
                // so tapping the same result again edits the added entry instead of adding
                // another.
                askProductQuantity(searchedDefinedServices.get(pos));
                String serviceId = searchedDefinedServices.get(pos).getId();
                System.out.println("Searched Defined Service ID---------" + searchedDefinedServices.get(pos).getId());
            }
        });
        lv2.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> view, View v, int pos, long l) {
                // The position is captured now, and the chosen action later applies to the entry
                // at that index.
                handleItemInAddedList(pos);
            }
        });
        findViewById(R.id.add_defined_services).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                addPart();
            }
        });

    }
    void makeToast(String str) {
    	Toast.makeText(this, str, Toast.LENGTH_LONG).show();
    }
    /**
     * Builds a dialog for a service that is not in the search results. On a valid submit it
     * appends a new DefinedService with id "0".
     */
    protected void addPart() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View view = inflater.inflate(R.layout.adddefinedservice, null);
        Spinner mDropDown = (Spinner) view.findViewById(R.id.drop_down);
        final EditText name = (EditText) view.findViewById(R.id.product_name);
        final EditText cost = (EditText) view.findViewById(R.id.product_cost);
        final EditText quantity = (EditText) view.findViewById(R.id.product_quantity);

        
        ArrayAdapter mArrrayAdapter;
        // Multi-tax mode lists the loaded TaxITem objects. Otherwise a fixed resource array is
        // used, and its positions must line up with R.array.spinner_dropdown below.
        if (isMultiTax) {
        	mArrrayAdapter = new ArrayAdapter<TaxITem>(mActivity, R.layout.spinner_text_item, taxCodeItem);
        } else {
        	mArrrayAdapter = ArrayAdapter.createFromResource(this, R.array.tax_spinner, R.layout.spinner_text_item);
        }
    	mArrrayAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        mDropDown.setAdapter(mArrrayAdapter);
        // Stored so a late tax-code load can refresh this spinner.
        taxAdapter = mArrrayAdapter;
        // Formats the cost to two decimals as focus moves in or out of the field.
        cost.setOnFocusChangeListener(this);
        // The empty listener only creates the button. Its real handler is attached after show() so
        // that failed validation keeps the dialog open.
        builder.setView(view).setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        final AlertDialog dialog = builder.create();

        dialog.show();

        // getButton returns a button only after show(). Replacing its listener overrides the
        // default dismiss-on-click.
        Button theButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        theButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (name.getText().length() < 2) {
                    makeToast("Please enter the description of the Defined Service ");
                } else if (cost.getText().length() < 1) {
                    makeToast("Please enter the cost of the Defined Service.");

                } else if (quantity.getText().length() < 1) {
                    makeToast("Please enter the Defined Service quantity.");

                } else if (mDropDown.getSelectedItem() == null || mDropDown.getSelectedItem().toString().startsWith("Select")) {
                	makeToast("Please select tax.");

                } else {
                    String serviceName = name.getText().toString().trim();
                    // Duplicates are detected by trimmed name, ignoring case, so " Repair" matches
                    // an existing "repair".
                    for (DefinedService item : addedDefinedServices) {

                        if (item.getName().trim().equalsIgnoreCase(serviceName)) {

                            Toast.makeText(ChooseDefinedServices.this, "Service already exists", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    DefinedService def = new DefinedService();
                    def.setName(name.getText().toString());
                    def.setCost(cost.getText().toString());
                    def.setQuantity(quantity.getText().toString());
                    // In single-tax mode the stored value comes from spinner_dropdown at the same
                    // position as the shown tax_spinner entry.
                    def.setServiceTaxable(isMultiTax ? mDropDown.getSelectedItem().toString() : getResources().getStringArray(R.array.spinner_dropdown)[mDropDown.getSelectedItemPosition()]);
                    def.setSerach_serviceTaxcode(isMultiTax ? mDropDown.getSelectedItem().toString() : getResources().getStringArray(R.array.spinner_dropdown)[mDropDown.getSelectedItemPosition()]);
                    def.setId("0");
                    // Example: cost 20, quantity 2, rate 10 gives "4.00". The tax code is then
                    // replaced by the chosen TaxITem id, which is the value askProductQuantity
                    // later matches.
                    if (isMultiTax) {
                        double taxRate = Double.parseDouble(taxCodeItem.get(mDropDown.getSelectedItemPosition()).getSaleTax());
                        // Integer.parseInt means the quantity must be a whole number here.
                        double totalTaxAmount = Double.parseDouble(def.getCost()) * Integer.parseInt(def.getQuantity()) * taxRate / 100;
                        def.setTax_amount(String.format(Locale.US, "%.2f", totalTaxAmount));
                        def.setSerach_serviceTaxcode(taxCodeItem.get(mDropDown.getSelectedItemPosition()).getId());
                    }

                    addedDefinedServices.add(def);
                    setAddedList();
                    dialog.dismiss();

                }

            }
        });

        theButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        theButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Offers Edit or Delete for one entry of the added list.
     */
    void handleItemInAddedList(final int pos) {
        String[] items = {"Edit Service", "Delete"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item,
                items);
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setAdapter(adapter,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0://edit
                                // Passes the list's own object, so saving the edit changes the
                                // entry in place.
                                askProductQuantity(addedDefinedServices.get(pos));
                                break;
                            case 1://delete
                                // Removes by index and redraws the lower list.
                                addedDefinedServices.remove(pos);
                                setAddedList();
                                break;
                        }
                    }
                });
        builder.create().show();
    }

    /**
     * Shared by search results (no quantity yet) and added entries (quantity set). An empty
     * quantity marks a new entry, which is checked for duplicates and appended; otherwise the
     * entry is updated in place.
     */
    void askProductQuantity(DefinedService def) {
        View view = LayoutInflater.from(this).inflate(R.layout.part_edit, null);
        TextView title = (TextView) view.findViewById(R.id.tvTitle);
        EditText itemName = (EditText) view.findViewById(R.id.etName);
        EditText inputcost = (EditText) view.findViewById(R.id.cost);
        EditText input = (EditText) view.findViewById(R.id.quantity);
        EditText etDescription = (EditText) view.findViewById(R.id.description);
        Spinner mEditDropDown = (Spinner) view.findViewById(R.id.drop_down);

        ArrayAdapter mEditArrrayAdapter;
        int defaultSelection = 0;
        if (isMultiTax) {
        	mEditArrrayAdapter = new ArrayAdapter<TaxITem>(mActivity, R.layout.spinner_text_item, taxCodeItem);
        	// Selects the last tax code whose id equals the service's stored code. With no match
        	// the first entry stays selected.
        	for (int i = 0; i < taxCodeItem.size(); i++) {
            	if (TextUtils.equals(taxCodeItem.get(i).getId(), def.getSerach_serviceTaxcode())) {
                	defaultSelection = i;
            	}
        	}
        } else {
        	mEditArrrayAdapter = ArrayAdapter.createFromResource(this, R.array.tax_spinner, R.layout.spinner_text_item);
        	if (def != null) {
        		// Stored codes starting with "Tax" select position 1; anything else selects
        		// position 0.
        		defaultSelection = def.getSerach_serviceTaxcode().startsWith("Tax") ? 1 : 0;
        		}
        }
    	mEditArrrayAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        mEditDropDown.setAdapter(mEditArrrayAdapter);
        taxAdapter = mEditArrrayAdapter;
        mEditDropDown.setSelection(defaultSelection);
     
        
        // The title, like the submit logic below, uses an empty quantity to tell a new entry from
        // one being edited.
        title.setText(TextUtils.isEmpty(def.getQuantity()) ? "Enter Service Details" : "Edit Service Details");
        // The name cannot be changed here; only quantity, cost, description and tax are edited.
        itemName.setEnabled(false);
        itemName.setText(TextUtils.isEmpty(def.getName()) ? "" : def.getName());
        input.setText(TextUtils.isEmpty(def.getQuantity()) ? "" : def.getQuantity());
        inputcost.setText(TextUtils.isEmpty(def.getCost()) ? "" : def.getCost());
        etDescription.setText(TextUtils.isEmpty(def.getDescription()) ? "" : def.getDescription());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view).setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        final AlertDialog dialog = builder.create();

        dialog.show();

        Button theButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // Replaced after show() for the same reason as in addPart: the dialog closes only after
        // validation passes.
        theButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (input.getText().length() < 1) {
                    Toast.makeText(ChooseDefinedServices.this, "Please enter the No. Of Units", Toast.LENGTH_LONG)
                            .show();
                } else if (inputcost.getText().length() < 1) {
                    Toast.makeText(ChooseDefinedServices.this, "Please enter the cost", Toast.LENGTH_LONG)
                            .show();
                } else if (mEditDropDown.getSelectedItem() == null || mEditDropDown.getSelectedItem().toString().startsWith("Select")) {
                    Toast.makeText(ChooseDefinedServices.this, "Please select tax", Toast.LENGTH_LONG)
                            .show();
                } else {
                    if (TextUtils.isEmpty(def.getQuantity())) {//new
                        // For new entries duplicates are detected by id; TextUtils.equals treats
                        // two null ids as equal.
                        for (DefinedService item : addedDefinedServices) {
                            if (TextUtils.equals(item.getId(), def.getId())) {
                                Toast.makeText(mActivity, "Service already exists", Toast.LENGTH_LONG).show();
                                return;
                            }

                        }
                        def.setQuantity(input.getText().toString());
                        def.setCost(inputcost.getText().toString());
                        def.setDescription(etDescription.getText().toString());
                        // In multi-tax mode the spinner's display text is stored as the taxable
                        // label, and the code is replaced by the TaxITem id just below.
                        def.setServiceTaxable(isMultiTax ? mEditDropDown.getSelectedItem().toString() : getResources().getStringArray(R.array.spinner_dropdown)[mEditDropDown.getSelectedItemPosition()]);
                        def.setSerach_serviceTaxcode(isMultiTax ? mEditDropDown.getSelectedItem().toString() : getResources().getStringArray(R.array.spinner_dropdown)[mEditDropDown.getSelectedItemPosition()]);

                        if (isMultiTax) {
                            double taxRate = Double.parseDouble(taxCodeItem.get(mEditDropDown.getSelectedItemPosition()).getSaleTax());
                            double totalTaxAmount = Double.parseDouble(def.getCost()) * Integer.parseInt(def.getQuantity()) * taxRate / 100;
                            def.setTax_amount(String.format(Locale.US, "%.2f", totalTaxAmount));
                            def.setSerach_serviceTaxcode(taxCodeItem.get(mEditDropDown.getSelectedItemPosition()).getId());
                        }
                        // The object itself is appended, so it stays shared with
                        // searchedDefinedServices.
                        addedDefinedServices.add(def);
                    } else {//existing def
                        def.setQuantity(input.getText().toString());
                        def.setCost(inputcost.getText().toString());
                        def.setDescription(etDescription.getText().toString());
                        def.setServiceTaxable(isMultiTax ? mEditDropDown.getSelectedItem().toString() : getResources().getStringArray(R.array.spinner_dropdown)[mEditDropDown.getSelectedItemPosition()]);
                        def.setSerach_serviceTaxcode(isMultiTax ? mEditDropDown.getSelectedItem().toString() : getResources().getStringArray(R.array.spinner_dropdown)[mEditDropDown.getSelectedItemPosition()]);
                        if (isMultiTax) {
                            double taxRate = Double.parseDouble(taxCodeItem.get(mEditDropDown.getSelectedItemPosition()).getSaleTax());
                            double totalTaxAmount = Double.parseDouble(def.getCost()) * Integer.parseInt(def.getQuantity()) * taxRate / 100;
                            def.setTax_amount(String.format(Locale.US, "%.2f", totalTaxAmount));
                            def.setSerach_serviceTaxcode(taxCodeItem.get(mEditDropDown.getSelectedItemPosition()).getId());

                        }
                    }
                    setAddedList();
                    dialog.dismiss();
                }
            }
        });

        theButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        theButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Rebuilds the lower list's adapter from addedDefinedServices; every add, edit or delete calls
     * it afterwards.
     */
    protected void setAddedList() {
        List<String> serviceItems = new ArrayList<String>();
        for (DefinedService item : addedDefinedServices) {
            if (isMultiTax) {
                // Fills an empty tax amount with "0" on the item itself, so this also changes the
                // data later returned by Done.
                if (TextUtils.isEmpty(item.getTax_amount())) item.setTax_amount("0");
                serviceItems.add("Name: " + item.getName() + ", Qty: " + item.getQuantity() + ", Unit Price: " + item.getCost() + ", Tax: " + item.getServiceTaxable() + ", Tax Amount: " + item.getTax_amount() + ", Description: " + item.getDescription());
            } else {
                // In single-tax mode only a stored value of exactly "Tax" is shown as Taxable.
                serviceItems.add("Name: " + item.getName() + ", Qty: " + item.getQuantity() + ", Unit Price: " + item.getCost() + ", Tax: " + (TextUtils.equals(item.getServiceTaxable(), "Tax") ? "Taxable" : "Non-Taxable") + ", Description: " + item.getDescription());
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                serviceItems);
        lv2.setAdapter(adapter);
    }

    /**
     * Runs one service search. With a saved Bundle it restores the previous results instead of
     * calling the server.
     */
    class LoadList extends AsyncTask<Integer, Void, Boolean> {
        ChooseDefinedServices activity;
        Bundle bundle;
        String searchQuery;
        GetJobsListByType jobsListByType;

        public LoadList(ChooseDefinedServices a, Bundle b, String c) {
            activity = a;
            bundle = b;
            this.searchQuery = c;
        }

        @Override
        protected void onPreExecute() {

            lv1.setVisibility(View.GONE);
            bar.setVisibility(View.VISIBLE);
            emptyview.setVisibility(View.GONE);
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Integer... param) {

            // Restores the saved results and error. The saved "list" may be null, and then false
            // is returned.
            if (bundle != null) {
                searchedDefinedServices = (ArrayList<DefinedService>) bundle.getSerializable("list");
                error = bundle.getString("error");

                return searchedDefinedServices == null || searchedDefinedServices.size() == 0 ? false : true;
            }
            if (ChooseDefinedServices.this == null) {
                return false;
            }
            if (ChooseDefinedServices.this.getIntent() == null) {
                return false;
            }
            jobsListByType = new GetJobsListByType();
            // Clears the shared result list off the UI thread before new results are added.
            searchedDefinedServices.clear();
            String url = null;
            try {


                // The query is percent-encoded with UTF-16. If encoding throws, url stays null and
                // that null is passed on.
                url = MyUtilities.url + "definedserviceslist/" + MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID, activity) + "/" + URLEncoder.encode(searchQuery, "UTF-16");
            } catch (UnsupportedEncodingException e) {

                e.printStackTrace();
            }
            System.out.println("Dana url=" + url);

            ArrayList<DefinedService> searchedList = jobsListByType.getDefinedService(url);

            if (searchedList != null) {
                searchedDefinedServices.addAll(searchedList);
            }
            // Returns true only when at least one service came back.
            return searchedList == null || searchedList.size() == 0 ? false : true;
        }

        @Override
        protected void onPostExecute(Boolean val) {
            lv1.setVisibility(View.VISIBLE);
            bar.setVisibility(View.GONE);
            // When restored from a Bundle, error keeps the saved value; otherwise it comes from
            // the request.
            if (bundle == null) error = jobsListByType.getError();
            // A null error starts another load without a Bundle, which queries the server, and
            // skips the display below.
            if (error == null) {
                new LoadList(activity, null, searchQuery).execute();

                return;
            }
            // With at least one result, lv1 shows the service names in the order returned.
            if (activity != null && searchedDefinedServices != null && searchedDefinedServices.size() >= 1) {

                List<String> titles = new ArrayList<String>();
                for (DefinedService s : searchedDefinedServices) {
                    titles.add((s.getName()));
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
                        titles);
                lv1.setAdapter(adapter);

                emptyview.setVisibility(View.GONE);
                String partOf = getIntent().getStringExtra("from");
                if (partOf != null && partOf.equals("hs")) {
                    lv1.setVisibility(View.VISIBLE);
                    bar.setVisibility(View.GONE);
                }
            } else {
                emptyview.setVisibility(View.GONE);
                // An error value of "1" shows a failure message; any other value means no matching
                // service.
                if (error.equals("1")) emptyview.setText("An error has occured. Please try again");
                else
                    emptyview.setText("Service not found.");
                emptyview.setVisibility(View.VISIBLE);
                lv1.setVisibility(View.GONE);
            }
            super.onPostExecute(val);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // "list" is read back by LoadList when it gets this Bundle, and "added" is read back by
        // onCreate.
        outState.putSerializable("list", searchedDefinedServices);
        outState.putSerializable("added", addedDefinedServices);
        super.onSaveInstanceState(outState);
    }

    /**
     * Loads the organisation's tax codes for the multi-tax spinner. It parses them off the UI
     * thread and publishes them in onPostExecute.
     */
    public class TaxCodeDropDown extends AsyncTask<String, Void, Integer> {
        private final List<TaxITem> loadedItems = new ArrayList<TaxITem>();

        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Integer doInBackground(String... params) {


            ServiceHandler sh = new ServiceHandler();
            // Uses the url field built in onCreate.
            String jsonStr = sh.makeServiceCall(url, 1);


            // A null response or an empty JSON array leaves loadedItems empty.
            if (jsonStr != null && !jsonStr.equals("[]")) {
                if (jsonStr != null) {
                    try {
                        // Each array element must hold a "Taxdetail" object with id, taxcode and
                        // salestax strings.
                        JSONArray jsonArray = new JSONArray(jsonStr);

                        for (int i = 0; i < jsonArray.length(); i++) {
                            TaxITem item = new TaxITem();
                            JSONObject jsonObj = jsonArray.getJSONObject(i);
                            JSONObject taxDetailsObj = jsonObj.getJSONObject(TAG_TAX_DETAILS);

                            String id = taxDetailsObj.getString(TAG_TAX_ID);
                            String taxCode = taxDetailsObj.getString(TAG_TAX_CODE);
                            String salesTax = taxDetailsObj.getString(TAG_SALES_TAX);
                            // The shown label puts the rate in brackets; for example taxcode "GST"
                            // with salestax "5" gives "GST(5)".
                            String taxCodeDetails = taxCode + "(" + salesTax + ")";

                            item.setId(id);
                            item.setTaxCode(taxCodeDetails);
                            item.setSaleTax(salesTax);

                            loadedItems.add(item);
                        }
                    } catch (final JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // The result is not used; onPostExecute reads loadedItems instead.
            return null;
        }

        protected void onPostExecute(Integer size) {
            // Appends on the UI thread to the list that the spinner adapters hold, then refreshes
            // the current dialog's spinner if one was opened.
            taxCodeItem.addAll(loadedItems);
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
                double f = Double.parseDouble(et.getText().toString());
                et.setText(df.format(f).toString());// set the new value into the EditText
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
}
