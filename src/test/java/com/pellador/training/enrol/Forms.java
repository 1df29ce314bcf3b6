package com.pellador.training.enrol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pellador.training.AppTests;
import com.pellador.training.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the enrolment form tests do as a user: fill a whole form, choose in the picker dialog a tap
 * opens (wheel positions or a date) and confirm it, pick a photo; and a form sent straight to the
 * backend for the tests that start further on.
 */
final class Forms {

    private Forms() {
    }

    /** Fills every field of an enrolment form (national or for a lesson) the way a user does, with the pickers. */
    static void fillForm(Activity a, String idCard) {
        AppTests.type(a, R.id.sign_up_name, "张三");
        AppTests.clickAndSettle(a, R.id.man_icon);
        chooseDate(a, R.id.birthday_container, 1990, 3, 5);
        AppTests.type(a, R.id.contact_number, "13911000002");
        choose(a, R.id.card_type_container, 0);
        AppTests.type(a, R.id.id_card_num, idCard);
        choose(a, R.id.identity_container, 0);
        choose(a, R.id.sign_up_profession_container, 1);
        choose(a, R.id.sign_up_level_container, 0);
        choose(a, R.id.education_level_container, 2);
        AppTests.clickAndSettle(a, R.id.graduates_n);
        AppTests.type(a, R.id.college, "北京职业学院");
        AppTests.type(a, R.id.profession_et, "护理");
        chooseDate(a, R.id.graduated_year_container, 2010, 7, 1);
        AppTests.type(a, R.id.work_unit, "朝阳养老院");
        choose(a, R.id.work_year_container, 4);
        AppTests.type(a, R.id.work_job, "护理员");
        AppTests.type(a, R.id.work_address, "朝阳路1号");
        AppTests.type(a, R.id.work_experience, "养老院护理三年");
        choose(a, R.id.mail_address_container, 0, 0, 1);
        AppTests.type(a, R.id.detail_address, "朝阳路2号");
        AppTests.type(a, R.id.postal_code, "100020");
    }

    /** Taps the field, turns the picker's wheels to the positions and confirms. */
    static void choose(Activity a, int id, int... positions) {
        AppTests.click(a.findViewById(id));
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = find(root, NumberPicker.class, new ArrayList<>());
        for (int i = 0; i < positions.length; i++) {
            // turned as a finger turns it: the wheel tells its listener, which refills the columns after it
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(positions[i]);
            NumberPicker.OnValueChangeListener listener = ReflectionHelpers.getField(wheel, "mOnValueChangeListener");
            if (listener != null) {
                listener.onValueChange(wheel, old, wheel.getValue());
            }
        }
        confirm(root);
    }

    /** Taps the date field, sets the date and confirms. */
    static void chooseDate(Activity a, int id, int year, int month, int day) {
        AppTests.click(a.findViewById(id));
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<DatePicker> pickers = find(root, DatePicker.class, new ArrayList<>());
        pickers.get(0).updateDate(year, month - 1, day);
        confirm(root);
    }

    private static void confirm(View root) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.tv_sure, R.id.time_sure}) {
            View v = root.findViewById(id);
            if (v != null) {
                v.performClick();
                return;
            }
        }
        for (TextView t : find(root, TextView.class, new ArrayList<>())) {
            if ("确定".contentEquals(t.getText())) {
                t.performClick();
                return;
            }
        }
        throw new AssertionError("no confirm button on " + dialog);
    }

    /** The views of the type under v, in layout order; a picker's own inner views are not searched. */
    private static <T extends View> List<T> find(View v, Class<T> type, List<T> into) {
        if (type.isInstance(v)) {
            into.add(type.cast(v));
        }
        if (v instanceof ViewGroup && !(v instanceof DatePicker) && !(v instanceof NumberPicker)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                find(g.getChildAt(i), type, into);
            }
        }
        return into;
    }

    /** A small JPEG file standing for a photo on the phone, of one colour. */
    static File photo(Activity a, String name) {
        File file = new File(a.getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.CYAN);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /**
     * In the photo sheet the tap opened, chooses the album and hands the file back as the picker
     * does: the request the screen started is answered with a LocalMedia list under the key
     * PictureSelector.obtainMultipleResult reads.
     */
    static void pickPhoto(Activity a, File file) {
        answerPicker(a, openAlbum(a), file);
    }

    /** In the photo sheet the tap opened, chooses the album; returns the picker's intent. */
    private static Intent openAlbum(Activity a) {
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppTests.sleep(850); // the picker ignores a second opening within 800 ms of the last
        AppTests.click(sheet.getContentView().findViewById(R.id.tv_album));
        return shadowOf(a).getNextStartedActivity();
    }

    /** Hands the file back to the screen a as the picker does. */
    private static void answerPicker(Activity a, Intent picker, File file) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setMimeType("image/jpeg");
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    /**
     * Taps the slot and picks a photo for it while the COS store refuses the object key (a
     * directory stands there), and waits for the screen to say the upload failed.
     */
    static void pickRefusedPhoto(Activity a, int slot, String key) {
        File refused = new File(System.getProperty("cos.store.dir"), key);
        if (!refused.mkdirs()) throw new AssertionError("cannot block " + refused);
        AppTests.click(a.findViewById(slot));
        pickPhoto(a, photo(a, "refused.jpg"));
        AppTests.waitFor(() -> "上传失败".equals(AppTests.latestToast()));
        if (!refused.delete()) throw new AssertionError("cannot unblock " + refused);
    }

    /**
     * Taps the slot and chooses the album; the screen is recreated while the picker is open, and
     * the photo comes back to the new screen. Returns whether the slot shows that photo.
     */
    static boolean pickPhotoAcrossRecreation(ActivityController<? extends Activity> screen, int slot) throws IOException {
        AppTests.click(screen.get().findViewById(slot));
        Intent picker = openAlbum(screen.get());
        screen.recreate();
        File file = photo(screen.get(), "picked.jpg");
        answerPicker(screen.get(), picker, file);
        return AppTests.showsPhoto(screen.get().findViewById(slot), Files.readAllBytes(file.toPath()));
    }

    /** In the photo sheet the tap opened, chooses the album and comes back from the picker without a photo. */
    static void cancelPhoto(Activity a) {
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppTests.sleep(850); // the picker ignores a second opening within 800 ms of the last
        AppTests.click(sheet.getContentView().findViewById(R.id.tv_album));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
    }

    /** Sends a complete form to the backend as the user's (national, or for a lesson); returns the reply data. */
    static JsonObject sendForm(String token, boolean national) {
        return AppTests.call("POST", national ? "api/common/home/student/fill" : "api/student/second/fill", "token=" + token
                + "&name=" + AppTests.encode("李四") + "&sex=2&idcard=31011519920102002X&contactphone=13911000100&cardtype=1&stand=1"
                + "&apply_major=101&apply_level=4&education=3&freshstudent=2&college=" + AppTests.encode("上海护理学院")
                + "&profession=" + AppTests.encode("护理") + "&graduation_date=2013-07-01&work_unit=" + AppTests.encode("浦东养老院")
                + "&work_year=6&work_job=" + AppTests.encode("护理员") + "&work_address=" + AppTests.encode("浦东大道1号")
                + "&medical=1&organ=1&province=31&city=3101&county=310115&address=" + AppTests.encode("浦东大道2号")
                + "&post_code=200120&birthday=1992-01-02&workrecord=").getAsJsonObject("data");
    }

    /** Whether the COS stand-in holds the object under key (in its store, which the backend stand-in's start names). */
    static boolean inCos(String key) {
        return new File(System.getProperty("cos.store.dir"), key).isFile();
    }
}
