/*
 * Ping message with an optional extra string beyond the inherited type.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

class JsonPing : JsonWsComm() {
    private val extra: String? = null
}
