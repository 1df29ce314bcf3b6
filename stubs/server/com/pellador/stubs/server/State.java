/*
 * Holds one in-memory backend model. load finds the seed JSON (the stub.server.seed path, else
 * stubs/server/seed.json searched upward from the working folder and the class location), and
 * index files the lessons, classrooms, chapters, sections and other records by id with their
 * parent links. It also turns seed users, enrolments, points and notifications into live records,
 * dating users, enrolments and notifications against epoch. Handlers then read and change the maps
 * directly, and FileHosts locks the instance around storeUploads. Most new ids come from
 * collection sizes, while uploads take the nextId sequence. Sessions and SMS codes lapse by
 * wall-clock time, and a matching code is removed once used.
 */
package com.pellador.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Part of the stand-in for the app's backend, which can't be had (see ApiServer): its in-memory
 * state, the seed content from stubs/server/seed.json and everything the app creates through the
 * endpoints (accounts, tokens, SMS codes, orders, forms, notes, questions, ratings, collects,
 * video progress, exam attempts, practice progress, notifications read, feedback, uploads).
 * Nothing is persisted.
 */
final class State {
    static final long DAY = TimeUnit.DAYS.toMillis(1);
    static final long TOKEN_TTL = TimeUnit.DAYS.toMillis(7);
    static final long CODE_TTL = TimeUnit.MINUTES.toMillis(5);
    private static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject seed;
    /** Seed dates are day offsets from this moment. */
    final long epoch = System.currentTimeMillis();
    private int sequence = 1000;

    final Map<Integer, JsonObject> lessons = new LinkedHashMap<>();
    final Map<Integer, JsonObject> classrooms = new LinkedHashMap<>();
    final Map<Integer, JsonObject> chapters = new LinkedHashMap<>();
    final Map<Integer, JsonObject> sections = new LinkedHashMap<>();
    final Map<Integer, JsonObject> courses = new LinkedHashMap<>();
    final Map<Integer, JsonObject> coursewares = new LinkedHashMap<>();
    final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    final Map<Integer, JsonObject> papers = new LinkedHashMap<>();
    final Map<Integer, JsonObject> questions = new LinkedHashMap<>();
    final Map<Integer, JsonObject> banks = new LinkedHashMap<>();
    final Map<Integer, JsonObject> essays = new LinkedHashMap<>();
    /** Lesson and chapter of each section, and lesson of each chapter and classroom. */
    final Map<Integer, Integer> sectionChapter = new HashMap<>();
    final Map<Integer, Integer> chapterLesson = new HashMap<>();
    final Map<Integer, Integer> classroomLesson = new HashMap<>();

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    /** "login_type:openid" to phone. */
    final Map<String, String> thirdParty = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, Form> forms = new HashMap<>();
    final List<Note> notes = new ArrayList<>();
    final List<Ask> asks = new ArrayList<>();
    /** "phone|source|course" to rating. */
    final Map<String, Rating> ratings = new HashMap<>();
    final Map<String, Collect> collects = new LinkedHashMap<>();
    final Map<String, Progress> progress = new LinkedHashMap<>();
    final List<Attempt> attempts = new ArrayList<>();
    /** "phone|paper|question" to the time it was removed from the wrong-question book. */
    final Map<String, Long> wrongRemoved = new HashMap<>();
    /** phone to collected question ids, in collect order. */
    final Map<String, LinkedHashSet<Integer>> questionCollects = new HashMap<>();
    final Map<String, Practice> practices = new HashMap<>();
    final List<Map<String, Object>> corrections = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final Set<String> noticesRead = new HashSet<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final List<Map<String, Object>> clientErrors = new ArrayList<>();
    final List<Points> points = new ArrayList<>();
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** Days on which each phone studied, for the study streak. */
    final Map<String, TreeSet<String>> studyDays = new HashMap<>();
    /** Seconds studied per phone and day. */
    final Map<String, Integer> studySeconds = new HashMap<>();

    static final class User {
        int id;
        String phone;
        String password = "";
        String name = "";
        String nickname = "";
        int sex;
        String birthday = "";
        int province;
        int city;
        int county;
        int shopid;
        String headpath = "";
        int level = -1;
        int usergroup = 1;
        String version = "";
        String device = "";
        long created;
        boolean fresh;
    }

    static final class Session {
        String phone;
        long expires;
    }

    static final class Code {
        String code;
        long expires;
    }

    static final class Order {
        int id;
        String orderNo;
        String phone;
        int lessonId;
        int classroomId;
        double money;
        boolean paid;
        /** 3 Alipay, 4 WeChat, 0 not chosen yet (or a free lesson). */
        int payWay;
        long created;
        long paidAt;
        boolean deleted;
    }

    /** An enrolment form; status 0 being filled, 1 in review, 2 approved, 3 rejected. */
    static final class Form {
        int studentId;
        String phone;
        boolean national;
        int lessonId;
        int status;
        final Map<String, String> fields = new LinkedHashMap<>();
        final Set<String> cards = new TreeSet<>();
        long updated;
    }

    static final class Note {
        int id;
        String phone;
        int courseId;
        int source;
        int sectionId;
        int orderId;
        int second;
        String content;
        long created;
    }

    static final class Ask {
        int id;
        String phone;
        int courseId;
        int source;
        int sectionId;
        int orderId;
        String question;
        long created;
    }

    static final class Rating {
        int score1;
        int score2;
        int score3;
        int score4;
        String content;
        long created;
    }

    static final class Collect {
        String phone;
        int source;
        int courseId;
        int sectionId;
        int orderId;
        long time;
    }

    static final class Progress {
        String phone;
        int source;
        int courseId;
        int sectionId;
        int orderId;
        int lessonId;
        int playTime;
        long updated;
        boolean complete;
    }

    static final class Attempt {
        int id;
        String phone;
        int paperId;
        int lessonId;
        int courseId;
        List<Integer> questions = new ArrayList<>();
        final Map<Integer, String> answers = new LinkedHashMap<>();
        final Map<Integer, Double> scores = new LinkedHashMap<>();
        long start;
        long end;
        boolean submitted;
        int submitType;
        double score;
    }

    static final class Practice {
        final Set<Integer> done = new LinkedHashSet<>();
        String sort = "";
        String question = "";
    }

    static final class Notice {
        int id;
        /** null: every user. */
        String phone;
        String title;
        String content;
        String msgType;
        long sent;
        final Map<String, Object> param = new LinkedHashMap<>();
    }

    static final class Points {
        String phone;
        int lessonId;
        String action;
        int points;
        long time;
    }

    private State(JsonObject seed) {
        this.seed = seed;
    }

    /**
     * Reads the seed file: -Dstub.server.seed, else stubs/server/seed.json under the working folder,
     * the folder the server's classes were loaded from, or a parent of either.
     */
    static State load() {
        File file = new File(System.getProperty("stub.server.seed", "stubs/server/seed.json"));
        List<File> starts = new ArrayList<>();
        starts.add(new File("").getAbsoluteFile());
        try {
            starts.add(new File(State.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception e) {
            // no code source: the working folder alone is searched
        }
        for (File start : starts) {
            for (File dir = start; !file.isFile() && dir != null; dir = dir.getParentFile()) {
                file = new File(dir, "stubs/server/seed.json");
            }
        }
        try {
            JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            State s = new State(seed);
            s.index();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server seed not found: " + file, e);
        }
    }

    private void index() {
        for (JsonObject l : list(seed, "lessons")) {
            lessons.put(i(l, "id"), l);
            for (JsonObject c : list(l, "classrooms")) {
                classrooms.put(i(c, "id"), c);
                classroomLesson.put(i(c, "id"), i(l, "id"));
            }
            for (JsonObject ch : list(l, "chapters")) {
                chapters.put(i(ch, "id"), ch);
                chapterLesson.put(i(ch, "id"), i(l, "id"));
                for (JsonObject se : list(ch, "sections")) {
                    sections.put(i(se, "id"), se);
                    sectionChapter.put(i(se, "id"), i(ch, "id"));
                }
            }
        }
        byId(seed, "courses", courses);
        byId(seed, "coursewares", coursewares);
        byId(seed, "papers", papers);
        byId(seed, "questions", questions);
        byId(seed, "banks", banks);
        byId(seed, "essays", essays);
        for (JsonObject c : list(seed, "categories")) {
            categories.put(i(c, "id"), c);
            for (JsonObject sub : list(c, "subs")) {
                sub.addProperty("parent", i(c, "id"));
                categories.put(i(sub, "id"), sub);
            }
        }
        for (JsonObject u : list(seed, "users")) {
            User user = ApiServer.GSON.fromJson(u, User.class);
            user.created = epoch - 90 * DAY;
            users.put(user.phone, user);
        }
        for (JsonObject e : list(seed, "enrolments")) {
            JsonObject lesson = lessons.get(i(e, "lesson_id"));
            Order o = newOrder(s(e, "phone"), i(e, "lesson_id"), i(e, "classroom_id"), d(lesson, "price"));
            o.created = epoch - 20 * DAY;
        }
        for (JsonObject p : list(seed, "points")) {
            addPoints(s(p, "phone"), i(p, "lesson_id"), "seed", i(p, "points"));
        }
        for (JsonObject n : list(seed, "notifications")) {
            Notice notice = notice(null, s(n, "title"), s(n, "content"), s(n, "msg_type"));
            notice.id = i(n, "id");
            notice.sent = day(i(n, "send_day"));
        }
    }

    // ---- accounts ----

    String newCode(String phone) {
        Code c = new Code();
        c.code = String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000));
        c.expires = System.currentTimeMillis() + CODE_TTL;
        codes.put(phone, c);
        ApiServer.log("SMS code for " + phone + ": " + c.code);
        return c.code;
    }

    String pendingCode(String phone) {
        Code c = codes.get(phone);
        return c == null || c.expires < System.currentTimeMillis() ? null : c.code;
    }

    /** Checks and consumes the code sent to the phone. */
    boolean useCode(String phone, String code) {
        String pending = pendingCode(phone);
        if (pending != null && pending.equals(code)) {
            codes.remove(phone);
            return true;
        }
        return false;
    }

    User userByToken(String token) {
        Session s = sessions.get(token);
        if (s == null || s.expires < System.currentTimeMillis()) {
            sessions.remove(token);
            return null;
        }
        return users.get(s.phone);
    }

    String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        Session s = new Session();
        s.phone = user.phone;
        s.expires = System.currentTimeMillis() + TOKEN_TTL;
        sessions.put(token, s);
        return token;
    }

    /** The user of the phone, registered on first use. */
    User register(String phone) {
        User u = users.get(phone);
        if (u == null) {
            u = new User();
            u.id = users.size() + 1;
            u.phone = phone;
            u.created = System.currentTimeMillis();
            u.fresh = true;
            users.put(phone, u);
        }
        return u;
    }

    // ---- orders ----

    Order newOrder(String phone, int lessonId, int classroomId, double money) {
        Order o = new Order();
        o.id = orders.size() + 1;
        o.orderNo = "TR" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + (100000 + o.id);
        o.phone = phone;
        o.lessonId = lessonId;
        o.classroomId = classroomId;
        o.money = money;
        o.created = System.currentTimeMillis();
        orders.add(o);
        return o;
    }

    boolean markPaid(String orderNo) {
        for (Order o : orders) {
            if (o.orderNo.equals(orderNo)) {
                o.paid = true;
                o.paidAt = System.currentTimeMillis();
                return true;
            }
        }
        return false;
    }

    /** Moves the start of the exam attempt back by the given seconds; its remaining time follows. */
    boolean elapse(String examUserId, int seconds) {
        for (Attempt a : attempts) {
            if (String.valueOf(a.id).equals(examUserId)) {
                a.start -= seconds * 1000L;
                return true;
            }
        }
        return false;
    }

    /** The user's enrolment in the lesson (the newest order not deleted), or null. */
    Order enrolment(String phone, int lessonId) {
        Order found = null;
        for (Order o : orders) {
            if (o.phone.equals(phone) && o.lessonId == lessonId && !o.deleted) {
                found = o;
            }
        }
        return found;
    }

    /** Free lessons are open at once; paid ones only once the order is paid. */
    boolean active(Order o) {
        return o != null && !o.deleted && (o.money <= 0 || o.paid);
    }

    Order order(int id) {
        return id > 0 && id <= orders.size() ? orders.get(id - 1) : null;
    }

    List<Order> activeOrders(String phone) {
        List<Order> r = new ArrayList<>();
        for (Order o : orders) {
            if (o.phone.equals(phone) && active(o)) {
                r.add(o);
            }
        }
        return r;
    }

    // ---- forms ----

    Form form(String phone, boolean create) {
        Form f = forms.get(phone);
        if (f == null && create) {
            f = new Form();
            f.studentId = 500 + forms.size() + 1;
            f.phone = phone;
            forms.put(phone, f);
        }
        return f;
    }

    // ---- study ----

    Progress progress(String phone, int source, int courseId) {
        return progress.get(phone + "|" + source + "|" + courseId);
    }

    Progress track(String phone, int source, int courseId) {
        return progress.computeIfAbsent(phone + "|" + source + "|" + courseId, k -> {
            Progress p = new Progress();
            p.phone = phone;
            p.source = source;
            p.courseId = courseId;
            return p;
        });
    }

    void studied(String phone, int seconds) {
        String today = date(System.currentTimeMillis());
        studyDays.computeIfAbsent(phone, k -> new TreeSet<>()).add(today);
        studySeconds.merge(phone + "|" + today, Math.max(0, seconds), Integer::sum);
    }

    Collect collect(String phone, int source, int courseId) {
        return collects.get(phone + "|" + source + "|" + courseId);
    }

    void addPoints(String phone, int lessonId, String action, int value) {
        Points p = new Points();
        p.phone = phone;
        p.lessonId = lessonId;
        p.action = action;
        p.points = value;
        p.time = System.currentTimeMillis();
        points.add(p);
    }

    /** Points the rule for the action gives, earned in the lesson. */
    void earn(String phone, int lessonId, String action) {
        for (JsonObject rule : list(seed, "point_rules")) {
            if (action.equals(s(rule, "action"))) {
                addPoints(phone, lessonId, action, i(rule, "points"));
            }
        }
    }

    int pointsOf(String phone, int lessonId) {
        int sum = 0;
        for (Points p : points) {
            if (p.phone.equals(phone) && (lessonId <= 0 || p.lessonId == lessonId)) {
                sum += p.points;
            }
        }
        return sum;
    }

    Notice notice(String phone, String title, String content, String msgType) {
        Notice n = new Notice();
        n.id = 100 + notices.size() + 1;
        n.phone = phone;
        n.title = title;
        n.content = content;
        n.msgType = msgType;
        n.sent = System.currentTimeMillis();
        notices.add(n);
        return n;
    }

    List<Notice> noticesOf(String phone) {
        List<Notice> r = new ArrayList<>();
        for (int k = notices.size() - 1; k >= 0; k--) {
            Notice n = notices.get(k);
            if (n.phone == null || n.phone.equals(phone)) {
                r.add(n);
            }
        }
        r.sort((a, b) -> Long.compare(b.sent, a.sent));
        return r;
    }

    int nextId() {
        return ++sequence;
    }

    Map<String, Object> storeUploads(ApiServer.Req req) {
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, byte[]> f : req.files.entrySet()) {
            String path = "/uploads/" + nextId() + "/" + f.getKey().replaceAll(".*/", "");
            uploads.put(path, f.getValue());
            urls.add("https://api.service.example:9528" + path);
        }
        return J.o("files", urls, "size", req.files.size());
    }

    byte[] upload(String path) {
        return uploads.get(path);
    }

    // ---- seed helpers ----

    long day(int offset) {
        return epoch + offset * DAY;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(millis));
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> r = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                r.add(e.getAsJsonObject());
            }
        }
        return r;
    }

    static List<Integer> ints(JsonObject o, String key) {
        List<Integer> r = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                r.add(e.getAsInt());
            }
        }
        return r;
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> r = new ArrayList<>();
        JsonArray a = o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
        for (JsonElement e : a) {
            r.add(e.getAsString());
        }
        return r;
    }

    static String s(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int i(JsonObject o, String key) {
        try {
            return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    static boolean b(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).getAsBoolean();
    }

    private static void byId(JsonObject seed, String key, Map<Integer, JsonObject> into) {
        for (JsonObject o : list(seed, key)) {
            into.put(i(o, "id"), o);
        }
    }

    static List<String> split(String csv) {
        List<String> r = new ArrayList<>();
        for (String p : Arrays.asList(csv.split(","))) {
            if (!p.trim().isEmpty()) {
                r.add(p.trim());
            }
        }
        return r;
    }
}
