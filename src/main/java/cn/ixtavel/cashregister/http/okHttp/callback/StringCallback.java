package cn.ixtavel.cashregister.http.okHttp.callback;

import java.io.IOException;

import okhttp3.Response;

/**
 * Hands the body over as text, decoded with the charset the reply names (UTF-8 when it names
 * none).
 */
public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws IOException {
        return response.body().string();
    }
}
