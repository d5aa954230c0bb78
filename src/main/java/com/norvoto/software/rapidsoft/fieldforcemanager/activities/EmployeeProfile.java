/*
 * This activity shows the signed-in employee's profile, read from the "pref" shared preferences,
 * and lets the employee replace the profile photo. ImagePicker returns a cropped image to
 * onActivityResult, which previews it with Glide and starts UploadImage. UploadImage posts the
 * file as multipart on a background thread, buffers the whole reply, and parses it as JSON on the
 * main thread. On success the returned image address is saved under "profile_image", where
 * showSavedProfileImage reads it. On failure the preview reverts to that saved image.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.TransparentProgress;
import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class EmployeeProfile extends AppCompatActivity {

    /**
     * Opened once in onCreate before any read, and every read and write in this activity goes
     * through it.
     */
    SharedPreferences preferences;
    EmployeeProfile mActivity;
    ProgressBar progressBar;
    TransparentProgress tProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employee_profile);

        mActivity = this;

        tProgress = TransparentProgress.getInstance();

        // Any exception is swallowed, for example the NullPointerException raised when the theme
        // provides no action bar.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
        }

        progressBar = findViewById(R.id.progress_bar);

        preferences = getSharedPreferences("pref", MODE_PRIVATE);

        showSavedProfileImage();

        ((TextView) findViewById(R.id.etFullName)).setText(getValueFromSharedPreference("name"));
        ((TextView) findViewById(R.id.etRole)).setText(getValueFromSharedPreference("employee_role"));
        ((TextView) findViewById(R.id.etEmail)).setText(getValueFromSharedPreference("email"));
        ((TextView) findViewById(R.id.etPhone)).setText(getValueFromSharedPreference("mobile"));

        // "--" marks an empty field, and replaceAll strips ", --". A street "Main St" with
        // apartment "--" then starts "Main St\n". A "--" in the first field stays, because no ", "
        // comes before it.
        String address = getValueFromSharedPreference("street") + ", "
                + getValueFromSharedPreference("appartment_no") + "\n"
                + getValueFromSharedPreference("city") + ", "
                + getValueFromSharedPreference("state") + "\n"
                + getValueFromSharedPreference("zipcode") + ", "
                + getValueFromSharedPreference("country");
        address = address.replaceAll(", --", "");
        ((TextView) findViewById(R.id.etAddress)).setText(address);


        findViewById(R.id.btnEditImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // compress takes kilobytes, so 2048 caps the file near 2 MB. start launches the
                // picker, whose result comes back in onActivityResult.
                ImagePicker.Companion.with(mActivity)
                        .crop()
                        .compress(2048)         //Final image size will be less than 2 MB
                        .maxResultSize(1080, 1080)
                        .start();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result that carries data is treated as the picked image, because the request code
        // is not checked.
        if (resultCode == Activity.RESULT_OK && data != null) {
            Uri fileUri = data.getData();
            Glide.with(mActivity)
                    .load(fileUri)
                    .apply(new RequestOptions()
                            .error(R.drawable.profile_img)
                            .placeholder(R.drawable.profile_img))
                    .into((ImageView) findViewById(R.id.iv_profileImg));

            // The preview shows before the upload finishes. The multipart body needs a File, so
            // the URI is converted first.
            File imgFile = MyUtilities.uriToFile(mActivity, fileUri);
            new UploadImage().execute(imgFile);

        }
    }

    private void showSavedProfileImage() {
        Glide.with(mActivity)
                .load(getValueFromSharedPreference("profile_image"))
                .apply(new RequestOptions()
                        .error(R.drawable.profile_img)
                        .placeholder(R.drawable.profile_img))
                .into((ImageView) findViewById(R.id.iv_profileImg));
    }

    private String getValueFromSharedPreference(String key) {

        // A missing key reads as an empty string, so absent fields show blank.
        String value = preferences.getString(key, "");
        return value;
    }

    private void saveSharedPreference(String key, String value) {
        // commit writes synchronously, on the calling thread.
        preferences.edit().putString(key, value).commit();
    }

    /**
     * onPreExecute shows the progress bar, doInBackground does the network call off the main
     * thread, and onPostExecute handles the reply on the main thread.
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
            progressBar.setVisibility(View.GONE);
            // A null stream means postProfileImage caught an IOException, so the preview reverts
            // to the stored image.
            if (inputStream == null) {
                Toast.makeText(mActivity, "Profile Image Upload Failed", Toast.LENGTH_LONG).show();
                showSavedProfileImage();
                return;
            }

            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder stringBuilder = new StringBuilder();

            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line + "\n");
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Parsing runs in finally, so text read before an IOException is still parsed. A
                // JSON error or a missing key is only logged. Any "success" value other than "1"
                // shows nothing and keeps the picked preview.
                try {
                    JSONObject resp = new JSONObject(stringBuilder.toString());
                    if (TextUtils.equals(resp.getString("success"), "1")) {
                        Toast.makeText(mActivity, "Profile Image Uploaded Successfully", Toast.LENGTH_LONG).show();
                        // The next showSavedProfileImage call loads this stored address.
                        saveSharedPreference("profile_image", resp.getString("profile_image"));
                    }
                    inputStream.close();
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Sends the employee id and organisation id from preferences together with the file. execute
     * blocks, so this must run off the main thread. The whole body is copied into memory so it can
     * be read later, and the method returns null only when an IOException occurs; a non-success
     * HTTP status still returns its body.
     */
    private InputStream postProfileImage(File imgFile) {
        InputStream inputStream = null;

        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(MyUtilities.url + "changeProfileImage");

        try {
            MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
            entity.addPart("employee_id", new StringBody(preferences.getString(MyUtilities.PREF_USER_ID, "")));
            entity.addPart("orgid", new StringBody(preferences.getString(MyUtilities.PREF_ORGANISATION_ID, "")));
            entity.addPart("profile_image", new FileBody(imgFile));

            httpPost.setEntity(entity);

            HttpResponse response = httpClient.execute(httpPost);
            System.out.println(response.toString());
            HttpEntity httpEntity = response.getEntity();

            inputStream = new ByteArrayInputStream(EntityUtils.toByteArray(httpEntity));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputStream;
    }
}
