/*
 * Records a payment against one invoice. onCreate reads the invoice details from the launching
 * Intent and the currency from shared preferences, shows them, and sets up a payment-type spinner
 * that shows or hides the cheque and card fields. Pressing save copies the form into fields, maps
 * the type to a numeric code, runs validate, converts the chosen date and starts SavePayment,
 * which posts a multipart form to the server. When the reply's error code is 0, the activity
 * returns the caller's date range through setResult and closes. The date field is a static
 * EditText so the static date-picker fragments can write the picked date into it.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.json.JSONObject;

/**
 * Implements OnClickListener so the save and cancel buttons both go through the single onClick
 * method below.
 */
public class InvoicePayment extends AppCompatActivity implements View.OnClickListener {
	private TextView mInvoiceId, mInvoiceGrandTotal, mInvoiceStatus, mInvoiceBalDue, mAmounttext;
	EditText mchequeNoEdt, mCreditCardNoEdt, mCreditCardNameEdt, mCreditCardMonthEdt, mCreditCardYearEdt;
	EditText mPaymentEdt, mAdditionalEdt;
	private Spinner mSelectPaymentType;
	private Button mSubmitBtn, mResetBtn;
	/**
	 * Invoice values come from Intent extras and are only displayed or sent back; orgID and userID
	 * come from preferences and go into the posted form.
	 */
	private String orgID, userID, invoiceId, invoiceNo, grandTotal,invoiceStatus, balanceDue, currency, currency_name;
	LinearLayout  mChequeLinear, mCreditCardNameLinear, mCreditCardNumberLinear, mCardExpiryLinear;
	private String mInvoicePaymentURL = MyUtilities.url + "addWorkOrderInvoicePayment/", mPaymentType;
	String mSelectedItem;
	/**
	 * Filled from the form in onClick just before SavePayment runs, then read by its background
	 * thread to build the request.
	 */
	private String mAmount = null, mCreditCardNo = null, mCreditCardName = null, mExpiryMonth = null, mExpiryYears = null, mAdditionalNotes = null;
	private String mPaymentCheckNo = null, mPaymentTypeCase;
	/**
	 * finaldDate is the picked date in yyyy-MM-dd form for the server; startDate and endDate are
	 * handed back unchanged in the result Intent.
	 */
	private String finaldDate, startDate, endDate;
	public ProgressDialog pdialog;
	private static DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
	SharedPreferences preferences;
	private double mAmountDouble=0;
	private ImageView mchangeDate;
	/**
	 * Static so the static nested date fragments, which hold no reference to this activity, can
	 * set its text.
	 */
	static EditText medtDate;
	public static String datestr;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(MyUtilities.getTheme(InvoicePayment.this));
		super.onCreate(savedInstanceState);
		setContentView(R.layout.invoice_payment_info);
		preferences = getSharedPreferences("pref", MODE_PRIVATE);
		currency_name = preferences.getString("currency_name", "");

		// An empty stored currency name falls back to USD for both the name and the symbol shown
		// in the labels.
		if(currency_name.equals(null) || currency_name.equals("")){
			currency_name = "USD";
			currency = MyUtilities.getCurrencySymbol("USD");
		}else{
			currency = MyUtilities.getCurrencySymbol(currency_name);
		}
		orgID = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");
		userID = preferences.getString(MyUtilities.PREF_USER_ID, "");
		invoiceId = getIntent().getStringExtra("invoiceId");
		invoiceNo = getIntent().getStringExtra("invoiceNo");
		grandTotal = getIntent().getStringExtra("grandTotal");
		invoiceStatus = getIntent().getStringExtra("status");
		balanceDue = getIntent().getStringExtra("dueBalance");
		startDate =getIntent().getStringExtra("sDate");
		endDate =getIntent().getStringExtra("eDate");

		mInvoiceId = (TextView)findViewById(R.id.txt_invoice_id);
		mInvoiceGrandTotal = (TextView)findViewById(R.id.txt_invoice_gtotal);
		mInvoiceStatus = (TextView)findViewById(R.id.txt_invoice_status);
		mInvoiceBalDue = (TextView)findViewById(R.id.txt_invoice_due_balance);
		mchangeDate = (ImageView)findViewById(R.id.change_date_img);
		// Opens SelectDateFragment, which writes the picked date into medtDate with no further
		// confirmation.
		mchangeDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				DialogFragment newFragment = new DatePickerFragment.SelectDateFragment();
				newFragment.show(getFragmentManager(), "Date Picker");
			}
		});

		mInvoiceId.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Invoice No. :&nbsp; &nbsp;&emsp &emsp</b></font> &nbsp; "+invoiceNo));

		mInvoiceGrandTotal.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Grand Total("+currency+") :&nbsp;&nbsp; &emsp </b></font>  &nbsp;" +grandTotal));

		// Status "0" is shown as unpaid, "1" as paid, and any other value, including unexpected
		// ones, as partially paid.
		if(invoiceStatus.equals("0")){
			mInvoiceStatus.setBackgroundResource(R.color.unpaid);
			mInvoiceStatus.setText("Unpaid");
		}else if(invoiceStatus.equals("1")){
			mInvoiceStatus.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Status :&nbsp; &nbsp;&emsp &emsp &emsp&nbsp;</b></font> &emsp &nbsp;<font color = \"#0099cc\"><b>Paid</b></font>"));
			mInvoiceStatus.setBackgroundResource(R.color.paid);
		}else{
			mInvoiceStatus.setBackgroundResource(R.color.color_blue);
			mInvoiceStatus.setText("Partial Paid");
		}

		mInvoiceBalDue.setText(Html.fromHtml("<font color = \"#0099cc\"><b>Balance Due("+currency+") :&nbsp;&nbsp;&emsp </b></font>  &nbsp;" +balanceDue));
		mSubmitBtn = (Button)findViewById(R.id.save);
		mSubmitBtn.setOnClickListener(this);
		mAmounttext = (TextView)findViewById(R.id.text_amount2);
		mAmounttext.setText("Pay Amount ("+currency+")* :");
		// Defaults the payment date to today in dd-MM-yyyy. The local df declared here hides the
		// static amount formatter only inside onCreate.
		Date date = Calendar.getInstance().getTime();
		System.out.println("Current time => " + date);
		SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
		String formattedDate = df.format(date);
		mResetBtn = (Button)findViewById(R.id.cancel);
		medtDate= (EditText)findViewById(R.id.edt_date);
		// Disabled so the date can only be changed through the picker, keeping the dd-MM-yyyy
		// format that onClick parses.
		medtDate.setEnabled(false);
		medtDate.setText(formattedDate);

		datestr = medtDate.getText().toString();

		mchequeNoEdt = (EditText)findViewById(R.id.chk_no);
		mCreditCardNoEdt = (EditText)findViewById(R.id.card_no);
		mCreditCardNameEdt = (EditText)findViewById(R.id.name_card);
		mCreditCardMonthEdt = (EditText)findViewById(R.id.month);
		mCreditCardYearEdt = (EditText)findViewById(R.id.year);
		mPaymentEdt = (EditText)findViewById(R.id.amount);
		mAdditionalEdt = (EditText)findViewById(R.id.additional_notes);

		mChequeLinear = (LinearLayout)findViewById(R.id.check_no_layout);
		mCreditCardNameLinear = (LinearLayout)findViewById(R.id.name_on_card_layout);
		mCreditCardNumberLinear = (LinearLayout)findViewById(R.id.card_no_layout);
		mCardExpiryLinear = (LinearLayout)findViewById(R.id.card_expiry_layout);

		mSelectPaymentType = (Spinner)findViewById(R.id.select_payment_mode);
		mResetBtn.setOnClickListener(this);
		// These exact labels are compared as strings in onItemSelected, validate and onClick, so
		// renaming one means changing all four places.
		List<String> categories = new ArrayList<String>();
		categories.add("Cash");
		categories.add("Cheque");
		categories.add("Credit Card");

		ArrayAdapter<String> dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, categories);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		mSelectPaymentType.setAdapter(dataAdapter);

		mSelectPaymentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view,
									   int position, long id) {
				// Cheque shows only the cheque number row, Credit Card shows the name, number and
				// expiry rows, and Cash hides all of them.
				mSelectedItem = mSelectPaymentType.getSelectedItem().toString();
				if (mSelectedItem.equals("Cheque")) {
					mChequeLinear.setVisibility(View.VISIBLE);
					mCreditCardNameLinear.setVisibility(View.GONE);
					mCreditCardNumberLinear.setVisibility(View.GONE);
					mCardExpiryLinear.setVisibility(View.GONE);

				} else if (mSelectedItem.equals("Credit Card")) {
					mChequeLinear.setVisibility(View.GONE);
					mCreditCardNameLinear.setVisibility(View.VISIBLE);
					mCreditCardNumberLinear.setVisibility(View.VISIBLE);
					mCardExpiryLinear.setVisibility(View.VISIBLE);
				} else {
					mChequeLinear.setVisibility(View.GONE);
					mCreditCardNameLinear.setVisibility(View.GONE);
					mCreditCardNumberLinear.setVisibility(View.GONE);
					mCardExpiryLinear.setVisibility(View.GONE);
				}

			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

	}

	/**
	 * Checks run in order and stop at the first failure, which shows an alert and returns false.
	 * Card checks run only for Credit Card, so a month of "3" fails the MM rule and must be
	 * entered as "03". The connectivity check comes last, after every field rule has passed.
	 */
	private boolean validate(){
		if(mPaymentEdt.getText().toString().length() == 0){
			MyUtilities.showAlert(InvoicePayment.this, "Please enter a amount.");
			return false;
		}
		else if(mSelectedItem.equals("Cheque") && mchequeNoEdt.getText().toString().length() == 0){
			MyUtilities.showAlert(InvoicePayment.this, "Please enter a cheque no.");
			return false;
		}
		else if(mSelectedItem.equals("Credit Card") && mCreditCardNameEdt.getText().toString().length() == 0){
			MyUtilities.showAlert(InvoicePayment.this, "Please enter a name.");
			return false;
		}
		else if(mSelectedItem.equals("Credit Card") && mCreditCardNoEdt.getText().toString().length() == 0){
			MyUtilities.showAlert(InvoicePayment.this, "Please enter a credit card no.");
			return false;
		}
		else if(mSelectedItem.equals("Credit Card") && mCreditCardMonthEdt.getText().toString().length() == 0){
			MyUtilities.showAlert(InvoicePayment.this, "Please enter a credit card expiry month.");
			return false;
		}
		else if(mSelectedItem.equals("Credit Card") && mCreditCardMonthEdt.getText().toString().length() != 2){
			MyUtilities.showAlert(InvoicePayment.this, "Please enter a credit card expiry month in MM format.");
			return false;
		}
		else if(mSelectedItem.equals("Credit Card") && mCreditCardYearEdt.getText().toString().length() == 0){
			MyUtilities.showAlert(InvoicePayment.this, "Please enter a credit card expiry year.");
			return false;
		}
		else if(mSelectedItem.equals("Credit Card") && mCreditCardYearEdt.getText().toString().length() != 4){
			MyUtilities.showAlert(InvoicePayment.this, "Please enter a credit card expiry year in YYYY format.");
			return false;
		}
		else if (!MyUtilities.isOnline(getApplicationContext())) {
			MyUtilities.showAlert(InvoicePayment.this, "No Connection available ! Please check your settings.");
			return false;
		}
		else return true;
	}
	/**
	 * Posts the payment off the UI thread. onPreExecute shows a modal progress dialog,
	 * doInBackground sends the form and keeps the first reply line, and onPostExecute acts on that
	 * reply.
	 */
	public class SavePayment extends AsyncTask<Void, Void, Void> {
		private String sResponse;

		@Override
		protected void onPreExecute() {

			super.onPreExecute();
			pdialog = new ProgressDialog(InvoicePayment.this);
			pdialog.setMessage("Please Wait.....");
			// Not cancelable, so the user cannot leave the form while the request is running.
			pdialog.setCancelable(false);
			pdialog.show();
		}

		/**
		 * Every form part is sent whatever the payment type, so a cash payment still carries the
		 * empty cheque and card strings taken from the hidden fields.
		 */
		protected Void doInBackground(Void... unused) {
			HttpClient httpClient;
			BasicHttpContext localContext;
			HttpResponse response;
			try {
				httpClient = new DefaultHttpClient();
				localContext = new BasicHttpContext();
				HttpPost httpPost = new HttpPost(mInvoicePaymentURL);
				MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);

				entity.addPart("invoice_id", new StringBody(invoiceId));
				entity.addPart("employee_id", new StringBody(userID));
				entity.addPart("orgid", new StringBody(orgID));
				// Numeric code set in onClick: 1 for Cash, 2 for Cheque, 3 for Credit Card.
				entity.addPart("payment_method", new StringBody(mPaymentTypeCase));
				entity.addPart("cheque_no", new StringBody(mPaymentCheckNo));
				entity.addPart("cc_no", new StringBody(mCreditCardNo));
				entity.addPart("name_on_cc", new StringBody(mCreditCardName));
				entity.addPart("cc_exp_mm", new StringBody(mExpiryMonth));
				entity.addPart("cc_exp_yy", new StringBody(mExpiryYears));
				entity.addPart("add_notes", new StringBody(mAdditionalNotes));
				entity.addPart("payed_date", new StringBody(finaldDate));
				// The trimmed amount text is parsed and reformatted, so "12.5" is sent as "12.50"
				// and "7" as "7.00".
				entity.addPart("payed_amount", new StringBody(df.format(Double.parseDouble(mAmount))));

				httpPost.setEntity(entity);
				System.out.print("Str" + entity.toString());
				response = httpClient.execute(httpPost, localContext);
				System.out.println(response.toString());

				// Only the first line of the body is read, so the JSON reply is expected to arrive
				// on a single line.
				BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent(), "UTF-8"));
				sResponse = reader.readLine();
			} catch (Exception e) {
				// Any failure, including a parse failure of the amount, leaves sResponse null,
				// which onPostExecute reports with its generic retry alert.
				if (pdialog.isShowing())
					pdialog.dismiss();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void unused) {
			super.onPostExecute(unused);
			// The dialog may already be gone if the catch block above or onPause dismissed it.
			if (pdialog != null && pdialog.isShowing())
				pdialog.dismiss();
			try {
				if (sResponse != null) {
					JSONObject json = new JSONObject(sResponse);
					// The reply carries an integer "error" and a "message"; 0 means the payment
					// was saved, and any other value shows the server's message.
					int error = json.getInt("error");
					String sucessMsg = json.getString("message");
					if (error == 0) {

						// Passes back the start and end dates this screen was opened with, plus a
						// "manage" marker, along with RESULT_OK.
						Intent i = new Intent();
						i.putExtra("startDate", startDate);
						i.putExtra("endDate", endDate);
						i.putExtra("manage", "manage");
						setResult(RESULT_OK, i);
						Toast.makeText(getApplicationContext(), sucessMsg, Toast.LENGTH_LONG).show();
						finish();
					} else {
						MyUtilities.showAlert(InvoicePayment.this, sucessMsg);
					}
				} else {
					MyUtilities.showAlert(InvoicePayment.this, "Unable to save the payment. Please try again.");
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		// Dismisses the progress dialog when the activity leaves the foreground, so it is not left
		// attached to a paused window.
		if (pdialog != null)
			pdialog.dismiss();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.save) {
			// Every field is trimmed before use, so input made only of spaces counts as empty in
			// validate.
			mPaymentCheckNo = mchequeNoEdt.getText().toString().trim();
			mCreditCardNo = mCreditCardNoEdt.getText().toString().trim();
			mCreditCardName = mCreditCardNameEdt.getText().toString().trim();
			mExpiryMonth = mCreditCardMonthEdt.getText().toString().trim();
			mExpiryYears = mCreditCardYearEdt.getText().toString().trim();
			mAmount = mPaymentEdt.getText().toString().trim();
			mAdditionalNotes = mAdditionalEdt.getText().toString().trim();
			mPaymentType = mSelectPaymentType.getSelectedItem().toString();
			// Maps the spinner label to the numeric payment code the server expects.
			if (mPaymentType.equals("Cash")) {
				mPaymentTypeCase = "1";
			} else if (mPaymentType.equals("Cheque")) {
				mPaymentTypeCase = "2";
			} else if (mPaymentType.equals("Credit Card")) {
				mPaymentTypeCase = "3";
			}
			if (validate()) {
				// Turns the displayed dd-MM-yyyy text into the yyyy-MM-dd form sent as payed_date.
				SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
				try {
					datestr = medtDate.getText().toString();
					Date date = dateFormat.parse(datestr);
					finaldDate = sdf.format(date);
				} catch (ParseException e) {
					Log.v("Exception", e.getLocalizedMessage());

				}
				SavePayment task = new SavePayment();
				task.execute();
			}
		} else if (id == R.id.cancel) {
			finish();
		}
	}

	/**
	 * Static flag read by DatePickerFragment.onDateSet and set only by its "Set" button.
	 */
	private static boolean printer = false;

	/**
	 * Date dialog with its own Cancel and Set buttons, where the date is written only after a Set
	 * press has raised the printer flag.
	 */
	public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			final Calendar cal = Calendar.getInstance();
			int year = cal.get(Calendar.YEAR);
			int month = cal.get(Calendar.MONTH);
			int day = cal.get(Calendar.DAY_OF_MONTH);
			final DatePickerDialog datePicker = new DatePickerDialog(getActivity(), this, year, month, day);
			// Cancel does nothing, so the flag stays unchanged and the field keeps its value.
			datePicker.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DatePickerDialog.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			datePicker.setButton(DatePickerDialog.BUTTON_POSITIVE, "Set", new DatePickerDialog.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Only a press on "Set" lets onDateSet update the field
					if (which == DialogInterface.BUTTON_POSITIVE) {
						printer = true;
					}
				}
			});
			return datePicker;
		}

		/**
		 * The month from the picker is zero-based, the same as Calendar, so it is passed straight
		 * to c.set without adjustment.
		 */
		public void onDateSet(DatePicker view, int year, int month, int day) {

			if (printer) {
				Calendar c = Calendar.getInstance();
				// Clearing to the epoch first zeroes the milliseconds, which c.set with hours,
				// minutes and seconds does not reset.
				c.setTimeInMillis(0);
				c.set(year, month, day, 0, 0, 0);
				Date chosenDate = c.getTime();
				SimpleDateFormat dt1 = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
				medtDate.setText(dt1.format(chosenDate));
			}
		}

		/**
		 * Simpler picker opened by the change-date image, which uses the standard dialog buttons
		 * and writes any confirmed date.
		 */
		public static class SelectDateFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener
		{

			@Override
			public Dialog onCreateDialog(Bundle savedInstanceState) {
				final Calendar cal = Calendar.getInstance();
				int year = cal.get(Calendar.YEAR);
				int month = cal.get(Calendar.MONTH);
				int day = cal.get(Calendar.DAY_OF_MONTH);
				// The dialog opens on today's date rather than on the date currently shown in the
				// field.
				return new DatePickerDialog(getActivity(), this, year, month, day);

			}

			@Override
			public void onDateSet(DatePicker view, int year, int month, int day) {
				populateSetDate(year, month, day);}

			/**
			 * Builds a midnight Calendar for the picked day and writes it to medtDate in the same
			 * dd-MM-yyyy format that onClick parses.
			 */
			public void populateSetDate(int year, int month,int day)
			{
				Calendar c = Calendar.getInstance();
				c.setTimeInMillis(0);
				{
					c.set(year, month, day, 0, 0,
							0);
					Date chosenDate = c.getTime();
					SimpleDateFormat dt1 = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
					medtDate.setText(dt1.format(chosenDate));
				}
			}
		}
	}
}
