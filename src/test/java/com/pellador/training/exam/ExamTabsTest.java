/*
 * Tests the main screen's level-exam and exam tabs against the stub backend. The mainOn helper
 * builds the main screen, switches to a tab, and empties the queue of started activities. After
 * that, tap can check that a click opened exactly the screen it returns. Before opening the exam
 * tab, some tests sit the shared paper at the backend to change which cards and labels appear.
 */
package com.pellador.training.exam;

import static com.pellador.training.AppTests.rows;
import static com.pellador.training.AppTests.text;
import static com.pellador.training.exam.ExamTests.PAPER;
import static com.pellador.training.exam.ExamTests.sit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.ArticleWebView;
import com.pellador.training.mvp.view.activity.FormalExamActivity;
import com.pellador.training.mvp.view.activity.MainActivity;
import com.pellador.training.mvp.view.activity.PracticeListActivity;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.activity.RegistrationNoticeActivity;
import com.pellador.training.mvp.view.activity.SeePaperActivity;
import com.pellador.training.mvp.view.activity.WrongQuestionActivity;
import com.pellador.training.mvp.view.fragment.LevelExamFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen's level-exam tab (national lesson, notices, sign-up, practice, wrong questions)
 * and exam tab (undone and completed exams).
 */
@RunWith(RobolectricTestRunner.class)
public class ExamTabsTest {

    /**
     * The main screen is built with an explicit intent and settled before the tab is clicked, so
     * the tab switches only after the first load.
     */
    private static MainActivity mainOn(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        AppTests.settle();
        main.findViewById(tab).performClick();
        AppTests.settle();
        // getNextStartedActivity removes one intent per call, so looping until null throws away
        // anything started during setup.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        return main;
    }

    /** Taps the view and returns the screen it opened. */
    private static Intent tap(Activity host, View view) {
        AppTests.settle();
        view.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        // A click that opened nothing fails here with a message instead of a null pointer later.
        assertTrue("nothing opened", next != null);
        return next;
    }

    @Test
    public void theLevelExamTabShowsTheNationalLessonAndLeadsOn() {
        AppTests.signIn("13910000101");
        MainActivity main = mainOn(R.id.main_tab_level_exam);
        View header = main.findViewById(R.id.level_exam_study_container);
        assertEquals("健康照护师职业技能等级认定", text(header, R.id.level_exam_title));
        assertEquals("立即报名", text(header, R.id.level_exam_status));
        List<View> notices = rows(main.findViewById(R.id.level_exam_recycler));
        assertEquals("健康照护师等级认定报名须知", text(notices.get(0), R.id.notice_title));

        Intent notice = tap(main, notices.get(0));
        assertEquals(ArticleWebView.class.getName(), notice.getComponent().getClassName());
        // The extra is compared through String.valueOf because the test does not fix the type the
        // screen stores it as.
        assertEquals("5", String.valueOf(notice.getExtras().get("essay_id")));
        Intent signUp = tap(main, main.findViewById(R.id.level_exam_status));
        assertEquals(RegistrationNoticeActivity.class.getName(), signUp.getComponent().getClassName());
        // Before any enrolment, the notice is opened with infoStatus "-1".
        assertEquals("-1", signUp.getStringExtra("infoStatus"));
        // no enrolment data yet: the data status leads to the registration notice as well
        assertEquals(RegistrationNoticeActivity.class.getName(), tap(main, main.findViewById(R.id.level_exam_status_container)).getComponent().getClassName());
        assertEquals(PracticeListActivity.class.getName(), tap(main, main.findViewById(R.id.level_exam_practices)).getComponent().getClassName());
        assertEquals(WrongQuestionActivity.class.getName(), tap(main, main.findViewById(R.id.level_exam_wrong)).getComponent().getClassName());
        // This entry opens a screen with the same "exam" extra that returning to the exams uses.
        assertEquals("exam", tap(main, main.findViewById(R.id.level_exam_practice)).getStringExtra("exam"));
    }

    @Test
    public void anExpiredLoginOnTheLevelExamTabAsksToLogInAgain() {
        // The token is replaced with one the backend rejects.
        PelladorApplication.getInstance().setToken("expired");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is hosted on a plain FragmentActivity, so only this tab's requests run.
        LevelExamFragment tab = LevelExamFragment.newInstance("");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The tab is marked visible so that it behaves as the shown tab.
        tab.setUserVisibleHint(true);
        // peekNextStartedActivity leaves the intent in the queue, so the following line can still
        // take and check it.
        AppTests.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(RegisteredLoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals("登录已过期，请重新登录", AppTests.latestToast());
    }

    @Test
    public void anUndoneExamOpensAfterConfirmingAndAnAttemptShowsItsPaper() {
        String token = AppTests.signIn("13910000102");
        MainActivity main = mainOn(R.id.main_tab_exam);
        View card = rows(main.findViewById(R.id.rv_exam)).get(0);
        // The expected name includes the leading spaces exactly as the card sets them.
        assertEquals("         护理安全知识测评", text(card, R.id.exam_name));
        assertTrue(card.findViewById(R.id.practice_type).isShown());
        assertEquals("15分钟", text(card, R.id.exam_duration));
        assertEquals("( 60分及格 )", text(card, R.id.pass_score));
        assertEquals("开始练习", text(card, R.id.start_exam));

        card.findViewById(R.id.start_exam).performClick();
        // Starting an exam first asks for confirmation in a dialog; its right button opens the
        // exam.
        assertEquals("确定现在开始测试吗？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_title));
        Intent exam = tap(main, ShadowDialog.getLatestDialog().findViewById(R.id.right_info));
        assertEquals(FormalExamActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals(PAPER, exam.getStringExtra("paper_id"));
        assertEquals(PracticeListActivity.class.getName(), tap(main, main.findViewById(R.id.practice)).getComponent().getClassName());

        // Answering the 40-point question correctly gives one attempt worth 40, so the card
        // changes to offer a restart and shows that score.
        sit(token, PAPER, "13", "错");
        // The main screen is rebuilt so the tab loads the new attempt.
        main = mainOn(R.id.main_tab_exam);
        card = rows(main.findViewById(R.id.rv_exam)).get(0);
        assertEquals("重新练习", text(card, R.id.some_exam_restart));
        assertEquals("查看试卷 (40分)", text(card, R.id.some_exam_see_paper));
        Intent paper = tap(main, card.findViewById(R.id.some_exam_see_paper));
        assertEquals(SeePaperActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals(PAPER, paper.getStringExtra("paper_id"));
    }

    @Test
    public void aPaperWithNoAttemptsLeftMovesToTheCompletedTab() {
        String token = AppTests.signIn("13910000103");
        // Three attempts, each scoring 10 on the 10-point question, use up the paper's allowed
        // attempts, so it leaves the undone tab.
        for (int i = 0; i < 3; i++) sit(token, PAPER, "2", "错");
        MainActivity main = mainOn(R.id.main_tab_exam);
        assertEquals("暂无待考的考试", AppTests.texts(main.findViewById(R.id.exam_view_pager)).get(0));

        // The tab views sit in the tab layout's first child; index 1 is the completed tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.exam_tab_layout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        AppTests.settle();
        RecyclerView completed = null;
        ViewGroup pages = main.findViewById(R.id.exam_view_pager);
        // The pager keeps several pages alive, so the completed list is the one that has an
        // adapter and is shown.
        for (int i = 0; i < pages.getChildCount(); i++) {
            RecyclerView list = pages.getChildAt(i).findViewById(R.id.rv_exam);
            if (list.getAdapter() != null && list.isShown()) completed = list;
        }
        View card = rows(completed).get(0);
        // The completed card shows the score of 10 from those attempts.
        assertEquals("查看试卷 (10分)", text(card, R.id.see_exam_paper));
        assertEquals(SeePaperActivity.class.getName(), tap(main, card.findViewById(R.id.see_exam_paper)).getComponent().getClassName());
    }
}
