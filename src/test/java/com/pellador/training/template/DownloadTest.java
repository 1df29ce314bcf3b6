/*
 * Starts the local server, taps DownloadActivity's button and waits for the success toast. The
 * button must be disabled while the transfer runs and enabled again afterwards. The progress bar
 * must reach 100 and the length text must read 256KB/256KB. The cached download.apk must match,
 * byte for byte, the file FileHosts serves for the APK path.
 */
package com.pellador.training.template;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.ProgressBar;

import com.pellador.stubs.server.FileHosts;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.DownloadActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The download template: DownloadActivity's button downloads the APK the code names from the
 * download host (the stand-in on port 443 serves a generated file) with progress, into the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * The path served by the download host; FileHosts.file returns the bytes expected at that
     * path.
     */
    private static final String APK = "/Wandoujia_web_seo_baidu_homepage.apk";

    @Test
    public void downloadWritesTheFileWithProgress() throws Exception {
        AppTests.server();
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        Button button = activity.findViewById(R.id.btn_download);
        AppTests.click(button);
        // The button is disabled straight after the tap, so a second tap cannot start another
        // transfer while one is running.
        assertFalse(button.isEnabled());
        AppTests.waitFor(() -> "下载成功".equals(AppTests.latestToast()));
        assertTrue(button.isEnabled());
        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.pb_download)).getProgress());
        assertEquals("256KB/256KB", AppTests.text(activity, R.id.tv_length));
        assertArrayEquals(FileHosts.file(APK), Files.readAllBytes(new File(activity.getCacheDir(), "download.apk").toPath()));
    }
}
