/*
 * Keeps cookies in an in-memory CookieCollection backed by a CookiePersistor. The constructor and
 * reload copy stored cookies into memory. Responses add to both places, but only persistent
 * cookies are stored. Each request lookup removes expired cookies from both places before
 * returning those that match the URL. Every public method is synchronized on the instance, so
 * memory and storage change under one lock.
 */
package com.pellador.baseDev.cookie;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.pellador.baseDev.http.support.persistentcookiejar.persistence.CookiePersistor;
import com.pellador.baseDev.cookie.store.CookieCollection;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class CookieCacheImpl implements CookieCache{
    private CookieCollection cookieStore;
    private CookiePersistor persistence;

    public CookieCacheImpl(CookieCollection cookieStoreColl, CookiePersistor persistentCookieStore) {
        this.cookieStore = cookieStoreColl;
        this.persistence = persistentCookieStore;

        // Memory starts with whatever storage holds, expired cookies included; they are removed on
        // the next loadForRequest.
        cookieStoreColl.addAll(persistentCookieStore.loadAll());
    }

    /**
     * Only cookies with persistent() true are handed to the persistor.
     */
    private static List<Cookie> filterPersistent(List<Cookie> cookies) {
        List<Cookie> persistentCookies = new ArrayList<>();

        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                persistentCookies.add(cookie);
            }
        }

        return persistentCookies;
    }

    private static boolean isExpired(Cookie cookie) {
        // Compares expiresAt() with wall-clock milliseconds.
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Memory takes every cookie, session ones too, and an equal cookie already there is
        // replaced according to the collection's addAll.
        cookieStore.addAll(cookies);
        persistence.saveAll(filterPersistent(cookies));
    }

    /**
     * 重新加载
     */
    @Override
    public synchronized void reload() {
        // Clearing first drops session cookies that were never stored, so afterwards memory holds
        // exactly what storage holds.
        cookieStore.clear();
        cookieStore.addAll(persistence.loadAll());
    }

    /**
     * 获取cookie,针对持久化的需要进行特殊处理
     * 会将过期的持久化cookie进行移除
     */
    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matchedCookies = new ArrayList<>();
        List<Cookie> expiredCookies = new ArrayList<>();

        for (Iterator<Cookie> it = cookieStore.iterator(); it.hasNext(); ) {
            Cookie currentCookie = it.next();

            // Example: a cookie with expiresAt 1000 read when the clock says 2000 is expired and
            // is never returned, even if it matches the URL.
            if (isExpired(currentCookie)) {
                expiredCookies.add(currentCookie);
                // Removing through the iterator lets the loop continue over the same collection.
                it.remove();

            } else if (currentCookie.matches(url)) {
                matchedCookies.add(currentCookie);
            }
        }
        // Storage is told about every expired cookie found, persistent or not.
        persistence.removeAll(expiredCookies);

        return matchedCookies;
    }

    @Override
    public synchronized void clear() {
        cookieStore.clear();
        persistence.clear();
    }
}
