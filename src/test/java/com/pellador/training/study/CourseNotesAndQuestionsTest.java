/*
 * Drives the class-video screen under Robolectric to check notes and questions end to end. Each
 * test first enrols or signs in, then opens CourseDetailActivity for section 1 and the returned
 * order, and writes through the bottom bar. It then checks both the toast and what the server
 * holds, read back through Study.get or AppTests.call. The helpers are used in a fixed order: open
 * waits for the loaded class title, write taps a bar button, types into the shared edit box and
 * sends, and page waits until the wanted tab is current and shows the text. closeScreens ends the
 * opened screens after each test.
 */
package com.pellador.training.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.CourseDetailActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Notes and questions on a class video: written from the bottom bar at the current second, listed
 * on the notes and Q&A tabs, deleted there (a question only by its asker).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CourseNotesAndQuestionsTest {

    @After
    public void closeScreens() {
        // Runs after every test, including failed ones, so activities started through Study.start
        // do not carry over into the next test.
        Study.closeAll();
    }

    /**
     * Starts the class-video screen for section 1 and the given enrolment order, and returns only
     * once the title shows the class loaded for that section, so callers can query views that
     * depend on the loaded data.
     */
    private static CourseDetailActivity open(int order) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                .putExtra("section_id", 1).putExtra("order_id", order);
        CourseDetailActivity activity = Study.start(CourseDetailActivity.class, intent);
        TextView title = activity.findViewById(R.id.course_detail_title);
        AppTests.waitFor(() -> "养老护理职业概述".equals(title.getText().toString()));
        return activity;
    }

    /**
     * The same three taps serve notes and questions: button selects which bar action opens the
     * editor, and the text is sent exactly as given, so an empty string reaches the screen's own
     * validation.
     */
    private static void write(CourseDetailActivity activity, int button, String text) {
        AppTests.click(activity.findViewById(button));
        AppTests.type(activity, R.id.edit_text, text);
        AppTests.click(activity.findViewById(R.id.send_save));
    }

    /** The page of the tab, once it shows the text. */
    private static View page(CourseDetailActivity activity, int tab, String text) {
        // The tab index is also used as the pager child index, which holds only while every page
        // stays attached as a child in tab order.
        ViewPager pager = Study.tabPages(activity);
        AppTests.waitFor(() -> pager.getCurrentItem() == tab && !AppTests.withText(pager.getChildAt(tab), text).isEmpty());
        return pager.getChildAt(tab);
    }

    private static JsonArray notes() {
        // Reads the current user's notes on course 101 straight from the server, so assertions
        // check what was stored rather than what the screen shows.
        return Study.get("api/course/list/note?course_id=101").getAsJsonObject("data").getAsJsonArray("note");
    }

    @Test
    public void aNoteIsTakenAtTheCurrentSecondListedAndDeleted() {
        int order = Study.enrol("13908000110", 1, 2);
        CourseDetailActivity activity = open(order);
        // An empty note is sent before playback has started, and the screen must answer it with
        // the empty-input toast.
        write(activity, R.id.take_note, "");
        assertEquals("输入内容不能为空", AppTests.latestToast());

        // Playback is started and the clock advanced by 75 seconds so that the note gets a
        // non-zero time position.
        AppTests.click(activity.findViewById(R.id.video_flag));
        AppTests.settle();
        AppTests.advance(Duration.ofSeconds(75));
        write(activity, R.id.take_note, "照护前先评估");
        AppTests.waitFor(() -> "笔记记录成功".equals(AppTests.latestToast()));
        int second = notes().get(0).getAsJsonObject().get("second").getAsInt();
        // The stored second may be one short of 75, depending on when playback began counting, so
        // both 74 and 75 are accepted.
        assertTrue(second == 74 || second == 75);

        View notesPage = page(activity, 1, "照护前先评估");
        // A note at second 75 is shown as 1 minute 15 seconds, so subtracting 60 gives the seconds
        // part; this holds only for seconds from 60 to 119, which the check above guarantees.
        AppTests.byText(notesPage, "1分" + (second - 60) + "秒");
        AppTests.click(notesPage.findViewById(R.id.course_delete));
        AppTests.click(notesPage.findViewById(R.id.delete_sure));
        AppTests.waitFor(() -> "删除笔记成功".equals(AppTests.latestToast()));
        // After the delete, the server must hold no notes and the page must switch to the
        // empty-list text instead of keeping the deleted row.
        assertEquals(0, notes().size());
        String empty = activity.getString(R.string.note_empty);
        AppTests.waitFor(() -> !AppTests.withText(notesPage, empty).isEmpty());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void questionsOfAllAreListedAndOnlyTheAskerMayDeleteOne() {
        // A different user posts a question on the same course first, so the list later holds one
        // question the enrolled user did not ask.
        AppTests.signIn("13908000111");
        AppTests.call("POST", "api/course/create/question", "token=" + PelladorApplication.getInstance().getToken()
                + "&course_id=101&question=" + AppTests.encode("别人的问题") + "&source=2&section_id=1&order_id=0");
        int order = Study.enrol("13908000112", 1, 2);
        CourseDetailActivity activity = open(order);

        write(activity, R.id.question, "翻身多久一次？");
        AppTests.waitFor(() -> "提问成功".equals(AppTests.latestToast()));
        View qaPage = page(activity, 2, "翻身多久一次？");
        AppTests.settle(); // the list loads again after the question: take its rows once the last reply is in
        View others = Study.row(AppTests.byText(qaPage, "别人的问题"));
        // Another user's unanswered question keeps its delete control invisible and shows the
        // no-reply placeholder.
        assertEquals(View.INVISIBLE, others.findViewById(R.id.exchange_delete).getVisibility());
        AppTests.byText(others, "暂未回答...");

        View mine = Study.row(AppTests.byText(qaPage, "翻身多久一次？"));
        // The confirmation stays hidden until the delete control is tapped; deleting must remove
        // only this row and leave the other user's question listed.
        assertFalse(AppTests.seen(mine.findViewById(R.id.delete_sure)));
        AppTests.click(mine.findViewById(R.id.exchange_delete));
        AppTests.click(mine.findViewById(R.id.delete_sure));
        AppTests.waitFor(() -> "删除提问成功".equals(AppTests.latestToast()));
        AppTests.waitFor(() -> AppTests.withText(qaPage, "翻身多久一次？").isEmpty());
        AppTests.byText(qaPage, "别人的问题");
    }

    /** A delete confirmation opened on one question does not show on others scrolled into view. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void noOtherQuestionShowsTheDeleteConfirmationAfterScrolling() {
        int order = Study.enrol("13908000113", 1, 2);
        String token = PelladorApplication.getInstance().getToken();
        List<String> asked = new ArrayList<>();
        // Fifteen questions make the Q&A list long enough to scroll and recycle rows; their ids
        // are kept so each can be deleted afterwards.
        for (int i = 1; i <= 15; i++) {
            asked.add(AppTests.call("POST", "api/course/create/question", "token=" + token + "&course_id=101&question="
                    + AppTests.encode("问题" + i) + "&source=2&section_id=1&order_id=0").getAsJsonObject("data").get("id").getAsString());
        }
        // The finally block removes the posted questions even when an assertion or wait inside the
        // try fails.
        try {
            CourseDetailActivity activity = open(order);
            Study.tabPages(activity);
            // The Q&A tab is tapped directly, because no question is written here that would
            // switch to it.
            AppTests.click(((TabLayout) activity.findViewById(R.id.course_tab_layout)).getTabAt(2).view);
            View qaPage = page(activity, 2, "问题1");
            RecyclerView list = qaPage.findViewById(R.id.exchange_recycler_view);
            View first = Study.row(AppTests.byText(qaPage, "问题1"));
            AppTests.click(first.findViewById(R.id.exchange_delete));
            assertTrue(AppTests.seen(first.findViewById(R.id.delete_sure)));

            // Twenty scrolls of a quarter list height each move well past the first screen, so the
            // row view that held the open confirmation gets bound to another question.
            for (int i = 0; i < 20; i++) {
                list.scrollBy(0, list.getHeight() / 4); // rows leave the top and are reused below
            }
            // Every attached child is checked, so any recycled row still showing the confirmation
            // fails the test.
            for (int i = 0; i < list.getChildCount(); i++) {
                assertFalse(AppTests.seen(list.getChildAt(i).findViewById(R.id.delete_sure)));
            }
        } finally {
            // the backend stand-in serves the whole run: take these questions off the shared course
            for (String id : asked) {
                AppTests.call("POST", "api/course/delete/question", "token=" + token + "&id=" + id);
            }
        }
    }
}
