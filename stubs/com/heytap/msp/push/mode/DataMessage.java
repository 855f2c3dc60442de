// Stands in for the HeyTap (OPPO) push SDK's DataMessage (only printed by the app).
package com.heytap.msp.push.mode;

/** A HeyTap data message. */
public class DataMessage {
    private final String content;

    public DataMessage(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "DataMessage{content='" + content + "'}";
    }
}
