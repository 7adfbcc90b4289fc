package cn.ixtavel.cashregister.bean;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * One request for QNHttp.executeSync and MultiRequest: url, form params, tag and the reply type,
 * which is the type argument of the anonymous subclass (new RequestCallParams<BaseInfo>(url, map){}).
 */
public class RequestCallParams<T> {

    private String url;
    private Map<String, String> params;
    private Object tag;
    private Type mType;

    public RequestCallParams() {
        mType = getSuperclassTypeParameter(getClass());
    }

    public RequestCallParams(String url, Map<String, String> params) {
        this();
        this.url = url;
        this.params = params;
    }

    private static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            // Not made as an anonymous subclass: the reply stays text
            return String.class;
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public Object getTag() {
        return tag;
    }

    public Type getmType() {
        return mType;
    }
}
