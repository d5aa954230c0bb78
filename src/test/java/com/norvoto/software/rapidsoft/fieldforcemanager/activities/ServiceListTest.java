package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** ServiceList (nothing in the tree starts it: started with the extra it reads). */
public class ServiceListTest extends BackendTestCase {

    @Test
    public void listsTheOrganisationsServicesAndFiltersThemByName() {
        signedInAs("17");
        Intent intent = new Intent(app, ServiceList.class).putExtra("orgId", "ORG1");
        ServiceList screen = Robolectric.buildActivity(ServiceList.class, intent).setup().get();
        ListView list = screen.findViewById(android.R.id.list);
        waitUntil("the services", () -> list.getAdapter() != null && list.getAdapter().getCount() == 4);

        ((EditText) screen.findViewById(R.id.searchBox)).setText("RE");
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Fuser replacement", ((TextView) row.findViewById(R.id.Service_name_txt)).getText().toString());
        assertEquals("SV-6", ((TextView) row.findViewById(R.id.Service_code_txt)).getText().toString());
        assertEquals("120.00", ((TextView) row.findViewById(R.id.Service_rate_txt)).getText().toString());
        assertEquals("1 hrs 30 mins", ((TextView) row.findViewById(R.id.estimated_hrs_txt)).getText().toString());
    }
}
