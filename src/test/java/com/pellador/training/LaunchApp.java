package com.pellador.training;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellador.stubs.server.ApiServer;
import com.pellador.stubs.server.ChatServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric with the backend stand-ins running (the app's backend, and the
 * chat backend that also serves media.example): opens the launcher activity
 * of the manifest, prints its view tree and writes target/screenshots/launch-N.png, then walks the
 * steps of -Dapp.do (comma-separated): "id" clicks the view @id/id, "id=text" types text into it.
 * Whatever activity a step opens is shown the same way. Not a test (surefire skips it):
 *   mvn -B -q test -Dtest=LaunchApp -Dapp.do=id1,id2=text,...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        ApiServer.start();
        ChatServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Numbers the screenshots: every start or show after a step takes the next value, so the
        // files run launch-1.png, launch-2.png and on.
        int n = 1;
        Activity activity = start(intent, n);
        // With no property the default "" splits to one empty step, which is skipped, so only the
        // launcher screen is shown; empty items in "a,,b" are skipped the same way.
        for (String step : System.getProperty("app.do", "").split(",")) {
            if (step.isEmpty()) continue;
            // A screen opened since the last show, such as one posted after the splash delay,
            // becomes the current activity before the step's view is looked up.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) activity = start(next, ++n);
            // The limit of 2 keeps later '=' in the text: "note=a=b" types "a=b" into @id/note.
            String[] parts = step.split("=", 2);
            // Steps name views by their resource entry name in the app's package, without the
            // "@id/" prefix.
            int id = app.getResources().getIdentifier(parts[0], "id", app.getPackageName());
            View v = activity.findViewById(id);
            Dialog dialog = dialogOf(activity);
            // The dialog is searched only when the activity itself has no view with that id.
            if (v == null && dialog != null) v = dialog.findViewById(id);
            if (v == null) throw new AssertionError("no view @id/" + parts[0] + " on " + activity.getClass().getSimpleName());
            if (parts.length == 2) {
                System.out.println("\n>>> type \"" + parts[1] + "\" into @id/" + parts[0]);
                ((TextView) v).setText(parts[1]);
            } else {
                System.out.println("\n>>> click @id/" + parts[0]);
                // The result of performClick is not checked, so a click that nothing handles still
                // goes on to the next step.
                v.performClick();
            }
            // Settling first lets the click's replies and delayed posts start any new activity
            // before it is checked for.
            settle();
            next = shadowOf(activity).getNextStartedActivity();
            // Each step ends in exactly one new screenshot, of either the opened screen or the
            // current one.
            if (next != null) activity = start(next, ++n);
            else show(activity, ++n);
        }
    }

    private static Activity start(Intent intent, int n) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        show(activity, n);
        return activity;
    }

    private static void show(Activity activity, int n) throws Exception {
        // Settling before printing means the tree and picture show the screen after its replies
        // and three seconds of delays.
        settle();
        System.out.println("\n=== " + activity.getClass().getName() + "  title=\"" + activity.getTitle() + "\"");
        dump(activity.getWindow().getDecorView(), "");
        Dialog dialog = dialogOf(activity);
        if (dialog != null) {
            System.out.println("--- dialog on top");
            dump(dialog.getWindow().getDecorView(), "");
        }
        View root = activity.getWindow().getDecorView();
        // Math.max keeps both sides at least 1, as a bitmap cannot be created with a zero side
        // when the decor view has no size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            // Black at alpha 0x66 (about 40%) dims the activity behind the dialog.
            canvas.drawColor(0x66000000);
            // Centres the dialog over the activity: a 1080-wide root under an 800-wide dialog
            // gives a left offset of 140.
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File png = new File(dir, "launch-" + n + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** The dialog showing on top of this activity, if any. */
    private static Dialog dialogOf(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is considered, and only while it is still showing.
        if (dialog == null || !dialog.isShowing()) return null;
        Context owner = dialog.getContext();
        // A dialog's context can wrap its activity in other ContextWrappers; unwrapping stops at
        // the first Activity or at a context that is not a wrapper.
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        return owner == activity ? dialog : null;
    }

    /**
     * Lets the backend replies and image loads post back to the main looper, and lets three
     * seconds of the app's own delayed work (such as the splash delay) pass.
     */
    private static void settle() throws InterruptedException {
        // About one second of real time for background threads to post their results, with the
        // looper run after each pause.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A further real pause and idle run the work that the delayed tasks posted.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void dump(View v, String indent) {
        // An INVISIBLE or GONE view is left out together with everything under it.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // An id with no resource entry throws NotFoundException and is printed without a
                // name.
                line.append(" @id/").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException ignored) { }
        }
        line.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
            line.append(" drawable=").append(((ImageView) v).getDrawable().getClass().getSimpleName());
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
