/*
 * Serializable marker class with no fields, so the type itself is the whole message.
 */
package com.bralezo.ardp.agent.def.v2

import kotlinx.serialization.Serializable

@Serializable
class PushRelayPairCodeInvalid
