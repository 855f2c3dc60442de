/*
 * Carries clipboard content as a single required, readable text string.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

class DataChannelClipboard(
    val text: String
)
