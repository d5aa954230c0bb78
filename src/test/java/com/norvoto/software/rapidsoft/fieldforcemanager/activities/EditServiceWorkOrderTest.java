package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.ServicesInfo;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class EditServiceWorkOrderTest extends BackendTestCase {

    @Before
    public void signIn() {
        signedInAs("17");
    }

    /** EditJob's services card: the job's services (here its cleaning), request SERVICE_REQ. */
    private EditServiceWorkOrder open() {
        ArrayList<ServicesInfo> services = new ArrayList<>();
        services.add(new ServicesInfo("4", "Cleaning", "50.00", "1", "0", "General cleaning", "50.00"));
        Intent intent = new Intent(app, EditServiceWorkOrder.class).putParcelableArrayListExtra("ADDED_SERVICES", services);
        return Robolectric.buildActivity(EditServiceWorkOrder.class, intent).setup().get();
    }

    static void clickRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Fills the quantity of the service dialog and submits it. */
    private static void submitQuantity(String quantity) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.quantity)).setText(quantity);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static ArrayList<ServicesInfo> handedBack(Activity screen) {
        return EditWorkOrderPartTest.handedBack(screen, "searchedDefinedService");
    }

    @Test
    public void aFoundServiceIsAddedAndTheListGoesBackToTheJob() {
        EditServiceWorkOrder screen = open();
        ((EditText) screen.findViewById(R.id.search)).setText("maint");
        screen.findViewById(R.id.serach_button).performClick();
        ListView found = screen.findViewById(R.id.listview);
        waitUntil("the services found", () -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
        assertEquals("Preventive maintenance", found.getAdapter().getItem(0));
        clickRow(found, 0);
        submitQuantity("2");

        ServicesInfo added = handedBack(screen).get(1);
        assertEquals("5", added.getId());
        assertEquals("2", added.getQuantity());
        assertEquals("75.00", added.getCost());
    }

    @Test
    public void aServiceTypedInIsAddedWithIdZero() {
        EditServiceWorkOrder screen = open();
        screen.findViewById(R.id.add_defined_services).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.product_name)).setText("Toner refill");
        ((EditText) dialog.findViewById(R.id.product_cost)).setText("30.00");
        ((EditText) dialog.findViewById(R.id.product_quantity)).setText("1");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        ServicesInfo added = handedBack(screen).get(1);
        assertEquals("0", added.getId());
        assertEquals("Toner refill", added.getName());
    }

    @Test
    public void anAddedServiceIsEdited() {
        EditServiceWorkOrder screen = open();
        clickRow(screen.findViewById(R.id.lvAddedItems), 0);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        submitQuantity("3");

        assertEquals("3", handedBack(screen).get(0).getQuantity());
    }

    /** With multi-tax invoices the service keeps the tax code chosen for it: the list names it and the next edit starts on it. */
    @Test
    public void anAddedServiceKeepsItsTaxCode() {
        app.getSharedPreferences("pref", 0).edit().putString("is_multi_tax_invoice_type", "1").commit();
        EditServiceWorkOrder screen = open();
        ListView added = screen.findViewById(R.id.lvAddedItems);
        clickRow(added, 0);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Spinner tax = ShadowDialog.getLatestDialog().findViewById(R.id.drop_down);
        waitUntil("the tax codes", () -> tax.getAdapter().getCount() > 1);
        tax.setSelection(1);
        String code = tax.getSelectedItem().toString();
        submitQuantity("2");
        assertTrue(added.getAdapter().getItem(0).toString().endsWith("Tax: " + code));

        clickRow(added, 0);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertEquals(1, ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.drop_down)).getSelectedItemPosition());
    }

    @Test
    public void anAddedServiceIsDeleted() {
        EditServiceWorkOrder screen = open();
        clickRow(screen.findViewById(R.id.lvAddedItems), 0);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);

        assertTrue(handedBack(screen).isEmpty());
    }

    @Test
    public void theServicesChosenByCategoryReplaceTheList() {
        EditServiceWorkOrder screen = open();
        screen.findViewById(R.id.btn_category).performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ServiceCatActivity.class.getName(), started.intent.getComponent().getClassName());
        ArrayList<ServicesInfo> chosen = new ArrayList<>((ArrayList<ServicesInfo>) started.intent.getSerializableExtra("ADDED_SERVICES"));
        chosen.add(new ServicesInfo("6", "Fuser replacement", "120.00", "1", "1", "", "120.00"));
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("ADDED_SERVICES", chosen));

        assertEquals("6", handedBack(screen).get(1).getId());
    }
}
