// Stands in for the app's GraphQL backend: graphql-java over the app's schema file, with automatic
// persisted queries, answered by generic resolvers over the Store and the seed file's rules.
package com.zalsato.stubserver;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.execution.ExecutionStepInfo;
import graphql.language.StringValue;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLEnumType;
import graphql.schema.GraphQLEnumValueDefinition;
import graphql.schema.GraphQLFieldDefinition;
import graphql.schema.GraphQLFieldsContainer;
import graphql.schema.GraphQLInterfaceType;
import graphql.schema.GraphQLList;
import graphql.schema.GraphQLNamedType;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLOutputType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.GraphQLType;
import graphql.schema.GraphQLTypeUtil;
import graphql.schema.GraphQLUnionType;
import graphql.schema.TypeResolver;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.InterfaceWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.ScalarInfo;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.UnionWiringEnvironment;
import graphql.schema.idl.WiringFactory;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unchecked")
final class Gql {
    private static final Set<String> PAGING = Set.of("id", "page", "ipp", "perPage", "limit", "order", "sort", "timeZoneType");
    private static final Set<String> FROM = Set.of("from", "startDate", "start", "fromDate", "dateFrom", "startAt");
    private static final Set<String> TO = Set.of("to", "endDate", "end", "toDate", "dateTo", "endAt");
    private static final Set<String> SEARCH = Set.of("query", "q", "search", "term");

    private final Store st;
    private final GraphQL graphQL;
    final GraphQLSchema schema;
    private final Map<String, String> persisted = new ConcurrentHashMap<>();
    /** Called with (conversation id, message record) when a message is created. */
    Consumer<Map<String, Object>> onMessage = m -> { };
    /** Called with a conversation whose members or name changed. */
    Consumer<Map<String, Object>> onConversation = m -> { };
    /** Called with a message whose reactions changed. */
    Consumer<Map<String, Object>> onReaction = m -> { };
    /** The server's own address, for URLs it hands out (presigned uploads). */
    String baseUrl = "";

    Gql(Store st, String sdl) {
        this.st = st;
        TypeDefinitionRegistry reg = new SchemaParser().parse(sdl);
        DataFetcher<Object> fetcher = this::fetch;
        TypeResolver resolver = env -> typeOf(env.getObject(), env.getFieldType(), env.getSchema());
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring().wiringFactory(new WiringFactory() {
            public boolean providesTypeResolver(InterfaceWiringEnvironment e) { return true; }
            public TypeResolver getTypeResolver(InterfaceWiringEnvironment e) { return resolver; }
            public boolean providesTypeResolver(UnionWiringEnvironment e) { return true; }
            public TypeResolver getTypeResolver(UnionWiringEnvironment e) { return resolver; }
            public DataFetcher<?> getDefaultDataFetcher(FieldWiringEnvironment e) { return fetcher; }
        });
        for (String name : reg.scalars().keySet())
            if (!ScalarInfo.isGraphqlSpecifiedScalar(name)) wiring.scalar(passThrough(name));
        schema = new SchemaGenerator().makeExecutableSchema(reg, wiring.build());
        graphQL = GraphQL.newGraphQL(schema).build();
    }

    private static GraphQLScalarType passThrough(String name) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            public Object serialize(Object o) { return o instanceof Map ? strip(o) : o; }
            public Object parseValue(Object o) { return o; }
            public Object parseLiteral(Object o) { return o instanceof StringValue ? ((StringValue) o).getValue() : String.valueOf(o); }
        }).build();
    }

    private static Object strip(Object o) {
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<String, Object>) o).forEach((k, v) -> { if (!k.startsWith("__")) m.put(k, strip(v)); });
            return m;
        }
        if (o instanceof List) { List<Object> l = new ArrayList<>(); for (Object v : (List<Object>) o) l.add(strip(v)); return l; }
        return o;
    }

    // ------------------------------------------------------------------ request handling

    /** Answers one GraphQL request (body of a POST, or the decoded parameters of a GET). */
    Map<String, Object> execute(Map<String, Object> req, Map<String, Object> user) {
        String query = (String) req.get("query");
        Map<String, Object> ext = asMap(req.get("extensions"));
        Map<String, Object> pq = ext == null ? null : asMap(ext.get("persistedQuery"));
        if (pq != null && pq.get("sha256Hash") != null) {
            String hash = (String) pq.get("sha256Hash");
            if (query == null) {
                query = persisted.get(hash);
                if (query == null) return error("PersistedQueryNotFound", "PERSISTED_QUERY_NOT_FOUND");
            } else if (!sha256(query).equals(hash)) {
                return error("provided sha does not match query", "INTERNAL_SERVER_ERROR");
            } else {
                persisted.put(hash, query);
            }
        }
        if (query == null) return error("Must provide query string.", "BAD_REQUEST");
        Map<String, Object> vars = asMap(req.get("variables"));
        Map<String, Object> root = new HashMap<>();
        root.put("__typename", "Query");
        ExecutionInput in = ExecutionInput.newExecutionInput(query)
                .operationName((String) req.get("operationName"))
                .variables(vars == null ? Map.of() : vars)
                .root(root)
                .graphQLContext(b -> { if (user != null) b.of("user", user); })
                .build();
        synchronized (st) {
            ExecutionResult r = graphQL.execute(in);
            return r.toSpecification();
        }
    }

    static Map<String, Object> asMap(Object o) {
        if (o instanceof String) o = Store.GSON.fromJson((String) o, Map.class);
        return o instanceof Map ? (Map<String, Object>) o : null;
    }

    private static Map<String, Object> error(String message, String code) {
        return Map.of("errors", List.of(Map.of("message", message, "extensions", Map.of("code", code))));
    }

    static String sha256(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ resolution

    /** One field being resolved: its parent record, arguments and declared type. */
    final class Ctx {
        final Map<String, Object> p;
        final Map<String, Object> args;
        final Map<String, Object> user;
        final String pt;
        final String f;
        final GraphQLOutputType rt;
        ExecutionStepInfo step;

        Ctx(Map<String, Object> p, Map<String, Object> args, Map<String, Object> user, String pt, String f, GraphQLOutputType rt) {
            this.p = p;
            this.args = args;
            this.user = user;
            this.pt = pt;
            this.f = f;
            this.rt = rt;
        }

        /** An argument of this field, or of the nearest synthesized ancestor that was given it. */
        Object arg(String name) {
            if (args.get(name) != null) return args.get(name);
            for (Map<String, Object> a = p; a != null; a = (Map<String, Object>) a.get("__parent")) {
                Map<String, Object> aa = (Map<String, Object>) a.get("__args");
                if (aa != null && aa.get(name) != null) return aa.get(name);
            }
            return null;
        }

        /** An argument of this field, or of the nearest field above it in the query (a scheduler's filters, for its members). */
        Object pathArg(String name) {
            for (ExecutionStepInfo s = step; s != null; s = s.getParent()) if (s.getArgument(name) != null) return s.getArgument(name);
            return arg(name);
        }

        Map<String, Object> allArgs() {
            List<Map<String, Object>> chain = new ArrayList<>();
            for (Map<String, Object> a = p; a != null; a = (Map<String, Object>) a.get("__parent"))
                if (a.get("__args") != null) chain.add(0, (Map<String, Object>) a.get("__args"));
            Map<String, Object> all = new LinkedHashMap<>();
            for (Map<String, Object> a : chain) all.putAll(a);
            all.putAll(args);
            return all;
        }

        /** A value named in the parent record, or in the nearest ancestor that has it. */
        Object up(String key) {
            for (Map<String, Object> a = p; a != null; a = (Map<String, Object>) a.get("__parent"))
                if (a.get(key) != null) return a.get(key);
            return null;
        }

        Map<String, Object> member() {
            Object org = up("organizationId");
            if (org == null && "Organization".equals(p == null ? null : p.get("__typename"))) org = p.get("id");
            for (Map<String, Object> a = p; org == null && a != null; a = (Map<String, Object>) a.get("__parent"))
                if ("Organization".equals(a.get("__typename"))) org = a.get("id");
            return st.memberOf(user, org);
        }
    }

    private Object fetch(DataFetchingEnvironment env) {
        GraphQLFieldDefinition fd = env.getFieldDefinition();
        Object src = env.getSource();
        GraphQLContext gc = env.getGraphQlContext();
        Ctx c = new Ctx(src instanceof Map ? (Map<String, Object>) src : null, env.getArguments(), gc.get("user"),
                ((GraphQLNamedType) env.getParentType()).getName(), fd.getName(), fd.getType());
        c.step = env.getExecutionStepInfo();
        return shape(resolve(c), c.rt, c);
    }

    private Object resolve(Ctx c) {
        // The managers' day note is for admins, managers and supervisors alone.
        if (c.f.equals("noteSuperiors") && (c.member() == null || !Boolean.TRUE.equals(c.member().get("admin")) && !Set.of("manager", "supervisor").contains(c.member().get("highestRole")))) return null;
        Object rule = st.rules.get(c.pt + "." + c.f);
        if (rule == null) rule = st.rules.get("*." + c.f);
        if (schema.getMutationType() != null && c.pt.equals(schema.getMutationType().getName())) return mutate(c, (Map<String, Object>) rule);
        if (rule != null) return evalRule((Map<String, Object>) rule, c);
        if (c.pt.startsWith("DashboardWidgetEmployeesWorkStatus")) return workStatus(c);
        Map<String, Object> p = c.p;
        if (c.pt.equals("TimeOffConstraintForShift") && c.f.equals("timeOffConstraint")) return timeOffConstraint(c, asMap(c.arg("shift")));
        // The week of a shift in the scheduler's form starts on the organization's first weekday.
        if (c.pt.equals("SchedulerNewOrEditFormShift") && c.f.equals("weekStartDate") && c.up("date") != null)
            return weekStartOf(c, c.up("date")).toString();
        if (c.pt.equals("SchedulerNewOrEditFormShift") && c.f.equals("weekNumber") && c.up("date") != null)
            return weekNumber(weekStartOf(c, c.up("date")));
        // A shift in the scheduler's form spans several days when it ends on a later day than it starts.
        if (c.pt.equals("SchedulerNewOrEditFormShift") && c.f.equals("multipleDays") && p != null)
            return p.get("endDate") != null && Store.cmp(p.get("endDate"), p.get("date")) > 0;
        // A time off has the days it was saved with (the mutation's input: its days and excluded dates), a week at a time.
        if (c.pt.equals("SchedulerNewOrEditFormShift") && c.f.equals("timeOffConstraint") && p != null && Boolean.TRUE.equals(p.get("timeOff"))) {
            Map<String, Object> days = new HashMap<>();
            for (String[] k : new String[][] {{"startAtDate", "date"}, {"endAtDate", "endDate"}, {"memberId", "memberId"}, {"computeInDays", "computeInDays"}, {"saved", "timeOffConstraint"}}) days.put(k[0], p.get(k[1]));
            return timeOffConstraint(c, days);
        }
        if (c.pt.equals("MemberAvailableForShift") && (c.f.equals("weekTotal") || c.f.equals("newWeekTotal")) && p != null) return weekSeconds(c, p);
        if (p != null && (c.pt.equals("TransferRequest") && c.f.equals("memberWeekTotal") || c.pt.equals("TransferRequestSuggestion") && c.f.equals("weekTotal"))) return transferWeekTotal(c);
        // A volunteer of an open shift: their hours of its week, before and after taking it.
        Map<String, Object> requested = c.pt.equals("Member") && (c.f.equals("weekTotal") || c.f.equals("newWeekTotal")) && p != null ? requestedShift(c) : null;
        if (requested != null)
            return weekSeconds(p.get("id"), weekStartOf(c, requested.get("date")), c.f.equals("newWeekTotal") ? Map.of(Store.idOf(requested.get("id")), p.get("id")) : Map.of());
        // A member who has not clocked in yet is offered the clock in, for the shift of today.
        if (c.pt.equals("TimeEntry") && p != null && p.get("startAt") == null && p.get("id") == null) {
            if (c.f.equals("availableClockActions")) return List.of("clock_in");
            if (c.f.equals("shift")) return todaysShift(c.member());
        }
        if (c.pt.equals("ClockInfo") && Set.of("paidBreakVisible", "unpaidBreakVisible", "breakSuggested", "clockOutJustifiable").contains(c.f) && c.member() != null) return clockSetting(c.member(), c.f);
        if (c.pt.equals("Organization") && (c.f.equals("schedulerChangesCounts") || c.f.equals("schedulerChangesPairs")) && c.member() != null) return changes(c);
        if (c.pt.equals("Conversation") && c.f.equals("displayName") && p != null) return displayName(p, c.member());
        if (c.pt.equals("Message") && c.f.equals("replyTo") && p != null) return st.get(p.get("replyToId"));
        // The conversation list names the sender of the last message.
        if (c.pt.equals("ConversationLastMessage") && c.f.equals("memberName") && p != null && st.get(p.get("memberId")) != null)
            return field(st.get(st.get(p.get("memberId")).get("profileId")), "displayName");
        if (c.pt.equals("Message") && c.f.equals("currentReaction") && p != null) return reactionOf(p, c.member());
        if (c.pt.equals("Message") && c.f.equals("reactionTypesStats") && p != null) return reactionStats(p);
        // Members a conversation can take: the organization's, but the one asking and those already in it.
        if (c.pt.equals("Organization") && c.f.equals("conversationAvailableMembers")) {
            List<Object> taken = new ArrayList<>();
            if (c.member() != null) taken.add(c.member().get("id"));
            for (Map<String, Object> cm : st.ofType("ConversationMember"))
                if (c.args.get("conversationId") != null && same(cm.get("conversationId"), c.args.get("conversationId")) && cm.get("leftAt") == null) taken.add(cm.get("memberId"));
            return collection(c, "Member", Map.of("where", Map.of("organizationId", "$parent.id", "id", List.of("!=", taken)), "search", "$arg.query", "args", false));
        }
        if (p != null && p.containsKey(c.f)) return p.get(c.f);
        // A request that keeps no state flags of its own is pending, approved … as its status says.
        if (p != null && p.get("status") != null && Set.of("pending", "approved", "declined", "canceled").contains(c.f)
                && "Boolean".equals(((GraphQLNamedType) GraphQLTypeUtil.unwrapAll(c.rt)).getName())) return c.f.equals(p.get("status"));
        // A date the record lacks is the date part of its time of the same name ("startDate" from "startAt");
        // an end at midnight closes the day before.
        if (p != null && c.f.endsWith("Date") && p.get(c.f.substring(0, c.f.length() - 4) + "At") instanceof String at && at.length() >= 10)
            return c.f.equals("endDate") && at.startsWith("T00:00", 10) ? LocalDate.parse(at.substring(0, 10)).minusDays(1).toString() : at.substring(0, 10);
        if (p != null && p.get(c.f + "Id") != null) return st.get(p.get(c.f + "Id"));
        String one = c.f.endsWith("ies") ? c.f.substring(0, c.f.length() - 3) + "y" : c.f.endsWith("s") ? c.f.substring(0, c.f.length() - 1) : c.f;
        if (p != null && p.get(one + "Ids") instanceof List) return ids((List<Object>) p.get(one + "Ids"));
        GraphQLType named = GraphQLTypeUtil.unwrapAll(c.rt);
        String n = ((GraphQLNamedType) named).getName();
        boolean list = GraphQLTypeUtil.isList(GraphQLTypeUtil.unwrapNonNull(c.rt));
        if (c.pt.equals("Query")) {
            if (n.equals("User") && c.args.isEmpty()) return c.user;
            if (n.equals("Member")) return st.memberOf(c.user, c.args.get("organizationId"));
            if (n.equals("Organization") && c.args.get("id") != null && st.memberOf(c.user, c.args.get("id")) == null) return null;
            if (n.equals("Organization") && c.args.get("id") == null) {
                Map<String, Object> m = st.memberOf(c.user, null);
                return m == null ? null : st.get(m.get("organizationId"));
            }
        }
        if (named instanceof GraphQLFieldsContainer || named instanceof GraphQLUnionType) {
            if (!list && c.args.get("id") != null) return st.get(c.args.get("id"));
            String element = elementOf(c.rt);
            if (element != null) return collection(c, element, null);
            if (!list && !hasField(n, "id")) return synth(n, c);
        }
        if (c.f.endsWith("Count") && c.f.length() > 5) {
            String base = c.f.substring(0, c.f.length() - 5);
            for (String b : List.of(base, base + "s")) {
                GraphQLFieldDefinition d = field(c.pt, b);
                if (d == null) continue;
                Object v = resolve(new Ctx(c.p, c.args, c.user, c.pt, b, d.getType()));
                if (v instanceof List) return (long) ((List<?>) v).size();
                if (v instanceof Map && ((Map<?, ?>) v).get("totalCount") != null) return ((Map<?, ?>) v).get("totalCount");
                return 0L;
            }
        }
        return null;
    }

    /**
     * The organization dashboard's work status: members clocked in (working, or on break when their break has
     * started), and members whose shift of today has started with no time entry of today (late or absent). The
     * dashboard filters keep the sites and positions named; the employees are grouped by site.
     */
    private Object workStatus(Ctx c) {
        if (c.f.equals("employees")) return page(c, "DashboardWidgetEmployeesWorkStatusEmployeeList", (List<Map<String, Object>>) c.p.get("employeeList"));
        if (!Set.of("cacheLastUpdatedAt", "workingCount", "onBreakCount", "lateOrAbsentCount", "sites", "site").contains(c.f)) return c.p == null ? null : c.p.get(c.f);
        Map<String, Object> me = c.member();
        Map<String, Object> filters = asMap(c.arg("filters"));
        Map<String, List<Map<String, Object>>> byStatus = new LinkedHashMap<>();
        for (String s : List.of("working", "on_break", "late_or_absent")) byStatus.put(s, new ArrayList<>());
        if (me == null) return null;
        Set<Object> clocked = new java.util.HashSet<>();
        for (Map<String, Object> t : st.ofType("TimeEntry")) {
            Map<String, Object> m = st.get(t.get("memberId"));
            if (m == null || !same(m.get("organizationId"), me.get("organizationId")) || !st.today().equals(String.valueOf(t.get("date")))) continue;
            clocked.add(Store.idOf(m.get("id")));
            if (t.get("endAt") != null) continue;
            String status = t.get("breakStartedAt") != null ? "on_break" : "working";
            byStatus.get(status).add(employee(m, t.get("siteId"), t.get("positionId"), t.get("shiftId"), status.equals("on_break") ? t.get("breakStartedAt") : t.get("startAt")));
        }
        String now = st.now().format(Store.DT);
        for (Map<String, Object> s : st.ofType("Shift")) {
            Map<String, Object> m = st.get(s.get("memberId"));
            if (m == null || !same(m.get("organizationId"), me.get("organizationId")) || Boolean.TRUE.equals(s.get("open")) || Boolean.TRUE.equals(s.get("timeOff"))
                    || !st.today().equals(String.valueOf(s.get("date"))) || Store.cmp(s.get("startAt"), now) > 0 || clocked.contains(Store.idOf(m.get("id")))) continue;
            byStatus.get("late_or_absent").add(employee(m, s.get("siteId"), s.get("positionId"), s.get("id"), s.get("startAt")));
        }
        for (List<Map<String, Object>> l : byStatus.values())
            l.removeIf(e -> filters != null && (filters.get("siteIds") instanceof List && !((List<?>) filters.get("siteIds")).isEmpty() && !same(e.get("siteId"), filters.get("siteIds"))
                    || filters.get("positionIds") instanceof List && !((List<?>) filters.get("positionIds")).isEmpty() && !same(e.get("positionId"), filters.get("positionIds"))));
        Object status = c.arg("status");
        switch (c.f) {
            case "cacheLastUpdatedAt": return now;
            case "workingCount": return (long) byStatus.get("working").size();
            case "onBreakCount": return (long) byStatus.get("on_break").size();
            case "lateOrAbsentCount": return (long) byStatus.get("late_or_absent").size();
            case "sites": case "site": {
                List<Map<String, Object>> sites = new ArrayList<>();
                for (Map<String, Object> e : byStatus.getOrDefault(String.valueOf(status), List.of())) {
                    Map<String, Object> site = sites.stream().filter(x -> same(x.get("id"), e.get("siteId"))).findFirst().orElse(null);
                    if (site == null && st.get(e.get("siteId")) != null) {
                        site = synth("DashboardWidgetEmployeesWorkStatusSite", c);
                        site.put("id", Store.idOf(e.get("siteId")));
                        site.put("name", st.get(e.get("siteId")).get("name"));
                        site.put("employeeList", new ArrayList<Map<String, Object>>());
                        sites.add(site);
                    }
                    if (site != null) ((List<Map<String, Object>>) site.get("employeeList")).add(e);
                }
                if (c.f.equals("site")) return sites.stream().filter(x -> same(x.get("id"), c.args.get("id"))).findFirst().orElse(null);
                return page(c, "DashboardWidgetEmployeesWorkStatusSiteList", sites);
            }
            default: return null;
        }
    }

    /**
     * A member's week, in seconds of shifts (time offs and open shifts aside), in the week of the date that the
     * shift named goes to; after taking it ("newWeekTotal"), with the shift counted once.
     */
    private long weekSeconds(Ctx c, Map<String, Object> member) {
        Map<String, Object> shift = st.get(c.pathArg("id"));
        boolean after = c.f.equals("newWeekTotal") && shift != null;
        return weekSeconds(member.get("id"), LocalDate.parse(weekOf(c, false)), after ? Map.of(Store.idOf(shift.get("id")), member.get("id")) : Map.of());
    }

    /**
     * A member's seconds of shifts (time offs aside) in the seven days from a first one, with the shifts named by id given
     * to the members named (a null one: to nobody).
     */
    private long weekSeconds(Object memberId, LocalDate from, Map<String, Object> moves) {
        long minutes = 0;
        for (Map<String, Object> r : st.ofType("Shift")) {
            String id = Store.idOf(r.get("id"));
            Object owner = moves.containsKey(id) ? moves.get(id) : Boolean.TRUE.equals(r.get("open")) ? null : r.get("memberId");
            if (owner != null && same(owner, memberId) && !Boolean.TRUE.equals(r.get("timeOff")) && r.get("date") != null
                    && Store.cmp(r.get("date"), from.toString()) >= 0 && Store.cmp(r.get("date"), from.plusDays(6).toString()) <= 0) minutes += num(r.get("duration"), 0);
        }
        return minutes * 60;
    }

    /**
     * A transfer's week totals, in the week of the shift that it gives: the member's hours now ("old") and once the shift
     * goes to the coworker of the suggestion and, in a swap, the coworker's shift to the member who asked ("new"). The
     * asking member's own total gives the shift away (and takes the one named by "shiftId", if any).
     */
    private Map<String, Object> transferWeekTotal(Ctx c) {
        boolean suggestion = c.pt.equals("TransferRequestSuggestion");
        Map<String, Object> request = !suggestion ? c.p
                : st.ofType("TransferRequest").stream().filter(r -> same(c.p.get("id"), r.get("suggestionIds"))).findFirst().orElse(null);
        Map<String, Object> shift = request == null ? null : st.get(request.get("shiftId")), back = st.get(suggestion ? c.p.get("shiftId") : c.arg("shiftId"));
        if (shift == null) return null;
        Object memberId = suggestion ? c.p.get("memberId") : request.get("memberId");
        Map<String, Object> moves = new HashMap<>();
        moves.put(Store.idOf(shift.get("id")), suggestion ? memberId : null);
        if (back != null && back != shift) moves.put(Store.idOf(back.get("id")), request.get("memberId"));
        LocalDate from = weekStartOf(c, shift.get("date"));
        Map<String, Object> total = synth("WeekTotal", c);
        // An approved suggestion's shifts have moved already: its hours before give them back.
        Map<String, Object> undo = new HashMap<>();
        if (suggestion && Boolean.TRUE.equals(c.p.get("approved"))) moves.forEach((id, to) -> undo.put(id, st.get(id) == shift ? request.get("memberId") : memberId));
        total.put("oldDuration", weekSeconds(memberId, from, undo));
        total.put("newDuration", weekSeconds(memberId, from, undo.isEmpty() ? moves : Map.of()));
        return total;
    }

    /** The shift of the nearest request above in the query that is named by its "id" argument (an open shift's request). */
    private Map<String, Object> requestedShift(Ctx c) {
        for (ExecutionStepInfo s = c.step; s != null; s = s.getParent()) {
            Map<String, Object> r = st.get(s.getArgument("id"));
            if (r != null && r.get("shiftId") != null) return st.get(r.get("shiftId"));
        }
        return null;
    }

    /** The number of the week that starts on that day: the number in its year of the week that holds most of its days. */
    private static String weekNumber(LocalDate weekStart) {
        return String.valueOf(weekStart.plusDays(3).get(WeekFields.ISO.weekOfWeekBasedYear()));
    }

    /**
     * A time off's days, a week at a time from the organization's first weekday: each as it was saved, or else a whole day
     * (in days, or the member's day length).
     */
    private Map<String, Object> timeOffConstraint(Ctx c, Map<String, Object> in) {
        if (in == null || in.get("startAtDate") == null) return null;
        LocalDate start = LocalDate.parse(String.valueOf(in.get("startAtDate"))), end = in.get("endAtDate") == null ? start : LocalDate.parse(String.valueOf(in.get("endAtDate")));
        Map<String, Object> member = st.get(in.get("memberId")), constraint = synth("TimeOffConstraint", c);
        List<Map<String, Object>> weeks = new ArrayList<>();
        boolean inDays = Boolean.TRUE.equals(in.get("computeInDays"));
        Map<String, Object> week = null, saved = asMap(in.get("saved")), savedDays = new HashMap<>();
        for (Object s : saved == null ? List.of() : (List<Object>) saved.getOrDefault("dayConstraints", List.of())) savedDays.put(String.valueOf(asMap(s).get("date")), s);
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            LocalDate weekStart = weekStart(c, d);
            if (week == null || d.equals(weekStart)) {
                weeks.add(week = synth("WeekTimeOffConstraint", c));
                week.put("weekStart", weekStart.toString());
                week.put("weekNumber", weekNumber(weekStart));
                week.put("dayConstraints", new ArrayList<Map<String, Object>>());
            }
            Map<String, Object> day = synth("TimeOffDayConstraint", c);
            day.putAll(Map.of("date", d.toString(), "allDay", true, "startAt", d.atStartOfDay(st.zone).format(Store.DT), "endAt", d.plusDays(1).atStartOfDay(st.zone).format(Store.DT),
                    "excludedMinutes", 0L));
            day.put("dayRatio", inDays ? 1.0 : null);
            day.put("leaveValue", inDays ? null : (long) num(member == null ? null : member.get("dayLength"), 480));
            if (savedDays.get(d.toString()) != null) day.putAll(asMap(savedDays.get(d.toString())));
            ((List<Map<String, Object>>) week.get("dayConstraints")).add(day);
        }
        constraint.put("weekTimeOffConstraints", weeks);
        constraint.put("excludedDates", saved == null || saved.get("excludedDates") == null ? List.of() : saved.get("excludedDates"));
        return constraint;
    }

    private Map<String, Object> employee(Map<String, Object> m, Object siteId, Object positionId, Object shiftId, Object timestamp) {
        Map<String, Object> profile = st.get(m.get("profileId"));
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("__typename", "DashboardWidgetEmployeesWorkStatusEmployee");
        e.put("id", Store.idOf(m.get("id")));
        e.put("canBeMessaged", m.get("userId") != null);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("__typename", "DashboardWidgetEmployeesWorkStatusProfile");
        p.put("displayName", profile == null ? "" : profile.get("displayName"));
        p.put("pictureThumbUrl", profile == null ? null : profile.get("pictureThumbUrl"));
        e.put("profile", p);
        e.put("siteId", siteId);
        e.put("positionId", positionId);
        e.put("shiftId", shiftId);
        e.put("timestamp", timestamp);
        return e;
    }

    /** One page ("page", "ipp" arguments) of the given records, as the page type. */
    private Map<String, Object> page(Ctx c, String pageType, List<Map<String, Object>> recs) {
        int ipp = num(c.args.get("ipp"), 25), page = Math.max(1, num(c.args.get("page"), 1));
        int from = Math.min(recs.size(), (page - 1) * ipp), to = Math.min(recs.size(), from + ipp);
        Map<String, Object> m = synth(pageType, c);
        m.put("items", new ArrayList<>(recs.subList(from, to)));
        m.put("page", (long) page);
        m.put("hasNextPage", to < recs.size());
        m.put("totalCount", (long) recs.size());
        return m;
    }

    private Map<String, Object> todaysShift(Map<String, Object> member) {
        if (member == null) return null;
        for (Map<String, Object> r : st.ofType("Shift"))
            if (same(r.get("memberId"), member.get("id")) && st.today().equals(r.get("date")) && !Boolean.TRUE.equals(r.get("timeOff"))) return r;
        return null;
    }

    /**
     * The time clock's breaks follow the organization's settings; a break is suggested to a member at work who has
     * taken none yet. A clock out needs a justification when the member's own setting, or else the organization's, says so.
     */
    private boolean clockSetting(Map<String, Object> member, String setting) {
        Map<String, Object> org = st.get(member.get("organizationId"));
        if (setting.equals("clockOutJustifiable"))
            return Boolean.TRUE.equals(member.get("timeClockClockOutJustifiable") != null ? member.get("timeClockClockOutJustifiable") : org.get("timeClockClockOutJustifiable"));
        boolean paid = Boolean.TRUE.equals(org.get("timeClockPaidBreakVisible")), unpaid = Boolean.TRUE.equals(org.get("timeClockUnpaidBreakVisible"));
        if (!setting.equals("breakSuggested")) return setting.equals("paidBreakVisible") ? paid : unpaid;
        for (Map<String, Object> t : st.ofType("TimeEntry"))
            if (same(t.get("memberId"), member.get("id")) && t.get("endAt") == null && t.get("startAt") != null)
                return (paid || unpaid) && t.get("breakStartedAt") == null && num(t.get("unpaidBreak"), 0) + num(t.get("paidBreak"), 0) == 0;
        return false;
    }

    private List<Object> ids(List<Object> ids) {
        List<Object> l = new ArrayList<>();
        for (Object id : ids) if (st.get(id) != null) l.add(st.get(id));
        return l;
    }

    /** The record type listed by a field: its own list type, or the items of its page type. */
    private String elementOf(GraphQLOutputType t) {
        GraphQLType u = GraphQLTypeUtil.unwrapNonNull(t);
        String n = ((GraphQLNamedType) GraphQLTypeUtil.unwrapAll(u)).getName();
        GraphQLFieldDefinition items = field(n, "items");
        if (items != null) return ((GraphQLNamedType) GraphQLTypeUtil.unwrapAll(items.getType())).getName();
        return GraphQLTypeUtil.isList(u) ? n : null;
    }

    private GraphQLFieldDefinition field(String type, String name) {
        GraphQLType t = schema.getType(type);
        return t instanceof GraphQLFieldsContainer ? ((GraphQLFieldsContainer) t).getFieldDefinition(name) : null;
    }

    private boolean hasField(String type, String name) { return field(type, name) != null; }

    private Map<String, Object> synth(String type, Ctx c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("__typename", type);
        m.put("__parent", c.p);
        m.put("__args", c.args);
        return m;
    }

    /** Record types that can stand where the type is expected (itself, its members, or a member named after a record type). */
    private List<Map<String, Object>> recordsOf(String type) {
        GraphQLType t = schema.getType(type);
        List<String> possible = new ArrayList<>();
        if (t instanceof GraphQLUnionType) ((GraphQLUnionType) t).getTypes().forEach(x -> possible.add(((GraphQLNamedType) x).getName()));
        if (t instanceof GraphQLInterfaceType) schema.getImplementations((GraphQLInterfaceType) t).forEach(x -> possible.add(x.getName()));
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> r : st.byId.values()) {
            String rt = (String) r.get("__typename");
            if (rt.equals(type) || possible.contains(rt) || possible.stream().anyMatch(x -> x.endsWith(rt))) l.add(r);
        }
        return l;
    }

    private GraphQLObjectType typeOf(Object o, GraphQLType abstractType, GraphQLSchema s) {
        String name = o instanceof Map ? (String) ((Map<String, Object>) o).get("__typename") : null;
        List<GraphQLObjectType> possible = new ArrayList<>();
        if (abstractType instanceof GraphQLUnionType) ((GraphQLUnionType) abstractType).getTypes().forEach(x -> possible.add((GraphQLObjectType) x));
        if (abstractType instanceof GraphQLInterfaceType) possible.addAll(s.getImplementations((GraphQLInterfaceType) abstractType));
        for (GraphQLObjectType x : possible) if (x.getName().equals(name)) return x;
        for (GraphQLObjectType x : possible) if (name != null && x.getName().endsWith(name)) return x;
        return possible.isEmpty() ? null : possible.get(0);
    }

    /** Records of a type linked to the parent (by "<parentType>Id"), filtered by the arguments, sorted and paged. */
    private Object collection(Ctx c, String type, Map<String, Object> rule) {
        List<Map<String, Object>> recs = select(c, type, rule);
        if (rule != null && Boolean.TRUE.equals(rule.get("count"))) return (long) recs.size();
        if (rule != null && Boolean.TRUE.equals(rule.get("first"))) return recs.isEmpty() ? null : recs.get(0);
        if (rule != null && rule.get("pluck") != null) return recs.stream().map(r -> r.get((String) rule.get("pluck"))).distinct().toList();
        GraphQLType u = GraphQLTypeUtil.unwrapNonNull(c.rt);
        int ipp = num(c.arg("ipp"), num(rule == null ? null : rule.get("ipp"), 25));
        int page = Math.max(1, num(c.arg("page"), 1));
        int from = Math.min(recs.size(), (page - 1) * ipp), to = Math.min(recs.size(), from + ipp);
        String pageType = ((GraphQLNamedType) GraphQLTypeUtil.unwrapAll(u)).getName();
        if (GraphQLTypeUtil.isList(u) && !hasField(pageType, "items")) return c.arg("page") == null ? recs : new ArrayList<>(recs.subList(from, to));
        Map<String, Object> m = synth(pageType, c);
        m.put("items", new ArrayList<>(recs.subList(from, to)));
        m.put("page", (long) page);
        m.put("ipp", (long) ipp);
        m.put("hasNextPage", to < recs.size());
        m.put("totalCount", (long) recs.size());
        m.put("count", (long) recs.size());
        m.put("totalPages", (long) Math.max(1, (recs.size() + ipp - 1) / ipp));
        m.put("nextPage", to < recs.size() ? (long) page + 1 : null);
        return m;
    }

    private List<Map<String, Object>> select(Ctx c, String type, Map<String, Object> rule) {
        List<Map<String, Object>> recs = new ArrayList<>();
        Object from0 = rule != null && rule.get("from") != null ? rule.get("from") : type;
        for (Object t : from0 instanceof List ? (List<Object>) from0 : List.of(from0)) recs.addAll(recordsOf((String) t));
        boolean link = rule == null || Boolean.TRUE.equals(rule.get("link"));
        if (link && c.p != null && !c.pt.equals("Query")) {
            for (Map<String, Object> a = c.p; a != null; a = (Map<String, Object>) a.get("__parent")) {
                if (a.get("id") == null || a.get("__typename") == null) continue;
                String key = lower((String) a.get("__typename")) + "Id";
                Object id = a.get("id");
                if (recs.stream().anyMatch(r -> r.containsKey(key))) { recs.removeIf(r -> !Objects.equals(Store.idOf(id), Store.idOf(r.get(key)))); break; }
                Object org = a.get("organizationId");
                if (org != null && recs.stream().anyMatch(r -> r.containsKey("organizationId"))) {
                    recs.removeIf(r -> !Objects.equals(Store.idOf(org), Store.idOf(r.get("organizationId"))));
                    break;
                }
            }
        }
        if (rule != null && rule.get("where") != null) recs.removeIf(r -> !matches(r, (Map<String, Object>) rule.get("where"), c));
        // "search": records whose text (with that of the records they name), or whose field named by "searchIn", holds the given words.
        Object search = rule == null ? null : expr(rule.get("search"), c);
        if (search != null && !String.valueOf(search).isBlank())
            recs.removeIf(r -> !(rule.get("searchIn") != null ? String.valueOf(r.get(rule.get("searchIn"))) : text(r, 0)).toLowerCase()
                    .contains(String.valueOf(search).trim().toLowerCase()));
        // "whenArg": conditions that hold only when the field is given that argument.
        if (rule != null && rule.get("whenArg") instanceof Map)
            ((Map<String, Object>) rule.get("whenArg")).forEach((k, w) -> { if (c.arg(k) != null) recs.removeIf(r -> !matches(r, (Map<String, Object>) w, c)); });
        if (rule == null || !Boolean.FALSE.equals(rule.get("args"))) filterByArgs(recs, c.allArgs());
        String sort = rule != null && rule.get("sort") != null ? (String) rule.get("sort") : null;
        Object order = c.arg("order");
        if (sort == null && order instanceof String && ((String) order).contains("_")) {
            String o = (String) order;
            sort = (o.endsWith("_desc") ? "-" : "") + o.substring(0, o.lastIndexOf('_'));
        }
        sortRecords(recs, sort);
        return recs;
    }

    /** The value at a dotted path inside nested maps, or null. */
    private static Object field(Object o, String path) {
        for (String k : path.split("\\.")) o = o instanceof Map ? ((Map<String, Object>) o).get(k) : null;
        return o;
    }

    private static int num(Object o, int dflt) { return o instanceof Number ? ((Number) o).intValue() : dflt; }

    static String lower(String s) { return s.isEmpty() ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1); }

    private static String dateKey(Map<String, Object> r) {
        for (String k : List.of("date", "shiftDate", "startAt", "startDate", "createdAt")) if (r.get(k) != null) return k;
        return null;
    }

    private void filterByArgs(List<Map<String, Object>> recs, Map<String, Object> args) {
        for (Map.Entry<String, Object> e : args.entrySet()) {
            String k = e.getKey();
            Object v = e.getValue();
            if (v == null || PAGING.contains(k) || v instanceof Map) continue;
            if (SEARCH.contains(k)) {
                String q = String.valueOf(v).toLowerCase();
                recs.removeIf(r -> !text(r, 0).toLowerCase().contains(q));
            } else if (FROM.contains(k) && recs.stream().noneMatch(r -> r.containsKey(k))) {
                recs.removeIf(r -> dateKey(r) == null || Store.cmp(r.get(dateKey(r)), v) < 0);
            } else if (TO.contains(k) && recs.stream().noneMatch(r -> r.containsKey(k))) {
                recs.removeIf(r -> dateKey(r) == null || Store.cmp(r.get(dateKey(r)), v) > 0);
            } else if (k.equals("date") && recs.stream().noneMatch(r -> r.containsKey("date"))) {
                recs.removeIf(r -> dateKey(r) == null || !String.valueOf(r.get(dateKey(r))).startsWith(String.valueOf(v)));
            } else if (recs.stream().anyMatch(r -> r.containsKey(k))) {
                recs.removeIf(r -> !same(r.get(k), v));
            } else if (k.endsWith("Ids") && v instanceof List) {
                String one = k.substring(0, k.length() - 1);
                if (recs.stream().anyMatch(r -> r.containsKey(one))) recs.removeIf(r -> !same(r.get(one), v));
            }
        }
    }

    /** Equality that lets either side be a list (membership) and treats ids as strings. */
    private static boolean same(Object a, Object b) {
        if (b instanceof List) return ((List<Object>) b).stream().anyMatch(x -> same(a, x));
        if (a instanceof List) return ((List<Object>) a).stream().anyMatch(x -> same(x, b));
        if (a instanceof Number || b instanceof Number) return a != null && b != null && Store.idOf(a).equals(Store.idOf(b));
        return Objects.equals(a == null ? null : String.valueOf(a), b == null ? null : String.valueOf(b));
    }

    /** The record's searchable text, with that of the records it names by id (one level, and a named member's profile). */
    private String text(Map<String, Object> r, int depth) {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, Object> e : r.entrySet()) {
            if (e.getKey().startsWith("__")) continue;
            if (e.getValue() instanceof String) b.append(e.getValue()).append(' ');
            if ((depth == 0 || e.getKey().equals("profileId")) && e.getKey().endsWith("Id") && st.get(e.getValue()) != null) b.append(text(st.get(e.getValue()), depth + 1));
        }
        return b.toString();
    }

    private void sortRecords(List<Map<String, Object>> recs, String sort) {
        boolean desc = sort != null && sort.startsWith("-");
        String key = sort == null ? null : desc ? sort.substring(1) : sort;
        Comparator<Map<String, Object>> byKey = (a, b) -> {
            String ka = key == null || key.equals("date") ? dateKey(a) : key, kb = key == null || key.equals("date") ? dateKey(b) : key;
            Object x = ka == null ? null : a.get(ka), y = kb == null ? null : b.get(kb);
            if (x == null || y == null) return x == null ? (y == null ? 0 : 1) : -1;
            return Store.cmp(x, y);
        };
        Comparator<Map<String, Object>> cmp = byKey.thenComparing(r -> Long.parseLong(Store.idOf(r.get("id")).replaceAll("\\D", "0")));
        recs.sort(desc ? cmp.reversed() : cmp);
    }

    // ------------------------------------------------------------------ rules from the seed file

    private Object evalRule(Map<String, Object> rule, Ctx c) {
        // With "is": whether the value is that one ("isPublished" of a shift whose status is "published").
        if (rule.containsKey("value")) return rule.containsKey("is") ? (Object) same(expr(rule.get("value"), c), rule.get("is")) : expr(rule.get("value"), c);
        if (rule.get("days") != null) {
            Map<String, Object> d = (Map<String, Object>) rule.get("days");
            Object from = expr(d.get("from"), c), to = expr(d.get("to"), c);
            List<Object> days = new ArrayList<>();
            if (from == null || to == null) return Boolean.TRUE.equals(rule.get("count")) ? 0L : days;
            for (LocalDate x = LocalDate.parse(String.valueOf(from).substring(0, 10)); !x.isAfter(LocalDate.parse(String.valueOf(to).substring(0, 10))); x = x.plusDays(1)) {
                Map<String, Object> day = synth(((GraphQLNamedType) GraphQLTypeUtil.unwrapAll(c.rt)).getName(), c);
                day.put("date", x.toString());
                days.add(day);
            }
            if (Boolean.TRUE.equals(rule.get("count"))) return (long) days.size() * num(rule.get("times"), 1);
            return days;
        }
        if (rule.get("sum") != null) {
            double s = 0;
            for (Map<String, Object> r : select(c, (String) rule.get("from"), rule)) s += r.get(rule.get("sum")) instanceof Number ? ((Number) r.get(rule.get("sum"))).doubleValue() : 0;
            // "per": the sum in larger units (minutes per hour).
            return rule.get("per") instanceof Number ? s / ((Number) rule.get("per")).doubleValue() : s;
        }
        if (rule.get("from") != null) {
            Object r = collection(c, String.valueOf(rule.get("from")), rule);
            Object in = rule.get("input") == null ? null : c.arg((String) rule.get("input"));
            if (!(r instanceof Map) || !(in instanceof Map)) return r;
            Map<String, Object> draft = new LinkedHashMap<>((Map<String, Object>) r);
            ((Map<String, Object>) in).forEach((k, v) -> { if (v != null) draft.put(Rest.camel(k), v); });
            derive(draft);
            return draft;
        }
        if (rule.get("input") != null) {
            String type = ((GraphQLNamedType) GraphQLTypeUtil.unwrapAll(c.rt)).getName();
            Map<String, Object> m = synth(type, c);
            // A draft starts from the type's defaults (a leave request is all day), then takes what the input gives.
            m.putAll(st.defaults(type));
            // A draft belongs to the record it is asked on ("memberId" of a member's draft) unless the input names another.
            if (c.p != null && c.p.get("id") != null) m.put(Character.toLowerCase(c.pt.charAt(0)) + c.pt.substring(1) + "Id", c.p.get("id"));
            Object in = c.arg((String) rule.get("input"));
            if (in instanceof Map) m.putAll(camel((Map<String, Object>) in));
            derive(m);
            return m;
        }
        if (rule.get("object") != null) {
            Map<String, Object> m = synth(((GraphQLNamedType) GraphQLTypeUtil.unwrapAll(c.rt)).getName(), c);
            ((Map<String, Object>) rule.get("object")).forEach((k, v) -> m.put(k, expr(v, c)));
            return m;
        }
        return null;
    }

    private boolean matches(Map<String, Object> r, Map<String, Object> where, Ctx c) {
        for (Map.Entry<String, Object> e : where.entrySet()) {
            Object cond = e.getValue();
            Object have = r.get(e.getKey());
            // "any": a list of conditions of which one at least holds ({"any": [{"memberId": ...}, {"toMemberIds": ...}]}).
            if (e.getKey().equals("any") && cond instanceof List<?> any) {
                if (any.stream().noneMatch(w -> matches(r, (Map<String, Object>) w, c))) return false;
                continue;
            }
            // A list of conditions: each of them holds ("id": [["in?", ...], ["!=", ...]]).
            if (cond instanceof List<?> all && !all.isEmpty() && all.stream().allMatch(x -> x instanceof List)) {
                for (Object one : all) if (!matches(r, Map.of(e.getKey(), one), c)) return false;
                continue;
            }
            if (cond instanceof List && ((List<?>) cond).size() == 2 && ((List<?>) cond).get(0) instanceof String
                    && Set.of(">=", "<=", ">", "<", "!=", "in", "has", ">=?", "<=?", "week", "in?", "day").contains(((List<?>) cond).get(0))) {
                String op = (String) ((List<?>) cond).get(0);
                Object want = expr(((List<?>) cond).get(1), c);
                if (want == null) continue;
                boolean ok = switch (op) {
                    case ">=" -> have != null && Store.cmp(have, want) >= 0;
                    // A missing value (an open end) passes the "?" comparisons.
                    case ">=?" -> have == null || Store.cmp(have, want) >= 0;
                    case "<=?" -> have == null || Store.cmp(have, want) <= 0;
                    case "<=" -> have != null && Store.cmp(have, want) <= 0;
                    case ">" -> have != null && Store.cmp(have, want) > 0;
                    case "<" -> have != null && Store.cmp(have, want) < 0;
                    case "!=" -> !same(have, want);
                    // ["in?", x]: the value or one of the list, or anything when no value is picked (an empty list or text).
                    case "in?" -> want instanceof List && ((List<?>) want).isEmpty() || "".equals(want) || same(have, want);
                    // ["week", x]: a date within the seven days of "$week" (the week of the "weekOffset" argument).
                    case "week" -> have != null && Store.cmp(have, expr("$week.from", c)) >= 0 && Store.cmp(have, expr("$week.to", c)) <= 0;
                    // ["day", x]: a date of any year on the month and day of x (a birthday).
                    case "day" -> have != null && String.valueOf(have).regionMatches(5, String.valueOf(want), 5, 5);
                    default -> same(have, want);
                };
                if (!ok) return false;
            } else if (cond == null) {
                if (have != null) return false;
            } else {
                Object want = expr(cond, c);
                // A time off is on each of its days: a day from its date to its end date (its last day).
                if (want != null && e.getKey().equals("date") && Boolean.TRUE.equals(r.get("timeOff")) && r.get("endDate") != null) {
                    if (Store.cmp(have, want) > 0 || Store.cmp(r.get("endDate"), want) < 0) return false;
                } else if (want != null && !same(have, want)) return false;
            }
        }
        return true;
    }

    /** "$now", "$today", "$year", "$arg.x", "$parent.x", "$me.x", "$member.x", or a literal. */
    Object expr(Object e, Ctx c) {
        // {"pick": x, "<value of x>": ..., "else": ...}: a value chosen by another ("published" when "$arg.publish" is true).
        if (e instanceof Map && ((Map<String, Object>) e).containsKey("pick")) {
            Map<String, Object> m = (Map<String, Object>) e;
            String k = String.valueOf(expr(m.get("pick"), c));
            return expr(m.containsKey(k) ? m.get(k) : m.get("else"), c);
        }
        // A rule in place of a value: what it selects (with "pluck", the list of one field of each record).
        if (e instanceof Map && ((Map<String, Object>) e).get("from") != null) return collection(c, String.valueOf(((Map<String, Object>) e).get("from")), (Map<String, Object>) e);
        if (e instanceof String && ((String) e).contains("{$")) {
            Matcher m = Pattern.compile("\\{(\\$[\\w.]+)}").matcher((String) e);
            StringBuilder b = new StringBuilder();
            while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(String.valueOf(expr(m.group(1), c))));
            return m.appendTail(b).toString();
        }
        if (!(e instanceof String) || !((String) e).startsWith("$")) return e instanceof String ? st.expand(e) : e;
        String s = (String) e;
        String head = s.contains(".") ? s.substring(1, s.indexOf('.')) : s.substring(1);
        String key = s.contains(".") ? s.substring(s.indexOf('.') + 1) : null;
        return switch (head) {
            case "now" -> st.now().format(Store.DT);
            case "base" -> baseUrl;
            case "today" -> st.today();
            // "$week.from", "$week.to": the seven days that start "weekOffset" weeks from today.
            case "week" -> LocalDate.parse(st.today()).plusDays(7L * num(c.arg("weekOffset"), 0) + ("to".equals(key) ? 6 : 0)).toString();
            case "year" -> (long) LocalDate.now(st.zone).getYear();
            // "$weekOf.from", "$weekOf.to": the week of the date in the "filters" argument, from the organization's first day.
            case "weekOf" -> weekOf(c, "to".equals(key));
            // "$arg.filters.searchQuery": a field of an input object argument.
            case "arg" -> key != null && key.contains(".") ? field(c.arg(key.substring(0, key.indexOf('.'))), key.substring(key.indexOf('.') + 1)) : c.arg(key);
            // "$path.filters.positionIds": the same, from the nearest field above in the query that was given it.
            case "path" -> key != null && key.contains(".") ? field(c.pathArg(key.substring(0, key.indexOf('.'))), key.substring(key.indexOf('.') + 1)) : c.pathArg(key);
            // "$parent.shift.memberId": a field of the record that a value of the parent names.
            case "parent" -> key != null && key.contains(".") ? field(ref(c.up(key.substring(0, key.indexOf('.')))), key.substring(key.indexOf('.') + 1)) : c.up(key);
            case "me" -> c.user == null ? null : c.user.get(key);
            case "member" -> c.member() == null ? null : c.member().get(key);
            default -> null;
        };
    }

    private Object ref(Object o) { return o instanceof Map ? o : st.get(o); }

    /** The week of the date in the "filters" argument (else the "date" one, else today) above the field in the query. */
    private String weekOf(Ctx c, boolean end) {
        Object date = field(c.pathArg("filters"), "date");
        if (date == null) date = c.pathArg("date");
        LocalDate d = weekStartOf(c, date == null ? st.today() : date);
        return (end ? d.plusDays(6) : d).toString();
    }

    /** The first day of the week that holds a date or time (its first ten characters). */
    private LocalDate weekStartOf(Ctx c, Object date) {
        return weekStart(c, LocalDate.parse(String.valueOf(date).substring(0, 10)));
    }

    /** The first day of the week that holds a date, from the organization's first weekday. */
    private LocalDate weekStart(Ctx c, LocalDate d) {
        Map<String, Object> member = c.member(), org = member == null ? null : st.get(member.get("organizationId"));
        int first = org == null ? 1 : num(org.get("weekDayStart"), 1), iso = first == 0 ? 7 : first;
        while (d.getDayOfWeek().getValue() != iso) d = d.minusDays(1);
        return d;
    }

    // ------------------------------------------------------------------ mutations

    private static final List<String> VERBS = List.of("createAndApprove", "createAndUpdate", "updateAndApprove", "create", "update",
            "delete", "destroy", "cancel", "approve", "decline", "acknowledge", "leave", "toggle", "bulkConfirm", "bulkJoin", "bulkDecline", "confirm");

    private Object mutate(Ctx c, Map<String, Object> rule) {
        if (rule == null) rule = Map.of();
        String verb = rule.get("verb") != null ? (String) rule.get("verb") : VERBS.stream().filter(c.f::startsWith).findFirst().orElse("");
        String payloadType = ((GraphQLNamedType) GraphQLTypeUtil.unwrapAll(c.rt)).getName();
        String resultField = null, type = null;
        GraphQLType pt = schema.getType(payloadType);
        if (pt instanceof GraphQLFieldsContainer)
            for (GraphQLFieldDefinition d : ((GraphQLFieldsContainer) pt).getFieldDefinitions()) {
                GraphQLType u = GraphQLTypeUtil.unwrapAll(d.getType());
                if (u instanceof GraphQLObjectType && !((GraphQLObjectType) u).getName().equals("Error")) {
                    resultField = d.getName();
                    type = ((GraphQLObjectType) u).getName();
                    break;
                }
            }
        if (rule.get("type") != null) type = (String) rule.get("type");
        if (type == null && c.f.startsWith(verb)) {
            String noun = c.f.substring(verb.length());
            if (schema.getType(noun) instanceof GraphQLObjectType) type = noun;
        }
        Map<String, Object> input = null;
        for (Object v : c.args.values()) if (input == null && v instanceof Map) input = camel((Map<String, Object>) v);
        for (Object v : c.args.values()) if (input == null && v instanceof String && ((String) v).startsWith("{")) input = camel(asMap(v));
        List<Object> idList = new ArrayList<>();
        for (Map.Entry<String, Object> e : c.args.entrySet())
            if (e.getKey().endsWith("Ids") && e.getValue() instanceof List && !e.getKey().equals("unenforcedBreakRules")) idList.addAll((List<Object>) e.getValue());
        // A manager approves a transfer request with the one suggestion chosen.
        if (c.args.get("suggestionId") != null) idList.add(c.args.get("suggestionId"));
        Object id = c.args.get("id") != null ? c.args.get("id") : c.args.get("shiftId") != null ? c.args.get("shiftId") : c.args.get("requestId");
        Object org = input != null && input.get("organizationId") != null ? input.get("organizationId") : c.args.get("organizationId");
        Map<String, Object> member = org != null && st.memberOf(c.user, org) != null ? st.memberOf(c.user, org) : c.member();
        List<Map<String, Object>> errors = new ArrayList<>();
        Boolean valid = null;
        Map<String, Object> series = null;
        Map<String, Object> rec = st.get(id);
        String recType = rec == null ? null : (String) rec.get("__typename");
        if (rec != null && type != null && !type.endsWith(recType) && !recType.endsWith(type)) rec = null;
        if (rec == null && "User".equals(type)) rec = c.user;
        String now = st.now().format(Store.DT);
        if (c.f.equals("updatePassword") && input != null && c.user != null) {
            String pw = String.valueOf(input.get("password"));
            for (String[] e : st.passwordErrors(st.organizationIds(c.user), pw)) errors.add(err(e[0], e[1]));
            if (errors.isEmpty() && !pw.equals(String.valueOf(input.get("passwordConfirmation")))) errors.add(err("passwordConfirmation", "doesn't match Password"));
            if (errors.isEmpty()) { c.user.put("password", pw); c.user.put("forceNewPassword", false); }
            input = null;
        }
        // A new e-mail waits for its confirmation; the profile keeps its address as "civicAddress", its picture
        // as the thumbnail of the document named, and the names shown made from the names sent.
        if (c.f.equals("updateUser") && input != null && c.user != null) {
            Object email = input.remove("email");
            if (email != null && !email.equals(c.user.get("email"))) c.user.put("unconfirmedEmail", email);
            Map<String, Object> pr = input.get("profile") instanceof Map ? camel((Map<String, Object>) input.get("profile")) : null;
            Map<String, Object> old = st.get(c.user.get("profileId"));
            if (pr != null && old != null) {
                pr.remove("email");
                if (pr.containsKey("address")) pr.put("civicAddress", pr.remove("address"));
                if (pr.containsKey("documentId")) {
                    Map<String, Object> doc = st.get(pr.get("documentId"));
                    pr.put("pictureUrl", doc == null ? null : doc.get("fileUrl"));
                    pr.put("pictureThumbUrl", doc == null ? null : doc.get("thumbUrl"));
                }
                Map<String, Object> p = new LinkedHashMap<>(old);
                p.putAll(pr);
                String first = String.valueOf(p.getOrDefault("firstName", "")), last = String.valueOf(p.getOrDefault("lastName", ""));
                Object nick = p.get("nickname") == null || String.valueOf(p.get("nickname")).isBlank() ? null : p.get("nickname");
                pr.put("fullName", (first + " " + last).trim());
                pr.put("displayFirstName", nick != null ? nick : first);
                pr.put("displayName", ((nick != null ? nick : first) + " " + last).trim());
                pr.put("initials", (first.isEmpty() ? "" : first.substring(0, 1)) + (last.isEmpty() ? "" : last.substring(0, 1)));
                input.put("profile", pr);
            }
        }
        if ((c.f.equals("createMessageReaction") || c.f.equals("deleteMessageReaction")) && member != null) {
            // A member has one reaction to a message: a new one takes the place of the old.
            Map<String, Object> message = st.get(c.args.get("messageId"));
            for (Map<String, Object> r : st.ofType("MessageReaction"))
                if (message != null && same(r.get("messageId"), message.get("id")) && same(r.get("memberId"), member.get("id"))) rec = st.byId.remove(r.get("id"));
            if (message == null) errors.add(err("messageId", "is invalid"));
            else if (c.f.startsWith("create") && input != null)
                rec = st.add("MessageReaction", new LinkedHashMap<>(Map.of("messageId", message.get("id"), "memberId", member.get("id"), "type", String.valueOf(input.get("type")))));
            if (message != null) onReaction.accept(message);
        } else if ((c.f.equals("createConversation") || c.f.equals("updateConversation")) && input != null && member != null) {
            rec = conversation(rec, input, member);
            onConversation.accept(rec);
        } else if (verb.startsWith("create") && type != null) {
            if (input == null) input = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : c.args.entrySet())
                if (e.getKey().endsWith("Id") && !(e.getValue() instanceof Map)) input.putIfAbsent(e.getKey(), e.getValue());
            // A time off (a shift that names its leave type, if only as none yet) is given by its days and times, and has no position.
            boolean timeOff = type.equals("Shift") && input.containsKey("leaveTypeId");
            if (timeOff) timeOffTimes(input);
            else timesOfDay(input, null);
            validate(input, errors);
            for (Object k : timeOff ? List.of() : (List<Object>) rule.getOrDefault("required", List.of()))
                if (input.get(k) == null || String.valueOf(input.get(k)).isBlank()) errors.add(err((String) k, "can't be blank"));
            if (errors.isEmpty()) {
                if ((hasField(type, "organizationId") || hasField(type, "organization")) && input.get("organizationId") == null && member != null)
                    input.put("organizationId", member.get("organizationId"));
                // An open shift goes to no one until a member takes it.
                if ((hasField(type, "memberId") || hasField(type, "member")) && input.get("memberId") == null && member != null
                        && !Boolean.TRUE.equals(input.get("open"))) input.put("memberId", member.get("id"));
                if (hasField(type, "creator") && input.get("creatorId") == null && member != null) input.put("creatorId", member.get("id"));
                if (member != null && member.get("id").equals(input.get("memberId"))) input.putIfAbsent("userId", c.user.get("id"));
                if (hasField(type, "status") && input.get("status") == null) input.put("status", verb.equals("createAndApprove") ? "approved" : "pending");
                if (hasField(type, "index")) input.put("index", (long) st.ofType(type).size() + 1);
                if (hasField(type, "date")) input.putIfAbsent("date", null);
                if (type.equals("TimeEntry") && input.get("payrollId") == null) input.put("payrollId", payrollOn(input.get("date")));
                if (hasField(type, "length")) input.putIfAbsent("length", 0L);
                Map<String, Object> dflt = new LinkedHashMap<>(st.defaults(type));
                dflt.putAll(input);
                input = dflt;
                input.putIfAbsent("createdAt", now);
                input.putIfAbsent("updatedAt", now);
                // "upsert": the arguments that name one record of the type; a create for a record
                // that already exists updates it (a day note is one per site and date).
                List<Object> key = (List<Object>) rule.getOrDefault("upsert", List.of());
                Map<String, Object> old = key.isEmpty() ? null : st.ofType(type).stream()
                        .filter(r -> key.stream().allMatch(k -> same(r.get(k), c.args.get(k)))).findFirst().orElse(null);
                if (old != null) {
                    input.remove("createdAt");
                    old.putAll(input);
                    rec = old;
                } else rec = st.add(type, input);
                derive(rec);
                if (type.equals("Message")) onMessage.accept(rec);
                // A list that waits for approval comes with its request.
                if (type.equals("AvailabilityList") && "pending".equals(rec.get("status")))
                    st.add("AvailabilityListRequest", new LinkedHashMap<>(Map.of("availabilityListId", rec.get("id"), "memberId", rec.get("memberId"),
                            "organizationId", rec.get("organizationId"), "creatorId", rec.get("memberId"), "status", "pending", "pending", true,
                            "index", (long) st.ofType("AvailabilityListRequest").size() + 1, "commentsCount", 0L, "createdAt", now)));
                if (c.f.equals("createDriveFile")) fileInFolder(rec, member);
            }
        } else if (c.f.equals("clockValidateQuestionsMobile") && input != null) {
            // The answers let the member clock unless one of them is the answer that blocks its question.
            valid = true;
            for (Object a : (List<Object>) input.getOrDefault("questions", List.of())) {
                Map<String, Object> q = st.get(((Map<String, Object>) a).get("id"));
                if (q == null || Objects.equals(q.get("blockWhen"), ((Map<String, Object>) a).get("answer"))) valid = false;
            }
        } else if (verb.equals("clock") && member != null) {
            Map<String, Object> in = input == null ? new LinkedHashMap<>() : input;
            Map<String, Object> open = null;
            for (Map<String, Object> t : st.ofType("TimeEntry")) if (member.get("id").equals(t.get("memberId")) && t.get("endAt") == null) open = t;
            String action = in.get("action") != null ? String.valueOf(in.get("action")) : open == null ? "clock_in" : "clock_out";
            if (action.equals("clock_in") && open == null) {
                Map<String, Object> t = new LinkedHashMap<>(st.defaults("TimeEntry"));
                t.putAll(Map.of("memberId", member.get("id"), "organizationId", member.get("organizationId"), "userId", c.user.get("id"), "startAt", now,
                        "startAtTime", now.substring(11, 16), "date", now.substring(0, 10), "length", 0L));
                t.put("siteId", in.get("siteId") != null ? in.get("siteId") : member.get("mainSiteId"));
                t.put("positionId", in.get("positionId") != null ? in.get("positionId") : member.get("mainPositionId"));
                t.put("startAtClockJobSiteId", in.get("jobSiteId"));
                t.put("startAtClockNotes", in.get("notes"));
                t.put("endAt", null);
                // Its break is the one the member clocks.
                t.put("unpaidBreak", 0L);
                Map<String, Object> shift = todaysShift(member);
                if (shift != null) t.put("shiftId", shift.get("id"));
                t.put("payrollId", payrollOn(t.get("date")));
                rec = st.add("TimeEntry", t);
            } else if (open == null || action.equals("clock_in")) {
                errors.add(err("base", open == null ? "is not clocked in" : "is already clocked in"));
            } else if (action.equals("clock_to_break")) {
                open.put("breakStartedAt", now);
            } else if (action.equals("clock_from_break") && open.get("breakStartedAt") != null) {
                long m = Duration.between(OffsetDateTime.parse(String.valueOf(open.get("breakStartedAt"))), OffsetDateTime.parse(now)).toMinutes();
                open.put("unpaidBreak", (open.get("unpaidBreak") instanceof Number ? ((Number) open.get("unpaidBreak")).longValue() : 0) + m);
                open.put("breakStartedAt", null);
            } else if (action.equals("clock_out") && clockSetting(member, "clockOutJustifiable") && (in.get("clockOutJustification") == null || String.valueOf(in.get("clockOutJustification")).isBlank())) {
                errors.add(err("clockOutJustification", "can't be blank"));
            } else if (action.equals("clock_out")) {
                open.put("endAt", now);
                open.put("clockOutJustification", in.get("clockOutJustification"));
                open.put("breakStartedAt", null);
                open.put("endAtClockJobSiteId", in.get("jobSiteId"));
                open.put("endAtClockNotes", in.get("notes"));
            }
            if (rec == null) rec = open;
            if (rec != null) {
                derive(rec);
                rec.put("availableClockActions", rec.get("endAt") != null ? List.of() : rec.get("breakStartedAt") != null ? List.of("clock_from_break")
                        : List.of("clock_out", "clock_to_break"));
            }
        } else if (rec != null && verb.startsWith("update") && input != null) {
            // A time off, as when created, is given by its days and times.
            if ("Shift".equals(type) && input.containsKey("leaveTypeId")) timeOffTimes(input);
            else timesOfDay(input, rec);
            Map<String, Object> merged = new LinkedHashMap<>(rec);
            merged.putAll(input);
            validate(merged, errors);
            // "keep": a published record changed without publishing keeps its published version, for a revert.
            if (errors.isEmpty() && Boolean.TRUE.equals(rule.get("keep")) && rec.get("kept") == null && !"draft".equals(rec.get("status")))
                rec.put("kept", new LinkedHashMap<>(rec));
            if (errors.isEmpty()) {
                for (Map.Entry<String, Object> e : input.entrySet()) {
                    Map<String, Object> ref = e.getValue() instanceof Map ? st.get(rec.get(e.getKey() + "Id")) : null;
                    if (ref != null) ref.putAll(camel((Map<String, Object>) e.getValue())); else rec.put(e.getKey(), e.getValue());
                }
                rec.put("updatedAt", now);
                derive(rec);
                if (verb.equals("updateAndApprove")) setStatus(rec, "approved", member, now);
            }
        } else if (rec != null && (verb.equals("transfer") || verb.equals("copy")) && input != null) {
            // The target's day, site and position, and its member: a transfer gives the shift to the first member named
            // (to no one when open); a copy adds one such shift for each member named (one open shift when open).
            List<Object> to = input.get("memberIds") instanceof List ? (List<Object>) input.get("memberIds") : List.of();
            boolean open = Boolean.TRUE.equals(input.get("open"));
            List<Map<String, Object>> targets = new ArrayList<>();
            if (verb.equals("transfer")) targets.add(rec);
            else for (int i = 0; i < (open || to.isEmpty() ? 1 : to.size()); i++) {
                Map<String, Object> copy = new LinkedHashMap<>(rec);
                copy.remove("id");
                copy.put("createdAt", now);
                targets.add(st.add("Shift", copy));
            }
            long days = input.get("date") == null || rec.get("date") == null ? 0
                    : java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(String.valueOf(rec.get("date"))), LocalDate.parse(String.valueOf(input.get("date"))));
            for (int i = 0; i < targets.size(); i++) {
                Map<String, Object> t = targets.get(i);
                t.put("memberId", open || to.isEmpty() ? null : Store.idOf(to.get(Math.min(i, to.size() - 1))));
                t.put("open", open);
                if (input.get("siteId") != null) t.put("siteId", Store.idOf(input.get("siteId")));
                if (input.get("positionId") != null) t.put("positionId", Store.idOf(input.get("positionId")));
                for (String k : List.of("date", "endDate")) if (t.get(k) != null) t.put(k, LocalDate.parse(String.valueOf(t.get(k))).plusDays(days).toString());
                for (String k : List.of("startAt", "endAt")) if (t.get(k) != null) t.put(k, OffsetDateTime.parse(String.valueOf(t.get(k))).plusDays(days).format(Store.DT));
                t.put("updatedAt", now);
            }
            rec = targets.get(0);
        } else if (verb.equals("delete") && rec != null && rec.get("shiftSeriesId") != null) {
            // A shift of a series asks first which of the series goes: this one alone, or it and the ones after it.
            List<Map<String, Object>> following = new ArrayList<>();
            for (Map<String, Object> s : st.ofType("Shift"))
                if (same(s.get("shiftSeriesId"), rec.get("shiftSeriesId")) && Store.cmp(s.get("date"), rec.get("date")) >= 0) following.add(s);
            Object action = c.args.get("shiftSeriesAction");
            if (action == null) {
                Object last = following.stream().map(s -> s.get("date")).max(Store::cmp).orElse(rec.get("date"));
                series = Map.of("shiftSeriesPossibleActions", List.of("dissociate_shift", "delete_following_shifts"),
                        "shiftSeriesSummary", "Every week until " + LocalDate.parse(String.valueOf(last)).format(java.time.format.DateTimeFormatter.ofPattern("MMMM d", java.util.Locale.ENGLISH)));
                rec = null;
            } else for (Map<String, Object> s : "delete_following_shifts".equals(action) ? following : List.of(rec)) st.byId.remove(s.get("id"));
        } else if (verb.equals("delete") || verb.equals("destroy")) {
            if (rec != null && type != null) st.byId.remove(rec.get("id"));
            else for (Object x : idList) st.byId.remove(Store.idOf(x));
        } else if (verb.equals("cancel") && isSuggestion(st.get(id))) {
            // A coworker takes back a suggestion; the answer is the request that held it.
            Map<String, Object> suggestion = st.get(id);
            setStatus(suggestion, "canceled", member, now);
            rec = st.ofType("TransferRequest").stream().filter(r -> same(suggestion.get("id"), r.get("suggestionIds"))).findFirst().orElse(null);
        } else if (rec != null && verb.equals("decline") && idList.stream().anyMatch(x -> isSuggestion(st.get(x)))) {
            // Declining suggestions leaves their request open.
            for (Object x : idList) if (isSuggestion(st.get(x))) setStatus(st.get(x), "declined", member, now);
        } else if (rec != null && verb.equals("cancel")) {
            setStatus(rec, "canceled", member, now);
            // A canceled availability list takes back the request that asks for it.
            for (Map<String, Object> r : st.ofType("AvailabilityListRequest"))
                if (same(r.get("availabilityListId"), rec.get("id")) && "pending".equals(r.get("status"))) setStatus(r, "canceled", member, now);
        } else if (rec != null && verb.equals("approve")) {
            setStatus(rec, "approved", member, now);
            // An accepted invitation makes the user a member of the inviting organization.
            if ("Invitation".equals(recType) && st.memberOf(c.user, rec.get("organizationId")) == null) {
                Map<String, Object> joined = st.defaults("Member");
                joined.putAll(Map.of("userId", c.user.get("id"), "profileId", c.user.get("profileId"), "organizationId", rec.get("organizationId")));
                st.add("Member", joined);
            }
            // An availability list takes the status of the request that asks for it.
            if (st.get(rec.get("availabilityListId")) != null) setStatus(st.get(rec.get("availabilityListId")), "approved", member, now);
            Map<String, Object> shift = st.get(rec.get("shiftId"));
            Object to = null;
            // The suggestions named by the call are approved with their request: the shift goes to the one who
            // suggested, and in a swap the shift they gave in exchange goes to the one who asked.
            List<Object> named = new ArrayList<>(idList);
            if (c.args.get("suggestionId") != null) named.add(c.args.get("suggestionId"));
            for (Object x : named) {
                Map<String, Object> suggestion = st.get(x);
                if (!isSuggestion(suggestion)) continue;
                setStatus(suggestion, "approved", member, now);
                if (to == null) to = suggestion.get("memberId");
                Map<String, Object> given = st.get(suggestion.get("shiftId"));
                if (given != null && shift != null && given != shift) given.put("memberId", rec.get("memberId"));
            }
            for (Object x : idList) if (to == null && st.get(x) != null && "Member".equals(st.get(x).get("__typename"))) to = x;
            if (to == null && rec.get("toMemberIds") instanceof List && !((List<?>) rec.get("toMemberIds")).isEmpty()) to = ((List<?>) rec.get("toMemberIds")).get(0);
            if (to == null && "OpenShiftRequest".equals(recType)) to = rec.get("memberId");
            if ("OpenShiftRequest".equals(recType) && to != null) rec.put("approvedMemberIds", new ArrayList<>(List.of(Store.idOf(to))));
            if (shift != null && to != null) {
                shift.put("memberId", Store.idOf(to));
                shift.put("open", false);
            }
        } else if (verb.equals("open")) {
            // The shifts named are given up: each becomes an open shift of its day.
            for (Object x : idList) if (st.get(x) != null) { st.get(x).put("memberId", null); st.get(x).put("open", true); st.get(x).put("updatedAt", now); }
        } else if (rec != null && verb.equals("decline")) {
            setStatus(rec, "declined", member, now);
            if (st.get(rec.get("availabilityListId")) != null) setStatus(st.get(rec.get("availabilityListId")), "declined", member, now);
        } else if (rec != null && verb.equals("acknowledge")) {
            rec.put("acknowledged", true);
            rec.put("canAcknowledge", false);
            rec.put("unconfirmed", false);
            rec.put("acknowledgedAt", now);
        } else if (rec != null && verb.equals("leave")) {
            setStatus(rec, "canceled", member, now);
            if (st.get(rec.get("shiftId")) != null && st.get(rec.get("shiftId")).get("joinedMemberIds") instanceof List) ((List<Object>) st.get(rec.get("shiftId")).get("joinedMemberIds")).remove(rec.get("memberId"));
        } else if ((verb.equals("publish") || verb.equals("revert")) && member != null) {
            // The scheduler's changes (shifts saved as drafts) of the member's organization, at the site and on the day
            // (or in the week) of the filters, or the shifts named: a publish makes them published; a revert gives back
            // the published version of a changed shift and removes a new one.
            Object named = field(c.args.get("conditions"), "includedShiftIds");
            for (Map<String, Object> r : drafts(c, member, named instanceof List ? (List<Object>) named : null)) {
                Map<String, Object> kept = (Map<String, Object>) r.remove("kept");
                if (verb.equals("publish")) r.put("status", "published");
                else if (kept != null) { r.clear(); r.putAll(kept); }
                else st.byId.remove(r.get("id"));
            }
        } else if (verb.equals("bulkConfirm") || verb.equals("confirm")) {
            for (Object x : idList) if (st.get(x) != null) { st.get(x).put("confirmed", true); st.get(x).put("confirmedAt", now); }
        } else if (verb.equals("bulkJoin") && member != null) {
            for (Object x : idList)
                if (st.get(x) != null) st.add("OpenShiftRequest", new LinkedHashMap<>(Map.of("shiftId", Store.idOf(x), "memberId", member.get("id"),
                        "organizationId", member.get("organizationId"), "status", "pending", "createdAt", now, "index", (long) st.ofType("OpenShiftRequest").size() + 1,
                        "type", "OpenShiftRequest", "shiftDate", st.get(x).get("date"), "approvedMemberIds", new ArrayList<>())));
            for (Object x : idList) if (st.get(x) != null) ((List<Object>) st.get(x).computeIfAbsent("joinedMemberIds", k -> new ArrayList<>())).add(member.get("id"));
        } else if (verb.equals("bulkDecline") && member != null) {
            for (Object x : idList) if (st.get(x) != null) ((List<Object>) st.get(x).computeIfAbsent("declinedMemberIds", k -> new ArrayList<>())).add(member.get("id"));
        } else if (c.f.equals("viewAllActivityViews") && c.user != null) {
            // Marking all notifications read: each of the user's is viewed now, and none is left to count.
            for (Map<String, Object> v : st.ofType("ActivityView")) if (same(v.get("userId"), c.user.get("id")) && v.get("viewedAt") == null) v.put("viewedAt", now);
            c.user.put("notificationsCount", 0L);
        } else if (verb.equals("toggle") && c.args.get("tasks") instanceof List) {
            for (Object t : (List<Object>) c.args.get("tasks")) {
                Map<String, Object> tm = (Map<String, Object>) t;
                Map<String, Object> task = st.get(tm.get("id") != null ? tm.get("id") : tm.get("shiftTaskId"));
                if (task != null) task.put("completed", tm.get("completed") != null ? tm.get("completed") : !Boolean.TRUE.equals(task.get("completed")));
            }
        }
        if (type != null && type.equals("Shift") && rec == null && !idList.isEmpty()) rec = st.get(idList.get(0));
        if (rec == null && type != null && !hasField(type, "id") && schema.getType(type) instanceof GraphQLObjectType) {
            rec = synth(type, c);
            if (member != null) rec.put("organizationId", member.get("organizationId"));
        }
        if (rec != null && errors.isEmpty() && rule.get("set") instanceof Map) {
            Map<String, Object> target = rec;
            ((Map<String, Object>) rule.get("set")).forEach((k, v) -> target.put(k, v instanceof String && ((String) v).startsWith("$rec.") ? target.get(((String) v).substring(5)) : expr(v, c)));
        }
        if (rec != null && errors.isEmpty() && (c.f.equals("createTransferRequest") || c.f.equals("updateTransferRequestSuggestions"))) suggestions(rec);
        // A day note left with neither of its texts is no note: the site has none that day.
        if ("DayNote".equals(type) && rec != null && rec.get("note") == null && rec.get("noteSuperiors") == null) st.byId.remove(rec.get("id"));
        Map<String, Object> payload = synth(payloadType, c);
        if (series != null) payload.putAll(series);
        if (resultField != null) payload.put(resultField, errors.isEmpty() ? rec : null);
        else if (type != null && rec != null) payload.put(lower(type), rec);
        payload.put("errors", errors.isEmpty() ? null : errors);
        payload.put("success", errors.isEmpty());
        if (valid != null) payload.put("valid", valid);
        if (hasField(payloadType, "updatedCount")) payload.put("updatedCount", (long) idList.size());
        if (hasField(payloadType, "activityViewsCount") && c.user != null) payload.put("activityViewsCount", c.user.get("notificationsCount"));
        if (GraphQLTypeUtil.isList(GraphQLTypeUtil.unwrapNonNull(c.rt))) {
            List<Object> l = new ArrayList<>();
            for (Object x : idList) {
                Map<String, Object> one = new LinkedHashMap<>(payload);
                one.put("id", Store.idOf(x));
                one.put("updatedCount", (long) idList.size());
                if (resultField != null) one.put(resultField, st.get(x));
                l.add(one);
            }
            return l;
        }
        return payload;
    }

    /**
     * A conversation started with the members named and the one who starts it, or members added to one. Two
     * members who already talk alone keep that conversation; three members and more make a group.
     */
    private Map<String, Object> conversation(Map<String, Object> conversation, Map<String, Object> input, Map<String, Object> member) {
        List<Object> ids = new ArrayList<>();
        for (String k : List.of("memberIds", "participantIds", "addedParticipantIds")) if (input.get(k) instanceof List) ids.addAll((List<Object>) input.get(k));
        if (conversation == null) {
            ids.add(member.get("id"));
            for (Map<String, Object> x : st.ofType("Conversation"))
                if (ids.size() == 2 && !Boolean.TRUE.equals(x.get("group")) && x.get("memberIds") instanceof List && ((List<Object>) x.get("memberIds")).size() == 2
                        && ids.stream().allMatch(id -> same(x.get("memberIds"), id))) return x;
            conversation = st.add("Conversation", new LinkedHashMap<>(Map.of("organizationId", member.get("organizationId"), "creatorId", member.get("id"),
                    "name", "", "muted", false, "createdAt", st.now().format(Store.DT), "memberIds", new ArrayList<>())));
        }
        for (Object id : ids) join(conversation, id);
        return conversation;
    }

    /** Adds a member to a conversation (again, when they had left); three members and more make a group. */
    void join(Map<String, Object> conversation, Object memberId) {
        Map<String, Object> m = st.get(memberId);
        if (m == null) return;
        List<Object> ids = (List<Object>) conversation.computeIfAbsent("memberIds", k -> new ArrayList<>());
        Map<String, Object> cm = null;
        for (Map<String, Object> x : st.ofType("ConversationMember")) if (same(x.get("conversationId"), conversation.get("id")) && same(x.get("memberId"), m.get("id"))) cm = x;
        if (cm == null) cm = st.add("ConversationMember", new LinkedHashMap<>(Map.of("conversationId", conversation.get("id"), "organizationId", conversation.get("organizationId"), "memberId", m.get("id"))));
        cm.put("userId", m.get("userId"));
        cm.put("leftAt", null);
        if (!same(ids, m.get("id"))) ids.add(m.get("id"));
        conversation.put("group", ids.size() > 2);
        conversation.put("updatedAt", st.now().format(Store.DT));
    }

    /** The reaction of a member to a message, if any. */
    String reactionOf(Map<String, Object> message, Map<String, Object> member) {
        for (Map<String, Object> r : st.ofType("MessageReaction"))
            if (member != null && same(r.get("messageId"), message.get("id")) && same(r.get("memberId"), member.get("id"))) return (String) r.get("type");
        return null;
    }

    /** A message's reactions by type, the most given first: how many, and who gave them. */
    List<Map<String, Object>> reactionStats(Map<String, Object> message) {
        Map<String, List<String>> byType = new LinkedHashMap<>();
        for (Map<String, Object> r : st.ofType("MessageReaction")) {
            if (!same(r.get("messageId"), message.get("id"))) continue;
            Map<String, Object> m = st.get(r.get("memberId")), profile = m == null ? null : st.get(m.get("profileId"));
            byType.computeIfAbsent((String) r.get("type"), k -> new ArrayList<>()).add(profile == null ? "" : String.valueOf(profile.get("displayName")));
        }
        List<Map<String, Object>> stats = new ArrayList<>();
        byType.forEach((type, names) -> stats.add(new LinkedHashMap<>(Map.of("type", type, "count", (long) names.size(), "memberNames", String.join(", ", names)))));
        stats.sort((a, b) -> Long.compare((Long) b.get("count"), (Long) a.get("count")));
        return stats;
    }

    /** A group's name when it has one, else the names of its other members, as the member asking sees it. */
    String displayName(Map<String, Object> conversation, Map<String, Object> viewer) {
        if (Boolean.TRUE.equals(conversation.get("group")) && conversation.get("name") != null && !String.valueOf(conversation.get("name")).isBlank())
            return String.valueOf(conversation.get("name"));
        List<String> names = new ArrayList<>();
        for (Map<String, Object> cm : st.ofType("ConversationMember")) {
            Map<String, Object> m = st.get(cm.get("memberId"));
            Map<String, Object> profile = m == null ? null : st.get(m.get("profileId"));
            if (same(cm.get("conversationId"), conversation.get("id")) && cm.get("leftAt") == null && profile != null && (viewer == null || !same(viewer.get("id"), m.get("id"))))
                names.add(String.valueOf(profile.get("displayName")));
        }
        return String.join(", ", names);
    }

    /**
     * A file sent to the drive is listed in the folder named, else in the organization's folder for sent
     * documents, else in its root folder; the item is its own file, whose document is the one uploaded.
     */
    private void fileInFolder(Map<String, Object> item, Map<String, Object> member) {
        Map<String, Object> org = member == null ? null : st.get(member.get("organizationId"));
        Object folder = org == null ? null : org.get("driveUploadFolderId");
        for (Map<String, Object> f : st.ofType("DriveFolder"))
            if (item.get("folderId") != null ? same(f.get("itemId"), item.get("folderId")) : folder == null && Boolean.TRUE.equals(f.get("isRoot"))) folder = f.get("id");
        item.put("driveFolderId", Store.idOf(folder));
        item.put("type", "file");
        item.putIfAbsent("teamLibraryItem", false);
        item.put("associatedFileId", item.get("id"));
    }

    /**
     * A time off's start and end, in the server's zone, from its days and times (a whole day when it has no time); an
     * end at midnight, as an organization's day that ends at midnight gives it, is the midnight after its last day, as
     * the seed's time offs end. It is on one date or several, from its first day to its last ("endDate"), and has no break.
     */
    private void timeOffTimes(Map<String, Object> in) {
        in.put("timeOff", true);
        in.putIfAbsent("unpaidBreak", 0L);
        in.putIfAbsent("breaks", List.of());
        for (String k : List.of("start", "end")) {
            Object day = in.get(k + "AtDate") != null ? in.get(k + "AtDate") : in.get("date"), time = in.get(k + "AtTime");
            LocalTime at = time == null || "null".equals(time) ? LocalTime.MIN : LocalTime.parse(String.valueOf(time));
            if (in.get(k + "At") == null && day != null)
                in.put(k + "At", LocalDate.parse(String.valueOf(day)).plusDays(k.equals("end") && at.equals(LocalTime.MIDNIGHT) ? 1 : 0).atTime(at).atZone(st.zone).format(Store.DT));
        }
        if (in.get("endAtDate") != null) in.put("endDate", in.get("endAtDate"));
        Object first = in.get("startAtDate") != null ? in.get("startAtDate") : in.get("date");
        if (first != null) in.put("sameDate", in.get("endDate") == null || Store.cmp(first, in.get("endDate")) == 0);
    }

    /** The scheduler's changes under the filters: counted as new or changed shifts, or listed with the published version of each. */
    private Map<String, Object> changes(Ctx c) {
        List<Map<String, Object>> drafts = drafts(c, c.member(), null);
        Map<String, Object> m = synth(((GraphQLNamedType) GraphQLTypeUtil.unwrapAll(c.rt)).getName(), c);
        long updated = drafts.stream().filter(r -> r.get("kept") != null).count();
        if (c.f.equals("schedulerChangesCounts")) {
            for (String k : List.of("", "Revertable")) {
                m.put("created" + k, drafts.size() - updated);
                m.put("updated" + k, updated);
                m.put("deleted" + k, 0L);
                m.put("total" + k, (long) drafts.size());
            }
            return m;
        }
        List<Map<String, Object>> items = new ArrayList<>();
        if (num(c.arg("page"), 1) <= 1) for (Map<String, Object> r : drafts) {
            Map<String, Object> pair = new LinkedHashMap<>();
            pair.put("change", "UNKNOWN_VALUES");
            pair.put("old", r.get("kept"));
            pair.put("new", r);
            items.add(pair);
        }
        m.put("items", items);
        m.put("page", (long) num(c.arg("page"), 1));
        m.put("count", (long) items.size());
        m.put("totalCount", (long) drafts.size());
        m.put("hasNextPage", false);
        return m;
    }

    /** The draft shifts of the scheduler's changes: those named, or those at the filters' site on their day (or week). */
    List<Map<String, Object>> drafts(Ctx c, Map<String, Object> member, List<Object> named) {
        Map<String, Object> filters = asMap(c.arg("filters"));
        Object site = filters == null ? null : filters.get("siteId"), date = filters == null ? null : filters.get("date");
        boolean week = filters != null && "week".equals(filters.get("view"));
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> r : st.ofType("Shift")) {
            if (!"draft".equals(r.get("status")) || !same(r.get("organizationId"), member.get("organizationId"))) continue;
            if (named != null) { if (same(r.get("id"), named)) l.add(r); continue; }
            if (site != null && !"".equals(site) && !same(r.get("siteId"), site)) continue;
            if (date != null && (week ? Store.cmp(r.get("date"), weekOf(c, false)) < 0 || Store.cmp(r.get("date"), weekOf(c, true)) > 0 : !same(r.get("date"), date))) continue;
            l.add(r);
        }
        return l;
    }

    /**
     * Times of day sent with a date ("startAtTime" on "date", as a time entry is sent) make the record's times; an
     * end before its start falls on the next day.
     */
    private void timesOfDay(Map<String, Object> in, Map<String, Object> rec) {
        Object date = in.get("date") != null ? in.get("date") : rec == null ? null : rec.get("date");
        if (date == null) return;
        OffsetDateTime start = rec == null || rec.get("startAt") == null ? null : OffsetDateTime.parse(String.valueOf(rec.get("startAt")));
        for (String k : List.of("start", "end")) {
            if (!(in.get(k + "AtTime") instanceof String t) || t.isBlank()) continue;
            OffsetDateTime at = LocalDate.parse(String.valueOf(date).substring(0, 10)).atTime(java.time.LocalTime.parse(t)).atZone(st.zone).toOffsetDateTime();
            if (k.equals("start")) start = at;
            else if (start != null && at.isBefore(start)) at = at.plusDays(1);
            in.put(k + "At", at.format(Store.DT));
        }
    }

    /** The pay period that holds a date. */
    private Object payrollOn(Object date) {
        for (Map<String, Object> p : st.ofType("Payroll"))
            if (date != null && Store.cmp(p.get("startDate"), date) <= 0 && Store.cmp(p.get("endDate"), date) >= 0) return p.get("id");
        return null;
    }

    /**
     * A transfer's suggestions, one for each member it is offered to (an offer: the member would take its shift) or each
     * shift asked in exchange (a swap: that shift's member would trade it); those named again are kept as they stand. The
     * request is then offered to the suggestions' members.
     */
    private void suggestions(Map<String, Object> request) {
        List<Object> old = request.get("suggestionIds") instanceof List ? (List<Object>) request.get("suggestionIds") : List.of();
        List<Object> ids = new ArrayList<>(), members = new ArrayList<>();
        for (Object x : request.get("toMemberIds") instanceof List ? (List<Object>) request.get("toMemberIds") : List.of()) {
            Map<String, Object> named = st.get(x);
            if (named == null) continue;
            boolean swap = "Shift".equals(named.get("__typename"));
            Object memberId = swap ? named.get("memberId") : named.get("id"), shiftId = swap ? named.get("id") : request.get("shiftId");
            Map<String, Object> s = old.stream().map(st::get).filter(r -> isSuggestion(r) && same(r.get("memberId"), memberId) && same(r.get("shiftId"), shiftId)).findFirst()
                    .orElseGet(() -> st.add("TransferRequestSuggestion", new LinkedHashMap<>(Map.of("memberId", memberId, "shiftId", shiftId, "approved", false, "pending", true,
                            "declined", false, "canceled", false))));
            ids.add(s.get("id"));
            if (!same(members, memberId)) members.add(memberId);
        }
        request.put("suggestionIds", ids);
        request.put("toMemberIds", members);
    }

    private static boolean isSuggestion(Map<String, Object> r) {
        return r != null && "TransferRequestSuggestion".equals(r.get("__typename"));
    }

    /** Values a record derives from others: its site and position from a member site position, its length in minutes. */
    private void derive(Map<String, Object> r) {
        // A shift's breaks as sent (a duration each, some to destroy) are kept with an id and a length each, and with
        // their start and end when an offset from the shift's start is given; its unpaid and paid break minutes are their sums.
        if (r.get("breaks") instanceof List<?> sent && r.containsKey("unpaidBreak")) {
            List<Object> kept = new ArrayList<>();
            long unpaid = 0, paid = 0;
            for (Object o : sent) {
                Map<String, Object> b = new LinkedHashMap<>((Map<String, Object>) o);
                Object duration = b.remove("duration");
                if (Boolean.TRUE.equals(b.remove("destroy"))) continue;
                b.putIfAbsent("length", duration == null ? 0L : duration);
                if (b.get("id") == null) b.put("id", st.newId());
                if (b.get("offset") instanceof Number offset && r.get("startAt") != null) {
                    OffsetDateTime at = OffsetDateTime.parse(String.valueOf(r.get("startAt"))).plusMinutes(offset.longValue());
                    b.put("startAt", at.format(Store.DT));
                    b.put("endAt", at.plusMinutes(num(b.get("length"), 0)).format(Store.DT));
                }
                if (Boolean.TRUE.equals(b.get("paid"))) paid += num(b.get("length"), 0); else unpaid += num(b.get("length"), 0);
                kept.add(b);
            }
            r.put("breaks", kept);
            r.put("unpaidBreak", unpaid);
            r.put("paidBreak", paid);
        }
        // Its resource links as sent: those to destroy are dropped, and a new one gets an id.
        if (r.get("resourceShifts") instanceof List<?> sent) {
            List<Object> kept = new ArrayList<>();
            for (Object o : sent) {
                Map<String, Object> l = new LinkedHashMap<>((Map<String, Object>) o);
                if (Boolean.TRUE.equals(l.remove("destroy"))) continue;
                if (l.get("id") == null) l.put("id", st.newId());
                kept.add(l);
            }
            r.put("resourceShifts", kept);
        }
        Map<String, Object> msp = st.get(r.get("memberSitePositionId"));
        if (msp != null) { r.put("positionId", msp.get("positionId")); r.put("siteId", msp.get("siteId")); }
        if (r.get("startAt") != null && r.get("endAt") != null && r.containsKey("length")) {
            try {
                long min = Duration.between(OffsetDateTime.parse(String.valueOf(r.get("startAt"))), OffsetDateTime.parse(String.valueOf(r.get("endAt")))).toMinutes();
                r.put("length", Math.max(0, min - (r.get("unpaidBreak") instanceof Number ? ((Number) r.get("unpaidBreak")).longValue() : 0)));
            } catch (RuntimeException ignored) {
            }
        }
        if (r.get("startAt") != null && r.containsKey("date")) r.put("date", String.valueOf(r.get("startAt")).substring(0, 10));
        // A leave's days are those of its start and end (an end at midnight closes the day before); it spans several when they differ.
        if (r.containsKey("multipleDays") && r.get("startAt") instanceof String s && r.get("endAt") instanceof String e && s.length() >= 10 && e.length() >= 10) {
            String end = e.startsWith("T00:00", 10) ? LocalDate.parse(e.substring(0, 10)).minusDays(1).toString() : e.substring(0, 10);
            r.put("startDate", s.substring(0, 10));
            r.put("endDate", end);
            r.put("multipleDays", end.compareTo(s.substring(0, 10)) > 0);
        }
        for (String k : List.of("startAt", "endAt"))
            if (r.get(k) instanceof String at && at.length() >= 16 && r.containsKey(k + "Time")) r.put(k + "Time", at.substring(11, 16));
        if (r.get("startAt") != null && r.get("endAt") != null && r.containsKey("duration")) {
            try {
                r.put("duration", Duration.between(OffsetDateTime.parse(String.valueOf(r.get("startAt"))), OffsetDateTime.parse(String.valueOf(r.get("endAt")))).toMinutes());
            } catch (RuntimeException ignored) {
            }
            // A time off over whole days or several counts on each of its days (as the seed's do) a day's minutes: the
            // mean leave value of its days as the form gave them, or the member's day length.
            if (Boolean.TRUE.equals(r.get("timeOff")) && (Boolean.TRUE.equals(r.get("allDay")) || Boolean.FALSE.equals(r.get("sameDate")))) {
                long sum = 0, n = 0;
                Map<String, Object> saved = asMap(r.get("timeOffConstraint")), member = st.get(r.get("memberId"));
                for (Object d : saved == null ? List.of() : (List<Object>) saved.getOrDefault("dayConstraints", List.of()))
                    if (asMap(d) != null && asMap(d).get("leaveValue") instanceof Number v) { sum += v.longValue(); n++; }
                r.put("duration", n > 0 ? sum / n : (long) num(member == null ? null : member.get("dayLength"), 480));
            }
        }
    }

    private static Map<String, Object> camel(Map<String, Object> in) {
        Map<String, Object> out = new LinkedHashMap<>();
        if (in != null) in.forEach((k, v) -> out.put(Rest.camel(k), v));
        return out;
    }

    private void setStatus(Map<String, Object> rec, String status, Map<String, Object> member, String now) {
        rec.put("status", status);
        String who = Map.of("canceled", "canceler", "approved", "approver", "declined", "decliner").get(status);
        rec.put(status + "At", now);
        if (member != null) rec.put(who + "Id", member.get("id"));
        // Records that also keep their state as flags keep them in step with the status.
        for (String s : List.of("pending", "approved", "declined", "canceled")) if (rec.containsKey(s)) rec.put(s, s.equals(status));
    }

    /** Validation the app shows from a payload's errors: blank times, an end before the start. */
    private void validate(Map<String, Object> in, List<Map<String, Object>> errors) {
        for (String k : List.of("startAt", "endAt"))
            if (in.containsKey(k) && (in.get(k) == null || "".equals(in.get(k)))) errors.add(err(k, "can't be blank"));
        if (in.get("startAt") != null && in.get("endAt") != null && !"".equals(in.get("startAt")) && !"".equals(in.get("endAt"))
                && Store.cmp(in.get("endAt"), in.get("startAt")) < 0) errors.add(err("endAt", "must be after the start"));
        if (in.containsKey("body") && String.valueOf(in.get("body")).isBlank()) errors.add(err("body", "can't be blank"));
    }

    private static Map<String, Object> err(String source, String message) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("__typename", "Error");
        e.put("source", source);
        e.put("shortMessage", message);
        e.put("fullMessage", Character.toUpperCase(source.charAt(0)) + source.substring(1).replaceAll("([A-Z])", " $1").toLowerCase() + " " + message);
        return e;
    }

    // ------------------------------------------------------------------ result shaping

    /** Fits a resolved value to the declared type; a missing non-null value gets a neutral default. */
    private Object shape(Object v, GraphQLType t, Ctx c) {
        if (v == null) return GraphQLTypeUtil.isNonNull(t) ? dflt(GraphQLTypeUtil.unwrapNonNull(t), c) : null;
        GraphQLType u = GraphQLTypeUtil.unwrapNonNull(t);
        if (u instanceof GraphQLList) {
            GraphQLType el = ((GraphQLList) u).getWrappedType();
            Collection<Object> src = v instanceof Collection ? (Collection<Object>) v : List.of(v);
            List<Object> l = new ArrayList<>();
            for (Object x : src) { Object s = shape(x, el, c); if (s != null || !GraphQLTypeUtil.isNonNull(el)) l.add(s); }
            return l;
        }
        if (u instanceof GraphQLFieldsContainer || u instanceof GraphQLUnionType) {
            if (!(v instanceof Map)) v = st.get(v);
            return v == null && GraphQLTypeUtil.isNonNull(t) ? dflt(u, c) : v;
        }
        if (u instanceof GraphQLEnumType) {
            List<GraphQLEnumValueDefinition> vals = ((GraphQLEnumType) u).getValues();
            for (GraphQLEnumValueDefinition d : vals) if (d.getName().equalsIgnoreCase(String.valueOf(v))) return d.getName();
            return vals.get(0).getName();
        }
        String n = ((GraphQLNamedType) u).getName();
        if (v instanceof Collection && !n.equals("JSON")) return ((Collection<?>) v).isEmpty() ? null : shape(((Collection<?>) v).iterator().next(), t, c);
        return switch (n) {
            case "Int" -> v instanceof Number ? (Object) ((Number) v).longValue() : parseNum(v, true);
            case "Float" -> v instanceof Number ? (Object) ((Number) v).doubleValue() : parseNum(v, false);
            case "Boolean" -> v instanceof Boolean ? v : v instanceof Number ? ((Number) v).doubleValue() != 0 : Boolean.valueOf(String.valueOf(v));
            case "String", "ID" -> v instanceof Map ? Store.GSON.toJson(strip(v)) : v instanceof Double ? Store.idOf(v) : String.valueOf(v);
            default -> v;
        };
    }

    private static Object parseNum(Object v, boolean integer) {
        try {
            double d = Double.parseDouble(String.valueOf(v));
            return integer ? (Object) (long) d : (Object) d;
        } catch (NumberFormatException e) {
            return integer ? (Object) 0L : (Object) 0.0;
        }
    }

    private Object dflt(GraphQLType u, Ctx c) {
        if (u instanceof GraphQLList) return List.of();
        if (u instanceof GraphQLEnumType) return ((GraphQLEnumType) u).getValues().get(0).getName();
        if (u instanceof GraphQLUnionType || u instanceof GraphQLInterfaceType) {
            GraphQLObjectType o = typeOf(null, u, schema);
            return o == null ? null : synth(o.getName(), c);
        }
        if (u instanceof GraphQLFieldsContainer) return synth(((GraphQLNamedType) u).getName(), c);
        return switch (((GraphQLNamedType) u).getName()) {
            case "Int" -> 0L;
            case "Float" -> 0.0;
            case "Boolean" -> false;
            case "String" -> "";
            case "ID" -> (c.p != null && c.p.get("id") != null ? c.p.get("id") + "-" : "") + c.f;
            case "Date" -> st.today();
            case "DateTime" -> st.now().format(Store.DT);
            default -> Map.of();
        };
    }
}
