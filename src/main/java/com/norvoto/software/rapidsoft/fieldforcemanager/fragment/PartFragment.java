/*
 * Searches an organisation's parts by name, then shows one chosen part's details and the vans that
 * carry it. The search button builds url1 from the organisation id stored in shared preferences
 * and the typed text. PartNameSearch then fetches JSON off the main thread and fills myListView
 * with Searchpart rows. Tapping a row stores partId and runs PartDetaile, which fetches that part,
 * builds the two-group child map for ExpandList and swaps the result list for the detail layout.
 * Both tasks write the shared jsonobject field in the background and read it back in
 * onPostExecute, and each task owns one progress dialog that its exit paths dismiss.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.activities.JSONfuntions;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PartFragment extends Fragment {


    private ExpandableListView ExpandList;
    /**
     * Group titles for ExpandList, rebuilt by PartDetaile on each detail load; the entries at
     * index 0 and 1 are the keys of childArrayList.
     */
    private ArrayList<String> parentItems = new ArrayList<String>();
    /**
     * Rows of the "Part Information" group, one per entry of the response's Part array; null until
     * the first detail load.
     */
    ArrayList<PartInformation> ch_list;
    /**
     * Rows of the "Part in Van" group, one per VanPart entry, each holding only the van name,
     * quantity and number.
     */
    ArrayList<PartInformation> ch_list2;
    private ExpandListPartAdapter expPartAdapter;
    /**
     * Maps each group title to its rows; ExpandListPartAdapter receives this map together with
     * parentItems.
     */
    HashMap<String, ArrayList<PartInformation>> childArrayList = new HashMap<String, ArrayList<PartInformation>>();

    ListView myListView;
    private static final String TAG_ID = "id";
    private static final String TAG_NAME = "name";
    private static final String TAG_PART = "Part";
    EditText text;
    JSONArray jsonarray, jsonarrayPart;
    JSONArray contacts = null;
    /**
     * Search results in list order, so a tapped position in myListView indexes straight into this
     * list.
     */
    ArrayList<Searchpart> arraylist;
    PartNamewAdapter adapter;
    LinearLayout partlist_layout, partdatile_layout, client_notfound;
    TextView mNoSuggestionFoundText, mSuplier_Text;
    SharedPreferences preferences;
    String Orgid;
    /**
     * Base of the search URL; the search click handler appends the organisation id and the encoded
     * query to form url1.
     */
    String url = MyUtilities.url + "orgPartList/";
    /**
     * Built just before PartNameSearch runs, and read by its doInBackground.
     */
    private String url1;
    /**
     * jsonobject holds the latest parsed response from whichever task ran last; jsonobjectinfo1
     * ends up as the last Part entry, which PartDetaile's visibility check reads.
     */
    private JSONObject jsonobject, jsonobjectinfo1;
    ProgressDialog pDialog1, pdialog;
    /**
     * Id of the tapped search result, read by PartDetaile to build its request URL.
     */
    String partId;
    private EditText serial, name, brand, cost, markup, quantity, description;
    private Button browse_btn;
    Button addpartDialog;
    private Spinner mDropDown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preferences = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        // Falls back to an empty string when no organisation id is stored.
        Orgid = preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "");


        View rootview = inflater.inflate(R.layout.search_part, container, false);
        text = (EditText) rootview.findViewById(R.id.search);
        myListView = (ListView) rootview.findViewById(R.id.lv_main);
        partlist_layout = (LinearLayout) rootview.findViewById(R.id.part_list_lay);
        partdatile_layout = (LinearLayout) rootview.findViewById(R.id.part_detaile_layout);
        client_notfound = (LinearLayout) rootview.findViewById(R.id.no_result_fount);
        mNoSuggestionFoundText = (TextView) rootview.findViewById(R.id.no_results);
        addpartDialog = rootview.findViewById(R.id.addpart_button);

        addpartDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intetnt = new Intent(getActivity(), AddInventoryPart.class);
                startActivity(intetnt);
            }
        });


        ExpandList = (ExpandableListView) rootview.findViewById(R.id.exp_list_part);
        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position,
                                    long arg3) {
                // The position matches arraylist because the adapter was built from that same
                // list; partId must be set before execute, because the task reads the field.
                partId = arraylist.get(position).getId();
                new PartDetaile().execute();

                System.out.println("Searched part ID---------" + arraylist.get(position).getId());

            }
        });
        // Returning false lets ExpandableListView expand or collapse the group as usual; the
        // toasts only warn that the tapped group has no rows.
        ExpandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView arg0, View arg1,
                                        int groupPosition, long arg3) {

                // Group 0 is Part Information and group 1 is Part in Van, matching the order in
                // which parentItems is filled.
                if (ch_list.size() == 0 && groupPosition == 0) {
                    Toast.makeText(getActivity(), "There Is No Part ", Toast.LENGTH_SHORT).show();
                } else if (ch_list2.size() == 0 && groupPosition == 1) {
                    Toast.makeText(getActivity(), "There Is No Van Part ", Toast.LENGTH_SHORT).show();
                }
                expPartAdapter.notifyDataSetChanged();
                return false;
            }
        });
        ExpandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {


            }

        });
        ExpandList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {


            }

        });
        rootview.findViewById(R.id.serach_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // EditText.length() counts characters, so "a" is rejected and "ab" goes ahead.
                if (text.length() < 2) {
                    Toast.makeText(getActivity(), "Please enter at least two character", Toast.LENGTH_LONG).show();
                } else {
                    if (MyUtilities.isOnline(getActivity())) {
                        // Uri.encode escapes the query so that spaces and slashes cannot split the
                        // path; for example, "oil filter" becomes "oil%20filter".
                        url1 = url + Orgid + "/" + android.net.Uri.encode(text.getText().toString());
                        new PartNameSearch().execute();
                    } else {
                        Toast.makeText(getActivity(),
                                "No Connection available ! Please check your settings.",
                                Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        return rootview;
    }

    /**
     * Fetches the name search at url1 and shows the matches in myListView, or the not-found layout
     * when there are none.
     */
    private class PartNameSearch extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pdialog = new ProgressDialog(getActivity());
            pdialog.setMessage("Loading Data.....");
            // Non-cancelable, so the user waits until onPostExecute dismisses it on one of its
            // branches.
            pdialog.setCancelable(false);
            pdialog.show();


        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // A failure is only logged, so onPostExecute decides from whatever jsonobject
                // holds at that point.
                jsonobject = JSONfuntions.getJSONfromURL(url1);
            } catch (Exception e) {
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // A fresh list on each run, so the item click handler indexes the latest results.
            arraylist = new ArrayList<Searchpart>();

            if (jsonobject != null) {


                try {
                    // A missing "PartData" key, or a row without id or name, throws a
                    // JSONException that is handled below with a retry toast.
                    contacts = jsonobject.getJSONArray("PartData");

                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        String id = c.getString(TAG_ID);
                        String name = c.getString(TAG_NAME);

                        Searchpart user = new Searchpart(id, name);
                        // Binds all strings into an array
                        arraylist.add(user);

                    }

                    adapter = new PartNamewAdapter(getActivity(), arraylist);
                    // Zero matches shows client_notfound instead of an empty list; in both
                    // branches the detail layout is hidden.
                    if (arraylist.size() > 0) {
                        myListView.setAdapter(adapter);
                        partlist_layout.setVisibility(View.VISIBLE);
                        myListView.setVisibility(View.VISIBLE);
                        client_notfound.setVisibility(View.GONE);
                        partdatile_layout.setVisibility(View.GONE);
                        pdialog.dismiss();

                    } else {
                        partlist_layout.setVisibility(View.GONE);
                        myListView.setVisibility(View.GONE);
                        partdatile_layout.setVisibility(View.GONE);
                        client_notfound.setVisibility(View.VISIBLE);
                        pdialog.dismiss();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    pdialog.dismiss();
                    Toast.makeText(getActivity(), "Please Try Again ", Toast.LENGTH_SHORT)
                            .show();
                }
            } else {
                // A null response, such as one from a failed request, is shown the same way as
                // zero matches.
                partlist_layout.setVisibility(View.GONE);
                myListView.setVisibility(View.GONE);
                partdatile_layout.setVisibility(View.GONE);
                client_notfound.setVisibility(View.VISIBLE);
                pdialog.dismiss();

            }
        }


    }

    /**
     * Fetches the details of partId and rebuilds the expandable list's two groups from the Part
     * and VanPart arrays.
     */
    private class PartDetaile extends AsyncTask<Void, Void, Void> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog1 = new ProgressDialog(getActivity());
            pDialog1.setMessage("Please wait...");
            pDialog1.setCancelable(false);
            pDialog1.show();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                jsonobject = JSONfuntions.getJSONfromURL(MyUtilities.url + "/getPartDetails/" + Orgid + "/" + partId);
            } catch (Exception e) {
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // A failed request changes nothing on screen; only the dialog is dismissed.
            if (jsonobject == null) {
                pDialog1.dismiss();
                return;
            }

            try {

                // Clearing first keeps repeated taps from leaving old groups or rows behind.
                childArrayList.clear();
                parentItems.clear();
                parentItems.add("Part Information");
                parentItems.add("Part in Van");

                ch_list = new ArrayList<PartInformation>();
                ch_list2 = new ArrayList<PartInformation>();


                // Every key read below must exist in each Part entry, or getString throws and the
                // whole load falls through to the catch.
                jsonarrayPart = jsonobject.getJSONArray(TAG_PART);
                for (int i = 0; i < jsonarrayPart.length(); i++) {
                    jsonobjectinfo1 = jsonarrayPart.getJSONObject(i);
                    PartInformation partInformation = new PartInformation();
                    partInformation.setId(jsonobjectinfo1.getString("id"));
                    partInformation.setPartid(jsonobjectinfo1.getString("partid"));
                    partInformation.setPart_serialno(jsonobjectinfo1.getString("serial_no"));
                    partInformation.setSupplier(jsonobjectinfo1.getString("supplier"));
                    partInformation.setCost(jsonobjectinfo1.getString("part_price"));
                    partInformation.setIn_van(jsonobjectinfo1.getString("in_vans"));
                    partInformation.setModel_no(jsonobjectinfo1.getString("model_no"));
                    partInformation.setName(jsonobjectinfo1.getString("name"));
                    partInformation.setBrand(jsonobjectinfo1.getString("brand"));
                    partInformation.setPart_quantity(jsonobjectinfo1.getString("inhand"));
                    partInformation.setPart_location_warehouse(jsonobjectinfo1.getString("part_location_warehouse"));

                    ch_list.add(partInformation);


                }
                // The map is keyed by the group titles, so parentItems must be filled before these
                // puts.
                childArrayList.put(parentItems.get(0), ch_list);
                // getJSONArray throws if "VanPart" is absent, so a response without that key ends
                // in the retry toast.
                jsonarray = jsonobject.getJSONArray("VanPart");
                if (jsonarray != null) {
                    for (int j = 0; j < jsonarray.length(); j++) {
                        JSONObject jsonobjectinfo;
                        jsonobjectinfo = jsonarray.getJSONObject(j);
                        PartInformation partInformation = new PartInformation();
                        partInformation.setVan_name(jsonobjectinfo.getString("van_name"));
                        partInformation.setVan_quantity(jsonobjectinfo.getString("quantity"));
                        partInformation.setVan_number(jsonobjectinfo.getString("van_number"));


                        ch_list2.add(partInformation);


                    }
                    childArrayList.put(parentItems.get(1), ch_list2);

                }
                // A new adapter is built on each load over the shared parentItems and
                // childArrayList.
                expPartAdapter = new ExpandListPartAdapter(getActivity(),
                        parentItems, childArrayList);
                ExpandList.setAdapter(expPartAdapter);
                expPartAdapter.notifyDataSetChanged();


                // jsonobjectinfo1 is the last Part entry at this point, and the length test runs
                // first, so an empty Part array goes to the list branch. For example, two entries
                // where the last one is named "" keep the search list visible instead of showing
                // the details.
                if (jsonarrayPart.length() > 0 && !jsonobjectinfo1.getString("name").equals("")) {

                    partlist_layout.setVisibility(View.GONE);
                    myListView.setVisibility(View.GONE);
                    partdatile_layout.setVisibility(View.VISIBLE);
                } else {

                    partdatile_layout.setVisibility(View.GONE);
                    partlist_layout.setVisibility(View.VISIBLE);
                    myListView.setVisibility(View.VISIBLE);


                }


                pDialog1.dismiss();

            } catch (JSONException e) {
                e.printStackTrace();
                pDialog1.dismiss();
                Toast.makeText(getActivity(), "Please Try Again ", Toast.LENGTH_SHORT)
                        .show();
            }
        }

    }
}
