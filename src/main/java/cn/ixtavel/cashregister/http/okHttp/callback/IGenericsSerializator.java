/*
 * Converts a response string into an object of the requested class.
 */
package cn.ixtavel.cashregister.http.okHttp.callback;

public interface IGenericsSerializator {
    <T> T transform(String response, Class<T> classOfT);
}
