package com.norvoto.software.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Lookups shared by many screens: tax codes (table tax_codes). */
final class LookupRoutes implements Routes {

    @Override
    public void register(Router r, Data data) {
        // #40 taxcodeList/{orgid}[/{0|1}] -> [{"Taxdetail":{id,taxcode,salestax}}], exactly [] when none
        r.get("/api/taxcodeList/{orgid}/{multi?}", req -> {
            List<Object> codes = new ArrayList<>();
            for (Map<String, String> t : data.where("tax_codes", "orgid", req.param("orgid"))) {
                codes.add(Reply.obj("Taxdetail", Reply.pick(t, "id", "taxcode", "salestax")));
            }
            return Reply.json(codes);
        });
    }
}
