/*
 * Builds POST calls that pass the url unchanged and hand the params to PostFormRequest, unlike
 * GetBuilder, which moves them into the url.
 */
package cn.ixtavel.cashregister.http.okHttp.builder;

import java.util.LinkedHashMap;
import java.util.Map;

import cn.ixtavel.cashregister.http.okHttp.request.PostFormRequest;
import cn.ixtavel.cashregister.http.okHttp.request.RequestCall;

/**
 * POST with the params as an url-encoded form body.
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> implements HasParamsable {

    @Override
    public RequestCall build() {
        return new PostFormRequest(url, tag, params, headers, id).build();
    }

    @Override
    public PostFormBuilder params(Map<String, String> params) {
        // The caller's map is kept as it is, so a later addParams writes into it.
        this.params = params;
        return this;
    }

    @Override
    public PostFormBuilder addParams(String key, String val) {
        if (this.params == null) {
            // LinkedHashMap keeps the form fields in the order they were added.
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }
}
