package com.pellador.stubs.server;

import com.google.gson.JsonObject;
import com.pellador.stubs.server.ApiServer.Fail;
import com.pellador.stubs.server.ApiServer.Handler;
import com.pellador.stubs.server.ApiServer.Req;
import com.pellador.stubs.server.State.Notice;
import com.pellador.stubs.server.State.User;

import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;

import static com.pellador.stubs.server.ApiServer.BAD_REQUEST;
import static com.pellador.stubs.server.State.i;
import static com.pellador.stubs.server.State.list;
import static com.pellador.stubs.server.State.s;

/**
 * Part of the stand-in for the app's backend, which can't be had (see ApiServer): endpoints for
 * accounts: SMS codes, logins, tokens, third-party binding, passwords, profile, agreements, guide,
 * notifications, feedback, version report and the update check.
 */
final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(Map<String, Handler> r) {
        r.put("/api/auth/code", AccountRoutes::sendCode);
        r.put("/api/login/code", AccountRoutes::loginCode);
        r.put("/api/login/password", AccountRoutes::loginPassword);
        r.put("/api/token/refresh", AccountRoutes::refresh);
        r.put("/api/third/login/check/bind", AccountRoutes::checkBind);
        r.put("/api/third/login/apply/bind", AccountRoutes::applyBind);
        r.put("/api/password/update", AccountRoutes::setPassword);
        r.put("/api/user/check/resetPwd", AccountRoutes::resetPassword);
        r.put("/api/myspace/password/modify", AccountRoutes::modifyPassword);
        r.put("/api/edu/rule/agreement", req -> agreements());
        r.put("/api/myspace/user/oneself", AccountRoutes::mine);
        r.put("/api/myspace/user/getinfo", req -> profile(req.user()));
        r.put("/api/myspace/user/modifyinfo", AccountRoutes::modifyProfile);
        r.put("/api/myspace/user/headupload", AccountRoutes::headUpload);
        r.put("/api/user/usergroup", req -> J.o("usergroup", String.valueOf(req.user().usergroup), "phone", req.user().phone));
        r.put("/api/tmp/credential", AccountRoutes::credential);
        r.put("/api/user/guide", AccountRoutes::guide);
        r.put("/api/user/version/update", AccountRoutes::versionReport);
        r.put("/api/opinion/add", AccountRoutes::feedback);
        r.put("/api/online/consult/show", req -> ApiServer.state().seed.getAsJsonObject("online_consult"));
        r.put("/api/edu/client/error", AccountRoutes::clientError);
        r.put("/api/app/notification/list", AccountRoutes::notifications);
        r.put("/api/app/notification/listCount", AccountRoutes::notificationCount);
        r.put("/api/app/notification/detail", AccountRoutes::notificationDetail);
    }

    private static State st() {
        return ApiServer.state();
    }

    private static String phone(Req req) {
        String phone = req.str("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail(BAD_REQUEST, "请输入正确的手机号");
        }
        return phone;
    }

    private static void checkCode(String phone, String code) {
        if (code.isEmpty()) {
            throw new Fail(BAD_REQUEST, "请输入验证码");
        }
        if (!st().useCode(phone, code)) {
            throw new Fail(BAD_REQUEST, "验证码错误或已过期");
        }
    }

    private static String password(String value) {
        if (value.length() < 6 || value.length() > 20) {
            throw new Fail(BAD_REQUEST, "密码长度应为6-20位");
        }
        return value;
    }

    private static void seen(User u, Req req) {
        if (!req.str("device").isEmpty()) {
            u.device = req.str("device");
        }
    }

    static String levelDesc(User u) {
        return s(st().seed.getAsJsonObject("levels"), String.valueOf(u.level));
    }

    private static Object sendCode(Req req) {
        String phone = phone(req);
        st().newCode(phone);
        return J.o("phone", phone, "sms_msg", "验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7));
    }

    private static Map<String, Object> login(User u, String token, boolean fresh) {
        return J.o("token", token, "phone", u.phone, "name", u.name, "head_url", u.headpath, "level", String.valueOf(u.level),
                "level_desc", levelDesc(u), "new_user", fresh);
    }

    private static Object loginCode(Req req) {
        String phone = phone(req);
        checkCode(phone, req.str("code"));
        boolean fresh = !st().users.containsKey(phone);
        User u = st().register(phone);
        seen(u, req);
        return login(u, st().issueToken(u), fresh);
    }

    private static Object loginPassword(Req req) {
        String phone = phone(req);
        User u = st().users.get(phone);
        if (u == null || u.password.isEmpty() || !u.password.equals(req.str("password"))) {
            throw new Fail(BAD_REQUEST, "手机号或密码错误");
        }
        seen(u, req);
        return login(u, st().issueToken(u), false);
    }

    private static Object refresh(Req req) {
        User u = req.user();
        st().sessions.remove(req.str("token"));
        return J.o("token", st().issueToken(u), "phone", u.phone);
    }

    /** DingTalk sends a temporary auth code instead of an open id; it stands for the open id here. */
    private static String openid(Req req) {
        String openid = req.str("openid").isEmpty() ? req.str("tmp_auth_code") : req.str("openid");
        if (openid.isEmpty()) {
            throw new Fail(BAD_REQUEST, "缺少第三方账号标识");
        }
        return openid;
    }

    private static String loginTypeDesc(String type) {
        return "1".equals(type) ? "微信" : "2".equals(type) ? "QQ" : "钉钉";
    }

    private static Object checkBind(Req req) {
        String openid = openid(req);
        String type = req.str("login_type");
        String phone = st().thirdParty.get(type + ":" + openid);
        Map<String, Object> r = J.o("login_type", type, "login_type_desc", loginTypeDesc(type), "openid", openid,
                "device", req.str("device"), "os", req.str("os"), "tmp_auth_code", req.str("tmp_auth_code"),
                "bind", phone == null ? "2" : "1", "bind_desc", phone == null ? "未绑定" : "已绑定");
        if (phone != null) {
            User u = st().users.get(phone);
            seen(u, req);
            r.put("phone", phone);
            r.put("token", st().issueToken(u));
        }
        return r;
    }

    private static Object applyBind(Req req) {
        String phone = phone(req);
        checkCode(phone, req.str("code"));
        String type = req.str("login_type");
        String openid = openid(req);
        boolean existed = st().users.containsKey(phone) && !st().users.get(phone).password.isEmpty();
        User u = st().register(phone);
        if (u.name.isEmpty()) {
            u.name = req.str("usernick");
        }
        if (u.headpath.isEmpty()) {
            u.headpath = req.str("headimgurl");
        }
        seen(u, req);
        st().thirdParty.put(type + ":" + openid, phone);
        return J.o("phone", phone, "token", st().issueToken(u), "login_type", type, "login_type_desc", loginTypeDesc(type),
                "register_type", existed ? "1" : "2", "register_type_desc", existed ? "已注册用户" : "新用户");
    }

    private static Object setPassword(Req req) {
        User u = req.user();
        u.password = password(req.str("password"));
        u.fresh = false;
        return J.o("phone", u.phone);
    }

    private static Object resetPassword(Req req) {
        String phone = phone(req);
        User u = st().users.get(phone);
        if (u == null) {
            throw new Fail(BAD_REQUEST, "该手机号尚未注册");
        }
        String pwd = password(req.str("newPwd"));
        checkCode(phone, req.str("code"));
        u.password = pwd;
        seen(u, req);
        return J.o("phone", phone, "token", st().issueToken(u));
    }

    private static Object modifyPassword(Req req) {
        User u = req.user();
        if (!u.password.equals(req.str("password"))) {
            throw new Fail(BAD_REQUEST, "原密码错误");
        }
        u.password = password(req.str("newpassword"));
        return J.o("phone", u.phone);
    }

    private static Object agreements() {
        List<Object> r = J.list();
        for (JsonObject a : list(st().seed, "agreements")) {
            r.add(J.o("id", i(a, "id"), "type", i(a, "type"), "type_desc", s(a, "type_desc"), "content", s(a, "content"),
                    "operator", 1, "operator_time", State.time(st().epoch - 30 * State.DAY)));
        }
        return r;
    }

    private static String shopName(int id) {
        for (JsonObject shop : list(st().seed, "shops")) {
            if (i(shop, "id") == id) {
                return s(shop, "name");
            }
        }
        return "";
    }

    /** Names of the province, city and county codes, from the seed's area tree. */
    static String[] areaNames(int province, int city, int county) {
        String[] names = {"", "", ""};
        for (JsonObject p : list(st().seed, "areas")) {
            if (i(p, "province") == province) {
                names[0] = s(p, "provincename");
                for (JsonObject c : list(p, "city")) {
                    if (i(c, "city") == city) {
                        names[1] = s(c, "cityname");
                        for (JsonObject a : list(c, "area")) {
                            if (i(a, "county") == county) {
                                names[2] = s(a, "countyname");
                            }
                        }
                    }
                }
            }
        }
        return names;
    }

    private static Object mine(Req req) {
        User u = req.user();
        State.Form form = st().form(u.phone, false);
        String today = State.date(System.currentTimeMillis());
        int total = 0;
        for (Map.Entry<String, Integer> e : st().studySeconds.entrySet()) {
            if (e.getKey().startsWith(u.phone + "|")) {
                total += e.getValue();
            }
        }
        int todaySeconds = st().studySeconds.getOrDefault(u.phone + "|" + today, 0);
        int streak = 0;
        TreeSet<String> days = st().studyDays.getOrDefault(u.phone, new TreeSet<>());
        for (long t = System.currentTimeMillis(); days.contains(State.date(t)); t -= State.DAY) {
            streak++;
        }
        return J.o("name", u.name, "phone", u.phone, "headpath", u.headpath, "level", String.valueOf(u.level), "level_desc", levelDesc(u),
                "shopid", u.shopid == 0 ? "" : String.valueOf(u.shopid), "shopname", shopName(u.shopid),
                "status", form == null ? 0 : form.status, "myscore", String.valueOf(st().pointsOf(u.phone, 0)),
                "todaylearn", J.score(todaySeconds / 60.0), "learntime", J.score(total / 3600.0), "keeplearn", String.valueOf(streak));
    }

    static Map<String, Object> profile(User u) {
        String[] names = areaNames(u.province, u.city, u.county);
        return J.o("name", u.name, "phone", u.phone, "sex", String.valueOf(u.sex), "birthday", u.birthday, "headpath", u.headpath,
                "province", String.valueOf(u.province), "provincename", names[0], "city", String.valueOf(u.city), "cityname", names[1],
                "county", String.valueOf(u.county), "countyname", names[2], "shopid", String.valueOf(u.shopid), "shopname", shopName(u.shopid));
    }

    private static int parse(String value, int fallback) {
        try {
            return value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Fail(BAD_REQUEST, "参数格式错误: " + value);
        }
    }

    private static Object modifyProfile(Req req) {
        User u = req.user();
        if (req.params.containsKey("name")) {
            u.name = req.str("name");
        }
        u.sex = parse(req.str("sex"), u.sex);
        if (req.params.containsKey("birthday")) {
            u.birthday = req.str("birthday");
        }
        u.province = parse(req.str("province"), u.province);
        u.city = parse(req.str("city"), u.city);
        u.county = parse(req.str("county"), u.county);
        int shop = parse(req.str("shopid"), u.shopid);
        if (shop != u.shopid && shopName(shop).isEmpty()) {
            throw new Fail(BAD_REQUEST, "门店不存在");
        }
        u.shopid = shop;
        return profile(u);
    }

    /** The avatar itself goes to object storage under images/user/head/phone/head.jpg; this records it. */
    private static Object headUpload(Req req) {
        User u = req.user();
        u.headpath = "https://media.example/images/user/head/" + u.phone + "/head.jpg?v=" + System.currentTimeMillis();
        return profile(u);
    }

    private static Object credential(Req req) {
        User u = req.user();
        long now = System.currentTimeMillis() / 1000;
        // These values are random UUID text made on each call. No storage service issued them, so
        // they cannot authorise an upload, unlike the temporary credentials that a real credential
        // service returns.
        return J.o("credentials", J.o("tmpSecretId", "STUB" + UUID.randomUUID().toString().replace("-", "").substring(0, 20),
                "tmpSecretKey", UUID.randomUUID().toString().replace("-", ""), "sessionToken", UUID.randomUUID().toString()),
                "startTime", now, "expiredTime", now + 1800, "expiration", State.time((now + 1800) * 1000),
                "requestId", UUID.randomUUID().toString(), "phone", u.phone);
    }

    private static Object guide(Req req) {
        req.user();
        List<Object> essays = J.list();
        for (JsonObject e : st().essays.values()) {
            if (State.b(e, "guide")) {
                essays.add(essay(e));
            }
        }
        return J.o("essay_list", essays);
    }

    static Map<String, Object> essay(JsonObject e) {
        return J.o("essay_id", String.valueOf(i(e, "id")), "essay_name", s(e, "name"), "browsenum", String.valueOf(i(e, "browsenum")),
                "publish_time", State.date(st().day(i(e, "publish_day"))));
    }

    /** Version numbers compared part by part: 2.1.0 is newer than 2.0.9. */
    static boolean newer(String latest, String current) {
        String[] a = latest.split("\\.");
        String[] b = current.split("\\.");
        for (int k = 0; k < Math.max(a.length, b.length); k++) {
            int x = k < a.length ? parse(a[k].replaceAll("\\D", ""), 0) : 0;
            int y = k < b.length ? parse(b[k].replaceAll("\\D", ""), 0) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static Object versionReport(Req req) {
        User u = req.user();
        u.version = req.str("version");
        u.device = req.str("device");
        String latest = s(st().seed.getAsJsonObject("version"), "new_version");
        return J.o("phone", u.phone, "version", u.version, "device", u.device, "new_version", latest,
                "update", newer(latest, u.version) ? "Yes" : "No");
    }

    /** updates.example/api/edu/version: the update_app library's JSON, answered from the seed. */
    static Object updateCheck(Req req) {
        JsonObject v = st().seed.getAsJsonObject("version");
        String current = req.str("version");
        boolean update = current.isEmpty() || newer(s(v, "new_version"), current);
        return J.o("update", update ? "Yes" : "No", "new_version", s(v, "new_version"), "apk_file_url", s(v, "apk_file_url"),
                "update_log", s(v, "update_log"), "target_size", s(v, "target_size"), "constraint", State.b(v, "constraint"));
    }

    private static Object feedback(Req req) {
        User u = req.user();
        String content = req.str("content");
        if (content.isEmpty()) {
            throw new Fail(BAD_REQUEST, "请输入反馈内容");
        }
        Map<String, Object> f = J.o("id", st().feedback.size() + 1, "phone", u.phone, "content", content,
                "create_time", State.time(System.currentTimeMillis()));
        st().feedback.add(f);
        return f;
    }

    private static Object clientError(Req req) {
        Map<String, Object> e = J.o("id", st().clientErrors.size() + 1, "content", req.str("content"),
                "create_time", State.time(System.currentTimeMillis()));
        st().clientErrors.add(e);
        return e;
    }

    private static String read(User u, Notice n) {
        return st().noticesRead.contains(u.phone + "|" + n.id) ? "1" : "0";
    }

    private static Object notifications(Req req) {
        User u = req.user();
        List<Object> r = J.list();
        for (Notice n : st().noticesOf(u.phone)) {
            r.add(J.o("notification_id", n.id, "title", n.title, "content", n.content, "send_time", State.time(n.sent),
                    "android_status", 1, "ios_status", 1, "is_read", read(u, n), "msg_type", n.msgType, "phone_list", u.phone));
        }
        return r;
    }

    private static Object notificationCount(Req req) {
        User u = req.user();
        int unread = 0;
        int total = 0;
        for (Notice n : st().noticesOf(u.phone)) {
            total++;
            unread += "0".equals(read(u, n)) ? 1 : 0;
        }
        return J.o("0", String.valueOf(unread), "1", String.valueOf(total - unread));
    }

    /** Identified by phone, as ApiService declares it; reading marks the notice read. */
    private static Object notificationDetail(Req req) {
        String phone = req.str("phone");
        User u = st().users.get(phone);
        if (u == null) {
            throw new Fail(BAD_REQUEST, "用户不存在");
        }
        for (Notice n : st().noticesOf(phone)) {
            if (n.id == req.num("notification_id")) {
                st().noticesRead.add(phone + "|" + n.id);
                return J.o("notification_id", n.id, "title", n.title, "content", n.content, "param", n.param,
                        "send_time", State.time(n.sent), "android_status", 1, "ios_status", 1, "is_read", "1",
                        "msg_type", n.msgType, "business_id", i(null, ""), "phone_list", phone);
            }
        }
        throw new Fail(BAD_REQUEST, "消息不存在");
    }
}
