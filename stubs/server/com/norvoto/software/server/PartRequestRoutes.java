package com.norvoto.software.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Part requests (PartRequestActivity, PartReqAddEditActivity), table part_requests. */
final class PartRequestRoutes implements Routes {

    /** PartRequestData's keys; the editable ones are also addPartRequest's form fields. */
    private static final String[] KEYS = {"id", "orderno", "part_name", "part_description", "qty", "product_brand",
            "product_model", "cost_basis", "date_by", "expected_date", "status", "notes"};
    private static final String[] EDITABLE = {"orderno", "part_name", "qty", "part_description", "product_brand",
            "product_model", "cost_basis", "date_by", "notes"};

    @Override
    public void register(Router r, Data data) {
        // #29 -> PartReqResponseModel
        r.get("/api/partRequestList/{orgid}/{employee_id}", req -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, String> pr : data.where("part_requests", "orgid", req.param("orgid"),
                    "employee_id", req.param("employee_id"))) {
                rows.add(Reply.pick(pr, KEYS));
            }
            return Reply.json(Reply.obj("error", "0", "message", "", "PartRequestData", rows));
        });

        // #30 urlencoded; empty id = new request, else edit that one
        r.post("/api/addPartRequest", req -> {
            String orgid = req.field("orgid");
            if (data.first("employees", "orgid", orgid, "id", req.field("employee_id")) == null) {
                return failure("Unknown employee");
            }
            if (req.field("part_name").trim().isEmpty() || req.field("qty").trim().isEmpty()) {
                return failure("Part name and quantity are required");
            }
            Map<String, String> record;
            String message;
            if (req.field("id").isEmpty()) {
                record = new LinkedHashMap<>();
                record.put("orgid", orgid);
                record.put("employee_id", req.field("employee_id"));
                record.put("expected_date", "");
                record.put("status", "0");
                message = "Part request added successfully";
            } else {
                record = data.first("part_requests", "orgid", orgid, "id", req.field("id"));
                if (record == null) {
                    return failure("Part request not found");
                }
                message = "Part request updated successfully";
            }
            for (String key : EDITABLE) {
                record.put(key, req.field(key));
            }
            if (req.field("id").isEmpty()) {
                data.insert("part_requests", record);
            }
            return Reply.json(Reply.obj("success", "1", "message", message));
        });

        // #31 urlencoded orgid, id
        r.post("/api/deletePartRequest", req -> {
            int removed = data.delete("part_requests", "orgid", req.field("orgid"), "id", req.field("id"));
            return Reply.json(removed > 0
                    ? Reply.obj("success", "1", "message", "Part request deleted successfully")
                    : Reply.obj("success", "0", "message", "Part request not found"));
        });
    }

    private static Reply failure(String message) {
        return Reply.json(Reply.obj("success", "0", "message", message));
    }
}
