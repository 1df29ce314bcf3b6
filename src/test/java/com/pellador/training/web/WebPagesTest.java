/*
 * Robolectric tests of the app's plain web pages. open builds and sets up an activity with the
 * given intent's extras, and loaded reads the URL its web view last loaded, since no page is
 * fetched. The article page adds essay_id or notification_id as a query. The user pages add the
 * stored phone and a type digit. The PDF viewer is checked both for the URL it loads and, through
 * a wrapping default ProxySelector, for any network request it makes.
 */
package com.pellador.training.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.ArticleWebView;
import com.pellador.training.mvp.view.activity.H5Activity;
import com.pellador.training.mvp.view.activity.ShowFileWebView;
import com.pellador.training.mvp.view.activity.SignUpH5Activity;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's web pages: the article or notice page, the four-class and sign-up pages of the user,
 * and the PDF test viewer. Robolectric's web views fetch nothing; the tests read what they load.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private static final String ARTICLE = "https://www.company.example/static/html/appArticle.html";

    @Test
    public void articlePageLoadsTheEssayOrTheNotice() {
        ArticleWebView essay = open(ArticleWebView.class, new Intent().putExtra("essay_id", "22"));
        assertEquals(ARTICLE + "?essay_id=22", loaded(essay));
        // An int extra still appears as "7" in the query; with no extra the bare article URL
        // loads.
        assertEquals(ARTICLE + "?notification_id=7", loaded(open(ArticleWebView.class, new Intent().putExtra("notification_id", 7))));
        assertEquals(ARTICLE, loaded(open(ArticleWebView.class, new Intent())));

        AppTests.click(essay.findViewById(R.id.web_view_back));
        assertTrue(essay.isFinishing());
    }

    @Test
    public void userPagesCarryThePhone() {
        PelladorApplication.getInstance().setPhone("13914000003");
        // The phone follows id=, then "=1"; after setH5Type(true) the sign-up page uses "=2"
        // instead.
        assertEquals("https://www.company.example/static/html/appFourClass.html?id=13914000003=1",
                loaded(open(H5Activity.class, new Intent())));
        SignUpH5Activity signUp = open(SignUpH5Activity.class, new Intent());
        assertEquals("https://www.signup-portal.example/static/html/appSignUp.html?id=13914000003=1", loaded(signUp));
        PelladorApplication.getInstance().setH5Type(true);
        assertEquals("https://www.signup-portal.example/static/html/appSignUp.html?id=13914000003=2",
                loaded(open(SignUpH5Activity.class, new Intent())));

        AppTests.click(signUp.findViewById(R.id.web_view_back));
        assertTrue(signUp.isFinishing());
    }

    @Test
    public void pdfViewerRequestsNothing() {
        List<URI> requests = new ArrayList<>();
        // Connections made through java.net ask the default selector, so recording its calls shows
        // whether setup requested anything; finally restores the old selector so later tests are
        // unaffected.
        ProxySelector system = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                requests.add(uri);
                return system.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            ShowFileWebView viewer = open(ShowFileWebView.class, new Intent());
            // Lets posted work run so the page load has happened before the view is read.
            AppTests.settle();
            // the X5 view, without its core here, shows the page in a system web view
            View x5 = viewer.findViewById(R.id.web_view);
            // The view under web_view is a container whose first child is the platform WebView
            // that actually loads the page.
            WebView inner = (WebView) ((ViewGroup) x5).getChildAt(0);
            assertEquals(AppTests.BASE + "static/html/pdfForApp.html?url=10000000000="
                    + "https://storage.example/test/video/teaching/course/266/pldi-09.pdf", shadowOf(inner).getLastLoadedUrl());
            // An empty list means no connection was attempted while the viewer started and loaded.
            assertEquals("[]", requests.toString());
        } finally {
            ProxySelector.setDefault(system);
        }
    }

    private static <T extends Activity> T open(Class<T> page, Intent extras) {
        // setClass makes the intent explicit for the page while keeping the caller's extras.
        return Robolectric.buildActivity(page, extras.setClass(RuntimeEnvironment.getApplication(), page)).setup().get();
    }

    private static String loaded(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }
}
