// Stand-in for the app's backend server: expenses. Coding card transactions as expenses, out of
// pocket and mileage expenses, splits, receipts (upload, library, attach, detach; the reading of a
// receipt finds nothing), expense reports, submitting and approving, and comments. The expense list is
// the transaction list with each transaction's expense attached; manual expenses show there as
// manual transactions.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Data.copyAll;
import static stubserver.Data.m;
import static stubserver.Data.num;
import static stubserver.Data.str;

final class Expenses {
    private Expenses() {}

    static final Map<String, Object> USD = m("alphaCode", "USD", "currency", "US Dollar", "numericCode", "840");

    static double splitAmount(Object sp) {
        Object a = Data.get(sp, "amount");
        return a != null ? num(a) : num(Data.get(sp, "transactionAmount.amount"));
    }

    /** Recomputes coded status and stage from the splits and workflow state. */
    @SuppressWarnings("unchecked")
    static void derive(Data d, Map<String, Object> e) {
        List<Object> mandatory = new ArrayList<>();
        for (Object sg : (List<Object>) d.obj("expenseSettings").get("customSegments"))
            if (Data.bool(Data.get(sg, "mandatory")) && Data.bool(Data.get(sg, "active"))) mandatory.add(Data.get(sg, "id"));
        boolean coded = !((List<Object>) e.get("splits")).isEmpty();
        double total = 0;
        for (Object sp : (List<Object>) e.get("splits")) {
            total += splitAmount(sp);
            String segs = String.valueOf(Data.get(sp, "segments"));
            if (str(Data.get(sp, "categoryId")) == null || str(Data.get(sp, "categoryId")).isEmpty()) coded = false;
            for (Object id : mandatory) if (!segs.contains(id + "#")) coded = false;
        }
        if (!((List<Object>) e.get("splits")).isEmpty()) e.put("transactionAmount", m("amount", total, "currency", USD));
        e.put("codedStatus", coded ? "Completed" : "Incomplete");
        String wf = str(e.get("workflowState"));
        e.put("derivedStatus", switch (wf) {
            case "Review", "Escalated", "PartlyApproved" -> "AwaitingApproval";
            case "Approved" -> "Approved";
            case "Declined" -> "Rejected";
            case "Extracted" -> "Extracted";
            default -> coded ? "ReadyToSubmit" : "Incomplete";
        });
    }

    static String stageText(Map<String, Object> e) {
        return switch (str(e.get("derivedStatus"))) {
            case "ReadyToSubmit" -> "Ready to submit";
            case "AwaitingApproval" -> "Awaiting approval";
            default -> str(e.get("derivedStatus"));
        };
    }

    /** The expense of a card transaction, opened (uncoded) the first time it is asked for. */
    static Map<String, Object> forTxn(Data d, Map<String, Object> t) {
        String tid = str(Data.get(t, "data.id"));
        Map<String, Object> e = Data.first(d.list("expenses"), x -> tid.equals(str(x.get("transactionId"))));
        if (e != null) return e;
        e = m("id", "exp-" + tid, "transactionId", tid, "typeOfExpense", "CARD", "userId", Data.get(t, "data.userId"), "clientId", Data.get(t, "data.clientId"),
                "accountId", Data.get(t, "data.accountId"), "merchant", Data.get(t, "data.dbaName"), "authTimestampMillis", Data.get(t, "data.authTimestampMillis"),
                "transactionAmount", Json.copy(Data.get(t, "data.transactionAmount")), "receiptId", "", "workflowState", "Draft",
                "splits", new ArrayList<>(List.of(m("id", "sp-" + tid, "amount", num(Data.get(t, "data.transactionAmount.amount")), "tax", 0.0,
                        "categoryId", Data.get(t, "data.transactionCategoryId"), "segments", new ArrayList<>(), "settlementType", "Company_Pays", "default", true, "description", ""))),
                "actionHistory", new ArrayList<>(), "comments", new ArrayList<>());
        derive(d, e);
        d.list("expenses").add(e);
        return e;
    }

    static Map<String, Object> expense(Data d, String id) {
        Map<String, Object> e = d.find("expenses", id);
        if (e == null) e = Data.first(d.list("expenses"), x -> id.equals(str(x.get("transactionId"))));
        if (e == null) {
            Map<String, Object> t = Data.first(d.list("transactions"), x -> id.equals(str(Data.get(x, "data.id"))));
            if (t == null) throw new StubServer.Fail(404, 404, "EXPMGMT_1001 No expense " + id);
            e = forTxn(d, t);
        }
        return e;
    }

    /** The Expenses view (details screen). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> details(Data d, Map<String, Object> e) {
        List<Object> splits = new ArrayList<>();
        for (Object sp : (List<Object>) e.get("splits"))
            splits.add(m("splitId", Data.get(sp, "id"), "settlementType", Data.get(sp, "settlementType"), "amount", splitAmount(sp),
                    "tax", Data.get(sp, "tax") instanceof Map ? Data.get(sp, "tax.amount") : Data.get(sp, "tax"), "startLocation", Data.get(sp, "startLocation"),
                    "endLocation", Data.get(sp, "endLocation"), "description", Data.get(sp, "description"), "flagged", Data.get(sp, "flagged"),
                    "segments", Data.get(sp, "segments"), "categoryId", Data.get(sp, "categoryId"), "default", Data.get(sp, "default"), "mileage", Data.get(sp, "mileage")));
        return m("id", e.get("id"), "belongsToTransactionId", e.get("transactionId"), "transactionDate", e.get("authTimestampMillis"), "merchant", e.get("merchant"),
                "receiptId", e.get("receiptId"), "workFlowStage", stageText(e), "totalExpenseAmount", Data.get(e, "transactionAmount.amount"),
                "expenseSourceType", e.get("typeOfExpense"), "codedStatus", e.get("codedStatus"), "splitDetail", splits, "clientId", e.get("clientId"),
                "issuerCode", "demobank", "tenantCode", d.obj("issuer").get("tenantSymbol"), "userId", e.get("userId"), "nextApprover", e.get("nextApproverId"),
                "comments", m("comments", e.get("comments")), "accountId", e.get("accountId"), "expenseReportId", e.get("expenseReportId"));
    }

    /** The transaction list with expenses attached; manual expenses become manual transactions. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> expenseTxns(Data d) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : d.list("transactions")) {
            Map<String, Object> c = (Map<String, Object>) Json.copy(t);
            Map<String, Object> meta = (Map<String, Object>) c.computeIfAbsent("meta", k -> new LinkedHashMap<>());
            meta.put("expense", metaExpense(forTxn(d, t)));
            meta.put("user", user(d, str(Data.get(t, "data.userId"))));
            out.add(c);
        }
        for (Map<String, Object> e : d.list("expenses")) {
            if (e.get("transactionId") != null) continue;
            Map<String, Object> a = d.find("accounts", str(e.get("accountId")));
            out.add(m("data", m("id", e.get("id"), "clientId", e.get("clientId"), "userId", e.get("userId"), "accountId", e.get("accountId"),
                    "cardLastFour", a == null ? null : a.get("lastFour"), "dbaName", e.get("merchant"), "authTimestampMillis", e.get("authTimestampMillis"),
                    "transactionAmount", e.get("transactionAmount"), "status", "POSTED", "type", "DEBIT", "flags", m("isManual", true)),
                    "meta", m("createdMillis", e.get("authTimestampMillis"), "expense", metaExpense(e), "user", user(d, str(e.get("userId"))))));
        }
        return out;
    }

    /** An expense as the transaction list carries it, with the report it is in (expenseReport.reportId, null when none). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> metaExpense(Map<String, Object> e) {
        Map<String, Object> c = (Map<String, Object>) Json.copy(e);
        c.put("expenseReport", m("reportId", e.get("expenseReportId")));
        // Its splits as amounts (transactionAmount, tax), which the app reads them as.
        for (Object sp : (List<Object>) c.get("splits")) {
            Map<String, Object> x = (Map<String, Object>) sp;
            Object tax = x.get("tax");
            x.put("transactionAmount", m("amount", splitAmount(sp), "currency", USD));
            if (!(tax instanceof Map)) x.put("tax", m("amount", tax == null ? 0.0 : num(tax), "currency", USD));
        }
        return c;
    }

    static Map<String, Object> user(Data d, String id) {
        Map<String, Object> u = id == null ? null : d.find("users", id);
        return u == null ? m() : m("id", id, "derivedName", u.get("firstName") + " " + u.get("lastName"));
    }

    static Map<String, Object> report(Data d, String id) { return d.need("expenseReports", id); }

    @SuppressWarnings("unchecked")
    static Map<String, Object> reportView(Data d, Map<String, Object> rp) {
        double total = 0;
        for (Map<String, Object> e : inReport(d, str(rp.get("reportId")))) total += num(Data.get(e, "transactionAmount.amount"));
        Map<String, Object> r = (Map<String, Object>) Json.copy(rp);
        r.put("totalAmount", total);
        r.put("derivedUIStatus", rp.get("workFlowStage"));
        return r;
    }

    static List<Map<String, Object>> inReport(Data d, String reportId) {
        return Data.where(d.list("expenses"), e -> reportId.equals(str(e.get("expenseReportId"))));
    }

    static Map<String, Object> comment(Data d, String userId, Object text) {
        Map<String, Object> u = d.find("users", userId);
        return m("comment", text, "commentDateTime", System.currentTimeMillis(), "commentBy", userId,
                "commentByFirstName", u == null ? null : u.get("firstName"), "commentByLastName", u == null ? null : u.get("lastName"));
    }

    /** The approval workflow of an expense or report: a step for each decision and one for the pending approver, sent by the submitter. */
    @SuppressWarnings("unchecked")
    static List<Object> workflow(Data d, String id) {
        Map<String, Object> rp = d.find("expenseReports", id);
        List<Map<String, Object>> es = rp != null ? inReport(d, id) : List.of(expense(d, id));
        List<Object> steps = new ArrayList<>();
        if (es.isEmpty()) return steps;
        Map<String, Object> e = es.get(0);
        String sender = null;
        // the pending step is dated from the last action, which handed it on (else from the expense)
        Object since = e.get("authTimestampMillis") == null ? "" : e.get("authTimestampMillis");
        for (Object h : (List<Object>) e.get("actionHistory")) {
            String by = str(Data.get(h, "actionByUserId")), action = String.valueOf(Data.get(h, "actionTaken")).toLowerCase();
            if (Data.get(h, "actionDtm") != null) since = Data.get(h, "actionDtm");
            if (action.startsWith("submit")) sender = by;
            else steps.add(step(d, sender, by, action.startsWith("approv") ? "APPROVED" : "DECLINED", Data.get(h, "actionDtm")));
        }
        boolean pending = List.of("Review", "Escalated", "PartlyApproved").contains(str(e.get("workflowState")));
        if (pending) steps.add(step(d, sender, str(e.get("nextApproverId")), "PENDING", since));
        return steps.isEmpty() ? steps : new ArrayList<>(List.of(m("notificationWorkflowId", id, "approvalsPending", pending ? 1 : 0, "approvalStepList", steps)));
    }

    private static Map<String, Object> step(Data d, String sender, String approver, String status, Object when) {
        Map<String, Object> a = Inbox.person(d, approver), snd = Inbox.person(d, sender);
        return m("approverId", approver, "approverFirstName", a.get("firstName"), "approverLastName", a.get("lastName"), "senderId", sender,
                "senderFirstName", snd.get("firstName"), "senderLastName", snd.get("lastName"), "actionDate", String.valueOf(when), "status", status);
    }

    /** Moves an expense through the approval workflow. */
    @SuppressWarnings("unchecked")
    static void act(Data d, Map<String, Object> e, String action, String by, Object message) {
        String a = String.valueOf(action).toLowerCase();
        String wf = str(e.get("workflowState"));
        if (a.startsWith("submit")) {
            if (!"Draft".equals(wf)) throw new StubServer.Fail(400, 400, "EXPMGMT_1095 Only a draft expense can be submitted");
            if (!"Completed".equals(e.get("codedStatus"))) throw new StubServer.Fail(400, 400, "EXPMGMT_1421 Code the expense before submitting it");
            e.put("workflowState", "Review");
            e.put("nextApproverId", Inbox.approver(d, str(e.get("userId"))));
        } else {
            if (!List.of("Review", "Escalated", "PartlyApproved").contains(wf)) throw new StubServer.Fail(400, 400, "EXPMGMT_1425 The expense is not awaiting approval");
            e.put("workflowState", a.startsWith("approv") ? "Approved" : a.startsWith("reject") || a.startsWith("decline") ? "Declined" : "Draft");
            e.put("nextApproverId", "");
        }
        ((List<Object>) e.get("actionHistory")).add(m("actionTaken", action, "actionByUserId", by, "actionDtm", System.currentTimeMillis()));
        if (message != null && !String.valueOf(message).isBlank()) ((List<Object>) e.get("comments")).add(comment(d, by, message));
        derive(d, e);
    }

    static void routes(StubServer s) {
        Data d = s.data;
        d.list("expenses").forEach(e -> derive(d, e));
        // The expense transaction list (filter on data.* and meta.expense.*).
        s.on("POST", "/api/v2/txn", r -> {
            Map<String, Object> b = r.obj();
            List<Map<String, Object>> all = Data.where(expenseTxns(d), t -> Data.matches(t, str(b.get("filter")))
                    && Data.search(m("d", t.get("data"), "u", Data.get(t, "meta.user"), "s", Data.get(t, "meta.expense.derivedStatus")), str(b.get("search"))));
            all.sort((x, y) -> Double.compare(Money.when(y), Money.when(x)));
            int size = (int) num(b.getOrDefault("pageSize", 20));
            return m("transactions", Data.page(all, (int) num(b.getOrDefault("pageFrom", 0)), size), "totalCount", all.size(), "paginationSize", size);
        });
        s.on("GET", "/api/v2/expense-management/{id}", r -> details(d, expense(d, r.var("id"))));
        s.on("POST", "/expense-management", r -> {
            Map<String, Object> b = r.obj();
            String type = String.valueOf(b.getOrDefault("expenseSourceType", "OutOfPocket")).toLowerCase().contains("mileage") ? "MILEAGE" : "OUT_OF_POCKET";
            Map<String, Object> user = d.user(str(b.getOrDefault("userId", r.session.userId())));
            Map<String, Object> acct = Data.first(d.list("accounts"), a -> user.get("id").equals(a.get("userId")));
            Object when = b.get("transactionDate") == null || "".equals(b.get("transactionDate")) ? System.currentTimeMillis() : b.get("transactionDate");
            Map<String, Object> e = m("id", d.newId(), "transactionId", null, "typeOfExpense", type, "userId", user.get("id"), "clientId", user.get("clientId"),
                    "accountId", acct == null ? null : acct.get("id"), "merchant", b.get("merchant"), "authTimestampMillis", Money.time(str(when)) != null ? Money.time(str(when)) : when,
                    "receiptId", b.getOrDefault("receiptId", ""), "workflowState", "Draft", "splits", splits(d, b.get("splits")),
                    "actionHistory", new ArrayList<>(), "comments", new ArrayList<>());
            if (((List<?>) e.get("splits")).isEmpty()) throw new StubServer.Fail(400, 400, "EXPMGMT_1001 An expense needs an amount");
            derive(d, e);
            d.list("expenses").add(e);
            if (!"".equals(e.get("receiptId"))) attach(d, str(e.get("receiptId")), e);
            return m("status", "SUCCESS", "expenseId", e.get("id"), "transactionId", e.get("id"), "expense", details(d, e));
        });
        s.on("PATCH", "/api/v2/expense-management", r -> {
            Map<String, Object> e = expense(d, String.valueOf(r.str("expenseId")));
            if (!"Draft".equals(e.get("workflowState"))) throw new StubServer.Fail(400, 400, "EXPMGMT_1426 A submitted expense can't be changed");
            List<Object> sp = splits(d, r.obj().get("splits"));
            double total = 0;
            for (Object x : sp) total += splitAmount(x);
            if (e.get("transactionId") != null) {
                double txnAmount = num(Data.get(Money.txn(d, str(e.get("transactionId"))), "data.transactionAmount.amount"));
                if (Math.abs(total - txnAmount) > 0.005) throw new StubServer.Fail(400, 400, "EXPMGMT_1001 The splits must add up to the transaction amount");
            }
            e.put("splits", sp);
            derive(d, e);
            return m("status", "SUCCESS", "expenseId", e.get("id"), "transactionId", e.get("transactionId") != null ? e.get("transactionId") : e.get("id"), "expense", details(d, e));
        });
        s.on("DELETE", "/expense-management/{id}", r -> {
            Map<String, Object> e = expense(d, r.var("id"));
            if (e.get("transactionId") != null) throw new StubServer.Fail(400, 400, "EXPMGMT_1001 A card expense can't be deleted");
            d.list("expenses").remove(e);
            return m("status", "SUCCESS", "code", "200");
        });
        s.on("PUT", "/api/v2/expense-management/process", r -> {
            Object ids = r.obj().get("expenseIds");
            if (!(ids instanceof List<?> l) || l.isEmpty()) throw new StubServer.Fail(400, "expenseIds is required");
            for (Object id : l) act(d, expense(d, str(id)), r.str("action"), r.session.userId(), r.obj().getOrDefault("comments", r.obj().get("message")));
            return m("status", "SUCCESS", "count", l.size());
        });
        s.on("PUT", "/api/v2/expense-management/process_one/{id}", r -> {
            String action = r.str("action");
            Object msg = r.obj().getOrDefault("message", r.obj().get("comments"));
            if ("ExpenseReport".equals(r.str("entityType")) || d.find("expenseReports", r.var("id")) != null) {
                Map<String, Object> rp = report(d, r.var("id"));
                List<Map<String, Object>> es = inReport(d, r.var("id"));
                if (es.isEmpty()) throw new StubServer.Fail(400, 400, "EXPMGMT_1095 The report has no expenses");
                for (Map<String, Object> e : es) act(d, e, action, r.session.userId(), msg);
                rp.put("workFlowStage", stageText(es.get(0)));
                @SuppressWarnings("unchecked") List<Object> h = (List<Object>) rp.computeIfAbsent("actionHistory", k -> new ArrayList<>());
                h.add(m("actionTaken", action, "actionByUserId", r.session.userId(), "actionDtm", System.currentTimeMillis()));
                if (String.valueOf(action).toLowerCase().startsWith("submit"))
                    Inbox.notify(d, Inbox.approver(d, r.session.userId()), "EXPENSE_REPORT", "ACTIONABLE", "Expense report", "An expense report is waiting for approval", r.var("id"), r.session.userId());
                else Inbox.settle(d, r.var("id"), str(es.get(0).get("workflowState")).equals("Approved") ? "APPROVED" : "DECLINED");
                return m("status", "SUCCESS", "report", reportView(d, rp));
            }
            Map<String, Object> e = expense(d, r.var("id"));
            act(d, e, action, r.session.userId(), msg);
            return m("status", "SUCCESS", "expense", details(d, e));
        });
        s.on("GET", "/expense-management/comments/{id}", r -> {
            Map<String, Object> rp = d.find("expenseReports", r.var("id"));
            List<Object> l = new ArrayList<>();
            if (rp != null) for (Map<String, Object> e : inReport(d, r.var("id"))) l.addAll((List<?>) e.get("comments"));
            else l.addAll((List<?>) expense(d, r.var("id")).get("comments"));
            return m("comments", l, "totalCount", l.size());
        });
        receipts(s);
        reports(s);
    }

    /** Normalises the splits the app sends (create form or Gson of its split rows). */
    static List<Object> splits(Data d, Object in) {
        List<Object> out = new ArrayList<>();
        if (in instanceof List<?> l) for (Object o : l) if (o instanceof Map<?, ?> x) {
            Map<String, Object> sp = new LinkedHashMap<>(Cards.castMap(x));
            sp.putIfAbsent("id", sp.getOrDefault("splitId", d.newId()));
            sp.put("amount", splitAmount(sp));
            if (!(sp.get("segments") instanceof List)) sp.put("segments", new ArrayList<>());
            out.add(sp);
        }
        return out;
    }

    private static void attach(Data d, String receiptId, Map<String, Object> e) {
        Map<String, Object> rc = d.need("receipts", receiptId);
        rc.put("attachmentStatus", "Attached");
        rc.put("expenseId", e.get("id"));
        e.put("receiptId", receiptId);
    }

    private static void receipts(StubServer s) {
        Data d = s.data;
        s.on("POST", "/expense-management/receipts", r -> {
            Multipart mp = Multipart.parse(r);
            if (mp.file == null || mp.file.length == 0) throw new StubServer.Fail(400, "No receipt file");
            String id = d.newId();
            Map<String, Object> rc = m("id", id, "displayName", mp.fileName == null ? "receipt-" + id + ".jpg" : mp.fileName, "contentType", mp.fileType,
                    "size", mp.file.length, "userId", mp.fields.getOrDefault("userId", r.session.userId()), "clientId", mp.fields.getOrDefault("clientId", str(d.user(r.session.userId()).get("clientId"))),
                    "attachmentStatus", "Not_Attached", "uploadedMillis", System.currentTimeMillis());
            d.list("receipts").add(rc);
            d.obj("receiptFiles").put(id, java.util.Base64.getEncoder().encodeToString(mp.file));
            String exp = mp.fields.get("expenseId");
            if (exp != null && !exp.isEmpty()) attach(d, id, expense(d, exp));
            return m("receipts", List.of(rc), "id", id, "displayName", rc.get("displayName"));
        });
        s.on("GET", "/expense-management/receipts", r -> {
            List<Map<String, Object>> all = d.filter("receipts", r.q("filter"), null);
            int size = r.qi("pageSize", 20), page = Math.max(1, r.qi("pageNum", 1));
            return m("receipts", copyAll(Data.page(all, (page - 1) * size, size)), "totalCount", all.size());
        });
        s.on("GET", "/expense-management/receipts/{id}", r -> {
            Map<String, Object> rc = d.need("receipts", r.var("id"));
            byte[] b = java.util.Base64.getDecoder().decode(str(d.obj("receiptFiles").get(r.var("id"))));
            return new StubServer.Res(200, String.valueOf(rc.getOrDefault("contentType", "image/jpeg")), b);
        });
        s.on("DELETE", "/expense-management/receipts/{id}", r -> {
            Map<String, Object> rc = d.need("receipts", r.var("id"));
            if ("Attached".equals(rc.get("attachmentStatus"))) throw new StubServer.Fail(400, 400, "Detach the receipt first");
            d.list("receipts").remove(rc);
            d.obj("receiptFiles").remove(r.var("id"));
            return StubServer.Res.empty();
        });
        s.on("PUT", "/api/v2/expense-management/receipts/attach/{id}", r -> {
            Map<String, Object> e = expense(d, r.q("expenseId", ""));
            attach(d, r.var("id"), e);
            return m("status", "SUCCESS", "expense", details(d, e));
        });
        s.on("PUT", "/api/v2/expense-management/receipts/detach/{id}", r -> {
            Map<String, Object> rc = d.need("receipts", r.var("id"));
            Map<String, Object> e = expense(d, r.q("expenseId", str(rc.get("expenseId"))));
            rc.put("attachmentStatus", "Not_Attached");
            rc.remove("expenseId");
            e.put("receiptId", "");
            return m("status", "SUCCESS", "expense", details(d, e));
        });
        // The reading of a receipt (OCR) is not rebuilt: the stand-in answers as a reader that found nothing it could read.
        s.on("GET", "/expense-management/ocr-analysis/{id}", r -> {
            d.need("receipts", r.var("id"));
            return m("receiptID", r.var("id"), "analysis", m("merchant", null, "totalAmount", null, "date", null, "status", "COMPLETED"));
        });
    }

    private static void reports(StubServer s) {
        Data d = s.data;
        s.on("POST", "/expense-management/reports", r -> {
            Map<String, Object> b = r.obj();
            if (b.get("name") == null || str(b.get("name")).isBlank()) throw new StubServer.Fail(400, 400, "EXPMGMT_1001 A report needs a name");
            Map<String, Object> rp = m("reportId", d.newId(), "reportName", b.get("name"), "reportDate", b.getOrDefault("reportDate", System.currentTimeMillis()),
                    "description", b.get("description"), "workFlowStage", "Incomplete", "clientId", b.getOrDefault("clientId", d.user(r.session.userId()).get("clientId")),
                    "issuerCode", "demobank", "tenantCode", d.obj("issuer").get("tenantSymbol"), "userId", b.getOrDefault("userId", r.session.userId()),
                    "nextApprover", null, "actionHistory", new ArrayList<>());
            rp.put("id", rp.get("reportId"));
            d.list("expenseReports").add(rp);
            return rp;
        });
        s.on("PUT", "/expense-management/reports", r -> {
            Map<String, Object> b = r.obj();
            Map<String, Object> rp = report(d, str(b.getOrDefault("reportId", b.get("id"))));
            if (b.get("name") != null) rp.put("reportName", b.get("name"));
            if (b.get("reportName") != null) rp.put("reportName", b.get("reportName"));
            if (b.containsKey("description")) rp.put("description", b.get("description"));
            return reportView(d, rp);
        });
        s.on("GET", "/expense-management/reports/{id}", r -> {
            Map<String, Object> rp = report(d, r.var("id"));
            List<Object> es = new ArrayList<>();
            for (Map<String, Object> e : inReport(d, r.var("id"))) es.add(details(d, e));
            return m("report", reportView(d, rp), "expenses", es);
        });
        s.on("DELETE", "/expense-management/reports/{id}", r -> {
            Map<String, Object> rp = report(d, r.var("id"));
            for (Map<String, Object> e : inReport(d, r.var("id"))) {
                if (!"Draft".equals(e.get("workflowState"))) throw new StubServer.Fail(400, 400, "EXPMGMT_1426 A submitted report can't be deleted");
                e.remove("expenseReportId");
            }
            d.list("expenseReports").remove(rp);
            return StubServer.Res.text("Report deleted");
        });
        s.on("POST", "/expense-management/reports/list", r -> {
            Map<String, Object> b = r.obj();
            List<Object> items = new ArrayList<>();
            double total = 0, card = 0, oop = 0, miles = 0;
            for (Map<String, Object> rp : d.list("expenseReports")) {
                Map<String, Object> v = reportView(d, rp);
                if (!Data.matches(m("report", v, "data", v), str(b.get("filter"))) || !Data.search(v, str(b.get("search")))) continue;
                items.add(m("report", v));
                for (Map<String, Object> e : inReport(d, str(rp.get("reportId")))) {
                    double a = num(Data.get(e, "transactionAmount.amount"));
                    total += a;
                    switch (str(e.get("typeOfExpense"))) { case "CARD" -> card += a; case "MILEAGE" -> miles += a; default -> oop += a; }
                }
            }
            int size = (int) num(b.getOrDefault("pageSize", 10)), page = Math.max(1, (int) num(b.getOrDefault("pageNum", 1)));
            return m("reports", Data.page(items, (page - 1) * size, size), "totalRecords", items.size(), "hasNextPage", page * size < items.size(),
                    "totalSummary", m("totalAmount", total, "totalAmountByCard", card, "totalAmountByOutOfPocket", oop, "totalAmountByMileage", miles));
        });
        StubServer.Handler attach = r -> {
            Map<String, Object> b = r.body instanceof Map ? r.obj() : Cards.castMap((Map<?, ?>) Json.parse(r.rawBody));
            Map<String, Object> rp = report(d, str(b.getOrDefault("expenseReportId", b.get("reportId"))));
            boolean add = r.path.endsWith("attach");
            for (Object id : (List<?>) b.getOrDefault("expenseIds", List.of())) {
                Map<String, Object> e = expense(d, str(id));
                if (add && e.get("expenseReportId") != null && !rp.get("reportId").equals(e.get("expenseReportId")))
                    throw new StubServer.Fail(400, 400, "EXPMGMT_1001 The expense is in another report");
                if (add) e.put("expenseReportId", rp.get("reportId")); else e.remove("expenseReportId");
            }
            return m("status", "SUCCESS", "report", reportView(d, rp));
        };
        for (String method : List.of("POST", "PUT")) {
            s.on(method, "/expense-management/reports/attach", attach);
            s.on(method, "/expense-management/reports/detach", attach);
        }
    }

    /** The parts of a multipart/form-data body: form fields and the one file. */
    static final class Multipart {
        final Map<String, String> fields = new LinkedHashMap<>();
        byte[] file;
        String fileName, fileType;

        static Multipart parse(StubServer.Req r) {
            Multipart mp = new Multipart();
            String ct = String.valueOf(r.header("Content-Type"));
            int bi = ct.indexOf("boundary=");
            if (bi < 0) return mp;
            String boundary = "--" + ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
            String all = new String(r.bytes, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int sep = part.indexOf("\r\n\r\n");
                if (sep < 0) continue;
                String head = part.substring(0, sep), body = part.substring(sep + 4);
                if (body.endsWith("\r\n")) body = body.substring(0, body.length() - 2);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                java.util.regex.Matcher fn = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                java.util.regex.Matcher type = java.util.regex.Pattern.compile("(?i)Content-Type:\\s*(\\S+)").matcher(head);
                if (fn.find()) {
                    mp.fileName = fn.group(1);
                    mp.fileType = type.find() ? type.group(1) : "image/jpeg";
                    mp.file = body.getBytes(StandardCharsets.ISO_8859_1);
                } else if (name.find()) mp.fields.put(name.group(1), new String(body.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
            return mp;
        }
    }
}
