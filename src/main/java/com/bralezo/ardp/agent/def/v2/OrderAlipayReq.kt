/*
 * Serializable request body with two optional strings, both null by default.
 */
package com.bralezo.ardp.agent.def.v2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class OrderAlipayReq (
    private val appid: String? = null,
    @SerialName("return")
    private val ret: String? = null
)
