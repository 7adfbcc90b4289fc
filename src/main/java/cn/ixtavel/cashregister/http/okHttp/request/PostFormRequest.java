/*
 * Builds a POST request whose body is the params encoded as an HTML form. buildRequestBody turns
 * the params map into a FormBody, and buildRequest attaches that body to the builder inherited
 * from OkHttpRequest.
 */
package cn.ixtavel.cashregister.http.okHttp.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST of the params as application/x-www-form-urlencoded (UTF-8); a null value is sent empty.
 */
public class PostFormRequest extends OkHttpRequest {

    public PostFormRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, int id) {
        super(url, tag, params, headers, id);
    }

    @Override
    protected RequestBody buildRequestBody() {
        FormBody.Builder builder = new FormBody.Builder();
        // A null params map gives an empty form body rather than an error.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Entries with a null key are skipped, because a form field needs a name.
                if (entry.getKey() != null) {
                    builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
        }
        return builder.build();
    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        // post() sets the method to POST with this body; url, headers and tag come from whatever
        // the inherited builder already holds.
        return builder.post(requestBody).build();
    }
}
