/*
 * Robolectric tests of the chat activity: the URL its web view loads, its "Android" JavaScript
 * interface, how its web view client routes links, and the chooser it opens for the page's file
 * input. choose calls the chrome client's onShowFileChooser with a callback that appends whatever
 * the activity delivers to picked. Each answered chooser therefore adds one entry, a Uri array or
 * null, and the tests read entries by position. Dialog items are clicked through the latest
 * AlertDialog shadow, and results are fed back with receiveResult. FileProvider's static root
 * cache is cleared before and after every test.
 */
package com.pellador.training.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.OnlineWebViewActivity;
import com.pellador.training.util.web.JsBridge;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The customer-service chat page (OnlineWebViewActivity): the web IM it loads, its JS interface
 * "Android", its links, and the gallery, camera and file choosers that hand the picked file to the
 * page.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineServiceTest {
    /**
     * The exact URL the activity is expected to hand its web view first.
     */
    private static final String IM_URL = "https://YOUR_TENANT_ID.kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID";

    /**
     * One entry per chooser callback, in call order; null stands for a cancelled or failed pick. A
     * new instance per test keeps the indexes starting at 0.
     */
    private final List<Object> picked = new ArrayList<>();

    /**
     * FileProvider keeps each authority's roots in a static cache, and every test has an external
     * storage folder of its own: forgotten before and after these tests.
     */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        // Read by reflection because the field is private; it is a static map, so roots from one
        // test's storage folder would otherwise survive into the next.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void pageLoadsAndItsBridgeAndLinksWork() {
        OnlineWebViewActivity page = Robolectric.buildActivity(OnlineWebViewActivity.class).setup().get();
        WebView view = page.findViewById(R.id.web_view);
        assertEquals(IM_URL, shadowOf(view).getLastLoadedUrl());

        // the page keeps data through the bridge and reads it back
        JsBridge bridge = (JsBridge) shadowOf(view).getJavascriptInterface("Android");
        // A key never written reads back as an empty string, not null.
        assertEquals("", bridge.giveInformation("visitor"));
        // writeData takes a JSON object, and giveInformation for its key returns the whole stored
        // JSON string rather than only the value.
        bridge.writeData("{\"visitor\":\"13914000100\"}");
        assertEquals("{\"visitor\":\"13914000100\"}", bridge.giveInformation("visitor"));
        // The "back" command shows a toast, which the test reads back.
        bridge.openAndroid("back");
        assertEquals("点击了返回按钮", AppTests.latestToast());

        // links of the web IM stay in the page, others go to the system
        String imLink = "https://YOUR_TENANT_ID.kefu.easemob.com/webim/transfer.html";
        // The client returns false yet the URL becomes the last loaded one, so it loads web IM
        // links into the view itself.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, imLink));
        assertEquals(imLink, shadowOf(view).getLastLoadedUrl());
        // Any other address returns true and goes out as an ACTION_VIEW intent carrying the URL as
        // its data.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "tel:4000000000"));
        Intent external = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("tel:4000000000", external.getDataString());

        AppTests.click(page.findViewById(R.id.online_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void galleryAndCameraHandThePictureToThePage() throws Exception {
        // Granted before the activity starts so the chooser does not stop at a permission request.
        grantStorageAndCamera();
        OnlineWebViewActivity page = Robolectric.buildActivity(OnlineWebViewActivity.class).setup().get();
        WebView view = page.findViewById(R.id.web_view);

        // gallery: the picture comes back as a media content address whose file the page gets
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/id-card.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Gallery(photo));
        choose(view, WebChromeClient.FileChooserParams.MODE_OPEN);
        clickItem(0);
        // The gallery item starts a chooser whose EXTRA_INTENT wraps ACTION_GET_CONTENT.
        ShadowActivity.IntentForResult gallery = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/12")));
        assertArrayEquals(new Uri[]{Uri.fromFile(photo)}, (Uri[]) picked.get(0));

        // camera: the shot goes to the app's FileProvider address the page gets back
        choose(view, WebChromeClient.FileChooserParams.MODE_OPEN);
        clickItem(1);
        ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The output address uses the app's FileProvider authority, which is why its cached roots
        // are cleared around each test.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.pellador.training.dev.fileprovider", output.getAuthority());
        // The camera returns no data intent, so the activity must keep the EXTRA_OUTPUT address it
        // chose and deliver that.
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{output}, (Uri[]) picked.get(1));

        // several files: a document picker; a file the app can't find is reported
        choose(view, WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE);
        ShadowActivity.IntentForResult files = shadowOf(page).getNextStartedActivityForResult();
        assertEquals("*/*", files.intent.getType());
        // A file URI comes back to the page unchanged.
        shadowOf(page).receiveResult(files.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertArrayEquals(new Uri[]{Uri.fromFile(photo)}, (Uri[]) picked.get(2));
        choose(view, WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE);
        files = shadowOf(page).getNextStartedActivityForResult();
        // No provider is registered for this authority, so the file can't be found: a failure
        // toast shows and the page gets null as the fourth entry.
        shadowOf(page).receiveResult(files.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.example.cloud/file/9")));
        assertEquals("获取文件失败", AppTests.latestToast());
        assertEquals(4, picked.size());
        assertNull(picked.get(3));
    }

    @Test
    public void withoutPermissionOrPictureThePageGetsNothing() {
        // No permissions are granted here, so the first pick takes the denied path.
        OnlineWebViewActivity page = Robolectric.buildActivity(OnlineWebViewActivity.class).setup().get();
        WebView view = page.findViewById(R.id.web_view);
        choose(view, WebChromeClient.FileChooserParams.MODE_OPEN);
        // Without storage permission the gallery item shows a settings hint toast, answers the
        // page with null and asks for permissions.
        clickItem(0);
        assertEquals("请去\"设置\"中开启本应用的图片媒体访问权限", AppTests.latestToast());
        assertNull(picked.get(0));
        assertTrue(shadowOf(page).getLastRequestedPermission().requestedPermissions.length > 0);

        grantStorageAndCamera();
        choose(view, WebChromeClient.FileChooserParams.MODE_OPEN);
        // Cancelling the dialog must still answer the page; idling the main looper runs the queued
        // cancel handling that delivers null.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(picked.get(1));
        choose(view, WebChromeClient.FileChooserParams.MODE_OPEN);
        clickItem(1);
        // A cancelled camera shot also answers null, the third entry.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertNull(picked.get(2));
    }

    /** The page's file input: the web view asks the page's chrome client for a chooser. */
    private void choose(WebView view, int mode) {
        // The callback only records the value; what the activity passes, a Uri array or null, is
        // stored as is.
        ValueCallback<Uri[]> callback = value -> picked.add(value);
        // Only the mode varies between calls; the accept type is always images, and the remaining
        // parameters are false or null.
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, callback, new WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                return mode;
            }

            @Override
            public String[] getAcceptTypes() {
                return new String[]{"image/*"};
            }

            @Override
            public boolean isCaptureEnabled() {
                return false;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                return null;
            }
        });
    }

    /**
     * Clicks an item of the most recent dialog: in these tests 0 leads to the gallery and 1 to the
     * camera.
     */
    private static void clickItem(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(which);
    }

    /**
     * Granted on the application, so the activity's later permission checks pass.
     */
    private static void grantStorageAndCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** The gallery's media store: each picture's file under its _data column. */
    private static final class Gallery extends ContentProvider {
        private final File photo;

        Gallery(File photo) {
            this.photo = photo;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Any query, whatever its URI or projection, gets one row holding the file's path
            // under DATA.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{photo.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The same image type for every URI.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
