/*
 * Sends a request with a caller-chosen HTTP method and picks its body in buildRequestBody. An
 * explicit RequestBody comes first. Next comes non-empty content as UTF-8 plain text, used only
 * when the method allows a body. Last, an empty text body is used when the method requires one.
 */
package cn.ixtavel.cashregister.http.okHttp.request;

import android.text.TextUtils;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.HttpMethod;

/**
 * A request with any method (HEAD, PUT, DELETE, PATCH ...): the body is requestBody, or content
 * as plain text, or none for methods that take none.
 */
public class OtherRequest extends OkHttpRequest {
    private static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");

    private RequestBody requestBody;
    private String method;
    private String content;

    public OtherRequest(RequestBody requestBody, String content, String method, String url, Object tag, Map<String, String> params, Map<String, String> headers, int id) {
        super(url, tag, params, headers, id);
        this.requestBody = requestBody;
        this.method = method;
        this.content = content;
    }

    @Override
    protected RequestBody buildRequestBody() {
        // Example: "PUT" with content "x" and no body gets a text body "x", while "HEAD" with the
        // same content gets none.
        if (requestBody == null && !TextUtils.isEmpty(content) && HttpMethod.permitsRequestBody(method)) {
            requestBody = RequestBody.create(MEDIA_TYPE_PLAIN, content);
        }
        // Example: "POST" with neither a body nor content gets an empty text body, because OkHttp
        // rejects POST, PUT and PATCH without one.
        if (requestBody == null && HttpMethod.requiresRequestBody(method)) {
            requestBody = RequestBody.create(MEDIA_TYPE_PLAIN, "");
        }
        return requestBody;
    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        // For a method that permits no body, such as GET or HEAD, any body is dropped, because
        // Request.Builder.method rejects a body for it.
        return builder.method(method, HttpMethod.permitsRequestBody(method) ? requestBody : null).build();
    }
}
