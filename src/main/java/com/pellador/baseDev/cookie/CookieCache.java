/*
 * An OkHttp CookieJar that can also reload from storage and clear all cookies.
 */
package com.pellador.baseDev.cookie;

import okhttp3.CookieJar;

public interface CookieCache extends CookieJar {
    void reload();

    void clear();
}
