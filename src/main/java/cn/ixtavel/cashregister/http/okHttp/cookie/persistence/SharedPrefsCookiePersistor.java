/*
 * Stores cookies in SharedPreferences as one string entry per cookie. The key is built from the
 * scheme ("https" when the cookie is secure), domain, path and name, and the value is the cookie's
 * toString form. loadAll rebuilds each cookie by parsing its value against the url taken from its
 * key and skips entries that do not parse. Every write is committed synchronously.
 */
package cn.ixtavel.cashregister.http.okHttp.cookie.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Stores each cookie in the "CookiePersistence" preferences as its Set-Cookie text, keyed by
 * scheme, domain, path and name.
 */
public class SharedPrefsCookiePersistor implements CookiePersistor {

    private final SharedPreferences sharedPreferences;

    public SharedPrefsCookiePersistor(Context context) {
        this(context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE));
    }

    public SharedPrefsCookiePersistor(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>(sharedPreferences.getAll().size());

        for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
            Cookie cookie = decodeCookie(entry.getKey(), (String) entry.getValue());
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            // Cookies with the same scheme, domain, path and name share one key, so a later cookie
            // overwrites an earlier one.
            editor.putString(createCookieKey(cookie), cookie.toString());
        }
        // commit writes synchronously and blocks the calling thread until the write is done.
        editor.commit();
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(createCookieKey(cookie));
        }
        editor.commit();
    }

    private static String createCookieKey(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    /**
     * The key gives back the url the cookie was set for, so a host-only cookie parses as
     * host-only again.
     */
    private static Cookie decodeCookie(String key, String value) {
        if (key == null || value == null || !key.contains("|")) {
            return null;
        }
        HttpUrl url = HttpUrl.parse(key.substring(0, key.lastIndexOf('|')));
        if (url == null) {
            return null;
        }
        // Cookie.parse returns null for text it cannot parse or a domain that does not match the
        // url, and loadAll skips such cookies.
        return Cookie.parse(url, value);
    }

    @Override
    public void clear() {
        // Empties the whole preferences file given to the constructor, not only the cookie keys.
        sharedPreferences.edit().clear().commit();
    }
}
