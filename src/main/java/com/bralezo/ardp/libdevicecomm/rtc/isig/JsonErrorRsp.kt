/*
 * Error reply with an optional msg string; EcNeedRelogin is the constant 11.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

class JsonErrorRsp : JsonWsCommRsp() {
    private val msg: String? = null

    companion object {
        const val EcNeedRelogin = 11
    }
}
