package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.databinding.AddAttachmentsBinding;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

import java.io.File;
import java.io.UnsupportedEncodingException;

/**
 * Attaches up to three documents with a comment to the job ("job_id") through addJobAttachments; EditJob then reads
 * the job's attachments again.
 */
public class DocumentActivity extends AppCompatActivity {

    AddAttachmentsBinding binding;
    final File[] documents = new File[3];
    TextView[] names;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        binding = AddAttachmentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        names = new TextView[]{binding.docFirstTxt, binding.docSecondTxt, binding.docThirdTxt};
        View[] choose = {binding.docFirst, binding.docSecond, binding.docThird};
        View[] remove = {binding.removebtn, binding.removebtnsecond, binding.removebtnthird};
        for (int i = 0; i < 3; i++) {
            final int doc = i;
            choose[i].setOnClickListener(v -> startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), "Select a file"), doc));
            remove[i].setOnClickListener(v -> {
                documents[doc] = null;
                names[doc].setText("");
            });
        }

        binding.saveBtn.setOnClickListener(v -> {
            if (documents[0] == null && documents[1] == null && documents[2] == null) {
                Toast.makeText(this, "Please select a document", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
                entity.addPart("job_id", new StringBody(getIntent().getStringExtra("job_id")));
                entity.addPart("orgid", new StringBody(MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID, this)));
                entity.addPart("employee_id", new StringBody(MyUtilities.getStrngPreference(MyUtilities.PREF_USER_ID, this)));
                entity.addPart("comment", new StringBody(binding.docCommentTxt.getText().toString()));
                for (int i = 0; i < 3; i++) {
                    if (documents[i] != null) {
                        entity.addPart("document" + (i + 1), new FileBody(documents[i]));
                    }
                }
                new NewCommonSignature.Upload(this, "addJobAttachments", entity).execute();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode < 3 && resultCode == RESULT_OK && data != null) {
            documents[requestCode] = MyUtilities.uriToFile(this, data.getData());
            names[requestCode].setText(documents[requestCode].getName());
        }
    }
}
