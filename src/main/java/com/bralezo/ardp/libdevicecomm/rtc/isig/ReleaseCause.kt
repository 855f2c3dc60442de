/*
 * Release causes, each carrying its lowercase cause string.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

enum class ReleaseCause(val cause: String) {
    UNKNOWN("unknown"),
    HANGUP("hangup"),
    NOANSWER("noanswer"),
    REATTACH("reattach"),
    OUTOFBILL("outofbill"),
    DEVICEFAIL("devicefail");
}
