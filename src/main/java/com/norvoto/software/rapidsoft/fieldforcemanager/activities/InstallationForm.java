/*
 * Shows a form of modem and Wi-Fi installation readings for one job, prefills it from the server
 * and posts the edited values back. onCreate builds one URL from the organisation and user ids in
 * preferences and the job id from the intent, then starts InstallationDetails. That task GETs the
 * URL and, when the response flags earlier submitted details, copies them into string fields that
 * its onPostExecute writes into the edit texts. Tapping update checks connectivity and the four
 * modem fields, then InstallationUpdateData POSTs all twelve trimmed values to the same URL.
 * Cancel and a successful save return "No Back" with the job position, while back returns "back"
 * with position 0.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.JSONParser;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InstallationForm extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Base endpoint; installation_url adds the organisation, user and job ids to it as path
	 * segments.
	 */
	String url = MyUtilities.url + "installationIntarvoForm";
	/**
	 * With org "7", user "12" and job "40" this is url + "/7/12/40". The GET that loads old data
	 * and the POST that saves both use it.
	 */
	String installation_url;
	SharedPreferences preferences;
	EditText mModemMacEdt, mModemSerialNoEdt, mModemTyepEdt, mModemMakeEdt;
	EditText mNodeNoEdt, mAmplifierNoEdt, mUPSNREdt, mDownSNREdt;
	EditText mUpPowerEdt, mDownPowerEdt, mWifiMakeEdt, mWifiSerialNoEdt;
	Button mUpdateBtn, mCancelBtn;
	String mEmployeeId, Orgid, mJobId, mModemMac, mModemMake, mModemType;
	String mModemSerialNo, mModemNodeNo, mModemAmplifier, mWifiMake;
	String mWifiSerialNo, mUpSnrNo, mDownSnrNo, mUpPower, mDownPower;
	private static final String TAG_ERROR = "error";
	private static final String TAG_SUCCESS = "success";
	/**
	 * Keys 45 to 57 are used both to read old_data.Custom and as POST parameter names, so renaming
	 * one changes what is read and what is sent.
	 */
	private static final String TAG_MODEM_TYPE = "modemtype";
	private static final String TAG_MODEM_MAC = "modemmac";
	private static final String TAG_CUSTOM = "Custom";
	private static final String TAG_MODEM_MAKE = "modemmake";
	private static final String TAG_MODEM_SERIAL_NO = "modemsno";
	private static final String TAG_MODEM_NODE_NO = "modemnodeno";
	private static final String TAG_AMPLIFIER_NO = "amplifierno";
	private static final String TAG_UPSNR = "upsnr";
	private static final String TAG_DOWN_SNR = "downsnr";
	private static final String TAG_UP_POWER = "uppower";
	private static final String TAG_DOWN_POWER = "downpower";
	private static final String TAG_WIFI_MAKE = "wifimake";
	private static final String TAG_WIFI_SERIAL_NO = "wifisno";
	private static final String TAG_OLD_DATA = "old_data";
	private static final String TAG_DETAILS_SUBMITTED = "is_detail_submitted";

	JSONParser jsonParser = new JSONParser();
	JSONArray jsonArray = null;
	/**
	 * Shared by both tasks: each onPreExecute replaces it, and onPause dismisses whichever one is
	 * current.
	 */
	private ProgressDialog pDialog;
	/**
	 * is_data comes from is_detail_submitted, where 1 means earlier details exist. mPosition is
	 * the caller's list position, sent back in the result.
	 */
	int is_data, mPosition;
	/**
	 * jobPosition is only tested for null, to decide whether Cancel is shown.
	 */
	private String empID, jobPosition;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(MyUtilities.getTheme(this));
		super.onCreate(savedInstanceState);
		setContentView(R.layout.installation_form);
		// Missing ids become empty strings, which leaves empty path segments in installation_url.
		preferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
		Orgid = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");
		mJobId = getIntent().getStringExtra("jobid");

		jobPosition = getIntent().getStringExtra("job_position");

		empID = preferences.getString(MyUtilities.PREF_USER_ID, "");
		// Must come after the three ids are read, because both tasks read this field.
		installation_url = url + "/" + Orgid + "/" + empID + "/" + mJobId;

		mModemMacEdt = (EditText) findViewById(R.id.modem_mac);
		mModemSerialNoEdt = (EditText) findViewById(R.id.modem_serial_no);
		mModemTyepEdt = (EditText) findViewById(R.id.modem_type);
		mModemMakeEdt = (EditText) findViewById(R.id.modem_make);
		mNodeNoEdt = (EditText) findViewById(R.id.node_no);
		mAmplifierNoEdt = (EditText) findViewById(R.id.amplifier_no);
		mUPSNREdt = (EditText) findViewById(R.id.up_snr);
		mDownSNREdt = (EditText) findViewById(R.id.down_snr);
		mUpPowerEdt = (EditText) findViewById(R.id.up_power);
		mDownPowerEdt = (EditText) findViewById(R.id.down_power);
		mWifiMakeEdt = (EditText) findViewById(R.id.wifi_make);
		mWifiSerialNoEdt = (EditText) findViewById(R.id.wifi_serial_no);

		mUpdateBtn = (Button) findViewById(R.id.update_installation);
		mUpdateBtn.setOnClickListener(this);
		mCancelBtn = (Button) findViewById(R.id.cancel);
		mCancelBtn.setOnClickListener(this);
		// Defaults to 0 when the caller passes no position.
		mPosition = getIntent().getIntExtra("position", 0);
		// The views must already be bound here, because this task's onPostExecute writes into
		// them.
		new InstallationDetails().execute();
	}

	@Override
	public void onPause() {
		super.onPause();
		// pDialog is null until a task has started.
		if (pDialog != null)
			pDialog.dismiss();
	}

	/**
	 * Loads earlier submitted installation values for the job, if there are any.
	 */
	public class InstallationDetails extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(InstallationForm.this);
			pDialog.setMessage("Please wait...");
			pDialog.setIndeterminate(false);
			// The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			// The parameter list is empty; the ids travel in the URL path.
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			JSONObject json = jsonParser.makeHttpRequest(installation_url,
					"GET", params);
			Log.d("All Products: ", json.toString());

			try {
				// getInt throws JSONException when "success" is missing, which skips the copy
				// below. optInt gives 0 for a missing is_detail_submitted.
				int success = json.getInt(TAG_SUCCESS);
				int error = json.optInt(TAG_ERROR);
				is_data = json.optInt(TAG_DETAILS_SUBMITTED);

				// The string fields are set only when this is 1. Otherwise they stay null, and
				// setText(null) leaves the edit texts empty.
				if (is_data == 1) {
					JSONObject oldData = json.optJSONObject(TAG_OLD_DATA);
					JSONObject oldCustomData = oldData
							.optJSONObject(TAG_CUSTOM);

					// optString returns "" for a missing key, so an absent value shows as empty
					// text.
					mModemMac = oldCustomData.optString(TAG_MODEM_MAC);
					mModemMake = oldCustomData.optString(TAG_MODEM_MAKE);
					mModemType = oldCustomData.optString(TAG_MODEM_TYPE);
					mModemSerialNo = oldCustomData
							.optString(TAG_MODEM_SERIAL_NO);
					mModemNodeNo = oldCustomData
							.optString(TAG_MODEM_NODE_NO);
					mModemAmplifier = oldCustomData.optString(TAG_AMPLIFIER_NO);
					mUpSnrNo = oldCustomData.optString(TAG_UPSNR);
					mDownSnrNo = oldCustomData.optString(TAG_DOWN_SNR);
					mUpPower = oldCustomData.optString(TAG_UP_POWER);
					mDownPower = oldCustomData.optString(TAG_DOWN_POWER);
					mWifiMake = oldCustomData.optString(TAG_WIFI_MAKE);
					mWifiSerialNo = oldCustomData
							.optString(TAG_WIFI_SERIAL_NO);
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String args) {
			if (pDialog.isShowing())
				pDialog.dismiss();
			// This runs on the UI thread and reads the fields that doInBackground wrote.
			mModemMacEdt.setText(mModemMac);
			mModemSerialNoEdt.setText(mModemSerialNo);
			mModemMakeEdt.setText(mModemMake);
			mModemTyepEdt.setText(mModemType);
			mNodeNoEdt.setText(mModemNodeNo);
			mAmplifierNoEdt.setText(mModemAmplifier);
			mUPSNREdt.setText(mUpSnrNo);
			mDownSNREdt.setText(mDownSnrNo);
			mUpPowerEdt.setText(mUpPower);
			mDownPowerEdt.setText(mDownPower);
			mWifiMakeEdt.setText(mWifiMake);
			mWifiSerialNoEdt.setText(mWifiSerialNo);
			// Cancel is shown only when old data exists and the activity was opened without a
			// "job_position" extra.
			if (is_data == 1 && jobPosition == null)
				mCancelBtn.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Checks modem MAC, serial number, type and make in that order, and stops with an alert at the
	 * first empty one.
	 */
	private boolean validate() {
		if (mModemMacEdt.getText().toString().length() == 0) {
			MyUtilities.showAlert(InstallationForm.this,
					"Please enter a modem mac");
			return false;
		} else if (mModemSerialNoEdt.getText().toString().length() == 0) {
			MyUtilities.showAlert(InstallationForm.this,
					"Please enter a modem serial no.");
			return false;
		} else if (mModemTyepEdt.getText().toString().length() == 0) {
			MyUtilities.showAlert(InstallationForm.this,
					"Please enter a modem type");
			return false;
		} else if (mModemMakeEdt.getText().toString().length() == 0) {
			MyUtilities.showAlert(InstallationForm.this,
					"Please enter a modem make");
			return false;
		}
		// Node, amplifier, SNR, power and Wi-Fi fields are optional.
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel:
			// Cancel returns the same result shape as a successful save.
			Intent i = new Intent();
			i.putExtra("position", mPosition);
			i.putExtra("back", "No Back");
			setResult(RESULT_OK, i);
			finish();
			break;
		case R.id.update_installation:
			// Validation runs only when a connection is available. Offline, a toast is shown and
			// nothing is sent.
			if (MyUtilities.isOnline(this)) {
				if (validate())
					new InstallationUpdateData().execute();
			} else {
				Toast.makeText(this,
						"No Connection available ! Please check your settings.",
						Toast.LENGTH_LONG).show();
			}
			break;
		default:
			break;
		}
	}

	public class InstallationUpdateData extends
			AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Unlike the load dialog, this one can be cancelled by the user.
			pDialog = new ProgressDialog(InstallationForm.this);
			pDialog.setMessage("Updating data ...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			// Each value is trimmed before it is sent.
			String modemMac = mModemMacEdt.getText().toString().trim();
			String modemSerialNo = mModemSerialNoEdt.getText().toString()
					.trim();
			String modemType = mModemTyepEdt.getText().toString().trim();
			String modemMake = mModemMakeEdt.getText().toString().trim();
			String nodeNo = mNodeNoEdt.getText().toString().trim();
			String amplifier = mAmplifierNoEdt.getText().toString().trim();
			String upSnr = mUPSNREdt.getText().toString().trim();
			String downSnr = mDownSNREdt.getText().toString().trim();

			String upPower = mUpPowerEdt.getText().toString().trim();
			String downPower = mDownPowerEdt.getText().toString().trim();

			String wifiMake = mWifiMakeEdt.getText().toString().trim();
			String wifiSerialNo = mWifiSerialNoEdt.getText().toString().trim();
			// The names match the keys read from old_data.Custom, so saved values come back
			// prefilled the next time the form opens.
			List<NameValuePair> params = new ArrayList<NameValuePair>();

			params.add(new BasicNameValuePair(TAG_MODEM_MAC, modemMac));

			params.add(new BasicNameValuePair(TAG_MODEM_SERIAL_NO,
					modemSerialNo));

			params.add(new BasicNameValuePair(TAG_MODEM_TYPE, modemType));

			params.add(new BasicNameValuePair(TAG_MODEM_MAKE, modemMake));

			params.add(new BasicNameValuePair(TAG_MODEM_NODE_NO, nodeNo));

			params.add(new BasicNameValuePair(TAG_AMPLIFIER_NO, amplifier));

			params.add(new BasicNameValuePair(TAG_UPSNR, upSnr));

			params.add(new BasicNameValuePair(TAG_DOWN_SNR, downSnr));

			params.add(new BasicNameValuePair(TAG_UP_POWER, upPower));

			params.add(new BasicNameValuePair(TAG_DOWN_POWER, downPower));

			params.add(new BasicNameValuePair(TAG_WIFI_MAKE, wifiMake));

			params.add(new BasicNameValuePair(TAG_WIFI_SERIAL_NO, wifiSerialNo));

			// sending modified data through http request
			JSONObject postJson = jsonParser.makeHttpRequest(installation_url,
					"POST", params);

			try {
				// doInBackground is not on the UI thread, so both the toast and the alert go
				// through runOnUiThread. Any value other than 1 keeps the form open so the user
				// can retry.
				int success = postJson.getInt(TAG_SUCCESS);
				if (success == 1) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(
									getApplicationContext(),
									"Installation details has been successfully updated.",
									Toast.LENGTH_LONG).show();

						}
					});

					// Sends the job position back with "No Back", as Cancel does.
					Intent i = new Intent();
					i.putExtra("position", mPosition);
					i.putExtra("back", "No Back");
					setResult(RESULT_OK, i);
					finish();
				} else {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							MyUtilities
							.showAlert(
											InstallationForm.this,
											"Update failed. Please try again.");
						}
					});

				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String args) {
			// Runs whether the save succeeded or failed.
			if (pDialog.isShowing())
				pDialog.dismiss();
		}
	}

	@Override
	public void onBackPressed() {

		// Position 0 and "back" let the caller tell this exit from Cancel or a save.
		Intent i = new Intent();
		i.putExtra("position", 0);
		i.putExtra("back", "back");
		setResult(RESULT_OK, i);
		finish();
		super.onBackPressed();
	}
}
