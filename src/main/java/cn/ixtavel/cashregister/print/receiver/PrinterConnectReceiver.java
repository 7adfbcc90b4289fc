/*
 * Forwards each broadcast it receives, unchanged, to one optional listener, keeping no state of
 * its own.
 */
package cn.ixtavel.cashregister.print.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PrinterConnectReceiver extends BroadcastReceiver {

    /**
     * While null, broadcasts are dropped; each setter call replaces the earlier listener.
     */
    OnPrinterStatusChangedListener onPrinterStatusChangedListener = null;
    @Override
    public void onReceive(Context context, Intent intent) {

        //打印机连接状态变更
        if (onPrinterStatusChangedListener != null) {
            onPrinterStatusChangedListener.onStatusChanged(intent);
        }
    }

    public void setOnPrinterStatusChangedListener(OnPrinterStatusChangedListener listener){
        this.onPrinterStatusChangedListener = listener;
    }

    public interface OnPrinterStatusChangedListener{
        void onStatusChanged(Intent intent);
    }
}
