/*
 * Lists the current user's part requests and routes to viewing, editing, adding or deleting them.
 * onCreate reads the organisation and user ids from shared preferences, starts the fetch, and
 * wires the adapter's row callback. DETAILS opens the details screen, EDIT opens the form with the
 * row's model, and DELETE asks for confirmation and then calls the delete endpoint. The add button
 * opens the same form with the work order number this screen received. Both form launches use
 * ADD_EDIT_REQUEST, and a RESULT_OK return reloads the whole list from the server.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.PartRequestAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.PartReqResponseModel;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.PartRequestData;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.APIInterface;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.ApiClient;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PartRequestActivity extends AppCompatActivity {

    PartRequestActivity mActivity;
    PartRequestAdapter partRequestAdapter;
    /**
     * Backing list shared with the adapter; it is changed in place and the adapter notified, never
     * reassigned after onCreate.
     */
    ArrayList<PartRequestData> requestList;
    RecyclerView recyPartRequest;
    ProgressBar progressBar;
    TextView noItemFound;
    String orgId, userID;

    /**
     * Request code shared by the add and edit launches, so one check in onActivityResult covers
     * both.
     */
    private static final int ADD_EDIT_REQUEST = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_request);
        mActivity = this;
        setTitle("Part Requests");

        recyPartRequest = findViewById(R.id.recyPartRequest);
        progressBar = findViewById(R.id.progressBar);
        noItemFound = findViewById(R.id.noItemFound);

        SharedPreferences preferences = getSharedPreferences("pref", MODE_PRIVATE);
        orgId = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");
        userID = preferences.getString(MyUtilities.PREF_USER_ID, "");

        // The fetch starts before requestList and the adapter are assigned; this works because
        // Retrofit delivers the callback later on the main thread, after onCreate has returned.
        getPartRequests(orgId, userID);

        // Null when the screen is opened without this extra; it is passed on unchanged to the add
        // form.
        String workOrderNo = getIntent().getStringExtra("WORK_ORDER_NO");
        requestList = new ArrayList<>();
        // listPos indexes requestList and fromWhere picks the action; an unrecognised value does
        // nothing.
        partRequestAdapter = new PartRequestAdapter(mActivity, requestList, (listPos, fromWhere, views) -> {

            switch (fromWhere) {
                case "DETAILS": {
                    Intent intent2 = new Intent(mActivity, PartReqDetailsActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent2.putExtra("MODEL", requestList.get(listPos));
                    startActivity(intent2);
                }
                break;

                case "EDIT": {
                    Intent addEditRequest = new Intent(mActivity, PartReqAddEditActivity.class);
                    addEditRequest.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    addEditRequest.putExtra("MODEL", requestList.get(listPos));
                    startActivityForResult(addEditRequest, ADD_EDIT_REQUEST);
                }
                break;

                case "DELETE":
                    // Deletion happens only after the user confirms; the negative button just
                    // closes the dialog.
                    new AlertDialog.Builder(mActivity)
                            .setTitle("Delete Part Order Request")
                            .setMessage("Are you sure you want to delete Part Order Request? ")
                            .setPositiveButton(android.R.string.yes, (dialog, whichButton) -> {
                                deletePartRequest(listPos);
                                dialog.dismiss();
                            })
                            .setNegativeButton(android.R.string.no, (dialog, which) -> dialog.dismiss())
                            .show();
                    break;
            }
        });
        recyPartRequest.setLayoutManager(new LinearLayoutManager(mActivity));
        recyPartRequest.setAdapter(partRequestAdapter);

        findViewById(R.id.fabAddRequest).setOnClickListener(v -> {
            Intent addEditRequest = new Intent(mActivity, PartReqAddEditActivity.class);
            addEditRequest.putExtra("WORK_ORDER_NO", workOrderNo);
            addEditRequest.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(addEditRequest, ADD_EDIT_REQUEST);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A form closed with back or without saving returns no RESULT_OK, so the list is refetched
        // only after a successful save.
        if (requestCode == ADD_EDIT_REQUEST && resultCode == RESULT_OK) getPartRequests(orgId, userID);
    }

    /**
     * Replaces the list contents with the server's list for the given organisation and employee.
     */
    private void getPartRequests(String Orgid, String empId) {
        progressBar.setVisibility(View.VISIBLE);
        APIInterface apiInterface = ApiClient.getClient().create(APIInterface.class);
        apiInterface.getPartRequests(Orgid, empId)
                .enqueue(new Callback<PartReqResponseModel>() {
                    @Override
                    public void onResponse(Call<PartReqResponseModel> call, Response<PartReqResponseModel> response) {
                        progressBar.setVisibility(View.GONE);
                        // Clearing first on every response makes a reload replace the rows rather
                        // than append to them.
                        requestList.clear();
                        if (response.isSuccessful()) {
                            PartReqResponseModel responseModel = response.body();
                            requestList.addAll(responseModel.getPartRequestData());
                            partRequestAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<PartReqResponseModel> call, Throwable t) {
                        t.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Reads the id at listPos before the call, then removes that same position once the server
     * answers with a 2xx status.
     */
    private void deletePartRequest(int listPos) {
        String Id = requestList.get(listPos).getId();

        progressBar.setVisibility(View.VISIBLE);
        APIInterface apiInterface = ApiClient.getClient().create(APIInterface.class);
        apiInterface.deletePartRequest(orgId, Id)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        progressBar.setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            // The row is dropped locally instead of refetching the list; the toast
                            // with the server message follows if the body parses.
                            requestList.remove(listPos);
                            partRequestAdapter.notifyDataSetChanged();
                            try {
                                String responseStr = response.body().string();
                                JSONObject jsonObject = new JSONObject(responseStr);
                                String message = jsonObject.getString("message");
                                Toast.makeText(mActivity, message, Toast.LENGTH_LONG).show();
                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        t.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

}
