/*
 * Drives the home screen after sign-in. It reads the user's ids and feature flags from the private
 * "pref" SharedPreferences file, builds a grid of menu tiles from those flags, and shows a
 * horizontal strip of today's jobs, fetched with Retrofit on every resume. Tile taps arrive in
 * onRecyClick, which opens another screen, blocks the feature with an alert, or shows a dialog
 * that starts LocationStatusService or PunchIn with a status string. Job-strip taps store the job
 * id in the shared jobID field and run GetJobDetails, whose result opens the job editor or an SMS
 * composer. Screens started for a result report back through onActivityResult on request codes 8,
 * 11 and 12; any other code that returns RESULT_OK with data is treated as a picked profile image,
 * which is shown and then uploaded.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.HomeAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.HorzJobAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.FormsCat;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.GetJobsListByType;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.HomeItemModel;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.JobListModel;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.JobListRequest;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.JobListResponse;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.APIInterface;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.ApiClient;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.LocationService;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.LocationStatusService;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.PunchIn;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.AppPreferences;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyRecyclerListener;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts the home screen and is itself the MyRecyclerListener handed to HomeAdapter, so tile taps
 * come back to onRecyClick. UI work runs on the main thread. Network work goes through Retrofit
 * callbacks, the AsyncTask subclasses below, or a plain Thread in customFrom.
 */
public class HomeActivity extends CommonActivity implements MyRecyclerListener {

    /**
     * Index of the checked radio button in whichever status dialog was confirmed last. Both the
     * location-status dialog and the clock dialog overwrite it, and it is -1 when nothing was
     * checked.
     */
    protected int selectedPosition = 0;
    /**
     * tvTodayJobsHolder is the empty-state text that getTodayJobList shows in place of the job
     * strip when today has no jobs.
     */
    TextView tvUserName, tvOrgName, tvTodayJobsHolder, tvViewAll;
    /**
     * preferences is the private "pref" file that holds the session ids and feature flags.
     * permissionStatus records whether SEND_SMS was requested before, and it is opened only when a
     * client reminder is chosen.
     */
    SharedPreferences preferences, permissionStatus;
    /**
     * The activity itself, kept so that anonymous listeners and inner tasks can use it as their
     * Context.
     */
    HomeActivity mActivity;
    /**
     * Shared by customFrom and GetJobDetails. Each one shows a new blocking dialog into this field
     * and later dismisses whatever instance the field holds at that moment.
     */
    ProgressDialog _progressdialog;
    /**
     * jobID is set by the job-strip listener just before GetJobDetails runs and is read on that
     * task's background thread, so it must be assigned before execute() is called.
     */
    String Orgid, Currencyid, userid = "", jobID;
    /**
     * Device details that fcmRegisterUser sends to the server. alert_mesage is the text shown when
     * a tile has been disabled by its flag.
     */
    private String regId, PhoneModel, AndroidVersion, app_version, deviceid, alert_mesage = "This feature has been disabled by your system admin. If you want to use then contact your admin and login again.";
    /**
     * Feature flags copied from preferences as strings. The menu logic compares them with the
     * literals "0", "1" or "2". An empty value from a missing key fails every check against "1" or
     * "2", but it passes every check that only rejects "0".
     */
    String customForms, employee_type, invoice_estimate_enable, allow_client_employee, allow_create_job_employee, allow_sales_module, problemCode_enable, is_hvac_company;
    /**
     * True when the stored multi-tax invoice type is exactly "1". The flag is passed to both
     * job-detail lookups in GetJobDetails.
     */
    private boolean isMultiTax;
    HorzJobAdapter todayJobAdapter;
    /**
     * Backing list for todayJobAdapter. getTodayJobList clears and refills this same instance and
     * then notifies the adapter, so the list must not be replaced with a new one.
     */
    ArrayList<JobListModel> todayJobs;
    RecyclerView recyMenus, recyJobs;
    /**
     * Tiles in grid order. onRecyClick indexes this list by the tapped position and dispatches on
     * each tile's drawable id, so a label can change freely, but two tiles that share a drawable
     * would run the same action.
     */
    ArrayList<HomeItemModel> menuList;
    /**
     * Anchor view for the no-connection snack bars shown by makeMenuList and onRecyClick.
     */
    ConstraintLayout snackBarView;
    /**
     * progressBar covers the today-jobs request and UploadImage. profileProgressBar covers both
     * uploadProfileImage calls.
     */
    ProgressBar progressBar, profileProgressBar;
    /**
     * Request code used when asking for the SEND_SMS runtime permission in
     * check_message_permission.
     */
    private static final int SMS_PERMISSION_CONSTANT = 300;
    /**
     * Request code used when check_message_permission opens this app's system settings page.
     */
    private static final int REQUEST_PERMISSION_SETTING = 301;
    ImageView ivProfileImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before setContentView because a theme only affects views inflated
        // after it is set.
        super.onCreate(savedInstanceState);

        setTheme(MyUtilities.getTheme(this));
        setContentView(R.layout.activity_home2);
        mActivity = this;

        /* linking ui with file */
        snackBarView = findViewById(R.id.snackBarView);
        progressBar = findViewById(R.id.progress);
        profileProgressBar = findViewById(R.id.profileProgressBar);
        tvTodayJobsHolder = findViewById(R.id.tvTodayJobsHolder);
        tvUserName = findViewById(R.id.tvUserName);
        tvOrgName = findViewById(R.id.tvOrgName);
        tvViewAll = findViewById(R.id.tvViewAll);
        ivProfileImg = findViewById(R.id.iv_profileImg);

        // If the package lookup fails, app_version stays null and the footer reads "Version null".
        PackageManager manager = getPackageManager();

        try {
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            app_version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        TextView tvAppVersion = findViewById(R.id.tvAppVersion);
        // The footer shows the version name and the current year taken from the device clock.
        tvAppVersion.setText("Version " + app_version + "\n©" + Calendar.getInstance().get(Calendar.YEAR) + " Field Force Tracker.");


        // Logs whether a running service with that class name was found.
        isMyServiceRunning();


        AppPreferences appPreferences = new AppPreferences(mActivity);
        // singinFlag is written false synchronously on every creation of this screen.
        // showExitDialog writes it back to true on logout.
        preferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("singinFlag", false); // Storing boolean - true/false
        editor.commit();

        //Get Organization Id
        Orgid = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");
        Currencyid = preferences.getString(MyUtilities.PREF_CURRENCY_ID, "");
        userid = preferences.getString(MyUtilities.PREF_USER_ID, "");

        // The device's ANDROID_ID. Together with the push registration id, it decides below
        // whether device info is reported to the server.
        deviceid = android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        regId = appPreferences.getGcmID();
        PhoneModel = Build.MODEL + " " + Build.BRAND;
        // Joins the release string with the name of the field at index SDK_INT among the public
        // fields of Build.VERSION_CODES, read by reflection.
        AndroidVersion = Build.VERSION.RELEASE + " " + Build.VERSION_CODES.class.getFields()[android.os.Build.VERSION.SDK_INT].getName();
        isMultiTax = TextUtils.equals(preferences.getString("is_multi_tax_invoice_type", ""), "1");

        tvUserName.setText(preferences.getString("name", ""));
        tvOrgName.setText(preferences.getString(MyUtilities.PREF_ORG_NAME, ""));

        // Device info is posted in the background only when both the push registration id and the
        // device id are non-empty.
        if (!regId.equals("") && !deviceid.equals("")) {

            new fcmRegisterUser().execute();
        }


        // These flags must be read before makeMenuList runs, because it and onRecyClick call
        // equals on them directly. The empty-string default keeps them non-null.
        customForms = preferences.getString("custome_form", "");
        employee_type = preferences.getString("employee_type", "");
        invoice_estimate_enable = preferences.getString("invoice_estimate_enable", "");
        allow_client_employee = preferences.getString("allow_client_employee", "");
        allow_create_job_employee = preferences.getString("allow_create_job_employee", "");
        allow_sales_module = preferences.getString("allow_sales_module", "");
        problemCode_enable = preferences.getString("problemCode_enable", "");
        is_hvac_company = preferences.getString("is_hvac_company", "");
        /* recycler setup */
        recyMenus = findViewById(R.id.recyMenus);
        // Three tiles per row. With the tile counts built in makeMenuList, that gives six or seven
        // rows.
        recyMenus.setLayoutManager(new GridLayoutManager(mActivity, 3));
        menuList = new ArrayList<>();

        // menuList is filled before the adapter is created, so the adapter starts with the
        // complete list and needs no change notification.
        makeMenuList();

        HomeAdapter adapter = new HomeAdapter(this, menuList, this);
        recyMenus.setAdapter(adapter);

        /* setup today job recycler*/
        recyJobs = findViewById(R.id.recyJobs);
        todayJobs = new ArrayList<>();

        // The horizontal strip is bound to todayJobs while it is still empty. The first rows
        // appear after the request started in onResume returns.
        todayJobAdapter = new HorzJobAdapter(mActivity, todayJobs);
        recyJobs.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        recyJobs.setAdapter(todayJobAdapter);

        // Job cards report an action string. "view_click" loads the job and opens the editor.
        // "send_sms" loads the job and offers client SMS templates. Any other action is ignored.
        // Both cases store the job id first, because GetJobDetails reads it from jobID and not
        // from its arguments.
        todayJobAdapter.setViewCollectionClickListener((position, model, action) -> {
            if (TextUtils.equals(action, "view_click")) {
                jobID = model.getJobId();
                new GetJobDetails().execute("EDIT_JOB");
            } else if (TextUtils.equals(action, "send_sms")) {
                jobID = model.getJobId();
                new GetJobDetails().execute("CLIENT_REMINDER");
            }
        });

        /* view all on click*/
        tvViewAll.setOnClickListener(v -> startActivity(new Intent(mActivity, JobList2Activity.class)));

        /* set profile image */
        String imageUrl = preferences.getString("profile_image", "");
        // An empty or unreachable URL falls back to the default profile drawable through the error
        // option, and the same drawable shows while loading.
        Glide.with(mActivity).load(imageUrl).apply(new RequestOptions()
                .error(R.drawable.profile_img)
                .placeholder(R.drawable.profile_img)).into(ivProfileImg);


        /* image edit btn click listener */
        findViewById(R.id.btnEditImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image picker crops the image, compresses it with a 2048 limit and caps it at
                // 1080 by 1080 pixels. Its result returns through onActivityResult, where the
                // default branch displays and uploads the image.
                ImagePicker.Companion.with(mActivity)
                        .crop()
                        .compress(2048)
                        .maxResultSize(1080, 1080)
                        .start();
            }
        });

        // Tapping the header area opens the employee profile screen.
        findViewById(R.id.top_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mActivity, EmployeeProfile.class));
            }
        });
    }

    /**
     * Builds the tile list from the flags read in onCreate. Both branches add the same tiles in
     * the same order, except that "HVAC Quotes" appears only when is_hvac_company is "1". "Custom
     * Data Form" is added before Logout unless custome_form is "0", and Logout is always last. An
     * HVAC company with custom forms gets 19 tiles; a non-HVAC one with custome_form "0" gets 17.
     */
    private void makeMenuList() {
        if (is_hvac_company.equals("1")) {
            menuList.add(new HomeItemModel("Jobs", R.drawable.ic_jobs));
            menuList.add(new HomeItemModel("Clock-In/Out", R.drawable.ic_clock_in_out));
            menuList.add(new HomeItemModel("Invoice", R.drawable.ic_invoice));
            menuList.add(new HomeItemModel("Timesheet", R.drawable.ic_timesheets));
            menuList.add(new HomeItemModel(" Quotes", R.drawable.ic_quotes));
            menuList.add(new HomeItemModel("Add a Client", R.drawable.ic_add_client));
            menuList.add(new HomeItemModel("Client Profile", R.drawable.clientinfo));
            menuList.add(new HomeItemModel("Create a WO", R.drawable.ic_create_workorder));
            menuList.add(new HomeItemModel("Location", R.drawable.ic_status_update));
            menuList.add(new HomeItemModel("Web Interface", R.drawable.ic_web));
            menuList.add(new HomeItemModel("Sales Lead", R.drawable.ic_sales));
            menuList.add(new HomeItemModel("HVAC Quotes", R.drawable.ic_hvac));
            // The label comes from string resources, while dispatch uses the ic_search_service
            // drawable, so translating the label does not affect the action.
            menuList.add(new HomeItemModel(getResources().getString(R.string.serviceandpartlist), R.drawable.ic_search_service));
            menuList.add(new HomeItemModel("Notifications", R.drawable.ic_notifications));
            menuList.add(new HomeItemModel("Settings", R.drawable.ic_settings));
            menuList.add(new HomeItemModel("Documents", R.drawable.ic_documents));
            menuList.add(new HomeItemModel("Help", R.drawable.ic_help));
            if (!customForms.equals("0"))
                menuList.add(new HomeItemModel("Custom Data Form", R.drawable.ic_custom_form));
            menuList.add(new HomeItemModel("Logout", R.drawable.ic_logout));
        } else {
            menuList.add(new HomeItemModel("Jobs", R.drawable.ic_jobs));
            menuList.add(new HomeItemModel("Clock-In/Out", R.drawable.ic_clock_in_out));
            menuList.add(new HomeItemModel("Invoice", R.drawable.ic_invoice));
            menuList.add(new HomeItemModel("Timesheet", R.drawable.ic_timesheets));
            menuList.add(new HomeItemModel(" Quotes", R.drawable.ic_quotes));
            menuList.add(new HomeItemModel("Add a Client", R.drawable.ic_add_client));
            menuList.add(new HomeItemModel("Client Profile", R.drawable.clientinfo));
            menuList.add(new HomeItemModel("Create a WO", R.drawable.ic_create_workorder));
            menuList.add(new HomeItemModel("Location", R.drawable.ic_status_update));
            menuList.add(new HomeItemModel("Web Interface", R.drawable.ic_web));
            menuList.add(new HomeItemModel("Sales Lead", R.drawable.ic_sales));
            menuList.add(new HomeItemModel(getResources().getString(R.string.serviceandpartlist), R.drawable.ic_search_service));
            menuList.add(new HomeItemModel("Notifications", R.drawable.ic_notifications));
            menuList.add(new HomeItemModel("Settings", R.drawable.ic_settings));
            menuList.add(new HomeItemModel("Documents", R.drawable.ic_documents));
            menuList.add(new HomeItemModel("Help", R.drawable.ic_help));
            if (!customForms.equals("0"))
                menuList.add(new HomeItemModel("Custom Data Form", R.drawable.ic_custom_form));
            menuList.add(new HomeItemModel("Logout", R.drawable.ic_logout));
        }

        // Warns when the list is built offline. The tiles are still shown, and onRecyClick checks
        // connectivity again on every tap.
        if (!MyUtilities.isOnline(getApplicationContext())) {
            MyUtilities.showSnackBar(mActivity, snackBarView, "No Connection available ! Please check your settings.", android.R.color.holo_red_dark);
        }
    }

    /**
     * Handles a tile tap. Connectivity is checked first: offline, only the Logout tile still works
     * and every other tile shows a snack bar. Online, the tile's drawable id selects the action,
     * so each drawable used in makeMenuList needs a case here. A drawable with no case falls to
     * default and does nothing.
     */
    @Override
    public void onRecyClick(int position, String tag, View[] views) {
        if (MyUtilities.isOnline(getApplicationContext())) {
            switch (menuList.get(position).getImage()) {
                case R.drawable.ic_status_update:
                    // Location status dialog. The order of its radio buttons must match the status
                    // array below, because the index of the checked child picks the string that is
                    // sent.
                    Dialog dialog = new Dialog(mActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.dialog_checkin);

                    RadioGroup rdoGrpStatus = dialog.findViewById(R.id.rdoGrpStatus);
                    TextView tvCurrTime = dialog.findViewById(R.id.tvCurrTime);
                    TextView tvCurrLocation = dialog.findViewById(R.id.tvCurrLocation);
                    // Index 4, "Other", is never sent as text. It opens askReasonForDeny, which
                    // collects a free-text status instead.
                    String[] status = {"Driving", "Worksite", "At Lunch", "Stuck in Traffic", "Other"};

                    /* Current time */
                    Date currTime = new Date();
                    // The time is shown in 12-hour form with AM or PM, for example 02:05 PM. The
                    // location is whatever current_location last held, or empty.
                    String time = new SimpleDateFormat("hh:mm a")
                            .format(currTime);
                    String timeText = "<font color=#0099CC>Current Time : </font> <font color=#444444>" + time + "</font>";
                    String locText = "<font color=#0099CC>Your Location : </font> <font color=#444444>" + preferences.getString("current_location", "") + "</font>";
                    tvCurrTime.setText(Html.fromHtml(timeText));
                    tvCurrLocation.setText(Html.fromHtml(locText));

                    dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();

                            // With nothing checked, getCheckedRadioButtonId gives -1, findViewById
                            // finds no view and indexOfChild returns -1, so OK just closes the
                            // dialog. Example: checking the third button gives 2, which sends "At
                            // Lunch".
                            View radioButton = rdoGrpStatus.findViewById(rdoGrpStatus.getCheckedRadioButtonId());
                            selectedPosition = rdoGrpStatus.indexOfChild(radioButton);
                            if (selectedPosition < 0)
                                return;
                            if (selectedPosition == 4)
                                askReasonForDeny(selectedPosition);
                            else {
                                // A SecurityException while starting the service is only logged,
                                // and the user sees no message.
                                try {
                                    startService(new Intent(mActivity, LocationStatusService.class)
                                            .putExtra("finish", true)
                                            .putExtra("status", status[selectedPosition]));
                                } catch (SecurityException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

                    dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();

                    // The transparent background leaves only the layout's own drawing visible. The
                    // width is stretched to the screen and the height wraps the content.
                    Window window = dialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    break;
                case R.drawable.ic_custom_form:
                    // Custom forms are a web page, picked by the customFormsList tag.
                    Intent intent = new Intent(mActivity, SalesWebView.class);
                    intent.putExtra("tagurl", "customFormsList");
                    intent.putExtra("Activity_title", "Custom Form");
                    startActivity(intent);
                    break;
                case R.drawable.ic_clock_in_out:
                    // The clock dialog follows the same pattern, and its radio order must match
                    // punchResult. Indices 0 to 2 send their label to PunchIn as the punch value.
                    // Index 3, Clock-Out, asks for confirmation first and then sends "0" instead
                    // of its label.
                    Dialog dialogClock = new Dialog(mActivity);
                    dialogClock.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialogClock.setCancelable(true);
                    dialogClock.setContentView(R.layout.dialog_clock_in_out);

                    RadioGroup rdoGrp = dialogClock.findViewById(R.id.rdoGrpStatus);
                    TextView tvtime = dialogClock.findViewById(R.id.tvCurrTime);
                    TextView tvlocation = dialogClock.findViewById(R.id.tvCurrLocation);
                    String[] punchResult = {"Clock-In", "Start-Break", "Stop-Break", "Clock-Out"};

                    /* Current time */
                    Date currentTime = new Date();
                    String time1 = new SimpleDateFormat("hh:mm a")
                            .format(currentTime);
                    String timeText1 = "<font color=#0099CC>Current Time : </font> <font color=#444444>" + time1 + "</font>";
                    String locText1 = "<font color=#0099CC>Your Location : </font> <font color=#444444>" + preferences.getString("current_location", "") + "</font>";
                    tvtime.setText(Html.fromHtml(timeText1));
                    tvlocation.setText(Html.fromHtml(locText1));

                    dialogClock.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogClock.dismiss();

                            View radioButton = rdoGrp.findViewById(rdoGrp.getCheckedRadioButtonId());
                            selectedPosition = rdoGrp.indexOfChild(radioButton);
                            if (selectedPosition < 0)
                                return;
                            // Clock-out is the only choice that needs a second confirmation.
                            if (selectedPosition == 3)
                                askClockOut(selectedPosition);
                            else
                                startService(new Intent(mActivity, PunchIn.class).putExtra("finish", true).putExtra("punch", punchResult[selectedPosition]));
                        }
                    });

                    dialogClock.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogClock.dismiss();
                        }
                    });

                    dialogClock.show();

                    Window dialogWindow = dialogClock.getWindow();
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    break;
                case R.drawable.ic_help:
                    startActivity(new Intent(mActivity, Help.class));
                    break;
                case R.drawable.ic_notifications:
                    startActivity(new Intent(mActivity, NotificationList.class));
                    break;
                case R.drawable.ic_jobs:
                    startActivity(new Intent(mActivity, JobList2Activity.class));
                    break;
                case R.drawable.ic_logout:
                    showExitDialog();
                    break;
                case R.drawable.ic_documents:
                    startActivity(new Intent(mActivity, ManualList.class));
                    break;
                case R.drawable.ic_invoice:
                    // Invoicing takes two steps. This screen returns a chosen job on request code
                    // 11. onActivityResult then opens Invoice with that job on code 12, whose
                    // result is ignored.
                    Intent intent1 = new Intent(mActivity, InvoiceActivity.class);
                    intent1.putExtra("jobType", 4);
                    intent1.putExtra("from", "hs");
                    intent1.putExtra("select", true);
                    startActivityForResult(intent1, 11);
                    break;
                case R.drawable.ic_quotes:
                    // Quotes: employee_type "1" always opens the estimate list. Type "2" needs
                    // invoice_estimate_enable "1". Any other type, including an empty one, gets
                    // the disabled alert.
                    if (employee_type.equals("1"))
                        startActivity(new Intent(mActivity, EstimateListModify.class));
                    else if (employee_type.equals("2")) {
                        if (invoice_estimate_enable.equals("1"))

                            startActivity(new Intent(mActivity, EstimateListModify.class));
                        else
                            MyUtilities.showAlert(mActivity, alert_mesage);
                    } else
                        MyUtilities.showAlert(mActivity, alert_mesage);
                    break;
                case R.drawable.ic_add_client:
                    // Only the exact value "0" disables adding clients. When online, the user
                    // chooses between the client form and a product web form.
                    if (allow_client_employee.equals("0"))
                        MyUtilities.showAlert(mActivity, "This feature has been disabled by your system admin.If you want to use then contact your admin and login again.");
                    else if (MyUtilities.isOnline(mActivity)) {
                        String[] addClientProduct = {"Add Client", "Add product"};
                        ArrayAdapter<String> arrayAdapterAdd = new ArrayAdapter<>(mActivity,
                                android.R.layout.simple_list_item_1, addClientProduct);
                        AlertDialog.Builder builderAdd = new AlertDialog.Builder(mActivity);
                        builderAdd.setIcon(R.drawable.add_client);
                        builderAdd.setTitle("Add Client & Product");
                        builderAdd.setAdapter(arrayAdapterAdd, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Position 0 opens the native client form. Position 1 opens the
                                // web form tagged "addproduct".
                                switch (which) {
                                    case 0:
                                        Intent intent = new Intent(mActivity, AddClient_new.class);
                                        intent.putExtra("tagurl", "addclientmobile");
                                        intent.putExtra("Activity_title", "Add Client");
                                        startActivity(intent);
                                        break;
                                    case 1:
                                        Intent intent2 = new Intent(mActivity, SalesWebView.class);
                                        intent2.putExtra("tagurl", "addproduct");
                                        intent2.putExtra("Activity_title", "Add Product");
                                        startActivity(intent2);
                                        break;
                                }
                            }
                        });
                        AlertDialog addclientproduct = builderAdd.create();
                        addclientproduct.show();
                    } else
                        Toast.makeText(mActivity, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
                    break;
                case R.drawable.ic_create_workorder:
                    if (allow_create_job_employee.equals("0"))
                        MyUtilities.showAlert(mActivity, alert_mesage);
                    else
                        startActivity(new Intent(mActivity, Create_Wo.class));
                    break;
                case R.drawable.ic_sales:
                    // Gated the same way as Add a Client, keyed on allow_sales_module. The four
                    // choices map by position to four SalesWebView pages, named by their tagurl
                    // extra.
                    if (allow_sales_module.equals("0"))
                        MyUtilities.showAlert(mActivity, "This feature has been disabled by your system admin.If you want to use then contact your admin and login again.");
                    else if (MyUtilities.isOnline(mActivity)) {
                        String[] addsalespproduct = {"Create Appointment", "View Appointments", "View Sales Leads", "Add Sales Lead"};
                        ArrayAdapter<String> arrayAdaptersalespAdd = new ArrayAdapter<>(mActivity,
                                android.R.layout.simple_list_item_1, addsalespproduct);
                        AlertDialog.Builder buildersalespAdd = new AlertDialog.Builder(mActivity);
                        buildersalespAdd.setIcon(R.drawable.ic_sales);
                        buildersalespAdd.setTitle("Sales Leads Management");
                        buildersalespAdd.setAdapter(arrayAdaptersalespAdd, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        Intent intent = new Intent(mActivity, SalesWebView.class);
                                        intent.putExtra("tagurl", "addSalesAppointment");
                                        intent.putExtra("Activity_title", "Add Appointment");
                                        startActivity(intent);
                                        break;
                                    case 1:
                                        Intent intentVA = new Intent(mActivity, SalesWebView.class);
                                        intentVA.putExtra("tagurl", "salesAppointmentsList");
                                        intentVA.putExtra("Activity_title", "View Appointments");
                                        startActivity(intentVA);
                                        break;
                                    case 2:
                                        Intent intent2 = new Intent(mActivity, SalesWebView.class);
                                        intent2.putExtra("tagurl", "salesLeadsList");
                                        intent2.putExtra("Activity_title", "View Sales Leads");
                                        startActivity(intent2);
                                        break;
                                    case 3:
                                        Intent intent3 = new Intent(mActivity, SalesWebView.class);
                                        intent3.putExtra("tagurl", "addSalesLead");
                                        intent3.putExtra("Activity_title", "Add Sales Lead");
                                        startActivity(intent3);
                                        break;
                                }
                            }
                        });
                        AlertDialog buildersalesp = buildersalespAdd.create();
                        buildersalesp.show();
                    } else
                        Toast.makeText(mActivity, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();

                    break;
                case R.drawable.ic_hvac:
                    // HVAC quotes open HvacWebinterface on the Estimates controller. Position 0
                    // opens the create form and position 1 the list, and each action tag string is
                    // passed exactly as written.
                    if (is_hvac_company.equals("0"))
                        MyUtilities.showAlert(mActivity, "This feature has been disabled by your system admin.If you want to use then contact your admin and login again.");
                    else if (MyUtilities.isOnline(mActivity)) {
                        String[] mMobileHVAC = {"Create HVAC Quotes", "View HVAC Quotes"};
                        ArrayAdapter<String> madapter = new ArrayAdapter<>(mActivity,
                                android.R.layout.simple_list_item_1, mMobileHVAC);
                        AlertDialog.Builder mbuilder = new AlertDialog.Builder(mActivity);
                        mbuilder.setIcon(R.drawable.ic_hvac);
                        mbuilder.setTitle("HVAC Quotes");
                        mbuilder.setAdapter(madapter, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        Intent intent = new Intent(mActivity, HvacWebinterface.class);
                                        intent.putExtra("controller_tag", "Estimates");
                                        intent.putExtra("action_tag", "hvac_estform ");
                                        startActivity(intent);
                                        break;
                                    case 1:
                                        Intent i1 = new Intent(mActivity, HvacWebinterface.class);
                                        i1.putExtra("controller_tag", "Estimates");
                                        i1.putExtra("action_tag", "hvac_index ");
                                        startActivity(i1);
                                        break;
                                }
                            }
                        });
                        AlertDialog mdialog = mbuilder.create();
                        mdialog.show();
                    } else
                        Toast.makeText(mActivity, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
                    break;
                case R.drawable.ic_timesheets:
                    // Timesheets get the same extras as the invoice flow, but they are started
                    // without waiting for a result.
                    startActivity(new Intent(mActivity, TimesheetListActivity.class).putExtra("jobType", 4).putExtra("select", true).putExtra("from", "hs"));
                    break;
                case R.drawable.ic_settings:
                    startActivity(new Intent(mActivity, Settings.class));
                    break;
                case R.drawable.ic_web:
                    startActivity(new Intent(mActivity, WebInterface.class));
                    break;

                case R.drawable.ic_search_service:
                    // The organisation id is read with a null default, so a missing key gives a
                    // null extra rather than an empty string.
                    if (MyUtilities.isOnline(mActivity))
                        startActivity(new Intent(mActivity, SearchPartAndService.class).putExtra("orgId", preferences.getString(MyUtilities.PREF_ORGANISATION_ID, null)));
                    else
                        Toast.makeText(mActivity, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
                    break;

                case R.drawable.clientinfo:
                    // Client profiles need no flag, only the connectivity check at the top of this
                    // method.
                    startActivity(new Intent(mActivity, ClientProfile.class));
                    break;

                default:
                    break;

            }
        } else if (menuList.get(position).getImage() == R.drawable.ic_logout) { // allow logout while offline
            showExitDialog();
        } else
            MyUtilities.showSnackBar(mActivity, snackBarView, "No Connection available ! Please check your settings.", android.R.color.holo_red_dark);

    }

    /**
     * Walks the services reported by ActivityManager and returns true at the first one whose
     * component class name equals "location". It logs the outcome either way.
     */
    private boolean isMyServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if ("location".equals(service.service.getClassName())) {
                Log.e("service", "service running");
                return true;
            }
        }
        Log.e("service", "service not running");
        return false;
    }


    /**
     * Shows a blocking progress dialog and loads the form list on a new thread, so the network
     * read stays off the main thread. It then dismisses the dialog from that same thread.
     */
    public void customFrom() {
        _progressdialog = ProgressDialog.show(mActivity, "", "Please wait.....", true, false);
        new Thread() {
            public void run() {

                userAuthenticationCheck();

                if (_progressdialog != null)
                    _progressdialog.dismiss();

                runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });
            }
        }.start();
    }

    /**
     * Loads the organisation's form list into MyUtilities.formcat.
     */
    protected void userAuthenticationCheck() {
        try {
            // The shared list is replaced before the fetch. Readers of MyUtilities.formcat
            // therefore see an empty list until parsing adds entries, and they keep a partial list
            // if parsing stops midway. This is a blocking network read and has to run off the main
            // thread.
            MyUtilities.formcat = new ArrayList<FormsCat>();
            URL autUrl;
            // A plain GET, with the organisation id appended unencoded as the orgid query value.
            autUrl = new URL(MyUtilities.url + "formlist?orgid=" + Orgid);

            DocumentBuilderFactory dbf;
            DocumentBuilder db;
            InputSource is;
            Document doc = null;

            dbf = DocumentBuilderFactory.newInstance();
            // Entity references are not expanded while the server's XML is parsed.
            dbf.setExpandEntityReferences(false);
            db = dbf.newDocumentBuilder();
            is = new InputSource(autUrl.openStream());
            doc = db.parse(is);
            // normalize merges adjacent text nodes, so each tag's value reads back as one string.
            doc.getDocumentElement().normalize();

            System.out.println("Res-----------" + doc);
            // The document must contain a root element. If it does not, item(0) is null and the
            // next call throws; the general catch below swallows that, as it does network errors,
            // and formcat stays empty.
            NodeList nl = doc.getElementsByTagName("root");
            Node n = nl.item(0);
            if (n.getNodeType() == Node.ELEMENT_NODE) {

                // Every forminfo element in the document is collected, not only those directly
                // under root. Each element node becomes one FormsCat, in document order. Example:
                // three forminfo elements give three entries.
                nl = doc.getElementsByTagName("forminfo");
                int length = nl.getLength();
                if (length >= 1)
                    for (int s = 0; s < length; s++) {
                        Node fnode = nl.item(s);
                        if (fnode.getNodeType() == Node.ELEMENT_NODE) {
                            FormsCat fc = getFormsObject(fnode);

                            MyUtilities.formcat.add(fc);
                        }
                    }
            }
        } catch (ParserConfigurationException e) {


            e.printStackTrace();
        } catch (Exception e) {
        }

    }


    /**
     * Reads form_id and form_name from one forminfo element and trims each. Each field has its own
     * try block, so a failure on one leaves that field unset while the other is still filled, and
     * the object is always returned.
     */
    private FormsCat getFormsObject(Node node) {
        FormsCat fc = new FormsCat();

        try {
            fc.setId(new String(MyUtilities.getDatafromTag(node, "form_id")).trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            fc.setFormName(new String(MyUtilities.getDatafromTag(node, "form_name")).trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fc;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch requires RESULT_OK; other results reach only the super call. Code 8 comes
        // back from EditJob and from the SMS app opened by sendSms, and it reloads today's jobs.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 8:
                    getTodayJobList();
                    break;
                case 11:
                    // Code 11 is the invoice job picker. Its "job" extra goes straight to Invoice,
                    // and data is read without a null check, so the picker must return an Intent.
                    startActivityForResult(new Intent(HomeActivity.this, Invoice.class).putExtra("job", data.getSerializableExtra("job")), 12);
                    break;
                case 12:
                    break;
                default:
                    // Any other code that returns data is treated as the image picker's result.
                    // The picked URI is shown at once, then turned into a file by
                    // MyUtilities.uriToFile and uploaded. Which uploadProfileImage overload runs
                    // depends on the type that uriToFile returns.
                    if (data != null) {
                        // Use the uri to load the image
                        Uri mSelectedImageUri = data.getData();
                        Glide.with(mActivity).load(mSelectedImageUri).apply(new RequestOptions()
                                .error(R.drawable.profile_img)
                                .placeholder(R.drawable.profile_img)).into((ImageView) findViewById(R.id.iv_profileImg));
                        uploadProfileImage(MyUtilities.uriToFile(mActivity, mSelectedImageUri));
                    }
                    break;
            }
        }
        // super runs last, so the base class also receives every result, including those handled
        // above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posts the image synchronously with Apache HttpClient as a multipart form with employee_id,
     * orgid and profile_image parts, so it must run on a background thread, as UploadImage does.
     * The whole response is read into a string and parsed as JSON in the finally block. When
     * success is "1", the returned profile_image URL replaces the stored one.
     */
    private InputStream postProfileImage(File file) {
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost postRequest = new HttpPost(MyUtilities.url + "".concat("changeProfileImage"));
        InputStream inputStream = null;

        try {
            MultipartEntity reqEntity = new MultipartEntity(
                    HttpMultipartMode.BROWSER_COMPATIBLE);

            reqEntity.addPart("employee_id",
                    new StringBody(preferences.getString(
                            MyUtilities.PREF_USER_ID, "")));
            reqEntity.addPart("orgid",
                    new StringBody(preferences.getString(
                            MyUtilities.PREF_ORGANISATION_ID, "")));
            reqEntity.addPart("profile_image", new FileBody(file));

            postRequest.setEntity(reqEntity);

            HttpResponse response = httpClient.execute(postRequest);
            System.out.println(response.toString());

            // The stream is closed after parsing but is still returned. It stays null when execute
            // or getContent throws.
            inputStream = response.getEntity().getContent();
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(inputStream));
            String line = "";
            StringBuilder stringBuilder = new StringBuilder();
            try {
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line + "\n");
                }

            } catch (IOException e) {
                e.printStackTrace();
            } finally {

                try {
                    JSONObject jsonObject = new JSONObject(
                            stringBuilder.toString());

                    // success is compared as the string "1". getString throws JSONException when a
                    // key is missing; that is caught below, and preferences stay unchanged.
                    if (TextUtils.equals(jsonObject.getString("success"), "1")) {
                        preferences.edit().putString("profile_image", jsonObject.getString("profile_image")).apply();
                    }

                    inputStream.close();

                } catch (JSONException | IOException e) {
                    e.printStackTrace();

                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputStream;
    }

    /**
     * Sends the file path as a plain string through APIInterface.changeProfileImage. The response
     * is handled the same way as in the File overload.
     */
    private void uploadProfileImage(String filePath) {

        profileProgressBar.setVisibility(View.VISIBLE);

        APIInterface apiInterface = ApiClient.getClient().create(APIInterface.class);
        apiInterface.changeProfileImage(userid, Orgid, filePath).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // On Android, Retrofit delivers these callbacks on the main thread, so views and
                // toasts can be used directly. A non-2xx response has a null body and only hides
                // the progress bar.
                profileProgressBar.setVisibility(View.GONE);
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        if (TextUtils.equals(jsonObject.getString("success"), "1")) {
                            preferences.edit().putString("profile_image", jsonObject.getString("profile_image")).apply();
                        }

                        // The server's message is shown whatever the value of success. A missing
                        // message key throws, is caught, and no toast appears.
                        Toast.makeText(mActivity, jsonObject.getString("message"), Toast.LENGTH_LONG).show();

                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                profileProgressBar.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Uploads the picked image as multipart. The user id and organisation id go as text parts, and
     * the file goes as a part named profile_image with media type image/jpeg, under its own file
     * name.
     */
    private void uploadProfileImage(File file) {

        profileProgressBar.setVisibility(View.VISIBLE);

        APIInterface apiInterface = ApiClient.getClient().create(APIInterface.class);

        RequestBody id = RequestBody.create(MediaType.parse("multipart/form-data"), userid);
        RequestBody orgId = RequestBody.create(MediaType.parse("multipart/form-data"), Orgid);

        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("profile_image", file.getName(), requestFile);

        apiInterface.changeProfileImage(id, orgId, body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                profileProgressBar.setVisibility(View.GONE);
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        if (TextUtils.equals(jsonObject.getString("success"), "1")) {
                            // On success the new URL is stored, so the next onCreate loads it
                            // through Glide. The view already shows the local image from
                            // onActivityResult.
                            preferences.edit().putString("profile_image", jsonObject.getString("profile_image")).apply();
                        }

                        Toast.makeText(mActivity, jsonObject.getString("message"), Toast.LENGTH_LONG).show();

                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                profileProgressBar.setVisibility(View.GONE);
            }
        });

    }


    /**
     * Reports this device to the server as a multipart POST. The parts are the device type, push
     * registration id, device id, employee id, phone model, OS version and app version, all read
     * from fields that onCreate sets before the task starts.
     */
    private class fcmRegisterUser extends AsyncTask<String, Void, String> {

        protected String doInBackground(String... texts) {
            String devtype = "android";

            HttpClient httpClient = new DefaultHttpClient();
            HttpPost postRequest = new HttpPost(MyUtilities.url + "".concat("updateEmployeeDeviceInfo"));
            String responseBody = "";
            try {

                MultipartEntity reqEntity = new MultipartEntity(
                        HttpMultipartMode.BROWSER_COMPATIBLE);

                // device_type is always the literal "android". The other parts come straight from
                // the fields.
                reqEntity.addPart("device_type",
                        new StringBody(devtype));
                reqEntity.addPart("device_registration_id",
                        new StringBody(regId));

                reqEntity.addPart("device_id",
                        new StringBody(deviceid));
                reqEntity.addPart("employee_id",
                        new StringBody(userid));
                reqEntity.addPart("phone_model",
                        new StringBody(PhoneModel));
                reqEntity.addPart("os_version",
                        new StringBody(AndroidVersion));
                reqEntity.addPart("app_version",
                        new StringBody(app_version));


                postRequest.setEntity(reqEntity);

                try {
                    HttpResponse response = httpClient.execute(postRequest);
                    response.getEntity().consumeContent();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                responseBody = httpClient.execute(postRequest, new BasicResponseHandler());

            } catch (IOException e) {
                // Network failures are logged under "HTTP Failed", and the task returns null
                // either way.
                Log.i("HTTP Failed", e.toString());
            }

            return null;
        }


    }


    /**
     * Confirmation before clock-out. OK starts PunchIn with punch value "0" and closes the dialog;
     * Cancel only closes it.
     */
    void askClockOut(int status) {
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_clockout);

        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startService(new Intent(mActivity, PunchIn.class).putExtra("finish", true).putExtra("punch", "0"));
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Collects a free-text status for the "Other" choice. The dialog ignores back presses and
     * outside touches. A non-blank entry is sent untrimmed to LocationStatusService as the status;
     * a blank one shows a centred toast. The builder's buttons close the dialog after their click,
     * so a blank entry means going through the Location tile again.
     */
    void askReasonForDeny(int status) {

        LayoutInflater li = LayoutInflater.from(HomeActivity.this);
        @SuppressLint("InflateParams") View promptsView = li.inflate(R.layout.deny_reason,
                null);

        TextView tvtitle = promptsView.findViewById(R.id.manual_title);
        tvtitle.setText("Enter your status");

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                HomeActivity.this);

        // set the prompt layout on the dialog builder
        alertDialogBuilder.setView(promptsView);

        final EditText userInput = promptsView.findViewById(R.id.editTextDialogUserInput);

        // set dialog message
        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (userInput.getText().toString().trim().length() > 0) {
                            String myReason = userInput.getText().toString();
                            startService(new Intent(mActivity, LocationStatusService.class).putExtra("finish", true).putExtra("status", myReason));
                        } else {
                            Toast toast = Toast.makeText(mActivity, "Please enter your status.", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }
                })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        }
                );

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    /**
     * Asks before logging out. Yes writes singinFlag true and start_location false synchronously,
     * stops the location service chosen by API level, and finishes this activity only.
     */
    void showExitDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage("Do you want to logout and exit from application?")
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putBoolean("singinFlag", true); // Storing boolean - true/false
                                editor.putBoolean("start_location", false); // Storing boolean - true/false
                                editor.commit();
                                // From Android O, LocationService is stopped with a stop action
                                // handed to MyUtilities.stopLocationService before stopService is
                                // called. Earlier versions stop LocationStatusService instead.
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                    Intent i = new Intent(mActivity, LocationService.class);
                                    i.setAction("test.action.stop");
                                    MyUtilities.stopLocationService(mActivity, i);
                                    stopService(i);
                                } else {
                                    Intent i = new Intent(mActivity, LocationStatusService.class);
                                    MyUtilities.stopLocationService(mActivity, i);
                                    stopService(i);
                                }
                                mActivity.finish();
                            }
                        });
        dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }


    /**
     * Today's jobs reload on every resume, including the first one right after onCreate, so
     * returning from any screen refreshes the strip.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getTodayJobList();
    }

    /**
     * Builds today's date as yyyy-MM-dd from the device calendar and asks the server for this
     * user's jobs, passing the date as both date arguments. Calendar.MONTH is zero-based, so index
     * 2 becomes 3 and is padded to "03"; day 5 becomes "05". Values of 10 or more are used as they
     * are.
     */
    private void getTodayJobList() {
        Calendar c = Calendar.getInstance();
        int mMonth = c.get(Calendar.MONTH);
        mMonth = mMonth + 1;
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        int mYear = c.get(Calendar.YEAR);


        String today = mYear + "-"
                + (mMonth < 10 ? "0" + mMonth : mMonth)
                + "-" + (mDay < 10 ? "0" + mDay : mDay);

        progressBar.setVisibility(View.VISIBLE);
        JobListRequest jobListRequest = new JobListRequest(Orgid, userid, today, today, "", "", "1");


        APIInterface apiInterface = ApiClient.getClient().create(APIInterface.class);
        apiInterface.getJobList(jobListRequest).enqueue(new Callback<JobListResponse>() {
            @Override
            public void onResponse(Call<JobListResponse> call, Response<JobListResponse> response) {
                progressBar.setVisibility(View.GONE);
                Log.e("API_RESPONSE", new Gson().toJson(response.body()));
                // The list is cleared before the response is checked. An unsuccessful or empty
                // reply therefore shows the empty-state text instead of stale jobs, while
                // onFailure leaves the previous list in place.
                todayJobs.clear();
                if (response.isSuccessful() && response.body() != null && response.body().getJobList() != null) {
                    todayJobs.addAll(response.body().getJobList());
                }

                todayJobAdapter.notifyDataSetChanged();
                // After every onResponse, exactly one of the strip and the empty-state text is
                // visible.
                if (todayJobs.size() > 0) {
                    recyJobs.setVisibility(View.VISIBLE);
                    tvTodayJobsHolder.setVisibility(View.GONE);
                } else {
                    tvTodayJobsHolder.setVisibility(View.VISIBLE);
                    recyJobs.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JobListResponse> call, Throwable t) {
                t.printStackTrace();
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads full details of the job whose id is in jobID, then acts on the string passed to
     * execute(). A blocking progress dialog covers the lookup, which runs on the AsyncTask
     * background thread.
     */
    public class GetJobDetails extends AsyncTask<String, Void, Jobs> {

        String action;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            _progressdialog = ProgressDialog.show(mActivity, "",
                    "Please wait.....", true, false);
        }

        @Override
        protected Jobs doInBackground(String... strings) {
            // The first argument is kept in action for onPostExecute. "UNASSIGNED_JOB_DETAILS"
            // uses the unassigned lookup, and any other value uses getJobDetails. Only the first
            // job of the result is used; a null or empty list gives null.
            action = strings[0];
            GetJobsListByType jobView = new GetJobsListByType();
            ArrayList<Jobs> jobs = new ArrayList<>();
            if (TextUtils.equals(action, "UNASSIGNED_JOB_DETAILS"))
                jobs = jobView.getUnassignedJobDetails(Orgid, userid, jobID, isMultiTax);
            else jobs = jobView.getJobDetails(Orgid, userid, jobID, isMultiTax);
            if (jobs != null && jobs.size() > 0)
                return jobs.get(0);
            return null;
        }

        @Override
        protected void onPostExecute(final Jobs job) {
            super.onPostExecute(job);
            if (_progressdialog != null)
                _progressdialog.dismiss();
            // A missing job only closes the progress dialog; no message is shown.
            if (job == null)
                return;

            switch (action) {
                case "EDIT_JOB":
                    // The editor is started on request code 8, so an OK result reloads today's
                    // jobs. jobtype 0 and the job's employee id travel with it.
                    if (MyUtilities.isOnline(mActivity)) {
                        startActivityForResult(new Intent(mActivity, EditJob.class).putExtra("Jobs",
                                job).putExtra("empid", job.getEmployeeid()).putExtra("jobtype", 0), 8);

                    } else
                        Toast.makeText(mActivity, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
                    break;

                case "CLIENT_REMINDER":
                    // permissionStatus is opened here because check_message_permission reads it,
                    // so it must be assigned before that call. The SMS choice dialog below is
                    // shown right away, without waiting for the answer to the permission request.
                    permissionStatus = getSharedPreferences("permissionStatus", MODE_PRIVATE);
                    check_message_permission();
                    if (MyUtilities.isOnline(mActivity)) {
                        String[] toClintSms = {"On My Way ", "Client Reminder"};
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mActivity,
                                android.R.layout.select_dialog_item, toClintSms);
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                        builder.setIcon(R.drawable.client_reminder);
                        builder.setTitle("Update SMS to the Client");
                        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                String compName, contactNo, jobDate, timeReq, fullText = "";
                                compName = job.getCompanyName();
                                contactNo = job.getOnsiteSupervisorContact();
                                String loginUser = preferences.getString("name", "");

                                switch (which) {
                                    case 0:
                                        // The arrival estimate of about 30 minutes is fixed text.
                                        String msg = "Service Technician " + loginUser + " from " + compName + " is on the way. Currently, estimated arrival time is about 30 minutes.";
                                        fullText = msg;

                                        // A contact of "--" becomes an empty string, so the
                                        // composer opens with no recipient. Any other value goes
                                        // through unchanged.
                                        if (contactNo.equals("--"))
                                            contactNo = contactNo.replaceAll("--", "");

                                        sendSms(mActivity, fullText, contactNo);
                                        break;
                                    case 1:
                                        jobDate = job.getDateBooked();
                                        timeReq = job.getOnlineTcStart();
                                        // The booked date and the online start value are inserted
                                        // exactly as the job holds them.
                                        String SMS = "Service Technician " + loginUser + " from " + compName + " will be coming to complete your service request on date: " + jobDate + " time. " + timeReq;
                                        fullText = SMS;

                                        if (contactNo.equals("--")) {
                                            contactNo = contactNo.replaceAll("--", "");
                                        }
                                        sendSms(mActivity, fullText, contactNo);
                                        break;
                                }
                            }
                        });

                        AlertDialog dialog = builder.create();
                        dialog.show();
                    } else
                        Toast.makeText(mActivity, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
                    break;
            }
        }
    }

    /**
     * Acts only when SEND_SMS is not granted, and picks one of three paths. If Android says a
     * rationale should be shown, explain and request again. Otherwise, if an earlier request was
     * recorded, send the user to the app settings page. Otherwise, request directly. Each path
     * then records that a request was made, so a later call with no rationale due takes the
     * settings path.
     */
    public void check_message_permission() {

        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.SEND_SMS)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle("Need SMS Permission");
                builder.setMessage("This app needs SMS permission to send Messages.");
                builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.SEND_SMS}, SMS_PERMISSION_CONSTANT);
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();

            } else if (permissionStatus.getBoolean(Manifest.permission.SEND_SMS, false)) {
                //Previously Permission Request was cancelled with 'Dont Ask Again',
                // Redirect to Settings after showing Information about why you need the permission
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle("Need SMS Permission");
                builder.setMessage("This app needs SMS permission to send Messages.");
                builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        // The settings page is started on REQUEST_PERMISSION_SETTING, a code with
                        // no case of its own in onActivityResult.
                        startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
                        Toast.makeText(getBaseContext(), "Go to Permissions to Grant SMS permissions", Toast.LENGTH_LONG).show();

                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                //just request the permission
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.SEND_SMS}, SMS_PERMISSION_CONSTANT);
            }

            SharedPreferences.Editor editor = permissionStatus.edit();
            editor.putBoolean(Manifest.permission.SEND_SMS, true);
            editor.commit();
        }
    }

    /**
     * Opens the user's SMS app with the body and recipient filled in rather than sending directly.
     * The body goes under both EXTRA_TEXT and sms_body and the address under address, so that SMS
     * apps reading either extra find them. Example: an empty address gives the URI "sms:" with no
     * recipient.
     */
    public void sendSms(Context context, String body, String address) {
        Intent smsIntent;
        Uri uri = Uri.parse("sms:" + address);
        smsIntent = new Intent();
        smsIntent.setData(uri);
        smsIntent.putExtra(Intent.EXTRA_TEXT, body);
        smsIntent.putExtra("sms_body", body);
        smsIntent.putExtra("address", address);
        smsIntent.putExtra("exit_on_sent", true);

        // From KitKat, ACTION_SENDTO is aimed at the default SMS package when one is set. Older
        // versions use ACTION_VIEW with the legacy mms-sms type.
        if (Build.VERSION.SDK_INT >= 19) { // KitKat and above
            smsIntent.setAction(Intent.ACTION_SENDTO);
            String defaultApp = Telephony.Sms.getDefaultSmsPackage(context);
            if (defaultApp != null) {
                smsIntent.setPackage(defaultApp);
            }
        } else {
            smsIntent.setAction(Intent.ACTION_VIEW);
            smsIntent.setType("vnd.android-dir/mms-sms");
        }
        try {
            // Started on request code 8, so an OK result from the SMS app reloads today's jobs. If
            // no app handles the intent, the error is only logged.
            startActivityForResult(smsIntent, 8);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // finish is called after the default back handling.
        super.onBackPressed();
        finish();
    }

    /**
     * Runs postProfileImage on a background thread with the first file passed to execute(), and
     * shows the jobs progress bar while it runs.
     */
    class UploadImage extends AsyncTask<File, Void, InputStream> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected InputStream doInBackground(File... file) {
            return postProfileImage(file[0]);
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            super.onPostExecute(inputStream);
            // Hides the progress bar and shows a fixed message once the background call returns.
            progressBar.setVisibility(View.GONE);
            Toast.makeText(mActivity, "Profile Image Uploaded Successfully", Toast.LENGTH_LONG).show();
        }
    }

}
