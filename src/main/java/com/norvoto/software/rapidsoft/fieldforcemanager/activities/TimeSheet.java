/*
 * Collects a timesheet for one job and uploads it to a server. The job arrives as the serializable
 * intent extra "Jobs", which pre-fills the client, order and date fields. Four time fields share
 * one time dialog, and a flag picks which field receives the chosen time. On submit, validate()
 * copies every field into String members. A background thread then runs updateJobsDetails(), which
 * calls postData() for the multipart POST, reads the XML reply and sends a result code to the
 * UI-thread handler. The handler either finishes with RESULT_OK or shows an alert.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.EstimateType;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.MCrypt;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;
import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TimeSheet extends AppCompatActivity implements OnClickListener
{

	/**
	 * Snapshot of the form taken by validate() and read later by postData() on the worker thread;
	 * error holds the server's error value parsed in updateJobsDetails().
	 */
	String client="",order="",date="",starttime="", endtime="",docket="",comment="",travelStart="",travelEnd="",holiday="", userID="",customerID="",error="";
	String mileageStr="",travelledExpensesStr="";
	/**
	 * Copied from the job in onCreate; a value of 1 makes the Add button ask for confirmation
	 * before uploading again.
	 */
	int timesheet = 0;
	ImageView timeAttachment, deletetraveltime, deleteendtraveltime;
	/**
	 * The picked attachment, set in onActivityResult and cleared by the remove button; when null,
	 * postData() sends no docketfile part.
	 */
	File mFile;
	EditText clientEditText, orderEditText, starttimetEditText, endtimeEditText, docketEditText, commentEditText, travelStartEditText;
	/**
	 * Static so the static nested date fragments can write into it; it points at the field of the
	 * most recently created TimeSheet.
	 */
	static EditText dateEditText;
	EditText travelEndEditText,mileageEditText,travelledExpensesEdit;
	/**
	 * Shown by gettingJobs() and dismissed from the worker thread once the upload attempt returns.
	 */
	ProgressDialog _progressdialog;
	TextView filepathtxt;
	Button removeBtn;

	/*
	 * Activity Constant
	 */
	final int SUCCESS = 1, CONNECTION_Time_OUT = 2, NETWORK_ERROR = 3,
			ERROR = 4;
	
	/*
	 * Activity Member
	 */
	TimeSheet mActivity;
	/**
	 * Built in onCreate on the main thread, so handleMessage runs there even though the codes are
	 * sent from the upload thread.
	 */
	Handler handler;

	protected void onCreate(Bundle savedInstanceState)
	{
		// The theme has to be applied before super.onCreate and setContentView so the layout
		// inflates with it.
		setTheme(MyUtilities.getTheme(this));

		/*
		 * Layout Implementation
		 */
		super.onCreate(savedInstanceState);
		setContentView(R.layout.time_sheet);

		mActivity = this;

		// A builder with no detections enabled installs a VM policy that reports nothing,
		// replacing any earlier VM policy for the process.
		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		StrictMode.setVmPolicy(builder.build());

		// Off-screen picker that is never added to the layout; it only mirrors the hour and minute
		// last chosen.
		timePicker1 = new TimePicker(this);

		findViewById(R.id.add).setOnClickListener(this); 
		findViewById(R.id.cancel).setOnClickListener(this);

		filepathtxt=(TextView)findViewById(R.id.file_path);

		clientEditText = (EditText) findViewById(R.id.client);
		orderEditText = (EditText) findViewById(R.id.orderno);
		dateEditText = (EditText) findViewById(R.id.date);
		starttimetEditText = (EditText) findViewById(R.id.starttime);
		endtimeEditText = (EditText) findViewById(R.id.endtime);
		docketEditText = (EditText) findViewById(R.id.docketno);
		commentEditText = (EditText) findViewById(R.id.comment);
		travelStartEditText = (EditText) findViewById(R.id.tracel_starttime);
		travelEndEditText = (EditText) findViewById(R.id.tracel_endtime);
		deleteendtraveltime = (ImageView) findViewById(R.id.enddeletebtn);
		mileageEditText = (EditText) findViewById(R.id.mileage_travelled);
		travelledExpensesEdit = (EditText) findViewById(R.id.travelled_expenses);
		timeAttachment = (ImageView) findViewById(R.id.timesheet_attach_img);
		deletetraveltime = (ImageView) findViewById(R.id.deletebtn);
		filepathtxt.setVisibility(View.VISIBLE);
		// The launching intent must carry a Jobs under "Jobs"; without it the next line throws.
		final Jobs job = (Jobs) getIntent().getSerializableExtra("Jobs");

		clientEditText.setText(job.getCompanyName());
		clientEditText.setEnabled(false);
		orderEditText.setText(job.getOrderNo());
		// Seeds the date member and field from the booked date; validate() reads the field again,
		// so a later pick from the date dialog wins.
		date = job.getDateBooked();
		dateEditText.setText(date);

		findViewById(R.id.btn_change).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// SelectDateFragment writes the picked day straight into the static
						// dateEditText as dd-MM-yyyy.
						DialogFragment newFragment = new DatePickerFragment.SelectDateFragment();
						newFragment.show(getFragmentManager(), "Date Picker");
					}
				});

		customerID = job.getCustomerid();

		// Each of the four time fields follows the same pattern: set exactly one target flag, seed
		// hour and minute with the current time, then open the shared time dialog.
		starttimetEditText.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {

					startTimeFlag = true;
					endTimeFlag = false;
					travelStartTimeFlag = false;
					travelEndTimeFlag = false;

					// get the current time
					Calendar c = Calendar.getInstance();

					// set the current time values to variables

					hour = c.get(Calendar.HOUR_OF_DAY);
					minute = c.get(Calendar.MINUTE);
					timePicker1.setCurrentHour(hour);
					timePicker1.setCurrentMinute(minute);
					// Managed dialogs are built by onCreateDialog on the first showDialog call and
					// reused after that, so hour and minute seed only that first construction.
					showDialog(TIME_DIALOG_ID);
				}
				// Returning true consumes every touch, so the field's own touch handling never
				// runs and it can only be filled through the dialog.
				return true;
			}
		});
		// The two delete icons clear their travel field and hide themselves; they reappear when a
		// travel time is set or when validation flags an unpaired travel time.
		deletetraveltime.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				travelStartEditText.getText().clear();
				deletetraveltime.setVisibility(View.INVISIBLE);
			}
		});
		deleteendtraveltime.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				travelEndEditText.getText().clear();
				deleteendtraveltime.setVisibility(View.INVISIBLE);
			}
		});
		endtimeEditText.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					startTimeFlag = false;
					endTimeFlag = true;
					travelStartTimeFlag = false;
					travelEndTimeFlag = false;

					// get the current time
					Calendar c = Calendar.getInstance();

					// set the current time values to variables
					hour = c.get(Calendar.HOUR_OF_DAY);
					minute = c.get(Calendar.MINUTE);
					timePicker1.setCurrentHour(hour);
					timePicker1.setCurrentMinute(minute);
					showDialog(TIME_DIALOG_ID);

				}
				return true;
			}
		});

		travelStartEditText.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					startTimeFlag = false;
					endTimeFlag = false;
					travelStartTimeFlag = true;
					travelEndTimeFlag = false;

					// get the current time
					Calendar c = Calendar.getInstance();

					// set the current time values to variables
					hour = c.get(Calendar.HOUR_OF_DAY);
					minute = c.get(Calendar.MINUTE);
					timePicker1.setCurrentHour(hour);
					timePicker1.setCurrentMinute(minute);
					showDialog(TIME_DIALOG_ID);
				}
				return true;
			}
		});

		travelEndEditText.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					startTimeFlag = false;
					endTimeFlag = false;
					travelStartTimeFlag = false;
					travelEndTimeFlag = true;
					// get the current time
					Calendar c = Calendar.getInstance();

					// set the current time values to variables
					hour = c.get(Calendar.HOUR_OF_DAY);
					minute = c.get(Calendar.MINUTE);
					timePicker1.setCurrentHour(hour);
					timePicker1.setCurrentMinute(minute);
					showDialog(TIME_DIALOG_ID);

				}
				return true;
			}
		});

		// Mode 0 is a private preferences file; userID becomes "" when no user id is stored.
		SharedPreferences prefs = getSharedPreferences("pref", 0);
		userID = prefs.getString(MyUtilities.PREF_USER_ID, "");
		handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				// Success returns RESULT_OK with an empty intent to the caller and closes the
				// screen.
				case SUCCESS:
					Toast.makeText(mActivity,
							"Time Sheet submitted successfully",
							Toast.LENGTH_LONG).show();
					Intent data = new Intent();
					setResult(Activity.RESULT_OK, data);
					finish();
					break;
				case CONNECTION_Time_OUT:
					// Connection Time OUT
					MyUtilities.showAlert(mActivity,
							"Server Not Responding! Please Try Again.");
					break;
				case NETWORK_ERROR:
					MyUtilities
							.showAlert(mActivity,
									"No Internet Connection available ! Please check your settings.");
					break;

				case ERROR:
					MyUtilities.showAlert(mActivity,
							" Update Failed ! Please Try Again. ");
					break;
				}
			}
		};
		findViewById(R.id.browse).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

					// The picker opens its own activity, and its result comes back through
					// onActivityResult.
					ImagePicker.Companion.with(mActivity)
							.crop()	    			//Crop image(Optional), Check Customization for more option
							.compress(2048)			//Final image size will be less than 2 MB(Optional)
							.maxResultSize(1080, 1080)	//Final image resolution will be less than 1080 x 1080(Optional)
							.start();
			}
		});

		removeBtn=findViewById(R.id.remove);
		// Clearing mFile is what drops the attachment from the upload; the rest only resets the
		// visible state.
		removeBtn.setOnClickListener(v -> {
			mFile = null;
			filepathtxt.setText("");
			removeBtn.setVisibility(View.GONE);
			findViewById(R.id.filepath).setVisibility(View.GONE);
		});

		timesheet = job.getIsTimeSheetAlreadyUploaded();
	}
	
	/*
	 * TimePicker Dialog Listener
	 */
	private TimePickerDialog.OnTimeSetListener timePickerListener = new 
			TimePickerDialog.OnTimeSetListener() 
			{

				// The flags set by the touch listeners decide which field gets the time, and only
				// one is true at a time. The string is not zero-padded, so 9:05 becomes "9:5:00"
				// before it is converted to 12-hour text.
				public void onTimeSet(TimePicker view, int selectedHour,int selectedMinute)
				{

					hour = selectedHour;
					minute = selectedMinute;
					Log.v("time ", hour + ":" + minute+":00");
					// set current time into textview
					if (startTimeFlag)
						starttimetEditText.setText(EstimateType
								.convert24To12Hour(hour + ":" + minute+":00"));
					if (endTimeFlag)
						endtimeEditText.setText(EstimateType
								.convert24To12Hour(hour + ":" + minute+":00"));
					// Setting a travel time also shows its delete icon so the optional value can
					// be cleared again.
					if (travelStartTimeFlag) {
						travelStartEditText.setText(EstimateType
								.convert24To12Hour(hour + ":" + minute+":00"));
						deletetraveltime.setVisibility(View.VISIBLE);
					}
					if (travelEndTimeFlag) {
						travelEndEditText.setText(EstimateType
								.convert24To12Hour(hour + ":" + minute+":00"));
						deleteendtraveltime.setVisibility(View.VISIBLE);
					}
					// set the current time in the time picker
					timePicker1.setCurrentHour(hour);
					timePicker1.setCurrentMinute(minute);
				}
			};

	/* 
	 * Variable Declaration And Function To Show Date Time
	 */
	private TimePicker timePicker1;
	/**
	 * Shared by the touch listeners, onCreateDialog and timePickerListener, so they all read and
	 * write the same time.
	 */
	int hour,minute;
	boolean startTimeFlag=false,endTimeFlag=false,travelStartTimeFlag=false,travelEndTimeFlag=false;
	/**
	 * The only id that onCreateDialog handles; any other id yields null.
	 */
	static final int TIME_DIALOG_ID = 0;

	@Override
	protected Dialog onCreateDialog(int id)
	{
		switch (id) 
		{
		case TIME_DIALOG_ID:
			// The final false argument selects a 12-hour clock with AM/PM in the dialog.
			return new TimePickerDialog(this, timePickerListener, hour, minute,
					false);
		}
		return null;
	}

	@Override
	public void onClick(View view)
	{
		// Submission runs only after validate() passes, and validate() also fills the members that
		// postData() sends.
		if(view.getId() == R.id.add)
		{
			/*
			 * Validating With Edit Feild
			 */
			if(validate())
			{
				/*
				 * Comman Function Which is Called To Add And Edit Job
				 */
				if (timesheet == 1) {
					// The timesheet was already uploaded for this job, so the user must confirm;
					// "No" closes the dialog without uploading.
					AlertDialog.Builder builder = new AlertDialog.Builder(
							TimeSheet.this);
					builder.setTitle("Time sheet Alert");
					builder.setIcon(R.drawable.icon);
					builder.setMessage(
							"Timesheet of this job has been already submitted. Do you  want to upload another timesheet for this job?")
							.setPositiveButton("Yes",
									new DialogInterface.OnClickListener() {

										public void onClick(
												DialogInterface dialog,
												int which) {
											gettingJobs();
											dialog.dismiss();
										}
									}).setNegativeButton("No", null).show();
				} else {
					gettingJobs();
				}
			}
		}
		
		if(view.getId() == R.id.cancel)
		{
			finish();
		}
		
	}

	
	/**
	 * This method open progress dialog and update data on server side.
	 */
	private void gettingJobs() 
	{
		// The last argument makes the dialog cancelable. Cancelling only hides it and does not
		// stop the upload thread.
		_progressdialog = ProgressDialog.show(mActivity, "",
				"Please wait.....", true, true);
		// The network call runs off the main thread; updateJobsDetails() catches its own
		// exceptions, so the dismiss below always runs.
		new Thread() {
			@Override
			public void run() {

				updateJobsDetails();
				if (_progressdialog != null) {
					_progressdialog.dismiss();
				}

			}
		}.start();

	}

	/**
	 * Its "Set" button raises the static printer flag, and onDateSet writes the date only while
	 * that flag is true.
	 */
	public static class DatePickerFragment extends DialogFragment implements
			DatePickerDialog.OnDateSetListener 
	{

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Use the current date as the default date in the picker
			final Calendar c = Calendar.getInstance();

			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);
			DatePickerDialog dialog = new DatePickerDialog(getActivity(), this,
					year, month, day);

			// An empty listener, so "Cancel" simply closes the dialog.
			dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					});

			dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Set",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (which == DialogInterface.BUTTON_POSITIVE) {
								printer = true;
							}
						}
					});
			return dialog;
		}

		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {
			// Do something with the date chosen by the user
			if (printer) {
				Calendar c = Calendar.getInstance();
				// Zeroing the time first clears the milliseconds, which set(year, month, day, 0,
				// 0, 0) leaves untouched. Month is zero-based as the picker reports it, so month 0
				// prints as "01".
				c.setTimeInMillis(0);
				c.set(year, month, day, 0, 0, 0);
				Date chosenDate = c.getTime();

				// Locale.US keeps the digits ASCII whatever the device locale is.
				SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy",
						Locale.US);
				dateEditText.setText(format.format(chosenDate));
			}
		}

		/*
		 * Date Picker
		 */
		public static class SelectDateFragment extends DialogFragment implements
				DatePickerDialog.OnDateSetListener 
		{

			@Override
			public Dialog onCreateDialog(Bundle savedInstanceState) 
			{
				/* Use the current date as the default date in the picker */
				final Calendar c = Calendar.getInstance();
				// The dialog opens on today's date, not on the date already in the field.
				int year = c.get(Calendar.YEAR);
				int month = c.get(Calendar.MONTH);
				int day = c.get(Calendar.DAY_OF_MONTH);

				DatePickerDialog dialog = new DatePickerDialog(getActivity(), this,year, month, day);

				return dialog;
			}

			@Override
			public void onDateSet(DatePicker view, int year, int month, int day) {
				// Do something with the date chosen by the user
				populateSetDate(year, month, day);
			}

			public void populateSetDate(int year, int month, int day) {
				Calendar c = Calendar.getInstance();
				c.setTimeInMillis(0);
				c.set(year, month, day, 0, 0, 0);
				Date chosenDate = c.getTime();

				SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy",
						Locale.US);
				dateEditText.setText(format.format(chosenDate));

			}

		}

	}

	/**
	 * Static, so the flag is shared by every DatePickerFragment instance.
	 */
	private static boolean printer = false;

	int second = 0;
	
	/* 
	 * Varriable And Pattern to match With Edit Feild
	 */
	String re = "(1[012]|[1-9]):[0-5][0-9](\\s)?(?i)(A.M.|P.M.)";
	/**
	 * Travel start and end parsed during validate(). d1 and d2 are the travel times and the other
	 * two are the job times, each parsed as a time of day.
	 */
	Date d1, d2;
	Date endTimeDate = null, startTimeDate = null;

	
	/**
	 * Checks run in this order: order number, date, start time, end time, then the travel pair,
	 * then time ordering. The first failure alerts, focuses the field and returns false. A time
	 * that fails to parse is only logged, and the remaining checks still run.
	 */
	private boolean validate()
	{
		/*
		 * Getting Value From Edit Feild
		 */
		client = clientEditText.getText().toString().trim();
		order = orderEditText.getText().toString().trim();
		date = dateEditText.getText().toString().trim();
		starttime = starttimetEditText.getText().toString().trim();
		endtime = endtimeEditText.getText().toString().trim();
		docket = docketEditText.getText().toString().trim();
		comment = commentEditText.getText().toString().trim();
		travelStart = travelStartEditText.getText().toString().trim();
		travelEnd = travelEndEditText.getText().toString().trim();
		mileageStr = mileageEditText.getText().toString().trim();
		travelledExpensesStr = travelledExpensesEdit.getText().toString().trim();
		
		
		/*
		 * Validating Edit Feild
		 */
		if(order.length() == 0 )
		{
			MyUtilities.showAlert(mActivity, "Please enter Order No.");
			orderEditText.requestFocus();
			return false;
		}
		else if (date.length() == 0) 
		{
			MyUtilities.showAlert(mActivity, "Please enter Start Date.");
			dateEditText.requestFocus();
			return false;
		} else if (starttime.length() == 0) {
			MyUtilities.showAlert(mActivity, "Please enter Start Time.");
			starttimetEditText.requestFocus();
			return false;
		} else if (endtime.length() == 0) {
			MyUtilities.showAlert(mActivity, "Please enter End Time.");
			endtimeEditText.requestFocus();
			return false;
		} else if ((travelStart.length() == 0) && (travelEnd.length() != 0)) {
			MyUtilities
					.showAlert(mActivity,
							"Either fill Tarvel Start Time or remove Travel End Time.");
			travelStartEditText.requestFocus();
			deleteendtraveltime.setVisibility(View.VISIBLE);
			return false;
		} else if ((travelEnd.length() == 0) && (travelStart.length() != 0)) {
			MyUtilities
					.showAlert(mActivity,
							"Either fill Tarvel End Time or remove Travel Start Time.");
			travelEndEditText.requestFocus();
			deletetraveltime.setVisibility(View.VISIBLE);
			return false;
		}  
		
		/*
		 * Cconvert TimeDate In 24 Hrs And Checking Time
		 */
		SimpleDateFormat chkTime = new SimpleDateFormat("kk:mm:ss", Locale.getDefault());
		try 
		{
			Log.v("convertAM_PM_to_am_pm s",
					EstimateType.convert12To24Hour(starttime) + "==>"
							+ EstimateType.convert12To24Hour(endtime));
			startTimeDate = (Date) chkTime.parse(EstimateType
					.convert12To24Hour(starttime));
			endTimeDate = (Date) chkTime.parse(EstimateType
					.convert12To24Hour(endtime));
			// after() is strict, so equal start and end times pass; for example, 9:00 A.M. to 9:00
			// A.M. is accepted.
			if (startTimeDate.after(endTimeDate)) {
				MyUtilities.showAlert(mActivity,"Start time should be smaller than end time.");
				return false;
			}
			
			
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		if (travelStart != null && travelEnd != null
				&& !travelStart.equals("") && !travelEnd.equals("")) 
		{

			try {
				d1 = (Date) chkTime.parse(EstimateType
						.convert12To24Hour(travelStart));
				d2 = (Date) chkTime.parse(EstimateType
						.convert12To24Hour(travelEnd));
				// Travel must enclose the job. For a job from 9:00 to 17:00, travel from 8:30 to
				// 17:30 passes, while travel starting at 9:15 fails this first check.
				if (d1.after(startTimeDate)) 
				{
					MyUtilities
							.showAlert(mActivity,
									"Start traveled time should be smaller than job start time.");
					return false;
				}
				if (d1.after(d2)) 
				{
					MyUtilities
							.showAlert(mActivity,
									"Start traveled time should be smaller than end traveled time.");
					return false;
				}
				// Travel end must be at or after job end; with the same job, a travel end of 16:45
				// fails here.
				if (endTimeDate.after(d2)) 
				{
					MyUtilities
							.showAlert(mActivity,
									"Travel end time should be greater then job end time.");
					return false;
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}

		} else if (travelStart.equals("") && travelEnd.equals("")) 
		{
			// When both are empty, midnight is substituted so postData() still converts and sends
			// a time for each field.
			travelStart = "0:00 A.M.";
			travelEnd = "0:00 A.M.";

			try
			{
				d1 = (Date) chkTime.parse(EstimateType
						.convert12To24Hour(travelStart));
			} catch (ParseException e) {
				e.printStackTrace();
			}

			try {
				d2 = (Date) chkTime.parse(EstimateType
						.convert12To24Hour(travelEnd));
			} catch (ParseException e) {
				e.printStackTrace();
			}

		}
		return true;
	}

	/**
	 * This function posts the timesheet and reads the XML result.
	 */
	private void updateJobsDetails() {

		// Runs on the upload thread and reports only through handler codes: SUCCESS when the
		// decoded error is "0", ERROR otherwise, and CONNECTION_Time_OUT for the two network
		// exceptions caught here.
		try 
		{
			DocumentBuilderFactory dbFactory = null;
			DocumentBuilder dBuilder = null;

			InputStream dis = null;

			Document doc = null;

			dbFactory = DocumentBuilderFactory.newInstance();
			dBuilder = dbFactory.newDocumentBuilder();
			// postData() catches its own IOExceptions and returns null; parsing null throws, and
			// the generic catch below reports that as ERROR.
			dis = postData();

			doc = dBuilder.parse(dis);

			doc.getDocumentElement().normalize();
			Log.v("docss", doc.toString());
			if (MyUtilities.debug)
				Log.i("Receive from XML", "Root element of the doc is  : "
						+ doc.getDocumentElement().getNodeName());

			NodeList nList = doc.getElementsByTagName("root");
			// Only the first root element is read; a reply without one throws here and ends up as
			// ERROR.
			Node immediateNode = nList.item(0);
			if (immediateNode.getNodeType() == Node.ELEMENT_NODE)
			{
				Element root = (Element) immediateNode;

				Element errorElement = (Element) root.getElementsByTagName(
						"error").item(0);

				if (errorElement != null) {
					// The text of the first error child is kept, trimmed; without an error element
					// the member keeps its earlier value.
					error = (errorElement.getChildNodes().item(0)
							.getNodeValue()).trim();
					if (MyUtilities.debug)
						Log.i("Receive from XML", "error : " + error);
				}
				// The token value is read only for debug logging and is not used further.
				Element totalElement = (Element) root.getElementsByTagName(
						"token").item(0);
				if (totalElement != null) {
					String total = (totalElement.getChildNodes().item(0)
							.getNodeValue()).trim();
					if (MyUtilities.debug)
						Log.i("Receive from XML", "total : " + total);
				}

			}

			// decrypt to root error value
			error = (new String((MCrypt.getMCrypt()).decrypt(error))).trim();
			// The decrypted value is compared without regard to case; anything other than "0",
			// including a throw from decrypt, leads to ERROR.
			if (error.equalsIgnoreCase("0")) 
			{
				handler.sendEmptyMessage(SUCCESS);
			} else {
				handler.sendEmptyMessage(ERROR);
			}

		} catch (UnknownHostException ec) 
		{
			ec.printStackTrace();
			handler.sendEmptyMessage(CONNECTION_Time_OUT);

		} catch (SocketTimeoutException es) 
		{

			es.printStackTrace();
			handler.sendEmptyMessage(CONNECTION_Time_OUT);

		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			handler.sendEmptyMessage(ERROR);
		}

	}

	/**
	 * This function posts all the timesheet fields to the server.
	 * 
	 * @return response stream, or null on failure
	 */
	private InputStream postData() {

		// Sends every value validate() stored, so it must run after validate() succeeds. Times go
		// out in 24-hour form after conversion. Docket, comment, mileage and expenses pass through
		// MyUtilities.encode. The timesheet and title parts always carry the fixed values "0" and
		// "na".
		HttpClient httpClient=new DefaultHttpClient();
		HttpPost httpPost=new HttpPost(MyUtilities.url+"addeditTimesheet");
		InputStream inputStream = null;

		try
		{
			MultipartEntity builder = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
			builder.addPart("timesheet", new StringBody("0"));
			builder.addPart("empid", new StringBody(userID));
			builder.addPart("customerid", new StringBody(customerID));
			builder.addPart("orderno", new StringBody(order));
			Log.v("date", "==>" + date);
			builder.addPart("working_date", new StringBody(date));
			builder.addPart("holiday", new StringBody(holiday));
			builder.addPart("starthours",
					new StringBody(EstimateType.convert12To24Hour(starttime)));
			builder.addPart("endhours",
					new StringBody(EstimateType.convert12To24Hour(endtime)));
			builder.addPart("docket", new StringBody(MyUtilities.encode(docket)));
			builder.addPart("comment",
					new StringBody(MyUtilities.encode(comment)));
			builder.addPart("travelstarthour",
					new StringBody(EstimateType.convert12To24Hour(travelStart)));
			builder.addPart("travelendhour",
					new StringBody(EstimateType.convert12To24Hour(travelEnd)));
			builder.addPart("mileage_travelled", new StringBody(MyUtilities.encode(mileageStr)));
			builder.addPart("travelled_expenses", new StringBody(MyUtilities.encode(travelledExpensesStr)));
			// The file part is added only when an attachment was picked.
			if (mFile != null) {
				builder.addPart("docketfile", new FileBody(mFile));
			}
			builder.addPart("title", new StringBody("na"));
			httpPost.setEntity(builder);
			
			Log.v("nameValuePairs", "comment=>" + comment + ", date==>" + date
					+ ", startTime===>"
					+ EstimateType.convert12To24Hour(starttime)
					+ ", endTime===>"
					+ EstimateType.convert12To24Hour(endtime)
					+ ", travelStart===>"
					+ EstimateType.convert12To24Hour(travelStart)
					+ ", travelEnd===>"
					+ EstimateType.convert12To24Hour(travelEnd));

			// A blocking call, which is why this runs on the worker thread; the response stream is
			// returned unread for updateJobsDetails() to parse.
			HttpResponse httpResponse = httpClient.execute(httpPost);
			System.out.println(httpResponse.toString());
			HttpEntity httpEntity = httpResponse.getEntity();
			inputStream = httpEntity.getContent();
			System.out.println("Respornse ------------>");
			System.out.println(inputStream);

		} catch (IOException c) 
		{
			c.printStackTrace();
		}
		
		return inputStream;
	}

	/**
	 * The request code is not checked, so any successful result that carries data is taken as the
	 * attachment.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			if (data == null) {
				return;
			}
			Uri selectedImage = data.getData();
			// The picked Uri is turned into a File for the multipart upload; the fixed label and
			// the remove button then show that an attachment is set.
			mFile = MyUtilities.uriToFile(mActivity, selectedImage);
			filepathtxt.setText("TimeSheetFile");
			removeBtn.setVisibility(View.VISIBLE);
			findViewById(R.id.filepath).setVisibility(View.VISIBLE);

		}
	}

}
