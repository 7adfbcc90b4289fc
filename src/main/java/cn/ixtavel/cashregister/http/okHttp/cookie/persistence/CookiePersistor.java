package cn.ixtavel.cashregister.http.okHttp.cookie.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/**
 * Methods take and return whole collections, so cookies are stored and removed in batches rather
 * than one at a time.
 */
public interface CookiePersistor {

    /**
     * Returns all persisted cookies.
     *
     * @return all already persisted cookies.
     */
    List<Cookie> loadAll();

    /**
     * Persists all cookies, replacing previous ones if existing. Cookies to be removed are
     * excluded of the provided collection. If some of to be persisted or the to be removed
     * do not exist, they must be ignored.
     *
     * @param cookies the cookies to be saved.
     */
    void saveAll(Collection<Cookie> cookies);

    /**
     * Removes the indicated cookies from being persisted.
     *
     * @param cookies the cookies to be removed.
     */
    void removeAll(Collection<Cookie> cookies);

    /**
     * Clears all the persisted cookies.
     */
    void clear();
}
