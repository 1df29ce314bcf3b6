/*
 * Checks the two screens that list all of a user's notes and all of their questions,
 * MineNoteActivity and QuestionActivity, against data posted straight to the server. The first two
 * tests each seed one entry on a class video (source 2, section 1, an enrolment order) and one on
 * a standalone courseware (source 1, order 0). They then tap each course header and check which
 * detail screen starts and with which extras. Deleting uses the same two-tap confirmation as the
 * video screens, and the stored count is read back afterwards. The last two tests cover the empty
 * state and reloading from it.
 */
package com.pellador.training.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.CourseDetailActivity;
import com.pellador.training.mvp.view.activity.CoursewareDetailActivity;
import com.pellador.training.mvp.view.activity.MineNoteActivity;
import com.pellador.training.mvp.view.activity.QuestionActivity;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * All my notes and all my questions, grouped by course: each group opens its class video or
 * courseware, and each entry can be deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MyNotesAndQuestionsTest {

    /**
     * Builds one create request for a note or a question: field names the text parameter, the time
     * is fixed at 12 s and the section at 1. Callers pass source 2 with an enrolment order for
     * class videos and source 1 with order 0 for coursewares.
     */
    private static void post(String path, String course, int source, int order, String field, String text) {
        AppTests.call("POST", path, "token=" + PelladorApplication.getInstance().getToken() + "&course_id=" + course
                + "&time=12&" + field + "=" + AppTests.encode(text) + "&source=" + source + "&section_id=1&order_id=" + order);
    }

    @Test
    public void myNotesOpenTheirCourseAndAreDeleted() {
        int order = Study.enrol("13908000700", 1, 2);
        post("api/course/create/note", "101", 2, order, "content", "职业守则五条");
        post("api/course/create/note", "201", 1, 0, "content", "翻身前告知老人");
        // setup() takes the activity through to resumed, so its list request starts at once;
        // waiting for the note text means the list has arrived.
        MineNoteActivity activity = Robolectric.buildActivity(MineNoteActivity.class).setup().get();
        View list = activity.findViewById(R.id.note_recycler_view);
        AppTests.waitFor(() -> !AppTests.withText(list, "职业守则五条").isEmpty());

        // Group headers show the course name rather than the note; a class-video group opens
        // CourseDetailActivity with course_id and the enrolment order as extras.
        AppTests.click(Study.row(AppTests.byText(list, "养老护理职业概述")).findViewById(R.id.note_header));
        Intent video = AppTests.opened(activity, CourseDetailActivity.class);
        assertEquals("101", video.getStringExtra("course_id"));
        assertEquals(order, video.getIntExtra("order_id", 0));
        AppTests.click(Study.row(AppTests.byText(list, "老年人卧床翻身技巧")).findViewById(R.id.note_header));
        // A courseware group opens CoursewareDetailActivity with only its id.
        assertEquals("201", AppTests.opened(activity, CoursewareDetailActivity.class).getStringExtra("id"));

        View note = Study.row(AppTests.byText(list, "翻身前告知老人"));
        // The confirmation is hidden until the delete control is tapped.
        assertFalse(AppTests.seen(note.findViewById(R.id.delete_sure)));
        AppTests.click(note.findViewById(R.id.note_delete));
        AppTests.click(note.findViewById(R.id.delete_sure));
        AppTests.waitFor(() -> AppTests.withText(list, "翻身前告知老人").isEmpty());
        // Only the class-video note must remain on the server.
        assertEquals(1, Study.get("api/course/note/list").getAsJsonArray("data").size());
    }

    @Test
    public void myQuestionsOpenTheirCourseAndAreDeleted() {
        int order = Study.enrol("13908000701", 1, 2);
        post("api/course/create/question", "102", 2, order, "question", "视力下降怎么照护？");
        post("api/course/create/question", "202", 1, 0, "question", "呛咳时先做什么？");
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        View list = activity.findViewById(R.id.rv_question);
        AppTests.waitFor(() -> !AppTests.withText(list, "视力下降怎么照护？").isEmpty());

        // For a class-video question the intent also carries the section, 1 as posted.
        AppTests.click(Study.row(AppTests.byText(list, "老年人生理特点")).findViewById(R.id.question_header));
        Intent video = AppTests.opened(activity, CourseDetailActivity.class);
        assertEquals("102", video.getStringExtra("course_id"));
        assertEquals(1, video.getIntExtra("section_id", 0));
        AppTests.click(Study.row(AppTests.byText(list, "老年人进食照护")).findViewById(R.id.question_header));
        assertEquals("202", AppTests.opened(activity, CoursewareDetailActivity.class).getStringExtra("id"));

        View question = Study.row(AppTests.byText(list, "呛咳时先做什么？"));
        AppTests.click(question.findViewById(R.id.exchange_delete));
        AppTests.click(question.findViewById(R.id.delete_sure));
        AppTests.waitFor(() -> "删除提问成功".equals(AppTests.latestToast()));
        AppTests.waitFor(() -> AppTests.withText(list, "呛咳时先做什么？").isEmpty());
        // Only the class-video question must remain on the server.
        assertEquals(1, Study.get("api/course/question/list").getAsJsonArray("data").size());
    }

    @Test
    public void theEmptyNoteListReloadsIntoAVisibleList() {
        AppTests.signIn("13908000703");
        MineNoteActivity notes = Robolectric.buildActivity(MineNoteActivity.class).setup().get();
        LoadLayout load = notes.findViewById(R.id.ll_note);
        // The no-data view may still be null while the first load runs, so it is checked before
        // isShown.
        AppTests.waitFor(() -> load.getNoDataView() != null && load.getNoDataView().isShown());
        // The note is added only after the empty state shows, so tapping the no-data view must
        // fetch the list again and show the new row.
        post("api/course/create/note", "201", 1, 0, "content", "翻身前告知老人");
        AppTests.click(load.getNoDataView());
        View list = notes.findViewById(R.id.note_recycler_view);
        AppTests.waitFor(() -> !AppTests.withText(list, "翻身前告知老人").isEmpty());
        // The list itself must be visible, not merely hold the row behind the empty view.
        assertTrue(AppTests.seen(list));
    }

    @Test
    public void withoutNotesOrQuestionsTheListsSayNone() {
        AppTests.signIn("13908000702");
        MineNoteActivity notes = Robolectric.buildActivity(MineNoteActivity.class).setup().get();
        // Each screen shows its own empty text from resources, note_empty and question_empty.
        AppTests.waitFor(() -> !AppTests.withText(notes.findViewById(R.id.ll_note), notes.getString(R.string.note_empty)).isEmpty());
        QuestionActivity questions = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        AppTests.waitFor(() -> !AppTests.withText(questions.findViewById(R.id.ll_question), questions.getString(R.string.question_empty)).isEmpty());
    }
}
