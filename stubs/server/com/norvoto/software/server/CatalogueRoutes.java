package com.norvoto.software.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The catalogues the quote and invoice builders pick from (ChooseDefinedServices, ChooseAdditionalServices,
 * ChooseMiscellaneous, ChooseProducts, ChooseInvoicePart): tables services, labour_rates, misc_types, products, parts.
 * The XML lists carry encrypted values; a list that finds nothing is error 0 with no records.
 */
final class CatalogueRoutes implements Routes {

    @Override
    public void register(Router r, Data data) {
        // #35 definedserviceslist/{orgid}/{UTF-16 query} -> <services> id, name, cost, description, taxcode
        r.any("/api/definedserviceslist/{orgid}/{q}", req -> {
            Xml xml = new Xml().enc("error", "0");
            for (Map<String, String> s : matching(data, "services", "service_name", req)) {
                xml.open("services").enc("id", s.get("id")).enc("name", s.get("service_name")).enc("cost", s.get("rate"))
                        .enc("description", s.get("service_description"))
                        .enc("taxcode", tax(data, req.param("orgid"), s.get("taxable"), s.get("taxcode"))).close();
            }
            return Reply.xml(xml);
        });

        // #36 addserviceslist/{orgid} -> <labours> id, name, cost, description, taxcode (the labour rates)
        r.any("/api/addserviceslist/{orgid}", req -> {
            Xml xml = new Xml().enc("error", "0");
            for (Map<String, String> l : data.where("labour_rates", "orgid", req.param("orgid"))) {
                xml.open("labours").enc("id", l.get("id")).enc("name", l.get("name")).enc("cost", l.get("rate"))
                        .enc("description", l.get("description"))
                        .enc("taxcode", tax(data, req.param("orgid"), l.get("taxable"), l.get("taxcode"))).close();
            }
            return Reply.xml(xml);
        });

        // #37 getMiscellaneousTypes/ -> {"Miscellaneous":{key: name}}; the app never accepts the first entry, a prompt
        r.any("/api/getMiscellaneousTypes", req -> {
            Map<String, Object> types = new LinkedHashMap<>();
            types.put("0", "Select Misc Type");
            for (Map<String, String> t : data.table("misc_types")) {
                types.put(t.get("id"), t.get("name"));
            }
            return Reply.json(Reply.obj("Miscellaneous", types));
        });

        // #39 productslist/{orgid}/{UTF-16 query} -> <products> id, name, cost, product_taxable
        r.any("/api/productslist/{orgid}/{q}", req -> {
            Xml xml = new Xml().enc("error", "0");
            for (Map<String, String> p : matching(data, "products", "p_name", req)) {
                xml.open("products").enc("id", p.get("id")).enc("name", p.get("p_name")).enc("cost", p.get("cost"))
                        .enc("product_taxable", "1".equals(p.get("product_taxable")) ? "Tax" : "Non").close();
            }
            return Reply.xml(xml);
        });
    }

    /**
     * The org's records whose name field holds the query. The app sends URLEncoder.encode(q, "UTF-16"): plain
     * characters stay as they are, each run of other characters becomes %XX bytes of UTF-16 (with its byte order mark).
     */
    private static List<Map<String, String>> matching(Data data, String table, String nameField, Request req) {
        StringBuilder decoded = new StringBuilder();
        Matcher m = Pattern.compile("((?:%[0-9A-Fa-f]{2})+)|(.)").matcher(req.rawParam("q"));
        while (m.find()) {
            decoded.append(m.group(1) != null ? Request.decode(m.group(1), StandardCharsets.UTF_16)
                    : m.group(2).replace('+', ' '));
        }
        String q = decoded.toString().toLowerCase();
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> record : data.where(table, "orgid", req.param("orgid"))) {
            if (record.getOrDefault(nameField, "").toLowerCase().contains(q)) {
                out.add(record);
            }
        }
        return out;
    }

    /** An item's tax as the app keeps it: the tax-code id when the org uses multiple taxes, else "Tax" or "Non". */
    static String tax(Data data, String orgid, String taxable, String taxcode) {
        Map<String, String> org = data.first("organisations", "id", orgid);
        if (org != null && "1".equals(org.get("is_multi_tax_invoice_type"))) {
            return taxcode;
        }
        return "1".equals(taxable) ? "Tax" : "Non";
    }
}
