/*
 * Wraps one shared OkHttpClient. The builders from get and post produce RequestCalls, and execute
 * enqueues them on the client's dispatcher. execute reports each request's steps to a Callback:
 * onBefore first, then on OkHttp's thread the reply is validated and parsed, and the outcome goes
 * to onResponse or onError, always followed by onAfter. With isCallbackMainThread set, every step
 * is handed to Platform.execute. cancelTag and exist find calls by the tag that was set on the
 * builder.
 */
package cn.ixtavel.cashregister.http.okHttp;

import java.io.IOException;

import cn.ixtavel.cashregister.http.okHttp.builder.GetBuilder;
import cn.ixtavel.cashregister.http.okHttp.builder.PostFormBuilder;
import cn.ixtavel.cashregister.http.okHttp.callback.Callback;
import cn.ixtavel.cashregister.http.okHttp.request.RequestCall;
import cn.ixtavel.cashregister.http.okHttp.utils.Platform;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Holds the one OkHttpClient of the app, makes the builders and runs calls in the background,
 * delivering the callback's steps on the main thread or on OkHttp's own thread.
 */
public class OkHttpUtils {

    /**
     * Created once under the class lock in initClient; every caller shares it.
     */
    private volatile static OkHttpUtils mInstance;
    private OkHttpClient mOkHttpClient;
    private Platform mPlatform;

    /**
     * A null client gives a default OkHttpClient; Platform.get picks the executor that deliver
     * uses.
     */
    public OkHttpUtils(OkHttpClient okHttpClient) {
        if (okHttpClient == null) {
            mOkHttpClient = new OkHttpClient();
        } else {
            mOkHttpClient = okHttpClient;
        }
        mPlatform = Platform.get();
    }

    /**
     * A non-null client replaces the one in use; null keeps it (or makes a default one).
     */
    public static OkHttpUtils initClient(OkHttpClient okHttpClient) {
        synchronized (OkHttpUtils.class) {
            // Only the first call creates the instance. Later calls with a client swap in that
            // client and keep the Platform, so initClient(custom) followed by getInstance()
            // returns the same object with the custom client.
            if (mInstance == null) {
                mInstance = new OkHttpUtils(okHttpClient);
            } else if (okHttpClient != null) {
                mInstance.mOkHttpClient = okHttpClient;
            }
        }
        return mInstance;
    }

    public static OkHttpUtils getInstance() {
        return initClient(null);
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public void execute(final RequestCall requestCall, final Callback callback, final boolean isCallbackMainThread) {
        // The id is read once and passed to every callback step, so one Callback can serve several
        // requests and still tell them apart.
        final int id = requestCall.getOkHttpRequest().getId();
        if (callback != null) {
            // onBefore is dispatched before the call is enqueued; a null callback skips every
            // step.
            deliver(new Runnable() {
                @Override
                public void run() {
                    callback.onBefore(requestCall.getRequest(), id);
                }
            }, isCallbackMainThread);
        }

        requestCall.getCall().enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                sendFailResultCallback(call, e, callback, id, isCallbackMainThread);
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                try {
                    // A call canceled while its reply was arriving is reported as an IOException
                    // "Canceled!" instead of being parsed.
                    if (call.isCanceled()) {
                        sendFailResultCallback(call, new IOException("Canceled!"), callback, id, isCallbackMainThread);
                        return;
                    }
                    // With no callback, the reply is only closed in finally.
                    if (callback == null) {
                        return;
                    }
                    // By default validateReponse accepts only 2xx codes; a 404, for example,
                    // becomes an IOException whose message ends in 404.
                    if (!callback.validateReponse(response, id)) {
                        sendFailResultCallback(call, new IOException("request failed , reponse's code is : " + response.code()), callback, id, isCallbackMainThread);
                        return;
                    }
                    // Parsing runs on OkHttp's thread, so a heavy parse or a file save stays off
                    // the main thread; anything it throws is caught below and goes to onError.
                    Object o = callback.parseNetworkResponse(response, id);
                    sendSuccessResultCallback(o, callback, id, isCallbackMainThread);
                } catch (Exception e) {
                    sendFailResultCallback(call, e, callback, id, isCallbackMainThread);
                } finally {
                    // The body is closed right after parsing whatever the outcome, so
                    // parseNetworkResponse must finish reading the body before it returns.
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    /**
     * onAfter runs in the same runnable right after onError, so the order holds on either thread.
     */
    private void sendFailResultCallback(final Call call, final Exception e, final Callback callback, final int id, boolean isCallbackMainThread) {
        if (callback == null) {
            return;
        }
        deliver(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
                callback.onAfter(id);
            }
        }, isCallbackMainThread);
    }

    private void sendSuccessResultCallback(final Object object, final Callback callback, final int id, boolean isCallbackMainThread) {
        if (callback == null) {
            return;
        }
        deliver(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(object, id);
                callback.onAfter(id);
            }
        }, isCallbackMainThread);
    }

    /**
     * When false, the runnable runs inline: on the thread calling execute for onBefore, and on
     * OkHttp's thread for the results.
     */
    private void deliver(Runnable runnable, boolean isCallbackMainThread) {
        if (isCallbackMainThread) {
            mPlatform.execute(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Cancels every queued or running call whose tag equals the given one.
     */
    public void cancelTag(Object tag) {
        // Both the queued and the running lists are checked because a call can be in either. The
        // tag must be non-null since equals is called on it, and calls whose request has a null
        // tag never match.
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * True while a queued or running call carries the tag.
     */
    public boolean exist(Object tag) {
        // Returns at the first match, in the queued list first.
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                return true;
            }
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                return true;
            }
        }
        return false;
    }
}
