package com.norvoto.software.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The web interface's pages that Home's tiles show in a WebView: the signed-in start page (WebInterface), adding a
 * client (AddClient_new, tagurl addclientmobile), help (Help) and the HVAC quotes (HvacWebinterface).
 */
final class WebPageRoutes implements Routes {

    private static final String[] CLIENT_FIELDS = {"client_name", "contact_person_name", "client_phone", "email",
            "street", "city", "state", "zipcode", "country"};

    @Override
    public void register(Router r, Data data) {
        r.get("/web/Organizations/login1", req -> {
            Map<String, String> employee = data.first("employees", "orgid", req.named("orgid"),
                    "username", req.named("uname"), "password", req.named("password"));
            if (employee == null) {
                return Reply.html("Login", "<p>Invalid organisation id, username or password.</p>");
            }
            StringBuilder html = new StringBuilder("<h1>Welcome, ").append(Reply.esc(employee.get("name")))
                    .append("</h1><h2>Your jobs</h2><ul>");
            for (Map<String, String> job : data.where("jobs", "employee_id", employee.get("id"))) {
                html.append("<li>").append(Reply.esc(job.get("job_date") + " " + job.get("work_order_no") + " "
                        + job.get("job_title"))).append("</li>");
            }
            return Reply.html("Web Interface", html.append("</ul>").toString());
        });

        r.get("/web/mobiles/addclientmobile/{orgid}/{user_id}", req -> form("Add Client", "", "", CLIENT_FIELDS));

        r.post("/web/mobiles/addclientmobile/{orgid}/{user_id}", req -> {
            if (req.field("client_name").trim().isEmpty()) {
                return form("Add Client", "Please enter the client name.", "", CLIENT_FIELDS);
            }
            Map<String, String> client = new LinkedHashMap<>();
            client.put("orgid", req.param("orgid"));
            for (String field : CLIENT_FIELDS) {
                client.put(field, req.field(field));
            }
            client.put("taxdetail_id", "");
            data.insert("clients", client);
            return Reply.html("Add Client", "<p>Client " + Reply.esc(req.field("client_name")) + " added.</p>");
        });

        r.get("/web/mobiles/help/{orgid}/{user_id}", req -> {
            Map<String, String> org = data.first("organisations", "id", req.param("orgid"));
            return Reply.html("Help", "<h1>Help</h1><p>For help with Field Force Manager, contact your administrator at "
                    + Reply.esc(String.join(", ", org.get("org_name"), org.get("street"), org.get("city"),
                    org.get("state"), org.get("zipcode"))) + ".</p>");
        });

        r.get("/web/Estimates/hvac_index/{orgid}/{user_id}", req -> {
            StringBuilder html = new StringBuilder("<h1>HVAC Quotes</h1><table>");
            for (Map<String, String> quote : data.where("quotes", "orgid", req.param("orgid"))) {
                Map<String, String> client = data.first("clients", "id", quote.get("clientid"));
                html.append("<tr><td>").append(Reply.esc(quote.get("estimate_number"))).append("</td><td>")
                        .append(Reply.esc(client == null ? "--" : client.get("client_name"))).append("</td><td>")
                        .append(Reply.esc(quote.get("title"))).append("</td><td>")
                        .append(Reply.esc(quote.get("date_booked"))).append("</td></tr>");
            }
            return Reply.html("HVAC Quotes", html.append("</table>").toString());
        });

        r.get("/web/Estimates/hvac_estform/{orgid}/{user_id}", req -> quoteForm(data, req.param("orgid"), ""));

        r.post("/web/Estimates/hvac_estform/{orgid}/{user_id}", req -> {
            Map<String, String> client = data.first("clients", "orgid", req.param("orgid"), "id", req.field("clientid"));
            if (client == null || req.field("title").trim().isEmpty()) {
                return quoteForm(data, req.param("orgid"), "Please choose a client and enter the title.");
            }
            Map<String, String> quote = new LinkedHashMap<>();
            quote.put("orgid", req.param("orgid"));
            quote.put("clientid", client.get("id"));
            quote.put("employee_id", req.param("user_id"));
            quote.put("date_booked", data.today().toString());
            quote.put("title", req.field("title"));
            quote.put("description", req.field("description"));
            quote.put("job_id", "");
            quote.put("taxdetail_id", client.get("taxdetail_id"));
            quote.put("discount_amount", "0.00");
            quote.put("discount_taxable", "Non");
            quote.put("status", "0");
            quote = data.insert("quotes", quote);
            quote.put("estimate_number", "Q-" + quote.get("id"));
            return Reply.html("HVAC Quote", "<p>Quote " + quote.get("estimate_number") + " created.</p>");
        });
    }

    private static Reply quoteForm(Data data, String orgid, String message) {
        return form("Create HVAC Quote", message, clientSelect(data, orgid), "title", "description");
    }

    /** A "clientid" choice of the organisation's clients. */
    static String clientSelect(Data data, String orgid) {
        StringBuilder clients = new StringBuilder("<label>Client <select name=\"clientid\">");
        for (Map<String, String> c : data.where("clients", "orgid", orgid)) {
            clients.append("<option value=\"").append(Reply.esc(c.get("id"))).append("\">")
                    .append(Reply.esc(c.get("client_name"))).append("</option>");
        }
        return clients.append("</select></label>").toString();
    }

    /** A page with a form posting back to it: a text input per field, after the given HTML. */
    static Reply form(String title, String message, String html, String... fields) {
        StringBuilder page = new StringBuilder("<h1>").append(title).append("</h1><p>").append(Reply.esc(message))
                .append("</p><form method=\"post\">").append(html);
        for (String field : fields) {
            page.append("<label>").append(field).append(" <input name=\"").append(field).append("\"></label>");
        }
        return Reply.html(title, page.append("<button type=\"submit\">Save</button></form>").toString());
    }
}
