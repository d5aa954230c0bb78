package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class DocumentActivityTest extends BackendTestCase {

    /** EditJob's attachments button (request ADD_ATTACHMENT): a chosen document and a comment are kept with the job. */
    @Test
    public void aChosenDocumentIsAttachedToTheJob() throws IOException {
        signedInAs("17");
        File report = new File(app.getCacheDir(), "report.txt");
        try (FileOutputStream out = new FileOutputStream(report)) {
            out.write("Toner replaced".getBytes(StandardCharsets.UTF_8));
        }
        Intent intent = new Intent(app, DocumentActivity.class).putExtra("job_id", "101");
        DocumentActivity screen = Robolectric.buildActivity(DocumentActivity.class, intent).setup().get();
        screen.findViewById(R.id.doc_first).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(report)));
        assertEquals("report.txt", ((TextView) screen.findViewById(R.id.doc_first_txt)).getText().toString());
        ((EditText) screen.findViewById(R.id.doc_comment_txt)).setText("Service report");
        screen.findViewById(R.id.save_btn).performClick();
        waitUntil("the document to be sent", screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Map<String, String> attachment = server.data().first("job_attachments", "job_id", "101");
        assertEquals("report.txt", attachment.get("doc_name"));
        assertEquals("Service report", attachment.get("comment"));
        String fileId = Uri.parse(attachment.get("filepath")).getPathSegments().get(2);
        assertEquals("Toner replaced", new String(Base64.getDecoder().decode(
                server.data().first("files", "id", fileId).get("content")), StandardCharsets.UTF_8));
    }
}
