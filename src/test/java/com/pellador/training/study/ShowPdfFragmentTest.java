/*
 * Opens a course's detail screen for an enrolled order and moves its pager to the PDF page at
 * index 3. It compares the URL given to the web view with the viewer page plus the encoded file
 * address and phone. It then reads viewer.html from the assets, finds the script and worker paths
 * it names under build/, and checks that each file exists and contains a marker string. The second
 * test hosts the PDF fragment with an empty argument and expects the empty view in place of the
 * web view.
 */
package com.pellador.training.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.CourseDetailActivity;
import com.pellador.training.mvp.view.fragment.ShowPdfFragment;
import com.tencent.smtt.sdk.WebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The course PDF tab opens the packaged pdf.js viewer page with the course's file. Under
 * Robolectric the web view renders nothing, so the test reads the URL it was given, and checks
 * that the page and the scripts it loads are in the app's assets.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowPdfFragmentTest {

    @Test
    public void thePdfTabLoadsTheViewerWithTheCoursesFile() throws Exception {
        int order = Study.enrol("13908000950", 1, 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                .putExtra("section_id", 1).putExtra("order_id", order);
        CourseDetailActivity activity = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.course_view_pager);
        // The adapter is set some time after setup, so the page cannot be selected until the
        // adapter exists.
        AppTests.waitFor(() -> pager.getAdapter() != null);
        pager.setCurrentItem(3);
        // Settling lets the selected page become visible and load its URL before the URL is read.
        AppTests.settle();

        WebView web = pager.getChildAt(3).findViewById(R.id.web_view);
        // getView returns the platform WebView, and Robolectric's shadow of it records the last
        // URL passed to it.
        String url = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
        // Both parameters are Uri-encoded, so the colon and slashes of the file address appear as
        // %3A and %2F in the query.
        assertEquals("file:///android_asset/pdfjs/web/viewer.html?file=" + Uri.encode("https://storage.example/ppt/101.pdf")
                + "&phone=" + Uri.encode(PelladorApplication.getInstance().getPhone()), url);

        String page = asset("pdfjs/web/viewer.html");
        // The group is the path after ../ in a src attribute, so src="../build/x.js" gives
        // build/x.js. It is opened under pdfjs/, because ../ from web/ leads there.
        Matcher script = Pattern.compile("src=\"\\.\\./(build/[^\"]+)\"").matcher(page);
        assertTrue(script.find());
        assertTrue(asset("pdfjs/" + script.group(1)).contains("pdfjsLib"));
        // The worker path is matched inside single quotes after workerSrc = in the page's inline
        // script, and resolved the same way as the script.
        Matcher worker = Pattern.compile("workerSrc = '\\.\\./(build/[^']+)'").matcher(page);
        assertTrue(worker.find());
        assertTrue(asset("pdfjs/" + worker.group(1)).contains("WorkerMessageHandler"));
    }

    @Test
    public void aCourseWithoutAFileShowsTheEmptyView() {
        // With an empty argument the fragment has no file, so it loads no viewer URL.
        ShowPdfFragment pdf = ShowPdfFragment.newInstance("");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pdf).commitNow();
        // The fragment checks for a file only once it is made visible, as it would be in the
        // pager.
        pdf.setUserVisibleHint(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.web_view).getVisibility());
    }

    /**
     * Reads an asset whole as UTF-8 text. The try block closes the stream even when reading fails,
     * and a missing path throws from open.
     */
    private static String asset(String path) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
