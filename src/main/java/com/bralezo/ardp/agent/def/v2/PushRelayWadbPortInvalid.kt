/*
 * Serializable type with no fields, so only its presence carries meaning.
 */
package com.bralezo.ardp.agent.def.v2

import kotlinx.serialization.Serializable

@Serializable
class PushRelayWadbPortInvalid {
}
