/*
 * Serializable response wrapping a single ticket string, which is required when decoding.
 */
package com.bralezo.ardp.agent.def.v2

import kotlinx.serialization.Serializable

@Serializable
data class MiscWxtickGetRsp(
    val ticket: String,
)
