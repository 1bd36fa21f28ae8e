// Stand-in for the app's backend server (JDK only, loopback only).
// Holds the data seeded from stubs/server/seed.json in memory, routes each request through a
// route table to a handler that computes the answer from that data and the request, and checks
// the session token that sign-in (Auth) issues. It reads HTTP/1.1 itself from a loopback
// ServerSocket: the app builds its URLs without encoding them, and com.sun.net.httpserver
// refuses the raw '|', spaces and braces that they carry with a 400 before any handler runs.
package stubserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Turns each request into a JSON or raw answer from the seeded data. connection() reads the
 * request line, headers and body, and Req decodes the path and query and parses a JSON body.
 * dispatch() picks the route for that method whose segments match and that has the most literal
 * segments, with the first one registered winning a tie; if none matches, it tries once more with
 * a leading /api/vN removed. A route not registered as open checks the session first, and the
 * handler then runs while holding the server's lock. respond() writes a Res as it is, any other
 * value as JSON with status 200, and a Fail or any other exception as an error body.
 */
public final class StubServer {

    /** A handler computes the answer: a Res, or any JSON value sent with status 200. */
    interface Handler { Object handle(Req r) throws Exception; }

    /** An error answer, in the body shape that the app's ErrorResponse classes read. */
    static final class Fail extends RuntimeException {
        final int status, code;
        Fail(int status, int code, String message) { super(message); this.status = status; this.code = code; }
        Fail(int status, String message) { this(status, status, message); }
    }

    /** A raw answer: status, content type, bytes and the headers that it adds. */
    record Res(int status, String type, byte[] bytes, Map<String, String> headers) {
        Res(int status, String type, byte[] bytes) { this(status, type, bytes, Map.of()); }
        static Res redirect(String location) { return new Res(302, "text/plain", new byte[0], Map.of("Location", location)); }
        static Res text(String s) { return new Res(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }
        static Res empty() { return new Res(200, "application/json", new byte[0]); }

        /** A one-colour PNG, the placeholder for card art and logos. */
        static Res png(int rgb) throws IOException {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(86, 54, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 54; y++) for (int x = 0; x < 86; x++) img.setRGB(x, y, rgb);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return new Res(200, "image/png", out.toByteArray());
        }

        /** A one-page PDF holding a title and lines of text. */
        static Res pdf(String title, String text) {
            StringBuilder content = new StringBuilder("BT /F1 14 Tf 50 780 Td (" + esc(title) + ") Tj /F1 10 Tf");
            for (String line : String.valueOf(text).split("\n")) content.append(" 0 -16 Td (").append(esc(line)).append(") Tj");
            content.append(" ET");
            String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
            StringBuilder b = new StringBuilder("%PDF-1.4\n");
            int[] offsets = new int[objs.length];
            for (int i = 0; i < objs.length; i++) {
                offsets[i] = b.length();
                b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
            }
            int xref = b.length();
            b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
            for (int o : offsets) b.append(String.format("%010d 00000 n \n", o));
            b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
            return new Res(200, "application/pdf", b.toString().getBytes(StandardCharsets.ISO_8859_1));
        }

        private static String esc(String s) {
            return String.valueOf(s).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").replaceAll("[^\\x20-\\x7e]", "?");
        }
    }

    private record Route(String method, String[] parts, boolean open, Handler h) {
        Map<String, String> match(String[] path) {
            if (parts.length != path.length) return null;
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return vars;
        }
        int literals() { int n = 0; for (String p : parts) if (!p.startsWith("{")) n++; return n; }
    }

    final Data data;
    final Auth auth;
    private final List<Route> routes = new ArrayList<>();
    private final ServerSocket socket;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });

    private StubServer(int port, Data data) throws IOException {
        this.data = data;
        this.auth = new Auth(this);
        auth.routes();
        Session.routes(this);
        Cards.routes(this);
        Money.routes(this);
        Expenses.routes(this);
        Inbox.routes(this);
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        pool.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket c = socket.accept();
                    pool.execute(() -> connection(c));
                } catch (IOException e) {
                    if (!socket.isClosed()) e.printStackTrace();
                }
            }
        });
    }

    /** Starts the server on the loopback address; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            String seed = System.getProperty("stub.seed", "stubs/server/seed.json");
            return new StubServer(port, new Data(Files.readString(Path.of(seed))));
        } catch (IOException e) {
            throw new IllegalStateException("stub server failed to start: " + e, e);
        }
    }

    public int port() { return socket.getLocalPort(); }

    public void stop() {
        try { socket.close(); } catch (IOException ignored) { }
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8089"));
        StubServer s = start(port);
        System.out.println("Stub server listening on http://localhost:" + s.port());
        try { Thread.currentThread().join(); } catch (InterruptedException ignored) { }
    }

    /** Registers a route that needs a signed-in session. */
    void on(String method, String pattern, Handler h) { add(method, pattern, false, h); }

    /** Registers a route open without a session (start-up, sign-in, assets). */
    void open(String method, String pattern, Handler h) { add(method, pattern, true, h); }

    private void add(String method, String pattern, boolean open, Handler h) {
        routes.add(new Route(method, pattern.substring(1).split("/"), open, h));
    }

    /** Serves the requests of one connection (kept alive unless the client closes it). */
    private void connection(Socket c) {
        try (c; InputStream in = new BufferedInputStream(c.getInputStream()); OutputStream out = c.getOutputStream()) {
            c.setSoTimeout(30000);
            while (true) {
                String line = readLine(in);
                if (line == null || line.isEmpty()) return;
                String[] rl = line.split(" ");
                Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
                    int colon = h.indexOf(':');
                    if (colon > 0) headers.put(h.substring(0, colon).trim(), h.substring(colon + 1).trim());
                }
                byte[] body = readBody(in, headers);
                // The target is everything between the method and the version, spaces included.
                String target = line.substring(rl[0].length() + 1, line.lastIndexOf(' ') > rl[0].length() ? line.lastIndexOf(' ') : line.length());
                boolean close = "close".equalsIgnoreCase(headers.get("Connection")) || line.endsWith("HTTP/1.0");
                respond(out, new Req(this, rl[0], target, headers, body), close);
                if (close) return;
            }
        } catch (IOException ignored) {
            // the client went away or idled out
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int ch;
        while ((ch = in.read()) != -1 && ch != '\n') if (ch != '\r') b.write(ch);
        return ch == -1 && b.size() == 0 ? null : b.toString(StandardCharsets.UTF_8);
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("Transfer-Encoding"))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) b.write(in.readNBytes(n));
            while (!readLine(in).isEmpty()) { }
            return b.toByteArray();
        }
        return in.readNBytes(Integer.parseInt(headers.getOrDefault("Content-Length", "0")));
    }

    private void respond(OutputStream os, Req r, boolean close) throws IOException {
        int status;
        String type = "application/json; charset=utf-8";
        byte[] out;
        StringBuilder extra = new StringBuilder();
        try {
            Object result = dispatch(r);
            if (result instanceof Res res) {
                status = res.status(); type = res.type(); out = res.bytes();
                res.headers().forEach((k, v) -> extra.append("\r\n").append(k).append(": ").append(v));
            } else {
                status = 200;
                out = Json.write(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = Json.write(error(f.code, f.status, f.getMessage(), r.path)).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = Json.write(error(500, 500, "Internal error: " + e, r.path)).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println(r.method + " " + r.target + " -> " + status);
        String head = "HTTP/1.1 " + status + (status < 400 ? " OK" : " Error") + "\r\nContent-Type: " + type + extra
                + "\r\nContent-Length: " + out.length + "\r\nConnection: " + (close ? "close" : "keep-alive") + "\r\n\r\n";
        os.write(head.getBytes(StandardCharsets.ISO_8859_1));
        os.write(out);
        os.flush();
    }

    static Map<String, Object> error(int code, int status, String message, String path) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("status", status);
        m.put("message", message);
        m.put("path", path);
        m.put("timestamp", System.currentTimeMillis());
        return m;
    }

    private Object dispatch(Req r) throws Exception {
        String path = r.path;
        for (int attempt = 0; attempt < 2; attempt++) {
            String[] parts = path.substring(1).split("/");
            Route best = null;
            Map<String, String> vars = null;
            for (Route rt : routes) {
                if (!rt.method.equals(r.method)) continue;
                Map<String, String> v = rt.match(parts);
                if (v != null && (best == null || rt.literals() > best.literals())) { best = rt; vars = v; }
            }
            if (best != null) {
                r.vars = vars;
                if (!best.open) r.session = auth.require(r);
                synchronized (this) { return best.h.handle(r); } // one request at a time on the in-memory data
            }
            // The app builds some URLs with and some without /api/vN for the same resource.
            if (!path.matches("/api/v\\d/.*")) break;
            path = path.substring(7);
        }
        throw new Fail(404, "No such endpoint: " + r.method + " " + r.path);
    }

    /** One request: method, path, path variables, query, headers and parsed body. */
    static final class Req {
        final StubServer server;
        final String method, target, path, rawBody;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> headers;
        final byte[] bytes;
        final Object body;
        Map<String, String> vars;
        Auth.SessionInfo session;

        Req(StubServer server, String method, String target, Map<String, String> headers, byte[] bytes) {
            this.server = server;
            this.method = method.toUpperCase();
            this.target = target;
            this.headers = headers;
            this.bytes = bytes;
            int qm = target.indexOf('?');
            String p = (qm < 0 ? target : target.substring(0, qm)).replaceFirst("^https?://[^/]+", "");
            StringBuilder decoded = new StringBuilder();
            for (String seg : p.split("/")) if (!seg.isEmpty()) decoded.append('/').append(dec(seg.replace("+", "%2B")));
            this.path = decoded.length() == 0 ? "/" : decoded.toString();
            if (qm >= 0) for (String kv : target.substring(qm + 1).split("&")) {
                if (kv.isEmpty()) continue;
                int eq = kv.indexOf('=');
                query.put(dec(eq < 0 ? kv : kv.substring(0, eq)), dec(eq < 0 ? "" : kv.substring(eq + 1)));
            }
            rawBody = new String(bytes, StandardCharsets.UTF_8);
            Object parsed = null;
            if (!String.valueOf(headers.get("Content-Type")).contains("multipart") && !rawBody.isBlank()) {
                try { parsed = Json.parse(rawBody); } catch (RuntimeException e) { parsed = null; }
            }
            body = parsed;
        }

        /** Decodes %xx escapes; text that isn't validly escaped stays as it is. */
        private static String dec(String s) {
            try { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }
            catch (IllegalArgumentException e) { return s; }
        }

        String header(String name) { return headers.get(name); }

        String var(String name) { return vars.get(name); }

        String q(String name) { return query.get(name); }

        String q(String name, String dflt) { String v = query.get(name); return v == null || v.isEmpty() ? dflt : v; }

        int qi(String name, int dflt) {
            try { return Integer.parseInt(q(name, String.valueOf(dflt))); } catch (NumberFormatException e) { return dflt; }
        }

        /** The body as a JSON object (empty when there is none). */
        @SuppressWarnings("unchecked")
        Map<String, Object> obj() { return body instanceof Map<?, ?> m ? (Map<String, Object>) m : new LinkedHashMap<>(); }

        String str(String key) { Object v = obj().get(key); return v == null ? null : Data.str(v); }

        /** The signed-in user's record. */
        Map<String, Object> user() { return server.data.user(session.userId()); }
    }
}
