/*
 * Data channel request carrying a requested action state as a raw integer.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

data class ActionStateRequestMsg(private val state: Int) : DataChannelMsg() {
}
