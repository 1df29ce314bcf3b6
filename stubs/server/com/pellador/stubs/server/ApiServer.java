package com.pellador.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Stand-in for the training app's backend, which can't be had. It serves the app's own hosts
 * api.service.example:9528 (every path ApiService, ErrorApi and MovieRemoteApi declare) and
 * updates.example:9528 (/api/edu/version and the installer it offers) from 127.0.0.1:9528,
 * choosing the site by the Host header, over HTTPS with the certificate of {@link ChatServer},
 * which is bound first. The app reaches it through stubs/hosts passed as -Djdk.net.hosts.file.
 * <p>
 * Replies are HttpResult JSON: "type" (the key HttpResult reads as its status; "code" carries the
 * same value), "message" and "data". Status 1 is success; the app's observers hand 1, 2, 10009 and
 * 10010 to the success path with the data, so 2 is kept for the refusals a screen checks for itself
 * (an order that can't be deleted) and 10009 for a lesson already signed up; 10002 is an unknown or
 * expired token (the app asks the user to log in again), 10001 a bad request, whose message the
 * failure path shows.
 * Every reply is computed from the in-memory {@link State}, seeded from stubs/server/seed.json.
 * <p>
 * Start it in-process with {@link #start()} (idempotent per JVM, also when another class loader
 * already bound the port) or standalone with {@link #main}; the start gives the COS stand-in its
 * store ({@link #cosStore}) and starts ChatServer. The static test hooks talk to the
 * running server over loopback with a key kept in the system property stub.server.key, so they
 * work from any class loader in the JVM that started it; a test JVM reaches a standalone server's
 * hooks only when both are given the same -Dstub.server.key, and only when it trusts that
 * server's certificate (the javax.net.ssl.trustStore it sets).
 */
public final class ApiServer {
    public static final int PORT = 9528;
    static final int OK = 1;
    static final int REFUSED = 2;
    static final int BAD_REQUEST = 10001;
    static final int RELOGIN = 10002;
    /** Key shared through a JVM-wide system property, so only code in this JVM may use the test hooks. */
    private static final String KEY_PROPERTY = "stub.server.key";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    /** Set when another class loader or process already serves the port. */
    private static boolean elsewhere;
    private static State state;
    private static final Map<String, Handler> API = new HashMap<>();
    private static final Map<String, Handler> UPDATES = new HashMap<>();

    private ApiServer() {
    }

    /** One endpoint: returns the reply data, or throws {@link Fail}. */
    interface Handler {
        Object handle(Req req);
    }

    /** A non-success reply: status, message and optional data. */
    static final class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String message) {
            this(code, message, null);
        }

        Fail(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** A parsed request: query and form fields in one map, multipart files apart. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        String body = "";
        State.User user;

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        String str(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        int num(String name) {
            try {
                return Integer.parseInt(str(name));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The user the "token" field names; a missing, unknown or expired token fails with 10002. */
        State.User user() {
            if (user == null) {
                user = state.userByToken(str("token"));
                if (user == null) {
                    throw new Fail(RELOGIN, "登录已失效，请重新登录");
                }
            }
            return user;
        }
    }

    /**
     * Binds ChatServer, then 127.0.0.1:9528, once per JVM. If the port is already taken (an earlier
     * call from another class loader, or a standalone server), it returns quietly and that server
     * is used.
     */
    public static synchronized void start() {
        if (server != null || elsewhere) {
            return;
        }
        if (System.getProperty(KEY_PROPERTY) == null) {
            System.setProperty(KEY_PROPERTY, UUID.randomUUID().toString());
        }
        try {
            cosStore();
            ChatServer.listen();
            HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(ChatServer.context));
            state = State.load();
            register();
            s.createContext("/", ApiServer::exchange);
            serve(s, "stub-api-server");
            server = s;
            log("listening on " + s.getAddress());
        } catch (BindException e) {
            elsewhere = true;
            log("port " + PORT + " is in use; using the server already running there");
        } catch (IOException e) {
            throw new IllegalStateException("stub server failed to start", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the server standalone until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    /** Test hook: the SMS code last generated for the phone, or null when none is pending. */
    public static String smsCode(String phone) {
        return hook("sms", "phone", phone);
    }

    /**
     * Test hook, only tests may call it: marks the order paid. This stands in for the billing
     * provider's callback and is the one way an order ever becomes paid; no endpoint does it.
     * Returns false when no such order exists.
     */
    public static boolean setOrderPaid(String orderNo) {
        return "true".equals(hook("paid", "orderno", orderNo));
    }

    /**
     * Test hook: moves the start of the exam attempt back by the given seconds, as if it had been
     * running that much longer; its remaining time is computed from the start. Returns false when
     * no such attempt exists.
     */
    public static boolean elapseExam(String examUserId, int seconds) {
        return "true".equals(hook("elapse", "attempt", examUserId + ":" + seconds));
    }

    /**
     * Test hook, only tests may call it: sets the review status of the user's enrolment form
     * (2 first review passed, 3 failed, 4 final approval, 5 final rejection). This stands in for
     * the reviewers, whom no endpoint serves. Returns false when the user has no form.
     */
    public static boolean setFormStatus(String phone, int status) {
        return "true".equals(hook("formstatus", "phone", phone + "," + status));
    }

    /**
     * Test hook: the back office (a teacher's answer, an enrolment audit, an assigned paper) sends
     * the user a message of that msg_type, with its param fields as key, value pairs; returns the
     * new notification_id.
     */
    public static int sendNotice(String phone, String msgType, String title, String content, String... param) {
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("phone", phone);
        notice.put("msg_type", msgType);
        notice.put("title", title);
        notice.put("content", content);
        for (int k = 0; k + 1 < param.length; k += 2) {
            notice.put("param." + param[k], param[k + 1]);
        }
        return Integer.parseInt(hook("notice", "json", GSON.toJson(notice)));
    }

    /** Test hook: drops all state and reloads the seed data. */
    public static void reset() {
        hook("reset", "x", "");
    }

    private static String hook(String name, String param, String value) {
        start();
        try {
            URL url = new URL("https", InetAddress.getLoopbackAddress().getHostAddress(), PORT, "/__stub/" + name
                    + "?" + param + "=" + URLEncoder.encode(value == null ? "" : value, "UTF-8"));
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestProperty("X-Stub-Key", System.getProperty(KEY_PROPERTY));
            try (InputStream in = c.getResponseCode() == 200 ? c.getInputStream() : c.getErrorStream()) {
                String text = new String(readAll(in), StandardCharsets.UTF_8);
                if (c.getResponseCode() != 200) {
                    throw new IllegalStateException("stub hook " + name + " refused: " + text);
                }
                return text.isEmpty() ? null : text;
            }
        } catch (IOException e) {
            throw new IllegalStateException("stub hook " + name + " failed", e);
        }
    }

    private static Object testHook(HttpExchange ex, Req req) {
        if (!String.valueOf(System.getProperty(KEY_PROPERTY)).equals(ex.getRequestHeaders().getFirst("X-Stub-Key"))) {
            return null;
        }
        synchronized (state) {
            switch (req.path) {
                case "/__stub/sms":
                    String code = state.pendingCode(req.str("phone"));
                    return code == null ? "" : code;
                case "/__stub/paid":
                    return String.valueOf(state.markPaid(req.str("orderno")));
                case "/__stub/elapse":
                    String[] attempt = req.str("attempt").split(":");
                    return String.valueOf(state.elapse(attempt[0], Integer.parseInt(attempt[1])));
                case "/__stub/formstatus":
                    String[] form = req.str("phone").split(",");
                    State.Form f = state.form(form[0], false);
                    if (f != null) {
                        f.status = Integer.parseInt(form[1]);
                    }
                    return String.valueOf(f != null);
                case "/__stub/notice":
                    Map<String, String> n = GSON.fromJson(req.str("json"), new com.google.gson.reflect.TypeToken<Map<String, String>>() {
                    }.getType());
                    State.Notice notice = state.notice(n.get("phone"), n.get("title"), n.get("content"), n.get("msg_type"));
                    for (Map.Entry<String, String> e : n.entrySet()) {
                        if (e.getKey().startsWith("param.")) {
                            notice.param.put(e.getKey().substring(6), e.getValue());
                        }
                    }
                    return String.valueOf(notice.id);
                case "/__stub/reset":
                    state = State.load();
                    return "";
                default:
                    return null;
            }
        }
    }

    /**
     * Starts the server on daemon threads: its handlers', and its dispatcher's, which inherits
     * daemon status from the thread that starts it; so an in-process server never keeps a
     * finished test JVM alive.
     */
    static void serve(HttpServer s, String threadName) throws InterruptedException {
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, threadName);
            t.setDaemon(true);
            return t;
        }));
        Thread starter = new Thread(s::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
    }

    /**
     * The store of the Tencent COS stand-in (stubs/libs), which media.example serves: the directory
     * named by the system property cos.store.dir, set to a new temporary directory when unset.
     */
    static File cosStore() throws IOException {
        if (System.getProperty("cos.store.dir") == null) {
            System.setProperty("cos.store.dir", Files.createTempDirectory("cos-store").toString());
        }
        return new File(System.getProperty("cos.store.dir"));
    }

    static void log(String text) {
        System.out.println("[stub-server] " + text);
    }

    static State state() {
        return state;
    }

    private static void register() {
        API.clear();
        UPDATES.clear();
        AccountRoutes.register(API);
        StudyRoutes.register(API);
        ExamRoutes.register(API);
        EnrolRoutes.register(API);
        UPDATES.put("/api/edu/version", AccountRoutes::updateCheck);
    }

    private static void exchange(HttpExchange ex) throws IOException {
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            Req req = parse(ex);
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
            if (req.path.startsWith("/__stub/")) {
                Object r = testHook(ex, req);
                status = r == null ? 403 : 200;
                out = String.valueOf(r == null ? "forbidden" : r).getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            } else if (req.path.startsWith("/uploads/") && state.upload(req.path) != null) {
                out = state.upload(req.path);
                type = "application/octet-stream";
            } else if ("updates.example".equals(host) && "GET".equals(req.method) && req.path.equals(URI.create(
                    state.seed.getAsJsonObject("version").get("apk_file_url").getAsString()).getPath())) {
                // the installer the update check offers, generated from its path as FileHosts' downloads are
                out = FileHosts.file(req.path);
                type = "application/vnd.android.package-archive";
            } else {
                boolean updates = "updates.example".equals(host);
                Handler h = (updates ? UPDATES : API).get(req.path);
                if (h == null && !req.files.isEmpty()) {
                    h = r -> state.storeUploads(r);
                }
                if (h == null) {
                    status = 404;
                    out = reply(404, "接口不存在: " + req.path, null);
                } else if (updates) {
                    // the update_app library reads its own JSON, not an HttpResult
                    synchronized (state) {
                        out = GSON.toJson(h.handle(req)).getBytes(StandardCharsets.UTF_8);
                    }
                } else {
                    out = call(h, req);
                }
            }
        } catch (RuntimeException e) {
            log("error: " + e);
            status = 500;
            out = reply(500, "服务器内部错误", null);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] call(Handler h, Req req) {
        synchronized (state) {
            try {
                return reply(OK, "成功", h.handle(req));
            } catch (Fail f) {
                return reply(f.code, f.getMessage(), f.data);
            }
        }
    }

    private static byte[] reply(int code, String message, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("type", code);
        r.put("code", code);
        r.put("message", message);
        r.put("data", data);
        return GSON.toJson(r).getBytes(StandardCharsets.UTF_8);
    }

    static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath());
        form(ex.getRequestURI().getRawQuery(), req.params);
        byte[] body = readAll(ex.getRequestBody());
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("multipart/")) {
            multipart(body, contentType, req);
        } else if (contentType.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), req.params);
        } else {
            req.body = new String(body, StandardCharsets.UTF_8);
            if (req.body.trim().startsWith("{")) {
                JsonElement json = new JsonParser().parse(req.body);
                json.getAsJsonObject().entrySet().forEach(e ->
                        req.params.putIfAbsent(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            }
        }
        return req;
    }

    private static void form(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Splits a multipart body: parts with a filename are files, the others text fields. */
    private static void multipart(byte[] body, String contentType, Req req) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                String file = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                req.files.put(name + "/" + file, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                req.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; in != null && (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
