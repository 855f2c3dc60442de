/*
 * Attach message pairing a Required device description with Required login details.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

import json.Required

class JsonMtAttach : JsonWsComm() {
    @field:Required
    private val device: JsonDevice? = null
    @field:Required
    private val login: JsonLogin? = null
}
