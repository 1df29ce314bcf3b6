/*
 * Checks SignUpFinishActivity through a hand-built Intent. open supplies the class name, the time
 * span and an int id. The test reads the two labels back, then click presses a button and returns
 * the class name of the screen that was started. Each button finishes the screen, so the second
 * check builds a fresh activity with open instead of reusing the finished one.
 */
package com.pellador.training.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.MainActivity;
import com.pellador.training.mvp.view.activity.SignUpFinishActivity;
import com.pellador.training.mvp.view.activity.StudyListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Sign-up finished: the screen shows the class and study time it was opened with (as
 * NotJoinActivity sends them) and goes on to the home page or the user's lessons.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpFinishTest {

    private static SignUpFinishActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignUpFinishActivity.class);
        intent.putExtra("classroom", "第一期班");
        intent.putExtra("time", "2026-12-07 至 2027-02-05");
        // The id is put as an int, the same type SignUpTest reads from the Intent that
        // NotJoinActivity sends here.
        intent.putExtra("id", 7);
        return Robolectric.buildActivity(SignUpFinishActivity.class, intent).setup().get();
    }

    /** Clicks and lets butterknife's click debouncing turn back on. */
    private static String click(SignUpFinishActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the posted re-enable, so a later click is not swallowed.
        // assertTrue then requires that the click finished the screen before the started screen's
        // name is returned.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheClassThenGoesOn() {
        SignUpFinishActivity activity = open();
        assertEquals("第一期班", AppTests.text(activity, R.id.classroom));
        assertEquals("2026-12-07 至 2027-02-05", AppTests.text(activity, R.id.time));
        assertEquals(StudyListActivity.class.getName(), click(activity, R.id.see_my_course));
        // A new screen from open is needed because the first one finished after its click.
        assertEquals(MainActivity.class.getName(), click(open(), R.id.return_home));
    }
}
