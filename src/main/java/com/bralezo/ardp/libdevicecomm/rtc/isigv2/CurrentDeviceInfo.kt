/*
 * Holds a width, a height, unattend and adbmode flags and an optional agent; toString prints all
 * five, and prints a missing agent as null.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

class CurrentDeviceInfo(
    private val width: Int,
    private val height: Int,
    private val unattend: Boolean,
    private val adbmode: Boolean,
    private val agent: String?
) {
    override fun toString(): String {
        return "width: $width, height: $height, unattend: $unattend, adbmode: $adbmode, agent: $agent"
    }
}
