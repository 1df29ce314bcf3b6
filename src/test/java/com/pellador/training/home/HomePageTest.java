/*
 * Exercises the home tab of MainActivity under Robolectric against the stub API server. openHome
 * builds the activity and waits for the row adapter. row and rowOrNull lay the list out tall
 * enough to find a row by its view holder type, and click returns the screen a tap started. Tests
 * check which rows appear when signed in and as a guest, and what each row's taps open and with
 * which extras. They also check that an expired token leads to login, and that an exam left
 * running in application state is resumed or handed in depending on its time left.
 */
package com.pellador.training.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pellador.stubs.server.ApiServer;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.adapter2.HomeAdapter;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.model.entity.res.AnswerDataRes;
import com.pellador.training.mvp.model.entity.res.AnswerItemRes;
import com.pellador.training.mvp.model.entity.res.AnswerRes;
import com.pellador.training.mvp.model.entity.res.ExamQuestionRes;
import com.pellador.training.mvp.model.entity.res.FormalExamRes;
import com.pellador.training.mvp.model.entity.res.SubmitExamRes;
import com.pellador.training.mvp.view.activity.CourseDetailActivity;
import com.pellador.training.mvp.view.activity.FormalExamActivity;
import com.pellador.training.mvp.view.activity.MainActivity;
import com.pellador.training.mvp.view.activity.MessageActivity;
import com.pellador.training.mvp.view.activity.MineNoteActivity;
import com.pellador.training.mvp.view.activity.MyStudyActivity;
import com.pellador.training.mvp.view.activity.NotJoinActivity;
import com.pellador.training.mvp.view.activity.OnlineWebViewActivity;
import com.pellador.training.mvp.view.activity.PracticeListActivity;
import com.pellador.training.mvp.view.activity.QuestionActivity;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.activity.RegistrationNoticeActivity;
import com.pellador.training.mvp.view.activity.SearchActivity;
import com.pellador.training.mvp.view.activity.StudyListActivity;
import com.pellador.training.mvp.view.activity.SubmitExamActivity;
import com.pellador.training.mvp.view.activity.WrongQuestionActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home page (tab 0 of MainActivity): its rows are built from /api/home/data and the user's
 * login state, and each row opens its screen with the extras that screen reads.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    /**
     * Both fields are set by openHome or by a test itself, and the row helpers read rows, so
     * openHome must run first.
     */
    private MainActivity activity;
    private RecyclerView rows;

    private void openHome() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        rows = activity.findViewById(R.id.rv_home);
        AppTests.waitFor(() -> rows.getAdapter() != null);
        AppTests.settle();
    }

    /** The row held by a holder of the type, with every row laid out. */
    private View row(Class<?> holder) {
        View found = rowOrNull(holder);
        if (found == null) throw new AssertionError("no row " + holder.getSimpleName());
        return found;
    }

    /**
     * Laying the list out at 320 by 20000 forces RecyclerView to bind every row. The first child
     * whose holder is an instance of the type is returned, or null when none is.
     */
    private View rowOrNull(Class<?> holder) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 320, 20000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View child = rows.getChildAt(i);
            if (holder.isInstance(rows.getChildViewHolder(child))) return child;
        }
        return null;
    }

    /** Clicks the view and returns the screen it opened. */
    private Intent click(View view) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each click sees
        // only what that tap started.
        AppTests.click(view);
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) throw new AssertionError("nothing opened by " + view);
        return next;
    }

    private void assertOpens(Class<?> screen, View view) {
        assertEquals(screen.getName(), click(view).getComponent().getClassName());
    }

    /**
     * The row's inner list is looked up by id and its first child returned, or null if the list is
     * empty.
     */
    private static View firstItem(View row, int list) {
        return ((RecyclerView) row.findViewById(list)).getChildAt(0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rowsOpenTheirScreens() {
        String token = AppTests.signIn("13907000201");
        // The pay call runs before the page loads, so the last-study row has a course and an order
        // to show.
        AppTests.call("POST", "api/student/first/pay", "token=" + token + "&lesson_id=1&classroom_id=1");
        openHome();

        // two unread notifications, and the backend shows the online service
        assertEquals("2", AppTests.text(activity, R.id.message_read_status));
        assertTrue(PelladorApplication.getInstance().isShowOnline());

        View banner = row(HomeAdapter.BannerHolder.class);
        assertOpens(SearchActivity.class, banner.findViewById(R.id.home_search));
        assertOpens(MessageActivity.class, banner.findViewById(R.id.home_message));
        // the national test is open for sign-up, so a slide leads to its notice
        ViewGroup slides = (ViewGroup) ((ViewGroup) banner.findViewById(R.id.home_banner)).getChildAt(0);
        // The banner's first child is the slide container, and its first slide opens the
        // registration notice with timeStatus "1".
        Intent notice = click(slides.getChildAt(0));
        assertEquals(RegistrationNoticeActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("1", notice.getStringExtra("timeStatus"));

        View shortcuts = row(HomeAdapter.ShortcutHolder.class);
        assertOpens(StudyListActivity.class, shortcuts.findViewById(R.id.home_my_course));
        assertOpens(MineNoteActivity.class, shortcuts.findViewById(R.id.home_my_note));
        assertOpens(QuestionActivity.class, shortcuts.findViewById(R.id.home_my_question));
        assertOpens(PracticeListActivity.class, shortcuts.findViewById(R.id.home_practice));
        assertOpens(WrongQuestionActivity.class, shortcuts.findViewById(R.id.home_wrong));

        View lastStudy = row(HomeAdapter.LastStudyHolder.class);
        assertEquals("养老护理员（初级）培训班", AppTests.text(lastStudy, R.id.last_study_course_title));
        assertFalse(AppTests.shows(lastStudy, "暂无学习记录"));
        assertOpens(StudyListActivity.class, lastStudy.findViewById(R.id.course_all));
        Intent study = click(lastStudy.findViewById(R.id.status_start));
        assertEquals(MyStudyActivity.class.getName(), study.getComponent().getClassName());
        // The order id handed to MyStudyActivity must be the same one the current section passes
        // as order_id below.
        int orderId = study.getIntExtra("id", -1);
        assertTrue(orderId > 0);
        Intent section = click(lastStudy.findViewById(R.id.last_study_current_container));
        assertEquals(CourseDetailActivity.class.getName(), section.getComponent().getClassName());
        assertEquals(1, section.getIntExtra("section_id", -1));
        assertEquals(orderId, section.getIntExtra("order_id", -1));
        assertEquals(1, section.getIntExtra("course_id", -1));

        View course = firstItem(row(HomeAdapter.CourseHolder.class), R.id.course_recycler_view);
        assertTrue(((TextView) course.findViewById(R.id.course_name)).getLineCount() <= 2);
        Intent lesson = click(course);
        assertEquals(NotJoinActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals(1, lesson.getIntExtra("id", -1));
        assertEquals("养老护理员（初级）培训班", lesson.getStringExtra("title"));
        // The special-course row's first item opens lesson 2, while the course row's first item
        // opens lesson 1.
        lesson = click(firstItem(row(HomeAdapter.SpecialCourseHolder.class), R.id.course_recycler_view));
        assertEquals(2, lesson.getIntExtra("id", -1));

        assertOpens(OnlineWebViewActivity.class, row(HomeAdapter.ContactHolder.class).findViewById(R.id.contact));

        // a national test course is opened on the level exam tab
        firstItem(row(HomeAdapter.TestCourseHolder.class), R.id.test_course_recycler_view).performClick();
        assertTrue(((RadioButton) activity.findViewById(R.id.main_tab_level_exam)).isChecked());
    }

    @Test
    public void guestGetsLoginPromptInsteadOfStudyRows() {
        // Without signing in, the study and contact rows are absent, and both the login row and a
        // banner slide start the login screen.
        AppTests.server();
        openHome();
        assertNull(rowOrNull(HomeAdapter.LastStudyHolder.class));
        assertNull(rowOrNull(HomeAdapter.ContactHolder.class));
        assertOpens(RegisteredLoginActivity.class, row(HomeAdapter.LoginHolder.class).findViewById(R.id.login));
        ViewGroup slides = (ViewGroup) ((ViewGroup) row(HomeAdapter.BannerHolder.class).findViewById(R.id.home_banner)).getChildAt(0);
        assertOpens(RegisteredLoginActivity.class, slides.getChildAt(0));
    }

    @Test
    public void expiredLoginAsksToLogInAgain() {
        AppTests.server();
        PelladorApplication.getInstance().setToken("expired");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The redirect comes after an asynchronous call, so the test waits until something has
        // been started before reading it.
        AppTests.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(RegisteredLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(activity.getString(R.string.re_login), AppTests.latestToast());
    }

    /** Starts an exam at the backend and keeps it the way the exam screen does while it runs. */
    private static FormalExamRes startExam(String token) {
        // Paper 5 is started directly at the backend. One answer item is built per question, with
        // only question 13 answered 错 and every other item left empty. The exam and the answer are
        // then stored in the application as the exam screen would store them.
        JsonObject data = AppTests.call("POST", "api/exam/user/start", "token=" + token + "&paper_id=5").getAsJsonObject("data");
        FormalExamRes exam = new Gson().fromJson(data, FormalExamRes.class);
        AnswerDataRes answers = new AnswerDataRes();
        answers.setPaper_id(exam.getPaper_id());
        answers.setExam_user_id(exam.getExam_user_id());
        List<AnswerItemRes> values = new ArrayList<>();
        for (ExamQuestionRes question : exam.getExam()) {
            AnswerItemRes item = new AnswerItemRes();
            item.setQuestion_id(question.getQuestion_id());
            item.setUser_answer("13".equals(question.getQuestion_id()) ? "错" : "");
            values.add(item);
        }
        answers.setValues(values);
        AnswerRes answer = new AnswerRes();
        answer.setData(answers);
        PelladorApplication.getInstance().setFormalExam(exam);
        PelladorApplication.getInstance().setAnswer(answer);
        return exam;
    }

    @Test
    public void openExamWithTimeLeftIsResumed() {
        FormalExamRes exam = startExam(AppTests.signIn("13907000202"));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTests.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent resumed = shadowOf(activity).getNextStartedActivity();
        assertEquals(FormalExamActivity.class.getName(), resumed.getComponent().getClassName());
        // The resume uses paper_id "5" and exam=undo, the same extras the exam screen tests use to
        // reopen an attempt.
        assertEquals("5", resumed.getStringExtra("paper_id"));
        assertEquals("undo", resumed.getStringExtra("exam"));
        assertEquals(exam.getExam_user_id(), PelladorApplication.getInstance().getFormalExam().getExam_user_id());
    }

    @Test
    public void openExamWhoseTimeRanOutIsSubmitted() {
        FormalExamRes exam = startExam(AppTests.signIn("13907000203"));
        // elapseExam returns true for a known attempt. A full day moves the attempt's clock past
        // the paper's time limit.
        assertTrue(ApiServer.elapseExam(exam.getExam_user_id(), 24 * 3600));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTests.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubmitExamActivity.class.getName(), result.getComponent().getClassName());
        SubmitExamRes submitted = new Gson().fromJson(result.getStringExtra("result"), SubmitExamRes.class);
        assertEquals(exam.getExam_user_id(), submitted.getExam_user_id());
        // 40 is the score reached with only question 13 answered, since every other answer is
        // empty.
        assertEquals("40", submitted.getUser_score());
        // After handing in, the application's running exam is cleared, so it is not resumed again.
        assertNull(PelladorApplication.getInstance().getFormalExam());
    }
}
