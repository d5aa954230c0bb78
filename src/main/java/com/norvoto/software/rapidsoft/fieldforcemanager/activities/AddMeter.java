/*
 * Collects one meter reading for a job (black-and-white, color and scan counts, a note and a date)
 * and sends it to the server. The path depends on the "contract_id" extra. Without one, a request
 * object goes through Retrofit asynchronously. With one, a multipart form is posted on a
 * background thread, and the reply's "error" and "message" land in fields that the same thread
 * reads back. The date is shown as dd/MM/yyyy and sent as yyyy-MM-dd. An "error" of "0" sets
 * RESULT_OK and closes the screen.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.NonContractMeterReadingReq;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.APIInterface;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.ApiClient;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.ResponseBody;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddMeter extends AppCompatActivity {
	private Button setdate, canceladmeter, submitadmeter;
	private TextView dateView;
	private Calendar calendar;
	/**
	 * Today's date, read once in onCreate, is the starting date of the picker; month is zero-based
	 * as Calendar returns it.
	 */
	private int year, month, day;
	private DatePicker datePicker;
	String datestr;
	Date date = null;
	private SharedPreferences preferences;
	/**
	 * Both come from the launching intent; a null or empty contract_id selects the Retrofit path
	 * on submit.
	 */
	private String jobId, contract_id;
	private String cProductName;
	private String add_meter_date, dateFinal;
	private ProgressDialog dialog;
	/**
	 * error_msg and sbtometer are written by submitAddMeter on the worker thread: sbtometer holds
	 * the raw reply text, and error_msg holds its "error" value.
	 */
	private String error_msg, sbtometer;
	private String meterMsg;
	private EditText bWmeter, colorMeter, scanMeter, note;
	private String bWmeterStr, coloStr, scanStr, noteStr;
	ArrayList<EProduct> contractProduct;
	private String product_id;
	private int spinnerValue1;
	private Spinner productNameSpinner;
	private ArrayList<String> productnameList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    setTheme(MyUtilities.getTheme(this));
	    super.onCreate(savedInstanceState);
		setContentView(R.layout.add_meter_form);
		// Extras that were not supplied come back null; the submit handler treats a null
		// contract_id as empty.
		jobId = getIntent().getStringExtra("jobId");
		product_id = getIntent().getStringExtra("product_id");
		contract_id = getIntent().getStringExtra("contract_id");

		preferences = getSharedPreferences("pref", 0);
		dateView = (TextView) findViewById(R.id.add_date);
		setdate = (Button) findViewById(R.id.btnSetDate);
		bWmeter = (EditText) findViewById(R.id.edtBWmeter);
		colorMeter = (EditText) findViewById(R.id.edtColorMeter);
		scanMeter = (EditText) findViewById(R.id.edtScanMeter);
		note = (EditText) findViewById(R.id.edtAddNotes);

		submitadmeter = (Button) findViewById(R.id.btnAddMSubmit);
		canceladmeter = (Button) findViewById(R.id.btnAddMCancel);

		setdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 999 is the id that onCreateDialog answers with the date picker.
				showDialog(999);
			}
		});

		calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);
		// set current date into textview
		showDate(year, month + 1, day);

		canceladmeter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		submitadmeter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The text was written by showDate as day/month/year and is rewritten as
				// year-month-day for the server.
				datestr = dateView.getText().toString();
				DateFormat inputFormatter1 = new SimpleDateFormat("dd/MM/yyyy");
				try {
					date = (Date) inputFormatter1.parse(datestr);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				DateFormat outputFormatter = new SimpleDateFormat("yyyy-MM-dd");

				dateFinal = outputFormatter.format(date);

				bWmeterStr = bWmeter.getText().toString();
				coloStr = colorMeter.getText().toString();
				scanStr = scanMeter.getText().toString();
				noteStr = note.getText().toString();

				// When offline nothing is sent and no message is shown.
				if (MyUtilities.isOnline(AddMeter.this)) {
					if (TextUtils.isEmpty(contract_id)) {
						// The method returns here, so the blocking multipart path below runs only
						// when a contract id is present.
						addNonContractReading(new NonContractMeterReadingReq(product_id, jobId, dateFinal, bWmeterStr, coloStr, scanStr, "", "", "", "", noteStr));
						return;
					}
					// Indeterminate and not cancelable, so the user waits until the worker thread
					// posts the dismissal.
					dialog = ProgressDialog.show(AddMeter.this, "Reading information", "Please wait...", true, false);
					dialog.show();
					// submitAddMeter blocks on network I/O, so it runs off the main thread; every
					// UI change is posted back with runOnUiThread.
					Thread t = new Thread(new Runnable() {
						@Override
						public void run() {
							submitAddMeter();
							// Comparing with "0".equals keeps a null error_msg (no reply parsed)
							// out of this branch; it falls through to the generic error alert.
							if ("0".equals(error_msg)) {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										Toast.makeText(AddMeter.this, meterMsg, Toast.LENGTH_LONG).show();
										Intent returnIntent = new Intent();
										AddMeter.this.setResult(RESULT_OK, returnIntent);
										AddMeter.this.finish();
									}
								});
							} else if ("2".equals(error_msg)) {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										MyUtilities.showAlert(AddMeter.this, meterMsg);
									}
								});
							} else {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										MyUtilities.showAlert(AddMeter.this, "An error occurred during update. Please try again.");
									}
								});
							}
							// Posted after the result runnable, so it runs after whichever message
							// was queued.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									dialog.dismiss();
								}
							});
						}
					});
					t.start();
				}
			}
		});
	}

	@SuppressWarnings("deprecation")
	@Override
	protected Dialog onCreateDialog(int id) {
		if (id == 999) {
			// DatePickerDialog takes the zero-based month as stored.
			return new DatePickerDialog(this, myDateListener, year, month, day);
		}
		return null;
	}

	private DatePickerDialog.OnDateSetListener myDateListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker picker, int selectedYear, int selectedMonth, int selectedDay) {
			// The picker reports a zero-based month; adding one matches showDate's format.
			showDate(selectedYear, selectedMonth + 1, selectedDay);
		}
	};

	/**
	 * The "00" pattern pads month and day to two digits; with whole numbers the DOWN rounding
	 * never changes a value. Example: year Y, month 3, day 7 gives "07/03/Y".
	 */
	private void showDate(int year, int month, int day) {
		DecimalFormat precision = new DecimalFormat("00");
		precision.setRoundingMode(RoundingMode.DOWN);
		String str1 = precision.format(Double.valueOf(month));
		String str3 = precision.format(Double.valueOf(day));
		dateView.setText(str3 + "/" + str1 + "/" + year);
	}

	/**
	 * Sends each field as a text part of a multipart POST, reads the whole reply into sbtometer,
	 * then stores its "error" and "message" in error_msg and meterMsg. The caller ignores the
	 * returned stream and reads those fields instead.
	 */
	protected  InputStream submitAddMeter() {
		HttpClient httpclient = new DefaultHttpClient();
		String url_select = MyUtilities.url + "addMeterReading";
		HttpPost httppost = new HttpPost(
				url_select);
		InputStream instream = null;

		try {
			MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
			// The employee id comes from the stored user-id preference.
			String userid = MyUtilities.getStrngPreference(MyUtilities.PREF_USER_ID, this);
			entity.addPart("employee_id", new StringBody(userid));
			// String concatenation turns a missing extra into the text "null" rather than failing.
			entity.addPart("job_id", new StringBody("" + jobId));
			entity.addPart("contract_id", new StringBody("" + contract_id));
			entity.addPart("product_id", new StringBody(product_id));
			entity.addPart("readingdate", new StringBody(dateFinal));
			entity.addPart("bwcopy", new StringBody(bWmeterStr));
			entity.addPart("colorcopy", new StringBody(coloStr));
			entity.addPart("scancopy", new StringBody(scanStr));
			entity.addPart("notes", new StringBody(noteStr));

			httppost.setEntity(entity);
			HttpResponse response1 = httpclient.execute(httppost);
			System.out.println(response1.toString());
			HttpEntity entity1 = response1.getEntity();
			instream = entity1.getContent();
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					instream));
			StringBuilder sb = new StringBuilder();
			String sLine = null;
			try {
				while ((sLine = reader.readLine()) != null) {
					sb.append(sLine + "\n");
					// Updated on every line, so after the loop it holds the whole body.
					sbtometer = sb.toString();
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {

				// Parsing sits in finally, so text read before an IOException is still parsed.
				try {
					JSONObject json_data = new JSONObject(sbtometer);
					error_msg = json_data.getString("error");
					meterMsg = json_data.getString("message");
					instream.close();
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return instream;
	}

	/**
	 * Retrofit delivers these callbacks on the main thread, so the dialog and toast can be touched
	 * directly. A successful reply with "error" "0" finishes with RESULT_OK; any other "error"
	 * value shows the server message.
	 */
	private void addNonContractReading(NonContractMeterReadingReq meterReadingReq) {
		Gson gson = new Gson();
		gson.toJson(meterReadingReq);
		dialog = ProgressDialog.show(this, "Reading information", "Please wait...", true, false);
		dialog.show();
		APIInterface apiClient = ApiClient.getClient().create(APIInterface.class);
		apiClient.addNonContractReading(meterReadingReq).enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				// Dismissed first, so the progress dialog closes whatever the reply holds.
				dialog.dismiss();
				if (response.isSuccessful()) {
					try {
						String s = response.body().string();
						JSONObject json_data = new JSONObject(s);
						if (TextUtils.equals(json_data.getString("error"), "0")) {
							Toast.makeText(AddMeter.this, json_data.getString("message"), Toast.LENGTH_LONG).show();
							Intent returnIntent = new Intent();
							AddMeter.this.setResult(RESULT_OK, returnIntent);
							AddMeter.this.finish();
						} else {
							MyUtilities.showAlert(AddMeter.this, json_data.getString("message"));
						}
						Log.e("resp", s);
					} catch (JSONException e) {
						e.printStackTrace();
					} catch (IOException e) {
						// A failure while reading the body is rethrown unchecked.
						throw new RuntimeException(e);
					}
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				t.printStackTrace();
				// A network failure only closes the dialog; the form stays open with no message.
				dialog.dismiss();
			}
		});
	}

	/**
	 * Pairs a product name with its id; toString returns the name, which is what an ArrayAdapter
	 * would display.
	 */
	private class EProduct {
		private String name;
		private String id;

		public String getname() {
			return name;
		}

		public void setname(String name) {
			this.name = name;
		}

		public String getid() {
			return id;
		}

		public void setid(String id) {
			this.id = id;
		}

		@Override
		public String toString() {
			return name;
		}

		public EProduct() {
		}

		public EProduct(String name, String id) {
			this.name = name;
			this.id = id;
		}
	}
}
