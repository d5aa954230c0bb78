package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class EmployeeProfileTest extends BackendTestCase {

    /** Home's header opens the profile; the chosen photo is uploaded and becomes the profile image. */
    @Test
    public void uploadsTheChosenPhoto() throws Exception {
        signedInAs("17");
        EmployeeProfile profile = Robolectric.buildActivity(EmployeeProfile.class).setup().get();
        assertEquals("Alice Walker", ((TextView) profile.findViewById(R.id.etFullName)).getText().toString());

        profile.findViewById(R.id.btnEditImage).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = new File(app.getCacheDir(), "me.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(photo.toPath(), bytes);
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil("the upload", () -> "Profile Image Uploaded Successfully".equals(ShadowToast.getTextOfLatestToast()));

        String url = server.data().first("employees", "id", "17").get("profile_image");
        assertEquals(url, app.getSharedPreferences("pref", 0).getString("profile_image", ""));
        assertArrayEquals(bytes, new URL(url).openStream().readAllBytes());
    }
}
