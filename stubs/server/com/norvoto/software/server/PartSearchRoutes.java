package com.norvoto.software.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The part search of Home's "Service & Part List" (PartFragment) and AddInventoryPart, in the tables parts and van_stock. */
final class PartSearchRoutes implements Routes {

    @Override
    public void register(Router r, Data data) {
        // #23 -> {"PartData":[{id, name}]}, the parts whose name holds the text
        r.any("/api/orgPartList/{orgid}/{text}", req -> {
            List<Object> parts = new ArrayList<>();
            for (Map<String, String> p : data.where("parts", "orgid", req.param("orgid"))) {
                if (p.get("name").toLowerCase().contains(req.param("text").toLowerCase())) {
                    parts.add(Reply.pick(p, "id", "name"));
                }
            }
            return Reply.json(Reply.obj("PartData", parts));
        });

        // #24 -> {"Part":[the part], "VanPart":[the vans holding it]}
        r.any("/api/getPartDetails/{orgid}/{part_id}", req -> {
            List<Object> part = new ArrayList<>();
            List<Object> vans = new ArrayList<>();
            int inVans = 0;
            for (Map<String, String> stock : data.where("van_stock", "part_id", req.param("part_id"))) {
                Map<String, String> van = data.first("vans", "orgid", req.param("orgid"), "id", stock.get("van_id"));
                if (van != null) {
                    vans.add(Reply.obj("van_name", van.get("name"), "quantity", stock.get("quantity"),
                            "van_number", van.get("van_number")));
                    inVans += Integer.parseInt(stock.get("quantity"));
                }
            }
            Map<String, String> p = data.first("parts", "orgid", req.param("orgid"), "id", req.param("part_id"));
            if (p != null) {
                Map<String, Object> row = Reply.pick(p, "id", "partid", "serial_no", "supplier", "model_no", "name",
                        "brand", "inhand", "part_location_warehouse");
                row.put("part_price", p.get("cost"));
                row.put("in_vans", String.valueOf(inVans));
                part.add(row);
            }
            return Reply.json(Reply.obj("Part", part, "VanPart", vans));
        });

        // #25 multipart orgid, employee_id, part_name, part_cost, part_quantity, part_serial_no, part_brand, part_desc,
        // part_markup, part_tax ("Tax" or "Non"), file part_image (optional)
        r.post("/api/addNewPart", req -> {
            String orgid = req.field("orgid");
            if (data.first("employees", "orgid", orgid, "id", req.field("employee_id")) == null
                    || req.field("part_name").trim().isEmpty()) {
                return Reply.json(Reply.obj("success", "0", "message", "Part not added"));
            }
            Request.Upload image = req.file("part_image");
            Map<String, String> part = new LinkedHashMap<>();
            part.put("orgid", orgid);
            part.put("name", req.field("part_name"));
            part.put("cost", req.field("part_cost"));
            part.put("inhand", req.field("part_quantity"));
            part.put("serial_no", req.field("part_serial_no"));
            part.put("brand", req.field("part_brand"));
            part.put("description", req.field("part_desc"));
            part.put("markup", req.field("part_markup"));
            part.put("taxable", req.field("part_tax").equals("Tax") ? "1" : "0");
            part.put("part_image", image == null ? "" : AttachmentRoutes.store(data, req, image) + image.filename);
            data.insert("parts", part);
            return Reply.json(Reply.obj("success", "1", "message", "Part added successfully"));
        });
    }
}
