/*
 * Wraps one OkHttpRequest and turns it into an OkHttp Call each time it is executed. buildCall
 * generates the Request and creates the Call from the shared client in OkHttpUtils. The async form
 * then passes this object, with its call already built, to OkHttpUtils. getCall and getRequest
 * return null until some execute has run.
 */
package cn.ixtavel.cashregister.http.okHttp.request;

import java.io.IOException;

import cn.ixtavel.cashregister.http.okHttp.OkHttpUtils;
import cn.ixtavel.cashregister.http.okHttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One built request: execute(callback, ...) sends it in the background, execute() sends it on
 * the calling thread and returns the reply.
 */
public class RequestCall {
    private OkHttpRequest okHttpRequest;
    private Request request;
    private Call call;

    public RequestCall(OkHttpRequest request) {
        this.okHttpRequest = request;
    }

    /**
     * Rebuilds the request and the call every time, so each execute gets a fresh Call; an OkHttp
     * Call can be executed only once.
     */
    private Call buildCall() {
        request = okHttpRequest.generateRequest();
        call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        return call;
    }

    public void execute(Callback callback, boolean isCallbackMainThread) {
        // buildCall must run first so that OkHttpUtils receives this object with call and request
        // already set.
        buildCall();
        OkHttpUtils.getInstance().execute(this, callback, isCallbackMainThread);
    }

    /**
     * Blocks the calling thread until the reply arrives; on Android this must not be the main
     * thread.
     */
    public Response execute() throws IOException {
        buildCall();
        return call.execute();
    }

    public Call getCall() {
        return call;
    }

    public Request getRequest() {
        return request;
    }

    public OkHttpRequest getOkHttpRequest() {
        return okHttpRequest;
    }

    /**
     * Does nothing before any execute, since call is still null then; it cancels only the most
     * recent call.
     */
    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
