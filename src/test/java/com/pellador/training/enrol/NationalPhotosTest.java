/*
 * Runs the national photo upload from an empty screen to review, then checks that the show screen
 * displays the stored photo. After the form is sent, the test expects a refusal and has the store
 * turn down the ID photo. It then fills each other slot, with one cancelled pick on the way.
 * Submit keeps failing until the ID photo is picked again and stored. A successful submit opens
 * the success screen, sets the national status to 1 and leaves card 5 empty. The success screen
 * then hands over to the edit screen and finishes.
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
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.BannerEditInfoActivity;
import com.pellador.training.mvp.view.activity.BannerInfoSubmitSuccessActivity;
import com.pellador.training.mvp.view.activity.BannerShowInfoActivity;
import com.pellador.training.mvp.view.activity.BannerUploadPhotoActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class NationalPhotosTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photosGoToCosAndTheFormToReview() throws Exception {
        String phone = "13911000003";
        String token = AppTests.signIn(phone);
        AppTests.mediaHost();
        Forms.sendForm(token, true);
        BannerUploadPhotoActivity a = Robolectric.buildActivity(BannerUploadPhotoActivity.class,
                new Intent().putExtra("name", "李四")).setup().get();
        AppTests.settle();

        clickAndSettle(a, R.id.upload_photo_submit);
        assertEquals("请上传必传图片", AppTests.latestToast());

        // the store refuses the first ID photo: the failure is shown and the card not counted
        Forms.pickRefusedPhoto(a, R.id.id_photo, "images/classroom/student/" + phone + "/card4.jpg");

        // Here the diploma slot replaces the lesson flow's work-proof slot, and its photo is
        // expected as card 3.
        int[] slots = {R.id.id_card_front, R.id.id_card_negative, R.id.diploma_photo, R.id.person_commitment_photo};
        for (int slot : slots) {
            click(a.findViewById(slot));
            if (slot == R.id.person_commitment_photo) {
                // a pick that comes back without a photo leaves the card missing
                Forms.cancelPhoto(a);
                assertEquals("请上传必传图片", AppTests.clickForToast(a, R.id.upload_photo_submit));
                click(a.findViewById(slot));
            }
            pickPhoto(a, photo(a, "card" + slot + ".jpg"));
        }
        AppTests.waitFor(() -> inCos("images/classroom/student/" + phone + "/card6.jpg"));
        // Once the commitment photo's card 6 is stored, the diploma's card 3 must already be there
        // too.
        assertTrue(inCos("images/classroom/student/" + phone + "/card3.jpg"));
        // Submit is still refused, because the ID photo (card 4) was the one the store turned
        // down.
        assertEquals("请上传必传图片", AppTests.clickForToast(a, R.id.upload_photo_submit));
        click(a.findViewById(R.id.id_photo));
        pickPhoto(a, photo(a, "card" + R.id.id_photo + ".jpg"));
        AppTests.waitFor(() -> inCos("images/classroom/student/" + phone + "/card4.jpg"));

        clickAndSettle(a, R.id.upload_photo_submit);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BannerInfoSubmitSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The national status is looked up by phone number, not token, and must be 1 once the
        // photos are submitted.
        JsonObject status = AppTests.call("POST", "api/national/common/userinfo", "phone=" + phone).getAsJsonObject("data");
        assertEquals(1, status.get("status").getAsInt());
        JsonObject form = AppTests.call("POST", "api/myspace/student/getinfo", "token=" + token).getAsJsonObject("data");
        // No photo was picked for card 5 on this screen, so it comes back as an empty string.
        assertEquals("", form.get("card5").getAsString());
        assertTrue(form.get("card4").getAsString().contains("/student/" + phone + "/card4.jpg"));

        BannerInfoSubmitSuccessActivity done = Robolectric.buildActivity(BannerInfoSubmitSuccessActivity.class, next).setup().get();
        clickAndSettle(done, R.id.see_info);
        assertEquals(BannerEditInfoActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        // Opening the edit screen also finishes the success screen.
        assertTrue(done.isFinishing());

        // the form's screen shows the photo from media.example: the picked one
        byte[] image = Files.readAllBytes(new File(a.getCacheDir(), "card" + R.id.id_photo + ".jpg").toPath());
        ImageView idPhoto = Robolectric.buildActivity(BannerShowInfoActivity.class,
                new Intent().putExtra("timeStatus", "1").putExtra("infoStatus", "2")).setup().get().findViewById(R.id.id_photo);
        // The show screen loads the photo asynchronously, so the comparison is retried until it
        // matches.
        AppTests.waitFor(() -> AppTests.showsPhoto(idPhoto, image));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoThatComesBackToAScreenRecreatedMeanwhileGoesToItsCard() throws Exception {
        String phone = "13911000015";
        Forms.sendForm(AppTests.signIn(phone), true);
        ActivityController<BannerUploadPhotoActivity> screen = Robolectric.buildActivity(BannerUploadPhotoActivity.class,
                new Intent().putExtra("name", "李四")).setup();
        AppTests.settle();
        assertTrue(Forms.pickPhotoAcrossRecreation(screen, R.id.id_card_front));
    }
}
