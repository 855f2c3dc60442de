/*
 * Notification of the display state as an integer and whether the device is interactive.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

data class PowerStateNotifyMsg(
        private val displayState: Int,
        private val isDeviceInteractive: Boolean) : DataChannelMsg() {
}
