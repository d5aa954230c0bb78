package com.norvoto.software.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Path patterns like {@code /api/partRequestList/{orgid}/{employee_id}}: literal segments compare
 * case-insensitively, {@code {name}} takes one segment, a trailing {@code {name?}} may be missing (then "").
 * CakePHP named parts ({@code sDate:2024-01-01}) are not segments: read them with {@link Request#named}.
 * The first route registered that matches wins.
 */
final class Router {

    interface Handler {
        Reply handle(Request req) throws Exception;
    }

    private static final class Route {
        final List<String> methods;
        final String[] pattern;
        final Handler handler;

        Route(List<String> methods, String pattern, Handler handler) {
            this.methods = methods;
            this.pattern = pattern.replaceAll("^/+|/+$", "").split("/");
            this.handler = handler;
        }

        /** Parameter name -> segment index (-1: optional, missing) if the segments fit the pattern, else null. */
        Map<String, Integer> match(List<String> segments) {
            if (segments.size() > pattern.length) {
                return null;
            }
            Map<String, Integer> params = new HashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i];
                boolean param = p.startsWith("{") && p.endsWith("}");
                if (i >= segments.size()) {
                    if (!p.endsWith("?}")) {
                        return null;
                    }
                    params.put(p.substring(1, p.length() - 2), -1);
                } else if (param) {
                    params.put(p.substring(1, p.length() - (p.endsWith("?}") ? 2 : 1)), i);
                } else if (!p.equalsIgnoreCase(segments.get(i))) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void get(String pattern, Handler handler) {
        routes.add(new Route(List.of("GET"), pattern, handler));
    }

    void post(String pattern, Handler handler) {
        routes.add(new Route(List.of("POST"), pattern, handler));
    }

    /** For paths whose method is uncertain (API.md says GET/POST). */
    void any(String pattern, Handler handler) {
        routes.add(new Route(List.of("GET", "POST"), pattern, handler));
    }

    Reply dispatch(Request req) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, Integer> params = route.match(req.segments());
            if (params == null) {
                continue;
            }
            if (!route.methods.contains(req.method())) {
                pathKnown = true;
                continue;
            }
            req.bind(params);
            return route.handler.handle(req);
        }
        return pathKnown
                ? Reply.text(405, req.method() + " not allowed on " + req.path())
                : Reply.text(404, "No such path: " + req.method() + " " + req.path());
    }
}
