/*
 * Forwards every broadcast it receives to one optional OnPrintDoneListener. onReceive checks
 * neither the action nor any extras, so the registration's filter decides what counts as print
 * done.
 */
package cn.ixtavel.cashregister.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Description：打印完成广播监听
 */
public class PrintDoneReceiver extends BroadcastReceiver {
    private static final String TAG = "PrintDoneReceiver";

    /*
     * 打印完成广播Action
     */
    public static final String ACTION_PRINT_DONE = "action.print.done";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null != mListener) {
            mListener.onPrint();
        }
    }

    /**
     * Null until setOnPrintDoneListener is called; a later call replaces it.
     */
    private OnPrintDoneListener mListener;

    public void setOnPrintDoneListener(OnPrintDoneListener listener) {
        mListener = listener;
    }

    public interface OnPrintDoneListener {
        void onPrint();
    }
}
