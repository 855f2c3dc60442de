/*
 * Serializable pair of plat and sid whose toString joins them with a colon, e.g. plat "x", sid
 * "42" gives x:42.
 */
package com.bralezo.ardp.agent.def.v2

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
class DataSub(
    @Required private val plat: String,
    @Required val sid: String,
) {
    override fun toString(): String {
        return "$plat:$sid"
    }
}
