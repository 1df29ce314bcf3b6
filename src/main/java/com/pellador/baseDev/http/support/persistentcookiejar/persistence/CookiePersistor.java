/*
 * Saves OkHttp cookies in a private preferences file. Each cookie is one string entry under a key
 * built from its scheme, domain, path and name. loadAll rebuilds a URL from each key and parses
 * the stored Set-Cookie text against it. saveAll and removeAll batch their changes into one
 * asynchronous apply.
 */
package com.pellador.baseDev.http.support.persistentcookiejar.persistence;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps cookies in SharedPreferences, one entry per cookie identity (scheme, domain, path and
 * name), stored in Set-Cookie form and parsed back against its own domain.
 */
public class CookiePersistor {
    private static final String PREFERENCES_NAME = "CookiePersistence";

    private final SharedPreferences preferences;

    public CookiePersistor(Application application) {
        preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private static String keyOf(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    /**
     * Entries that no longer parse are skipped.
     */
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            String key = entry.getKey();
            // The text after the last '|' is the cookie name. The part before it is the URL that
            // lets Cookie.parse check the stored domain and path.
            HttpUrl url = HttpUrl.parse(key.substring(0, key.lastIndexOf('|')));
            // Values were written with cookie.toString(), which is Set-Cookie syntax, so
            // Cookie.parse can read them back.
            Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public void saveAll(List<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            editor.putString(keyOf(cookie), cookie.toString());
        }
        // apply writes in the background, so a loadAll right after still sees the new values
        // through the in-memory preferences.
        editor.apply();
    }

    public void removeAll(List<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(keyOf(cookie));
        }
        editor.apply();
    }

    public void clear() {
        // This removes every entry in the file, not only the cookies passed in earlier.
        preferences.edit().clear().apply();
    }
}
