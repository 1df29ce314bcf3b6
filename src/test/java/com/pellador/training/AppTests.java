package com.pellador.training;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellador.stubs.server.ApiServer;
import com.pellador.training.app.PelladorApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

/**
 * What the job tests share: the backend stand-in, waiting for replies on the main looper, and a
 * signed-in user made through the backend's own login.
 */
public final class AppTests {
    public static final String BASE = "http://api.service.example:9528/";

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

    /**
     * Clicks the view and runs the main looper: ButterKnife's click listeners ignore every click
     * in the process until the looper has run the post that re-enables them.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String latestToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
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

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
