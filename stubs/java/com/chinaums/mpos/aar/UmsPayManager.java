/*
 * Stand-in for the payment terminal SDK (com.chinaums.mpos.aar.UmsPayManager), which cannot be had here:
 * there is no terminal, so every request answers unpaid. Written from its caller (utils/UnionPaymentUtils:
 * getInstance().umspay(context, bundle, listener)); the answer carries the keys the listeners read
 * (payStatus, resultInfo, signatureStatus, printStatus, and ums_response for an "ums_request" query) and
 * comes on the main thread.
 */
package com.chinaums.mpos.aar;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class UmsPayManager {

    private static final UmsPayManager INSTANCE = new UmsPayManager();

    private UmsPayManager() {
    }

    public static UmsPayManager getInstance() {
        return INSTANCE;
    }

    public void umspay(Context context, Bundle request, final IUmsPayListener listener) {
        final Bundle result = new Bundle();
        result.putString("payStatus", "fail");
        result.putString("resultStatus", "fail");
        result.putString("resultInfo", "no payment terminal");
        result.putString("signatureStatus", "fail");
        result.putString("printStatus", "fail");
        result.putString("ums_response",
                "{\"main_code\":\"MC_110002\",\"main_msg\":\"no payment terminal\",\"data\":{\"payStatus\":\"0\"}}");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onReturnResult(result);
                }
            }
        });
    }
}
