package com.norvoto.software;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;
import com.norvoto.software.server.BackendServer;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Base of the tests that drive the app's screens against the backend replacement, in the Test environment. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestCase {

    protected Application app;
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = BackendServer.start(Uri.parse(app.getString(R.string.test_url)).getPort());
        MyUtilities.setEnvironment(app, MyUtilities.ENVIRONMENT_TEST);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Stores what a sign-in of this employee stores. */
    protected void signedInAs(String employeeId) {
        Map<String, String> employee = server.data().first("employees", "id", employeeId);
        Map<String, String> org = server.data().first("organisations", "id", employee.get("orgid"));
        SharedPreferences.Editor editor = app.getSharedPreferences("pref", 0).edit();
        for (Map.Entry<String, String> e : org.entrySet()) {
            editor.putString(e.getKey(), e.getValue());
        }
        editor.putString(MyUtilities.PREF_USER_ID, employeeId)
                .putString(MyUtilities.PREF_ORGANISATION_ID, employee.get("orgid"))
                .putString(MyUtilities.PREF_USER_NAME, employee.get("username"))
                .putString(MyUtilities.PREF_USER_PWD, employee.get("password"))
                .putString("name", employee.get("name"))
                .putString("email", employee.get("email"))
                .putString("employee_type", employee.get("type"))
                .putString("invoice_estimate_enable", org.get("allow_invoice_employee"))
                .putString("problemCode_enable", org.get("display_problem_code"))
                .putString("custome_form", org.get("is_org_have_custom_form"))
                .commit();
    }

    /** Runs the main looper until the condition holds (background work and server calls finish on their own threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("Timed out waiting for: " + what);
    }
}
