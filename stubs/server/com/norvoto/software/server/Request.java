package com.norvoto.software.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One request, parsed once: the path (double slashes collapsed, split into percent-decoded segments, CakePHP named
 * parts such as {@code sDate:2024-01-01} taken out into {@link #named}), and the fields of the query string and of
 * the body, whatever its encoding: multipart/form-data (text parts and file parts), urlencoded form, or JSON (the
 * top-level members of an object also become fields). Missing fields and parameters read as "".
 */
final class Request {

    /** A file part of a multipart body. */
    static final class Upload {
        final String name;
        final String filename;
        final String contentType;
        final byte[] bytes;

        Upload(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final Pattern NAMED = Pattern.compile("([A-Za-z_][A-Za-z0-9_]*):(.*)", Pattern.DOTALL);
    private static final Pattern HEADER_PARAM = Pattern.compile(";\\s*([A-Za-z0-9_*-]+)=(\"([^\"]*)\"|[^;\\s]*)");

    private final String method;
    private final String path;
    private final List<String> segments = new ArrayList<>();
    private final List<String> rawSegments = new ArrayList<>();
    private final Map<String, String> named = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> rawParams = new LinkedHashMap<>();
    private final Map<String, String> fields = new LinkedHashMap<>();
    private final Map<String, Upload> files = new LinkedHashMap<>();
    private final byte[] body;
    private JsonElement json = JsonNull.INSTANCE;
    private String host = "";
    private final Map<String, String> headers = new LinkedHashMap<>();

    private Request(String method, String rawPath, String rawQuery, String contentType, byte[] body) {
        this.method = method.toUpperCase();
        this.path = rawPath.replaceAll("/{2,}", "/");
        this.body = body;
        for (String raw : path.split("/")) {
            if (raw.isEmpty()) {
                continue;
            }
            String segment = decode(raw, StandardCharsets.UTF_8);
            Matcher m = NAMED.matcher(segment);
            if (!segments.isEmpty() && m.matches()) {
                named.put(m.group(1), m.group(2));
            } else {
                segments.add(segment);
                rawSegments.add(raw);
            }
        }
        if (rawQuery != null) {
            parseForm(rawQuery);
        }
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (type.startsWith("multipart/")) {
            parseMultipart(contentType);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.ISO_8859_1));
        } else if (type.contains("json") || looksLikeJson()) {
            parseJson();
        }
    }

    static Request parse(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(),
                exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders().getFirst("Content-Type"), body);
        request.host = exchange.getRequestHeaders().getFirst("Host");
        exchange.getRequestHeaders().forEach((name, values) -> request.headers.put(name.toLowerCase(), values.get(0)));
        return request;
    }

    /** The Host header (host:port the app called), to build URLs of files the server hands out. */
    String host() {
        return host;
    }

    /** A request header ("" when missing). */
    String header(String name) {
        return headers.getOrDefault(name.toLowerCase(), "");
    }

    String method() {
        return method;
    }

    /** The path with double slashes collapsed (still percent-encoded). */
    String path() {
        return path;
    }

    List<String> segments() {
        return Collections.unmodifiableList(segments);
    }

    /** Called by the router: route parameter name -> index of its segment (-1: optional and missing). */
    void bind(Map<String, Integer> matched) {
        params.clear();
        rawParams.clear();
        for (Map.Entry<String, Integer> e : matched.entrySet()) {
            int i = e.getValue();
            params.put(e.getKey(), i < 0 ? "" : segments.get(i));
            rawParams.put(e.getKey(), i < 0 ? "" : rawSegments.get(i));
        }
    }

    /** A {@code {name}} segment of the route, percent-decoded as UTF-8. */
    String param(String name) {
        return params.getOrDefault(name, "");
    }

    /** The same segment still percent-encoded (e.g. to decode it as UTF-16 with {@link #decode}). */
    String rawParam(String name) {
        return rawParams.getOrDefault(name, "");
    }

    /** A CakePHP named part of the path: {@code named("sDate")} for {@code .../sDate:2024-01-01}. */
    String named(String name) {
        return named.getOrDefault(name, "");
    }

    /** A field of the query string or body (form field, multipart text part, or top-level JSON member). */
    String field(String name) {
        return fields.getOrDefault(name, "");
    }

    boolean has(String name) {
        return fields.containsKey(name);
    }

    Map<String, String> fields() {
        return Collections.unmodifiableMap(fields);
    }

    /** A file part, or null. */
    Upload file(String name) {
        return files.get(name);
    }

    /** The JSON body (JsonNull when the body isn't JSON). */
    JsonElement json() {
        return json;
    }

    <T> T json(Class<T> type) {
        return Reply.GSON.fromJson(json, type);
    }

    byte[] body() {
        return body;
    }

    /** Percent-decoding ("+" stays "+"), the bytes read in the given charset. */
    static String decode(String raw, Charset charset) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c == '%' && i + 2 < raw.length()
                    && Character.digit(raw.charAt(i + 1), 16) >= 0 && Character.digit(raw.charAt(i + 2), 16) >= 0) {
                bytes.write(Integer.parseInt(raw.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                bytes.write(b, 0, b.length);
            }
        }
        return new String(bytes.toByteArray(), charset);
    }

    private void parseForm(String form) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(decode(name.replace('+', ' '), StandardCharsets.UTF_8).trim(),
                    decode(value.replace('+', ' '), StandardCharsets.UTF_8));
        }
    }

    private boolean looksLikeJson() {
        String start = new String(body, 0, Math.min(body.length, 64), StandardCharsets.UTF_8).trim();
        return start.startsWith("{") || start.startsWith("[");
    }

    private void parseJson() {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return;
        }
        json = JsonParser.parseString(text);
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonNull()) {
                    continue;
                }
                fields.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
    }

    /**
     * multipart/form-data as sent by httpmime's MultipartEntity (BROWSER_COMPATIBLE) and OkHttp: part names as
     * sent, text parts read in their charset (UTF-8 if none), file parts kept as bytes.
     */
    private void parseMultipart(String contentType) {
        String boundary = headerParams(contentType).get("boundary");
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0 || headersEnd > next) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            addPart(new String(body, start, headersEnd - start, StandardCharsets.UTF_8),
                    Arrays.copyOfRange(body, headersEnd + 4, Math.max(end, headersEnd + 4)));
            pos = next;
        }
    }

    private void addPart(String headerText, byte[] content) {
        Map<String, String> disposition = null;
        String partType = null;
        for (String line : headerText.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String header = line.substring(0, colon).trim();
            if (header.equalsIgnoreCase("Content-Disposition")) {
                disposition = headerParams(line.substring(colon + 1));
            } else if (header.equalsIgnoreCase("Content-Type")) {
                partType = line.substring(colon + 1).trim();
            }
        }
        if (disposition == null || !disposition.containsKey("name")) {
            return;
        }
        String name = disposition.get("name");
        if (disposition.containsKey("filename")) {
            files.put(name, new Upload(name, disposition.get("filename"), partType, content));
        } else {
            String charset = partType == null ? null : headerParams(partType).get("charset");
            Charset cs = StandardCharsets.UTF_8;
            try {
                if (charset != null) {
                    cs = Charset.forName(charset);
                }
            } catch (RuntimeException ignored) {
                // unknown charset: keep UTF-8
            }
            fields.put(name, new String(content, cs));
        }
    }

    private static Map<String, String> headerParams(String header) {
        Map<String, String> out = new LinkedHashMap<>();
        Matcher m = HEADER_PARAM.matcher(";" + header);
        while (m.find()) {
            out.put(m.group(1).toLowerCase(), m.group(3) != null ? m.group(3) : m.group(2));
        }
        return out;
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
