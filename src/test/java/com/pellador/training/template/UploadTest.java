package com.pellador.training.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.UploadActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The upload template: UploadActivity takes a photo from the album or the camera through
 * ChoosePhotoDialogFragment and uploads it to the upload host the code names (the stand-in on
 * port 443 stores it).
 */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    /** Taps the photo (or the upload button with no photo) and picks an entry of the chooser. */
    private static ShadowActivity.IntentForResult choose(UploadActivity activity, int tapped, int entry) {
        AppTests.click(activity.findViewById(tapped));
        DialogFragment chooser = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("choose_photo");
        assertNotNull(chooser);
        AppTests.click(chooser.getView().findViewById(entry));
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Uploads the chosen photo: the progress reports show its size in KB, and the bar ends at 100. */
    private static void upload(UploadActivity activity, int size) {
        AppTests.click(activity.findViewById(R.id.btn_upload));
        AppTests.waitFor(() -> "上传成功".equals(AppTests.latestToast()));
        assertEquals(size / 1024 + "KB/" + size / 1024 + "KB", AppTests.text(activity, R.id.tv_length));
        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.pb_upload)).getProgress());
    }

    @Test
    public void albumPhotoIsUploaded() throws Exception {
        AppTests.server();
        UploadActivity activity = Robolectric.buildActivity(UploadActivity.class).setup().get();
        ShadowActivity.IntentForResult pick = choose(activity, R.id.iv_select_photo, R.id.tv_album);
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        File photo = new File(activity.getCacheDir(), "album.jpg");
        Files.write(photo.toPath(), new byte[20000]);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        upload(activity, 20000);
    }

    /** With no photo chosen the upload button opens the chooser; the camera's photo is then uploaded. */
    @Test
    public void cameraPhotoIsUploadedAfterTheChooser() throws Exception {
        AppTests.server();
        UploadActivity activity = Robolectric.buildActivity(UploadActivity.class).setup().get();
        ShadowActivity.IntentForResult camera = choose(activity, R.id.btn_upload, R.id.tv_camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the camera app writes the photo into the file the FileProvider address names
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        Files.write(new File(dir, output.getLastPathSegment()).toPath(), new byte[30000]);
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        upload(activity, 30000);
    }
}
