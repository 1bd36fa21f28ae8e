// Stand-in for the app's backend server: bill payments. The bill-payment account of a company,
// its paying bank accounts (payers), one-off payments and their history, AutoPay schedules and
// e-statements; a payment made today lowers the paid account's balance.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Data.copyAll;
import static stubserver.Data.m;
import static stubserver.Data.num;
import static stubserver.Data.str;

final class Payments {
    private Payments() {}

    /** The first body value whose key contains one of the words (the app takes keys from resources). */
    static Object pick(Map<String, Object> b, String... words) {
        for (String w : words) for (Map.Entry<String, Object> e : b.entrySet())
            if (e.getKey().toLowerCase().contains(w) && e.getValue() != null && !"".equals(e.getValue())) return e.getValue();
        return null;
    }

    static Map<String, Object> billPayment(Data d, String id) {
        Map<String, Object> bp = Data.first(d.list("billPayments"), x -> id.equals(str(x.get("id"))) || id.equals(str(x.get("tenantSymbol"))));
        if (bp == null) throw new StubServer.Fail(404, "No bill-payment account " + id);
        return bp;
    }

    static void routes(StubServer s) {
        Data d = s.data;
        // Resolves (or opens) the bill-payment account of a card account.
        s.on("POST", "/api/v2/billpayment", r -> {
            Map<String, Object> a = d.need("accounts", r.str("slAccountId"));
            Map<String, Object> bp = Data.first(d.list("billPayments"), x -> str(a.get("id")).equals(str(x.get("slAccountId"))));
            if (bp == null) {
                bp = m("id", "bp-" + a.get("id"), "slAccountId", a.get("id"), "owner", r.str("owner"), "tenantSymbol", "bp-" + a.get("id"), "status", "ACTIVE");
                d.list("billPayments").add(bp);
            }
            Map<String, Object> out = new LinkedHashMap<>(bp);
            out.put("billPaymentId", bp.get("id"));
            out.put("minimumPaymentDue", a.get("minimumPaymentDue"));
            out.put("statementBalance", a.get("statementBalance"));
            out.put("currentBalance", a.get("balanceAmount"));
            out.put("paymentDueDate", a.get("paymentDueDate"));
            return out;
        });
        s.on("GET", "/api/v2/billpayment/{id}", r -> billPayment(d, r.var("id")));
        s.on("GET", "/api/v2/billpayment/{t}/payers", r -> {
            List<Map<String, Object>> all = d.filter("payers", r.q("filter"), x -> r.var("t").equals(str(x.get("billPaymentId"))) || x.get("billPaymentId") == null);
            int size = r.qi("pageSize", 50), page = Math.max(1, r.qi("pageNum", 1));
            return m("payers", copyAll(Data.page(all, (page - 1) * size, size)), "totalCount", all.size(), "hasNextPage", page * size < all.size());
        });
        s.on("DELETE", "/api/v2/billpayment/{id}/payers/{reg}", r -> {
            if (!d.list("payers").removeIf(x -> r.var("reg").equals(str(x.get("registrationId"))))) throw new StubServer.Fail(404, "No such payer");
            return Cards.ok("Payer removed");
        });
        s.on("POST", "/api/v2/billpayment/{id}/payments", r -> {
            Map<String, Object> bp = billPayment(d, r.var("id"));
            Map<String, Object> b = r.obj();
            double amount = num(pick(b, "amount"));
            String reg = str(pick(b, "registration", "payer"));
            Map<String, Object> payer = Data.first(d.list("payers"), x -> str(x.get("registrationId")).equals(reg));
            if (amount <= 0) throw new StubServer.Fail(400, 400, "The amount must be positive");
            if (payer == null) throw new StubServer.Fail(400, 400, "Choose an account to pay from");
            Long date = Money.time(str(pick(b, "date")));
            long now = System.currentTimeMillis();
            boolean scheduled = date != null && date > now + 86400000L;
            Map<String, Object> p = m("confirmationNumber", "PMT" + d.newId(), "amount", String.format("%.2f", amount), "paymentDate", date == null ? now : date,
                    "status", scheduled ? "Not_Settled" : "Settled", "method", "ACH", "payerNickName", payer.get("nickName"),
                    "payerRegistrationId", reg, "accountNumberLastFour", payer.get("accountNumberLastFour"), "createdDtm", now, "modifiedDtm", now,
                    "dateType", str(pick(b, "due")), "scheduleType", "ONE_TIME", "initiationSource", "Spendtrack", "billPaymentId", bp.get("id"));
            d.list("payments").add(p);
            if (!scheduled) pay(d, bp, amount);
            return Cards.ok("Payment accepted", "success", true, "confirmationNumber", p.get("confirmationNumber"), "payment", p);
        });
        s.on("GET", "/api/v2/billpayment/{t}/payments/history", r -> {
            // Statuses in the app's terms (payments.PaymentStatus): Not_Settled (scheduled), Settled, Cancelled.
            boolean noPastCancelled = String.valueOf(r.q("filter")).contains("excludePastCancelledPayments_EQ_true");
            List<Map<String, Object>> all = d.filter("payments", r.q("filter"), x -> r.var("t").equals(str(x.get("billPaymentId")))
                    && !(noPastCancelled && "Cancelled".equals(x.get("status")) && num(x.get("paymentDate")) < System.currentTimeMillis()));
            all.sort((a, b) -> Double.compare(num(b.get("paymentDate")), num(a.get("paymentDate"))));
            int size = r.qi("pageSize", 10), page = Math.max(1, r.qi("pageNum", 1));
            return m("existingPayment", copyAll(Data.page(all, (page - 1) * size, size)), "totalCount", all.size(), "hasNextPage", page * size < all.size());
        });
        s.on("PUT", "/api/v2/billpayment/{t}/payments/{conf}", r -> {
            Map<String, Object> p = Data.first(d.list("payments"), x -> r.var("conf").equals(x.get("confirmationNumber")));
            if (p == null) throw new StubServer.Fail(404, "No such payment");
            if (!"Not_Settled".equals(p.get("status"))) throw new StubServer.Fail(400, 400, "Only a scheduled payment can be cancelled");
            p.put("status", "Cancelled");
            p.put("modifiedDtm", System.currentTimeMillis());
            return Cards.ok("Payment cancelled", "payment", p);
        });
        // AutoPay.
        s.on("GET", "/api/v2/billpayment/{id}/recurringschedule", r -> {
            List<Map<String, Object>> l = Data.where(d.list("recurringSchedules"), x -> r.var("id").equals(str(x.get("billPaymentId"))));
            return m("recurringSchedules", copyAll(l), "totalCount", l.size());
        });
        s.on("POST", "/api/v2/billpayment/{id}/recurringschedule", r -> {
            billPayment(d, r.var("id"));
            if (!Data.where(d.list("recurringSchedules"), x -> r.var("id").equals(str(x.get("billPaymentId")))).isEmpty())
                throw new StubServer.Fail(400, 400, "AutoPay is already set up");
            Map<String, Object> rs = schedule(d, r, m("recurringScheduleId", "rs-" + d.newId(), "billPaymentId", r.var("id")));
            d.list("recurringSchedules").add(rs);
            return Cards.ok("AutoPay set up", "success", true, "recurringScheduleId", rs.get("recurringScheduleId"));
        });
        s.on("PUT", "/api/v2/billpayment/{id}/recurringschedule/{item}", r -> Cards.ok("AutoPay changed", "success", true, "recurringSchedule", schedule(d, r, recurring(d, r))));
        s.on("DELETE", "/api/v2/billpayment/{id}/recurringschedule/{item}", r -> {
            d.list("recurringSchedules").remove(recurring(d, r));
            return Cards.ok("AutoPay cancelled", "success", true);
        });

        // E-statements.
        s.on("GET", "/{c}/accounts/{a}/estatement", r -> m("eStatements", inMillis(estatements(d, x -> r.var("a").equals(str(x.get("accountId")))))));
        s.on("GET", "/{c}/companies/{c2}/estatement", r -> m("eStatements", inMillis(estatements(d, x -> r.var("c2").equals(str(x.get("clientId"))) && "CORPORATE".equals(x.get("typeOfAccount"))))));
        s.on("GET", "/estatement", r -> m("eStatements", estatements(d, x -> Data.matches(x, r.q("filter")))));
        s.on("GET", "/api/v2/{c}/accounts/{a}/estatement/{doc}/pdf", r -> pdf(d, r.var("doc")));
        s.on("GET", "/api/v2/{c}/companies/{c2}/estatement/{doc}/pdf", r -> pdf(d, r.var("doc")));
        // Generating the e-statements of a client's statement date (GenerateEStatementRequest: clientId and
        // statementDate, "yyyy-MM-dd" as the bulk list gives it, or epoch millis) makes each of its accounts' ready.
        s.on("POST", "/estatement_generate", r -> {
            Map<String, Object> b = r.obj();
            String date = str(b.get("statementDate"));
            String day = date.matches("\\d+") ? java.time.Instant.ofEpochMilli(Long.parseLong(date)).atZone(java.time.ZoneOffset.UTC).toLocalDate().toString() : date;
            List<Map<String, Object>> l = Data.where(d.list("estatements"), x -> str(x.get("clientId")).equals(str(b.get("clientId"))) && day.equals(str(x.get("statementDate"))));
            if (l.isEmpty()) throw new StubServer.Fail(404, "No statement of " + date);
            for (Map<String, Object> e : l) {
                e.put("status", "READY");
                e.put("jobStatus", m("name", "READY", "ready", true, "inProgress", false, "failed", false, "archived", false, "value", 2, "index", 2));
                e.put("processedAtMillis", System.currentTimeMillis());
                e.put("statementReference", List.of(m("id", "doc-" + e.get("id"), "fileName", "statement-" + e.get("statementDate") + ".pdf")));
            }
            return m("requestId", d.newId(), "status", m("success", true, "code", "OK", "numericCode", 0), "estatementDetails", copyAll(l));
        });
    }

    private static Map<String, Object> recurring(Data d, StubServer.Req r) {
        Map<String, Object> rs = Data.first(d.list("recurringSchedules"), x -> r.var("item").equals(str(x.get("recurringScheduleId"))));
        if (rs == null) throw new StubServer.Fail(404, "No such AutoPay schedule");
        return rs;
    }

    /**
     * An AutoPay schedule from the fields that the app sends (AutoPayViewModel.setAutoPay and
     * AutoPayFragment.updateAutoPay): a registered payer (payerRegistrationId) or a bank account
     * typed in (embeddedPaymentSource); the amount type (recurringScheduleType), which the
     * answers give back as scheduleType, the date type (Due_Date, Custom) and the day of month.
     */
    private static Map<String, Object> schedule(Data d, StubServer.Req r, Map<String, Object> rs) {
        Map<String, Object> b = r.obj();
        String reg = str(b.get("payerRegistrationId"));
        Map<String, Object> payer = Data.first(d.list("payers"), x -> str(x.get("registrationId")).equals(reg));
        Map<?, ?> source = b.get("embeddedPaymentSource") instanceof Map<?, ?> m ? m : null;
        if (payer == null && (source == null || str(source.get("routingNumber")).isBlank())) throw new StubServer.Fail(400, 400, "Choose an account to pay from");
        for (String k : List.of("intervalType", "daysOfWeek", "dayOfMonth", "dateType", "beginDate", "endDate", "recurringScheduleType", "paymentAmount"))
            if (b.get(k) != null) rs.put(k, str(b.get(k)));
        rs.put("scheduleType", rs.get("recurringScheduleType"));
        rs.put("payerRegistrationId", payer == null ? "" : reg);
        rs.put("accountNumberLastFour", payer == null ? source.get("accountNumberLastFour") : payer.get("accountNumberLastFour"));
        rs.put("routingNumber", payer == null ? source.get("routingNumber") : payer.get("routingNumber"));
        rs.put("typeOfAccount", payer == null ? source.get("typeOfAccount") : payer.get("accountType"));
        if (payer == null) rs.put("embeddedPaymentSource", m("routingNumber", source.get("routingNumber"), "accountNumberLastFour", source.get("accountNumberLastFour"), "typeOfAccount", source.get("typeOfAccount")));
        rs.putIfAbsent("intervalType", "Monthly");
        rs.put("nextPaymentDate", String.valueOf(System.currentTimeMillis() + 12L * 86400000L));
        return rs;
    }

    /** A payment lowers the balance of the paid card account. */
    private static void pay(Data d, Map<String, Object> bp, double amount) {
        Map<String, Object> a = d.need("accounts", str(bp.get("slAccountId")));
        a.put("balanceAmount", num(a.get("balanceAmount")) - amount);
        a.put("minimumPaymentDue", Math.max(0, num(a.get("minimumPaymentDue")) - amount));
    }

    private static List<Object> estatements(Data d, java.util.function.Predicate<Map<String, Object>> which) {
        List<Map<String, Object>> l = new ArrayList<>(Data.where(d.list("estatements"), which));
        l.sort((a, b) -> Double.compare(num(b.get("createdAtMillis")), num(a.get("createdAtMillis"))));
        return copyAll(l);
    }

    /**
     * An account's or company's statements carry their statementDate as epoch millis (the app's
     * list parses it with toLong); the bulk list keeps "yyyy-MM-dd" (read as a server date).
     */
    private static List<Object> inMillis(List<Object> l) {
        for (Object o : l) {
            @SuppressWarnings("unchecked") Map<String, Object> e = (Map<String, Object>) o;
            e.put("statementDate", String.valueOf(java.time.LocalDate.parse(str(e.get("statementDate"))).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli()));
        }
        return l;
    }

    private static Object pdf(Data d, String doc) {
        Map<String, Object> e = Data.first(d.list("estatements"), x -> doc.equals(str(x.get("statementId"))) || doc.equals(str(x.get("id")))
                || String.valueOf(x.get("statementReference")).contains(doc));
        if (e == null) throw new StubServer.Fail(404, "No such statement document");
        if (!"READY".equals(e.get("status"))) throw new StubServer.Fail(400, 400, "The statement is not generated yet");
        Map<String, Object> a = d.find("accounts", str(e.get("accountId")));
        // The statement's own cycle: the latest that closed by its statement date.
        long date = java.time.LocalDate.parse(str(e.get("statementDate"))).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
        StringBuilder text = new StringBuilder(e.get("companyName") + "\nAccount ending " + (a == null ? "" : a.get("lastFour")) + "\nStatement date " + e.get("statementDate") + "\n");
        for (Object st : Money.statements(d, str(e.get("clientId")), a == null ? List.of() : List.of(a), null, date).stream().limit(1).toList()) {
            Map<?, ?> m = (Map<?, ?>) st;
            text.append(String.format("Closing date %tF%nPrevious balance %.2f%nPurchases %.2f%nPayments %.2f%nNew balance %.2f%nMinimum payment %.2f due %tF%n", m.get("statementDt"),
                    num(m.get("balancebroughtForward")), num(m.get("spendingAdjustAmt")), num(m.get("paymentAmt")), num(m.get("endingBalanceAmt")), num(m.get("paymentDueAmt")), m.get("paymentDueDt")));
        }
        return StubServer.Res.pdf("Statement", text.toString());
    }
}
