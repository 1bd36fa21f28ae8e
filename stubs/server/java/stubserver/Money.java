// Stand-in for the app's backend server: money. Transactions (list, search, filters, summaries
// by category), statements and billing cycles, billing accounts, disputes, card-transaction
// approvals, rewards, bank messages, bill payments, payers and AutoPay, and e-statements, all
// computed from the seeded accounts and transactions.
package stubserver;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Optional;
import java.util.Map;

import static stubserver.Data.copyAll;
import static stubserver.Data.m;
import static stubserver.Data.num;
import static stubserver.Data.str;

final class Money {
    private Money() {}

    /** A date parameter as epoch millis: millis, yyyy-MM-dd, MM/dd/yyyy or MM-dd-yyyy. */
    static Long time(String v) {
        if (v == null || v.isBlank() || v.equals("null")) return null;
        if (v.matches("\\d{9,}")) return Long.parseLong(v);
        for (String f : List.of("yyyy-MM-dd", "MM/dd/yyyy", "MM-dd-yyyy", "dd/MM/yyyy"))
            try {
                return LocalDate.parse(v.length() > 10 ? v.substring(0, 10) : v, DateTimeFormatter.ofPattern(f)).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            } catch (RuntimeException ignored) { }
        return null;
    }

    static long when(Map<String, Object> t) { return (long) num(Data.get(t, "data.authTimestampMillis")); }

    static double amount(Map<String, Object> t) {
        double a = num(Data.get(t, "data.transactionAmount.amount"));
        return "CREDIT".equals(Data.get(t, "data.type")) ? -a : a;
    }

    /** Transactions of some accounts within [from, to] (millis, either may be null). */
    static List<Map<String, Object>> txns(Data d, java.util.function.Predicate<Map<String, Object>> which, Long from, Long to) {
        return Data.where(d.list("transactions"), t -> which.test(t) && (from == null || when(t) >= from) && (to == null || when(t) <= to + 86399999L));
    }

    static Long from(StubServer.Req r) { return time(r.q("fromDate", r.q("startDate", r.q("from")))); }

    static Long to(StubServer.Req r) { return time(r.q("toDate", r.q("endDate", r.q("to")))); }

    /** Spend by category (TransactionsCategorySummary). */
    static Map<String, Object> summary(Data d, List<Map<String, Object>> list, boolean withTxns) {
        Map<String, Map<String, Object>> byCat = new LinkedHashMap<>();
        double total = 0;
        for (Map<String, Object> t : list) {
            String cid = str(Data.get(t, "data.transactionCategoryId"));
            Map<String, Object> cat = Data.first(d.list("categories"), c -> str(Data.get(c, "transactionCategoryDTO.id")).equals(cid));
            Map<String, Object> row = byCat.computeIfAbsent(cid, k -> m("categoryId", k, "categoryCd", cat == null ? "OTHER" : Data.get(cat, "transactionCategoryDTO.categoryCd"),
                    "categoryName", cat == null ? "Other" : cat.get("displayName"), "categoryDisplayName", cat == null ? "Other" : cat.get("displayName"),
                    "colorCode", cat == null ? "#757575" : cat.get("colorCode"), "amountSpent", 0.0, "budget", 0.0));
            row.put("amountSpent", num(row.get("amountSpent")) + amount(t));
            total += amount(t);
        }
        LocalDate now = LocalDate.now();
        for (Map<String, Object> row : byCat.values()) { row.put("totalAmountSpent", total); row.put("month", now.getMonthValue()); row.put("year", now.getYear()); }
        Map<String, Object> s = m("totalAmountSpent", total, "categorySummary", new ArrayList<>(byCat.values()), "budget", 0.0, "year", now.getYear(), "month", now.getMonthValue());
        Map<String, Object> r = m("transactionSummary", s);
        if (withTxns) r.put("transactions", copyAll(list));
        return r;
    }

    /** Per-cycle statements (AccountStatement) of some accounts between two dates. */
    static List<Object> statements(Data d, String clientId, List<Map<String, Object>> accounts, Long from, Long to) {
        List<Object> out = new ArrayList<>();
        List<Map<String, Object>> cycles = new ArrayList<>(Data.where(d.list("billingCycles"), c -> clientId.equals(str(c.get("clientId")))));
        cycles.sort(Comparator.comparingDouble(c -> num(c.get("statementDate"))));
        for (Map<String, Object> a : accounts) {
            double carried = 0;
            for (Map<String, Object> c : cycles) {
                long start = (long) num(c.get("startDate")), end = (long) num(c.get("endDate"));
                List<Map<String, Object>> in = txns(d, t -> str(a.get("id")).equals(str(Data.get(t, "data.accountId"))), start + 1, end);
                double spend = 0, pay = 0;
                for (Map<String, Object> t : in) if (amount(t) >= 0) spend += amount(t); else pay -= amount(t);
                double ending = carried + spend - pay;
                if ((from == null || end >= from) && (to == null || end <= to + 86399999L))
                    out.add(m("id", a.get("id") + "-" + c.get("id"), "accountId", a.get("id"), "statementDt", end, "endingBalanceAmt", ending,
                            "endingBalanceAmtInCents", Math.round(ending * 100), "balancebroughtForward", carried, "spendingAdjustAmt", spend,
                            "paymentAmt", pay, "paymentDueAmt", Math.max(0, ending * 0.05), "creditLimitAmt", num(a.get("creditLimit")),
                            "availableAmt", num(a.get("creditLimit")) - ending, "balanceAmt", ending, "paymentDueDt", end + 25L * 86400000L));
                carried = ending;
            }
        }
        // Newest first, as the app reads them (the first is the statement asked for, the next its predecessor).
        out.sort(Comparator.comparingDouble(x -> -num(((Map<?, ?>) x).get("statementDt"))));
        return out;
    }

    static List<Map<String, Object>> groupAccounts(Data d, String groupId) {
        return Data.where(d.list("accounts"), a -> groupId.equals(str(a.get("groupId"))) && !"Corporation".equals(a.get("accountType")));
    }

    static void routes(StubServer s) {
        Data d = s.data;
        // Each transaction is in its account's group and the groups above it (meta.groups, which the lists filter on),
        // and names its cardholder (meta.cardHolder.derivedName, which the details show and the search reads).
        for (Map<String, Object> t : d.list("transactions")) {
            Map<String, Object> a = d.need("accounts", str(Data.get(t, "data.accountId")));
            Map<String, Object> g = d.find("groups", str(a.get("groupId"))), u = d.find("users", str(a.get("userId")));
            List<Object> groups = new ArrayList<>();
            if (g != null) for (String id : str(g.get("hierPath")).substring(1).split("/")) groups.add(m("id", id));
            Map<String, Object> meta = Cards.castMap((Map<?, ?>) t.computeIfAbsent("meta", k -> new LinkedHashMap<>()));
            meta.put("groups", groups);
            if (u != null) meta.put("cardHolder", m("derivedName", u.get("firstName") + " " + u.get("lastName")));
        }
        // Transactions: filter, search, date range, paging and sort as the app asks.
        s.on("GET", "/txn", r -> {
            Map<String, Object> page = txnPage(d, r.q("filter"), r.q("search"), r.qi("pageFrom", 0), r.qi("pageSize", 20), r.q("sortBy"));
            // Each listed transaction's merchant logo (merchantLogos: a transaction with one is enriched, /txn-enrichment).
            List<Object> logos = new ArrayList<>();
            for (Object t : (List<?>) page.get("transactions")) {
                String id = str(Data.get(t, "data.id"));
                logos.add(m("id", id, "logos", List.of(m("type", "Merchant", "url", "http://localhost:" + r.server.port() + "/asset-server/dynamic-assets/merchant-logo-" + id + ".png"))));
            }
            page.put("merchantLogos", logos);
            return page;
        });
        s.on("GET", "/api/v1/{c}/txn/controlaccounts/{a}/transactionSummary", r -> summary(d, txns(d, t ->
                r.var("a").equals(str(d.need("accounts", str(Data.get(t, "data.accountId"))).get("controlAccountId"))), from(r), to(r)), true));
        s.on("GET", "/api/v2/{c}/txn/users/{u}/account/{a}/transactionSummary", r -> summary(d, txns(d, t ->
                r.var("a").equals(str(Data.get(t, "data.accountId"))), from(r), to(r)), !"false".equals(r.q("loadTransactions"))));
        s.on("GET", "/api/v1/{c}/txn/groups/{g}/transactionSummary", r -> {
            List<Object> ids = new ArrayList<>();
            for (Map<String, Object> a : groupAccounts(d, r.var("g"))) ids.add(a.get("id"));
            return summary(d, txns(d, t -> ids.contains(str(Data.get(t, "data.accountId"))), from(r), to(r)), true);
        });
        // Statements per billing cycle.
        s.on("GET", "/api/v1/{c}/users/{u}/accounts/{a}/statement", r ->
                statements(d, r.var("c"), List.of(Session.account(d, r.var("c"), r.var("a"))), from(r), to(r)));
        s.on("GET", "/{c}/controlaccounts/{a}/statement", r -> statements(d, r.var("c"),
                Data.where(d.list("accounts"), a -> r.var("a").equals(str(a.get("controlAccountId"))) || r.var("a").equals(str(a.get("id")))), from(r), to(r)));
        s.on("GET", "/api/v1/{c}/groups/{g}/statement", r -> statements(d, r.var("c"), groupAccounts(d, r.var("g")), from(r), to(r)));
        s.on("GET", "/api/v1/{c}/spentsummary/groups/{g}", r -> {
            List<Object> rows = new ArrayList<>();
            double total = 0;
            for (Map<String, Object> a : groupAccounts(d, r.var("g"))) {
                double spent = 0;
                for (Map<String, Object> t : txns(d, t -> str(a.get("id")).equals(str(Data.get(t, "data.accountId"))), from(r), to(r))) spent += amount(t);
                Map<String, Object> u = d.find("users", str(a.get("userId")));
                rows.add(m("userId", a.get("userId"), "accountId", a.get("id"), "userName", u == null ? null : u.get("firstName") + " " + u.get("lastName"), "amountSpent", spent));
                total += spent;
            }
            return m("groupId", r.var("g"), "totalAmountSpent", total, "data", rows);
        });
        s.on("GET", "/api/v2/{c}/users/{u}/accounts/{a}/account-billingcycles", r -> Session.cycleDates(d, r.var("c")));
        s.on("GET", "/billing_accounts", r -> {
            // The company's control accounts: its corporation account and its cash control ones.
            List<Object> l = new ArrayList<>();
            List<Object> accounts = new ArrayList<>();
            for (Map<String, Object> a : d.list("accounts")) {
                if (!"Corporation".equals(a.get("accountType")) && !"CashControl".equals(a.get("accountType"))) continue;
                Map<String, Object> v = Session.accountView(d, a);
                v.put("typeOfAccount", "ControlAccount");
                // "accounts" holds them as accounts (AccountResponse: accountStatus a text), "data" as records.
                Map<String, Object> account = new LinkedHashMap<>(v);
                v.put("accountStatus", m("derivedStatus", m("code", a.get("accountStatus")), "transferred", false));
                Map<String, Object> rec = m("data", v);
                if (Data.matches(rec, r.q("filter"))) { l.add(rec); accounts.add(account); }
            }
            // The admin's transactions ("view by") read the accounts themselves under "accounts".
            return m("data", l, "totalCount", l.size(), "accounts", accounts);
        });

        // Disputes and transaction enrichment.
        // The reasons go out as one object of reason code to reason text, in the seed's order.
        s.on("GET", "/disputeReasons", r -> {
            Map<String, Object> reasons = new LinkedHashMap<>();
            for (Map<String, Object> x : d.list("disputeReasons")) reasons.put(str(x.get("reasonCode")), x.get("reason"));
            return reasons;
        });
        s.on("POST", "/api/v2/{c}/users/{u}/txn/{t}/raiseDispute", r -> {
            Map<String, Object> t = txn(d, r.var("t"));
            if (Data.get(t, "data.dispute") != null) throw new StubServer.Fail(400, "The transaction is already disputed");
            Map<String, Object> dispute = m("caseId", "CASE-" + d.newId(), "caseStatus", "OPEN", "disputeReason", r.str("disputeReason"),
                    "disputeNotes", r.str("disputeNotes"), "disputeAmount", num(Data.get(t, "data.transactionAmount.amount")), "disputeDateMillis", System.currentTimeMillis());
            Cards.castMap((Map<?, ?>) t.get("data")).put("dispute", dispute);
            Map<String, Object> flags = Cards.castMap((Map<?, ?>) Data.get(t, "data.flags"));
            flags.put("disputed", true);
            flags.put("disputeAllowed", false);
            return Cards.ok("Dispute raised", "caseId", dispute.get("caseId"));
        });
        s.on("GET", "/txn-enrichment", r -> {
            Map<String, Object> t = txn(d, r.q("transactionId", ""));
            return m("success", true, "transactionId", r.q("transactionId"), "merchant", m("name", Data.get(t, "data.dbaName"),
                    "address", Data.get(t, "data.merchantStreetAddressLine"), "city", Data.get(t, "data.merchantCity"), "phone", "+1 555 0100",
                    "website", "https://merchant.example", "category", Data.get(t, "data.transactionCategory"),
                    "location", m("latitude", 39.78, "longitude", -89.65)));
        });

        // Card transactions waiting for the cardholder's approval (3-D Secure).
        s.on("GET", "/txn/approval/{id}", r -> d.need("txnApprovals", r.var("id")));
        s.on("GET", "/api/v2/txn/approval/users/{u}", r ->
                m("data", copyAll(d.filter("txnApprovals", r.q("filter"), x -> r.var("u").equals(str(x.get("userId"))))), "nextPageToken", null));
        s.on("POST", "/api/v2/txn/approval/userDecision", r -> {
            Map<String, Object> a = Data.first(d.list("txnApprovals"), x -> str(x.get("transactionId")).equals(r.str("transactionId")));
            if (a == null) throw new StubServer.Fail(404, "No such approval request");
            if (!"PENDING".equalsIgnoreCase(str(a.get("status")))) throw new StubServer.Fail(400, 400, "The request is " + a.get("status"));
            String st = String.valueOf(r.str("transactionStatus")).toUpperCase();
            a.put("status", st.startsWith("APPROV") || st.equals("COMPLETE") ? "COMPLETE" : "CANCELLED");
            a.put("authMethod", r.str("authMethod"));
            Inbox.settle(d, str(a.get("id")), "COMPLETE".equals(a.get("status")) ? "APPROVED" : "DECLINED");
            return Cards.ok("Decision recorded", "status", a.get("status"));
        });

        // Rewards.
        s.on("POST", "/rewards/pointsInquiry", r -> {
            Map<String, Object> a = d.need("accounts", r.str("accountId"));
            double spent = 0;
            for (Map<String, Object> t : txns(d, t -> str(a.get("id")).equals(str(Data.get(t, "data.accountId"))), null, null)) spent += Math.max(0, amount(t));
            return m("accountId", a.get("id"), "pointsBalance", Math.round(spent), "pointsEarned", Math.round(spent), "status", "SUCCESS",
                    "rewardDetails", m("vestedPoints", String.valueOf(Math.round(spent))));
        });
        // The issuer's reward program under "rewardsConfig", where the app reads it (its name labels the points).
        s.on("GET", "/rewards/issuerRewardProgram/{id}", r -> m("rewardsConfig", d.obj("rewardsConfig")));
        s.on("POST", "/rewards/ssoDetails", r -> {
            String url = "http://" + r.header("Host") + "/rewards/sso?user=" + r.session.userId();
            return m("ssoUrl", url, "status", "SUCCESS", "rewardDetails", m("ssoUrl", url));
        });

        // Bank messages shown on the dashboard.
        s.on("GET", "/api/v1/bank/{b}/appmessages/client/{c}/user/{u}", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> msg : d.list("appMessages")) {
                boolean hidden = msg.get("optedOut") instanceof List<?> o && o.contains(r.var("u"));
                if (!hidden && (r.q("location") == null || r.q("location").equals(msg.get("location")))) l.add(Json.copy(msg));
            }
            return l;
        });
        StubServer.Handler shown = r -> {
            Map<String, Object> msg = d.need("appMessages", str(r.obj().getOrDefault("id", r.obj().get("messageId"))));
            String key = r.path.endsWith("optOut") ? "optedOut" : "shownTo";
            @SuppressWarnings("unchecked") List<Object> l = (List<Object>) msg.computeIfAbsent(key, k -> new ArrayList<>());
            if (!l.contains(r.var("u"))) l.add(r.var("u"));
            return Cards.ok("Recorded");
        };
        s.on("POST", "/bank/{b}/appmessages/client/{c}/user/{u}", shown);
        s.on("POST", "/bank/{b}/appmessages/client/{c}/user/{u}/optOut", shown);

        Payments.routes(s);
    }

    static Map<String, Object> txn(Data d, String id) {
        Map<String, Object> t = Data.first(d.list("transactions"), x -> id.equals(str(Data.get(x, "data.id"))));
        if (t == null) throw new StubServer.Fail(404, "No transaction " + id);
        return t;
    }

    /** Whether [filter] asks for a virtual card's transactions (data.accountId one of its ids), which are kept apart. */
    static boolean virtualCard(Data d, String filter) {
        java.util.regex.Matcher a = java.util.regex.Pattern.compile("data\\.accountId_EQ_([^_&]+)").matcher(filter == null ? "" : filter);
        return a.find() && Data.first(d.list("virtualCards"), v -> a.group(1).equals(str(Data.get(v, "data.id")))) != null;
    }

    static Map<String, Object> txnPage(Data d, String filter, String search, int from, int size, String sortBy) {
        // A control account's transactions ("view by"): those of the accounts under it (their controlAccountId).
        java.util.regex.Matcher ca = java.util.regex.Pattern.compile("(?:^|_AND_)controlAccountId_EQ_([^_]+)").matcher(filter == null ? "" : filter);
        String control = ca.find() ? ca.group(1) : null;
        // A filter on the expense (meta.expense.*, e.g. the expenses of a report) reads the transactions with their expenses.
        List<Map<String, Object>> all = filter != null && filter.contains("meta.expense.")
                ? Data.where(Expenses.expenseTxns(d), t -> Data.matches(t, filter) && Data.search(Cards.castMap((Map<?, ?>) t.get("data")), search))
                : d.filter(virtualCard(d, filter) ? "virtualCardTransactions" : "transactions", filter, t -> Data.search(Cards.castMap((Map<?, ?>) t.get("data")), search)
                        && (control == null || control.equals(str(Optional.ofNullable(d.find("accounts", str(Data.get(t, "data.accountId")))).map(a -> a.get("controlAccountId")).orElse(null)))));
        String field = sortBy == null ? "data.authTimestampMillis" : sortBy.replaceAll("_ORDER_BY_.*$", "");
        boolean asc = sortBy != null && sortBy.toLowerCase().endsWith("asc");
        all.sort((a, b) -> {
            Object x = Data.get(a, field), y = Data.get(b, field);
            int c = x instanceof Number || y instanceof Number || String.valueOf(x).matches("-?\\d+(\\.\\d+)?") ? Double.compare(num(x), num(y)) : String.valueOf(x).compareTo(String.valueOf(y));
            return asc ? c : -c;
        });
        // spendSummary: the spend by category of all the matches (TransactionExpenseResponse), which the breakdown shows.
        return m("transactions", copyAll(Data.page(all, from, size)), "totalCount", all.size(), "paginationSize", size,
                "spendSummary", summary(d, all, false).get("transactionSummary"));
    }
}
