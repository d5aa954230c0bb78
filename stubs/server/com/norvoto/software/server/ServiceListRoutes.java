package com.norvoto.software.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The organisation's work service list (ServiceList, ServiceFragment), table services. */
final class ServiceListRoutes implements Routes {

    @Override
    public void register(Router r, Data data) {
        // #34 //workServiceList/{orgid} -> {"WorkServiceData":[..]}
        r.any("/api/workServiceList/{orgid}", req -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, String> s : data.where("services", "orgid", req.param("orgid"))) {
                rows.add(Reply.pick(s, "id", "service_category_id", "orgid", "service_name", "service_code",
                        "service_description", "estimated_hrs", "estimated_mnt", "rate", "status", "taxcode",
                        "created", "modified"));
            }
            return Reply.json(Reply.obj("WorkServiceData", rows));
        });
    }
}
