package com.norvoto.software.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The job lists (Home's today's jobs #6, JobList2Activity #8-#10), the web interface's page that creates a work
 * order (Create_Wo, mobiles/addjobmobile) and its list of the organisation's custom forms (Home's Custom Data Form
 * tile, SalesWebView with tagurl customFormsList). A list request (JobListRequest) narrows by start_date..end_date, by
 * status (a comma list) and by search text, in the field the "search_by" header names (work_order_no, job_title or
 * client_name) or else in any of them; 10 jobs a page. Unassigned jobs have status 6, which the replies give as an
 * empty order status: the app takes such a job through assignJob.
 */
final class JobListRoutes implements Routes {

    private static final int PAGE = 10;
    private static final String[] SEARCH = {"work_order_no", "job_title", "client_name"};
    private static final String[] NEW_JOB = {"job_title", "job_description", "job_date", "start_time", "end_time"};

    @Override
    public void register(Router r, Data data) {
        r.post("/api/joblist", req -> jobList(data, req, false));
        r.post("/api/joblist_search", req -> jobList(data, req, false));
        r.post("/api/Unassignedjoblist", req -> jobList(data, req, true));
        r.post("/api/Unassignedjoblist_search", req -> jobList(data, req, true));

        r.get("/web/mobiles/customFormsList/{orgid}/{user_id}", req -> {
            StringBuilder html = new StringBuilder("<h1>Custom Forms</h1><ul>");
            for (Map<String, String> form : data.where("custom_forms", "orgid", req.param("orgid"))) {
                html.append("<li>").append(Reply.esc(form.get("form_name"))).append("</li>");
            }
            return Reply.html("Custom Forms", html.append("</ul>").toString());
        });

        r.get("/web/mobiles/addjobmobile/{orgid}/{user_id}", req -> WebPageRoutes.form("Create Work Order", "",
                WebPageRoutes.clientSelect(data, req.param("orgid")), NEW_JOB));

        r.post("/web/mobiles/addjobmobile/{orgid}/{user_id}", req -> {
            Map<String, String> client = data.first("clients", "orgid", req.param("orgid"), "id", req.field("clientid"));
            if (client == null || req.field("job_title").trim().isEmpty() || !req.field("job_date").matches("\\d{4}-\\d{2}-\\d{2}")) {
                return WebPageRoutes.form("Create Work Order", "Please choose a client, enter the title and the date (yyyy-mm-dd).",
                        WebPageRoutes.clientSelect(data, req.param("orgid")), NEW_JOB);
            }
            Map<String, String> job = WebPageRoutes.record(req, "customer_id", client, NEW_JOB);
            job.put("status", "1");
            job.put("is_confirm", "1");
            job.put("location", "");
            for (String field : new String[]{"street", "city", "state", "zipcode", "country", "taxdetail_id"}) {
                job.put(field, client.get(field));
            }
            job.put("contract_no", "--");
            job.put("net_due_days", "--");
            job = data.insert("jobs", job);
            job.put("work_order_no", "WO-" + job.get("id"));
            return Reply.html("Create Work Order", "<p>Work order " + job.get("work_order_no") + " created.</p>");
        });
    }

    /** {"jobList":[JobListModel]}: the employee's jobs, or the organisation's unassigned ones, as the request narrows them. */
    private static Reply jobList(Data data, Request req, boolean unassigned) {
        List<Map<String, String>> jobs = unassigned ? data.where("jobs", "orgid", req.field("orgid"), "status", "6")
                : data.where("jobs", "orgid", req.field("orgid"), "employee_id", req.field("employee_id"));
        jobs.sort(Comparator.comparing(job -> job.get("job_date")));
        String search = req.field("search").toLowerCase();
        List<Object> rows = new ArrayList<>();
        for (Map<String, String> job : jobs) {
            Map<String, String> client = data.first("clients", "id", job.get("customer_id"));
            String date = job.get("job_date");
            boolean found = search.isEmpty();
            for (String field : SEARCH) {
                String value = field.equals("client_name") ? client.get("client_name") : job.get(field);
                found |= (req.header("search_by").isEmpty() || req.header("search_by").equals(field))
                        && value.toLowerCase().contains(search);
            }
            if (found && (req.field("start_date").isEmpty() || date.compareTo(req.field("start_date")) >= 0)
                    && (req.field("end_date").isEmpty() || date.compareTo(req.field("end_date")) <= 0)
                    && (req.field("status").isEmpty() || List.of(req.field("status").split(",")).contains(job.get("status")))) {
                rows.add(row(job, client));
            }
        }
        int page = req.field("page").isEmpty() ? 1 : Integer.parseInt(req.field("page"));
        return Reply.json(Reply.obj("jobList", rows.subList(Math.min(rows.size(), (page - 1) * PAGE), Math.min(rows.size(), page * PAGE))));
    }

    private static Map<String, Object> row(Map<String, String> job, Map<String, String> client) {
        Map<String, Object> row = Reply.pick(job, "job_id", "work_order_no", "order_status", "is_confirm", "job_title",
                "job_date", "job_time", "job_address", "client_details", "estimate_id", "checklist_form_id",
                "isInvoiceAlreadyUploaded", "isTimeSheetAlreadyUploaded");
        row.put("job_id", job.get("id"));
        row.put("order_status", orderStatus(job));
        row.put("job_time", Reply.pick(job, "start_time", "end_time"));
        row.put("job_address", Reply.pick(job, "location", "street", "city", "state", "zipcode", "country"));
        row.put("client_details", Reply.obj("client_id", client.get("id"), "client_name", client.get("client_name"),
                "contact_person_name", client.get("contact_person_name"), "client_phone", client.get("client_phone")));
        return row;
    }

    /** The job's status as the app reads it: "" for an unassigned job (status 6). */
    static String orderStatus(Map<String, String> job) {
        return job.get("status").equals("6") ? "" : job.get("status");
    }
}
