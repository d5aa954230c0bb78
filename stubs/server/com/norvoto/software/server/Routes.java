package com.norvoto.software.server;

/**
 * One group of paths (usually the paths of a few related screens). It registers its routes on the router, e.g.
 * {@code r.post("/api/addPartRequest", req -> ...)}, and is listed once in {@link BackendServer}.
 */
interface Routes {
    void register(Router r, Data data);
}
