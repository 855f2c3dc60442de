/*
 * Base for the Json message classes, holding a Required type string that starts null.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

import json.Required

open class JsonWsComm {
    @field:Required
    private val type: String? = null
}
