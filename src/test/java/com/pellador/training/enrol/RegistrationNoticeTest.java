/*
 * Drives the registration notice screen under Robolectric against the stub servers and checks
 * where it leads. The start helper builds a fresh notice screen, waits for the start button's
 * label to show the enrolment status, then taps it and returns the screen it opened. The tests use
 * it to check each status's destination and the extras passed on. Other tests cover the email,
 * hotline and online-service actions, saving the template images to the gallery, and the redirect
 * of an unknown user to login.
 */
package com.pellador.training.enrol;

import static com.pellador.training.AppTests.clickAndSettle;
import static com.pellador.training.AppTests.text;
import static com.pellador.training.AppTests.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.pellador.stubs.server.ApiServer;
import com.pellador.stubs.server.ChatServer;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.BannerEditInfoActivity;
import com.pellador.training.mvp.view.activity.BannerFillInActivity;
import com.pellador.training.mvp.view.activity.BannerShowInfoActivity;
import com.pellador.training.mvp.view.activity.NotJoinActivity;
import com.pellador.training.mvp.view.activity.OnlineWebViewActivity;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.activity.RegistrationNoticeActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistrationNoticeTest {

    /** Opens the notice, waits for the status to label the button, taps it; returns the screen it opens. */
    private static Intent start(String label) {
        // Each call builds a new screen, so the status is fetched again after the backend has been
        // changed between calls.
        RegistrationNoticeActivity a = Robolectric.buildActivity(RegistrationNoticeActivity.class).setup().get();
        // The label arrives with the status reply, so tapping earlier could open the screen for
        // the wrong status.
        AppTests.waitFor(() -> label.equals(text(a, R.id.start_registration)));
        clickAndSettle(a, R.id.start_registration);
        // getNextStartedActivity takes the intent off the shadow's queue, so each call returns
        // only what this tap opened.
        return shadowOf(a).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void firstFillOpensTheForm() {
        AppTests.signIn("13911000001");
        // A user who has just signed in with no form on record sees the first-fill label.
        Intent next = start("提交报名资料");
        assertEquals(BannerFillInActivity.class.getName(), screen(next));
        assertEquals("1", next.getStringExtra("timeStatus"));
        assertEquals("-1", next.getStringExtra("infoStatus"));
    }

    @Test
    public void reviewStatusChoosesTheScreen() {
        String phone = "13911000006";
        String token = AppTests.signIn(phone);
        // With a form sent and an upload whose cardname is empty, the backend reports the data as
        // under review, so the edit screen opens.
        Forms.sendForm(token, true);
        AppTests.call("POST", "api/common/student/upload", "token=" + token + "&cardname=");
        assertEquals(BannerEditInfoActivity.class.getName(), screen(start("资料审核中")));

        // Setting form status 2 on the stub changes the label and routes to the read-only info
        // screen, which receives infoStatus "2".
        ApiServer.setFormStatus(phone, 2);
        Intent show = start("初审通过,待终审");
        assertEquals(BannerShowInfoActivity.class.getName(), screen(show));
        assertEquals("2", show.getStringExtra("infoStatus"));

        // Status 4 routes to the payment screen for course id 3, whose title is passed along.
        ApiServer.setFormStatus(phone, 4);
        Intent pay = start("终审通过,去缴费");
        assertEquals(NotJoinActivity.class.getName(), screen(pay));
        assertEquals(3, pay.getIntExtra("id", -1));
        assertEquals("健康照护师职业技能等级认定", pay.getStringExtra("title"));
    }

    @Test
    public void emailsTheTemplateDialsTheHotlineAndOpensOnlineService() {
        AppTests.signIn("13911000007");
        // Online service is switched on before the screen is built, so the online client entry can
        // be used.
        PelladorApplication.getInstance().setShowOnline(true);
        RegistrationNoticeActivity a = Robolectric.buildActivity(RegistrationNoticeActivity.class).setup().get();
        AppTests.settle();
        // The three taps go from an empty address to a malformed one to a valid one, and each is
        // checked against the latest toast.
        clickAndSettle(a, R.id.send_email);
        assertEquals("邮箱不能为空", AppTests.latestToast());
        type(a, R.id.input_email, "not-an-address");
        clickAndSettle(a, R.id.send_email);
        assertEquals("邮件发送失败", AppTests.latestToast());
        type(a, R.id.input_email, "lisi@example.com");
        clickAndSettle(a, R.id.send_email);
        assertEquals("邮件发送成功", AppTests.latestToast());

        // The hotline opens the dialer with the number as a tel: URI rather than placing a call.
        clickAndSettle(a, R.id.customer_container);
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
        clickAndSettle(a, R.id.online_client);
        assertEquals(OnlineWebViewActivity.class.getName(), screen(shadowOf(a).getNextStartedActivity()));
    }

    /**
     * The images come from media.example (ChatServer's listener). Decoding runs natively, and the
     * native runtime aborts when its first NIO use happens on several threads at once (Glide's), so
     * that first use is made here. MediaStore has no provider here: the test keeps what it
     * receives for the first two images inserted.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savesTheTemplateImagesToTheGallery() throws Exception {
        AppTests.signIn("13911000501");
        AppTests.mediaHost();
        // There are exactly two streams because the template has two images. Each stream is bound
        // to the content URI with id i + 1, so ids 1 and 2 receive the bytes the screen writes for
        // the first and second insert.
        List<ByteArrayOutputStream> gallery = Arrays.asList(new ByteArrayOutputStream(), new ByteArrayOutputStream());
        for (int i = 0; i < gallery.size(); i++) {
            ByteArrayOutputStream image = gallery.get(i);
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStreamSupplier(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i + 1), () -> image);
        }
        RegistrationNoticeActivity a = Robolectric.buildActivity(RegistrationNoticeActivity.class).setup().get();
        ImageView notice = a.findViewById(R.id.registration_notice_one);
        // The pixel at (0, 0) of the served image is the reference for telling when the notice
        // image view has loaded it.
        int served = decode(ChatServer.image("/images/other_photo/01.jpg")).getPixel(0, 0);
        // A placeholder drawable would not match, so the wait ends only once the served bitmap is
        // shown.
        AppTests.waitFor(() -> notice.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) notice.getDrawable()).getBitmap().getPixel(0, 0) == served);

        clickAndSettle(a, R.id.upload_img);
        // Robolectric records the permission request without answering it, so the test grants it
        // on the shadow application and then delivers the result itself.
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        shadowOf(a.getApplication()).grantPermissions(request.requestedPermissions);
        // The results array has two grants, one for each permission the screen requests.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // This completion toast is shown only after both images are saved, so the checks below see
        // finished files.
        AppTests.waitFor(() -> "模板已全部下载到相册中,请到图库中查看".equals(AppTests.latestToast()));

        File dir = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        List<String> inserted = new ArrayList<>();
        // The display name stored in each insert is the full path of the file in the app's
        // external pictures directory.
        for (ShadowContentResolver.InsertStatement insert : shadowOf(a.getContentResolver()).getInsertStatements()) {
            inserted.add(insert.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        }
        // The sort makes the check independent of the order in which the two downloads finish.
        Collections.sort(inserted);
        assertEquals(Arrays.asList(new File(dir, "grcns.png").getPath(), new File(dir, "gzzm.png").getPath()), inserted);
        for (String name : new String[]{"grcns.png", "gzzm.png"}) {
            // The files on disk must be byte-for-byte identical to what the media server serves.
            assertArrayEquals(ChatServer.image("/images/doc/" + name), Files.readAllBytes(new File(dir, name).toPath()));
        }
        for (ByteArrayOutputStream image : gallery) {
            // Re-encoding for the gallery keeps the size. Only widths are compared, against
            // gzzm.png, so both streams must hold an image as wide as that one.
            assertEquals(decode(ChatServer.image("/images/doc/gzzm.png")).getWidth(), decode(image.toByteArray()).getWidth());
        }
        // Exactly one toast over the whole test means no error toast appeared along the way.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    private static Bitmap decode(byte[] image) {
        return BitmapFactory.decodeByteArray(image, 0, image.length);
    }

    @Test
    public void anUnknownUserIsSentToLogIn() {
        // The servers run but no sign-in is made, and the phone is set to a number that the
        // backend does not know.
        AppTests.server();
        PelladorApplication.getInstance().setPhone("13911009999");
        RegistrationNoticeActivity a = Robolectric.buildActivity(RegistrationNoticeActivity.class).setup().get();
        // The screen finishes itself after a failed user lookup, so the test waits for that before
        // reading what it opened.
        AppTests.waitFor(a::isFinishing);
        assertEquals(RegisteredLoginActivity.class.getName(), screen(shadowOf(a).getNextStartedActivity()));
        assertTrue(a.isFinishing());
    }
}
