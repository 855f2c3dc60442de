// Stands in for the vivo push SDK's UPSNotificationMessage (only printed by the app).
package com.vivo.push.model;

/** A vivo notification message. */
public class UPSNotificationMessage {
    private final String content;

    public UPSNotificationMessage(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "UPSNotificationMessage{content='" + content + "'}";
    }
}
