/*
 * Adds two cookie-clearing operations to OkHttp's CookieJar contract.
 */
package cn.ixtavel.cashregister.http.okHttp.cookie;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {

    void clear();

    void clearSession();
}
