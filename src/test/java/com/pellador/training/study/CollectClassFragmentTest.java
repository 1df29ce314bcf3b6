/*
 * Robolectric tests for the collected-courseware tab of CollectListActivity. One test enrols a
 * user, collects twelve coursewares through the backend, and waits for the list to load its first
 * page and then, after a scroll, the rest. It then uncollects and recollects the top row, checking
 * the toasts and the backend's count each time, and opens that row's course detail. The other test
 * checks the empty-state text for a user with nothing collected.
 */
package com.pellador.training.study;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.CollectListActivity;
import com.pellador.training.mvp.view.activity.CourseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My collected coursewares (the first tab of the collections): ten a page, more on scrolling,
 * uncollected and collected again from the list, each opening its video.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectClassFragmentTest {

    private static JsonArray collected() {
        // The backend's collected list, up to 20 entries of page 1, enough to cover the twelve
        // collected here.
        return Study.get("api/course/collect/list?page=1&page_count=20").getAsJsonObject("data").getAsJsonArray("collects");
    }

    @Test
    public void pagesUncollectsAndOpensTheCollectedCoursewares() throws InterruptedException {
        // Study.enrol signs in and returns the order id that the collect calls and the opened
        // video must carry.
        int order = Study.enrol("13908000800", 1, 2);
        String token = PelladorApplication.getInstance().getToken();
        // Twelve courses are collected, with ids above 200 sent as source 1 and the rest as source
        // 2. The last collected is 101, which the top row is expected to open.
        for (int id : new int[]{201, 202, 203, 204, 205, 206, 102, 103, 104, 105, 106, 101}) {
            AppTests.call("POST", "api/course/collect", "token=" + token + "&course_id=" + id + "&flag=1&source=" + (id > 200 ? 1 : 2)
                    + "&section_id=1&order_id=" + order);
            // A 2 ms pause between calls, so no two collects are made in the same millisecond.
            Thread.sleep(2);
        }
        CollectListActivity activity = Robolectric.buildActivity(CollectListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_collect_class);
        // 11 and 13 are each one more than the ten courses of the first page and the twelve of
        // both pages.
        AppTests.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);
        // Scrolls far past the end so the second page is requested.
        list.scrollBy(0, 10000);
        AppTests.waitFor(() -> list.getAdapter().getItemCount() == 13);

        list.scrollToPosition(0);
        AppTests.settle();
        // The top row's heart toggles: first it uncollects (backend count 12 to 11), then it
        // collects again (back to 12).
        AppTests.click(list.getChildAt(0).findViewById(R.id.class_collect));
        assertEquals("已取消收藏", AppTests.latestToast());
        AppTests.waitFor(() -> collected().size() == 11);
        AppTests.click(list.getChildAt(0).findViewById(R.id.class_collect));
        assertEquals("已收藏", AppTests.latestToast());
        AppTests.waitFor(() -> collected().size() == 12);

        AppTests.click(AppTests.byText(list.getChildAt(0), "养老护理职业概述"));
        Intent video = AppTests.opened(activity, CourseDetailActivity.class);
        assertEquals("101", video.getStringExtra("course_id"));
        assertEquals(order, video.getIntExtra("order_id", 0));
    }

    @Test
    public void withNothingCollectedTheTabSaysSo() {
        AppTests.signIn("13908000801");
        CollectListActivity activity = Robolectric.buildActivity(CollectListActivity.class).setup().get();
        String empty = activity.getString(R.string.collect_course_empty);
        // Waits until some view in the class tab shows the collect_course_empty string.
        AppTests.waitFor(() -> !AppTests.withText(activity.findViewById(R.id.ll_collect_class), empty).isEmpty());
    }
}
