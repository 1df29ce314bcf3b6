/*
 * Drives the framework pieces directly rather than through ImageLoader. It checks RetryWithDelay
 * on a deferred Observable under a TestScheduler, ExceptionHandler's mapping from exceptions to
 * codes, CookieCacheImpl over a CookiePersistor, and DiskCache with count and size limits.
 * tearDown resets RxJavaPlugins, so a TestScheduler installed as the computation scheduler does
 * not leak into later tests. Each Observable.defer runs its body on every subscription, which is
 * how the AtomicInteger counts tries.
 */
package com.pellador.baseDev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonParseException;
import com.pellador.baseDev.cache.support.DiskCache;
import com.pellador.baseDev.callback.HttpResultObserver;
import com.pellador.baseDev.cookie.CookieCacheImpl;
import com.pellador.baseDev.cookie.store.CookieHashSet;
import com.pellador.baseDev.http.support.persistentcookiejar.persistence.CookiePersistor;
import com.pellador.baseDev.http.support.throwable.ExceptionHandler;
import com.pellador.baseDev.http.support.throwable.HttpThrowable;
import com.pellador.baseDev.retry.RetryWithDelay;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rules the jobs rest on: retry counts and delays, error codes, cookie matching and expiry,
 * and the disk cache's limits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameworkRulesTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void retryWaitsTheDelayBetweenTriesAndGivesUpAfterTheLast() {
        final TestScheduler scheduler = new TestScheduler();
        // Delays pass only when the test advances this scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        final AtomicInteger tries = new AtomicInteger();
        TestObserver<Object> observer = Observable.defer(() -> {
            tries.incrementAndGet();
            return Observable.error(new ConnectException("refused"));
        }).retryWhen(new RetryWithDelay(2, 3)).test();

        // The first try runs on subscribe, without waiting.
        assertEquals(1, tries.get());
        // With these arguments the tries are 2 seconds apart: nothing at 1999 ms, the second try
        // at 2000 ms.
        scheduler.advanceTimeBy(1999, TimeUnit.MILLISECONDS);
        assertEquals(1, tries.get());
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        assertEquals(2, tries.get());
        // 10 more seconds covers the two remaining 2-second delays. That makes 4 tries, the first
        // plus three retries, and then the last error passes to the observer.
        scheduler.advanceTimeBy(10, TimeUnit.SECONDS);
        assertEquals(4, tries.get());
        observer.assertError(ConnectException.class);
    }

    @Test
    public void unknownHostIsNotRetried() {
        final AtomicInteger tries = new AtomicInteger();
        // No scheduler is needed, because UnknownHostException fails at once after a single try
        // with no delay scheduled.
        Observable.defer(() -> {
            tries.incrementAndGet();
            return Observable.error(new UnknownHostException("api.service.example"));
        }).retryWhen(new RetryWithDelay(2, 3)).test().assertError(UnknownHostException.class);
        assertEquals(1, tries.get());
    }

    @Test
    public void errorsMapToCodes() {
        Response<Object> notFound = Response.error(404, ResponseBody.create(MediaType.parse("text/plain"), ""));
        // An HttpException maps to its HTTP status, here 404.
        assertEquals(404, ExceptionHandler.handleException(new HttpException(notFound)).type);
        assertEquals(ExceptionHandler.PARSE_ERROR, ExceptionHandler.handleException(new JsonParseException("x")).type);
        assertEquals(ExceptionHandler.TIMEOUT_ERROR, ExceptionHandler.handleException(new SocketTimeoutException()).type);
        assertEquals(ExceptionHandler.NETWORK_ERROR, ExceptionHandler.handleException(new ConnectException()).type);
        assertEquals(ExceptionHandler.UNKNOWN, ExceptionHandler.handleException(new IllegalStateException()).type);

        final HttpThrowable[] failure = new HttpThrowable[1];
        new HttpResultObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                failure[0] = throwable;
            }
        }.onError(new OutOfMemoryError());
        assertEquals(1000, failure[0].type);
    }

    @Test
    public void cookieStoreMatchesByDomainAndPathAndDropsExpiredCookies() {
        Application app = RuntimeEnvironment.getApplication();
        HttpUrl url = HttpUrl.parse("http://api.service.example/api/login");
        long now = System.currentTimeMillis();
        Cookie session = new Cookie.Builder().name("sid").value("1").domain("api.service.example").path("/api").build();
        Cookie persistent = new Cookie.Builder().name("token").value("t").domain("api.service.example").path("/")
                .expiresAt(now + 3600000).build();
        Cookie expiring = new Cookie.Builder().name("old").value("o").domain("api.service.example").path("/")
                .expiresAt(now + 600000).build();
        Cookie expired = new Cookie.Builder().name("gone").value("g").domain("api.service.example").path("/")
                .expiresAt(now - 1000).build();
        CookieCacheImpl jar = new CookieCacheImpl(new CookieHashSet(), new CookiePersistor(app));
        jar.saveFromResponse(url, Arrays.asList(session, persistent, expiring, expired));

        // 3 is session, persistent and expiring, with the expired cookie dropped on save or load.
        assertEquals(3, jar.loadForRequest(url).size());
        List<Cookie> root = jar.loadForRequest(HttpUrl.parse("http://api.service.example/index"));
        // Path /index does not match /api, so only the two cookies with path / apply.
        assertEquals(2, root.size());
        assertEquals(0, jar.loadForRequest(HttpUrl.parse("http://other.example/api/login")).size());

        // A cookie with the same name, domain and path replaces the earlier one.
        jar.saveFromResponse(url, Arrays.asList(new Cookie.Builder().name("sid").value("2")
                .domain("api.service.example").path("/api").build()));
        // Still 3, because the new sid replaced the old one rather than being added.
        assertEquals(3, jar.loadForRequest(url).size());

        // A new jar over the same storage sees only the persistent cookies; expired ones are dropped.
        CookieCacheImpl reloaded = new CookieCacheImpl(new CookieHashSet(), new CookiePersistor(app));
        // 2 is persistent and expiring; the session cookie has no expiry and is not persisted.
        assertEquals(2, reloaded.loadForRequest(url).size());
        // clear empties the persisted store too, so a fresh jar loads nothing.
        jar.clear();
        assertEquals(0, new CookieCacheImpl(new CookieHashSet(), new CookiePersistor(app)).loadForRequest(url).size());
    }

    @Test
    public void diskCacheEvictsLeastRecentlyUsedPastItsLimits() {
        Application app = RuntimeEnvironment.getApplication();
        DiskCache byCount = new DiskCache(app, new File(app.getCacheDir(), "count"), Long.MAX_VALUE, 2);
        byCount.put("a", "1");
        byCount.put("b", "2");
        // Reading a makes it more recent than b, so b becomes the least recently used entry.
        byCount.get("a");
        byCount.put("c", "3");
        assertEquals("1", byCount.get("a"));
        assertNull(byCount.get("b"));
        assertEquals("3", byCount.get("c"));
        // b's file is removed as well, leaving two files in the directory.
        assertEquals(2, new File(app.getCacheDir(), "count").list().length);

        File sizeDir = new File(app.getCacheDir(), "size");
        DiskCache probe = new DiskCache(app, new File(app.getCacheDir(), "probe"), Long.MAX_VALUE, 10);
        probe.put("x", "123456789");
        // Measures the file size of one entry holding a 9-character value, so a limit of entrySize
        // * 2 holds exactly two such entries.
        long entrySize = new File(app.getCacheDir(), "probe").listFiles()[0].length();
        DiskCache bySize = new DiskCache(app, sizeDir, entrySize * 2, Integer.MAX_VALUE);
        bySize.put("x", "123456789");
        bySize.put("y", "987654321");
        // Adding z goes past 2 * entrySize and evicts x, the least recently used of the three.
        bySize.put("z", "111111111");
        assertNull(bySize.get("x"));
        assertEquals("111111111", bySize.get("z"));
        assertTrue(sizeDir.list().length == 2);
    }
}
