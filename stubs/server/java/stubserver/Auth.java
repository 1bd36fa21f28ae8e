// Stand-in for the app's backend server: a plain sign-in stand-in. It accepts the seeded users'
// email, password and the one-time passcode it prints to stdout, issues session tokens that the
// other endpoints check, and a plain FIDO UAF stand-in that accepts a registered credential.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.Data.m;
import static stubserver.Data.str;

final class Auth {
    /** A signed-in session: the token the app holds as id_token / jwt, and its authSessionId. */
    record SessionInfo(String token, String authSessionId, String userId, long expiresAt) {
        boolean live() { return System.currentTimeMillis() < expiresAt; }
    }

    /** A sign-in under way, keyed by requestId: who, how far, and the passcode sent. */
    static final class Pending {
        final String userId;
        String stage; // PASSWORD, OTP, VERIFIED
        String otp;
        String query; // another app's sign-in request (app-to-app), handed back after the sign-in
        Pending(String userId, String stage) { this.userId = userId; this.stage = stage; }
    }

    private static final long TTL = Long.getLong("stub.tokenSeconds", 1800L) * 1000L;
    private final StubServer s;
    private final SecureRandom random = new SecureRandom();
    final Map<String, SessionInfo> sessions = new ConcurrentHashMap<>();
    private final Map<String, Pending> pending = new ConcurrentHashMap<>();
    private volatile SessionInfo latest;

    Auth(StubServer s) { this.s = s; }

    // ---- sessions ----

    SessionInfo issue(String userId) {
        String sid = UUID.randomUUID().toString();
        SessionInfo si = new SessionInfo(jwt(userId), sid, userId, System.currentTimeMillis() + TTL);
        sessions.put(si.token(), si);
        latest = si;
        return si;
    }

    private String jwt(String userId) {
        Base64.Encoder b = Base64.getUrlEncoder().withoutPadding();
        long now = System.currentTimeMillis() / 1000;
        String claims = Json.write(m("sub", userId, "iat", now, "exp", now + TTL / 1000, "jti", UUID.randomUUID().toString()));
        byte[] sig = new byte[24];
        random.nextBytes(sig);
        return b.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + "." + b.encodeToString(sig);
    }

    /** The token that a request carries: Authorization Bearer or the sid cookie. */
    static String token(StubServer.Req r) {
        String a = r.header("Authorization");
        if (a != null && a.startsWith("Bearer ")) return a.substring(7).trim();
        String cookie = r.header("Cookie");
        if (cookie != null) for (String c : cookie.split(";")) {
            String t = c.trim();
            if (t.startsWith("sid=")) return t.substring(4);
        }
        return null;
    }

    private SessionInfo lookup(String token) {
        SessionInfo si = sessions.get(token);
        if (si == null) si = Data.first(sessions.values(), x -> x.authSessionId().equals(token));
        return si;
    }

    /**
     * The session of a request. A token that the request carries must be live; most of the app's
     * requests carry none, and then the latest live sign-in stands for the one user of this
     * loopback server. No live session at all is a 401.
     */
    SessionInfo require(StubServer.Req r) {
        String t = token(r);
        SessionInfo si = t != null ? lookup(t) : latest;
        if (si == null || !si.live() || !sessions.containsKey(si.token()))
            throw new StubServer.Fail(401, 401, t == null && latest == null ? "Unauthorized: no session token" : "Unauthorized: session token is expired");
        return si;
    }

    /** For the requests that send a Bearer token: it must be there and live. */
    SessionInfo requireBearer(StubServer.Req r) {
        if (token(r) == null) throw new StubServer.Fail(401, 401, "Unauthorized: no session token");
        return require(r);
    }

    private static StubServer.Fail refused(int code, String message) { return new StubServer.Fail(401, code, message); }

    private Map<String, Object> userByName(String name) {
        Map<String, Object> u = s.data.userByEmail(name);
        if (u == null) u = Data.first(s.data.list("users"), x -> name != null && name.equalsIgnoreCase(str(x.get("username"))));
        return u;
    }

    private String newRequest(String userId, String stage) {
        String id = UUID.randomUUID().toString();
        pending.put(id, new Pending(userId, stage));
        return id;
    }

    private Pending pending(StubServer.Req r) {
        Pending p = pending.get(String.valueOf(r.str("requestId")));
        if (p == null) throw new StubServer.Fail(400, 205, "The request id is unknown or expired");
        return p;
    }

    private String sendOtp(String requestId, Pending p) {
        p.otp = String.valueOf(100000 + random.nextInt(900000));
        p.stage = p.stage.equals("VERIFIED") ? "VERIFIED" : "OTP";
        String email = str(s.data.user(p.userId).get("email"));
        System.out.println("OTP for " + email + " (requestId " + requestId + "): " + p.otp);
        return email;
    }

    private void checkOtp(StubServer.Req r, Pending p) {
        String given = r.str("otp");
        if (p.otp == null || given == null || !p.otp.equals(given.trim()))
            throw refused(212, "Invalid OTP. Please enter the correct passcode.");
        p.otp = null;
        p.stage = "VERIFIED";
    }

    private Map<String, Object> signedIn(SessionInfo si, Map<String, Object> u) {
        return m("id_token", si.token(), "authSessionId", si.authSessionId(), "expires_in", TTL / 1000,
                "credentialsExpired", Data.bool(u.get("credentialsExpired")), "username", u.get("email"),
                // The app stores the token only when the uri's host is its console host.
                "uri", "http://spendfit-console/login?id_token=" + si.token() + "&state=mobile", "url", "",
                "parameters", m("uri", "http://spendfit-console/login?id_token=" + si.token() + "&state=mobile"));
    }

    private static String mask(String email) {
        int at = email.indexOf('@');
        return at <= 1 ? email : email.charAt(0) + "***" + email.substring(at);
    }

    void routes() {
        // Username step: the user must exist and be active.
        s.open("POST", "/auth/initiate", r -> {
            Map<String, Object> u = userByName(r.str("username"));
            if (u == null) throw refused(102, "User not found");
            if (Data.bool(u.get("locked"))) throw refused(709, "Your account is locked");
            return m("requestId", newRequest(str(u.get("id")), "PASSWORD"), "authMethod", "PASSWORD", "username", u.get("email"));
        });
        // Password step: the one-time passcode goes out (to the log) and the app opens the OTP screen.
        s.open("POST", "/auth/password", r -> {
            Map<String, Object> u = userByName(r.str("username"));
            if (u == null) throw refused(200, "Validation error: invalid credentials");
            if (!String.valueOf(u.get("password")).equals(r.str("password"))) throw refused(211, "Incorrect password");
            if (Data.bool(u.get("locked"))) throw refused(709, "Your account is locked");
            String id = newRequest(str(u.get("id")), "OTP");
            sendOtp(id, pending.get(id));
            return m("requestId", id, "authMethod", "OTP", "username", u.get("email"));
        });
        s.open("POST", "/auth/generateOTP", r -> {
            Pending p = pending(r);
            String email = sendOtp(r.str("requestId"), p);
            return m("mode", "email", "message", mask(email), "requestId", r.str("requestId"));
        });
        s.open("POST", "/auth/otp", r -> {
            Pending p = pending(r);
            checkOtp(r, p);
            pending.remove(r.str("requestId"));
            Map<String, Object> u = s.data.user(p.userId);
            return signedIn(issue(p.userId), u);
        });
        // Forgot-password flow: the passcode proves the user, then authenticateSubject signs in.
        s.open("POST", "/auth/nextStep", r -> {
            Pending p = pending(r);
            checkOtp(r, p);
            return m("requestId", r.str("requestId"), "username", s.data.user(p.userId).get("email"), "authMethod", "NONE");
        });
        s.open("POST", "/c2id/authenticateSubject", r -> {
            Pending p = pending(r);
            if (!"VERIFIED".equals(p.stage)) throw refused(212, "The passcode has not been verified");
            pending.remove(r.str("requestId"));
            return signedIn(issue(p.userId), s.data.user(p.userId));
        });
        // An invitation link's token starts the activation: a passcode goes to the invited user.
        s.open("POST", "/auth/token", r -> {
            Map<String, Object> u = Data.first(s.data.list("users"), x -> r.str("token") != null && r.str("token").equals(x.get("activationToken")));
            if (u == null) throw new StubServer.Fail(400, 204, "The activation link is invalid or expired");
            return m("requestId", newRequest(str(u.get("id")), "OTP"), "authMethod", "OTP", "username", u.get("email"));
        });
        s.open("POST", "/userAuth/forgotpwd", r -> {
            Map<String, Object> u = userByName(r.str("email") != null ? r.str("email") : r.str("username"));
            if (u == null) throw refused(102, "User not found");
            // A user may prove himself with questions about his card instead of a passcode.
            if ("QUESTIONNAIRE".equals(u.get("resetMethod")))
                return m("requestId", newRequest(str(u.get("id")), "QUESTIONNAIRE"), "authMethod", "QUESTIONNAIRE", "username", u.get("email"), "status", "SUCCESS");
            String id = newRequest(str(u.get("id")), "OTP");
            sendOtp(id, pending.get(id));
            return m("requestId", id, "authMethod", "OTP", "username", u.get("email"), "status", "SUCCESS");
        });
        s.open("GET", "/meta/:getResetPwdQuestionnaire", r -> s.data.obj("resetPwdQuestionnaire"));
        // The questions are about the user's card: the answers must match one card of the user.
        s.open("POST", "/userAuth/validateResetPwdQuestionnaire", r -> {
            Pending p = pending(r);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> questions = (List<Map<String, Object>>) s.data.obj("resetPwdQuestionnaire").get("questions");
            Map<String, String> answers = new HashMap<>(); // question type -> answer
            if (r.obj().get("answers") instanceof List<?> l) for (Object a : l) if (a instanceof Map<?, ?> ans) {
                Map<String, Object> q = Data.first(questions, x -> String.valueOf(ans.get("id")).equals(str(x.get("id"))));
                if (q != null) answers.put(str(q.get("type")), String.valueOf(ans.get("answer")));
            }
            Map<String, Object> card = Data.first(s.data.list("accounts"), c -> p.userId.equals(str(c.get("userId")))
                    && String.valueOf(answers.get("CARD_LAST_FOUR")).equals(str(c.get("lastFour")))
                    && String.valueOf(answers.get("CARD_EXPIRY")).equals(str(c.get("expiry"))));
            if (card == null) throw refused(212, "The answers do not match");
            p.stage = "VERIFIED";
            return m("requestId", r.str("requestId"), "status", "SUCCESS", "username", s.data.user(p.userId).get("email"));
        });
        s.open("POST", "/userAuth/resetPassword/{token}", r -> {
            Map<String, Object> u = Data.first(s.data.list("users"), x -> r.var("token").equals(x.get("resetToken")));
            if (u == null) throw new StubServer.Fail(400, 205, "The reset link is expired");
            String pw = r.str("password") != null ? r.str("password") : r.str("newPassword");
            if (pw != null) u.put("password", pw);
            // The link goes on as a forgotten password: the user proves himself as forgotpwd asks.
            String method = "QUESTIONNAIRE".equals(u.get("resetMethod")) ? "QUESTIONNAIRE" : "OTP";
            String id = newRequest(str(u.get("id")), method);
            if (method.equals("OTP")) sendOtp(id, pending.get(id));
            return m("status", "SUCCESS", "requestId", id, "authMethod", method, "username", u.get("email"));
        });
        s.open("GET", "/enroll/banks/{bank}", r -> {
            Map<String, Object> b = Data.first(s.data.list("banks"), x -> r.var("bank").equalsIgnoreCase(str(x.get("dsBankName"))) || r.var("bank").equals(str(x.get("id"))));
            if (b == null) throw new StubServer.Fail(404, "No such bank");
            return b;
        });
        // Setting a password with the token issued after the passcode (Bearer).
        s.open("POST", "/userAuth/changepwd", r -> {
            SessionInfo si = requireBearer(r);
            Map<String, Object> u = s.data.user(si.userId());
            u.put("password", r.str("newPassword"));
            u.put("credentialsExpired", false);
            return m("status", "SUCCESS", "message", "Password changed");
        });
        s.open("PUT", "/enroll/users/{token}/password", r -> enroll(r));
        s.open("POST", "/enroll/users/{token}/password", r -> enroll(r));
        s.open("POST", "/changepwd", r -> {
            Map<String, Object> u = userByName(r.str("email"));
            if (u == null) throw refused(102, "User not found");
            if (!String.valueOf(u.get("password")).equals(r.str("password"))) throw refused(211, "Incorrect password");
            if (String.valueOf(r.str("newPassword")).equals(r.str("password"))) throw new StubServer.Fail(400, 207, "The new password must differ from the old one");
            u.put("password", r.str("newPassword"));
            u.put("credentialsExpired", false);
            return r.obj();
        });
        // A single sign-on link: the identity provider has signed the user in and redirects to
        // the tenant's server with the session token (jwt) and its request id.
        s.open("GET", "/sso/start", r -> {
            Map<String, Object> u = userByName(r.q("user"));
            if (u == null) throw new StubServer.Fail(404, "No such user");
            SessionInfo si = issue(str(u.get("id")));
            return StubServer.Res.redirect("http://" + r.header("Host") + "//sso?jwt=" + si.token() + "&requestId=" + si.authSessionId());
        });
        s.open("POST", "/auth/refresh-token", r -> {
            SessionInfo si = lookup(String.valueOf(r.str("authSessionId")));
            if (si == null || !si.live() || !sessions.containsKey(si.token())) throw refused(217, "Session expired");
            // The new token joins the session; an earlier one stays good until it expires (a JWT),
            // as the screens that hold it (create password) still send it.
            SessionInfo n = new SessionInfo(jwt(si.userId()), si.authSessionId(), si.userId(), System.currentTimeMillis() + TTL);
            sessions.put(n.token(), n);
            if (latest != null && latest.authSessionId().equals(si.authSessionId())) latest = n;
            return m("id_token", n.token(), "authSessionId", n.authSessionId(), "expires_in", TTL / 1000);
        });
        s.on("POST", "/c2id/logoutSession", r -> {
            sessions.values().removeIf(x -> x.authSessionId().equals(r.session.authSessionId()));
            if (latest != null && latest.authSessionId().equals(r.session.authSessionId())) latest = null;
            return m("status", "SUCCESS", "authSessionId", r.session.authSessionId());
        });
        s.open("PUT", "/c2id/logoutSessionConfirm", r -> m("status", "SUCCESS"));
        // A web sign-in approved or denied from the phone.
        s.on("POST", "/auth/biometric", r -> {
            Map<String, Object> w = s.data.find("webLogins", r.str("requestId"));
            if (w == null) throw new StubServer.Fail(404, "No such web sign-in request");
            w.put("status", Data.bool(r.obj().get("reply")) ? "APPROVED" : "DENIED");
            return m("status", "SUCCESS", "requestId", w.get("id"), "reply", r.obj().get("reply"));
        });
        fido();
    }

    private Object enroll(StubServer.Req r) {
        SessionInfo si = requireBearer(r);
        Map<String, Object> u = s.data.user(si.userId());
        if (!r.var("token").equals(u.get("activationToken"))) throw new StubServer.Fail(400, 204, "The activation link is invalid or expired");
        u.put("password", r.str("password"));
        u.put("status", "ACTIVE");
        u.remove("activationToken");
        u.put("credentialsExpired", false);
        return m("status", "SUCCESS", "email", u.get("email"));
    }

    // ---- FIDO UAF stand-in ----

    private Map<String, Object> uafOptions(String op, String username, Object keyId) {
        byte[] c = new byte[32];
        random.nextBytes(c);
        String challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(c);
        // An authentication's policy names the registered key (keyIDs), as its request names no user.
        Map<String, Object> accepted = m("aaid", List.of("STUB#0001"));
        if (keyId != null) accepted.put("keyIDs", List.of(keyId));
        return m("header", m("upv", m("major", 1, "minor", 1), "op", op, "appID", "", "serverData", UUID.randomUUID().toString()),
                "challenge", challenge, "username", username,
                "policy", m("accepted", List.of(List.of(accepted))));
    }

    private void fido() {
        s.on("GET", "/api/v2/userAuth/{u}/fidoCred/createOptions", r ->
                m("protocol", "UAF", "options", uafOptions("Reg", str(s.data.user(r.var("u")).get("email")), null)));
        // The list under "data", and under "responseString" for the biometric settings' removal, which reads it there.
        s.on("GET", "/api/v2/userAuth/{u}/fidoCred", r -> m("data", Data.copyAll(Data.where(s.data.list("fidoCredentials"), c -> r.var("u").equals(c.get("userId")))),
                "responseString", Data.copyAll(Data.where(s.data.list("fidoCredentials"), c -> r.var("u").equals(c.get("userId"))))));
        s.on("POST", "/api/v2/userAuth/{u}/fidoCred", r -> {
            if (!(r.obj().get("assertion") instanceof Map)) throw new StubServer.Fail(400, 213, "No registration assertion");
            String type = String.valueOf(r.obj().get("fidoCredentialType")), device = String.valueOf(r.obj().get("clientDeviceId"));
            s.data.list("fidoCredentials").removeIf(c -> r.var("u").equals(c.get("userId")) && type.equals(c.get("fidoCredentialType")) && device.equals(c.get("clientDeviceId")));
            String id = s.data.newId();
            // The app keeps clientCredentialId as the device's credential (FIDO_PIN/BIOMETRIC_CREDENTIAL):
            // the authenticator's key id, the last part of the registration's assertion.
            String assertion = String.valueOf(Data.get(r.obj(), "assertion.assertions.assertion") instanceof List<?> l && !l.isEmpty() ? l.get(0) : "");
            String keyId = assertion.split(":").length > 3 ? assertion.substring(assertion.lastIndexOf(':') + 1) : id;
            Map<String, Object> c = m("id", id, "clientCredentialId", keyId, "userId", r.var("u"), "fidoCredentialType", type,
                    "clientDeviceId", device, "protocol", "UAF", "status", "ACTIVE", "createdDtm", System.currentTimeMillis());
            s.data.list("fidoCredentials").add(c);
            return c;
        });
        s.on("DELETE", "/api/v2/userAuth/{u}/fidoCred/{id}", r -> {
            boolean gone = s.data.list("fidoCredentials").removeIf(c -> r.var("id").equals(c.get("id")) && r.var("u").equals(c.get("userId")));
            if (!gone) throw new StubServer.Fail(404, "No such credential");
            return m("status", "SUCCESS");
        });
        // Sign-in with a registered credential: options, then the assertion, then the token.
        s.open("POST", "/userAuth/validate", r -> {
            Map<String, Object> u = userByName(r.str("username"));
            Map<String, Object> cred = u == null ? null : credential(str(u.get("id")), r.str("fidoCredentialType"), r.str("clientDeviceId"));
            if (cred == null) throw refused(213, "Incorrect deviceId");
            String requestId = newRequest(str(u.get("id")), "FIDO");
            pending.get(requestId).query = r.str("query");
            return m("userAuthId", u.get("id"), "requestId", requestId, "credentialType", "DEVICE",
                    "credentialOptions", m("protocol", "UAF", "options", uafOptions("Auth", str(u.get("email")), cred.get("clientCredentialId"))));
        });
        StubServer.Handler validate = r -> {
            Pending p = pending(r);
            Map<String, Object> ca = r.obj().get("credentialAssertion") instanceof Map<?, ?> x ? castMap(x) : m();
            Map<String, Object> cred = credential(r.var("id"), str(ca.get("fidoCredentialType")), str(ca.get("clientDeviceId")));
            // No assertion: the device did not verify the user (a wrong passcode).
            if (!(ca.get("assertion") instanceof Map)) throw refused(202, "The user was not verified");
            if (!p.userId.equals(r.var("id")) || cred == null)
                throw refused(224, "The credential was not accepted");
            p.stage = "VERIFIED";
            return m("requestId", r.str("requestId"), "status", "SUCCESS", "userAuthId", r.var("id"));
        };
        s.open("POST", "/userAuth/{id}/validate", validate::handle);
        s.on("POST", "/userAuth/{id}/escalate", validate::handle);
        s.open("POST", "/userAuth/{id}/authResponse", r -> {
            Pending p = pending(r);
            if (!"VERIFIED".equals(p.stage) || !p.userId.equals(r.var("id"))) throw refused(224, "The credential was not verified");
            pending.remove(r.str("requestId"));
            // A sign-in for another app ends at its return address, with the request's query.
            if (p.query != null && !p.query.isEmpty())
                return m("redirectUrl", "http://" + r.header("Host") + "/app-to-app/return?" + p.query);
            SessionInfo si = issue(p.userId);
            return m("jwt", si.token(), "authSessionId", si.authSessionId(), "id_token", si.token());
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Map<?, ?> x) { return (Map<String, Object>) x; }

    private Map<String, Object> credential(String userId, String type, String device) {
        return Data.first(s.data.list("fidoCredentials"), c -> userId.equals(c.get("userId"))
                && (type == null || type.equals(c.get("fidoCredentialType")))
                && (device == null || device.equals(c.get("clientDeviceId"))));
    }
}
