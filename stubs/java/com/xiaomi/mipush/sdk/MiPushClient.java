/*
 * Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), which cannot be had here. Written from the
 * callers (application/GlobalContext, receiver/MiPushMsgReceiver, fragment/ScanQRcodeActivateFragment and
 * the other MiPushClient users).
 * There is no push service here: registerPush gives the device a registration id (made once, kept in the
 * app's preferences), setAlias and setUserAccount keep the alias / account there; each then tells the app's PushMessageReceiver the
 * command result (code 0), as the SDK does, by a broadcast to the app's own package.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public abstract class MiPushClient {

    public static final String COMMAND_REGISTER = "register";
    public static final String COMMAND_SET_ALIAS = "set-alias";
    public static final String COMMAND_SET_ACCOUNT = "set-account";

    private static final String PREFS = "mipush_stand_in";
    private static final String KEY_REG_ID = "regId";
    private static final String KEY_ALIASES = "aliases";
    private static final String KEY_ACCOUNTS = "accounts";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void registerPush(Context context, String appID, String appToken) {
        SharedPreferences prefs = prefs(context);
        String regId = prefs.getString(KEY_REG_ID, null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REG_ID, regId).apply();
        }
        Logger.log("register " + appID + " -> " + regId);
        sendCommandResult(context, new MiPushCommandMessage(COMMAND_REGISTER, Collections.singletonList(regId), 0L, null, null));
    }

    /** The registration id, or null before registerPush. */
    public static String getRegId(Context context) {
        return prefs(context).getString(KEY_REG_ID, null);
    }

    public static void setAlias(Context context, String alias, String category) {
        if (alias == null) {
            return;
        }
        SharedPreferences prefs = prefs(context);
        Set<String> aliases = new LinkedHashSet<>(prefs.getStringSet(KEY_ALIASES, Collections.<String>emptySet()));
        aliases.add(alias);
        prefs.edit().putStringSet(KEY_ALIASES, aliases).apply();
        sendCommandResult(context, new MiPushCommandMessage(COMMAND_SET_ALIAS, Arrays.asList(alias), 0L, null, category));
    }

    public static void setUserAccount(Context context, String userAccount, String category) {
        if (userAccount == null) {
            return;
        }
        SharedPreferences prefs = prefs(context);
        Set<String> accounts = new LinkedHashSet<>(prefs.getStringSet(KEY_ACCOUNTS, Collections.<String>emptySet()));
        accounts.add(userAccount);
        prefs.edit().putStringSet(KEY_ACCOUNTS, accounts).apply();
        sendCommandResult(context, new MiPushCommandMessage(COMMAND_SET_ACCOUNT, Arrays.asList(userAccount), 0L, null, category));
    }

    public static List<String> getAllAlias(Context context) {
        return new ArrayList<>(prefs(context).getStringSet(KEY_ALIASES, Collections.<String>emptySet()));
    }

    private static void sendCommandResult(Context context, MiPushCommandMessage message) {
        Intent intent = new Intent(PushMessageReceiver.RECEIVE_MESSAGE_ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_TYPE, PushMessageReceiver.TYPE_COMMAND);
        intent.putExtra(PushMessageReceiver.EXTRA_COMMAND, message);
        context.sendBroadcast(intent);
    }
}
