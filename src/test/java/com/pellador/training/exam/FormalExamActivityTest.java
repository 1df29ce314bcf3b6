/*
 * Exercises the exam screen under Robolectric against the stub API server. Each test signs in,
 * builds FormalExamActivity for a paper with optional extras, answers pages through the ExamTests
 * helpers, and checks what the screen shows. Handing in makes the exam screen start
 * SubmitExamActivity, whose "result" extra carries the graded attempt as JSON, and tests read
 * user_score from it. Some tests read or depend on the running exam and the stored answer held by
 * PelladorApplication. Others move the stub server's clock for an attempt, or edit the stub's
 * question data and put it back afterwards.
 */
package com.pellador.training.exam;

import static com.pellador.training.AppTests.opened;
import static com.pellador.training.AppTests.text;
import static com.pellador.training.exam.ExamTests.PAPER;
import static com.pellador.training.exam.ExamTests.answer;
import static com.pellador.training.exam.ExamTests.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellador.stubs.server.ApiServer;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.model.entity.res.AnswerItemRes;
import com.pellador.training.mvp.view.activity.FormalExamActivity;
import com.pellador.training.mvp.view.activity.SubmitExamActivity;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Taking an exam on the exam screen: the rules dialog, answering page by page, the answer card,
 * reporting an error, handing in by hand or when time runs out, and resuming an exam left open.
 */
@RunWith(RobolectricTestRunner.class)
public class FormalExamActivityTest {

    /** 错 and 错 are right (10 + 40), A is wrong (key C, 20), ACD is right (10): 60 of 80. */
    private static final Map<String, String> SIXTY = new LinkedHashMap<>();

    static {
        // Each key is a fragment of a question's text and each value the answer to give. Tests
        // pass the whole map to answer() on every page, so one map serves whichever question a
        // page happens to show.
        SIXTY.put("味觉", "错");
        SIXTY.put("热水袋", "错");
        SIXTY.put("进食", "A");
        SIXTY.put("压疮", "ACD");
    }

    /**
     * Extras come as alternating key/value pairs, so an odd count throws
     * ArrayIndexOutOfBoundsException. paper_id is put first, so a later "paper_id" pair replaces
     * PAPER, because putExtra with the same key overwrites.
     */
    private static ActivityController<FormalExamActivity> open(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormalExamActivity.class).putExtra("paper_id", PAPER);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        ActivityController<FormalExamActivity> exam = Robolectric.buildActivity(FormalExamActivity.class, intent).setup();
        // The pager only gets an adapter once the paper has loaded, so waiting for it, and for the
        // pager to be shown, keeps tests from answering an empty screen.
        AppTests.waitFor(() -> exam.get().findViewById(R.id.formal_exam_viewpager).isShown()
                && ((androidx.viewpager.widget.ViewPager) exam.get().findViewById(R.id.formal_exam_viewpager)).getAdapter() != null);
        AppTests.settle();
        return exam;
    }

    /**
     * This needs the submit click to show a confirm dialog, because the latest dialog's right_info
     * button is taken as the confirm. It fails unless the exam screen started SubmitExamActivity,
     * and it returns the parsed "result" extra.
     */
    private static JsonObject handIn(FormalExamActivity exam) {
        exam.findViewById(R.id.submit_exam).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.right_info).performClick();
        Intent result = opened(exam);
        assertEquals(SubmitExamActivity.class.getName(), result.getComponent().getClassName());
        return new JsonParser().parse(result.getStringExtra("result")).getAsJsonObject();
    }

    /** The score the result screen's dial draws once its animation has run. */
    private static int drawnScore(View dial) throws ReflectiveOperationException {
        // Two seconds of simulated time let the dial's animation finish before its private int
        // field "score" is read by reflection. A view class without that field makes this throw
        // NoSuchFieldException.
        AppTests.advance(Duration.ofSeconds(2));
        Field score = dial.getClass().getDeclaredField("score");
        score.setAccessible(true);
        return score.getInt(dial);
    }

    @Test
    public void answersGivenOnTheScreenAreHandedInAndScored() throws Exception {
        // No formal extra is passed here, and the test dismisses the rules dialog by clicking
        // start_exam before it reads the page counter.
        AppTests.signIn("13910000301");
        FormalExamActivity exam = open().get();
        Dialog rules = ShadowDialog.getLatestDialog();
        assertEquals("本卷出题规则为随机出题,每次考试题目都不相同,考试时间为15分钟,考试已经开始计时,祝考试顺利!", text(rules.getWindow().getDecorView(), R.id.content));
        rules.findViewById(R.id.start_exam).performClick();
        AppTests.advance(Duration.ofSeconds(3));
        assertEquals("1/4", text(exam.getWindow().getDecorView(), R.id.progress));

        // next() is only called between pages, so after four answers the pager stays on the last
        // page and the counter reads 4/4.
        for (int i = 0; i < 4; i++) {
            answer(exam, SIXTY);
            if (i < 3) next(exam);
        }
        assertEquals("4/4", text(exam.getWindow().getDecorView(), R.id.progress));
        // the answer card leads back to the first question
        exam.findViewById(R.id.progress).performClick();
        RecyclerView card = ShadowDialog.getLatestDialog().findViewById(R.id.progress_recycler_view);
        AppTests.rows(card).get(0).findViewById(R.id.num_y).performClick();
        ExamTests.settlePager(exam);
        assertEquals("1/4", text(exam.getWindow().getDecorView(), R.id.progress));

        // With every page answered, the confirm dialog has the plain title and not the
        // unanswered-questions title.
        exam.findViewById(R.id.submit_exam).performClick();
        assertEquals("请确认是否交卷", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_title));
        ShadowDialog.getLatestDialog().findViewById(R.id.right_info).performClick();
        Intent result = opened(exam);
        assertTrue(exam.isFinishing());

        // Building the result screen from the very intent the exam started shows what the user
        // would see.
        SubmitExamActivity shown = Robolectric.buildActivity(SubmitExamActivity.class, result).setup().get();
        assertEquals("恭喜通过考试！", text(shown.getWindow().getDecorView(), R.id.exam_score_status));
        // 80 is the paper's total. The dial's 60 is the SIXTY sum: 10 + 40 for the two right 错
        // answers, 0 for the wrong A, and 10 for ACD.
        assertEquals("80", text(shown.getWindow().getDecorView(), R.id.pass_sum_score));
        assertEquals(60, drawnScore(shown.findViewById(R.id.pass_score_view)));
    }

    @Test
    public void aScreenRecreatedUnderTheRulesDialogShowsItOnceAndTheExamStarts() {
        AppTests.signIn("13910000308");
        // recreate() leaves the old instance's dialog in ShadowDialog's shown list. That is why
        // the count below keeps only dialogs still showing that have a start_exam button, and why
        // exactly one must remain.
        ActivityController<FormalExamActivity> controller = open();
        controller.recreate();
        FormalExamActivity exam = controller.get();
        AppTests.waitFor(() -> ((androidx.viewpager.widget.ViewPager) exam.findViewById(R.id.formal_exam_viewpager)).getAdapter() != null);
        AppTests.settle();
        List<Dialog> rules = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.start_exam) != null) rules.add(d);
        }
        assertEquals(1, rules.size());
        assertEquals("本卷出题规则为随机出题,每次考试题目都不相同,考试时间为15分钟,考试已经开始计时,祝考试顺利!", text(rules.get(0).getWindow().getDecorView(), R.id.content));
        AppTests.click(rules.get(0).findViewById(R.id.start_exam));
        AppTests.advance(Duration.ofSeconds(3));
        assertFalse(rules.get(0).isShowing());
        assertEquals("1/4", text(exam, R.id.progress));
    }

    @Test
    public void unansweredQuestionsAreNamedAndBackDoesNotLeave() {
        AppTests.signIn("13910000302");
        // With formal=1 the test answers at once without clicking through a rules dialog.
        FormalExamActivity exam = open("formal", "1").get();
        // Only the first page is answered, so three questions stay open and handing in asks
        // whether to go on.
        answer(exam, SIXTY);

        exam.findViewById(R.id.exam_back).performClick();
        assertEquals("考试中无法退出,请先交卷", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_title));
        // left_info is the button that stays in the exam, so the activity must not be finishing.
        ShadowDialog.getLatestDialog().findViewById(R.id.left_info).performClick();
        AppTests.settle();
        assertTrue(!exam.isFinishing());

        exam.findViewById(R.id.submit_exam).performClick();
        assertEquals("您还有未做题目,请问是否继续交卷", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_title));
        ShadowDialog.getLatestDialog().findViewById(R.id.right_info).performClick();
        JsonObject result = new JsonParser().parse(opened(exam).getStringExtra("result")).getAsJsonObject();
        String first = result.get("user_score").getAsString();
        // Questions are drawn at random, so the score depends on which one came first. It is 0 if
        // that was the 进食 question (A against key C), and 10 or 40 if it was one of the others
        // that SIXTY gets right.
        assertTrue(first.equals("0") || first.equals("10") || first.equals("40"));
    }

    @Test
    public void aReportedErrorIsSentForTheQuestion() {
        AppTests.signIn("13910000303");
        FormalExamActivity exam = open("formal", "1").get();
        // The report goes against whichever question the current page shows. Success is a toast,
        // and the page's correction label switches to its submitted text.
        View page = ExamTests.currentPage(exam.findViewById(R.id.formal_exam_viewpager));
        page.findViewById(R.id.error_container).performClick();
        AppTests.waitFor(() -> "纠错已提交，感谢您的反馈".equals(AppTests.latestToast()));
        assertEquals("已提交报错", text(page, R.id.correction));
    }

    @Test
    public void whenTheTimeLeftRunsOutTheAnswersAreHandedIn() {
        // signIn's return value is the token the direct API call below needs.
        String token = AppTests.signIn("13910000304");
        FormalExamActivity exam = open("formal", "1").get();
        for (int i = 0; i < 4; i++) {
            answer(exam, SIXTY);
            if (i < 3) next(exam);
        }
        // The attempt id comes from the exam the running screen stored in the application.
        String attempt = PelladorApplication.getInstance().getFormalExam().getExam_user_id();
        // retake_minute from the backend's remaining-time call is the amount passed to elapseExam,
        // less two.
        int left = AppTests.call("POST", "api/exam/user/remaintime", "token=" + token + "&exam_user_id=" + attempt)
                .getAsJsonObject("data").get("retake_minute").getAsInt();
        // the screen is locked until two seconds of the exam are left; on unlock the clock is
        // taken from the time left
        exam.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // elapseExam moves the stub server's clock for this attempt only, while the screen-off
        // broadcast is in effect.
        ApiServer.elapseExam(attempt, left - 2);
        exam.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // After unlock the clock is rebuilt from the server, so the time label switches to its
        // seconds form before the time-up dialog appears.
        AppTests.waitFor(() -> text(exam.getWindow().getDecorView(), R.id.time).endsWith("秒"));
        AppTests.waitFor(() -> AppTests.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("考试时间已到,已经自动交卷"));
        assertEquals("0秒", text(exam.getWindow().getDecorView(), R.id.time));
        Dialog timeUp = ShadowDialog.getLatestDialog();
        AppTests.settle();
        // Confirming the time-up dialog starts the result screen. All four pages were answered
        // from SIXTY, so the score is 60.
        timeUp.findViewById(R.id.right_info).performClick();
        JsonObject result = new JsonParser().parse(opened(exam).getStringExtra("result")).getAsJsonObject();
        assertEquals("60", result.get("user_score").getAsString());
    }

    @Test
    public void anExamLeftOpenResumesWithItsAnswersAndTimeLeft() {
        AppTests.signIn("13910000305");
        // Two pages are answered and the activity is destroyed without handing in, leaving the
        // attempt open at the backend.
        ActivityController<FormalExamActivity> first = open("formal", "1");
        answer(first.get(), SIXTY);
        next(first.get());
        answer(first.get(), SIXTY);
        first.pause().stop().destroy();

        // exam=undo reopens the open attempt. A counter of 2/4 shows it resumed on the second
        // page, where the first instance stopped.
        FormalExamActivity exam = open("exam", "undo").get();
        assertEquals("2/4", text(exam.getWindow().getDecorView(), R.id.progress));
        View page = ExamTests.currentPage(exam.findViewById(R.id.formal_exam_viewpager));
        AppTests.click(page.findViewById(R.id.error_container));
        AppTests.waitFor(() -> "纠错已提交，感谢您的反馈".equals(AppTests.latestToast()));
        assertEquals("已提交报错", text(page, R.id.correction));
        // With the 15-minute limit in the rules text, 14分钟 is the time left shortly after the
        // start.
        AppTests.waitFor(() -> text(exam.getWindow().getDecorView(), R.id.time).equals("14分钟"));
        // Only pages 3 and 4 are answered here. A score of 60 therefore also proves the two
        // answers from the destroyed instance were kept.
        next(exam);
        answer(exam, SIXTY);
        next(exam);
        answer(exam, SIXTY);
        assertEquals("60", handIn(exam).get("user_score").getAsString());
    }

    /** How many answers the stored exam answer holds for the question. */
    private static int answersFor(String questionId) {
        // This counts every entry in the application's stored answer whose question_id matches. A
        // duplicate is counted again, so a result of 1 proves the answer is stored once.
        int n = 0;
        for (AnswerItemRes item : PelladorApplication.getInstance().getAnswer().getData().getValues()) {
            if (questionId.equals(item.getQuestion_id())) n++;
        }
        return n;
    }

    @Test
    public void aMultipleChoiceAnswerIsStoredOnceAndGoneWhenEveryOptionIsTakenBack() {
        AppTests.signIn("13910000307");
        FormalExamActivity exam = open("formal", "1").get();
        // The test keeps paging until the current question's text contains 压疮, whatever order the
        // random draw gave.
        while (!text(ExamTests.currentPage(exam.findViewById(R.id.formal_exam_viewpager)), R.id.formal_exam_question).contains("压疮")) {
            next(exam);
        }
        Map<String, String> ad = Collections.singletonMap("压疮", "AD");
        // The test expects the 压疮 question to have id 6. Answering AD a second time taps the same
        // options again, which takes each back, so the stored entry must vanish.
        answer(exam, ad);
        assertEquals(1, answersFor("6"));
        answer(exam, ad);
        assertEquals(0, answersFor("6"));
    }

    @Test
    public void aWrittenAnswerThatIsClearedAgainIsNoLongerStored() {
        AppTests.signIn("13910000310");
        // A "paper_id" pair overrides PAPER and opens paper 2, which has the written question on
        // 体温, expected under id 7.
        FormalExamActivity exam = open("paper_id", "2").get();
        while (!text(ExamTests.currentPage(exam.findViewById(R.id.formal_exam_viewpager)), R.id.formal_exam_question).contains("体温")) {
            next(exam);
        }
        answer(exam, Collections.singletonMap("体温", "腋下擦干"));
        assertEquals(1, answersFor("7"));
        // An empty string clears the written field, and an empty answer must remove the stored
        // entry, not keep a blank one.
        answer(exam, Collections.singletonMap("体温", ""));
        assertEquals(0, answersFor("7"));
    }

    @Test
    public void aChoiceQuestionWithThreeOptionsShowsThoseThree() throws ReflectiveOperationException {
        AppTests.signIn("13910000309");
        // the backend's question on feeding (a single choice) loses its option D for this test
        JsonArray options = AppTests.backendOptions(4);
        // backendOptions(4) hands back the stub's live option list, so removing index 3 changes
        // what the server sends. The finally block appends the removed option again so later tests
        // see all four.
        JsonElement d = options.remove(3);
        try {
            FormalExamActivity exam = open("formal", "1").get();
            while (!text(ExamTests.currentPage(exam.findViewById(R.id.formal_exam_viewpager)), R.id.formal_exam_question).contains("进食")) {
                next(exam);
            }
            View page = ExamTests.currentPage(exam.findViewById(R.id.formal_exam_viewpager));
            // C must still show its text while the D container is hidden, instead of showing an
            // empty fourth choice.
            assertEquals("C坐位或半卧位", text(page, R.id.formal_exam_c_text));
            assertFalse(page.findViewById(R.id.formal_exam_d_container).isShown());
        } finally {
            options.add(d);
        }
    }

    @Test
    public void anExamWithNoAttemptsLeftDoesNotOpen() {
        String token = AppTests.signIn("13910000306");
        // Three sittings through ExamTests.sit use up the paper's attempts at the backend.
        for (int i = 0; i < 3; i++) ExamTests.sit(token, PAPER);
        // The activity is built directly instead of through open(), because open() waits for a
        // pager adapter that never arrives when the exam is refused.
        FormalExamActivity exam = Robolectric.buildActivity(FormalExamActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FormalExamActivity.class).putExtra("paper_id", PAPER)).setup().get();
        AppTests.waitFor(() -> "考试次数已用完".equals(AppTests.latestToast()));
        // The refusal shows both a toast and the load layout's failed view.
        assertTrue(((LoadLayout) exam.findViewById(R.id.formal_exam_load_layout)).getFailedView().isShown());
    }
}
