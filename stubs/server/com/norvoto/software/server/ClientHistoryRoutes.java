package com.norvoto.software.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A client's details and history (ClientHistory): its jobs with their products, contracts, invoices (paid and
 * unpaid, from invoice_lines and invoice_payments) and quotes (from quote_lines).
 */
final class ClientHistoryRoutes implements Routes {

    private static final Map<String, String> QUOTE_STATUS = Map.of("0", "Pending", "1", "Accepted", "2", "Declined");

    @Override
    public void register(Router r, Data data) {
        r.any("/api/clientHistory/{orgid}/{client_id}", req -> {
            String orgid = req.param("orgid");
            String clientId = req.param("client_id");
            Map<String, String> client = data.first("clients", "orgid", orgid, "id", clientId);
            if (client == null) {
                return Reply.json(Reply.obj("error", "1", "message", "Client not found"));
            }
            Map<String, Object> details = Reply.pick(client, "client_name", "email", "client_phone");
            details.put("address", String.join(", ", client.get("street"), client.get("city"), client.get("state"),
                    client.get("zipcode"), client.get("country")));

            List<Object> jobs = new ArrayList<>();
            for (Map<String, String> job : data.where("jobs", "orgid", orgid, "customer_id", clientId)) {
                Map<String, Object> row = Reply.pick(job, "job_title", "work_order_no", "created", "priority",
                        "job_date", "recommendation_comment", "signature_comment");
                Map<String, String> employee = data.first("employees", "id", job.getOrDefault("employee_id", ""));
                row.put("employee_name", employee == null ? "--" : employee.get("name"));
                List<String> products = new ArrayList<>();
                for (Map<String, String> used : data.where("job_products", "job_id", job.get("id"))) {
                    Map<String, String> product = data.first("products", "id", used.get("product_id"));
                    if (product != null) {
                        products.add(product.get("p_name"));
                    }
                }
                row.put("products", products);
                jobs.add(row);
            }

            List<Object> contracts = new ArrayList<>();
            for (Map<String, String> c : data.where("contracts", "orgid", orgid, "client_id", clientId)) {
                contracts.add(Reply.pick(c, "contract_name", "contract_no", "contract_price", "start_date",
                        "end_date", "created"));
            }

            List<Object> paid = new ArrayList<>();
            List<Object> unpaid = new ArrayList<>();
            for (Map<String, String> invoice : data.where("invoices", "orgid", orgid, "client_id", clientId)) {
                double total = total(data, "invoice_lines", "invoice_id", invoice, invoice.get("discount"));
                double payed = 0;
                for (Map<String, String> payment : data.where("invoice_payments", "invoice_id", invoice.get("id"))) {
                    payed += number(payment.get("payed_amount"));
                }
                (total - payed > 0.005 ? unpaid : paid).add(Reply.obj("invoice_no", invoice.get("invoice_no"),
                        "invoice_date", invoice.get("created"), "grand_total", money(total),
                        "payed_amount", money(payed), "due_amount", money(total - payed)));
            }

            List<Object> quotes = new ArrayList<>();
            for (Map<String, String> quote : data.where("quotes", "orgid", orgid, "clientid", clientId)) {
                Map<String, Object> row = Reply.pick(quote, "estimate_number", "title", "date_booked");
                row.put("grand_total", money(total(data, "quote_lines", "quote_id", quote, quote.get("discount_amount"))));
                row.put("status", QUOTE_STATUS.getOrDefault(quote.get("status"), quote.get("status")));
                quotes.add(row);
            }
            return Reply.json(Reply.obj("error", "0", "Client", details, "Jobs", jobs, "Contracts", contracts,
                    "PaidInvoices", paid, "UnpaidInvoices", unpaid, "Quotes", quotes));
        });
    }

    /** qty x price of the document's lines, the taxed ones ("Tax") with its tax code's sales tax, less the discount. */
    private static double total(Data data, String table, String key, Map<String, String> document, String discount) {
        Map<String, String> tax = data.first("tax_codes", "id", document.getOrDefault("taxdetail_id", ""));
        double rate = tax == null ? 0 : number(tax.get("salestax")) / 100;
        double sum = 0;
        for (Map<String, String> line : data.where(table, key, document.get("id"))) {
            double amount = number(line.get("qty")) * number(line.get("price"));
            sum += "Tax".equalsIgnoreCase(line.get("tax")) ? amount * (1 + rate) : amount;
        }
        return sum - number(discount);
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
