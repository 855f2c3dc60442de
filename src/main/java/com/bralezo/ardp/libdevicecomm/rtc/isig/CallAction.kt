/*
 * Call signalling steps, each mapped to its lowercase command string.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

enum class CallAction(val command: String) {
    INIT("init"),
    RING("ring"),
    ACCEPT("accept"),
    HANGUP("hangup");
}
