/*
 * Checks that the registration-details screen needs a name and then an ID number before it opens
 * the main screen. There is no sign-in first. Each press of submit either raises the prompt for
 * the first empty field ("enter your name", then "enter your ID number") or, with both filled,
 * starts the main screen.
 */
package com.pellador.training.enrol;

import static com.pellador.training.AppTests.clickAndSettle;
import static com.pellador.training.AppTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.MainActivity;
import com.pellador.training.mvp.view.activity.RegisteredInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisteredInfoTest {

    @Test
    public void nameAndIdAreNeededBeforeTheMainScreen() {
        RegisteredInfoActivity a = Robolectric.buildActivity(RegisteredInfoActivity.class).setup().get();
        clickAndSettle(a, R.id.submit);
        assertEquals("请输入姓名", AppTests.latestToast());
        type(a, R.id.et_name, "赵六");
        clickAndSettle(a, R.id.submit);
        assertEquals("请输入身份证号", AppTests.latestToast());
        // A refused submit starts no other screen.
        assertNull(shadowOf(a).getNextStartedActivity());
        type(a, R.id.et_id, "110101199001011234");
        clickAndSettle(a, R.id.submit);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
