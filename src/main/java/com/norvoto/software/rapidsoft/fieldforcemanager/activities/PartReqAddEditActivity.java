/*
 * Presents a form for creating or editing one part request and submits it to the server. onCreate
 * binds the fields and fills the cost-basis spinner. It then either pre-fills every field from a
 * PartRequestData passed as the MODEL extra (edit) or fills only the work order number from
 * WORK_ORDER_NO (add). Tapping the date text opens a spinner date picker that writes a yyyy-MM-dd
 * string back into it. The submit button runs addPartRequest, which validates the form, posts
 * everything in one call, and finishes with RESULT_OK when the server answers success "1".
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.PartRequestData;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.APIInterface;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.ApiClient;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;
import com.google.android.material.textfield.TextInputEditText;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PartReqAddEditActivity extends AppCompatActivity {

    /**
     * Self reference used as the Context inside lambdas and anonymous callbacks.
     */
    PartReqAddEditActivity mActivity;
    TextInputEditText etWoNumber, etPartName, etPartDesc, etQuantity, etManufacturer, etModel, etNote;
    Button btnSubmit;
    Spinner spinnerCostBasis;
    private TextView tvDateBy;
    // Server ids for the cost basis labels, in the same order
    private final Integer[] costBasisValues = new Integer[]{1, 2, 3};
    /**
     * Labels shown in the spinner; positions 0 to 2 here pair with ids 1 to 3 in costBasisValues,
     * so the submitted id is the selected position plus one.
     */
    private final String[] costBasis = new String[]{"Customer", "Warranty", "Third Party"};
    ProgressBar progressBar;
    /**
     * Null in add mode; when set, its id is sent so the server updates that request instead of
     * creating a new one.
     */
    PartRequestData model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate and setContentView so the inflated
        // views pick it up.
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_req_add_edit);
        mActivity = this;
        setTitle("Add Part Request");

        etWoNumber = findViewById(R.id.etWoNumber);
        etPartName = findViewById(R.id.etPartName);
        etPartDesc = findViewById(R.id.etPartDesc);
        etQuantity = findViewById(R.id.etQuantity);
        etManufacturer = findViewById(R.id.etManufacturer);
        etModel = findViewById(R.id.etModel);
        etNote = findViewById(R.id.etNote);
        btnSubmit = findViewById(R.id.btnSubmit);
        tvDateBy = findViewById(R.id.tvDateBy);
        spinnerCostBasis = findViewById(R.id.spinnerCostBasis);
        progressBar = findViewById(R.id.progressBar);

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, costBasis);
        dataAdapter.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        spinnerCostBasis.setAdapter(dataAdapter);

        tvDateBy.setOnClickListener(v -> dateDialog());

        // An extra under MODEL switches the screen to edit mode; without it, only the work order
        // number handed in by the list screen is pre-filled.
        model = getIntent().getParcelableExtra("MODEL");
        if (model != null){
            setTitle("Edit Part Request");
            etWoNumber.setText(model.getOrderno());
            etPartName.setText(model.getPartName());
            etPartDesc.setText(model.getPartDescription());
            etQuantity.setText(model.getQty());
            etManufacturer.setText(model.getProductBrand());
            etModel.setText(model.getProductModel());
            etNote.setText(model.getNotes());
            tvDateBy.setText(model.getDateBy());
            // Reverses the position-to-id mapping, so a stored cost basis of "2" selects position
            // 1, Warranty; this expects a stored value from "1" to "3".
            spinnerCostBasis.setSelection(Integer.parseInt(model.getCostBasis()) - 1);
        } else etWoNumber.setText(getIntent().getStringExtra("WORK_ORDER_NO"));

        findViewById(R.id.btnSubmit).setOnClickListener(v -> addPartRequest());
    }

    /**
     * Opens a spinner-style picker that starts on today and caps selection at today, so a future
     * date cannot be chosen.
     */
    private void dateDialog() {
        Calendar calend = Calendar.getInstance();
        int month = calend.get(Calendar.MONTH);
        int day = calend.get(Calendar.DAY_OF_MONTH);
        int year = calend.get(Calendar.YEAR);

        SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder();
        builder.context(mActivity);
        builder.showTitle(true);
        builder.spinnerTheme(R.style.NumberPickerStyle);
        builder.dialogTheme(R.style.AlertDialogTheme);
        builder.defaultDate(year, month, day);
        builder.maxDate(year, month, day);
        // monthOfYear is zero-based, hence the +1. The string is built without padding, so month 3
        // and day 5 give "-3-5", and parsing then reformatting with yyyy-MM-dd turns it into the
        // padded "-03-05" form that is shown and later submitted.
        builder.callback((view, year1, monthOfYear, dayOfMonth) -> {
            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
            try {
                String dt = year1 + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                Date date = sdf.parse(dt);
                if (date != null) {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String stringDate = formatter.format(date);
                    tvDateBy.setText(stringDate);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        DatePickerDialog dialog = builder.build();
        dialog.show();
    }

    /**
     * Checks work order, part name and quantity in that order and stops at the first empty one
     * with a toast; description, manufacturer, model, date and notes may be left blank.
     */
    private void addPartRequest() {
        if (TextUtils.isEmpty(etWoNumber.getText().toString()))
            Toast.makeText(mActivity, "Enter Work Order Number", Toast.LENGTH_LONG).show();
        else if (TextUtils.isEmpty(etPartName.getText().toString()))
            Toast.makeText(mActivity, "Enter Part Name/Number", Toast.LENGTH_LONG).show();
        else if (TextUtils.isEmpty(etQuantity.getText().toString()))
            Toast.makeText(mActivity, "Enter Part Quantity", Toast.LENGTH_LONG).show();
        else {
            // Organisation and user ids come from the "pref" file; missing values are sent as
            // empty strings.
            SharedPreferences preferences = getSharedPreferences("pref", MODE_PRIVATE);
            String orgId = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");
            String userID = preferences.getString(MyUtilities.PREF_USER_ID, "");

            progressBar.setVisibility(View.VISIBLE);
            APIInterface apiInterface = ApiClient.getClient().create(APIInterface.class);
            // One endpoint handles both add and edit: an empty id means a new request, otherwise
            // the existing id is sent. The spinner position is turned into the server id through
            // costBasisValues.
            apiInterface.addPartRequest(model != null ? model.getId() : "", orgId, userID, etWoNumber.getText().toString(),
                    etPartName.getText().toString(), etQuantity.getText().toString(),
                    etPartDesc.getText().toString(), etManufacturer.getText().toString(), etModel.getText().toString(),
                    String.valueOf(costBasisValues[spinnerCostBasis.getSelectedItemPosition()]), tvDateBy.getText().toString(),
                    etNote.getText().toString())
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            progressBar.setVisibility(View.GONE);
                            // A non-2xx response only hides the progress bar; the form stays open
                            // with no message.
                            if (response.isSuccessful())
                                try {
                                    String responseStr = response.body().string();
                                    JSONObject jsonObject = new JSONObject(responseStr);
                                    String message = jsonObject.getString("message");
                                    String success = jsonObject.getString("success");
                                    // The server message is shown whatever the outcome, but only
                                    // success "1" closes the form.
                                    Toast.makeText(mActivity, message, Toast.LENGTH_LONG).show();
                                    if (TextUtils.equals(success, "1")) {
                                        Intent returnIntent = new Intent();
                                        // RESULT_OK tells the list screen to reload its part
                                        // requests.
                                        setResult(RESULT_OK, returnIntent);
                                        finish();
                                    }
                                } catch (IOException | JSONException e) {
                                    // A body that lacks message or success lands here and leaves
                                    // the form open.
                                    e.printStackTrace();
                                }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // A network failure only logs and hides the progress bar, so the user
                            // can submit again.
                            t.printStackTrace();
                            progressBar.setVisibility(View.GONE);
                        }
                    });
        }
    }

}
