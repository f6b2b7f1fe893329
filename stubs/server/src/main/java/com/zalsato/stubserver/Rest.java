// Stands in for the app's REST backend and its identity service: sign-in with the seed users'
// email and password (one of them with a one-time code, one only with a reCAPTCHA token), the code challenges, sign-up from an
// invitation's code, forgotten password, my account (with the recovery codes as a PDF), the organization's onboarding, high fives and survey pages,
// comments, documents with uploads, conversations, and the shared schedule (its page and calendar feed). JSON is snake_case.
// It also stands in for the outside GIF search service that the messenger's GIF picker calls.
package com.zalsato.stubserver;

import com.zalsato.stubserver.StubServer.Req;
import com.zalsato.stubserver.StubServer.Res;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unchecked")
final class Rest {
    static final String SESSION_COOKIE = "_session_id";
    static final String PENDING_COOKIE = "_otp_challenge";
    private static final Pattern SHARED_SCHEDULE = Pattern.compile("^/(?:(?:en|fr)/schedules/([\\w-]+)|api/calendar/([\\w-]+)\\.ics)$");
    private static final Pattern ORG = Pattern.compile("^/api/organizations/(\\w+)/(\\w+)(?:/(\\w+))?(?:/(\\w+))?(?:/(\\w+))?/?$");

    private final StubServer srv;
    private final Store st;

    Rest(StubServer srv) {
        this.srv = srv;
        this.st = srv.store;
    }

    Res handle(Req req) {
        String p = req.path.replaceAll("/+$", "");
        String m = req.method;
        if (p.startsWith("/uploads/")) {
            if (m.equals("PUT") || m.equals("POST")) { st.uploads.put(p, req.body); return Res.json(200, Map.of()); }
            byte[] b = st.uploads.get(p);
            if (b == null) return Res.json(404, Map.of("error", "not_found"));
            Res r = new Res();
            r.type = "application/octet-stream";
            r.body = b;
            return r;
        }
        if (p.startsWith("/tenor/v1/")) return gifs(req, p.substring(10));
        Map<String, Object> body = req.body.length > 0 && String.valueOf(req.header("content-type")).contains("json") ? Gql.asMap(req.text()) : null;
        if (body == null) body = new LinkedHashMap<>();
        switch (p) {
            case "/api/sign_in", "/api/sessions", "/api/users/sign_in", "/api/auth/sign_in" -> { return signIn(body); }
            case "/code-challenge" -> { return challenge(req, body, false); }
            case "/recovery-code-challenge" -> { return challenge(req, body, true); }
            case "/send-code-by-email" -> {
                Map<String, Object> u = st.get(st.pending.get(req.cookie(PENDING_COOKIE)));
                return Res.json(u == null ? 422 : 200, u == null ? Map.of("success", false, "error", "no_pending_challenge")
                        : Map.of("success", true, "otp_method", "email"));
            }
            case "/users/auth/google_oauth2/callback", "/api/users/auth/google_oauth2/callback" -> {
                return Res.json(422, Map.of("success", false, "error", "google_sign_in_unavailable"));
            }
            case "/api/passwords", "/api/password", "/api/forgot_password", "/api/users/password" -> {
                Object email = body.get("user") instanceof Map ? ((Map<String, Object>) body.get("user")).get("email") : body.get("email");
                Map<String, Object> u = st.userByEmail(String.valueOf(email));
                if (u != null) u.put("resetPasswordRequestedAt", st.now().format(Store.DT));
                return Res.json(200, true);
            }
            case "/api/registrations" -> { if (m.equals("POST")) return signUp(body); }
            default -> { }
        }
        Matcher shared = SHARED_SCHEDULE.matcher(p);
        if (shared.matches()) return sharedSchedule(shared.group(1) != null ? shared.group(1) : shared.group(2), shared.group(2) != null);
        if (p.startsWith("/api/registrations/code/") && m.equals("GET"))
            return memberFromCode(URLDecoder.decode(p.substring(24), StandardCharsets.UTF_8));
        Map<String, Object> user = srv.userOf(req);
        if (user == null) return Res.json(401, Map.of("error", "unauthorized"));
        Map<String, Object> member = st.memberOf(user, null);
        Matcher web = Pattern.compile("^/o/(\\w+)/([\\w-]+)(?:/(\\w+))?$").matcher(p);
        if (web.matches()) return onboardingPage(req, user, web.group(1), web.group(2), web.group(3));
        switch (p) {
            case "/api/my/account" -> {
                Map<String, Object> in = body.get("user") instanceof Map ? (Map<String, Object>) body.get("user") : Map.of();
                // A new password must be confirmed; a user whose sign-ins look suspicious changes it only with a
                // reCAPTCHA token made for that action.
                String[] recaptcha = String.valueOf(body.get("recaptcha_token")).split("\\.");
                if (in.get("password") != null && Boolean.TRUE.equals(user.get("suspiciousSignIn")) && !(recaptcha.length == 3 && recaptcha[1].equals("change_password")))
                    return Res.json(200, Map.of("user", snake(user, false), "error", "suspicious"));
                if (in.get("password") != null && !in.get("password").equals(in.get("password_confirmation")))
                    return Res.json(422, Map.of("errors", Map.of("password_confirmation", List.of("doesn't match Password"))));
                List<String> weak = new ArrayList<>();
                if (in.get("password") != null) for (String[] e : st.passwordErrors(st.organizationIds(user), String.valueOf(in.get("password")))) weak.add("Password " + e[1]);
                if (!weak.isEmpty()) return Res.json(422, Map.of("errors", Map.of("password", weak)));
                // A device's push ids are added to those of the user's other devices.
                if (in.get("one_signal_ids") instanceof List) {
                    List<Object> ids = new ArrayList<>((List<Object>) user.getOrDefault("oneSignalIds", List.of()));
                    for (Object id : (List<Object>) in.get("one_signal_ids")) if (!ids.contains(id)) ids.add(id);
                    in.put("one_signal_ids", ids);
                }
                in.forEach((k, v) -> { if (!k.equals("password_confirmation")) user.put(camel(k), v); });
                return Res.json(200, Map.of("user", snake(user, false)));
            }
            case "/api/my/account/resend_email_confirmation", "/api/my/account/cancel_email_change" -> {
                if (p.endsWith("cancel_email_change")) user.remove("unconfirmedEmail");
                return Res.json(200, true);
            }
            case "/api/my/account/send_deletion_confirmation" -> {
                // The e-mail that confirms the deletion is sent; the account stays until it is confirmed.
                user.put("deletionConfirmationSentAt", st.now().format(Store.DT));
                return Res.json(200, true);
            }
            case "/api/my/account/download_recovery_codes" -> {
                Res r = new Res();
                r.type = "application/pdf";
                r.body = pdf((List<String>) user.getOrDefault("recoveryCodes", List.of()));
                return r;
            }
            case "/api/documents" -> { return createDocument(req, user, member); }
            default -> { }
        }
        if (p.startsWith("/api/documents/") && m.equals("DELETE")) return Res.json(st.byId.remove(p.substring(15)) == null ? 404 : 200, true);
        Matcher o = ORG.matcher(p);
        if (!o.matches()) return Res.json(404, Map.of("error", "not_found"));
        String org = o.group(1), coll = o.group(2), id = o.group(3), sub = o.group(4), subId = o.group(5);
        Map<String, Object> orgMember = st.memberOf(user, org);
        if (orgMember == null) return Res.json(403, Map.of("error", "forbidden"));
        if (coll.equals("comments")) return comments(req, body, org, id, orgMember);
        if (coll.equals("drive_files") && id != null) return driveFilePage(id);
        if (coll.equals("conversations")) return conversations(req, body, org, id, sub, subId, orgMember);
        String type = typeOf(coll);
        if (id == null) return page(req, coll, filtered(type, "organizationId", org));
        Map<String, Object> rec = st.get(id);
        if (rec == null || !type.equals(rec.get("__typename"))) return Res.json(404, Map.of("error", "not_found"));
        return Res.json(200, Map.of(Gql.lower(type).replaceAll("([A-Z])", "_$1").toLowerCase(), snake(rec, true)));
    }

    /**
     * The organization's onboarding pages for the signed-in member, as the app's web view shows them: the member's
     * information with the organization's HR fields ("onboarding", "?step=info" to edit it; a POST of the form saves
     * the phone and birth date), the HR fields still to fill out ("fill-out-request"), and the documents asked of the
     * member ("document-requests"); also its high fives ("kudos", "?tab=received" for the member's, which are read once
     * shown) and one of its HR surveys ("hr-surveys/<id>").
     */
    private Res onboardingPage(Req req, Map<String, Object> user, String org, String route, String id) {
        Map<String, Object> member = st.memberOf(user, org), organization = st.get(org);
        if (member == null || organization == null) return html(403, "Forbidden", "<p>You are not a member of this organization.</p>");
        Map<String, Object> profile = st.get(member.get("profileId")), data = new LinkedHashMap<>();
        if (req.method.equals("POST") && route.equals("onboarding") && profile != null)
            for (String pair : req.text().split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && List.of("phone1Number", "birthdate").contains(kv[0])) profile.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        for (Map<String, Object> d : filtered("HrMemberDataStore", "memberId", (String) member.get("id")))
            if (d.get("data") instanceof Map) data.putAll((Map<String, Object>) d.get("data"));
        StringBuilder b = new StringBuilder();
        String title;
        switch (route) {
            case "onboarding" -> {
                title = "info".equals(req.params.get("step")) ? "Your information" : "Welcome to " + organization.get("name");
                b.append("<p>").append(esc(profile == null ? "" : profile.get("fullName") + ", " + profile.get("email"))).append("</p><form method=\"post\">");
                for (String k : List.of("phone1Number", "birthdate"))
                    b.append("<p><label>").append(k.equals("birthdate") ? "Birth date" : "Phone").append(" <input name=\"").append(k)
                            .append("\" value=\"").append(esc(profile == null || profile.get(k) == null ? "" : String.valueOf(profile.get(k)))).append("\"></label></p>");
                for (Map<String, Object> f : filtered("HrField", "organizationId", org))
                    b.append("<p>").append(esc(String.valueOf(f.get("name")))).append(": ").append(data.get(f.get("id")) == null ? "to fill out"
                            : esc(describe(data.get(f.get("id"))))).append("</p>");
                b.append("<button>Save</button></form>");
            }
            case "fill-out-request" -> {
                title = "Forms to fill out";
                for (Map<String, Object> f : filtered("HrField", "organizationId", org))
                    if (data.get(f.get("id")) == null) b.append("<p>").append(esc(String.valueOf(f.get("name")))).append("</p>");
            }
            case "document-requests" -> {
                title = "Documents requested";
                for (Map<String, Object> d : filtered("DocumentRequest", "memberId", (String) member.get("id")))
                    b.append("<p>").append(esc(String.valueOf(d.get("name")))).append("</p>");
            }
            case "kudos" -> {
                boolean received = "received".equals(req.params.get("tab"));
                title = received ? "High fives received" : "High fives";
                for (Map<String, Object> k : filtered("Kudo", "organizationId", org)) {
                    if (received && !Objects.equals(Store.idOf(k.get("toId")), member.get("id"))) continue;
                    if (received) k.put("read", true);
                    b.append("<p><b>").append(esc(displayName(k.get("fromId")))).append("</b> to <b>").append(esc(displayName(k.get("toId"))))
                            .append("</b>: ").append(esc(String.valueOf(k.get("message")))).append("</p>");
                }
            }
            case "hr-surveys" -> {
                Map<String, Object> survey = st.get(id);
                if (survey == null || !"HRSurvey".equals(survey.get("__typename")) || !Objects.equals(Store.idOf(survey.get("organizationId")), org))
                    return html(404, "Not found", "");
                title = String.valueOf(survey.get("title"));
                for (Object q : (List<Object>) survey.getOrDefault("questions", List.of())) b.append("<p>").append(esc(String.valueOf(q))).append("</p>");
            }
            default -> { return html(404, "Not found", ""); }
        }
        return html(200, title, b.length() == 0 ? "<p>Nothing to do.</p>" : b.toString());
    }

    /** A member's name as the organization shows it. */
    private String displayName(Object memberId) {
        Map<String, Object> m = st.get(memberId), profile = m == null ? null : st.get(m.get("profileId"));
        return profile == null ? "" : String.valueOf(profile.get("displayName"));
    }

    /** An HR value as words: those of a record, records one after the other. */
    private static String describe(Object v) {
        if (v instanceof Map) return String.join(" ", ((Map<String, Object>) v).values().stream().map(Rest::describe).toList());
        if (v instanceof List) return String.join("; ", ((List<Object>) v).stream().map(Rest::describe).toList());
        return String.valueOf(v);
    }

    private static Res html(int code, String title, String body) {
        Res r = new Res();
        r.code = code;
        r.type = "text/html; charset=utf-8";
        r.body = ("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    /** A one-page PDF that lists the lines, one under the other. */
    private static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 72 760 Td 20 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("([()\\\\])", "\\\\$1")).append(") '");
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Courier >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(b.length());
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ------------------------------------------------------------------ sign-in

    private Res signIn(Map<String, Object> body) {
        String email = (String) find(body, "email", "username", "login");
        String password = (String) find(body, "password");
        Map<String, Object> u = st.userByEmail(email);
        if (u == null || password == null || !password.equals(u.get("password")))
            return Res.json(422, Map.of("success", false, "error", "invalid_credentials"));
        if (u.get("confirmedAt") == null) return Res.json(422, Map.of("success", false, "error", "unconfirmed_email"));
        // A sign-in flagged as suspicious passes only with a reCAPTCHA token made for the login action.
        String[] recaptcha = String.valueOf(body.get("recaptcha_token")).split("\\.");
        if (Boolean.TRUE.equals(u.get("suspiciousSignIn")) && !(recaptcha.length == 3 && recaptcha[1].equals("login")))
            return Res.json(200, Map.of("success", false, "error", "suspicious"));
        if (u.get("otpCode") != null) {
            String token = UUID.randomUUID().toString();
            st.pending.put(token, (String) u.get("id"));
            Res r = Res.json(200, Map.of("success", false, "otp_required_for_login", true, "otp_method", u.getOrDefault("otpMethod", "email"),
                    "challenge_grace_period", 30, "email_confirmation_required", false));
            r.headers.add("Set-Cookie: " + PENDING_COOKIE + "=" + token + "; Path=/; HttpOnly");
            return r;
        }
        return signedIn(u);
    }

    private Res signedIn(Map<String, Object> u) { return signedIn(u, null); }

    private Res signedIn(Map<String, Object> u, List<Object> recoveryCodes) {
        String token = st.newSession(u);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("success", true);
        out.put("api_key", Map.of("id", token, "user_id", u.get("id")));
        out.put("otp_required_for_login", false);
        if (recoveryCodes != null) out.put("recovery_codes", recoveryCodes);
        Res r = Res.json(200, out);
        r.headers.add("Set-Cookie: " + SESSION_COOKIE + "=" + token + "; Path=/; HttpOnly");
        return r;
    }

    /** Checks a one-time code (or a recovery code, used once) for the sign-in waiting on this client. */
    private Res challenge(Req req, Map<String, Object> body, boolean recovery) {
        String pendingToken = req.cookie(PENDING_COOKIE);
        Map<String, Object> u = st.get(st.pending.get(pendingToken));
        if (u == null) return Res.json(200, Map.of("success", false, "error", "no_pending_challenge"));
        String code = String.valueOf(find(body, recovery ? "recovery_code" : "otp_attempt", "code"));
        List<Object> codes = (List<Object>) u.getOrDefault("recoveryCodes", new ArrayList<>());
        boolean ok = recovery ? codes.remove(code) : code.equals(String.valueOf(u.get("otpCode")));
        if (!ok) return Res.json(200, Map.of("success", false, "error", recovery ? "invalid_recovery_code" : "invalid_otp"));
        st.pending.remove(pendingToken);
        if (!recovery) return signedIn(u);
        // A used recovery code gives the user a new set, shown once with this answer to be saved.
        codes.clear();
        for (int i = 0; i < 8; i++) codes.add(UUID.randomUUID().toString().replace("-", "").substring(0, 16).replaceAll("(.{4})(?!$)", "$1-"));
        u.put("recoveryCodes", codes);
        return signedIn(u, codes);
    }

    private static Object find(Map<String, Object> m, String... keys) {
        for (String k : keys) if (m.get(k) != null) return m.get(k);
        for (Object v : m.values()) if (v instanceof Map) { Object x = find((Map<String, Object>) v, keys); if (x != null) return x; }
        return null;
    }

    // ------------------------------------------------------------------ shared schedule

    /**
     * The shifts of the user whose schedule id this is, as the page shared with others or as the iCalendar feed
     * that calendars subscribe to; neither needs a sign-in.
     */
    private Res sharedSchedule(String scheduleId, boolean ics) {
        Map<String, Object> owner = null;
        for (Map<String, Object> u : st.ofType("User")) if (scheduleId.equals(u.get("myScheduleId"))) owner = u;
        if (owner == null) return Res.json(404, Map.of("error", "not_found"));
        List<Map<String, Object>> shifts = new ArrayList<>();
        for (Map<String, Object> mb : filtered("Member", "userId", (String) owner.get("id")))
            for (Map<String, Object> sh : filtered("Shift", "memberId", (String) mb.get("id"))) if (!Boolean.TRUE.equals(sh.get("timeOff"))) shifts.add(sh);
        shifts.sort((a, b) -> Store.cmp(a.get("startAt"), b.get("startAt")));
        StringBuilder b = new StringBuilder(ics ? "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//Stand-in//Schedule//EN\r\n" : "<html><body><ul>\n");
        java.time.format.DateTimeFormatter utc = java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(java.time.ZoneOffset.UTC);
        for (Map<String, Object> sh : shifts) {
            Object position = st.get(sh.get("positionId")) == null ? "" : st.get(sh.get("positionId")).get("name");
            Object site = st.get(sh.get("siteId")) == null ? "" : st.get(sh.get("siteId")).get("name");
            java.time.OffsetDateTime start = java.time.OffsetDateTime.parse(String.valueOf(sh.get("startAt"))), end = java.time.OffsetDateTime.parse(String.valueOf(sh.get("endAt")));
            if (ics) b.append("BEGIN:VEVENT\r\nUID:shift-").append(sh.get("id")).append("\r\nDTSTART:").append(utc.format(start)).append("\r\nDTEND:")
                    .append(utc.format(end)).append("\r\nSUMMARY:").append(position).append("\r\nLOCATION:").append(site).append("\r\nEND:VEVENT\r\n");
            else b.append("<li>").append(start.toLocalDate()).append(' ').append(start.toLocalTime()).append('-').append(end.toLocalTime())
                    .append(' ').append(position).append(", ").append(site).append("</li>\n");
        }
        b.append(ics ? "END:VCALENDAR\r\n" : "</ul></body></html>\n");
        Res r = new Res();
        r.type = ics ? "text/calendar; charset=utf-8" : "text/html; charset=utf-8";
        r.body = b.toString().getBytes(StandardCharsets.UTF_8);
        return r;
    }

    // ------------------------------------------------------------------ sign-up from an invitation

    /** The member invited under this sign-up code, while it has no account yet (the code is then used up). */
    private Map<String, Object> invitedMember(Object code) {
        for (Map<String, Object> mb : st.ofType("Member"))
            if (code != null && code.equals(mb.get("registrationCode")) && mb.get("userId") == null) return mb;
        return null;
    }

    private static Res refusedCode() {
        return Res.json(422, Map.of("errors", Map.of("code", List.of("Code is invalid or already used"))));
    }

    /** The invited member with its profile and organization, to fill the sign-up form. */
    private Res memberFromCode(String code) {
        Map<String, Object> mb = invitedMember(code);
        if (mb == null) return refusedCode();
        Map<String, Object> out = snake(mb, true);
        Map<String, Object> org = st.get(mb.get("organizationId"));
        if (org != null) out.put("organization", Map.of("id", org.get("id"), "name", org.get("name")));
        return Res.json(200, Map.of("member", out));
    }

    /**
     * Creates the account of the member invited under the code (and profile id, when given) with the
     * email and password sent, takes the names sent into its profile, and signs it in.
     */
    private Res signUp(Map<String, Object> body) {
        Map<String, Object> in = body.get("user") instanceof Map ? (Map<String, Object>) body.get("user") : Map.of();
        Map<String, Object> mb = invitedMember(in.get("code"));
        String profileId = in.get("code_profile_id") == null ? "" : Store.idOf(in.get("code_profile_id"));
        if (mb == null || (!profileId.isEmpty() && !profileId.equals(Store.idOf(mb.get("profileId"))))) return refusedCode();
        String email = String.valueOf(in.getOrDefault("email", "")).trim(), password = String.valueOf(in.getOrDefault("password", ""));
        Map<String, Object> errors = new LinkedHashMap<>();
        if (email.isEmpty()) errors.put("email", List.of("Email can't be blank"));
        else if (st.userByEmail(email) != null) errors.put("email", List.of("Email has already been taken"));
        if (password.isEmpty()) errors.put("password", List.of("Password can't be blank"));
        else for (String[] e : st.passwordErrors(List.of(mb.get("organizationId")), password))
            ((List<String>) errors.computeIfAbsent("password", k -> new ArrayList<String>())).add("Password " + e[1]);
        if (!errors.isEmpty()) return Res.json(422, Map.of("errors", errors));

        Map<String, Object> profile = st.get(mb.get("profileId"));
        if (profile != null) {
            Map<String, Object> names = in.get("profile") instanceof Map ? (Map<String, Object>) in.get("profile") : Map.of();
            for (String k : List.of("first_name", "last_name"))
                if (names.get(k) != null && !String.valueOf(names.get(k)).isBlank()) profile.put(camel(k), String.valueOf(names.get(k)).trim());
            String first = String.valueOf(profile.getOrDefault("firstName", "")), last = String.valueOf(profile.getOrDefault("lastName", ""));
            Object nickname = profile.get("nickname");
            profile.put("fullName", (first + " " + last).trim());
            profile.put("displayFirstName", nickname != null ? nickname : first);
            profile.put("displayName", ((nickname != null ? nickname : first) + " " + last).trim());
            profile.put("initials", (first.isEmpty() ? "" : first.substring(0, 1)) + (last.isEmpty() ? "" : last.substring(0, 1)));
            profile.put("email", email);
        }
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("email", email);
        u.put("password", password);
        u.put("profileId", mb.get("profileId"));
        u.put("locale", "en");
        u.put("timeZoneIdentifier", in.get("time_zone_name") != null ? in.get("time_zone_name") : st.zone.getId());
        u.put("confirmedAt", st.now().format(Store.DT));
        u.put("intercomHashIos", "");
        u.put("intercomHashAndroid", "");
        u.put("oneSignalIds", new ArrayList<>());
        u.put("notificationsCount", 0L);
        Map<String, Object> user = st.add("User", u);
        user.put("myScheduleId", "sched-" + user.get("id"));
        mb.put("userId", user.get("id"));
        return signedIn(user);
    }

    // ------------------------------------------------------------------ comments, documents, conversations

    private Res comments(Req req, Map<String, Object> body, String org, String id, Map<String, Object> member) {
        String now = st.now().format(Store.DT);
        if (id == null && req.method.equals("GET")) {
            List<Map<String, Object>> l = filtered("Comment", "organizationId", org);
            l.removeIf(c -> !Objects.equals(c.get("commentableType"), req.params.get("commentable[type]"))
                    || !Objects.equals(Store.idOf(c.get("commentableId")), req.params.get("commentable[id]")));
            l.sort((a, b) -> Store.cmp(b.get("createdAt"), a.get("createdAt")));
            return page(req, "comments", l, this::comment);
        }
        Map<String, Object> in = body.get("comment") instanceof Map ? (Map<String, Object>) body.get("comment") : Map.of();
        Map<String, Object> rec = id == null ? null : st.get(id);
        if (id != null && (rec == null || !"Comment".equals(rec.get("__typename")))) return Res.json(404, Map.of("error", "not_found"));
        if (req.method.equals("DELETE")) {
            st.byId.remove(id);
            countComments(rec.get("commentableId"), -1);
            rec.put("deletedAt", now);
            rec.put("body", "<i>Comment deleted</i>");
            rec.remove("documentIds");
            return Res.json(200, Map.of("comment", comment(rec)));
        }
        if (in.containsKey("body") && String.valueOf(in.get("body")).isBlank() && (in.get("document_ids") == null || ((List<?>) in.get("document_ids")).isEmpty()))
            return Res.json(422, Map.of("errors", Map.of("body", List.of("can't be blank"))));
        if (rec == null) {
            rec = st.add("Comment", new LinkedHashMap<>(Map.of("organizationId", org, "memberId", member.get("id"), "createdAt", now)));
            countComments(in.get("commentable_id"), 1);
        }
        for (Map.Entry<String, Object> e : in.entrySet()) rec.put(camel(e.getKey()), e.getValue());
        rec.put("updatedAt", now);
        if (rec.get("documentIds") instanceof List) for (Object d : (List<Object>) rec.get("documentIds")) if (st.get(d) != null) st.get(d).put("documentableId", rec.get("id"));
        return Res.json(200, Map.of("comment", comment(rec)));
    }

    /** A comment as REST JSON, with its author and the documents attached to it. */
    private Map<String, Object> comment(Map<String, Object> rec) {
        Map<String, Object> out = snake(rec, true);
        List<Object> docs = new ArrayList<>();
        if (rec.get("documentIds") instanceof List) for (Object d : (List<Object>) rec.get("documentIds")) if (st.get(d) != null) docs.add(snake(st.get(d), false));
        out.put("documents", docs);
        return out;
    }

    private Res createDocument(Req req, Map<String, Object> user, Map<String, Object> member) {
        Map<String, Object> doc = new LinkedHashMap<>(), metadata = new LinkedHashMap<>();
        doc.put("metadata", metadata);
        String ct = String.valueOf(req.header("content-type"));
        int bi = ct.indexOf("boundary=");
        if (bi < 0) return Res.json(422, Map.of("errors", Map.of("file", List.of("can't be blank"))));
        String boundary = "--" + ct.substring(bi + 9).replace("\"", "");
        String raw = new String(req.body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), value = part.substring(h + 4).replaceAll("\r\n$", "");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (file.find()) {
                String key = "/uploads/" + UUID.randomUUID() + "/" + file.group(1);
                st.uploads.put(key, value.getBytes(StandardCharsets.ISO_8859_1));
                Matcher type = Pattern.compile("(?i)content-type: *(\\S+)").matcher(head);
                doc.put("fileName", file.group(1));
                doc.put("fileContentType", type.find() ? type.group(1) : "application/octet-stream");
                doc.put("fileUrl", srv.baseUrl() + key.substring(1));
                doc.put("fileOptimizedUrl", doc.get("fileUrl"));
                doc.put("thumbUrl", doc.get("fileUrl"));
                doc.put("fileSize", (long) value.length());
                try {
                    java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(value.getBytes(StandardCharsets.ISO_8859_1)));
                    if (image != null) metadata.putAll(Map.of("width", (long) image.getWidth(), "height", (long) image.getHeight()));
                } catch (java.io.IOException ignored) {
                }
            } else if (name.group(1).matches("metadata\\[\\w+]")) {
                // What the sender measured of the file (an audio message's length in seconds).
                metadata.put(name.group(1).substring(9, name.group(1).length() - 1), Long.parseLong(value.trim()));
            } else {
                doc.put(camel(name.group(1)), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        if (doc.get("fileUrl") == null) return Res.json(422, Map.of("errors", Map.of("file", List.of("can't be blank"))));
        doc.putIfAbsent("userId", user.get("id"));
        if (member != null) doc.putIfAbsent("memberId", member.get("id"));
        doc.put("createdAt", st.now().format(Store.DT));
        Map<String, Object> rec = st.add("Document", doc);
        if ("Profile".equals(rec.get("documentableType")) && st.get(rec.get("documentableId")) != null) {
            st.get(rec.get("documentableId")).put("pictureUrl", rec.get("fileUrl"));
            st.get(rec.get("documentableId")).put("pictureThumbUrl", rec.get("fileUrl"));
        }
        return Res.json(200, Map.of("document", snake(rec, false)));
    }

    /**
     * The GIF service, an outside one that the app reaches with its own key: the seed's GIFs, trending (all) or
     * found by the words of their title and tags, a page of "limit" from the position "pos"; each in two sizes,
     * drawn by the server in its colour.
     */
    private Res gifs(Req req, String what) {
        if (what.equals("anonid")) return Res.json(200, Map.of("anon_id", UUID.randomUUID().toString()));
        // Tenor serves each result's media as the real animated file from its own media servers;
        // this stub draws one flat frame in the seed GIF's colour on each request, with the "tiny"
        // size at half the width and height.
        if (what.startsWith("media/")) {
            String[] part = what.split("/");
            Map<String, Object> gif = st.get(part.length > 2 ? part[1] : null);
            if (gif == null) return Res.json(404, Map.of("error", "not_found"));
            int scale = part[2].startsWith("tiny") ? 2 : 1;
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(((Number) gif.get("width")).intValue() / scale,
                    ((Number) gif.get("height")).intValue() / scale, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(java.awt.Color.decode(String.valueOf(gif.get("color"))));
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            g.dispose();
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "gif", out);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            Res r = new Res();
            r.type = "image/gif";
            r.body = out.toByteArray();
            return r;
        }
        // Tenor v1 refuses requests that lack a valid key; this stub ignores the key and reads no
        // parameter but q, pos and limit, so locale, content filters and media filters have no
        // effect here.
        if (!what.equals("search") && !what.equals("trending")) return Res.json(404, Map.of("error", "not_found"));
        String q = what.equals("search") ? req.params.getOrDefault("q", "").trim().toLowerCase() : "";
        List<Map<String, Object>> found = st.ofType("Gif");
        // Tenor ranks search results by relevance and trending results by popularity; this stub
        // keeps, in store order, the seed GIFs whose title and tags contain the lower-cased query
        // as a plain substring, and trending returns every seed GIF.
        found.removeIf(gif -> !q.isEmpty() && !(gif.get("title") + " " + gif.get("tags")).toLowerCase().contains(q));
        int pos = req.params.getOrDefault("pos", "").isBlank() ? 0 : Integer.parseInt(req.params.get("pos"));
        int limit = Integer.parseInt(req.params.getOrDefault("limit", "20"));
        List<Object> results = new ArrayList<>();
        for (Map<String, Object> gif : found.subList(Math.min(pos, found.size()), Math.min(pos + limit, found.size()))) {
            long w = ((Number) gif.get("width")).longValue(), h = ((Number) gif.get("height")).longValue();
            String url = srv.baseUrl() + "tenor/v1/media/" + gif.get("id") + "/";
            // Tenor's media object carries more formats (such as gif, nanogif and mp4) and more
            // fields in each format (such as preview and size); this stub gives only mediumgif and
            // tinygif, each with just url and dims.
            results.add(Map.of("id", gif.get("id"), "title", gif.get("title"), "media", List.of(Map.of(
                    "mediumgif", Map.of("url", url + "medium.gif", "dims", List.of(w, h)),
                    "tinygif", Map.of("url", url + "tiny.gif", "dims", List.of(w / 2, h / 2))))));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("next", pos + limit < found.size() ? String.valueOf(pos + limit) : null);
        out.put("results", results);
        return Res.json(200, out);
    }

    /** The document viewer's page of a drive item (or drive file): its name, the file shown in the page, and a link to it. */
    private Res driveFilePage(String id) {
        Map<String, Object> item = st.get(id);
        Map<String, Object> file = item == null ? null : st.get(item.get("associatedFileId"));
        Map<String, Object> doc = st.get((file != null ? file : item == null ? Map.of() : item).get("documentId"));
        if (doc == null) return Res.json(404, Map.of("error", "not_found"));
        String name = html(item.get("name") != null ? item.get("name") : doc.get("fileName")), url = html(doc.get("fileUrl"));
        Res r = new Res();
        r.type = "text/html; charset=utf-8";
        r.body = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name + "</h1>"
                + "<object data=\"" + url + "\" width=\"100%\" height=\"600\"></object><p><a href=\"" + url + "\">" + name + "</a></p></body></html>")
                .getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private static String html(Object s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private Res conversations(Req req, Map<String, Object> body, String org, String id, String sub, String subId, Map<String, Object> member) {
        String m = req.method;
        if (id == null && m.equals("GET")) return page(req, "conversations", mine(filtered("Conversation", "organizationId", org), member));
        Map<String, Object> in = body.get("conversation") instanceof Map ? (Map<String, Object>) body.get("conversation")
                : body.get("message") instanceof Map ? (Map<String, Object>) body.get("message") : Map.of();
        if (id == null || id.equals("new")) {
            if (id == null && m.equals("POST")) {
                Map<String, Object> c = st.add("Conversation", new LinkedHashMap<>(Map.of("organizationId", org, "name", String.valueOf(in.getOrDefault("name", "")),
                        "creatorId", member.get("id"), "createdAt", st.now().format(Store.DT))));
                List<Object> ids = new ArrayList<>((List<Object>) in.getOrDefault("member_ids", new ArrayList<>()));
                ids.add(member.get("id"));
                for (Object x : ids) srv.gql.join(c, x);
                return conversation(c);
            }
            return page(req, "members", filtered("Member", "organizationId", org));
        }
        Map<String, Object> c = st.get(id);
        if (c == null || !"Conversation".equals(c.get("__typename"))) return Res.json(404, Map.of("error", "not_found"));
        Map<String, Object> me = participant(c, member);
        if (sub == null || sub.equals("edit")) {
            if (m.equals("PUT")) {
                if (in.get("name") != null) c.put("name", in.get("name"));
                if (in.get("removed_member_ids") instanceof List)
                    for (Object x : (List<Object>) in.get("removed_member_ids")) takeOut(c, st.get(x));
                if (in.get("added_member_ids") instanceof List)
                    for (Object x : (List<Object>) in.get("added_member_ids")) srv.gql.join(c, x);
                c.put("updatedAt", st.now().format(Store.DT));
                srv.broadcastConversation(c);
            }
            return conversation(c);
        }
        switch (sub) {
            case "mute", "unmute" -> { if (me != null) me.put("muted", sub.equals("mute")); c.put("muted", sub.equals("mute")); return Res.json(200, true); }
            case "leave" -> { takeOut(c, member); return Res.json(200, true); }
            case "available_members" -> { return page(req, "members", filtered("Member", "organizationId", org)); }
            case "messages" -> {
                if (m.equals("DELETE") && subId != null) {
                    Map<String, Object> msg = st.get(subId);
                    if (msg == null || !"Message".equals(msg.get("__typename"))) return Res.json(404, Map.of("error", "not_found"));
                    if (!Objects.equals(msg.get("memberId"), member.get("id"))) return Res.json(403, Map.of("error", "forbidden"));
                    // A deleted message keeps its place, without its text, files or picture.
                    msg.put("deletedAt", st.now().format(Store.DT));
                    msg.put("content", "This message was deleted");
                    msg.put("embedded", null);
                    for (Map<String, Object> d : documents(msg)) d.put("documentableId", null);
                    srv.broadcast("ConversationChatChannel", id, Map.of("type", "deleted_message", "data", Map.of("message", messageJson(msg, null))));
                    return Res.json(200, Map.of("message", messageJson(msg, member)));
                }
                if (m.equals("POST")) {
                    // A message holds a text, files uploaded before (attachment_ids) or a picture found by its address
                    // (embedded_attributes), and may answer another message of the conversation (reply_to_id).
                    String text = String.valueOf(in.getOrDefault("body", in.getOrDefault("content", ""))).trim();
                    List<Object> files = in.get("attachment_ids") instanceof List ? (List<Object>) in.get("attachment_ids") : List.of();
                    Map<String, Object> embedded = in.get("embedded_attributes") instanceof Map ? (Map<String, Object>) in.get("embedded_attributes") : null;
                    if (text.isEmpty() && files.isEmpty() && (embedded == null || embedded.get("url") == null))
                        return Res.json(422, Map.of("errors", Map.of("body", List.of("can't be blank"))));
                    Map<String, Object> reply = st.get(in.get("reply_to_id"));
                    Map<String, Object> msg = st.add("Message", new LinkedHashMap<>(Map.of("conversationId", id, "memberId", member.get("id"),
                            "body", text, "content", text, "createdAt", st.now().format(Store.DT))));
                    msg.put("organizationId", org);
                    msg.put("userId", member.get("userId"));
                    if (me != null) msg.put("conversationMemberId", me.get("id"));
                    if (reply != null && id.equals(reply.get("conversationId"))) msg.put("replyToId", reply.get("id"));
                    if (embedded != null) {
                        Map<String, Object> e = new LinkedHashMap<>();
                        embedded.forEach((k, v) -> e.put(camel(k), v == null ? null : String.valueOf(v)));
                        e.putIfAbsent("optimizedUrl", e.get("url"));
                        e.putIfAbsent("optimizedWidth", e.get("width"));
                        e.putIfAbsent("optimizedHeight", e.get("height"));
                        msg.put("embedded", e);
                    }
                    for (Object f : files) {
                        Map<String, Object> d = st.get(f);
                        if (d != null && "Document".equals(d.get("__typename"))) { d.put("documentableType", "Message"); d.put("documentableId", msg.get("id")); }
                    }
                    srv.broadcastMessage(msg);
                    return Res.json(200, Map.of("message", messageJson(msg, member)));
                }
                return page(req, "messages", filtered("Message", "conversationId", id), r -> messageJson(r, member));
            }
            default -> { return Res.json(404, Map.of("error", "not_found")); }
        }
    }

    private List<Map<String, Object>> documents(Map<String, Object> message) {
        List<Map<String, Object>> l = filtered("Document", "documentableId", (String) message.get("id"));
        l.removeIf(d -> !"Message".equals(d.get("documentableType")));
        return l;
    }

    /**
     * A message as REST JSON: its sender, files, picture, the message it answers, and its reactions (with the
     * reaction of the member it is for, when one is given).
     */
    Map<String, Object> messageJson(Map<String, Object> msg, Map<String, Object> viewer) {
        Map<String, Object> out = snake(msg, true);
        Map<String, Object> cm = st.get(msg.get("conversationMemberId"));
        if (cm != null) out.put("conversation_member", snake(cm, true));
        out.put("content_excerpt", msg.get("content"));
        List<Object> docs = new ArrayList<>();
        for (Map<String, Object> d : documents(msg)) docs.add(snake(d, false));
        out.put("documents", docs);
        if (msg.get("embedded") instanceof Map) {
            Map<String, Object> e = new LinkedHashMap<>();
            ((Map<String, Object>) msg.get("embedded")).forEach((k, v) -> e.put(k.replaceAll("([A-Z])", "_$1").toLowerCase(), v));
            out.put("embedded", e);
        }
        Map<String, Object> reply = st.get(msg.get("replyToId"));
        if (reply != null) {
            Map<String, Object> full = messageJson(reply, null), r = new LinkedHashMap<>();
            for (String k : List.of("content_excerpt", "member_id", "conversation_member", "embedded", "documents")) r.put(k, full.get(k));
            out.put("reply_to", r);
        }
        List<Object> stats = new ArrayList<>();
        for (Map<String, Object> x : srv.gql.reactionStats(msg)) stats.add(snake(x, false));
        out.put("reaction_types_stats", stats);
        if (viewer != null) out.put("current_reaction", srv.gql.reactionOf(msg, viewer));
        return out;
    }

    /**
     * Takes a member out of a conversation, as Gql.join puts one in: the member has left it, and memberIds, by which the
     * conversation lists (GraphQL) find a member's conversations, no longer holds the member.
     */
    private void takeOut(Map<String, Object> c, Map<String, Object> member) {
        Map<String, Object> cm = participant(c, member);
        if (cm == null) return;
        cm.put("leftAt", st.now().format(Store.DT));
        if (c.get("memberIds") instanceof List) ((List<Object>) c.get("memberIds")).removeIf(x -> Objects.equals(Store.idOf(x), member.get("id")));
    }

    /** Adds {@code by} to the comment count of the record that a comment is on. */
    private void countComments(Object commentableId, long by) {
        Map<String, Object> target = st.get(commentableId);
        if (target != null) target.put("commentsCount", ((Number) target.getOrDefault("commentsCount", 0L)).longValue() + by);
    }

    private Map<String, Object> participant(Map<String, Object> c, Map<String, Object> member) {
        if (member == null) return null;
        for (Map<String, Object> cm : filtered("ConversationMember", "conversationId", (String) c.get("id")))
            if (Objects.equals(Store.idOf(cm.get("memberId")), member.get("id"))) return cm;
        return null;
    }

    private List<Map<String, Object>> mine(List<Map<String, Object>> conversations, Map<String, Object> member) {
        conversations.removeIf(c -> { Map<String, Object> cm = participant(c, member); return cm == null || cm.get("leftAt") != null; });
        return conversations;
    }

    private Res conversation(Map<String, Object> c) {
        return Res.json(200, Map.of("conversation", conversationJson(c)));
    }

    /** A conversation as REST JSON, with its members, each with its member and profile. */
    Map<String, Object> conversationJson(Map<String, Object> c) {
        Map<String, Object> out = snake(c, true);
        List<Object> members = new ArrayList<>();
        for (Map<String, Object> cm : filtered("ConversationMember", "conversationId", (String) c.get("id"))) members.add(snake(cm, true));
        out.put("conversation_members", members);
        return out;
    }

    // ------------------------------------------------------------------ helpers

    private List<Map<String, Object>> filtered(String type, String key, String value) {
        List<Map<String, Object>> l = st.ofType(type);
        l.removeIf(r -> !Objects.equals(Store.idOf(r.get(key)), value));
        return l;
    }

    /** A page of records under the collection's name, with the "meta" the app's Paginable reads. */
    private Res page(Req req, String name, List<Map<String, Object>> all) {
        return page(req, name, all, r -> snake(r, true));
    }

    private Res page(Req req, String name, List<Map<String, Object>> all, java.util.function.Function<Map<String, Object>, Map<String, Object>> json) {
        String q = req.params.getOrDefault("q", req.params.get("search"));
        if (q != null && !q.isEmpty()) all.removeIf(r -> !Store.GSON.toJson(snake(r, true)).toLowerCase().contains(q.toLowerCase()));
        int page = Math.max(1, Integer.parseInt(req.params.getOrDefault("p", "1")));
        int ipp = Integer.parseInt(req.params.getOrDefault("ipp", "20"));
        int from = Math.min(all.size(), (page - 1) * ipp), to = Math.min(all.size(), from + ipp);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> r : all.subList(from, to)) items.add(json.apply(r));
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("count", items.size());
        meta.put("total_count", all.size());
        meta.put("per_page", ipp);
        meta.put("page", page);
        meta.put("next_page", to < all.size() ? page + 1 : null);
        meta.put("previous_page", page > 1 ? page - 1 : null);
        meta.put("total_pages", Math.max(1, (all.size() + ipp - 1) / ipp));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(name, items);
        out.put("meta", meta);
        return Res.json(200, out);
    }

    private static String typeOf(String collection) {
        String s = collection.endsWith("ies") ? collection.substring(0, collection.length() - 3) + "y" : collection.replaceAll("s$", "");
        StringBuilder b = new StringBuilder();
        for (String w : s.split("_")) if (!w.isEmpty()) b.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
        return b.toString();
    }

    static String camel(String snake) {
        StringBuilder b = new StringBuilder();
        boolean up = false;
        for (char c : snake.toCharArray()) { if (c == '_') up = true; else { b.append(up ? Character.toUpperCase(c) : c); up = false; } }
        return b.toString();
    }

    /** A record as REST JSON: snake_case keys, and (when nested) the records it names by id, one level deep. */
    Map<String, Object> snake(Map<String, Object> rec, boolean nested) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : rec.entrySet()) {
            String k = e.getKey();
            if (k.startsWith("__") || k.equals("password") || k.equals("otpCode") || k.equals("recoveryCodes")) continue;
            out.put(k.replaceAll("([A-Z])", "_$1").toLowerCase(), e.getValue());
            if (nested && k.endsWith("Id") && !k.equals("organizationId") && st.get(e.getValue()) != null) {
                Map<String, Object> ref = snake(st.get(e.getValue()), false);
                Map<String, Object> profile = st.get(st.get(e.getValue()).get("profileId"));
                if (profile != null) {
                    // The short display name, which GraphQL answers for displayName(short: true), as REST names it.
                    Map<String, Object> p = snake(profile, false);
                    p.put("display_name_short", profile.get("displayName"));
                    ref.put("profile", p);
                }
                out.put(k.substring(0, k.length() - 2).replaceAll("([A-Z])", "_$1").toLowerCase(), ref);
            }
        }
        return out;
    }
}
