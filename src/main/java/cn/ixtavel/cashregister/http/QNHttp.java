/*
 * Builds and sends HTTP requests through one static IRequest, which init must set before any call.
 * Without it, post and executeSync log and return without sending, and the async path never calls
 * the callback. Every post overload goes through the private post. That method resolves the url
 * with createUrl, registers a retry key, adds the common version parameter, and hands everything
 * to the IRequest with the tag and the main-thread flag. executeSync follows the same url and
 * parameter steps but returns the IRequest result directly. Tags given to posts can later be
 * passed to cancelHttp and exist.
 */
package cn.ixtavel.cashregister.http;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import cn.ixtavel.cashregister.BuildConfig;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.RequestCallParams;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

/**
 * 类描述：包含网络请求base地址的请求方式
 * 包含：post,get请求，以及jsessionid的自动传入
 *
 */
public class QNHttp {

    /**
     * Starting retry budget seeded into retryCount for each post; this class only writes it and
     * never decrements it.
     */
    public static final int MAX_RETYR_COUNT = 2;

    public static final String RETURNCODE_OK_0 = "0";
    public static final String RETURNCODE_OK = "00"; // 返回成功
    public static final String RETURNCODE_DISH_EXIST = "10";
    public static final String RETURNCODE_TIME_OUT = "111"; // 请求超时
    public static final String RETURNCODE_STATUS_DISABLE="03";

    private static final String VERSION_CODE = "versionCode";
    private static final String TAG = "QNHttp";

    /**
     * Connect and socket timeouts in milliseconds: 30,000 ms and 60,000 ms.
     */
    public static final int conTime = 30 * 1000;
    public static final int soTime = 60 * 1000;
    /**
     * Static map shared by all posts, keyed by a fresh UUID per request; each entry starts at
     * MAX_RETYR_COUNT, and the key is passed to IRequest.post.
     */
    public static Map<String, Integer> retryCount = new HashMap<>();
    private static IRequest iRequest;


    /**
     * Must run before any request; a later call replaces the instance for every request that
     * follows.
     */
    public static void init(IRequest request) {
        iRequest = request;
    }


    /**
     * Plain post: no tag, no session id, and the callback runs on the main thread.
     */
    public static <T> void post(String url, Map<String, String> params, CommonCallBack<T> callBack) {
        post(url, params, callBack, null, false, true);
    }


    /**
     * 存在sessionId的接口的请求，返回结果不走主线程
     *
     * @param url
     * @param params
     * @param tag
     * @param callBack
     * @param <T>
     */
    public static <T> void postBySessionIdUnCallbackMainThread(String url, Map<String, String> params, String tag, CommonCallBack<T> callBack) {
        post(url, params, callBack, tag, true, false);
    }


    /**
     * 存在sessionId的接口的请求，返回结果走主线程
     *
     * @param url
     * @param params
     * @param callBack
     * @param <T>
     */
    public static <T> void postBySessionId(String url, Map<String, String> params, CommonCallBack<T> callBack) {
        post(url, params, callBack, null, true, true);
    }


    public static <T> void postByTag(String url, Map<String, String> params, CommonCallBack<T> callBack, Object tag) {
        post(url, params, callBack, tag, false, true);
    }


    public static <T> void postByTagAndSessionId(String url, Map<String, String> params, CommonCallBack<T> callBack, Object tag) {
        post(url, params, callBack, tag, true, true);
    }

    /**
     * 网络请求
     *
     * @param url                请求url
     * @param params             请求参数
     * @param callBack
     * @param tag                生成值 {@link #getHttpTag()}
     * @param isNeedSessionId    是否需要sessionId
     * @param isCallbackMainThread 返回结果是否走主线程
     * @param <T>
     */
    private static <T> void post(String url, Map<String, String> params, CommonCallBack<T> callBack, Object tag, boolean isNeedSessionId, boolean isCallbackMainThread) {
        // Without an IRequest nothing is sent and callBack is not notified, unlike the url failure
        // handled below.
        if (iRequest == null) {
            Log.e(TAG, "请求实例为null");
            return;
        }

        //生成完整url
        String s;
        // If the url cannot be built, for example because the app node prefix is empty, the
        // request is not sent and the callback gets the error.
        try {
            s = createUrl(url, isNeedSessionId);
        } catch (Exception e) {
            Log.e(TAG, "生成url出错！");
            if (callBack != null) {
                callBack.onError(e);
            }
            return;
        }
        // This UUID is both the retryCount key and the value handed to the IRequest, so the
        // IRequest can find this request's retry entry.
        String temp = UUID.randomUUID().toString();

        retryCount.put(temp, MAX_RETYR_COUNT);

        //添加通用参数
        Map<String, String> map = addCommonDataInPost(params);

        // Logging runs after the common parameter is added, so debug output includes the version
        // code.
        logForRequest(s, map);
        iRequest.post(s, map, callBack, tag, temp, isCallbackMainThread);
    }


    /**
     * 同步请求
     *
     * @param params
     * @param isNeedSessionId
     * @param <T>
     * @return
     */
    public static <T> T executeSync(RequestCallParams<T> params, boolean isNeedSessionId) {
        // Failures return null instead of throwing. params is updated in place: its url is
        // replaced by the full url, and its map gains the version code.
        if (iRequest != null) {
            try {
                String url = createUrl(params.getUrl(), isNeedSessionId);
                params.setUrl(url);
            } catch (Exception e) {
                Log.e(TAG, "生成url出错！");
                return null;
            }
        } else {
            Log.e(TAG, "请求实例为null");
            return null;
        }

        params.setParams(addCommonDataInPost(params.getParams()));

        logForRequest(params.getUrl(), params.getParams());

        return iRequest.execute(params);
    }

    @Nullable
    public static BaseInfo getT(RequestCallParams params, String recodeMsg) {
        // Builds a failure BaseInfo with return code "-1" and the given message as its text.
        BaseInfo bean = new BaseInfo();
        bean.setReturnCode("-1");
        bean.setReturnMsg(recodeMsg);
        return bean;
    }


    /**
     * 生成完整url
     *
     * @param url
     * @param isNeedSessionId 是否需要sessionId
     * @return
     * @throws Exception
     */
    private static String createUrl(String url, boolean isNeedSessionId) throws Exception {
        LoginValueUtils loginValueUtils = new LoginValueUtils();

        StringBuffer stringBuffer = new StringBuffer(url);
        // Any url starting with "http" (which covers "https") is used as is; otherwise the stored
        // app node prefix is put in front, so "/cash/a.action" becomes prefix + "/cash/a.action".
        if (!url.startsWith("http")) {
            String urlPrefix = loginValueUtils.getAppNodeUrl();

            if (TextUtils.isEmpty(urlPrefix)) {
                throw new Exception("请求前缀为空！");
            }
            stringBuffer.insert(0, urlPrefix);
        }

        // The session id goes on as a ";jsessionid=" path parameter, and only when requested; an
        // empty stored id leaves the url unchanged instead of failing.
        if (isNeedSessionId) {
            String jesessionId = loginValueUtils.getSessionId();
            if (!TextUtils.isEmpty(jesessionId)) {
                stringBuffer.append(";jsessionid=" + jesessionId);
            }
        }

        return stringBuffer.toString();
    }

    /**
     * get请求
     *
     * @param url
     * @param callBack
     * @param <T>
     */
    public static <T> void get(String url, CommonCallBack<T> callBack) {
        // Unlike post, the url goes out unchanged: no prefix, no session id, no version code and
        // no tag.
        iRequest.get(url, callBack, null);
    }


    public static void cancelHttp(Object tag) {
        // A null tag or a missing IRequest makes this a no-op.
        if (tag != null && iRequest != null) {
            iRequest.cancel(tag);
        }
    }


    public static boolean exist(Object tag) {
        // Returns false when the tag or the IRequest is null; otherwise returns what the IRequest
        // reports for that tag.
        if (tag != null && iRequest != null) {
            return iRequest.exist(tag);
        }
        return false;
    }


    private static void logForRequest(String url, Map<String, String> params) {
        // Debug builds only. Parameters are joined as key=value pairs with "&" in the map's
        // iteration order, so {a=1, b=2} logs "a=1&b=2".
        if (BuildConfig.DEBUG) {
            Log.e(TAG, "请求url: " + url);
            if (params != null) {
                //请求参数
                StringBuilder paramStr = new StringBuilder();
                Iterator<String> iterator = params.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = params.get(key);
                    if (!TextUtils.isEmpty(paramStr.toString())) {
                        paramStr.append("&");
                    }
                    paramStr.append(key + "=" + value);
                }

                Log.e("QNHttp", "请求参数： " + paramStr.toString());
            } else {
                Log.e(TAG, "无请求参数");
            }
        }
    }

    private static Map<String, String> addCommonDataInPost(Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }

        // Changes the caller's map when one is given and overwrites any existing versionCode
        // entry; a null map becomes a new map holding only the version code.
        params.put(VERSION_CODE, String.valueOf(10002));
        return params;
    }

    public static String getHttpTag() {
        // Random tag for later cancelHttp or exist calls; each call returns a new value.
        return UUID.randomUUID().toString();
    }

}
