/*
 * Serializable sign-in request in which idToken and autoReg are encoded as idtoken and autoreg,
 * and stay and autoReg default to true.
 */
package com.bralezo.ardp.agent.def.v2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GoogleAuthReq(
    @SerialName("idtoken")
    private val idToken: String,
    private val stay: Boolean = true,
    @SerialName("autoreg")
    private val autoReg: Boolean = true,
    private val nonce: String
)
