/*
 * Checks answering each question type in practice bank 1, which tab and loaded open for a given
 * phone and tab. Each test signs in with its own phone, so the user has no answers or collects to
 * start with. The helpers read a page's state: shown for visibility, checked for a radio button,
 * and markedRight for which drawable the mark uses. collectAndReport runs the collect, uncollect
 * and report round trip and confirms each change against the backend's list.
 */
package com.pellador.training.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.PracticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Answering each question type of a practice set: the app checks the answer itself and shows the
 * key and analysis; each type's page also collects, uncollects and reports its question at the
 * backend, and opens the answer card to jump to a question. Bank 1: single choice 3 (key B) and 4 (C), multiple choice 5 (ABD) and 6 (ACD),
 * true/false 1 (对) and 2 (错), short answer 7, case analysis 8.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionTypesTest {

    private static ViewPager tab(String phone, int tab, int pagerId) {
        AppTests.signIn(phone);
        // Uses the shared helpers so the bank loads and the chosen tab's pager has pages before
        // the test goes on.
        PracticeActivity activity = PracticeActivityTest.open("1");
        ((TabLayout) activity.findViewById(R.id.practice_tab_layout)).getTabAt(tab).select();
        return PracticeActivityTest.loaded(activity, pagerId);
    }

    private static boolean shown(View page, int id) {
        // Unlike Pages.shows, this throws if the view is missing, so it only suits ids every page
        // of the type has.
        return page.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static boolean checked(View page, int id) {
        return ((RadioButton) page.findViewById(id)).isChecked();
    }

    /** Right (true) or wrong mark shown on the page. */
    private static boolean markedRight(View page) {
        ImageView flag = page.findViewById(R.id.flag);
        // The assertion first makes sure a mark is showing, so a missing mark is not read as a
        // wrong answer.
        assertTrue("the page shows a mark", flag.getVisibility() == View.VISIBLE);
        // Compares the drawable's source resource with R.drawable.right; any other drawable counts
        // as a wrong answer.
        return shadowOf(flag.getDrawable()).getCreatedFromResId() == R.drawable.right;
    }

    /** Collect, uncollect and report the question shown on the page. */
    private static void collectAndReport(View page, String questionId) {
        // The first tap collects, and the test waits until the backend lists the question.
        AppTests.click(page.findViewById(R.id.collect_container));
        assertEquals("已收藏", AppTests.latestToast());
        AppTests.waitFor(() -> Pages.collected().contains(questionId));
        // The second tap on the same control uncollects.
        AppTests.click(page.findViewById(R.id.collect_container));
        assertEquals("已取消收藏", AppTests.latestToast());
        AppTests.waitFor(() -> !Pages.collected().contains(questionId));
        AppTests.click(page.findViewById(R.id.error_container));
        AppTests.waitFor(() -> "纠错已提交，感谢您的反馈".equals(AppTests.latestToast()));
    }

    @Test
    public void singleChoice() {
        ViewPager pager = tab("13909000021", 0, R.id.radio_viewpager);
        // Position 0 is question 3, whose key is B.
        View first = Pages.page(pager, 0);
        assertEquals("B尊老敬老，以人为本", AppTests.text(first, R.id.radio_practice_b_text));
        assertFalse(shown(first, R.id.analysis_container));
        AppTests.click(first.findViewById(R.id.radio_practice_b_container));
        assertTrue(markedRight(first));
        assertTrue(checked(first, R.id.radio_practice_b_rb));
        assertTrue(shown(first, R.id.analysis_container));
        assertEquals("尊老敬老、以人为本是职业守则的核心。", AppTests.text(first, R.id.analysis));

        AppTests.click(first.findViewById(R.id.progress_container));
        Dialog card = ShadowDialog.getLatestDialog();
        // One of the set's two single-choice questions is answered, hence 1/2.
        assertEquals("1/2", AppTests.text(card.getWindow().getDecorView(), R.id.answer_progress));
        View cell = AppTests.rows(card.findViewById(R.id.progress_recycler_view)).get(1);
        assertTrue("a question of the set shows as met", shown(cell, R.id.num_y));
        // Tapping the cell for the second question jumps to it.
        AppTests.click(cell.findViewById(R.id.num_y));
        assertFalse(card.isShowing());
        // Jumping closes the card and moves the pager to position 1.
        assertEquals(1, pager.getCurrentItem());

        View second = Pages.page(pager, 1);
        // Question 4's key is C, so tapping A is wrong: A stays unchecked and C is checked as the
        // key.
        AppTests.click(second.findViewById(R.id.radio_practice_a_container));
        assertFalse(markedRight(second));
        assertFalse(checked(second, R.id.radio_practice_a_rb));
        assertTrue("the key is marked", checked(second, R.id.radio_practice_c_rb));
        collectAndReport(second, "4");
    }

    @Test
    public void multipleChoice() {
        ViewPager pager = tab("13909000022", 1, R.id.multiple_viewpager);
        View first = Pages.page(pager, 0);
        // Question 5 has four options, so the E row is hidden.
        assertFalse(shown(first, R.id.radio_practice_e_container));
        AppTests.click(first.findViewById(R.id.radio_practice_a_container));
        AppTests.click(first.findViewById(R.id.radio_practice_b_container));
        assertFalse("no mark before the set is complete", shown(first, R.id.flag));
        // Key ABD: no mark shows after A and B; D completes the set and it is marked right.
        AppTests.click(first.findViewById(R.id.radio_practice_d_container));
        assertTrue(markedRight(first));
        assertTrue(shown(first, R.id.analysis_container));
        assertFalse(checked(first, R.id.radio_practice_c_rb));

        View second = Pages.page(pager, 1);
        assertEquals("E手心", AppTests.text(second, R.id.radio_practice_e_text));
        // Question 6's key is ACD: A is right, B is wrong, and the wrong tap ends the question
        // with the whole key checked.
        AppTests.click(second.findViewById(R.id.radio_practice_a_container));
        AppTests.click(second.findViewById(R.id.radio_practice_b_container));
        assertFalse(markedRight(second));
        assertTrue(checked(second, R.id.radio_practice_a_rb) && checked(second, R.id.radio_practice_c_rb)
                && checked(second, R.id.radio_practice_d_rb));
        assertFalse(checked(second, R.id.radio_practice_b_rb) || checked(second, R.id.radio_practice_e_rb));
        assertFalse("a wrong tap ends the question", second.findViewById(R.id.radio_practice_e_container).isClickable());
        collectAndReport(second, "6");
    }

    @Test
    public void multipleChoiceFlagsDoNotLeakAcrossPages() {
        // Separate user: question 5's first page is tapped on A only, then question 6 is answered
        // ACD.
        ViewPager pager = tab("13909000024", 1, R.id.multiple_viewpager);
        AppTests.click(Pages.page(pager, 0).findViewById(R.id.radio_practice_a_container));
        View second = Pages.page(pager, 1);
        AppTests.click(second.findViewById(R.id.radio_practice_a_container));
        AppTests.click(second.findViewById(R.id.radio_practice_c_container));
        AppTests.click(second.findViewById(R.id.radio_practice_d_container));
        // The tap left on the first page must not count toward the second page's set.
        assertTrue(markedRight(second));
    }

    @Test
    public void trueFalse() {
        ViewPager pager = tab("13909000023", 2, R.id.true_false_viewpager);
        View first = Pages.page(pager, 0);
        // True/false uses the A and B slots, with C hidden.
        assertEquals("对", AppTests.text(first, R.id.radio_practice_a_text));
        assertFalse(shown(first, R.id.radio_practice_c_container));
        AppTests.click(first.findViewById(R.id.radio_practice_a_container));
        // Question 1's key is the A slot.
        assertTrue(markedRight(first));

        View second = Pages.page(pager, 1);
        // Question 2's key is B, so A is wrong and B is checked as the key.
        AppTests.click(second.findViewById(R.id.radio_practice_a_container));
        assertFalse(markedRight(second));
        assertTrue("the key is marked", checked(second, R.id.radio_practice_b_rb));
        collectAndReport(second, "2");
    }

    @Test
    public void shortAnswerAndCaseAnalysisShowTheKeyOnAsking() {
        // Each row holds the tab index, the pager id and the question id: short answer is question
        // 7 and case analysis is question 8.
        int[][] tabs = {{3, R.id.short_answer_viewpager, 7}, {4, R.id.case_analysis_viewpager, 8}};
        String[] keys = {"测量前30分钟避免进食和剧烈活动，腋下擦干，夹紧5至10分钟后读数。", "长期受压导致压疮早期表现，应定时翻身、保持皮肤清洁干燥、使用减压垫并加强营养。"};
        for (int i = 0; i < tabs.length; i++) {
            // The phone is built from a prefix and i, so each round signs in a different user.
            View page = Pages.page(tab("1390900003" + i, tabs[i][0], tabs[i][1]), 0);
            assertFalse(shown(page, R.id.analysis_container));
            // show_answer opens the analysis with the key, and a second tap closes it.
            AppTests.click(page.findViewById(R.id.show_answer));
            assertTrue(shown(page, R.id.analysis_container));
            assertEquals(keys[i], AppTests.text(page, R.id.answer_content));
            AppTests.click(page.findViewById(R.id.show_answer));
            assertFalse(shown(page, R.id.analysis_container));
            collectAndReport(page, String.valueOf(tabs[i][2]));
        }
    }
}
