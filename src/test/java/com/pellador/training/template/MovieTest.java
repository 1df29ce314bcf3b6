package com.pellador.training.template;

import static com.pellador.training.AppTests.rows;
import static com.pellador.training.AppTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pellador.baseDev.ImageLoader;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.e.a.j2.cache.CounterHolder;
import com.pellador.training.mvp.view.activity.CollectActivity;
import com.pellador.training.mvp.view.activity.MovieActivity;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The movie template: MovieActivity's two tabs list the backend's in-theatre and coming-soon
 * movies; a tapped movie is collected into the native database when the screen is left, the count
 * goes out as a CounterHolder on the event bus, and CollectActivity shows the collected records.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieTest {

    /** Hears the CounterHolder events that the movie and record stores post. */
    public static class Counts {
        final List<Integer> values = new ArrayList<>();

        @Subscribe
        public void onCount(CounterHolder holder) {
            values.add(holder.getValue());
        }
    }

    private static RecyclerView list(MovieActivity activity, int tab) {
        return activity.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.rv_movie);
    }

    @Test
    public void moviesListedCollectedAndShownInTheCollection() {
        AppTests.server();
        ActivityController<MovieActivity> controller = Robolectric.buildActivity(MovieActivity.class).setup();
        MovieActivity activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.tl_movie);
        assertEquals("正在热映", tabs.getTabAt(0).getText().toString());
        assertEquals("即将上映", tabs.getTabAt(1).getText().toString());
        RecyclerView playing = list(activity, 0);
        AppTests.waitFor(() -> rows(playing).size() == 11);
        View first = playing.getChildAt(0);
        assertEquals("银发守护", text(first, R.id.tv_title));
        assertEquals("剧情/家庭", text(first, R.id.tv_type));
        assertEquals("2023", text(first, R.id.tv_year));
        assertEquals(4.05f, ((RatingBar) first.findViewById(R.id.rb_average)).getRating(), 0.3f);
        AppTests.click(first);

        tabs.getTabAt(1).select();
        RecyclerView coming = list(activity, 1);
        AppTests.waitFor(() -> rows(coming).size() == 3);
        assertEquals("暖阳", text(coming.getChildAt(0), R.id.tv_title));
        // two movies are less than a page: the footer says there are no more
        assertEquals("没有更多了", ((TextView) coming.getChildAt(2)).getText().toString());

        Counts counts = new Counts();
        ImageLoader.getEventBus().registerIfAbsent(counts);
        controller.pause().stop().destroy();
        ImageLoader.getEventBus().unregisterIfPresent(counts);
        assertEquals(1, (int) counts.values.get(counts.values.size() - 1));

        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        RecyclerView grid = collect.findViewById(R.id.rv_collect);
        AppTests.waitFor(() -> rows(grid).size() == 1);
        assertEquals("银发守护", text(grid.getChildAt(0), R.id.tv_title));
        assertEquals("2023", text(grid.getChildAt(0), R.id.tv_year));
        assertEquals(LoadState.CONTENT, ((LoadLayout) collect.findViewById(R.id.ll_collect)).getLayoutState());
        // a tap in the collection takes the record off the grid
        AppTests.click(grid.getChildAt(0));
        AppTests.waitFor(() -> grid.getAdapter().getItemCount() == 0);
    }

    /** A full first page loads the next one when the list is scrolled to its end. */
    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        AppTests.server();
        MovieActivity activity = Robolectric.buildActivity(MovieActivity.class).setup().get();
        RecyclerView playing = list(activity, 0);
        AppTests.waitFor(() -> playing.getAdapter().getItemCount() == 11);
        playing.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        playing.layout(0, 0, 480, 800);
        playing.scrollBy(0, 100000);
        AppTests.waitFor(() -> playing.getAdapter().getItemCount() == 13);
        rows(playing);
        assertEquals("灯火", text(playing.getChildAt(11), R.id.tv_title));
        assertEquals("没有更多了", ((TextView) playing.getChildAt(12)).getText().toString());
    }

    /** An empty collection shows the no-data page. */
    @Test
    public void emptyCollectionShowsNoData() {
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        LoadLayout load = collect.findViewById(R.id.ll_collect);
        AppTests.waitFor(() -> load.getLayoutState() == LoadState.NO_DATA);
        assertTrue(load.getNoDataView().isShown());
    }
}
