/*
 * Reacts to connectivity-change broadcasts. When a network state other than 0 is reported, it asks
 * NetUtils.isNetSuccess whether the net actually works, then broadcasts an action to hide or show
 * the network error tip. A state of 0 is only logged.
 */
package cn.ixtavel.cashregister.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.NetUtils;

/**
 * 检测网络状态
 */

public class NetBroadcastReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(final Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            int netWorkState = NetUtils.getNetworkState(context);
            if (netWorkState == 0) {
                LogUtils.e("NETWORK BROKEN", "NETWORK BROKEN");
            } else {
                NetUtils.isNetSuccess(new CommonListener<Boolean>() {
                    @Override
                    public void response(Boolean aBoolean) {
                        if(aBoolean){
                            // The flag is set only on the success path, so a failed check leaves
                            // it as it was.
                            GlobalContext.enableNoNetTip = true;
                            context.sendBroadcast(new Intent("com.ixtavel.android.ggsy.hide_net_erro"));
                        }else {
                            context.sendBroadcast(new Intent("com.ixtavel.android.ggsy.show_net_erro"));
                        }
                    }
                });
            }
        }
    }
}
