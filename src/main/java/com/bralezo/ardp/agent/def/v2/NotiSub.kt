/*
 * Serializable plat and sid pair with value equality and a masked string form.
 */
package com.bralezo.ardp.agent.def.v2

import app.common.maskString
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
class NotiSub(
    @Required val plat: String,
    @Required val sid: String,
) {
    /**
     * Only sid goes through maskString, while plat is printed unchanged before the colon.
     */
    override fun toString(): String {
        return "$plat:${sid.maskString(3, 3, 3)}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotiSub) return false
        if (plat != other.plat) return false
        if (sid != other.sid) return false
        return true
    }

    /**
     * Combines the plat and sid hashes with factor 31, using the same two fields as equals so
     * equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = plat.hashCode()
        result = 31 * result + sid.hashCode()
        return result
    }
}
