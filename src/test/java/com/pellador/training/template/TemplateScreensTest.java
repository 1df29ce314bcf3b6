/*
 * Drives the hard-coded template screens under Robolectric by attaching each fragment to a bare
 * AppCompatActivity with host, then reading its lists with list and its tab labels with tab. Each
 * test checks row counts and row texts, clicks a row, and pops the intent recorded on the hosting
 * activity to see which screen it starts. The teacher test then replays that intent into a real
 * TeacherDetailActivity and follows an album on to CourseDetailActivity. Each host call builds a
 * fresh activity, so the intent check must use the activity returned for that same fragment.
 */
package com.pellador.training.template;

import static com.pellador.training.AppTests.rows;
import static com.pellador.training.AppTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.CourseDetailActivity;
import com.pellador.training.mvp.view.activity.PracticeActivity;
import com.pellador.training.mvp.view.activity.TeacherDetailActivity;
import com.pellador.training.mvp.view.fragment.CourseInfoFragment;
import com.pellador.training.mvp.view.fragment.ExamModuleFragment;
import com.pellador.training.mvp.view.fragment.LearnFragment;
import com.pellador.training.mvp.view.fragment.MultipleChoiceFragment;
import com.pellador.training.mvp.view.fragment.MyStudyNoteFragment;
import com.pellador.training.mvp.view.fragment.PracticeErrorFragment;
import com.pellador.training.mvp.view.fragment.PracticesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The template screens with hard-coded data. No code hosts the fragments, so each is added to a
 * plain activity and made visible, as a ViewPager would (their loading waits for that).
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateScreensTest {

    /**
     * The order matters: the fragment is added first, then marked user-visible, then
     * AppTests.settle runs, because the screens only load once they are visible.
     */
    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow rather than commit, so the fragment's view exists when setUserVisibleHint and
        // the later getView calls run; a plain commit would leave the transaction queued.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        AppTests.settle();
        return activity;
    }

    /**
     * Calls AppTests.rows on the RecyclerView before returning it, and every caller reads children
     * with getChildAt only after that.
     */
    private static RecyclerView list(Fragment fragment, int id) {
        RecyclerView list = fragment.getView().findViewById(id);
        rows(list);
        return list;
    }

    /**
     * TabLayout.getTabAt returns null for an index past the last tab, so a missing tab fails here
     * with a NullPointerException rather than an assertion.
     */
    private static String tab(Fragment fragment, int id, int index) {
        return ((TabLayout) fragment.getView().findViewById(id)).getTabAt(index).getText().toString();
    }

    /** Course info lists its teachers; a teacher opens TeacherDetailActivity, whose album opens a course. */
    @Test
    public void teacherOfTheCourseInfoOpensHisAlbums() {
        LearnFragment learn = LearnFragment.newInstance("");
        host(learn);
        // The learn list has 10 items; the child at index 9 of the center list is the tenth row,
        // and its name ends in 9, so the rows are numbered from 0.
        assertEquals(10, list(learn, R.id.learn_recycler_view).getAdapter().getItemCount());
        assertEquals("我的课程9", text(list(learn, R.id.learn_center_recycler_view).getChildAt(9), R.id.learn_center_name));

        CourseInfoFragment info = CourseInfoFragment.newInstance("");
        AppCompatActivity activity = host(info);
        // The teacher list is nested in the second row (index 1) of the course info list, so it
        // needs its own rows call before its children can be read.
        RecyclerView teachers = list(info, R.id.course_info_recycler_view).getChildAt(1).findViewById(R.id.teacher_recycler_view);
        rows(teachers);
        assertEquals("张老师0", text(teachers.getChildAt(0), R.id.teacher_name));
        AppTests.click(teachers.getChildAt(0));
        // The fragment starts the activity through its host, so the intent is recorded on the
        // activity that host returned.
        Intent teacher = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeacherDetailActivity.class.getName(), teacher.getComponent().getClassName());

        // Building TeacherDetailActivity from the recorded intent passes along whatever extras the
        // click put on it.
        TeacherDetailActivity detail = Robolectric.buildActivity(TeacherDetailActivity.class, teacher).setup().get();
        RecyclerView rows = detail.findViewById(R.id.teacher_detail_recycler_view);
        rows(rows);
        // The albums sit in the third row (index 2) of the detail list and are laid out
        // separately, just as the teachers were.
        RecyclerView albums = rows.getChildAt(2).findViewById(R.id.album_recycler_view);
        rows(albums);
        assertEquals("电子学0", text(albums.getChildAt(0), R.id.teacher_album_name));
        AppTests.click(albums.getChildAt(0));
        assertEquals(CourseDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Opening an album's course also finishes the teacher detail screen.
        assertTrue(detail.isFinishing());
    }

    /** The practice templates list placeholder questions; a question opens PracticeActivity without extras. */
    @Test
    public void practiceTemplatesOpenPractice() {
        MultipleChoiceFragment choice = MultipleChoiceFragment.newInstance("");
        AppCompatActivity activity = host(choice);
        RecyclerView questions = list(choice, R.id.rv_multiple_choice);
        // The template holds 100 placeholder questions, numbered from 0 like the learn rows.
        assertEquals(100, questions.getAdapter().getItemCount());
        assertEquals("选择题0", text(questions.getChildAt(0), R.id.multiple_choice_title));
        AppTests.click(questions.getChildAt(0));
        Intent practice = shadowOf(activity).getNextStartedActivity();
        assertEquals(PracticeActivity.class.getName(), practice.getComponent().getClassName());
        // getExtras is null only when the intent carries no bundle at all, so the question row
        // starts the practice screen with no arguments.
        assertNull(practice.getExtras());

        PracticeErrorFragment errors = PracticeErrorFragment.newInstance("");
        // The reassignment is needed because the click is recorded on the activity hosting errors,
        // not on the one that hosted choice.
        activity = host(errors);
        RecyclerView wrong = list(errors, R.id.rv_practice_error);
        assertEquals("题库错题0", text(wrong.getChildAt(0), R.id.practice_error_title));
        AppTests.click(wrong.getChildAt(0));
        assertEquals(PracticeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        PracticesFragment practices = PracticesFragment.newInstance("");
        host(practices);
        assertEquals("选择题", tab(practices, R.id.practices_tab_layout, 0));
        assertEquals("判断题", tab(practices, R.id.practices_tab_layout, 1));

        ExamModuleFragment module = ExamModuleFragment.newInstance("");
        host(module);
        assertEquals("正式考试", tab(module, R.id.exam_module_tab_layout, 0));
        assertEquals("练习题库", tab(module, R.id.exam_module_tab_layout, 1));

        // This fragment is built with its constructor; it has no newInstance call here.
        MyStudyNoteFragment notes = new MyStudyNoteFragment();
        host(notes);
        // The empty-notes message must be the first child of the fragment's root view, which is
        // cast to ViewGroup.
        assertEquals("暂无笔记", ((TextView) ((ViewGroup) notes.getView()).getChildAt(0)).getText().toString());
    }
}
