package cn.ixtavel.cashregister.http;

import cn.ixtavel.cashregister.bean.RequestCallParams;

import java.util.Map;

/**
 * Abstraction over the HTTP client. The tag given to a request is the key that cancel and exist
 * later match against.
 */
public interface IRequest {

    /**
     * 可以单独使用get方法来请求数据
     * @param url  url地址
     * @param callBack 请求之后用来回调的接口
     * @param tag
     * @param <T>
     */
    <T> void get(String url, CommonCallBack<T> callBack, Object tag);

    /**
     * 可以通过post方法来请求数据
     * @param url url地址
     * @param parmas  参数集合
     * @param callBack  请求之后用来回调的接口
     * @param tag
     * @param isCallbackMainThread  请求之后是否需要切换的主线程
     * @param requestUuid
     * @param <T>
     */
    <T> void post(String url, Map<String, String> parmas, CommonCallBack<T> callBack, Object tag, String requestUuid, boolean isCallbackMainThread);

    /**
     * 网络同步请求
     * @param params
     * @return
     */
    <T> T execute(RequestCallParams<T> params);

    /***
     * 取消请求
     */
    void cancel(Object tag);

    /**
     * 判断请求是否存在
     * @param tag
     * @return
     */
    boolean exist(Object tag);
}
