/*
 * Loads the organisation's work services once when its view is created and lets the user filter
 * them by typing. The organisation id comes from the host activity's intent extra "orgId".
 * Servicelist fetches the WorkServiceData array off the main thread, turns each entry into a
 * Servicel and hands the list to ServiceListViewAdapter. Each keystroke passes the lowercased
 * search text to the adapter's filter, which only runs once the task has created the adapter.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.fragment;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.activities.JSONfuntions;
import com.norvoto.software.rapidsoft.fieldforcemanager.activities.ServiceListViewAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.activities.Servicel;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceFragment extends Fragment {
    private ProgressDialog pDialog;
    JSONObject jsonobject;
    JSONArray jsonarray;
    ServiceListViewAdapter adapter;
    EditText editsearch;
    ArrayList<Servicel> Service_list;
    private LinearLayout service_notfound;
    private String OgrId;
    ListView serviceListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.service_fragment, container, false);

        // Read from the activity's intent, not from fragment arguments; when the extra is absent
        // this is null, which string concatenation puts into the request URL as the text "null".
        OgrId = getActivity().getIntent().getStringExtra("orgId");

        // The fetch starts before the views below are looked up, but onPostExecute runs later on
        // the main thread, after onCreateView has returned and these fields are set.
        if (MyUtilities.isOnline(getActivity())) {

            new Servicelist().execute();
        } else {
            // When offline, only an alert is shown and nothing retries, so the list stays empty
            // until the view is created again.
            MyUtilities
                    .showAlert(
                            getActivity(),
                            "No Connection available ! Please check your settings.");
        }

        serviceListView = (ListView) rootView.findViewById(android.R.id.list);
        service_notfound = (LinearLayout) rootView.findViewById(R.id.no_result_fount);
        editsearch = (EditText) rootView.findViewById(R.id.searchBox);
        editsearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                // The adapter receives the text lowercased with the device's default locale; for
                // example, typing "Pump" passes "pump".
                String text = editsearch.getText().toString().toLowerCase(
                        Locale.getDefault());
                // The list may not be loaded yet (offline or failed request)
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


        return rootView;

    }

    /**
     * Fetches the service list for OgrId and binds it to serviceListView, or shows
     * service_notfound when no response came back.
     */
    private class Servicelist extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Please wait...");
            // Non-cancelable, so the dialog stays until onPostExecute dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                // Errors are only logged; onPostExecute sees a failed fetch as a null jsonobject.
                jsonobject = JSONfuntions.getJSONfromURL(MyUtilities.url + "/workServiceList/" + OgrId);


            } catch (Exception e) {
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // A fresh list on each run, which becomes the adapter's data.
            Service_list = new ArrayList<Servicel>();
            try {

                    if (jsonobject != null) {
                        // A missing "WorkServiceData" key throws and skips straight to the catch,
                        // which only dismisses the dialog.
                        jsonarray = jsonobject.getJSONArray("WorkServiceData");
                        service_notfound.setVisibility(View.GONE);
                        serviceListView.setVisibility(View.VISIBLE);

                // Every key read below must be present in each entry; a single missing key aborts
                // the whole parse, and no rows are bound.
                for (int i = 0; i < jsonarray.length(); i++) {
                    JSONObject jsonobjectinfo = jsonarray.getJSONObject(i);
                    Servicel eqp = new Servicel();
                    eqp.setId(jsonobjectinfo.getString("id"));
                    eqp.setService_category_Id(jsonobjectinfo.getString("service_category_id"));
                    eqp.setOrgid(jsonobjectinfo.getString("orgid"));
                    eqp.setService_Name(jsonobjectinfo.getString("service_name"));
                    eqp.setService_Code(jsonobjectinfo.getString("service_code"));
                    eqp.setService_description(jsonobjectinfo.getString("service_description"));
                    eqp.setEstimated_hrs(jsonobjectinfo.getString("estimated_hrs"));
                    eqp.setEstimated_mnt(jsonobjectinfo.getString("estimated_mnt"));
                    eqp.setRate(jsonobjectinfo.getString("rate"));
                    eqp.setStatus(jsonobjectinfo.getString("status"));
                    eqp.setTaxcode(jsonobjectinfo.getString("taxcode"));
                    eqp.setCreated(jsonobjectinfo.getString("created"));
                    eqp.setModified(jsonobjectinfo.getString("modified"));


                    Service_list.add(eqp);
                    // Logs the whole list built so far after each addition.
                    Log.d("childddddddd", String.valueOf(Service_list));

                }
                // The adapter is created only here, which is why the search watcher checks it for
                // null.
                adapter = new ServiceListViewAdapter(getActivity(), Service_list);
                serviceListView.setAdapter(adapter);
                } else {
                        // A null response, such as one from a failed request, shows the not-found
                        // layout instead of the list.
                        service_notfound.setVisibility(View.VISIBLE);
                        serviceListView.setVisibility(View.GONE);
                }

                pDialog.dismiss();
            } catch (JSONException e) {
                e.printStackTrace();
                pDialog.dismiss();
            }



        }

    }
}
