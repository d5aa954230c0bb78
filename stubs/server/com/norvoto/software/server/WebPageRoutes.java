package com.norvoto.software.server;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The web interface's pages that Home's tiles show in a WebView: the signed-in start page (WebInterface), adding a
 * client (AddClient_new, tagurl addclientmobile), help (Help), the HVAC quotes (HvacWebinterface) and the Sales Lead
 * tile's appointments and leads (SalesWebView).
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

        sales(r, data, "addSalesAppointment", "salesAppointmentsList", "sales_appointments", "Appointment",
                "title", "date", "time", "notes");
        sales(r, data, "addSalesLead", "salesLeadsList", "sales_leads", "Sales Lead", "name", "date", "time", "notes");
    }

    /**
     * Home's Sales Lead tile: mobiles/{add} is a form whose post stores an appointment or a lead of the employee
     * (client, the first field, date yyyy-mm-dd, time hh:mm, notes) in the table; mobiles/{list} lists them by date.
     */
    private static void sales(Router r, Data data, String add, String list, String table, String kind, String... fields) {
        r.get("/web/mobiles/" + add + "/{orgid}/{user_id}", req ->
                form("Add " + kind, "", clientSelect(data, req.param("orgid")), fields));

        r.post("/web/mobiles/" + add + "/{orgid}/{user_id}", req -> {
            Map<String, String> client = data.first("clients", "orgid", req.param("orgid"), "id", req.field("clientid"));
            if (client == null || req.field(fields[0]).trim().isEmpty()
                    || !(req.field("date") + " " + req.field("time")).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")) {
                return form("Add " + kind, "Please choose a client, enter the " + fields[0]
                        + ", the date (yyyy-mm-dd) and the time (hh:mm).", clientSelect(data, req.param("orgid")), fields);
            }
            data.insert(table, record(req, "client_id", client, fields));
            return Reply.html("Add " + kind, "<p>" + kind + " " + Reply.esc(req.field(fields[0])) + " added.</p>");
        });

        r.get("/web/mobiles/" + list + "/{orgid}/{user_id}", req -> {
            List<Map<String, String>> rows = data.where(table, "orgid", req.param("orgid"), "employee_id", req.param("user_id"));
            rows.sort(Comparator.comparing(row -> row.get("date") + " " + row.get("time")));
            StringBuilder html = new StringBuilder("<h1>").append(kind).append("s</h1><table>");
            for (Map<String, String> row : rows) {
                html.append("<tr><td>").append(Reply.esc(row.get("date") + " " + row.get("time"))).append("</td><td>")
                        .append(Reply.esc(data.first("clients", "id", row.get("client_id")).get("client_name")))
                        .append("</td><td>").append(Reply.esc(row.get(fields[0]))).append("</td><td>")
                        .append(Reply.esc(row.get("notes"))).append("</td></tr>");
            }
            return Reply.html(kind + "s", html.append("</table>").toString());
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

    /** A record of the employee's from a posted form: orgid, employee_id, the client's id under clientKey, the fields. */
    static Map<String, String> record(Request req, String clientKey, Map<String, String> client, String... fields) {
        Map<String, String> record = new LinkedHashMap<>();
        record.put("orgid", req.param("orgid"));
        record.put("employee_id", req.param("user_id"));
        record.put(clientKey, client.get("id"));
        for (String field : fields) {
            record.put(field, req.field(field));
        }
        return record;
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
