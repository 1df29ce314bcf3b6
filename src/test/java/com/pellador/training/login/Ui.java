package com.pellador.training.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pellador.training.AppTests;

import org.robolectric.shadows.ShadowToast;

/** What the login tests do on a screen: type, tap (ButterKnife drops a second tap until the looper runs), see what opens. */
final class Ui {
    private Ui() {
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen to open another and returns that intent (permission requests skipped). */
    static Intent opened(Activity a) {
        AppTests.waitFor(() -> {
            Intent next = shadowOf(a).peekNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                shadowOf(a).getNextStartedActivity();
                return false;
            }
            return next != null;
        });
        return shadowOf(a).getNextStartedActivity();
    }

    static String screen(Intent intent) {
        return intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /** Taps the view and waits for the toast that follows. */
    static String tapForToast(Activity a, int id) {
        int shown = ShadowToast.shownToastCount();
        tap(a, id);
        AppTests.waitFor(() -> ShadowToast.shownToastCount() > shown);
        return AppTests.latestToast();
    }
}
