package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.io.File;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SignatureTest extends BackendTestCase {

    private Jobs job;

    @Before
    public void signIn() {
        signedInAs("17");
        job = new Jobs();
        job.setJobid("101");
        job.setOrderNo("WO-1001");
        job.setEmployeeid("17");
        job.setOrderStatus("1");
        MyUtilities.CERTIFICATE = "1001";
    }

    /** Draws a stroke on the pad, saves, and gives the signer's name and title. */
    private static void sign(NewSignature screen, String name, String title) {
        View pad = ((ViewGroup) screen.findViewById(R.id.linearLayout)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 200, 40, 0));
        screen.findViewById(R.id.getsign).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.et_title)).setText(title);
        dialog.findViewById(R.id.btnSubmit).performClick();
    }

    /** EditJob's "sign" button of the completion (request COMPLETION_SIGN_REQ). */
    @Test
    public void theCompletionSignatureGoesBackWithNameAndTitle() {
        Intent intent = new Intent(app, NewSignature.class).putExtra("position", 0).putExtra("preview", "Yes").putExtra("Jobs", job);
        NewSignature screen = Robolectric.buildActivity(NewSignature.class, intent).setup().get();
        sign(screen, "Dana Reed", "Office manager");

        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("done", result.getStringExtra("status"));
        assertEquals("Dana Reed", result.getStringExtra("name"));
        assertEquals("Office manager", result.getStringExtra("title"));
        byte[] image = Base64.decode(result.getStringExtra("estimate_sign"), Base64.DEFAULT);
        assertEquals(image.length, new File(MyUtilities.signaturePath, "1001.jpg").length());
    }

    @Test
    public void theWorkOrderIsPreviewedBeforeSigning() {
        Intent intent = new Intent(app, NewSignature.class).putExtra("position", 0).putExtra("preview", "Yes").putExtra("Jobs", job);
        NewSignature screen = Robolectric.buildActivity(NewSignature.class, intent).setup().get();
        screen.findViewById(R.id.btn_preview).performClick();

        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(SendMail.class.getName(), preview.getComponent().getClassName());
        assertEquals("101", ((Jobs) preview.getSerializableExtra("Jobs")).getJobid());
    }

    /** EditJob's signature card (request ADD_SIGNATURE): signed in NewSignature, sent with a comment, kept by the server. */
    @Test
    public void aSignatureIsAddedToTheJob() {
        Intent intent = new Intent(app, NewCommonSignature.class).putExtra("Jobs", job).putExtra("empid", "17")
                .putExtra("orderno", "WO-1001").putExtra("job_id", "101").putExtra("status", "1");
        NewCommonSignature screen = Robolectric.buildActivity(NewCommonSignature.class, intent).setup().get();
        screen.findViewById(R.id.sign1_btn).performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        NewSignature signing = Robolectric.buildActivity(NewSignature.class, started.intent).setup().get();
        sign(signing, "Dana Reed", "Office manager");
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(signing).getResultIntent());
        ((EditText) screen.findViewById(R.id.edt_comment)).setText("Work checked");
        screen.findViewById(R.id.submit_signature).performClick();
        waitUntil("the signature to be sent", screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Signature saved successfully", ShadowToast.getTextOfLatestToast());
        Map<String, String> stored = server.data().first("job_signatures", "job_id", "101");
        assertEquals("Dana Reed", stored.get("name"));
        assertEquals("Work checked", stored.get("comment"));
        assertTrue(stored.get("path").endsWith("/1001.jpg"));
    }
}
