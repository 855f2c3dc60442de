/*
 * One TURN server entry: URLs, address, protocol, user and pass, all nullable.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

class JsonTurn {
    private val urls: Array<String>? = null
    private val addr: String? = null
    private val proto: String? = null
    private val user: String? = null
    private val pass: String? = null
}
