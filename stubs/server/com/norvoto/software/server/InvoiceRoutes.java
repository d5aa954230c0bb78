package com.norvoto.software.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Invoices and the jobs they are made for (InvoiceActivity, Invoice, InvoiceView, InvoicePrintable, InvoicePayment,
 * GetJobsListByType.getJobDetails): tables jobs, job_parts, job_services, invoices, invoice_lines, invoice_payments,
 * payment_terms. An invoice keeps the totals the app submitted; a payment lowers its balance and sets its status
 * (0 unpaid, 1 paid, 2 partly paid).
 */
final class InvoiceRoutes implements Routes {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");
    private static final String[] TOTALS = {"part_sub_total", "service_sub_total", "labor_sub_total",
            "sales_tax_total", "service_tax_total", "discount", "payment_received", "balance_due", "grand_total"};

    @Override
    public void register(Router r, Data data) {
        // getJobDetails/{orgid}/{userid}/{jobid}/{0|1} -> <jobs> with <used_part> and <service> lines (ENC)
        r.any("/api/getJobDetails/{orgid}/{userid}/{jobid}/{multi}", req -> jobsXml(data,
                data.where("jobs", "orgid", req.param("orgid"), "id", req.param("jobid")), req.param("multi")));

        // invoiceJobList/{orgid}/{userid}/{0|1}/sDate:/eDate: -> the employee's completed jobs booked in the range
        r.any("/api/invoiceJobList/{orgid}/{userid}/{multi}", req -> {
            List<Map<String, String>> jobs = new ArrayList<>();
            for (Map<String, String> job : data.where("jobs", "orgid", req.param("orgid"),
                    "employee_id", req.param("userid"), "status", "4")) {
                if (inRange(job.get("job_date"), req)) {
                    jobs.add(job);
                }
            }
            return jobsXml(data, jobs, req.param("multi"));
        });

        // invoiceList/{orgid}/{userid}/sDate:/eDate: -> [{"Invoice":{...}}] made by the employee in the range, or []
        r.any("/api/invoiceList/{orgid}/{userid}", req -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, String> inv : data.where("invoices", "orgid", req.param("orgid"),
                    "employee_id", req.param("userid"))) {
                if (inRange(inv.get("created"), req)) {
                    Map<String, Object> row = Reply.pick(inv, "id", "invoice_no", "work_order_no", "created",
                            "grand_total", "balance_due", "status");
                    Map<String, String> client = data.first("clients", "id", inv.get("client_id"));
                    row.put("client_name", client == null ? "" : client.get("client_name"));
                    rows.add(Reply.obj("Invoice", row));
                }
            }
            return Reply.json(rows);
        });

        // #41 getAllPaymentTerms/{orgid} -> {"PaymentTerm":[{id, payment_term}]}
        r.any("/api/getAllPaymentTerms/{orgid}", req -> {
            List<Object> terms = new ArrayList<>();
            for (Map<String, String> t : data.where("payment_terms", "orgid", req.param("orgid"))) {
                terms.add(Reply.pick(t, "id", "payment_term"));
            }
            return Reply.json(Reply.obj("PaymentTerm", terms));
        });

        // #42 addinvoice (multipart; job_id is the work order number; the lines come as JSON-array strings)
        r.post("/api/addinvoice", req -> {
            Map<String, String> job = data.first("jobs", "orgid", req.field("orgid"),
                    "work_order_no", req.field("job_id"));
            if (job == null) {
                return Reply.json(Reply.obj("error", "1", "message", "Job not found"));
            }
            Map<String, String> inv = new LinkedHashMap<>();
            inv.put("orgid", req.field("orgid"));
            inv.put("job_id", job.get("id"));
            inv.put("work_order_no", job.get("work_order_no"));
            for (String f : new String[]{"client_id", "employee_id", "created", "taxdetail_id", "payment_term_id",
                    "discount_tax", "add_notes", "project_id", "auth_name", "tax_number", "job_description"}) {
                inv.put(f, req.field(f));
            }
            for (String f : TOTALS) {
                inv.put(f, req.field(f));
            }
            inv = data.insert("invoices", inv);
            inv.put("invoice_no", "INV-" + inv.get("id"));
            inv.put("status", status(inv));
            addLines(data, inv.get("id"), "part", req.field("part_description"));
            addLines(data, inv.get("id"), "labour", req.field("labor_description"));
            addLines(data, inv.get("id"), "service", req.field("service_description"));
            addLines(data, inv.get("id"), "payment", req.field("payment_description"));
            job.put("isInvoiceAlreadyUploaded", "1");
            return Reply.json(Reply.obj("error", "0", "message", "Invoice has been submitted successfully."));
        });

        // #43 invoicedetails/{workorder} -> the job's latest invoice (ENC)
        r.any("/api/invoicedetails/{workorder}", req -> {
            List<Map<String, String>> found = data.where("invoices", "work_order_no", req.param("workorder"));
            if (found.isEmpty()) {
                return Reply.xml(new Xml().enc("error", "1").enc("token", ""));
            }
            Map<String, String> inv = found.get(found.size() - 1);
            Map<String, String> org = data.first("organisations", "id", inv.get("orgid"));
            Map<String, String> code = data.first("tax_codes", "id", inv.get("taxdetail_id"));
            Map<String, String> term = data.first("payment_terms", "id", inv.get("payment_term_id"));
            List<Object> partNames = new ArrayList<>();
            for (Map<String, String> l : data.where("invoice_lines", "invoice_id", inv.get("id"), "kind", "part")) {
                partNames.add(Reply.obj("AApart_name", l.get("name")));
            }
            Xml xml = new Xml().enc("error", "0").enc("token", "").open("invoice_details")
                    .enc("e_total", "0.00").enc("c_total", "0.00").enc("parts_details", Reply.GSON.toJson(partNames))
                    .enc("parts_total", inv.get("part_sub_total")).enc("others_total", "0.00")
                    .enc("sales_per", code == null ? "0.00" : code.get("salestax")).enc("servicetax_per", "0.00")
                    .enc("discountrate", inv.get("discount")).enc("created", inv.get("created"))
                    .enc("invoice_no", inv.get("invoice_no")).enc("companyname", org.get("org_name")).enc("logo", "--")
                    .enc("job_id", inv.get("work_order_no")).enc("net_due_days", term == null ? "--" : term.get("payment_term"))
                    .enc("tax_number", orDash(inv.get("tax_number"))).enc("client_address", clientAddress(data, inv))
                    .enc("project_id", orDash(inv.get("project_id")))
                    .enc("labor_description", description(data, inv, "labour", "Labour_D"))
                    .enc("service_description", description(data, inv, "service", "Service_D"))
                    .enc("part_description", description(data, inv, "part", "Part_D"))
                    .enc("payment_sub_total", inv.get("payment_received")).enc("discount_sub_total", inv.get("discount"));
            for (String f : TOTALS) {
                xml.enc(f, inv.get(f));
            }
            return Reply.xml(xml.close());
        });

        // #48 addWorkOrderInvoicePayment/ (multipart) -> {"error":0,"message":...} on one line
        r.post("/api/addWorkOrderInvoicePayment", req -> {
            Map<String, String> inv = data.first("invoices", "orgid", req.field("orgid"), "id", req.field("invoice_id"));
            double amount = Double.parseDouble(req.field("payed_amount").isEmpty() ? "0" : req.field("payed_amount"));
            if (inv == null || amount <= 0) {
                return Reply.json(Reply.obj("error", 1, "message", inv == null ? "Invoice not found" : "Invalid amount"));
            }
            Map<String, String> payment = new LinkedHashMap<>(req.fields());
            data.insert("invoice_payments", payment);
            inv.put("payment_received", money(Double.parseDouble(inv.get("payment_received")) + amount));
            inv.put("balance_due", money(Double.parseDouble(inv.get("balance_due")) - amount));
            inv.put("status", status(inv));
            return Reply.json(Reply.obj("error", 0, "message", "Payment of " + money(amount) + " has been saved."));
        });
    }

    /** The jobs as GetJobsListByType reads them; line taxes are "Tax"/"Non", or the tax-code id in multi-tax mode. */
    private static Reply jobsXml(Data data, List<Map<String, String>> jobs, String multi) {
        Xml xml = new Xml().enc("error", jobs.isEmpty() ? "1" : "0");
        for (Map<String, String> job : jobs) {
            Map<String, String> org = data.first("organisations", "id", job.get("orgid"));
            Map<String, String> client = data.first("clients", "id", job.get("customer_id"));
            Map<String, String> code = data.first("tax_codes", "id", job.get("taxdetail_id"));
            String rate = code == null ? "0" : code.get("salestax");
            List<Map<String, String>> invoices = data.where("invoices", "job_id", job.get("id"));
            xml.open("jobs").enc("id", job.get("id")).enc("work_order_no", job.get("work_order_no"))
                    .enc("status", JobListRoutes.orderStatus(job)).enc("client_id", job.get("customer_id"))
                    .enc("employee_id", job.get("employee_id")).enc("contract_no", job.get("contract_no"))
                    .enc("estimate_id", job.get("estimate_id")).enc("client_email", client.get("email"))
                    .enc("invoice_id", invoices.isEmpty() ? "" : invoices.get(invoices.size() - 1).get("id"))
                    .enc("isInvoiceAlreadyUploaded", job.get("isInvoiceAlreadyUploaded"))
                    .enc("isTimeSheetAlreadyUploaded", job.get("isTimeSheetAlreadyUploaded"))
                    .enc("client_name", client.get("client_name")).enc("contact_person", client.get("contact_person_name"))
                    .enc("contact_phone", client.get("client_phone")).enc("company_name", org.get("org_name"))
                    .enc("job_date", job.get("job_date")).enc("start_time", job.get("start_time"))
                    .enc("end_time", job.get("end_time")).enc("address", address(job))
                    .enc("job_title", job.get("job_title")).enc("job_description", job.get("job_description"))
                    .enc("taxdetail_id", job.get("taxdetail_id")).enc("net_due_days", job.get("net_due_days"))
                    .enc("tax_number", orDash(org.get("tax_number"))).enc("sales_per", money(Double.parseDouble(rate)))
                    .enc("service_per", "0.00").enc("client_account_no", orDash(job.get("client_account_no")))
                    .enc("purchase_order_no", orDash(job.get("purchase_order_no")));
            for (String kind : new String[]{"part", "service"}) {
                for (Map<String, String> l : data.where("job_" + kind + "s", "job_id", job.get("id"))) {
                    boolean taxable = "1".equals(l.get("taxable"));
                    xml.open(kind.equals("part") ? "used_part" : "service")
                            .enc(kind + "_id", l.get(kind + "_id")).enc(kind + "_name", l.get("name"))
                            .enc(kind + "_price", l.get("cost")).enc(kind + "_qty", l.get("quantity"))
                            .enc(kind + "_tax", "1".equals(multi) ? (taxable ? job.get("taxdetail_id") : "")
                                    : (taxable ? "Tax" : "Non"))
                            .enc(kind + "_desc", l.getOrDefault("description", ""))
                            .enc(kind + "_tax_name", taxable && code != null ? code.get("taxcode") : "Non")
                            .enc(kind + "_tax_per", taxable ? rate : "0").close();
                }
            }
            xml.close();
        }
        return Reply.xml(xml);
    }

    /** Stores the lines of one kind from the app's JSON array [{AApart_id, AApart_name, AApart_amount, ...}]. */
    private static void addLines(Data data, String invoiceId, String kind, String json) {
        if (json.trim().isEmpty()) {
            return;
        }
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Map<String, String> line = new LinkedHashMap<>();
            line.put("invoice_id", invoiceId);
            line.put("kind", kind);
            line.put("item_id", text(o, "AApart_id"));
            line.put("name", text(o, "AApart_name"));
            line.put("qty", o.has("AApart_qty") ? text(o, "AApart_qty") : "1");
            line.put("price", text(o, "AApart_amount"));
            line.put("tax", text(o, "AApart_tax"));
            line.put("desc", text(o, "AApart_desc"));
            data.insert("invoice_lines", line);
        }
    }

    /** An invoice's lines of one kind as {"Part_D":{"ID":{k:name},"Qty":{},"Price":{},"Tax":{}}}, or "--". */
    private static String description(Data data, Map<String, String> inv, String kind, String root) {
        Map<String, Object> ids = new LinkedHashMap<>();
        Map<String, Object> qty = new LinkedHashMap<>();
        Map<String, Object> price = new LinkedHashMap<>();
        Map<String, Object> tax = new LinkedHashMap<>();
        for (Map<String, String> l : data.where("invoice_lines", "invoice_id", inv.get("id"), "kind", kind)) {
            ids.put(l.get("id"), l.get("name"));
            qty.put(l.get("id"), l.get("qty"));
            price.put(l.get("id"), l.get("price"));
            tax.put(l.get("id"), l.get("tax"));
        }
        return ids.isEmpty() ? "--"
                : Reply.GSON.toJson(Reply.obj(root, Reply.obj("ID", ids, "Qty", qty, "Price", price, "Tax", tax)));
    }

    private static boolean inRange(String date, Request req) {
        LocalDate day = LocalDate.parse(date.substring(0, 10));
        return !day.isBefore(LocalDate.parse(req.named("sDate"), DAY)) && !day.isAfter(LocalDate.parse(req.named("eDate"), DAY));
    }

    private static String status(Map<String, String> inv) {
        return Double.parseDouble(inv.get("balance_due")) <= 0 ? "1"
                : Double.parseDouble(inv.get("payment_received")) > 0 ? "2" : "0";
    }

    private static String address(Map<String, String> r) {
        return String.join(", ", r.get("street"), r.get("city"), r.get("state"), r.get("zipcode"), r.get("country"));
    }

    private static String clientAddress(Data data, Map<String, String> inv) {
        Map<String, String> client = data.first("clients", "id", inv.get("client_id"));
        return client == null ? "--" : client.get("client_name") + ", " + address(client);
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String orDash(String s) {
        return s == null || s.isEmpty() ? "--" : s;
    }

    private static String money(double v) {
        return String.format(java.util.Locale.US, "%.2f", v);
    }
}
