/*
 * Stands in for the company's backend (the server behind MyUtilities.url, send_mail_url and web_interface_url),
 * which can't be had here. Written from the app's own calls (see the API inventory), not from the real server.
 * Its data lives in memory, loaded at start from one seed file (stubs/server/seed.json); every write changes that
 * data and every reply is computed from it and from the request.
 *
 * Layout of the URL space (one port on 127.0.0.1):
 *   /api/...   the API base (MyUtilities.url = http://127.0.0.1:PORT/api/)
 *   /mail/...  the send_mail_url pages
 *   /web/...   the web_interface_url pages and the job web form pages (*_webform_url)
 *   /support/... the support host (*_support_url)
 */
package com.norvoto.software.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.util.List;

/** The backend replacement: {@code BackendServer.start(8765)} ... {@code stop()}. */
public final class BackendServer {

    /** Every group of paths, one class each; a new group of paths is one more line here. */
    private static final List<Routes> ROUTES = List.of(
            new CategoryRoutes(),      // #21 searchpartservice, #22 PartbyCategory, #33 workservicesbycategory
            new PartRequestRoutes(),   // #29 partRequestList, #30 addPartRequest, #31 deletePartRequest
            new LookupRoutes(),        // #40 taxcodeList
            new JobCardRoutes(),       // #17-#18 codes, #26-#28 van parts, #50 timesheet, #52-#53 checklist, #57-#58 meter
            new PaymentRoutes(),       // #46 workOrderPaymentList, #47 addWorkOrderPayment, #49 create_payment_intent
            new MailRoutes(),          // #60-#62 send*MailToClient, the /mail/ preview pages
            new FormRoutes(),          // #55 form_format, #56 addformRecord, #19 installationIntarvoForm
            new ServiceListRoutes(),   // #34 workServiceList
            new SupportRoutes(),       // the support host (feedback, problem reports), the job web form pages
            new EstimateRoutes(),      // #44 estimateList, #45 getEstimateDetails, addEstimate, editEstimate
            new JobItemRoutes(),       // #20 getAllPartList, #32 workserviceslist, #38 clientsProductList, web addproduct
            new AttachmentRoutes(),    // addJobAttachments, addJobSignature, web files
            new ClientHistoryRoutes(), // clientHistory
            new CatalogueRoutes(),     // #35-#37, #39 the quote and invoice builders' catalogues
            new InvoiceRoutes(),       // #41-#43, #48, getJobDetails, invoiceJobList, invoiceList
            new HomeRoutes(),          // #3, #51, #59, notificationList, manualList, clientList
            new PartSearchRoutes(),    // #23 orgPartList, #24 getPartDetails, #25 addNewPart
            new WebPageRoutes(),       // /web/ pages: Organizations/login1, mobiles/ (addclientmobile, help, Sales Lead), Estimates/hvac_*
            new JobRoutes(),           // #11-#16, updateJobStatus, assignJob, rescheduleUnassignedJob, deleteAttachment
            new SignInRoutes(),        // #1 login, #4 changeProfileImage_new, #5 updateEmployeeDeviceInfo
            new JobListRoutes()        // #6 joblist, #8 joblist_search, #9-#10 Unassignedjoblist(_search), web mobiles/addjobmobile
    );

    private final HttpServer http;
    private final Data data;
    private final Router router = new Router();

    private BackendServer(int port, Data data) throws IOException {
        this.data = data;
        for (Routes group : ROUTES) {
            group.register(router, data);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /** Loads the seed (dates relative to today) and listens on 127.0.0.1:port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port, Data.load("/seed.json", LocalDate.now()));
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The port it listens on. */
    public int port() {
        return http.getAddress().getPort();
    }

    /** What the server now holds (read it between requests, not while one is running). */
    public Data data() {
        return data;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = Request.parse(exchange);
            synchronized (data) {
                reply = router.dispatch(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.text(500, "Server error: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }
}
