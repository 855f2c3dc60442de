/*
 * Data channel notification carrying an action state as a raw integer.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

data class ActionStateNotifyMsg(private val state: Int) : DataChannelMsg() {
}
