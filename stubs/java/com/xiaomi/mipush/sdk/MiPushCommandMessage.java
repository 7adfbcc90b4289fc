/*
 * Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), which cannot be had here. Written from the
 * callers (application/GlobalContext, receiver/MiPushMsgReceiver, fragment/ScanQRcodeActivateFragment and
 * the other MiPushClient users).
 * The result of a command (register, set-alias): 0 means success; for register the first argument is
 * the registration id.
 */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MiPushCommandMessage implements Serializable {

    private String command;
    private List<String> commandArguments;
    private long resultCode;
    private String reason;
    private String category;

    public MiPushCommandMessage() {
    }

    MiPushCommandMessage(String command, List<String> commandArguments, long resultCode, String reason, String category) {
        this.command = command;
        this.commandArguments = commandArguments == null ? null : new ArrayList<>(commandArguments);
        this.resultCode = resultCode;
        this.reason = reason;
        this.category = category;
    }

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }

    public String getReason() {
        return reason;
    }

    public String getCategory() {
        return category;
    }

    @Override
    public String toString() {
        return "command={" + command + "}, resultCode={" + resultCode + "}, reason={" + reason
                + "}, category={" + category + "}, commandArguments={" + commandArguments + "}";
    }
}
