/*
 * Release message carrying an integer sid and a Required cause string.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

import json.Required

class JsonRelease : JsonWsComm() {
    private val sid: Int = 0
    @field:Required
    private val cause: String? = null
}
