package com.pellador.stubs.server;

import com.google.gson.JsonObject;
import com.pellador.stubs.server.ApiServer.Fail;
import com.pellador.stubs.server.ApiServer.Handler;
import com.pellador.stubs.server.ApiServer.Req;
import com.pellador.stubs.server.State.Ask;
import com.pellador.stubs.server.State.Collect;
import com.pellador.stubs.server.State.Note;
import com.pellador.stubs.server.State.Order;
import com.pellador.stubs.server.State.Progress;
import com.pellador.stubs.server.State.Rating;
import com.pellador.stubs.server.State.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.pellador.stubs.server.ApiServer.BAD_REQUEST;
import static com.pellador.stubs.server.State.d;
import static com.pellador.stubs.server.State.i;
import static com.pellador.stubs.server.State.ints;
import static com.pellador.stubs.server.State.list;
import static com.pellador.stubs.server.State.s;

/**
 * Part of the stand-in for the app's backend, which can't be had (see ApiServer): endpoints for
 * home, catalogue, lessons and study: categories, search, lesson detail, my lessons, chapters and
 * videos with their progress, notes, questions, ratings, collects, ranking and points, the review
 * summary, and the movie template lists.
 * Source 1 is a standalone courseware, source 2 a class video inside a lesson.
 */
final class StudyRoutes {
    private StudyRoutes() {
    }

    static void register(Map<String, Handler> r) {
        r.put("/api/home/data", StudyRoutes::home);
        r.put("/api/search", StudyRoutes::search);
        r.put("/api/course/category", StudyRoutes::category);
        r.put("/api/lesson/detail", StudyRoutes::lessonDetail);
        r.put("/api/study/home", StudyRoutes::studyHome);
        r.put("/api/study/lesson/list", req -> myLessons(req.user()));
        r.put("/api/study/lesson", StudyRoutes::studyLesson);
        r.put("/api/classroom/study/process", StudyRoutes::classmates);
        r.put("/api/study/lesson/detail", StudyRoutes::sectionDetail);
        r.put("/api/course/detail", StudyRoutes::coursewareDetail);
        r.put("/api/course/video/record", StudyRoutes::recordVideo);
        r.put("/api/course/list/score", req -> score(req.user(), req.str("course_id"), req.num("section_id"), req.num("order_id")));
        r.put("/api/course/create/score", StudyRoutes::createScore);
        r.put("/api/course/collect", StudyRoutes::collect);
        r.put("/api/course/collect/list", StudyRoutes::collectList);
        r.put("/api/course/create/note", StudyRoutes::createNote);
        r.put("/api/course/list/note", StudyRoutes::courseNotes);
        r.put("/api/course/delete/note", StudyRoutes::deleteNote);
        r.put("/api/course/note/list", StudyRoutes::myNotes);
        r.put("/api/course/create/question", StudyRoutes::createQuestion);
        r.put("/api/course/list/question", StudyRoutes::courseQuestions);
        r.put("/api/course/delete/question", StudyRoutes::deleteQuestion);
        r.put("/api/course/question/list", StudyRoutes::myQuestions);
        r.put("/api/points/rankList", StudyRoutes::rank);
        r.put("/api/points/ruleList", StudyRoutes::pointRules);
        r.put("/api/review/home", StudyRoutes::review);
        r.put("/v2/movie/in_theaters", req -> movies(req, "in_theaters"));
        r.put("/v2/movie/coming_soon", req -> movies(req, "coming_soon"));
        r.put("/", StudyRoutes::queryMovies);
    }

    private static State st() {
        return ApiServer.state();
    }

    /** The catalogue can be browsed without logging in; a token that is sent must still be valid. */
    static User optUser(Req req) {
        return req.str("token").isEmpty() ? null : req.user();
    }

    // ---- lessons ----

    static int sectionCount(JsonObject lesson) {
        int n = 0;
        for (JsonObject ch : list(lesson, "chapters")) {
            n += list(ch, "sections").size();
        }
        return n;
    }

    static String categoryName(int id) {
        return s(st().categories.get(id), "name");
    }

    static Map<String, Object> lessonBean(JsonObject l) {
        int students = 0;
        for (Order o : st().orders) {
            students += o.lessonId == i(l, "id") && st().active(o) ? 1 : 0;
        }
        return J.o("id", i(l, "id"), "name", s(l, "name"), "url", s(l, "url"), "level", i(l, "level"), "price", d(l, "price"),
                "free", d(l, "price") <= 0 ? 1 : 2, "duration", s(l, "duration"), "category", i(l, "category"),
                "category_desc", categoryName(i(l, "category")), "size", sectionCount(l), "section", sectionCount(l),
                "students", students, "description", s(l, "description"));
    }

    static JsonObject lesson(int id) {
        JsonObject l = st().lessons.get(id);
        if (l == null) {
            throw new Fail(BAD_REQUEST, "课程不存在");
        }
        return l;
    }

    /** Whole days from now until the moment, 0 once it is past. */
    static int daysUntil(long millis) {
        long left = millis - System.currentTimeMillis();
        return left <= 0 ? 0 : (int) ((left + State.DAY - 1) / State.DAY);
    }

    /** A class with its sign-up state: 1 open, 2 outside the sign-up window, 3 full (ChooseClassAdapter's "已满"). */
    static Map<String, Object> classroom(JsonObject c) {
        long now = System.currentTimeMillis();
        boolean open = now >= st().day(i(c, "signup_day")) && now <= st().day(i(c, "signoff_day"));
        int taken = 0;
        for (Order o : st().orders) {
            taken += o.classroomId == i(c, "id") && st().active(o) ? 1 : 0;
        }
        return J.o("id", i(c, "id"), "name", s(c, "name"), "teacher_name", s(c, "teacher_name"), "num", i(c, "num"),
                "sign_status", !open ? 2 : taken >= i(c, "num") ? 3 : 1, "signup_time", State.date(st().day(i(c, "signup_day"))),
                "signoff_time", State.date(st().day(i(c, "signoff_day"))),
                "study_begintime", State.date(st().day(i(c, "begin_day"))), "study_endtime", State.date(st().day(i(c, "end_day"))));
    }

    /** Registration window of a lesson's classes: 1 open, 2 closed but classes running, 3 over, 0 not yet open. */
    static String topicStatus(JsonObject lesson) {
        long now = System.currentTimeMillis();
        String status = "3";
        for (JsonObject c : list(lesson, "classrooms")) {
            if (now >= st().day(i(c, "signup_day")) && now <= st().day(i(c, "signoff_day"))) {
                return "1";
            }
            if (now > st().day(i(c, "signoff_day")) && now <= st().day(i(c, "end_day"))) {
                status = "2";
            } else if (now < st().day(i(c, "signup_day")) && !"2".equals(status)) {
                status = "0";
            }
        }
        return status;
    }

    static String topicDesc(String status) {
        return "1".equals(status) ? "报名中" : "2".equals(status) ? "报名已截止" : "0".equals(status) ? "报名未开始" : "报名已结束";
    }

    private static Object lessonDetail(Req req) {
        User u = optUser(req);
        JsonObject l = lesson(req.num("id"));
        Order o = u == null ? null : st().enrolment(u.phone, i(l, "id"));
        JsonObject c = o == null ? (list(l, "classrooms").isEmpty() ? null : list(l, "classrooms").get(0)) : st().classrooms.get(o.classroomId);
        List<Object> classes = J.list();
        for (JsonObject room : list(l, "classrooms")) {
            classes.add(classroom(room));
        }
        List<Object> schedule = J.list();
        for (JsonObject ch : list(l, "chapters")) {
            for (JsonObject se : list(ch, "sections")) {
                int seconds = 0;
                for (int id : ints(se, "courses")) {
                    seconds += i(st().courses.get(id), "time");
                }
                schedule.add(J.o("name", s(se, "name"), "section_important", String.valueOf(i(se, "important")), "time", seconds));
            }
        }
        List<Object> teachers = J.list();
        for (JsonObject t : list(l, "teachers")) {
            teachers.add(J.o("nickname", s(t, "nickname"), "url", s(t, "url"), "description", s(t, "description")));
        }
        State.Form form = u == null ? null : st().form(u.phone, false);
        String topic = topicStatus(l);
        boolean ended = c != null && System.currentTimeMillis() > st().day(i(c, "end_day"));
        return J.o("lesson", lessonBean(l), "description", s(l, "description"), "notice", s(l, "notice"), "module", i(l, "module"),
                "prime_cost", s(l, "prime_cost"), "status", o == null ? 0 : o.paid || o.money <= 0 ? 2 : 1,
                "apply_status", st().active(o) ? "1" : "2", "student_status", String.valueOf(form == null ? -1 : form.status),
                "student_status_desc", EnrolRoutes.formStatusDesc(form), "topic_status", topic, "topic_status_des", topicDesc(topic),
                "classroom_id", c == null ? null : i(c, "id"), "classroom_name", c == null ? "" : s(c, "name"),
                "classroom_end_type", ended ? "1" : "2", "distance_day", String.valueOf(c == null ? 0 : daysUntil(st().day(i(c, "begin_day")))),
                "study_begintime", c == null ? "" : State.date(st().day(i(c, "begin_day"))),
                "study_endtime", c == null ? "" : State.date(st().day(i(c, "end_day"))),
                "classrooms", classes, "sections", schedule, "teachers", teachers);
    }

    // ---- progress ----

    static boolean complete(User u, int courseId) {
        Progress p = st().progress(u.phone, 2, courseId);
        return p != null && p.complete;
    }

    static Map<String, Object> sectionBean(User u, JsonObject se, int orderId) {
        int total = 0;
        int done = 0;
        int time = 0;
        int played = 0;
        List<Object> courses = J.list();
        for (int id : ints(se, "courses")) {
            Map<String, Object> c = courseBean(u, id, i(se, "id"), orderId);
            courses.add(c);
            total++;
            done += (int) c.get("complete");
            time += (int) c.get("time");
            played += (int) c.get("play_time");
        }
        String status = total > 0 && done == total ? "1" : done > 0 || played > 0 ? "2" : "0";
        return J.o("section_id", i(se, "id"), "section_desc", s(se, "name"), "description", s(se, "description"),
                "section_important", i(se, "important"), "total", total, "complete", done, "total_time", time, "total_play_time", played,
                "section_percent", J.percent(done, total) + "%", "section_status", status, "courses", courses);
    }

    static Map<String, Object> courseBean(User u, int courseId, int sectionId, int orderId) {
        JsonObject c = st().courses.get(courseId);
        Progress p = st().progress(u.phone, 2, courseId);
        int played = p == null ? 0 : p.playTime;
        Map<String, Object> bean = J.o("course_id", courseId, "id", courseId, "course_name", s(c, "name"), "name", s(c, "name"),
                "course_url", s(c, "url"), "url", s(c, "url"), "course_view_url", s(c, "video"), "course_ppt_url", s(c, "ppt"),
                "course_description", s(c, "description"), "time", i(c, "time"), "play_time", played,
                "complete", p != null && p.complete ? 1 : 0, "course_status", p != null && p.complete ? "1" : played > 0 ? "2" : "0",
                "course_percent", J.percent(played, i(c, "time")) + "%", "teacher", 1, "teacher_desc", s(c, "teacher"),
                "teacher_url", s(c, "teacher_url"), "teacher_info", s(c, "teacher_info"), "section_id", sectionId, "order_id", orderId,
                "collect", st().collect(u.phone, 2, courseId) == null ? "0" : "1");
        List<Object> points = J.list();
        for (JsonObject pt : list(c, "points")) {
            points.add(J.o("point_time", i(pt, "time"), "point_title", s(pt, "title")));
        }
        bean.put("points", points);
        int paper = i(c, "paper_id");
        if (paper > 0) {
            Map<String, Object> sum = ExamRoutes.paperSummary(u, paper);
            bean.put("course_exam_status", "1");
            bean.put("paper_id", String.valueOf(paper));
            bean.put("user_exam_status", sum.get("user_exam_status"));
            bean.put("user_score", sum.get("user_score"));
            bean.put("exam_user_id", sum.get("exam_user_id"));
        } else {
            bean.put("course_exam_status", "2");
        }
        return bean;
    }

    static Map<String, Object> chapterBean(User u, JsonObject ch, int orderId) {
        List<Object> sections = J.list();
        boolean allDone = true;
        for (JsonObject se : list(ch, "sections")) {
            Map<String, Object> bean = sectionBean(u, se, orderId);
            allDone &= "1".equals(bean.get("section_status"));
            sections.add(bean);
        }
        Map<String, Object> bean = J.o("chapter_id", i(ch, "id"), "chapter_desc", s(ch, "name"), "sections", sections, "user_id", String.valueOf(u.id));
        int paper = i(ch, "paper_id");
        if (paper > 0) {
            Map<String, Object> sum = ExamRoutes.paperSummary(u, paper);
            bean.putAll(sum);
            bean.put("chapter_exam_status", "1");
            bean.put("chapter_exam_status_desc", "有章节测验");
            if (!allDone) {
                bean.put("paper_status", "1");
            }
        } else {
            bean.put("chapter_exam_status", "2");
            bean.put("chapter_exam_status_desc", "无章节测验");
        }
        return bean;
    }

    /** Progress over a lesson's sections: {total, complete}. */
    static int[] lessonProgress(User u, JsonObject lesson) {
        int total = 0;
        int done = 0;
        for (JsonObject ch : list(lesson, "chapters")) {
            for (JsonObject se : list(ch, "sections")) {
                total++;
                boolean all = true;
                for (int id : ints(se, "courses")) {
                    all &= complete(u, id);
                }
                done += all ? 1 : 0;
            }
        }
        return new int[]{total, done};
    }

    static Map<String, Object> myStudy(User u, Order o) {
        JsonObject l = st().lessons.get(o.lessonId);
        JsonObject c = st().classrooms.get(o.classroomId);
        int[] progress = lessonProgress(u, l);
        Map<String, Object> r = J.o("id", o.id, "level", i(l, "level"), "lesson_id", o.lessonId, "lesson_desc", s(l, "name"),
                "classroom_id", o.classroomId, "classroom_desc", s(c, "name"), "url", s(l, "url"),
                "study_begintime", State.date(st().day(i(c, "begin_day"))), "study_endtime", State.date(st().day(i(c, "end_day"))),
                "study_duration", daysUntil(st().day(i(c, "begin_day"))),
                "study_exp", System.currentTimeMillis() > st().day(i(c, "end_day")) ? 1 : 0,
                "section_total", progress[0], "section_complete", progress[1], "sections", progress[1] + "/" + progress[0],
                "teacher_phone", s(c, "teacher_phone"), "user_id", String.valueOf(u.id));
        int paper = i(l, "paper_id");
        if (paper > 0) {
            r.putAll(ExamRoutes.paperSummary(u, paper));
            r.put("lesson_exam_status", "1");
        } else {
            r.put("lesson_exam_status", "2");
        }
        return r;
    }

    private static List<Object> myLessons(User u) {
        List<Object> r = J.list();
        for (Order o : st().activeOrders(u.phone)) {
            r.add(myStudy(u, o));
        }
        return r;
    }

    /** A study order of the user, open for study. */
    static Order studyOrder(User u, int orderId) {
        Order o = st().order(orderId);
        if (o == null || !o.phone.equals(u.phone) || !st().active(o)) {
            throw new Fail(BAD_REQUEST, "未报名该课程或订单未支付");
        }
        return o;
    }

    /** One lesson's plan; study_order is the user's place in the class by sections completed. */
    private static Object studyLesson(Req req) {
        User u = req.user();
        Order o = studyOrder(u, req.num("id"));
        JsonObject l = st().lessons.get(o.lessonId);
        JsonObject c = st().classrooms.get(o.classroomId);
        Map<String, Object> lesson = lessonBean(l);
        lesson.putAll(J.o("lesson_id", o.lessonId, "lesson_desc", s(l, "name"), "classroom_id", o.classroomId,
                "classroom_desc", s(c, "name"), "teacher_desc", s(c, "teacher_name"), "teacher_phone", s(c, "teacher_phone"),
                "study_begintime", State.date(st().day(i(c, "begin_day"))), "study_endtime", State.date(st().day(i(c, "end_day")))));
        List<Object> students = J.list();
        int done = lessonProgress(u, l)[1];
        int place = 1;
        for (Order other : st().orders) {
            if (other.classroomId == o.classroomId && st().active(other)) {
                User mate = st().users.get(other.phone);
                students.add(J.o("url", mate.headpath, "name", mate.name.isEmpty() ? mate.phone : mate.name));
                place += lessonProgress(mate, l)[1] > done ? 1 : 0;
            }
        }
        List<Object> chapters = J.list();
        for (JsonObject ch : list(l, "chapters")) {
            chapters.add(chapterBean(u, ch, o.id));
        }
        State.Form form = st().form(u.phone, false);
        return J.o("lesson", lesson, "students", students, "chapters", chapters, "study_order", place, "lesson_id", o.lessonId,
                "pointsList", ranking(o.lessonId), "needinfo", i(l, "needinfo"), "order_status", EnrolRoutes.orderStatus(o, l, form),
                "status", form == null ? 0 : form.status, "student_id", form == null ? null : form.studentId);
    }

    private static Object classmates(Req req) {
        User u = req.user();
        JsonObject l = lesson(req.num("lesson_id"));
        List<Object> process = J.list();
        for (Order o : st().orders) {
            if (o.classroomId == req.num("classroom_id") && o.lessonId == i(l, "id") && st().active(o)) {
                User mate = st().users.get(o.phone);
                int[] p = lessonProgress(mate, l);
                process.add(J.o("url", mate.headpath, "name", mate.name.isEmpty() ? mate.phone : mate.name, "complete", p[1], "total", p[0],
                        "phone", mate.phone, "self", mate == u ? 1 : 0));
            }
        }
        return J.o("process", process);
    }

    private static Object sectionDetail(Req req) {
        User u = req.user();
        Order o = studyOrder(u, req.num("id"));
        JsonObject l = st().lessons.get(o.lessonId);
        JsonObject se = st().sections.get(req.num("section_id"));
        if (se == null || st().chapterLesson.get(st().sectionChapter.get(i(se, "id"))) != o.lessonId) {
            throw new Fail(BAD_REQUEST, "章节不存在");
        }
        JsonObject c = st().classrooms.get(o.classroomId);
        Map<String, Object> section = sectionBean(u, se, o.id);
        List<Object> chapters = J.list();
        for (JsonObject ch : list(l, "chapters")) {
            chapters.add(chapterBean(u, ch, o.id));
        }
        boolean ended = System.currentTimeMillis() > st().day(i(c, "end_day"));
        return J.o("name", s(l, "name"), "section_name", s(se, "name"), "lesson_id", o.lessonId, "section_id", i(se, "id"),
                "order_id", o.id, "classroom_end_type", ended ? "1" : "2", "courses", section.get("courses"), "chapters", chapters);
    }

    // ---- coursewares ----

    static JsonObject courseware(int id) {
        JsonObject c = st().coursewares.get(id);
        if (c == null) {
            throw new Fail(BAD_REQUEST, "课件不存在");
        }
        return c;
    }

    static Map<String, Object> coursewareBean(User u, JsonObject c) {
        Progress p = u == null ? null : st().progress(u.phone, 1, i(c, "id"));
        int played = p == null ? 0 : p.playTime;
        JsonObject sub = st().categories.get(i(c, "category"));
        return J.o("id", i(c, "id"), "name", s(c, "name"), "url", s(c, "url"), "cover_url", s(c, "url"), "cover_view_url", s(c, "video"),
                "course_ppt_url", s(c, "ppt"), "description", s(c, "description"), "time", i(c, "time"), "play_time", played,
                "price", d(c, "price"), "free", d(c, "price") <= 0 ? 1 : 2, "category", i(c, "category"), "category_desc", s(sub, "name"),
                "parent_desc", categoryName(i(sub, "parent")), "course_status", p != null && p.complete ? "1" : played > 0 ? "2" : "0",
                "course_percent", J.percent(played, i(c, "time")) + "%", "percent", J.percent(played, i(c, "time")),
                "collect", u != null && st().collect(u.phone, 1, i(c, "id")) != null ? 1 : 0, "source", 1, "source_desc", "课件");
    }

    static List<Object> coursewaresOf(User u, int subCategory) {
        List<Object> r = J.list();
        for (JsonObject c : st().coursewares.values()) {
            if (i(c, "category") == subCategory) {
                r.add(coursewareBean(u, c));
            }
        }
        return r;
    }

    private static Object coursewareDetail(Req req) {
        User u = optUser(req);
        JsonObject c = courseware(req.num("course_id"));
        JsonObject top = st().categories.get(i(st().categories.get(i(c, "category")), "parent"));
        List<Object> subs = J.list();
        for (JsonObject sub : list(top, "subs")) {
            subs.add(J.o("id", i(sub, "id"), "name", s(sub, "name"), "courses", coursewaresOf(u, i(sub, "id"))));
        }
        List<Object> categories = J.list();
        categories.add(J.o("id", i(top, "id"), "name", s(top, "name"), "sub_categories", subs));
        Map<String, Object> course = coursewareBean(u, c);
        return J.o("course", course, "categories", categories, "collect", course.get("collect"),
                "score", u == null ? null : ratingBean(st().ratings.get(u.phone + "|" + i(c, "id"))));
    }

    private static Object category(Req req) {
        User u = optUser(req);
        JsonObject top = st().categories.get(req.num("category"));
        if (top == null || top.has("parent")) {
            throw new Fail(BAD_REQUEST, "分类不存在");
        }
        List<Object> categories = J.list();
        for (JsonObject sub : list(top, "subs")) {
            categories.add(J.o("category", i(sub, "id"), "name", s(sub, "name"), "category_list", coursewaresOf(u, i(sub, "id"))));
        }
        return J.o("category", i(top, "id"), "name", s(top, "name"), "categories", categories);
    }

    private static Object search(Req req) {
        User u = optUser(req);
        String key = req.str("keyword");
        List<Object> courses = J.list();
        List<Object> lessons = J.list();
        if (!key.isEmpty()) {
            for (JsonObject c : st().coursewares.values()) {
                if (s(c, "name").contains(key) || s(c, "description").contains(key)) {
                    courses.add(coursewareBean(u, c));
                }
            }
            for (JsonObject l : st().lessons.values()) {
                if (s(l, "name").contains(key) || s(l, "description").contains(key)) {
                    lessons.add(lessonBean(l));
                }
            }
        }
        return J.o("course", courses, "lesson", lessons, "user_level", u == null ? "-1" : String.valueOf(u.level));
    }

    // ---- home and study home ----

    private static Object home(Req req) {
        User u = optUser(req);
        List<Object> cate = J.list();
        List<Object> internal = J.list();
        for (JsonObject c : list(st().seed, "categories")) {
            if (State.b(c, "internal")) {
                internal.add(J.o("id", i(c, "id"), "name", s(c, "name"), "url", s(c, "url")));
            } else {
                cate.add(J.o("id", i(c, "id"), "category", i(c, "id"), "category_name", s(c, "name"), "url", s(c, "url")));
            }
        }
        Map<String, List<Object>> kinds = new LinkedHashMap<>();
        for (String k : new String[]{"advance", "special", "country"}) {
            kinds.put(k, J.list());
        }
        for (JsonObject l : st().lessons.values()) {
            kinds.computeIfAbsent(s(l, "kind"), k -> J.list()).add(lessonBean(l));
        }
        List<Object> posters = J.list();
        for (JsonObject b : list(st().seed, "banners")) {
            posters.add(J.o("id", i(b, "id"), "url", s(b, "url"), "essay_id", i(b, "essay_id")));
        }
        Map<String, Object> essay = null;
        for (JsonObject e : st().essays.values()) {
            if (State.b(e, "notice")) {
                essay = J.o("id", i(e, "id"), "subject", s(e, "name"), "browsenum", i(e, "browsenum"), "category", 1,
                        "category_desc", "公告", "createtime", State.time(st().day(i(e, "publish_day"))), "type", 1, "type_desc", "通知");
            }
        }
        Map<String, Object> r = J.o("course_cate", cate, "category_hzs_internal", u == null || u.level < 0 ? J.list() : internal,
                "lesson_hzs_advance", kinds.get("advance"), "lesson_hzs_special", kinds.get("special"), "lesson_country", kinds.get("country"),
                "poster", posters, "essay", essay, "user_level", u == null ? "-1" : String.valueOf(u.level), "user_id", u == null ? 0 : u.id);
        if (u != null) {
            Map<String, Object> status = EnrolRoutes.nationalStatus(u);
            r.put("status", String.valueOf(status.get("status")));
            r.put("status_desc", status.get("status_desc"));
            r.put("topic_status", status.get("topic_status"));
            r.put("topic_status_des", status.get("topic_status_des"));
            r.put("last_study_lesson", lastStudy(u));
            r.put("paper_id", ExamRoutes.openPaper(u));
        }
        return r;
    }

    private static Map<String, Object> sectionRef(User u, JsonObject se) {
        Map<String, Object> bean = sectionBean(u, se, 0);
        return J.o("id", i(se, "id"), "name", s(se, "name"), "progress", bean.get("section_percent"));
    }

    /** The lesson of the class video watched last, with the section in progress and the one after it. */
    private static Map<String, Object> lastStudy(User u) {
        Progress last = null;
        for (Progress p : st().progress.values()) {
            if (p.phone.equals(u.phone) && p.source == 2 && (last == null || p.updated >= last.updated)) {
                last = p;
            }
        }
        Order o = last == null ? null : st().order(last.orderId);
        if (o == null || !st().active(o)) {
            List<Order> active = st().activeOrders(u.phone);
            o = active.isEmpty() ? null : active.get(active.size() - 1);
        }
        if (o == null) {
            return null;
        }
        Map<String, Object> r = myStudy(u, o);
        JsonObject l = st().lessons.get(o.lessonId);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject ch : list(l, "chapters")) {
            all.addAll(list(ch, "sections"));
        }
        int now = -1;
        for (int k = 0; k < all.size(); k++) {
            if (last != null && last.orderId == o.id && i(all.get(k), "id") == last.sectionId) {
                now = k;
            }
        }
        if (now < 0) {
            for (int k = 0; k < all.size() && now < 0; k++) {
                if (!"1".equals(sectionBean(u, all.get(k), o.id).get("section_status"))) {
                    now = k;
                }
            }
        }
        int[] p = lessonProgress(u, l);
        r.put("lesson_complete_percent", J.percent(p[1], p[0]) + "%");
        r.put("lesson_complete_status", p[0] > 0 && p[1] == p[0] ? "1" : "2");
        r.put("section_progress", p[1] + "/" + p[0]);
        if (now >= 0) {
            Map<String, Object> bean = sectionBean(u, all.get(now), o.id);
            r.put("now_section", sectionRef(u, all.get(now)));
            r.put("now_section_percent", bean.get("section_percent"));
            r.put("now_section_status", bean.get("section_status"));
            if (now + 1 < all.size()) {
                Map<String, Object> next = sectionBean(u, all.get(now + 1), o.id);
                r.put("next_section", sectionRef(u, all.get(now + 1)));
                r.put("next_section_percent", next.get("section_percent"));
                r.put("next_section_status", next.get("section_status"));
            }
        }
        return r;
    }

    private static Map<String, Object> courseWareItem(User u, int source, int courseId, int sectionId, int orderId, long time) {
        JsonObject c = source == 1 ? st().coursewares.get(courseId) : st().courses.get(courseId);
        return J.o("id", courseId, "name", s(c, "name"), "url", s(c, "url"), "source", source, "section_id", sectionId, "order_id", orderId,
                "update_time", State.time(time), "time", i(c, "time"));
    }

    private static Object studyHome(Req req) {
        User u = req.user();
        List<Progress> recent = new ArrayList<>();
        for (Progress p : st().progress.values()) {
            if (p.phone.equals(u.phone)) {
                recent.add(p);
            }
        }
        recent.sort((a, b) -> Long.compare(b.updated, a.updated));
        List<Object> plays = J.list();
        for (Progress p : recent) {
            plays.add(courseWareItem(u, p.source, p.courseId, p.sectionId, p.orderId, p.updated));
        }
        return J.o("lessons", myLessons(u), "plays", plays, "collects", collectItems(u));
    }

    // ---- video progress, ratings, collects ----

    /** 1 for a standalone courseware id, 2 for a class video id. */
    static int sourceOf(int courseId) {
        if (st().coursewares.containsKey(courseId)) {
            return 1;
        }
        if (st().courses.containsKey(courseId)) {
            return 2;
        }
        throw new Fail(BAD_REQUEST, "课程不存在");
    }

    private static int number(String value) {
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Object recordVideo(Req req) {
        User u = req.user();
        int courseId = req.num("course_id");
        int source = sourceOf(courseId);
        int length = i(source == 1 ? st().coursewares.get(courseId) : st().courses.get(courseId), "time");
        int time = Math.max(0, Math.min(length, number(req.str("time"))));
        Progress p = st().track(u.phone, source, courseId);
        if (source == 2) {
            p.sectionId = number(req.str("section_id"));
            p.orderId = number(req.str("order_id"));
            p.lessonId = req.num("lesson_id") > 0 ? req.num("lesson_id") : st().order(p.orderId) == null ? 0 : st().order(p.orderId).lessonId;
        }
        st().studied(u.phone, Math.min(60, Math.max(0, time - p.playTime)));
        p.playTime = time;
        p.updated = System.currentTimeMillis();
        if (!p.complete && time >= length - 3) {
            p.complete = true;
            if (source == 2) {
                st().earn(u.phone, p.lessonId, "video");
            }
        }
        return J.o("course_id", courseId, "time", time, "complete", p.complete ? 1 : 0, "source", source);
    }

    static Map<String, Object> ratingBean(Rating r) {
        return r == null ? J.o("score1", 0, "score2", 0, "score3", 0, "score4", 0, "content", "")
                : J.o("score1", r.score1, "score2", r.score2, "score3", r.score3, "score4", r.score4, "content", r.content,
                "create_time", State.time(r.created));
    }

    /**
     * Rating, collect flag and what plays next: 1 the next video of the section (for a courseware,
     * the next courseware of its category), 2 the next section, 0 none.
     */
    private static Object score(User u, String course, int sectionId, int orderId) {
        int courseId = number(course);
        int source = sourceOf(courseId);
        Map<String, Object> next = J.o("type", 0, "next_course_id", 0, "next_section_id", 0);
        if (source == 1) {
            List<Integer> list = new ArrayList<>();
            for (JsonObject c : st().coursewares.values()) {
                if (i(c, "category") == i(st().coursewares.get(courseId), "category")) {
                    list.add(i(c, "id"));
                }
            }
            int at = list.indexOf(courseId);
            if (at + 1 < list.size()) {
                next = J.o("type", 1, "next_course_id", list.get(at + 1), "next_section_id", 0);
            }
        } else if (st().sections.containsKey(sectionId)) {
            List<Integer> list = ints(st().sections.get(sectionId), "courses");
            int at = list.indexOf(courseId);
            if (at >= 0 && at + 1 < list.size()) {
                next = J.o("type", 1, "next_course_id", list.get(at + 1), "next_section_id", sectionId);
            } else {
                List<Integer> order = new ArrayList<>();
                for (JsonObject ch : list(st().lessons.get(st().chapterLesson.get(st().sectionChapter.get(sectionId))), "chapters")) {
                    for (JsonObject se : list(ch, "sections")) {
                        order.add(i(se, "id"));
                    }
                }
                int k = order.indexOf(sectionId);
                if (k >= 0 && k + 1 < order.size()) {
                    next = J.o("type", 2, "next_section_id", order.get(k + 1), "next_course_id", 0);
                }
            }
        }
        return J.o("score", ratingBean(st().ratings.get(u.phone + "|" + courseId)), "collect", st().collect(u.phone, source, courseId) == null ? 0 : 1,
                "next_view", next, "course_id", courseId, "section_id", sectionId, "order_id", orderId);
    }

    private static int stars(Req req, String name) {
        int v = req.num(name);
        if (v < 1 || v > 5) {
            throw new Fail(BAD_REQUEST, "请为每一项打分(1-5星)");
        }
        return v;
    }

    private static Object createScore(Req req) {
        User u = req.user();
        int courseId = req.num("course_id");
        sourceOf(courseId);
        Rating r = new Rating();
        r.score1 = stars(req, "score1");
        r.score2 = stars(req, "score2");
        r.score3 = stars(req, "score3");
        r.score4 = stars(req, "score4");
        r.content = req.str("content");
        r.created = System.currentTimeMillis();
        if (st().ratings.put(u.phone + "|" + courseId, r) == null && req.num("lesson_id") > 0) {
            st().earn(u.phone, req.num("lesson_id"), "score");
        }
        return score(u, String.valueOf(courseId), -1, -1);
    }

    private static Object collect(Req req) {
        User u = req.user();
        int courseId = req.num("course_id");
        int source = sourceOf(courseId);
        String key = u.phone + "|" + source + "|" + courseId;
        if (req.num("flag") == 1) {
            Collect c = new Collect();
            c.phone = u.phone;
            c.source = source;
            c.courseId = courseId;
            c.sectionId = req.num("section_id");
            c.orderId = req.num("order_id");
            c.time = System.currentTimeMillis();
            st().collects.put(key, c);
        } else {
            st().collects.remove(key);
        }
        return J.o("course_id", courseId, "source", source, "collect", st().collects.containsKey(key) ? 1 : 0,
                "opt_desc", st().collects.containsKey(key) ? "收藏成功" : "已取消收藏");
    }

    private static List<Object> collectItems(User u) {
        List<Collect> mine = new ArrayList<>();
        for (Collect c : st().collects.values()) {
            if (c.phone.equals(u.phone)) {
                mine.add(c);
            }
        }
        mine.sort((a, b) -> Long.compare(b.time, a.time));
        List<Object> r = J.list();
        for (Collect c : mine) {
            r.add(courseWareItem(u, c.source, c.courseId, c.sectionId, c.orderId, c.time));
        }
        return r;
    }

    static List<Object> page(List<Object> all, int size, int page) {
        size = size <= 0 ? 10 : size;
        int from = Math.max(0, (Math.max(1, page) - 1) * size);
        return from >= all.size() ? J.list() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static Object collectList(Req req) {
        List<Object> all = collectItems(req.user());
        return J.o("collects", page(all, req.num("page_count"), req.num("page")), "total", all.size(), "page", req.num("page"));
    }

    // ---- notes and questions ----

    private static String courseName(int courseId) {
        return s(sourceOf(courseId) == 1 ? st().coursewares.get(courseId) : st().courses.get(courseId), "name");
    }

    private static int lessonOfOrder(int orderId) {
        Order o = st().order(orderId);
        return o == null ? 0 : o.lessonId;
    }

    private static Object createNote(Req req) {
        User u = req.user();
        int courseId = req.num("course_id");
        sourceOf(courseId);
        if (req.str("content").isEmpty()) {
            throw new Fail(BAD_REQUEST, "请输入笔记内容");
        }
        Note n = new Note();
        n.id = st().nextId();
        n.phone = u.phone;
        n.courseId = courseId;
        n.source = req.num("source");
        n.sectionId = req.num("section_id");
        n.orderId = req.num("order_id");
        n.second = number(req.str("time"));
        n.content = req.str("content");
        n.created = System.currentTimeMillis();
        st().notes.add(n);
        st().earn(u.phone, lessonOfOrder(n.orderId), "note");
        return noteBean(n);
    }

    private static Map<String, Object> noteBean(Note n) {
        return J.o("id", n.id, "note_id", n.id, "course_id", n.courseId, "second", n.second, "play_time", n.second, "content", n.content,
                "create_time", State.time(n.created), "source", n.source, "section_id", n.sectionId, "order_id", n.orderId);
    }

    private static Object courseNotes(Req req) {
        User u = req.user();
        List<Object> r = J.list();
        for (Note n : st().notes) {
            if (n.phone.equals(u.phone) && String.valueOf(n.courseId).equals(req.str("course_id"))) {
                r.add(0, noteBean(n));
            }
        }
        return J.o("note", r);
    }

    private static Object deleteNote(Req req) {
        User u = req.user();
        for (Note n : st().notes) {
            if (n.phone.equals(u.phone) && n.id == req.num("id")) {
                st().notes.remove(n);
                return noteBean(n);
            }
        }
        throw new Fail(BAD_REQUEST, "笔记不存在");
    }

    private static Object myNotes(Req req) {
        User u = req.user();
        Map<Integer, List<Object>> byCourse = new LinkedHashMap<>();
        for (int k = st().notes.size() - 1; k >= 0; k--) {
            Note n = st().notes.get(k);
            if (n.phone.equals(u.phone)) {
                byCourse.computeIfAbsent(n.courseId, c -> J.list()).add(noteBean(n));
            }
        }
        List<Object> r = J.list();
        byCourse.forEach((course, notes) -> r.add(J.o("course_id", course, "name", courseName(course), "source", sourceOf(course), "notes", notes)));
        return r;
    }

    private static Object createQuestion(Req req) {
        User u = req.user();
        int courseId = req.num("course_id");
        sourceOf(courseId);
        if (req.str("question").isEmpty()) {
            throw new Fail(BAD_REQUEST, "请输入问题内容");
        }
        Ask a = new Ask();
        a.id = st().nextId();
        a.phone = u.phone;
        a.courseId = courseId;
        a.source = req.num("source");
        a.sectionId = req.num("section_id");
        a.orderId = req.num("order_id");
        a.question = req.str("question");
        a.created = System.currentTimeMillis();
        st().asks.add(a);
        st().earn(u.phone, lessonOfOrder(a.orderId), "question");
        return askBean(u, a);
    }

    private static Map<String, Object> askBean(User viewer, Ask a) {
        User asker = st().users.get(a.phone);
        JsonObject c = a.source == 1 ? st().coursewares.get(a.courseId) : st().courses.get(a.courseId);
        return J.o("id", a.id, "question", a.question, "question_time", State.time(a.created), "name", asker.name, "url", asker.headpath,
                "ask_himself", viewer.phone.equals(a.phone) ? "1" : "2", "ask_himself_desc", viewer.phone.equals(a.phone) ? "本人提问" : "他人提问",
                "teacher", s(c, "teacher"), "teacher_desc", s(c, "teacher"), "teacher_url", s(c, "teacher_url"), "answer", "",
                "source", a.source, "section_id", a.sectionId, "order_id", a.orderId, "course_id", a.courseId);
    }

    private static Object courseQuestions(Req req) {
        User u = req.user();
        List<Object> r = J.list();
        for (Ask a : st().asks) {
            if (String.valueOf(a.courseId).equals(req.str("course_id"))) {
                r.add(0, askBean(u, a));
            }
        }
        return J.o("question", r);
    }

    private static Object deleteQuestion(Req req) {
        User u = req.user();
        for (Ask a : st().asks) {
            if (a.id == req.num("id")) {
                if (!a.phone.equals(u.phone)) {
                    throw new Fail(BAD_REQUEST, "只能删除自己的提问");
                }
                st().asks.remove(a);
                return askBean(u, a);
            }
        }
        throw new Fail(BAD_REQUEST, "问题不存在");
    }

    private static Object myQuestions(Req req) {
        User u = req.user();
        Map<Integer, List<Object>> byCourse = new LinkedHashMap<>();
        for (int k = st().asks.size() - 1; k >= 0; k--) {
            Ask a = st().asks.get(k);
            if (a.phone.equals(u.phone)) {
                byCourse.computeIfAbsent(a.courseId, c -> J.list()).add(askBean(u, a));
            }
        }
        List<Object> r = J.list();
        byCourse.forEach((course, list) -> r.add(J.o("course_id", course, "name", courseName(course), "source", sourceOf(course), "questions", list)));
        return r;
    }

    // ---- ranking, review, movies ----

    /** Everyone with points or an enrolment in the lesson, highest points first. */
    static List<Object> ranking(int lessonId) {
        Set<String> phones = new LinkedHashSet<>();
        for (Order o : st().orders) {
            if (o.lessonId == lessonId && st().active(o)) {
                phones.add(o.phone);
            }
        }
        for (State.Points p : st().points) {
            if (p.lessonId == lessonId) {
                phones.add(p.phone);
            }
        }
        List<String> sorted = new ArrayList<>(phones);
        sorted.sort((a, b) -> st().pointsOf(b, lessonId) - st().pointsOf(a, lessonId));
        List<Object> r = J.list();
        for (String phone : sorted) {
            r.add(rankBean(st().users.get(phone), lessonId, r.size() + 1));
        }
        return r;
    }

    private static Map<String, Object> rankBean(User u, int lessonId, int rank) {
        int all = st().pointsOf(u.phone, lessonId);
        return J.o("id", u.id, "userId", u.id, "userName", u.name, "userNickName", u.nickname, "phone", u.phone, "userImg", u.headpath,
                "lessonId", lessonId, "lessonName", s(st().lessons.get(lessonId), "name"), "pointsAll", all, "pointsNow", all,
                "pointsConsume", 0, "rank", rank, "updateTime", State.time(System.currentTimeMillis()));
    }

    private static Object rank(Req req) {
        User u = req.user();
        int lessonId = req.num("lessonId");
        lesson(lessonId);
        List<Object> list = ranking(lessonId);
        int mine = 0;
        for (Object o : list) {
            if (u.phone.equals(((Map<?, ?>) o).get("phone"))) {
                mine = (int) ((Map<?, ?>) o).get("rank");
            }
        }
        Map<String, Object> r = rankBean(u, lessonId, mine);
        r.put("rankList", list);
        r.put("size", list.size());
        r.put("offset", 0);
        r.put("ia", false);
        return r;
    }

    private static Object pointRules(Req req) {
        req.user();
        List<Object> r = J.list();
        for (JsonObject rule : list(st().seed, "point_rules")) {
            r.add(J.o("id", i(rule, "id"), "ruleDesc", s(rule, "ruleDesc"), "action", s(rule, "action"), "points", i(rule, "points"),
                    "status", 1, "type", 1, "isUseFormula", 0, "createTime", State.time(st().epoch - 60 * State.DAY)));
        }
        return r;
    }

    private static Object review(Req req) {
        User u = req.user();
        int notes = 0;
        for (Note n : st().notes) {
            notes += n.phone.equals(u.phone) ? 1 : 0;
        }
        int questions = 0;
        for (Ask a : st().asks) {
            questions += a.phone.equals(u.phone) ? 1 : 0;
        }
        int collects = collectItems(u).size();
        int mistakes = ExamRoutes.wrongBook(u).size();
        int questionCollects = st().questionCollects.getOrDefault(u.phone, new LinkedHashSet<>()).size();
        return J.o("note_count", notes, "question_count", questions, "new_answer_count", 0, "collect_count", collects + questionCollects,
                "course_total", collects, "question_total", questionCollects, "mistake_count", mistakes,
                "study_begin_day", (int) ((System.currentTimeMillis() - u.created) / State.DAY) + 1);
    }

    /**
     * The movie template's list. Two template calls on the same path send other fields and read an
     * object: only a token (an exam result summary) or only start (one courseware, by position).
     */
    private static Object movies(Req req, String which) {
        if (req.params.containsKey("token") && !req.params.containsKey("start")) {
            User u = req.user();
            int done = 0;
            int passed = 0;
            for (State.Attempt a : st().attempts) {
                if (a.phone.equals(u.phone) && a.submitted) {
                    done++;
                    passed += ExamRoutes.passed(st().papers.get(a.paperId), a.score) ? 1 : 0;
                }
            }
            return J.o("exam_total", done, "pass_total", passed);
        }
        if (req.params.containsKey("start") && !req.params.containsKey("count")) {
            List<JsonObject> all = new ArrayList<>(st().coursewares.values());
            int k = req.num("start");
            if (k < 0 || k >= all.size()) {
                throw new Fail(BAD_REQUEST, "没有更多课件");
            }
            return coursewareBean(optUser(req), all.get(k));
        }
        return movieList(req, which);
    }

    /** The movie template's entry query: movies of both lists whose title holds any value sent. */
    private static Object queryMovies(Req req) {
        List<Object> r = J.list();
        for (String which : new String[]{"in_theaters", "coming_soon"}) {
            for (Object m : (List<?>) movieList(new Req("GET", "/"), which)) {
                String title = String.valueOf(((Map<?, ?>) m).get("title"));
                if (req.params.values().stream().anyMatch(v -> !v.isEmpty() && title.contains(v))) {
                    r.add(m);
                }
            }
        }
        return r;
    }

    private static Object movieList(Req req, String which) {
        List<Object> all = J.list();
        for (JsonObject m : list(st().seed.getAsJsonObject("movies"), which)) {
            all.add(J.o("id", s(m, "id"), "title", s(m, "title"), "year", s(m, "year"), "genres", State.strings(m, "genres"),
                    "rating", J.o("average", d(m, "average"), "max", 10, "min", 0), "images", J.o("small", s(m, "image"),
                            "medium", s(m, "image"), "large", s(m, "image"))));
        }
        int count = req.num("count") <= 0 ? all.size() : req.num("count");
        int start = Math.max(0, req.num("start"));
        return start >= all.size() ? J.list() : new ArrayList<>(all.subList(start, Math.min(all.size(), start + count)));
    }
}
