/*
 * Serializable pairing outcome with two flags and an error message, all three required.
 */
package com.bralezo.ardp.agent.def.v2

import kotlinx.serialization.Serializable

@Serializable
class PushRelayPairingResult(
    val needReinput: Boolean,
    val success: Boolean,
    val errMsg: String
)
