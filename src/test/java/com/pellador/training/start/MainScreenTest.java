/*
 * Robolectric tests for the main screen, run on a tall 400 by 3000 dp configuration. The first
 * test signs in and reads from the backend one value that each tab's page should display. It then
 * clicks the five tab buttons in order and waits, for each, until the ViewPager's fragment at that
 * position is visible and shows its value. The second test checks which page each launch extra
 * selects, both on a fresh start and through onNewIntent. It uses currentTab to also check that
 * the checked radio button matches the page.
 */
package com.pellador.training.start;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.MainActivity;
import com.pellador.training.mvp.view.fragment.ExamFragment;
import com.pellador.training.mvp.view.fragment.HomeFragment;
import com.pellador.training.mvp.view.fragment.LevelExamFragment;
import com.pellador.training.mvp.view.fragment.MineFragment;
import com.pellador.training.mvp.view.fragment.StudyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The main screen: its five tabs, each showing what its presenter loaded for a signed-in user, and
 * the extras its callers open it with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class MainScreenTest {

    @Test
    public void eachTabShowsWhatItsPresenterLoaded() {
        String token = AppTests.signIn("13905000010");
        // Pays for lesson 1 in classroom 1 before the reads below. Those reads take element 0 of
        // lists, which would throw if the lists were empty.
        AppTests.call("POST", "api/student/first/pay", "token=" + token + "&lesson_id=1&classroom_id=1");
        String home = data("POST", "api/home/data", "token=" + token)
                .getAsJsonArray("lesson_hzs_special").get(0).getAsJsonObject().get("name").getAsString();
        String study = data("GET", "api/study/home?token=" + token, null)
                .getAsJsonArray("lessons").get(0).getAsJsonObject().get("classroom_desc").getAsString();
        String level = data("GET", "api/national/lesson?token=" + token, null).get("lesson_name").getAsString();
        String exam = data("POST", "api/exam/user/undone", "token=" + token)
                .getAsJsonArray("exam").get(0).getAsJsonObject().get("paper_name_desc").getAsString();
        String mine = data("POST", "api/myspace/user/oneself", "token=" + token).get("phone").getAsString();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three parallel arrays indexed by tab position i: tab button, the fragment class expected
        // at ViewPager page i, and the text that page must show.
        int[] tabs = {R.id.main_tab_home, R.id.main_tab_study, R.id.main_tab_level_exam, R.id.main_tab_exam, R.id.main_tab_mine};
        Class<?>[] pages = {HomeFragment.class, StudyFragment.class, LevelExamFragment.class, ExamFragment.class, MineFragment.class};
        String[] shown = {home, study, level, exam, mine};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // A FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>",
            // so this lookup finds the page at position i.
            Fragment page = main.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.main_view_pager + ":" + i);
            assertEquals(pages[i], page.getClass());
            String text = shown[i];
            // Waits for both the visible hint and the text, since each presenter loads its data
            // asynchronously.
            AppTests.waitFor(() -> page.getUserVisibleHint() && AppTests.shows(page.getView(), text));
        }
    }

    @Test
    public void extrasSelectTheirTab() {
        AppTests.signIn("13905000011");
        // With no extra the first tab is shown. "exam" selects 3, "mine" selects 4, and "signUp"
        // set to "signUpSuccess" selects 1.
        assertEquals(0, currentTab(Robolectric.buildActivity(MainActivity.class).setup()));
        assertEquals(3, currentTab(open("exam", "exam")));
        assertEquals(4, currentTab(open("mine", "mine")));
        assertEquals(1, currentTab(open("signUp", "signUpSuccess")));

        // singleTask: a caller reaching the open main screen hands its extra to onNewIntent
        ActivityController<MainActivity> running = open("exam", "exam");
        // Delivers a second intent to the activity that is already running, instead of building a
        // new one.
        running.newIntent(intent("mine", "mine"));
        assertEquals(4, currentTab(running));
    }

    private static ActivityController<MainActivity> open(String key, String value) {
        return Robolectric.buildActivity(MainActivity.class, intent(key, value)).setup();
    }

    private static Intent intent(String key, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(key, value);
    }

    /** The page shown, checked against the tab button that is checked. */
    private static int currentTab(ActivityController<MainActivity> controller) {
        MainActivity main = controller.get();
        int item = ((ViewPager) main.findViewById(R.id.main_view_pager)).getCurrentItem();
        RadioGroup group = main.findViewById(R.id.main_tab_group);
        // Assumes the radio group's children are in page order. The child at the page's index must
        // be the checked button.
        assertEquals(group.getChildAt(item).getId(), group.getCheckedRadioButtonId());
        return item;
    }

    private static JsonObject data(String method, String path, String form) {
        return AppTests.call(method, path, form).getAsJsonObject("data");
    }
}
