// Stands in for the app's backend data: an in-memory store of typed records (maps keyed by id),
// seeded from a readable JSON file whose dates are written relative to today, and its addresses relative to the server's own.
package com.zalsato.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unchecked")
final class Store {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    private static final Pattern REL = Pattern.compile("^@(now|today|year|[+-]\\d+)(?:([+-]\\d+)m)?(?: (\\d\\d:\\d\\d))?$");

    final Map<String, Map<String, Object>> byId = new LinkedHashMap<>();
    final Map<String, String> sessions = new LinkedHashMap<>();   // API key -> user id
    final Map<String, String> pending = new LinkedHashMap<>();    // OTP challenge token -> user id
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    Map<String, Object> rules = Map.of();
    private Map<String, Object> defaults = Map.of();
    final ZoneId zone = ZoneId.systemDefault();
    private long nextId = 100000;
    private final String baseUrl;

    @SuppressWarnings("unchecked")
    Store(String seedJson, String baseUrl) {
        this.baseUrl = baseUrl;
        Map<String, Object> seed = GSON.fromJson(seedJson, new TypeToken<Map<String, Object>>() { }.getType());
        Map<String, Object> records = (Map<String, Object>) seed.getOrDefault("records", Map.of());
        defaults = (Map<String, Object>) seed.getOrDefault("defaults", Map.of());
        for (Map.Entry<String, Object> e : records.entrySet())
            for (Object o : (List<Object>) e.getValue()) {
                Map<String, Object> r = new LinkedHashMap<>((Map<String, Object>) defaults.getOrDefault(e.getKey(), Map.of()));
                r.putAll((Map<String, Object>) o);
                add(e.getKey(), (Map<String, Object>) expand(r));
            }
        rules = (Map<String, Object>) seed.getOrDefault("rules", Map.of());
    }

    /**
     * Replaces relative dates ("@+3", "@-2 09:00", "@now", "@now-90m", "@year", "@tz") with real values, and
     * addresses on the server ("{$base}uploads/menu.pdf") with whole ones.
     */
    @SuppressWarnings("unchecked")
    Object expand(Object o) {
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<String, Object>) o).forEach((k, v) -> m.put(k, expand(v)));
            return m;
        }
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object v : (List<Object>) o) l.add(expand(v));
            return l;
        }
        if (o instanceof String && ((String) o).startsWith("@")) {
            String s = (String) o;
            if (s.equals("@tz")) return zone.getId();
            if (s.matches("@year([+-]\\d+)?")) return (long) LocalDate.now(zone).getYear() + (s.length() > 5 ? Long.parseLong(s.substring(5)) : 0);
            Matcher m = REL.matcher(s);
            if (!m.matches()) return s;
            String base = m.group(1);
            if (base.equals("year")) return (long) LocalDate.now(zone).getYear();
            long minutes = m.group(2) == null ? 0 : Long.parseLong(m.group(2));
            if (base.equals("now")) return now().plusMinutes(minutes).format(DT);
            LocalDate d = LocalDate.now(zone).plusDays(base.equals("today") ? 0 : Long.parseLong(base));
            if (m.group(3) == null) return d.toString();
            return ZonedDateTime.of(d, LocalTime.parse(m.group(3)), zone).plusMinutes(minutes).format(DT);
        }
        if (o instanceof String && ((String) o).startsWith("{$base}")) return baseUrl + ((String) o).substring(7);
        return o;
    }

    /** The seed's default fields of a type, expanded (relative dates become real ones). */
    Map<String, Object> defaults(String type) { return (Map<String, Object>) expand(defaults.getOrDefault(type, Map.of())); }

    ZonedDateTime now() { return ZonedDateTime.now(zone).truncatedTo(ChronoUnit.SECONDS); }

    String today() { return LocalDate.now(zone).toString(); }

    synchronized String newId() {
        while (byId.containsKey(String.valueOf(nextId))) nextId++;
        return String.valueOf(nextId++);
    }

    Map<String, Object> add(String type, Map<String, Object> rec) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("__typename", type);
        r.putAll(rec);
        if (r.get("id") == null) r.put("id", newId());
        r.put("id", idOf(r.get("id")));
        byId.put((String) r.get("id"), r);
        return r;
    }

    Map<String, Object> get(Object id) { return id == null ? null : byId.get(idOf(id)); }

    List<Map<String, Object>> ofType(String type) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> r : byId.values()) if (type.equals(r.get("__typename"))) l.add(r);
        return l;
    }

    /** Ids are kept as strings; seed numbers such as 12 become "12". */
    static String idOf(Object id) {
        if (id instanceof Double && ((Double) id) == Math.floor((Double) id)) return String.valueOf(((Double) id).longValue());
        return String.valueOf(id);
    }

    Map<String, Object> userByEmail(String email) {
        for (Map<String, Object> u : ofType("User"))
            if (email != null && email.equalsIgnoreCase(String.valueOf(u.get("email")))) return u;
        return null;
    }

    Map<String, Object> userForToken(String token) { return token == null ? null : get(sessions.get(token)); }

    String newSession(Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, (String) user.get("id"));
        return token;
    }

    /** The signed-in user's member record in an organization (or the first one when the organization is null). */
    Map<String, Object> memberOf(Map<String, Object> user, Object organizationId) {
        if (user == null) return null;
        for (Map<String, Object> m : ofType("Member"))
            if (Objects.equals(m.get("userId"), user.get("id"))
                    && (organizationId == null || Objects.equals(idOf(organizationId), idOf(m.get("organizationId"))))) return m;
        return null;
    }

    /** The organizations the user is a member of. */
    List<Object> organizationIds(Map<String, Object> user) {
        List<Object> ids = new ArrayList<>();
        for (Map<String, Object> m : ofType("Member")) if (Objects.equals(m.get("userId"), user.get("id"))) ids.add(m.get("organizationId"));
        return ids;
    }

    /**
     * What a new password lacks, as {source, message} errors: each rule (the app-wide "Constant" minimum length,
     * and the "security" of each organization given) asks for the highest count among them.
     */
    List<String[]> passwordErrors(List<Object> organizationIds, String password) {
        List<Map<String, Object>> rules = new ArrayList<>(ofType("Constant"));
        for (Object id : organizationIds)
            if (get(id) != null && get(id).get("security") instanceof Map) rules.add((Map<String, Object>) get(id).get("security"));
        String[][] checks = {{"passwordMinLength", ".", "is too short (minimum is %d characters)"},
                {"passwordMinUppercase", "\\p{Lu}", "must contain at least %d uppercase letter(s)"},
                {"passwordMinLowercase", "\\p{Ll}", "must contain at least %d lowercase letter(s)"},
                {"passwordMinNumber", "\\d", "must contain at least %d number(s)"},
                {"passwordMinSpecial", "[^\\p{L}\\d]", "must contain at least %d special character(s)"}};
        List<String[]> errors = new ArrayList<>();
        for (String[] check : checks) {
            long min = 0;
            for (Map<String, Object> r : rules) {
                try {
                    min = Math.max(min, Long.parseLong(String.valueOf(r.get(check[0])).trim()));
                } catch (NumberFormatException ignored) {
                }
            }
            if (Pattern.compile(check[1]).matcher(password).results().count() < min)
                errors.add(new String[] {"password", String.format(check[2], min)});
        }
        return errors;
    }

    /** Compares values the way the records hold them: numbers, ISO dates and date-times, strings. */
    static int cmp(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        String x = String.valueOf(a), y = String.valueOf(b);
        if (x.length() > 10 && y.length() > 10 && x.charAt(10) == 'T' && y.charAt(10) == 'T') {
            try {
                return OffsetDateTime.parse(x).toInstant().compareTo(OffsetDateTime.parse(y).toInstant());
            } catch (RuntimeException ignored) {
            }
        }
        if (x.length() >= 10 && y.length() >= 10 && (x.length() == 10 || y.length() == 10)
                && x.charAt(4) == '-' && y.charAt(4) == '-') return x.substring(0, 10).compareTo(y.substring(0, 10));
        return x.compareTo(y);
    }
}
