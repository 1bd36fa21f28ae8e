// Stand-in for the app's backend server: virtual cards. List, details, the revealed number,
// lock/unlock/cancel, billing cycles, create and update, and change requests for a manager's
// approval, over the seeded virtualCards ({data, meta} records; the number and security code
// are kept apart and only sent when revealed).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Data.m;
import static stubserver.Data.str;

/**
 * Registers the virtual-card routes on the server. card() looks a record up by data.id and answers
 * 404 VC-1005 when none matches, and view() copies a record without its secret part. A GET whose
 * action segment is none of the fixed paths sends the secret number and code. A PUT maps the
 * action word to a status by substring, testing unlock before lock because "unlock" also contains
 * "lock". A change request stores a PENDING record and notifies the approver. save() builds a new
 * card from the hash of a new id, copies the listed fields and rejects a card without creditLimit.
 */
final class VirtualCards {
    private VirtualCards() {}

    static final Map<String, Object> OK = m("statusCode", "200", "statusDescription", "SUCCESS", "httpStatus", "200");

    @SuppressWarnings("unchecked")
    static Map<String, Object> view(Map<String, Object> vc) {
        Map<String, Object> r = (Map<String, Object>) Json.copy(vc);
        r.remove("secret");
        return r;
    }

    static Map<String, Object> card(Data d, String id) {
        Map<String, Object> vc = Data.first(d.list("virtualCards"), x -> id.equals(str(Data.get(x, "data.id"))));
        if (vc == null) throw new StubServer.Fail(404, 404, "VC-1005");
        return vc;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> data(Map<String, Object> vc) { return (Map<String, Object>) vc.get("data"); }

    static void routes(StubServer s) {
        Data d = s.data;
        s.on("GET", "/virtual-card/{c}", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> vc : d.list("virtualCards"))
                if (r.var("c").equals(str(Data.get(vc, "meta.clientId"))) && Data.matches(vc, r.q("filter")) && Data.search(data(vc), r.q("search")))
                    l.add(view(vc));
            l.sort((a, b) -> Double.compare(Data.num(Data.get(b, "meta.createdMillis")), Data.num(Data.get(a, "meta.createdMillis"))));
            return m("virtualCard", Data.page(l, r.qi("pageFrom", 0), r.qi("pageSize", 20)), "totalCount", l.size(), "responseStatus", OK);
        });
        s.on("GET", "/virtual-card/get-detail/{c}/id/{id}", r -> m("virtualCard", view(card(d, r.var("id"))), "responseStatus", OK));
        s.on("GET", "/virtual-card/billing-cycles/{c}/id/{id}", r -> {
            List<Object> dates = new ArrayList<>();
            // Each cycle by its statement date, yyyy-MM-dd (the day that the seed's dates and the app's queries name).
            for (Object t : Session.cycleDates(d, r.var("c"))) dates.add(java.time.Instant.ofEpochMilli(((Number) t).longValue()).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString());
            return m("cycleDates", dates, "responseStatus", OK);
        });
        s.on("GET", "/virtual-card/cr/{c}/id/{id}", r -> {
            Map<String, Object> cr = d.need("virtualCardCrs", r.var("id"));
            Map<String, Object> vc = cr.get("virtualCardId") == null ? null : Data.first(d.list("virtualCards"), x -> str(cr.get("virtualCardId")).equals(str(Data.get(x, "data.id"))));
            return m("virtualCardCr", m("data", cr), "virtualCard", vc == null ? cr.get("crSource") : view(vc), "responseStatus", OK);
        });
        // The number and security code: any action name that isn't a status change reveals them.
        s.on("GET", "/virtual-card/{action}/{c}/id/{id}", r -> {
            Map<String, Object> vc = card(d, r.var("id"));
            return m("cardNumber", Data.get(vc, "secret.cardNumber"), "cardVerificationValue", Data.get(vc, "secret.cvv"),
                    "cardExp", data(vc).get("cardExp"), "responseStatus", OK);
        });
        s.on("PUT", "/virtual-card/{action}/{c}/id/{id}", r -> {
            Map<String, Object> vd = data(card(d, r.var("id")));
            String a = r.var("action").toLowerCase();
            if ("CANCELLED".equals(vd.get("status"))) throw new StubServer.Fail(400, 400, "VC-1005");
            String st = a.contains("unlock") || a.contains("unblock") || a.contains("activate") ? "ACTIVE"
                    : a.contains("lock") || a.contains("block") || a.contains("suspend") ? "LOCKED"
                    : a.contains("cancel") || a.contains("close") || a.contains("delete") ? "CANCELLED" : null;
            if (st == null) throw new StubServer.Fail(400, "Unknown virtual card action " + r.var("action"));
            vd.put("status", st);
            // cardStatus in the app's words (Active, Locked, Closed), which its lists compare with.
            vd.put("cardStatus", st.equals("ACTIVE") ? "Active" : st.equals("LOCKED") ? "Locked" : "Closed");
            return m("virtualCard", view(card(d, r.var("id"))), "responseStatus", OK);
        });
        s.on("POST", "/virtual-card/create", r -> m("virtualCard", view(save(d, r, null)), "responseStatus", OK));
        s.on("POST", "/virtual-card/update", r -> m("virtualCard", view(save(d, r, str(input(r).get("id")))), "responseStatus", OK));
        s.on("PUT", "/virtual-card/update", r -> m("virtualCard", view(save(d, r, str(input(r).get("id")))), "responseStatus", OK));
        // A request for a virtual card waits for approval, which the notification's process step gives.
        StubServer.Handler cr = r -> {
            Map<String, Object> in = input(r);
            boolean update = r.path.endsWith("update");
            Map<String, Object> req = m("id", d.newId(), "crType", update ? "UPDATE_VIRTUAL_CARD" : "NEW_VIRTUAL_CARD", "status", "PENDING",
                    "virtualCardId", in.get("id"), "requestedData", Json.write(in),
                    "existingData", update ? Json.write(data(card(d, str(in.get("id"))))) : null,
                    "crSource", m("data", in, "meta", m("clientId", in.get("clientId"), "accountId", in.get("accountId"))),
                    "comments", List.of(m("comments", List.of(m("comment", r.obj().getOrDefault("message", ""), "commentDateTime", System.currentTimeMillis(),
                            "commentBy", r.session.userId())))), "requestedBy", r.session.userId(), "clientId", in.get("clientId"));
            d.list("virtualCardCrs").add(req);
            Inbox.notify(d, Inbox.approver(d, r.session.userId()), update ? "UPDATE_VIRTUAL_CARD" : "NEW_VIRTUAL_CARD", "ACTIONABLE",
                    "Virtual card request", "A virtual card request is waiting for your approval", str(req.get("id")), r.session.userId());
            return m("virtualCardCr", m("data", req), "responseStatus", OK);
        };
        s.on("POST", "/virtual-card/cr/create", cr);
        s.on("POST", "/virtual-card/cr/update", cr);
        s.on("PUT", "/virtual-card/cr/update", cr);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> input(StubServer.Req r) {
        Map<String, Object> b = r.obj();
        return b.get("data") instanceof Map<?, ?> x ? (Map<String, Object>) x : b;
    }

    /** Creates a virtual card, or updates one (limits, dates, merchant codes, description). */
    static Map<String, Object> save(Data d, StubServer.Req r, String id) { return save(d, input(r), id); }

    static Map<String, Object> save(Data d, Map<String, Object> in, String id) {
        Map<String, Object> vc;
        if (id == null) {
            String nid = d.newId();
            String last4 = String.valueOf(2000 + Math.abs(nid.hashCode()) % 8000);
            Map<String, Object> funding = d.need("accounts", str(in.get("accountId")));
            Map<String, Object> data = new LinkedHashMap<>(m("id", nid, "status", "ACTIVE", "cardStatus", "Active", "type", "VIRTUAL", "singleUse", "false",
                    "cardLastFour", last4, "cardExp", "12/27", "timezone", "America/New_York",
                    "balance", m("amount", 0.0, "currency", m("alphaCode", "USD", "currency", "US Dollar", "numericCode", "840")),
                    "mccCode", new ArrayList<>(), "merchantDetails", new ArrayList<>(), "invoice", new ArrayList<>()));
            vc = m("data", data, "meta", m("accountId", nid, "cardLastFour", last4, "createdMillis", System.currentTimeMillis(),
                    "cardNumber", "XXXXXXXXXXXX" + last4, "clientId", funding.get("clientId"), "controlAccountId", funding.get("id")),
                    "secret", m("cardNumber", "4000000000" + String.format("%06d", Math.abs(nid.hashCode()) % 1000000).substring(0, 2) + "00" + last4, "cvv", String.valueOf(100 + Math.abs(nid.hashCode()) % 900)));
            d.list("virtualCards").add(vc);
        } else vc = card(d, id);
        Map<String, Object> data = data(vc);
        for (String k : List.of("userId", "nameOnCard", "singleUse", "ttl", "description", "creditLimit", "invoice", "merchantDetails", "mccCode"))
            if (in.containsKey(k)) data.put(k, in.get(k));
        if (data.get("creditLimit") == null) throw new StubServer.Fail(400, 400, "VC-C-1020");
        return vc;
    }
}
