/*
 * Carries one private flag saying whether control capability is present.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

class DataChannelControlCapNotify(private val hasControlCap: Boolean)
