/*
 * Robolectric tests for the wrong-question screen, run against a backend that each test seeds with
 * wrong answers. sitBlank signs in and hands in empty answer sheets, which turns every question of
 * those papers into a wrong one. It also stores the token that book and the tests' later backend
 * calls use. book renders the backend's groups as "paper: question question" strings, and shown
 * renders the on-screen nested lists the same way, so a single assertEquals compares the two. list
 * selects a tab and waits until its fragment's list has an adapter.
 */
package com.pellador.training.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.activity.WrongQuestionActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The wrong-question book, by lesson (tab 0) and by chapter (tab 1): questions answered wrong in
 * the user's papers, to collect, report or remove.
 */
@RunWith(RobolectricTestRunner.class)
public class WrongQuestionActivityTest {
    /**
     * Set only by sitBlank. It stays null in a test that never calls sitBlank, so book and the
     * calls that build a form from it need sitBlank to have run first.
     */
    private String token;

    /** Signs the user in and hands in the papers unanswered, so every question is wrong. */
    private void sitBlank(String phone, int... papers) {
        token = AppTests.signIn(phone);
        for (int paper : papers) {
            // Each start returns the exam_user_id of a new attempt. Submitting that id with an
            // empty values array leaves every question of the paper unanswered.
            String attempt = AppTests.call("POST", "api/exam/user/start", "token=" + token + "&paper_id=" + paper)
                    .getAsJsonObject("data").get("exam_user_id").getAsString();
            AppTests.call("POST", "api/exam/user/submit", "token=" + token + "&examjson="
                    + AppTests.encode("{\"data\":{\"exam_user_id\":\"" + attempt + "\",\"values\":[]}}"));
        }
    }

    /** "paper name: question, question, ..." per group of the book at the backend. */
    private List<String> book(String path) {
        List<String> groups = new ArrayList<>();
        // One string per element of data.book, in backend order. For example, a group "A" with
        // questions "x" and "y" becomes "A: x y". An empty book gives an empty list.
        for (JsonElement g : AppTests.call("POST", path, "token=" + token).getAsJsonObject("data").getAsJsonArray("book")) {
            StringBuilder names = new StringBuilder(g.getAsJsonObject().get("paper_name_desc").getAsString() + ":");
            for (JsonElement q : g.getAsJsonObject().getAsJsonArray("question_values")) {
                names.append(" ").append(q.getAsJsonObject().get("question_name").getAsString());
            }
            groups.add(names.toString());
        }
        return groups;
    }

    /** The same, as the list on screen shows it. */
    private static List<String> shown(RecyclerView list) {
        // Moves the test clock on one second before reading, so the rows read include any update
        // scheduled within that second.
        AppTests.advance(Duration.ofSeconds(1));
        List<String> groups = new ArrayList<>();
        for (View group : AppTests.rows(list)) {
            StringBuilder names = new StringBuilder(AppTests.text(group, R.id.source_title) + ":");
            for (View row : AppTests.rows(group.findViewById(R.id.exam_error_recycler_view))) {
                // Strips the leading number and "、" that the screen puts before each question, so
                // "3、abc" becomes "abc" and matches the backend's question_name.
                names.append(" ").append(AppTests.text(row, R.id.question_content).replaceFirst("^\\d+、", ""));
            }
            groups.add(names.toString());
        }
        return groups;
    }

    /**
     * Returns the question_id of the first question in any group whose question_name equals name
     * exactly. When no question matches, it fails with the name as the message.
     */
    private static String questionId(String name, JsonObject book) {
        for (JsonElement g : book.getAsJsonArray("book")) {
            for (JsonElement q : g.getAsJsonObject().getAsJsonArray("question_values")) {
                if (q.getAsJsonObject().get("question_name").getAsString().equals(name)) return q.getAsJsonObject().get("question_id").getAsString();
            }
        }
        throw new AssertionError(name);
    }

    /** The list of the tab's fragment, once its book has arrived. */
    private static RecyclerView list(WrongQuestionActivity activity, int tab) {
        ((TabLayout) activity.findViewById(R.id.error_tab_layout)).getTabAt(tab).select();
        // The tab's fragment is taken by its index in the fragment manager, which assumes
        // fragments are added in tab order. A non-null adapter is taken to mean the book has
        // arrived.
        AppTests.waitFor(() -> {
            RecyclerView list = activity.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.rv_exam_error);
            return list.getAdapter() != null;
        });
        // Looked up again, because the list found inside the wait lambda cannot leave it.
        return activity.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.rv_exam_error);
    }

    @Test
    public void showsTheBookByLessonAndChapterWithCollectReportAndRemove() {
        // Papers 5 and 4 are handed in blank. The asserts below expect the lesson book to hold a
        // single group from the first of them.
        sitBlank("13909000041", 5, 4);
        WrongQuestionActivity activity = Robolectric.buildActivity(WrongQuestionActivity.class).setup().get();
        RecyclerView lessons = list(activity, 0);
        List<String> lessonBook = book("api/exam/user/errorlesson");
        assertEquals(1, lessonBook.size());
        assertTrue(lessonBook.get(0).startsWith("护理安全知识测评:"));
        assertEquals(lessonBook, shown(lessons));

        View group = AppTests.rows(lessons).get(0);
        View row = AppTests.rows(group.findViewById(R.id.exam_error_recycler_view)).get(0);
        String name = AppTests.text(row, R.id.question_content).replaceFirst("^\\d+、", "");
        // Finds the clicked row's question_id by matching its displayed name against the backend
        // book, so the collect click can be checked against Pages.collected.
        String id = questionId(name, AppTests.call("POST", "api/exam/user/errorlesson", "token=" + token).getAsJsonObject("data"));
        row.findViewById(R.id.collect_container).performClick();
        AppTests.waitFor(() -> Pages.collected().contains(id));
        // The report and the delete below are checked only by their toasts, waited for because the
        // requests are asynchronous.
        row.findViewById(R.id.error_container).performClick();
        AppTests.waitFor(() -> "纠错已提交，感谢您的反馈".equals(AppTests.latestToast()));
        row.findViewById(R.id.question_delete).performClick();
        AppTests.waitFor(() -> "删除成功".equals(AppTests.latestToast()));
        // contains is a substring check on the group string, so a name that is part of another
        // remaining question's name would also make this assertion fail.
        assertFalse(book("api/exam/user/errorlesson").get(0).contains(name));
        // After the delete, the list on screen must again equal the backend book.
        assertEquals(book("api/exam/user/errorlesson"), shown(lessons));

        List<String> chapterBook = book("api/exam/user/errorchapter");
        assertEquals(1, chapterBook.size());
        assertTrue(chapterBook.get(0).startsWith("职业概述课堂练习:"));
        assertEquals(chapterBook, shown(list(activity, 1)));
    }

    @Test
    public void aChoiceQuestionWithThreeOptionsShowsThoseThree() throws ReflectiveOperationException {
        // the backend's question on feeding (a single choice) loses its option D for this test
        JsonArray options = AppTests.backendOptions(4);
        // The option at index 3 is removed from the array returned by backendOptions(4). The
        // finally block puts it back even when an assertion fails.
        JsonElement d = options.remove(3);
        try {
            sitBlank("13909000045", 5);
            RecyclerView lessons = list(Robolectric.buildActivity(WrongQuestionActivity.class).setup().get(), 0);
            View feeding = AppTests.row(AppTests.rows(lessons).get(0).findViewById(R.id.exam_error_recycler_view), "进食");
            assertEquals("C坐位或半卧位", AppTests.text(feeding, R.id.choose_c_content));
            // With option D gone, its choice view must not be shown, while C still shows its text.
            assertFalse(feeding.findViewById(R.id.choose_d).isShown());
        } finally {
            options.add(d);
        }
    }

    @Test
    public void removingOneAfterAnotherKeepsEachGroupInStepWithTheBook() {
        // Two blank papers give two lesson groups. Each pass deletes the first question of the
        // first group.
        sitBlank("13909000042", 5, 2);
        WrongQuestionActivity activity = Robolectric.buildActivity(WrongQuestionActivity.class).setup().get();
        RecyclerView lessons = list(activity, 0);
        assertEquals(2, book("api/exam/user/errorlesson").size());
        for (int n = 0; n < 2; n++) {
            View row = AppTests.rows(AppTests.rows(lessons).get(0).findViewById(R.id.exam_error_recycler_view)).get(0);
            String name = AppTests.text(row, R.id.question_content).replaceFirst("^\\d+、", "");
            row.findViewById(R.id.question_delete).performClick();
            // Waits, not asserts, because the delete completes asynchronously. Only then is the
            // screen compared with the book.
            AppTests.waitFor(() -> !book("api/exam/user/errorlesson").get(0).contains(name));
            assertEquals(book("api/exam/user/errorlesson"), shown(lessons));
        }
    }

    @Test
    public void aUserWithNoWrongQuestionsSeesAnEmptyBook() {
        // Signs in without handing in any paper, so the user has no wrong questions and the token
        // field is not set.
        AppTests.signIn("13909000043");
        WrongQuestionActivity activity = Robolectric.buildActivity(WrongQuestionActivity.class).setup().get();
        View lessons = activity.getSupportFragmentManager().getFragments().get(0).getView();
        AppTests.waitFor(() -> Pages.shows(lessons, R.id.null_data_view_text));
        assertEquals("暂无错题", AppTests.text(lessons, R.id.null_data_view_text));
    }

    @Test
    public void anExpiredLoginOnRemovalAsksToLogInAgain() {
        sitBlank("13909000044", 5);
        WrongQuestionActivity activity = Robolectric.buildActivity(WrongQuestionActivity.class).setup().get();
        View group = AppTests.rows(list(activity, 0)).get(0);
        // The token is replaced only after the list has loaded, so the delete is the first request
        // to carry it. The screen must then finish, show the re_login toast and start
        // RegisteredLoginActivity.
        PelladorApplication.getInstance().setToken("expired");
        AppTests.rows(group.findViewById(R.id.exam_error_recycler_view)).get(0).findViewById(R.id.question_delete).performClick();
        AppTests.waitFor(activity::isFinishing);

        assertEquals(activity.getString(R.string.re_login), AppTests.latestToast());
        assertEquals(RegisteredLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
