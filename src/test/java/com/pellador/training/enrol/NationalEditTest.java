/*
 * Checks the national enrolment's edit and show screens against a record first sent through
 * Forms.sendForm with its national flag set. The screens receive timeStatus and infoStatus as
 * intent extras, built by the statuses helper. The tests cover a successful edit that adds a
 * work-proof photo, a pick that fails for lack of an upload credential, a photo returned across
 * recreation, and the edit screen's refusals followed by what the show screen displays.
 */
package com.pellador.training.enrol;

import static com.pellador.training.AppTests.click;
import static com.pellador.training.AppTests.clickAndSettle;
import static com.pellador.training.AppTests.text;
import static com.pellador.training.AppTests.type;
import static com.pellador.training.enrol.Forms.inCos;
import static com.pellador.training.enrol.Forms.photo;
import static com.pellador.training.enrol.Forms.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.BannerEditInfoActivity;
import com.pellador.training.mvp.view.activity.BannerShowInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class NationalEditTest {

    /**
     * timeStatus is always "1". Only infoStatus varies, and the tests pass "1", "2" and "3".
     */
    private static Intent statuses(String infoStatus) {
        return new Intent().putExtra("timeStatus", "1").putExtra("infoStatus", infoStatus);
    }

    @Test
    public void editChangesTheFormAndAddsAPhoto() {
        String phone = "13911000004";
        String token = AppTests.signIn(phone);
        Forms.sendForm(token, true);
        // Card 5 is recorded through the API before the screen opens. The work photo picked below
        // is then stored under that card's name.
        AppTests.call("POST", "api/common/student/upload", "token=" + token + "&cardname=5");
        BannerEditInfoActivity a = Robolectric.buildActivity(BannerEditInfoActivity.class, statuses("1")).setup().get();
        AppTests.waitFor(() -> "李四".equals(text(a, R.id.sign_up_name)));
        assertEquals("上海市上海市浦东新区", text(a, R.id.select_address));
        // The level shows as "level four / intermediate worker" text taken from the record sent by
        // sendForm.
        assertEquals("四级/中级工", text(a, R.id.sign_up_level));

        type(a, R.id.work_unit, "徐汇护理站");
        click(a.findViewById(R.id.prove_work_photo));
        pickPhoto(a, photo(a, "work.jpg"));
        // Save is pressed only after the photo reaches the store, so the record read below can
        // point at it.
        AppTests.waitFor(() -> inCos("images/classroom/student/" + phone + "/card5.jpg"));
        clickAndSettle(a, R.id.edit_info);
        AppTests.waitFor(a::isFinishing);
        assertEquals("资料修改成功", AppTests.latestToast());

        JsonObject form = AppTests.call("POST", "api/myspace/student/getinfo", "token=" + token).getAsJsonObject("data");
        assertEquals("徐汇护理站", form.get("work_unit").getAsString());
        assertTrue(form.get("card5").getAsString().contains(phone + "/card5.jpg"));
    }

    @Test
    public void aPhotoPickedWithoutAnUploadCredentialFails() {
        AppTests.signIn("13911000006");
        PelladorApplication.getInstance().setToken("expired");   // no upload credential comes
        BannerEditInfoActivity a = Robolectric.buildActivity(BannerEditInfoActivity.class, statuses("1")).setup().get();
        AppTests.settle();
        click(a.findViewById(R.id.prove_work_photo));
        pickPhoto(a, photo(a, "work.jpg"));
        // With no credential the upload never starts, and "upload failed" is expected right after
        // the pick with no wait.
        assertEquals("上传失败", AppTests.latestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoThatComesBackToAScreenRecreatedMeanwhileGoesToItsCard() throws Exception {
        Forms.sendForm(AppTests.signIn("13911000017"), true);
        ActivityController<BannerEditInfoActivity> screen = Robolectric.buildActivity(BannerEditInfoActivity.class, statuses("1")).setup();
        AppTests.waitFor(() -> "李四".equals(text(screen.get(), R.id.sign_up_name)));
        assertTrue(Forms.pickPhotoAcrossRecreation(screen, R.id.prove_work_photo));
    }

    @Test
    public void editRefusesAnEmptyNameAndShowShowsTheForm() {
        String token = AppTests.signIn("13911000005");
        Forms.sendForm(token, true);
        // Although card 6 is recorded through the API, a cancelled or refused commitment pick
        // below must still block the save.
        AppTests.call("POST", "api/common/student/upload", "token=" + token + "&cardname=6");
        BannerEditInfoActivity edit = Robolectric.buildActivity(BannerEditInfoActivity.class, statuses("3")).setup().get();
        AppTests.waitFor(() -> "李四".equals(text(edit, R.id.sign_up_name)));
        // With the name cleared, the save stops at "enter the applicant's name", so the name is
        // checked ahead of the photos.
        type(edit, R.id.sign_up_name, "");
        clickAndSettle(edit, R.id.edit_info);
        assertEquals("请输入报考人姓名", AppTests.latestToast());
        type(edit, R.id.sign_up_name, "李四");
        click(edit.findViewById(R.id.person_commitment_photo));
        Forms.cancelPhoto(edit);
        clickAndSettle(edit, R.id.edit_info);
        assertEquals("请上传所有图片", AppTests.latestToast());
        // and a photo the store refuses: the failure is shown and the photo still missing
        Forms.pickRefusedPhoto(edit, R.id.person_commitment_photo, "images/classroom/student/13911000005/card6.jpg");
        assertEquals("请上传所有图片", AppTests.clickForToast(edit, R.id.edit_info));

        // The show screen opens with infoStatus "2" and must display the ID number, education and
        // address that sendForm sent.
        BannerShowInfoActivity show = Robolectric.buildActivity(BannerShowInfoActivity.class, statuses("2")).setup().get();
        AppTests.waitFor(() -> "李四".equals(text(show, R.id.sign_up_name)));
        assertEquals("31011519920102002X", text(show, R.id.id_card_num));
        assertEquals("大专", text(show, R.id.education_level));
        assertEquals("上海市上海市浦东新区", text(show, R.id.select_address));
        for (int zoom : new int[]{R.id.id_card_front_zoom, R.id.id_card_negative_zoom}) assertTrue(AppTests.shows(show.findViewById(zoom), "放大"));
    }
}
