package com.norvoto.software.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What EditJob's cards send for one job: problem codes (table problem_codes, the chosen ids kept on the job), van
 * parts (vans, van_stock; taken parts go to job_parts with source "Van"), timesheets, checklist answers
 * (checklist_forms, checklist_items, checklist_answers) and meter readings (meter_readings, Reading's keys).
 */
final class JobCardRoutes implements Routes {

    private static final String[] CODE_TYPES = {"FailureCode", "ProblemCode", "ActionCode", "CauseCode"};
    private static final String[] READING_FIELDS = {"readingdate", "bwcopy", "colorcopy", "scancopy", "bwcopy_d",
            "colorcopy_d", "scancopy_d", "billable", "notes"};
    private static final String[] TIMESHEET_TEXT = {"docket", "comment", "mileage_travelled", "travelled_expenses"};

    @Override
    public void register(Router r, Data data) {
        // #17 -> the four code lists, each item {id, code, codeType, description}
        r.any("/api/problemCodes/{orgid}", req -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (String type : CODE_TYPES) {
                List<Object> codes = new ArrayList<>();
                for (Map<String, String> c : data.where("problem_codes", "orgid", req.param("orgid"), "codeType", type)) {
                    codes.add(Reply.pick(c, "id", "code", "codeType", "description"));
                }
                out.put(type, codes);
            }
            return Reply.json(out);
        });

        // #18 multipart job_id, orgid, {problem,failure,action,cause}_code_id ("null" = none chosen)
        r.post("/api/updateProblemCode", req -> {
            Map<String, String> job = data.first("jobs", "orgid", req.field("orgid"), "id", req.field("job_id"));
            if (job == null) {
                return result("2", "Job not found");
            }
            for (String kind : new String[] {"problem", "failure", "action", "cause"}) {
                String id = req.field(kind + "_code_id");
                job.put(kind + "_code", id.equals("null") ? "" : id);
            }
            return result("0", "Codes updated successfully");
        });

        // #26 -> {"Van":[{id, name}]}, the employee's vans
        r.get("/api/selectVans/{orgid}/{empid}", req -> {
            List<Object> vans = new ArrayList<>();
            for (Map<String, String> v : data.where("vans", "orgid", req.param("orgid"), "employee_id", req.param("empid"))) {
                vans.add(Reply.pick(v, "id", "name"));
            }
            return Reply.json(Reply.obj("Van", vans));
        });

        // #27 -> {"Part":[{id, name, quantity_in_van}]}
        r.get("/api/selectParts/{vanId}", req -> {
            List<Object> parts = new ArrayList<>();
            for (Map<String, String> s : data.where("van_stock", "van_id", req.param("vanId"))) {
                Map<String, String> part = data.first("parts", "id", s.get("part_id"));
                parts.add(Reply.obj("id", part.get("id"), "name", part.get("name"), "quantity_in_van", s.get("quantity")));
            }
            return Reply.json(Reply.obj("Part", parts));
        });

        // #28 multipart job_id, org_id, parts = [{van_id, part_id, part_name, part_qty}] -> XML, error and msg encrypted
        r.post("/api/addPartsOnJob/{orgid}", req -> {
            Map<String, String> job = data.first("jobs", "orgid", req.param("orgid"), "id", req.field("job_id"));
            JsonArray taken = JsonParser.parseString(req.field("parts")).getAsJsonArray();
            if (job == null || taken.isEmpty()) {
                return vanReply("1", "No parts added", 0);
            }
            for (JsonElement e : taken) {
                JsonObject t = e.getAsJsonObject();
                Map<String, String> stock = data.first("van_stock", "van_id", t.get("van_id").getAsString(),
                        "part_id", t.get("part_id").getAsString());
                if (stock == null || Integer.parseInt(stock.get("quantity")) < t.get("part_qty").getAsInt()) {
                    return vanReply("1", "Not enough " + t.get("part_name").getAsString() + " in the van", 0);
                }
            }
            for (JsonElement e : taken) {
                JsonObject t = e.getAsJsonObject();
                int qty = t.get("part_qty").getAsInt();
                Map<String, String> stock = data.first("van_stock", "van_id", t.get("van_id").getAsString(),
                        "part_id", t.get("part_id").getAsString());
                stock.put("quantity", String.valueOf(Integer.parseInt(stock.get("quantity")) - qty));
                Map<String, String> part = data.first("parts", "id", stock.get("part_id"));
                Map<String, String> row = new LinkedHashMap<>();
                row.put("job_id", job.get("id"));
                row.put("part_id", part.get("id"));
                for (String key : new String[] {"partid", "name", "cost", "taxable", "part_image", "serial_no"}) {
                    row.put(key, part.get(key));
                }
                row.put("quantity", String.valueOf(qty));
                row.put("amount", new BigDecimal(part.get("cost")).multiply(BigDecimal.valueOf(qty)).toPlainString());
                row.put("source", "Van");
                data.insert("job_parts", row);
            }
            return vanReply("0", "Parts added to the job successfully", taken.size());
        });

        // #50 multipart (+ file docketfile) -> XML, error encrypted; token = the timesheet's id
        r.post("/api/addeditTimesheet", req -> {
            Map<String, String> job = data.first("jobs", "work_order_no", req.field("orderno"),
                    "customer_id", req.field("customerid"));
            if (job == null || data.first("employees", "id", req.field("empid")) == null) {
                return Reply.xml(new Xml().enc("error", "1").plain("token", "0"));
            }
            Map<String, String> sheet = new LinkedHashMap<>();
            sheet.put("job_id", job.get("id"));
            sheet.put("employee_id", req.field("empid"));
            for (String key : new String[] {"working_date", "starthours", "endhours", "travelstarthour", "travelendhour"}) {
                sheet.put(key, req.field(key));
            }
            for (String key : TIMESHEET_TEXT) {
                sheet.put(key, URLDecoder.decode(req.field(key), StandardCharsets.UTF_8));
            }
            Request.Upload file = req.file("docketfile");
            sheet.put("docketfile", file == null ? "" : file.filename);
            sheet = data.insert("timesheets", sheet);
            job.put("isTimeSheetAlreadyUploaded", "1");
            return Reply.xml(new Xml().enc("error", "0").plain("token", sheet.get("id")));
        });

        // #52 -> {"FormData":{form_title, ChecklistFormGroup:[{group:[items]}], PreFilledFormData: "" | {id:{...}}}}
        r.any("/api/getChecklistForm/{orgId}/{formId}/{jobId}", req -> {
            Map<String, String> form = data.first("checklist_forms", "orgid", req.param("orgId"), "id", req.param("formId"));
            if (form == null) {
                return result("1", "Checklist form not found");
            }
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (Map<String, String> item : data.where("checklist_items", "form_id", form.get("id"))) {
                groups.computeIfAbsent(item.get("group_name"), k -> new ArrayList<>())
                        .add(Reply.pick(item, "id", "label_name", "group_name"));
            }
            List<Object> groupList = new ArrayList<>();
            groups.forEach((name, items) -> groupList.add(Reply.obj(name, items)));
            Map<String, Object> prefilled = new LinkedHashMap<>();
            for (Map<String, String> a : data.where("checklist_answers", "job_id", req.param("jobId"), "form_id", form.get("id"))) {
                prefilled.put(a.get("item_id"), Reply.obj("pre_value", a.get("value"), "pre_comment", a.get("comment")));
            }
            return Reply.json(Reply.obj("FormData", Reply.obj("form_title", form.get("form_title"),
                    "ChecklistFormGroup", groupList, "PreFilledFormData", prefilled.isEmpty() ? "" : prefilled)));
        });

        // #53 multipart orgid, job_id, form_id, formdata = [{comment, id, value}]; replaces the job's answers
        r.post("/api/addJobChecklistData", req -> {
            if (data.first("jobs", "orgid", req.field("orgid"), "id", req.field("job_id")) == null
                    || data.first("checklist_forms", "orgid", req.field("orgid"), "id", req.field("form_id")) == null) {
                return result("1", "Job or checklist form not found");
            }
            data.delete("checklist_answers", "job_id", req.field("job_id"), "form_id", req.field("form_id"));
            for (JsonElement e : JsonParser.parseString(req.field("formdata")).getAsJsonArray()) {
                JsonObject answer = e.getAsJsonObject();
                if (!answer.has("id")) {
                    continue;
                }
                Map<String, String> row = new LinkedHashMap<>();
                row.put("job_id", req.field("job_id"));
                row.put("form_id", req.field("form_id"));
                row.put("item_id", answer.get("id").getAsString());
                row.put("value", answer.get("value").getAsString());
                row.put("comment", answer.get("comment").getAsString());
                data.insert("checklist_answers", row);
            }
            return result("0", "Checklist submitted successfully");
        });

        // #57 multipart: a reading of a contract product
        r.post("/api/addMeterReading", req -> addReading(data, req, req.field("employee_id")));

        // #58 JSON NonContractMeterReadingReq
        r.post("/api/addnoncontractReading", req -> addReading(data, req, ""));
    }

    /** Stores a meter reading with Reading's keys (pid = the product) if the job and the product exist. */
    private static Reply addReading(Data data, Request req, String addedBy) {
        Map<String, String> job = data.first("jobs", "id", req.field("job_id"));
        if (job == null || data.first("products", "orgid", job.get("orgid"), "id", req.field("product_id")) == null) {
            return result("2", "Job or product not found");
        }
        Map<String, String> reading = new LinkedHashMap<>();
        reading.put("job_id", job.get("id"));
        reading.put("contract_id", req.field("contract_id"));
        reading.put("pid", req.field("product_id"));
        for (String key : READING_FIELDS) {
            reading.put(key, req.field(key));
        }
        reading.put("added_by", addedBy);
        reading.put("created", data.today().toString());
        data.insert("meter_readings", reading);
        return result("0", "Meter reading added successfully");
    }

    private static Reply result(String error, String message) {
        return Reply.json(Reply.obj("error", error, "message", message));
    }

    private static Reply vanReply(String error, String msg, int added) {
        return Reply.xml(new Xml().enc("error", error).plain("token", String.valueOf(added)).enc("msg", msg));
    }
}
