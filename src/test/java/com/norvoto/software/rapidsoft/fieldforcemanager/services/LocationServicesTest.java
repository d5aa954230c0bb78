package com.norvoto.software.rapidsoft.fieldforcemanager.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.preference.ListPreference;
import android.widget.ListView;
import android.widget.FrameLayout;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.activities.Settings;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LocationServicesTest extends BackendTestCase {

    LocationManager locationManager;

    /** Signed in, location allowed, and the GPS knows where the device is. */
    @Before
    public void locate() {
        signedInAs("17");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.78);
        here.setLongitude(-89.65);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** Home's clock dialog: the punch chosen, then the server's message as the toast. */
    private String punch(String choice) {
        Robolectric.buildService(PunchIn.class, new Intent(app, PunchIn.class).putExtra("finish", true).putExtra("punch", choice))
                .create().startCommand(0, 1);
        waitUntil("the server's answer", () -> !"Updating Status...".equals(ShadowToast.getTextOfLatestToast()));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void clocksInTakesABreakAndClocksOut() {
        assertEquals("Clocked in successfully.", punch("Clock-In"));
        assertEquals("Break started.", punch("Start-Break"));
        assertEquals("Break stopped.", punch("Stop-Break"));
        assertEquals("Clocked out successfully.", punch("0"));

        List<Map<String, String>> punches = server.data().where("clock_punches", "employee_id", "17");
        assertEquals("1230", punches.get(0).get("punch") + punches.get(1).get("punch") + punches.get(2).get("punch") + punches.get(3).get("punch"));
        assertEquals("39.78", punches.get(0).get("lat"));
        assertEquals("Address not found.", punches.get(0).get("address"));
    }

    @Test
    public void aBreakBeforeClockingInIsRefused() {
        assertEquals("You are not clocked in, or already on a break.", punch("Start-Break"));
        assertTrue(server.data().table("clock_punches").isEmpty());
    }

    /** Home's "Location" dialog. */
    @Test
    public void sendsTheChosenStatusWithThePosition() {
        Robolectric.buildService(LocationStatusService.class, new Intent(app, LocationStatusService.class)
                .putExtra("finish", true).putExtra("status", "Driving")).create().startCommand(0, 1);
        waitUntil("the update", () -> "Status has been successfully updated.".equals(ShadowToast.getTextOfLatestToast()));

        Map<String, String> sent = server.data().first("locations", "employee_id", "17");
        assertEquals("Driving", sent.get("status"));
        assertEquals("-89.65", sent.get("longitude"));
        assertEquals("Address not found.", sent.get("address"));
    }

    /** A new fix after the first one. */
    private static Location movedTo(double latitude) {
        Location there = new Location(LocationManager.GPS_PROVIDER);
        there.setLatitude(latitude);
        there.setLongitude(-89.65);
        there.setTime(System.currentTimeMillis() + 3600000);
        return there;
    }

    /** A status chosen while no position is known is sent with the first fix. */
    @Test
    public void sendsAStatusChosenBeforeTheFirstFixWithIt() {
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        Robolectric.buildService(LocationStatusService.class, new Intent(app, LocationStatusService.class)
                .putExtra("finish", true).putExtra("status", "At Lunch")).create().startCommand(0, 1);
        shadowOf(locationManager).simulateLocation(movedTo(39.80));
        waitUntil("the update", () -> server.data().first("locations", "employee_id", "17") != null);

        assertEquals("At Lunch", server.data().first("locations", "employee_id", "17").get("status"));
        assertEquals("39.8", server.data().first("locations", "employee_id", "17").get("latitude"));
    }

    /** Settings' switch starts the tracking, which sends each new fix, and stops it. */
    @Test
    public void settingsSwitchTracksEachNewFix() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        ListView preferences = settings.getListView();
        shadowOf(preferences).performItemClick(2);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("test.action.start", start.getAction());
        Robolectric.buildService(LocationService.class, start).create().startCommand(0, 1);
        waitUntil("the first position", () -> server.data().where("locations", "employee_id", "17").size() == 1);
        shadowOf(locationManager).simulateLocation(movedTo(39.90));
        waitUntil("the new position", () -> server.data().where("locations", "employee_id", "17").size() == 2);
        assertEquals("39.9", server.data().where("locations", "employee_id", "17").get(1).get("latitude"));

        shadowOf(preferences).performItemClick(2);
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /** Tracking sends the position in the foreground; its notification opens Settings, its Stop button stops it (no fix left then, so nothing more is sent). */
    @Test
    public void tracksInTheForegroundUntilTheNotificationsStopButton() {
        LocationService service = Robolectric.buildService(LocationService.class,
                new Intent(app, LocationService.class).setAction("test.action.start")).create().startCommand(0, 1).get();
        waitUntil("the first position", () -> server.data().first("locations", "employee_id", "17") != null);
        assertEquals("auto update", server.data().first("locations", "employee_id", "17").get("status"));

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(Settings.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        notification.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.btn_stop).performClick();
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), stop.getComponent().getClassName());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        service.onStartCommand(stop, 0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** Settings' "update_interval" is how often the tracking asks for positions. */
    @Test
    public void tracksAtTheIntervalChosenInSettings() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        ((ListPreference) settings.findPreference("update_interval")).setValue("300000");
        Robolectric.buildService(LocationService.class, new Intent(app, LocationService.class).setAction("test.action.start"))
                .create().startCommand(0, 1);
        waitUntil("the first position", () -> server.data().first("locations", "employee_id", "17") != null);
        assertEquals(300000, shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis());
    }
}
