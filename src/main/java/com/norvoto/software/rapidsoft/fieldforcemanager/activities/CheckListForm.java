/*
 * Shows a server-defined checklist for one job and posts the user's answers back. onCreate reads
 * the organisation, form and job ids from the intent and starts LoadCheckListForm, which fetches
 * the form JSON off the main thread into group and item models, then builds one checkbox row and
 * one comment row per item on the UI thread. Those rows are kept in two lists in display order. On
 * Submit, gettingJobs runs submitCheckListdata on a worker thread, which calls getFormJson to read
 * the rows back by position through the static counters and uploads the result as a multipart
 * POST.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.CheckItem;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.CheckListGroup;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckListForm extends AppCompatActivity {

	private LinearLayout mainlayout, row_layout, edit_txtlayout, rdl;
	private LayoutParams params, paramsradio,paramsbut,paramstxt;
	private CheckBox chk;
	private String orgId,comment_str,sbstr2,message,error,checklist_title,checklist_form_id,concatStrRadio;
	private TextView lablname, title, title1, title_group;
	private SharedPreferences preferences;
	private JSONArray jsonarray, jsonarray_group;
	private ArrayList<CheckListGroup> group_list;
	private ArrayList<CheckItem> Check_list;
	private EditText edt_comment;
	RadioButton[] rb;
	private RadioGroup rgsp;
	/**
	 * Parallel lists of the per-item layouts, filled in display order by onPostExecute:
	 * ll_parent_radiogroup holds each checkbox-and-label row and ll_parent each comment row, so
	 * entry n of both belongs to the nth item counted across all groups.
	 */
	private ArrayList ll_parent,ll_parent_radiogroup;
	/**
	 * Scratch lists that getFormJson reuses for one item at a time: the 0/1 value of each checkbox
	 * found in the row, and the comment read for that item.
	 */
	private ArrayList<String> chksubArryRadio, chkArryRadio;
	/**
	 * Cursors into the two layout lists, advanced by getFormJson as it reads each item; being
	 * static they belong to the class rather than to one screen.
	 */
	public static int layouCounterRadio, layouCounterRadio1,layouCounterEdit;
	String value = "";
	private ProgressDialog mProgressDialog;
	private String mJobID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme has to be set before super.onCreate and setContentView for it to apply to the
		// inflated views.
		setTheme(MyUtilities.getTheme(this));
		super.onCreate(savedInstanceState);
		setTitle("Checklist Form");
		setContentView(R.layout.check_list_form);
		Intent intent = getIntent();
		checklist_form_id = intent.getStringExtra("checkListFormId");
		orgId = intent.getStringExtra("OrgId");
		mJobID = intent.getStringExtra("JobId");

		ll_parent=new ArrayList<LinearLayout>();
		ll_parent_radiogroup=new ArrayList<LinearLayout>();

		chksubArryRadio = new ArrayList<String>();
		chkArryRadio = new ArrayList<String>();
		preferences = this.getSharedPreferences("pref", MODE_PRIVATE);

		mainlayout = (LinearLayout) findViewById(R.id.linear);
		params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		paramsradio = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		paramsbut = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramstxt = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		// The form is built only when LoadCheckListForm finishes; until then the layout stays
		// empty behind a non-cancelable progress dialog.
		try {
			new LoadCheckListForm().execute();
		} catch (Exception e) {
		}

	}

	/**
	 * Submits on a worker thread, because network calls are not allowed on the main thread, then
	 * reports the reply: error "0" shows the message, returns RESULT_OK and closes the screen; "1"
	 * shows the server message in an alert; any other value, including null when no reply was
	 * parsed, shows a generic alert.
	 */
	private void gettingJobs() {
		if (MyUtilities.isOnline(CheckListForm.this)) {
			mProgressDialog = ProgressDialog.show(CheckListForm.this, "",
					"Please wait.....", true, true);

			new Thread(new Runnable() {
				public void run() {
					submitCheckListdata();
					if ("0".equals(error)) {
						// Each branch resets the counters to 0 so that the next getFormJson call,
						// for example a retry after an error, starts again from the first recorded
						// row instead of finding every counter already at the end.
						layouCounterRadio=layouCounterRadio1=layouCounterEdit=0;
						runOnUiThread(new Runnable() {
							public void run() {
								Toast.makeText(CheckListForm.this, message, Toast.LENGTH_LONG).show();

								Intent intent = new Intent();
								setResult(RESULT_OK, intent);
								finish();
							}
						});
					} else if ("1".equals(error)) {
						layouCounterRadio=layouCounterRadio1=layouCounterEdit=0;
						runOnUiThread(new Runnable() {
							public void run() {
								MyUtilities.showAlert(CheckListForm.this, message);
							}
						});
					} else {
						layouCounterRadio=layouCounterRadio1=layouCounterEdit=0;
						runOnUiThread(new Runnable() {
							public void run() {
								MyUtilities.showAlert(CheckListForm.this,
										"An error occurred during update. Please try again.");
							}
						});
					}
					// Posted after the result runnable, so the dialog closes once the toast or
					// alert has been queued.
					runOnUiThread(new Runnable() {
						public void run() {
							mProgressDialog.dismiss();
						}
					});
				}
			}).start();
		} else {
			MyUtilities.showAlert(CheckListForm.this, "Please try again");
		}
	}

	/**
	 * Response of the form request, written and read only inside doInBackground.
	 */
	JSONObject jsonobject;

	/**
	 * doInBackground only fills group_list and checklist_title; onPostExecute, on the UI thread,
	 * turns them into views.
	 */
	private class LoadCheckListForm extends AsyncTask<Void, Void, Void> {
		protected void onPreExecute() {
			mProgressDialog = new ProgressDialog(CheckListForm.this);
			mProgressDialog.setMessage("Please wait...");
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
			super.onPreExecute();
		}
		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				// The form is requested by organisation, form and job id plus a fixed trailing
				// "new:1" segment. Expected shape: FormData holds form_title, ChecklistFormGroup
				// (an array of objects, each mapping a group name to its item array) and
				// PreFilledFormData.
				jsonobject = JSONfuntions
						.getJSONfromURL(MyUtilities.url+"/getChecklistForm/"+orgId+"/"+checklist_form_id+"/"+mJobID+"/"+"new:1");
				try {
					JSONObject jobj = jsonobject.getJSONObject("FormData");
					checklist_title = (String) jobj.get("form_title");
					jsonarray = jobj.getJSONArray("ChecklistFormGroup");

					group_list = new ArrayList<CheckListGroup>();
					for (int i = 0; i < jsonarray.length(); i++) {
						JSONObject jsonarrayobj = jsonarray.getJSONObject(i);
						// Each key of the object is a group name whose value is the array of items
						// in that group.
						Iterator<?> keys = jsonarrayobj.keys();

						CheckListGroup groupObj = new CheckListGroup();
						while (keys.hasNext()) {
							String key = (String) keys.next();
							groupObj.setGroup_name(key);
							// Children start empty, so a group whose array holds no items still
							// renders as a heading with no rows.
							groupObj.setChildren(new ArrayList<CheckItem>());
							jsonarray_group = jsonarrayobj.getJSONArray(key);

							if (jsonarray_group.length() > 0) {
								Check_list = new ArrayList<CheckItem>();
								for (int j = 0; j < jsonarray_group.length(); j++) {
									JSONObject jsonarraygroupobj = jsonarray_group
											.getJSONObject(j);
									CheckItem checkobj = new CheckItem();
									checkobj.setId(jsonarraygroupobj
											.getString("id"));
									checkobj.setLabel_name(jsonarraygroupobj
											.getString("label_name"));
									checkobj.setGroup_name(jsonarraygroupobj
											.getString("group_name"));


									// Defaults used when the item has no prefill: unchecked ("0")
									// and an empty comment.
									String pre_value = "0",pre_comment="";
									// a plain string here means there is no pre-filled data
									if (!jobj.get("PreFilledFormData").getClass().equals(String.class)) {

										JSONObject pre_filleddata = jobj.getJSONObject("PreFilledFormData");
										// Prefill entries are keyed by item id and carry pre_value
										// and pre_comment.
										if (pre_filleddata.has(checkobj.getId())) {
											JSONObject userjsonarray = pre_filleddata.getJSONObject(jsonarraygroupobj.getString("id"));

											pre_value = userjsonarray.getString("pre_value");
											pre_comment = userjsonarray.getString("pre_comment");


										}
									}
									checkobj.setPre_value(pre_value);
									checkobj.setPre_comment(pre_comment);
									Check_list.add(checkobj);
								}
								groupObj.setChildren(Check_list);
							}
						}
						group_list.add(groupObj);
					}

				} catch (JSONException e) {
					// A JSON error leaves group_list null if it struck before the list was
					// created, or holding the groups parsed so far; a null or empty list makes
					// onPostExecute show the not-available message.
					e.printStackTrace();
					mProgressDialog.dismiss();
				}
			} catch (Exception e) {

				// Any other failure, such as a null response, is only logged, and the screen then
				// shows the not-available message.
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (mProgressDialog != null) {
				mProgressDialog.dismiss();
			}

			title = new TextView(CheckListForm.this);
			// paramstxt is one shared LayoutParams object, so the title and every group heading
			// use the same instance and the same margins (10 above, 50 below).
			paramstxt.setMargins(0, 10, 0, 50);
			title.setLayoutParams(paramstxt);
			title.setTextSize(20);
			title.setTextColor(getResources().getColor(R.color.black));
			title.setGravity(Gravity.CENTER_HORIZONTAL);
			title.setText(checklist_title);
			mainlayout.addView(title);

			// A missing or empty group list falls through to the not-available message, and no
			// buttons are added.
			if (group_list != null && group_list.size() > 0) {
				for (final CheckListGroup cls : group_list) {
					row_layout = new LinearLayout(CheckListForm.this);

					title_group = new TextView(CheckListForm.this);
					
					paramstxt.setMargins(0, 10, 0, 50);
					title_group.setLayoutParams(paramstxt);
					title_group.setTextSize(20);
					title_group.setTypeface(null, Typeface.BOLD);
					title_group.setTextColor(getResources().getColor(R.color.color_blue));
					title_group.setGravity(Gravity.LEFT);
					title_group.setText(cls.getGroup_name());
					row_layout.addView(title_group);

					// Each item adds two views in this order: its checkbox row, then its comment
					// row. The same two views go into the parallel lists, which is what lets
					// getFormJson match rows to items by position.
					for (CheckItem itm : cls.getChildren()) {
							
							edit_txtlayout = new LinearLayout(CheckListForm.this);
							edt_comment = new EditText(CheckListForm.this);
							// The item id must be a numeric string; parseInt throws otherwise, and
							// nothing here catches it.
							edt_comment.setId(Integer.parseInt(itm.getId()));
							edt_comment.setFocusableInTouchMode(true);
							edt_comment.setSingleLine(true);
							edt_comment.setLayoutParams(params);
							edt_comment.setTextSize(15);
							edt_comment.setTextColor(getResources().getColor(R.color.text_description));
							edt_comment.setHint("Comment(optional)");
							row_layout.setLayoutParams(params);

							edit_txtlayout.setLayoutParams(params);
							edit_txtlayout.addView(edt_comment);

							row_layout.setOrientation(LinearLayout.VERTICAL);

							// a row with a checkbox and a label for every
							// checklist item
							rdl = new LinearLayout(CheckListForm.this);
							rdl.setOrientation(LinearLayout.HORIZONTAL);
							rdl.setLayoutParams(params);

							chk = new CheckBox(CheckListForm.this);
							// Width 0 with weights 0.5 and 4 splits the row by weight: the
							// checkbox gets 0.5/4.5, about 11%, and the label about 89%.
							chk.setLayoutParams(new LayoutParams(
									0,
									LayoutParams.WRAP_CONTENT, 0.5f));
							// Only a pre_value of "1" checks the box; "0" or any other value
							// leaves it unchecked.
							if (itm.getPre_value().equals("1")) {
								chk.setChecked(true);
							} else {
								chk.setChecked(false);
							}
							// A non-empty prefilled comment is placed in the box; otherwise the
							// hint shows.
							if (!itm.getPre_comment().equals(""))
								edt_comment.setText(itm.getPre_comment().toString());


							rdl.addView(chk);

							lablname = new TextView(CheckListForm.this);
							lablname.setLayoutParams(new LayoutParams(
									0,
									LayoutParams.WRAP_CONTENT, 4));
							lablname.setTextSize(15);
							lablname.setTextColor(getResources().getColor(R.color.black));
							lablname.setText(itm.getLabel_name());
							rdl.addView(lablname);

							ll_parent_radiogroup.add(rdl);
							ll_parent.add(edit_txtlayout);

							row_layout.addView(rdl);
							row_layout.addView(edit_txtlayout);
						
					}


					mainlayout.addView(row_layout);

				}
				paramsbut.setMargins(0, 50, 50, 30);

				LinearLayout row = new LinearLayout(CheckListForm.this);
				row.setOrientation(LinearLayout.HORIZONTAL);
				row.setGravity(Gravity.CENTER_HORIZONTAL);
				row.setLayoutParams(params);

				Button btn_cancel = new Button(CheckListForm.this);
				btn_cancel.setId(group_list.size() + 3);
				btn_cancel.setText("Cancel");
				btn_cancel.setTextColor(Color.WHITE);
				btn_cancel.setTextSize(17);
				btn_cancel.setTypeface(null,Typeface.BOLD);
				btn_cancel.setPadding(50, 20, 50, 20);
				btn_cancel.setLayoutParams(paramsbut);
				btn_cancel.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {				    
							finish();
						}
				});

				Button btn_submit = new Button(CheckListForm.this);
				btn_submit.setId(group_list.size() + 2);
				btn_submit.setText("Submit");
				btn_submit.setTextColor(Color.WHITE);
				btn_submit.setTextSize(17);
				btn_submit.setTypeface(null, Typeface.BOLD);
				btn_submit.setPadding(50, 20, 50, 20);
				btn_submit.setLayoutParams(paramsbut);
				btn_submit.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Connectivity is checked here for the toast and again inside gettingJobs.
						if (MyUtilities.isOnline(CheckListForm.this))
				            {
							gettingJobs();
							}else{
								Toast.makeText(CheckListForm.this, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
							}
					}
				});
				
				row.addView(btn_cancel);
				row.addView(btn_submit);
				mainlayout.addView(row);

			} else {
				title1 = new TextView(CheckListForm.this);
				LinearLayout layout = new LinearLayout(CheckListForm.this);
				layout.setOrientation(LinearLayout.HORIZONTAL);
				layout.setGravity(Gravity.CENTER_HORIZONTAL);
				layout.setLayoutParams(params);
				title1.setText("Checklist form is not Available.Please try again ");
				layout.addView(title1);
				mainlayout.addView(layout);
			}

			super.onPostExecute(result);

		}
	}

	/**
	 * Builds the formdata text by walking group_list in display order and reading, for the nth
	 * item, the nth checkbox row and nth comment row through the static counters. Each item yields
	 * one object with comment, id and value ("1" checked, "0" not). The objects are joined with
	 * commas and an empty {} is appended as a terminator, so for two items "{a},{b},{}" becomes
	 * "[{a},{b}]", and with no items "{}" becomes "[{}]".
	 */
	private String getFormJson() {
		JSONArray jsonApiArray = new JSONArray();
		try {
			StringBuilder postBody = new StringBuilder();

			EditText edtcomm;
			ArrayList<JSONObject> FilterJSON = new ArrayList<JSONObject>();
			if (group_list.size() > 0) {
				for (final CheckListGroup cls : group_list) {
					
					for (int i = 0; i < cls.getChildren().size(); i++) {
						// Clears the per-item buffers, so each item's object holds only its own
						// value and comment.
						if (chksubArryRadio != null && chksubArryRadio.size() != 0) {
							chksubArryRadio.clear();
							chkArryRadio.clear();

						}
						
							// The bound check stops reading once the counter reaches the number of
							// recorded rows; an item past that point adds no value and so produces
							// no object.
							if (layouCounterRadio < ll_parent_radiogroup.size()) {
								LinearLayout layrb = (LinearLayout) ll_parent_radiogroup.get(layouCounterRadio);
								for (int i1 = 0; i1 < layrb.getChildCount(); i1++) {
									View childView = layrb.getChildAt(i1);
									// Only CheckBox children count, so the label in the same row
									// is skipped and each row yields one value.
									if (childView instanceof CheckBox) {
										CheckBox radioButton = (CheckBox) childView;
										if (radioButton.isChecked()) {
											chksubArryRadio.add("1");

										} else {
											chksubArryRadio.add("0");
										}
									}
								}

								layouCounterRadio++;
							}

							if (layouCounterEdit < ll_parent.size()) {

								LinearLayout layc = (LinearLayout) ll_parent.get(layouCounterEdit);
								for (int k = 0; k < layc.getChildCount(); k++) {
									View commentView = layc.getChildAt(k);

									if (commentView instanceof EditText) {
										edtcomm = (EditText) commentView;
										// Trimmed, so a comment made only of spaces is sent as an
										// empty string.
										comment_str = edtcomm.getText().toString().trim();
									}

								}
								layouCounterEdit++;
							}

						// The comment is added once per item, lining up with the single checkbox
						// value at index 0.
						chkArryRadio.add(comment_str);
						String id = cls.getChildren().get(i).getId();
						new GsonBuilder().create();
						try {
							JSONArray myArray = new JSONArray();
							JSONObject result_values;
							
							// With one checkbox per row this loop runs once, adding one object per
							// item to FilterJSON.
							for (int j = 0; j < chksubArryRadio.size(); j++) {
								result_values = new JSONObject();
								result_values.put("comment", chkArryRadio.get(j));
								result_values.put("id", id);
								result_values.put("value", chksubArryRadio.get(j));
								FilterJSON.add(result_values);

								// concatStrRadio starts as null, so string concatenation produces
								// text such as "null, 1".
								concatStrRadio = concatStrRadio+ ", "+ chksubArryRadio.get(j);
							}

							Log.e("Test", myArray.toString());
						} catch (JSONException e) {
						}

						if (concatStrRadio != null) {

							// Splitting "null, 1" on "null," gives ["", " 1"], so value becomes "
							// 1" with its leading space; concatStrRadio is then reset to null for
							// the next item.
							String radioValues = concatStrRadio.split("null,")[1];

							value = radioValues;
							concatStrRadio = null;

						} else
							value = "";

					}
					
				}
			}

			// Every object is followed by a comma, so the text always ends with "," just before
			// the {} terminator.
			for (JSONObject s : FilterJSON) {
				postBody.append(s.toString()+",");
				String jsonNew=postBody.toString();
				System.out.println(jsonNew);
				
			}

			// new JSONObject().toString() is "{}", the terminator that the return line removes
			// together with its preceding comma.
			String Str = new JSONObject().toString();
			postBody.append(Str);
			jsonApiArray.put(postBody.toString());
			Log.v("json", postBody.toString());

		} catch (Exception e) {
			e.printStackTrace();

		}

		// turns the single escaped string element into a bare array of the item objects
		String jsonApiArrayStr = "[" + jsonApiArray.optString(0).replace(",{}", "") + "]";
		Log.v("json 1", jsonApiArrayStr);
		return jsonApiArrayStr;
	}

	/**
	 * Sends the answers as a multipart POST with orgid, job_id, form_id and formdata fields, and
	 * stores the reply's error and message fields for gettingJobs. It runs on the worker thread
	 * started by gettingJobs and blocks until the whole reply has been read.
	 */
	private InputStream submitCheckListdata() {
		InputStream inputStream=null;
		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(MyUtilities.url+"addJobChecklistData");

			try {

				MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);

				entity.addPart("orgid", new StringBody(orgId));
				entity.addPart("job_id", new StringBody("" + mJobID));
				entity.addPart("form_id", new StringBody(checklist_form_id));
				entity.addPart("formdata", new StringBody(getFormJson()));

				httpPost.setEntity(entity);
				System.out.println("HTTP-----" + httpPost.getURI()
						+ "------" + httpPost.getEntity());

				HttpResponse httpResponse = httpClient.execute(httpPost);

				inputStream = httpResponse.getEntity().getContent();

				BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
				StringBuilder sb = new StringBuilder();

				String line = null;
				try {
					// Each line is appended with a newline and the full text so far is copied to
					// sbstr2, so after the loop sbstr2 holds the whole body.
					while ((line = reader.readLine()) != null) {
						sb.append(line + "\n");

						sbstr2 = sb.toString();
					}
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					try {

						// Parsing runs in finally, so it is tried even after a read error. A body
						// lacking error or message throws JSONException, and those fields keep
						// their previous values.
						JSONObject json_data = new JSONObject(sbstr2);
						error = json_data.getString("error");
						message = json_data.getString("message");

						inputStream.close();

					} catch (JSONException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

			} catch (ClientProtocolException e) {
				// Network and protocol errors are only logged; error and message then keep
				// whatever they held before, and gettingJobs decides from those values.
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return inputStream;
	}


}
