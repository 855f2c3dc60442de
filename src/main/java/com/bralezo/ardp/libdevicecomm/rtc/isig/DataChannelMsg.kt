/*
 * Base for data channel messages, holding a Required type string that starts null.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

import json.Required

open class DataChannelMsg {
    @field:Required
    private val type: String? = null
}
