package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ClientHistoryTest extends BackendTestCase {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** EditJob's history button: the job's client and org. */
    @Test
    public void showsTheClientsJobsContractsInvoicesAndQuotes() {
        signedInAs("17");
        Intent intent = new Intent(app, ClientHistory.class).putExtra("ClientId", "55").putExtra("OrgId", "ORG1");
        ClientHistory screen = Robolectric.buildActivity(ClientHistory.class, intent).setup().get();
        ExpandableListView list = screen.findViewById(R.id.exp_list);
        waitUntil("the history", () -> list.getExpandableListAdapter() != null);
        ExpandableListAdapter history = list.getExpandableListAdapter();

        assertEquals("Acme Printing", ((TextView) screen.findViewById(R.id.clientname)).getText().toString());
        assertEquals("Unpaid Invoices", history.getGroup(3));
        int[] counts = {4, 1, 0, 1, 1};
        for (int group = 0; group < counts.length; group++) {
            assertEquals(counts[group], history.getChildrenCount(group));
        }
        View job = history.getChildView(0, 0, false, null, list);
        assertEquals("Alice Walker", text(job, R.id.employee_name_val));
        assertEquals("[Copier X]", text(job, R.id.used_product_val));
        View invoice = history.getChildView(3, 0, false, null, list);
        assertEquals("INV-301", text(invoice, R.id.employee_name_val));
        assertEquals("126.60", text(invoice, R.id.priority_val));
        assertEquals("156.81", text(history.getChildView(4, 0, false, null, list), R.id.job_posted_val));
    }
}
