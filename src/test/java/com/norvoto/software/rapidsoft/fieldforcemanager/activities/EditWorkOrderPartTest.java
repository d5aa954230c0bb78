package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.PartsInfo;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.BarcodeScanner;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class EditWorkOrderPartTest extends BackendTestCase {

    @Before
    public void signIn() {
        signedInAs("17");
    }

    /** EditJob's parts card: the job id and the job's parts (here the black toner it holds), request PART_REQ. */
    private EditWorkOrderPart open() {
        PartsInfo toner = new PartsInfo();
        toner.setId("7");
        toner.setName("Black toner");
        toner.setQuantity("1");
        toner.setCost("20.00");
        toner.setTaxable("1");
        ArrayList<PartsInfo> parts = new ArrayList<>();
        parts.add(toner);
        Intent intent = new Intent(app, EditWorkOrderPart.class).putExtra("jobId", "101")
                .putParcelableArrayListExtra("ADDED_PARTS", parts);
        return Robolectric.buildActivity(EditWorkOrderPart.class, intent).setup().get();
    }

    private static RecyclerView.ViewHolder row(Activity screen, int recyclerId, int position) {
        RecyclerView recycler = screen.findViewById(recyclerId);
        waitUntil("row " + position, () -> recycler.getAdapter().getItemCount() > position);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        return recycler.findViewHolderForAdapterPosition(position);
    }

    /** Taps Done and returns the list the screen hands back under that key. */
    static <T> ArrayList<T> handedBack(Activity screen, String key) {
        screen.findViewById(R.id.btnDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return (ArrayList<T>) shadowOf(screen).getResultIntent().getSerializableExtra(key);
    }

    private static ArrayList<PartsInfo> handedBack(Activity screen) {
        return handedBack(screen, "searchedParts");
    }

    /** Taps the scan button with the stand-in scanner reading this code, and hands its answer back. */
    static void scan(Activity screen, String code) {
        BarcodeScanner.scanNext(code);
        screen.findViewById(R.id.btn_scanbarcode).performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        BarcodeScanner scanner = Robolectric.buildActivity(BarcodeScanner.class, started.intent).setup().get();
        shadowOf(screen).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    public void aFoundPartIsAddedAndTheListGoesBackToTheJob() {
        EditWorkOrderPart screen = open();
        ((EditText) screen.findViewById(R.id.search)).setText("toner");
        screen.findViewById(R.id.serach_button).performClick();
        RecyclerView.ViewHolder cyan = row(screen, R.id.listview, 1);
        assertTrue(((TextView) cyan.itemView.findViewById(R.id.text_view)).getText().toString().startsWith("Name: Cyan toner"));
        cyan.itemView.findViewById(R.id.main_container).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.quantity)).setText("2");
        dialog.findViewById(R.id.btnAddEdit).performClick();
        assertEquals("2 Items", ((TextView) screen.findViewById(R.id.tvItemCount)).getText().toString());

        ArrayList<PartsInfo> parts = handedBack(screen);
        assertEquals("8", parts.get(1).getId());
        assertEquals("2", parts.get(1).getQuantity());
        assertEquals("25.50", parts.get(1).getCost());
    }

    @Test
    public void aPartTypedInIsAddedAsManual() {
        EditWorkOrderPart screen = open();
        screen.findViewById(R.id.add_part).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.part_name)).setText("Hinge");
        ((EditText) dialog.findViewById(R.id.part_cost)).setText("4.00");
        ((EditText) dialog.findViewById(R.id.quantity)).setText("3");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        PartsInfo hinge = handedBack(screen).get(1);
        assertEquals("0", hinge.getId());
        assertEquals("Manual", hinge.getSource());
        assertEquals("3", hinge.getQuantity());
    }

    @Test
    public void anAddedPartIsEdited() {
        EditWorkOrderPart screen = open();
        row(screen, R.id.recyAddedItems, 0).itemView.findViewById(R.id.main_container).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.quantity)).setText("4");
        dialog.findViewById(R.id.btnAddEdit).performClick();

        assertEquals("4", handedBack(screen).get(0).getQuantity());
    }

    /** With multi-tax invoices the user picks one of the organisation's tax codes; a part typed in can then be edited. */
    @Test
    public void aPartTypedInIsEditedUnderATaxCode() {
        app.getSharedPreferences("pref", 0).edit().putString("is_multi_tax_invoice_type", "1").commit();
        EditWorkOrderPart screen = open();
        screen.findViewById(R.id.add_part).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Spinner tax = dialog.findViewById(R.id.drop_down);
        waitUntil("the tax codes", () -> tax.getAdapter().getCount() > 1);
        tax.setSelection(1);
        ((EditText) dialog.findViewById(R.id.part_name)).setText("Hinge");
        ((EditText) dialog.findViewById(R.id.part_cost)).setText("4.00");
        ((EditText) dialog.findViewById(R.id.quantity)).setText("3");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        row(screen, R.id.recyAddedItems, 1).itemView.findViewById(R.id.main_container).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.quantity)).setText("5");
        edit.findViewById(R.id.btnAddEdit).performClick();

        PartsInfo hinge = handedBack(screen).get(1);
        assertEquals("5", hinge.getQuantity());
        assertEquals(tax.getItemAtPosition(1).toString(), hinge.getTaxable());
    }

    @Test
    public void anAddedPartIsDeleted() {
        EditWorkOrderPart screen = open();
        row(screen, R.id.recyAddedItems, 0).itemView.findViewById(R.id.main_container).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);

        assertEquals("0 Items", ((TextView) screen.findViewById(R.id.tvItemCount)).getText().toString());
        assertTrue(handedBack(screen).isEmpty());
    }

    @Test
    public void thePartsChosenByCategoryReplaceTheList() {
        EditWorkOrderPart screen = open();
        screen.findViewById(R.id.btn_category).performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PartCategoryActivity.class.getName(), started.intent.getComponent().getClassName());
        ArrayList<PartsInfo> chosen = new ArrayList<>((ArrayList<PartsInfo>) started.intent.getSerializableExtra("ADDED_PARTS"));
        chosen.add(new PartsInfo());
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("searchedParts", chosen));

        assertEquals(2, handedBack(screen).size());
    }

    /** Parts taken from a van are stored by AddVanPart itself: the screen tells EditJob (result ADD_VAN_PART_REQ) to reload the job. */
    @Test
    public void partsTakenFromAVanMakeTheJobReload() {
        EditWorkOrderPart screen = open();
        screen.findViewById(R.id.add_part_from_van).performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AddVanPart.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("101", started.intent.getStringExtra("jobids"));
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, new Intent());

        assertTrue(screen.isFinishing());
        assertEquals(11, shadowOf(screen).getResultCode());
    }

    @Test
    public void aScannedBarcodeFindsThePart() {
        EditWorkOrderPart screen = open();
        scan(screen, "DR-9");

        assertEquals("DR-9", ((EditText) screen.findViewById(R.id.search)).getText().toString());
        RecyclerView.ViewHolder drum = row(screen, R.id.listview, 0);
        assertTrue(((TextView) drum.itemView.findViewById(R.id.text_view)).getText().toString().startsWith("Name: Drum unit"));
    }
}
