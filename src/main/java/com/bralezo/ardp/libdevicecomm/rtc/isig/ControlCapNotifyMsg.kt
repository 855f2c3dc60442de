/*
 * Data channel notification of whether the control capability is present.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

data class ControlCapNotifyMsg(private val hasControlCap: Boolean)
    : DataChannelMsg() {
}
