package com.norvoto.software.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The start: sign-in (LoginScreen, #1), Home's profile photo (#4) and device registration (#5, table devices, one
 * record per device_id). A sign-in gives the employee a new token, kept as the employee's "token".
 */
final class SignInRoutes implements Routes {

    private static final String[] ORG_INFO = {"org_name", "currency_name", "allow_job_reschedule_to_another_emp",
            "employee_self_job_assign", "is_org_have_custom_form", "allow_invoice_employee", "display_problem_code",
            "allow_client_employee", "allow_create_job_employee", "allow_sales_module", "is_hvac_company",
            "is_multi_tax_invoice_type"};
    private static final String[] EMPLOYEE_INFO = {"name", "dob", "email", "mobile", "employee_role", "type", "street",
            "appartment_no", "city", "state", "zipcode", "country", "profile_image"};
    private static final String[] DEVICE = {"employee_id", "device_type", "device_registration_id", "device_id",
            "phone_model", "os_version", "app_version"};

    @Override
    public void register(Router r, Data data) {
        // #1 multipart username, password, orgid -> <root> error ("0" or the message shown), id, token, userinfo (ENC)
        r.post("/api/login", req -> {
            Map<String, String> org = data.first("organisations", "id", req.field("orgid"));
            Map<String, String> employee = data.first("employees", "orgid", req.field("orgid"), "username", req.field("username"));
            if (org == null) {
                return Reply.xml(new Xml().enc("error", "Please enter a valid organization id."));
            }
            if (employee == null || !employee.get("password").equals(req.field("password"))) {
                return Reply.xml(new Xml().enc("error", "Invalid username or password."));
            }
            employee.put("token", UUID.randomUUID().toString());
            Xml xml = new Xml().enc("error", "0").enc("id", employee.get("id")).enc("token", employee.get("token")).open("userinfo");
            for (String tag : ORG_INFO) {
                xml.enc(tag, org.get(tag));
            }
            for (String tag : EMPLOYEE_INFO) {
                xml.enc(tag, employee.get(tag));
            }
            return Reply.xml(xml.close());
        });

        // #4 multipart employee_id, orgid, file profile_image -> {success, profile_image, message}
        r.post("/api/changeProfileImage_new", req -> HomeRoutes.profileImage(data, req));

        // #5 multipart device_type, device_registration_id, device_id, employee_id, phone_model, os_version, app_version
        r.post("/api/updateEmployeeDeviceInfo", req -> {
            if (data.first("employees", "id", req.field("employee_id")) == null || req.field("device_id").isEmpty()) {
                return Reply.json(Reply.obj("error", "1", "message", "Unknown employee or device"));
            }
            data.delete("devices", "device_id", req.field("device_id"));
            Map<String, String> device = new LinkedHashMap<>();
            for (String field : DEVICE) {
                device.put(field, req.field(field));
            }
            data.insert("devices", device);
            return Reply.json(Reply.obj("error", "0", "message", "Device registered"));
        });
    }
}
