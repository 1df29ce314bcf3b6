/*
 * Wraps an OkHttp Cookie to give it the equality and hash code that the set-based store needs,
 * comparing only the cookie's identity fields. It also wraps whole collections, keeping their
 * order.
 */
package com.pellador.baseDev.cookie.store;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

class CookieWrapper {
    private Cookie cookie;

    CookieWrapper(Cookie cookie) {
        this.cookie = cookie;
    }

    static List<CookieWrapper> wrapAll(Collection<Cookie> cookies) {
        // Sized to the input, and adds in the input's iteration order.
        List<CookieWrapper> wrappers = new ArrayList<>(cookies.size());
        for (Cookie cookie : cookies) {
            wrappers.add(new CookieWrapper(cookie));
        }
        return wrappers;
    }

    Cookie getCookie() {
        return this.cookie;
    }

    @Override
    public boolean equals(Object obj) {
        // Null and objects of other types are never equal.
        if (!(obj instanceof CookieWrapper)) return false;
        CookieWrapper wrapper = (CookieWrapper) obj;
        // Identity is name, domain, path, secure and hostOnly only; cookies differing in anything else count as
        // the same, so a newer one replaces an older.
        return wrapper.cookie.name().equals(cookie.name())
                && wrapper.cookie.domain().equals(cookie.domain())
                && wrapper.cookie.path().equals(cookie.path())
                && wrapper.cookie.secure() == cookie.secure()
                && wrapper.cookie.hostOnly() == cookie.hostOnly();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal wrappers always share a hash.
        // Example: two cookies named sid with the same domain, path and flags but different values
        // hash alike. The booleans add 0 or 1 at each step of 31 times the running hash.
        int hash = 17;
        hash = 31 * hash + cookie.name().hashCode();
        hash = 31 * hash + cookie.domain().hashCode();
        hash = 31 * hash + cookie.path().hashCode();
        hash = 31 * hash + (cookie.secure() ? 0 : 1);
        hash = 31 * hash + (cookie.hostOnly() ? 0 : 1);
        return hash;
    }
}
