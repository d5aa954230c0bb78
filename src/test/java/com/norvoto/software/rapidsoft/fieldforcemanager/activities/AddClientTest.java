package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.TaxITem;

import org.junit.Test;
import org.robolectric.Robolectric;

/** AddClient (nothing in the tree starts it; it reads no extra). */
public class AddClientTest extends BackendTestCase {

    @Test
    public void offersTheOrganisationsTaxCodesClientTypesAndInvoicePreferences() {
        signedInAs("17");
        AddClient screen = Robolectric.buildActivity(AddClient.class).setup().get();
        Spinner taxCodes = screen.findViewById(R.id.sp_clientadd_taxcode);
        waitUntil("the tax codes", () -> taxCodes.getAdapter() != null && taxCodes.getAdapter().getCount() == 2);
        assertEquals("STD(8.25)", ((TaxITem) taxCodes.getSelectedItem()).getTaxCode());
        assertEquals("Residence", ((Spinner) screen.findViewById(R.id.sp_clientadd_type)).getAdapter().getItem(1));
        assertEquals("Email & Print", ((Spinner) screen.findViewById(R.id.sp_invoice_pref)).getAdapter().getItem(2));
    }
}
