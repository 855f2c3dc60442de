// Stands in for Xiaomi MiPush's MiPushMessage: a notification message (only printed by the app).
package com.xiaomi.mipush.sdk;

/** A MiPush notification message. */
public class MiPushMessage {
    private final String content;

    public MiPushMessage(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "content={" + content + "}";
    }
}
