// Stands in for the vivo push SDK's UnvarnishedMessage: a transparent (data) message.
package com.vivo.push.model;

/** A vivo data message. */
public class UnvarnishedMessage {
    private final String message;

    public UnvarnishedMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
