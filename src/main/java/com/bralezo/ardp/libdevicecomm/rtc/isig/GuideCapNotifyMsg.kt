/*
 * Data channel notification of whether the guide capability is present.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

data class GuideCapNotifyMsg(private val hasGuideCap: Boolean)
    : DataChannelMsg() {
}
