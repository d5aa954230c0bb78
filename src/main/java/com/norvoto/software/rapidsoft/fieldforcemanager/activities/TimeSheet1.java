/*
 * Downloads a form definition as XML for the organisation and form id passed in the Intent, and
 * turns each "forminfo" element into a Forms object. It then builds the screen at run time, one
 * row per field whose status is "0": text boxes, spinners, checkbox rows, radio groups, a
 * signature button or an attachment picker. Submit runs validate1, then sends the values on a
 * background thread as one multipart POST: a JSON string, an optional attachment, an optional
 * signature image and the form id. The XML reply goes to a Handler on the UI thread, which shows
 * the outcome. Field views are found again by id (the list index) or by their order in
 * checkboxLayouts and radioGroupLayouts, so reading must follow the same list order used to build
 * them.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Forms;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.EstimateType;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Views for form fields use their index in formList as id (0 to size-1). Fixed controls use
 * formList.size() plus an offset: +1 browse, +2 submit, +3 cancel, +4 file name, +5 remove, +6
 * attachment row, +7 signature button. These ids therefore never equal a field index.
 */
public class TimeSheet1 extends AppCompatActivity {

	CheckBox[] checkBoxes;
	RadioButton[] radioButtons;
	RadioGroup radioGroup;
	Spinner spinner;
	TextView product1,product2;
	/**
	 * error holds the last "error" text parsed, from either the form download or the submit reply.
	 * concatValues starts as null, and postData depends on that. An empty filePath means no
	 * attachment is chosen.
	 */
	String error,tagName,orgId,formno,concatValues,filePath="";
	String concatRadioValues;
	ArrayList<String> checkedValues,checkedSubValues,checkedRadioValues,checkedSubRadioValues;
	/**
	 * These counters are static, so all instances share them. layouCounter and layouCounterRadio
	 * walk the row lists in postData; the "Two" variants do the same in validate1.
	 */
	public static int layouCounter,layouCounterTwo,layouCounterRadio,layouCounterTworadio;
	/**
	 * Per-field flag read at the end of each render iteration: 1 means a spinner row is waiting to
	 * be added, 2 a radio row is waiting, and 3 means the checkbox row was already added.
	 */
	int dropdown=0;
	/**
	 * Set when the current field became a signature or attachment row, so that its plain EditText
	 * is not added.
	 */
	boolean docet=false;
	/**
	 * Becomes 1 when the signature screen returns RESULT_OK with position 1. It controls whether a
	 * signature counts as given and whether the image is uploaded.
	 */
	int position;
	/**
	 * Raw lists, filled in field order. checkboxLayouts holds each checkbox row (label first, then
	 * boxes). radioGroupLayouts holds each RadioGroup.
	 */
	ArrayList checkboxLayouts,radioGroupLayouts;
	String date="";
	LinearLayout.LayoutParams layoutParams,attachParams,buttonParams,dropdownParams,signParams,signButtonParams,radioParams;
	LinearLayout dropdownLayout,container,radioLayout;
	private TimePicker timePicker1;
	static final int TIME_DIALOG_ID = 0;
	int hour;
	int minute;
	ArrayList<Forms> formList;
	/**
	 * Static id of the time EditText that opened the picker; onTimeSet writes the chosen time into
	 * it.
	 */
	static int selectedViewId=-1;
	Jobs job;
	TimeSheet1 mActivity;
	private ProgressDialog mProgressDialog;

	//Constant for result
	final int SUCCESS = 1;
	final int ConnectionTimeOut = 2;
	final int NETWORK_ERROR = 3;
	final int ERROR = 4;
	Handler handler;
	private SharedPreferences preferences;
	/**
	 * Stays null when the Intent carries no Jobs extra.
	 */
	String mWorkorderNo_addform;
	
	@Override
	protected void onCreate(Bundle arg0) {
		// The theme is set before super.onCreate and setContentView so that the inflated layout
		// and the views created later pick it up.
		setTheme(MyUtilities.getTheme(this));
		super.onCreate(arg0);
		mActivity=TimeSheet1.this;
		// Installs a VM policy built with no detections, which replaces any earlier VM-level
		// StrictMode checks for this process.
		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		StrictMode.setVmPolicy(builder.build());
		setTitle(getIntent().getStringExtra("form_name"));
		setContentView(R.layout.time_sheet2);
		checkboxLayouts=new ArrayList();
		radioGroupLayouts=new ArrayList();
		job = (Jobs) getIntent().getSerializableExtra("Jobs");
		preferences = getSharedPreferences("pref", MODE_PRIVATE);
		if(job !=null) {
			mWorkorderNo_addform = job.getOrderNo();
		}
		checkedSubValues=new ArrayList<>();
		checkedValues=new ArrayList<>();
		checkedSubRadioValues=new ArrayList<>();
		checkedRadioValues=new ArrayList<>();
		container = findViewById(R.id.linear);

		// Each LayoutParams object here is shared by every view that uses it. A later setMargins
		// on one of them changes the margins of all those views.
		layoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		attachParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		buttonParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		signButtonParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		dropdownParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		radioParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		signParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		timePicker1 = new TimePicker(this);

		// Made with the no-argument constructor on the UI thread, so it runs on the main Looper.
		// That lets the submit thread report results that then touch the UI.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				switch (msg.what) {
					case SUCCESS:
						Toast.makeText(mActivity,"Successfully updated.",Toast.LENGTH_LONG).show();
						// The activity closes only on success; every failure case leaves the form
						// filled in so the user can retry.
						finish();
						break;
					case ConnectionTimeOut:
						MyUtilities
								.showAlert(mActivity,
										"Server Not Responding! Please Try Again.");
						break;
					case NETWORK_ERROR:
						MyUtilities.showAlert(mActivity,
								"No Internet Connection available ! Please check your settings.");
						break;
					case ERROR:
						MyUtilities.showAlert(mActivity,
								" Update Failed ! Please Try Again. ");
						break;
				}

			}
		};

		// Both values are put into the download URL, and formno is also sent back as "form_id" on
		// submit.
		orgId = getIntent().getStringExtra("ORG");
		formno = getIntent().getStringExtra("formno");

		mProgressDialog= new ProgressDialog(mActivity);

		try {


			// The task runs asynchronously, so this try only covers starting it; errors during the
			// load are handled inside LoadList.
			new LoadList().execute();

		} catch (Exception e) {

		}
	}

	/**
	 * Downloads and parses the form definition off the UI thread, then builds every field view in
	 * onPostExecute. A progress dialog blocks input until it finishes.
	 */
	private class LoadList extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			mProgressDialog.setMessage("Please wait...");
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {

			try {
				// The list is created before any network work, so onPostExecute always has a
				// non-null list, even when the download fails.
				formList = new ArrayList<Forms>();
				// orgId and formno are appended as given, without URL encoding. For example, orgid
				// 5 and form 12 give "form_format?orgid=5&form_id=12" after MyUtilities.url.
				String nodeUrl =  MyUtilities.url + "form_format?orgid=" + orgId
						+ "&form_id=" + formno;
				NodeList nodeList = getNodeList(nodeUrl);
				// Only the first "root" element is used. If none exists, node is null and the
				// generic catch below ends the load with an empty list.
				Node node = nodeList.item(0);

				if (node.getNodeType() == Node.ELEMENT_NODE) {
					Element eElement = (Element) node;
					// The error text is stored here but not checked; the fields are parsed no
					// matter what it says.
					error = getNodeValue(eElement, "error");

					NodeList nodelist3 = eElement
							.getElementsByTagName("forminfo");
					int nodeCount = nodelist3.getLength();
					// With no forminfo elements the list stays empty, and the screen shows only
					// the Cancel and Submit buttons.
					if (nodeCount < 1) {
						return null;
					}
					for (int ss = 0; ss < nodeCount; ss++) {

						Node formxml = nodelist3.item(ss);

						if (formxml.getNodeType() == Node.ELEMENT_NODE) {
							Element eformelement = (Element) formxml;

							// now add it to the collection
							formList.add(getFormsObject(eformelement));
						}
					}
				}

			} catch (UnknownHostException e2) {
				e2.printStackTrace();

			} catch (SocketTimeoutException e3) {
				e3.printStackTrace();

			} catch (Exception n) {
				n.printStackTrace();

			}
			return null;
		}

		/**
		 * Runs on the UI thread and builds one view group per field in list order, then the button
		 * row.
		 */
		protected void onPostExecute(Void result) {
			if (mProgressDialog != null) {
				mProgressDialog.dismiss();
			}
			for (int i = 0; i < formList.size(); i++) {
				System.out.println("Id----" + formList.get(i).getId());
				System.out.println("Field----" + formList.get(i).getFieldName());
				System.out.println("Tag----" + formList.get(i).getTagName());
				System.out.println("Status----" + formList.get(i).getStatus());
				System.out.println("Formid----" + formList.get(i).getFormId());
				System.out.println("Type----" + formList.get(i).getType());
				System.out.println("Length----" + formList.get(i).getLength());
				System.out.println("Formfieldtype----"+ formList.get(i).getFormfieldtype());
				System.out.println("Val_required----"+ formList.get(i).getVal_required());

				// Only status "0" fields get a view; validate1 and postData skip the other
				// statuses in the same way.
				if (formList.get(i).getStatus().equalsIgnoreCase("0")) {

					EditText et = new EditText(mActivity);
					// A date text field is prefilled with today's date in yyyy-MM-dd form, using
					// the device's default locale.
					if (formList.get(i).getType().equalsIgnoreCase("date")
							&& formList.get(i).getFormfieldtype()
							.equalsIgnoreCase("Text")) {
						layoutParams.setMargins(30, 10, 30,10);
						// Using the list index as id lets validate1 and postData read the value
						// back with findViewById(i).
						et.setId(i);
						et.setFocusableInTouchMode(true);
						et.setSingleLine(true);
						et.setLayoutParams(layoutParams);
						et.setTextSize(20);

						Date dt = new Date();
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
						date = sdf.format(dt);

						if (formList.get(i).getVal_required().equals("Yes") || formList.get(i).getVal_required().equals("yes")) {
							et.setHint("YYYY-MM-DD*");

						} else {
							et.setHint("YYYY-MM-DD");
						}
						et.setText(date);

					} else if (formList.get(i).getType().equalsIgnoreCase("time")
							&& formList.get(i).getFormfieldtype()
							.equalsIgnoreCase("Text")) {

						layoutParams.setMargins(30, 10, 30,10);
						et.setId(i);
						et.setFocusableInTouchMode(true);
						et.setSingleLine(true);
						et.setLayoutParams(layoutParams);
						et.setTextSize(20);

						// The hint is the field name with its first letter upper-cased, e.g.
						// "start time" becomes "Start time". A trailing "*" marks required fields.
						String st1 = Character.toUpperCase(formList.get(i)
								.getFieldName().charAt(0))
								+ formList.get(i).getFieldName().substring(1);

						if (formList.get(i).getVal_required().equals("Yes") || formList.get(i).getVal_required().equals("yes")) {

							et.setHint(st1+"*");
						} else {
							et.setHint(st1);
						}
						// The listener returns true for every event, so the EditText's own touch
						// handling never runs. Times are entered only through the dialog.
						et.setOnTouchListener(new View.OnTouchListener() {

							@Override
							public boolean onTouch(View v, MotionEvent event) {

								switch (event.getAction()) {

									case MotionEvent.ACTION_UP:
										// The view id is saved before the dialog opens so that
										// timePickerListener knows which field to fill.
										selectedViewId = v.getId();
										final Calendar c = Calendar.getInstance();
										hour = c.get(Calendar.HOUR_OF_DAY);
										minute = c.get(Calendar.MINUTE);
										timePicker1.setCurrentHour(hour);
										timePicker1.setCurrentMinute(minute);
										// The managed-dialog API calls onCreateDialog only the
										// first time for this id; later calls reuse that dialog.
										showDialog(TIME_DIALOG_ID);
										break;
								}
								return true;
							}

						});

					} else if (formList.get(i).getType().equalsIgnoreCase("int")
							&& formList.get(i).getFormfieldtype().equalsIgnoreCase("Text")) {

						layoutParams.setMargins(30, 10, 30,10);
						et.setId(i);
						et.setFocusableInTouchMode(true);
						et.setSingleLine(true);
						// Opens a digits-only keyboard for integer fields.
						et.setInputType(InputType.TYPE_CLASS_NUMBER);
						et.setLayoutParams(layoutParams);
						et.setTextSize(20);

						String st1 = Character.toUpperCase(formList.get(i)
								.getFieldName().charAt(0))
								+ formList.get(i).getFieldName().substring(1);

						if (formList.get(i).getVal_required().equals("Yes") || formList.get(i).getVal_required().equals("yes")) {

							et.setHint(st1+"*");
						} else {
							et.setHint(st1);
						}

					} else if (formList.get(i).getType().equalsIgnoreCase("Decimal")
							&& formList.get(i).getFormfieldtype().equalsIgnoreCase("Text")) {

						layoutParams.setMargins(30, 10, 30,10);
						et.setId(i);
						et.setFocusableInTouchMode(true);
						et.setSingleLine(true);
						// Allows a decimal point as well as digits for Decimal fields.
						et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
						et.setLayoutParams(layoutParams);
						et.setTextSize(20);

						String st1 = Character.toUpperCase(formList.get(i)
								.getFieldName().charAt(0))
								+ formList.get(i).getFieldName().substring(1);

						if (formList.get(i).getVal_required().equals("Yes") || formList.get(i).getVal_required().equals("yes")) {

							et.setHint(st1+"*");
						} else {
							et.setHint(st1);
						}

					} else if ((formList.get(i).getType().equalsIgnoreCase("VARCHAR")
							|| formList.get(i).getType()
							.equalsIgnoreCase("Double") || formList
							.get(i).getType().equalsIgnoreCase("CHAR"))
							&& formList.get(i).getFormfieldtype()
							.equalsIgnoreCase("Text")) {

						// Single-line text input for VARCHAR, Double and CHAR fields.
						layoutParams.setMargins(30, 10, 30,10);
						et.setId(i);
						et.setFocusableInTouchMode(true);
						et.setSingleLine(true);
						et.setLayoutParams(layoutParams);
						et.setTextSize(20);

						String st1 = Character.toUpperCase(formList.get(i)
								.getFieldName().charAt(0))
								+ formList.get(i).getFieldName().substring(1);

						// A work_order field is prefilled with the job's order number from the
						// Intent when one is present.
						if (formList.get(i).getTagName().equals("work_order")) {

							if ((formList.get(i).getVal_required().equals("Yes") || formList.get(i).getVal_required().equals("yes"))) {
								if(mWorkorderNo_addform!="") {
									et.setText(mWorkorderNo_addform);
								}else{
									et.setHint(st1 + "*");
								}
							} else {
								if(mWorkorderNo_addform!="") {
									et.setText(mWorkorderNo_addform);
								}else{
									et.setHint(st1);
								}
							}
						}
						// This hint is set for every field in this branch, work_order included, so
						// it replaces the hint chosen just above. Text already filled in stays
						// visible.
						if (formList.get(i).getVal_required().equals("Yes") || formList.get(i).getVal_required().equals("yes") && formList.get(i).getTagName() != "work_order") {

							et.setHint(st1 + "*");
						} else {
							et.setHint(st1);
						}

					} else if ((formList.get(i).getType().equalsIgnoreCase("VARCHAR")
							|| formList.get(i).getType().equalsIgnoreCase("Double") || formList
							.get(i).getType().equalsIgnoreCase("CHAR"))
							&& formList.get(i).getFormfieldtype()
							.equalsIgnoreCase("Textarea")) {

						layoutParams.setMargins(30, 10, 30,10);
						et.setId(i);
						et.setFocusableInTouchMode(true);
						et.setLayoutParams(layoutParams);
						et.setTextSize(20);

						// The Textarea variant does not call setSingleLine, so the box can grow to
						// several lines.
						String st2 = Character.toUpperCase(formList.get(i)
								.getFieldName().charAt(0))
								+ formList.get(i).getFieldName().substring(1);

						if (formList.get(i).getVal_required().equals("Yes") || formList.get(i).getVal_required().equals("yes")) {

							et.setHint(st2+"*");
						} else {
							et.setHint(st2);
						}

					} else if (formList.get(i).getType().equalsIgnoreCase("VARCHAR")
							&& formList.get(i).getFormfieldtype()
							.equalsIgnoreCase("Dropdown")) {

						// The label and spinner row is only attached to the container at the end
						// of this iteration, when dropdown is 1.
						dropdown=1;
						layoutParams.setMargins(30, 10, 30,10);
						dropdownParams.setMargins(30,0,0,0);
						dropdownLayout=new LinearLayout(mActivity);
						dropdownLayout.setOrientation(LinearLayout.HORIZONTAL);
						dropdownLayout.setGravity(Gravity.CENTER_HORIZONTAL);
						dropdownLayout.setLayoutParams(layoutParams);

						TextView label = new TextView(mActivity);
						label.setTextSize(20);
						if (formList.get(i).getVal_required().equals("Yes") || formList.get(i).getVal_required().equals("yes")) {
							label.setText(formList.get(i).getFieldName()+"*");
						}else {
							label.setText(formList.get(i).getFieldName());
						}
						dropdownLayout.addView(label);


						// Options come from the comma-separated field_option. The spinner starts
						// at the last option matching default_value, ignoring case, or at 0 if
						// none match. For "Low,Mid,High" with default "mid" the start position is
						// 1.
						String baublesArray[] = formList.get(i).getFieldoption().split(",");
						int spinnerPosition=0;
						for(int j=0;j<baublesArray.length;j++){
							if(baublesArray[j].equalsIgnoreCase(formList.get(i).getDefaultValue())){
								System.out.println("---------"+j);
								spinnerPosition=j;
							}
						}
						spinner = new Spinner(mActivity);
						ArrayAdapter adapter = new ArrayAdapter(mActivity,
								android.R.layout.simple_spinner_item, baublesArray);
						adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						spinner.setAdapter(adapter);
						spinner.setSelection(spinnerPosition);
						// The spinner takes the field index as id, which validate1 and postData
						// use to read its selected item.
						spinner.setId(i);

						spinner.setLayoutParams(dropdownParams);
						dropdownLayout.addView(spinner);

					}
					// This test is separate from the if/else chain above, so a checkbox field also
					// passes through the radio/signature/attachment chain below.
					if ((formList.get(i).getType().equalsIgnoreCase("TEXT") ||formList.get(i).getType().equalsIgnoreCase("VARCHAR"))
							&& formList.get(i).getFormfieldtype().equalsIgnoreCase("Checkbox")){
						dropdown=3;

						Random rnd = new Random();
						LinearLayout firstSugLayout=new LinearLayout(mActivity);
						LinearLayout.LayoutParams layoutParamas = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
						firstSugLayout.setLayoutParams(layoutParamas);
						layoutParamas.setMargins(30, 20, 20,10);
						// The label takes weight 3 of the total of 5, and each checkbox takes
						// weight 1 of what remains.
						firstSugLayout.setWeightSum(5);
						firstSugLayout.setOrientation(LinearLayout.HORIZONTAL);
						// The row is registered in field order; validate1 and postData find it by
						// position in this list, not by id.
						checkboxLayouts.add(firstSugLayout);
						radioParams.setMargins(100, 0, 50, 0);


						product1=new TextView(mActivity);
						product1.setTextSize(20);
						LinearLayout.LayoutParams labelParam = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 3f);
						product1.setLayoutParams(labelParam);
						if (formList.get(i).getVal_required().equals("Yes") || formList.get(i).getVal_required().equals("yes")){
							product1.setText(formList.get(i).getFieldName()+"*");
						}else {
							product1.setText(formList.get(i).getFieldName());
						}
						firstSugLayout.addView(product1);


						// One unchecked CheckBox per comma-separated option. The checkBoxes array
						// is replaced for each checkbox field, so values are read back through
						// checkboxLayouts.
						String baublesArray[] = formList.get(i).getFieldoption().split(",");
						checkBoxes = new CheckBox[baublesArray.length];
						for (int j = 0; j < baublesArray.length; j++) {
							LayoutParams cParams = new LayoutParams(0,
									LayoutParams.WRAP_CONTENT, 1f);
							checkBoxes[j] = new CheckBox(mActivity);
							checkBoxes[j].setLayoutParams(cParams);
							checkBoxes[j].setText(baublesArray[j]);
							checkBoxes[j].setChecked(false);
							firstSugLayout.addView(checkBoxes[j]);
						}
						// The checkbox row is added here directly, so the dropdown == 3 case at
						// the end adds nothing more.
						container.addView(firstSugLayout);

					}
					if ((formList.get(i).getType().equalsIgnoreCase("TEXT") ||formList.get(i).getType().equalsIgnoreCase("VARCHAR"))
							&& formList.get(i).getFormfieldtype().equalsIgnoreCase("Radiobutton")){

						dropdown=2;
						radioParams.setMargins(100, 0, 50, 0);
						radioLayout = new LinearLayout(mActivity);
						radioLayout.setOrientation(LinearLayout.HORIZONTAL);
						radioLayout.setLayoutParams(layoutParams);

						product1=new TextView(mActivity);
						LinearLayout.LayoutParams labelParam = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 3f);
						product1.setLayoutParams(labelParam);
						product1.setTextSize(20);
						if (formList.get(i).getVal_required().equals("Yes") || formList.get(i).getVal_required().equals("yes")){
							product1.setText(formList.get(i).getFieldName()+"*");
						}else {
							product1.setText(formList.get(i).getFieldName());
						}
						radioLayout.addView(product1);

						// RadioGroup extends LinearLayout and holds only RadioButtons, which is
						// why later code can cast it to LinearLayout and each child to
						// RadioButton.
						radioGroup = new RadioGroup(mActivity);
						radioGroupLayouts.add(radioGroup);
						radioGroup.setOrientation(LinearLayout.HORIZONTAL);

						String baublesArray[] = formList.get(i).getFieldoption().split(",");
						radioButtons = new RadioButton[baublesArray.length];
						for (int j = 0; j < baublesArray.length; j++) {
							radioButtons[j]=new RadioButton(mActivity);
							radioGroup.addView(radioButtons[j]);
							LayoutParams cParams = new LayoutParams(0,
									LayoutParams.WRAP_CONTENT, 1f);
							radioButtons[j].setLayoutParams(cParams);
							radioButtons[j].setText(baublesArray[j]);

							// The default is matched with case-sensitive equals, unlike the
							// spinner, which ignores case.
							if(formList.get(i).getDefaultValue().equals(baublesArray[j])){

								radioButtons[j].setChecked(true);
							}
						}

					}
					else if ((formList.get(i).getType().equalsIgnoreCase("TEXT") ||formList.get(i).getType().equalsIgnoreCase("VARCHAR"))
							&& formList.get(i).getFormfieldtype().equalsIgnoreCase("Signature")){
						// A signature field shows a button instead of a text box. product2 is kept
						// invisible with the text "Signature" until onActivityResult shows the
						// saved file name.
						docet=true;
						signParams.setMargins(100,0,0,0);
						LinearLayout sign=new LinearLayout(mActivity);
						sign.setOrientation(LinearLayout.HORIZONTAL);
						sign.setGravity(Gravity.CENTER_HORIZONTAL);
						sign.setLayoutParams(layoutParams);
						product2 = new TextView(mActivity);
						product2.setTextSize(20);
						product2.setText("Signature");
						product2.setVisibility(View.INVISIBLE);
						sign.addView(product2);

						Button b = new Button(mActivity);
						b.setId(formList.size()+7);
						b.setText("Signature");
						b.setLayoutParams(signParams);
						b.setTextColor(Color.parseColor("#FFFFFF"));
						b.setTypeface(Typeface.DEFAULT_BOLD);
						b.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								// Request code 2 with extra position 1; onActivityResult reads
								// position from the returned Intent.
								startActivityForResult(new Intent(mActivity,CustomFormSignature.class).putExtra("position", 1), 2);

							}
						});
						sign.addView(b);
						container.addView(sign);
					}
					else if (formList.get(i).getTagName().contains("docketfile")){

						docet = true;
						attachParams.setMargins(40,0,0,0);
						LinearLayout browse=new LinearLayout(mActivity);
						browse.setOrientation(LinearLayout.HORIZONTAL);
						browse.setGravity(Gravity.CENTER_HORIZONTAL);
						browse.setLayoutParams(layoutParams);
						TextView txt=new TextView(mActivity);
						txt.setTextSize(20);
						txt.setText("Add Attachement");
						browse.addView(txt);

						Button b=new Button(mActivity);
						b.setId(formList.size()+1);
						b.setBackgroundResource(R.drawable.btn_browse);
						b.setText("Browse");
						b.setLayoutParams(attachParams);
						b.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								showFileChooser();

							}
						});
						browse.addView(b);
						container.addView(browse);

						// A hidden row holding the chosen file name and a Remove button;
						// onActivityResult makes it visible once a file is accepted.
						LinearLayout temp = new LinearLayout(mActivity);
						temp.setId(formList.size() +6);
						temp.setOrientation(LinearLayout.HORIZONTAL);
						temp.setGravity(Gravity.CENTER_HORIZONTAL);
						temp.setLayoutParams(layoutParams);

						TextView fileName = new TextView(mActivity);
						fileName.setText("");
						fileName.setTextSize(18);
						fileName.setId(formList.size() +4);
						temp.addView(fileName);

						Button b1=new Button(mActivity);
						b1.setId(formList.size()+5);
						b1.setBackgroundResource(R.drawable.btn_remove);
						b1.setText("Remove");
						b1.setLayoutParams(attachParams);
						b1.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								// Remove hides the row and clears filePath, so postData adds no
								// attachment. The file-name text is not cleared.
								findViewById(formList.size() + 6).setVisibility(View.GONE);
								filePath="";
							}
						});
						temp.addView(b1);
						temp.setVisibility(View.GONE);
						container.addView(temp);
					}
					// Finishes the field: attaches a waiting spinner or radio row, skips the text
					// box for signature or attachment fields, or else adds et. An EditText whose
					// type matched no branch is added without id or hint.
					if (dropdown == 1) {
						container.addView(dropdownLayout);
						dropdown = 0;
					}else if (dropdown == 2) {
						radioLayout.addView(radioGroup);
						container.addView(radioLayout);
						dropdown = 0;
					}else if(docet) {
						// the signature/attachment row replaces the text field for this entry only
						docet = false;
					}else if (dropdown == 3) {
						dropdown = 0;
					}else {
						container.addView(et);
					}
				}

			}

			// The button row is added after all fields, so it always sits at the bottom of the
			// container.
			buttonParams.setMargins(0, 20, 50, 30);
			LinearLayout btnLayout=new LinearLayout(mActivity);
			btnLayout.setOrientation(LinearLayout.HORIZONTAL);
			btnLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			btnLayout.setLayoutParams(layoutParams);

			Button cancel1 = new Button(mActivity);
			cancel1.setId(formList.size()+3);
			cancel1.setText("Cancel");
			cancel1.setTextColor(Color.WHITE);
			cancel1.setTextSize(17);
			cancel1.setTypeface(null, Typeface.BOLD);
			cancel1.setPadding(50, 20, 50, 20);
			cancel1.setLayoutParams(buttonParams);
			cancel1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					mActivity.finish();

				}
			});

			Button Save1 = new Button(mActivity);
			Save1.setId(formList.size()+2);
			Save1.setText("Submit");
			Save1.setTextColor(Color.WHITE);
			Save1.setTextSize(17);
			Save1.setTypeface(null, Typeface.BOLD);
			Save1.setPadding(50, 20, 50, 20);
			Save1.setLayoutParams(buttonParams);
			Save1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Submit only starts the upload when every required field has a value and a
					// network is available.
					if (validate1()) {
						if(MyUtilities.isOnline(mActivity)) {
							gettingJobs();
						}else{
							Toast.makeText(mActivity,
									"No Connection available ! Please check your settings.",
									Toast.LENGTH_LONG).show();
						}
					}
				}
			});
			btnLayout.addView(cancel1);
			btnLayout.addView(Save1);
			container.addView(btnLayout);
			super.onPostExecute(result);
		}
	}

	/**
	 * Returns the trimmed text of the first child of the first descendant named tagname, or ""
	 * when that tag is missing. If the element has no child node, the resulting exception is
	 * caught and "" is returned too.
	 */
	String getNodeValue(Element eElement, String tagname) {
		NodeList node;
		String value = "";
		Element line;
		line = (Element) eElement.getElementsByTagName(tagname).item(0);

		if (line != null) {
			node = line.getChildNodes();

			try {
				value = (new String(node.item(0).getNodeValue())).trim();
			} catch (DOMException e1) {
				e1.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return value;
	}

	/**
	 * Opens the URL, parses the whole response as XML with the default DocumentBuilder and returns
	 * every "root" element. Only the connect timeout is set here, at 20 s.
	 */
	final NodeList getNodeList(String url) throws ParserConfigurationException,
			SAXException, IOException {
		final URL uri = new URL(url);
		HttpURLConnection conn = (HttpURLConnection) uri.openConnection();
		conn.setConnectTimeout(20000);
		InputStream input = conn.getInputStream();

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = factory.newDocumentBuilder();
		Document doc = builder.parse(new InputSource(input));

		NodeList node1 = doc.getElementsByTagName("root");

		return node1;
	}

	/**
	 * Copies each known child tag of one forminfo element into a new Forms; a missing tag becomes
	 * "".
	 */
	private Forms getFormsObject(Element eElement) {
		Forms obj = new Forms();
		obj.setId(getNodeValue(eElement, "id"));
		obj.setFieldName(getNodeValue(eElement, "field_name"));
		obj.setFormId(getNodeValue(eElement, "form_id"));
		obj.setType(getNodeValue(eElement, "field_type"));
		obj.setTagName(getNodeValue(eElement, "tag_name"));
		obj.setLength(getNodeValue(eElement, "length"));
		obj.setFormfieldtype(getNodeValue(eElement, "form_field_type"));
		obj.setFieldoption(getNodeValue(eElement, "field_option"));
		obj.setVal_required(getNodeValue(eElement, "field_require"));
		obj.setDefaultValue(getNodeValue(eElement, "default_value"));
		String tag_name = getNodeValue(eElement, "tag_name");
		// The tagName field is overwritten for each form parsed, so it ends up holding the tag of
		// the last one.
		this.tagName = tag_name;
		obj.setStatus(getNodeValue(eElement, "status"));
		return obj;
	}

	/**
	 * Checks every required field (field_require "yes" in any case) of status "0", except
	 * attachment fields. It shows an alert and returns false at the first empty one.
	 */
	private boolean validate1() {
		// Reset on each call so the row lists are walked from the start every time Submit is
		// pressed.
		layouCounterTwo = 0;
		layouCounterTworadio = 0;

		for (int i = 0; i < formList.size(); i++) {
			String val="";

			if (formList.get(i).getStatus().equalsIgnoreCase("0")) {
				if (!formList.get(i).getTagName().contains("docketfile")) {
					if (formList.get(i).getVal_required().equalsIgnoreCase("Yes")) {

						if (formList.get(i).getFormfieldtype()
								.equalsIgnoreCase("Dropdown")) {
							// The spinner is found by field index; its selected option text is the
							// value.
							val = ((Spinner) findViewById(i)).getSelectedItem().toString().trim();
						}

						if (formList.get(i).getFormfieldtype()
								.equalsIgnoreCase("Radiobutton")) {
							if (checkedRadioValues != null
									&& checkedRadioValues.size() != 0) {
								checkedRadioValues.clear();
							}
							// Takes the next RadioGroup in build order. The counter advances once
							// per required radio field visited, and val becomes the checked
							// button's text.
							if (layouCounterTworadio < radioGroupLayouts.size()) {
								LinearLayout ll = (LinearLayout) radioGroupLayouts.get(layouCounterTworadio);
								int childCount = ll.getChildCount();
								for (int i1 = 0; i1 < childCount; i1++) {
									RadioButton rb = (RadioButton) ll.getChildAt(i1);
									if (rb.isChecked()) {
										val = rb.getText().toString();
										System.out.println(val);
										String selectedValue = rb.getText().toString();
										checkedRadioValues.add(selectedValue);
									}
								}
							}
							layouCounterTworadio = layouCounterTworadio + 1;
						}
						if (formList.get(i).getFormfieldtype()
								.equalsIgnoreCase("Checkbox")) {

							if (checkedValues != null
									&& checkedValues.size() != 0) {
								checkedValues.clear();
							}
							if (layouCounterTwo < checkboxLayouts.size()) {
								LinearLayout ll = (LinearLayout) checkboxLayouts.get(layouCounterTwo);
								int childCount = ll.getChildCount();
								for (int i1 = 0; i1 < childCount; i1++) {
									View v1 = ll.getChildAt(i1);
									// The first child of a checkbox row is the label TextView; the
									// instanceof test skips it.
									if (v1 instanceof CheckBox) {
										CheckBox uniRB = (CheckBox) v1;
										if (uniRB.isChecked()) {
											String dbvalue = uniRB.getText()
													.toString();
											checkedValues.add(dbvalue);
											System.out.println(dbvalue);
										}
									}
								}
								layouCounterTwo = layouCounterTwo + 1;
							}
							System.out.println(checkedValues);

						}
						if (formList.get(i).getFormfieldtype()
								.equalsIgnoreCase("Signature")) {

							// The text is "Signature", or the file name after capture, but it only
							// counts once position is 1. Until the signature screen returns, the
							// field reads as empty.
							val = product2.getText().toString();
							if (position == 0) {
								val = "";
							}

						} else if (formList.get(i).getFormfieldtype()
								.equalsIgnoreCase("Dropdown")
								|| formList.get(i).getFormfieldtype()
								.equalsIgnoreCase("Checkbox")
								|| formList.get(i).getFormfieldtype()
								.equalsIgnoreCase("Radiobutton")
								|| formList.get(i).getFormfieldtype()
								.equalsIgnoreCase("Signature")) {

						} else {

							// Every other field type is read as the EditText whose id is the field
							// index.
							val = ((EditText) findViewById(i)).getText()
									.toString().trim();
						}
						// Checkbox fields skip the empty-text test and are checked by selection
						// count just below.
						if (formList.get(i).getFormfieldtype()
								.equalsIgnoreCase("Checkbox")) {

						} else if (val.length() == 0) {
							MyUtilities.showAlert(mActivity,
									"Please enter " + formList.get(i).getFieldName());
							return false;
						}
						if (formList.get(i).getFormfieldtype()
								.equalsIgnoreCase("Checkbox")
								&& checkedValues.size() < 1) {
							// The checkbox counter is reset before returning false so that the
							// next Submit starts from the first row again.
							layouCounterTwo = 0;
							MyUtilities.showAlert(mActivity,
									"Please enter " + formList.get(i).getFieldName());
							return false;
						}
					}
				}

			}

		}
		return true;
	}

	/**
	 * Fills the saved time field and keeps timePicker1 in step. The time goes to convert24To12Hour
	 * as hour:minute:00 without zero padding, e.g. 14 and 5 give "14:5:00".
	 */
	private TimePickerDialog.OnTimeSetListener timePickerListener = new TimePickerDialog.OnTimeSetListener() {
		public void onTimeSet(TimePicker view, int hourOfDay, int minute1) {
			hour = hourOfDay;
			minute = minute1;

			String text = EstimateType.convert24To12Hour(hour + ":" + minute + ":00");
			EditText et = (EditText) findViewById(selectedViewId);
			et.setText(text);
			timePicker1.setCurrentHour(hour);
			timePicker1.setCurrentMinute(minute);

		}
	};

	/**
	 * Builds the managed time dialog with the hour and minute current when it is first created, in
	 * 12-hour mode. Other ids return null.
	 */
	protected Dialog onCreateDialog(int id) {
		switch (id) {
			case TIME_DIALOG_ID:

				return new TimePickerDialog(TimeSheet1.this,
						timePickerListener, hour, minute, false);
		}
		return null;
	}

	/**
	 * Opens a chooser for any openable content type; the result arrives in onActivityResult with
	 * FILE_SELECT_CODE (0).
	 */
	private void showFileChooser() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("*/*");
		intent.addCategory(Intent.CATEGORY_OPENABLE);

		try {
			startActivityForResult(Intent.createChooser(intent, "Select a file"), FILE_SELECT_CODE);
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(this, "Please install a File Manager.", Toast.LENGTH_SHORT).show();
		}
	}

	private static final int FILE_SELECT_CODE = 0;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 0:
				if (resultCode == RESULT_OK) {
					// Get the Uri of the selected file
					Uri uri = data.getData();
					// The content Uri is turned into a file path by MyUtilities so that its
					// extension can be checked and the file uploaded.
					String uriString = MyUtilities.getRealPathFromUri(this, uri);

					Log.v("ext", "==>" + uriString);
					// The extension test is case-sensitive, so "scan.PDF" or "photo.jpeg" are
					// rejected with an alert and filePath keeps its old value.
					if (!uriString.endsWith(".txt") && !uriString.endsWith(".csv") &&
							!uriString.endsWith(".doc") && !uriString.endsWith(".docx") && !uriString.endsWith(".pdf") &&
							!uriString.endsWith(".jpg") && !uriString.endsWith(".png")) {
						MyUtilities.showAlert(mActivity, "Only text, csv, doc, docx, jpg, png and pdf files are allowed");
					} else {
						File file = new File(uriString);
						// Shows the hidden attachment row and puts only the file name (not the
						// full path) in its label.
						findViewById(formList.size() + 6).setVisibility(View.VISIBLE);
						TextView fileName = (TextView) findViewById(formList.size() + 4);
						fileName.setText(file.getName());
						filePath = MyUtilities.getRealPathFromUri(this, uri);
					}
				}
				break;
			case 2:
				if (resultCode == RESULT_OK) {
					// The signature screen reports position through the result Intent; 0 is used
					// when the extra is missing.
					position = data.getIntExtra("position", 0);

				}
				break;
		}
		super.onActivityResult(requestCode, resultCode, data);
		// Takes the part of the signature image path after "Signature/", so a path ending in
		// "Signature/F.jpg" gives "F.jpg". The path must contain that text, or signature[1]
		// throws.
		String[] signature = ((MyUtilities.signaturePath + File.separator + MyUtilities.FORM + ".jpg"))
				.split("Signature/");
		String s1 = signature[0];
		String s2 = signature[1];

		// After a signature is captured, product2 becomes visible with the file name, and
		// validate1 then counts the signature as given.
		if (position == 1) {
			product2.setText(s2);
			product2.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Shows a progress dialog the user can cancel, then does the upload and reply parsing on a new
	 * thread. The result comes back through handler.
	 */
	private void gettingJobs() {
		mProgressDialog=ProgressDialog.show(mActivity, "", "Please wait.....",
				true, true);

		new Thread() {
			@Override
			public void run() {
				updateJobsDetails();
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
				}
			}
		}.start();

	}

	/**
	 * Posts the form and reads the XML reply. A "root" element whose "error" text is "0" means
	 * success; anything else, or any exception, sends ERROR. Unknown host and socket timeout send
	 * ConnectionTimeOut. The counters are reset in every non-exception path.
	 */
	private void updateJobsDetails() {

		try {


			layouCounter = 0;
			layouCounterRadio = 0;
			// postData returns null when the request fails. Parsing null then throws, which is
			// caught below as ERROR.
			InputStream res = postData();
			System.out.println("Res-----------1");
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			System.out.println("Res-----------2");
			Document doc = db.parse(res);
			System.out.println("Res-----------3");
			doc.getDocumentElement().normalize();
			System.out.println("Res-----------4------"+doc);
			Node node = doc.getElementsByTagName("root").item(0);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				Element mElement = (Element) node;
				Element errorelem = (Element) mElement.getElementsByTagName("error").item(0);
				if (errorelem != null) {
					// If the reply has no error element, error keeps the value left from the form
					// download.
					error = errorelem.getChildNodes().item(0).getNodeValue().trim();
					if (MyUtilities.debug) {
						Log.i("Receive from XML", "error : " + error);
					}
				}
				// The token value is only logged, and only when debug logging is on.
				Element totalelem = (Element) mElement.getElementsByTagName("token").item(0);
				if (totalelem != null) {
					String total = totalelem.getChildNodes().item(0).getNodeValue().trim();
					if (MyUtilities.debug) {
						Log.i("Receive from XML", "total : " + total);
					}
				}
			}
			if (error.equalsIgnoreCase("0")) {
				layouCounter = 0;
				layouCounterTwo = 0;
				layouCounterRadio = 0;
				layouCounterTworadio = 0;
				handler.sendEmptyMessage(SUCCESS);

			} else {
				layouCounter = 0;
				layouCounterTwo = 0;
				layouCounterRadio = 0;
				layouCounterTworadio = 0;
				handler.sendEmptyMessage(ERROR);
			}

		} catch (UnknownHostException e2) {
			e2.printStackTrace();
			handler.sendEmptyMessage(ConnectionTimeOut);
		} catch (SocketTimeoutException e3) {
			e3.printStackTrace();
			handler.sendEmptyMessage(ConnectionTimeOut);
		} catch (Exception n) {
			n.printStackTrace();
			handler.sendEmptyMessage(ERROR);
		}
	}

	/**
	 * Builds the multipart request from the current views and returns the response body stream, or
	 * null if the request throws. The JSON is written by hand as one object inside an array, with
	 * each value escaped by JSONObject.quote.
	 */
	private InputStream postData() {

		int i;
		InputStream ir = null;
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(MyUtilities.url + "addformRecord");
		try {
			SharedPreferences prefs = getSharedPreferences("pref", MODE_PRIVATE);
			MultipartEntity multipartEntity = new MultipartEntity(
					HttpMultipartMode.BROWSER_COMPATIBLE);
			String val="";
			System.out.println("url------" + MyUtilities.url + "addformRecord");
			// Opens the object with the user and organisation ids from preferences. Example: ids 7
			// and 3 with one field "hours" = "8" give [{"empid":"7","orgid":"3","hours":"8"}].
			String json_str="[{\"empid\":"
					+ JSONObject.quote(prefs.getString(MyUtilities.PREF_USER_ID, ""))
					+ ",\"orgid\":"
					+ JSONObject.quote(prefs.getString(MyUtilities.PREF_ORGANISATION_ID, ""));
			for (i = 0; i < formList.size(); i++) {

				if (formList.get(i).getStatus().equalsIgnoreCase("0")) {

					if (formList.get(i).getTagName().contains("docketfile")) {
						// product1 is the label of the last checkbox or radio row built, or "" if
						// none was built. The attachment is sent only when that label lacks "Sign
						// here.." and a file is chosen.
						String filname = product1 != null ? product1.getText().toString().trim() : "";
						if(!filname.contains("Sign here..")) {
							if (filePath != null && !filePath.equals("")) {
								multipartEntity.addPart("docketfile",new FileBody(new File(filePath)));
								// Whenever a file is attached, the employee id is also sent as its
								// own multipart field.
								multipartEntity.addPart("empid", new StringBody(prefs.getString(MyUtilities.PREF_USER_ID, "")));
								Log.v("file", multipartEntity.toString()+"==>"+filePath);
							}
						}
					} else {

						if (formList.get(i).getFormfieldtype().equalsIgnoreCase("Dropdown")) {

							val = ((Spinner) findViewById(i)).getSelectedItem().toString().trim();
						} else if (formList.get(i).getFormfieldtype().equalsIgnoreCase("Signature")) {

							val = "";

						} else if (formList.get(i).getFormfieldtype().equalsIgnoreCase("Checkbox")) {

							if (checkedSubValues != null && checkedSubValues.size() != 0) {
								checkedSubValues.clear();
							}
							// Reads the checkbox rows in build order; the counter moves once per
							// checkbox field, required or not.
							if (layouCounter < checkboxLayouts.size()) {
								LinearLayout ll = (LinearLayout) checkboxLayouts.get(layouCounter);
								int childCount = ll.getChildCount();
								for (int j = 0; j < childCount; j++) {
									View v = ll.getChildAt(j);
									if (v instanceof CheckBox) {
										CheckBox uniRB = (CheckBox) v;
										if (uniRB.isChecked()) {
											String dbvalue = uniRB.getText().toString();
											checkedSubValues.add(dbvalue);
											System.out.println(dbvalue);
										}
									}
								}
								layouCounter = layouCounter + 1;
							}
							Gson gson = new GsonBuilder().create();
							String tagname = formList.get(i).getFieldName();
							JSONArray jsArray = null;
							try {
								jsArray = new JSONArray();
								for (int k = 0; k < checkedSubValues.size(); k++) {
									JSONObject jsobject = new JSONObject();
									jsobject.put(tagname, checkedSubValues.get(k));
									jsArray.put(jsobject);
									// Each checked value adds ", value" onto concatValues; the
									// JSON array built alongside is only logged.
									concatValues += ", " + checkedSubValues.get(k);
								}
								Log.e("Test", jsArray.toString());
							} catch (JSONException e) {
							}
							// the concatenation starts from null, so the values follow "null,"
							if (concatValues != null) {
								// With "A" and "B" checked, concatValues is "null, A, B", and
								// splitting on "null," gives " A, B", leading space included. With
								// nothing checked it stays null and the value is "".
								val = concatValues.split("null,")[1];
								concatValues = null;
							} else {
								val = "";
							}
							System.out.println(jsArray.toString());
						} else if (formList.get(i).getFormfieldtype().equalsIgnoreCase("Radiobutton")) {

							String selectedValue = "";

							if(checkedSubRadioValues!=null && checkedSubRadioValues.size()!=0){
								checkedSubRadioValues.clear();
							}
							// Same order-based lookup as the checkbox rows, using
							// layouCounterRadio over radioGroupLayouts.
							if(layouCounterRadio<radioGroupLayouts.size()){
								LinearLayout ll = (LinearLayout)radioGroupLayouts.get(layouCounterRadio);
								int childCount = ll.getChildCount();
								for (int j = 0; j < childCount; j++) {
									RadioButton rb = (RadioButton)ll.getChildAt(j);
									if (rb.isChecked()) {
										selectedValue = rb.getText().toString();
										checkedSubRadioValues.add(selectedValue);
										System.out.println(selectedValue);
									}
								}
								layouCounterRadio  = layouCounterRadio +1;
							}
							Gson gson = new GsonBuilder().create();
							String tagname = formList.get(i).getFieldName();
							JSONArray jsArray = null;
							try {
								jsArray = new JSONArray();
								for (int k = 0; k < checkedSubRadioValues.size(); k++) {
									JSONObject jsobject = new JSONObject();
									jsobject.put(tagname,
											checkedSubRadioValues.get(k));
									jsArray.put(jsobject);
									concatRadioValues += ", "
											+ checkedSubRadioValues.get(k);
								}
								Log.e("Test", jsArray.toString());
							} catch (JSONException e) {
							}
							if (concatRadioValues != null) {
								// A checked "Yes" makes concatRadioValues "null, Yes", so val is "
								// Yes"; the field is then reset to null for the next radio field.
								val = concatRadioValues.split("null,")[1];
								concatRadioValues = null;
							} else {
								val = "";
							}
						} else {

							// A work_order field sends the order number from the Intent when there
							// is one, whatever the user typed in the box.
							if (formList.get(i).getTagName().equals("work_order")
									&& mWorkorderNo_addform != null && !mWorkorderNo_addform.isEmpty()) {
								val = mWorkorderNo_addform.toString().trim();
							}else {
								val = ((EditText) findViewById(i)).getText().toString().trim();
							}
							System.out.println("val="+val+"end");
							// An empty Decimal field is sent as "0.00"; other empty fields are
							// sent as "".
							if (val.length() == 0 || val.equalsIgnoreCase("")){

								if (formList.get(i).getType().equalsIgnoreCase("Decimal")) {
									val = "0.00";
								}
							}

						}
						// Appends ,"tag":"value" using the field's tag name as key. Signature
						// fields send "" here, and their image goes in a separate part.
						json_str = json_str + "," + JSONObject.quote(formList.get(i).getTagName()) + ":" + JSONObject.quote(val);
					}
				}

			}

			// Closes the object and array opened in the first json_str assignment.
			json_str = json_str + "}]";
			json_str = json_str.trim();
			System.out.println(json_str);
			multipartEntity.addPart("json_str", new StringBody(json_str));

			// Only a captured signature (position 1) adds the image file at this fixed path as the
			// "signature" part.
			String path=MyUtilities.signaturePath + File.separator + MyUtilities.FORM + ".jpg";
			if (path != null && !path.equals("")) {
				if(position==1) {
					multipartEntity.addPart("signature",new FileBody(new File(path)));
				}
			}
			// form_id is always sent, so the server knows which form the json_str values belong
			// to.
			multipartEntity.addPart("form_id", new StringBody(formno));
			httppost.setEntity(multipartEntity);

			System.out.println("HTTP-----" + httppost.getURI() + "------"
					+ httppost.getEntity());
			HttpResponse response = httpclient.execute(httppost);
			HttpEntity resEntity = response.getEntity();
			// The raw response stream goes back to updateJobsDetails, which parses it as XML.
			ir = resEntity.getContent();

		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return ir;

	}

}
