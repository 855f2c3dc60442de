/*
 * Serializable error response with a public code and a private text field.
 */
package com.bralezo.ardp.agent.def.v2

import kotlinx.serialization.Serializable

@Serializable
data class ErrRsp(
    val code: Int,
    private val text: String,
)
