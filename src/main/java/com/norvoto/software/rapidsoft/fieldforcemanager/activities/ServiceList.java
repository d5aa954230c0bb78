/*
 * Shows a searchable list of work services for the organisation id passed in the "orgId" extra.
 * The Servicelist task downloads JSON in the background behind a blocking progress dialog, then on
 * the main thread turns each "WorkServiceData" entry into a Servicel and builds a
 * ServiceListViewAdapter over them. Typing in the search box lowercases the text and passes it to
 * the adapter's filter, but only once that adapter exists.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceList extends AppCompatActivity {

	JSONArray jsonarray;
	JSONObject jsonobject;
	private ProgressDialog pDialog;
	private String OgrId;
	ListView serviceListView;
	ServiceListViewAdapter adapter;
	ArrayList<Servicel> Service_list;

	EditText editsearch;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(MyUtilities.getTheme(this));
		super.onCreate(savedInstanceState);
		setContentView(R.layout.servicelist);
		Intent i = getIntent();
		OgrId = i.getStringExtra("orgId");
		// Started before the views are looked up, which works because onPostExecute is posted to
		// the main thread and cannot run until onCreate returns.
		new Servicelist().execute();
		serviceListView = (ListView) findViewById(android.R.id.list);
		editsearch = (EditText) findViewById(R.id.searchBox);

		// Capture Text in EditText
		editsearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable arg0) {
				// Text typed before the download finishes is ignored, since adapter is still null.
				String text = editsearch.getText().toString().toLowerCase(Locale.getDefault());
				if (adapter != null) {
					adapter.filter(text);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
										  int arg2, int arg3) {
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
									  int arg3) {

			}
		});
	}

	private class Servicelist extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(ServiceList.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				// A failure here is only logged; jsonobject then stays null and onPostExecute
				// handles that.
				jsonobject = JSONfuntions
						.getJSONfromURL(MyUtilities.url+ "/workServiceList/"+ OgrId);
		
				
			} catch (Exception e) {
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			return null;
		}
		

		@Override
		protected void onPostExecute(Void args) {
			Service_list = new ArrayList<Servicel>();
			// With no data the dialog is dismissed and no adapter is created, so the list stays
			// empty and search does nothing.
			if (jsonobject == null) {
				pDialog.dismiss();
				return;
			}

			try {
				// Every key below must be present; a single missing field throws JSONException,
				// which skips creating the adapter, so one bad entry leaves the whole list empty.
				jsonarray = jsonobject.getJSONArray("WorkServiceData");

				for (int i = 0; i < jsonarray.length(); i++) {
					JSONObject childItem = jsonarray.getJSONObject(i);
					
					Servicel sub_grp_list = new Servicel();
					sub_grp_list.setId(childItem.getString("id"));
					sub_grp_list.setService_category_Id(childItem.getString("service_category_id"));
					sub_grp_list.setOrgid(childItem.getString("orgid"));
					sub_grp_list.setService_Name(childItem.getString("service_name"));
					sub_grp_list.setService_Code(childItem.getString("service_code"));
					sub_grp_list.setService_description(childItem.getString("service_description"));
					sub_grp_list.setEstimated_hrs(childItem.getString("estimated_hrs"));
					sub_grp_list.setEstimated_mnt(childItem.getString("estimated_mnt"));
					sub_grp_list.setRate(childItem.getString("rate"));
					sub_grp_list.setStatus(childItem.getString("status"));
					sub_grp_list.setTaxcode(childItem.getString("taxcode"));
					sub_grp_list.setCreated(childItem.getString("created"));
					sub_grp_list.setModified(childItem.getString("modified"));
						
						
					// Set the arraylist
					Service_list.add(sub_grp_list);
					Log.d("childddddddd", String.valueOf(Service_list));
				}

				adapter = new ServiceListViewAdapter(ServiceList.this,
						Service_list);
				serviceListView.setAdapter(adapter);

				// The dialog is dismissed on every path out of onPostExecute, because it was made
				// non-cancelable.
				pDialog.dismiss();

			} catch (JSONException e) {
				e.printStackTrace();
				pDialog.dismiss();
			}
		}
	}
}
