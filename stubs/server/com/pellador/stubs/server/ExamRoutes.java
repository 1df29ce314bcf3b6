package com.pellador.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.pellador.stubs.server.ApiServer.Fail;
import com.pellador.stubs.server.ApiServer.Handler;
import com.pellador.stubs.server.ApiServer.Req;
import com.pellador.stubs.server.State.Attempt;
import com.pellador.stubs.server.State.Practice;
import com.pellador.stubs.server.State.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import static com.pellador.stubs.server.ApiServer.BAD_REQUEST;
import static com.pellador.stubs.server.State.i;
import static com.pellador.stubs.server.State.ints;
import static com.pellador.stubs.server.State.list;
import static com.pellador.stubs.server.State.s;

/**
 * Part of the stand-in for the app's backend, which can't be had (see ApiServer): endpoints for
 * practice and exams: question banks and practice progress, exam lists, start, remaining time,
 * submission graded against the answer key, analysis, attempt history, the wrong-question book,
 * collected questions and error reports.
 * Question types: 1 true/false ("对"/"错"), 3 single choice, 5 multiple choice (answers are option
 * ids joined by ","), 7 short answer, 9 case analysis (free text compared with the key).
 */
final class ExamRoutes {
    private ExamRoutes() {
    }

    static void register(Map<String, Handler> r) {
        r.put("/api/exam/user/examcategory", ExamRoutes::banks);
        r.put("/api/exam/user/categorysort", ExamRoutes::bankSorts);
        r.put("/api/exam/user/category/question", ExamRoutes::bankQuestions);
        r.put("/api/exam/user/handle/optfinish", ExamRoutes::practiceFinish);
        r.put("/api/exam/user/question/correction", ExamRoutes::correction);
        r.put("/api/exam/question/collect", ExamRoutes::collect);
        r.put("/api/exam/question/collect/list", ExamRoutes::collectList);
        r.put("/api/exam/user/errorlesson", req -> errorBook(req.user(), false));
        r.put("/api/exam/user/errorchapter", req -> errorBook(req.user(), true));
        r.put("/api/exam/user/question/remove", ExamRoutes::removeWrong);
        r.put("/api/exam/user/undone", req -> examList(req.user(), false));
        r.put("/api/exam/user/completed", req -> examList(req.user(), true));
        r.put("/api/exam/user/remind", ExamRoutes::remind);
        r.put("/api/exam/user/start", ExamRoutes::start);
        r.put("/api/exam/user/remaintime", ExamRoutes::remainTime);
        r.put("/api/exam/user/submit", ExamRoutes::submit);
        r.put("/api/exam/user/analysis", ExamRoutes::analysis);
        r.put("/api/exam/user/allview", req -> attemptView(req, false));
        r.put("/api/exam/user/errorview", req -> attemptView(req, true));
        r.put("/api/exam/user/history", ExamRoutes::history);
    }

    private static State st() {
        return ApiServer.state();
    }

    static String typeName(int type) {
        switch (type) {
            case 1:
                return "判断题";
            case 3:
                return "单选题";
            case 5:
                return "多选题";
            case 7:
                return "简答题";
            default:
                return "案例分析题";
        }
    }

    private static JsonObject question(int id) {
        JsonObject q = st().questions.get(id);
        if (q == null) {
            throw new Fail(BAD_REQUEST, "题目不存在");
        }
        return q;
    }

    /** Option ids of the key letters, joined by ",". */
    private static String keyIds(JsonObject q) {
        List<String> ids = new ArrayList<>();
        for (JsonObject o : list(q, "options")) {
            if (s(q, "answer").contains(s(o, "item"))) {
                ids.add(String.valueOf(i(o, "id")));
            }
        }
        return String.join(",", ids);
    }

    /** Letters of the chosen option ids, in option order. */
    private static String letters(JsonObject q, String answer) {
        Set<String> chosen = new TreeSet<>(State.split(answer));
        StringBuilder sb = new StringBuilder();
        for (JsonObject o : list(q, "options")) {
            if (chosen.contains(String.valueOf(i(o, "id")))) {
                sb.append(s(o, "item"));
            }
        }
        return sb.toString();
    }

    private static String plain(String text) {
        return text.replaceAll("[\\s\\p{Punct}，。；：、！？（）“”]", "");
    }

    /** Whether the answer matches the key: same option set, same true/false, or the same text. */
    static boolean correct(JsonObject q, String answer) {
        if (answer == null || answer.trim().isEmpty()) {
            return false;
        }
        int type = i(q, "type");
        if (type == 3 || type == 5) {
            return new TreeSet<>(State.split(answer)).equals(new TreeSet<>(State.split(keyIds(q))));
        }
        return plain(answer).equals(plain(s(q, "answer")));
    }

    /** Share of all graded answers to the question that were right, in percent. */
    private static int rate(int questionId) {
        int all = 0;
        int right = 0;
        for (Attempt a : st().attempts) {
            if (a.submitted && a.questions.contains(questionId)) {
                all++;
                right += a.scores.getOrDefault(questionId, 0.0) > 0 ? 1 : 0;
            }
        }
        return J.percent(right, all);
    }

    private static String collected(User u, int questionId) {
        return st().questionCollects.getOrDefault(u.phone, new LinkedHashSet<>()).contains(questionId) ? "1" : "2";
    }

    private static List<Object> examOptions(JsonObject q) {
        List<Object> r = J.list();
        for (JsonObject o : list(q, "options")) {
            r.add(J.o("question_item_id", i(o, "id"), "question_id", i(q, "id"), "item_option", s(o, "item"),
                    "item_no", s(o, "item"), "item_content", s(o, "content")));
        }
        return r;
    }

    /** A question with its key and analysis, as the review screens read it. */
    private static Map<String, Object> reviewed(User u, JsonObject q) {
        int type = i(q, "type");
        return J.o("question_id", String.valueOf(i(q, "id")), "question_name", s(q, "name"), "question_type", String.valueOf(type),
                "question_sort", type, "question_sort_desc", typeName(type), "question_sort_name_desc", typeName(type),
                "question_score", String.valueOf(i(q, "score")), "question_image_path", "", "question_answer", s(q, "answer"),
                "question_answer_itemid", keyIds(q), "question_note", s(q, "note"), "question_rate", String.valueOf(rate(i(q, "id"))),
                "question_collect", collected(u, i(q, "id")), "question_review", "", "question_options", examOptions(q));
    }

    // ---- practice ----

    private static JsonObject bank(int id) {
        JsonObject b = st().banks.get(id);
        if (b == null) {
            throw new Fail(BAD_REQUEST, "题库不存在");
        }
        return b;
    }

    private static Practice practice(User u, int bankId) {
        return st().practices.computeIfAbsent(u.phone + "|" + bankId, k -> new Practice());
    }

    private static int finished(User u, JsonObject bank) {
        int n = 0;
        for (int q : ints(bank, "questions")) {
            n += practice(u, i(bank, "id")).done.contains(q) ? 1 : 0;
        }
        return n;
    }

    private static Object banks(Req req) {
        User u = req.user();
        List<Object> r = J.list();
        for (JsonObject b : st().banks.values()) {
            r.add(J.o("exam_category_id", i(b, "id"), "exam_category_name", s(b, "name"), "finishnum", String.valueOf(finished(u, b)),
                    "sum_total", String.valueOf(ints(b, "questions").size())));
        }
        return J.o("categorys", r, "phone", u.phone, "user_id", u.id);
    }

    private static List<Integer> ofType(JsonObject bank, int type) {
        List<Integer> r = new ArrayList<>();
        for (int id : ints(bank, "questions")) {
            if (i(st().questions.get(id), "type") == type) {
                r.add(id);
            }
        }
        return r;
    }

    private static Object bankSorts(Req req) {
        User u = req.user();
        JsonObject b = bank(req.num("exam_category_id"));
        List<Object> sorts = J.list();
        // in the order the practice screen walks through them when one type is done: single,
        // multiple, true/false, short answer, case analysis
        for (int type : new int[]{3, 5, 1, 7, 9}) {
            int n = ofType(b, type).size();
            if (n > 0) {
                sorts.add(J.o("category_sort_id", type, "category_sort_desc", typeName(type), "questiontotal", n));
            }
        }
        Practice p = practice(u, i(b, "id"));
        return J.o("category_name_desc", s(b, "name"), "sum_total", ints(b, "questions").size(), "finishnum", finished(u, b),
                "categor_sort_values", sorts, "opt_category_id", String.valueOf(i(b, "id")), "opt_category_sort_id", p.sort,
                "opt_question_id", p.question, "phone", u.phone, "user_id", u.id);
    }

    private static Object bankQuestions(Req req) {
        User u = req.user();
        JsonObject b = bank(req.num("exam_category_id"));
        int type = req.num("category_sort_id");
        Practice p = practice(u, i(b, "id"));
        List<String> ids = new ArrayList<>();
        List<Object> values = J.list();
        int position = 0;
        for (int id : ofType(b, type)) {
            JsonObject q = st().questions.get(id);
            if (String.valueOf(id).equals(p.question)) {
                position = ids.size();
            }
            ids.add(String.valueOf(id));
            List<Object> options = J.list();
            for (JsonObject o : list(q, "options")) {
                options.add(J.o("id", i(o, "id"), "question_id", id, "item", s(o, "item"), "content", s(o, "content"),
                        "uuid", id + "-" + s(o, "item")));
            }
            Map<String, Object> item = reviewed(u, q);
            item.put("question_options", options);
            values.add(item);
        }
        return J.o("exam_category_id", String.valueOf(i(b, "id")), "category_sort_id", String.valueOf(type), "questiontotal", ids.size(),
                "question_id_values", ids, "question_values", values, "opt_category_id", String.valueOf(i(b, "id")),
                "opt_category_sort_id", p.sort, "opt_question_id", p.question, "opt_position_index", String.valueOf(position),
                "phone", u.phone, "user_id", u.id);
    }

    private static JsonObject json(String text, String field) {
        try {
            JsonElement e = new JsonParser().parse(text);
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (JsonSyntaxException e) {
            // reported below
        }
        throw new Fail(BAD_REQUEST, field + " 不是有效的JSON");
    }

    /** examjson holds PracticeRes: data.opt_category_id, data.opt_category_sort_id, data.values[].question_id. */
    private static Object practiceFinish(Req req) {
        User u = req.user();
        JsonObject data = json(req.str("examjson"), "examjson").getAsJsonObject("data");
        if (data == null) {
            throw new Fail(BAD_REQUEST, "examjson 缺少 data");
        }
        JsonObject b = bank(i(data, "opt_category_id"));
        Practice p = practice(u, i(b, "id"));
        for (JsonObject v : list(data, "values")) {
            int q = i(v, "question_id");
            if (ints(b, "questions").contains(q)) {
                p.done.add(q);
                p.question = String.valueOf(q);
            }
        }
        if (!s(data, "opt_category_sort_id").isEmpty()) {
            p.sort = s(data, "opt_category_sort_id");
        }
        return J.o("finishnum", finished(u, b), "opt_category_id", String.valueOf(i(b, "id")), "opt_category_sort_id", p.sort,
                "opt_question_id", p.question, "phone", u.phone, "user_id", u.id);
    }

    private static Object correction(Req req) {
        User u = req.user();
        JsonObject q = question(req.num("question_id"));
        st().corrections.add(J.o("phone", u.phone, "question_id", i(q, "id"), "flag", req.str("flag"),
                "time", State.time(System.currentTimeMillis())));
        return J.o("question_id", i(q, "id"), "opt_desc", "纠错已提交，感谢您的反馈");
    }

    private static Object collect(Req req) {
        User u = req.user();
        JsonObject q = question(req.num("question_id"));
        LinkedHashSet<Integer> mine = st().questionCollects.computeIfAbsent(u.phone, k -> new LinkedHashSet<>());
        if ("1".equals(req.str("flag"))) {
            mine.add(i(q, "id"));
        } else {
            mine.remove(i(q, "id"));
        }
        return J.o("question_id", i(q, "id"), "question_collect", collected(u, i(q, "id")),
                "opt_desc", "1".equals(req.str("flag")) ? "已收藏" : "已取消收藏");
    }

    private static Object collectList(Req req) {
        User u = req.user();
        List<Integer> ids = new ArrayList<>(st().questionCollects.getOrDefault(u.phone, new LinkedHashSet<>()));
        Collections.reverse(ids);
        List<Object> all = J.list();
        for (int id : ids) {
            JsonObject q = st().questions.get(id);
            Map<String, Object> item = reviewed(u, q);
            item.put("question_id", id);
            item.put("question_user_score", "");
            all.add(item);
        }
        return J.o("question_collects", StudyRoutes.page(all, req.num("page_count"), req.num("page")), "total", all.size());
    }

    // ---- papers and attempts ----

    static JsonObject paper(int id) {
        JsonObject p = st().papers.get(id);
        if (p == null) {
            throw new Fail(BAD_REQUEST, "试卷不存在");
        }
        return p;
    }

    static int sumScore(JsonObject paper) {
        int sum = 0;
        for (int q : ints(paper, "questions")) {
            sum += i(st().questions.get(q), "score");
        }
        return sum;
    }

    static List<Attempt> attemptsOf(User u, int paperId) {
        List<Attempt> r = new ArrayList<>();
        for (Attempt a : st().attempts) {
            if (a.phone.equals(u.phone) && a.paperId == paperId) {
                r.add(a);
            }
        }
        return r;
    }

    static Attempt lastSubmitted(User u, int paperId) {
        Attempt last = null;
        for (Attempt a : attemptsOf(u, paperId)) {
            if (a.submitted) {
                last = a;
            }
        }
        return last;
    }

    /** Milliseconds left of a timed attempt; Long.MAX_VALUE without a time limit. */
    static long left(Attempt a) {
        int minutes = Integer.parseInt(s(st().papers.get(a.paperId), "test_time"));
        return minutes <= 0 ? Long.MAX_VALUE : a.start + minutes * 60000L - System.currentTimeMillis();
    }

    /** 1 before its window, 3 after it or with no attempts left, else 2. */
    static String paperStatus(User u, JsonObject p) {
        long now = System.currentTimeMillis();
        if (i(p, "limit_time") == 1 && now < st().day(i(p, "begin_day"))) {
            return "1";
        }
        boolean over = i(p, "limit_time") == 1 && now > st().day(i(p, "end_day"));
        return over || remaining(u, p) <= 0 ? "3" : "2";
    }

    static int remaining(User u, JsonObject p) {
        return Math.max(0, i(p, "fact_number") - attemptsOf(u, i(p, "id")).size());
    }

    static boolean passed(JsonObject p, double score) {
        return score >= i(p, "pass_score");
    }

    /** What lists and chapters show of a paper for the user, from the user's attempts. */
    static Map<String, Object> paperSummary(User u, int paperId) {
        JsonObject p = paper(paperId);
        Attempt last = lastSubmitted(u, paperId);
        String status = paperStatus(u, p);
        return J.o("paper_id", String.valueOf(paperId), "paper_name_desc", s(p, "name"), "pass_score", String.valueOf(i(p, "pass_score")),
                "sumscore", String.valueOf(sumScore(p)), "sumtotal", String.valueOf(ints(p, "questions").size()), "test_time", s(p, "test_time"),
                "fact_number", i(p, "fact_number"), "remain_number", remaining(u, p), "paper_status", status,
                "paper_status_desc", "1".equals(status) ? "未开始" : "2".equals(status) ? "进行中" : "已结束",
                "exam_user_id", last == null ? "" : String.valueOf(last.id), "user_score", last == null ? "" : J.score(last.score),
                "user_exam_status", last == null ? "2" : "1", "user_exam_status_desc", last == null ? "未考试" : "已考试");
    }

    static Map<String, Object> examRes(User u, JsonObject p) {
        Map<String, Object> r = paperSummary(u, i(p, "id"));
        int rule = i(p, "rule");
        r.putAll(J.o("paper_id", i(p, "id"), "exam_type", i(p, "exam_type"), "exam_type_desc", i(p, "exam_type") == 1 ? "正式考试" : "测验",
                "rule", rule, "rule_desc", rule == 1 ? "随机出题" : "固定试卷", "limit_time", i(p, "limit_time"),
                "limit_time_desc", i(p, "limit_time") == 2 ? "长期有效" : "限时", "paper_type", String.valueOf(i(p, "exam_type")),
                "business_id", String.valueOf(i(p, "lesson_id")), "paper_result", lastSubmitted(u, i(p, "id")) == null ? "" : "1"));
        if (i(p, "limit_time") == 1) {
            r.put("paper_begin_time", State.time(st().day(i(p, "begin_day"))));
            r.put("paper_end_time", State.time(st().day(i(p, "end_day"))));
        }
        return r;
    }

    /** Papers assigned to the user: those of lessons the user studies, and those of no lesson. */
    static List<JsonObject> assigned(User u) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject p : st().papers.values()) {
            int lesson = i(p, "lesson_id");
            if (i(p, "course_id") == 0 && (lesson == 0 || st().active(st().enrolment(u.phone, lesson)))) {
                r.add(p);
            }
        }
        return r;
    }

    private static Object examList(User u, boolean completed) {
        List<Object> exams = J.list();
        for (JsonObject p : assigned(u)) {
            if ("3".equals(paperStatus(u, p)) == completed) {
                exams.add(examRes(u, p));
            }
        }
        return J.o("exam", exams);
    }

    private static Map<String, Object> paperHead(User u, JsonObject p) {
        int rule = i(p, "rule");
        return J.o("paper_id", String.valueOf(i(p, "id")), "paper_name_desc", s(p, "name"), "name", u.name, "phone", u.phone,
                "user_id", u.id, "rule", rule, "rule_desc", rule == 1 ? "随机出题" : "固定", "test_time", s(p, "test_time"),
                "limit_time", i(p, "limit_time"), "limit_time_desc", i(p, "limit_time") == 2 ? "长期有效" : "限时",
                "pass_score", String.valueOf(i(p, "pass_score")), "sumscore", String.valueOf(sumScore(p)),
                "sumtotal", String.valueOf(ints(p, "questions").size()));
    }

    private static Object remind(Req req) {
        User u = req.user();
        return paperHead(u, paper(req.num("paper_id")));
    }

    private static Attempt attempt(User u, String id) {
        for (Attempt a : st().attempts) {
            if (String.valueOf(a.id).equals(id) && a.phone.equals(u.phone)) {
                return a;
            }
        }
        throw new Fail(BAD_REQUEST, "考试记录不存在");
    }

    /** Resumes the user's open attempt at the paper while it has time left, else starts a new one. */
    private static Object start(Req req) {
        User u = req.user();
        JsonObject p = paper(req.num("paper_id"));
        Attempt open = null;
        for (Attempt a : attemptsOf(u, i(p, "id"))) {
            if (!a.submitted) {
                if (left(a) > 0) {
                    open = a;
                } else {
                    grade(u, a, null, 2);
                }
            }
        }
        if (open == null) {
            long now = System.currentTimeMillis();
            if (i(p, "limit_time") == 1 && now < st().day(i(p, "begin_day"))) {
                throw new Fail(BAD_REQUEST, "考试尚未开始");
            }
            if (i(p, "limit_time") == 1 && now > st().day(i(p, "end_day"))) {
                throw new Fail(BAD_REQUEST, "考试已结束");
            }
            if (remaining(u, p) <= 0) {
                throw new Fail(BAD_REQUEST, "考试次数已用完");
            }
            open = new Attempt();
            open.id = st().nextId();
            open.phone = u.phone;
            open.paperId = i(p, "id");
            open.lessonId = i(p, "lesson_id");
            open.courseId = i(p, "course_id");
            open.questions = ints(p, "questions");
            if (i(p, "rule") == 1) {
                Collections.shuffle(open.questions, new Random(open.id));
            }
            open.start = now;
            st().attempts.add(open);
        }
        List<Object> exam = J.list();
        for (int id : open.questions) {
            JsonObject q = st().questions.get(id);
            exam.add(J.o("question_id", String.valueOf(id), "question_name", s(q, "name"), "question_type", String.valueOf(i(q, "type")),
                    "question_sort_name_desc", typeName(i(q, "type")), "question_score", String.valueOf(i(q, "score")),
                    "question_image_path", "", "question_options", examOptions(q)));
        }
        Map<String, Object> r = paperHead(u, p);
        r.put("exam_user_id", String.valueOf(open.id));
        r.put("exam", exam);
        return r;
    }

    /** Seconds left in retake_minute; an attempt already handed in answers 501, which closes the exam screen. */
    private static Object remainTime(Req req) {
        User u = req.user();
        Attempt a = attempt(u, req.str("exam_user_id"));
        if (a.submitted) {
            throw new Fail(501, "本次考试已交卷");
        }
        JsonObject p = st().papers.get(a.paperId);
        long left = left(a);
        Map<String, Object> r = paperHead(u, p);
        r.putAll(J.o("exam_user_id", String.valueOf(a.id), "retake_minute", left == Long.MAX_VALUE ? 0 : (int) Math.max(0, left / 1000),
                "lastflag", left > 0 ? 1 : 2, "lastflag_desc", left > 0 ? "考试中" : "考试时间已到"));
        return r;
    }

    /** Grades the answers against the key; without answers (time ran out unseen) every question scores 0. */
    private static void grade(User u, Attempt a, Map<Integer, String> answers, int submitType) {
        if (answers != null) {
            a.answers.putAll(answers);
        }
        double total = 0;
        for (int id : a.questions) {
            JsonObject q = st().questions.get(id);
            double got = correct(q, a.answers.get(id)) ? i(q, "score") : 0;
            a.scores.put(id, got);
            total += got;
        }
        a.score = total;
        a.submitted = true;
        a.submitType = submitType;
        long left = left(a);
        a.end = left == Long.MAX_VALUE ? System.currentTimeMillis() : Math.min(System.currentTimeMillis(), System.currentTimeMillis() + left);
        JsonObject p = st().papers.get(a.paperId);
        if (passed(p, total)) {
            st().earn(u.phone, a.lessonId, "exam_pass");
        }
        State.Notice n = st().notice(u.phone, "考试成绩通知", "您参加的《" + s(p, "name") + "》成绩为" + J.score(total) + "分，"
                + (passed(p, total) ? "恭喜通过！" : "未通过，请继续努力。"), "EXAM_SCORE");
        n.param.put("exam_user_id", String.valueOf(a.id));
        n.param.put("lesson_id", String.valueOf(a.lessonId));
    }

    /** examjson holds AnswerRes: data.exam_user_id, data.paper_id, data.type, data.values[] {question_id, user_answer}. */
    private static Object submit(Req req) {
        User u = req.user();
        JsonObject data = json(req.str("examjson"), "examjson").getAsJsonObject("data");
        if (data == null) {
            throw new Fail(BAD_REQUEST, "examjson 缺少 data");
        }
        Attempt a = attempt(u, s(data, "exam_user_id"));
        if (!s(data, "paper_id").isEmpty() && i(data, "paper_id") != a.paperId) {
            throw new Fail(BAD_REQUEST, "试卷与考试记录不符");
        }
        if (!a.submitted) {
            Map<Integer, String> answers = new LinkedHashMap<>();
            JsonArray values = data.has("values") && data.get("values").isJsonArray() ? data.getAsJsonArray("values") : new JsonArray();
            for (JsonElement v : values) {
                JsonObject item = v.getAsJsonObject();
                if (a.questions.contains(i(item, "question_id"))) {
                    answers.put(i(item, "question_id"), s(item, "user_answer"));
                }
            }
            if (i(data, "course_id") > 0) {
                a.courseId = i(data, "course_id");
            }
            grade(u, a, answers, "2".equals(s(data, "type")) ? 2 : 1);
        }
        JsonObject p = st().papers.get(a.paperId);
        Map<String, Object> r = examRes(u, p);
        r.putAll(J.o("exam_user_id", String.valueOf(a.id), "user_score", J.score(a.score), "paper_result", "1",
                "pass_status", passed(p, a.score) ? "1" : "2", "course_paper_type", a.courseId > 0 ? 1 : 2,
                "paper_begin_time", State.time(a.start), "paper_end_time", State.time(a.end)));
        return r;
    }

    private static Map<String, Object> answered(User u, Attempt a, int index) {
        int id = a.questions.get(index);
        JsonObject q = st().questions.get(id);
        String answer = a.answers.getOrDefault(id, "");
        boolean right = a.scores.getOrDefault(id, 0.0) > 0;
        int type = i(q, "type");
        Map<String, Object> r = reviewed(u, q);
        r.putAll(J.o("question_number", String.valueOf(index + 1), "question_rankno", String.valueOf(index + 1),
                "question_sort_number", String.valueOf(ofPaperType(a, type).size()), "question_sort_score", J.score(typeScore(a, type, false)),
                "question_user_score", J.score(a.scores.getOrDefault(id, 0.0)), "user_answer", answer,
                "user_answer_options", type == 3 || type == 5 ? letters(q, answer) : answer, "user_correct", right ? "1" : "2",
                "user_correct_desc", right ? "正确" : answer.isEmpty() ? "未作答" : "错误"));
        return r;
    }

    private static List<Integer> ofPaperType(Attempt a, int type) {
        List<Integer> r = new ArrayList<>();
        for (int id : a.questions) {
            if (i(st().questions.get(id), "type") == type) {
                r.add(id);
            }
        }
        return r;
    }

    private static double typeScore(Attempt a, int type, boolean user) {
        double sum = 0;
        for (int id : ofPaperType(a, type)) {
            sum += user ? a.scores.getOrDefault(id, 0.0) : i(st().questions.get(id), "score");
        }
        return sum;
    }

    private static Attempt submitted(Req req) {
        Attempt a = attempt(req.user(), req.str("exam_user_id"));
        if (!a.submitted) {
            throw new Fail(BAD_REQUEST, "考试尚未交卷");
        }
        return a;
    }

    /** Latest submitted score of every user who sat the paper. */
    private static List<Double> classScores(int paperId) {
        Map<String, Double> latest = new LinkedHashMap<>();
        for (Attempt a : st().attempts) {
            if (a.paperId == paperId && a.submitted) {
                latest.put(a.phone, a.score);
            }
        }
        return new ArrayList<>(latest.values());
    }

    private static Object analysis(Req req) {
        User u = req.user();
        Attempt a = submitted(req);
        JsonObject p = st().papers.get(a.paperId);
        List<Double> scores = classScores(a.paperId);
        double sum = 0;
        int rank = 1;
        for (double sc : scores) {
            sum += sc;
            rank += sc > a.score ? 1 : 0;
        }
        Map<String, Object> part1 = J.o("exam_user_id", String.valueOf(a.id), "paper_id", String.valueOf(a.paperId),
                "paper_name_desc", s(p, "name"), "paper_begin_time", State.time(a.start),
                "paper_diffmin", String.valueOf(Math.max(1, (a.end - a.start + 59999) / 60000)), "pass_score", String.valueOf(i(p, "pass_score")),
                "sumscore", String.valueOf(sumScore(p)), "test_time", s(p, "test_time"), "user_score", J.score(a.score),
                "class_average", J.score(scores.isEmpty() ? 0 : sum / scores.size()), "class_rank", String.valueOf(rank));
        List<Object> part2 = J.list();
        List<Object> part3 = J.list();
        for (int type : new int[]{1, 3, 5, 7, 9}) {
            List<Integer> ids = ofPaperType(a, type);
            if (ids.isEmpty()) {
                continue;
            }
            part2.add(J.o("exam_user_id", String.valueOf(a.id), "paper_id", String.valueOf(a.paperId), "question_type", String.valueOf(type),
                    "question_sort_name_desc", typeName(type), "sort_score", J.score(typeScore(a, type, false)),
                    "user_sort_score", J.score(typeScore(a, type, true))));
            List<Object> values = J.list();
            int wrong = 0;
            for (int id : ids) {
                boolean right = a.scores.getOrDefault(id, 0.0) > 0;
                wrong += right ? 0 : 1;
                values.add(J.o("exam_user_id", String.valueOf(a.id), "paper_id", String.valueOf(a.paperId), "question_id", String.valueOf(id),
                        "question_type", String.valueOf(type), "user_correct", right ? "1" : "2",
                        "user_correct_status", right ? "1" : a.answers.getOrDefault(id, "").isEmpty() ? "3" : "2"));
            }
            part3.add(J.o("exam_user_detail_id", a.id + "-" + type, "exam_user_id", String.valueOf(a.id), "paper_id", String.valueOf(a.paperId),
                    "question_type", String.valueOf(type), "question_sort_name_desc", typeName(type), "user_error_num", String.valueOf(wrong),
                    "question_values", values));
        }
        return J.o("exam_user_id", String.valueOf(a.id), "paper_id", a.paperId, "name", u.name, "phone", u.phone,
                "fact_number", i(p, "fact_number"), "remain_number", remaining(u, p), "is_show_paper", true,
                "part1", part1, "part2", part2, "part3", part3);
    }

    private static Object attemptView(Req req, boolean wrongOnly) {
        User u = req.user();
        Attempt a = submitted(req);
        JsonObject p = st().papers.get(a.paperId);
        List<Object> exam = J.list();
        for (int k = 0; k < a.questions.size(); k++) {
            if (!wrongOnly || a.scores.getOrDefault(a.questions.get(k), 0.0) <= 0) {
                exam.add(answered(u, a, k));
            }
        }
        Map<String, Object> r = paperHead(u, p);
        r.putAll(J.o("exam_user_id", String.valueOf(a.id), "paper_id", a.paperId, "fact_number", i(p, "fact_number"),
                "remain_number", remaining(u, p), "user_score", J.score(a.score), "exam", exam));
        return r;
    }

    private static Object history(Req req) {
        User u = req.user();
        JsonObject p = paper(req.num("paper_id"));
        List<Object> list = J.list();
        List<Attempt> mine = attemptsOf(u, i(p, "id"));
        for (int k = mine.size() - 1; k >= 0; k--) {
            Attempt a = mine.get(k);
            if (a.submitted) {
                boolean pass = passed(p, a.score);
                list.add(J.o("exam_user_id", a.id, "paper_begin_time", State.time(a.start), "user_score", J.score(a.score),
                        "pass_status", pass ? "1" : "2", "pass_status_desc", pass ? "通过" : "未通过"));
            }
        }
        return J.o("history", list, "name", u.name, "paper_name_desc", s(p, "name"), "phone", u.phone);
    }

    // ---- wrong-question book ----

    /** Questions answered wrong in the user's latest graded attempt at each paper, less those removed since. */
    static Map<String, Map<String, Object>> wrongBook(User u) {
        Map<String, Map<String, Object>> book = new LinkedHashMap<>();
        for (Attempt a : st().attempts) {
            if (!a.phone.equals(u.phone) || !a.submitted) {
                continue;
            }
            for (int k = 0; k < a.questions.size(); k++) {
                int id = a.questions.get(k);
                String key = u.phone + "|" + a.paperId + "|" + id;
                book.remove(key);
                if (a.scores.getOrDefault(id, 0.0) <= 0 && st().wrongRemoved.getOrDefault(key, 0L) < a.end) {
                    Map<String, Object> item = answered(u, a, k);
                    item.put("paper_id", a.paperId);
                    book.put(key, item);
                }
            }
        }
        return book;
    }

    /** Chapter book: papers of chapters and of course practice; lesson book: the other papers. */
    private static Object errorBook(User u, boolean chapters) {
        Set<Integer> chapterPapers = new java.util.HashSet<>();
        for (JsonObject ch : st().chapters.values()) {
            chapterPapers.add(i(ch, "paper_id"));
        }
        Map<Integer, List<Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> item : wrongBook(u).values()) {
            int paperId = (int) item.get("paper_id");
            JsonObject p = st().papers.get(paperId);
            boolean chapterBook = chapterPapers.contains(paperId) || i(p, "course_id") > 0;
            if (chapterBook == chapters) {
                groups.computeIfAbsent(paperId, k -> J.list()).add(item);
            }
        }
        List<Object> book = J.list();
        groups.forEach((paperId, items) -> book.add(J.o("paper_id", String.valueOf(paperId),
                "paper_name_desc", s(st().papers.get(paperId), "name"), "question_values", items)));
        return J.o("book", book);
    }

    private static Object removeWrong(Req req) {
        User u = req.user();
        String key = u.phone + "|" + req.num("paper_id") + "|" + req.num("question_id");
        if (!wrongBook(u).containsKey(key)) {
            throw new Fail(BAD_REQUEST, "错题不存在");
        }
        st().wrongRemoved.put(key, System.currentTimeMillis());
        return J.o("paper_id", req.num("paper_id"), "question_id", req.num("question_id"), "opt_desc", "已移出错题本");
    }

    /** The paper of the user's attempt still open, for resuming from home; "" when none. */
    static String openPaper(User u) {
        for (Attempt a : st().attempts) {
            if (a.phone.equals(u.phone) && !a.submitted && left(a) > 0) {
                return String.valueOf(a.paperId);
            }
        }
        return "";
    }
}
