/*
 * Two optional numeric settings, each null when absent from input.
 */
package com.bralezo.ardp.agent.def.v2

import kotlinx.serialization.Serializable

@Serializable
data class ServerConf(
    val newsafe: Long? = null,
    val newinst: Long? = null,
)
