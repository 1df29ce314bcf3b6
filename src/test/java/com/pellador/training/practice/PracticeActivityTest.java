/*
 * Checks a practice set for bank 1: one tab per question type, the record of questions met,
 * submitting that record on leaving, and resuming at the tab left. The static helpers open, loaded
 * and practiceIds are also used by QuestionTypesTest. open builds the screen for a bank and waits
 * for its tabs, loaded waits until a tab's pager exists and has pages, and practiceIds reads the
 * application's in-memory list of question ids met so far.
 */
package com.pellador.training.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.model.entity.res.PracticeItemRes;
import com.pellador.training.mvp.view.activity.PracticeActivity;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A practice set: one tab per question type of the bank; leaving submits the questions met, which
 * the backend counts as done and resumes from.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeActivityTest {

    static PracticeActivity open(String bank) {
        PracticeActivity activity = Robolectric.buildActivity(PracticeActivity.class,
                new Intent().putExtra("exam_category_id", bank)).setup().get();
        TabLayout tabs = activity.findViewById(R.id.practice_tab_layout);
        // Waits for the tabs, because they appear only after the bank's questions arrive.
        AppTests.waitFor(() -> tabs.getTabCount() > 0);
        return activity;
    }

    static ViewPager loaded(PracticeActivity activity, int pagerId) {
        AppTests.waitFor(() -> {
            ViewPager pager = activity.findViewById(pagerId);
            // The pager is null until its tab's fragment is created, so null is checked before the
            // adapter and children.
            return pager != null && pager.getAdapter() != null && pager.getChildCount() > 0;
        });
        return activity.findViewById(pagerId);
    }

    static List<String> practiceIds() {
        List<String> ids = new ArrayList<>();
        // Duplicates are kept, so a type shown twice adds its ids twice;
        // leavingSubmitsEachQuestionOnce relies on that.
        for (PracticeItemRes.QuestionIdBean bean : PelladorApplication.getInstance().getPractice().getData().getValues()) {
            ids.add(bean.getQuestion_id());
        }
        return ids;
    }

    @Test
    public void showsATabPerTypeSubmitsOnLeavingAndResumesThere() {
        String token = AppTests.signIn("13909000011");
        PracticeActivity activity = open("1");
        TabLayout tabs = activity.findViewById(R.id.practice_tab_layout);
        // The decor view serves as the root because AppTests.text takes a View.
        assertEquals("养老护理题库", AppTests.text(activity.getWindow().getDecorView(), R.id.practice_name));
        assertEquals("共8题", AppTests.text(activity.getWindow().getDecorView(), R.id.total_num));
        String[] titles = {"单选题", "多选题", "判断题", "简答题", "案例分析题"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        loaded(activity, R.id.radio_viewpager);

        // Selecting the short answer tab (index 3) and waiting for its pager records its question
        // as met.
        tabs.getTabAt(3).select();
        loaded(activity, R.id.short_answer_viewpager);
        activity.findViewById(R.id.practice_back).performClick();
        AppTests.waitFor(activity::isFinishing);

        JsonObject bank = AppTests.call("POST", "api/exam/user/examcategory", "token=" + token).getAsJsonObject("data")
                .getAsJsonArray("categorys").get(0).getAsJsonObject();
        // finishnum is 3: the two single-choice questions 3 and 4 on the first tab plus
        // short-answer question 7.
        assertEquals("3", bank.get("finishnum").getAsString());
        TabLayout again = open("1").findViewById(R.id.practice_tab_layout);
        // Reopening the bank selects tab 3, where the user left.
        assertEquals(3, again.getSelectedTabPosition());
    }

    @Test
    public void leavingSubmitsEachQuestionOnce() {
        AppTests.signIn("13909000012");
        PracticeActivity activity = open("1");
        TabLayout tabs = activity.findViewById(R.id.practice_tab_layout);
        loaded(activity, R.id.radio_viewpager);
        tabs.getTabAt(1).select();
        loaded(activity, R.id.multiple_viewpager);
        // Showing the first tab again records its questions a second time.
        tabs.getTabAt(0).select();
        AppTests.settle();
        List<String> met = practiceIds();
        assertNotEquals("the tabs record a set again when shown again", new LinkedHashSet<>(met).size(), met.size());

        // The back key takes the same leaving path as the back button.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppTests.waitFor(activity::isFinishing);
        // After leaving, the record holds each id once, in the order first met, which is the order
        // a LinkedHashSet keeps.
        assertEquals(new ArrayList<>(new LinkedHashSet<>(met)), practiceIds());
    }

    @Test
    public void lastQuestionOfATypeMovesOnToTheNextType() {
        AppTests.signIn("13909000013");
        PracticeActivity activity = open("1");
        ViewPager radio = loaded(activity, R.id.radio_viewpager);
        // Position 1 is the last of the two single-choice questions.
        radio.setCurrentItem(1);
        AppTests.settle();
        // Next on the last question of a type moves to the next type's tab, with a toast.
        Pages.page(radio, 1).findViewById(R.id.radio_next_container).performClick();

        assertEquals("单选题已完成,当前为多选题", AppTests.latestToast());
        assertEquals(1, ((TabLayout) activity.findViewById(R.id.practice_tab_layout)).getSelectedTabPosition());
    }

    @Test
    public void anExpiredLoginOnLeavingAsksToLogInAgain() {
        AppTests.signIn("13909000014");
        PracticeActivity activity = open("1");
        loaded(activity, R.id.radio_viewpager);
        // The token goes bad only after loading, so only the submit on leaving is rejected.
        PelladorApplication.getInstance().setToken("expired");
        activity.findViewById(R.id.practice_back).performClick();
        AppTests.waitFor(activity::isFinishing);

        assertEquals(activity.getString(R.string.re_login), AppTests.latestToast());
        assertEquals(RegisteredLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
