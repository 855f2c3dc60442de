/*
 * Reply base adding a Required integer ec, zero by default.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

import json.Required

open class JsonWsCommRsp : JsonWsComm() {
    @field:Required
    private val ec: Int = 0
}
