package cn.ixtavel.cashregister.http.okHttp.builder;

import java.util.Map;

import cn.ixtavel.cashregister.http.okHttp.request.RequestCall;

/**
 * Collects what one request needs; each setter returns the builder itself so calls chain, and
 * build turns the collected values into a RequestCall.
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;
    protected Object tag;
    protected Map<String, String> headers;
    protected Map<String, String> params;
    protected int id;

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    /**
     * The tag is what OkHttpUtils.cancelTag and exist match against.
     */
    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    public abstract RequestCall build();
}
