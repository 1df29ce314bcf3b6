/*
 * Covers the screens shown after an exam attempt. Each test sits the shared paper at the backend
 * first, using ExamTests.sit, and then opens the screen with the attempt id as an extra. The start
 * helper builds the screen from a class and key/value extras and lets pending work settle. Scores
 * are checked against the answer set THIRTY, which scores 30 of 80, and against a second set that
 * scores 80.
 */
package com.pellador.training.exam;

import static com.pellador.training.AppTests.opened;
import static com.pellador.training.AppTests.rows;
import static com.pellador.training.AppTests.text;
import static com.pellador.training.AppTests.texts;
import static com.pellador.training.exam.ExamTests.PAPER;
import static com.pellador.training.exam.ExamTests.sit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.ExamAllActivity;
import com.pellador.training.mvp.view.activity.ExamWrongActivity;
import com.pellador.training.mvp.view.activity.FormalExamActivity;
import com.pellador.training.mvp.view.activity.MainActivity;
import com.pellador.training.mvp.view.activity.SeePaperActivity;
import com.pellador.training.mvp.view.activity.SubmitExamActivity;
import com.pellador.training.mvp.view.activity.TestAnalysisActivity;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What follows a handed-in exam: the result, the score analysis, every question and the wrong
 * ones with their keys, collecting and reporting, and the attempt history of a paper.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamResultTest {

    /** 错 right (10), 对 wrong (key 错, 40), C right (20), AB wrong (key ACD, 10): 30 of 80. */
    private static final String[] THIRTY = {"2", "错", "13", "对", "4", "43", "6", "61,62"};

    /**
     * The extras are read as key, value pairs, so an odd count would go past the end of the array.
     * Each value is put as a String.
     */
    private static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        AppTests.settle();
        return activity;
    }

    /** The score the dial of a result screen has counted up to once its animation has run. */
    private static float drawnDecimalScore(String attempt, String userScore, int dialId) throws ReflectiveOperationException {
        // With pass_score 60, the score decides whether the pass dial or the failed dial is shown.
        String result = "{\"exam_user_id\":\"" + attempt + "\",\"course_paper_type\":2,\"paper_result\":\"1\",\"pass_score\":\"60\",\"sumscore\":\"80\",\"user_score\":\"" + userScore + "\"}";
        SubmitExamActivity screen = start(SubmitExamActivity.class, "result", result);
        // Two seconds of virtual time let the dial's count-up animation reach its final value.
        AppTests.advance(Duration.ofSeconds(2));
        View dial = screen.findViewById(dialId);
        assertTrue(dial.isShown());
        // The dial keeps the value it draws in a private field displayScore, which is read through
        // reflection because the view exposes nothing else to check.
        Field score = dial.getClass().getDeclaredField("displayScore");
        score.setAccessible(true);
        return score.getFloat(dial);
    }

    @Test
    public void aDecimalScoreIsShownUnderACommaDecimalLocale() throws Exception {
        Locale saved = Locale.getDefault();
        // In the German locale the decimal separator is a comma, so "72.5" must still come out as
        // 72.5 whatever locale the app uses to parse or format it.
        Locale.setDefault(Locale.GERMANY);
        try {
            String attempt = sit(AppTests.signIn("13910000407"), PAPER, THIRTY);
            // 72.5 is at least 60, so it shows on the pass dial; 42.5 is below 60, so it shows on
            // the failed dial.
            assertEquals(72.5f, drawnDecimalScore(attempt, "72.5", R.id.decimal_pass_score_view), 0.01f);
            assertEquals(42.5f, drawnDecimalScore(attempt, "42.5", R.id.decimal_failed_score_view), 0.01f);
        } finally {
            // The default locale is JVM-wide, so it is restored even when an assertion fails,
            // leaving later tests unaffected.
            Locale.setDefault(saved);
        }
    }

    @Test
    public void aFailedResultLeadsToItsAnalysisOrBackToTheExams() {
        String token = AppTests.signIn("13910000401");
        String attempt = sit(token, PAPER, THIRTY);
        // A user_score of 30 is below the pass_score of 60, so the screen takes its failed layout.
        String result = "{\"exam_user_id\":\"" + attempt + "\",\"course_paper_type\":2,\"paper_result\":\"1\",\"pass_score\":\"60\",\"sumscore\":\"80\",\"user_score\":\"30\"}";
        SubmitExamActivity screen = start(SubmitExamActivity.class, "result", result);
        View root = screen.getWindow().getDecorView();
        assertEquals("很遗憾您未能通过考试,", text(root, R.id.exam_score_status));
        assertTrue(root.findViewById(R.id.failed_container).isShown());
        assertFalse(root.findViewById(R.id.pass_container).isShown());
        assertEquals("80", text(root, R.id.fail_sum_score));
        assertEquals("60分及格", text(root, R.id.pass_score));

        // The analysis button opens the analysis for the same attempt, passed on as exam_user_id.
        root.findViewById(R.id.result_see_paper).performClick();
        Intent analysis = opened(screen);
        assertEquals(TestAnalysisActivity.class.getName(), analysis.getComponent().getClassName());
        assertEquals(attempt, analysis.getStringExtra("exam_user_id"));

        // A second screen is used to check the other button on its own, away from the first
        // screen's state.
        SubmitExamActivity again = start(SubmitExamActivity.class, "result", result);
        AppTests.settle();
        again.findViewById(R.id.result_return_exam).performClick();
        Intent main = opened(again);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("exam", main.getStringExtra("exam"));
    }

    @Test
    public void theAnalysisScoresEachQuestionTypeFromTheAnswers() {
        String token = AppTests.signIn("13910000402");
        String attempt = sit(token, PAPER, THIRTY);
        TestAnalysisActivity screen = start(TestAnalysisActivity.class, "exam_user_id", attempt);
        View root = screen.getWindow().getDecorView();
        assertEquals("护理安全知识测评", text(root, R.id.title));
        assertTrue(root.findViewById(R.id.failed_container).isShown());
        assertEquals("60分及格", text(root, R.id.pass_score_fail));
        // The true/false total is 10 + 40 = 50. In THIRTY, 错 on the 10-point question is right and
        // 对 on the 40-point one is wrong, giving a score of 10 and one error.
        assertEquals("满分 50分", text(root, R.id.true_false_total_score));
        assertEquals("10", text(root, R.id.true_false_score));
        // The single choice C is right, for 20 points. The multiple choice AB misses the key ACD,
        // so it scores 0.
        assertEquals("20", text(root, R.id.single_choice_score));
        assertEquals("0", text(root, R.id.multiple_score));
        assertEquals("错1题", text(root, R.id.true_false_error));
        assertEquals("错0题", text(root, R.id.single_choice_error));
        // The paper has no short-answer question, so that section stays hidden.
        assertFalse(root.findViewById(R.id.short_answer_container).isShown());

        root.findViewById(R.id.see_exam_all).performClick();
        assertEquals(ExamAllActivity.class.getName(), opened(screen).getComponent().getClassName());
        AppTests.settle();
        root.findViewById(R.id.see_exam_wrong).performClick();
        Intent wrong = opened(screen);
        assertEquals(ExamWrongActivity.class.getName(), wrong.getComponent().getClassName());
        assertEquals(attempt, wrong.getStringExtra("exam_user_id"));
        AppTests.settle();
        // A retake is offered because this is only the first of the paper's three attempts. It
        // reopens the exam with the same paper_id.
        root.findViewById(R.id.restart).performClick();
        Intent retake = opened(screen);
        assertEquals(FormalExamActivity.class.getName(), retake.getComponent().getClassName());
        assertEquals(PAPER, retake.getStringExtra("paper_id"));
    }

    @Test
    public void noRetakeAfterTheLastAttemptAndAnUnknownAttemptFails() {
        String token = AppTests.signIn("13910000403");
        // Two attempts with no answers, then THIRTY, use up all three attempts, so the analysis of
        // the last one hides the retake button.
        sit(token, PAPER);
        sit(token, PAPER);
        String last = sit(token, PAPER, THIRTY);
        TestAnalysisActivity screen = start(TestAnalysisActivity.class, "exam_user_id", last);
        assertFalse(screen.findViewById(R.id.restart).isShown());

        // No attempt has id 999999, so the analysis load fails and LoadLayout shows its failed
        // view.
        TestAnalysisActivity unknown = start(TestAnalysisActivity.class, "exam_user_id", "999999");
        assertTrue(((LoadLayout) unknown.findViewById(R.id.analysis_load_layout)).getFailedView().isShown());
    }

    @Test
    public void everyQuestionShowsTheAnswerGivenAndCanBeCollectedAndReported() {
        String token = AppTests.signIn("13910000404");
        String attempt = sit(token, PAPER, THIRTY);
        ExamAllActivity screen = start(ExamAllActivity.class, "exam_user_id", attempt);
        List<View> questions = rows(screen.findViewById(R.id.exam_all_recycler_view));
        // THIRTY answers four questions, and the paper has four, so all four rows are listed.
        assertEquals(4, questions.size());
        View hotWater = null;
        // Rows are found by text because the paper presents its questions in random order. This
        // row is the 40-point question: the user answered 对 and the key is 错.
        for (View q : questions) if (text(q, R.id.question_content).contains("热水袋")) hotWater = q;
        assertEquals("对", text(hotWater, R.id.mine_answer));
        assertEquals("错", text(hotWater, R.id.correct_answer));

        hotWater.findViewById(R.id.collect_container).performClick();
        AppTests.settle();
        // After one collect tap, the backend's collected list holds a total of 1.
        assertEquals("1", AppTests.call("POST", "api/exam/question/collect/list", "token=" + token + "&page_count=10&page=1")
                .getAsJsonObject("data").get("total").getAsString());
        hotWater.findViewById(R.id.error_container).performClick();
        // The report is sent asynchronously, so the test waits for its confirmation toast.
        AppTests.waitFor(() -> "纠错已提交，感谢您的反馈".equals(AppTests.latestToast()));
    }

    @Test
    public void theWrongQuestionsAreTheOnesAnsweredWrong() {
        String token = AppTests.signIn("13910000405");
        String attempt = sit(token, PAPER, THIRTY);
        ExamWrongActivity screen = start(ExamWrongActivity.class, "exam_user_id", attempt);
        List<View> questions = rows(screen.findViewById(R.id.exam_wrong_recycler_view));
        // THIRTY gets two questions wrong: the 40-point true/false one and the multiple choice
        // answered AB.
        assertEquals(2, questions.size());
        // The texts of both rows are joined so the check does not depend on the random row order.
        String all = texts(questions.get(0)).toString() + texts(questions.get(1));
        assertTrue(all, all.contains("热水袋") && all.contains("压疮"));
    }

    @Test
    public void aChoiceQuestionWithThreeOptionsShowsThoseThreeInTheAnalysisAndTheWrongList() throws ReflectiveOperationException {
        String token = AppTests.signIn("13910000408");
        // the backend's question on feeding (a single choice, key C) loses its option D for this test
        JsonArray options = AppTests.backendOptions(4);
        // The removal changes the backend's data, which is shared with other tests, so the finally
        // block puts D back.
        JsonElement d = options.remove(3);
        try {
            // Option 41 is not the key (C is option 43 in THIRTY), so this single answer is wrong
            // and the question appears in both lists.
            String attempt = sit(token, PAPER, "4", "41");
            ExamAllActivity all = start(ExamAllActivity.class, "exam_user_id", attempt);
            ExamWrongActivity wrong = start(ExamWrongActivity.class, "exam_user_id", attempt);
            // The same checks run on the all-questions list and on the wrong-questions list.
            for (View list : new View[]{all.findViewById(R.id.exam_all_recycler_view), wrong.findViewById(R.id.exam_wrong_recycler_view)}) {
                View feeding = null;
                for (View q : rows((RecyclerView) list)) if (text(q, R.id.question_content).contains("进食")) feeding = q;
                assertEquals("C坐位或半卧位", text(feeding, R.id.choose_c_content));
                // With only three options, the D row is hidden rather than shown empty.
                assertFalse(feeding.findViewById(R.id.choose_d).isShown());
            }
        } finally {
            options.add(d);
        }
    }

    @Test
    public void theHistoryOfAPaperOpensEachAttemptsAnalysis() {
        String token = AppTests.signIn("13910000406");
        // With a single attempt, the history screen opens that attempt's analysis at once instead
        // of listing it.
        String first = sit(token, PAPER, THIRTY);
        SeePaperActivity one = start(SeePaperActivity.class, "paper_id", PAPER);
        assertEquals(first, opened(one).getStringExtra("exam_user_id"));

        // Every answer here matches its key: 10 + 40 + 20 + 10 = 80.
        String second = sit(token, PAPER, "2", "错", "13", "错", "4", "43", "6", "61,63,64");
        SeePaperActivity two = start(SeePaperActivity.class, "paper_id", PAPER);
        assertEquals("护理安全知识测评", text(two.getWindow().getDecorView(), R.id.paper_name_desc));
        List<View> attempts = rows(two.findViewById(R.id.rv_see_paper));
        assertEquals(2, attempts.size());
        // The newest attempt is listed first, so 80 comes before 30, and tapping the first row
        // opens the second attempt.
        assertEquals("80", text(attempts.get(0), R.id.score));
        assertEquals("30", text(attempts.get(1), R.id.score));
        attempts.get(0).performClick();
        Intent analysis = opened(two);
        assertEquals(TestAnalysisActivity.class.getName(), analysis.getComponent().getClassName());
        assertEquals(second, analysis.getStringExtra("exam_user_id"));
    }
}
