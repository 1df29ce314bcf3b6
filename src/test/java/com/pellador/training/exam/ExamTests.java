package com.pellador.training.exam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.pellador.training.AppTests;
import com.pellador.training.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What the exam tests share: sitting a paper at the backend for a test's setup, answering the
 * exam screen's current page as a user does, and reading lists.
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
        String question = text(page, R.id.formal_exam_question);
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

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays the list out and returns its rows. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** Texts of the visible TextViews under the view, in order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The screen the activity opened, waiting for replies until it has. */
    static Intent nextStarted(Activity activity) {
        AppTests.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
