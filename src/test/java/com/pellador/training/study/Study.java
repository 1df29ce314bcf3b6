package com.pellador.training.study;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pellador.training.AppTests;

import java.util.ArrayList;
import java.util.List;

/**
 * What the study tests share: a signed-in user enrolled in a class of a free lesson at the
 * backend, the backend's view of that user's study, and finding views on screen by their text.
 */
final class Study {
    private Study() {
    }

    private static final List<org.robolectric.android.controller.ActivityController<?>> opened = new ArrayList<>();

    /**
     * Starts the screen and keeps it, so that closeAll can end it after the test: screens that
     * watch the keyboard through a layout listener must not outlive their test.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = org.robolectric.Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    static void closeAll() {
        for (org.robolectric.android.controller.ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        opened.clear();
    }

    /** Signs the user in and enrols them in the class; returns the study order's id. */
    static int enrol(String phone, int lessonId, int classroomId) {
        String token = AppTests.signIn(phone);
        JsonObject pay = AppTests.call("POST", "api/student/first/pay", "token=" + token + "&lesson_id=" + lessonId
                + "&classroom_id=" + classroomId);
        return Integer.parseInt(pay.getAsJsonObject("data").get("order_id").getAsString());
    }

    /** A GET at the backend as the signed-in user; returns the reply's data. */
    static JsonObject get(String path) {
        String token = com.pellador.training.app.PelladorApplication.getInstance().getToken();
        return AppTests.call("GET", path + (path.contains("?") ? "&" : "?") + "token=" + token, null);
    }

    /** Clicks the view as a user does, letting the screen finish what the click posts. */
    static void click(View v) {
        if (!v.performClick()) throw new AssertionError("nothing handles a click on " + v);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The visible views under root whose text is exactly the given text. */
    static List<TextView> withText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    static TextView byText(View root, String text) {
        List<TextView> found = withText(root, text);
        if (found.isEmpty()) throw new AssertionError("no view shows \"" + text + "\"");
        return found.get(0);
    }

    private static void collect(View v, String text, List<TextView> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) found.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text, found);
        }
    }

    /** The list row holding the view. */
    static View row(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The activity the given one started last, checked against the expected screen. */
    static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to open, got " + next);
        }
        return next;
    }
}
