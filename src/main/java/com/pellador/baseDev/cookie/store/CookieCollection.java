/*
 * Minimal cookie store: iterate, add in bulk, clear.
 */
package com.pellador.baseDev.cookie.store;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCollection extends Iterable<Cookie> {
    void addAll(Collection<Cookie> cookie);

    void clear();
}
