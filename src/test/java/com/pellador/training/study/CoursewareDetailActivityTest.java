/*
 * Plays a standalone courseware, course 201, in CoursewareDetailActivity under Robolectric with
 * the clock advanced by hand. It then checks what the server stored for play time, status and
 * collect. Before each test the media shadow is given a 420-second duration for the video, so
 * playback reaches a known end; after each test the opened screens are closed. The helpers run in
 * order: open waits for the course name to load, play taps the play control and waits for the
 * playing state, and course reads the stored record back.
 */
package com.pellador.training.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.CoursewareDetailActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.time.Duration;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * Watching a standalone courseware: progress reported every 10 s, on back and near the end; the
 * end panel leads to the next courseware; notes, collect and the category tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CoursewareDetailActivityTest {

    @After
    public void closeScreens() {
        Study.closeAll();
    }

    @Before
    public void sevenMinuteVideo() {
        // The duration is given in milliseconds: 420000 ms is 420 s, which the end-of-video test
        // expects as the stored play_time.
        ShadowMediaMetadataRetriever.addMetadata("https://media.example/video/cw201.mp4",
                MediaMetadataRetriever.METADATA_KEY_DURATION, "420000");
    }

    private static CoursewareDetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursewareDetailActivity.class).putExtra("id", id);
        CoursewareDetailActivity activity = Study.start(CoursewareDetailActivity.class, intent);
        TextView name = activity.findViewById(R.id.course_name);
        // The name is filled from the loaded detail, so a non-empty name means the screen has its
        // data.
        AppTests.waitFor(() -> name.getText().length() > 0);
        return activity;
    }

    private static GSYVideoPlayer play(CoursewareDetailActivity activity) {
        AppTests.click(activity.findViewById(R.id.video_flag));
        GSYVideoPlayer player = activity.findViewById(R.id.course_player);
        AppTests.waitFor(() -> player.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING);
        return player;
    }

    private static JsonObject course() {
        return Study.get("api/course/detail?course_id=201").getAsJsonObject("data").getAsJsonObject("course");
    }

    @Test
    public void reportsThePositionEveryTenSecondsWhilePlayingAndOnBack() {
        AppTests.signIn("13908000200");
        CoursewareDetailActivity activity = open("201");
        assertEquals("老年人卧床翻身技巧", AppTests.text(activity, R.id.course_name));
        GSYVideoPlayer player = play(activity);

        AppTests.advance(Duration.ofSeconds(15));
        // After 15 s of playback one 10-second report is due; the stored time is 9 or 10 depending
        // on how far playback had counted when the clock began.
        AppTests.waitFor(() -> course().get("play_time").getAsInt() == 9 || course().get("play_time").getAsInt() == 10);

        // The position is read before back is pressed, so the report sent on back must carry
        // exactly this whole second.
        int shown = player.getCurrentPositionWhenPlaying() / 1000;
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        AppTests.waitFor(() -> course().get("play_time").getAsInt() == shown);
    }

    @Test
    public void startsWhereItStoppedAndNearTheEndOffersTheNextCourseware() {
        String token = AppTests.signIn("13908000201");
        // Recording 410 s beforehand makes the player resume 10 s before the 420 s end, which the
        // position check confirms.
        AppTests.call("POST", "api/course/video/record", "token=" + token + "&course_id=201&time=410&source=1&section_id=-1&order_id=-1&lesson_id=-1");
        CoursewareDetailActivity activity = open("201");
        GSYVideoPlayer player = play(activity);
        assertTrue(player.getCurrentPositionWhenPlaying() >= 410000);

        // Nine more seconds bring playback to at least 419 s, near enough to the end that the end
        // panel shows, the full 420 s is stored and course_status becomes "1".
        AppTests.advance(Duration.ofSeconds(9));
        View panel = activity.findViewById(R.id.score_container);
        AppTests.waitFor(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals(420, course().get("play_time").getAsInt());
        assertEquals("1", course().get("course_status").getAsString());

        // The next-courseware control opens this same screen again, for course 202.
        AppTests.click(activity.findViewById(R.id.next_container));
        assertEquals("202", AppTests.opened(activity, CoursewareDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void notesCollectAndTheOtherCoursewaresOfTheCategory() {
        AppTests.signIn("13908000202");
        CoursewareDetailActivity activity = open("201");
        play(activity);
        // Thirty seconds of playback give the note a time position before the note box opens.
        AppTests.advance(Duration.ofSeconds(30));
        // 笔记 forces the soft keyboard open, and the screen pads the note box by the keyboard's height
        // less 700 px (collapsing it under a shorter one): a keyboard of 700 px hides the display below
        Shadows.shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(1600 - 700);
        AppTests.click(activity.findViewById(R.id.take_note));
        AppTests.type(activity, R.id.edit_text, "先固定床刹");
        AppTests.click(activity.findViewById(R.id.send_save));
        AppTests.waitFor(() -> "笔记记录成功".equals(AppTests.latestToast()));
        ViewPager pager = activity.findViewById(R.id.course_view_pager);
        // Saving a note switches the pager to the notes page, index 1, where the new note must
        // appear.
        AppTests.waitFor(() -> pager.getCurrentItem() == 1 && !AppTests.withText(pager.getChildAt(1), "先固定床刹").isEmpty());

        AppTests.click(activity.findViewById(R.id.course_detail_collect));
        // Collect is confirmed on the server, not only on the button.
        AppTests.waitFor(() -> course().get("collect").getAsInt() == 1);

        // Page 0 lists the other coursewares of the same category; tapping the row for course 202
        // opens it.
        pager.setCurrentItem(0);
        AppTests.waitFor(() -> !AppTests.withText(pager.getChildAt(0), "老年人进食照护").isEmpty());
        AppTests.click(Study.row(AppTests.byText(pager.getChildAt(0), "老年人进食照护")));
        assertEquals("202", AppTests.opened(activity, CoursewareDetailActivity.class).getStringExtra("id"));
    }
}
