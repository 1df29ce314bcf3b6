package com.pellador.training.enrol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pellador.training.AppTests;
import com.pellador.training.R;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/**
 * What the enrolment form tests do as a user: type into a field, tap a view, choose in the picker
 * dialog a tap opens (wheel positions or a date) and confirm it.
 */
final class Forms {

    private Forms() {
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void tap(Activity a, int id) {
        click(a.findViewById(id));
        AppTests.settle();
    }

    /** A click as a user makes it: after what the last one posted has run (taps are debounced). */
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the field, turns the picker's wheels to the positions and confirms. */
    static void choose(Activity a, int id, int... positions) {
        click(a.findViewById(id));
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = find(root, NumberPicker.class, new ArrayList<>());
        for (int i = 0; i < positions.length; i++) {
            wheels.get(i).setValue(positions[i]);
        }
        confirm(root);
    }

    /** Taps the date field, sets the date and confirms. */
    static void chooseDate(Activity a, int id, int year, int month, int day) {
        click(a.findViewById(id));
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<DatePicker> pickers = find(root, DatePicker.class, new ArrayList<>());
        pickers.get(0).updateDate(year, month - 1, day);
        confirm(root);
    }

    private static void confirm(View root) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.tv_sure, R.id.time_sure}) {
            View v = root.findViewById(id);
            if (v != null) {
                v.performClick();
                return;
            }
        }
        for (TextView t : find(root, TextView.class, new ArrayList<>())) {
            if ("确定".contentEquals(t.getText())) {
                t.performClick();
                return;
            }
        }
        throw new AssertionError("no confirm button on " + dialog);
    }

    /** The views of the type under v, in layout order; a picker's own inner views are not searched. */
    private static <T extends View> List<T> find(View v, Class<T> type, List<T> into) {
        if (type.isInstance(v)) {
            into.add(type.cast(v));
        }
        if (v instanceof ViewGroup && !(v instanceof DatePicker) && !(v instanceof NumberPicker)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                find(g.getChildAt(i), type, into);
            }
        }
        return into;
    }
}
