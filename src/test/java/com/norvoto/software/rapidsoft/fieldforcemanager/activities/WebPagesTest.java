package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The web interface's pages that Home's tiles open in a WebView, as the backend replacement serves them. */
public class WebPagesTest extends BackendTestCase {

    @Before
    public void signIn() {
        signedInAs("17");
    }

    private static String url(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webView1)).getLastLoadedUrl();
    }

    /** The page the screen shows; with a form, what the page answers when the user submits it. */
    private static String page(Activity screen, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url(screen)).openConnection();
        if (form != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.getBytes(UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), UTF_8);
    }

    @Test
    public void webInterfaceSignsInWithTheSavedCredentials() throws IOException {
        String page = page(Robolectric.buildActivity(WebInterface.class).setup().get(), null);
        assertTrue(page.contains("Welcome, Alice Walker"));
        assertTrue(page.contains("WO-1001 Fix copier"));

        server.data().first("employees", "id", "17").put("password", "Sun#2 days/week?");
        signedInAs("17");
        assertTrue(page(Robolectric.buildActivity(WebInterface.class).setup().get(), null).contains("Welcome, Alice Walker"));
    }

    @Test
    public void addClientPageAddsTheClient() throws IOException {
        Intent intent = new Intent(app, AddClient_new.class).putExtra("tagurl", "addclientmobile").putExtra("Activity_title", "Add Client");
        AddClient_new screen = Robolectric.buildActivity(AddClient_new.class, intent).setup().get();
        assertEquals("Add Client", screen.getTitle().toString());
        assertTrue(page(screen, null).contains("name=\"contact_person_name\""));

        assertTrue(page(screen, "client_name=Harbor+Cafe&client_phone=555-0303").contains("Client Harbor Cafe added."));
        assertEquals("555-0303", server.data().first("clients", "orgid", "ORG1", "client_name", "Harbor Cafe").get("client_phone"));
    }

    @Test
    public void helpNamesTheOrganisationsAdministrator() throws IOException {
        Help help = Robolectric.buildActivity(Help.class).setup().get();
        assertTrue(url(help).endsWith("/web/mobiles/help/ORG1/17"));
        assertTrue(page(help, null).contains("Acme Field Services, 1 Harbour Road"));
    }

    private HvacWebinterface hvac(String action) {
        Intent intent = new Intent(app, HvacWebinterface.class).putExtra("controller_tag", "Estimates").putExtra("action_tag", action);
        return Robolectric.buildActivity(HvacWebinterface.class, intent).setup().get();
    }

    @Test
    public void hvacQuotesListTheOrganisationsQuotes() throws IOException {
        String page = page(hvac("hvac_index "), null);
        assertTrue(page.contains("Q-201</td><td>Acme Printing</td><td>Toner supply"));
        assertTrue(page.contains("Q-202"));
    }

    @Test
    public void hvacQuoteFormCreatesAQuote() throws IOException {
        HvacWebinterface form = hvac("hvac_estform ");
        assertTrue(page(form, null).contains("<option value=\"56\">Blue River Dental</option>"));

        assertTrue(page(form, "clientid=56&title=AC+service&description=Yearly").contains("Quote Q-203 created."));
        assertEquals("56", server.data().first("quotes", "estimate_number", "Q-203").get("clientid"));
    }

    @Test
    public void createWoPageCreatesTheWorkOrder() throws IOException {
        Create_Wo screen = Robolectric.buildActivity(Create_Wo.class).setup().get();
        assertTrue(url(screen).endsWith("/web/mobiles/addjobmobile/ORG1/17"));
        String date = java.time.LocalDate.now().toString();
        assertTrue(page(screen, "clientid=56&job_title=Fit+scanner&job_date=" + date).contains("created."));
        assertEquals("17", server.data().first("jobs", "job_title", "Fit scanner").get("employee_id"));
    }

    @Test
    public void customFormsPageListsTheOrganisationsForms() throws IOException {
        Intent intent = new Intent(app, SalesWebView.class).putExtra("tagurl", "customFormsList").putExtra("Activity_title", "Custom Form");
        assertTrue(page(Robolectric.buildActivity(SalesWebView.class, intent).setup().get(), null).contains("<li>Site survey</li>"));
    }

    /** Home's Sales Lead tile and one of its choices (0 Create Appointment .. 3 Add Sales Lead): the page it opens. */
    private static SalesWebView sales(HomeActivity home, int choice) {
        RecyclerView tiles = home.findViewById(R.id.recyMenus);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 2000, 4000);
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            View tile = tiles.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) tile.findViewById(R.id.text_view)).getText().toString().equals("Sales Lead")) {
                tile.findViewById(R.id.main_container).performClick();
            }
        }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
        return Robolectric.buildActivity(SalesWebView.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void salesLeadPagesStoreAndListAppointmentsAndLeads() throws IOException {
        app.getSharedPreferences("pref", 0).edit().putString("allow_sales_module", "1").commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SalesWebView add = sales(home, 0);
        assertTrue(url(add).endsWith("/web/mobiles/addSalesAppointment/ORG1/17"));
        String date = LocalDate.now().plusDays(1).toString();
        assertTrue(page(add, "clientid=56&title=Scanner+demo&date=" + date + "&time=10:30&notes=Bring+samples")
                .contains("Appointment Scanner demo added."));
        assertTrue(page(sales(home, 1), null).contains("<td>" + date + " 10:30</td><td>Blue River Dental</td><td>Scanner demo</td><td>Bring samples</td>"));

        assertTrue(page(sales(home, 3), "clientid=55&name=Second+copier&date=" + date + "&time=14:00&notes=")
                .contains("Sales Lead Second copier added."));
        assertTrue(page(sales(home, 2), null).contains("<td>Acme Printing</td><td>Second copier</td>"));
    }
}
