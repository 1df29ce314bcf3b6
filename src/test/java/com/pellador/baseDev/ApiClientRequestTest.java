/*
 * Runs under Robolectric against a loopback HttpServer from TestSupport. setUp gives the server
 * two routes, then sets ImageLoader's HTTP config between init and apply: base URL, timeouts of
 * 120, an X-App header and persistent cookies. Each test sends a request through one ImageLoader
 * entry point (getInstance, getClient or getRetrofit). It then polls with TestSupport.await until
 * the Result observer holds a value or a failure. The handlers record the header, cookie and hit
 * count into fields that the test reads after await returns, which is why those fields are
 * volatile or atomic.
 */
package com.pellador.baseDev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import android.app.Application;

import com.pellador.baseDev.callback.HttpResultObserver;
import com.pellador.baseDev.http.support.body.HttpResult;
import com.pellador.baseDev.http.support.throwable.ExceptionHandler;
import com.pellador.baseDev.http.support.throwable.HttpThrowable;
import com.sun.net.httpserver.HttpServer;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.OkHttpClient;
import retrofit2.http.GET;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 1 and 2: the application's setup reaches the HTTP stack, and a request goes ImageLoader ->
 * ApiClient -> Retrofit/OkHttp to a loopback server, its result or failure reaching the observer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientRequestTest {

    /**
     * Relative paths resolve against the base URL set in setUp, and both calls expect the
     * HttpResult envelope with String data.
     */
    public interface TestApi {
        @GET("api/info")
        Observable<HttpResult<String>> info();

        @GET("api/broken")
        Observable<HttpResult<String>> broken();
    }

    /**
     * Keeps only the last success value or failure in plain fields. Tests that cannot know which
     * path a request takes poll both fields.
     */
    static class Result<T> extends HttpResultObserver<T> {
        T value;
        HttpThrowable failure;

        @Override
        public void onSuccess(T t) {
            value = t;
        }

        @Override
        public void onFailure(HttpThrowable throwable) {
            failure = throwable;
        }
    }

    private HttpServer server;
    /**
     * Counts hits on /api/broken, so the retry test can show one first try plus three retries.
     */
    private final AtomicInteger brokenHits = new AtomicInteger();
    /**
     * Null when the request carried no such header.
     */
    private volatile String seenHeader;
    private volatile String seenCookie;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        // Records what the client sent, then sets a session cookie lasting an hour, so a later
        // request can show that the cookie jar replays it.
        server.createContext("/api/info", exchange -> {
            seenHeader = exchange.getRequestHeaders().getFirst("X-App");
            seenCookie = exchange.getRequestHeaders().getFirst("Cookie");
            exchange.getResponseHeaders().add("Set-Cookie", "sid=abc; Path=/; Max-Age=3600");
            // The body's type field is what HttpResult.getStatus returns, as
            // resultReachesSuccessWithHeadersAndCookies asserts.
            TestSupport.json(200, "{\"type\":1,\"message\":\"ok\",\"data\":\"hello\"}").handle(exchange);
        });
        // Answers 500 with an empty JSON object on every hit.
        server.createContext("/api/broken", exchange -> {
            brokenHits.incrementAndGet();
            TestSupport.json(500, "{}").handle(exchange);
        });
        // init comes before getHttpConfig, and apply comes after the setters;
        // setupReachesTheClient reads the timeouts back from the client that getComponent returns.
        ImageLoader.init(RuntimeEnvironment.getApplication());
        ImageLoader.getHttpConfig()
                .setBaseUrl(TestSupport.baseUrl(server))
                .setConnectTimeout(120)
                .setReadTimeout(120)
                .setHeaders(Collections.singletonMap("X-App", "training"))
                .setCookieEnabled(true)
                .setPersistentCookie(true);
        ImageLoader.apply();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void setupReachesTheClient() {
        OkHttpClient client = ImageLoader.getComponent().getOkHttpClient();
        // The 120 given to setConnectTimeout comes out as 120000 ms, so the config value is in
        // seconds.
        assertEquals(120000, client.connectTimeoutMillis());
        assertEquals(120000, client.readTimeoutMillis());
        assertEquals(TestSupport.baseUrl(server), ImageLoader.getHttpConfig().getBaseUrl());
    }

    @Test
    public void resultReachesSuccessWithHeadersAndCookies() throws Exception {
        TestApi api = ImageLoader.getInstance().create(TestApi.class);
        Result<HttpResult<String>> first = new Result<>();
        // This is the first request and no cookie is stored yet, so the server sees X-App but no
        // Cookie header.
        ImageLoader.getInstance().execute(api.info(), first, null);
        TestSupport.await(() -> first.value != null || first.failure != null);
        assertNull(first.failure);
        assertEquals("hello", first.value.getData());
        assertEquals(1, first.value.getStatus());
        assertEquals("training", seenHeader);
        assertNull(seenCookie);

        // Goes through getClient().request over the same cookie jar; the sid cookie from the first
        // reply returns as "sid=abc", without its Path and Max-Age attributes.
        Result<HttpResult<String>> second = new Result<>();
        ImageLoader.getClient().request(api.info(), second, null);
        TestSupport.await(() -> second.value != null || second.failure != null);
        assertEquals("sid=abc", seenCookie);
    }

    @Test
    public void errorReplyReachesFailureWithItsCode() throws Exception {
        // Built from getRetrofit directly and sent through the two-argument request; the 500 reply
        // becomes a failure whose type is the HTTP status.
        TestApi api = ImageLoader.getRetrofit().create(TestApi.class);
        Result<HttpResult<String>> result = new Result<>();
        ImageLoader.getInstance().request(api.broken(), result);
        TestSupport.await(() -> result.failure != null);
        assertEquals(500, result.failure.type);
        // Exactly one hit, because retry is left at its setup value here.
        assertEquals(1, brokenHits.get());
    }

    @Test
    public void retryOnFailureRetriesThreeTimesThreeSecondsApart() throws Exception {
        // Routes RxJava's computation scheduler to a TestScheduler, so retry delays pass only when
        // the test advances the clock; the finally block resets this for later tests.
        final TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            // Set after apply and still honoured, as the four hits below show.
            ImageLoader.getHttpConfig().setRetryOnFailure(true);
            TestApi api = ImageLoader.getInstance().create(TestApi.class);
            final Result<HttpResult<String>> result = new Result<>();
            ImageLoader.getInstance().execute(api.broken(), result, null);
            TestSupport.await(() -> {
                // Each poll moves the virtual clock 3 seconds, enough for one retry delay.
                clock.advanceTimeBy(3, TimeUnit.SECONDS);
                return result.failure != null;
            });
            // 4 is the first request plus three retries.
            assertEquals(4, brokenHits.get());
            assertEquals(500, result.failure.type);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void deadConnectionReachesFailure() throws Exception {
        // With the server stopped the connection fails, and the failure maps to NETWORK_ERROR with
        // a message.
        server.stop(0);
        TestApi api = ImageLoader.getInstance().create(TestApi.class);
        Result<HttpResult<String>> result = new Result<>();
        ImageLoader.getInstance().execute(api.info(), result, null);
        TestSupport.await(() -> result.failure != null);
        assertEquals(ExceptionHandler.NETWORK_ERROR, result.failure.type);
        assertNotNull(result.failure.message);
    }
}
