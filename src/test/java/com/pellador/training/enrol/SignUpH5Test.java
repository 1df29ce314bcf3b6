/*
 * Checks that, with H5 mode switched on, the registration notice's start button opens the web
 * sign-up page instead of the native form. The test then builds that page from the captured intent
 * and checks the URL it loads, that JavaScript is on, and that its back button closes it.
 */
package com.pellador.training.enrol;

import static com.pellador.training.AppTests.clickAndSettle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.RegistrationNoticeActivity;
import com.pellador.training.mvp.view.activity.SignUpH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignUpH5Test {

    @Test
    public void h5ModeOpensTheSignUpPage() {
        AppTests.signIn("13911000014");
        // H5 mode is set before the notice screen is built, so the start button takes the web
        // route.
        PelladorApplication.getInstance().setH5Type(true);
        RegistrationNoticeActivity notice = Robolectric.buildActivity(RegistrationNoticeActivity.class).setup().get();
        AppTests.settle();
        clickAndSettle(notice, R.id.start_registration);
        Intent next = shadowOf(notice).getNextStartedActivity();
        assertEquals(SignUpH5Activity.class.getName(), next.getComponent().getClassName());

        // The page is built from the intent the notice started, so it gets exactly the extras the
        // notice passed.
        SignUpH5Activity page = Robolectric.buildActivity(SignUpH5Activity.class, next).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        // The loaded URL carries the signed-in phone number, as the screen builds it.
        assertEquals("https://www.signup-portal.example/static/html/appSignUp.html?id=13911000014=2", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The back button finishes the page instead of navigating back in the web view.
        page.findViewById(R.id.web_view_back).performClick();
        assertTrue(page.isFinishing());
    }
}
