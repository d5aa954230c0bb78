/*
 * Lets the user build a list of payments, each a Misc with an id, name and cost, and hands it back
 * to the starting activity. onCreate seeds the shared addedPayment list from intent extras, or
 * from saved state if any. The add button opens addPart's dialog, and tapping a row opens a menu
 * that leads to askProductQuantity for editing or to removal. Every change is followed by
 * setAddedList, which rebuilds the visible rows from addedPayment. The done button returns the
 * list as the activity result.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Misc;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class AddPayment extends AppCompatActivity implements View.OnFocusChangeListener {
	ProgressBar bar;
	TextView emptyview;
	private ListView mListView;
	/**
	 * Parallel lists from the caller: index i of each describes one payment, so they must be
	 * equally long.
	 */
	private ArrayList<String> mPaymentId,
			mPaymentPrice, mPaymentDescription;
	/**
	 * addedPayment is the working list that the screen shows and the result returns;
	 * searchedPayment is only saved and read, never filled here.
	 */
	private ArrayList<Misc> searchedPayment, addedPayment;
	String error;
	private ArrayList<Misc> PaymentsListnew1;
	/**
	 * Locale.US fixes '.' as the decimal separator whatever the device locale is, so "5" is
	 * reformatted as "5.00".
	 */
	private static DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(MyUtilities.getTheme(this));
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choose_payment);
		searchedPayment = new ArrayList<Misc>();
		addedPayment = new ArrayList<Misc>();
		mListView = (ListView) findViewById(R.id.list2);
		emptyview = (TextView) findViewById(R.id.empty_list_view);
		bar = (ProgressBar) findViewById(R.id.progress);
		findViewById(R.id.done).setVisibility(View.VISIBLE);
		mPaymentId = (ArrayList<String>) getIntent().getSerializableExtra(
				"paymentid");
		mPaymentDescription = (ArrayList<String>) getIntent()
				.getSerializableExtra("payment_name");
		mPaymentPrice = (ArrayList<String>) getIntent().getSerializableExtra(
				"payment_price");
		PaymentsListnew1 = (ArrayList<Misc>) getIntent().getSerializableExtra(

				"PaymentsListnew");

		// When both extras are present the Misc list wins and the parallel string lists are
		// ignored; each entry is copied into a new Misc rather than reused.
		if (PaymentsListnew1 != null && mPaymentId != null) {
			for (Misc s : PaymentsListnew1) {
				Misc p = new Misc();
				p.setId(s.getId());
				p.setName(s.getName());
				p.setCost(s.getCost());
				addedPayment.add(p);
				setAddedList();
			}
		} else if (mPaymentId != null) {

			for (int i = 0; i < mPaymentId.size(); i++) {
				Misc p = new Misc();
				p.setId(mPaymentId.get(i));
				p.setName(mPaymentDescription.get(i));
				p.setCost(mPaymentPrice.get(i));
				addedPayment.add(p);
				// The adapter is rebuilt on every pass, so after the loop the view shows every
				// seeded payment.
				setAddedList();
			}
		} else if (PaymentsListnew1 != null) {
			for (Misc s : PaymentsListnew1) {
				Misc p = new Misc();
				p.setId(s.getId());
				p.setName(s.getName());
				p.setCost(s.getCost());

				addedPayment.add(p);
				setAddedList();
			}
		}
		// A saved list replaces whatever the intent extras produced, so edits made before a
		// configuration change survive it.
		if (savedInstanceState != null && savedInstanceState.getSerializable("added") != null) {
			addedPayment = (ArrayList<Misc>) savedInstanceState.getSerializable("added");
			setAddedList();
		}

		findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent receiptdetails = new Intent();
				receiptdetails
						.putExtra("mPayment",
								addedPayment);
				// The boolean flag lets the receiver tell this result apart from other results
				// that carry a "mPayment" extra.
				receiptdetails.putExtra("addedPayment", true);
				setResult(RESULT_OK, receiptdetails);
				finish();
			}
		});

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

				handleItemInAddedList(position);

			}
		});

		findViewById(R.id.add_misc).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				addPart();
			}
		});

	}

	void makeToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}

	/**
	 * Shows a dialog for a new payment, which is appended with id "0" once both fields pass
	 * validation.
	 */
	protected void addPart() {


		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		View dialogview = LayoutInflater.from(this).inflate(
				R.layout.add_payments, null);
		TextView titleTv = (TextView) dialogview.findViewById(R.id.tvTitle);

		final EditText pyamentDesc = (EditText) dialogview
				.findViewById(R.id.payment_description);
		final EditText price = (EditText) dialogview.findViewById(R.id.price);
		// The price field alone gets the focus listener, so only this dialog reformats the amount.
		price.setOnFocusChangeListener(this);
		titleTv.setText("Enter Payment Details");

		alertDialog
				.setView(dialogview)
				.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) { }
				})
				.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
		final AlertDialog dialog = alertDialog.create();
		dialog.show();
		// Dialog buttons exist only after show(). Replacing the positive button's click listener
		// stops the automatic dismiss, so a failed check leaves the dialog open with the user's
		// input.
		Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
							// Descriptions need at least two characters here but only one when
							// editing.
							if (pyamentDesc.getText().length() < 2) {
								makeToast("Please enter the description of the payment");
								return;
							}

							if (price.getText().length() < 1) {
								makeToast("Please enter the payment amount.");
								return;
							}

							Misc p = new Misc();

							p.setName(pyamentDesc.getText().toString());
							p.setCost(price.getText().toString());
							p.setId("0");

							addedPayment.add(p);
							setAddedList();
							dialog.dismiss();
			}
		});
		Button b2 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
		b2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
	}

	/**
	 * Offers edit or delete for the tapped row; pos is the row index and matches the index in
	 * addedPayment because setAddedList builds the rows in list order.
	 */
	void handleItemInAddedList(final int pos) {

		String[] langArray = {"Edit Payment", "Delete"};

		ArrayAdapter<String> langAdapter = new ArrayAdapter<String>(this,
				android.R.layout.select_dialog_item, langArray);

		new AlertDialog.Builder(this)
				.setAdapter(langAdapter,new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if(which==0){
							askProductQuantity(pos,addedPayment.get(pos).getName(),addedPayment.get(pos).getCost(),addedPayment.get(pos).getDescription());

						}
						else if (which==1){
							System.out.println("Position"+pos);
							// The first row can never be deleted, even if the user added it
							// through addPart.
							if(pos==0) {
								Toast.makeText(getApplicationContext(), "You can't delete predefined payment", Toast.LENGTH_LONG).show();
							}else {
								addedPayment.remove(pos);
								setAddedList();
							}
						}
					}
				}).create()
				.show();
	}

	/**
	 * Opens the payment dialog pre-filled with name and price, and on submit writes the edits back
	 * into the Misc at pos.
	 */
	void askProductQuantity(final int pos,final String name,final String price,String description) {

		View dialogview = LayoutInflater.from(this).inflate(R.layout.add_payments, null);
		TextView titleTv = (TextView) dialogview.findViewById(R.id.tvTitle);

		final EditText pyamentDesc = (EditText) dialogview
				.findViewById(R.id.payment_description);
		final EditText etPrice = (EditText) dialogview.findViewById(R.id.price);

		// An empty name switches the title to the new-payment wording; a null or empty value
		// leaves the field blank.
		titleTv.setText(TextUtils.isEmpty(name) ? "Enter Payment Details" : "Edit Payment Details");
		pyamentDesc.setText(TextUtils.isEmpty(name) ? "" : name);
		etPrice.setText(TextUtils.isEmpty(price) ? "" : price);

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog
				.setView(dialogview)
				.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				})
				.setNegativeButton("Cancel", null);

		final AlertDialog dialog = alertDialog.create();
		dialog.show();
		// Overriding the button after show() keeps the dialog open when a field is empty, as in
		// addPart.
		Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
							if (pyamentDesc.getText().length() < 1) {
								Toast.makeText(AddPayment.this, "Please enter the payment description", Toast.LENGTH_LONG).show();
								return;
							}
							if (etPrice.getText().length() < 1) {
								Toast.makeText(AddPayment.this, "Please enter the price", Toast.LENGTH_LONG).show();
								return;
							}
							// Rows opened from the menu pass the row's cost, so a non-null price
							// means editing in place. The Misc in addedPayment is changed
							// directly, and setAddedList then shows the new text.
							if(price!=null) {
								addedPayment.get(pos).setName(pyamentDesc.getText().toString());
								addedPayment.get(pos).setCost(etPrice.getText().toString());
							} else {
								// A null price selects this path: the Misc at pos in
								// searchedPayment is added unless addedPayment already holds one
								// with the same id.
								String partId = searchedPayment.get(pos).getId();
								for (Misc p : addedPayment)
									if (p.getId().equals(partId)) {
										Toast.makeText(
												AddPayment.this,
												"payment already exists"
														+ p.getId() + "----"
														+ partId,
												Toast.LENGTH_LONG).show();
										return;
									}
								Misc p = searchedPayment.get(pos);
								p.setName(pyamentDesc.getText().toString());
								p.setDescription(pyamentDesc.getText()
										.toString());
								p.setCost(etPrice.getText()
										.toString());

								addedPayment.add(p);
							}
							setAddedList();
							dialog.dismiss();
			}
		});
		Button b2 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
		b2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
	}

	/**
	 * Builds a new adapter from scratch on each call, one "Name: ..., Rate: ..." row per payment,
	 * so callers call it after every change to addedPayment.
	 */
	protected void setAddedList() {
		ArrayList<String> partList = new ArrayList<String>();
		for (Misc p : addedPayment) {
			String row = "Name: " + p.getName() + ", Rate: " + p.getCost();
			partList.add(row);
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, partList);
		mListView.setAdapter(adapter);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Only "added" is read back in onCreate; "list" is stored but not restored.
		outState.putSerializable("list", searchedPayment);
		outState.putSerializable("added", addedPayment);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		EditText caller = (EditText) v;
		try {
			if (!caller.getText().toString().equals(""))
				caller.setText(df.format(
						Double.parseDouble(caller.getText().toString())).toString());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}
}
