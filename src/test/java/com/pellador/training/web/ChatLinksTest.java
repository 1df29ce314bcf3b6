/*
 * Opens KFWebViewActivity with a url extra and works its WebViewClient and DownloadListener
 * directly through Robolectric shadows. Ordinary links start a new page activity carrying the
 * link. The download link first asks for storage permission and, once that is granted, is left to
 * the WebView, whose listener saves the file under SDK/FileRecvive. The second test calls
 * DownloadBridge directly with a callback that records results, checking names that escape the
 * folder, an unreachable server and a missing file. Both tests get their download address from
 * upload, which posts a hand-built multipart body to the backend AppTests.server starts.
 */
package com.pellador.training.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;

import com.example.weblibrary.Activity.KFWebViewActivity;
import com.example.weblibrary.bridge2.DownloadBridge;
import com.example.weblibrary.callback.DownloadCallback;
import com.google.gson.JsonParser;
import com.pellador.training.AppTests;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Links and downloads of the web library's page (KFWebViewActivity): WebClient opens each link in
 * a page of its own, 53kf download links need the storage permission, and the page's downloads go
 * through DownloadBridge and FileDownloader into the SDK folder of the external storage.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatLinksTest {

    @Test
    public void linksOpenInTheirOwnPageAndDownloadsAreSaved() throws Exception {
        String article = "https://www.company.example/static/html/appArticle.html?essay_id=22";
        KFWebViewActivity page = open(article);
        WebView view = (WebView) shadowOf(page).getContentView();
        // The url extra is loaded exactly as given.
        assertEquals(article, shadowOf(view).getLastLoadedUrl());

        String link = "https://www.company.example/static/html/appFourClass.html";
        // True means the WebView does not load the link itself; the page starts another
        // KFWebViewActivity with the link as its url extra.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(KFWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getStringExtra("url"));

        String download = "https://www.53kf.com/down_file.php?fid=7";
        // Without the storage permission the download link is still handled (true), and the
        // permission is requested instead.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, download));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Once both storage permissions are granted the result is false, so the WebView goes on
        // and its DownloadListener takes over.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, download));

        byte[] content = "报名须知：请携带身份证原件。".getBytes(StandardCharsets.UTF_8);
        String file = upload("notice.txt", content);
        // The saved name comes from the Content-Disposition header, and the length passed matches
        // the uploaded bytes.
        shadowOf(view).getDownloadListener().onDownloadStart(file, "", "attachment; filename=\"notice.txt\"", "text/plain", content.length);
        File saved = new File(Environment.getExternalStorageDirectory(), "SDK/FileRecvive/notice.txt");
        // The toast names the saved path once the write has finished; the file is read only after
        // that.
        AppTests.waitFor(() -> ("文件已保存到" + saved.getPath()).equals(AppTests.latestToast()));
        // The saved file must match the uploaded bytes exactly.
        assertArrayEquals(content, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void downloadsFailOutsideTheSdkFolderOrWithoutServer() throws Exception {
        String file = upload("escape.txt", "x".getBytes(StandardCharsets.UTF_8));
        List<String> results = new ArrayList<>();
        DownloadCallback callback = new DownloadCallback() {
            @Override
            public void onSuccess(String filePath) {
                results.add("saved " + filePath);
            }

            @Override
            public void onFailure() {
                results.add("failed");
            }

            @Override
            public void onProgress(int progress, Long byteSentLength) {
            }
        };
        // Given "../../escape.txt", the file would land outside the SDK folder; the download must
        // fail and leave no escape.txt at the storage root.
        new DownloadBridge(callback).startDownload(file, "/FileRecvive", "../../escape.txt");
        // Downloads report on another thread, so each step waits for one more callback before
        // starting the next.
        AppTests.waitFor(() -> results.size() == 1);
        new DownloadBridge(callback).startDownload("http://media.example:9/none.pdf", "/FileRecvive", "none.pdf");
        AppTests.waitFor(() -> results.size() == 2);
        // Both the escaping name and the address with no server produce onFailure and never
        // onSuccess.
        assertEquals("[failed, failed]", results.toString());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "escape.txt").exists());
        // a file the server doesn't have (404): its error page is not saved as the file
        new DownloadBridge(callback).startDownload(AppTests.BASE + "uploads/none.txt", "/FileRecvive", "none.txt");
        AppTests.waitFor(() -> results.size() == 3);
        // A 404 answer also reports failure, and no file is written in its place.
        assertEquals("failed", results.get(2));
        assertFalse(new File(Environment.getExternalStorageDirectory(), "SDK/FileRecvive/none.txt").exists());
    }

    /**
     * Builds the page the way other pages open links: a KFWebViewActivity intent with a url extra.
     */
    private static KFWebViewActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KFWebViewActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(KFWebViewActivity.class, intent).setup().get();
    }

    /** Puts a file on the backend stand-in, as the app's uploads do; returns its address. */
    private static String upload(String name, byte[] content) throws Exception {
        // AppTests.server is called before connecting, so each upload has a running backend.
        AppTests.server();
        HttpURLConnection c = (HttpURLConnection) new URL(AppTests.BASE + "api/file/upload").openConnection();
        c.setDoOutput(true);
        // The boundary b0 must match the delimiters written below; the body holds one part, named
        // file.
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0");
        // Closing the stream ends the request body before the response is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--b0\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name + "\"\r\n\r\n")
                    .getBytes(StandardCharsets.UTF_8));
            out.write(content);
            out.write("\r\n--b0--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            // The answer must be JSON with the stored address at data.files[0]; any other shape
            // throws here.
            return new JsonParser().parse(body.toString("UTF-8")).getAsJsonObject().getAsJsonObject("data")
                    .getAsJsonArray("files").get(0).getAsString();
        }
    }
}
