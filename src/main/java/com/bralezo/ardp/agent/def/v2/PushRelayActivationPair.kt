/*
 * Serializable payload of a required pair code and port, read through two getters.
 */
package com.bralezo.ardp.agent.def.v2

import kotlinx.serialization.Serializable

@Serializable
class PushRelayActivationPair(
    private val pairCode: String,
    private val pairPort: Int
){
    fun getPairCode() = pairCode
    fun getPairPort() = pairPort
}
