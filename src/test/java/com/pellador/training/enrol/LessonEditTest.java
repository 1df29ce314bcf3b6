/*
 * Covers the lesson enrolment record after it has been sent: editing it, showing it, and the photo
 * picks in between. Most tests first send the form through Forms.sendForm, so the screens open on
 * a saved record. The edit test walks the photo rule (a cancelled or refused pick keeps saving
 * blocked), then an invalid ID number, then a valid save that is read back through the API. The
 * other tests cover photos returned across recreation, how the medical and organ switches display,
 * and zooms tapped before any data loads.
 */
package com.pellador.training.enrol;

import static com.pellador.training.AppTests.clickAndSettle;
import static com.pellador.training.AppTests.text;
import static com.pellador.training.AppTests.type;
import static com.pellador.training.enrol.Forms.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.Switch;

import com.google.gson.JsonObject;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.EditInfoActivity;
import com.pellador.training.mvp.view.activity.ShowInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class LessonEditTest {

    @Test
    public void editSavesTheChangedForm() {
        String token = AppTests.signIn("13911000011");
        PelladorApplication.getInstance().setLessonId("1");
        // The student id comes back as a string and is parsed, because the edit screen takes it as
        // an int extra.
        int studentId = Integer.parseInt(Forms.sendForm(token, false).get("student_id").getAsString());
        // Card 6 is recorded directly through the API. The steps below still expect the commitment
        // photo to count as missing until one is picked and reaches the store.
        AppTests.call("POST", "api/common/student/upload", "token=" + token + "&lesson_id=1&cardname=6");
        EditInfoActivity a = Robolectric.buildActivity(EditInfoActivity.class,
                new Intent().putExtra("student_id", studentId)).setup().get();
        // The form arrives asynchronously, so the test waits for the name sent by sendForm before
        // reading other fields.
        AppTests.waitFor(() -> "李四".equals(text(a, R.id.sign_up_name)));
        assertEquals("上海市上海市浦东新区", text(a, R.id.select_address));
        // the missing photo: a pick that comes back without one still leaves it missing
        AppTests.click(a.findViewById(R.id.person_commitment_photo));
        Forms.cancelPhoto(a);
        assertEquals("请上传所有图片", AppTests.clickForToast(a, R.id.edit_info));
        // and a photo the store refuses: the failure is shown and the photo still missing
        Forms.pickRefusedPhoto(a, R.id.person_commitment_photo, "images/classroom/student/13911000011/card6.jpg");
        assertEquals("请上传所有图片", AppTests.clickForToast(a, R.id.edit_info));
        AppTests.click(a.findViewById(R.id.person_commitment_photo));
        Forms.pickPhoto(a, Forms.photo(a, "commitment.jpg"));
        // The test waits on the stored object rather than a toast, so the upload has finished
        // before the save below checks for all photos.
        AppTests.waitFor(() -> Forms.inCos("images/classroom/student/13911000011/card6.jpg"));

        // a save the backend refuses says why and stays on the form
        type(a, R.id.id_card_num, "3101151992");
        assertEquals("身份证号码格式不正确", AppTests.clickForToast(a, R.id.edit_info));
        assertFalse(a.isFinishing());
        type(a, R.id.id_card_num, "31011519920102002X");

        type(a, R.id.work_job, "护理组长");
        // Index 3 of the education picker is expected to be stored as "bachelor or above".
        choose(a, R.id.education_level_container, 3);
        clickAndSettle(a, R.id.edit_info);
        AppTests.waitFor(a::isFinishing);
        assertEquals("资料修改成功", AppTests.latestToast());
        JsonObject form = AppTests.call("POST", "api/myspace/student/getinfo", "token=" + token).getAsJsonObject("data");
        assertEquals("护理组长", form.get("work_job").getAsString());
        assertEquals("本科及以上", form.get("education_desc").getAsString());
        // The address was never touched on this screen, so this checks that the save keeps fields
        // it did not change.
        assertEquals("浦东大道2号", form.get("address").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoThatComesBackToAScreenRecreatedMeanwhileGoesToItsCard() throws Exception {
        PelladorApplication.getInstance().setLessonId("1");
        int studentId = Integer.parseInt(Forms.sendForm(AppTests.signIn("13911000018"), false).get("student_id").getAsString());
        ActivityController<EditInfoActivity> screen = Robolectric.buildActivity(EditInfoActivity.class,
                new Intent().putExtra("student_id", studentId)).setup();
        AppTests.waitFor(() -> "李四".equals(text(screen.get(), R.id.sign_up_name)));
        assertTrue(Forms.pickPhotoAcrossRecreation(screen, R.id.prove_work_photo));
    }

    @Test
    public void showMarksTheRecordedChoices() {
        String token = AppTests.signIn("13911000012");
        Forms.sendForm(token, false);
        ShowInfoActivity a = Robolectric.buildActivity(ShowInfoActivity.class).setup().get();
        AppTests.waitFor(() -> "李四".equals(text(a, R.id.sign_up_name)));
        assertEquals("浦东养老院", text(a, R.id.work_unit));
        // Both ID-card zoom controls must show the "enlarge" label once the record has loaded.
        for (int zoom : new int[]{R.id.id_card_front_zoom, R.id.id_card_negative_zoom}) assertTrue(AppTests.shows(a.findViewById(zoom), "放大"));
        // The chosen options are told apart by which drawable resource their icon was created
        // from.
        assertEquals(R.drawable.pay_choose_true, shadowOf(((ImageView) a.findViewById(R.id.woman_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.pay_choose_true, shadowOf(((ImageView) a.findViewById(R.id.graduates_n_icon)).getDrawable()).getCreatedFromResId());
        // medical=1 and organ=1 were sent: "no", shown unchecked; a form sent with 0 shows them checked
        assertFalse(((Switch) a.findViewById(R.id.medicine)).isChecked());
        // A fresh screen is built after this call because the first one has already loaded the old
        // switch values.
        AppTests.call("POST", "api/student/second/fill", "token=" + token + "&name=" + AppTests.encode("李四")
                + "&idcard=31011519920102002X&contactphone=13911000100&cardtype=1&medical=0&organ=0");
        ShowInfoActivity again = Robolectric.buildActivity(ShowInfoActivity.class).setup().get();
        AppTests.waitFor(() -> "李四".equals(text(again, R.id.sign_up_name)));
        assertTrue(((Switch) again.findViewById(R.id.medicine)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.medical)).isChecked());
    }

    @Test
    public void aZoomTappedBeforeTheFormHasLoadedDoesNotCrash() {
        AppTests.signIn("13911000021");
        PelladorApplication.getInstance().setToken("expired");   // the form never loads
        ShowInfoActivity a = Robolectric.buildActivity(ShowInfoActivity.class).setup().get();
        // Both zooms are tapped with no photo data loaded. The test only requires that the screen
        // neither throws nor finishes.
        AppTests.click(a.findViewById(R.id.id_card_front_zoom));
        AppTests.settle();
        AppTests.click(a.findViewById(R.id.person_commitment_zoom));
        assertFalse(a.isFinishing());
    }
}
