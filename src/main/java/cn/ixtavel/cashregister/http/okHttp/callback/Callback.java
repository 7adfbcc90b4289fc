package cn.ixtavel.cashregister.http.okHttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Steps of one request: onBefore, then parseNetworkResponse on the network thread, then onResponse
 * or onError, then onAfter. The last three run on the main thread when the call asks for it.
 */
public abstract class Callback<T> {

    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    /**
     * Download progress, progress from 0 to 1 of total bytes.
     */
    public void inProgress(float progress, long total, int id) {
    }

    /**
     * A reply outside 200..299 is an error and is not parsed.
     */
    public boolean validateReponse(Response response, int id) {
        return response.isSuccessful();
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
