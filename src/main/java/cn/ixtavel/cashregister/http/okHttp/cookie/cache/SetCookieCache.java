/*
 * Keeps cookies in a HashSet as IdentifiableCookie wrappers, so set equality follows that wrapper,
 * and hands them back unwrapped through its iterator.
 */
package cn.ixtavel.cashregister.http.okHttp.cookie.cache;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import okhttp3.Cookie;

/**
 * A set of cookies where a new cookie replaces the one with the same identity (name, domain,
 * path, secure, host-only).
 */
public class SetCookieCache implements CookieCache {

    private Set<IdentifiableCookie> cookies;

    public SetCookieCache() {
        cookies = new HashSet<>();
    }

    @Override
    public void addAll(Collection<Cookie> newCookies) {
        for (IdentifiableCookie cookie : IdentifiableCookie.decorateAll(newCookies)) {
            // HashSet.add keeps the old element when an equal one is present, so removing it first
            // makes the newer cookie, with its new value and expiry, win.
            this.cookies.remove(cookie);
            this.cookies.add(cookie);
        }
    }

    @Override
    public void clear() {
        cookies.clear();
    }

    @Override
    public Iterator<Cookie> iterator() {
        final Iterator<IdentifiableCookie> iterator = cookies.iterator();
        return new Iterator<Cookie>() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public Cookie next() {
                return iterator.next().getCookie();
            }

            @Override
            public void remove() {
                // Removal goes straight to the set; PersistentCookieJar relies on this to drop
                // expired cookies while iterating.
                iterator.remove();
            }
        };
    }
}
