/*
 * Server and client settings, where the client part uses the JSON key "raw".
 */
package com.bralezo.ardp.agent.def.v2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteConf(
    val server: ServerConf,
    @SerialName("raw") val client: ClientConf,
)
