package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PartRequestTest extends BackendTestCase {

    @Before
    public void signIn() {
        signedInAs("17");
    }

    /** EditJob's part-request card opens the list with the job's work order number. */
    private PartRequestActivity openList() {
        Intent intent = new Intent(app, PartRequestActivity.class).putExtra("WORK_ORDER_NO", "WO-1001");
        PartRequestActivity list = Robolectric.buildActivity(PartRequestActivity.class, intent).setup().get();
        waitUntil("the list", () -> rows(list).getAdapter().getItemCount() == 2);
        return list;
    }

    private static RecyclerView rows(Activity list) {
        return list.findViewById(R.id.recyPartRequest);
    }

    private static String rowText(Activity list, int position, int id) {
        RecyclerView recycler = rows(list);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        return ((TextView) recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Opens the form from the list's button or row, fills it the way a user would and submits it. */
    private PartReqAddEditActivity openForm(PartRequestActivity list, int viewId) {
        list.findViewById(viewId).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(PartReqAddEditActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PartReqAddEditActivity.class, started).setup().get();
    }

    @Test
    public void listsTheEmployeesRequestsAndShowsOneInDetail() {
        PartRequestActivity list = openList();
        assertTrue(rowText(list, 0, R.id.tvPartName).contains("Fuser unit"));
        assertTrue(rowText(list, 0, R.id.tvOrderStatus).contains("Open"));

        rows(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mainContainer).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        PartReqDetailsActivity screen = Robolectric.buildActivity(PartReqDetailsActivity.class, details).setup().get();
        RecyclerView lines = screen.findViewById(R.id.recyJobDetails);
        assertEquals(11, lines.getAdapter().getItemCount());
    }

    @Test
    public void addsARequestAndTheListShowsIt() {
        PartRequestActivity list = openList();
        PartReqAddEditActivity form = openForm(list, R.id.fabAddRequest);
        assertEquals("WO-1001", ((EditText) form.findViewById(R.id.etWoNumber)).getText().toString());
        ((EditText) form.findViewById(R.id.etPartName)).setText("Toner cartridge");
        ((EditText) form.findViewById(R.id.etQuantity)).setText("2");
        form.findViewById(R.id.btnSubmit).performClick();
        waitUntil("the form to close", form::isFinishing);

        Map<String, String> stored = server.data().first("part_requests", "part_name", "Toner cartridge");
        assertEquals("WO-1001", stored.get("orderno"));
        assertEquals("2", stored.get("qty"));
        assertEquals("17", stored.get("employee_id"));

        shadowOf(list).receiveResult(new Intent(list, PartReqAddEditActivity.class), Activity.RESULT_OK, new Intent());
        waitUntil("the list to refresh", () -> rows(list).getAdapter().getItemCount() == 3);
    }

    @Test
    public void editsARequest() {
        PartRequestActivity list = openList();
        assertTrue(rowText(list, 1, R.id.tvPartName).contains("Paper tray"));
        rows(list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivEdit).performClick();
        PartReqAddEditActivity form = Robolectric.buildActivity(PartReqAddEditActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        EditText quantity = form.findViewById(R.id.etQuantity);
        assertEquals("2", quantity.getText().toString());
        quantity.setText("9");
        form.findViewById(R.id.btnSubmit).performClick();
        waitUntil("the form to close", form::isFinishing);

        assertEquals("9", server.data().first("part_requests", "id", "2").get("qty"));
        assertEquals(3, server.data().table("part_requests").size());
    }

    @Test
    public void deletesARequestAfterConfirming() {
        PartRequestActivity list = openList();
        rowText(list, 0, R.id.tvPartName);
        rows(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the row to go", () -> rows(list).getAdapter().getItemCount() == 1);

        assertNull(server.data().first("part_requests", "id", "1"));
        assertEquals("Part request deleted successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRequestWithoutPartNameIsNotSent() {
        PartReqAddEditActivity form = openForm(openList(), R.id.fabAddRequest);
        ((EditText) form.findViewById(R.id.etQuantity)).setText("2");
        form.findViewById(R.id.btnSubmit).performClick();

        assertEquals("Enter Part Name/Number", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals(3, server.data().table("part_requests").size());
    }
}
