package com.pellador.training.enrol;

import static com.pellador.training.enrol.Forms.choose;
import static com.pellador.training.enrol.Forms.chooseDate;
import static com.pellador.training.enrol.Forms.tap;
import static com.pellador.training.enrol.Forms.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.BannerFillInActivity;
import com.pellador.training.mvp.view.activity.BannerUploadPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NationalFormTest {

    /** Fills every field of the national form the way a user does, with the pickers. */
    static void fillAll(BannerFillInActivity a, String idCard) {
        type(a, R.id.sign_up_name, "张三");
        tap(a, R.id.man_icon);
        chooseDate(a, R.id.birthday_container, 1990, 3, 5);
        type(a, R.id.contact_number, "13911000002");
        choose(a, R.id.card_type_container, 0);
        type(a, R.id.id_card_num, idCard);
        choose(a, R.id.identity_container, 0);
        choose(a, R.id.sign_up_profession_container, 1);
        choose(a, R.id.sign_up_level_container, 0);
        choose(a, R.id.education_level_container, 2);
        tap(a, R.id.graduates_n);
        type(a, R.id.college, "北京职业学院");
        type(a, R.id.profession_et, "护理");
        chooseDate(a, R.id.graduated_year_container, 2010, 7, 1);
        type(a, R.id.work_unit, "朝阳养老院");
        choose(a, R.id.work_year_container, 4);
        type(a, R.id.work_job, "护理员");
        type(a, R.id.work_address, "朝阳路1号");
        choose(a, R.id.mail_address_container, 0, 0, 1);
        type(a, R.id.detail_address, "朝阳路2号");
        type(a, R.id.postal_code, "100020");
    }

    @Test
    public void firstFillSendsTheFormAndOpensThePhotos() {
        String token = AppTests.signIn("13911000002");
        BannerFillInActivity a = Robolectric.buildActivity(BannerFillInActivity.class,
                new Intent().putExtra("timeStatus", "1").putExtra("infoStatus", "-1")).setup().get();
        AppTests.settle();
        fillAll(a, "11010519900305123");
        tap(a, R.id.fill_in_next);
        assertEquals("身份证号码格式不正确", AppTests.latestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        type(a, R.id.id_card_num, "110105199003051234");
        tap(a, R.id.fill_in_next);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BannerUploadPhotoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张三", next.getStringExtra("name"));

        JsonObject form = AppTests.call("POST", "api/myspace/student/getinfo", "token=" + token).getAsJsonObject("data");
        assertEquals("1990-03-05", form.get("birthday").getAsString());
        assertEquals("育婴员", form.get("apply_major_desc").getAsString());
        assertEquals("大专", form.get("education_desc").getAsString());
        assertEquals(5, form.get("work_year").getAsInt());
        assertEquals("北京市朝阳区", form.get("province_desc").getAsString() + form.get("county_desc").getAsString());
    }
}
