package cn.ixtavel.cashregister.http.okHttp.cookie.cache;

import java.util.Collection;

import okhttp3.Cookie;

/**
 * Defines the contract for a temporary cookie caches.
 */
public interface CookieCache extends Iterable<Cookie> {

    /**
     * Adds all the provided cookies into the cache, replacing equivalent cookies if a
     * previous one existed. Cookies to be removed are excluded of the provided collection.
     *
     * @param cookies the cookies to be added to the cache.
     */
    void addAll(Collection<Cookie> cookies);

    /**
     * Removes all of the elements from this cache.
     */
    void clear();

}
