// Stand-in for the app's backend server: cards and their controls. Lock, unlock, activate,
// PIN, replace, lost/stolen, close, credit limits, card rules, travel plans, cardholder account
// search, virtual cards, merchant codes, card profiles, alert settings and wallet provisioning,
// all computed from and written to the seeded accounts.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Data.copyAll;
import static stubserver.Data.m;
import static stubserver.Data.str;

final class Cards {
    private Cards() {}

    @SuppressWarnings("unchecked")
    static Map<String, Object> status(Map<String, Object> a) { return (Map<String, Object>) a.get("cardStatus"); }

    /** Sets an account's status and the derived fields the app reads; status holds the app's code (A, L locked, C closed). */
    static void setStatus(Map<String, Object> a, String code) {
        a.put("status", code.equals("locked") ? "L" : code.equals("closed") ? "C" : "A");
        a.put("accountStatus", code);
        a.put("cardStatusType", code);
        a.put("cardStatusDisplay", Character.toUpperCase(code.charAt(0)) + code.substring(1));
        Map<String, Object> st = status(a);
        st.put("active", code.equals("active"));
        st.put("unlocked", !code.equals("locked"));
        st.put("closed", code.equals("closed"));
        // The description in the app's words too (the card screen compares it with closed, fraud), as lower-case words.
        st.put("derivedStatus", m("code", code, "description", code.replaceAll("([A-Z])", " $1").toLowerCase()));
    }

    static Map<String, Object> ok(String message, Object... more) {
        Map<String, Object> r = m("status", "SUCCESS", "statusCode", "200", "responseMessage", message, "message", message);
        r.putAll(m(more));
        return r;
    }

    /** A new card number for an account that is replaced: same holder and limits, new last four. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> reissue(Data d, Map<String, Object> old, String reason) {
        Map<String, Object> n = (Map<String, Object>) Json.copy(old);
        String id = d.newId();
        n.put("id", id);
        n.put("lastFour", String.valueOf(1000 + Math.abs(id.hashCode()) % 9000));
        n.put("name", "Acme card " + n.get("lastFour"));
        n.put("encryptedCardNumber", "enc-" + id);
        n.put("replacedAccountId", old.get("id"));
        n.put("replacementReason", reason);
        // A new card waits for its holder to activate it.
        setStatus(n, "requiresActivation");
        status(n).put("activationRequired", true);
        status(n).put("lostStolen", false);
        d.list("accounts").add(n);
        return n;
    }

    static void routes(StubServer s) {
        Data d = s.data;
        // Lock / unlock (L, U, LOCK, UNLOCK), and the other per-account actions.
        s.on("PATCH", "/api/v1/{c}/users/{u}/accounts/{a}/{action}", r -> {
            Map<String, Object> a = Session.account(d, r.var("c"), r.var("a"));
            String act = r.var("action").toUpperCase();
            if (Data.bool(status(a).get("closed"))) throw new StubServer.Fail(400, 400, "The card is closed");
            switch (act) {
                case "L", "LOCK" -> setStatus(a, "locked");
                case "U", "UNLOCK" -> setStatus(a, "active");
                case "CLOSE_CARD" -> {
                    setStatus(a, "closed");
                    a.put("closeReason", r.q("reason", r.str("reasonCode")));
                }
                default -> throw new StubServer.Fail(400, "Unknown card action " + r.var("action"));
            }
            return ok("Card " + a.get("accountStatus"), "accountId", a.get("id"), "cardStatus", a.get("cardStatus"));
        });
        s.on("GET", "/api/v1/{c}/users/{u}/accounts/{a}/pin_unblock", r -> {
            Map<String, Object> a = Session.account(d, r.var("c"), r.var("a"));
            a.put("pinBlocked", false);
            return ok("PIN unblocked", "accountId", a.get("id"));
        });
        s.on("POST", "/api/v2/processor-direct/{c}/users/{u}/accounts/{a}/activate-card", r -> {
            Map<String, Object> a = Session.account(d, r.var("c"), r.var("a"));
            if (!String.valueOf(a.getOrDefault("cvv", "123")).equals(r.str("cvv")))
                throw new StubServer.Fail(400, 5004, "The security code does not match the card");
            status(a).put("activationRequired", false);
            setStatus(a, "active");
            return ok("Card activated", "accountId", a.get("id"));
        });
        s.on("POST", "/api/v2/{c}/users/{u}/accounts/{a}/reset_pin", r -> {
            Map<String, Object> a = Session.account(d, r.var("c"), r.var("a"));
            if (r.str("newPinIdentifier") == null) throw new StubServer.Fail(400, "newPinIdentifier is required");
            a.put("pinIdentifier", r.str("newPinIdentifier"));
            a.put("pinBlocked", false);
            return ok("PIN changed", "accountId", a.get("id"));
        });
        s.on("POST", "/{c}/users/{u}/accounts/{a}/replace_card", r -> {
            Map<String, Object> a = Session.account(d, r.var("c"), r.var("a"));
            setStatus(a, "closed");
            Map<String, Object> n = reissue(d, a, r.str("reasonCode"));
            return ok("Replacement card ordered", "accountId", n.get("id"), "newAccountId", n.get("id"), "lastFour", n.get("lastFour"));
        });
        s.on("POST", "/{c}/users/{u}/accounts/{a}/report-lost-stolen", r -> {
            Map<String, Object> a = Session.account(d, r.var("c"), r.var("a"));
            status(a).put("lostStolen", true);
            setStatus(a, "closed");
            Map<String, Object> n = reissue(d, a, "LOST_STOLEN");
            return ok("Card reported lost or stolen", "newAccountId", n.get("id"), "lastFour", n.get("lastFour"), "cardShipped", true,
                    "success", true, "codeParams", m("lastFour", n.get("lastFour")));
        });

        // Credit limit: a direct update (admin) and change requests (cardholder).
        s.on("PATCH", "/api/v1/{c}/users/{u}/accounts", r -> {
            Map<String, Object> b = r.obj();
            Map<String, Object> a = Session.account(d, r.var("c"), str(b.getOrDefault("accountId", b.get("id"))));
            boolean temp = "TEMPORARY".equalsIgnoreCase(str(b.get("creditLimitType")));
            Object amount = b.containsKey("creditLimit") ? b.get("creditLimit") : b.get("tempCreditLimit");
            if (Data.num(amount) <= 0) throw new StubServer.Fail(400, "A positive credit limit is required");
            if (temp) {
                a.put("tempCreditLimit", Data.num(amount));
                a.put("tempCreditLimitStartDate", b.getOrDefault("tempCreditLimitStartDate", System.currentTimeMillis()));
                a.put("tempCreditLimitEndDate", b.get("tempCreditLimitEndDate"));
            } else a.put("creditLimit", Data.num(amount));
            a.put("creditLimitType", temp ? "TEMPORARY" : "PERMANENT");
            return Session.accountView(d, a);
        });

        // Card rules (limits and controls): ruleTxt holds a JSON array of rules.
        s.on("POST", "/api/v1/{c}/users/{u}/rules/account/{a}", r -> rules(d, r.var("a")));
        s.on("GET", "/api/v1/{c}/users/{u}/rules/account/{a}", r -> rules(d, r.var("a")));
        s.on("PUT", "/api/v1/{c}/users/{u}/rules", r -> {
            Map<String, Object> b = r.obj();
            Map<String, Object> rs = rules(d, r.str("accountId"));
            // The app sends the edited rule (in ruleTxt, or as the body): it updates the stored rule of
            // its name, which keeps its category; a list in ruleTxt replaces them all.
            Object sent = b.get("ruleTxt") != null ? Json.parse(String.valueOf(b.get("ruleTxt"))) : b;
            if (sent instanceof Map<?, ?> one) updateRule(rs, str(one.get("ruleName")), one.get("conditions"), castMap(one));
            else saveRule(rs, sent);
            // The answer is also the account's rules themselves (id, accountId, ruleTxt), as the app reads it.
            Map<String, Object> out = ok("Rule updated", "rules", rs);
            out.putAll(rs);
            return out;
        });
        s.on("POST", "/api/v1/{c}/users/{u}/rules", r -> {
            Map<String, Object> b = r.obj();
            Map<String, Object> cr = b.get("crData") instanceof Map<?, ?> x ? castMap(x) : m();
            Map<String, Object> rs = rules(d, str(b.get("accountId")));
            // The change carries only the changed conditions (ruleDefinitionList) of the named rule.
            updateRule(rs, str(cr.get("ruleName")), cr.get("ruleDefinitionList"), m("description", cr.get("description")));
            return ok("Rule created", "rules", rs);
        });

        // Travel plans.
        s.on("GET", "/api/v2/travel/{c}/metaInfo", r -> d.obj("travelMeta"));
        s.on("GET", "/api/v2/travel/{c}/accounts/{a}", r -> {
            Session.account(d, r.var("c"), r.var("a"));
            List<Map<String, Object>> plans = Data.where(d.list("travelPlans"), t -> r.var("a").equals(t.get("accountId")));
            // The places that no plan may exempt (the screens drop them from the pickers and still
            // name a plan's own places): none here.
            return m("travelPlans", copyAll(plans), "excludedCountryCodes", List.of(), "excludedStateCodes", List.of());
        });
        s.on("POST", "/travel/{c}/accounts/{a}", r -> {
            Session.account(d, r.var("c"), r.var("a"));
            int max = (int) Data.num(d.obj("travelMeta").get("maxTravelPlans"));
            if (Data.where(d.list("travelPlans"), t -> r.var("a").equals(t.get("accountId"))).size() >= max)
                throw new StubServer.Fail(400, "At most " + max + " travel plans");
            Map<String, Object> t = travel(r, m("id", d.newId(), "accountId", r.var("a"), "clientId", r.var("c"), "status", "ACTIVE"));
            d.list("travelPlans").add(t);
            return t;
        });
        s.on("PUT", "/travel/{c}/accounts/{a}/id/{t}", r -> travel(r, d.need("travelPlans", r.var("t"))));
        s.on("DELETE", "/travel/{c}/accounts/{a}/id/{t}", r -> {
            Map<String, Object> t = d.need("travelPlans", r.var("t"));
            d.list("travelPlans").remove(t);
            // The answer names the plans that the delete removed, as the app reads a travel answer.
            return ok("Travel plan deleted", "travelPlans", List.of(t));
        });

        // Cardholder accounts search (the app sends it as PATCH as well as GET).
        StubServer.Handler accounts = r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> a : d.list("accounts")) {
                Map<String, Object> v = Session.accountView(d, a);
                if (Data.matches(v, r.q("filter")) && Data.search(v, r.q("search"))) all.add(v);
            }
            int size = r.qi("pageSize", 20);
            return m("accounts", Data.page(all, r.qi("pageFrom", 0), size), "totalCount", all.size());
        };
        s.on("GET", "/api/v2/accounts", accounts);
        s.on("PATCH", "/api/v2/accounts", accounts);
        s.on("GET", "/api/v2/mcc", r -> {
            List<Map<String, Object>> all = Data.where(d.list("mcc"), x -> Data.search(x, r.q("search")) && Data.search(x, r.q("searchText")));
            return m("mcc", Data.page(all, r.qi("pageFrom", 0), r.qi("pageSize", 20)), "totalCount", String.valueOf(all.size()), "status", "SUCCESS");
        });

        // Card profile and change requests.
        s.on("GET", "/api/v2/{c}/accounts/{a}", r -> {
            Map<String, Object> a = Session.account(d, r.var("c"), r.var("a"));
            Map<String, Object> u = d.user(str(a.get("userId")));
            return m("accounts", List.of(m("id", a.get("id"), "cardLastFour", a.get("lastFour"))), "updateUserProfile", false, "data", cardProfile(u, a));
        });
        s.on("PATCH", "/api/v2/{c}/accounts/update_card_profile", r -> {
            // The change (crData): the cards it is for (accounts) and their profile's new values (data).
            Map<String, Object> cr = r.obj().get("crData") instanceof Map<?, ?> x ? castMap(x) : r.obj();
            for (Object id : (List<?>) Data.get(cr, "accounts.id")) {
                Map<String, Object> a = Session.account(d, r.var("c"), str(id));
                Map<String, Object> p = a.get("cardProfile") instanceof Map<?, ?> y ? castMap(y) : new LinkedHashMap<>();
                p.putAll(castMap((Map<?, ?>) cr.get("data")));
                a.put("cardProfile", p);
            }
            return ok("Card profile updated");
        });

        // Alert channels for card controls.
        s.on("GET", "/api/v1/{c}/users/{u}/notificationsettings", r -> copyAll(settings(d, r.var("u"))));
        s.on("POST", "/api/v1/{c}/users/{u}/notificationsettings", r -> {
            List<Map<String, Object>> l = settings(d, r.var("u"));
            List<Object> in = r.body instanceof List<?> x ? new ArrayList<>(x) : List.of(r.obj());
            for (Object o : in) if (o instanceof Map<?, ?> x) {
                Map<String, Object> st = castMap(x);
                Map<String, Object> cur = Data.first(l, y -> str(y.get("id")).equals(str(st.get("id"))) || String.valueOf(y.get("type")).equals(st.get("type")) && String.valueOf(y.get("event")).equals(st.get("event")));
                if (cur != null) cur.putAll(st); else { st.put("id", d.newId()); st.put("userId", r.var("u")); d.list("notifySettings").add(st); }
            }
            return ok("Settings saved");
        });
        s.on("PUT", "/{c}/users/{u}/notificationsettings/{id}/{channel}", r -> {
            Map<String, Object> st = d.need("notifySettings", r.var("id"));
            String ch = r.var("channel");
            String key = ch.toLowerCase().contains("sms") ? "sms" : ch.toLowerCase().contains("push") ? "push" : ch.toLowerCase().contains("phone") ? "phone" : "email";
            Object on = r.obj().containsKey(key) ? r.obj().get(key) : r.obj().containsKey("enabled") ? r.obj().get("enabled") : r.q("enabled") != null ? Data.bool(r.q("enabled")) : !Data.bool(st.get(key));
            st.put(key, on);
            return st;
        });

        VirtualCards.routes(s);
        wallet(s);
    }

    private static Map<String, Object> travel(StubServer.Req r, Map<String, Object> t) {
        Map<String, Object> b = r.obj();
        if (Data.num(b.get("endDateTime")) < Data.num(b.get("startDateTime"))) throw new StubServer.Fail(400, "The return date is before the start date");
        for (String k : List.of("startDateTime", "endDateTime", "exemptedCountryCodes", "exemptedStateCodes")) if (b.containsKey(k)) t.put(k, b.get(k));
        return t;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Map<?, ?> x) { return (Map<String, Object>) x; }

    static Map<String, Object> rules(Data d, String accountId) {
        Map<String, Object> a = d.need("accounts", accountId);
        Map<String, Object> rs = Data.first(d.list("rules"), x -> accountId.equals(x.get("accountId")));
        if (rs == null) {
            rs = m("id", d.newId(), "accountId", accountId, "userId", a.get("userId"), "groupId", a.get("groupId"), "enabled", true, "ruleTxt", "[]");
            d.list("rules").add(rs);
        }
        return rs;
    }

    /** Replaces the rule of the same name in ruleTxt, or adds it. */
    @SuppressWarnings("unchecked")
    static void saveRule(Map<String, Object> rs, Object rule) {
        List<Object> list = (List<Object>) Json.parse(str(rs.get("ruleTxt")));
        if (rule instanceof List<?> l) { list = new ArrayList<>(l); }
        else if (rule instanceof Map<?, ?> m) {
            Object name = m.get("ruleName");
            list.removeIf(x -> x instanceof Map<?, ?> y && String.valueOf(y.get("ruleName")).equals(String.valueOf(name)));
            list.add(rule);
        }
        rs.put("ruleTxt", Json.write(list));
    }

    /**
     * Updates the stored rule named [name]: each given condition replaces the one of its code (or
     * name), or is added; the rule keeps its other fields (category, action), and [fields]' enabled,
     * description and ruleAction replace its own where given. A rule of a new name is added.
     */
    @SuppressWarnings("unchecked")
    static void updateRule(Map<String, Object> rs, String name, Object conditions, Map<String, Object> fields) {
        List<Object> list = (List<Object>) Json.parse(str(rs.get("ruleTxt")));
        Map<String, Object> rule = null;
        for (Object o : list) if (o instanceof Map<?, ?> x && name.equals(String.valueOf(x.get("ruleName")))) rule = castMap(x);
        if (rule == null) { rule = m("ruleName", name, "enabled", true, "conditions", new ArrayList<>()); list.add(rule); }
        for (String k : List.of("enabled", "description", "ruleAction")) if (fields.get(k) != null) rule.put(k, fields.get(k));
        List<Object> have = rule.get("conditions") instanceof List<?> l ? new ArrayList<>(l) : new ArrayList<>();
        if (conditions instanceof List<?> in) for (Object o : in) if (o instanceof Map<?, ?> c) {
            Object key = c.get("code") != null ? c.get("code") : c.get("name");
            int at = -1;
            for (int i = 0; i < have.size(); i++) if (have.get(i) instanceof Map<?, ?> y && String.valueOf(key).equals(String.valueOf(y.get("code") != null ? y.get("code") : y.get("name")))) at = i;
            // In its place: the app reads the conditions by position.
            if (at >= 0) have.set(at, c); else have.add(c);
        }
        rule.put("conditions", have);
        rs.put("ruleTxt", Json.write(list));
    }

    static List<Map<String, Object>> settings(Data d, String userId) {
        return Data.where(d.list("notifySettings"), x -> userId.equals(x.get("userId")));
    }

    static Map<String, Object> cardProfile(Map<String, Object> u, Map<String, Object> a) {
        // A card profile lists its work (BUSINESS) and ALTERNATE addresses first, in that order, an
        // empty one where the user has none (the app sends the entry at 0 for a work address change,
        // the one at 1 for the others), then the user's other addresses.
        List<Object> addr = new ArrayList<>(List.of(m("addressType", "BUSINESS", "streetAddressLine", new ArrayList<>(), "city", new ArrayList<>(List.of(""))),
                m("addressType", "ALTERNATE", "streetAddressLine", new ArrayList<>(), "city", new ArrayList<>(List.of("")))));
        if (u.get("addresses") instanceof List<?> l) for (Object o : l) if (o instanceof Map<?, ?> x)
            addresses(addr, List.of(m("addressType", x.get("addressType") == null ? "HOME" : x.get("addressType"), "streetAddressLine", x.get("streets"), "city", x.get("cities"), "state", x.get("state"),
                    "country", x.get("country"), "zipCode", x.get("zipCode"), "postalCode", x.get("zipCode"))));
        Map<String, Object> p = m("id", u.get("id"), "givenNameText", u.get("firstName"), "familyNameText", u.get("lastName"), "middleNameText", "",
                "emailAddress", u.get("email"), "employeeId", u.get("employeeId"), "dateOfBirth", u.get("dateOfBirth"), "personIdentifierSsn", "***-**-1234",
                "phoneNumbers", List.of(m("type", "MOBILE", "number", u.get("mobileNum"), "extension", "")),
                "address", addr, "statementAddressType", "HOME", "correspondenceAddressType", "HOME", "cardAddressType", "HOME");
        if (a.get("cardProfile") instanceof Map<?, ?> over) over.forEach((k, v) -> { if ("address".equals(k) && v instanceof List<?> l) addresses(addr, l); else if (p.containsKey(k)) p.put((String) k, v); });
        return p;
    }

    /** Puts each of [changed] in place of the entry of [addr] of its addressType, or after them. */
    static void addresses(List<Object> addr, List<?> changed) {
        for (Object c : changed) {
            int i = 0;
            while (i < addr.size() && !String.valueOf(((Map<?, ?>) addr.get(i)).get("addressType")).equals(String.valueOf(((Map<?, ?>) c).get("addressType")))) i++;
            if (i < addr.size()) addr.set(i, c); else addr.add(c);
        }
    }

    private static void wallet(StubServer s) {
        Data d = s.data;
        // The app reads the wallet ids under networkTypeWalletId and picks the "GooglePay" one.
        s.on("POST", "/mobile/walletIds", r -> m("networkTypeWalletId", m("networkType", "VISA", "walletIds", List.of(m("walletPayType", "GooglePay", "walletId", "wallet-" + r.str("userId"))))));
        s.on("POST", "/mobile/wallet/provisions/getWalletProvisions", r ->
                m("cardWalletProvisionDetails", copyAll(d.filter("walletProvisions", r.str("filter"), null)), "nextPageToken", null));
        s.on("POST", "/api/v2/mobile/wallet/enrollments/getWalletEnrollments", r -> d.obj("walletConfig"));
        // Push provisioning names the wallet enrollment's issuer in the ISSID header.
        s.on("POST", "/mobile/wallet/provisions", r -> {
            String issuer = str(Data.get(((List<?>) d.obj("walletConfig").get("configurations")).get(0), "enrollmentIssuerId"));
            if (!issuer.equals(r.header("ISSID"))) throw new StubServer.Fail(401, 401, "Unauthorized: unknown wallet issuer");
            Map<String, Object> p = new LinkedHashMap<>(r.obj());
            p.put("id", d.newId());
            p.put("status", "PENDING");
            p.put("userId", r.session.userId());
            d.list("walletProvisions").add(p);
            return m("status", "SUCCESS", "id", p.get("id"), "opaquePaymentCard", "opc-" + p.get("id"), "tokenServiceProvider", "VISA",
                    "displayName", "Acme card", "lastDigits", "0000");
        });
        s.on("PATCH", "/api/v2/mobile/wallet/provisions/{enc}", r -> {
            Map<String, Object> a = Data.first(d.list("accounts"), x -> r.var("enc").equals(x.get("encryptedCardNumber")));
            if (a == null) throw new StubServer.Fail(404, "No card " + r.var("enc"));
            Map<String, Object> p = new LinkedHashMap<>(r.obj());
            p.put("encryptedCardNumber", r.var("enc"));
            p.putIfAbsent("status", "ACTIVE");
            d.list("walletProvisions").removeIf(x -> r.var("enc").equals(x.get("encryptedCardNumber")) && String.valueOf(p.get("walletPayType")).equals(String.valueOf(x.get("walletPayType"))));
            p.put("id", d.newId());
            d.list("walletProvisions").add(p);
            a.put("cardWalletProvisionStatus", p.get("status"));
            return ok("Wallet provision saved", "id", p.get("id"));
        });
    }
}
