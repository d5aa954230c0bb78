package com.norvoto.software.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Work order payments (PaymentDetails, PaymentMode), table work_order_payments; and create_payment_intent, which
 * on the company's server asks Stripe for a payment intent: here it only records one in payment_intents (no card is
 * charged; the app's PaymentSheet stand-in decides the outcome).
 */
final class PaymentRoutes implements Routes {

    private static final String[] FIELDS = {"job_id", "employee_id", "payment_method", "cheque_no", "cc_no",
            "name_on_cc", "cc_exp_mm", "cc_exp_yy", "add_notes", "payed_amount"};

    @Override
    public void register(Router r, Data data) {
        // #46 -> [{"WorkOrderPayment":{payed_amount, payment_method, created}}], exactly [] when none
        r.get("/api/workOrderPaymentList/{job_id}", req -> {
            List<Object> payments = new ArrayList<>();
            for (Map<String, String> p : data.where("work_order_payments", "job_id", req.param("job_id"))) {
                payments.add(Reply.obj("WorkOrderPayment", Reply.pick(p, "payed_amount", "payment_method", "created")));
            }
            return Reply.json(payments);
        });

        // #47 multipart -> {"error":0}
        r.post("/api/addWorkOrderPayment", req -> {
            if (data.first("jobs", "id", req.field("job_id")) == null || amount(req.field("payed_amount")) <= 0) {
                return Reply.json(Reply.obj("error", 1));
            }
            Map<String, String> payment = new LinkedHashMap<>();
            for (String field : FIELDS) {
                payment.put(field, req.field(field));
            }
            payment.put("created", data.today().toString());
            data.insert("work_order_payments", payment);
            return Reply.json(Reply.obj("error", 0));
        });

        // #49 JSON PaymentIntentReq {job_id, orgid, client_id, amount (minor units), currency} -> PaymentIntentResponse
        r.post("/api/create_payment_intent", req -> {
            Map<String, String> job = data.first("jobs", "orgid", req.field("orgid"), "id", req.field("job_id"));
            if (job == null || amount(req.field("amount")) <= 0) {
                return Reply.json(Reply.obj("error", 1, "message", job == null ? "Job not found" : "Invalid amount"));
            }
            Map<String, String> intent = new LinkedHashMap<>();
            intent.put("job_id", job.get("id"));
            intent.put("amount", req.field("amount"));
            intent.put("currency", req.field("currency"));
            String id = "pi_" + data.insert("payment_intents", intent).get("id");
            return Reply.json(Reply.obj("error", 0, "message", "",
                    "paymentIntents", Reply.obj("id", id, "client_secret", id + "_secret",
                            "customer", "cus_" + job.get("customer_id")),
                    "apiPublishableKey", "pk_test_" + job.get("orgid"), "ephemeralKeys", "ek_" + id));
        });
    }

    private static double amount(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
