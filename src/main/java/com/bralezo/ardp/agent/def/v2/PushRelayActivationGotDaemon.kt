/*
 * Serializable payload carrying one required string, usbConfig.
 */
package com.bralezo.ardp.agent.def.v2

import kotlinx.serialization.Serializable

@Serializable
class PushRelayActivationGotDaemon(
    private val usbConfig: String
)
