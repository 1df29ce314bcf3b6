/*
 * Robolectric tests for the launcher's consent flow. startSplash builds a SplashActivity and reads
 * its private agreement fields by reflection until both have loaded. It then moves the clock 2500
 * ms and requires a new consent dialog to be showing. The tests follow the dialog's two links into
 * AgreementActivity and check it against the backend's agreements. They also check that agreeing
 * starts MainActivity, with later starts going there without a dialog, and that declining finishes
 * without starting anything and leaves the dialog to appear on the next start.
 */
package com.pellador.training.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.AgreementActivity;
import com.pellador.training.mvp.view.activity.MainActivity;
import com.pellador.training.mvp.view.activity.SplashActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The launcher: the consent dialog on the first start, agreeing, declining, and later starts.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() {
        AppTests.server();
    }

    @Test
    public void firstStartShowsConsentWithBothAgreementsFromBackend() {
        SplashActivity splash = startSplash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(R.id.tv_message);
        Spanned text = (Spanned) message.getText();
        // The message must hold exactly two links. The loop below pairs link 0 with the user
        // agreement and link 1 with the other agreement.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        JsonArray agreements = AppTests.call("GET", "api/edu/rule/agreement", null).getAsJsonArray("data");
        for (int i = 0; i < 2; i++) {
            // Invokes the span's click directly, then builds the AgreementActivity from the intent
            // it started, so the page is filled the way it would be.
            links[i].onClick(message);
            Intent intent = shadowOf(splash).getNextStartedActivity();
            assertEquals(AgreementActivity.class.getName(), intent.getComponent().getClassName());
            AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
            JsonObject agreement = agreement(agreements, i == 0);
            assertEquals(agreement.get("type_desc").getAsString(),
                    AppTests.text(page, R.id.agreement_title));
            assertEquals(agreement.get("content").getAsString(),
                    AppTests.text(page, R.id.agreement_message));
            // The page's back button must finish it, once for each link.
            page.findViewById(R.id.agreement_back).performClick();
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void agreeingOpensMainScreenAndLaterStartsGoStraightThere() {
        SplashActivity splash = startSplash();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Counts the dialogs shown so far, so the later start can be checked to add none, even
        // after the 2500 ms delay.
        int dialogs = ShadowDialog.getShownDialogs().size();
        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
        AppTests.advance(Duration.ofMillis(2500));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void decliningClosesTheAppAndNextStartAsksAgain() {
        SplashActivity splash = startSplash();
        // The decline button must finish the splash without starting any activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_agree).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // startSplash itself asserts that a new consent dialog shows, so the next start asks
        // again.
        SplashActivity next = startSplash();
        assertFalse(next.isFinishing());
        assertNull(shadowOf(next).getNextStartedActivity());
    }

    /**
     * Starts the splash on a first start, lets the agreements arrive and the 2500 ms pass, and
     * returns it with the consent dialog showing (and not before the delay).
     */
    private static SplashActivity startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The private agreement fields are read by reflection. Both must be non-null before the
        // delay is run.
        AppTests.waitFor(() -> field(splash, "userAgreement") != null && field(splash, "privacyAgreement") != null);
        // The dialog shown before the delay, if any, so that a dialog left from an earlier splash
        // in the same test is not taken for this one.
        Dialog before = ShadowDialog.getLatestDialog();
        AppTests.advance(Duration.ofMillis(2500));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog != before && dialog.isShowing());
        return splash;
    }

    /** The backend's user agreement ("用户协议"), or the other one, the privacy policy. */
    private static JsonObject agreement(JsonArray agreements, boolean user) {
        for (int i = 0; i < agreements.size(); i++) {
            JsonObject a = agreements.get(i).getAsJsonObject();
            // With user true, returns the first agreement whose type_desc is "用户协议". With user
            // false, returns the first whose type_desc is anything else.
            if ("用户协议".equals(a.get("type_desc").getAsString()) == user) return a;
        }
        throw new AssertionError("no such agreement");
    }

    /**
     * getDeclaredField finds only fields declared on the runtime class itself, not inherited ones.
     * Any reflection failure is turned into an AssertionError.
     */
    private static Object field(Object target, String name) {
        try {
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
