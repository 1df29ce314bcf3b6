/*
 * Opens the my-lessons list after seeding enrolments at the backend, then follows each card's
 * buttons. The first test enrols in two classes and expects the one not yet begun to show a
 * countdown and a contact button that starts a dial intent. The second submits an empty exam, so
 * the card's exam button turns into a results button that opens the paper. The third checks the
 * empty state, and that an expired token finishes the screen and opens login.
 */
package com.pellador.training.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.FormalExamActivity;
import com.pellador.training.mvp.view.activity.MyStudyActivity;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.activity.SeePaperActivity;
import com.pellador.training.mvp.view.activity.StudyListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * My lessons: each enrolled class as a card that opens the lesson, its exam or its paper, or
 * dials the teacher while the class has not begun.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class StudyListActivityTest {

    /**
     * Each call builds a new activity through to resume, so the list is requested again with
     * whatever token is current at that moment.
     */
    private static StudyListActivity open() {
        return Robolectric.buildActivity(StudyListActivity.class).setup().get();
    }

    @Test
    public void eachLessonOpensItsPlanItsExamOrDialsTheTeacher() {
        int order = Study.enrol("13908000400", 1, 1);
        String token = PelladorApplication.getInstance().getToken();
        // The second enrolment, lesson 3 in class 4, is made without Study.enrol, so its order id
        // is not kept; the test needs only its card.
        AppTests.call("POST", "api/student/first/pay", "token=" + token + "&lesson_id=3&classroom_id=4");
        StudyListActivity activity = open();
        View list = activity.findViewById(R.id.study_list_rv);
        // The wait is on the title of the enrolment added last, before either card is read.
        AppTests.waitFor(() -> !AppTests.withText(list, "健康照护师职业技能等级认定").isEmpty());

        // Study.row narrows later lookups to this one card, so its buttons are found within it and
        // not in the other card.
        View lesson = Study.row(AppTests.byText(list, "养老护理员（初级）培训班"));
        AppTests.click(AppTests.byText(lesson, "去学习"));
        assertEquals(order, AppTests.opened(activity, MyStudyActivity.class).getIntExtra("id", 0));
        AppTests.click(AppTests.byText(lesson, "课程考试"));
        assertEquals("2", AppTests.opened(activity, FormalExamActivity.class).getStringExtra("paper_id"));

        View later = Study.row(AppTests.byText(list, "健康照护师职业技能等级认定"));
        // The countdown text marks a class that has not begun, which is the case in which the
        // contact button dials.
        AppTests.byText(later, "距离开课时间还有");
        AppTests.click(later.findViewById(R.id.contact));
        // The dial intent is read straight from the shadow because it carries an action and a tel:
        // URI instead of an activity class.
        Intent dial = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01065550004", dial.getDataString());
    }

    @Test
    public void aTakenExamOffersItsPaper() {
        Study.enrol("13908000401", 1, 1);
        String token = PelladorApplication.getInstance().getToken();
        // Starting an attempt on paper 2 returns the exam_user_id that the submit call must quote.
        String attempt = AppTests.call("POST", "api/exam/user/start", "token=" + token + "&paper_id=2")
                .getAsJsonObject("data").get("exam_user_id").getAsString();
        // The submission carries an empty values array, which is enough for the card to treat the
        // exam as taken.
        AppTests.call("POST", "api/exam/user/submit", "token=" + token + "&examjson="
                + AppTests.encode("{\"data\":{\"exam_user_id\":\"" + attempt + "\",\"paper_id\":\"2\",\"values\":[]}}"));
        StudyListActivity activity = open();
        View list = activity.findViewById(R.id.study_list_rv);
        // mock_exam may not exist until the list is bound, so it is null-checked before its text
        // is compared.
        AppTests.waitFor(() -> list.findViewById(R.id.mock_exam) != null
                && "查看成绩".equals(AppTests.text(list, R.id.mock_exam)));
        AppTests.click(list.findViewById(R.id.mock_exam));
        assertEquals("2", AppTests.opened(activity, SeePaperActivity.class).getStringExtra("paper_id"));
    }

    @Test
    public void noLessonShowsTheEmptyStateAndAnExpiredLoginLeads() {
        AppTests.signIn("13908000402");
        StudyListActivity activity = open();
        String empty = activity.getString(R.string.course_empty);
        // With no enrolment, the course_empty text is looked for under the list's container.
        AppTests.waitFor(() -> !AppTests.withText(activity.findViewById(R.id.ll_study_list), empty).isEmpty());

        // The application's token is swapped, so the second screen's request goes out with a value
        // the backend rejects.
        PelladorApplication.getInstance().setToken("expired");
        StudyListActivity expired = open();
        // Waiting for finish ensures the rejection has been handled, and the screen then both
        // closes itself and opens login.
        AppTests.waitFor(expired::isFinishing);
        AppTests.opened(expired, RegisteredLoginActivity.class);
        assertEquals(expired.getString(R.string.re_login), AppTests.latestToast());
        assertTrue(expired.isFinishing());
    }
}
