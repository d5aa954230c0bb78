package com.norvoto.software.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The job screen (EditJob): the job's details built from jobs and the job_* tables, its status and time logs
 * (job_time_logs {job_id, employee_id, status, date_time, comment}), the pause and deny reasons (sub_statuses),
 * saving and completing (editJobDetails), the diagnostic note, rescheduling and deleting attachments.
 */
final class JobRoutes implements Routes {

    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    /**
     * Status action -> new status, time log, the statuses it may follow (EditJob's bottom sheet offers the same; an
     * unassigned job, status 6, is taken only through assignJob).
     */
    private static final Map<String, String[]> ACTIONS = Map.of(
            "accept", new String[] {"1", "accepted", "0 5"},
            "start_a", new String[] {"2", "started", "1 3"},
            "paused", new String[] {"3", "paused", "2"},
            "deny", new String[] {"5", "denied", "0"});

    @Override
    public void register(Router r, Data data) {
        // #11 -> {"result": Result}
        r.post("/api/jobdetails/{jobId}", req -> {
            Map<String, String> job = data.first("jobs", "id", req.param("jobId"));
            return Reply.json(job == null ? Reply.obj() : Reply.obj("result", result(data, req, job)));
        });

        // #12 JSON Result: description, parts, services, products' repair notes; is_completing "1" completes the job
        r.post("/api/editJobDetails", req -> {
            Map<String, String> job = data.first("jobs", "id", req.field("job_id"));
            if (job == null) {
                return Reply.json(Reply.obj("success", "0"));
            }
            JsonObject body = req.json().getAsJsonObject();
            job.put("job_description", req.field("job_description"));
            replaceLines(data, job, "job_parts", "part_id", body.getAsJsonArray("partsInfo"));
            replaceLines(data, job, "job_services", "service_id", body.getAsJsonArray("servicesInfo"));
            data.delete("job_products", "job_id", job.get("id"));
            for (JsonElement e : body.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                Map<String, String> row = new LinkedHashMap<>();
                row.put("job_id", job.get("id"));
                row.put("product_id", p.get("id").getAsString());
                row.put("JobProductComment", p.has("JobProductComment") ? p.get("JobProductComment").getAsString() : "");
                data.insert("job_products", row);
            }
            if (req.field("is_completing").equals("1")) {
                for (String key : new String[] {"signature_comment", "signature_auth_name", "signature_auth_title"}) {
                    job.put(key, req.field(key));
                }
                if (!req.field("signature").isEmpty()) {
                    String name = "completion_signature_" + job.get("id") + ".jpg";
                    job.put("completion_signature", AttachmentRoutes.store(data, req, new Request.Upload("signature",
                            name, "image/jpeg", Base64.getMimeDecoder().decode(req.field("signature")))) + name);
                }
                job.put("status", "4");
                log(data, job, req.field("update_job_employee_id"), "completed", "");
            }
            return Reply.json(Reply.obj("success", "1"));
        });

        // #13 multipart employee_id, job_id, recommendation_comment, org_id, employee_name
        r.post("/api/updateDignosticComment", req -> {
            Map<String, String> job = data.first("jobs", "orgid", req.field("org_id"), "id", req.field("job_id"));
            if (job != null) {
                job.put("recommendation_comment", req.field("recommendation_comment"));
            }
            return Reply.json(Reply.obj("error", job == null ? "1" : "0"));
        });

        // #15 -> {"EmployeeData":[{id, name, email}]}, the organisation's employees
        r.any("/api/orgEmployeeList/{orgid}/{clientId}", req -> {
            List<Object> employees = new ArrayList<>();
            for (Map<String, String> e : data.where("employees", "orgid", req.param("orgid"))) {
                employees.add(Reply.pick(e, "id", "name", "email"));
            }
            return Reply.json(Reply.obj("EmployeeData", employees));
        });

        // #16 -> {"SubStatus":[...]}: a placeholder first, the reasons for status 4 (pause) or 6 (deny), "other" last
        r.get("/api/getStatusList/{orgid}/{status}", req -> {
            List<Object> reasons = new ArrayList<>();
            reasons.add(Reply.obj("id", "0", "substatus", "Select a reason"));
            for (Map<String, String> s : data.where("sub_statuses", "orgid", req.param("orgid"), "status", req.param("status"))) {
                reasons.add(Reply.pick(s, "id", "substatus"));
            }
            reasons.add(Reply.obj("id", "other", "substatus", "Other"));
            return Reply.json(Reply.obj("SubStatus", reasons));
        });

        // #14 multipart employee_id, job_id, start_date (yyyy-M-d), start_time/end_time ("09:00 AM"), start_minute,
        // end_minute, reason, work_order_no, employee_name -> {"message"}
        r.post("/api/rescheduleJob", req -> {
            Map<String, String> job = data.first("jobs", "id", req.field("job_id"));
            if (job == null || data.first("employees", "orgid", job.get("orgid"), "id", req.field("employee_id")) == null) {
                return Reply.json(Reply.obj("message", "The job could not be rescheduled."));
            }
            job.put("employee_id", req.field("employee_id"));
            job.put("job_date", day(req.field("start_date")));
            job.put("start_time", req.field("start_time").replaceFirst(":00", ":" + req.field("start_minute")));
            job.put("end_time", req.field("end_time").replaceFirst(":00", ":" + req.field("end_minute")));
            job.put("reschedule_reason", req.field("reason"));
            return Reply.json(Reply.obj("message", "Job " + job.get("work_order_no") + " has been rescheduled."));
        });

        // updateJobStatus/{orgid}/{userid}/{jobid}/{accept|start_a|paused|deny}?flag=&comment= -> XML error, message (ENC)
        r.get("/api/updateJobStatus/{orgid}/{userid}/{jobid}/{type}", req -> {
            Map<String, String> job = data.first("jobs", "orgid", req.param("orgid"), "id", req.param("jobid"),
                    "employee_id", req.param("userid"));
            String[] action = ACTIONS.get(req.param("type"));
            if (job == null || action == null || !(" " + action[2] + " ").contains(" " + job.get("status") + " ")) {
                return status("1", "The job can't be updated.");
            }
            job.put("status", action[0]);
            log(data, job, req.param("userid"), action[1], req.field("comment"));
            return status("0", "Job " + action[1]);
        });

        // assignJob/{orgid}/{userid}/{jobid}/{type}: an unassigned job accepted by the employee; error 12 if busy then
        r.get("/api/assignJob/{orgid}/{userid}/{jobid}/{type}", req -> {
            Map<String, String> job = data.first("jobs", "orgid", req.param("orgid"), "id", req.param("jobid"), "status", "6");
            if (job == null) {
                return status("1", "The job is not unassigned.");
            }
            if (busy(data, job, req.param("userid"), job.get("job_date"), job.get("start_time"))) {
                return status("12", "You have already a job at scheduled date/time.");
            }
            assign(data, job, req.param("userid"));
            return status("0", "Job accepted");
        });

        // rescheduleUnassignedJob/{orgid}/{userid}/{jobid}?date=yyyy-M-d&start=HH:mm&end=HH:mm&reason= -> message
        r.get("/api/rescheduleUnassignedJob/{orgid}/{userid}/{jobid}", req -> {
            Map<String, String> job = data.first("jobs", "orgid", req.param("orgid"), "id", req.param("jobid"), "status", "6");
            if (job == null) {
                return status("1", "The job is not unassigned.");
            }
            String date = day(req.field("date"));
            String start = LocalTime.parse(req.field("start")).format(HOUR);
            if (busy(data, job, req.param("userid"), date, start)) {
                return status("12", "You have already a job at scheduled date/time.");
            }
            job.put("job_date", date);
            job.put("start_time", start);
            job.put("end_time", LocalTime.parse(req.field("end")).format(HOUR));
            job.put("reschedule_reason", req.field("reason"));
            assign(data, job, req.param("userid"));
            return status("0", "Job " + job.get("work_order_no") + " is rescheduled and accepted.");
        });

        // deleteAttachment/{jobid}/{docid} -> message
        r.get("/api/deleteAttachment/{jobid}/{docid}", req ->
                data.delete("job_attachments", "job_id", req.param("jobid"), "id", req.param("docid")) == 0
                        ? status("1", "Attachment not found.") : status("0", "Attachment deleted successfully."));
    }

    /** The Result of #11 (API.md 8.1). */
    private static Map<String, Object> result(Data data, Request req, Map<String, String> job) {
        Map<String, String> client = data.first("clients", "id", job.get("customer_id"));
        Map<String, Object> out = Reply.pick(job, "contract_no", "contract_id", "customer_id", "job_date", "work_order_no",
                "job_title", "job_description", "status", "isTimeSheetAlreadyUploaded", "estimate_id",
                "checklist_form_id", "recommendation_comment", "completion_signature", "signature_comment",
                "signature_auth_name", "signature_auth_title");
        out.put("job_id", job.get("id"));
        out.put("org_id", job.get("orgid"));
        out.put("company_name", data.first("organisations", "id", job.get("orgid")).get("org_name"));
        out.put("job_time", Reply.pick(job, "start_time", "end_time"));
        out.put("job_address", Reply.pick(job, "location", "street", "city", "state", "zipcode", "country"));
        out.put("client_details", Reply.obj("client_id", client.get("id"), "client_name", client.get("client_name"),
                "contact_person_name", client.get("contact_person_name"), "client_phone", client.get("client_phone")));
        List<Object> attachments = new ArrayList<>();
        for (Map<String, String> a : data.where("job_attachments", "job_id", job.get("id"))) {
            attachments.add(Reply.obj("doc_id", a.get("id"), "doc_name", a.get("doc_name"), "filepath", a.get("filepath"),
                    "rootpath", a.get("rootpath")));
        }
        out.put("job_attachments", attachments);
        out.put("partsInfo", lines(data, job, "job_parts", "part_id"));
        out.put("servicesInfo", lines(data, job, "job_services", "service_id"));
        List<Object> products = new ArrayList<>();
        for (Map<String, String> jp : data.where("job_products", "job_id", job.get("id"))) {
            Map<String, Object> p = new LinkedHashMap<>(data.first("products", "id", jp.get("product_id")));
            p.put("JobProductComment", jp.get("JobProductComment"));
            p.put("JobProductComment_id", jp.get("id"));
            p.put("Reading", data.where("meter_readings", "pid", jp.get("product_id")));
            products.add(p);
        }
        out.put("products", products);
        List<Object> payments = new ArrayList<>();
        for (Map<String, String> p : data.where("work_order_payments", "job_id", job.get("id"))) {
            Map<String, Object> payment = new LinkedHashMap<>(p);
            payment.put("payed_date", p.get("created"));
            payments.add(payment);
        }
        out.put("payments", payments);
        List<Object> signatures = new ArrayList<>();
        for (Map<String, String> s : data.where("job_signatures", "job_id", job.get("id"))) {
            signatures.add(Reply.obj("path", s.get("path") + ";" + s.get("name")));
        }
        out.put("signature_path", signatures);
        List<Object> logs = new ArrayList<>();
        for (Map<String, String> l : data.where("job_time_logs", "job_id", job.get("id"))) {
            logs.add(Reply.pick(l, "status", "date_time"));
        }
        out.put("time_logs", logs);
        out.put("server_date_time", LocalDateTime.now().format(CLOCK));
        return out;
    }

    /** The job's part or service lines with the catalogue id as "id" (PartsInfo / ServicesInfo keys). */
    private static List<Object> lines(Data data, Map<String, String> job, String table, String idKey) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> l : data.where(table, "job_id", job.get("id"))) {
            Map<String, Object> line = new LinkedHashMap<>(l);
            line.put("id", l.get(idKey));
            out.add(line);
        }
        return out;
    }

    /** Replaces the job's lines by the ones the app sent (their "id" is the catalogue id, "0" for a manual one). */
    private static void replaceLines(Data data, Map<String, String> job, String table, String idKey, Iterable<JsonElement> sent) {
        data.delete(table, "job_id", job.get("id"));
        for (JsonElement e : sent) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("job_id", job.get("id"));
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                row.put(f.getKey().equals("id") ? idKey : f.getKey(), f.getValue().getAsString());
            }
            data.insert(table, row);
        }
    }

    private static void assign(Data data, Map<String, String> job, String employeeId) {
        job.put("employee_id", employeeId);
        job.put("status", "1");
        log(data, job, employeeId, "accepted", "");
    }

    /** Whether the employee has another open job at that date and start time. */
    private static boolean busy(Data data, Map<String, String> job, String employeeId, String date, String start) {
        for (Map<String, String> j : data.where("jobs", "employee_id", employeeId, "job_date", date, "start_time", start)) {
            if (j != job && !j.get("status").equals("4") && !j.get("status").equals("5")) {
                return true;
            }
        }
        return false;
    }

    private static void log(Data data, Map<String, String> job, String employeeId, String status, String comment) {
        Map<String, String> log = new LinkedHashMap<>();
        log.put("job_id", job.get("id"));
        log.put("employee_id", employeeId);
        log.put("status", status);
        log.put("date_time", LocalDateTime.now().format(CLOCK));
        log.put("comment", comment);
        data.insert("job_time_logs", log);
    }

    /** yyyy-M-d as yyyy-MM-dd. */
    private static String day(String date) {
        return LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-M-d")).toString();
    }

    private static Reply status(String error, String message) {
        return Reply.xml(new Xml().enc("error", error).enc("message", message));
    }
}
