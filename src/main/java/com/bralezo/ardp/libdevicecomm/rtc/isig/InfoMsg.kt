/*
 * Data channel info message with Required integer code and text fields.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

import json.Required

class InfoMsg : DataChannelMsg() {
    @field:Required
    private val code: Int = 0
    @field:Required
    private val text: String? = null
}
