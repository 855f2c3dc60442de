/*
 * Serializable request body holding two required strings, cid and msg.
 */
package com.bralezo.ardp.agent.def.v2

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
class ConnRelayReq(
    @Required private val cid: String,
    @Required private val msg: String,
)
