/*
 * Builds up a user's study at the backend, with two notes and one collected courseware, then hosts
 * the review fragment and checks its counts and where each entry leads. The first test waits for
 * the note count, taps each container and reads the intent each one starts. The collect intent's
 * course_total and question_total must carry the counts into CollectListActivity, whose tab titles
 * show them. The second test taps the collect entry before the summary reply has run, so both
 * extras are absent and read back as the -1 default.
 */
package com.pellador.training.study;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.CollectListActivity;
import com.pellador.training.mvp.view.activity.MineNoteActivity;
import com.pellador.training.mvp.view.activity.QuestionActivity;
import com.pellador.training.mvp.view.activity.WrongQuestionActivity;
import com.pellador.training.mvp.view.fragment.ReviewFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The study review summary. Nothing in the app hosts ReviewFragment, so the test hosts it in a
 * plain activity, made visible as a pager would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ReviewFragmentTest {

    @Test
    public void countsMyStudyAndLeadsToEachList() {
        String token = AppTests.signIn("13908000900");
        // One note is on lesson course 101 under order 0, the other is on courseware 201 with -1
        // for section and order. Both must count, since note_count is expected to reach 2.
        AppTests.call("POST", "api/course/create/note", "token=" + token + "&course_id=101&time=3&content=" + AppTests.encode("一")
                + "&source=2&section_id=1&order_id=0");
        AppTests.call("POST", "api/course/create/note", "token=" + token + "&course_id=201&time=3&content=" + AppTests.encode("二")
                + "&source=1&section_id=-1&order_id=-1");
        // flag=1 collects courseware 201, which gives the single collected course that both the
        // collect count and the first tab expect.
        AppTests.call("POST", "api/course/collect", "token=" + token + "&course_id=201&flag=1&source=1&section_id=-1&order_id=-1");

        ReviewFragment review = ReviewFragment.newInstance("");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, review).commitNow();
        // Adding the fragment alone leaves it as an off-screen pager page; the hint is what lets
        // it ask for its summary.
        review.setUserVisibleHint(true);
        TextView notes = activity.findViewById(R.id.note_count);
        // The summary arrives asynchronously, so note_count is polled; the other two counts are
        // then read directly and are expected to be filled by that time.
        AppTests.waitFor(() -> "2".equals(notes.getText().toString()));
        assertEquals("1", AppTests.text(activity, R.id.collect_count));
        assertEquals("1", AppTests.text(activity, R.id.num_day));

        // Each tap is checked with AppTests.opened before the next tap, so every entry is matched
        // to the activity it started.
        AppTests.click(activity.findViewById(R.id.my_note_container));
        AppTests.opened(activity, MineNoteActivity.class);
        AppTests.click(activity.findViewById(R.id.my_question_container));
        AppTests.opened(activity, QuestionActivity.class);
        AppTests.click(activity.findViewById(R.id.wrong_book_container));
        AppTests.opened(activity, WrongQuestionActivity.class);
        AppTests.click(activity.findViewById(R.id.collect_container));
        Intent collects = AppTests.opened(activity, CollectListActivity.class);
        // -1 is the default for a missing extra, so these checks also prove the counts were put on
        // the intent: one course and zero questions.
        assertEquals(1, collects.getIntExtra("course_total", -1));
        assertEquals(0, collects.getIntExtra("question_total", -1));

        // Starting the list with that same intent checks that it reads both extras back into its
        // tab titles.
        CollectListActivity list = Robolectric.buildActivity(CollectListActivity.class, collects).setup().get();
        TabLayout tabs = list.findViewById(R.id.collect_tab_layout);
        assertEquals("课件 1", tabs.getTabAt(0).getText().toString());
        assertEquals("题目 0", tabs.getTabAt(1).getText().toString());
    }

    /** A tap on the collect entry before the summary has arrived opens the list without counts. */
    @Test
    public void collectEntryOpensBeforeTheSummaryLoads() {
        AppTests.signIn("13908000901");
        ReviewFragment review = ReviewFragment.newInstance("");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, review).commitNow();
        AppTests.settle();                  // laid out but not yet shown, so nothing is asked for
        review.setUserVisibleHint(true);    // asks for the summary; its reply waits for the main looper
        AppTests.click(activity.findViewById(R.id.collect_container));
        Intent collects = AppTests.opened(activity, CollectListActivity.class);
        // Both extras fall back to the -1 passed here, meaning the intent carried no counts
        // because the summary had not yet been applied.
        assertEquals(-1, collects.getIntExtra("course_total", -1));
        assertEquals(-1, collects.getIntExtra("question_total", -1));
    }
}
