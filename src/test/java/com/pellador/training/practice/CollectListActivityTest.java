/*
 * Checks the collected-questions tab of the collections screen against the stub backend: paging
 * ten at a time, newest first, uncollecting and reporting from a row, the empty text, an expired
 * login, and the empty tab used while collecting is off. openQuestions builds the screen and
 * selects tab index 1, and tab takes the view of fragment index 1, so both rely on the fragment
 * order matching the tab order. Questions are collected through backend calls before the screen
 * opens, and Pages.collected reads the backend's list back to confirm changes made from the
 * screen.
 */
package com.pellador.training.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.CollectListActivity;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.fragment.EmptyFragment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Collected questions (tab 1 of the collections): ten to a page, newest first, to uncollect or
 * report; an empty tab in their place while collecting questions is off.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectListActivityTest {

    private static CollectListActivity openQuestions() {
        // setup() runs the screen to resumed before the tab is selected.
        CollectListActivity activity = Robolectric.buildActivity(CollectListActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.collect_tab_layout)).getTabAt(1).select();
        // Settling lets the selected tab's fragment build and send its first list request.
        AppTests.settle();
        return activity;
    }

    private static View tab(CollectListActivity activity) {
        // Fragment index 1 is taken as the questions tab;
        // tabOneIsEmptyWhileCollectingQuestionsIsOff reads the same index.
        return activity.getSupportFragmentManager().getFragments().get(1).getView();
    }

    @Test
    public void listsCollectedQuestionsPageByPageToUncollectAndReport() {
        String token = AppTests.signIn("13909000051");
        // Collects questions 1 to 12 with flag=1 straight at the backend, which gives one full
        // page of ten and a second page of two.
        for (int id = 1; id <= 12; id++) AppTests.call("POST", "api/exam/question/collect", "token=" + token + "&question_id=" + id + "&flag=1");
        RecyclerView list = tab(openQuestions()).findViewById(R.id.rv_collect_error);
        AppTests.waitFor(() -> list.getAdapter() != null);
        AppTests.settle();
        assertEquals("1、婴儿湿疹的护理中，正确的做法是（ ）。", AppTests.text(list.getChildAt(0), R.id.question_content));
        // Ten questions plus one more adapter item than the rows of questions.
        assertEquals(10 + 1, list.getAdapter().getItemCount());

        // Scrolling far past the end loads the next page, bringing the count to 12 questions plus
        // the one extra item.
        list.scrollBy(0, 100000);
        AppTests.waitFor(() -> list.getAdapter().getItemCount() == 12 + 1);
        // A second scroll to the end must not add items, because the backend has no third page.
        list.scrollBy(0, 100000);
        AppTests.settle();
        assertEquals("no third page", 12 + 1, list.getAdapter().getItemCount());

        // Goes back to the top so child 0 is the first, newest row.
        list.scrollToPosition(0);
        AppTests.settle();
        View first = list.getChildAt(0);
        first.findViewById(R.id.collect_container).performClick();
        assertEquals("已取消收藏", AppTests.latestToast());
        // The top row is the newest collect, question 12, so uncollecting it removes 12 from the
        // backend's list.
        AppTests.waitFor(() -> !Pages.collected().contains("12"));
        first.findViewById(R.id.error_container).performClick();
        AppTests.waitFor(() -> "纠错已提交，感谢您的反馈".equals(AppTests.latestToast()));
    }

    @Test
    public void aChoiceQuestionWithThreeOptionsShowsThoseThree() throws ReflectiveOperationException {
        String token = AppTests.signIn("13909000055");
        AppTests.call("POST", "api/exam/question/collect", "token=" + token + "&question_id=4&flag=1");
        // the backend's question on feeding (a single choice) loses its option D for this test
        JsonArray options = AppTests.backendOptions(4);
        JsonElement d = options.remove(3);
        try {
            // Finds the row whose text contains the given word, which picks out question 4 among
            // the rows.
            View feeding = AppTests.row(tab(openQuestions()).findViewById(R.id.rv_collect_error), "进食");
            assertEquals("C坐位或半卧位", AppTests.text(feeding, R.id.choose_c_content));
            // With only three options, the D row is hidden.
            assertFalse(feeding.findViewById(R.id.choose_d).isShown());
        } finally {
            options.add(d);
        }
    }

    @Test
    public void noCollectedQuestionsShowsTheEmptyText() {
        AppTests.signIn("13909000052");
        View tab = tab(openQuestions());
        // Waits on visibility because the load layout adds its state views only when it first
        // shows one.
        AppTests.waitFor(() -> Pages.shows(tab, R.id.null_data_view_text));
        assertEquals("暂无收藏的题目", AppTests.text(tab, R.id.null_data_view_text));
    }

    @Test
    public void anExpiredLoginAsksToLogInAgain() {
        // No sign-in here: the backend runs, and the token is one it rejects.
        AppTests.server();
        PelladorApplication.getInstance().setToken("expired");
        CollectListActivity activity = openQuestions();
        AppTests.waitFor(activity::isFinishing);
        assertEquals(RegisteredLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabOneIsEmptyWhileCollectingQuestionsIsOff() throws Exception {
        AppTests.signIn("13909000053");
        // Flips the application's private enabled field before openQuestions, so the screen is
        // built with collecting off.
        Field enabled = PelladorApplication.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(PelladorApplication.getInstance(), false);
        CollectListActivity activity = openQuestions();
        Fragment second = activity.getSupportFragmentManager().getFragments().get(1);
        assertTrue(second instanceof EmptyFragment);
        // The tab keeps its title even though its fragment is the empty one.
        assertEquals("题目", ((TabLayout) activity.findViewById(R.id.collect_tab_layout)).getTabAt(1).getText().toString());
    }
}
