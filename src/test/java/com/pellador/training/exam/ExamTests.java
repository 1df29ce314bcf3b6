package com.pellador.training.exam;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.pellador.training.AppTests;
import com.pellador.training.R;

import java.time.Duration;
import java.util.Map;

/**
 * What the exam tests share: sitting a paper at the backend for a test's setup, and answering the
 * exam screen's current page as a user does.
 */
final class ExamTests {
    /** Paper 5 of the seed: no lesson, random order, 15 minutes, pass mark 60 of 80, three attempts. */
    static final String PAPER = "5";

    private ExamTests() {
    }

    /** Starts and hands in one attempt at the backend with answers by question id; returns the attempt id. */
    static String sit(String token, String paperId, String... answers) {
        String id = AppTests.call("POST", "api/exam/user/start", "token=" + token + "&paper_id=" + paperId)
                .getAsJsonObject("data").get("exam_user_id").getAsString();
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < answers.length; i += 2) {
            values.append(values.length() == 0 ? "" : ",").append("{\"question_id\":\"").append(answers[i])
                    .append("\",\"user_answer\":\"").append(answers[i + 1]).append("\"}");
        }
        String json = "{\"data\":{\"exam_user_id\":\"" + id + "\",\"paper_id\":\"" + paperId + "\",\"type\":\"1\",\"values\":[" + values + "]}}";
        JsonObject reply = AppTests.call("POST", "api/exam/user/submit", "token=" + token + "&examjson=" + AppTests.encode(json));
        if (reply.get("type").getAsInt() != 1) throw new AssertionError(reply.toString());
        return id;
    }

    /** The page the exam pager shows now. */
    static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page at " + pager.getScrollX());
    }

    /**
     * Answers the current page: the answer is looked up by a part of the question's text; "对" and
     * "错" tap the true/false buttons, capital letters tap those options, other text is typed.
     */
    static void answer(Activity exam, Map<String, String> answers) {
        View page = currentPage(exam.findViewById(R.id.formal_exam_viewpager));
        String question = AppTests.text(page, R.id.formal_exam_question);
        for (Map.Entry<String, String> a : answers.entrySet()) {
            if (!question.contains(a.getKey())) continue;
            String answer = a.getValue();
            if ("对".equals(answer) || "错".equals(answer)) {
                page.findViewById("对".equals(answer) ? R.id.true_container : R.id.false_container).performClick();
            } else if (answer.matches("[A-E]+")) {
                int[] options = {R.id.formal_exam_a_container, R.id.formal_exam_b_container, R.id.formal_exam_c_container,
                        R.id.formal_exam_d_container, R.id.formal_exam_e_container};
                for (char c : answer.toCharArray()) page.findViewById(options[c - 'A']).performClick();
            } else {
                ((TextView) page.findViewById(R.id.et_note)).setText(answer);
            }
            return;
        }
    }

    /** Taps "next" on the current page and lets the pager scroll there. */
    static void next(Activity exam) {
        currentPage(exam.findViewById(R.id.formal_exam_viewpager)).findViewById(R.id.formal_next_container).performClick();
        settlePager(exam);
    }

    /** Runs the frames of the pager's scroll to the selected page. */
    static void settlePager(Activity exam) {
        ViewPager pager = exam.findViewById(R.id.formal_exam_viewpager);
        for (int i = 0; i < 20; i++) {
            AppTests.advance(Duration.ofMillis(100));
            pager.computeScroll();
        }
    }
}
