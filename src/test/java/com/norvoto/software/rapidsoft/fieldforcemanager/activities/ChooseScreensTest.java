package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.AdditionalServices;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.DefinedService;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Misc;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Parts;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Products;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The quote and invoice builders' pickers, started as for a job that has no such lines yet. */
public class ChooseScreensTest extends BackendTestCase {

    @Before
    public void signIn() {
        signedInAs("17");
    }

    private <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
    }

    private static void search(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.search)).setText(text);
        screen.findViewById(R.id.serach_button).performClick();
    }

    /** Waits for the found names, taps one and returns the dialog it opens. */
    private static AlertDialog pick(Activity screen, int count, int position) {
        ListView found = screen.findViewById(R.id.listview);
        waitUntil("the list", () -> found.getAdapter() != null && found.getAdapter().getCount() == count);
        shadowOf(found).performItemClick(position);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static <T> ArrayList<T> done(Activity screen, String key) {
        screen.findViewById(R.id.done).performClick();
        return (ArrayList<T>) shadowOf(screen).getResultIntent().getSerializableExtra(key);
    }

    @Test
    public void aFoundDefinedServiceGoesBack() {
        ChooseDefinedServices screen = open(ChooseDefinedServices.class);
        search(screen, "clean");
        AlertDialog dialog = pick(screen, 1, 0);
        ((EditText) dialog.findViewById(R.id.quantity)).setText("2");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        DefinedService service = (DefinedService) done(screen, "searchedDefinedService").get(0);
        assertEquals("Cleaning", service.getName());
        assertEquals("2", service.getQuantity());
        assertEquals("50.00", service.getCost());
        assertEquals("Non", service.getServiceTaxable());
    }

    @Test
    public void aLabourRateGoesBack() {
        ChooseAdditionalServices screen = open(ChooseAdditionalServices.class);
        AlertDialog dialog = pick(screen, 2, 1);
        ((EditText) dialog.findViewById(R.id.quantity)).setText("3");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AdditionalServices labour = (AdditionalServices) done(screen, "searchedadditionalService").get(0);
        assertEquals("Overtime hour", labour.getName());
        assertEquals("3", labour.getQuantity());
        assertEquals("Tax", labour.getLtax());
    }

    @Test
    public void aMiscellaneousItemOfAChosenTypeGoesBack() {
        ChooseMiscellaneous screen = open(ChooseMiscellaneous.class);
        waitUntil("the misc types", () -> {
            screen.findViewById(R.id.add_misc).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.misc_name)).setText("Parking");
        ((EditText) dialog.findViewById(R.id.misc_cost)).setText("12.00");
        ((EditText) dialog.findViewById(R.id.misc_quantity)).setText("1");
        ((Spinner) dialog.findViewById(R.id.misc_type_drop_down)).setSelection(2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Misc misc = (Misc) done(screen, "miscellaneous").get(0);
        assertEquals("Parking", misc.getName());
        assertEquals("Travel", misc.getMisc_type());
        assertEquals("Non", misc.getTax());
    }

    @Test
    public void aFoundProductGoesBack() {
        ChooseProducts screen = open(ChooseProducts.class);
        search(screen, "copier");
        AlertDialog dialog = pick(screen, 1, 0);
        ((EditText) shadowOf(dialog).getView()).setText("2");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Products product = (Products) done(screen, "searchedProducts").get(0);
        assertEquals("Copier X", product.getName());
        assertEquals("2", product.getQuantity());
        assertEquals("1200.00", product.getCost());
    }

    @Test
    public void aFoundPartAndATypedInPartGoBackToTheInvoice() {
        ChooseInvoicePart screen = open(ChooseInvoicePart.class);
        search(screen, "toner");
        RecyclerView found = screen.findViewById(R.id.listview);
        waitUntil("the parts", () -> found.getAdapter().getItemCount() == 2);
        found.measure(0, 0);
        found.layout(0, 0, 1000, 2000);
        found.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.main_container).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.quantity)).setText("2");
        ((Spinner) dialog.findViewById(R.id.drop_down)).setSelection(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        screen.findViewById(R.id.add_part).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.part_name)).setText("Cable tie");
        ((EditText) dialog.findViewById(R.id.part_cost)).setText("1.50");
        ((EditText) dialog.findViewById(R.id.quantity)).setText("10");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        ArrayList<Parts> parts = done(screen, "searchedParts");
        assertEquals(2, parts.size());
        assertEquals("Cyan toner", parts.get(0).getName());
        assertEquals("8", parts.get(0).getPartid());
        assertEquals("Tax", parts.get(0).getPart_taxable());
        assertEquals("0", parts.get(1).getPartid());
        assertEquals("10", parts.get(1).getQuantity());
    }
}
