package com.norvoto.software.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the server holds: named tables of records, each record a map of strings with an "id". Loaded from the seed
 * (a JSON object: table name -> array of flat objects). A seed value "today", "today+2", "today-1" (optionally
 * followed by a space and more, e.g. "today 09:00:00") becomes that date as yyyy-MM-dd.
 * Lookups compare values ignoring case, as the company's database would.
 */
public final class Data {

    private static final Pattern RELATIVE_DATE = Pattern.compile("today(?:([+-])(\\d+))?( .*)?", Pattern.DOTALL);

    private final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<>();
    private final LocalDate today;

    private Data(LocalDate today) {
        this.today = today;
    }

    static Data load(String resource, LocalDate today) throws IOException {
        InputStream in = Data.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IOException("Seed " + resource + " not on the classpath");
        }
        Data data = new Data(today);
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                List<Map<String, String>> rows = data.table(table.getKey());
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    Map<String, String> record = new LinkedHashMap<>();
                    for (Map.Entry<String, JsonElement> e : row.getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        String text = v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
                        record.put(e.getKey(), data.resolveDate(text));
                    }
                    rows.add(record);
                }
            }
        }
        return data;
    }

    /** The date the seed's "today" stands for. */
    public LocalDate today() {
        return today;
    }

    /** The live list of a table's records (an empty table if there is none yet). */
    public synchronized List<Map<String, String>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The live records whose fields equal the given values: {@code where("parts", "orgid", org, "id", id)}. */
    public synchronized List<Map<String, String>> where(String table, String... keyValues) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> record : table(table)) {
            boolean all = true;
            for (int i = 0; i + 1 < keyValues.length && all; i += 2) {
                all = keyValues[i + 1] != null
                        && keyValues[i + 1].equalsIgnoreCase(record.getOrDefault(keyValues[i], ""));
            }
            if (all) {
                out.add(record);
            }
        }
        return out;
    }

    /** The first record matching, or null. */
    public synchronized Map<String, String> first(String table, String... keyValues) {
        List<Map<String, String>> found = where(table, keyValues);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds a record, giving it the next numeric id unless it has one; returns it. */
    public synchronized Map<String, String> insert(String table, Map<String, String> record) {
        if (record.getOrDefault("id", "").isEmpty()) {
            long max = 0;
            for (Map<String, String> r : table(table)) {
                try {
                    max = Math.max(max, Long.parseLong(r.getOrDefault("id", "")));
                } catch (NumberFormatException ignored) {
                    // non-numeric ids don't count
                }
            }
            Map<String, String> withId = new LinkedHashMap<>();
            withId.put("id", String.valueOf(max + 1));
            withId.putAll(record);
            withId.put("id", String.valueOf(max + 1));
            record = withId;
        }
        table(table).add(record);
        return record;
    }

    /** Removes the records matching; returns how many. */
    public synchronized int delete(String table, String... keyValues) {
        List<Map<String, String>> gone = where(table, keyValues);
        table(table).removeAll(gone);
        return gone.size();
    }

    private String resolveDate(String value) {
        Matcher m = RELATIVE_DATE.matcher(value);
        if (!m.matches()) {
            return value;
        }
        LocalDate date = today;
        if (m.group(1) != null) {
            long days = Long.parseLong(m.group(2));
            date = m.group(1).equals("+") ? today.plusDays(days) : today.minusDays(days);
        }
        return date + (m.group(3) == null ? "" : m.group(3));
    }
}
