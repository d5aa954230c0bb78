/*
 * Shows one field-service job fetched from the server and lets the technician change its status,
 * edit its content and submit it back. onCreate reads the Jobs extra and calls getJobDetails. Its
 * Retrofit callback passes the Result to setJobDetails, which stores it in jobDetailModel, builds
 * the list adapters and calls makeJobStatus and makeSubtotalText. jobDetailModel is the shared
 * mutable state: edit dialogs, onActivityResult and the completion checkbox change it in place,
 * and submitJob serializes the whole object back and then reloads it. Status changes start in the
 * bottom sheet and run through the AsyncTask helpers, which call GetJobsListByType off the main
 * thread and, on result code 9, update the model's status and rerun makeJobStatus.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.provider.Telephony;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvoto.software.R;
import com.norvoto.software.databinding.EditJobBinding;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.HorzAttachmentsAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.HorzSignatureAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.PartListAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.ProductAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.ServiceListAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.TimeLogAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Attachment;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.GetJobsListByType;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.JobDetailResponse;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.PartsInfo;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.Payments;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.Products;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.Result;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.ServicesInfo;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.Signature;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.TimeLog;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.APIInterface;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.ApiClient;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so that onClick handles the cards and edit icons registered in
 * onCreate. The bottom-sheet actions use a separate lambda listener, and several buttons have
 * their own inline lambdas.
 */
public class EditJob extends AppCompatActivity implements View.OnClickListener {

    /**
     * Two-decimal formatter built with US symbols so the decimal separator is '.' whatever the
     * device locale, e.g. 1234.5 formats as "1234.50". Inside askuserreschdulejob a local
     * SimpleDateFormat named df hides this field.
     */
    private static final DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
    /**
     * Used both as the calledFor mode of getJobDetails and setJobDetails, where it means a full
     * reload that replaces jobDetailModel, and as the position argument passed to the update
     * helpers.
     */
    private static final int DEFAULT = 0;
    /**
     * Request codes for startActivityForResult that onActivityResult dispatches on. ADD_ATTACHMENT
     * and ADD_SIGNATURE also serve as calledFor modes of setJobDetails, so they must stay
     * different from DEFAULT (0) and from each other. Launches that use the literal codes 8 and 12
     * match no branch in onActivityResult.
     */
    private static final int PART_REQ = 1;
    private static final int SERVICE_REQ = 2;
    private static final int PRODUCT_REQ = 3;
    private static final int COMPLETION_SIGN_REQ = 5;
    private static final int ADD_ATTACHMENT = 6;
    private static final int ADD_SIGNATURE = 7;
    /**
     * Request code passed to ActivityCompat.requestPermissions for SEND_SMS in
     * check_message_permission.
     */
    private static final int SMS_PERMISSION_CONSTANT = 300;
    /**
     * Request code used when the app-details settings screen is opened so the user can grant SMS
     * permission by hand.
     */
    private static final int REQUEST_PERMISSION_SETTING = 301;
    /**
     * Key of the JSON array that SubStatus reads from the status-list response.
     */
    private static final String TAG_CONTACTS = "SubStatus";
    private static final String TAG_ID = "substatus";
    /**
     * Request code for AddVanPart. A RESULT_OK return on it closes this screen with RESULT_OK.
     */
    private static final int ADD_VAN_PART_REQ = 11;
    /**
     * Parallel lists filled by SubStatus: spinnerArray holds the display names and
     * spinnerArrayDeny holds the ids at the same index. The pause and deny dialogs look up the id
     * by spinner position, and an id of "other" reveals the free-text field, so both lists must be
     * cleared and filled together.
     */
    ArrayList<String> spinnerArray = new ArrayList<>();
    ArrayList<String> spinnerArrayDeny = new ArrayList<>();
    /**
     * Holds the server message from a reschedule, written on the worker thread and shown as a
     * toast once the UI thread runs.
     */
    String messageClock = "";
    View bottomSheetBg;
    BottomSheetBehavior<LinearLayoutCompat> sheetBehavior;
    ArrayList<Signature> signatureList;
    HorzSignatureAdapter signatureAdapter;
    ArrayList<Attachment> attachmentList;
    ProductAdapter productAdapter;
    /**
     * Self-reference used as the Context inside lambdas, anonymous listeners and the inner
     * AsyncTasks.
     */
    EditJob mActivity;
    PartListAdapter partListAdapter;
    ServiceListAdapter serviceListAdapter;
    /**
     * Shared progress dialog. getJobDetails, submitJob, the diagnostic-note upload, emplist,
     * UpdateHelper and DeleteAttachment each overwrite it before showing, and their callbacks
     * dismiss whichever one is stored at that moment.
     */
    ProgressDialog dialog;
    HorzAttachmentsAdapter horzAttachmentsAdapter;
    EditJobBinding binding;
    Jobs jobs;
    /**
     * Null until the first DEFAULT load succeeds. Every handler that reads it assumes the details
     * have already arrived, and setJobDetails replaces it on each full reload.
     */
    Result jobDetailModel;
    TextView tvStatus, tvAccept, tvDeny, tvStart, tvPause, tvComplete, tvSignature;
    private String spinnervalue;
    private String mOrgId;
    private String empID;
    private String mJobID;
    private String clientID;
    private SharedPreferences preferences;
    private boolean isMultiTax;
    /**
     * Created by startTimer and cancelled by stopTimer. It is not set back to null, so stopTimer
     * may see an already cancelled Timer.
     */
    private Timer mTimer;
    /**
     * Created on the main thread, so Runnables posted from the Timer thread run on the UI thread
     * where the views can be touched.
     */
    private Handler mTimerHandler = new Handler();
    /**
     * Wall-clock time at which the details arrived. getElapsedTime adds the time since then to the
     * server timestamp so the running segment keeps growing between reloads.
     */
    private long mDetailsLoadedAt;
    private String currencySymbol = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be applied before super.onCreate and before the binding is inflated, or
        // the views would be built with the manifest theme.
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);

        binding = EditJobBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mActivity = this;
        attachmentList = new ArrayList<>();
        signatureList = new ArrayList<>();

        // The Jobs extra is required: its id drives the fetch and its order number becomes the
        // action-bar title, so a launch without it fails here.
        jobs = (Jobs) getIntent().getSerializableExtra("Jobs");

        // The request is only enqueued here. The Retrofit callback is delivered on the main thread
        // after onCreate returns, so empID and the other fields assigned below are already set
        // when setJobDetails reads them.
        getJobDetails(jobs.getJobid(), DEFAULT);
        getSupportActionBar().setTitle(jobs.getOrderNo());

        preferences = getSharedPreferences("pref", MODE_PRIVATE);
        mOrgId = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");
        empID = preferences.getString(MyUtilities.PREF_USER_ID, "");
        String problemCodeEnable = preferences.getString("problemCode_enable", "");
        // Multi-tax mode is on only when the stored preference is exactly "1"; a missing key gives
        // "" and so false.
        isMultiTax = TextUtils.equals(preferences.getString("is_multi_tax_invoice_type", ""), "1");
        String currency_name = preferences.getString("currency_name", "");

        // A missing or empty currency_name preference falls back to the USD symbol. Otherwise the
        // stored name is converted to the symbol that makeSubtotalText puts in front of every
        // amount.
        if (currency_name.equals(null) || currency_name.equals("")) {
            currencySymbol = MyUtilities.getCurrencySymbol("USD");
        } else {
            currencySymbol = MyUtilities.getCurrencySymbol(currency_name);
        }

        mJobID = jobs.getJobid();
        clientID = jobs.getClientID();

        binding.ivEditDesc.setOnClickListener(this);
        binding.ivEditDiagnosticNote.setOnClickListener(this);
        binding.ivEditParts.setOnClickListener(this);
        binding.ivEditProducts.setOnClickListener(this);
        binding.ivEditService.setOnClickListener(this);
        binding.cardMaintenanceCode.setOnClickListener(this);
        binding.cardVanParts.setOnClickListener(this);
        binding.cardPartRequest.setOnClickListener(this);
        binding.cardSignature.setOnClickListener(this);
        binding.cardPayments.setOnClickListener(this);
        binding.cardGenerateQuote.setOnClickListener(this);
        binding.cardPreviewSendQuote.setOnClickListener(this);
        binding.cardGenerateInvoice.setOnClickListener(this);
        binding.cardPreviewSendInvoice.setOnClickListener(this);
        binding.cardCheckList.setOnClickListener(this);
        binding.btnPreviewAndSend.setOnClickListener(this);
        binding.cardTimesheet.setOnClickListener(this);
        binding.linLaySubmit.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);

        bottomSheetBg = findViewById(R.id.bottomSheetBg);
        LinearLayoutCompat llBottomSheet = findViewById(R.id.bottom_sheet_layout);
        sheetBehavior = BottomSheetBehavior.from(llBottomSheet);
        // Handles the bottom-sheet actions. Each case starts its server work and then collapses
        // the sheet, and the BottomSheetCallback hides the dimmed background when that happens.
        View.OnClickListener sheetListener = view -> {
            switch (view.getId()) {
                case R.id.tvAccept:
                    // When the job has no order status, accept goes through AssigneUpdateHelper
                    // with the logged-in user id and an empty assign id. Otherwise it goes through
                    // UpdateHelper with the client id. The two helpers read their varargs in
                    // different orders, so the positions here must match their doInBackground.
                    if (TextUtils.isEmpty(jobs.getOrderStatus())) {
                        String u_id = preferences.getString(MyUtilities.PREF_USER_ID, "0");
                        new AssigneUpdateHelper(mActivity, DEFAULT).execute(u_id, mJobID, "accept", "", jobs.getOrderNo());
                    } else {
                        new UpdateHelper(mActivity, DEFAULT).execute(clientID, mJobID, "accept", jobs.getOrderNo(), "----", "0");
                    }
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    break;
                case R.id.tvCancel:
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    break;
                case R.id.tvStart:
                    new UpdateHelper(mActivity, DEFAULT).execute(clientID, mJobID, "start_a", jobs.getOrderNo(), "----", "0");
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    break;
                case R.id.tvPause:
                    // Pause and deny do not update the job directly. SubStatus first downloads the
                    // reason list, and its onPostExecute opens askusercomentpause or
                    // askReasonForDeny, which send the update.
                    new SubStatus().execute("paused");
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    break;
                case R.id.tvDeny:
                    new SubStatus().execute("deny");
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    break;
                case R.id.tvComplete: {
                    // scroll to the completion card inside its grandparent container
                    View mainLayout = (View) binding.cardCompletion.getParent().getParent();
                    // The card's top is relative to its parent, so the grandparent's top is added
                    // to get a scroll offset. For example, a grandparent at 40 px and a card at
                    // 900 px gives a smooth scroll to y = 940.
                    int total = mainLayout.getTop() + binding.cardCompletion.getTop();
                    binding.scrollView1.smoothScrollTo(0, total);
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
            }
        };

        // onSlide does nothing. onStateChanged shows the dimmed background in every state except
        // collapsed, including dragging and settling, and hides it once the sheet is collapsed.
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBg.setVisibility(View.GONE);
                } else {
                    bottomSheetBg.setVisibility(View.VISIBLE);
                }
            }
        });

        tvStatus = findViewById(R.id.tvStatus);
        tvAccept = findViewById(R.id.tvAccept);
        tvDeny = findViewById(R.id.tvDeny);
        tvStart = findViewById(R.id.tvStart);
        tvPause = findViewById(R.id.tvPause);
        tvComplete = findViewById(R.id.tvComplete);
        tvSignature = findViewById(R.id.tvSignature);
        tvAccept.setOnClickListener(sheetListener);
        tvDeny.setOnClickListener(sheetListener);
        tvStart.setOnClickListener(sheetListener);
        tvPause.setOnClickListener(sheetListener);
        tvComplete.setOnClickListener(sheetListener);
        findViewById(R.id.tvCancel).setOnClickListener(sheetListener);
        // Tapping the status label opens the action sheet. makeJobActions decides which actions
        // are visible and whether the sheet expands at all.
        tvStatus.setOnClickListener((view) -> makeJobActions());

        binding.cardReschedule.setOnClickListener(view -> {
            // Status 6, which makeJobStatus labels "Unassigned", reschedules without choosing an
            // employee. Any other status first fetches the employee list through emplist, which
            // then opens the same dialog with a spinner. parseInt throws if the status is not
            // numeric.
            if (Integer.parseInt(jobDetailModel.getStatus()) == 6) {
                askuserreschdulejob(null, null, true);
            } else {
                new emplist().execute();
            }
        });

        binding.ivDirections.setOnClickListener(view -> {
            // The job address's toString is appended as the maps query. setClassName forces the
            // Google Maps app, so when it is not installed, startActivity throws
            // ActivityNotFoundException and the alert is shown instead.
            String URL_GET_NAVIAGTION = "https://maps.google.co.in/maps?q=" + jobDetailModel.getJobAddress().toString();
            try {
                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(URL_GET_NAVIAGTION));
                in.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                startActivity(in);
            } catch (ActivityNotFoundException e) {
                MyUtilities.showAlert(mActivity, "Google maps is not available on your phone. Please download the maps application from play store.");
            }
        });

        binding.btnCall.setOnClickListener(view -> {
            // ACTION_DIAL only opens the dialer with the client's number filled in. The user still
            // places the call, so no CALL_PHONE permission is involved.
            final Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            dialIntent.setData(Uri.parse("tel:" + jobDetailModel.getClientDetails().getClientPhone()));
            startActivity(dialIntent);
        });

        binding.btnMessage.setOnClickListener(view -> {
            // The permission check only shows dialogs or requests. The option list opens whatever
            // the outcome, because sendSms hands the text to an SMS app through an Intent rather
            // than sending it itself.
            check_message_permission();
            if (MyUtilities.isOnline(mActivity)) {
                String[] options = {"On My Way ", "Client Reminder"};
                ArrayAdapter aa = new ArrayAdapter(mActivity, android.R.layout.select_dialog_item, options);
                AlertDialog.Builder ab = new AlertDialog.Builder(mActivity);
                ab.setIcon(R.drawable.client_reminder);
                ab.setTitle("Update SMS to the Client");
                ab.setAdapter(aa, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int choice) {
                        String cName = jobDetailModel.getCompanyName();
                        // The recipient comes from the client details object's toString. A value
                        // of exactly "--" becomes empty, so the SMS app opens without a recipient;
                        // any other value is passed unchanged.
                        String num = jobDetailModel.getClientDetails().toString();
                        String Tname = preferences.getString("name", "");

                        String msg = "";
                        switch (choice) {
                            case 0:
                                // Option 0 sends a fixed "on the way" text and option 1 a reminder
                                // built from the job date and start time. Both name the technician
                                // from the "name" preference and the company from the job details.
                                msg = "Service Technician " + Tname + " from " + cName
                                        + " is on the way. Currently, estimated arrival time is about 30 minutes.";
                                if (num.equals("--")) {
                                    num = num.replaceAll("--", "");
                                }
                                sendSms(mActivity, msg, num);

                                break;
                            case 1:
                                msg = "Service Technician " + Tname + " from " + cName
                                        + " will be coming to complete your service request on date: " + jobDetailModel.getJobDate()
                                        + " time. " + jobDetailModel.getJobTime().getStartTime();
                                if (num.equals("--")) {
                                    num = num.replaceAll("--", "");
                                }
                                sendSms(mActivity, msg, num);

                                break;
                            default:
                                break;
                        }
                    }
                });
                AlertDialog al = ab.create();
                al.show();
            } else {
                Toast.makeText(mActivity, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
            }
        });

        binding.btnHistory.setOnClickListener(view -> {
            if (MyUtilities.isOnline(mActivity)) {
                Intent historyIntent = new Intent(mActivity, ClientHistory.class);
                historyIntent.putExtra("ClientId", jobDetailModel.getClientDetails().getClientId());
                historyIntent.putExtra("OrgId", jobDetailModel.getOrgId());
                startActivity(historyIntent);
            } else {
                Toast.makeText(mActivity, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
            }
        });


        // The maintenance-code card is visible only when the problemCode_enable preference is
        // exactly "1".
        if (problemCodeEnable.equals("1")) {
            binding.cardMaintenanceCode.setVisibility(View.VISIBLE);
        } else {
            binding.cardMaintenanceCode.setVisibility(View.GONE);
        }

        binding.ivAttachments.setOnClickListener(view -> {
            startActivityForResult(new Intent(mActivity, DocumentActivity.class)
                    .putExtra("job_id", jobDetailModel.getJobId()), ADD_ATTACHMENT);
        });

        binding.ivTimeLogs.setOnClickListener(view -> {
            // A null or empty time-log list shows a toast instead of an empty dialog.
            if (jobDetailModel.getTimeLogs() == null || jobDetailModel.getTimeLogs().size() <= 0) {
                Toast.makeText(mActivity, "No Time Logs to show", Toast.LENGTH_LONG).show();
                return;
            }

            makeTimeLogsDialog();
        });

        binding.sign1Btn.setOnClickListener(view -> {
            startActivityForResult(new Intent(mActivity, NewSignature.class)
                    .putExtra("position", 0)
                    .putExtra("preview", "Yes")
                    .putExtra("Jobs", jobs), COMPLETION_SIGN_REQ);
        });

        binding.recyAttachments.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        // IMAGE_CLICKED opens the attachment's filepath, which setJobDetails built as path plus
        // document name, in any app that accepts ACTION_VIEW. DELETE_IMAGE asks for confirmation
        // and then runs DeleteAttachment with that attachment's document id.
        horzAttachmentsAdapter = new HorzAttachmentsAdapter(mActivity, attachmentList, (position, act, views) -> {
            switch (act) {
                case "IMAGE_CLICKED":
                    Intent attchIntent = new Intent(Intent.ACTION_VIEW);
                    attchIntent.setData(Uri.parse(attachmentList.get(position).getFilepath()));
                    startActivity(attchIntent);

                    break;

                case "DELETE_IMAGE":
                    new AlertDialog.Builder(mActivity)
                            .setMessage("Are you sure you want to delete this attachment?")
                            .setPositiveButton("Yes", (dialog, which) -> {
                                dialog.dismiss();
                                new DeleteAttachment().execute(attachmentList.get(position).getDocId());
                            })
                            .setNegativeButton("No", (dialog, which) -> {
                                dialog.dismiss();
                            }).create().show();
                    break;
            }
        });
        binding.recyAttachments.setAdapter(horzAttachmentsAdapter);

        binding.recySignature.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        // IMAGE_CLICKED opens the signature's path with ACTION_VIEW in the same way as
        // attachments.
        signatureAdapter = new HorzSignatureAdapter(mActivity, signatureList, (position, act, views) -> {
            switch (act) {
                case "IMAGE_CLICKED":
                    Intent attchIntent = new Intent(Intent.ACTION_VIEW);
                    attchIntent.setData(Uri.parse(signatureList.get(position).getPath()));
                    startActivity(attchIntent);

                    break;

                case "DELETE_IMAGE":
                    new AlertDialog.Builder(mActivity)
                            .setMessage("Are you sure you want to delete this attachment?")
                            .setPositiveButton("Yes", (dialog, which) -> {
                                dialog.dismiss();
                                new DeleteAttachment().execute(attachmentList.get(position).getDocId());
                            })
                            .setNegativeButton("No", (dialog, which) -> {
                                dialog.dismiss();
                            }).create().show();
                    break;
            }
        });
        binding.recySignature.setAdapter(signatureAdapter);

        // Toggling completion switches the submit label, the completion section and the reschedule
        // card, and sets isCompleting to "1" or "0"; submitJob reads that flag. The listener also
        // fires when makeJobStatus checks the box for a completed job, which sets isCompleting
        // back to "1" after setJobDetails reset it. For status 4 the label stays "Save Changes"
        // and the signature button stays hidden.
        binding.checkBoxComplete.setOnCheckedChangeListener((compoundButton, b) -> {
            int status = Integer.parseInt(jobDetailModel.getStatus());
            if (b) {
                if (status != 4) {
                    binding.submitBtn.setText("Save And Complete");
                    binding.sign1Btn.setVisibility(View.VISIBLE);
                } else {
                    binding.submitBtn.setText("Save Changes");
                    binding.sign1Btn.setVisibility(View.GONE);
                }

                binding.groupCompletion.setVisibility(View.VISIBLE);
                binding.cardReschedule.setVisibility(View.GONE);

                jobDetailModel.setIsCompleting("1");
            } else {
                binding.submitBtn.setText("Save Changes");
                binding.sign1Btn.setVisibility(View.GONE);

                binding.groupCompletion.setVisibility(View.GONE);
                binding.cardReschedule.setVisibility(View.VISIBLE);

                jobDetailModel.setIsCompleting("0");
            }

            if (status != 4) {
                // The scroll is posted 100 ms later so it runs after the completion group's new
                // visibility has been laid out; scrolling at once would stop at the old bottom.
                binding.scrollView1.postDelayed(() -> {
                    binding.scrollView1.fullScroll(View.FOCUS_DOWN);
                }, 100);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivEditDesc:
                // A products argument is needed only for EDIT_REPAIR_NOTE, so the description and
                // note edits pass null.
                makeTextEditDialog("DESC", jobDetailModel.getJobDescription(), null);
                break;

            case R.id.ivEditDiagnosticNote:
                makeTextEditDialog("NOTE", jobDetailModel.getRecommendationComment(), null);
                break;

            case R.id.ivEditProducts:
                // The current product list is sent to the picker. The PRODUCT_REQ branch of
                // onActivityResult swaps in the returned list.
                startActivityForResult(new Intent(mActivity, EditWorkProduct.class)
                        .putExtra("contract_no", jobs.getContractNo())
                        .putExtra("empID", clientID)
                        .putParcelableArrayListExtra("ADDED_PRODUCTS", jobDetailModel.getProducts()), PRODUCT_REQ);
                break;

            case R.id.ivEditParts:
                startActivityForResult(new Intent(mActivity, EditWorkOrderPart.class)
                        .putExtra("jobId", mJobID)
                        .putParcelableArrayListExtra("ADDED_PARTS", jobDetailModel.getPartsInfo()), PART_REQ);
                break;

            case R.id.ivEditService:
                startActivityForResult(new Intent(mActivity, EditServiceWorkOrder.class)
                        .putParcelableArrayListExtra("ADDED_SERVICES", jobDetailModel.getServicesInfo()), SERVICE_REQ);
                break;

            case R.id.cardSignature:
                Intent signIntent = new Intent(mActivity, NewCommonSignature.class);
                signIntent.putExtra("Jobs", jobs);
                signIntent.putExtra("empid", jobs.getEmployeeid());
                signIntent.putExtra("orderno", jobs.getOrderNo());
                signIntent.putExtra("job_id", jobs.getJobid());
                signIntent.putExtra("status", jobs.getOrderStatus());

                startActivityForResult(signIntent, ADD_SIGNATURE);
                break;

            case R.id.cardMaintenanceCode:
                if (MyUtilities.isOnline(mActivity)) {
                    Intent codeIntent = new Intent(mActivity, EditCode.class);
                    codeIntent.putExtra("jobId", mJobID);
                    startActivity(codeIntent);
                } else {
                    Toast.makeText(mActivity, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.cardVanParts:
                Intent vanPartIntent = new Intent(mActivity, AddVanPart.class);
                vanPartIntent.putExtra("jobids", mJobID);
                startActivityForResult(vanPartIntent, ADD_VAN_PART_REQ);
                break;

            case R.id.cardPartRequest:
                Intent partRequestIntent = new Intent(mActivity, PartRequestActivity.class);
                partRequestIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                partRequestIntent.putExtra("WORK_ORDER_NO", jobs.getOrderNo());
                startActivity(partRequestIntent);
                break;

            case R.id.cardTimesheet:
                // A timesheet already marked uploaded (flag 1) asks for confirmation before
                // opening another. Both paths launch TimeSheet with code 8.
                if (jobs.getIsTimeSheetAlreadyUploaded() == 1) {
                    AlertDialog.Builder alertbox = new AlertDialog.Builder(mActivity);
                    alertbox.setTitle("Field Force Tracker");

                    alertbox.setMessage("TimeSheet already submitted.Do you want to upload another time sheet ?");

                    alertbox.setIcon(R.drawable.icon);

                    alertbox.setNegativeButton("NO",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {
                                    arg0.cancel();
                                }
                            });

                    alertbox.setPositiveButton("YES",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startActivityForResult(new Intent(mActivity, TimeSheet.class)
                                            .putExtra("Jobs", jobs)
                                            .putExtra("status", 4), 8);
                                }
                            });
                    alertbox.show();
                } else {
                    startActivityForResult(new Intent(mActivity, TimeSheet.class)
                            .putExtra("Jobs", jobs)
                            .putExtra("status", 4), 8);
                }
                break;

            case R.id.cardCheckList:
                if (MyUtilities.isOnline(mActivity)) {
                    startActivityForResult(new Intent(mActivity, CheckListForm.class)
                            .putExtra("JobId", jobDetailModel.getJobId())
                            .putExtra("checkListFormId", jobDetailModel.getChecklistFormId())
                            .putExtra("OrgId", jobDetailModel.getOrgId()), 8);
                } else {
                    Toast.makeText(mActivity, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.cardGenerateQuote:
                if (MyUtilities.isOnline(mActivity)) {
                    startActivityForResult(new Intent(mActivity, AddEstimate.class)
                            .putExtra("jobID", jobs.getJobid())
                            .putExtra("client_id", jobs.getClientID())
                            .putExtra("client_name", jobs.getClientName())
                            .putExtra("Jobs", jobs)
                            .putExtra("job_status", "1")
                            .putExtra("jobtype", 0), 8);
                } else {
                    Toast.makeText(mActivity, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.cardPreviewSendQuote:
                if (MyUtilities.isOnline(mActivity)) {
                    Intent intent = new Intent(mActivity, SendMailEstimate.class);
                    intent.putExtra("jobType", 1);
                    intent.putExtra("from", "work_estimate_view");
                    intent.putExtra("Jobs", jobs);
                    startActivity(intent);
                } else {
                    Toast.makeText(mActivity, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.cardGenerateInvoice:
                // An invoice can be generated only while the uploaded flag is 0; with any other
                // value the tap does nothing.
                if (jobs.getIsInvoiceAlreadyUploaded() == 0) {
                    startActivityForResult(new Intent(mActivity, Invoice.class)
                            .putExtra("job", jobs).putExtra("sDate", "").putExtra("eDate", ""), 12);
                }
                break;

            case R.id.cardPreviewSendInvoice:
                if (MyUtilities.isOnline(mActivity)) {
                    startActivity(new Intent(mActivity, SendMailEstimate.class)
                            .putExtra("jobType", 4)
                            .putExtra("from", "work_invoice_view")
                            .putExtra("select", true)
                            .putExtra("Jobs", jobs));
                } else {
                    Toast.makeText(mActivity, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.cardPayments:
                Intent paymentIntent = new Intent(mActivity, PaymentDetails.class);
                paymentIntent.putExtra("empid", jobs.getEmployeeid());
                paymentIntent.putExtra("job_id", jobs.getJobid());
                paymentIntent.putExtra("client_id", jobs.getClientID());
                paymentIntent.putExtra("WORK_ORDER_NO", jobs.getOrderNo());
                startActivity(paymentIntent);
                break;

            case R.id.submit_btn:
            // The submit button and the submit layout share one path. Offline taps only show a
            // toast and send nothing.
            case R.id.linLaySubmit:
                if (MyUtilities.isOnline(mActivity)) {

                    submitJob();
                } else {
                    Toast.makeText(mActivity, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.btnPreviewAndSend:
                if (MyUtilities.isOnline(mActivity)) {
                    Intent intent = new Intent(mActivity, SendMailEstimate.class);
                    intent.putExtra("jobType", 4);
                    intent.putExtra("from", "work_order_view");
                    intent.putExtra("select", true);
                    intent.putExtra("Jobs", jobs);
                    startActivity(intent);
                } else {
                    Toast.makeText(mActivity, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The returned parts are copied into the model's existing list, which is cleared and
        // refilled rather than replaced. The adapter is then notified and the totals are
        // recomputed. An empty result shows the "No Parts Added" label.
        if (requestCode == PART_REQ && resultCode == RESULT_OK) {
            ArrayList<PartsInfo> list = (ArrayList<PartsInfo>) data.getSerializableExtra("searchedParts");
            jobDetailModel.getPartsInfo().clear();
            jobDetailModel.getPartsInfo().addAll(list);
            partListAdapter.notifyDataSetChanged();

            if (jobDetailModel.getPartsInfo().isEmpty()) {
                binding.partTxt.setVisibility(View.VISIBLE);
                binding.partTxt.setText("No Parts Added");
            } else {
                binding.partTxt.setVisibility(View.GONE);
            }

            makeSubtotalText();
        }

        // A PART_REQ return that carries ADD_VAN_PART_REQ as its result code triggers a full
        // DEFAULT reload of the job.
        if (requestCode == 1 && resultCode == ADD_VAN_PART_REQ) {
            getJobDetails(jobs.getJobid(), DEFAULT);
        } else if (requestCode == SERVICE_REQ && resultCode == RESULT_OK) {
            // The services result is handled like parts: refill in place, notify the adapter,
            // toggle the empty label and recompute the subtotal.
            ArrayList<ServicesInfo> list = (ArrayList<ServicesInfo>) data.getSerializableExtra("searchedDefinedService");
            jobDetailModel.getServicesInfo().clear();
            jobDetailModel.getServicesInfo().addAll(list);
            serviceListAdapter.notifyDataSetChanged();

            if (jobDetailModel.getServicesInfo().isEmpty()) {
                binding.serviceTxt.setText("No Services Added");
                binding.serviceTxt.setVisibility(View.VISIBLE);
            } else {
                binding.serviceTxt.setVisibility(View.GONE);
            }

            makeSubtotalText();
        } else if (requestCode == PRODUCT_REQ && resultCode == RESULT_OK) {
            // Products are refilled the same way, but makeSubtotalText is not called because
            // products are not part of the totals.
            jobDetailModel.getProducts().clear();
            jobDetailModel.getProducts().addAll((ArrayList<Products>) data.getSerializableExtra("searchedProducts"));
            productAdapter.notifyDataSetChanged();

            if (jobDetailModel.getProducts().isEmpty()) {
                binding.mProductTxt.setVisibility(View.VISIBLE);
            } else {
                binding.mProductTxt.setVisibility(View.GONE);
            }
        } else if (requestCode == ADD_VAN_PART_REQ && resultCode == RESULT_OK) {
            // Closes this screen with RESULT_OK so the screen that opened it can react.
            setResult(RESULT_OK, new Intent());
            finish();
        } else if (requestCode == COMPLETION_SIGN_REQ) {
            // The signature screen must return a "back" extra that is not "back". A "done" status
            // stores the Base64 signature, signer name and title on the model, which submitJob
            // later sends, and decodes the Base64 into a bitmap for the preview.
            if (data != null && !data.getStringExtra("back").equals("back")) {
                Bundle signBundle = data.getExtras();
                String status = signBundle.getString("status");
                if (status.equalsIgnoreCase("done")) {
                    String FILEPATH = MyUtilities.signaturePath + File.separator
                            + MyUtilities.CERTIFICATE + MyUtilities.CERTIFICATE;

                    jobDetailModel.setSignature(signBundle.getString("estimate_sign"));
                    jobDetailModel.setSignatureAuthName(signBundle.getString("name"));
                    jobDetailModel.setSignatureAuthTitle(signBundle.getString("title"));

                    byte[] decodedString = Base64.decode(jobDetailModel.getSignature(), Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                    // The resource is cleared first so the image loaded by Glide in setJobDetails
                    // does not stay behind before the new bitmap is set.
                    binding.imgCompletionSign.setImageResource(0);
                    binding.imgCompletionSign.setImageBitmap(decodedByte);
                } else if (status.equalsIgnoreCase("cancel")) {

                }
            }
        } else if (requestCode == ADD_ATTACHMENT) {
            // Attachment and signature screens trigger a partial reload whatever their result
            // code. setJobDetails then refreshes only that one list and leaves jobDetailModel as
            // it is.
            getJobDetails(jobs.getJobid(), ADD_ATTACHMENT);
        } else if (requestCode == ADD_SIGNATURE) {
            getJobDetails(jobs.getJobid(), ADD_SIGNATURE);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Blocking multipart POST of the diagnostic note, so it must run off the main thread;
     * makeTextEditDialog calls it from a new Thread. Double quotes in the text are replaced with a
     * backslash and a right double quotation mark before sending. It returns the unread response
     * stream, or null after an I/O error, and the caller ignores it.
     */
    protected InputStream submitDiacomment(String jobId, String descomment) {
        InputStream is = null;
        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(MyUtilities.url + "updateDignosticComment");
        ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        try {

            MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
            entity.addPart("employee_id", new StringBody(MyUtilities.getStrngPreference(MyUtilities.PREF_USER_ID, this)));
            entity.addPart("job_id", new StringBody("" + jobId));
            entity.addPart("recommendation_comment", new StringBody(descomment.toString().replace("\"", "\\\u201D")));
            entity.addPart("org_id", new StringBody(mOrgId));
            entity.addPart("employee_name", new StringBody(MyUtilities.getStrngPreference(MyUtilities.PREF_USER_NAME, this)));
            httppost.setEntity(entity);

            // Making server call
            HttpResponse response = httpclient.execute(httppost);
            System.out.println(response.toString());

            HttpEntity r_entity = response.getEntity();
            is = r_entity.getContent();

        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        return is;
    }

    /**
     * Maps the job status to the visible sheet actions: 0 accept and deny; 1 and 3 start; 2 pause
     * and complete; 5 and 6 accept only. Status 4 hides every action and does not expand the
     * sheet, and an unlisted status changes nothing.
     */
    private void makeJobActions() {
        switch (Integer.parseInt(jobDetailModel.getStatus())) {
            case 4:
                tvAccept.setVisibility(View.GONE);
                tvDeny.setVisibility(View.GONE);
                tvStart.setVisibility(View.GONE);
                tvPause.setVisibility(View.GONE);
                tvComplete.setVisibility(View.GONE);
                break;

            case 1:
                tvAccept.setVisibility(View.GONE);
                tvDeny.setVisibility(View.GONE);
                tvStart.setVisibility(View.VISIBLE);
                tvPause.setVisibility(View.GONE);
                tvComplete.setVisibility(View.GONE);

                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;

            case 0:
                tvAccept.setVisibility(View.VISIBLE);
                tvDeny.setVisibility(View.VISIBLE);
                tvStart.setVisibility(View.GONE);
                tvPause.setVisibility(View.GONE);
                tvComplete.setVisibility(View.GONE);

                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;

            case 2:
                tvAccept.setVisibility(View.GONE);
                tvDeny.setVisibility(View.GONE);
                tvStart.setVisibility(View.GONE);
                tvPause.setVisibility(View.VISIBLE);
                tvComplete.setVisibility(View.VISIBLE);

                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;

            case 3:
                tvAccept.setVisibility(View.GONE);
                tvDeny.setVisibility(View.GONE);
                tvStart.setVisibility(View.VISIBLE);
                tvPause.setVisibility(View.GONE);
                tvComplete.setVisibility(View.GONE);

                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;

            case 5:
                tvAccept.setVisibility(View.VISIBLE);
                tvDeny.setVisibility(View.GONE);
                tvStart.setVisibility(View.GONE);
                tvPause.setVisibility(View.GONE);
                tvComplete.setVisibility(View.GONE);

                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;

            case 6:
                tvAccept.setVisibility(View.VISIBLE);
                tvDeny.setVisibility(View.GONE);
                tvStart.setVisibility(View.GONE);
                tvPause.setVisibility(View.GONE);
                tvComplete.setVisibility(View.GONE);

                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
        }
    }

    /**
     * Applies the status to the label, the completion checkbox, the quote and invoice cards and
     * the timer. Only status 2 starts the timer; 5 leaves it as it is, and every other status,
     * including unlisted ones, stops it.
     */
    private void makeJobStatus() {
        switch (Integer.parseInt(jobDetailModel.getStatus())) {
            case 4:
                // A completed job locks the checkbox in the checked state. That fires the checkbox
                // listener, which sets isCompleting to "1". Whether the invoice card or the
                // preview card is shown then depends on the job's uploaded-invoice flag.
                binding.sign1Btn.setVisibility(View.GONE);
                binding.checkBoxComplete.setChecked(true);
                binding.checkBoxComplete.setEnabled(false);
                binding.checkBoxComplete.setText("Job Completion Information");
                binding.tvCompleteSubText.setVisibility(View.GONE);

                tvStatus.setText("Completed");
                stopTimer();
                binding.cardPreviewSendQuote.setVisibility(View.GONE);
                binding.cardGenerateQuote.setVisibility(View.GONE);
                binding.btnPreviewAndSend.setVisibility(View.VISIBLE);

                if (jobs.getIsInvoiceAlreadyUploaded() == 1) {
                    binding.cardGenerateInvoice.setVisibility(View.GONE);
                    binding.cardPreviewSendInvoice.setVisibility(View.VISIBLE);
                } else {
                    binding.cardGenerateInvoice.setVisibility(View.VISIBLE);
                    binding.cardPreviewSendInvoice.setVisibility(View.GONE);
                }
                break;

            case 1:
                tvStatus.setText("Accepted");
                binding.checkBoxComplete.setEnabled(true);
                binding.checkBoxComplete.setText("Complete Job");
                binding.tvCompleteSubText.setVisibility(View.VISIBLE);
                stopTimer();
                binding.cardGenerateInvoice.setVisibility(View.GONE);
                binding.cardPreviewSendInvoice.setVisibility(View.GONE);
                binding.btnPreviewAndSend.setVisibility(View.GONE);

                // An accepted job with an estimate id offers to preview and send the quote;
                // without one it offers to generate a quote.
                if (!TextUtils.isEmpty(jobs.getEstimate_id())) {
                    binding.cardPreviewSendQuote.setVisibility(View.VISIBLE);
                    binding.cardGenerateQuote.setVisibility(View.GONE);
                } else {
                    binding.cardPreviewSendQuote.setVisibility(View.GONE);
                    binding.cardGenerateQuote.setVisibility(View.VISIBLE);
                }
                break;

            case 0:
                tvStatus.setText("Pending");
                binding.checkBoxComplete.setEnabled(true);
                binding.checkBoxComplete.setText("Complete Job");
                binding.tvCompleteSubText.setVisibility(View.VISIBLE);
                stopTimer();
                binding.cardPreviewSendQuote.setVisibility(View.GONE);
                binding.cardGenerateQuote.setVisibility(View.GONE);
                binding.cardGenerateInvoice.setVisibility(View.GONE);
                binding.cardPreviewSendInvoice.setVisibility(View.GONE);
                binding.btnPreviewAndSend.setVisibility(View.GONE);
                break;

            case 2:
                tvStatus.setText("Running");
                binding.checkBoxComplete.setEnabled(true);
                binding.checkBoxComplete.setText("Complete Job");
                binding.tvCompleteSubText.setVisibility(View.VISIBLE);
                startTimer();
                binding.cardPreviewSendQuote.setVisibility(View.GONE);
                binding.cardGenerateQuote.setVisibility(View.GONE);
                binding.cardGenerateInvoice.setVisibility(View.GONE);
                binding.cardPreviewSendInvoice.setVisibility(View.GONE);
                binding.btnPreviewAndSend.setVisibility(View.GONE);
                break;

            case 3:
                tvStatus.setText("Paused");
                binding.checkBoxComplete.setEnabled(true);
                binding.checkBoxComplete.setText("Complete Job");
                binding.tvCompleteSubText.setVisibility(View.VISIBLE);
                stopTimer();
                binding.cardPreviewSendQuote.setVisibility(View.GONE);
                binding.cardGenerateQuote.setVisibility(View.GONE);
                binding.cardGenerateInvoice.setVisibility(View.GONE);
                binding.cardPreviewSendInvoice.setVisibility(View.GONE);
                binding.btnPreviewAndSend.setVisibility(View.GONE);
                break;

            case 5:
                tvStatus.setText("Denied");
                binding.checkBoxComplete.setEnabled(true);
                binding.checkBoxComplete.setText("Complete Job");
                binding.tvCompleteSubText.setVisibility(View.VISIBLE);
                binding.cardPreviewSendQuote.setVisibility(View.GONE);
                binding.cardGenerateQuote.setVisibility(View.GONE);
                binding.cardGenerateInvoice.setVisibility(View.GONE);
                binding.cardPreviewSendInvoice.setVisibility(View.GONE);
                binding.btnPreviewAndSend.setVisibility(View.GONE);
                break;

            case 6:
                tvStatus.setText("Unassigned");
                binding.checkBoxComplete.setEnabled(true);
                binding.checkBoxComplete.setText("Complete Job");
                binding.tvCompleteSubText.setVisibility(View.VISIBLE);
                stopTimer();
                binding.cardPreviewSendQuote.setVisibility(View.GONE);
                binding.cardGenerateQuote.setVisibility(View.GONE);
                binding.cardGenerateInvoice.setVisibility(View.GONE);
                binding.cardPreviewSendInvoice.setVisibility(View.GONE);
                binding.btnPreviewAndSend.setVisibility(View.GONE);
                break;

            default:
                stopTimer();
                break;
        }
    }

    /**
     * Pause dialog built from the reasons SubStatus loaded. Submit treats position 0 as "no
     * choice": it is accepted only with typed text when its id is "other". Any other position
     * sends the chosen name with the flag "values". No Comment sends a fixed text with the flag
     * "other". For example, picking the "other" entry and typing "Waiting for part" sends that
     * text with the flag "other".
     */
    private void askusercomentpause() {
        LayoutInflater li;
        li = LayoutInflater.from(mActivity);
        final View view = li.inflate(R.layout.spinner_accept_cpmment, null);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mActivity);
        alertBuilder.setView(view);
        final LinearLayout textlayout;
        textlayout = (LinearLayout) view
                .findViewById(R.id.popup_layout);
        LinearLayout llBtn;
        llBtn = (LinearLayout) view
                .findViewById(R.id.layout_btn);
        llBtn.setVisibility(View.VISIBLE);
        final Spinner spinner = (Spinner) view
                .findViewById(R.id.spinnertxt);

        final Button submit = (Button) view
                .findViewById(R.id.submit);
        final Button Cancel = (Button) view
                .findViewById(R.id.cancel);
        final Button NoComment = (Button) view
                .findViewById(R.id.no_comment);


        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerArray);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spinner.setAdapter(adapter);
        final EditText userInput = (EditText) view
                .findViewById(R.id.otheredt);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long arg3) {
                spinnervalue = spinner.getSelectedItem().toString();
                int pos = spinner.getSelectedItemPosition();
                // The id at the same index decides whether the free-text field is shown, which
                // relies on spinnerArray and spinnerArrayDeny being aligned.
                String idname = spinnerArrayDeny.get(pos);
                if (idname.equals("other")) {
                    userInput.setVisibility(View.VISIBLE);
                    System.out.println(spinner.getItemAtPosition(position));
                } else {
                    userInput.setVisibility(View.GONE);
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        final AlertDialog alertDialog = alertBuilder.create();
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println(spinnervalue);
                String msg = spinner.getSelectedItem().toString();
                int posid = spinner.getSelectedItemPosition();
                String idname = spinnerArrayDeny.get(posid);
                if (posid == 0 || idname.equals("other")) {
                    if (userInput.getText().toString().length() > 0 && idname.equals("other")) {
                        msg = userInput.getText().toString();
                        new UpdateHelper(mActivity, DEFAULT).execute(clientID, mJobID, "paused", jobs.getOrderNo(), msg, "other");
                        alertDialog.cancel();
                    } else {
                        MyUtilities.showAlert(mActivity, "Please select or enter the comment");
                    }
                } else {
                    new UpdateHelper(mActivity, DEFAULT).execute(clientID, mJobID, "paused", jobs.getOrderNo(), msg, "values");
                    alertDialog.cancel();
                }
            }
        });

        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });

        NoComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();

                new UpdateHelper(mActivity, DEFAULT).execute(clientID, mJobID, "paused", jobs.getOrderNo(), "No comment added", "other");
            }
        });
        // show alert
        alertDialog.show();
    }

    /**
     * Deny dialog with the same rules as the pause dialog, except that the selected id itself is
     * sent as the last argument. Its OK button is an AlertDialog button, so the dialog closes even
     * when the "Please select" alert is shown. setCancelable(false) keeps back presses and outside
     * taps from closing it.
     */
    private void askReasonForDeny() {
        LayoutInflater li;
        li = LayoutInflater.from(mActivity);
        final View view = li.inflate(R.layout.spinner_accept_cpmment, null);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mActivity);
        alertBuilder.setView(view);
        final Spinner spinner = (Spinner) view
                .findViewById(R.id.spinnertxt);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        final EditText userInput = (EditText) view
                .findViewById(R.id.otheredt);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long arg3) {
                int pos = spinner.getSelectedItemPosition();
                String idname = spinnerArrayDeny.get(pos);
                if (idname.equals("other")) {
                    userInput.setVisibility(View.VISIBLE);
                } else {
                    userInput.setVisibility(View.GONE);
                }

            }

            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // set dialog message
        alertBuilder
                .setCancelable(false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                String msg = spinner.getSelectedItem().toString();
                                int posid = spinner.getSelectedItemPosition();
                                String idname = spinnerArrayDeny.get(posid);
                                if (posid == 0 || idname.equals("other")) {
                                    if (userInput.getText().toString().length() > 0 && idname.equals("other")) {
                                        msg = userInput.getText().toString();
                                        new UpdateHelper(mActivity, DEFAULT).execute(clientID, mJobID, "deny", jobs.getOrderNo(), msg, idname);
                                    } else {
                                        MyUtilities.showAlert(mActivity, "Please select or enter the comment");
                                    }
                                } else {
                                    new UpdateHelper(mActivity, DEFAULT).execute(clientID, mJobID, "deny", jobs.getOrderNo(), msg, idname);
                                }
                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        // create alert dialog
        AlertDialog alertDialog = alertBuilder.create();
        // show alert
        alertDialog.show();
    }

    /**
     * Generic text editor: the tag picks the title and where the text goes. DESC changes only the
     * local job and model, so it is saved by the next submitJob. NOTE is uploaded at once through
     * submitDiacomment. Any other tag writes the products comment, so products must then be
     * non-null. Empty input is rejected after the dialog has already closed.
     */
    private void makeTextEditDialog(final String tag, final String oldText, final Products products) {
        final Dialog editDialog = new Dialog(mActivity);
        editDialog.setContentView(R.layout.dialog_edit_text);
        editDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        editDialog.setCancelable(false);

        TextView tvTitle = editDialog.findViewById(R.id.tvTitle);
        final EditText editText = editDialog.findViewById(R.id.editText);
        editText.setText(oldText);

        String message = "";
        switch (tag) {
            case "DESC":
                message = "Edit Job Description";
                break;
            case "NOTE":
                message = "Edit Diagnostic Note";
                break;
            case "EDIT_REPAIR_NOTE":
                message = "Edit Repair Note";
                break;
        }
        tvTitle.setText(message);

        editDialog.findViewById(R.id.btnCancel).setOnClickListener(view -> {
            editDialog.dismiss();
        });

        editDialog.findViewById(R.id.btnSubmit).setOnClickListener(view -> {
            editDialog.dismiss();

            final String txt = editText.getText().toString();
            if (TextUtils.isEmpty(txt)) {
                Toast.makeText(mActivity, "Please enter text", Toast.LENGTH_LONG).show();
            } else {
                if (TextUtils.equals(tag, "DESC")) {
                    jobs.setJobDetail(txt);

                    jobDetailModel.setJobDescription(txt);
                    binding.jobDescription.setText(jobs.getJobDetail());
                } else if (TextUtils.equals(tag, "NOTE")) {
                    if (MyUtilities.isOnline(mActivity)) {
                        dialog = ProgressDialog.show(mActivity, "Edit Diagnostic Note", "Please wait...", true, false);
                        dialog.show();

                        // The upload runs on a plain thread because submitDiacomment blocks. The
                        // model and the view are updated back on the UI thread, whatever the
                        // server replied.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                submitDiacomment(jobDetailModel.getJobId(), txt);

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.dismiss();

                                        jobDetailModel.setRecommendationComment(txt);
                                        binding.tvDiagnosticNote.setText(txt);
                                        Toast.makeText(mActivity, "Your Notes has been successfully updated.", Toast.LENGTH_LONG).show();
                                    }
                                });
                            }
                        }).start();
                    } else {
                        Toast.makeText(mActivity, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    products.setJobProductComment(txt);
                    productAdapter.notifyDataSetChanged();
                }
            }
        });

        editDialog.show();
    }

    /**
     * Single-element arrays let the anonymous listeners write the chosen values, since captured
     * locals must be effectively final. arrlist and empObjects are parallel lists from emplist,
     * and the loop preselects the logged-in user's entry. When isUnassigned is true both are null
     * and the employee spinner is hidden.
     */
    private void askuserreschdulejob(final ArrayList<String> arrlist, final ArrayList<Servicel> empObjects, boolean isUnassigned) {
        final String[] reason = new String[1];
        final String[] rescheduleDate = new String[1];
        final String[] empid = new String[1];
        final String[] start_hour = new String[1];
        final String[] end_hour = new String[1];
        final String[] start_min = new String[1];
        final String[] end_min = new String[1];

        View myview = View.inflate(this, R.layout.date_time_resc, null);
        AlertDialog myDia = new AlertDialog.Builder(this).create();

        final DatePicker mydate = myview.findViewById(R.id.date_picker);
        final TextView textView = myview.findViewById(R.id.textViewH);
        final Spinner rec_spinner = myview.findViewById(R.id.spinnertxtrec);
        if (!isUnassigned) {
            ArrayAdapter dataAdapter = new ArrayAdapter(mActivity, android.R.layout.simple_spinner_dropdown_item, arrlist);
            rec_spinner.setAdapter(dataAdapter);

            String empId = MyUtilities.getStrngPreference(MyUtilities.PREF_USER_ID, mActivity);
            for (int i = 0; i < arrlist.size(); i++) {
                if (empId.equals(empObjects.get(i).getEmpId())) {
                    rec_spinner.setSelection(i);
                    break;
                }
            }

            rec_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                    empid[0] = empObjects.get(arg2).getEmpId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
        } else {
            textView.setVisibility(View.GONE);
            rec_spinner.setVisibility(View.GONE);
        }

        final Spinner start_spin = myview.findViewById(R.id.start_spinner);
        final Spinner start_spin2 = myview.findViewById(R.id.start_spinner2);
        final Spinner end_spin = myview.findViewById(R.id.end_spinner);
        final Spinner end_spin2 = myview.findViewById(R.id.end_spinner2);
        final EditText edittext = (EditText) myview.findViewById(R.id.reason_text);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.reschedule_time, android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<CharSequence> adap = ArrayAdapter.createFromResource(this, R.array.reschedule_mint, android.R.layout.simple_spinner_dropdown_item);

        start_spin.setAdapter(adapter);
        end_spin.setAdapter(adapter);


        start_spin2.setAdapter(adap);
        end_spin2.setAdapter(adap);

        start_spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                start_hour[0] = arg0.getItemAtPosition(arg2).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        start_spin2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                start_min[0] = arg0.getItemAtPosition(arg2).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        end_spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                end_hour[0] = arg0.getItemAtPosition(arg2).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        end_spin2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                end_min[0] = arg0.getItemAtPosition(arg2).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


        myview.findViewById(R.id.date_time_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hour items are split at whitespace into time and AM/PM, and only the hour part
                // is kept and joined with the chosen minutes. For example, "09:00 AM" with minutes
                // "30" becomes "09:30 AM". Hour items therefore need both a colon and a
                // space-separated suffix.
                String[] am1 = start_hour[0].split("\\s+");
                String time1 = am1[0];
                String a = am1[1];
                String[] hhh = time1.split("\\:");
                String hhh1 = hhh[0];
                String s1 = hhh1 + ":" + start_min[0] + " " + a;

                String[] am = end_hour[0].split("\\s+");
                String time = am[0];
                String b = am[1];
                String[] hh = time.split("\\:");
                String hh1 = hh[0];
                String e = hh1 + ":" + end_min[0] + " " + b;

                // Both times are parsed on the same implicit day, so an end time earlier in the
                // day than the start is rejected rather than read as the next day.
                SimpleDateFormat df = new SimpleDateFormat("hh:mm a");

                Date date = null;
                Date date1 = null;
                try {
                    date = df.parse(s1);
                    date1 = df.parse(e);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }

                // DatePicker months are zero-based, hence the +1. Month and day are not
                // zero-padded, which SimpleDateFormat's numeric parsing still accepts.
                rescheduleDate[0] = mydate.getYear() + "-" + (mydate.getMonth() + 1) + "-" + mydate.getDayOfMonth();

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Calendar cal1 = Calendar.getInstance();
                Calendar cal2 = Calendar.getInstance();

                // Today is formatted and parsed back, so both Calendars hold midnight values and
                // only the calendar day is compared, not the time of day.
                String validatedate = dateFormat.format(cal1.getTime());

                Date date2 = null;
                Date date3 = null;
                try {
                    date2 = dateFormat.parse(rescheduleDate[0]);
                    date3 = dateFormat.parse(validatedate);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }

                cal1.setTime(date3);
                cal2.setTime(date2);
                reason[0] = edittext.getText().toString();

                // Days before today are rejected; today and later days pass. The end time must
                // then be after the start time before any network work begins.
                if (!cal2.after(cal1) && !cal1.equals(cal2)) {
                    MyUtilities.showAlert(myview.getContext(), "Date should be today or greater than today date.");
                } else if (date1.after(date)) {
                    if (MyUtilities.isOnline(mActivity)) {
                        // The network call runs on a worker thread, and the result is shown on the
                        // UI thread, which then finishes the screen. The unassigned path converts
                        // the hour items to 24-hour "HH" (for example "02:00 PM" to "14"), while
                        // the assigned path sends the raw hour items.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isUnassigned) {
                                    reschdule_job(empid[0], mJobID, rescheduleDate[0], start_hour[0], start_min[0], end_hour[0], end_min[0], reason[0], jobDetailModel.getWorkOrderNo());
                                } else {
                                    messageClock = new GetJobsListByType().rescheduleUnassignedJobs(jobDetailModel.getJobId(), "", mActivity, "",
                                            rescheduleDate[0], MyUtilities.getFormatDate("hh:mm a", "HH", start_hour[0]), start_min[0],
                                            MyUtilities.getFormatDate("hh:mm a", "HH", end_hour[0]), end_min[0]);
                                }

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        setResult(RESULT_OK);
                                        Toast.makeText(mActivity, messageClock, Toast.LENGTH_LONG).show();
                                        mActivity.finish();
                                    }
                                });
                            }
                        }).start();

                        // The picker closes as soon as the worker starts, before any reply
                        // arrives.
                        myDia.dismiss();
                    } else {
                        Toast.makeText(mActivity, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    MyUtilities.showAlert(myview.getContext(), "End time should be greater than start time.");
                }
            }
        });

        myview.findViewById(R.id.date_Cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDia.dismiss();
            }
        });

        myDia.setView(myview);

        myDia.show();
    }

    /**
     * Blocking multipart POST of the new schedule, called from the worker thread in
     * askuserreschdulejob. It reads the whole body, puts the JSON "message" into messageClock and
     * closes the stream in the finally block. A parse failure leaves messageClock at its previous
     * value.
     */
    protected InputStream reschdule_job(String empid, String jobid, String rescheduleDate, String start_hr, String start_min, String end_hr, String end_min, String reason, String workOrderNo) {
        InputStream is = null;
        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(MyUtilities.url + "rescheduleJob");
        ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        try {

            MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
            entity.addPart("employee_id", new StringBody(empid));
            entity.addPart("job_id", new StringBody("" + jobid));
            entity.addPart("start_date", new StringBody(rescheduleDate));
            entity.addPart("start_time", new StringBody(start_hr));
            entity.addPart("start_minute", new StringBody(start_min));
            entity.addPart("end_time", new StringBody(end_hr));
            entity.addPart("end_minute", new StringBody(end_min));
            entity.addPart("reason", new StringBody(reason));
            entity.addPart("work_order_no", new StringBody(workOrderNo));
            entity.addPart("employee_name", new StringBody(MyUtilities.getStrngPreference(MyUtilities.PREF_USER_NAME, this)));

            httppost.setEntity(entity);

            // Making server call
            HttpResponse response = httpclient.execute(httppost);
            HttpEntity r_entity = response.getEntity();

            is = r_entity.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String line = null;
            String result = "";
            try {
                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                    result = sb.toString();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    JSONObject jObject = new JSONObject(result);
                    messageClock = jObject.getString("message");
                    is.close();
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

        return is;
    }

    /**
     * If SEND_SMS is not granted: after an earlier denial the rationale dialog offers to request
     * again; if the stored flag is set, the user is sent to the app settings; otherwise the system
     * request is made directly. The flag is recorded in the "permissionStatus" preferences after
     * any of these paths.
     */
    public void check_message_permission() {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
                    Manifest.permission.SEND_SMS)) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
                alertDialog.setTitle("Need SMS Permission");
                alertDialog.setMessage(
                        "This app needs SMS permission to send Messages.");
                alertDialog.setPositiveButton("Grant",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.cancel();
                                ActivityCompat.requestPermissions(mActivity,
                                        new String[]{Manifest.permission.SEND_SMS},
                                        SMS_PERMISSION_CONSTANT);
                            }
                        });
                alertDialog.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.cancel();
                            }
                        });
                alertDialog.show();
            } else {
                if (preferences.getBoolean(Manifest.permission.SEND_SMS, false)) {
                    // Send the user to the app settings to grant the permission
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    builder.setTitle("Need SMS Permission");
                    builder.setMessage("This app needs SMS permission to send Messages.");
                    builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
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
                    ActivityCompat.requestPermissions(mActivity,
                            new String[]{Manifest.permission.SEND_SMS},
                            SMS_PERMISSION_CONSTANT);
                }
            }

            SharedPreferences.Editor editor = getSharedPreferences("permissionStatus", MODE_PRIVATE).edit();
            editor.putBoolean(Manifest.permission.SEND_SMS, true);
            editor.commit();
        }
    }

    /**
     * Opens an SMS app with the text filled in rather than sending it. On KitKat and later it uses
     * ACTION_SENDTO with an sms: URI, pinned to the default SMS app when there is one; earlier
     * versions use ACTION_VIEW with the mms-sms type. The three extras cover the keys different
     * SMS apps read. If no app handles it, the exception is only logged.
     */
    public void sendSms(Context context, String message, String phoneNumber) {
        Uri smsUri = Uri.parse("sms:" + phoneNumber);
        Intent intent = new Intent();
        intent.setData(smsUri);

        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.putExtra("sms_body", message);
        intent.putExtra("address", phoneNumber);
        intent.putExtra("exit_on_sent", true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.setAction(Intent.ACTION_SENDTO);
            String defaultSmsPackageName = Telephony.Sms
                    .getDefaultSmsPackage(context);
            if (defaultSmsPackageName != null) {
                intent.setPackage(defaultSmsPackageName);
            }
        } else {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setType("vnd.android-dir/mms-sms");
        }
        try {
            startActivityForResult(intent, 8);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a modal progress dialog and enqueues the Retrofit call, whose callbacks run on the
     * main thread. Only a successful response with a non-null result reaches setJobDetails,
     * passing calledFor on. Failures and empty bodies just dismiss the dialog.
     */
    private void getJobDetails(String jobId, int calledFor) {
        dialog = ProgressDialog.show(mActivity, "", "Please wait...", true, false);
        dialog.show();

        APIInterface apiService = ApiClient.getClient().create(APIInterface.class);
        Call<JobDetailResponse> call = apiService.getJobDetails(jobId);

        call.enqueue(new Callback<JobDetailResponse>() {
            @Override
            public void onResponse(Call<JobDetailResponse> call, Response<JobDetailResponse> response) {
                dialog.dismiss();

                Log.e("API_RESPONSE", new Gson().toJson(response.body()));

                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getResult() != null) {
                        setJobDetails(response.body().getResult(), calledFor);
                    }
                }
            }

            @Override
            public void onFailure(Call<JobDetailResponse> call, Throwable error) {
                error.printStackTrace();
                dialog.dismiss();
            }
        });
    }

    private void setJobDetails(Result result, int calledFor) {
        switch (calledFor) {
            case DEFAULT:
                // A full reload replaces the model, stamps the id of the updating employee and
                // resets isCompleting. mDetailsLoadedAt must be set before getElapsedTime, which
                // adds the time elapsed since then to the server time.
                jobDetailModel = result;
                jobDetailModel.setUpdateJobEmployeeId(empID);
                jobDetailModel.setIsCompleting("0");
                mDetailsLoadedAt = System.currentTimeMillis();
                getElapsedTime();

                // The adapters are rebuilt on every full reload over the new model's lists, which
                // is why onActivityResult can refill those lists and only notify. The parts and
                // services callbacks do nothing.
                partListAdapter = new PartListAdapter(mActivity, jobDetailModel.getPartsInfo(), (position, act, v) -> {

                });
                binding.recyParts.setLayoutManager(new LinearLayoutManager(mActivity));
                binding.recyParts.setAdapter(partListAdapter);

                serviceListAdapter = new ServiceListAdapter(mActivity, jobDetailModel.getServicesInfo(), (position, act, v) -> {

                });
                binding.recyServices.setLayoutManager(new LinearLayoutManager(mActivity));
                binding.recyServices.setAdapter(serviceListAdapter);

                binding.recyProducts.setLayoutManager(new LinearLayoutManager(mActivity));
                productAdapter = new ProductAdapter(jobDetailModel.getProducts(), (position, act, views) -> {
                    switch (act) {
                        // EDIT_REPAIR_NOTE edits the product's comment through makeTextEditDialog,
                        // passing the Products object that receives the text. ADD_METER opens
                        // AddMeter for that product with code 8.
                        case "EDIT_REPAIR_NOTE":
                            String time = jobDetailModel.getProducts().get(position).getJobProductComment();
                            makeTextEditDialog("EDIT_REPAIR_NOTE", time, jobDetailModel.getProducts().get(position));
                            break;

                        case "ADD_METER":
                            if (MyUtilities.isOnline(mActivity)) {
                                startActivityForResult(new Intent(mActivity, AddMeter.class)
                                        .putExtra("jobId", jobDetailModel.getJobId())
                                        .putExtra("product_id", jobDetailModel.getProducts().get(position).getId())
                                        .putExtra("contract_id", jobDetailModel.getContractId()), 8);
                            } else {
                                Toast.makeText(mActivity, "No Connection available ! Please check your settings.", Toast.LENGTH_LONG).show();
                            }
                            break;
                    }
                });
                binding.recyProducts.setAdapter(productAdapter);

                if (jobDetailModel.getPartsInfo().isEmpty()) {
                    binding.partTxt.setVisibility(View.VISIBLE);
                    binding.partTxt.setText("No Parts Added");
                } else {
                    binding.partTxt.setVisibility(View.GONE);
                }

                if (jobDetailModel.getServicesInfo().isEmpty()) {
                    binding.serviceTxt.setText("No Services Added");
                    binding.serviceTxt.setVisibility(View.VISIBLE);
                } else {
                    binding.serviceTxt.setVisibility(View.GONE);
                }

                if (jobDetailModel.getProducts().isEmpty()) {
                    binding.mProductTxt.setVisibility(View.VISIBLE);
                } else {
                    binding.mProductTxt.setVisibility(View.GONE);
                }

                attachmentList.clear();
                // The display path is the server path followed by the document name; the adapter
                // and the image viewer use it as a full location. The list is cleared first so a
                // reload does not keep old entries.
                for (Attachment attachment : result.getJobAttachments()) {
                    attachment.setFilepath(attachment.getFilepath() + attachment.getDocName());
                    attachmentList.add(attachment);
                }
                horzAttachmentsAdapter.notifyDataSetChanged();

                signatureList.clear();
                signatureList.addAll(result.getSignatureList());
                signatureAdapter.notifyDataSetChanged();

                // The completion signature is loaded from its location with Glide only when one is
                // present; otherwise the preview keeps its current image.
                if (!TextUtils.isEmpty(jobDetailModel.getCompletionSignature())) {
                    Glide.with(mActivity).load(jobDetailModel.getCompletionSignature()).into(binding.imgCompletionSign);
                }

                binding.etCompletionNote.setText(jobDetailModel.getSignatureComment());
                makeJobStatus();

                binding.clientName.setText("Client Name: " + jobDetailModel.getClientDetails().getClientName());
                binding.contactPerson.setText("Contact Person: " + jobDetailModel.getClientDetails().getContactPersonName());
                binding.jobTittle.setText(jobDetailModel.getJobTitle());
                // With a location set, the address reads "location : address"; without one, only
                // the address's toString is shown.
                binding.jobAddress.setText(TextUtils.isEmpty(jobDetailModel.getJobAddress().getLocation()) ?
                        jobDetailModel.getJobAddress().toString() : jobDetailModel.getJobAddress().getLocation()
                        + " : " + jobDetailModel.getJobAddress().toString());
                binding.jobDescription.setText(jobDetailModel.getJobDescription());
                binding.tvDiagnosticNote.setText(jobDetailModel.getRecommendationComment());
                binding.jobDateTime.setText(jobDetailModel.getJobDate() + " " + jobDetailModel.getJobTime().getStartTime());
                // The checklist card appears only when the job has a checklist form id, which
                // CheckListForm needs.
                if (TextUtils.isEmpty(jobDetailModel.getChecklistFormId())) {
                    binding.cardCheckList.setVisibility(View.GONE);
                } else {
                    binding.cardCheckList.setVisibility(View.VISIBLE);
                }

                makeSubtotalText();
                break;

            case ADD_ATTACHMENT:
                attachmentList.clear();

                for (Attachment attachment : result.getJobAttachments()) {
                    attachment.setFilepath(attachment.getFilepath() + attachment.getDocName());
                    attachmentList.add(attachment);
                }

                horzAttachmentsAdapter.notifyDataSetChanged();
                break;

            case ADD_SIGNATURE:
                signatureList.clear();
                signatureList.addAll(result.getSignatureList());
                signatureAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Fetches the employees for this organisation and client. onPostExecute builds parallel lists
     * of Servicel objects and "name (email )" labels and opens the reschedule dialog with them. A
     * JSON error or a null result only dismisses the progress dialog.
     */
    private class emplist extends AsyncTask<Void, Void, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = ProgressDialog.show(mActivity, "", "Please wait...", true, false);
            dialog.show();
        }

        @Override
        protected JSONObject doInBackground(Void... arg0) {

            /*
             * Making a request to url and getting response string
			 */
            JSONObject json = new JSONObject();

            try {
                json = JSONfuntions.getJSONfromURL(MyUtilities.url + "/orgEmployeeList" + "/" + mOrgId + "/" + clientID);
            } catch (Exception e) {
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return json;
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            ArrayList<Servicel> objservice = new ArrayList<Servicel>();
            ArrayList<String> list = new ArrayList<String>();
            if (result == null) {
                dialog.dismiss();
                return;
            }
            try {
                // Locate the array name in JSON
                JSONArray jsonarr = result.getJSONArray("EmployeeData");
                for (int i = 0; i < jsonarr.length(); i++) {
                    JSONObject jsonobject = jsonarr.getJSONObject(i);
                    Servicel objServicel = new Servicel();
                    objServicel.setEmpId(jsonobject.getString("id"));

                    objServicel.setEmpName(jsonobject.getString("name"));

                    objServicel.setEmpEmail(jsonobject.getString("email"));

                    objservice.add(objServicel);

                    list.add(jsonobject.getString("name") + " (" + jsonobject.getString("email") + " )");
                }

                askuserreschdulejob(list, objservice, false);

                dialog.dismiss();
            } catch (JSONException e) {
                e.printStackTrace();
                dialog.dismiss();
            }
        }
    }

    /**
     * Sums each adjacent pair in which a "started" log is followed by "paused" or "completed".
     * When the last log is "started", it adds the span up to the server time plus the local time
     * since loading. For example, started 10:00, paused 10:20, started 10:30 as last log, server
     * 10:40, loaded 5 s ago gives 20 min + 10 min + 5 s, shown as 00 days, 00 hours, 30 minutes, 5
     * seconds.
     */
    private void getElapsedTime() {
        List<TimeLog> logList = jobDetailModel.getTimeLogs();

        if (logList == null || logList.size() <= 0) return;

        long time = 0;
        for (int i = 0; i < logList.size(); i++) {
            if (TextUtils.equals(logList.get(i).getStatus(), "started") && i == logList.size() - 1) {
                time += getDateDifference(logList.get(i).getDateTime(), jobDetailModel.getServerDateTime())
                        + (System.currentTimeMillis() - mDetailsLoadedAt);
            } else if (i != 0) {
                if (TextUtils.equals(logList.get(i - 1).getStatus(), "started") &&
                        (TextUtils.equals(logList.get(i).getStatus(), "paused")
                                || TextUtils.equals(logList.get(i).getStatus(), "completed"))) {

                    time += getDateDifference(logList.get(i - 1).getDateTime(), logList.get(i).getDateTime());
                }
            }
        }

        millisToDays(time);
    }

    /**
     * Cancels the pending ticks and purges the queue. Calling it again on an already cancelled
     * Timer has no further effect.
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }
    }

    /**
     * Ticks once a second after a 1 ms delay. TimerTask runs on the Timer's own thread, so each
     * tick is posted through mTimerHandler to recompute and redraw on the UI thread.
     */
    private void startTimer() {
        mTimer = new Timer();
        TimerTask mTimerTask = new TimerTask() {
            @Override
            public void run() {
                mTimerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        getElapsedTime();
                    }
                });
            }
        };

        mTimer.schedule(mTimerTask, 1, 1000);
    }

    /**
     * Sends the whole model as JSON through Retrofit. A null description becomes "" so the field
     * is sent, and the completion note is copied from the view only while completing. Only a reply
     * whose "success" is "1" shows the saved dialog, whose OK button reloads the job; any other
     * reply or failure just dismisses the progress dialog.
     */
    private void submitJob() {
        dialog = ProgressDialog.show(mActivity, "", "Please wait...", true, false);
        dialog.show();

        if (TextUtils.isEmpty(jobDetailModel.getJobDescription())) {
            jobDetailModel.setJobDescription("");
        }

        if (TextUtils.equals(jobDetailModel.getIsCompleting(), "1")) {
            jobDetailModel.setSignatureComment(binding.etCompletionNote.getText().toString());
        }

        String listString = new Gson().toJson(jobDetailModel);
        Log.d("API_SUBMIT", new Gson().toJson(jobDetailModel));

        APIInterface apiService = ApiClient.getClient().create(APIInterface.class);
        Call<ResponseBody> call = apiService.submitJobDetails(jobDetailModel);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dialog.dismiss();

                if (response.body() != null) {
                    try {
                        JSONObject json = new JSONObject(response.body().string());
                        if (TextUtils.equals(json.getString("success"), "1")) {
                            new AlertDialog.Builder(mActivity)
                                    .setTitle("Data Saved")
                                    .setMessage("Data Saved Successfully")
                                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            getJobDetails(jobs.getJobid(), DEFAULT);
                                        }
                                    })
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .show();
                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable error) {
                error.printStackTrace();
                dialog.dismiss();
            }
        });

    }

    /**
     * Returns the second timestamp minus the first in milliseconds, both read as "yyyy-MM-dd
     * HH:mm:ss". For example, 10:00:00 to 10:20:30 on the same day gives 1,230,000. It can be
     * negative, and it returns 0 when either string is null or fails to parse.
     */
    private long getDateDifference(String dateString1, String dateString2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = sdf.parse(dateString1);
            d2 = sdf.parse(dateString2);

            long elapsed = d2.getTime() - d1.getTime();
            return elapsed;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Splits milliseconds into whole days, hours, minutes and seconds. For example, 93,784,000 ms
     * gives 1 day, 2 hours, 3 minutes and 4 seconds, shown as "1", "2", "3", "4". Only zero or
     * negative parts are shown as "00"; other values are not padded.
     */
    private void millisToDays(long duration) {
        long days = (long) duration / AlarmManager.INTERVAL_DAY;
        long hours = (long) (duration % AlarmManager.INTERVAL_DAY / AlarmManager.INTERVAL_HOUR);
        long minutes = (long) (duration % AlarmManager.INTERVAL_DAY % AlarmManager.INTERVAL_HOUR / (60 * 1000));
        long seconds = (long) (duration % AlarmManager.INTERVAL_DAY % AlarmManager.INTERVAL_HOUR % (60 * 1000) / 1000);

        binding.tvDays.setText(days > 0 ? "" + days : "00");
        binding.tvHours.setText(hours > 0 ? "" + hours : "00");
        binding.tvMinutes.setText(minutes > 0 ? "" + minutes : "00");
        binding.tvSeconds.setText(seconds > 0 ? "" + seconds : "00");
    }

    /**
     * Lists the job's time logs in a dismissible dialog. The caller has already checked that the
     * list is not empty.
     */
    private void makeTimeLogsDialog() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(R.layout.dialog_time_logs);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);

        RecyclerView recyLogs = dialog.findViewById(R.id.recyLogs);
        Button btnDone = dialog.findViewById(R.id.btnDone);

        recyLogs.setLayoutManager(new LinearLayoutManager(mActivity));
        recyLogs.setAdapter(new TimeLogAdapter(jobDetailModel.getTimeLogs()));

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Stops the timer so ticks stop posting work to this activity's views after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        stopTimer();
    }

    /**
     * Parts and services subtotals are the sum of cost × quantity, and an entry whose number fails
     * to parse is skipped. The grand total is parts plus services only. For example, parts 2 ×
     * 12.50 and 1 × 5 plus one 40.00 service give 30.00, 40.00 and a grand total of 70.00.
     * Payments are summed separately and shown as 0.00 when absent.
     */
    private void makeSubtotalText() {
        double totalSum = 0;

        if (jobDetailModel.getPartsInfo() != null && !jobDetailModel.getPartsInfo().isEmpty()) {
            binding.tvPartSubTotal.setVisibility(View.VISIBLE);

            double partSubtotal = 0;
            for (PartsInfo partObj : jobDetailModel.getPartsInfo()) {
                try {
                    partSubtotal += Double.parseDouble(partObj.getCost()) * Double.parseDouble(partObj.getQuantity());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            totalSum += partSubtotal;
            binding.tvPartSubTotal.setText(String.format("SubTotal: " + currencySymbol + "%.2f", partSubtotal));
        } else {
            binding.tvPartSubTotal.setVisibility(View.GONE);
        }

        if (jobDetailModel.getServicesInfo() != null && !jobDetailModel.getServicesInfo().isEmpty()) {
            binding.tvServiceSubTotal.setVisibility(View.VISIBLE);

            double serviceSubTotal = 0;
            for (ServicesInfo servicesInfoObj : jobDetailModel.getServicesInfo()) {
                try {
                    serviceSubTotal += Double.parseDouble(servicesInfoObj.getCost()) * Double.parseDouble(servicesInfoObj.getQuantity());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            totalSum += serviceSubTotal;
            binding.tvServiceSubTotal.setText(String.format("SubTotal: " + currencySymbol + "%.2f", serviceSubTotal));
        } else {
            binding.tvServiceSubTotal.setVisibility(View.GONE);
        }

        binding.tvGrandTotal.setText(String.format("Grand Total: " + currencySymbol + "%.2f", totalSum));

        if (jobDetailModel.getPayments() != null && !jobDetailModel.getPayments().isEmpty()) {
            double totalPayments = 0;
            for (Payments paymentsObj : jobDetailModel.getPayments()) {
                totalPayments += Double.parseDouble(paymentsObj.getPayedAmount());
            }

            binding.tvTotalPayments.setText(String.format("Total Payments: " + currencySymbol + "%.2f", totalPayments));
        } else {
            binding.tvTotalPayments.setText(String.format("Total Payments: " + currencySymbol + "%.2f", 0.00));
        }
    }

    /**
     * Status update for a job that is not yet assigned. doInBackground expects five arguments:
     * user id, job id, action, assign id, order number. Result 9 applies the new status locally
     * and refreshes the screen; 3 and 4 report server or connection errors; 10 falls through to
     * 12, so both alerts are shown. Its own progress dialog field hides the activity's.
     */
    class AssigneUpdateHelper extends AsyncTask<String, Void, Integer> {
        int position;
        FragmentActivity context;
        private String orderId, updatedJobType;
        private ProgressDialog dialog;

        public AssigneUpdateHelper(FragmentActivity context, int position) {
            this.context = context;
            this.position = position;
        }

        @Override
        protected void onPreExecute() {
            dialog = ProgressDialog.show(context, "", "Please wait updating...", true, false);
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(String... arg0) {
            String u_id = arg0[0];
            String jobID = arg0[1];
            updatedJobType = arg0[2];
            String assignID = arg0[3];
            orderId = arg0[4];

            return new GetJobsListByType().newUpdateunassignedJobs(jobID, updatedJobType, u_id, context, assignID);
        }

        @Override
        protected void onPostExecute(Integer applianceList) {
            dialog.dismiss();

            showActions(applianceList);
            super.onPostExecute(applianceList);
        }

        /**
         * Turns the action into the local status code: accept and as_accept 1, deny 5, completed
         * 4, start_a and start_p 2, paused 3. It sets the label and returns the alert text. An
         * unknown action returns "" and leaves the status unchanged.
         */
        private String getUpdateMessage() {
            if (updatedJobType.equals("accept")) {
                tvStatus.setText("Accepted");
                jobDetailModel.setStatus("1");
                return "Job " + orderId + " is succesfully accepted.";
            } else if (updatedJobType.equals("deny")) {
                tvStatus.setText("Declined");
                jobDetailModel.setStatus("5");
                return "Job " + orderId + " is succesfully declined.";
            } else if (updatedJobType.equals("completed")) {
                tvStatus.setText("Completed");
                jobDetailModel.setStatus("4");
                return "Job " + orderId + " is succesfully completed.";
            } else if (updatedJobType.equals("start_a")) {
                tvStatus.setText("Started");
                jobDetailModel.setStatus("2");
                return "Job " + orderId + " is succesfully started.";
            } else if (updatedJobType.equals("start_p")) {
                tvStatus.setText("Started");
                jobDetailModel.setStatus("2");
                return "Job " + orderId + " is succesfully started.";
            } else if (updatedJobType.equals("paused")) {
                tvStatus.setText("Paused");
                jobDetailModel.setStatus("3");
                return "Job " + orderId + " is succesfully paused.";
            } else if (updatedJobType.equals("as_accept")) {
                tvStatus.setText("Accepted");
                jobDetailModel.setStatus("1");
                return "Job " + orderId + " is succesfully accepted.";
            } else {
                return "";
            }
        }

        private void showActions(int result) {
            switch (result) {
                case 3:
                    MyUtilities.showAlert(context, "Server Not Responding! Please Try Again.");
                    break;

                case 4:
                    MyUtilities.showAlert(context, "No Internet Connection available ! Please check your settings.");
                    break;

                case 9:
                    MyUtilities.showAlert(context, getUpdateMessage());
                    makeJobStatus();
                    break;

                case 10:
                    MyUtilities.showAlert(context, "messageclock");
                    // falls through
                case 12:
                    MyUtilities.showAlert(context, "You have already a job at scheduled date/time.");
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Status update for an assigned job. It expects six arguments: client or user id, job id,
     * action, order number, comment, flag. A blank first argument is replaced by the logged-in
     * user's id. It uses the activity's shared progress dialog. Result 8 reports a failed update,
     * and 9 applies the new status as in getUpdateMessage.
     */
    class UpdateHelper extends AsyncTask<String, Void, Integer> {
        int position;
        FragmentActivity context;
        private String orderId, updatedJobType;

        public UpdateHelper(FragmentActivity context, int position) {
            this.context = context;
            this.position = position;
        }

        @Override
        protected void onPreExecute() {
            dialog = ProgressDialog.show(context, "", "Please wait updating...", true, false);
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(String... arg0) {
            String u_id = arg0[0];
            String jobID = arg0[1];
            String emp_id = (u_id.trim().equals("")) ? MyUtilities.getStrngPreference(MyUtilities.PREF_USER_ID, context) : u_id;
            updatedJobType = arg0[2];
            // Index 5 is read unconditionally, so a call with fewer than six arguments throws. The
            // comment at index 4 is used only when there are exactly six.
            String flag = arg0[5];
            orderId = arg0[3];
            String loc = "";
            if (arg0.length == 6
            ) {
                loc = arg0[4];
            }
            return new GetJobsListByType().updateJobs(jobID, updatedJobType, emp_id, context, loc, flag);
        }

        @Override
        protected void onPostExecute(Integer applianceList) {
            dialog.dismiss();

            showActions(applianceList);
            super.onPostExecute(applianceList);
        }

        private String getUpdateMessage() {
            if (updatedJobType.equals("accept")) {
                tvStatus.setText("Accepted");
                jobDetailModel.setStatus("1");
                return "Job " + orderId + " is succesfully accepted.";
            } else if (updatedJobType.equals("deny")) {
                tvStatus.setText("Declined");
                jobDetailModel.setStatus("5");
                return "Job " + orderId + " is succesfully declined.";
            } else if (updatedJobType.equals("completed")) {
                tvStatus.setText("Completed");
                jobDetailModel.setStatus("4");
                return "Job " + orderId + " is succesfully completed.";
            } else if (updatedJobType.equals("start_a")) {
                tvStatus.setText("Started");
                jobDetailModel.setStatus("2");
                return "Job " + orderId + " is succesfully started.";
            } else if (updatedJobType.equals("start_p")) {
                tvStatus.setText("Started");
                jobDetailModel.setStatus("2");
                return "Job " + orderId + " is succesfully started.";
            } else if (updatedJobType.equals("paused")) {
                tvStatus.setText("Paused");
                jobDetailModel.setStatus("3");
                return "Job " + orderId + " is succesfully paused.";
            } else {
                return "";
            }
        }

        private void showActions(int result) {
            switch (result) {
                case 3:
                    MyUtilities.showAlert(context, "Server Not Responding! Please Try Again.");
                    break;

                case 4:
                    MyUtilities.showAlert(context, "No Internet Connection available ! Please check your settings.");
                    break;

                case 9:
                    MyUtilities.showAlert(context, getUpdateMessage());
                    makeJobStatus();
                    break;

                case 8:
                    MyUtilities.showAlert(context, " Update Failed ! Please Try Again. ");
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Completion-style status update expecting nine arguments: id, job id, action, order number,
     * comment, flag, signature path, tax and total. Empty tax and total are sent as "". Its result
     * handling matches UpdateHelper, and its message mapping also treats accept_p as accepted.
     */
    class CompleteUpdateHelper extends AsyncTask<String, Void, Integer> {
        int position;
        FragmentActivity context;
        String comment;
        private String orderId, updatedJobType, signPath;
        private ProgressDialog dialog;

        public CompleteUpdateHelper(FragmentActivity context, int position) {
            this.context = context;
            this.position = position;
        }

        @Override
        protected void onPreExecute() {
            dialog = ProgressDialog.show(context, "", "Please wait updating...", true, false);
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(String... arg0) {
            String u_id = arg0[0];
            String jobID = arg0[1];
            updatedJobType = arg0[2];
            orderId = arg0[3];
            String comment = arg0[4];
            signPath = arg0[6];
            String flag = arg0[5];
            String tax = TextUtils.isEmpty(arg0[7]) ? "" : arg0[7];
            String totalAmount = TextUtils.isEmpty(arg0[8]) ? "" : arg0[8];

            return new GetJobsListByType().updateCompleteJobs(jobID, updatedJobType, u_id, context, comment, flag, signPath, tax, totalAmount);
        }

        @Override
        protected void onPostExecute(Integer applianceList) {
            dialog.dismiss();

            showActions(applianceList);
            super.onPostExecute(applianceList);
        }

        private String getUpdateMessage() {
            if (updatedJobType.equals("accept")) {
                tvStatus.setText("Accepted");
                jobDetailModel.setStatus("1");
                return "Job " + orderId + " is succesfully accepted.";
            } else if (updatedJobType.equals("deny")) {
                tvStatus.setText("Declined");
                jobDetailModel.setStatus("5");
                return "Job " + orderId + " is succesfully declined.";
            } else if (updatedJobType.equals("completed")) {
                tvStatus.setText("Completed");
                jobDetailModel.setStatus("4");
                return "Job " + orderId + " is succesfully completed.";
            } else if (updatedJobType.equals("start_a")) {
                tvStatus.setText("Started");
                jobDetailModel.setStatus("2");
                return "Job " + orderId + " is succesfully started.";
            } else if (updatedJobType.equals("start_p")) {
                tvStatus.setText("Started");
                jobDetailModel.setStatus("2");
                return "Job " + orderId + " is succesfully started.";
            } else if (updatedJobType.equals("paused")) {
                tvStatus.setText("Paused");
                jobDetailModel.setStatus("3");
                return "Job " + orderId + " is succesfully paused.";
            } else if (updatedJobType.equals("accept_p")) {
                tvStatus.setText("Accepted");
                jobDetailModel.setStatus("1");
                return "Job " + orderId + " is succesfully accepted.";
            } else {
                return "";
            }
        }

        private void showActions(int result) {
            switch (result) {
                case 3:
                    MyUtilities.showAlert(context, "Server Not Responding! Please Try Again.");
                    break;

                case 4:
                    MyUtilities.showAlert(context, "No Internet Connection available ! Please check your settings.");
                    break;

                case 9:
                    MyUtilities.showAlert(context, getUpdateMessage());
                    makeJobStatus();
                    break;

                case 8:
                    MyUtilities.showAlert(context, " Update Failed ! Please Try Again. ");
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Downloads the reason list for a pause (path suffix "/4") or a denial ("/6") and fills the
     * parallel spinner lists. AsyncTask guarantees the background fill completes before
     * onPostExecute opens the matching dialog on the UI thread. A parse error is only logged, and
     * the dialog still opens with whatever was loaded.
     */
    private class SubStatus extends AsyncTask<String, Void, Void> {
        ProgressDialog pdialog;
        String url = MyUtilities.url + "getStatusList" + "/" + mOrgId;
        String contactsUrl = null, action;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pdialog = new ProgressDialog(mActivity);
            pdialog.setMessage("Please Wait.....");
            pdialog.setCancelable(false);
            pdialog.show();
        }

        @Override
        protected Void doInBackground(String... arg0) {
            // Creating service handler class instance
            ServiceHandler sh = new ServiceHandler();
            action = arg0[0];
            if (arg0[0].equals("paused")) {
                // Both lists are cleared together so that index i still pairs a name with its id.
                spinnerArray.clear();
                spinnerArrayDeny.clear();
                contactsUrl = url + "/4";
            } else if (arg0[0].equals("deny")) {
                spinnerArray.clear();
                spinnerArrayDeny.clear();
                contactsUrl = url + "/6";
            }
            String jsonStr = sh.makeServiceCall(contactsUrl, 1);
            Log.d("Response: ", "> " + jsonStr);

            try {
                JSONObject jsonObj = new JSONObject(jsonStr);
                // Getting JSON Array node
                JSONArray contacts = jsonObj.getJSONArray(TAG_CONTACTS);

                for (int i = 0; i < contacts.length(); i++) {
                    JSONObject c = contacts.getJSONObject(i);

                    String id = c.getString("id");
                    String name = c.getString("substatus");

                    spinnerArray.add(name);
                    spinnerArrayDeny.add(id);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismiss the progress dialog
            if (pdialog.isShowing())
                pdialog.dismiss();

            if (action.equals("paused")) {
                askusercomentpause();
            } else if (action.equals("deny")) {
                askReasonForDeny();
            }

        }

    }

    /**
     * Deletes one attachment on the server by document id and the job's id. onPostExecute removes
     * every local entry with that document id whatever the reply, then shows the returned text as
     * a toast. An Iterator is used because removing inside a for-each loop would throw
     * ConcurrentModificationException.
     */
    public class DeleteAttachment extends AsyncTask<String, Void, String> {
        String docId = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = ProgressDialog.show(mActivity, "Delete Attachemnts", "Please wait...", true, false);
            dialog.show();
        }

        @Override
        protected String doInBackground(String... arg0) {
            docId = arg0[0];
            return new GetJobsListByType().deleteAttachment(docId, jobs.getId());
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            dialog.dismiss();

            Iterator<Attachment> it = attachmentList.iterator();
            while (it.hasNext()) {
                Attachment attachment = it.next();
                if (TextUtils.equals(attachment.getDocId(), docId)) {
                    it.remove();
                }
            }
            horzAttachmentsAdapter.notifyDataSetChanged();

            Toast.makeText(mActivity, s, Toast.LENGTH_LONG).show();
        }
    }
}
