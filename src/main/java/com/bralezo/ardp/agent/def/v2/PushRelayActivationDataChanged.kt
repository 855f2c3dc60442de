/*
 * Serializable payload with a required Int caps, while both ports and both error codes may be
 * null.
 */
package com.bralezo.ardp.agent.def.v2

import kotlinx.serialization.Serializable

@Serializable
class PushRelayActivationDataChanged(
    private val caps: Int,
    private val wadbPort: Int?,
    private val pairPort: Int?,
    private val connectErrCode: String?,
    private val activationErrCode: String?
)
