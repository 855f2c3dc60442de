/*
 * Top-level hang-up reasons; ofHangup sends value as the report, paired with an optional HangNote.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

enum class HangReport(val value: String) {
    Manual("manual"),
    NoAnswer("noanswer"),
    LongIdle("longidle"),
    RtcFail("rtcfail"),
    Exception("exception"),
    RtcBusy("rtcbusy");

    companion object
}
