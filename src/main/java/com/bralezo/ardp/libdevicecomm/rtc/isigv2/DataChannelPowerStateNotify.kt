/*
 * Carries a display state integer and whether the device is interactive.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

class DataChannelPowerStateNotify(
    private val displayState: Int,
    private val isDeviceInteractive: Boolean
)
