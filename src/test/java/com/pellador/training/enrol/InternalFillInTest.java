/*
 * Drives the in-store enrolment screen through its validation order, then checks what the backend
 * recorded. After signing in and choosing lesson 1, the test presses submit several times. Each
 * time it fills only the field the last toast asked for, which fixes the order of checks as name,
 * then birth date, then store. Only when every field is set does submit start the finish screen.
 * The user record, fetched with the same token, must then carry the chosen values.
 */
package com.pellador.training.enrol;

import static com.pellador.training.AppTests.clickAndSettle;
import static com.pellador.training.AppTests.text;
import static com.pellador.training.AppTests.type;
import static com.pellador.training.enrol.Forms.choose;
import static com.pellador.training.enrol.Forms.chooseDate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.InternalFillInActivity;
import com.pellador.training.mvp.view.activity.SignUpFinishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InternalFillInTest {

    @Test
    public void storeEnrolmentSignsUpAndKeepsTheStore() {
        String token = AppTests.signIn("13911000013");
        PelladorApplication.getInstance().setLessonId("1");
        InternalFillInActivity a = Robolectric.buildActivity(InternalFillInActivity.class).setup().get();
        AppTests.settle();
        // An empty form is refused at the name first, with "name cannot be empty".
        clickAndSettle(a, R.id.fill_in_submit);
        assertEquals("姓名不能为空", AppTests.latestToast());
        type(a, R.id.sign_up_name, "王五");
        clickAndSettle(a, R.id.man_text);
        clickAndSettle(a, R.id.fill_in_submit);
        assertEquals("请选择出生年月", AppTests.latestToast());
        // Month 11 goes in as given and is read back below as "1988-11-20", so the month here is
        // not zero-based.
        chooseDate(a, R.id.birthday_container, 1988, 11, 20);
        // The three indexes pick the province, city and district columns. The district part alone
        // comes back below as the county name.
        choose(a, R.id.select_address_container, 3, 1, 1);
        assertEquals("广东省深圳市南山区", text(a, R.id.select_address));
        clickAndSettle(a, R.id.fill_in_submit);
        assertEquals("请选择所属门店", AppTests.latestToast());
        // None of the refused submits so far has started another screen.
        assertNull(shadowOf(a).getNextStartedActivity());

        choose(a, R.id.store_container, 2);
        assertEquals("徐汇门店", text(a, R.id.store));
        clickAndSettle(a, R.id.fill_in_submit);
        assertEquals("保存成功", AppTests.latestToast());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SignUpFinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("第一期班", next.getStringExtra("classroom"));

        JsonObject user = AppTests.call("POST", "api/myspace/user/getinfo", "token=" + token).getAsJsonObject("data");
        assertEquals("王五", user.get("name").getAsString());
        assertEquals("徐汇门店", user.get("shopname").getAsString());
        assertEquals("1988-11-20", user.get("birthday").getAsString());
        assertEquals("南山区", user.get("countyname").getAsString());
    }
}
