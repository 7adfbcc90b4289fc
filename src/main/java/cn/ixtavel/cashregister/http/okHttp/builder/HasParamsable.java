/*
 * Parameter-setting contract; both methods return the builder so calls chain.
 */
package cn.ixtavel.cashregister.http.okHttp.builder;

import java.util.Map;

public interface HasParamsable {

    OkHttpRequestBuilder params(Map<String, String> params);

    OkHttpRequestBuilder addParams(String key, String val);
}
