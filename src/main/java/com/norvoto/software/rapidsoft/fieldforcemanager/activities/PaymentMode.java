package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.databinding.PaymentModeBinding;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

/**
 * Records a work order payment (cash, cheque or card details) for the job PaymentDetails passes.
 */
public class PaymentMode extends AppCompatActivity {

    private static DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
    private PaymentModeBinding binding;
    private String jobID, employeeID;
    public ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        binding = PaymentModeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        jobID = getIntent().getStringExtra("job_id");
        employeeID = getIntent().getStringExtra("employee_id");

        String currency = MyUtilities.getCurrencySymbol(getSharedPreferences("pref", MODE_PRIVATE).getString("currency_name", ""));
        binding.textAmount2.setText("Pay Amount (" + currency + ")* :");
        binding.selectPaymentMode.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                new String[]{"Cash", "Cheque", "Credit Card"}));
        binding.selectPaymentMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int card = position == 2 ? View.VISIBLE : View.GONE;
                binding.checkNoLayout.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                binding.nameOnCardLayout.setVisibility(card);
                binding.cardNoLayout.setVisibility(card);
                binding.cardExpiryLayout.setVisibility(card);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.cancel.setOnClickListener(v -> finish());
        binding.save.setOnClickListener(v -> {
            String amount = binding.amount.getText().toString().trim();
            double value = 0;
            try {
                value = TextUtils.isEmpty(amount) ? 0 : Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                value = 0;
            }
            if (value == 0) {
                MyUtilities.showAlert(PaymentMode.this, "Please enter a amount.");
            } else {
                new SavePayment().execute(df.format(value));
            }
        });
    }

    private class SavePayment extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(PaymentMode.this);
            pDialog.setMessage("Please Wait.....");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... amount) {
            try {
                MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
                entity.addPart("job_id", new StringBody(jobID));
                entity.addPart("employee_id", new StringBody(employeeID));
                entity.addPart("payment_method", new StringBody(String.valueOf(binding.selectPaymentMode.getSelectedItemPosition() + 1)));
                entity.addPart("cheque_no", new StringBody(binding.chkNo.getText().toString().trim()));
                entity.addPart("cc_no", new StringBody(binding.cardNo.getText().toString().trim()));
                entity.addPart("name_on_cc", new StringBody(binding.nameCard.getText().toString().trim()));
                entity.addPart("cc_exp_mm", new StringBody(binding.month.getText().toString().trim()));
                entity.addPart("cc_exp_yy", new StringBody(binding.year.getText().toString().trim()));
                entity.addPart("add_notes", new StringBody(binding.additionalNotes.getText().toString().trim()));
                entity.addPart("payed_amount", new StringBody(amount[0]));
                HttpPost httpPost = new HttpPost(MyUtilities.url + "addWorkOrderPayment/");
                httpPost.setEntity(entity);
                HttpResponse response = new DefaultHttpClient().execute(httpPost);
                return new BufferedReader(new InputStreamReader(response.getEntity().getContent(), "UTF-8")).readLine();
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String sResponse) {
            pDialog.dismiss();
            try {
                if (new JSONObject(sResponse).getInt("error") == 0) {
                    finish();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            MyUtilities.showAlert(PaymentMode.this, "Update Failed ! Please Try Again.");
        }
    }
}
