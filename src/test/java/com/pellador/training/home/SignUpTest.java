/*
 * Drives NotJoinActivity, the lesson page, against the backend for several lessons and users. open
 * builds the page for a lesson id and waits until course_title has text. classDialog clicks
 * register_now and takes the latest Robolectric dialog, picking its first class when asked. opened
 * takes the next started Intent and gives null when nothing was started. Tests that need an
 * earlier sign-up make it directly with AppTests.call on api/student/first/pay, either before or
 * after the page loads, to check how the page reacts to that order. Results are read from started
 * Intents, toasts, view visibility, label texts and view counts.
 */
package com.pellador.training.home;

import static com.pellador.training.AppTests.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.ArticleWebView;
import com.pellador.training.mvp.view.activity.MyStudyActivity;
import com.pellador.training.mvp.view.activity.NotJoinActivity;
import com.pellador.training.mvp.view.activity.OnlineWebViewActivity;
import com.pellador.training.mvp.view.activity.PayActivity;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.activity.SignUpFinishActivity;
import com.pellador.training.mvp.view.activity.UserGuideActivity;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * See a lesson and sign up: NotJoinActivity shows the lesson from /api/lesson/detail, "立即报名"
 * opens the class dialog, and signing up for the chosen class finishes a free lesson at the backend
 * (/api/student/first/pay) or goes to payment for a paid one.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private static NotJoinActivity open(int lessonId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotJoinActivity.class);
        intent.putExtra("id", lessonId);
        NotJoinActivity activity = Robolectric.buildActivity(NotJoinActivity.class, intent).setup().get();
        // The title is filled only once the lesson detail has arrived, so a non-empty title marks
        // the loaded page. settle then runs before any button is tapped.
        AppTests.waitFor(() -> ((TextView) activity.findViewById(R.id.course_title)).getText().length() > 0);
        AppTests.settle();
        return activity;
    }

    /** Opens the class dialog; picks its first class unless told otherwise. */
    private static Dialog classDialog(NotJoinActivity activity, boolean choose) {
        click(activity.findViewById(R.id.register_now));
        // getLatestDialog gives the most recent dialog Robolectric has seen, so it has to be read
        // right after the click that should show it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (choose) {
            // Clicking row 0 selects the first class. Without a chosen class, sign_up refuses with
            // a toast, as signUpNeedsAClassAndALogin checks.
            click(((RecyclerView) dialog.findViewById(R.id.sign_up_recycler_view)).getChildAt(0));
        }
        return dialog;
    }

    private static String opened(NotJoinActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A null Intent means the click started nothing, which callers assert with assertNull.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void freeLessonSignsUpAndFinishes() {
        AppTests.signIn("13907000501");
        NotJoinActivity activity = open(1);
        assertEquals("养老护理员（初级）培训班", AppTests.text(activity, R.id.course_title));
        assertEquals("免费", AppTests.text(activity, R.id.price));

        // For the free lesson, the dialog's 确定 button sends the sign-up. It is looked up by its
        // label in the dialog's decor view rather than by an id.
        click(AppTests.byText(classDialog(activity, true).getWindow().getDecorView(), "确定"));
        // The screen finishes only after the backend has accepted, so waiting on isFinishing also
        // waits for the response.
        AppTests.waitFor(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignUpFinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("第一期班", next.getStringExtra("classroom"));
        // Only the shape of the time extra is checked, two dates joined by 至, because the class
        // dates come from the backend.
        assertTrue(next.getStringExtra("time").matches("\\d{4}-\\d\\d-\\d\\d 至 \\d{4}-\\d\\d-\\d\\d"));
        assertTrue(next.getIntExtra("id", -1) > 0);
    }

    @Test
    public void paidLessonGoesToPayment() {
        AppTests.signIn("13907000502");
        NotJoinActivity activity = open(2);
        assertEquals("¥ 1280", AppTests.text(activity, R.id.price));
        assertEquals("原价:1680", AppTests.text(activity, R.id.original_price));
        // For the paid lesson, sign_up starts PayActivity straight from the click, with no wait.
        // It passes the lesson id 2 and the first class's id 3 as strings.
        click(classDialog(activity, true).findViewById(R.id.sign_up));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("lesson_id"));
        assertEquals("3", next.getStringExtra("class_id"));
    }

    /** Without a chosen class nothing is signed up; a guest is sent to log in first. */
    @Test
    public void signUpNeedsAClassAndALogin() {
        AppTests.signIn("13907000503");
        NotJoinActivity activity = open(1);
        Dialog dialog = classDialog(activity, false);
        // No class was chosen, so sign_up only shows a toast. The dialog stays open and nothing is
        // started.
        click(dialog.findViewById(R.id.sign_up));
        assertEquals("请选择班级", AppTests.latestToast());
        assertTrue(dialog.isShowing());
        assertNull(opened(activity));

        // Clearing the token makes the user a guest, and register_now then starts
        // RegisteredLoginActivity instead of opening the dialog.
        PelladorApplication.getInstance().setToken(null);
        click(activity.findViewById(R.id.register_now));
        assertEquals(RegisteredLoginActivity.class.getName(), opened(activity));
    }

    /** The national test (module 1) opens its classes only to students whose forms passed. */
    @Test
    public void nationalTestClassesWaitForAnApprovedForm() {
        AppTests.signIn("13907000504");
        NotJoinActivity activity = open(3);
        // For this user lesson 3 offers no class, so the click shows only a toast and starts
        // nothing.
        click(activity.findViewById(R.id.register_now));
        assertEquals("暂无班级开放，请联系任课老师或在线客服", AppTests.latestToast());
        assertNull(opened(activity));
    }

    /** A signed-up user sees the lesson as theirs, and it leads to their study page. */
    @Test
    public void signedUpLessonLeadsToStudy() {
        String token = AppTests.signIn("13907000505");
        // The order is placed before the page opens so that the lesson detail already reflects it.
        // Its order_id is kept to compare with the id the study screen receives.
        JsonObject order = AppTests.call("POST", "api/student/first/pay", "token=" + token + "&lesson_id=1&classroom_id=1");
        NotJoinActivity activity = open(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.register).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.register_now).getVisibility());

        click(activity.findViewById(R.id.register));
        Intent study = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyStudyActivity.class.getName(), study.getComponent().getClassName());
        assertEquals(order.getAsJsonObject("data").get("order_id").getAsInt(), study.getIntExtra("id", -1));
    }

    /** Signed up for a class that starts later, the user sees the days left and waits. */
    @Test
    public void signedUpForALaterClassWaits() {
        String token = AppTests.signIn("13907000508");
        // Class 2 of lesson 1 starts later, so the page shows a countdown container in place of
        // register_now. The expected 12 days follows from the class date the backend holds.
        AppTests.call("POST", "api/student/first/pay", "token=" + token + "&lesson_id=1&classroom_id=2");
        NotJoinActivity activity = open(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.distance_start_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.register_now).getVisibility());
        assertEquals("距开课时间还有12天", AppTests.text(activity, R.id.distance_start));
        click(activity.findViewById(R.id.already_register));
        assertEquals("等待开班", AppTests.latestToast());
    }

    /** Signing up from a page opened before the user signed up elsewhere is refused and says so. */
    @Test
    public void signingUpTwiceIsRefused() {
        String token = AppTests.signIn("13907000506");
        NotJoinActivity activity = open(1);
        // The order is made after open, so the page still offers sign-up. The backend then refuses
        // the second order, and the screen stays open with nothing started.
        AppTests.call("POST", "api/student/first/pay", "token=" + token + "&lesson_id=1&classroom_id=2");
        click(classDialog(activity, true).findViewById(R.id.sign_up));
        // The refusal toast comes after the response, so the test waits for its exact text.
        AppTests.waitFor(() -> "用户已经报名该课程".equals(AppTests.latestToast()));
        assertFalse(activity.isFinishing());
        assertNull(opened(activity));
    }

    @Test
    public void bottomBarLinksOpenTheirScreens() {
        AppTests.signIn("13907000507");
        // the home page turns the online service on when the backend shows it
        PelladorApplication.getInstance().setShowOnline(true);
        NotJoinActivity activity = open(1);
        click(activity.findViewById(R.id.user_guide));
        assertEquals(UserGuideActivity.class.getName(), opened(activity));
        click(activity.findViewById(R.id.online_img));
        assertEquals(OnlineWebViewActivity.class.getName(), opened(activity));

        click(activity.findViewById(R.id.classroom_group));
        Intent group = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleWebView.class.getName(), group.getComponent().getClassName());
        // The classroom group opens ArticleWebView with essay_id "22" as a string. Building that
        // activity from the same Intent shows the id ends up as the query of the URL its WebView
        // loads.
        assertEquals("22", group.getStringExtra("essay_id"));
        ArticleWebView article = Robolectric.buildActivity(ArticleWebView.class, group).setup().get();
        WebView page = article.findViewById(R.id.web_view);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("?essay_id=22"));

        click(activity.findViewById(R.id.share));
        // share reports success only through this toast; no started Intent is checked for it.
        assertEquals("成功了", AppTests.latestToast());
    }

    /** Coming back to the lesson (here from the user guide) shows each page and tab once. */
    @Test
    public void comingBackShowsEachPageAndTabOnce() {
        AppTests.signIn("13907000509");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotJoinActivity.class).putExtra("id", 1);
        // The controller is kept so that the lifecycle can be stepped by hand below.
        ActivityController<NotJoinActivity> screen = Robolectric.buildActivity(NotJoinActivity.class, intent).setup();
        NotJoinActivity activity = screen.get();
        LoadLayout load = activity.findViewById(R.id.not_join_load_layout);
        // The same layout state 2 is awaited before leaving and after coming back, so the page has
        // finished loading both times before anything is counted.
        AppTests.waitFor(() -> load.getLayoutState() == 2);
        click(activity.findViewById(R.id.user_guide));
        // Stepping from pause to resume stands for leaving to the user guide and returning. Four
        // tabs and four container children afterwards show that nothing was added a second time.
        screen.pause().stop().restart().start().resume();
        AppTests.waitFor(() -> load.getLayoutState() == 2);
        assertEquals(4, ((TabLayout) activity.findViewById(R.id.tab_layout_real)).getTabCount());
        assertEquals(4, ((LinearLayout) activity.findViewById(R.id.container)).getChildCount());
    }
}
