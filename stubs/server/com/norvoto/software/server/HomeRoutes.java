package com.norvoto.software.server;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The employee's own calls from Home's tiles and services: the profile image (EmployeeProfile), clock-in/out and
 * breaks (PunchIn, table clock_punches), status and location (LocationStatusService, LocationService, table
 * locations), and the lists of NotificationList, ManualList and ClientProfile (tables notifications, manuals,
 * clients). Uploaded files are kept in the table files and served under /web/files.
 */
final class HomeRoutes implements Routes {

    /** punch -> the last punches it may follow ("0": clocked out or none yet), its message, the refusal. */
    private static final Map<String, String[]> PUNCHES = Map.of(
            "1", new String[]{"0", "Clocked in successfully.", "You are already clocked in."},
            "2", new String[]{"13", "Break started.", "You are not clocked in, or already on a break."},
            "3", new String[]{"2", "Break stopped.", "You are not on a break."},
            "0", new String[]{"123", "Clocked out successfully.", "You are not clocked in."});

    @Override
    public void register(Router r, Data data) {
        // #3 multipart employee_id, orgid, file profile_image
        r.post("/api/changeProfileImage", req -> profileImage(data, req));

        // #51 multipart employee_id, orgid, lat, lng, punch (1 in, 2 break, 3 break over, 0 out), address, date
        r.post("/api/clockInClockOutUpdate", req -> {
            String[] punch = PUNCHES.get(req.field("punch"));
            if (punch == null || data.first("employees", "orgid", req.field("orgid"), "id", req.field("employee_id")) == null) {
                return Reply.json(Reply.obj("error", "1", "message", "Unknown employee or punch"));
            }
            List<Map<String, String>> punches = data.where("clock_punches", "employee_id", req.field("employee_id"));
            String last = punches.isEmpty() ? "0" : punches.get(punches.size() - 1).get("punch");
            if (!punch[0].contains(last)) {
                return Reply.json(Reply.obj("error", "1", "message", punch[2]));
            }
            data.insert("clock_punches", record(req, "employee_id", "orgid", "lat", "lng", "punch", "address", "date"));
            return Reply.json(Reply.obj("error", "0", "message", punch[1]));
        });

        // #59 multipart employee_id, latitude, longitude, status, address
        r.post("/api/updateLocation", req -> {
            if (data.first("employees", "id", req.field("employee_id")) == null) {
                return Reply.json(Reply.obj("error", "1"));
            }
            Map<String, String> location = record(req, "employee_id", "latitude", "longitude", "status", "address");
            location.put("created", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            data.insert("locations", location);
            return Reply.json(Reply.obj("error", "0"));
        });

        r.any("/api/notificationList/{orgid}/{employee_id}", req -> list(data.where("notifications",
                "orgid", req.param("orgid"), "employee_id", req.param("employee_id")), "NotificationData",
                "title", "message", "created"));

        r.any("/api/manualList/{orgid}", req -> list(data.where("manuals", "orgid", req.param("orgid")),
                "ManualData", "title", "modified"));

        r.any("/api/clientList/{orgid}", req -> {
            List<Map<String, String>> clients = new ArrayList<>();
            for (Map<String, String> c : data.where("clients", "orgid", req.param("orgid"))) {
                Map<String, String> client = new LinkedHashMap<>(c);
                client.put("address", String.join(", ", c.get("street"), c.get("city"), c.get("state"),
                        c.get("zipcode"), c.get("country")));
                clients.add(client);
            }
            return list(clients, "ClientData", "id", "client_name", "contact_person_name", "client_phone", "email", "address");
        });
    }

    /** Keeps the uploaded profile_image as the employee's (#3, and #4 changeProfileImage_new). */
    static Reply profileImage(Data data, Request req) {
        Map<String, String> employee = data.first("employees", "orgid", req.field("orgid"), "id", req.field("employee_id"));
        Request.Upload image = req.file("profile_image");
        if (employee == null || image == null) {
            return Reply.json(Reply.obj("success", "0", "message", "Profile image not updated"));
        }
        employee.put("profile_image", AttachmentRoutes.store(data, req, image) + image.filename);
        return Reply.json(Reply.obj("success", "1", "profile_image", employee.get("profile_image"),
                "message", "Profile image updated successfully"));
    }

    private static Map<String, String> record(Request req, String... fields) {
        Map<String, String> record = new LinkedHashMap<>();
        for (String field : fields) {
            record.put(field, req.field(field));
        }
        return record;
    }

    private static Reply list(List<Map<String, String>> records, String key, String... fields) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, String> record : records) {
            rows.add(Reply.pick(record, fields));
        }
        return Reply.json(Reply.obj(key, rows));
    }
}
