/*
 * Builds GET calls: when build runs, the params set through params or addParams are added to the
 * url as query parameters, and GetRequest receives the finished url.
 */
package cn.ixtavel.cashregister.http.okHttp.builder;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

import cn.ixtavel.cashregister.http.okHttp.request.GetRequest;
import cn.ixtavel.cashregister.http.okHttp.request.RequestCall;

/**
 * GET: the params go into the url's query.
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> implements HasParamsable {

    @Override
    public RequestCall build() {
        if (params != null) {
            url = appendParams(url, params);
        }
        return new GetRequest(url, tag, params, headers, id).build();
    }

    protected String appendParams(String url, Map<String, String> params) {
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        // Uri.Builder percent-encodes keys and values; for example {q="a b"} adds "q=a%20b".
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    @Override
    public GetBuilder params(Map<String, String> params) {
        // The caller's map is kept as it is, so a later addParams writes into that same map.
        this.params = params;
        return this;
    }

    @Override
    public GetBuilder addParams(String key, String val) {
        // LinkedHashMap keeps insertion order, so the query parameters appear in the order they
        // were added.
        if (this.params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }
}
