package com.norvoto.software.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Searches of the job's item screens (EditWorkOrderPart, EditServiceWorkOrder, EditWorkProduct) in the tables parts,
 * services and products, and the web-interface page that adds a product (SalesWebView with tagurl addproduct).
 */
final class JobItemRoutes implements Routes {

    private static final String[] PRODUCT_KEYS = {"id", "clients_id", "p_id", "p_name", "p_type", "p_serial_number",
            "p_model", "p_manufacturer", "contract_number"};

    @Override
    public void register(Router r, Data data) {
        // #20 -> PartSearchResp; the text is found in the name, part number or serial number (a scanned barcode)
        r.post("/api/getAllPartList/{orgid}/{search_text}", req -> {
            List<Object> parts = new ArrayList<>();
            for (Map<String, String> p : data.where("parts", "orgid", req.param("orgid"))) {
                if (found(req.param("search_text"), p, "name", "partid", "serial_no")) {
                    parts.add(CategoryRoutes.partsInfo(p));
                }
            }
            return Reply.json(Reply.obj("error", "0", "errormsg", "", "parts", parts));
        });

        // #32 -> ServiceSearchResp
        r.post("/api/workserviceslist/{orgid}/{search_text}", req -> {
            List<Object> services = new ArrayList<>();
            for (Map<String, String> s : data.where("services", "orgid", req.param("orgid"))) {
                if (found(req.param("search_text"), s, "service_name", "service_code")) {
                    services.add(CategoryRoutes.servicesInfo(s));
                }
            }
            return Reply.json(Reply.obj("error", "0", "errormsg", "", "workservice", services));
        });

        // #38 -> ProductSearchResp: the client's products (the last segment is the client id), of the job's contract
        // unless that is "0"
        r.post("/api/clientsProductList/{orgid}/{contract_no}/{search_text}/{client_id}", req -> {
            List<Object> products = new ArrayList<>();
            for (Map<String, String> p : data.where("products", "orgid", req.param("orgid"),
                    "clients_id", req.param("client_id"))) {
                boolean contract = req.param("contract_no").equals("0")
                        || req.param("contract_no").equalsIgnoreCase(p.getOrDefault("contract_number", ""));
                if (contract && found(req.param("search_text"), p, "p_name", "p_id", "p_serial_number", "p_model")) {
                    products.add(Reply.pick(p, PRODUCT_KEYS));
                }
            }
            return Reply.json(Reply.obj("error", "0", "products", products));
        });

        r.get("/web/mobiles/addproduct/{orgid}/{user_id}", req -> productForm(data, req.param("orgid"), ""));

        // the page's form: adds the product to the chosen client of the organisation
        r.post("/web/mobiles/addproduct/{orgid}/{user_id}", req -> {
            String orgid = req.param("orgid");
            if (data.first("clients", "orgid", orgid, "id", req.field("clients_id")) == null
                    || req.field("p_name").trim().isEmpty()) {
                return productForm(data, orgid, "Please choose a client and enter the product name.");
            }
            Map<String, String> product = new LinkedHashMap<>();
            product.put("orgid", orgid);
            for (String key : PRODUCT_KEYS) {
                if (!key.equals("id")) {
                    product.put(key, req.field(key));
                }
            }
            product.put("p_type", "1");
            data.insert("products", product);
            return Reply.html("Add Product", "<p>Product " + Reply.esc(req.field("p_name")) + " added.</p>");
        });
    }

    private static boolean found(String text, Map<String, String> record, String... keys) {
        for (String key : keys) {
            if (record.getOrDefault(key, "").toLowerCase().contains(text.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private static Reply productForm(Data data, String orgid, String message) {
        StringBuilder html = new StringBuilder("<p>").append(Reply.esc(message)).append("</p><form method=\"post\">")
                .append("<label>Client <select name=\"clients_id\">");
        for (Map<String, String> c : data.where("clients", "orgid", orgid)) {
            html.append("<option value=\"").append(Reply.esc(c.get("id"))).append("\">")
                    .append(Reply.esc(c.get("client_name"))).append("</option>");
        }
        html.append("</select></label>");
        String[][] fields = {{"p_name", "Name"}, {"p_id", "Product id"}, {"p_serial_number", "Serial number"},
                {"p_model", "Model"}, {"p_manufacturer", "Manufacturer"}};
        for (String[] f : fields) {
            html.append("<label>").append(f[1]).append(" <input name=\"").append(f[0]).append("\"></label>");
        }
        return Reply.html("Add Product", html.append("<button type=\"submit\">Save</button></form>").toString());
    }
}
