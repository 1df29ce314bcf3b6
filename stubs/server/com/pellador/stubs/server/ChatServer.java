package com.pellador.stubs.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the customer-service chat backend of the web library (com.example.weblibrary),
 * which can't be had. Two parts, both over HTTPS on chat-backend.example (stubs/hosts maps it to
 * this machine):
 * <ul>
 * <li>the guest login at https://chat-backend.example/saas: HttpUtils POSTs
 * "action=SdkGuestLgn&amp;app_key=..&amp;type=1|0&amp;arg=&lt;push device id&gt;"; the reply is JSON
 * with the visitorId and the visitorUrl, the host:port of the socket server. type=1 makes a new
 * visitor; type=0 (a visitor id is stored) gives the visitor last logged in from that device, or a
 * new one when the device is unknown (a library with no push device id sends an empty one, which
 * counts as one device).</li>
 * <li>the chat at https://visitorUrl, a socket.io server (Engine.IO 3 / Socket.IO 2, as
 * socket.io-client 1.0.0 speaks) on event "com_eiisys_sdk". Packets are {version, packageType,
 * packageId, clientId, body} with body the JSON text of an array of commands. LGN binds the
 * connection to an issued visitor (an unknown one is disconnected) and is answered by SLNK with the
 * nickname of the agent serving the visitor; each MSG is answered by the agent's MSG (msg,
 * workerName, headUrl, time) naming what was received; QUIT ends the session. A MSG before LGN is
 * dropped. What an agent writes to a visitor who is not connected waits for the visitor's next
 * LGN.</li>
 * </ul>
 * The same HTTPS listener serves the app's image host media.example (also in stubs/hosts), chosen
 * by the Host header: a GET answers the object stored under that path by the COS stand-in
 * ({@link ApiServer#cosStore}; the query is ignored), else, for a .jpg, .jpeg or .png path, an
 * image of that format generated from the path ({@link #image}), with the content type the name
 * gives; everything else there is 404. The download and upload hosts of {@link FileHosts}, chosen
 * the same way, go to FileHosts' handler.
 * <p>
 * The certificate is self-signed (for these names, ApiServer's two hosts and 127.0.0.1, which
 * ApiServer's test hooks call; ApiServer's listener shares this one's SSLContext, {@link #context}),
 * made with keytool at start, and the JVM is
 * told to trust it through javax.net.ssl.trustStore (and the default HttpsURLConnection factory,
 * in case the JVM's default SSL context was made before). An OkHttpClient takes its trust when it
 * is built, so one built before the start does not trust it. State is in memory. Start it with {@link #start()},
 * which is ApiServer's start: that binds this server ({@link #listen()}) before its own port
 * (idempotent per JVM, also when another class loader already serves the ports). The test hooks
 * ({@link #newVisitor()}, {@link #agentSays}) talk to the running server over HTTPS, the agent's one
 * with a key kept in the system property stub.chat.key, so they work from any class loader.
 */
public final class ChatServer {
    public static final String HOST = "chat-backend.example";
    /** The app's image host, served from the guest login's listener. */
    public static final String MEDIA_HOST = "media.example";
    /** Size of a generated image. */
    static final int IMAGE_WIDTH = 240;
    static final int IMAGE_HEIGHT = 120;
    /** The guest login's port: https://chat-backend.example/saas names no port. */
    public static final int LOGIN_PORT = 443;
    /** The socket server's port; guest logins hand out HOST:SOCKET_PORT as visitorUrl. */
    public static final int SOCKET_PORT = 9531;
    static final String EVENT = "com_eiisys_sdk";
    private static final String KEY_PROPERTY = "stub.chat.key";
    static final String COMPANY = "培训中心在线客服";
    /** The agents on duty; each new visitor is served by the next one in turn. */
    static final String[] AGENTS = {"客服小陈", "客服小林"};

    private static final Gson GSON = new Gson();
    private static HttpsServer login;
    private static SocketIOServer socket;
    private static boolean elsewhere;
    private static final Map<String, Visitor> VISITORS = new LinkedHashMap<>();
    private static final Map<String, Visitor> BY_DEVICE = new LinkedHashMap<>();
    private static int packageIds;
    /** The certificate and its key, made at start. */
    private static File keyFile;
    /** The listener's SSLContext, which ApiServer's listener shares; null until bound here. */
    static SSLContext context;

    private ChatServer() {
    }

    /** One visitor: the agent serving it and what was said. */
    static final class Visitor {
        final String id;
        final String agent;
        final List<String> said = new ArrayList<>();
        /** What an agent wrote while the visitor was not connected. */
        final List<String> waiting = new ArrayList<>();
        SocketIOClient client;

        Visitor(String id, String agent) {
            this.id = id;
            this.agent = agent;
        }
    }

    /** Starts the stand-ins: {@link ApiServer#start()}, which calls {@link #listen()} first. */
    public static void start() {
        ApiServer.start();
    }

    /**
     * Makes the certificate, trusts it, and binds the guest login and the socket server once per
     * JVM. If the login port is already taken (an earlier call from another class loader), that
     * server is used.
     */
    static synchronized void listen() {
        if (login != null || elsewhere) {
            return;
        }
        if (System.getProperty(KEY_PROPERTY) == null) {
            System.setProperty(KEY_PROPERTY, UUID.randomUUID().toString());
        }
        try {
            InetSocketAddress address = new InetSocketAddress(InetAddress.getByName(HOST), LOGIN_PORT);
            HttpsServer s;
            try {
                s = HttpsServer.create(address, 0);
            } catch (BindException e) {
                // the server there made the certificate and set the trust of this JVM
                elsewhere = true;
                log("port " + LOGIN_PORT + " is in use; using the chat server already running there");
                return;
            }
            char[] password = trust();
            context = serverContext(password);
            s.setHttpsConfigurator(new HttpsConfigurator(context));
            s.createContext("/saas", ChatServer::guestLogin);
            s.createContext("/", ChatServer::media);
            ApiServer.serve(s, "stub-chat-login");
            login = s;
            socket = socketServer(password);
            log("guest login on https://" + HOST + "/saas, chat on " + visitorUrl());
        } catch (IOException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException("chat server failed to start", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Test helper: a guest login as the library makes it (type=1); returns the new visitorId. */
    public static String newVisitor() {
        String reply = post("/saas", "action=SdkGuestLgn&app_key=test&type=1&arg=");
        return new JsonParser().parse(reply).getAsJsonObject().get("visitorId").getAsString();
    }

    /**
     * Test hook, only tests may call it: the visitor's agent writes to the visitor, at once when the
     * visitor is connected, else at its next LGN. This stands in for the agents' console. Returns
     * false when no such visitor was issued.
     */
    public static boolean agentSays(String visitorId, String text) {
        try {
            return "true".equals(post("/saas/__stub/agent", "visitorId=" + visitorId + "&text=" + URLEncoder.encode(text, "UTF-8")));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String post(String path, String form) {
        start();
        try {
            HttpsURLConnection c = (HttpsURLConnection) new URL("https://" + HOST + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("X-Stub-Key", System.getProperty(KEY_PROPERTY));
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("chat server " + path + " failed", e);
        }
    }

    static String visitorUrl() {
        return HOST + ":" + SOCKET_PORT;
    }

    // ---- guest login ----

    private static void guestLogin(HttpExchange ex) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        int status = 200;
        String out;
        if (ex.getRequestURI().getPath().equals("/saas/__stub/agent")
                && System.getProperty(KEY_PROPERTY).equals(ex.getRequestHeaders().getFirst("X-Stub-Key"))) {
            Visitor v;
            synchronized (VISITORS) {
                v = VISITORS.get(form.get("visitorId"));
            }
            out = String.valueOf(v != null);
            if (v != null) {
                agentWrites(v, form.get("text"));
            }
        } else if (!"POST".equals(ex.getRequestMethod()) || !"SdkGuestLgn".equals(form.get("action"))
                || !ex.getRequestURI().getPath().equals("/saas")) {
            status = 400;
            out = "unknown action";
        } else if (form.get("app_key") == null || form.get("app_key").isEmpty()) {
            status = 403;
            out = "app_key missing";
        } else {
            String device = form.get("arg") == null ? "" : form.get("arg");
            Visitor v;
            synchronized (VISITORS) {
                v = "0".equals(form.get("type")) ? BY_DEVICE.get(device) : null;
                if (v == null) {
                    v = new Visitor("v" + UUID.randomUUID().toString().replace("-", "").substring(0, 12),
                            AGENTS[VISITORS.size() % AGENTS.length]);
                    VISITORS.put(v.id, v);
                }
                BY_DEVICE.put(device, v);
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("code", 1);
            reply.put("visitorId", v.id);
            reply.put("visitorUrl", visitorUrl());
            out = GSON.toJson(reply);
            log("guest login " + form.get("type") + " -> " + v.id);
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", status == 200 ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ---- media.example ----

    private static void media(HttpExchange ex) throws IOException {
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
        if (FileHosts.DOWNLOAD_HOST.equals(host) || FileHosts.UPLOAD_HOST.equals(host)) {
            FileHosts.exchange(ex);
            return;
        }
        String path = ex.getRequestURI().getPath();
        File stored = new File(ApiServer.cosStore(), path);
        byte[] out = !MEDIA_HOST.equals(host) || !"GET".equals(ex.getRequestMethod()) ? null
                : stored.isFile() ? Files.readAllBytes(stored.toPath()) : image(path);
        int status = out == null ? 404 : 200;
        String type = URLConnection.guessContentTypeFromName(path);
        ex.getResponseHeaders().set("Content-Type", out == null ? "text/plain; charset=utf-8"
                : type != null ? type : "application/octet-stream");
        if (out == null) {
            out = "not found".getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * The image served for a media path: a PNG for a .png path, a JPEG for a .jpg or .jpeg path,
     * else null. It is filled with a colour taken from the path and shows a band of a second one,
     * so the same path always gives the same bytes and two paths differ.
     */
    public static byte[] image(String path) {
        String format = path.endsWith(".png") ? "png" : path.endsWith(".jpg") || path.endsWith(".jpeg") ? "jpg" : null;
        if (format == null) {
            return null;
        }
        BufferedImage image = new BufferedImage(IMAGE_WIDTH, IMAGE_HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(path.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);
        g.setColor(new Color(~path.hashCode() & 0xFFFFFF));
        g.fillRect(0, IMAGE_HEIGHT / 3, IMAGE_WIDTH, IMAGE_HEIGHT / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, format, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- chat ----

    private static SocketIOServer socketServer(char[] password) throws IOException {
        Configuration config = new Configuration();
        config.setHostname(HOST);
        config.setPort(SOCKET_PORT);
        config.setKeyStoreFormat("PKCS12");
        config.setKeyStore(new FileInputStream(keyFile));
        config.setKeyStorePassword(new String(password));
        config.setSSLProtocol("TLS");
        SocketIOServer server = new SocketIOServer(config);
        server.addEventListener(EVENT, Map.class, (client, packet, ack) -> receive(client, packet));
        server.addDisconnectListener(client -> {
            Visitor v = visitorOf(client);
            if (v != null) {
                offline(v, client);
            }
        });
        server.start();
        return server;
    }

    private static void receive(SocketIOClient client, Map<?, ?> packet) {
        Object body = packet.get("body");
        JsonElement commands = new JsonParser().parse(body instanceof String ? (String) body : GSON.toJson(body));
        for (JsonElement element : commands.getAsJsonArray()) {
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject command = element.getAsJsonObject();
            String cmd = text(command, "cmd");
            log("receive " + command);
            if ("LGN".equals(cmd)) {
                Visitor v;
                synchronized (VISITORS) {
                    v = VISITORS.get(text(command, "visitorId"));
                }
                if (v == null) {
                    client.disconnect();
                    return;
                }
                client.set("visitor", v.id);
                JsonObject link = new JsonObject();
                link.addProperty("cmd", "SLNK");
                link.addProperty("nickname", v.agent);
                link.addProperty("companyName", COMPANY);
                send(client, v, link);
                List<String> waiting;
                synchronized (VISITORS) {
                    v.client = client;
                    waiting = new ArrayList<>(v.waiting);
                    v.waiting.clear();
                }
                for (String text : waiting) {
                    send(client, v, agentMessage(v, text));
                }
            } else if ("MSG".equals(cmd)) {
                Visitor v = visitorOf(client);
                if (v == null) {
                    continue;
                }
                String msg = text(command, "msg");
                v.said.add(msg);
                send(client, v, agentMessage(v, "您好，已收到您的消息：" + msg));
            } else if ("QUIT".equals(cmd)) {
                Visitor v = visitorOf(client);
                if (v != null) {
                    offline(v, client);
                }
                client.del("visitor");
            }
        }
    }

    /** The agent's message to the visitor: sent when the visitor is connected, else kept for its next LGN. */
    private static void agentWrites(Visitor v, String text) {
        SocketIOClient client;
        synchronized (VISITORS) {
            client = v.client;
            if (client == null) {
                v.waiting.add(text);
                return;
            }
        }
        send(client, v, agentMessage(v, text));
    }

    private static JsonObject agentMessage(Visitor v, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("cmd", "MSG");
        message.addProperty("msg", text);
        message.addProperty("workerName", v.agent);
        message.addProperty("headUrl", "");
        message.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return message;
    }

    private static void offline(Visitor v, SocketIOClient client) {
        synchronized (VISITORS) {
            if (v.client == client) {
                v.client = null;
            }
        }
    }

    private static Visitor visitorOf(SocketIOClient client) {
        Object id = client.get("visitor");
        synchronized (VISITORS) {
            return id == null ? null : VISITORS.get(String.valueOf(id));
        }
    }

    private static void send(SocketIOClient client, Visitor v, JsonObject command) {
        JsonArray body = new JsonArray();
        body.add(command);
        Map<String, Object> packet = new LinkedHashMap<>();
        packet.put("version", 1);
        packet.put("packageType", 1);
        synchronized (VISITORS) {
            packet.put("packageId", String.valueOf(++packageIds));
        }
        packet.put("clientId", v.id);
        packet.put("body", GSON.toJson(body));
        client.sendEvent(EVENT, packet);
    }

    private static String text(JsonObject object, String name) {
        JsonElement e = object.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---- certificate ----

    /**
     * Makes a self-signed certificate for HOST, MEDIA_HOST, the hosts of ApiServer and FileHosts, and
     * 127.0.0.1 with keytool (key.p12) and a trust store holding it (trust.p12), and points the
     * JVM's trust at it. Returns the key store's password.
     */
    private static char[] trust() throws IOException, InterruptedException,
            java.security.GeneralSecurityException {
        File dir = Files.createTempDirectory("chat-backend").toFile();
        File keys = keyFile = new File(dir, "key.p12");
        File trusted = new File(dir, "trust.p12");
        String password = UUID.randomUUID().toString();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", HOST, "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=" + HOST,
                "-ext", "SAN=dns:" + HOST + ",dns:" + MEDIA_HOST + ",dns:api.service.example,dns:updates.example,dns:"
                + FileHosts.DOWNLOAD_HOST + ",dns:" + FileHosts.UPLOAD_HOST + ",ip:127.0.0.1", "-storetype", "PKCS12", "-keystore", keys.getPath(),
                "-storepass", password, "-keypass", password).redirectErrorStream(true).start();
        String output = new String(readAll(keytool.getInputStream()), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            keyStore.load(in, password.toCharArray());
        }
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        trustStore.load(null, null);
        trustStore.setCertificateEntry(HOST, keyStore.getCertificate(HOST));
        try (OutputStream out = new FileOutputStream(trusted)) {
            trustStore.store(out, password.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", trusted.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", password);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trustStore);
        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, tmf.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
        return password.toCharArray();
    }

    private static SSLContext serverContext(char[] password) throws IOException, java.security.GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyFile)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    static void log(String text) {
        System.out.println("[chat-server] " + text);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
