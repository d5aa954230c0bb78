package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.databinding.ClienthistoryLayoutBinding;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The client's details and history ("ClientId", "OrgId"): jobs, contracts, paid and unpaid invoices and quotes, one
 * group each of ExpandListAdapter, from clientHistory.
 */
public class ClientHistory extends AppCompatActivity {

    private static final String[] GROUPS = {"Jobs", "Contracts", "Paid Invoices", "Unpaid Invoices", "Quotes"};
    private static final String[] KEYS = {"Jobs", "Contracts", "PaidInvoices", "UnpaidInvoices", "Quotes"};

    ClienthistoryLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        binding = ClienthistoryLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new GetHistory().execute(MyUtilities.url + "clientHistory/" + getIntent().getStringExtra("OrgId")
                + "/" + getIntent().getStringExtra("ClientId"));
    }

    class GetHistory extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected JSONObject doInBackground(String... url) {
            return JSONfuntions.getJSONfromURL(url[0]);
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            try {
                JSONObject client = json.getJSONObject("Client");
                binding.clientname.setText(client.getString("client_name"));
                binding.clientemail.setText(client.getString("email"));
                binding.clientmobile.setText(client.getString("client_phone"));
                binding.clientAdd.setText(client.getString("address"));

                HashMap<String, ArrayList<Child>> children = new HashMap<>();
                for (int group = 0; group < GROUPS.length; group++) {
                    ArrayList<Child> list = new ArrayList<>();
                    JSONArray rows = json.getJSONArray(KEYS[group]);
                    for (int i = 0; i < rows.length(); i++) {
                        list.add(child(group, rows.getJSONObject(i)));
                    }
                    children.put(GROUPS[group], list);
                }
                binding.expList.setAdapter(new ExpandListAdapter(ClientHistory.this, new ArrayList<>(Arrays.asList(GROUPS)), children));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(ClientHistory.this, "An error has occured. Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }

    private static Child child(int group, JSONObject row) throws JSONException {
        Child c = new Child();
        switch (group) {
            case 0:
                c.setEmployeename(row.getString("employee_name"));
                c.setJobtittle(row.getString("job_title"));
                c.setOrderno(row.getString("work_order_no"));
                c.setJobposted(row.getString("created"));
                c.setPriorityS(row.getString("priority"));
                c.setDatebooked(row.getString("job_date"));
                c.setRecommendation_comment(row.getString("recommendation_comment"));
                c.setSignature_comment(row.getString("signature_comment"));
                ArrayList<String> products = new ArrayList<>();
                JSONArray names = row.getJSONArray("products");
                for (int i = 0; i < names.length(); i++) {
                    products.add(names.getString(i));
                }
                c.setmProductName(products);
                break;
            case 1:
                c.setContractname(row.getString("contract_name"));
                c.setContractNo(row.getString("contract_no"));
                c.setContractprice(row.getString("contract_price"));
                c.setStartdate(row.getString("start_date"));
                c.setEnddate(row.getString("end_date"));
                c.setCcreated(row.getString("created"));
                break;
            case 4:
                c.setEstimate_number(row.getString("estimate_number"));
                c.setTitle(row.getString("title"));
                c.setDate_booked(row.getString("date_booked"));
                c.setGrand_total(row.getString("grand_total"));
                c.setStatus(row.getString("status"));
                break;
            default:
                c.setInvoiceno(row.getString("invoice_no"));
                c.setInvoicedate(row.getString("invoice_date"));
                c.setGrandtotal(row.getString("grand_total"));
                c.setPayedamount(row.getString("payed_amount"));
                c.setDue_amount(row.getString("due_amount"));
        }
        return c;
    }
}
