package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** About (nothing in the tree starts it) and the two support forms it opens. */
public class AboutTest extends BackendTestCase {

    /** Opens About, taps the link and fills the form it opens; returns what the support host received. */
    private Map<String, String> sendFromAbout(int link, Class<? extends Activity> screen, String text) {
        signedInAs("17");
        About about = Robolectric.buildActivity(About.class).setup().get();
        about.findViewById(link).performClick();
        Intent started = shadowOf(about).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(screen, started).setup().get();
        assertEquals("Alice Walker", ((EditText) form.findViewById(R.id.compnyname)).getText().toString());
        ((EditText) form.findViewById(R.id.phoneno)).setText("555-0101");
        ((EditText) form.findViewById(R.id.suggestionedttxt)).setText(text);
        form.findViewById(R.id.submitfeed).performClick();

        assertNull("the tap returns before the support host answers", ShadowToast.getTextOfLatestToast());
        waitUntil("the feedback to go", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("You have submitted feedback successfully ", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) form.findViewById(R.id.suggestionedttxt)).getText().toString());
        return server.data().first("support_messages", "text", text);
    }

    @Test
    public void feedbackReachesTheSupportHost() {
        Map<String, String> sent = sendFromAbout(R.id.send_feedback, FeedBackActivity.class, "Great app / thanks");
        assertEquals("supportus", sent.get("kind"));
        assertEquals("ORG1", sent.get("orgid"));
        assertEquals("alice@acme.example", sent.get("email"));
        assertEquals("555-0101", sent.get("mobile"));
    }

    @Test
    public void aProblemReportReachesTheSupportHost() {
        Map<String, String> sent = sendFromAbout(R.id.report_problem, ReportProblem.class, "Sync fails on login");
        assertEquals("reportproblem", sent.get("kind"));
        assertEquals("Alice Walker", sent.get("name"));
    }
}
