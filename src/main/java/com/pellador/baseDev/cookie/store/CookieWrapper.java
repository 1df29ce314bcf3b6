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
        if (!(obj instanceof CookieWrapper)) return false;
        CookieWrapper wrapper = (CookieWrapper) obj;
        // Identity is h(), b(), o(), r() and e() only; cookies differing in anything else count as
        // the same, so a newer one replaces an older.
        return wrapper.cookie.h().equals(cookie.h())
                && wrapper.cookie.b().equals(cookie.b())
                && wrapper.cookie.o().equals(cookie.o())
                && wrapper.cookie.r() == cookie.r()
                && wrapper.cookie.e() == cookie.e();
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal wrappers hash alike.
        int hash = 17;
        hash = 31 * hash + cookie.h().hashCode();
        hash = 31 * hash + cookie.b().hashCode();
        hash = 31 * hash + cookie.o().hashCode();
        hash = 31 * hash + (cookie.r() ? 0 : 1);
        hash = 31 * hash + (cookie.e() ? 0 : 1);
        return hash;
    }
}
