/*
 * Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), which cannot be had here. Written from the
 * callers (application/GlobalContext, receiver/MiPushMsgReceiver, fragment/ScanQRcodeActivateFragment and
 * the other MiPushClient users).
 * The receiver the app extends (declared in the manifest with the intent action RECEIVE_MESSAGE_ACTION).
 * Delivery is a broadcast to the app's own package: a command result (after registerPush / setAlias) goes
 * to onCommandResult, and for register also to onReceiveRegisterResult; a message (extra "mipush_message",
 * a MiPushMessage) goes to onReceivePassThroughMessage, or, when it is a notification (passThrough 0), to
 * onNotificationMessageArrived.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String RECEIVE_MESSAGE_ACTION = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String EXTRA_TYPE = "mipush_payload_type";
    public static final String EXTRA_COMMAND = "mipush_command";
    public static final String EXTRA_MESSAGE = "mipush_message";
    public static final String TYPE_COMMAND = "command";
    public static final String TYPE_MESSAGE = "message";

    @Override
    public final void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra(EXTRA_TYPE);
        if (TYPE_COMMAND.equals(type)) {
            MiPushCommandMessage command = (MiPushCommandMessage) intent.getSerializableExtra(EXTRA_COMMAND);
            if (command == null) {
                return;
            }
            if (MiPushClient.COMMAND_REGISTER.equals(command.getCommand())) {
                onReceiveRegisterResult(context, command);
            }
            onCommandResult(context, command);
        } else if (TYPE_MESSAGE.equals(type)) {
            MiPushMessage message = (MiPushMessage) intent.getSerializableExtra(EXTRA_MESSAGE);
            if (message == null) {
                return;
            }
            if (message.getPassThrough() == 0) {
                onNotificationMessageArrived(context, message);
            } else {
                onReceivePassThroughMessage(context, message);
            }
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onReceiveMessage(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }
}
