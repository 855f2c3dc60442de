/*
 * Holds an SDP message's type and sdp text as private lateinit strings that equals compares and
 * hashCode combines.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

import androidx.annotation.Keep

class SigSdp {
    @Keep
    private lateinit var type: String

    @Keep
    private lateinit var sdp: String

    /**
     * Reading type or sdp before assignment throws, so this method, equals and hashCode all
     * require both fields to be set.
     */
    override fun toString(): String {
        return "SigSdp(type=$type, sdp=$sdp)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SigSdp) return false
        if (type != other.type) return false
        if (sdp != other.sdp) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + sdp.hashCode()
        return result
    }
}
