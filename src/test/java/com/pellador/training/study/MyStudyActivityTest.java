package com.pellador.training.study;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

    private static MyStudyActivity open(int order, String shows) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyStudyActivity.class).putExtra("id", order);
        MyStudyActivity activity = Robolectric.buildActivity(MyStudyActivity.class, intent).setup().get();
        AppTests.waitFor(() -> !Study.withText(activity.findViewById(R.id.my_study_rv), shows).isEmpty());
        return activity;
    }

    private static void watchAll(String token, int order, int section, int... courses) {
        for (int course : courses) {
            AppTests.call("POST", "api/course/video/record", "token=" + token + "&course_id=" + course + "&time=900&source=2&section_id="
                    + section + "&order_id=" + order + "&lesson_id=1");
        }
    }

    @Test
    public void theTeacherIsDialledSectionsOpenTheirVideosAndTheChapterExamOpensOnceTheChapterIsDone() {
        Study.enrol("13908000501", 1, 2);
        watchAll(PelladorApplication.getInstance().getToken(), 0, 1, 101, 102);
        int order = Study.enrol("13908000500", 1, 2);
        MyStudyActivity activity = open(order, "第一章 职业认知");
        Study.byText(activity.findViewById(R.id.my_study_rv), "我的学习进度位于全班第 2 名");
        View plan = activity.findViewById(R.id.my_study_rv);
        Study.byText(plan, "刘老师");
        Study.byText(plan, "未开始");
        assertEquals("考试未开始", AppTests.latestToast());

        Study.click(plan.findViewById(R.id.phone));
        Dialog teacher = ShadowDialog.getLatestDialog();
        Study.byText(teacher.getWindow().getDecorView(), "01065550002");
        Study.click(teacher.findViewById(R.id.right_info));
        Intent dial = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01065550002", dial.getDataString());

        Study.click(Study.row(Study.byText(plan, "第一节 清洁照护")));
        Intent video = Study.started(activity, CourseDetailActivity.class);
        assertEquals(2, video.getIntExtra("section_id", 0));
        assertEquals(order, video.getIntExtra("order_id", 0));
        Study.click(Study.row(Study.byText(plan, "第一节 清洁照护")));
        assertEquals("此视频已经为当前页面播放视频", AppTests.latestToast());

        watchAll(PelladorApplication.getInstance().getToken(), order, 1, 101, 102);
        activity = open(order, "测验");
        Study.byText(activity.findViewById(R.id.my_study_rv), "我的学习进度位于全班第 1 名");
        Study.click(Study.byText(activity.findViewById(R.id.my_study_rv), "测验"));
        assertEquals("1", Study.started(activity, FormalExamActivity.class).getStringExtra("paper_id"));
    }

    @Test
    public void theClassRanksItsStudentsAndListsThem() {
        for (int k = 10; k < 17; k++) {
            Study.enrol("139080005" + k, 3, 4);
        }
        int order = Study.enrol("13908000517", 3, 4);
        MyStudyActivity activity = open(order, "更多排名");
        View plan = activity.findViewById(R.id.my_study_rv);

        Study.click(plan.findViewById(R.id.more_rank_container));
        assertEquals("3", Study.started(activity, RankActivity.class).getStringExtra("lesson_id"));

        TextView size = plan.findViewById(R.id.student_size);
        int students = Integer.parseInt(size.getText().toString().replace("名同学", ""));
        Study.click(plan.findViewById(R.id.student_8));
        AppTests.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog classmates = ShadowDialog.getLatestDialog();
        assertEquals(String.valueOf(students), ((TextView) classmates.findViewById(R.id.student_num)).getText().toString());
        Study.click(classmates.findViewById(R.id.close));
        assertEquals(false, classmates.isShowing());
    }

    @Test
    public void aLessonThatNeedsEnrolmentDataLeadsToTheForm() {
        int order = Study.enrol("13908000520", 3, 4);
        MyStudyActivity activity = open(order, "去填写");
        Study.click(activity.findViewById(R.id.data_container));
        Study.started(activity, RegistrationNoticeActivity.class);
    }
}
