/*
 * Implements OkHttp's cookie jar on an in-memory CookieCache and a CookiePersistor. The cache is
 * filled from the persistor at construction, and every received cookie goes into the cache, while
 * only persistent ones are written out. loadForRequest prunes expired cookies from both stores
 * before it returns the cookies that match. Every public method is synchronized on the jar, so the
 * cache and the persistor change together.
 */
package cn.ixtavel.cashregister.http.okHttp.cookie;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cn.ixtavel.cashregister.http.okHttp.cookie.cache.CookieCache;
import cn.ixtavel.cashregister.http.okHttp.cookie.persistence.CookiePersistor;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps cookies in memory (the cache) and writes the persistent ones through the persistor, so
 * they come back after a restart; session cookies live only in the cache.
 */
public class PersistentCookieJar implements ClearableCookieJar {

    private CookieCache cache;
    private CookiePersistor persistor;

    public PersistentCookieJar(CookieCache cache, CookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;

        // Without this load, stored cookies would not be sent after a restart until the server set
        // them again.
        this.cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Cookies with persistent() false stay in memory only.
        cache.addAll(cookies);
        persistor.saveAll(filterPersistentCookies(cookies));
    }

    private static List<Cookie> filterPersistentCookies(List<Cookie> cookies) {
        List<Cookie> persistentCookies = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                persistentCookies.add(cookie);
            }
        }
        return persistentCookies;
    }

    /**
     * Expired cookies are dropped from the cache and the persistor on the way.
     */
    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookiesToRemove = new ArrayList<>();
        List<Cookie> validCookies = new ArrayList<>();

        for (Iterator<Cookie> it = cache.iterator(); it.hasNext(); ) {
            Cookie currentCookie = it.next();
            // expiresAt is in milliseconds, so it is compared directly with the current time.
            if (currentCookie.expiresAt() < System.currentTimeMillis()) {
                cookiesToRemove.add(currentCookie);
                // Removing through the iterator lets the cache change while it is being walked.
                it.remove();
            } else if (currentCookie.matches(url)) {
                validCookies.add(currentCookie);
            }
        }

        // Expired cookies are removed from storage in one batch; a session cookie that was never
        // stored is simply not found.
        persistor.removeAll(cookiesToRemove);
        return validCookies;
    }

    @Override
    public synchronized void clearSession() {
        // Dropping everything and reloading from the persistor leaves only persistent cookies,
        // which removes the session ones.
        cache.clear();
        cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void clear() {
        cache.clear();
        persistor.clear();
    }
}
