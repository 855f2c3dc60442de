/*
 * Call-release causes, each bound to a code string; value is private, so no code outside the enum
 * can read that string directly.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

enum class RelCause(private val value: String) {
    Unknown("unknown"),
    CltManual("ctlmanual"),
    DevManual("devmanual"),
    CltFail("ctlfail"),
    DevFail("devfail"),
    RtcFail("rtcFail"),
    LongIdle("longidle"),
    PushFail("pushfail"),
    NoResponse("noresponse"),
    NoAnswer("noanswer"),
    RtcTimeout("rtctimeout"),
    CltDrop("cltdrop"),
    DevDrop("devdrop"),
    DevDetch("devdetch"),
    OutOfBill("outofbill"),
    AdminOper("adminoper"),
    Internal("internal");

    companion object
}
