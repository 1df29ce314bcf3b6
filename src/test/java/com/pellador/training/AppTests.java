package com.pellador.training;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellador.stubs.server.ApiServer;
import com.pellador.stubs.server.ChatServer;
import com.pellador.training.app.PelladorApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * What the job tests share: the backend stand-in, waiting for replies on the main looper, a
 * signed-in user made through the backend's own login, and what a user does and sees on a screen:
 * start it, type, click, see the toast and the screen it opens, read texts and list rows.
 */
public final class AppTests {
    public static final String BASE = "https://api.service.example:9528/";

    private AppTests() {
    }

    /** Starts the backend stand-in once per JVM. */
    public static void server() {
        ApiServer.start();
    }

    /** Runs the main looper until the condition holds, letting background replies arrive. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            sleep(10);
        }
        throw new AssertionError("condition not met within 5 s");
    }

    /** Lets replies arrive and runs what they post, without a condition. */
    public static void settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
    }

    /** Moves the main looper's clock on, running what was posted with a delay. */
    public static void advance(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Creates, starts and resumes the screen with the intent (or none). */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks the view and runs the main looper: ButterKnife's click listeners ignore every click
     * in the process until the looper has run the post that re-enables them. A view that nothing
     * handles a click on, or that a user cannot see ({@link #seen}), fails the test.
     */
    public static void click(View view) {
        if (!seen(view)) throw new AssertionError("a user cannot see or tap " + view);
        if (!view.performClick()) throw new AssertionError("nothing handles a click on " + view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Whether a user sees the view: shown, and at least 8 dp wide and high after its parents cut it,
     * up to the first one that scrolls (a user scrolls that to reach the rest).
     */
    public static boolean seen(View view) {
        if (!view.isShown()) return false;
        Rect room = new Rect(0, 0, view.getWidth(), view.getHeight());
        for (View v = view; v.getParent() instanceof ViewGroup && !scrolls(v.getParent()); v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            room.offset(v.getLeft() - parent.getScrollX(), v.getTop() - parent.getScrollY());
            if (!room.intersect(0, 0, parent.getWidth(), parent.getHeight())) return false;
        }
        int least = Math.round(8 * view.getResources().getDisplayMetrics().density);
        return room.width() >= least && room.height() >= least;
    }

    private static boolean scrolls(Object view) {
        return view instanceof ScrollView || view instanceof HorizontalScrollView || view instanceof NestedScrollView
                || view instanceof RecyclerView || view instanceof AbsListView || view instanceof ViewPager;
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks the view and lets the replies to what the click asked for arrive. */
    public static void clickAndSettle(Activity activity, int id) {
        click(activity, id);
        settle();
    }

    /** Clicks the view and waits for the toast that follows; returns its text. */
    public static String clickForToast(View view) {
        int shown = ShadowToast.shownToastCount();
        click(view);
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        return latestToast();
    }

    public static String clickForToast(Activity activity, int id) {
        return clickForToast(activity.findViewById(id));
    }

    public static String latestToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    /** Waits for the screen to open another and returns that intent (permission requests skipped). */
    public static Intent opened(Activity from) {
        waitFor(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
                return false;
            }
            return next != null;
        });
        return shadowOf(from).getNextStartedActivity();
    }

    /** Waits for the screen to open another, checked against the expected screen; returns that intent. */
    public static Intent opened(Activity from, Class<? extends Activity> screen) {
        Intent next = opened(from);
        if (!screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to open, got " + next);
        }
        return next;
    }

    /** The simple class name of the screen the intent opens. */
    public static String screenName(Intent intent) {
        return intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /** Whether the field shows dots in place of the characters typed into it. */
    public static boolean dots(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    /**
     * Starts media.example (on the chat stand-in's listener) for a test that shows its images under
     * native graphics, after that graphics' first NIO use.
     */
    public static void mediaHost() {
        ChatServer.start();
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
    }

    /** Whether the view shows the one-colour photo in image: the middle of the bitmap it shows has its colour. */
    public static boolean showsPhoto(ImageView view, byte[] image) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) return false;
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)
                == BitmapFactory.decodeByteArray(image, 0, image.length).getPixel(0, 0);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The item views a list has laid out, after letting it measure and lay out. */
    public static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** Waits for the list to show a row with the text and returns that row. */
    public static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        waitFor(() -> {
            for (View row : rows(list)) {
                if (shows(row, text)) {
                    found[0] = row;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The visible text views under the view, the view included, in order; a hidden view hides what it holds. */
    public static List<TextView> textViews(View view) {
        List<TextView> found = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return found;
        if (view instanceof TextView) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(textViews(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    /** Texts of the visible text views under the view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (TextView t : textViews(view)) texts.add(t.getText().toString());
        return texts;
    }

    /** The visible text views under root whose text is exactly the given text. */
    public static List<TextView> withText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        for (TextView t : textViews(root)) {
            if (text.equals(t.getText().toString())) found.add(t);
        }
        return found;
    }

    /** The first visible text view under root whose text is exactly the given text. */
    public static TextView byText(View root, String text) {
        List<TextView> found = withText(root, text);
        if (found.isEmpty()) throw new AssertionError("no view shows \"" + text + "\"");
        return found.get(0);
    }

    /** Whether the view is shown on screen with a visible text view under it holding the text. */
    public static boolean shows(View view, String text) {
        if (!view.isShown()) return false;
        for (String shown : texts(view)) {
            if (shown.contains(text)) return true;
        }
        return false;
    }

    /**
     * Logs a user in by SMS code at the backend stand-in and stores the token and phone as the
     * app does after its own login; returns the token.
     */
    public static String signIn(String phone) {
        server();
        call("GET", "api/auth/code?phone=" + phone, null);
        JsonObject data = call("POST", "api/login/code", "phone=" + phone + "&code=" + ApiServer.smsCode(phone)
                + "&device=android&os=android").getAsJsonObject("data");
        String token = data.get("token").getAsString();
        PelladorApplication.getInstance().setToken(token);
        PelladorApplication.getInstance().setPhone(phone);
        return token;
    }

    /** The live option list of the backend stand-in's question, for a test to change and put back. */
    @SuppressWarnings("unchecked")
    public static JsonArray backendOptions(int questionId) throws ReflectiveOperationException {
        Method state = ApiServer.class.getDeclaredMethod("state");
        state.setAccessible(true);
        Object backend = state.invoke(null);
        Field questions = backend.getClass().getDeclaredField("questions");
        questions.setAccessible(true);
        return ((Map<Integer, JsonObject>) questions.get(backend)).get(questionId).getAsJsonArray("options");
    }

    /** One request to the backend stand-in, for a test's own setup; form body or null. */
    public static JsonObject call(String method, String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BASE + path).openConnection();
            c.setRequestMethod(method);
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
                return new JsonParser().parse(body.toString("UTF-8")).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(method + " " + path, e);
        }
    }

    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
