/*
 * Serializable marker class with no fields, so only its type conveys information.
 */
package com.bralezo.ardp.agent.def.v2

import kotlinx.serialization.Serializable

@Serializable
class PushRelayPairPortInvalid
