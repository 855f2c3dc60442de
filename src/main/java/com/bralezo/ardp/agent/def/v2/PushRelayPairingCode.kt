/*
 * Serializable payload wrapping one required pairing code string.
 */
package com.bralezo.ardp.agent.def.v2

import kotlinx.serialization.Serializable

@Serializable
class PushRelayPairingCode(
    val code: String
)
