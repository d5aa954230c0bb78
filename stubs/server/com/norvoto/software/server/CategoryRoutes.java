package com.norvoto.software.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Parts and services by category (PartCategoryActivity, ServiceCatActivity), from the tables part_categories,
 * parts, service_categories and services. Also the one place that shapes a part as the app's PartsInfo and a
 * service as its ServicesInfo.
 */
final class CategoryRoutes implements Routes {

    @Override
    public void register(Router r, Data data) {
        // #21 body CategoryReq {orgid, type: "part"|"service"} -> CategoryResp
        r.post("/api/searchpartservice", req -> {
            String type = req.field("type").trim();
            String table = type.equalsIgnoreCase("part") ? "part_categories"
                    : type.equalsIgnoreCase("service") ? "service_categories" : null;
            List<Object> categories = new ArrayList<>();
            if (table == null) {
                return Reply.json(Reply.obj("error", "1", "errormsg", "Unknown category type: " + type,
                        "category", categories));
            }
            for (Map<String, String> c : data.where(table, "orgid", req.field("orgid"))) {
                categories.add(Reply.pick(c, "id", "name"));
            }
            return Reply.json(Reply.obj("error", "0", "errormsg", "", "category", categories));
        });

        // #22 body CategoryPartServReq {orgid, part_category_id} -> CategoryPartResp
        r.post("/api/PartbyCategory", req -> {
            List<Object> parts = new ArrayList<>();
            for (Map<String, String> p : data.where("parts", "orgid", req.field("orgid"),
                    "part_category_id", req.field("part_category_id"))) {
                parts.add(partsInfo(p));
            }
            return Reply.json(Reply.obj("error", "0", "errormsg", "", "PartList", parts));
        });

        // #33 body CategoryPartServReq {orgid, service_category_id (same id also in part_category_id)}
        r.post("/api/workservicesbycategory", req -> {
            String category = req.field("service_category_id").isEmpty()
                    ? req.field("part_category_id") : req.field("service_category_id");
            List<Object> services = new ArrayList<>();
            for (Map<String, String> s : data.where("services", "orgid", req.field("orgid"),
                    "service_category_id", category)) {
                services.add(servicesInfo(s));
            }
            return Reply.json(Reply.obj("error", "0", "errormsg", "", "ServiceList", services));
        });
    }

    /**
     * A catalogue part as PartsInfo. Quantity is "" because the screens read an empty quantity as "not yet added
     * to the job" (they fill it in); amount is the unit price.
     */
    static Map<String, Object> partsInfo(Map<String, String> part) {
        Map<String, Object> info = Reply.pick(part, "id", "partid", "name", "cost", "amount", "quantity", "taxable",
                "source", "part_image", "serial_no");
        info.put("amount", part.getOrDefault("cost", ""));
        info.put("quantity", "");
        info.put("source", "Inventory");
        return info;
    }

    /** A catalogue service as ServicesInfo (quantity "" as for parts; cost and amount are the rate). */
    static Map<String, Object> servicesInfo(Map<String, String> service) {
        Map<String, Object> info = Reply.pick(service, "id", "name", "cost", "quantity", "taxable", "description",
                "amount");
        info.put("name", service.getOrDefault("service_name", ""));
        info.put("cost", service.getOrDefault("rate", ""));
        info.put("quantity", "");
        info.put("description", service.getOrDefault("service_description", ""));
        info.put("amount", service.getOrDefault("rate", ""));
        return info;
    }
}
