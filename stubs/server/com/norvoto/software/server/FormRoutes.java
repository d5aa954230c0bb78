package com.norvoto.software.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The organisation's custom forms (TimeSheet1; tables custom_forms, custom_form_fields, custom_form_records) and a
 * job's installation details (InstallationForm; table installations).
 */
final class FormRoutes implements Routes {

    private static final String[] FIELD_KEYS = {"id", "field_name", "form_id", "field_type", "tag_name", "length",
            "form_field_type", "field_option", "field_require", "default_value", "status"};
    private static final String[] INSTALLATION_KEYS = {"modemmac", "modemmake", "modemtype", "modemsno",
            "modemnodeno", "amplifierno", "upsnr", "downsnr", "uppower", "downpower", "wifimake", "wifisno"};

    @Override
    public void register(Router r, Data data) {
        // #55 form_format?orgid=&form_id= -> plain <root><error/><forminfo>..</forminfo>..</root>
        r.get("/api/form_format", req -> {
            Map<String, String> form = data.first("custom_forms", "orgid", req.field("orgid"), "id", req.field("form_id"));
            Xml xml = new Xml().plain("error", form == null ? "1" : "0");
            for (Map<String, String> field : data.where("custom_form_fields", "form_id", form == null ? null : form.get("id"))) {
                xml.open("forminfo");
                for (String key : FIELD_KEYS) {
                    xml.plain(key, field.getOrDefault(key, ""));
                }
                xml.close();
            }
            return Reply.xml(xml);
        });

        // #56 multipart json_str [{empid, orgid, <tag_name>: value, ..}], form_id, files docketfile, signature
        r.post("/api/addformRecord", req -> {
            JsonObject values = JsonParser.parseString(req.field("json_str")).getAsJsonArray().get(0).getAsJsonObject();
            String orgid = values.get("orgid").getAsString();
            Map<String, String> form = data.first("custom_forms", "orgid", orgid, "id", req.field("form_id"));
            if (form == null || data.first("employees", "orgid", orgid, "id", values.get("empid").getAsString()) == null) {
                return Reply.xml(new Xml().plain("error", "1"));
            }
            Map<String, String> record = new LinkedHashMap<>();
            record.put("form_id", form.get("id"));
            for (Map.Entry<String, JsonElement> value : values.entrySet()) {
                record.put(value.getKey(), value.getValue().getAsString().trim());
            }
            for (String file : new String[] {"docketfile", "signature"}) {
                if (req.file(file) != null) {
                    record.put(file, req.file(file).filename);
                }
            }
            return Reply.xml(new Xml().plain("error", "0").plain("token", data.insert("custom_form_records", record).get("id")));
        });

        // #19 GET: the job's saved details, if any; POST (urlencoded INSTALLATION_KEYS) saves them
        String installation = "/api/installationIntarvoForm/{orgid}/{empid}/{jobid}";
        r.get(installation, req -> {
            Map<String, String> saved = data.first("installations", "orgid", req.param("orgid"), "job_id", req.param("jobid"));
            return Reply.json(saved == null ? Reply.obj("success", 1, "error", 0, "is_detail_submitted", 0)
                    : Reply.obj("success", 1, "error", 0, "is_detail_submitted", 1,
                            "old_data", Reply.obj("Custom", Reply.pick(saved, INSTALLATION_KEYS))));
        });
        r.post(installation, req -> {
            if (data.first("jobs", "orgid", req.param("orgid"), "id", req.param("jobid")) == null) {
                return Reply.json(Reply.obj("success", 0));
            }
            Map<String, String> saved = data.first("installations", "orgid", req.param("orgid"), "job_id", req.param("jobid"));
            if (saved == null) {
                saved = data.insert("installations", new LinkedHashMap<>(Map.of("orgid", req.param("orgid"), "job_id", req.param("jobid"))));
            }
            saved.put("employee_id", req.param("empid"));
            for (String key : INSTALLATION_KEYS) {
                saved.put(key, req.field(key));
            }
            return Reply.json(Reply.obj("success", 1));
        });
    }
}
