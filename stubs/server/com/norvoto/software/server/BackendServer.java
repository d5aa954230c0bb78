/*
 * Stands in for the company's backend (the server behind MyUtilities.url, send_mail_url and web_interface_url),
 * which can't be had here. Written from the app's own calls (see the API inventory), not from the real server.
 * Its data lives in memory, loaded at start from one seed file (stubs/server/seed.json); every write changes that
 * data and every reply is computed from it and from the request.
 *
 * Layout of the URL space (one port on 127.0.0.1):
 *   /api/...   the API base (MyUtilities.url = http://127.0.0.1:PORT/api/)
 *   /mail/...  the send_mail_url pages
 *   /web/...   the web_interface_url pages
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
            new HomeRoutes(),          // #3, #51, #59, notificationList, manualList, clientList, /web/files
            new PartSearchRoutes(),    // #23 orgPartList, #24 getPartDetails, #25 addNewPart
            new WebPageRoutes()        // /web/ pages: Organizations/login1, mobiles/addclientmobile, mobiles/help, Estimates/hvac_*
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
