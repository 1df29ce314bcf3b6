/*
 * Drives the study tab against the backend. Each test signs a user in, directly or through enrol,
 * seeds play records or collections, hosts the tab through host and waits for its content in
 * rv_study. The first test taps the lesson card, each list row and the exam button and checks the
 * intent each one starts, including the order id from enrolment. The second seeds four recent
 * records so the more link appears and opens the recent list. The third uses an expired token and
 * expects the login screen and its toast.
 */
package com.pellador.training.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.CourseDetailActivity;
import com.pellador.training.mvp.view.activity.CoursewareDetailActivity;
import com.pellador.training.mvp.view.activity.CoursewareListActivity;
import com.pellador.training.mvp.view.activity.FormalExamActivity;
import com.pellador.training.mvp.view.activity.MyStudyActivity;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.activity.StudyListActivity;
import com.pellador.training.mvp.view.fragment.StudyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The study tab: the lesson card, recent and collected coursewares from /api/study/home (kept as
 * the cached study home), and where each leads. The tab is hosted here as the main screen's pager
 * hosts it: added to an activity and made visible.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class StudyFragmentTest {

    /**
     * The hint is set after commitNow, so the fragment's view exists when it is told it is
     * visible, in the same order a pager uses.
     */
    static FragmentActivity host(StudyFragment tab) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);
        return activity;
    }

    /**
     * Posts a 30-second play record for lesson 1, section 1, under the given order. Callers pass
     * source 2 for lesson courses (101, 102) and source 1 for coursewares (201, 202).
     */
    private static void record(String token, String course, int source, int order) {
        AppTests.call("POST", "api/course/video/record", "token=" + token + "&course_id=" + course + "&time=30&source=" + source
                + "&section_id=1&order_id=" + order + "&lesson_id=1");
    }

    // native graphics measure text as a device does, so the room a name gets in a grid counts
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsTheLessonAndTheCoursewaresAndOpensEach() {
        int order = Study.enrol("13908000300", 1, 1);
        String token = PelladorApplication.getInstance().getToken();
        record(token, "101", 2, order);
        record(token, "201", 1, order);
        // Courseware 202 is collected but never played, so it can appear only through the
        // collected list.
        AppTests.call("POST", "api/course/collect", "token=" + token + "&course_id=202&flag=1&source=1&section_id=-1&order_id=-1");

        FragmentActivity activity = host(StudyFragment.newInstance(""));
        View list = activity.findViewById(R.id.rv_study);
        AppTests.waitFor(() -> !AppTests.withText(list, "养老护理员（初级）培训班").isEmpty());
        // The two play records just posted must also be in the study home cached on the
        // application, not only shown on screen.
        assertEquals(2, PelladorApplication.getInstance().getStudyHome().getPlays().size());
        AppTests.byText(list, "0/3");
        View lesson = list.findViewById(R.id.study_banner);
        // A fresh enrolment has no finished lesson and no taken exam, so neither label may appear
        // on the card.
        assertFalse(AppTests.shows(lesson, "已完成") || AppTests.shows(lesson, "查看成绩"));

        AppTests.click(AppTests.byText(list, "去学习"));
        // The order id from enrol must travel as the id extra, so the plan that opens belongs to
        // this enrolment.
        assertEquals(order, AppTests.opened(activity, MyStudyActivity.class).getIntExtra("id", 0));
        AppTests.click(list.findViewById(R.id.my_study_all));
        AppTests.opened(activity, StudyListActivity.class);

        // Study.row climbs from the title to its list row, so the tap lands on the list item
        // rather than on the text view.
        AppTests.click(Study.row(AppTests.byText(list, "老年人卧床翻身技巧")));
        assertEquals("201", AppTests.opened(activity, CoursewareDetailActivity.class).getStringExtra("id"));
        // A lesson course opens the video screen with its course and order ids, while a courseware
        // opens CoursewareDetailActivity with its own id.
        AppTests.click(Study.row(AppTests.byText(list, "养老护理职业概述")));
        Intent video = AppTests.opened(activity, CourseDetailActivity.class);
        assertEquals("101", video.getStringExtra("course_id"));
        assertEquals(order, video.getIntExtra("order_id", 0));
        assertTrue(AppTests.seen(AppTests.byText(list, "老年人进食照护")));
        AppTests.click(Study.row(AppTests.byText(list, "老年人进食照护")));
        assertEquals("202", AppTests.opened(activity, CoursewareDetailActivity.class).getStringExtra("id"));

        // The exam button first asks for confirmation; right_info in that dialog confirms it and
        // opens the formal exam for paper 2.
        AppTests.click(AppTests.byText(list, "课程考试"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        AppTests.byText(confirm.getWindow().getDecorView(), activity.getString(R.string.exam_sure_content));
        AppTests.click(confirm.findViewById(R.id.right_info));
        assertEquals("2", AppTests.opened(activity, FormalExamActivity.class).getStringExtra("paper_id"));
    }

    /**
     * With four play records the recent section gets a more link, and the list it opens is filled
     * from the cached study home.
     */
    @Test
    public void moreThanThreeRecentOpenTheWholeListFromTheCachedStudyHome() {
        int order = Study.enrol("13908000301", 1, 1);
        String token = PelladorApplication.getInstance().getToken();
        for (String course : new String[]{"101", "102", "201", "202"}) {
            // Course ids starting with 2 are coursewares and get source 1; all others get source
            // 2.
            record(token, course, course.startsWith("2") ? 1 : 2, order);
        }
        FragmentActivity activity = host(StudyFragment.newInstance(""));
        View list = activity.findViewById(R.id.rv_study);
        // The more link is looked up inside the list on every poll, because its row exists only
        // once the reply has been bound.
        AppTests.waitFor(() -> list.findViewById(R.id.recently_study_more_tv) != null
                && list.findViewById(R.id.recently_study_more_tv).getVisibility() == View.VISIBLE);
        AppTests.click(list.findViewById(R.id.recently_study_more_tv));
        Intent more = AppTests.opened(activity, CoursewareListActivity.class);
        assertEquals("recentlyStudy", more.getStringExtra("type"));

        CoursewareListActivity recent = Robolectric.buildActivity(CoursewareListActivity.class, more).setup().get();
        assertEquals("最近学习课件", AppTests.text(recent, R.id.courseware_title));
        RecyclerView grid = recent.findViewById(R.id.courseware_list_rv);
        for (String name : new String[]{"养老护理职业概述", "老年人生理特点", "老年人卧床翻身技巧"}) {
            AppTests.byText(grid, name);
        }
        AppTests.click(Study.row(AppTests.byText(grid, "老年人生理特点")));
        Intent video = AppTests.opened(recent, CourseDetailActivity.class);
        assertEquals("102", video.getStringExtra("course_id"));
        // The recent list passes section 1 with the course, matching the section_id the records
        // were posted under.
        assertEquals(1, video.getIntExtra("section_id", 0));
    }

    @Test
    public void anExpiredLoginOpensTheLoginScreen() {
        // The server is started without a sign-in, and the token is then replaced by one the
        // backend does not accept.
        AppTests.server();
        PelladorApplication.getInstance().setToken("expired");
        FragmentActivity activity = host(StudyFragment.newInstance(""));
        // The login screen must be started from the hosting activity, together with the re-login
        // toast.
        AppTests.opened(activity, RegisteredLoginActivity.class);
        assertEquals(activity.getString(R.string.re_login), AppTests.latestToast());
    }
}
