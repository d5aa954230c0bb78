package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.Products;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class EditWorkProductTest extends BackendTestCase {

    @Before
    public void signIn() {
        signedInAs("17");
    }

    /** EditJob's products card for job 101: its contract number, the client's id as "empID", the job's products. */
    private EditWorkProduct open(Products... added) {
        ArrayList<Products> products = new ArrayList<>(Arrays.asList(added));
        Intent intent = new Intent(app, EditWorkProduct.class).putExtra("contract_no", "--").putExtra("empID", "55")
                .putParcelableArrayListExtra("ADDED_PRODUCTS", products);
        return Robolectric.buildActivity(EditWorkProduct.class, intent).setup().get();
    }

    private static Products copier() {
        return new Gson().fromJson("{\"id\":\"30\",\"p_name\":\"Copier X\",\"JobProductComment\":\"Check rollers\"}", Products.class);
    }

    private static ListView found(Activity screen) {
        ListView list = screen.findViewById(R.id.listview);
        waitUntil("the products found", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    private static ArrayList<Products> handedBack(Activity screen) {
        return EditWorkOrderPartTest.handedBack(screen, "searchedProducts");
    }

    @Test
    public void aProductOfTheClientIsAddedWithARepairNote() {
        EditWorkProduct screen = open();
        ((EditText) screen.findViewById(R.id.search)).setText("SN-");
        screen.findViewById(R.id.serach_button).performClick();
        ListView list = found(screen);
        assertEquals(1, list.getAdapter().getCount());
        EditServiceWorkOrderTest.clickRow(list, 0);

        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("Replaced the drum");
        dialog.findViewById(R.id.btnSubmit).performClick();

        Products added = handedBack(screen).get(0);
        assertEquals("30", added.getId());
        assertEquals("Replaced the drum", added.getJobProductComment());
    }

    @Test
    public void theCommentOfAnAddedProductIsChanged() {
        EditWorkProduct screen = open(copier());
        EditServiceWorkOrderTest.clickRow(screen.findViewById(R.id.lvAddedItems), 0);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Rollers cleaned");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Rollers cleaned", handedBack(screen).get(0).getJobProductComment());
    }

    @Test
    public void anAddedProductIsDeleted() {
        EditWorkProduct screen = open(copier());
        EditServiceWorkOrderTest.clickRow(screen.findViewById(R.id.lvAddedItems), 0);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);

        assertTrue(handedBack(screen).isEmpty());
    }

    @Test
    public void aScannedSerialNumberFindsTheProduct() {
        EditWorkProduct screen = open();
        ((EditText) screen.findViewById(R.id.search)).setText("SN-");
        screen.findViewById(R.id.serach_button).performClick();
        found(screen);
        EditWorkOrderPartTest.scan(screen, "SN-CX-0001");
        waitUntil("the scanned search", () -> screen.findViewById(R.id.listview).getVisibility() == View.VISIBLE);

        assertEquals(1, found(screen).getAdapter().getCount());
        assertTrue(((String) found(screen).getAdapter().getItem(0)).startsWith("Name: Copier X"));
    }

    @Test
    public void addingANewProductOpensTheWebInterfacePage() {
        EditWorkProduct screen = open();
        screen.findViewById(R.id.add_new_product).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        SalesWebView page = Robolectric.buildActivity(SalesWebView.class, started).setup().get();

        assertEquals("Add Product", page.getTitle().toString());
        assertEquals(MyUtilities.web_interface_url + "mobiles/addproduct/ORG1/17",
                shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());
    }
}
