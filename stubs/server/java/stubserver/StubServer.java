package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in for the app's backend: a small HTTP server on the JDK's com.sun.net.httpserver,
 * bound to 127.0.0.1, over the data file stubs/server/data.json and an in-memory state.
 *
 * <p>In-process: {@link #start()} returns the base URL ("http://127.0.0.1:PORT/"), {@link #stop()}
 * ends it; each start begins with fresh state. On its own: {@code java stubserver.StubServer [port]}.
 *
 * <p>API paths are served at /v1/NAME (also /NAME and /api/v1/NAME). Parameters come from the
 * query string and from urlencoded or multipart form bodies. Every API request must carry the
 * sign the app's CreateSign makes (sorted key=value pairs joined by "&", then the key "secret",
 * MD5 in lower-case hex); a bad one gets {"code":403,"msg":"sign error"}. Answers use the envelope
 * {"code":200,"msg":"ok","data":...}. Files: covers /img/cover/ID.png, gift and avatar images,
 * uploads /upload/N.jpg, audio /audio/N.wav, pages /xuserprotocol.html, /xprivacy.html, /xdisclaimer.html, /vipmember.html,
 * /help.html, and chapter text at /bookId/B/chapterId/C.
 */
public final class StubServer {
    static final String SECRET = "secret";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    private static final Pattern LINK = Pattern.compile("/bookId/(\\d+)/chapterId/(\\d+)");

    private static HttpServer server;
    private static ExecutorService pool;
    private static String base;
    private static volatile State state;

    private StubServer() {
    }

    /** Starts the server on a free loopback port (or returns the running one's URL). */
    public static synchronized String start() {
        return start(0);
    }

    static synchronized String start(int port) {
        if (server != null) return base;
        State fresh = new State(Data.load());
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", StubServer::exchange);
        state = fresh;
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        log("listening on " + base);
        return base;
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
        state = null;
        log("stopped");
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        Runtime.getRuntime().addShutdownHook(new Thread(StubServer::stop));
        Thread.currentThread().join();
    }

    // ---- a few state accessors for tests ------------------------------------------------------

    /** The base URL while running, else null. */
    public static synchronized String baseUrl() { return server == null ? null : base; }

    /** The SMS code last "sent" to this mobile, or null. */
    public static String smsCode(String mobile) {
        return inspect(s -> s.sms.containsKey(mobile) ? s.sms.get(mobile).code : null, null);
    }

    /** The uid registered for this mobile, or 0. */
    public static int userId(String mobile) {
        return inspect(s -> s.byMobile(mobile) == null ? 0 : s.byMobile(mobile).uid, 0);
    }

    /** The user's gold, or -1 for no such user. */
    public static int gold(int uid) { return inspect(s -> s.users.containsKey(uid) ? s.users.get(uid).gold : -1, -1); }

    /** The user's book coins, or -1 for no such user. */
    public static int coins(int uid) { return inspect(s -> s.users.containsKey(uid) ? s.users.get(uid).coins : -1, -1); }

    /** The user's picture as stored (e.g. "upload/1.jpg"), or null. */
    public static String headimg(int uid) { return inspect(s -> s.users.containsKey(uid) ? s.users.get(uid).headimg : null, null); }

    /** The user's recorded orders; none is ever paid. */
    public static int orderCount(int uid) { return inspect(s -> (int) s.orders.stream().filter(o -> o.uid == uid).count(), 0); }

    /** Ids of the books and audiobooks now on the user's shelf (novels 1xx, audiobooks 2xx). */
    public static List<Integer> shelf(int uid) {
        return inspect(s -> {
            List<Integer> ids = new ArrayList<>();
            State.User u = s.users.get(uid);
            if (u != null) u.shelf.values().stream().filter(e -> e.on).forEach(e -> ids.add(e.bookid));
            return ids;
        }, new ArrayList<>());
    }

    /** Moves the server's calendar by this many days (sign-in, reading time, membership). */
    public static void shiftDays(int days) {
        inspect(s -> s.dayOffset += days, 0);
    }

    private static <T> T inspect(Function<State, T> f, T none) {
        State s = state;
        if (s == null) return none;
        synchronized (s) {
            return f.apply(s);
        }
    }

    // ---- requests -----------------------------------------------------------------------------

    /** One request: its path, parameters (query and form), an uploaded file and the base URL. */
    static final class Req {
        final String method, path, base;
        final Map<String, String> p = new LinkedHashMap<>();
        byte[] file;

        Req(String method, String path, String base) { this.method = method; this.path = path; this.base = base; }

        boolean has(String k) { return p.containsKey(k); }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A server-relative path made absolute against the address the client used. */
        String url(String rel) { return rel == null || rel.isEmpty() || rel.startsWith("http") ? rel : base + rel; }
    }

    /** A non-JSON answer. */
    static final class Raw {
        final byte[] body;
        final String type;
        Raw(byte[] body, String type) { this.body = body; this.type = type; }
    }

    private static void exchange(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            String b = host != null ? "http://" + host + "/" : base;
            Req r = new Req(ex.getRequestMethod(), ex.getRequestURI().getRawPath(), b);
            r.p.putAll(form(ex.getRequestURI().getRawQuery()));
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                r.p.putAll(form(new String(body, StandardCharsets.UTF_8)));
            } else if (type.startsWith("multipart/form-data")) {
                multipart(r, body, type);
            }
            Object answer = answer(r);
            if (answer instanceof Raw) {
                send(ex, 200, ((Raw) answer).type, ((Raw) answer).body);
            } else if (answer == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("not found: " + r.path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            log("error on " + ex.getRequestURI() + ": " + e);
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(fail(500, "server error")).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static Object answer(Req r) {
        State s = state;
        if (s == null) return fail(503, "stopped");
        String path = r.path;
        Object file = file(s, r, path);
        if (file != null) return file;
        Matcher link = LINK.matcher(path);
        if (link.matches()) {
            r.p.put("bookid", link.group(1));
            r.p.put("chapterid", link.group(2));
            synchronized (s) {
                return Books.content(s, r);
            }
        }
        String name = path.replaceFirst("^/(api/)?(v1/)?", "").replaceFirst("^AdvMan/", "");
        if (name.isEmpty() || name.contains("/")) return null;
        if (name.equals("editheadimg")) log("avatar upload: the app sends it without a sign; accepted");
        else if (!signOk(r)) {
            log("refused (sign) " + path + " " + r.p);
            return fail(403, "sign error");
        }
        synchronized (s) {
            Object a = Books.handle(name, s, r);
            if (a == null) a = Social.handle(name, s, r);
            if (a == null) a = Audio.handle(name, s, r);
            if (a == null) a = Users.handle(name, s, r);
            if (a == null) a = fail(404, "no such endpoint: " + name);
            log(r.method + " " + path + " " + r.p + " -> " + (a instanceof Map ? ((Map<?, ?>) a).get("code") : "file"));
            return a;
        }
    }

    /** The sign CreateSign makes over every parameter but "sign" itself. */
    static String sign(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getKey().equals("sign")) continue;
            if (text.length() > 0) text.append('&');
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        return State.md5(text + SECRET);
    }

    private static boolean signOk(Req r) { return sign(r.p).equals(r.s("sign")); }

    // ---- files ---------------------------------------------------------------------------------

    private static Object file(State s, Req r, String path) {
        String[] part = path.split("/");
        if (path.matches("/img/(cover|gift|avatar)/\\d+\\.png")) {
            int id = Integer.parseInt(part[3].replace(".png", ""));
            int w = part[2].equals("cover") ? 150 : 96, h = part[2].equals("cover") ? 200 : 96;
            return new Raw(FILES.computeIfAbsent(path, k -> Media.png(w, h, id)), "image/png");
        }
        if (path.matches("/audio/\\d+\\.wav")) {
            Data.AudioFile f = s.d.file(Integer.parseInt(part[2].replace(".wav", "")));
            return f == null ? null : new Raw(FILES.computeIfAbsent(path, k -> Media.wav(f.ms, f.hz)), "audio/wav");
        }
        if (path.matches("/upload/\\d+\\.jpg")) {
            synchronized (s) {
                byte[] bytes = s.uploads.get(Integer.parseInt(part[2].replace(".jpg", "")));
                return bytes == null ? null : new Raw(bytes, "image/jpeg");
            }
        }
        if (path.matches("/(pages/)?\\w+\\.html")) {
            String html = s.d.pages.get(part[part.length - 1].replace(".html", ""));
            return html == null ? null : page(html);
        }
        if (path.matches("/invite/\\w+")) return page("<h3>邀请码 " + part[2] + "</h3><p>在“填写邀请码”中输入即可领取奖励。</p>");
        return null;
    }

    private static Raw page(String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head><body>" + body + "</body></html>";
        return new Raw(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = 0, to = body.length - 1;
        if (status == 200 && range != null && range.matches("bytes=\\d*-\\d*") && body.length > 0) {
            String[] fromTo = range.substring(6).split("-", -1);
            if (!fromTo[0].isEmpty()) from = Integer.parseInt(fromTo[0]);
            if (!fromTo[1].isEmpty()) to = Math.min(to, Integer.parseInt(fromTo[1]));
            if (fromTo[0].isEmpty() && !fromTo[1].isEmpty()) { from = Math.max(0, body.length - Integer.parseInt(fromTo[1])); to = body.length - 1; }
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
        }
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : to - from + 1);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body, from, to - from + 1);
            }
        }
    }

    // ---- parsing --------------------------------------------------------------------------------

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Reads the parts of a multipart body: a part with a filename becomes r.file, others params. */
    private static void multipart(Req r, byte[] body, String type) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!m.find()) return;
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length + 2; // skip CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (head.contains("filename=")) r.file = content;
            else if (name.find()) r.p.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            at = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- answers ------------------------------------------------------------------------------

    /** A JSON object from alternating keys and values, in order. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> ok(Object data) { return m("code", 200, "msg", "ok", "data", data); }

    static Map<String, Object> done(String msg) { return m("code", 200, "msg", msg); }

    static Map<String, Object> fail(int code, String msg) { return m("code", code, "msg", msg, "data", null); }

    static Map<String, Object> fail(int code, String msg, Object data) { return m("code", code, "msg", msg, "data", data); }

    /** Page p (1-based) of a list; null when p is past the end (page 1 is always a list). */
    static <T> List<T> page(List<T> all, int p, int size) {
        int from = (Math.max(p, 1) - 1) * size;
        if (from >= all.size()) return p <= 1 ? new ArrayList<>() : null;
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static void log(String line) { System.out.println("[stubserver] " + line); }
}
