/*
 * Tests UserEditActivity: filling in and saving the profile through its pickers, uploading a
 * cropped avatar chosen from the gallery, and the store picker that only group-2 users get. edit
 * opens the screen and waits until the loaded profile puts the user's phone on it, so later reads
 * and clicks see loaded data. profile reads the same data straight from the server to check what
 * was saved. Picker dialogs are taken from ShadowDialog's latest dialog and searched with find.
 * Two tests run in native graphics mode, so their bitmaps hold real pixels and image bytes can be
 * compared.
 */
package com.pellador.training.mine;

import static com.pellador.training.AppTests.click;
import static com.pellador.training.AppTests.opened;
import static com.pellador.training.AppTests.screenName;
import static com.pellador.training.AppTests.start;
import static com.pellador.training.AppTests.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pellador.training.AppTests;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.MainActivity;
import com.pellador.training.mvp.view.activity.UserEditActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Editing the profile and the avatar (UserEditActivity). */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Holds the cropped photo file and is deleted after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Opens the screen and waits until the user's profile has been filled in. */
    private static Activity edit(String phone) {
        Activity a = start(UserEditActivity.class, null);
        // user_phone_sure is filled from the server's profile, so seeing the signed-in phone marks
        // the load as done.
        AppTests.waitFor(() -> phone.equals(text(a.getWindow().getDecorView(), R.id.user_phone_sure)));
        return a;
    }

    private static JsonObject profile(String token) {
        // Returns the data object of getinfo, which is the server's record of the profile.
        return AppTests.call("POST", "api/myspace/user/getinfo", "token=" + token).getAsJsonObject("data");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editedProfileIsSavedAndShownAgain() {
        String phone = "13913000201";
        String token = AppTests.signIn(phone);
        Activity a = edit(phone);
        AppTests.type(a, R.id.user_name, "张三");
        click(a.findViewById(R.id.woman_icon));
        click(a.findViewById(R.id.birthday_container));
        Dialog picker = ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so updateDate(1990, 4, 3) is 3 May 1990, saved as
        // 1990-05-03.
        find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(1990, 4, 3);
        click(picker.findViewById(R.id.time_sure));
        // the area picker opens on the first province, city and county of province.json
        click(a.findViewById(R.id.user_city_container));
        // Confirming without scrolling keeps the first province, city and county, whose county
        // code is 110101.
        click(AppTests.byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("北京市北京市东城区", text(a.getWindow().getDecorView(), R.id.user_city));
        click(a.findViewById(R.id.user_edit_save));
        // Saving returns to MainActivity on the mine tab.
        Intent main = opened(a);
        assertEquals("MainActivity", screenName(main));
        assertEquals("mine", main.getStringExtra("mine"));
        JsonObject saved = profile(token);
        assertEquals("张三", saved.get("name").getAsString());
        // Tapping the woman icon saves sex as "2".
        assertEquals("2", saved.get("sex").getAsString());
        assertEquals("1990-05-03", saved.get("birthday").getAsString());
        assertEquals("110101", saved.get("county").getAsString());

        // Reopening loads from the server, so the form must show the saved values.
        a = edit(phone);
        assertEquals("张三", text(a.getWindow().getDecorView(), R.id.user_name));
        assertEquals("1990-05-03", text(a.getWindow().getDecorView(), R.id.birthday));
        assertEquals("北京市北京市东城区", text(a.getWindow().getDecorView(), R.id.user_city));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void croppedAvatarIsUploadedAndRecorded() throws Exception {
        String phone = "13913000202";
        String token = AppTests.signIn(phone);
        AppTests.mediaHost();
        Activity a = edit(phone);
        // the COS credential is the last of the screen's requests; the storage permission follows it
        AppTests.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // Removing the permission request from the queue makes the next started activity the
        // gallery picker.
        shadowOf(a).getNextStartedActivity();
        click(a.findViewById(R.id.user_icon_container));
        // The chooser popup is a private field, so it is read with ReflectionHelpers.
        PopupWindow chooser = ReflectionHelpers.getField(a, "iconPopupWindow");
        click(chooser.getContentView().findViewById(R.id.tv_album));
        Intent gallery = shadowOf(a).getNextStartedActivity();

        File cut = folder.newFile("crop.jpg");
        // An 8x8 magenta bitmap saved as a quality-90 JPEG gives a small file whose bytes are
        // compared after upload.
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.MAGENTA);
        try (OutputStream out = new FileOutputStream(cut)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The media is marked as cut, with a cut path that points at the real file. original.jpg
        // is never written, so the upload has to read the cut path.
        LocalMedia media = new LocalMedia();
        media.setPath(folder.getRoot() + "/original.jpg");
        media.setCut(true);
        media.setCutPath(cut.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // The selection reaches the screen as the gallery's result, under the picture library's
        // result key.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));

        // The upload runs in the background; the wait ends once the server profile records a head
        // path under this user's phone.
        AppTests.waitFor(() -> profile(token).get("headpath").getAsString().contains("images/user/head/" + phone + "/head.jpg"));
        byte[] image = Files.readAllBytes(cut.toPath());
        // The stored object under the directory named by the cos.store.dir system property must
        // equal the cut file byte for byte.
        assertArrayEquals(image, Files.readAllBytes(new File(System.getProperty("cos.store.dir"), "images/user/head/" + phone + "/head.jpg").toPath()));
        // opened again, the screen shows the avatar from media.example: the picked photo
        ImageView icon = edit(phone).findViewById(R.id.user_icon);
        AppTests.waitFor(() -> AppTests.showsPhoto(icon, image));
        // and so does the mine page
        Activity mine = start(MainActivity.class, new Intent().putExtra("mine", "mine"));
        AppTests.waitFor(() -> AppTests.showsPhoto(mine.findViewById(R.id.person_icon), image));
    }

    @Test
    public void storeIsPickedOnlyInItsUserGroupAndAnExpiredSessionLogsInAgain() {
        // a new user is of group 1, which has no store
        AppTests.signIn("13913000203");
        Activity a = edit("13913000203");
        // settle lets the screen's requests finish before the store row's visibility is read.
        AppTests.settle();
        assertEquals(View.GONE, a.findViewById(R.id.store_container).getVisibility());

        // the seeded user of group 2 picks from the backend's stores
        AppTests.signIn("13700137000");
        Activity group2 = edit("13700137000");
        AppTests.settle();
        assertEquals(View.VISIBLE, group2.findViewById(R.id.store_container).getVisibility());
        click(group2.findViewById(R.id.store_container));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Choosing value 2 and confirming must put that store's name on the form.
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(2);
        click(picker.findViewById(R.id.tv_sure));
        assertEquals("徐汇门店", text(group2.getWindow().getDecorView(), R.id.store));

        PelladorApplication.getInstance().setToken("expired-token");
        a = start(UserEditActivity.class, null);
        // a is reassigned, so it cannot be captured by the lambda; the effectively final copy can.
        Activity expired = a;
        AppTests.waitFor(() -> "登录已过期，请重新登录".equals(AppTests.latestToast()));
        assertEquals("RegisteredLoginActivity", screenName(opened(expired)));
        assertTrue(expired.isFinishing());
    }

    /**
     * Searches the view tree depth-first for the first view of the given type, testing the view
     * itself before its children in order, and returns null when none matches.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
