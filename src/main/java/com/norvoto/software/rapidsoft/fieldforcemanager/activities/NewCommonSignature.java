package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.databinding.CompleteSignatureNewBinding;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.json.JSONObject;

import java.io.File;
import java.io.UnsupportedEncodingException;

/**
 * Adds a signature to the job (EditJob's signature card): signed in NewSignature, sent with a comment to
 * addJobSignature; EditJob then reads the job's signatures again.
 */
public class NewCommonSignature extends AppCompatActivity {

    private static final int SIGN_REQ = 1;

    CompleteSignatureNewBinding binding;
    String name, title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        binding = CompleteSignatureNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.txthead.setText("Work Order: " + getIntent().getStringExtra("orderno"));
        binding.sign1Btn.setOnClickListener(v -> startActivityForResult(new Intent(this, NewSignature.class)
                .putExtra("position", 0)
                .putExtra("Jobs", getIntent().getSerializableExtra("Jobs")), SIGN_REQ));
        binding.cancelSignature.setOnClickListener(v -> finish());
        binding.submitSignature.setOnClickListener(v -> {
            if (name == null) {
                Toast.makeText(this, "Please sign first", Toast.LENGTH_LONG).show();
            } else {
                try {
                    submit();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SIGN_REQ && data != null && "done".equals(data.getStringExtra("status"))) {
            name = data.getStringExtra("name");
            title = data.getStringExtra("title");
            binding.signPath1.setText(name + ", " + title);
        }
    }

    private void submit() throws UnsupportedEncodingException {
        MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
        entity.addPart("job_id", new StringBody(getIntent().getStringExtra("job_id")));
        entity.addPart("orgid", new StringBody(MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID, this)));
        entity.addPart("employee_id", new StringBody(getIntent().getStringExtra("empid")));
        entity.addPart("name", new StringBody(name));
        entity.addPart("title", new StringBody(title));
        entity.addPart("comment", new StringBody(binding.edtComment.getText().toString()));
        entity.addPart("signature", new FileBody(new File(MyUtilities.signaturePath, MyUtilities.CERTIFICATE + ".jpg")));
        new Upload(this, "addJobSignature", entity).execute();
    }

    /** Posts a form to the server; on {"error":"0"} toasts its message and closes the screen with RESULT_OK, else shows the message. */
    static class Upload extends AsyncTask<Void, Void, String> {
        final AppCompatActivity activity;
        final String path;
        final MultipartEntity entity;

        Upload(AppCompatActivity activity, String path, MultipartEntity entity) {
            this.activity = activity;
            this.path = path;
            this.entity = entity;
        }

        @Override
        protected String doInBackground(Void... voids) {
            return new ServiceHandler().makeServiceCall(MyUtilities.url + path, entity);
        }

        @Override
        protected void onPostExecute(String reply) {
            try {
                JSONObject json = new JSONObject(reply);
                if (json.getString("error").equals("0")) {
                    Toast.makeText(activity, json.getString("message"), Toast.LENGTH_LONG).show();
                    activity.setResult(RESULT_OK);
                    activity.finish();
                } else {
                    MyUtilities.showAlert(activity, json.getString("message"));
                }
            } catch (Exception e) {
                MyUtilities.showAlert(activity, "An error occurred. Please try again");
            }
        }
    }
}
