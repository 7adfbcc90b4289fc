/*
 * Wraps an OkHttp cookie so equality and hashing follow its identifying fields rather than object
 * identity. Collections then treat cookies with matching name, domain, path, secure and host-only
 * flags as one entry.
 */
package cn.ixtavel.cashregister.http.okHttp.cookie.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

class IdentifiableCookie {

    private Cookie cookie;

    IdentifiableCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    /**
     * Wraps each cookie in iteration order; an empty input gives an empty list.
     */
    static List<IdentifiableCookie> decorateAll(Collection<Cookie> cookies) {
        List<IdentifiableCookie> identifiableCookies = new ArrayList<>(cookies.size());
        for (Cookie cookie : cookies) {
            identifiableCookies.add(new IdentifiableCookie(cookie));
        }
        return identifiableCookies;
    }

    Cookie getCookie() {
        return cookie;
    }

    /**
     * Value and expiry are not compared, so a cookie with a new value still equals the stored one
     * and can replace it.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IdentifiableCookie)) {
            return false;
        }
        IdentifiableCookie that = (IdentifiableCookie) other;
        return that.cookie.name().equals(cookie.name())
                && that.cookie.domain().equals(cookie.domain())
                && that.cookie.path().equals(cookie.path())

                && that.cookie.secure() == cookie.secure()
                && that.cookie.hostOnly() == cookie.hostOnly()
                ;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields compared in equals, keeping the two consistent.
        int hash = 17;
        hash = 31 * hash + cookie.name().hashCode();
        hash = 31 * hash + cookie.domain().hashCode();
        hash = 31 * hash + cookie.path().hashCode();
        hash = 31 * hash + (cookie.secure() ? 0 : 1);
        hash = 31 * hash + (cookie.hostOnly() ? 0 : 1);
        return hash;
    }
}
