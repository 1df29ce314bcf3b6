/*
 * Exercises the national fill-in screen's validation and what its first successful step sends. One
 * test has the screen refuse a short ID number and then accept the full one. That step starts the
 * photo screen with the name and saves the record, which the API reads back. Another test fixes
 * the order of the empty-field prompts. The last taps a picker while the system codes are
 * unavailable and expects the field to stay unchanged.
 */
package com.pellador.training.enrol;

import static com.pellador.training.AppTests.clickAndSettle;
import static com.pellador.training.AppTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.BannerFillInActivity;
import com.pellador.training.mvp.view.activity.BannerUploadPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NationalFormTest {

    @Test
    public void firstFillSendsTheFormAndOpensThePhotos() {
        String token = AppTests.signIn("13911000002");
        BannerFillInActivity a = Robolectric.buildActivity(BannerFillInActivity.class,
                new Intent().putExtra("timeStatus", "1").putExtra("infoStatus", "-1")).setup().get();
        AppTests.settle();
        // This number has 17 digits, one short of the 18 a valid ID needs, so the next press is
        // refused and starts nothing.
        Forms.fillForm(a, "11010519900305123");
        clickAndSettle(a, R.id.fill_in_next);
        assertEquals("身份证号码格式不正确", AppTests.latestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        type(a, R.id.id_card_num, "110105199003051234");
        clickAndSettle(a, R.id.fill_in_next);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BannerUploadPhotoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张三", next.getStringExtra("name"));

        JsonObject form = AppTests.call("POST", "api/myspace/student/getinfo", "token=" + token).getAsJsonObject("data");
        // Digits 7 to 14 of the accepted number read 19900305, which matches this stored birthday.
        assertEquals("1990-03-05", form.get("birthday").getAsString());
        assertEquals("育婴员", form.get("apply_major_desc").getAsString());
        assertEquals("大专", form.get("education_desc").getAsString());
        assertEquals(5, form.get("work_year").getAsInt());
        assertEquals("北京市朝阳区", form.get("province_desc").getAsString() + form.get("county_desc").getAsString());
    }

    @Test
    public void theFirstUnfilledFieldIsNamed() {
        AppTests.signIn("13911000009");
        BannerFillInActivity a = Robolectric.buildActivity(BannerFillInActivity.class).setup().get();
        AppTests.settle();
        clickAndSettle(a, R.id.fill_in_next);
        assertEquals("请输入报考人姓名", AppTests.latestToast());
        type(a, R.id.sign_up_name, "张三");
        // After name and gender are set, the next field named is the birth date.
        clickAndSettle(a, R.id.woman_text);
        clickAndSettle(a, R.id.fill_in_next);
        assertEquals("请选择出生日期", AppTests.latestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aPickerTappedBeforeTheCodesHaveArrivedChangesNothing() {
        AppTests.signIn("13911000022");
        PelladorApplication.getInstance().setToken("expired");   // the system codes never arrive
        BannerFillInActivity a = Robolectric.buildActivity(BannerFillInActivity.class).setup().get();
        // The dialog count is taken before the tap, so a picker opened by the tap can be told
        // apart from earlier dialogs.
        int dialogs = ShadowDialog.getShownDialogs().size();
        AppTests.click(a.findViewById(R.id.sign_up_profession_container));
        if (ShadowDialog.getShownDialogs().size() > dialogs) {   // a picker opened after all: confirm it, as a user would
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_sure).performClick();
        }
        AppTests.settle();
        // The field must still read "please choose", whether no picker opened or a confirmed one
        // had no codes to apply.
        assertEquals("请选择", AppTests.text(a, R.id.sign_up_profession));
    }
}
