/*
 * Robolectric tests that drive the search screen from the home page against the backend the
 * AppTests helpers prepare. Each test signs in or starts the server, then openSearch builds
 * MainActivity, clicks its search bar and builds SearchActivity from the Intent the home page
 * started. search fills the field and fires the editor's search action. Results arrive later, so
 * the tests wait for rv_search to get an adapter before section lays that list out at a fixed size
 * and reads the nested lesson or courseware list. Clicked results are checked through the next
 * started Intent that Robolectric's shadow records.
 */
package com.pellador.training.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.CoursewareDetailActivity;
import com.pellador.training.mvp.view.activity.MainActivity;
import com.pellador.training.mvp.view.activity.NotJoinActivity;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Search from the home page: the keyboard's search key sends the text to /api/search, and the
 * lessons and coursewares found open their own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** Opens the home page, taps its search bar and opens the search screen it starts. */
    private static SearchActivity openSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home list's adapter is taken as the sign that the page has loaded, so the search bar
        // is not clicked on a half-built screen.
        AppTests.waitFor(() -> ((RecyclerView) main.findViewById(R.id.rv_home)).getAdapter() != null);
        main.findViewById(R.id.home_search_container).performClick();
        // butterknife's click debouncing stays off until its re-enable post has run
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the Intent the click recorded, and that same Intent is used
        // to build SearchActivity, so anything the home page put in it reaches the search screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /**
     * Fills the field and sends IME_ACTION_SEARCH straight to the EditText, as the keyboard's
     * search key would. Any request starts from that action, so callers wait for the result list
     * afterwards rather than reading it at once.
     */
    private static void search(SearchActivity activity, String text) {
        EditText field = activity.findViewById(R.id.search_edit_text);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The nested list of result section 0 (lessons) or 1 (coursewares), laid out. */
    private static View section(SearchActivity activity, int index) {
        RecyclerView results = activity.findViewById(R.id.rv_search);
        // The list is measured and laid out here so that its rows exist as children. The
        // 10000-pixel height leaves room for both sections, so index 0 and index 1 each find a
        // child.
        results.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 320, 10000);
        return results.getChildAt(index);
    }

    private static View firstResult(SearchActivity activity, int index) {
        // index picks the section as in section; search_recycler_view inside it holds the found
        // items, and child 0 is the first of them, the one the test clicks to open its screen.
        return ((RecyclerView) section(activity, index).findViewById(R.id.search_recycler_view)).getChildAt(0);
    }

    @Test
    public void foundLessonsAndCoursewaresOpenTheirScreens() {
        AppTests.signIn("13907000301");
        SearchActivity activity = openSearch();
        search(activity, "照护");
        // The adapter appears only once results have arrived; reading sections before that would
        // find no children.
        AppTests.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rv_search)).getAdapter() != null);

        // The num label of each section holds the count found, one lesson and one courseware for
        // this term.
        assertEquals("1", ((TextView) section(activity, 0).findViewById(R.id.num)).getText().toString());
        firstResult(activity, 0).performClick();
        Intent lesson = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotJoinActivity.class.getName(), lesson.getComponent().getClassName());
        // The lesson id is an int extra with -1 as the default, so a missing extra fails the
        // check; the courseware id below is read as a String instead.
        assertEquals(3, lesson.getIntExtra("id", -1));
        assertEquals("健康照护师职业技能等级认定", lesson.getStringExtra("title"));

        assertEquals("1", ((TextView) section(activity, 1).findViewById(R.id.num)).getText().toString());
        firstResult(activity, 1).performClick();
        Intent courseware = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoursewareDetailActivity.class.getName(), courseware.getComponent().getClassName());
        assertEquals("202", courseware.getStringExtra("id"));
    }

    @Test
    public void emptyTextOrNothingFoundIsSaid() {
        AppTests.server();
        SearchActivity activity = openSearch();
        // An empty term is refused on the screen with a toast, so no wait is needed before reading
        // it.
        search(activity, "");
        assertEquals("搜索内容不能为空", AppTests.latestToast());

        search(activity, "不存在的内容");
        // This term matches nothing, yet both sections are still built, and each shows its own
        // empty message in search_empty_content.
        AppTests.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rv_search)).getAdapter() != null);
        assertEquals("抱歉，没有搜索到课程", ((TextView) section(activity, 0).findViewById(R.id.search_empty_content)).getText().toString());
        assertEquals("抱歉，没有搜索到课件", ((TextView) section(activity, 1).findViewById(R.id.search_empty_content)).getText().toString());
    }

    @Test
    public void expiredLoginAsksToLogInAgain() {
        AppTests.signIn("13907000302");
        SearchActivity activity = openSearch();
        // The token is replaced only after the screen has opened, so the search request itself is
        // the one the backend refuses. The screen then finishes, opens RegisteredLoginActivity and
        // shows the re_login text as a toast.
        PelladorApplication.getInstance().setToken("expired");
        search(activity, "照护");
        AppTests.waitFor(activity::isFinishing);
        assertEquals(RegisteredLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(activity.getString(R.string.re_login), AppTests.latestToast());
    }
}
