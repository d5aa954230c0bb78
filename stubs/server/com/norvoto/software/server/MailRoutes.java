package com.norvoto.software.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The send_mail_url pages (SendMailEstimate's and SendMail's previews of a quote, invoice or work order, as HTML
 * built from quotes/quote_lines, invoices/invoice_lines, jobs/job_parts/job_services: the document's items and its
 * totals, a quote's as getEstimateDetails gives them, an invoice's as stored) and the mails to the client,
 * which are recorded in the table mails instead of being sent.
 */
final class MailRoutes implements Routes {

    @Override
    public void register(Router r, Data data) {
        // .../{base64(id), Base64.DEFAULT adds a newline}/employee:{id}/viewPdf:1/pdf:1
        r.get("/mail/estimates/viewEstimateDetails/{id}", req -> {
            Map<String, String> quote = data.first("quotes", "id", unbase64(req.param("id")));
            if (quote == null) {
                return Reply.text(404, "No such quote");
            }
            Map<String, String> totals = EstimateRoutes.totals(data, quote);
            return page(data, req, "Quote " + quote.get("estimate_number"), quote.get("clientid"), quote.get("title"),
                    data.where("quote_lines", "quote_id", quote.get("id")), "qty", "price", "Tax", totals.get("tax_total"),
                    "Discount", quote.get("discount_amount"), "Total", totals.get("grand_total"));
        });
        r.get("/mail/organizations/viewInvoiceDetails/{id}", req -> {
            Map<String, String> invoice = data.first("invoices", "id", unbase64(req.param("id")));
            if (invoice == null) {
                return Reply.text(404, "No such invoice");
            }
            List<Map<String, String>> items = data.where("invoice_lines", "invoice_id", invoice.get("id"));
            items.removeIf(line -> line.get("kind").equals("payment"));
            return page(data, req, "Invoice " + invoice.get("invoice_no"), invoice.get("client_id"),
                    "Work order " + invoice.get("work_order_no"), items, "qty", "price",
                    "Tax", invoice.get("sales_tax_total"), "Discount", invoice.get("discount"),
                    "Total", invoice.get("grand_total"), "Balance due", invoice.get("balance_due"));
        });
        // SendMail's page has no viewPdf:/pdf: parts
        r.get("/mail/organizations/showworkorder/{job_id}", req -> {
            Map<String, String> job = data.first("jobs", "id", req.param("job_id"));
            if (job == null) {
                return Reply.text(404, "No such work order");
            }
            List<Map<String, String>> lines = new ArrayList<>(data.where("job_parts", "job_id", job.get("id")));
            lines.addAll(data.where("job_services", "job_id", job.get("id")));
            return page(data, req, "Work Order " + job.get("work_order_no"), job.get("customer_id"),
                    job.get("job_title") + " on " + job.get("job_date"), lines, "quantity", "cost");
        });

        // #60-#62 multipart primary_email, cc_email and the document's id -> {"error":0,"message":...}
        r.post("/api/sendQuoteMailToClient", req -> send(data, req, "quote", "quotes", "estimate_id"));
        r.post("/api/sendInvoiceMailToClient", req -> send(data, req, "invoice", "invoices", "invoice_id"));
        r.post("/api/sendWorkOrderMailToClient", req -> send(data, req, "work_order", "jobs", "job_id"));
    }

    private static Reply send(Data data, Request req, String kind, String table, String idField) {
        if (data.first(table, "id", req.field(idField)) == null || req.field("primary_email").trim().isEmpty()) {
            return Reply.json(Reply.obj("error", 1, "message", "Could not send the " + kind.replace('_', ' ')));
        }
        Map<String, String> mail = new LinkedHashMap<>();
        mail.put("kind", kind);
        mail.put("doc_id", req.field(idField));
        mail.put("primary_email", req.field("primary_email").trim());
        mail.put("cc_email", req.field("cc_email").trim());
        data.insert("mails", mail);
        return Reply.json(Reply.obj("error", 0, "message", "Mail has been sent successfully."));
    }

    /** The document's items, then its totals (label, value pairs; without them, the items' total). */
    private static Reply page(Data data, Request req, String title, String clientId, String about,
                              List<Map<String, String>> lines, String qtyKey, String priceKey, String... totals) {
        Map<String, String> client = data.first("clients", "id", clientId);
        Map<String, String> employee = data.first("employees", "id", req.named("employee"));
        StringBuilder html = new StringBuilder("<h1>").append(Reply.esc(title)).append("</h1><p>")
                .append(Reply.esc(client == null ? "" : client.get("client_name"))).append("</p><p>")
                .append(Reply.esc(about)).append("</p><table><tr><th>Item</th><th>Qty</th><th>Price</th></tr>");
        double total = 0;
        for (Map<String, String> line : lines) {
            html.append("<tr><td>").append(Reply.esc(line.get("name"))).append("</td><td>")
                    .append(Reply.esc(line.get(qtyKey))).append("</td><td>").append(Reply.esc(line.get(priceKey)))
                    .append("</td></tr>");
            total += Double.parseDouble(line.get(qtyKey)) * Double.parseDouble(line.get(priceKey));
        }
        html.append("</table>");
        if (totals.length == 0) {
            totals = new String[] {"Total", String.format(Locale.US, "%.2f", total)};
        }
        for (int i = 0; i + 1 < totals.length; i += 2) {
            html.append("<p>").append(totals[i]).append(": ").append(Reply.esc(totals[i + 1])).append("</p>");
        }
        if (employee != null) {
            html.append("<p>Prepared by ").append(Reply.esc(employee.get("name"))).append("</p>");
        }
        return Reply.html(title, html.toString());
    }

    private static String unbase64(String id) {
        try {
            return new String(Base64.getMimeDecoder().decode(id), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
