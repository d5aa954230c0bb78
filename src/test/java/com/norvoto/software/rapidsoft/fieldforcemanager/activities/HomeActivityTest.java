package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.LocationService;
import com.norvoto.software.rapidsoft.fieldforcemanager.services.MyFirebaseMessagingService;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.AppPreferences;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home, as a sign-in opens it. */
public class HomeActivityTest extends BackendTestCase {

    @Before
    public void signIn() {
        signedInAs("17");
    }

    private HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static View item(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 2000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void todaysJobsAndATapOpensTheJob() {
        HomeActivity home = home();
        RecyclerView jobs = home.findViewById(R.id.recyJobs);
        waitUntil("today's jobs", () -> jobs.getAdapter().getItemCount() == 2);
        item(jobs, 0).findViewById(R.id.rl_click).performClick();
        waitUntil("the job screen", () -> shadowOf(home).peekNextStartedActivityForResult() != null);

        ShadowActivity.IntentForResult edit = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(EditJob.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(8, edit.requestCode);
        assertEquals("WO-1001", ((Jobs) edit.intent.getSerializableExtra("Jobs")).getOrderNo());
    }

    /** Every tile that opens a screen opens it with what that screen reads; the others show their dialog. */
    @Test
    public void eachTileOpensItsScreen() {
        HomeActivity home = home();
        RecyclerView tiles = home.findViewById(R.id.recyMenus);
        List<Intent> started = new ArrayList<>();
        List<String> screens = new ArrayList<>();
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            item(tiles, i).findViewById(R.id.main_container).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            if (next != null) {
                started.add(next);
                screens.add(next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            } else {
                ShadowDialog.getLatestDialog().dismiss();
            }
        }
        assertEquals(Arrays.asList("JobList2Activity", "InvoiceActivity", "TimesheetListActivity", "EstimateListModify",
                "ClientProfile", "Create_Wo", "WebInterface", "SearchPartAndService", "NotificationList", "Settings", "ManualList", "Help",
                "SalesWebView"), screens);
        for (Intent intent : started) {
            Activity screen = Robolectric.buildActivity(classOf(intent), intent).setup().get();
            assertTrue(intent.getComponent().getClassName(), !screen.isFinishing());
        }
    }

    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void logoutStopsTrackingAndAsksForTheSignInAgain() {
        app.getSharedPreferences("pref", 0).edit().putBoolean("remember", true).commit();
        HomeActivity home = home();
        RecyclerView tiles = home.findViewById(R.id.recyMenus);
        item(tiles, tiles.getAdapter().getItemCount() - 1).findViewById(R.id.main_container).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(home.isFinishing());
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        assertTrue(!login.isFinishing());
    }

    @Test
    public void uploadsTheChosenProfilePhoto() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.btnEditImage).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = new File(app.getCacheDir(), "me.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2});
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil("the upload", () -> "Profile image updated successfully".equals(ShadowToast.getTextOfLatestToast()));

        String url = server.data().first("employees", "id", "17").get("profile_image");
        assertTrue(url.endsWith("/me.jpg"));
        assertEquals(url, app.getSharedPreferences("pref", 0).getString("profile_image", ""));
    }

    /** The push service hands the device a token (as Firebase does at the first start); Home registers the device. */
    @Test
    public void registersTheDeviceWithItsPushToken() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().startCommand(0, 1);
        String token = new AppPreferences(app).getGcmID();
        assertTrue(token.startsWith("fcm-"));

        home();
        waitUntil("the registration", () -> !server.data().where("devices", "device_id", "a1b2c3").isEmpty());
        Map<String, String> device = server.data().first("devices", "device_id", "a1b2c3");
        assertEquals(token, device.get("device_registration_id"));
        assertEquals("17", device.get("employee_id"));
    }
}
