/*
 * Serves the enrolment and billing endpoints from the shared State, and answers WeChat and Alipay
 * pay requests with fields it makes up itself rather than ones those services issue.
 */
package com.pellador.stubs.server;

import com.google.gson.JsonObject;
import com.pellador.stubs.server.ApiServer.Fail;
import com.pellador.stubs.server.ApiServer.Handler;
import com.pellador.stubs.server.ApiServer.Req;
import com.pellador.stubs.server.State.Form;
import com.pellador.stubs.server.State.Order;
import com.pellador.stubs.server.State.User;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import static com.pellador.stubs.server.ApiServer.BAD_REQUEST;
import static com.pellador.stubs.server.ApiServer.REFUSED;
import static com.pellador.stubs.server.State.d;
import static com.pellador.stubs.server.State.i;
import static com.pellador.stubs.server.State.list;
import static com.pellador.stubs.server.State.s;

/**
 * Part of the stand-in for the app's backend, which can't be had (see ApiServer): endpoints for
 * enrolment and billing: sign-up, enrolment forms and certificate uploads (national and lesson
 * flows), stores, system codes, orders and payment.
 * It stands in for billing too: an order is created for the chosen way of paying but its status
 * stays unpaid, whatever the app asks; only the test hook ApiServer.setOrderPaid marks it paid.
 */
final class EnrolRoutes {
    /** The form fields homeStudentFill and studentFill send, stored as given. */
    private static final String[] FORM_FIELDS = {"freshstudent", "workrecord", "name", "sex", "idcard", "contactphone", "apply_major",
            "apply_level", "education", "college", "profession", "graduation_date", "work_unit", "work_year", "work_job", "work_address",
            "medical", "organ", "province", "city", "county", "address", "post_code", "birthday", "cardtype", "stand"};

    private EnrolRoutes() {
    }

    static void register(Map<String, Handler> r) {
        r.put("/api/national/lesson", EnrolRoutes::nationalLesson);
        r.put("/api/national/common/userinfo", EnrolRoutes::nationalUserInfo);
        r.put("/api/student/data/status", EnrolRoutes::dataStatus);
        r.put("/api/student/check/apply", EnrolRoutes::checkApply);
        r.put("/api/apply/email", EnrolRoutes::email);
        r.put("/api/apply/student/shop", EnrolRoutes::shops);
        r.put("/api/student/second/syscode", EnrolRoutes::syscodes);
        r.put("/api/myspace/student/getinfo", EnrolRoutes::formInfo);
        r.put("/api/common/home/student/fill", req -> fill(req, true));
        r.put("/api/student/second/fill", req -> fill(req, false));
        r.put("/api/student/second/inwardfill", EnrolRoutes::inwardFill);
        r.put("/api/common/student/upload", EnrolRoutes::upload);
        r.put("/api/student/first/pay", EnrolRoutes::firstPay);
        r.put("/api/wx/app/pay", EnrolRoutes::wechatOrder);
        r.put("/api/alipay/app/createPayOrder", EnrolRoutes::alipayOrder);
        r.put("/api/wx/app/payment/status", req -> payStatus(req, "orderno"));
        r.put("/api/alipay/app/orderPayQuery", req -> payStatus(req, "orderNo"));
        r.put("/api/app/pay/success/info", EnrolRoutes::paySuccess);
        r.put("/api/order/list", EnrolRoutes::orderList);
        r.put("/api/order/detail", req -> orderBean(myOrder(req)));
        r.put("/api/order/delete", EnrolRoutes::deleteOrder);
        r.put("/\u8bf7\u6c42\u5730\u5740", EnrolRoutes::paymentRecord);
    }

    private static State st() {
        return ApiServer.state();
    }

    // ---- statuses ----

    static String formStatusDesc(Form f) {
        int status = f == null ? 0 : f.status;
        return status == 1 ? "审核中" : status == 2 ? "审核通过" : status == 3 ? "审核失败" : f == null ? "未填写" : "待提交照片";
    }

    /** 1 awaiting payment, 2 enrolled, 3 enrolled and the form is still to be sent, 4 form sent; 0 not enrolled. */
    static int orderStatus(Order o, JsonObject lesson, Form form) {
        if (o == null || o.deleted) {
            return 0;
        }
        if (!st().active(o)) {
            return 1;
        }
        if (i(lesson, "needinfo") != 1) {
            return 2;
        }
        return form != null && form.status > 0 ? 4 : 3;
    }

    static String orderStatusDesc(int status) {
        switch (status) {
            case 1:
                return "待支付";
            case 2:
                return "已报名";
            case 3:
                return "待填写资料";
            case 4:
                return "资料已提交";
            default:
                return "未报名";
        }
    }

    private static JsonObject nationalLessonOf() {
        for (JsonObject l : st().lessons.values()) {
            if (State.b(l, "national")) {
                return l;
            }
        }
        throw new Fail(BAD_REQUEST, "暂无等级认定课程");
    }

    /** The user's standing in the national registration: -1 no form sent, else the form's review status. */
    static Map<String, Object> nationalStatus(User u) {
        JsonObject l = nationalLessonOf();
        Form f = st().form(u.phone, false);
        Order o = st().enrolment(u.phone, i(l, "id"));
        JsonObject c = o == null ? list(l, "classrooms").get(0) : st().classrooms.get(o.classroomId);
        int status = f == null || !f.national || f.status == 0 ? -1 : f.status;
        int orderStatus = orderStatus(o, l, f);
        String topic = StudyRoutes.topicStatus(l);
        return J.o("lesson_id", i(l, "id"), "lesson_name", s(l, "name"), "lesson_size", StudyRoutes.sectionCount(l), "duration", s(l, "duration"),
                "classroom_id", i(c, "id"), "classroom_name", s(c, "name"), "study_begintime", State.date(st().day(i(c, "begin_day"))),
                "study_endtime", State.date(st().day(i(c, "end_day"))), "needinfo", i(l, "needinfo"),
                "needinfo_desc", i(l, "needinfo") == 1 ? "需要信息采集" : "无需信息采集", "typeinfo", 1, "typeinfo_desc", "等级认定",
                "status", status, "status_desc", status == -1 ? "未提交资料" : formStatusDesc(f), "topic_status", topic,
                "topic_status_des", StudyRoutes.topicDesc(topic), "apply_status", st().active(o) ? "1" : "2",
                "order_id", o == null ? null : o.id, "order_status", orderStatus, "order_status_desc", orderStatusDesc(orderStatus),
                "student_id", f == null ? null : f.studentId, "phone", u.phone, "user_id", u.id);
    }

    private static Object nationalLesson(Req req) {
        User u = req.user();
        Map<String, Object> r = nationalStatus(u);
        List<Object> essays = J.list();
        for (Integer id : State.ints(nationalLessonOf(), "essays")) {
            essays.add(AccountRoutes.essay(st().essays.get(id)));
        }
        r.put("essay_list", essays);
        return r;
    }

    /** Looked up by phone alone, as ApiService declares it. */
    private static Object nationalUserInfo(Req req) {
        User u = st().users.get(req.str("phone"));
        if (u == null) {
            throw new Fail(BAD_REQUEST, "用户不存在");
        }
        return nationalStatus(u);
    }

    /** The enrolment the user's form belongs to, else the newest that needs one, else the newest. */
    private static Order formOrder(User u) {
        Form f = st().form(u.phone, false);
        Order pick = null;
        for (Order o : st().activeOrders(u.phone)) {
            if (f != null && f.lessonId == o.lessonId) {
                return o;
            }
            if (pick == null || i(st().lessons.get(o.lessonId), "needinfo") == 1) {
                pick = o;
            }
        }
        return pick;
    }

    private static Map<String, Object> enrolmentState(User u, Order o, int lessonId) {
        JsonObject l = st().lessons.get(o != null ? o.lessonId : lessonId);
        JsonObject c = o == null ? (l == null || list(l, "classrooms").isEmpty() ? null : list(l, "classrooms").get(0)) : st().classrooms.get(o.classroomId);
        Form f = st().form(u.phone, false);
        int status = orderStatus(o, l, f);
        return J.o("lesson_id", l == null ? null : i(l, "id"), "lesson_name", s(l, "name"), "classroom_id", c == null ? null : i(c, "id"),
                "classroom_name", s(c, "name"), "study_begintime", c == null ? "" : State.date(st().day(i(c, "begin_day"))),
                "study_endtime", c == null ? "" : State.date(st().day(i(c, "end_day"))), "order_id", o == null ? -1 : o.id,
                "order_status", status, "order_status_desc", orderStatusDesc(status), "student_id", f == null ? null : f.studentId,
                "phone", u.phone, "user_id", u.id);
    }

    private static Object dataStatus(Req req) {
        User u = req.user();
        return enrolmentState(u, formOrder(u), 0);
    }

    private static Object checkApply(Req req) {
        User u = req.user();
        JsonObject l = StudyRoutes.lesson(req.num("lesson_id"));
        return enrolmentState(u, st().enrolment(u.phone, i(l, "id")), i(l, "id"));
    }

    private static Object email(Req req) {
        User u = req.user();
        String email = req.str("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) {
            throw new Fail(BAD_REQUEST, "请输入正确的邮箱地址");
        }
        Form f = st().form(u.phone, true);
        f.fields.put("email", email);
        return J.o("email", email, "opt_desc", s(st().seed, "email_template"));
    }

    private static Object shops(Req req) {
        req.user();
        List<Object> r = J.list();
        for (JsonObject shop : list(st().seed, "shops")) {
            r.add(J.o("id", i(shop, "id"), "name", s(shop, "name")));
        }
        return r;
    }

    private static Object syscodes(Req req) {
        req.user();
        Map<String, Object> r = J.o();
        for (Map.Entry<String, com.google.gson.JsonElement> e : st().seed.getAsJsonObject("syscodes").entrySet()) {
            r.put("syscode_" + e.getKey(), J.o("data", e.getValue()));
        }
        return r;
    }

    /** The name of a system code value, e.g. education 3 is "大专". */
    private static String codeName(String code, String value) {
        for (JsonObject o : list(st().seed.getAsJsonObject("syscodes"), code)) {
            if (s(o, "paramno").equals(value)) {
                return s(o, "paramname");
            }
        }
        return "";
    }

    private static int num(String value) {
        try {
            return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Object formInfo(Req req) {
        User u = req.user();
        Form f = st().form(u.phone, false);
        if (f == null || !f.fields.containsKey("name")) {
            // nothing filled yet: the first fill reads the (empty) form before it asks for the option lists
            return J.o("user_id", u.id, "phone", u.phone);
        }
        return formBean(u, f);
    }

    /** The stored form with its code names and photo addresses, as InfoRes and UploadStateRes read it. */
    private static Map<String, Object> formBean(User u, Form f) {
        Map<String, String> v = f.fields;
        Map<String, Object> r = J.o("id", f.studentId, "student_id", f.studentId, "user_id", u.id, "phone", u.phone,
                "status_desc", formStatusDesc(f), "operator", u.id, "operator_time", State.time(f.updated), "contact", v.get("name"));
        for (String k : FORM_FIELDS) {
            r.put(k, v.getOrDefault(k, ""));
        }
        for (String k : new String[]{"apply_level", "education", "medical", "organ", "province", "city", "county", "sex", "cardtype",
                "stand", "work_year"}) {
            r.put(k, num(v.get(k)));
        }
        r.put("email", v.getOrDefault("email", ""));
        for (String k : new String[]{"apply_level", "apply_major", "education", "medical", "organ", "sex", "cardtype", "stand", "freshstudent"}) {
            r.put(k + "_desc", codeName(k, v.getOrDefault(k, "")));
        }
        String[] area = AccountRoutes.areaNames(num(v.get("province")), num(v.get("city")), num(v.get("county")));
        r.put("province_desc", area[0]);
        r.put("city_desc", area[1]);
        r.put("county_desc", area[2]);
        for (int k = 1; k <= 6; k++) {
            r.put("card" + k, f.cards.contains("card" + k) ? cardUrl(u, k, f) : "");
        }
        return r;
    }

    /** Where the app's object-storage upload puts the photo (images/classroom/student/phone/cardN.jpg). */
    private static String cardUrl(User u, int k, Form f) {
        return "https://media.example/images/classroom/student/" + u.phone + "/card" + k + ".jpg?v=" + f.updated;
    }

    /** Stores a filled form: national (homeStudentFill) or for a lesson (studentFill, with student_id). */
    private static Object fill(Req req, boolean national) {
        User u = req.user();
        for (String required : new String[]{"name", "idcard", "contactphone"}) {
            if (req.str(required).isEmpty()) {
                throw new Fail(BAD_REQUEST, "请填写完整的报名资料");
            }
        }
        if (!req.str("idcard").matches("\\d{17}[\\dXx]") && "1".equals(req.str("cardtype"))) {
            throw new Fail(BAD_REQUEST, "身份证号码格式不正确");
        }
        Form f = st().form(u.phone, true);
        if (!national && req.num("student_id") > 0 && req.num("student_id") != f.studentId) {
            throw new Fail(BAD_REQUEST, "报名资料不存在");
        }
        Order o = national ? st().enrolment(u.phone, i(nationalLessonOf(), "id")) : formOrder(u);
        f.national = national;
        f.lessonId = national ? i(nationalLessonOf(), "id") : o == null ? 0 : o.lessonId;
        for (String k : FORM_FIELDS) {
            if (req.params.containsKey(k)) {
                f.fields.put(k, req.str(k));
            }
        }
        if (f.status == 3) {
            f.status = 0;
        }
        f.updated = System.currentTimeMillis();
        return fillRes(u, f, o, f.lessonId);
    }

    private static Map<String, Object> fillRes(User u, Form f, Order o, int lessonId) {
        Map<String, Object> r = enrolmentState(u, o, lessonId);
        r.put("student_id", String.valueOf(f.studentId));
        for (String k : new String[]{"lesson_id", "classroom_id"}) {
            r.put(k, r.get(k) == null ? "" : String.valueOf(r.get(k)));
        }
        return r;
    }

    /** Signs the user up for a lesson, keeping an unpaid order of the same lesson if there is one. */
    private static Order signUp(User u, int lessonId, int classroomId) {
        JsonObject l = StudyRoutes.lesson(lessonId);
        JsonObject c = st().classrooms.get(classroomId);
        if (c == null || st().classroomLesson.get(classroomId) != lessonId) {
            throw new Fail(BAD_REQUEST, "请选择班级");
        }
        Order o = st().enrolment(u.phone, lessonId);
        if (st().active(o)) {
            throw new Fail(10009, "用户已经报名该课程", payRes(u, o));
        }
        int sign = (int) StudyRoutes.classroom(c).get("sign_status");
        if (sign != 1) {
            throw new Fail(BAD_REQUEST, sign == 3 ? "此班级已经报满了,请您报个其他班级" : "该班级不在报名时间内");
        }
        if (o == null) {
            o = st().newOrder(u.phone, lessonId, classroomId, d(l, "price"));
        }
        o.classroomId = classroomId;
        return o;
    }

    private static Map<String, Object> payRes(User u, Order o) {
        Map<String, Object> r = enrolmentState(u, o, o.lessonId);
        r.put("order_id", String.valueOf(o.id));
        r.put("order_status", String.valueOf(r.get("order_status")));
        r.put("lesson_price", J.score(o.money));
        r.put("isneed_pay", st().active(o) ? "2" : "1");
        r.put("user_group", u.usergroup);
        return r;
    }

    private static Object firstPay(Req req) {
        User u = req.user();
        return payRes(u, signUp(u, req.num("lesson_id"), req.num("classroom_id")));
    }

    private static Object inwardFill(Req req) {
        User u = req.user();
        if (req.str("name").isEmpty()) {
            throw new Fail(BAD_REQUEST, "请填写姓名");
        }
        JsonObject l = StudyRoutes.lesson(req.num("lesson_id"));
        Order o = st().enrolment(u.phone, i(l, "id"));
        if (!st().active(o)) {
            JsonObject open = null;
            for (JsonObject c : list(l, "classrooms")) {
                if (open == null && (int) StudyRoutes.classroom(c).get("sign_status") == 1) {
                    open = c;
                }
            }
            if (open == null) {
                throw new Fail(BAD_REQUEST, "暂无班级开放报名");
            }
            o = signUp(u, i(l, "id"), i(open, "id"));
        }
        Form f = st().form(u.phone, true);
        f.lessonId = i(l, "id");
        for (String k : new String[]{"name", "sex", "birthday", "province", "city", "county", "shopid"}) {
            f.fields.put(k, req.str(k));
        }
        f.updated = System.currentTimeMillis();
        u.name = req.str("name");
        u.sex = num(req.str("sex"));
        u.birthday = req.str("birthday");
        u.province = num(req.str("province"));
        u.city = num(req.str("city"));
        u.county = num(req.str("county"));
        u.shopid = num(req.str("shopid"));
        return fillRes(u, f, o, i(l, "id"));
    }

    /**
     * Records the certificate photos as sent and puts the form in review. cardname names the one
     * optional slot (card3 or card5) left out, "" when all six are there; lesson_id marks the lesson flow.
     */
    private static Object upload(Req req) {
        User u = req.user();
        Form f = st().form(u.phone, false);
        if (f == null || f.fields.isEmpty()) {
            throw new Fail(BAD_REQUEST, "请先填写报名资料");
        }
        f.cards.clear();
        for (int k = 1; k <= 6; k++) {
            if (!req.params.containsKey("cardname") || !String.valueOf(k).equals(req.str("cardname"))) {
                f.cards.add("card" + k);
            }
        }
        if (req.params.containsKey("lesson_id") && req.num("lesson_id") > 0) {
            f.lessonId = req.num("lesson_id");
        }
        f.status = 1;
        f.updated = System.currentTimeMillis();
        Order o = f.national ? st().enrolment(u.phone, f.lessonId) : formOrder(u);
        Map<String, Object> r = enrolmentState(u, o, f.lessonId);
        r.putAll(formBean(u, f));
        r.put("card_type_desc", r.get("cardtype_desc"));
        return r;
    }

    // ---- billing ----

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A WeChat app-pay request for the order; the payment itself never completes here. */
    private static Object wechatOrder(Req req) {
        User u = req.user();
        Order o = signUp(u, req.num("lesson_id"), req.num("classroom_id"));
        o.payWay = 4;
        Map<String, Object> r = payRes(u, o);
        Map<String, String> pay = new TreeMap<>();
        pay.put("appid", "YOUR_WECHAT_APP_ID");
        pay.put("partnerid", "1900000109");
        // The prepay id here is built locally from an MD5 of the order number and creation time,
        // unlike WeChat Pay, where the prepay_id comes back from the unified order call to
        // WeChat's server.
        pay.put("prepayid", "wx" + md5(o.orderNo + o.created).substring(0, 28).toLowerCase());
        pay.put("package", "Sign=WXPay");
        pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        pay.forEach((k, v) -> signed.append(k).append('=').append(v).append('&'));
        r.putAll(pay);
        // The sorted key=value string is hashed with the fixed key "stub", unlike WeChat Pay,
        // where the MD5 sign is made with the merchant's own API key.
        r.put("sign", md5(signed + "key=stub"));
        r.put("orderno", o.orderNo);
        r.put("orderid", String.valueOf(o.id));
        r.put("lesson_price", o.money);
        r.put("code_url", "weixin://wxpay/bizpayurl?pr=" + o.orderNo);
        return r;
    }

    /** An Alipay app order string for the order; the payment itself never completes here. */
    private static Object alipayOrder(Req req) {
        User u = req.user();
        Order o = signUp(u, req.num("lesson_id"), req.num("classroom_id"));
        o.payWay = 3;
        JsonObject l = st().lessons.get(o.lessonId);
        String biz = ApiServer.GSON.toJson(J.o("out_trade_no", o.orderNo, "total_amount", J.score(o.money), "subject", s(l, "name"),
                "product_code", "QUICK_MSECURITY_PAY"));
        String order = "app_id=YOUR_ALIPAY_APP_ID&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2"
                + "&timestamp=" + State.time(System.currentTimeMillis()) + "&version=1.0";
        // The order string declares sign_type=RSA2 but is signed with an uppercase MD5 hex of
        // itself, unlike Alipay, where an RSA2 sign is a Base64 SHA256withRSA signature made with
        // the app's private key.
        return J.o("alipayResponse", order + "&sign=" + md5(order), "orderid", String.valueOf(o.id), "outTradeNo", o.orderNo,
                "lesson_price", J.score(o.money));
    }

    private static Order byNo(User u, String orderNo) {
        for (Order o : st().orders) {
            if (o.orderNo.equals(orderNo) && o.phone.equals(u.phone)) {
                return o;
            }
        }
        throw new Fail(BAD_REQUEST, "订单不存在");
    }

    private static Map<String, Object> payState(User u, Order o) {
        JsonObject l = st().lessons.get(o.lessonId);
        int status = orderStatus(o, l, st().form(u.phone, false));
        return J.o("order_no", o.orderNo, "pay_status", o.paid ? "1" : "2", "pay_status_des", o.paid ? "已支付" : "未支付",
                "order_status", status, "order_status_desc", orderStatusDesc(status), "lesson_id", o.lessonId, "lesson_name", s(l, "name"),
                "phone", u.phone, "user_id", u.id, "user_group", u.usergroup);
    }

    private static Object payStatus(Req req, String field) {
        User u = req.user();
        return payState(u, byNo(u, req.str(field)));
    }

    private static Object paySuccess(Req req) {
        User u = req.user();
        Order o = byNo(u, req.str("orderno"));
        Map<String, Object> r = payRes(u, o);
        r.putAll(payState(u, o));
        r.put("orderid", o.id);
        r.put("order_money", J.score(o.money));
        return r;
    }

    private static String payWayDesc(Order o) {
        return o.money <= 0 ? "免费" : o.payWay == 3 ? "支付宝" : o.payWay == 4 ? "微信支付" : "未选择";
    }

    static Map<String, Object> orderBean(Order o) {
        JsonObject l = st().lessons.get(o.lessonId);
        JsonObject c = st().classrooms.get(o.classroomId);
        boolean paid = o.paid || o.money <= 0;
        User u = st().users.get(o.phone);
        JsonObject shop = null;
        for (JsonObject s : list(st().seed, "shops")) {
            if (i(s, "id") == u.shopid) {
                shop = s;
            }
        }
        return J.o("id", o.id, "orderNo", o.orderNo, "orderTime", State.time(o.created), "lessonId", o.lessonId, "lessonName", s(l, "name"),
                "lessonImg", s(l, "url"), "classroomId", o.classroomId, "classroomName", s(c, "name"),
                "studyBegintime", State.date(st().day(i(c, "begin_day"))), "studyEndtime", State.date(st().day(i(c, "end_day"))),
                "totalMoney", o.money, "orderMoney", o.money, "payStatus", paid ? 1 : 2,
                "payStatusDesc", o.money <= 0 ? "免费报名" : o.paid ? "已支付" : "待支付", "payWay", o.payWay, "payWayDesc", payWayDesc(o),
                "payTime", o.paid ? State.time(o.paidAt) : "", "spId", u.shopid, "spName", s(shop, "name"), "spPhone", u.phone,
                "invoice", 0, "note", "", "ia", false, "size", 1, "offset", 0);
    }

    private static Object orderList(Req req) {
        User u = req.user();
        List<Object> r = J.list();
        for (int k = st().orders.size() - 1; k >= 0; k--) {
            Order o = st().orders.get(k);
            if (o.phone.equals(u.phone) && !o.deleted) {
                r.add(orderBean(o));
            }
        }
        return r;
    }

    private static Order myOrder(Req req) {
        User u = req.user();
        Order o = st().order(req.num("id"));
        if (o == null || o.deleted || !o.phone.equals(u.phone)) {
            throw new Fail(BAD_REQUEST, "订单不存在");
        }
        return o;
    }

    /** Only an unpaid order can be deleted; that cancels the sign-up it stood for. */
    private static Object deleteOrder(Req req) {
        Order o = myOrder(req);
        if (o.paid || o.money <= 0) {
            throw new Fail(REFUSED, "已支付的订单不能删除");
        }
        o.deleted = true;
        return orderBean(o);
    }

    /**
     * The placeholder path "请求地址": cancelPaymentRecoard (token, id) cancels an unpaid order and
     * gotoPaymentRecoardDetail (a JSON body) reads one; multipart uploads to it are stored.
     */
    private static Object paymentRecord(Req req) {
        if (!req.files.isEmpty()) {
            return st().storeUploads(req);
        }
        if (req.params.containsKey("token") && req.params.containsKey("id") && req.body.isEmpty()) {
            return deleteOrder(req);
        }
        return orderBean(myOrder(req));
    }
}
