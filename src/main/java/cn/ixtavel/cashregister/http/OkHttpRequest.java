/*
 * Implements IRequest on OkHttp form POSTs, with cookies persisted across runs. post is
 * asynchronous: it retries failed calls while QNHttp.retryCount holds a positive budget for its
 * uuid. When the server answers with return code "111", it logs in again with the stored
 * credentials and resends the call through postAgainAfterOverdue. execute is the blocking form: it
 * logs in again synchronously and repeats through executeAgainAfterOverdue. Codes -2 to -5 from
 * that login lead to reLoginFail, which tears down local login state.
 */
package cn.ixtavel.cashregister.http;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.ixtavel.cashregister.BuildConfig;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.RequestCallParams;
import cn.ixtavel.cashregister.bean.UserInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.db.greendao.DaoMaster;
import cn.ixtavel.cashregister.db.greendao.LoginInfoDao;
import cn.ixtavel.cashregister.http.httpRequest.LoginHttpRequest;
import cn.ixtavel.cashregister.http.okHttp.OkHttpUtils;
import cn.ixtavel.cashregister.http.okHttp.builder.PostFormBuilder;
import cn.ixtavel.cashregister.http.okHttp.callback.StringCallback;
import cn.ixtavel.cashregister.http.okHttp.cookie.ClearableCookieJar;
import cn.ixtavel.cashregister.http.okHttp.cookie.PersistentCookieJar;
import cn.ixtavel.cashregister.http.okHttp.cookie.cache.SetCookieCache;
import cn.ixtavel.cashregister.http.okHttp.cookie.persistence.SharedPrefsCookiePersistor;

import cn.ixtavel.cashregister.http.okHttp.utils.Platform;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.print.service.GlobalConnectionService;
import cn.ixtavel.cashregister.server.GGMOServerManager;
import cn.ixtavel.cashregister.server.udp.UdpServer;
import cn.ixtavel.cashregister.sync.AutoSyncDataService;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.PreferenceUtils;
import cn.ixtavel.cashregister.utils.UITools;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;

/**
 * okHttp 请求配置类
 */
public class OkHttpRequest implements IRequest {

    /**
     * Each construction builds a new client and installs it into OkHttpUtils. Every later
     * OkHttpUtils call then uses a 30 s connect timeout, 60 s read and write timeouts, and a
     * cookie jar stored in shared preferences.
     */
    public OkHttpRequest() {
        ClearableCookieJar cookieJar =
                new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(GlobalContext.getInstance()));

        OkHttpClient okHttpClient =
                new OkHttpClient.Builder()
                        .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                        .readTimeout(60000L, TimeUnit.MILLISECONDS)
                        .writeTimeout(60000L, TimeUnit.MILLISECONDS)
                        .cookieJar(cookieJar)
                        .build();

        OkHttpUtils.initClient(okHttpClient);
    }

    /**
     * 将Response的返回值转化成String类型
     *
     * @param response
     * @return
     * @throws IOException
     */
    public static String parseResponseToString(Response response) throws IOException {
        String charSet = "";
        // The header is split on ";", and substring(9) skips the nine characters " charset=". For
        // "text/html; charset=gbk" the second segment " charset=gbk" yields "gbk". That depends on
        // the single space after the semicolon.
        if (!TextUtils.isEmpty(response.header("Content-Type"))) {
            String s[] = response.header("Content-Type").split(";");
            for (String string : s) {
                if (string.contains("charset")) {
                    charSet = string.substring(9);
                }
            }
        }
        // GBK bodies are decoded by hand from raw bytes. Any other charset goes through OkHttp's
        // own string(), which uses the body's media type.
        if (!TextUtils.isEmpty(charSet) && "gbk".equalsIgnoreCase(charSet)) {
            byte[] arr = getBytesFromInputStream(response.body().byteStream());
            return new String(arr, "GBK");
        } else {
            return response.body().string();
        }
    }

    /**
     * Reads the whole stream in 8192-byte chunks into memory.
     */
    public static byte[] getBytesFromInputStream(InputStream in) throws IOException {
        try {
            byte[] totalBytes = null;
            byte[] bytes = new byte[8192];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int bytesRead;
            while ((bytesRead = in.read(bytes)) != -1) {
                baos.write(bytes, 0, bytesRead);

            }
            totalBytes = baos.toByteArray();
            return totalBytes;
        } catch (OutOfMemoryError e) {
            // Running out of memory yields null instead of throwing.
            return null;
        } finally {
            // The stream is closed whether reading succeeds or fails.
            Util.closeQuietly(in);
        }
    }

    @Override
    public <T> void get(String url, CommonCallBack<T> callBack, Object tag) {

    }

    @Override
    public <T> void post(final String url, final Map<String, String> parmas, final CommonCallBack<T> callBack, final Object tag, final String uuid, final boolean isCallbackMainThread) {
        // An unparsable URL is only logged: no callback method is called at all.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            Log.e("OkHttpRequest", "无法请求，url错误：  " + url);
            return;
        }
        ((PostFormBuilder) OkHttpUtils.post()//
                .url(url))
                .params(parmas)//
                .tag(tag == null ? url : tag)//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Retries only when the call was not cancelled and the uuid has a positive
                        // budget. A socket timeout costs one unit, and any other error sets the
                        // budget to 0 but still retries once. With a budget of 2, three timeouts
                        // in a row mean three attempts before onError. A uuid missing from the map
                        // reports the first error directly.
                        if (!call.isCanceled() && QNHttp.retryCount.get(uuid) != null && QNHttp.retryCount.get(uuid) > 0) {
                            if (e.getClass().equals(SocketTimeoutException.class))
                                QNHttp.retryCount.put(uuid, QNHttp.retryCount.get(uuid) - 1);
                            else
                                QNHttp.retryCount.put(uuid, 0);

                            //再次请求
                            post(url, parmas, callBack, tag, uuid, isCallbackMainThread);
                        } else {
                            if (callBack != null) {
                                callBack.onError(e);
                            }
                            QNHttp.retryCount.remove(uuid);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // The budget entry is dropped on any reply, so later errors of this
                            // uuid are not retried.
                            QNHttp.retryCount.remove(uuid);
                            // 日志中不输出jsessionid
                            Log.e("request_retry", "onResponse=" + url.split(";jsessionid=")[0] + " count=" + String.valueOf(QNHttp.retryCount.get(uuid)));
                            if (BuildConfig.DEBUG) {
                                LogUtils.e("response--->", response);
                            }
                            Gson gson = new Gson();
                            BaseInfo baseInfo = gson.fromJson(response, BaseInfo.class);
                            // Every reply is first read as BaseInfo, and "111" marks an expired
                            // session. A body Gson cannot read as that object throws here and
                            // reaches callBack.onError through the catch below.
                            boolean timeout = (baseInfo != null && ("111".equals(baseInfo.getReturnCode())));
                            if (timeout) { // 当session过期的时候，需要用保存的账号密码重新登录
                                LoginValueUtils loginValueUtils = new LoginValueUtils();
                                // The login runs asynchronously, and this callback is answered
                                // only after it finishes. "00" resends the original call with the
                                // new session id. Codes -2 to -5 clear local state, and any other
                                // code reports a failure.
                                LoginHttpRequest.employeeLogin(GlobalContext.getInstance(), loginValueUtils.getLoginName(), loginValueUtils.getLoginPassword(), "1", new CommonListener<Object>() {

                                    @Override
                                    public void response(Object obj) {
                                        UserInfo userInfo = (UserInfo) obj;
                                        if ("00".equals(userInfo.getReturnCode())) {
                                            postAgainAfterOverdue(url, parmas, callBack, tag, isCallbackMainThread);//重新登录成功后重新请求一次
                                        } else if ("-2".equals(userInfo.getReturnCode())
                                                || "-3".equals(userInfo.getReturnCode())
                                                || "-4".equals(userInfo.getReturnCode())
                                                || "-5".equals(userInfo.getReturnCode())) {
                                            reLoginFail(userInfo);
                                        } else {
                                            if (callBack != null) {
                                                callBack.onError(new Exception("loginAgain failure!"));
                                            }
                                        }
                                    }
                                });
                            } else {
                                if (callBack != null) {
                                    // A callback typed as String gets the raw body. Any other type
                                    // is parsed again into callBack.mType.
                                    if (callBack.mType == String.class) {
                                        callBack.onSuccess((T) response);
                                    } else {
                                        T o = gson.fromJson(response, (Type) callBack.mType);
                                        callBack.onSuccess(o);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            if (callBack != null) {
                                callBack.onError(e);
                            }
                        }
                    }

                    // onStart and onFinish wrap every attempt, so each retry triggers them again.
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        if (callBack != null) {
                            callBack.onStart();
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        if (callBack != null) {
                            callBack.onFinish();
                        }
                    }
                }, isCallbackMainThread);
    }

    @Override
    public <T> T execute(RequestCallParams<T> params) {
        // Blocking call: it must not run on the main thread, and every failure path returns null.
        HttpUrl httpUrl = HttpUrl.parse(params.getUrl());
        if (httpUrl == null) {
            Log.e("OkHttpRequest", "无法请求，url错误：  " + params.getUrl());
            return null;
        }

        try {
            Response response = ((PostFormBuilder) OkHttpUtils.post().url(params.getUrl()))//
                    .params(params.getParams())//
                    .tag(params.getTag() == null ? params.getUrl() : params.getTag())//
                    .build().execute();

            // 请求不成功
            if (!response.isSuccessful()) {
                // The URL is logged without its jsessionid part, and the body is closed because it
                // will not be read.
                LogUtils.e("OkHttpRequest", params.getUrl().split(";jsessionid=")[0] + " request failed , reponse's code is : " + response.code());
                Util.closeQuietly(response.body());
                return null;
            }

            String result = parseResponseToString(response);
            boolean timeout = false;
            // A body that is not valid JSON is treated as a live session. The typed parse below
            // may then throw, which the outer catch turns into null.
            try {
                Gson gson = new Gson();
                BaseInfo baseInfo = gson.fromJson(result, BaseInfo.class);
                timeout = baseInfo != null && ("111".equals(baseInfo.getReturnCode()));
            } catch (JsonSyntaxException e) {
            }

            if (!timeout) { // session没有过期
                if (params.getmType() == String.class) {
                    return (T) result;
                } else {
                    Gson gson = new Gson();
                    return gson.fromJson(result, params.getmType());
                }
            } else { // 当session过期的时候，需要用保存的账号密码同步重新登录
                LoginValueUtils loginValueUtils = new LoginValueUtils();

                // The old session id is passed to the synchronous login along with the stored name
                // and password.
                String preSessionId = loginValueUtils.getSessionId();

                // 重新登录
                UserInfo userInfo = LoginHttpRequest.employeeLoginSync(
                        loginValueUtils.getLoginName(),
                        loginValueUtils.getLoginPassword(),
                        "1",
                        preSessionId
                );

                // 成功
                if (userInfo != null && "00".equals(userInfo.getReturnCode())) {
                    // Repeats the call with the new session id. A second "111" would trigger
                    // another login through the same path.
                    return executeAgainAfterOverdue(params); //重新登录成功后重新请求一次
                }
                // 失败
                else if (userInfo != null && ("-2".equals(userInfo.getReturnCode())
                        || "-3".equals(userInfo.getReturnCode())
                        || "-4".equals(userInfo.getReturnCode())
                        || "-5".equals(userInfo.getReturnCode()))) {
                    reLoginFail(userInfo);
                    return null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // Reached when the login returns null or a code outside "00" and -2 to -5.
        return null;
    }

    //--------------start 过期重新登录逻辑------------//
    public <T> T executeAgainAfterOverdue(RequestCallParams<T> params) {
        // Replaces or appends the jsessionid path parameter and stores the new URL back into
        // params. For example, ".../x;jsessionid=abc" with new id "def" becomes
        // ".../x;jsessionid=def". Anything after the old id is dropped, because only the part
        // before it is kept. An empty session id returns null without a request.
        String oldUrl = params.getUrl();
        String newSessionId = new LoginValueUtils().getSessionId();
        if (newSessionId.length() > 0) {
            String newUrl;
            if (oldUrl.contains(";jsessionid=")) {
                String sp[] = oldUrl.split(";jsessionid=");
                newUrl = sp[0] + ";jsessionid=" + newSessionId;
            } else {
                newUrl = oldUrl + ";jsessionid=" + newSessionId;
            }
            params.setUrl(newUrl);
            return execute(params);
        }
        return null;
    }

    /**
     * 重新登录失败时提示用户并清除本地登录信息
     *
     * @param userInfo 重新登录返回的结果
     */
    public void reLoginFail(final UserInfo userInfo) {
        // The toast is handed to Platform's executor; the teardown below runs on the calling
        // thread.
        Platform.get().execute(new Runnable() {
            @Override
            public void run() {
                UITools.Toast(userInfo.getReturnMsg() + "请重新登录！");
            }
        });
        GGMOServerManager.getInstance().stopServer();
        UdpServer.getInstance().close();
        // The login name is read here, before any saved info is cleared, so the matching LoginInfo
        // row can still be found and deleted.
        LoginValueUtils loginValueUtils = new LoginValueUtils();
        // 删除该账号保存的登录信息
        DBManager.getDaoSession().getLoginInfoDao().queryBuilder().where(LoginInfoDao.Properties.LoginName.eq(
                loginValueUtils.getLoginName())).buildDelete().executeDeleteWithoutDetachingEntities();
        // Codes -4 and -5 only clear saved login info and reset. Codes -2 and -3 also restore the
        // device, wipe preferences, and rebuild every database table.
        if (!"-2".equals(userInfo.getReturnCode())
                && !"-3".equals(userInfo.getReturnCode())) {
            loginValueUtils.deleteAllInfos(false);
            GlobalContext.getInstance().reset();
        } else {
            LoginHttpRequest.restoreDevice();
            // Preferences and tables are cleared on the database thread. Services are stopped in
            // onResult only after that work returns.
            DBThreadExecutor.getInstance().execute(new DBTask<Object>() {
                @Override
                public Object runInSubThread() {
                    PreferenceUtils pu = new PreferenceUtils(GlobalContext.getInstance());
                    pu.deletePreferences();
                    //清空本地数据库
                    DaoMaster daoMaster = DBManager.getDaoMaster();
                    DaoMaster.dropAllTables(daoMaster.getDatabase(), true);
                    DaoMaster.createAllTables(daoMaster.getDatabase(), true);
                    return null;
                }

                @Override
                public void onResult(Object o) {
                    // 关闭后台打印机监听程序
                    GlobalContext.getInstance().stopPollingService(GlobalContext.getInstance(), GlobalConnectionService.class);
                    GlobalContext.getInstance().stopService(new Intent(GlobalContext.getInstance(), GlobalConnectionService.class));
                    // 关闭后台同步线程
                    GlobalContext.getInstance().stopPollingService(GlobalContext.getInstance(), AutoSyncDataService.class);
                    GlobalContext.getInstance().stopService(new Intent(GlobalContext.getInstance(), AutoSyncDataService.class));
                    GlobalContext.getInstance().reset();
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }

    /***
     * 取消请求
     */
    @Override
    public void cancel(Object tag) {
        // post and execute tag calls with their URL when no tag is given, so a URL also works as
        // the tag here.
        OkHttpUtils.getInstance().cancelTag(tag);
    }

    /**
     * 判断请求是否存在
     *
     * @param tag
     * @return
     */
    @Override
    public boolean exist(Object tag) {
        return OkHttpUtils.getInstance().exist(tag);
    }

    /**
     * Builds the new URL like executeAgainAfterOverdue and resends with a fresh uuid and a retry
     * budget of 2. With an empty session id nothing is sent, and callBack receives no call.
     */
    public <T> void postAgainAfterOverdue(final String oldUrl, final Map<String, String> parmas, final CommonCallBack<T> callBack, final Object tag, final boolean isCallbackMainThread) {
        String newSessionId = new LoginValueUtils().getSessionId();
        if (newSessionId.length() > 0) {
            String newUrl;
            if (oldUrl.contains(";jsessionid=")) {
                String sp[] = oldUrl.split(";jsessionid=");
                newUrl = sp[0] + ";jsessionid=" + newSessionId;
            } else {
                newUrl = oldUrl + ";jsessionid=" + newSessionId;
            }
            String uuid = UUID.randomUUID().toString();
            QNHttp.retryCount.put(uuid, 2);
            post(newUrl, parmas, callBack, tag, uuid, isCallbackMainThread);
        }
    }

    /**
     * 不在主线程中请求HTTP
     *
     * @param path
     * @return
     */
    public String getJsonByInternet(String path) {
        // Reads only the status line, never the body. It returns a string such as
        // "GETCode=200msg=OK", or the exception's text on failure. It blocks, so it belongs off
        // the main thread.
        String result = "";
        URL url;
        try {
            url = new URL(path.trim());

            HttpURLConnection urlConnection = (HttpURLConnection) url
                    .openConnection();

            urlConnection.setRequestMethod("GET");
            result = "GETCode=" + urlConnection.getResponseCode() + "msg="//
                    + urlConnection.getResponseMessage();
            urlConnection.disconnect();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            result = e.toString();
        }

        return result;
    }

    /**
     * 不在主线程中请求HTTP
     *
     * @param path
     * @return
     */
    public String postDownloadJson(String path) {
        // Same as the GET version but with method POST and no request body; the result looks like
        // "POSTCode=<code>msg=<message>".
        String result = "";
        URL url;
        try {
            url = new URL(path.trim());

            HttpURLConnection httpURLConnection = (HttpURLConnection) url
                    .openConnection();
            httpURLConnection.setRequestMethod("POST");
            result = "POSTCode=" + httpURLConnection.getResponseCode()//
                    + "msg=" + httpURLConnection.getResponseMessage();
            httpURLConnection.disconnect();

            return result;
        } catch (Exception e) {
            e.printStackTrace();
            result = e.toString();
        }

        return result;
    }
}
