/*
 * Serializable request body carrying one optional string, null by default.
 */
package com.bralezo.ardp.agent.def.v2

import kotlinx.serialization.Serializable

@Serializable
class OrderWeixinReq (
    private val appId: String? = null
)
