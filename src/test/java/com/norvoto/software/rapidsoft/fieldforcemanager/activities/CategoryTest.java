package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.PartsInfo;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.ServicesInfo;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class CategoryTest extends BackendTestCase {

    @Before
    public void signIn() {
        signedInAs("17");
    }

    private static RecyclerView.ViewHolder row(Activity screen, int position) {
        RecyclerView recycler = screen.findViewById(R.id.recyData);
        waitUntil("the first category's items", () -> recycler.getAdapter().getItemCount() > position);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        return recycler.findViewHolderForAdapterPosition(position);
    }

    /** EditWorkOrderPart's "by category" button hands its added parts over and reads "searchedParts" back. */
    @Test
    public void aPartOfTheChosenCategoryGoesBackToTheCaller() {
        Intent intent = new Intent(app, PartCategoryActivity.class).putExtra("ADDED_PARTS", new ArrayList<PartsInfo>());
        PartCategoryActivity screen = Robolectric.buildActivity(PartCategoryActivity.class, intent).setup().get();
        row(screen, 1).itemView.findViewById(R.id.ivPlus).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Cyan toner", ((EditText) dialog.findViewById(R.id.part_name)).getText().toString());
        ((EditText) dialog.findViewById(R.id.quantity)).setText("3");
        dialog.findViewById(R.id.btnAddEdit).performClick();
        screen.findViewById(R.id.btnDone).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        ArrayList<PartsInfo> parts = (ArrayList<PartsInfo>) shadowOf(screen).getResultIntent().getSerializableExtra("searchedParts");
        assertEquals(1, parts.size());
        assertEquals("8", parts.get(0).getId());
        assertEquals("3", parts.get(0).getQuantity());
        assertEquals("25.50", parts.get(0).getCost());
        assertEquals("1", parts.get(0).getTaxable());
    }

    /** EditServiceWorkOrder's "by category" button hands its services over and reads "ADDED_SERVICES" back; a deleted service can be added again. */
    @Test
    public void aServiceOfAnotherCategoryGoesBackToTheCaller() {
        Intent intent = new Intent(app, ServiceCatActivity.class).putExtra("ADDED_SERVICES", new ArrayList<ServicesInfo>());
        ServiceCatActivity screen = Robolectric.buildActivity(ServiceCatActivity.class, intent).setup().get();
        row(screen, 0);
        RecyclerView categories = screen.findViewById(R.id.recyCategory);
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil("the Repair services", () -> ((RecyclerView) screen.findViewById(R.id.recyData)).getAdapter().getItemCount() == 1);
        row(screen, 0).itemView.findViewById(R.id.ivPlus).performClick();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Fuser replacement", ((EditText) dialog.findViewById(R.id.etName)).getText().toString());
        ((EditText) dialog.findViewById(R.id.quantity)).setText("2");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        EditServiceWorkOrderTest.clickRow(screen.findViewById(R.id.lvAddedItems), 0);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        row(screen, 0).itemView.findViewById(R.id.ivPlus).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.quantity)).setText("1");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        screen.findViewById(R.id.btnDone).performClick();

        ArrayList<ServicesInfo> services = (ArrayList<ServicesInfo>) shadowOf(screen).getResultIntent().getSerializableExtra("ADDED_SERVICES");
        assertEquals(1, services.size());
        assertEquals("6", services.get(0).getId());
        assertEquals("1", services.get(0).getQuantity());
    }
}
