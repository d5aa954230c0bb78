package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The lists Home's Notifications and Documents tiles open, and the client profile. */
public class HomeListsTest extends BackendTestCase {

    @Before
    public void signIn() {
        signedInAs("17");
    }

    private static <T> T content(Activity screen) {
        return (T) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void notificationsOfTheEmployee() {
        RecyclerView list = content(Robolectric.buildActivity(NotificationList.class).setup().get());
        waitUntil("the notifications", () -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView message = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.nmessage_v);
        assertEquals("WO-1002 Install printer was assigned to you.", message.getText().toString());
    }

    @Test
    public void documentsOfTheOrganisation() {
        ListView list = content(Robolectric.buildActivity(ManualList.class).setup().get());
        waitUntil("the documents", () -> list.getAdapter().getCount() == 2);
        TextView title = list.getAdapter().getView(1, null, list).findViewById(R.id.manual_title);
        assertEquals("2. Safety guide", title.getText().toString());
    }

    @Test
    public void clientProfileOfTheChosenClient() {
        ClientProfile screen = Robolectric.buildActivity(ClientProfile.class).setup().get();
        AutoCompleteTextView name = screen.findViewById(R.id.autoCompleteTextView);
        waitUntil("the clients", () -> name.getAdapter() != null);
        name.setText("Blue River Dental");
        screen.findViewById(R.id.button2).performClick();

        AlertDialog profile = (AlertDialog) ShadowDialog.getLatestDialog();
        String text = ((TextView) profile.findViewById(android.R.id.message)).getText().toString();
        assertTrue(text.contains("Contact: Evan Park\nPhone: 555-0202"));
        assertTrue(text.contains("Address: 8 River Road, Shelbyville"));
    }
}
