/*
 * Message carrying an integer sid and a Required text payload.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

import json.Required

class JsonP2P : JsonWsComm() {
    private val sid: Int = 0
    @field:Required
    private val text: String? = null
}
