// Stand-in for the app's backend server: notifications and approvals. The inbox (list, badge,
// details, mark read), change requests for cards and profiles with their approval, the approval
// workflow, fraud alerts, alert settings and notification preferences. A request raised through
// one endpoint shows in the approver's inbox; the decision is applied and the requester told.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Data.copyAll;
import static stubserver.Data.m;
import static stubserver.Data.str;

final class Inbox {
    private Inbox() {}

    static Map<String, Object> person(Data d, String id) {
        Map<String, Object> u = id == null ? null : d.find("users", id);
        return u == null ? m("id", id) : m("id", id, "firstName", u.get("firstName"), "lastName", u.get("lastName"));
    }

    /** Adds a notification to a user's inbox (type ACTIONABLE or INFO). */
    static Map<String, Object> notify(Data d, String to, String symbol, String type, String subject, String message, String entity, String from) {
        Map<String, Object> n = m("id", d.newId(), "client", d.user(to).get("clientId"), "entity", entity, "type", type, "inAppFolder", "INBOX",
                "tenant", d.obj("issuer").get("tenantSymbol"), "issuer", "demobank", "createdMillis", System.currentTimeMillis(), "isRead", false,
                "category", m("name", subject, "symbol", symbol),
                "args", m("appSubject", subject, "appMessage", message, "actionStatus", "NEW", "notificationType", symbol, "entityCategory", symbol, "originatorId", from),
                "recipient", person(d, to), "sender", person(d, from), "originator", person(d, from));
        d.list("notifications").add(n);
        return n;
    }

    static String elapsed(Object millis) {
        long mins = Math.max(0, (System.currentTimeMillis() - (long) Data.num(millis)) / 60000);
        return mins < 60 ? mins + " minutes ago" : mins < 1440 ? mins / 60 + " hours ago" : mins / 1440 + " days ago";
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> view(Map<String, Object> n) {
        Map<String, Object> r = (Map<String, Object>) Json.copy(n);
        r.put("timeElapsed", elapsed(n.get("createdMillis")));
        return r;
    }

    /** Sets the action status of the notifications about an entity. */
    @SuppressWarnings("unchecked")
    static void settle(Data d, String entity, String status) {
        for (Map<String, Object> n : d.list("notifications"))
            if (entity.equals(str(n.get("entity"))) && "ACTIONABLE".equals(n.get("type"))) ((Map<String, Object>) n.get("args")).put("actionStatus", status);
    }

    static void routes(StubServer s) {
        Data d = s.data;
        StubServer.Handler list = r -> {
            String me = r.session.userId(), f = r.q("filter", "all");
            // The app's tabs ask for a folder: the outbox holds what the user sent.
            boolean outbox = f.contains("inAppFolder_EQ_OUTBOX");
            f = f.replace("_AND_inAppFolder_EQ_OUTBOX", "").replace("_AND_inAppFolder_EQ_INBOX", "");
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> n : d.list("notifications")) {
                boolean mine = me.equals(Data.get(n, "recipient.id")), sent = me.equals(Data.get(n, "sender.id"));
                boolean keep = switch (f.toLowerCase()) {
                    case "all", "inbox" -> mine;
                    case "outbox", "sent", "submitted" -> sent;
                    case "unread" -> mine && !Data.bool(n.get("isRead"));
                    case "actionable", "pending" -> mine && "ACTIONABLE".equals(n.get("type")) && "NEW".equals(Data.get(n, "args.actionStatus"));
                    default -> (outbox ? sent : mine) && Data.matches(n, f);
                };
                if (keep && Data.search(n, r.q("search"))) all.add(n);
            }
            all.sort((a, b) -> Double.compare(Data.num(b.get("createdMillis")), Data.num(a.get("createdMillis"))));
            int size = r.qi("pageSize", 20), page = Math.max(1, r.qi("pageNum", 1));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> n : Data.page(all, (page - 1) * size, size)) out.add(view(n));
            long unread = all.stream().filter(n -> !Data.bool(n.get("isRead"))).count();
            return m("notifications", out, "nextPageToken", page * size < all.size() ? String.valueOf(page + 1) : null,
                    "totalCount", all.size(), "totalRecords", all.size(), "unreadCount", unread);
        };
        s.on("GET", "/api/v3/notifications", list);
        s.on("GET", "/notifications", list);
        s.on("GET", "/notifications/{id}", r -> m("notification", view(d.need("notifications", r.var("id")))));
        s.on("PUT", "/api/v3/notifications/{ids}/mark-read", r -> {
            int n = 0;
            for (String id : r.var("ids").split(",")) {
                Map<String, Object> x = d.find("notifications", id.trim());
                if (x != null) { x.put("isRead", true); n++; }
            }
            if (n == 0) throw new StubServer.Fail(404, "No such notification");
            return Cards.ok("Marked read", "count", n);
        });

        // Change requests on cards (credit limit, card profile, rules): raised, read and decided.
        s.on("POST", "/api/v1/{c}/users/{u}/cr", r -> {
            Map<String, Object> cr = new LinkedHashMap<>(r.obj());
            cr.put("id", d.newId());
            cr.put("status", "PENDING");
            cr.put("requesterId", r.session.userId());
            cr.put("clientId", r.var("c"));
            cr.put("createdMillis", System.currentTimeMillis());
            cr.put("existingData", existing(d, cr));
            d.list("changeRequests").add(cr);
            String type = String.valueOf(cr.getOrDefault("type", "CHANGE_REQUEST"));
            notify(d, approver(d, r.session.userId()), type, "ACTIONABLE", "Change request", "A " + type.toLowerCase().replace('_', ' ') + " change is waiting for approval",
                    str(cr.get("id")), r.session.userId());
            return Cards.ok("Request submitted", "id", cr.get("id"), "status", "PENDING");
        });
        // The app reads crData and existingData as JSON documents held in strings.
        s.on("GET", "/{c}/users/{u}/cr/{id}", r -> {
            Map<String, Object> cr = new LinkedHashMap<>(d.need("changeRequests", r.var("id")));
            for (String k : List.of("crData", "existingData"))
                if (!(cr.get(k) instanceof String)) cr.put(k, Json.write(cr.get(k) == null ? new LinkedHashMap<>() : cr.get(k)));
            return cr;
        });
        s.on("PUT", "/api/v1/{c}/users/{u}/cr", r -> {
            Map<String, Object> b = r.obj();
            Map<?, ?> decision = b.get("changeRequest") instanceof Map<?, ?> x ? x : b;
            Map<String, Object> cr = d.need("changeRequests", str(decision.get("id") != null ? decision.get("id") : d.need("notifications", str(b.get("notificationId"))).get("entity")));
            return decide(d, r, cr, str(decision.get("status")), str(decision.get("message")));
        });
        // Profile change requests (directory).
        StubServer.Handler rtc = r -> {
            Map<String, Object> b = r.obj();
            Map<String, Object> cr = m("id", d.newId(), "type", b.getOrDefault("type", "USER_PROFILE"), "status", "PENDING", "requesterId", r.session.userId(),
                    "companyId", d.user(r.session.userId()).get("clientId"), "tenantSymbol", d.obj("issuer").get("tenantSymbol"), "fiSymbol", "demobank",
                    "requestJson", b.get("requestJson") instanceof String x ? x : Json.write(b.getOrDefault("requestJson", b)),
                    "priorStateJson", Json.write(Session.profile(d, d.user(str(b.getOrDefault("userId", r.session.userId()))))), "message", b.get("message"),
                    "userId", b.getOrDefault("userId", r.session.userId()), "strength", "NORMAL", "accountId", b.get("accountId"));
            d.list("profileRequests").add(cr);
            // A requester who approves his own requests (the program admin) has the change made at once.
            if (approver(d, r.session.userId()).equals(r.session.userId())) {
                cr.put("status", "APPROVED");
                applyProfile(d, cr);
                return Cards.ok("Profile updated", "id", cr.get("id"), "status", "APPROVED");
            }
            notify(d, approver(d, r.session.userId()), "USER_PROFILE", "ACTIONABLE", "Profile change", "A profile change is waiting for approval", str(cr.get("id")), r.session.userId())
                    .put("args", m("appSubject", "Profile change", "actionStatus", "NEW", "notificationType", "USER_PROFILE_UPDATE", "entityCategory", "USER_PROFILE", "originatorId", r.session.userId()));
            return Cards.ok("Request submitted", "id", cr.get("id"));
        };
        s.on("POST", "/directory/rtc", rtc);
        s.on("GET", "/directory/rtc/{id}", r -> d.need("profileRequests", r.var("id")));
        s.on("PATCH", "/directory/rtc/{id}", r -> {
            Map<String, Object> vcr = d.find("virtualCardCrs", r.var("id"));
            if (vcr != null) {
                Map<String, Object> res = decide(d, r, vcr, r.str("status"), r.str("message"));
                if ("APPROVED".equals(vcr.get("status")))
                    VirtualCards.save(d, Cards.castMap((Map<?, ?>) Json.parse(str(vcr.get("requestedData")))), str(vcr.get("virtualCardId")));
                return res;
            }
            Map<String, Object> cr = d.need("profileRequests", r.var("id"));
            Map<String, Object> res = decide(d, r, cr, r.str("status"), r.str("message"));
            if ("APPROVED".equals(cr.get("status"))) applyProfile(d, cr);
            return res;
        });
        s.on("POST", "/workflow-service/workflows:getPendingApprovalsAndApproverList", r -> {
            List<Object> out = new ArrayList<>();
            Object ids = r.obj().get("notificationWorkflowIds");
            // An expense or expense report (resource.resourceId): its submitter and approvers, once submitted.
            Object resource = Data.get(r.obj(), "resource.resourceId");
            if (ids == null && resource != null) return m("responseString", Expenses.workflow(d, str(resource)));
            for (Object id : ids instanceof List<?> l ? l : List.of()) {
                Map<String, Object> n = d.find("notifications", str(id));
                String st = n == null ? "NEW" : str(Data.get(n, "args.actionStatus"));
                String approver = n == null ? "2001" : str(Data.get(n, "recipient.id")), sender = n == null ? null : str(Data.get(n, "sender.id"));
                Map<String, Object> a = person(d, approver), snd = person(d, sender);
                out.add(m("notificationWorkflowId", id, "approvalsPending", "NEW".equals(st) ? 1 : 0, "approvalStepList", List.of(m(
                        "approverId", approver, "approverFirstName", a.get("firstName"), "approverLastName", a.get("lastName"),
                        "senderId", sender, "senderFirstName", snd.get("firstName"), "senderLastName", snd.get("lastName"),
                        "actionDate", n == null ? "" : String.valueOf(n.get("createdMillis")), "status", "NEW".equals(st) ? "PENDING" : st))));
            }
            return m("responseString", out);
        });

        // Fraud alerts and alert settings.
        s.on("GET", "/financial-alert/{id}", r -> d.need("fraudAlerts", r.var("id")));
        s.on("POST", "/api/v2/financial-alert/{id}/record-user-response", r -> {
            // The app names the alert by its idHash (the details' id field is not sent).
            Map<String, Object> fa = Data.first(d.list("fraudAlerts"), x -> r.var("id").equals(str(x.get("idHash"))));
            if (fa == null) fa = d.need("fraudAlerts", r.var("id"));
            if (fa.get("response") != null) throw new StubServer.Fail(400, 400, "A response was already recorded");
            String resp = String.valueOf(r.obj().getOrDefault("response", r.obj().getOrDefault("userResponse", "")));
            fa.put("response", resp);
            fa.put("responseDtm", System.currentTimeMillis());
            fa.put("status", "RESPONDED");
            boolean fraud = resp.toUpperCase().matches(".*(NO|NOT|FRAUD|DENY|REJECT).*");
            if (fraud) {
                Map<String, Object> a = d.find("accounts", str(fa.get("dsAccountId")));
                if (a != null) Cards.setStatus(a, "locked");
            }
            settle(d, str(fa.get("id")), fraud ? "DECLINED" : "APPROVED");
            return Cards.ok("Response recorded", "cardLocked", fraud);
        });
        // The account's transaction alert setting (the app reads one object; {} when it has none).
        s.on("GET", "/financial-alert/settings", r -> { List<Map<String, Object>> l = d.filter("alertSettings", r.q("filter"), null); return l.isEmpty() ? m() : Json.copy(l.get(0)); });
        s.on("PATCH", "/api/v2/financial-alert/settings/{rule}", r -> {
            Map<String, Object> st = Data.first(d.list("alertSettings"), x -> r.var("rule").equals(str(x.get("ruleId"))) || r.var("rule").equals(str(x.get("id"))));
            if (st == null) throw new StubServer.Fail(404, "No such alert rule");
            // The app sends the one channel changed: its value is set on the stored channel of its class, in its place.
            List<Object> chs = st.get("channels") instanceof List<?> x ? new ArrayList<>(x) : new ArrayList<>();
            if (r.obj().get("channels") instanceof List<?> in) for (Object o : in) if (o instanceof Map<?, ?> c) {
                Object had = Data.first(chs, y -> y instanceof Map<?, ?> ym && str(ym.get("channelClass")).equals(str(c.get("channelClass"))));
                if (had != null) Cards.castMap((Map<?, ?>) had).put("value", c.get("value"));
                else chs.add(new LinkedHashMap<>(Cards.castMap(c)));
            }
            st.putAll(r.obj());
            st.put("channels", chs);
            return st;
        });
        s.on("POST", "/api/v2/financial-alert/settings", r -> {
            Map<String, Object> st = new LinkedHashMap<>(r.obj());
            st.put("id", d.newId());
            st.putIfAbsent("ruleId", st.get("id"));
            st.putIfAbsent("userId", r.session.userId());
            d.list("alertSettings").add(st);
            return st;
        });
        s.on("GET", "/fraud-alert-settings/company/{c}", r -> d.need("clients", r.var("c")).getOrDefault("fraudAlertSettings", m("companyId", r.var("c"), "enabled", true, "channels", List.of("EMAIL", "SMS", "PUSH"))));
        s.on("GET", "/api/v3/notifications/preferences", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> p : d.list("notificationPreferences"))
                if (str(p.get("domain")).equals(r.q("domain", r.session.userId())) && (r.q("category") == null || r.q("category").equals(p.get("category")))) l.add(p);
            if (l.isEmpty()) for (Map<String, Object> p : d.list("notificationPreferences"))
                if ("default".equals(p.get("domain")) && (r.q("category") == null || r.q("category").equals(p.get("category")))) l.add(p);
            return m("preferenceDetails", Json.copy(l));
        });
        s.on("POST", "/api/v3/notifications/preferences", r -> {
            // The app sends {"domain": user id, "settings": [{category, channels, enabled}]}.
            List<?> in = r.obj().get("preferenceDetails") instanceof List<?> x ? x : r.obj().get("settings") instanceof List<?> y ? y : List.of(r.obj());
            for (Object o : in) if (o instanceof Map<?, ?> x) {
                Map<String, Object> p = new LinkedHashMap<>(Cards.castMap(x));
                p.putIfAbsent("domain", r.obj().getOrDefault("domain", r.session.userId()));
                d.list("notificationPreferences").removeIf(y -> str(y.get("domain")).equals(str(p.get("domain"))) && str(y.get("category")).equals(str(p.get("category"))));
                d.list("notificationPreferences").add(p);
            }
            return Cards.ok("Preferences saved");
        });
    }

    /** Applies an approved profile change to the user, and its e-mail and phone to the cards it names (accountId, comma-separated). */
    @SuppressWarnings("unchecked")
    static void applyProfile(Data d, Map<String, Object> cr) {
        if (!(Json.parse(str(cr.get("requestJson"))) instanceof Map<?, ?> changes)) return;
        Map<String, Object> u = d.user(str(cr.get("userId")));
        changes.forEach((k, v) -> { if (u.containsKey(k) && !List.of("id", "password", "role", "clientId").contains(k)) u.put((String) k, v); });
        // The contact form sends the mobile number as its PERSONAL contact's, which the profile gives from mobileNum.
        if (changes.get("contactInfo") instanceof List<?> l) for (Object c : l)
            if (c instanceof Map<?, ?> x && "PERSONAL".equals(x.get("contactType")) && x.get("mobileNumber") != null) u.put("mobileNum", x.get("mobileNumber"));
        for (String id : String.valueOf(cr.getOrDefault("accountId", "")).split(",")) {
            Map<String, Object> a = d.find("accounts", id.trim());
            if (a == null) continue;
            Map<String, Object> p = a.get("cardProfile") instanceof Map<?, ?> x ? (Map<String, Object>) x : new LinkedHashMap<>();
            if (changes.get("email") != null) p.put("emailAddress", changes.get("email"));
            if (changes.get("mobileNum") != null) p.put("phoneNumber", changes.get("mobileNum"));
            a.put("cardProfile", p);
        }
    }

    /** Who approves a user's requests: their group's manager, or the program admin. */
    static String approver(Data d, String userId) {
        Map<String, Object> g = d.find("groups", str(d.user(userId).get("groupId")));
        String mgr = g == null ? null : str(g.get("managerId"));
        return mgr != null && !mgr.equals(userId) ? mgr : str(Data.first(d.list("users"), u -> "PROGRAM_ADMIN".equals(u.get("role"))).get("id"));
    }

    /** The account's present values of what a change request changes (its credit limit fields, the rule it edits, or its card profile). */
    static Object existing(Data d, Map<String, Object> cr) {
        Map<String, Object> a = cr.get("accountId") == null ? null : d.find("accounts", str(cr.get("accountId")));
        if (a == null || !(cr.get("crData") instanceof Map<?, ?> data)) return new LinkedHashMap<>();
        String type = String.valueOf(cr.get("type")).toUpperCase();
        Map<String, Object> now = new LinkedHashMap<>();
        if (type.contains("CREDIT")) { for (Object k : data.keySet()) if (a.containsKey(str(k))) now.put(str(k), a.get(str(k))); }
        else if (type.contains("RULE")) {
            for (Object x : (List<?>) Json.parse(str(Cards.rules(d, str(a.get("id"))).get("ruleTxt"))))
                if (x instanceof Map<?, ?> y && String.valueOf(y.get("ruleName")).equals(String.valueOf(data.get("ruleName")))) return x;
        }
        else if (a.get("cardProfile") != null) return a.get("cardProfile");
        return now;
    }

    /** Applies an approval or rejection and tells the requester. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> decide(Data d, StubServer.Req r, Map<String, Object> cr, String status, String message) {
        if (!"PENDING".equals(cr.get("status"))) throw new StubServer.Fail(400, 400, "The request was already " + cr.get("status"));
        boolean ok = String.valueOf(status).toUpperCase().startsWith("APPROV");
        cr.put("status", ok ? "APPROVED" : "REJECTED");
        cr.put("decidedBy", r.session.userId());
        cr.put("decisionMessage", message);
        if (ok && cr.get("crData") instanceof Map<?, ?> data && cr.get("accountId") != null) {
            Map<String, Object> a = d.find("accounts", str(cr.get("accountId")));
            if (a != null) {
                String type = String.valueOf(cr.get("type")).toUpperCase();
                if (type.contains("CREDIT")) for (String k : List.of("creditLimit", "tempCreditLimit", "creditLimitType", "tempCreditLimitStartDate", "tempCreditLimitEndDate"))
                    { if (data.containsKey(k)) a.put(k, data.get(k)); }
                else if (type.contains("RULE")) Cards.saveRule(Cards.rules(d, str(a.get("id"))), data);
                else a.put("cardProfile", data);
            }
        }
        settle(d, str(cr.get("id")), ok ? "APPROVED" : "DECLINED");
        String to = str(cr.get("requesterId"));
        if (to != null && d.find("users", to) != null)
            notify(d, to, "REQUEST_" + (ok ? "APPROVED" : "REJECTED"), "INFO", "Request " + (ok ? "approved" : "rejected"),
                    message == null ? "Your request was " + (ok ? "approved" : "rejected") : message, str(cr.get("id")), r.session.userId());
        return Cards.ok("Request " + cr.get("status"), "id", cr.get("id"), "status", cr.get("status"));
    }
}
