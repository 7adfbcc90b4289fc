/*
 * Collects the responses of several HTTP calls and hands them to one CommonListener once the
 * expected number has arrived. doPost and doRequest both put results into a map keyed by URL, and
 * doPostInSort fills a list slot by caller-given index. The listener receives the whole map or
 * list, not the single result. The count given to the constructor must match the number of calls
 * made on one instance, because completion is detected by comparing against it.
 */
package cn.ixtavel.cashregister.http;

import android.os.AsyncTask;

import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.RequestCallParams;
import cn.ixtavel.cashregister.listener.CommonListener;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多接口请求
 */
public class MultiRequest {

    /**
     * Keyed by request URL and shared by doPost and doRequest. Two calls to the same URL leave one
     * entry, so the size grows by one instead of two.
     */
    private Map<String, Object> responseMap;
    /**
     * Pre-filled with count nulls, so slots that have not answered yet read as null.
     */
    private List<Object> responseList;
    //接口个数
    private int count;
    /**
     * Counts successful doPostInSort responses; errors do not advance it.
     */
    private int currentTime;
    private CommonListener<Object> commonListener;

    /**
     * result is the number of responses to wait for.
     */
    public MultiRequest(int result, CommonListener<Object> commonListener) {
        responseMap = new HashMap<String, Object>(count);
        responseList = new ArrayList<>();
        currentTime = 0;
        this.count = result;
        this.commonListener = commonListener;
        initResponse();
    }

    private void initResponse() {
        for (int i = 0; i < count; i++) {
            responseList.add(null);
        }
    }

    /**
     * 请求接口
     *
     * @param requestCallParams
     * @param <T>
     */
    public <T extends BaseInfo> MultiRequest doPost(final RequestCallParams<T> requestCallParams) {
        // The body is parsed with Gson into the caller's type. A null parse result is ignored, so
        // that call never counts towards completion.
        QNHttp.postBySessionId(requestCallParams.getUrl(), requestCallParams.getParams(), new CommonCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                T t = gson.fromJson(s, requestCallParams.getmType());
                if (t != null) {
                    responseMap.put(requestCallParams.getUrl(), t);
                    if (responseMap.size() == count) {
                        if (commonListener != null) {
                            commonListener.response(responseMap);
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // An error reports the map at once with whatever entries have arrived so far, so
                // the listener can see a partial map.
                commonListener.response(responseMap);
            }
        });

        return this;
    }

    /**
     * 请求接口
     *
     * @param requestCallParams
     * @param <T>
     */
    public <T extends BaseInfo> MultiRequest doPostInSort(final int sort, final RequestCallParams<T> requestCallParams) {
        QNHttp.postBySessionId(requestCallParams.getUrl(), requestCallParams.getParams(), new CommonCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                T t = gson.fromJson(s, requestCallParams.getmType());
                if (t != null) {
                    // sort must lie in 0..count-1, since responseList only has count slots and set
                    // does not grow it.
                    responseList.set(sort, t);
                    currentTime++;
                    if (currentTime == count) {
                        if (commonListener != null) {
                            commonListener.response(responseList);
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                commonListener.response(responseList);
            }
        });

        return this;
    }


    /**
     * 请求接口
     *
     * @param requestCallParams
     * @param <T>
     */
    public <T> void doRequest(final RequestCallParams<T> requestCallParams) {
        new AsyncTask<Void, Void, Object>() {

            @Override
            protected Object doInBackground(Void... params) {
                if (requestCallParams != null) {
                    // Runs on the AsyncTask background thread. The result is added to the shared
                    // map in onPostExecute, so map updates and the listener call happen there
                    // rather than in doInBackground.
                    return QNHttp.executeSync(requestCallParams, true); //必须是true，不然sessionId失效拿不到
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object t) {
                super.onPostExecute(t);
                if (t != null) {
                    responseMap.put(requestCallParams.getUrl(), t);
                    if (responseMap.size() == count) {
                        if (commonListener != null) {
                            commonListener.response(responseMap);
                        }
                    }
                }
            }
        }.execute();
    }
}
