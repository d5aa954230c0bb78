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
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** TimeSheet1, the organisation's custom form (nothing in the tree starts it: started with the extras it reads). */
public class CustomFormTest extends BackendTestCase {

    @Test
    public void fillsTheFormAttachesAFileSignsAndSubmits() throws Exception {
        signedInAs("17");
        Jobs job = new Jobs();
        job.setOrderNo("WO-1001");
        Intent intent = new Intent(app, TimeSheet1.class).putExtra("ORG", "ORG1").putExtra("formno", "1")
                .putExtra("form_name", "Site survey").putExtra("Jobs", job);
        TimeSheet1 form = Robolectric.buildActivity(TimeSheet1.class, intent).setup().get();
        waitUntil("the form's fields", () -> form.findViewById(9) != null);
        assertEquals("WO-1001", ((EditText) form.findViewById(0)).getText().toString());
        ((EditText) form.findViewById(3)).setText("Paper path cleaned");
        form.radioButtons[0].performClick();

        form.findViewById(8).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(form).getNextStartedActivityForResult();
        File pdf = new File(app.getCacheDir(), "visit.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        shadowOf(form).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        assertEquals("visit.pdf", ((TextView) form.findViewById(11)).getText().toString());

        form.findViewById(14).performClick();
        ShadowActivity.IntentForResult sign = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(2, sign.requestCode);
        CustomFormSignature pad = Robolectric.buildActivity(CustomFormSignature.class, sign.intent).setup().get();
        pad.findViewById(R.id.done_sign).performClick();
        shadowOf(form).receiveResult(sign.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());

        form.findViewById(9).performClick();
        waitUntil("the form to close", form::isFinishing);
        assertEquals("Successfully updated.", ShadowToast.getTextOfLatestToast());
        Map<String, String> record = server.data().first("custom_form_records", "form_id", "1");
        assertEquals("WO-1001", record.get("work_order"));
        assertEquals(server.data().today().toString(), record.get("visit_date"));
        assertEquals("Good", record.get("condition"));
        assertEquals("Paper path cleaned", record.get("notes"));
        assertEquals("Done", record.get("result"));
        assertEquals("visit.pdf", record.get("docketfile"));
        assertEquals("form_signature.jpg", record.get("signature"));
    }
}
