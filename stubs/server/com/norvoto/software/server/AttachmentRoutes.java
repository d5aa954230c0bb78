package com.norvoto.software.server;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Documents and signatures added to a job (DocumentActivity, NewCommonSignature), kept in the tables
 * job_attachments and job_signatures; the uploaded files are kept in the table files and served under /web/files.
 */
final class AttachmentRoutes implements Routes {

    @Override
    public void register(Router r, Data data) {
        // multipart job_id, orgid, employee_id, comment, files document1..document3 -> {error, message}
        r.post("/api/addJobAttachments", req -> {
            if (data.first("jobs", "orgid", req.field("orgid"), "id", req.field("job_id")) == null) {
                return reply("1", "Job not found");
            }
            int added = 0;
            for (int i = 1; i <= 3; i++) {
                Request.Upload document = req.file("document" + i);
                if (document != null) {
                    Map<String, String> attachment = record(req, "comment");
                    attachment.put("doc_name", document.filename);
                    attachment.put("filepath", store(data, req, document));
                    attachment.put("rootpath", "");
                    data.insert("job_attachments", attachment);
                    added++;
                }
            }
            return added == 0 ? reply("1", "No document received") : reply("0", "Documents attached successfully");
        });

        // multipart job_id, orgid, employee_id, name, title, comment, file signature -> {error, message}
        r.post("/api/addJobSignature", req -> {
            Request.Upload signature = req.file("signature");
            if (data.first("jobs", "orgid", req.field("orgid"), "id", req.field("job_id")) == null) {
                return reply("1", "Job not found");
            }
            if (signature == null) {
                return reply("1", "No signature received");
            }
            Map<String, String> record = record(req, "name", "title", "comment");
            record.put("path", store(data, req, signature) + signature.filename);
            data.insert("job_signatures", record);
            return reply("0", "Signature saved successfully");
        });

        r.get("/web/files/{id}/{name}", req -> {
            Map<String, String> file = data.first("files", "id", req.param("id"));
            return file == null ? Reply.text(404, "No such file")
                    : Reply.file(file.get("content_type"), Base64.getDecoder().decode(file.get("content")));
        });
    }

    private static Map<String, String> record(Request req, String... fields) {
        Map<String, String> record = new LinkedHashMap<>();
        record.put("job_id", req.field("job_id"));
        record.put("employee_id", req.field("employee_id"));
        for (String field : fields) {
            record.put(field, req.field(field));
        }
        return record;
    }

    /** Keeps the file; returns the URL of its folder (that URL + the file's name is the file). */
    static String store(Data data, Request req, Request.Upload upload) {
        Map<String, String> file = new LinkedHashMap<>();
        file.put("name", upload.filename);
        file.put("content_type", upload.contentType == null ? "application/octet-stream" : upload.contentType);
        file.put("content", Base64.getEncoder().encodeToString(upload.bytes));
        return "http://" + req.host() + "/web/files/" + data.insert("files", file).get("id") + "/";
    }

    private static Reply reply(String error, String message) {
        return Reply.json(Reply.obj("error", error, "message", message));
    }
}
