package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.norvoto.software.BackendTestCase;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.EstimatetypeJob;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Misc;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.PartsInfo;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class EstimateTest extends BackendTestCase {

    @Before
    public void signIn() {
        signedInAs("17");
    }

    /** Home's Quotes tile opens the list without extras, on today's quotes. */
    private EstimateListModify openList(int quotes) {
        EstimateListModify list = Robolectric.buildActivity(EstimateListModify.class,
                new Intent(app, EstimateListModify.class)).setup().get();
        waitUntil("the quotes", () -> loaded(list, quotes));
        return list;
    }

    private static boolean loaded(EstimateListModify list, int quotes) {
        RecyclerView recycler = list.findViewById(R.id.rv_estimate);
        return list.findViewById(R.id.progress).getVisibility() == View.GONE && recycler.getAdapter() != null
                && recycler.getAdapter().getItemCount() == quotes;
    }

    /** The quote number a row of the list shows. */
    private static String quoteNo(EstimateListModify list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = ((RecyclerView) list.findViewById(R.id.rv_estimate)).getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list.findViewById(R.id.rv_estimate), 1);
        adapter.bindViewHolder(row, position);
        return text(row.itemView, R.id.job_order_id);
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps a quote, then an action of the sheet that opens; returns the screen it starts. */
    private static Intent action(EstimateListModify list, int position, int actionId) {
        RecyclerView recycler = list.findViewById(R.id.rv_estimate);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_click).performClick();
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(actionId).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Clicks "Print", says yes, and reads back the PDF handed to the viewer. */
    private static String pdfText(Activity screen) throws Exception {
        screen.findViewById(R.id.print_pdf).performClick();
        confirm();
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        return PdfTextExtractor.getTextFromPage(new PdfReader(viewer.getData().getPath()), 1);
    }

    /** Clicks a picker button and hands back what the user chose there. */
    private static void pick(Activity form, int button, Class<?> picker, String extra, Serializable chosen) {
        form.findViewById(button).performClick();
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(picker.getName(), started.intent.getComponent().getClassName());
        shadowOf(form).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra(extra, chosen));
    }

    private static <T extends Activity> T waitForTaxCodes(T form) {
        waitUntil("the tax codes", () -> ((Spinner) form.findViewById(R.id.tax_spinner_drop_down)).getCount() == 2);
        return form;
    }

    /** "Quotes By Date" from today to five days ahead, chosen on the schedule. */
    private EstimateListModify rangeList() {
        EstimateListModify list = openList(1);
        assertTrue(quoteNo(list, 0).contains("Q-201"));

        list.findViewById(R.id.jobs_date_wise).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        ShadowActivity.IntentForResult schedule = shadowOf(list).getNextStartedActivityForResult();
        EstimateSchedule screen = Robolectric.buildActivity(EstimateSchedule.class, schedule.intent).setup().get();
        LocalDate end = LocalDate.now().plusDays(5);
        ((DatePicker) screen.findViewById(R.id.enddate)).updateDate(end.getYear(), end.getMonthValue() - 1, end.getDayOfMonth());
        screen.findViewById(R.id.show_jobs_days).performClick();
        shadowOf(list).receiveResult(schedule.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        waitUntil("the range's quotes", () -> loaded(list, 2));
        return list;
    }

    @Test
    public void listsTheQuotesOfTheRangeChosenOnTheSchedule() {
        assertTrue(quoteNo(rangeList(), 1).contains("Q-202"));
    }

    @Test
    public void theSheetSendsAQuoteByMail() {
        Intent send = action(openList(1), 0, R.id.send_mail_btn_layout);
        assertEquals(SendMailEstimate.class.getName(), send.getComponent().getClassName());
        assertEquals("Estimate", send.getStringExtra("from"));
    }

    @Test
    public void showsAQuotesDetailsAndAllItsParts() {
        EstimatesDetails details = Robolectric.buildActivity(EstimatesDetails.class,
                action(openList(1), 0, R.id.detaile_btn_layout)).setup().get();
        ListView lines = details.findViewById(R.id.listview);
        assertEquals("Client Name Acme Printing ", text(lines.getAdapter().getView(2, null, lines), R.id.text1));
        assertTrue(text(lines.getAdapter().getView(8, null, lines), R.id.text1).contains("Name: Delivery"));

        shadowOf(lines).performItemClick(6);
        MoreEstimates more = Robolectric.buildActivity(MoreEstimates.class, shadowOf(details).getNextStartedActivity()).setup().get();
        ListView parts = (ListView) ((ViewGroup) more.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, parts.getAdapter().getCount());
        assertTrue(parts.getAdapter().getItem(1).toString().contains("Cyan toner"));
    }

    /** AddEstimate opens a saved quote by its id. */
    @Test
    public void showsAQuoteFromTheServerAndPrintsIt() throws Exception {
        Intent intent = new Intent(app, JobEstimateView.class).putExtra("estimateId", "201").putExtra("job_status", "1");
        JobEstimateView view = Robolectric.buildActivity(JobEstimateView.class, intent).setup().get();
        waitUntil("the quote", () -> text(view.getWindow().getDecorView(), R.id.estimate_no).equals("Q-201"));
        assertEquals("156.81", text(view.getWindow().getDecorView(), R.id.grand_totals));

        String pdf = pdfText(view);
        assertTrue(pdf.contains("Quote No.: Q-201"));
        assertTrue(pdf.contains("Cyan toner"));
        assertTrue(pdf.contains("156.81"));
    }

    /** Products carry no tax of their own: a quote with a product and no parts shows the product, also once saved. */
    @Test
    public void showsAQuoteWithAProductAndNoParts() throws Exception {
        server.data().insert("quote_lines", Map.of("quote_id", "202", "kind", "product", "item_id", "3",
                "name", "Copier stand", "qty", "1", "price", "40.00", "tax", "Non", "desc", ""));
        Intent intent = new Intent(app, JobEstimateView.class).putExtra("estimateId", "202").putExtra("job_status", "1");
        JobEstimateView view = Robolectric.buildActivity(JobEstimateView.class, intent).setup().get();
        waitUntil("the quote", () -> text(view.getWindow().getDecorView(), R.id.estimate_no).equals("Q-202"));
        assertTrue(pdfText(view).contains("Copier stand"));

        Intent saved = new Intent(app, JobEstimateDetails.class)
                .putExtra("estimates", new EstimatetypeJob().getEstimates(0, "202", "ORG1").get(0));
        assertTrue(pdfText(Robolectric.buildActivity(JobEstimateDetails.class, saved).setup().get()).contains("Copier stand"));
    }

    /** EditJob's "Generate quote" card: the job's client; parts and misc. items from their pickers. */
    @Test
    public void addsAQuoteForAJob() {
        Jobs job = new Jobs();
        job.setJobid("101");
        Intent intent = new Intent(app, AddEstimate.class).putExtra("jobID", "101").putExtra("client_id", "55")
                .putExtra("client_name", "Acme Printing").putExtra("Jobs", job).putExtra("job_status", "1")
                .putExtra("jobtype", 0);
        AddEstimate form = waitForTaxCodes(Robolectric.buildActivity(AddEstimate.class, intent).setup().get());
        ((EditText) form.findViewById(R.id.title_edt)).setText("Drum swap");
        PartsInfo drum = new PartsInfo();
        drum.setId("9");
        drum.setName("Drum unit");
        drum.setQuantity("1");
        drum.setCost("80.00");
        drum.setTaxable("1");
        pick(form, R.id.parts_btn, PartCategoryActivity.class, "searchedParts", new ArrayList<>(List.of(drum)));
        Misc trip = new Misc();
        trip.setName("Trip charge");
        trip.setMisc_type("Travel");
        trip.setQuantity("1");
        trip.setCost("15.00");
        trip.setTax("Non");
        pick(form, R.id.miss_btn, ChooseMiscellaneous.class, "miscellaneous", new ArrayList<>(List.of(trip)));

        form.findViewById(R.id.calculate).performClick();
        assertEquals("101.60", text(form.getWindow().getDecorView(), R.id.e_total));
        confirm();
        waitUntil("the form to close", form::isFinishing);

        Map<String, String> quote = server.data().first("quotes", "title", "Drum swap");
        assertEquals("55", quote.get("clientid"));
        assertEquals(quote.get("id"), server.data().first("jobs", "id", "101").get("estimate_id"));
        assertEquals("Travel", server.data().first("quote_lines", "quote_id", quote.get("id"), "kind", "misc").get("type"));
        Intent opened = shadowOf(form).getNextStartedActivity();
        assertEquals(JobEstimateView.class.getName(), opened.getComponent().getClassName());
        assertEquals(quote.get("id"), opened.getStringExtra("estimateId"));
    }

    @Test
    public void addsAQuoteFromTheListAndTheListShowsIt() {
        EstimateListModify list = rangeList();
        list.findViewById(R.id.add_estimate).performClick();
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        AddEstimate form = waitForTaxCodes(Robolectric.buildActivity(AddEstimate.class, add.intent).setup().get());
        form.findViewById(R.id.calculate).performClick();
        assertEquals("Please choose a client.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        AutoCompleteTextView client = form.findViewById(R.id.search_client_edt);
        waitUntil("the clients", () -> client.getAdapter() != null);
        client.setText("Blue");
        waitUntil("the matching client", () -> client.getAdapter().getCount() == 1);
        client.showDropDown();
        shadowOf(getMainLooper()).idle();
        client.setListSelection(0);
        client.performCompletion();
        form.findViewById(R.id.calculate).performClick();
        confirm();
        waitUntil("the form to close", form::isFinishing);

        shadowOf(list).receiveResult(add.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitUntil("the new quote in the list", () -> loaded(list, 3));
        assertTrue(quoteNo(list, 2).contains("Q-203"));
        assertEquals("56", server.data().first("quotes", "id", "203").get("clientid"));
    }

    /** A saved taxable service reopens on its picker as it was saved. */
    @Test
    public void editsASavedServiceItem() {
        EditEstimate form = waitForTaxCodes(Robolectric.buildActivity(EditEstimate.class,
                action(rangeList(), 1, R.id.edit_quote_layout)).setup().get());
        form.findViewById(R.id.definedservice_btn).performClick();
        ChooseDefinedServices picker = Robolectric.buildActivity(ChooseDefinedServices.class,
                shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        shadowOf((ListView) picker.findViewById(R.id.list2)).performItemClick(0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Edit Service Details", text(dialog.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals(1, ((Spinner) dialog.findViewById(R.id.drop_down)).getSelectedItemPosition());
    }

    /** Changes a quote; the details screen then shows and prints it as saved. */
    @Test
    public void editsAQuote() throws Exception {
        EditEstimate form = waitForTaxCodes(Robolectric.buildActivity(EditEstimate.class,
                action(openList(1), 0, R.id.edit_quote_layout)).setup().get());
        assertEquals("131.00", text(form.getWindow().getDecorView(), R.id.parts_price_edt));
        ((EditText) form.findViewById(R.id.title_edt)).setText("Toner and delivery");
        ((EditText) form.findViewById(R.id.e_discount)).setText("11");
        form.findViewById(R.id.calculate).performClick();
        confirm();
        waitUntil("the form to close", form::isFinishing);

        Map<String, String> quote = server.data().first("quotes", "id", "201");
        assertEquals("Toner and delivery", quote.get("title"));
        assertEquals("11.00", quote.get("discount_amount"));
        assertEquals(3, server.data().where("quote_lines", "quote_id", "201").size());
        JobEstimateDetails details = Robolectric.buildActivity(JobEstimateDetails.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        assertEquals("145.81", text(details.getWindow().getDecorView(), R.id.grand_totals));
        assertTrue(pdfText(details).contains("-11.000"));
    }
}
