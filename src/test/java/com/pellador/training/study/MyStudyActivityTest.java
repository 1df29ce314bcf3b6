/*
 * Opens MyStudyActivity for one enrolment order and checks the lesson plan it renders in one
 * recycler view. Progress comes from video records posted directly to the server: watchAll marks
 * courses as watched, which moves the user in the class ranking and turns the chapter exam into a
 * link. open waits for a given text in the plan, so each call both starts a screen and confirms
 * its data loaded. In the first test, the second open builds a fresh screen to see the changed
 * progress.
 */
package com.pellador.training.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.CourseDetailActivity;
import com.pellador.training.mvp.view.activity.FormalExamActivity;
import com.pellador.training.mvp.view.activity.MyStudyActivity;
import com.pellador.training.mvp.view.activity.RankActivity;
import com.pellador.training.mvp.view.activity.RegistrationNoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * One lesson's plan: the class, its chapters and sections, the chapter exams, the ranking, the
 * classmates and the enrolment-data row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class MyStudyActivityTest {

    /**
     * The enrolment order is passed as the id extra; shows is any text the loaded plan must
     * contain before the activity is returned.
     */
    private static MyStudyActivity open(int order, String shows) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyStudyActivity.class).putExtra("id", order);
        MyStudyActivity activity = Robolectric.buildActivity(MyStudyActivity.class, intent).setup().get();
        AppTests.waitFor(() -> !AppTests.withText(activity.findViewById(R.id.my_study_rv), shows).isEmpty());
        return activity;
    }

    /**
     * Posts a 900-second record for each given course under one section and order, all under
     * lesson 1.
     */
    private static void watchAll(String token, int order, int section, int... courses) {
        for (int course : courses) {
            AppTests.call("POST", "api/course/video/record", "token=" + token + "&course_id=" + course + "&time=900&source=2&section_id="
                    + section + "&order_id=" + order + "&lesson_id=1");
        }
    }

    @Test
    public void theTeacherIsDialledSectionsOpenTheirVideosAndTheChapterExamOpensOnceTheChapterIsDone() {
        // Another student in the same class records both courses first, so the user under test
        // starts ranked second.
        Study.enrol("13908000501", 1, 2);
        watchAll(PelladorApplication.getInstance().getToken(), 0, 1, 101, 102);
        int order = Study.enrol("13908000500", 1, 2);
        MyStudyActivity activity = open(order, "第一章 职业认知");
        AppTests.byText(activity.findViewById(R.id.my_study_rv), "我的学习进度位于全班第 2 名");
        View plan = activity.findViewById(R.id.my_study_rv);
        AppTests.byText(plan, "刘老师");
        AppTests.byText(plan, "未开始");
        // Opening the plan before the chapter is done shows the exam-not-started toast.
        assertEquals("考试未开始", AppTests.latestToast());

        // The phone control opens a dialog with the teacher's number; confirming it starts an
        // ACTION_DIAL intent with a tel: URI rather than placing the call.
        AppTests.click(plan.findViewById(R.id.phone));
        Dialog teacher = ShadowDialog.getLatestDialog();
        AppTests.byText(teacher.getWindow().getDecorView(), "01065550002");
        AppTests.click(teacher.findViewById(R.id.right_info));
        Intent dial = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01065550002", dial.getDataString());

        // A section row opens the class video with its section id, 2 here, and the enrolment
        // order; tapping the same row again only gives the already-playing toast.
        AppTests.click(Study.row(AppTests.byText(plan, "第一节 清洁照护")));
        Intent video = AppTests.opened(activity, CourseDetailActivity.class);
        assertEquals(2, video.getIntExtra("section_id", 0));
        assertEquals(order, video.getIntExtra("order_id", 0));
        AppTests.click(Study.row(AppTests.byText(plan, "第一节 清洁照护")));
        assertEquals("此视频已经为当前页面播放视频", AppTests.latestToast());

        // Recording both courses under the user's own order lifts them to first place and makes
        // the chapter's quiz entry open paper 1.
        watchAll(PelladorApplication.getInstance().getToken(), order, 1, 101, 102);
        activity = open(order, "测验");
        AppTests.byText(activity.findViewById(R.id.my_study_rv), "我的学习进度位于全班第 1 名");
        AppTests.click(AppTests.byText(activity.findViewById(R.id.my_study_rv), "测验"));
        assertEquals("1", AppTests.opened(activity, FormalExamActivity.class).getStringExtra("paper_id"));
    }

    @Test
    public void theClassRanksItsStudentsAndListsThem() {
        // Seven classmates enrol in the same lesson first, so the plan has others to rank and
        // list.
        for (int k = 10; k < 17; k++) {
            Study.enrol("139080005" + k, 3, 4);
        }
        int order = Study.enrol("13908000517", 3, 4);
        MyStudyActivity activity = open(order, "更多排名");
        View plan = activity.findViewById(R.id.my_study_rv);

        AppTests.click(plan.findViewById(R.id.more_rank_container));
        assertEquals("3", AppTests.opened(activity, RankActivity.class).getStringExtra("lesson_id"));

        TextView size = plan.findViewById(R.id.student_size);
        // The count text is a number followed by a fixed suffix, which is stripped before parsing;
        // the dialog must show the same number.
        int students = Integer.parseInt(size.getText().toString().replace("名同学", ""));
        // The eighth avatar slot opens the classmates dialog.
        AppTests.click(plan.findViewById(R.id.student_8));
        AppTests.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog classmates = ShadowDialog.getLatestDialog();
        assertEquals(String.valueOf(students), AppTests.text(classmates.getWindow().getDecorView(), R.id.student_num));
        RecyclerView grid = classmates.findViewById(R.id.student_recycler_view);
        // The first grid cell must be laid out and show its name.
        assertTrue(AppTests.seen(grid.getChildAt(0).findViewById(R.id.user_name)));
        AppTests.click(classmates.findViewById(R.id.close));
        assertEquals(false, classmates.isShowing());
    }

    @Test
    public void aLessonThatNeedsEnrolmentDataLeadsToTheForm() {
        int order = Study.enrol("13908000520", 3, 4);
        MyStudyActivity activity = open(order, "去填写");
        // This enrolment's plan shows the fill-in row, whose container opens the registration
        // notice.
        AppTests.click(activity.findViewById(R.id.data_container));
        AppTests.opened(activity, RegistrationNoticeActivity.class);
    }
}
