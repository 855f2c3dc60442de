/*
 * Holds a call signal's action and extraData strings, both lateinit and private, which equals
 * compares and hashCode combines.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

import androidx.annotation.Keep

class SigCall {
    @Keep
    private lateinit var action: String
    private lateinit var extraData: String

    /**
     * Reading either lateinit field before it is assigned throws, so toString, equals and hashCode
     * all need both fields set first.
     */
    override fun toString(): String {
        return "SigCall(action=$action, extraData=$extraData)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SigCall) return false
        if (action != other.action) return false
        if (extraData != other.extraData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + extraData.hashCode()
        return result
    }
}
