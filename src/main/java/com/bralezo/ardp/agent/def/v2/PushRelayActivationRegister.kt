/*
 * Serializable payload holding one alias string, with no default, so serialized input must include
 * it.
 */
package com.bralezo.ardp.agent.def.v2

import kotlinx.serialization.Serializable

@Serializable
class PushRelayActivationRegister(
    val alias: String
)
