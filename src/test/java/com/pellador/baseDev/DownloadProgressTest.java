/*
 * Serves a 200000-byte random file from a loopback server and points ImageLoader at it. It
 * downloads the file through ImageLoader.download into the cache directory, with a
 * ProgressObserver keyed by the file's full URL. The observer copies each progress report and the
 * final outcome into one-element arrays. The test polls these with TestSupport.await until the
 * outcome is set and the byte count reaches the content length. It then checks the saved bytes,
 * the reported length and that progress ends marked finished.
 */
package com.pellador.baseDev;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pellador.baseDev.callback.ProgressObserver;
import com.pellador.baseDev.http.support.body.ProgressInfo;
import com.pellador.baseDev.http.support.throwable.HttpThrowable;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 3: a download through ApiClient's download path writes the file and reports progress for
 * the observer's URL.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadProgressTest {

    public interface FileApi {
        @Streaming
        @GET("files/app.apk")
        Observable<ResponseBody> download();
    }

    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void downloadWritesFileAndReportsProgress() throws Exception {
        final byte[] content = new byte[200000];
        // Seed 7 gives the same bytes on every run.
        new Random(7).nextBytes(content);
        server = TestSupport.server();
        server.createContext("/files/app.apk",
                exchange -> TestSupport.reply(exchange, 200, "application/octet-stream", content));
        ImageLoader.init(RuntimeEnvironment.getApplication());
        ImageLoader.getHttpConfig().setBaseUrl(TestSupport.baseUrl(server));
        ImageLoader.apply();

        final File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "app.apk");
        final ProgressInfo[] last = new ProgressInfo[1];
        final long[] lastBytes = new long[1];
        // outcome[0] holds either the Boolean from onResponse or the HttpThrowable from onFailure,
        // and outcome[1] holds the cache key.
        final Object[] outcome = new Object[2];
        // Must be the request's full address, because progress is reported for the observer's URL.
        ProgressObserver observer = new ProgressObserver(TestSupport.baseUrl(server) + "files/app.apk") {
            @Override
            public void onProgress(ProgressInfo progressInfo) {
                last[0] = progressInfo;
                lastBytes[0] = progressInfo.getCurrentbytes();
            }

            @Override
            public void onResponse(boolean cacheEnabled, String cacheKey) {
                outcome[0] = cacheEnabled;
                outcome[1] = cacheKey;
            }

            @Override
            public void onFailure(long id, HttpThrowable throwable) {
                outcome[0] = throwable;
            }
        };
        ImageLoader.getInstance().download(file, ImageLoader.getInstance().create(FileApi.class).download(),
                observer, null);
        // Waits for both the outcome and progress covering all 200000 bytes.
        TestSupport.await(() -> outcome[0] != null && lastBytes[0] == content.length);

        assertEquals(Boolean.TRUE, outcome[0]);
        // onResponse's cacheKey is the absolute path of the written file.
        assertEquals(file.getAbsolutePath(), outcome[1]);
        assertArrayEquals(content, Files.readAllBytes(file.toPath()));
        assertEquals(content.length, last[0].getContentLength());
        // Polled rather than asserted once, leaving room for the finish flag to arrive after the
        // checks above.
        TestSupport.await(() -> last[0].isFinish());
    }
}
