package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SelectEnvironmentTest extends BackendTestCase {

    @Test
    public void choosingTestPointsTheAppAtTheBackendReplacement() {
        MyUtilities.setEnvironment(app, MyUtilities.ENVIRONMENT_PRODUCTION);
        assertEquals(app.getString(R.string.production_url), MyUtilities.url);

        SelectEnvironmentActivity screen = Robolectric.buildActivity(SelectEnvironmentActivity.class).setup().get();
        screen.findViewById(R.id.rdoBtnTest).performClick();
        screen.findViewById(R.id.btnConfirm).performClick();
        assertTrue(screen.isFinishing());

        // a later start of the app (static state gone) reads the saved choice and talks to the backend replacement
        MyUtilities.url = "";
        signedInAs("17");
        PartRequestActivity list = Robolectric.buildActivity(PartRequestActivity.class, new Intent()).setup().get();
        assertEquals(app.getString(R.string.test_url), MyUtilities.url);
        RecyclerView rows = list.findViewById(R.id.recyPartRequest);
        waitUntil("the requests from the backend replacement", () -> rows.getAdapter().getItemCount() == 2);
    }
}
