// Stand-in for the app's backend server: the in-memory data, seeded from seed.json, with the
// generic helpers the handlers share (lookups, the app's filter expressions, paging, ids).
package stubserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

final class Data {
    final Map<String, Object> root;
    private final AtomicLong ids = new AtomicLong(50000);

    @SuppressWarnings("unchecked")
    Data(String seedJson) { root = (Map<String, Object>) dates(Json.parse(seedJson)); }

    /**
     * Seed dates are written relative to today, so the data stays current: "@-3d" is the epoch
     * millis of three days ago (at noon), "@+12d|yyyy-MM-dd" the same date formatted.
     */
    @SuppressWarnings("unchecked")
    private static Object dates(Object v) {
        if (v instanceof Map<?, ?> m) ((Map<String, Object>) m).replaceAll((k, x) -> dates(x));
        else if (v instanceof List<?> l) ((List<Object>) l).replaceAll(Data::dates);
        else if (v instanceof String s && s.matches("@[+-]\\d+d(\\|.+)?")) {
            int bar = s.indexOf('|');
            int days = Integer.parseInt(s.substring(1, bar < 0 ? s.length() - 1 : bar - 1));
            java.time.ZonedDateTime t = java.time.LocalDate.now().plusDays(days).atTime(12, 0).atZone(java.time.ZoneId.systemDefault());
            return bar < 0 ? (Object) t.toInstant().toEpochMilli() : t.format(java.time.format.DateTimeFormatter.ofPattern(s.substring(bar + 1)));
        }
        return v;
    }

    /** A seeded collection (a JSON array of objects), created empty when absent. */
    @SuppressWarnings("unchecked")
    synchronized List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) root.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A seeded object, created empty when absent. */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> obj(String name) {
        return (Map<String, Object>) root.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    Map<String, Object> find(String coll, String id) { return first(list(coll), r -> id != null && id.equals(str(r.get("id")))); }

    Map<String, Object> need(String coll, String id) {
        Map<String, Object> r = find(coll, id);
        if (r == null) throw new StubServer.Fail(404, 404, "No " + coll + " with id " + id);
        return r;
    }

    Map<String, Object> user(String id) { return need("users", id); }

    Map<String, Object> userByEmail(String email) {
        return first(list("users"), u -> email != null && email.equalsIgnoreCase(str(u.get("email"))));
    }

    String newId() { return String.valueOf(ids.incrementAndGet()); }

    // ---- value helpers ----

    static String str(Object v) {
        if (v == null) return null;
        if (v instanceof Double d && d == Math.rint(d)) return String.valueOf(d.longValue());
        return v.toString();
    }

    static double num(Object v) {
        if (v instanceof Number n) return n.doubleValue();
        try { return v == null ? 0 : Double.parseDouble(v.toString()); } catch (NumberFormatException e) { return 0; }
    }

    static boolean bool(Object v) { return v instanceof Boolean b ? b : "true".equalsIgnoreCase(String.valueOf(v)); }

    /** Builds a JSON object from key, value pairs. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    /** Reads a dotted path such as "data.accountStatus.code"; a leading "data." is optional. */
    @SuppressWarnings("unchecked")
    static Object get(Object rec, String path) {
        Object cur = rec;
        for (String p : path.split("\\.")) {
            // Through a list: the values of its records (an account's meta.groups.id).
            if (cur instanceof List<?> l) { cur = where((List<Object>) l, x -> x instanceof Map<?, ?>).stream().map(x -> ((Map<String, Object>) x).get(p)).toList(); continue; }
            if (!(cur instanceof Map<?, ?> m)) return null;
            cur = ((Map<String, Object>) m).get(p);
        }
        if (cur == null && path.startsWith("data.")) return get(rec, path.substring(5));
        return cur;
    }

    static <T> T first(Collection<T> c, Predicate<T> p) {
        for (T t : c) if (p.test(t)) return t;
        return null;
    }

    static <T> List<T> where(Collection<T> c, Predicate<T> p) {
        List<T> r = new ArrayList<>();
        for (T t : c) if (p.test(t)) r.add(t);
        return r;
    }

    @SuppressWarnings("unchecked")
    static List<Object> copyAll(List<? extends Map<String, Object>> l) { return (List<Object>) Json.copy(l); }

    // ---- the app's filter expressions ----

    /**
     * Matches a record against a filter such as "data.clientId_EQ_1001_AND_status_NOTIN_closed"
     * or "organisation__=1001|member_class__=USER". Clauses on fields the record lacks are
     * skipped, so a filter narrows only on what the data holds. An EQ on a blank value (" ", the
     * app's "%20": the expenses in no report) keeps its value and matches a null field.
     */
    static boolean matches(Map<String, Object> rec, String filter) {
        if (filter == null || filter.isBlank() || filter.equals("null")) return true;
        for (String clause : filter.split("_AND_|\\|")) {
            clause = clause.stripLeading();
            if (clause.isEmpty() || clause.equals("all")) continue;
            String field, op, value;
            int dd = clause.indexOf("__=");
            java.util.regex.Matcher mt = java.util.regex.Pattern
                    .compile("^(.+?)_(EQ|NE|NOTIN|IN|GT|GTE|LT|LTE|LIKE|CONTAINS|ORDER_BY)_(.*)$").matcher(clause);
            if (dd > 0) { field = clause.substring(0, dd); op = "EQ"; value = clause.substring(dd + 3); }
            else if (mt.find()) { field = mt.group(1); op = mt.group(2); value = mt.group(3); }
            else if (clause.indexOf('=') > 0) { field = clause.substring(0, clause.indexOf('=')); op = "EQ"; value = clause.substring(clause.indexOf('=') + 1); }
            else continue;
            Object actual = get(rec, field);
            if (actual == null && get(rec, field.replaceAll("^.*\\.", "")) != null) actual = get(rec, field.replaceAll("^.*\\.", ""));
            if (actual == null) {
                if (op.equals("EQ") && !value.equalsIgnoreCase("NOT_true") && !value.equalsIgnoreCase("false") && !value.replace("%20", " ").isBlank()) {
                    if (!hasPath(rec, field) && !rec.containsKey(field.replaceAll("^.*\\.", ""))) continue;
                    return false;
                }
                continue;
            }
            if (!test(actual, op, value)) return false;
        }
        return true;
    }

    private static boolean hasPath(Map<String, Object> rec, String field) {
        Object parent = field.contains(".") ? get(rec, field.replaceAll("\\.[^.]*$", "")) : rec;
        return parent instanceof Map<?, ?> m && m.containsKey(field.replaceAll("^.*\\.", ""));
    }

    private static boolean test(Object actual, String op, String value) {
        List<String> vals = List.of(value.replace("[", "").replace("]", "").split(","));
        List<String> actuals = new ArrayList<>();
        if (actual instanceof List<?> l) l.forEach(x -> actuals.add(str(x))); else actuals.add(str(actual));
        boolean anyEq = false;
        for (String a : actuals) for (String v : vals) if (a != null && (a.equalsIgnoreCase(v.trim()) || prefixOf(a, v.trim()))) anyEq = true;
        return switch (op) {
            case "EQ", "IN" -> anyEq || (value.startsWith("NOT_") && !actuals.contains(value.substring(4)));
            case "NE", "NOTIN" -> !anyEq;
            case "GT" -> num(actual) > num(value);
            case "GTE" -> num(actual) >= num(value);
            case "LT" -> num(actual) < num(value);
            case "LTE" -> num(actual) <= num(value);
            case "LIKE", "CONTAINS" -> String.valueOf(actual).toLowerCase().contains(value.toLowerCase());
            default -> true;
        };
    }

    /** A value that ends in "*" (the segment value search's) matches what starts with it ("+" for a space, as it is sent). */
    private static boolean prefixOf(String actual, String value) {
        return value.endsWith("*") && actual.toLowerCase().startsWith(value.substring(0, value.length() - 1).replace('+', ' ').toLowerCase());
    }

    /** Records of a collection that match a filter, copied. */
    List<Map<String, Object>> filter(String coll, String filter, Predicate<Map<String, Object>> extra) {
        return where(list(coll), r -> matches(r, filter) && (extra == null || extra.test(r)));
    }

    /** Free-text search over a record's string values. */
    static boolean search(Map<String, Object> rec, String text) {
        if (text == null || text.isBlank()) return true;
        return Json.write(rec).toLowerCase().contains(text.toLowerCase());
    }

    /** One page of a list: from an item offset and a size. */
    static <T> List<T> page(List<T> all, int from, int size) {
        if (size <= 0) size = all.size();
        from = Math.max(0, Math.min(from, all.size()));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
