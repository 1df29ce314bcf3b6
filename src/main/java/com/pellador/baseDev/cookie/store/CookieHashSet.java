/*
 * Stores cookies as CookieWrapper entries in a HashSet, so cookies with the same identity fields
 * share one slot. It exposes them through an iterator that unwraps each entry and supports
 * removal.
 */
package com.pellador.baseDev.cookie.store;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import okhttp3.Cookie;

public class CookieHashSet implements CookieCollection{

    private Set<CookieWrapper> wrappers = new HashSet<>();

    @Override
    public void addAll(Collection<Cookie> cookies) {
        for (CookieWrapper wrapper : CookieWrapper.wrapAll(cookies)) {
            //更新已存在的
            wrappers.remove(wrapper);
            // HashSet.add keeps an existing equal element, so the remove above is what lets the
            // newer cookie's value and expiry replace it. If one batch holds two equal cookies,
            // the last one wins.
            wrappers.add(wrapper);
        }
    }

    @Override
    public void clear() {
        wrappers.clear();
    }

    @Override
    public Iterator<Cookie> iterator() {
        // Iteration order follows the HashSet and is not stable.
        return new CookieIterator();
    }

    private class CookieIterator implements Iterator<Cookie> {
        private Iterator<CookieWrapper> wrapperIterator;

        public CookieIterator() {
            this.wrapperIterator = wrappers.iterator();
        }

        @Override
        public Cookie next() {
            return wrapperIterator.next().getCookie();
        }

        @Override
        public boolean hasNext() {
            return wrapperIterator.hasNext();
        }

        @Override
        public void remove() {
            // Deletes from the backing set; CookieCacheImpl uses this to drop expired cookies
            // while iterating.
            wrapperIterator.remove();
        }
    }
}
