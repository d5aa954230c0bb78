package com.norvoto.software.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** A response: JSON (one line; an empty top-level list is exactly {@code []}), XML, HTML or plain text. */
final class Reply {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final int status;
    final String contentType;
    final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    private Reply(int status, String contentType, String body) {
        this(status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    /** Any object, map or list as single-line JSON. */
    static Reply json(Object value) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(value));
    }

    static Reply xml(Xml xml) {
        return new Reply(200, "text/xml; charset=utf-8", xml.toString());
    }

    /** A whole HTML page; {@code bodyHtml} is already HTML (escape data with {@link #esc}). */
    static Reply html(String title, String bodyHtml) {
        return new Reply(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<title>" + esc(title) + "</title></head><body>" + bodyHtml + "</body></html>");
    }

    /** A stored file as it was uploaded. */
    static Reply file(String contentType, byte[] content) {
        return new Reply(200, contentType, content);
    }

    static Reply text(int status, String text) {
        return new Reply(status, "text/plain; charset=utf-8", text);
    }

    /** An ordered JSON object from key, value pairs: {@code obj("error", "0", "list", rows)}. */
    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            out.put((String) keyValues[i], keyValues[i + 1]);
        }
        return out;
    }

    /** A copy of a record holding only the given keys, in that order ("" where the record has none). */
    static Map<String, Object> pick(Map<String, String> record, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String key : keys) {
            out.put(key, record.getOrDefault(key, ""));
        }
        return out;
    }

    /** Escapes text for HTML and XML. */
    static String esc(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
