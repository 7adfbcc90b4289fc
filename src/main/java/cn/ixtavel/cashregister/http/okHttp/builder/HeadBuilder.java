/*
 * Reuses everything collected by the GET builder (url, tag, params, headers, id) but builds a
 * request with the HEAD method instead.
 */
package cn.ixtavel.cashregister.http.okHttp.builder;

import cn.ixtavel.cashregister.http.okHttp.request.OtherRequest;
import cn.ixtavel.cashregister.http.okHttp.request.RequestCall;

public class HeadBuilder extends GetBuilder {

    @Override
    public RequestCall build() {
        return new OtherRequest(null, null, "HEAD", url, tag, params, headers, id).build();
    }
}
