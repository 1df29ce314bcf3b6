/*
 * Exercises course-category browsing under Robolectric against the stub API server. One test opens
 * ProfessionDetailActivity for a category, checks its sub-category tabs and course lists, and
 * follows a courseware link. Another finds the home page's internal-training row and checks that
 * its tile starts the category screen with the right extras. A third checks that a rejected token
 * sends the user to log in.
 */
package com.pellador.training.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.adapter2.HomeAdapter;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.CoursewareDetailActivity;
import com.pellador.training.mvp.view.activity.MainActivity;
import com.pellador.training.mvp.view.activity.ProfessionDetailActivity;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Browse a course category: ProfessionDetailActivity (extras category and category_name) shows one
 * tab per sub-category from /api/course/category, each listing its coursewares.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    /**
     * The category is passed as an int extra and its display name as a String extra.
     */
    private static ProfessionDetailActivity open(int category, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfessionDetailActivity.class);
        intent.putExtra("category", category);
        intent.putExtra("category_name", name);
        return Robolectric.buildActivity(ProfessionDetailActivity.class, intent).setup().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void subCategoriesAreTabsWhoseCoursewaresOpen() {
        AppTests.signIn("13907000401");
        ProfessionDetailActivity activity = open(1, "养老护理");
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Two tabs appear only once the sub-categories have loaded, so the list checks below wait
        // on this.
        AppTests.waitFor(() -> tabs.getTabCount() == 2);
        AppTests.settle();
        assertEquals("养老护理", AppTests.text(activity, R.id.profession_detail_title));
        assertEquals("基础照护", tabs.getTabAt(0).getText().toString());
        assertEquals("康复护理", tabs.getTabAt(1).getText().toString());

        RecyclerView list = activity.findViewById(R.id.profession_detail_recycler_view);
        assertEquals("老年人卧床翻身技巧", ((TextView) list.getChildAt(0).findViewById(R.id.profession_detail_title)).getText().toString());
        // A line count is only meaningful with real text measurement, which the NATIVE graphics
        // mode on this test provides.
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.profession_detail_title)).getLineCount() <= 2);
        list.getChildAt(0).performClick();
        Intent courseware = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoursewareDetailActivity.class.getName(), courseware.getComponent().getClassName());
        // The courseware id travels as the String "201", not as an int.
        assertEquals("201", courseware.getStringExtra("id"));

        tabs.getTabAt(1).select();
        AppTests.settle();
        // The second tab's list is read from fragment index 1, which assumes the fragment manager
        // holds the tab fragments in tab order.
        RecyclerView second = activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.profession_detail_recycler_view);
        assertEquals("关节活动度训练", ((TextView) second.getChildAt(0).findViewById(R.id.profession_detail_title)).getText().toString());
    }

    /** A user with a level gets the internal training row on the home page; a tile opens its category. */
    @Test
    public void internalTrainingTileOpensItsCategory() {
        // a seed user: only they have a level, which the backend gives no endpoint to set
        AppTests.signIn("13800138000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = main.findViewById(R.id.rv_home);
        AppTests.waitFor(() -> rows.getAdapter() != null);
        // RecyclerView creates views only for rows that fit, so a 320 by 20000 layout makes every
        // home row a child to search.
        rows.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 320, 20000);
        View internal = null;
        // The loop keeps the last row whose holder is InternalTrainingHolder. If none exists,
        // internal stays null and the click below throws NullPointerException.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildViewHolder(rows.getChildAt(i)) instanceof HomeAdapter.InternalTrainingHolder) internal = rows.getChildAt(i);
        }
        ((RecyclerView) internal.findViewById(R.id.course_recycler_view)).getChildAt(0).performClick();
        Intent category = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfessionDetailActivity.class.getName(), category.getComponent().getClassName());
        // The tile opens category 3 by int extra, with -1 as the default if the extra is missing.
        assertEquals(3, category.getIntExtra("category", -1));
        assertEquals("门店内训", category.getStringExtra("category_name"));
    }

    @Test
    public void expiredLoginAsksToLogInAgain() {
        // server() starts the stub without signing anyone in, and the token is then set to a value
        // the backend refuses.
        AppTests.server();
        PelladorApplication.getInstance().setToken("expired");
        ProfessionDetailActivity activity = open(1, "养老护理");
        // The screen finishes itself and starts the login screen instead of showing tabs.
        AppTests.waitFor(activity::isFinishing);
        assertEquals(RegisteredLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
