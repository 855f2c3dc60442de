/*
 * Session message with sid, screen width and height, an access value, optional TURN entries and
 * the Required caller login.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

import json.Required

class JsonSession : JsonWsComm() {
    private val sid: Int = 0
    private val width: Int = 0
    private val height: Int = 0
    private val access: Int = 0
    private val turns: Array<JsonTurn>? = null
    @field:Required
    private val caller: JsonLogin? = null
}
