/*
 * Carries one private enable flag and has no other members.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

class DataChannelAudioEnableNotify(private val enable: Boolean)
