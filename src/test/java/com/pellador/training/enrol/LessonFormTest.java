/*
 * Runs the lesson enrolment from the first form to the success screen, checking each hand-off. The
 * fill screen's next button must save the record, which is read back through the API, and start
 * the upload screen with the name. That same intent then builds the upload screen. The upload part
 * walks every photo slot, including a refused and a cancelled pick. Only once all required photos
 * are stored does submit open the success screen with the student id, and its see-info button
 * leads to the edit screen with that same id.
 */
package com.pellador.training.enrol;

import static com.pellador.training.AppTests.click;
import static com.pellador.training.AppTests.clickAndSettle;
import static com.pellador.training.enrol.Forms.inCos;
import static com.pellador.training.enrol.Forms.photo;
import static com.pellador.training.enrol.Forms.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.EditInfoActivity;
import com.pellador.training.mvp.view.activity.FillInDataActivity;
import com.pellador.training.mvp.view.activity.InfoSubmitSuccessActivity;
import com.pellador.training.mvp.view.activity.UploadPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class LessonFormTest {

    @Test
    public void fillUploadAndConfirm() {
        String phone = "13911000010";
        String token = AppTests.signIn(phone);
        PelladorApplication.getInstance().setLessonId("1");
        FillInDataActivity fill = Robolectric.buildActivity(FillInDataActivity.class).setup().get();
        AppTests.settle();
        Forms.fillForm(fill, "110105199003051234");
        clickAndSettle(fill, R.id.fill_in_next);
        Intent next = shadowOf(fill).getNextStartedActivity();
        assertEquals(UploadPhotoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张三", next.getStringExtra("name"));
        // The record is read before any photo exists, so its student_id can be matched against the
        // later intents.
        JsonObject form = AppTests.call("POST", "api/myspace/student/getinfo", "token=" + token).getAsJsonObject("data");
        assertEquals("朝阳路2号", form.get("address").getAsString());
        assertEquals("养老院护理三年", form.get("workrecord").getAsString());

        UploadPhotoActivity upload = Robolectric.buildActivity(UploadPhotoActivity.class, next).setup().get();
        AppTests.settle();
        clickAndSettle(upload, R.id.upload_photo_submit);
        assertEquals("请上传必传图片", AppTests.latestToast());
        // the store refuses the first ID photo: the failure is shown and the card not counted
        Forms.pickRefusedPhoto(upload, R.id.id_photo, "images/classroom/student/" + phone + "/card4.jpg");

        // Each slot's photo is expected as a numbered card. The commitment photo, last here,
        // becomes card 6, which the wait after the loop relies on.
        int[] slots = {R.id.id_card_front, R.id.id_card_negative, R.id.prove_work_photo, R.id.person_commitment_photo};
        for (int slot : slots) {
            click(upload.findViewById(slot));
            if (slot == R.id.person_commitment_photo) {
                // a pick that comes back without a photo leaves the card missing
                Forms.cancelPhoto(upload);
                assertEquals("请上传必传图片", AppTests.clickForToast(upload, R.id.upload_photo_submit));
                click(upload.findViewById(slot));
            }
            // Putting the slot's resource id in the file name keeps each picked photo distinct.
            pickPhoto(upload, photo(upload, "lesson" + slot + ".jpg"));
        }
        AppTests.waitFor(() -> inCos("images/classroom/student/" + phone + "/card6.jpg"));
        // Submit is still refused, because the ID photo (card 4) was turned down by the store
        // earlier and has not been picked again.
        assertEquals("请上传必传图片", AppTests.clickForToast(upload, R.id.upload_photo_submit));
        click(upload.findViewById(R.id.id_photo));
        pickPhoto(upload, photo(upload, "lesson" + R.id.id_photo + ".jpg"));
        AppTests.waitFor(() -> inCos("images/classroom/student/" + phone + "/card4.jpg"));
        clickAndSettle(upload, R.id.upload_photo_submit);
        Intent done = shadowOf(upload).getNextStartedActivity();
        assertEquals(InfoSubmitSuccessActivity.class.getName(), done.getComponent().getClassName());
        // The default of -1 makes a missing extra fail rather than match.
        assertEquals(form.get("student_id").getAsInt(), done.getIntExtra("student_id", -1));
        form = AppTests.call("POST", "api/myspace/student/getinfo", "token=" + token).getAsJsonObject("data");
        // Submitting the photos moves the record to "under review".
        assertEquals("审核中", form.get("status_desc").getAsString());
        // The work-proof slot's photo is stored as card 5 under the phone number's folder.
        assertTrue(form.get("card5").getAsString().contains(phone + "/card5.jpg"));

        InfoSubmitSuccessActivity success = Robolectric.buildActivity(InfoSubmitSuccessActivity.class, done).setup().get();
        clickAndSettle(success, R.id.see_info);
        Intent edit = shadowOf(success).getNextStartedActivity();
        assertEquals(EditInfoActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(form.get("student_id").getAsInt(), edit.getIntExtra("student_id", -1));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoThatComesBackToAScreenRecreatedMeanwhileGoesToItsCard() throws Exception {
        String phone = "13911000016";
        Forms.sendForm(AppTests.signIn(phone), false);
        // The name extra stands in for what the fill screen would pass. The form was sent first,
        // so there is a record to attach photos to.
        ActivityController<UploadPhotoActivity> screen = Robolectric.buildActivity(UploadPhotoActivity.class,
                new Intent().putExtra("name", "李四")).setup();
        AppTests.settle();
        assertTrue(Forms.pickPhotoAcrossRecreation(screen, R.id.id_card_front));
    }
}
