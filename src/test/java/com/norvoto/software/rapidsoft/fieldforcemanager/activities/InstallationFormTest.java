package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;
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

/** InstallationForm (nothing in the tree starts it: started with the extras it reads). */
public class InstallationFormTest extends BackendTestCase {

    @Test
    public void showsTheJobsSavedDetailsAndUpdatesThem() {
        signedInAs("17");
        Intent intent = new Intent(app, InstallationForm.class).putExtra("jobid", "101").putExtra("position", 3);
        InstallationForm form = Robolectric.buildActivity(InstallationForm.class, intent).setup().get();
        EditText modemMac = form.findViewById(R.id.modem_mac);
        waitUntil("the saved details", () -> modemMac.getText().toString().equals("00:1A:2B:3C:4D:5E"));
        assertEquals("WF-9", ((EditText) form.findViewById(R.id.wifi_serial_no)).getText().toString());

        modemMac.setText("00:1A:2B:3C:4D:99");
        ((EditText) form.findViewById(R.id.up_snr)).setText("36");
        form.findViewById(R.id.update_installation).performClick();
        waitUntil("the form to close", form::isFinishing);

        assertEquals("Installation details has been successfully updated.", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(3, shadowOf(form).getResultIntent().getIntExtra("position", 0));
        Map<String, String> saved = server.data().first("installations", "job_id", "101");
        assertEquals("00:1A:2B:3C:4D:99", saved.get("modemmac"));
        assertEquals("36", saved.get("upsnr"));
        assertEquals("Arris", saved.get("modemmake"));
    }
}
