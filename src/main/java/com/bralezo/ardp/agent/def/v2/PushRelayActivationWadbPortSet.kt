/*
 * Serializable payload holding one integer wadbPort, which is required when decoding.
 */
package com.bralezo.ardp.agent.def.v2

import kotlinx.serialization.Serializable

@Serializable
class PushRelayActivationWadbPortSet(
    val wadbPort: Int
)
