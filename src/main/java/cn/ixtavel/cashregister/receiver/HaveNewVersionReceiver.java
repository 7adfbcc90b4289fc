/*
 * Relays a new-version broadcast to one listener by passing on the int extra stored under
 * IS_HAVE_NEW_VERSION. It does nothing when no listener is set, the intent is null or that extra
 * is absent.
 */
package cn.ixtavel.cashregister.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 新版本提示
 */

public class HaveNewVersionReceiver extends BroadcastReceiver {
    public static final String TYPE_HAVE_NEW_VERSION = "have.new.version";
    public static final String IS_HAVE_NEW_VERSION = "IS_HAVE_NEW_VERSION";

    /**
     * This is the single callback target. setListener replaces any earlier one, and null turns
     * forwarding off.
     */
    HaveNewVersionListener listener ;

    public void setListener(HaveNewVersionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //查询是否有新版本
        if (null != listener && null != intent && intent.hasExtra(IS_HAVE_NEW_VERSION)) {
            listener.onHaveNewVersion(intent.getIntExtra(IS_HAVE_NEW_VERSION, 0));
        }
    }

    public interface HaveNewVersionListener{
        void onHaveNewVersion(int have);
    }
}
