package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.databinding.AddEstimateBinding;
import com.norvoto.software.databinding.ProductSingleListItemBinding;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.TaxCodeAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.AdditionalServices;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.DefinedService;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Misc;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Products;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.TaxITem;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.PartsInfo;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Builds a new quote (from EditJob's "Generate quote" card or the quote list's add button): client, title,
 * description, the parts, products, services, labor and misc. items chosen on the picker screens, tax code and
 * discount; "Calculate" shows the totals and saves the quote (addEstimate), then shows it (JobEstimateView).
 */
public class AddEstimate extends AppCompatActivity implements View.OnClickListener {

    /**
     * Per request code (1 parts, 2 products, 3 services, 4 labor, 5 misc.): the picker screen, the extra it reads the
     * items already chosen from, the extra it returns them in, the field they are sent in, and the section's views.
     */
    static final Class<?>[] PICKERS = {null, PartCategoryActivity.class, ChooseProducts.class, ChooseDefinedServices.class,
            ChooseAdditionalServices.class, ChooseMiscellaneous.class};
    static final String[] CHOSEN = {"", "ADDED_PARTS", "choseproductlist", "choseservicelist", "choselservicelist",
            "choseMiscservicelist"};
    static final String[] PICKED = {"", "searchedParts", "searchedProducts", "searchedDefinedService",
            "searchedadditionalService", "miscellaneous"};
    static final String[] SENT_AS = {"", "part_description", "product_description", "service_description",
            "labor_description", "misc_description"};
    static final int[] BUTTONS = {0, R.id.parts_btn, R.id.product_btn, R.id.definedservice_btn,
            R.id.additional_service_btn, R.id.miss_btn};
    static final int[] DETAILS = {0, R.id.in_parts_detail, R.id.e_row_list, R.id.in_service_detail,
            R.id.e_labor_detail, R.id.e_misc_detail};
    static final int[] TOTALS = {0, R.id.parts_price_edt, R.id.product_price_edt, R.id.dservice_price_edt,
            R.id.addservice_price_edt, R.id.emice_price_edt};
    static final String[] DISCOUNT_TAX = {"Non", "Tax"};

    ArrayList[] chosen = new ArrayList[PICKERS.length];
    String estimateId = "", clientId, jobId, taxDetailId = "--", salesTax = "0";
    ArrayList<TaxITem> taxCodeItem = new ArrayList<>();
    String orgId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        setContentView(content());
        orgId = MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID, this);
        for (int code = 1; code < PICKERS.length; code++) {
            chosen[code] = new ArrayList<>();
            findViewById(BUTTONS[code]).setOnClickListener(this);
        }
        findViewById(R.id.calculate).setOnClickListener(this);
        Spinner discountTax = findViewById(R.id.discount_drop);
        discountTax.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, DISCOUNT_TAX));
        fill();
        boolean isMultiTax = TextUtils.equals(MyUtilities.getStrngPreference("is_multi_tax_invoice_type", this), "1");
        new Lookup() {
            @Override
            protected void onPostExecute(JSONArray codes) {
                int selected = 0;
                for (int i = 0; i < codes.length(); i++) {
                    JSONObject code = codes.optJSONObject(i).optJSONObject("Taxdetail");
                    TaxITem item = new TaxITem();
                    item.setId(code.optString("id"));
                    item.setTaxCode(code.optString("taxcode") + "(" + code.optString("salestax") + ")");
                    item.setSaleTax(code.optString("salestax"));
                    taxCodeItem.add(item);
                    selected = item.getId().equals(taxDetailId) ? i : selected;
                }
                Spinner taxCodes = findViewById(R.id.tax_spinner_drop_down);
                taxCodes.setAdapter(new TaxCodeAdapter(AddEstimate.this, android.R.layout.simple_spinner_item, taxCodeItem));
                taxCodes.setSelection(selected);
                taxCodes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        taxDetailId = taxCodeItem.get(position).getId();
                        salesTax = taxCodeItem.get(position).getSaleTax();
                        ((EditText) findViewById(R.id.e_salsetax)).setText(salesTax);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        }.execute(MyUtilities.url + "taxcodeList/" + orgId + "/" + (isMultiTax ? "1" : "0"));
    }

    /** The screen's layout. */
    View content() {
        return AddEstimateBinding.inflate(getLayoutInflater()).getRoot();
    }

    /** The client EditJob hands over, else a search among the organisation's clients. */
    void fill() {
        jobId = getIntent().getStringExtra("jobID");
        clientId = getIntent().getStringExtra("client_id");
        final AutoCompleteTextView client = findViewById(R.id.search_client_edt);
        if (clientId != null) {
            client.setText(getIntent().getStringExtra("client_name"));
            client.setEnabled(false);
            return;
        }
        new JSONListTask(this, "ClientData", clients -> {
            final ArrayList<String> names = new ArrayList<>();
            final ArrayList<String> ids = new ArrayList<>();
            for (int i = 0; i < clients.length(); i++) {
                names.add(clients.getJSONObject(i).getString("client_name"));
                ids.add(clients.getJSONObject(i).getString("id"));
            }
            client.setAdapter(new ArrayAdapter<>(AddEstimate.this, android.R.layout.simple_dropdown_item_1line, names));
            client.setOnItemClickListener((parent, view, position, id) ->
                    clientId = ids.get(indexOfSame(names, parent.getItemAtPosition(position))));
        }).execute(MyUtilities.url + "clientList/" + orgId);
    }

    private static int indexOfSame(ArrayList<String> list, Object item) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == item) {
                return i;
            }
        }
        return list.indexOf(item.toString());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.calculate) {
            calculate();
        }
        for (int code = 1; code < PICKERS.length; code++) {
            if (v.getId() == BUTTONS[code]) {
                Intent intent = new Intent(this, PICKERS[code]);
                startActivityForResult(intent.putExtra(CHOSEN[code], chosen[code]), code);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode < PICKED.length) {
            chosen[requestCode] = (ArrayList) data.getSerializableExtra(PICKED[requestCode]);
            show(requestCode);
        }
    }

    /** A section's items as {id, name, qty, price, Tax|Non, description, misc. type}. */
    ArrayList<String[]> lines(int code) {
        ArrayList<String[]> lines = new ArrayList<>();
        for (Object o : chosen[code]) {
            if (o instanceof PartsInfo) {
                PartsInfo p = (PartsInfo) o;
                lines.add(line(p.getId(), p.getName(), p.getQuantity(), p.getCost(), "1".equals(p.getTaxable()) ? "Tax" : "Non", "", ""));
            } else if (o instanceof Products) {
                Products p = (Products) o;
                lines.add(line(p.getId(), p.getName(), p.getQuantity(), p.getCost(), "Non", "", ""));
            } else if (o instanceof DefinedService) {
                DefinedService s = (DefinedService) o;
                lines.add(line(s.getId(), s.getName(), s.getQuantity(), s.getCost(), s.getServiceTaxable(), s.getDescription(), ""));
            } else if (o instanceof AdditionalServices) {
                AdditionalServices l = (AdditionalServices) o;
                lines.add(line(l.getId(), l.getName(), l.getQuantity(), l.getCost(), l.getLtax(), l.getDescription(), ""));
            } else {
                Misc m = (Misc) o;
                lines.add(line(m.getId(), m.getName(), m.getQuantity(), m.getCost(), m.getTax(), m.getDescription(), m.getMisc_type()));
            }
        }
        return lines;
    }

    static String[] line(String... values) {
        for (int i = 0; i < values.length; i++) {
            values[i] = values[i] == null ? "" : values[i];
        }
        return values;
    }

    static double amount(String[] line) {
        return Double.parseDouble(line[2]) * Double.parseDouble(line[3]);
    }

    /** Shows a section's items and their total. */
    void show(final int code) {
        StringBuilder text = new StringBuilder();
        double total = 0;
        for (String[] line : lines(code)) {
            total += amount(line);
            text.append("<b>Name: </b>" + line[1] + " | <b>Rate: </b>" + line[3] + " | <b>Qty: </b>" + line[2]
                    + " | <b>Tax: </b>" + (line[4].equals("Tax") ? "Taxable" : "Non-Taxable") + "<br>");
        }
        ((EditText) findViewById(TOTALS[code])).setText(String.format("%.2f", total));
        if (code != 2) {
            ((TextView) findViewById(DETAILS[code])).setText(Html.fromHtml(text.toString()));
            return;
        }
        ((ListView) findViewById(DETAILS[code])).setAdapter(new ArrayAdapter<String[]>(this, 0, lines(code)) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                ProductSingleListItemBinding row = ProductSingleListItemBinding.inflate(getLayoutInflater(), parent, false);
                row.productname.setText(getItem(position)[1]);
                row.productprice.setText(getItem(position)[3]);
                row.productquantity.setText(getItem(position)[2]);
                row.removeImg.setOnClickListener(v -> {
                    chosen[code].remove(position);
                    show(code);
                });
                return row.getRoot();
            }
        });
    }

    void calculate() {
        if (TextUtils.isEmpty(clientId)) {
            MyUtilities.showAlert(this, "Please choose a client.");
            return;
        }
        double sum = 0;
        double taxable = 0;
        for (int code = 1; code < PICKERS.length; code++) {
            for (String[] line : lines(code)) {
                sum += amount(line);
                taxable += line[4].equals("Tax") ? amount(line) : 0;
            }
        }
        String discountText = ((EditText) findViewById(R.id.e_discount)).getText().toString();
        double discount = discountText.isEmpty() ? 0 : Double.parseDouble(discountText);
        boolean discountTaxed = ((Spinner) findViewById(R.id.discount_drop)).getSelectedItemPosition() == 1;
        double tax = (discountTaxed ? taxable - discount : taxable) * Double.parseDouble(salesTax) / 100;
        ((TextView) findViewById(R.id.e_tax)).setText(String.format("%.2f", tax));
        ((TextView) findViewById(R.id.e_total)).setText(String.format("%.2f", sum + tax - discount));
        final String[][] fields = {{"orgid", orgId},
                {"employee_id", MyUtilities.getStrngPreference(MyUtilities.PREF_USER_ID, this)},
                {"estimate_id", estimateId}, {"clientid", clientId}, {"job_id", jobId == null ? "" : jobId},
                {"title", ((EditText) findViewById(R.id.title_edt)).getText().toString()},
                {"description", ((EditText) findViewById(R.id.text_description_edt)).getText().toString()},
                {"taxdetail_id", taxDetailId}, {"discount_amount", String.format(Locale.US, "%.2f", discount)},
                {"discount_taxable", DISCOUNT_TAX[discountTaxed ? 1 : 0]}};
        new AlertDialog.Builder(this).setTitle("Field Force Tracker").setMessage("Do you want to save this quote?")
                .setPositiveButton("Yes", (dialog, which) -> new Save().execute(fields))
                .setNegativeButton("No", null).show();
    }

    /** Where the saved quote is shown (runs off the main thread). */
    Intent opened(String savedId) {
        return new Intent(this, JobEstimateView.class).putExtra("estimateId", savedId)
                .putExtra("job_status", getIntent().getStringExtra("job_status"));
    }

    /** Fetches a JSON list (an empty one when the call fails). */
    static class Lookup extends AsyncTask<String, Void, JSONArray> {
        @Override
        protected JSONArray doInBackground(String... url) {
            try {
                return new JSONArray(new ServiceHandler().makeServiceCall(url[0], ServiceHandler.GET));
            } catch (Exception e) {
                return new JSONArray();
            }
        }
    }

    /** Posts the quote to addEstimate (new) or editEstimate; on success opens it and finishes. */
    class Save extends AsyncTask<String[], Void, String> {
        Intent next;

        @Override
        protected String doInBackground(String[]... fields) {
            try {
                HttpPost post = new HttpPost(MyUtilities.url + (estimateId.isEmpty() ? "addEstimate" : "editEstimate"));
                MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
                for (String[] field : fields) {
                    entity.addPart(field[0], new StringBody(field[1]));
                }
                for (int code = 1; code < PICKERS.length; code++) {
                    JSONArray items = new JSONArray();
                    for (String[] line : lines(code)) {
                        items.put(new JSONObject().put("AApart_id", line[0]).put("AApart_name", line[1])
                                .put("AApart_qty", line[2]).put("AApart_amount", line[3]).put("AApart_tax", line[4])
                                .put("AApart_desc", line[5]).put("AApart_type", line[6]));
                    }
                    entity.addPart(SENT_AS[code], new StringBody(items.toString()));
                }
                post.setEntity(entity);
                JSONObject reply = new JSONObject(EntityUtils.toString(new DefaultHttpClient().execute(post).getEntity()));
                if (reply.getString("error").equals("0")) {
                    next = opened(reply.getString("estimate_id"));
                }
                return reply.getString("message");
            } catch (Exception e) {
                e.printStackTrace();
                return "An error has occured. Please try again";
            }
        }

        @Override
        protected void onPostExecute(String message) {
            if (next == null) {
                MyUtilities.showAlert(AddEstimate.this, message);
                return;
            }
            Toast.makeText(AddEstimate.this, message, Toast.LENGTH_LONG).show();
            setResult(RESULT_OK, new Intent());
            startActivity(next);
            finish();
        }
    }
}
