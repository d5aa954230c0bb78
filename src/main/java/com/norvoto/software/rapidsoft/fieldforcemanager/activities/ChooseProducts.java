/*
 * Lets the user build a list of products with quantities and hands it back to the calling screen.
 * onCreate seeds the list (addedProducts) from intent extras, and saved state replaces it after a
 * restart. It then grows through picks from server search results, where LoadList fills
 * searchedProducts and askProductQuantity moves a pick across, or through the manual-entry dialog
 * in addPart. Each change to addedProducts is followed by setAddedList, which rebuilds the lower
 * list view. The Done button returns addedProducts under the key "searchedProducts" with RESULT_OK
 * and finishes the activity.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.GetJobsListByType;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Products;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class ChooseProducts extends AppCompatActivity implements View.OnFocusChangeListener {
	ProgressBar bar;
	ArrayList<Products> searchedProducts;
	/**
	 * Products chosen so far. This is the list shown in lv2, saved across restarts and returned on
	 * Done.
	 */
	ArrayList<Products> addedProducts;
	/**
	 * Incoming list from the "choseproductlist" extra. Its items are copied field by field into
	 * addedProducts rather than shared.
	 */
	ArrayList<Products> addedProducts1;
	TextView emptyview;
	ListView lv1, lv2;
	Products products = null;
	String error;
	/**
	 * Always formats with two decimals and a dot separator, whatever the device locale. For
	 * example, "12.5" becomes "12.50" and "3" becomes "3.00".
	 */
	private static DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
	/**
	 * Parallel lists from the intent. Index j of idList, nameValue, priceValue and idValueList
	 * together describe one product, and idValueList gives its quantity.
	 */
	ArrayList<String> idValueList,priceValue,idList,nameValue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		int theme = MyUtilities.getTheme(this);
		setTheme(theme);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choose_products);
		searchedProducts = new ArrayList<Products>();
		addedProducts = new ArrayList<Products>();
		addedProducts1 = new ArrayList<Products>();
		lv1 = (ListView) findViewById(R.id.listview);
		lv2 = (ListView) findViewById(R.id.list2);
		emptyview = (TextView) findViewById(R.id.empty_list_view);
		idList = (ArrayList<String>)getIntent().getSerializableExtra("product_id");
		idValueList = (ArrayList<String>)getIntent().getSerializableExtra("productid_value");
		nameValue = (ArrayList<String>)getIntent().getSerializableExtra("product_namevalue");
		priceValue = (ArrayList<String> )getIntent().getSerializableExtra("product_price");
		addedProducts1 = (ArrayList<Products>)getIntent().getSerializableExtra("choseproductlist");
		// When both a product list and id lists arrive, the product list is used and the id lists
		// are ignored.
		if (addedProducts1 != null && idList!= null) {
			// Only name, id, cost and quantity are copied. Other fields of the incoming items,
			// such as the taxable value, are not carried over.
			for(Products products:addedProducts1){
				this.products = new Products();
				this.products.setName(products.getName());
				this.products.setId(products.getId());
				this.products.setCost(products.getCost());
				this.products.setQuantity(products.getQuantity());
				addedProducts.add(this.products);
				setAddedList();
			}
			System.out.println(addedProducts);

		}else if(idList !=null){
			// Each index of idList must also exist in nameValue, priceValue and idValueList, and
			// all three must be non-null whenever idList is.
			for(int j=0;j<idList.size();j++){
				this.products = new Products();
				String product_Id = idList.get(j);
				String product_Name = nameValue.get(j);
				String product_cost = priceValue.get(j);
				String product_quality = idValueList.get(j);
				this.products.setId(product_Id);
				this.products.setName(product_Name);
				System.out.println("Product Name:"+nameValue.get(j));
				this.products.setCost(product_cost);
				this.products.setQuantity(product_quality);
				addedProducts.add(this.products);
				setAddedList();
			}
		}else if(addedProducts1 !=null){
			for(Products products:addedProducts1){
				this.products = new Products();
				this.products.setName(products.getName());
				this.products.setId(products.getId());
				this.products.setCost(products.getCost());
				this.products.setQuantity(products.getQuantity());
				addedProducts.add(this.products);
				setAddedList();
			}
		}
		
		// Restored state replaces whatever the intent extras produced, so additions and edits made
		// before a rotation survive it.
		if (savedInstanceState != null && savedInstanceState.getSerializable("addedProducts") != null) {
			addedProducts = (ArrayList<Products>) savedInstanceState.getSerializable("addedProducts");
			setAddedList();
		}
		bar = (ProgressBar) findViewById(R.id.progress);

		findViewById(R.id.done).setVisibility(View.VISIBLE);
		findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.putExtra("searchedProducts", addedProducts);
				ChooseProducts.this.setResult(Activity.RESULT_OK, i);
				ChooseProducts.this.finish();
			}
		});
		final BootstrapEditText text = (BootstrapEditText) findViewById(R.id.search);
		findViewById(R.id.serach_button).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Fewer than two characters in the search box shows a toast and sends no request.
				if (text.length() < 2) {
					Toast.makeText(ChooseProducts.this, "Please enter at least two character", Toast.LENGTH_LONG).show();
				} else {
					// The saved state bundle is passed to LoadList so a recreated activity can
					// show the earlier results without a network call.
					if (MyUtilities.isOnline(ChooseProducts.this))
						new LoadList(ChooseProducts.this, savedInstanceState, text.getText().toString()).execute();
					else
						Toast.makeText(ChooseProducts.this, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
				}
			}
		});
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
				// A null quantity tells askProductQuantity that this is a new pick from
				// searchedProducts at this position, not an edit.
				askProductQuantity(pos, null,null);
				searchedProducts.get(pos).getId();
				System.out.println("Searched Products ID---------"+searchedProducts.get(pos).getId());
			}
		});

		lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
				handleItemInAddedList(pos);
			}
		});

		findViewById(R.id.add_product).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				addPart();
			}
		});
	}

	void makeToast(String s) {
		Toast.makeText(this, s, Toast.LENGTH_LONG).show();
	}

	/**
	 * Runs a product search off the UI thread. With a bundle it reloads the saved result list;
	 * otherwise it asks the server. Either way it fills searchedProducts, which both the result
	 * list and the quantity dialog index into.
	 */
	class LoadList extends AsyncTask<Integer, Void, Boolean> {

		ChooseProducts activity;
		Bundle bundle;
		String searchQuery;
		GetJobsListByType jobsListByType;

		public LoadList(ChooseProducts activity, Bundle bundle, String q) {
			super();
			this.activity = activity;
			this.bundle = bundle;
			this.searchQuery = q;
		}

		@Override
		protected void onPreExecute() {
			lv1.setVisibility(View.GONE);
			bar.setVisibility(View.VISIBLE);
			emptyview.setVisibility(View.GONE);

			super.onPreExecute();
		}

		@Override
		protected Boolean doInBackground(Integer... paramas) {
			// Restored path: the list and error come from what onSaveInstanceState stored, and no
			// request is made. Returns true only when the list has at least one entry.
			if (bundle != null) {
				searchedProducts = (ArrayList<Products>) bundle.getSerializable("list");
				error = bundle.getString("error");
				return searchedProducts == null || searchedProducts.size() == 0 ? false : true;
			}

			if (activity == null)
				return false;

			if (getIntent() == null)
				return false;

			jobsListByType = new GetJobsListByType();

			// Cleared in place rather than replaced, so the activity keeps using the same list
			// object.
			searchedProducts.clear();
			String url = null;

			try {
				// The URL is the base url + "productslist/" + the organisation id from preferences
				// + "/" + the encoded query text.
				url = MyUtilities.url + "productslist/" + MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID, activity) + "/" + URLEncoder.encode(searchQuery, "UTF-16");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			System.out.println("product url=" + url);
			ArrayList<Products> list = jobsListByType.getProducts(url);

			if (list != null)
				searchedProducts.addAll(list);

			// True only for a non-null, non-empty result. A null result from getProducts leaves
			// searchedProducts empty.
			return list == null || list.size() == 0 ? false : true;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			lv1.setVisibility(View.VISIBLE);
			bar.setVisibility(View.GONE);

			// On the restored path the error read from the bundle is kept. Otherwise the error
			// comes from the request just made.
			if (bundle == null)
				error = jobsListByType.getError();

			if (error == null)
				new LoadList(activity, null, searchQuery).execute();
			else {
				if (activity == null || searchedProducts == null || searchedProducts.size() < 1) {
					emptyview.setVisibility(View.GONE);

					// Only an empty result reaches here. Error "1" shows the generic failure text;
					// any other non-null error value shows the not-found text.
					if (error.equals("1"))
						emptyview.setText("An error has occured. Please try again");
					else
						emptyview.setText("Products not found.");

					emptyview.setVisibility(View.VISIBLE);
					lv1.setVisibility(View.GONE);
				} else {
					ArrayList<String> names = new ArrayList<String>();
					// Names are added in list order, so a tap at position pos in lv1 maps to
					// searchedProducts.get(pos).
					for (Products product : searchedProducts)
						names.add(product.getName());

					ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, names);
					lv1.setAdapter(adapter);
					emptyview.setVisibility(View.GONE);
					String intent = getIntent().getStringExtra("from");
					if ((intent != null) && (intent.equals("hs"))) {
						lv1.setVisibility(View.VISIBLE);
						bar.setVisibility(View.GONE);
					}
				}

			}

			super.onPostExecute(result);
		}

	}

	/**
	 * Builds a product that was not found by search. The checks run in order: a description of at
	 * least two characters, a non-empty cost, a non-empty quantity, then a tax choice. Only the
	 * first failing check is reported.
	 */
	protected void addPart() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View view = LayoutInflater.from(this).inflate(R.layout.add_product, null);
		final Spinner mDropDown = (Spinner) view.findViewById(R.id.drop_down);
		final EditText name = (EditText) view.findViewById(R.id.product_name);
		final EditText cost = (EditText) view.findViewById(R.id.product_cost);
		final EditText quantity = (EditText) view.findViewById(R.id.product_quantity);

		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.spinner_dropdown, R.layout.spinner_text_item);
		adapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
		mDropDown.setAdapter(adapter);

		// The activity's onFocusChange reformats the cost to two decimals whenever focus moves
		// into or out of this field.
		cost.setOnFocusChangeListener(ChooseProducts.this);
		builder.setView(view).setPositiveButton("Add", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (name.getText().length() < 2) {
					makeToast("Please enter the description of the product");
				} else if (cost.getText().length() < 1) {
					makeToast("Please enter the cost of the product.");
				} else if (quantity.getText().length() < 1) {
					makeToast("Please enter the product quantity.");
				} else if (mDropDown.getSelectedItem().toString().startsWith("Select")) {
					makeToast("Please select tax.");
				} else {
					products = new Products();
					products.setName(name.getText().toString());
					products.setCost(cost.getText().toString());
					products.setQuantity(quantity.getText().toString());
					products.setProduct_taxable(mDropDown.getSelectedItem().toString());
					// Every manually entered product gets id "0". The duplicate check in
					// askProductQuantity compares search picks against this value too.
					products.setId("0");
					addedProducts.add(products);
					setAddedList();
				}
			}
		}).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		builder.create().show();
	}

	/**
	 * Offers edit or delete for the item at pos in addedProducts. Edit reopens the quantity dialog
	 * pre-filled with the current quantity, which sends it down the edit path.
	 */
	void handleItemInAddedList(final int pos) {

		String[] items = new String[] { "Edit Product", "Delete" };
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(ChooseProducts.this, android.R.layout.select_dialog_item, items);
		AlertDialog.Builder builder = new AlertDialog.Builder(ChooseProducts.this);

		builder.setAdapter(adapter, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				switch (which) {
					case 0:
						askProductQuantity(pos, addedProducts.get(pos).getQuantity(),addedProducts.get(pos).getProduct_taxable());
						break;
					case 1:
						// Removing an item shifts later items down one position. The list view is
						// rebuilt right after, so its positions match addedProducts again.
						addedProducts.remove(pos);
						setAddedList();
						break;
				}
			}
		}).create().show();

	}

	/**
	 * The quantity argument selects between two cases. Null means pos indexes searchedProducts and
	 * a new item is appended. Non-null means pos indexes addedProducts and only that item's
	 * quantity is replaced.
	 */
	void askProductQuantity(final int pos, final String quantity,String taxable) {
		final EditText input = new EditText(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		// Accepts whole numbers with an optional minus sign. No range check is made on the value.
		input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
		input.setSingleLine(true);
		input.setMaxEms(5);
		input.setLayoutParams(params);

		if (quantity != null)
			input.setText(quantity);

		String positiveTitle = quantity == null ? "Add" : "Edit";

		AlertDialog alert = new AlertDialog.Builder(this).setView(input).setTitle("Enter Quantity").setPositiveButton(positiveTitle, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// An empty entry shows a toast and leaves the list unchanged.
				if (input.getText().length() < 1)
					Toast.makeText(ChooseProducts.this, "Please enter the quantity", Toast.LENGTH_LONG).show();
				else {
					if (quantity != null) {
						/** edit product */
						addedProducts.get(pos).setQuantity(input.getText().toString());
					} else {/** new product */

						String proId = searchedProducts.get(pos).getId();
						// A pick whose id already appears in addedProducts is rejected, so each
						// searched product can be added once.
						for (Products products : addedProducts) {
							if (products.getId().equals(proId)) {
								Toast.makeText(ChooseProducts.this, "Product already exists"+products.getId()+"----"+proId, Toast.LENGTH_LONG).show();
								return;
							}
						}
						// The search result object itself is added, not a copy, so the quantity
						// set here also appears on the entry in searchedProducts.
						Products products = searchedProducts.get(pos);

						products.setQuantity(input.getText().toString());
						addedProducts.add(products);
					}
					setAddedList();
				}
			}
		}).setNegativeButton("Cancel", null).setCancelable(false).create();

		alert.show();
	}

	/**
	 * Rebuilds the whole lv2 adapter from addedProducts, one line per item, for example "Name:
	 * Pipe Qty: 3".
	 */
	protected void setAddedList() {
		ArrayList<String> a = new ArrayList<String>();
		for (Products pro : addedProducts) {
			a.add("Name: " + pro.getName() + " Qty: " + pro.getQuantity());
		}

		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(ChooseProducts.this, android.R.layout.simple_list_item_1, a);
		lv2.setAdapter(adapter2);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// After the activity is recreated, LoadList reads "list" back and onCreate reads
		// "addedProducts".
		outState.putSerializable("list", searchedProducts);
		outState.putSerializable("addedProducts", addedProducts);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onFocusChange(View view, boolean f) {
		// This listener is registered only on the cost field in addPart, so the view is always
		// that EditText. Empty text is left alone. Text that does not parse as a number stays as
		// typed after the exception is printed.
		EditText tv = (EditText) view;
		if (!tv.getText().toString().equals(""))
			try {
				tv.setText(df.format(Double.parseDouble(tv.getText().toString())).toString());
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}

	}
}
