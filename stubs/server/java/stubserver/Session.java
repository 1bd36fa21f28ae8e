// Stand-in for the app's backend server: the start-up and session endpoints (app config,
// policies, issuer assets, the signed-in user, consent, groups, devices, card programs, expense
// settings, account meta, billing cycles, accounts, categories) and the directory and profile
// endpoints that the dashboard, profile and settings screens call.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Data.copyAll;
import static stubserver.Data.m;
import static stubserver.Data.str;

final class Session {
    private Session() {}

    /** The User object of /user, composed from the user, client, bank and group records. */
    static Map<String, Object> fullUser(Data d, Map<String, Object> u) {
        Map<String, Object> r = userPublic(u);
        Map<String, Object> client = client(d, str(u.get("clientId")));
        Map<String, Object> group = group(d, str(u.get("groupId")));
        r.put("client", client);
        r.put("bank", client.get("bank"));
        r.put("group", group);
        r.put("companyId", u.get("clientId"));
        r.put("tenantSymbol", d.obj("issuer").get("tenantSymbol"));
        List<Object> mappings = new ArrayList<>(), clients = new ArrayList<>();
        for (Map<String, Object> c : memberships(u)) {
            String id = str(c.get("clientId"));
            mappings.add(m("id", "rm-" + u.get("id") + (id.equals(u.get("clientId")) ? "" : "-" + id), "userId", u.get("id"), "clientId", id,
                    "role", m("name", c.get("role"), "rank", "PROGRAM_ADMIN".equals(c.get("role")) ? 1 : 3),
                    "roleName", c.get("role"), "accessPrivilege", u.getOrDefault("accessPrivilege", "WRITE")));
            // A user's client entry is known by its client's id (the card profile and the expense
            // details build their paths with it).
            clients.add(m("id", id, "client", client(d, id), "defaultClient", id.equals(u.get("clientId")),
                    "group", group(d, str(c.get("groupId"))), "manager", Data.bool(u.get("isManager")), "deleted", false));
        }
        r.put("userRoleMappings", mappings);
        r.put("userClients", clients);
        return r;
    }

    /** The companies of a user: his own (clientId, groupId, role), then those of his otherClients. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> memberships(Map<String, Object> u) {
        List<Map<String, Object>> l = new ArrayList<>(List.of(m("clientId", u.get("clientId"), "groupId", u.get("groupId"), "role", u.get("role"))));
        if (u.get("otherClients") instanceof List<?> o) for (Object c : o) l.add((Map<String, Object>) c);
        return l;
    }

    /** A user record without the server-only fields. */
    static Map<String, Object> userPublic(Map<String, Object> u) {
        @SuppressWarnings("unchecked") Map<String, Object> r = (Map<String, Object>) Json.copy(u);
        for (String k : List.of("password", "resetMethod", "activationToken", "resetToken", "credentialsExpired")) r.remove(k);
        return r;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> client(Data d, String id) {
        Map<String, Object> c = (Map<String, Object>) Json.copy(d.need("clients", id));
        c.put("bank", Json.copy(d.obj("issuer").get("bank")));
        return c;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> group(Data d, String id) {
        Map<String, Object> g = d.find("groups", id);
        if (g == null) return null;
        g = (Map<String, Object>) Json.copy(g);
        g.put("client", client(d, str(g.get("clientId"))));
        Map<String, Object> mgr = d.find("users", str(g.get("managerId")));
        if (mgr != null) {
            g.put("managerFirstName", mgr.get("firstName"));
            g.put("managerLastName", mgr.get("lastName"));
            g.put("managerName", mgr.get("firstName") + " " + mgr.get("lastName"));
        }
        return g;
    }

    /** The directory view of a user (UserProfileData). */
    static Map<String, Object> profile(Data d, Map<String, Object> u) {
        Map<String, Object> g = d.find("groups", str(u.get("groupId")));
        return m("id", u.get("id"), "email", u.get("email"), "firstName", u.get("firstName"), "lastName", u.get("lastName"),
                "fullName", u.get("firstName") + " " + u.get("lastName"),
                // As the app's date fields write it (MM/dd/yyyy), which the profile form parses.
                "dateOfBirth", String.valueOf(u.get("dateOfBirth")).replaceAll("^(\\d{4})-(\\d{2})-(\\d{2})$", "$2/$3/$1"),
                "status", u.get("status"), "userType", u.get("userType"),
                "contactInfo", List.of(m("contactType", "PERSONAL", "mobileNumber", u.get("mobileNum"), "phoneNumber", u.get("phoneNum"))),
                "addresses", u.get("addresses"),
                "memberships", List.of(m("id", "ms-" + u.get("id"), "groupId", u.get("groupId"), "groupName", g == null ? null : g.get("name"),
                        "memberClass", u.get("role"), "employeeId", u.get("employeeId"), "orgId", u.get("clientId"))));
    }

    /** Accounts seen by a user in a company: those they hold, plus all of the company's for its program admin. */
    static List<Map<String, Object>> accountsOf(Data d, Map<String, Object> u, String clientId) {
        String c = d.find("clients", clientId) == null ? str(u.get("clientId")) : clientId;
        boolean pa = Data.first(memberships(u), x -> c.equals(str(x.get("clientId"))) && "PROGRAM_ADMIN".equals(x.get("role"))) != null;
        return Data.where(d.list("accounts"), a -> c.equals(str(a.get("clientId"))) && (pa || u.get("id").equals(a.get("userId"))));
    }

    /** The stored record of an account, checked against the client of the path. */
    static Map<String, Object> account(Data d, String clientId, String accountId) {
        Map<String, Object> a = d.need("accounts", accountId);
        if (clientId != null && !clientId.equals(str(a.get("clientId"))) && !"null".equals(clientId))
            throw new StubServer.Fail(404, "Account " + accountId + " is not in client " + clientId);
        return a;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> accountView(Data d, Map<String, Object> a) {
        Map<String, Object> r = (Map<String, Object>) Json.copy(a);
        // The groups that hold the account: its own and those above it (the group's hierPath).
        Map<String, Object> g = d.find("groups", str(a.get("groupId")));
        if (g != null) r.put("meta", m("groups", Data.where(d.list("groups"), x -> str(g.get("hierPath")).contains("/" + x.get("id")))));
        Map<String, Object> u = d.find("users", str(a.get("userId")));
        if (u != null) {
            r.put("user", userPublic(u));
            r.putIfAbsent("cardholderName", u.get("firstName") + " " + u.get("lastName"));
            r.putIfAbsent("userName", u.get("firstName") + " " + u.get("lastName"));
            r.putIfAbsent("userEmailId", u.get("email"));
        } else r.putIfAbsent("cardholderName", a.get("name")); // a company account is named by its own name
        double limit = Data.num(a.get("creditLimit")) + Data.num(a.get("tempCreditLimit"));
        r.put("availableAmount", limit - Data.num(a.get("balanceAmount")));
        r.put("availableAmt", Math.round(limit - Data.num(a.get("balanceAmount"))));
        r.put("balanceAmt", Math.round(Data.num(a.get("balanceAmount"))));
        return r;
    }

    /** Statement dates (epoch millis) of the client's billing cycles, newest first. */
    static List<Object> cycleDates(Data d, String clientId) {
        List<Object> r = new ArrayList<>();
        for (Map<String, Object> c : d.list("billingCycles"))
            if (clientId.equals(str(c.get("clientId")))) r.add(c.get("statementDate"));
        r.sort((a, b) -> Long.compare(((Number) b).longValue(), ((Number) a).longValue()));
        return r;
    }

    static void routes(StubServer s) {
        Data d = s.data;
        s.open("GET", "/mobile/noauth/app-config/android/configs", r ->
                m("configurations", copyAll(d.filter("appConfigs", r.q("filter"), null)), "nextPageToken", null));
        // Before sign-in the anonymous policy answers; after it, for each of the user's companies, its policies and those of his role there.
        s.open("GET", "/es/policy", r -> {
            Auth.SessionInfo si = current(s, r);
            Map<String, Object> pol = d.obj("policies");
            Map<String, Object> out = new LinkedHashMap<>();
            if (si == null || String.valueOf(r.q("filter")).contains("anonymous")) out.put("anonymous", List.of(m("uiRules", pol.get("anonymous"))));
            else for (Map<String, Object> c : memberships(d.user(si.userId()))) {
                List<Object> rules = new ArrayList<>((List<?>) pol.get(str(c.get("clientId"))));
                rules.addAll((List<?>) pol.getOrDefault(str(c.get("role")), List.of()));
                out.put(str(c.get("clientId")), List.of(m("uiRules", rules)));
            }
            return m("policies", out);
        });
        // The issuer's own privacy document (privacyContent, a path of this server) as the address the app fetches.
        s.open("GET", "/asset-server/dynamic-assets/issuer-custom-config.json", r -> {
            Map<String, Object> c = new LinkedHashMap<>(d.obj("issuerConfig"));
            if (c.get("privacyContent") instanceof String path && !path.isEmpty()) c.put("privacyContent", "http://" + r.header("Host") + "/" + path);
            return c;
        });
        // The help page (HelpFaqHostFragment): the seeded questions and answers, then the contact
        // that the app sends (contactNumber, form-encoded: '+' a space), its number a tel: link, which
        // the app hands to the dialer.
        s.open("GET", "/mobileFaq", r -> {
            StringBuilder b = new StringBuilder("<html><body><h1>FAQ</h1>");
            for (Map<String, Object> f : d.list("faq")) b.append("<h3>").append(html(f.get("question"))).append("</h3><p>").append(html(f.get("answer"))).append("</p>");
            java.util.regex.Matcher q = java.util.regex.Pattern.compile("[?&]contactNumber=([^&]*)").matcher(r.target);
            String contact = html(q.find() ? java.net.URLDecoder.decode(q.group(1), java.nio.charset.StandardCharsets.UTF_8) : "");
            java.util.regex.Matcher n = java.util.regex.Pattern.compile("\\+?\\d[\\d ()-]{5,}\\d").matcher(contact);
            if (n.find()) contact = contact.replace(n.group(), "<a href=\"tel:" + n.group().replaceAll("[^+\\d]", "") + "\">" + n.group() + "</a>");
            b.append("<p>").append(contact).append("</p></body></html>");
            return new StubServer.Res(200, "text/html; charset=utf-8", b.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        s.open("GET", "/dynamic-assets/compliance-disclosure.txt", r -> StubServer.Res.text(str(d.obj("issuer").get("complianceDisclosure"))));
        s.open("GET", "/asset-server/dynamic-assets/{file}", r -> asset(d, r.var("file")));
        s.open("GET", "/dynamic-assets/{file}", r -> asset(d, r.var("file")));
        // After a single sign-on (requestId) the answer carries the session id as the sid cookie.
        s.on("GET", "/user", r -> r.q("requestId") == null ? fullUser(d, r.user())
                : new StubServer.Res(200, "application/json; charset=utf-8", Json.write(fullUser(d, r.user())).getBytes(java.nio.charset.StandardCharsets.UTF_8),
                        Map.of("Set-Cookie", "sid=" + r.session.authSessionId() + "; Path=/")));

        // Terms and consent.
        s.on("GET", "/tnc/consent", r -> {
            String userId = r.q("userId", r.session.userId());
            Map<String, Object> c = Data.first(d.list("consents"), x -> userId.equals(str(x.get("userId"))) && r.q("type", "").equalsIgnoreCase(str(x.get("type"))));
            return m("consent", c == null ? "" : str(c.get("consentDtm")), "type", r.q("type"), "userId", userId);
        });
        s.on("POST", "/tnc/consent", r -> {
            Map<String, Object> c = new LinkedHashMap<>(r.obj());
            c.putIfAbsent("userId", r.session.userId());
            c.put("id", d.newId());
            c.put("consentDtm", String.valueOf(System.currentTimeMillis()));
            d.list("consents").removeIf(x -> str(x.get("userId")).equals(str(c.get("userId"))) && String.valueOf(x.get("type")).equalsIgnoreCase(String.valueOf(c.get("type"))));
            d.list("consents").add(c);
            return m("status", "SUCCESS", "id", c.get("id"), "consentStatus", "ACCEPTED");
        });
        s.open("GET", "/tnc", r -> {
            List<Map<String, Object>> l = Data.where(d.list("tncs"), t -> r.q("type", "").equalsIgnoreCase(str(t.get("type"))));
            if (l.isEmpty() && r.q("fallback") != null) l = Data.where(d.list("tncs"), t -> r.q("fallback").equalsIgnoreCase(str(t.get("type"))));
            return m("tncs", copyAll(l));
        });
        // T&C documents live at base/<docId>.
        s.open("GET", "/{docId}", r -> {
            Map<String, Object> t = Data.first(d.list("tncs"), x -> r.var("docId").equals(x.get("docId")));
            if (t == null) throw new StubServer.Fail(404, "No such document");
            return StubServer.Res.pdf(str(t.get("title")), str(t.get("text")));
        });

        // Company structure.
        s.on("GET", "/{c}/groups/root", r -> group(d, str(Data.first(d.list("groups"),
                g -> r.var("c").equals(str(g.get("clientId"))) && g.get("parentGroupId") == null).get("id"))));
        s.on("GET", "/api/v1/{c}/groups", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> g : d.list("groups")) if (r.var("c").equals(str(g.get("clientId")))) l.add(group(d, str(g.get("id"))));
            // The inbox and the profile read the company's groups under "responseString".
            return m("responseString", l);
        });
        s.on("GET", "/directory/card-programs", r -> m("data", copyAll(d.filter("cardPrograms", r.q("filter"), null))));
        // The dashboard reads the meta at the top, the sign-in's session (BaseActivity.getAccountMeta) under configDetails.
        s.on("GET", "/account/meta", r -> { Map<String, Object> meta = new LinkedHashMap<>(d.obj("accountMeta")); meta.put("configDetails", d.obj("accountMeta")); return meta; });
        s.on("GET", "/{c}/clients/{c2}/billingcyles", r -> cycleDates(d, r.var("c2")));
        s.on("GET", "/api/v1/{c}/clients/{c2}/transactioncategories", r -> {
            // Each category also under the names that the company's pick of chart categories reads
            // (id, description, otherCategoryFlg): once the company has picked, the others are "other".
            Object picked = d.need("clients", r.var("c2")).get("chartCategories");
            List<Object> l = copyAll(Data.where(d.list("categories"), x -> r.var("c2").equals(str(x.get("clientId")))));
            for (Object o : l) {
                Map<String, Object> x = (Map<String, Object>) o;
                x.put("id", x.get("categoryCd"));
                x.put("description", x.get("displayName"));
                x.put("otherCategoryFlg", picked instanceof List ? !((List<?>) picked).contains(x.get("categoryCd"))
                        : ((Map<String, Object>) x.get("transactionCategoryDTO")).get("otherCategoryFlg"));
            }
            return l;
        });
        s.on("POST", "/api/v1/{c}/clients/{c2}/chartcategories", r -> {
            d.need("clients", r.var("c2")).put("chartCategories", r.obj().get("chartCategories"));
            return m("responseString", "true");
        });
        s.on("PATCH", "/{c}/clients/{c2}", r -> {
            Map<String, Object> c = d.need("clients", r.var("c2"));
            c.put("rulesEnabled", Data.bool(r.obj().get("rulesEnabled")));
            c.put("rulesEnabledConfirmDtm", String.valueOf(System.currentTimeMillis()));
            return client(d, r.var("c2"));
        });
        s.on("GET", "/api/v2/company_settings", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : d.filter("clients", r.q("filter"), null))
                l.add(m("data", m("id", c.get("id"), "name", c.get("name"), "clientId", c.get("id"), "settings", c.get("settings"))));
            return m("data", l, "totalCount", l.size());
        });

        // Accounts.
        s.on("GET", "/{c}/users/{u}/accounts", r -> {
            Map<String, Object> u = d.find("users", r.var("u"));
            List<Map<String, Object>> l = u != null ? accountsOf(d, u, r.var("c"))
                    : Data.where(d.list("accounts"), a -> r.var("u").equals(str(a.get("controlAccountId"))));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : l) if (!"VirtualAccount".equals(a.get("accountType"))) out.add(accountView(d, a));
            return out;
        });
        s.on("GET", "/{c}/users/{u}/accounts/{a}", r -> accountView(d, account(d, r.var("c"), r.var("a"))));
        s.on("GET", "/api/v1/{c}/users/{u}/accounts/corpaccount", r -> accountView(d, corp(d, r.var("c"))));
        s.on("PATCH", "/api/v1/{c}/users/{u}/accounts/paperless", r -> {
            boolean on = Data.bool(r.q("paperless"));
            List<Map<String, Object>> l = r.q("accountId") != null && !"null".equals(r.q("accountId"))
                    ? List.of(account(d, r.var("c"), r.q("accountId")))
                    : Data.where(d.list("accounts"), a -> r.var("c").equals(str(a.get("clientId"))));
            for (Map<String, Object> a : l) a.put("paperless", String.valueOf(on));
            return m("status", "SUCCESS", "paperless", on, "updated", l.size());
        });

        // Devices for push and FIDO.
        s.on("GET", "/userAuth/{u}/device", r -> m("data", copyAll(d.filter("devices", r.q("filter"), x -> r.var("u").equals(x.get("userId"))))));
        s.on("POST", "/userAuth/{u}/device", r -> {
            Map<String, Object> dev = new LinkedHashMap<>(r.obj());
            dev.put("id", d.newId());
            dev.put("userId", r.var("u"));
            d.list("devices").add(dev);
            return dev;
        });
        s.on("PUT", "/userAuth/{u}/device/{id}", r -> {
            Map<String, Object> dev = d.need("devices", r.var("id"));
            dev.putAll(r.obj());
            dev.put("id", r.var("id"));
            return dev;
        });
        s.on("POST", "/api/v1/{c}/device", r -> {
            Map<String, Object> dev = new LinkedHashMap<>(r.obj());
            dev.put("id", d.newId());
            dev.put("userId", r.session.userId());
            d.list("devices").add(dev);
            return m("status", "SUCCESS", "id", dev.get("id"));
        });

        // Expense settings and segments.
        s.on("GET", "/expense-management/settings/{c}", r -> {
            Map<String, Object> st = d.obj("expenseSettings");
            return m("isLive", st.get("isLive"), "clientId", r.var("c"), "issuerId", r.q("issuerId"), "settings", st);
        });
        s.on("GET", "/expense-management/settings/segments", r -> {
            @SuppressWarnings("unchecked") List<Map<String, Object>> segs = (List<Map<String, Object>>) d.obj("expenseSettings").get("customSegments");
            return m("customSegments", segs);
        });
        s.on("GET", "/expense-management/settings/segments/defaults", r ->
                m("segmentsDefaults", copyAll(d.filter("segmentDefaults", r.q("filter"), null)), "nextPageToken", null,
                        "totalRecords", d.filter("segmentDefaults", r.q("filter"), null).size()));
        s.on("GET", "/expense-management/settings/segments/segmentValues", r -> {
            List<Map<String, Object>> all = d.filter("segmentValues", r.q("filter"), x -> Data.search(x, r.q("search")));
            int size = r.qi("pageSize", 10), page = Math.max(1, r.qi("pageToken", 1));
            List<Map<String, Object>> p = Data.page(all, (page - 1) * size, size);
            return m("segmentValues", copyAll(p), "items", copyAll(p), "totalRecords", all.size(),
                    "nextPageToken", page * size < all.size() ? String.valueOf(page + 1) : null);
        });

        // Dashboard configuration.
        s.on("GET", "/meta", r -> {
            Object v = d.obj("kstore").get(r.q("kpath"));
            if (v == null) throw new StubServer.Fail(404, "No meta at " + r.q("kpath"));
            return v;
        });
        s.on("GET", "/api/v2/billpayment/config/meta", r -> d.obj("paymentConfigMeta"));
        s.on("GET", "/api/v2/configurable_meta", r -> d.obj("configurableMeta"));
        s.on("GET", "/api/v2/template/meta-form/cardProfile", r -> d.obj("cardProfileForm"));
        s.on("GET", "/template/meta-form/cardProfile", r -> d.obj("cardProfileForm"));
        // The address form reads the list from "responseString", the travel screens from "data".
        s.on("GET", "/travel/{c}/country-list", r -> m("data", d.list("countries"), "responseString", d.list("countries")));
        s.on("GET", "/travel/{c}/state-list", r -> m("data", d.list("states"), "responseString", d.list("states")));

        // Directory: users, profiles, preferences, change requests, feedback.
        s.on("GET", "/directory/user", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> u : d.list("users")) {
                Map<String, Object> p = profile(d, u);
                Map<String, Object> flat = m("organisation", u.get("clientId"), "member_class", u.get("role"), "memberClass", u.get("role"),
                        "group", u.get("groupId"), "status", u.get("status"));
                flat.putAll(p);
                if (Data.matches(flat, r.q("filter")) && Data.search(p, r.q("search"))) l.add(p);
            }
            l.sort((a, b) -> String.valueOf(((Map<?, ?>) a).get("fullName")).compareToIgnoreCase(String.valueOf(((Map<?, ?>) b).get("fullName"))));
            int size = r.qi("pageSize", 20), page = r.qi("pageNum", 0);
            List<Object> p = Data.page(l, Math.max(0, page - (page > 0 ? 1 : 0)) * size, size);
            return m("data", p, "totalCount", String.valueOf(l.size()));
        });
        s.on("GET", "/directory/user/{u}", r -> profile(d, d.user(r.var("u"))));
        s.on("GET", "/directory/user/{u}/preferences", r -> prefs(d, r.var("u")));
        s.on("POST", "/directory/user/{u}/preferences", r -> {
            Map<String, Object> p = prefs(d, r.var("u"));
            p.putAll(r.obj());
            return m("success", true, "data", p);
        });
        s.on("GET", "/directory/feedback/cancel", r -> StubServer.Res.text("cancelled"));
        s.on("POST", "/directory/feedback", r -> {
            Map<String, Object> f = new LinkedHashMap<>(r.obj());
            f.put("id", d.newId());
            f.put("userId", r.session.userId());
            d.list("feedback").add(f);
            return m("status", "SUCCESS", "id", f.get("id"));
        });
        s.on("GET", "/enroll/banks", r -> d.list("banks"));
    }

    static Map<String, Object> corp(Data d, String clientId) {
        Map<String, Object> a = Data.first(d.list("accounts"), x -> clientId.equals(str(x.get("clientId"))) && "Corporation".equals(x.get("accountType")));
        if (a == null) throw new StubServer.Fail(404, "No corporate account");
        return a;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> prefs(Data d, String userId) {
        Map<String, Object> u = d.user(userId);
        return (Map<String, Object>) u.computeIfAbsent("preferences", k -> m("txnAuthEnabled", false, "biometricEnabled", false, "mfaEnabled", true, "onlinePurchaseAuth", false));
    }

    /** The session of a request if there is one, without refusing. */
    static Auth.SessionInfo current(StubServer s, StubServer.Req r) {
        try { return s.auth.require(r); } catch (StubServer.Fail f) { return null; }
    }

    private static String html(Object text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Object asset(Data d, String file) throws java.io.IOException {
        if (file.endsWith(".png")) return StubServer.Res.png(file.contains("logo") ? 0x1f4e79 : 0x2e7d32);
        if (file.endsWith(".pdf")) return StubServer.Res.pdf("Privacy policy", str(d.obj("issuer").get("privacyText")));
        if (file.endsWith(".json")) {
            Object v = d.obj("assets").get(file);
            if (v != null) return v;
        }
        if (file.endsWith(".txt")) return StubServer.Res.text(str(d.obj("issuer").get("complianceDisclosure")));
        throw new StubServer.Fail(404, "No such asset " + file);
    }
}
