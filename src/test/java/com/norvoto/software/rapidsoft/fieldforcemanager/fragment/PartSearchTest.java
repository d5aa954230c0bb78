package com.norvoto.software.rapidsoft.fieldforcemanager.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;


import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.activities.FileChooser;
import com.norvoto.software.rapidsoft.fieldforcemanager.activities.SearchPartAndService;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Item;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The "Parts" tab of Home's "Service & Part List" (PartFragment) and the screen it opens to add a part. */
public class PartSearchTest extends BackendTestCase {

    PartFragment parts;

    @Before
    public void openTab() {
        signedInAs("17");
        Intent home = new Intent(app, SearchPartAndService.class).putExtra("orgId", "ORG1");
        SearchPartAndService screen = Robolectric.buildActivity(SearchPartAndService.class, home).setup().get();
        parts = (PartFragment) screen.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void findsPartsAndShowsOneWithItsVans() {
        ListView found = parts.getView().findViewById(R.id.lv_main);
        ((EditText) parts.getView().findViewById(R.id.search)).setText("Cyan toner");
        parts.getView().findViewById(R.id.serach_button).performClick();
        waitUntil("the part named by two words", () -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
        assertEquals("Cyan toner", ((TextView) found.getAdapter().getView(0, null, found).findViewById(R.id.textView_part)).getText().toString());

        ((EditText) parts.getView().findViewById(R.id.search)).setText("toner");
        parts.getView().findViewById(R.id.serach_button).performClick();
        waitUntil("the parts found", () -> found.getAdapter() != null && found.getAdapter().getCount() == 2);

        found.performItemClick(null, 1, 1);
        waitUntil("the part's details", () -> parts.getView().findViewById(R.id.part_detaile_layout).getVisibility() == View.VISIBLE);
        ExpandableListView details = parts.getView().findViewById(R.id.exp_list_part);
        PartInformation part = (PartInformation) details.getExpandableListAdapter().getChild(0, 0);
        assertEquals("Cyan toner", part.getName());
        assertEquals("25.50", part.getCost());
        PartInformation van = (PartInformation) details.getExpandableListAdapter().getChild(1, 0);
        assertEquals("Van 2", van.getVan_name());
        assertEquals("3", van.getVan_quantity());
    }

    @Test
    public void addsAPartWithAPictureChosenInTheFileBrowser() throws Exception {
        parts.getView().findViewById(R.id.addpart_button).performClick();
        AddInventoryPart add = Robolectric.buildActivity(AddInventoryPart.class,
                shadowOf(parts.getActivity()).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.pname_editText)).setText("Fan belt");
        ((EditText) add.findViewById(R.id.pprice_editText3)).setText("12.00");
        ((EditText) add.findViewById(R.id.pquantity_editText2)).setText("4");

        add.findViewById(R.id.browse_np).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult browse = shadowOf(add).getNextStartedActivityForResult();
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 4, 5};
        Files.write(new File(Environment.getExternalStorageDirectory(), "belt.png").toPath(), picture);
        FileChooser chooser = Robolectric.buildActivity(FileChooser.class, browse.intent).setup().get();
        ListView files = chooser.getListView();
        assertEquals("belt.png", ((Item) files.getItemAtPosition(0)).getName());
        files.performItemClick(null, 0, 0);
        shadowOf(add).receiveResult(browse.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        assertEquals("belt.png", ((TextView) add.findViewById(R.id.file_path)).getText().toString());

        add.findViewById(R.id.add).performClick();
        waitUntil("the part to be added", add::isFinishing);
        assertEquals("Part added successfully", ShadowToast.getTextOfLatestToast());
        Map<String, String> stored = server.data().first("parts", "name", "Fan belt");
        assertEquals("4", stored.get("inhand"));
        assertEquals("1", stored.get("taxable"));
        assertTrue(stored.get("part_image").endsWith("/belt.png"));
    }
}
