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

/** Quotes (EstimateListModify, JobEstimateView, AddEstimate, EditEstimate), tables quotes and quote_lines. */
final class EstimateRoutes implements Routes {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("y-M-d");
    /** Per line kind: its *_d field, the blob's key, and the form field AddEstimate/EditEstimate send the lines in. */
    private static final String[][] KINDS = {
            {"part", "part_d", "Part_D", "part_description"},
            {"product", "product_d", "Product_D", "product_description"},
            {"service", "service_d", "Service_D", "service_description"},
            {"labour", "labour_d", "Labour_D", "labor_description"},
            {"misc", "miscels_d", "Miscels_D", "misc_description"}};
    /** The blob's maps and the line field each holds (products have the first three, misc. items all six). */
    private static final String[][] BLOB = {{"ID", "qty"}, {"Name", "name"}, {"Price", "price"}, {"Tax", "tax"},
            {"Desc", "desc"}, {"Type", "type"}};
    private static final String[] EDITABLE = {"clientid", "title", "description", "job_id", "taxdetail_id",
            "discount_amount", "discount_taxable"};

    @Override
    public void register(Router r, Data data) {
        // #44 the employee's quotes booked from sDate to eDate (yyyy-M-d); error 1 when there are none
        r.get("/api/estimateList/{userid}", req -> {
            LocalDate from = LocalDate.parse(req.named("sDate"), DAY);
            LocalDate to = LocalDate.parse(req.named("eDate"), DAY);
            List<Map<String, String>> quotes = new ArrayList<>();
            for (Map<String, String> q : data.where("quotes", "employee_id", req.param("userid"))) {
                LocalDate booked = LocalDate.parse(q.get("date_booked"));
                if (!booked.isBefore(from) && !booked.isAfter(to)) {
                    quotes.add(q);
                }
            }
            return estimates(data, quotes);
        });

        // #45 one quote, same schema
        r.get("/api/getEstimateDetails/{id}/{orgid}", req ->
                estimates(data, data.where("quotes", "id", req.param("id"), "orgid", req.param("orgid"))));

        // AddEstimate / EditEstimate, multipart; each *_description is a JSON array of AApart_* objects
        r.post("/api/addEstimate", req -> save(data, req, new LinkedHashMap<>()));
        r.post("/api/editEstimate", req -> save(data, req,
                data.first("quotes", "orgid", req.field("orgid"), "id", req.field("estimate_id"))));
    }

    private static Reply save(Data data, Request req, Map<String, String> quote) {
        String orgid = req.field("orgid");
        if (quote == null || data.first("clients", "orgid", orgid, "id", req.field("clientid")) == null) {
            return Reply.json(Reply.obj("error", "1", "message", quote == null ? "Quote not found" : "Please choose a client."));
        }
        for (String key : EDITABLE) {
            quote.put(key, req.field(key));
        }
        if (!quote.containsKey("id")) {
            quote.put("orgid", orgid);
            quote.put("employee_id", req.field("employee_id"));
            quote.put("date_booked", data.today().toString());
            quote.put("status", "0");
            quote = data.insert("quotes", quote);
            quote.put("estimate_number", "Q-" + quote.get("id"));
        }
        Map<String, String> job = data.first("jobs", "orgid", orgid, "id", quote.get("job_id"));
        if (job != null) {
            job.put("estimate_id", quote.get("id"));
        }
        data.delete("quote_lines", "quote_id", quote.get("id"));
        for (String[] kind : KINDS) {
            String lines = req.field(kind[3]);
            for (JsonElement e : JsonParser.parseString(lines.isEmpty() ? "[]" : lines).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                Map<String, String> line = new LinkedHashMap<>();
                line.put("quote_id", quote.get("id"));
                line.put("kind", kind[0]);
                for (String[] f : new String[][]{{"item_id", "id"}, {"name", "name"}, {"qty", "qty"},
                        {"price", "amount"}, {"tax", "tax"}, {"desc", "desc"}, {"type", "type"}}) {
                    line.put(f[0], o.has("AApart_" + f[1]) ? o.get("AApart_" + f[1]).getAsString() : "");
                }
                data.insert("quote_lines", line);
            }
        }
        return Reply.json(Reply.obj("error", "0", "message", "Quote has been saved successfully.",
                "estimate_id", quote.get("id")));
    }

    /** The #44/#45 reply: every value encrypted, totals computed from the lines and the quote's tax code. */
    private static Reply estimates(Data data, List<Map<String, String>> quotes) {
        String count = String.valueOf(quotes.size());
        Xml xml = new Xml().enc("error", quotes.isEmpty() ? "1" : "0").enc("limit", count).enc("total", count);
        for (Map<String, String> q : quotes) {
            Map<String, String> client = data.first("clients", "id", q.get("clientid"));
            List<Map<String, String>> lines = data.where("quote_lines", "quote_id", q.get("id"));
            xml.open("estimates");
            for (String key : new String[]{"id", "orgid", "date_booked", "description", "clientid", "title", "job_id",
                    "taxdetail_id", "estimate_number", "discount_amount", "discount_taxable"}) {
                xml.enc(key, q.get(key));
            }
            for (String[] key : new String[][]{{"client_name", "client_name"}, {"street", "street"}, {"city", "city"},
                    {"state", "state"}, {"statename", "state"}, {"country", "country"}, {"countryname", "country"},
                    {"zipcode", "zipcode"}, {"phone", "client_phone"}, {"email", "email"}}) {
                xml.enc(key[0], client == null ? "" : client.get(key[1]));
            }
            xml.enc("appartment_no", "--").enc("engine_make", "").enc("engine_model", "").enc("logo", "--")
                    .enc("preparer_signature", "")
                    .enc("companyname", data.first("organisations", "id", q.get("orgid")).get("org_name"));
            for (Map.Entry<String, String> total : totals(data, q).entrySet()) {
                xml.enc(total.getKey(), total.getValue());
            }
            for (String[] kind : KINDS) {
                xml.enc(kind[1], blob(lines, kind));
            }
            xml.close();
        }
        return Reply.xml(xml);
    }

    /** A quote's totals as #44/#45 give them (tag -> value), computed from its lines, its tax code and its discount. */
    static Map<String, String> totals(Data data, Map<String, String> q) {
        Map<String, String> tax = data.first("tax_codes", "id", q.get("taxdetail_id"));
        double[] sub = new double[KINDS.length];
        double taxable = 0;
        for (Map<String, String> line : data.where("quote_lines", "quote_id", q.get("id"))) {
            double amount = Double.parseDouble(line.get("qty")) * Double.parseDouble(line.get("price"));
            for (int i = 0; i < KINDS.length; i++) {
                sub[i] += KINDS[i][0].equals(line.get("kind")) ? amount : 0;
            }
            taxable += "Tax".equals(line.get("tax")) ? amount : 0;
        }
        double discount = Double.parseDouble(q.get("discount_amount"));
        String percent = tax == null ? "0" : tax.get("salestax");
        double taxTotal = ("Tax".equals(q.get("discount_taxable")) ? taxable - discount : taxable)
                * Double.parseDouble(percent) / 100;
        String goods = money(sub[0] + sub[1]);
        String services = money(sub[2]);
        return Map.ofEntries(Map.entry("sales_tax", percent), Map.entry("service_tax", "0.00"),
                Map.entry("tax_total", money(taxTotal)), Map.entry("part_sub_total", goods),
                Map.entry("service_sub_total", services), Map.entry("labour_sub_total", money(sub[3])),
                Map.entry("misc_sub_total", money(sub[4])),
                Map.entry("grand_total", money(sub[0] + sub[1] + sub[2] + sub[3] + sub[4] + taxTotal - discount)),
                Map.entry("goodsbefore", goods), Map.entry("goodsafter", goods), Map.entry("servbefore", services),
                Map.entry("servafter", services));
    }

    /** {"Part_D":{"ID":{k:qty},"Name":{..},"Price":{..},"Tax":{..},"Desc":{..}}} keyed by line id, or "--". */
    private static String blob(List<Map<String, String>> lines, String[] kind) {
        JsonObject blob = new JsonObject();
        for (Map<String, String> line : lines) {
            if (!kind[0].equals(line.get("kind"))) {
                continue;
            }
            int fields = kind[0].equals("product") ? 3 : kind[0].equals("misc") ? 6 : 5;
            for (int i = 0; i < fields; i++) {
                if (!blob.has(BLOB[i][0])) {
                    blob.add(BLOB[i][0], new JsonObject());
                }
                blob.getAsJsonObject(BLOB[i][0]).addProperty(line.get("id"), line.getOrDefault(BLOB[i][1], ""));
            }
        }
        JsonObject out = new JsonObject();
        out.add(kind[2], blob);
        return blob.size() == 0 ? "--" : out.toString();
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }
}
