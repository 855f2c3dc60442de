package com.bralezo.ardp.libdevicecomm.rtc.isig

import androidx.annotation.Keep
import com.google.gson.JsonElement

class SigMsg {
    @Keep
    private lateinit var type: String

    @Keep
    private lateinit var payload: JsonElement

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SigMsg) return false
        if (type != other.type) return false
        // Payload equality is JsonElement equality (by content). hashCode also uses JsonElement, so the two must stay
        // consistent.
        if (payload != other.payload) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + payload.hashCode()
        return result
    }

    /**
     * Throws if type or payload is still unset, because both are lateinit.
     */
    override fun toString(): String {
        return "SigMsg(type=$type, payload=$payload)"
    }
}
