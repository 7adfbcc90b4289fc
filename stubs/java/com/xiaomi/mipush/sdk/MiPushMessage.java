/*
 * Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), which cannot be had here. Written from the
 * callers (application/GlobalContext, receiver/MiPushMsgReceiver, fragment/ScanQRcodeActivateFragment and
 * the other MiPushClient users).
 * A pushed message; the app reads its content (the JSON the backend sends).
 */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {

    private String messageId;
    private String content;
    private String title;
    private String description;
    private int passThrough = 1;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** 1: pass-through message, 0: notification. */
    public int getPassThrough() {
        return passThrough;
    }

    public void setPassThrough(int passThrough) {
        this.passThrough = passThrough;
    }

    @Override
    public String toString() {
        return "messageId={" + messageId + "},passThrough={" + passThrough + "},title={" + title
                + "},description={" + description + "},content={" + content + "}";
    }
}
