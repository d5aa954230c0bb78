package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The launcher: sign-in against the backend replacement. */
public class LoginScreenTest extends BackendTestCase {

    /** The permissions the app asks for at its start, granted. */
    @Before
    public void grant() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private LoginScreen start() {
        return Robolectric.buildActivity(LoginScreen.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    private LoginScreen signIn(String org, String user, String password, boolean remember) {
        LoginScreen login = start();
        ((EditText) login.findViewById(R.id.org_id)).setText(org);
        ((EditText) login.findViewById(R.id.name)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(remember);
        login.findViewById(R.id.sign_in).performClick();
        return login;
    }

    private static String alert() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static boolean opened(LoginScreen login, Class<?> screen) {
        Intent next = shadowOf(login).peekNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(screen.getName());
    }

    @Test
    public void signsInAndOpensHome() {
        LoginScreen login = signIn("ORG1", "alice", "alice123", false);
        waitUntil("Home", () -> opened(login, HomeActivity.class));
        assertTrue(login.isFinishing());
        SharedPreferences prefs = app.getSharedPreferences("pref", 0);
        assertEquals("17", prefs.getString("userid", ""));
        assertEquals("1", prefs.getString("allow_create_job_employee", ""));
        assertEquals(server.data().first("employees", "id", "17").get("token"), prefs.getString("token", ""));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals("Alice Walker", ((TextView) home.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("Acme Field Services", ((TextView) home.findViewById(R.id.tvOrgName)).getText().toString());
    }

    @Test
    public void rememberedSignInGoesStraightToHome() {
        LoginScreen first = signIn("ORG1", "alice", "alice123", true);
        waitUntil("Home", () -> opened(first, HomeActivity.class));
        LoginScreen next = start();
        assertTrue(opened(next, HomeActivity.class));
        assertTrue(next.isFinishing());
    }

    @Test
    public void eachEmptyFieldIsAsked() {
        LoginScreen login = signIn("", "", "", false);
        assertEquals("Please enter organization id.", alert());
        ((EditText) login.findViewById(R.id.org_id)).setText("ORG1");
        login.findViewById(R.id.sign_in).performClick();
        assertEquals("Please enter username.", alert());
        ((EditText) login.findViewById(R.id.name)).setText("alice");
        login.findViewById(R.id.sign_in).performClick();
        assertEquals("Please enter password.", alert());
    }

    @Test
    public void wrongPasswordShowsTheServersText() {
        signIn("ORG1", "alice", "wrong", false);
        waitUntil("the server's text", () -> "Invalid username or password.".equals(alert()));
        assertEquals("", app.getSharedPreferences("pref", 0).getString("userid", ""));
    }

    @Test
    public void orgIdHashZerosOpensTheEnvironments() {
        LoginScreen login = signIn("#0000", "", "", false);
        assertTrue(opened(login, SelectEnvironmentActivity.class));
    }
}
