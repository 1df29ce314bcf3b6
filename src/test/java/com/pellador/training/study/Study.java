package com.pellador.training.study;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.pellador.training.AppTests;
import com.pellador.training.R;

import java.util.ArrayList;
import java.util.List;

/**
 * What the study tests share: screens closed after their test, a signed-in user enrolled in a
 * class of a free lesson at the backend, the backend's view of that user's study, the list row
 * holding a view, and scrolling the header of a video screen.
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

    /**
     * Drags the header of a video screen (above its tabs) up, as a finger does, until the view in
     * it is on screen; returns the view.
     */
    static View scrolledTo(View view) {
        AppBarLayout header = view.getRootView().findViewById(R.id.course_appbar_layout);
        ViewGroup screen = (ViewGroup) header.getParent();
        Rect at = new Rect(0, 0, view.getWidth(), view.getHeight());
        screen.offsetDescendantRectToMyCoords(view, at);
        AppBarLayout.Behavior drag = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) header.getLayoutParams()).getBehavior();
        drag.setTopAndBottomOffset(drag.getTopAndBottomOffset() - Math.max(0, at.bottom - screen.getHeight()));
        return view;
    }

    /**
     * Scrolls the header of a video screen away, as a user does to read the tabs; returns the tab
     * pages once a user sees them.
     */
    static ViewPager tabPages(Activity activity) {
        ((AppBarLayout) activity.findViewById(R.id.course_appbar_layout)).setExpanded(false, false);
        ViewPager pages = activity.findViewById(R.id.course_view_pager);
        AppTests.waitFor(() -> AppTests.seen(pages));
        return pages;
    }

    /** The list row holding the view. */
    static View row(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
