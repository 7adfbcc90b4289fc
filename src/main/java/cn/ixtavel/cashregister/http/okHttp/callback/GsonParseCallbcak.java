/*
 * Callback base that reads the response body as UTF-8 text, then returns it raw or parsed by Gson
 * into the subclass's type argument.
 */
package cn.ixtavel.cashregister.http.okHttp.callback;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

//泛型类
public abstract class GsonParseCallbcak<T> extends Callback<T> {
    @Override
    public T parseNetworkResponse(Response response, int id) throws IOException {
        String result = new String(response.body().bytes(), "UTF-8");
        // Requires a subclass that extends this class directly with a concrete type argument;
        // otherwise the cast below fails.
        Type type = getClass().getGenericSuperclass();
        Class<T> entityClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
        if (entityClass == String.class) {
            return (T) result;
        }
        Gson mGson = new Gson();
        T bean = mGson.fromJson(result, entityClass);
        return bean;
    }
}
