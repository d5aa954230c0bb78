package com.norvoto.software.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The support host (FeedBackActivity, ReportProblem; table support_messages) and a job's web form pages
 * (WebViewDetails, PausedWebView), the hosts the app wrote out, reached through its *_support_url and
 * *_webform_url settings.
 */
final class SupportRoutes implements Routes {

    @Override
    public void register(Router r, Data data) {
        // support/services/{supportus|reportproblem}/{orgid}/{name}/{email}/{mobile}/{text}/ (read and ignored)
        for (String kind : new String[] {"supportus", "reportproblem"}) {
            r.get("/support/services/" + kind + "/{orgid}/{name}/{email}/{mobile}/{text}", req -> {
                Map<String, String> message = new LinkedHashMap<>();
                message.put("kind", kind);
                for (String key : new String[] {"orgid", "name", "email", "mobile", "text"}) {
                    message.put(key, req.param(key));
                }
                return Reply.json(Reply.obj("error", "0", "id", data.insert("support_messages", message).get("id")));
            });
        }

        r.get("/web/customs/webform/{orgid}/{empid}/{jobid}", req -> jobPage(data, req, "Job form"));
        r.get("/web/customs/webFormPausedJob/{orgid}/{empid}/{jobid}", req -> jobPage(data, req, "Paused job form"));
    }

    private static Reply jobPage(Data data, Request req, String title) {
        Map<String, String> job = data.first("jobs", "orgid", req.param("orgid"), "id", req.param("jobid"));
        if (job == null) {
            return Reply.html(title, "<p>No such job.</p>");
        }
        Map<String, String> client = data.first("clients", "id", job.get("customer_id"));
        return Reply.html(title + " " + job.get("work_order_no"), "<h1>" + Reply.esc(job.get("work_order_no"))
                + " " + Reply.esc(job.get("job_title")) + "</h1><p>" + Reply.esc(client == null ? "" : client.get("client_name"))
                + "</p><p>" + Reply.esc(job.get("job_date")) + " " + Reply.esc(job.get("start_time")) + "</p><p>"
                + Reply.esc(job.get("job_description")) + "</p>");
    }
}
