/*
 * Robolectric tests for CourseDetailActivity. Each test enrols a fresh user through Study.enrol
 * and opens section 1 with that order id, waiting for the title. Video length comes from
 * ShadowMediaMetadataRetriever, set to 600 s before each test. Playback reports are checked
 * through the backend's play_time for the section's first course. Other tests cover the
 * end-of-video rating and practice dialogs, recreation while the rating dialog is open, the
 * practice link before and after an attempt, collecting, switching videos and sections,
 * knowledge-point seeking and full screen.
 */
package com.pellador.training.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.CourseDetailActivity;
import com.pellador.training.mvp.view.activity.FormalExamActivity;
import com.pellador.training.mvp.view.activity.TestAnalysisActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * Watching a class video: the screen reports the position to the backend every 10 s while
 * playing, on back, and the whole length near the end.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {
    /**
     * Registered with ShadowMediaMetadataRetriever as the metadata source for the course video.
     */
    private static final String VIDEO = "https://media.example/video/101.mp4";

    @Before
    public void tenMinuteVideo() {
        // 600000 ms, that is 600 s, the length the end-of-video checks below work from.
        ShadowMediaMetadataRetriever.addMetadata(VIDEO, MediaMetadataRetriever.METADATA_KEY_DURATION, "600000");
    }

    private static ActivityController<CourseDetailActivity> open(int order) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                .putExtra("section_id", 1).putExtra("order_id", order);
        ActivityController<CourseDetailActivity> c = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup();
        TextView title = c.get().findViewById(R.id.course_detail_title);
        AppTests.waitFor(() -> "养老护理职业概述".equals(title.getText().toString()));
        return c;
    }

    private static int playTime(int order) {
        // The play_time that the backend holds for the first course of section 1 under this order.
        JsonObject data = Study.get("api/study/lesson/detail?section_id=1&id=" + order).getAsJsonObject("data");
        return data.getAsJsonArray("courses").get(0).getAsJsonObject().get("play_time").getAsInt();
    }

    private static GSYVideoPlayer play(CourseDetailActivity activity) {
        // Clicking video_flag starts playback. The helper returns only once the player reports the
        // playing state.
        activity.findViewById(R.id.video_flag).performClick();
        GSYVideoPlayer player = activity.findViewById(R.id.course_player);
        AppTests.waitFor(() -> player.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING);
        return player;
    }

    @Test
    public void reportsThePositionEveryTenSecondsWhilePlayingAndOnBack() {
        int order = Study.enrol("13908000100", 1, 2);
        CourseDetailActivity activity = open(order).get();
        GSYVideoPlayer player = play(activity);

        // the report timer runs from the screen's start, a moment before playback does
        AppTests.advance(Duration.ofSeconds(10));
        // Either 9 or 10 is accepted, because the first report comes 10 s after the screen
        // started, up to a second before playback. The same holds for 19 or 20 after 20 s.
        AppTests.waitFor(() -> playTime(order) == 9 || playTime(order) == 10);
        AppTests.advance(Duration.ofSeconds(10));
        AppTests.waitFor(() -> playTime(order) == 19 || playTime(order) == 20);
        AppTests.advance(Duration.ofSeconds(5));

        // The position at the moment of back, about 25 s. The report sent on back must equal it in
        // whole seconds.
        int shown = player.getCurrentPositionWhenPlaying() / 1000;
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        AppTests.waitFor(() -> playTime(order) == shown);
    }

    @Test
    public void nearTheEndRecordsTheWholeVideoThenAsksForARatingAndThePractice() {
        int order = Study.enrol("13908000101", 1, 2);
        // Records 590 s beforehand, so playback resumes there, as the next assertion checks.
        AppTests.call("POST", "api/course/video/record", "token=" + com.pellador.training.app.PelladorApplication.getInstance().getToken()
                + "&course_id=101&time=590&source=2&section_id=1&order_id=" + order + "&lesson_id=1");
        CourseDetailActivity activity = open(order).get();
        GSYVideoPlayer player = play(activity);
        assertTrue(player.getCurrentPositionWhenPlaying() >= 590000);

        // Nine more seconds bring playback to about 599 s of 600. The backend must then hold the
        // full 600 and mark the course complete.
        AppTests.advance(Duration.ofSeconds(9));
        View panel = activity.findViewById(R.id.score_container);
        AppTests.waitFor(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals(600, playTime(order));
        JsonObject course = Study.get("api/study/lesson/detail?section_id=1&id=" + order).getAsJsonObject("data")
                .getAsJsonArray("courses").get(0).getAsJsonObject();
        assertEquals(1, course.get("complete").getAsInt());

        Dialog rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.submit).performClick();
        // Submitting with no stars picked is refused with a toast. The four clicks that follow
        // pick 5, 4, 5 and 3 stars, so score2 comes back as 4.
        assertEquals("四项评分都是必填哦", AppTests.latestToast());
        for (int id : new int[]{R.id.first_star_five, R.id.second_star_four, R.id.third_star_five, R.id.fourth_star_three}) {
            rating.findViewById(id).performClick();
        }
        ((TextView) rating.findViewById(R.id.appraisal_edit_text)).setText("讲得清楚");
        rating.findViewById(R.id.submit).performClick();
        AppTests.waitFor(() -> "评价成功".equals(AppTests.latestToast()));
        JsonObject score = Study.get("api/course/list/score?course_id=101&section_id=1&order_id=" + order)
                .getAsJsonObject("data").getAsJsonObject("score");
        assertEquals(4, score.get("score2").getAsInt());
        assertEquals("讲得清楚", score.get("content").getAsString());

        // After the rating succeeds, the latest dialog is the practice prompt. Its right button
        // opens FormalExamActivity for paper 4 and course 101.
        Dialog practice = ShadowDialog.getLatestDialog();
        assertEquals("本节课有课堂练习，是否开始练习？", AppTests.text(practice.getWindow().getDecorView(), R.id.dialog_title));
        practice.findViewById(R.id.right_info).performClick();
        Intent exam = AppTests.opened(activity, FormalExamActivity.class);
        assertEquals("4", exam.getStringExtra("paper_id"));
        assertEquals("101", exam.getStringExtra("course_id"));

        // The next-video control opens course 102 in the same section.
        AppTests.click(Study.scrolledTo(activity.findViewById(R.id.next_container)));
        Intent next = AppTests.opened(activity, CourseDetailActivity.class);
        assertEquals("102", next.getStringExtra("course_id"));
        assertEquals(1, next.getIntExtra("section_id", 0));
    }

    @Test
    public void aRatingDialogOpenWhenTheScreenIsRecreatedIsNotLeftEmptyOnTheNewScreen() {
        int order = Study.enrol("13908000107", 1, 2);
        AppTests.call("POST", "api/course/video/record", "token=" + com.pellador.training.app.PelladorApplication.getInstance().getToken()
                + "&course_id=101&time=590&source=2&section_id=1&order_id=" + order + "&lesson_id=1");
        ActivityController<CourseDetailActivity> screen = open(order);
        play(screen.get());
        AppTests.advance(Duration.ofSeconds(9));
        AppTests.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.submit) != null);

        // the new screen starts over, and asks for the rating again near the end of the video
        screen.recreate();
        AppTests.waitFor(() -> "养老护理职业概述".equals(AppTests.text(screen.get(), R.id.course_detail_title)));
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing());
    }

    @Test
    public void thePracticeOpensTheExamUntilTakenThenItsAnalysis() {
        int order = Study.enrol("13908000102", 1, 2);
        CourseDetailActivity activity = open(order).get();
        TextView practice = activity.findViewById(R.id.class_practice);
        assertEquals("课堂练习", practice.getText().toString());
        // Before any attempt, the practice link opens FormalExamActivity in formal mode for lesson
        // 1 and paper 4.
        AppTests.click(Study.scrolledTo(activity.findViewById(R.id.class_practice_container)));
        Intent exam = AppTests.opened(activity, FormalExamActivity.class);
        assertEquals("formal", exam.getStringExtra("formal"));
        assertEquals("1", exam.getStringExtra("lesson_id"));
        assertEquals("4", exam.getStringExtra("paper_id"));

        String token = com.pellador.training.app.PelladorApplication.getInstance().getToken();
        // Submits paper 4 with no answers, giving a 0 score. The reopened screen must then show
        // that score and open the analysis of this attempt instead of the exam.
        String attempt = AppTests.call("POST", "api/exam/user/start", "token=" + token + "&paper_id=4")
                .getAsJsonObject("data").get("exam_user_id").getAsString();
        AppTests.call("POST", "api/exam/user/submit", "token=" + token + "&examjson="
                + AppTests.encode("{\"data\":{\"exam_user_id\":\"" + attempt + "\",\"paper_id\":\"4\",\"values\":[]}}"));
        activity = open(order).get();
        assertEquals("课堂练习(0分)", AppTests.text(activity, R.id.class_practice));
        AppTests.click(Study.scrolledTo(activity.findViewById(R.id.class_practice_container)));
        assertEquals(attempt, AppTests.opened(activity, TestAnalysisActivity.class).getStringExtra("exam_user_id"));
    }

    @Test
    public void theHeartCollectsAndUncollectsTheVideo() {
        int order = Study.enrol("13908000103", 1, 2);
        CourseDetailActivity activity = open(order).get();
        AppTests.click(activity.findViewById(R.id.course_detail_collect));
        // Each heart click toggles the collection: course 101 after the first, nothing after the
        // second.
        AppTests.waitFor(() -> collected() == 101);
        AppTests.click(activity.findViewById(R.id.course_detail_collect));
        AppTests.waitFor(() -> collected() == 0);
    }

    /** The course the user collected, 0 when none. */
    private static int collected() {
        com.google.gson.JsonArray list = Study.get("api/course/collect/list?page=1&page_count=10").getAsJsonObject("data").getAsJsonArray("collects");
        // Returns the id of the first collected course, or 0 when the list is empty.
        return list.size() == 0 ? 0 : list.get(0).getAsJsonObject().get("id").getAsInt();
    }

    @Test
    public void anotherVideoOfTheSectionOpensInItsPlace() {
        int order = Study.enrol("13908000104", 1, 2);
        CourseDetailActivity activity = open(order).get();
        RecyclerView videos = activity.findViewById(R.id.course_video_recycler_view);
        // Scrolls so that the second video row is laid out before it is looked up by title.
        videos.scrollToPosition(1);
        AppTests.settle();
        // Opening another video passes on the same order id and finishes this screen.
        AppTests.click(Study.scrolledTo(Study.row(AppTests.byText(videos, "老年人生理特点"))));
        Intent next = AppTests.opened(activity, CourseDetailActivity.class);
        assertEquals("102", next.getStringExtra("course_id"));
        assertEquals(order, next.getIntExtra("order_id", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aKnowledgePointSeeksAndFullScreenCarriesOnUntilBack() {
        int order = Study.enrol("13908000105", 1, 2);
        CourseDetailActivity activity = open(order).get();
        GSYVideoPlayer player = play(activity);
        RecyclerView points = activity.findViewById(R.id.course_node_recycler_view);
        // The knowledge point seeks playback to at least 300 s.
        AppTests.click(Study.scrolledTo(AppTests.byText(points, "职业守则")));
        AppTests.waitFor(() -> player.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING
                && player.getCurrentPositionWhenPlaying() >= 300000);

        // In full screen the separate full-window player keeps playing. After 10 s it must be at
        // least at 310 s, and the backend at least at 309 s, a second behind to allow for the
        // report timing.
        AppTests.click(player.getFullscreenButton());
        GSYVideoPlayer full = player.getFullWindowPlayer();
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, full.getCurrentState());
        AppTests.advance(Duration.ofSeconds(10));
        int shown = full.getCurrentPositionWhenPlaying() / 1000;
        assertTrue(shown >= 310);
        AppTests.waitFor(() -> playTime(order) >= 309);

        // Back first leaves full screen instead of finishing. The inline player then plays on from
        // at least where full screen left off.
        activity.onBackPressed();
        assertEquals(null, player.getFullWindowPlayer());
        assertTrue(!activity.isFinishing());
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        assertTrue(player.getCurrentPositionWhenPlaying() / 1000 >= shown);
    }

    @Test
    public void theChapterTabMarksTheSectionPlayingAndOpensAnother() {
        int order = Study.enrol("13908000106", 1, 2);
        ActivityController<CourseDetailActivity> screen = open(order);
        CourseDetailActivity activity = screen.get();
        RecyclerView chapters = Study.tabPages(activity).findViewById(R.id.course_list_recycler_view);
        AppTests.waitFor(() -> !AppTests.withText(chapters, "第一节 职业概述").isEmpty());
        // The result is unused; the call looks up "观看中" in the row of the section now playing.
        AppTests.byText(Study.row(AppTests.byText(chapters, "第一节 职业概述")), "观看中");
        AppTests.click(Study.row(AppTests.byText(chapters, "第一节 职业概述")));
        // Clicking the section already playing only shows a toast and opens nothing.
        assertEquals("此视频已经为当前页面播放视频", AppTests.latestToast());

        chapters.scrollToPosition(1);
        AppTests.waitFor(() -> !AppTests.withText(chapters, "第二节 睡眠照护").isEmpty());
        // The second section opens section 3 with the same order id.
        AppTests.click(Study.row(AppTests.byText(chapters, "第二节 睡眠照护")));
        Intent next = AppTests.opened(activity, CourseDetailActivity.class);
        assertEquals(3, next.getIntExtra("section_id", 0));
        assertEquals(order, next.getIntExtra("order_id", 0));

        // back from that section, the rebuilt tab marks the section playing here again
        screen.pause().stop().restart().start().resume();
        AppTests.waitFor(() -> activity.findViewById(R.id.course_list_recycler_view) != chapters);
        View rebuilt = Study.tabPages(activity).findViewById(R.id.course_list_recycler_view);
        AppTests.waitFor(() -> !AppTests.withText(rebuilt, "第一节 职业概述").isEmpty());
        AppTests.byText(Study.row(AppTests.byText(rebuilt, "第一节 职业概述")), "观看中");
    }
}
