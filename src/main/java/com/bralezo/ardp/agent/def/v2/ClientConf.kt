package com.bralezo.ardp.agent.def.v2

import kotlinx.serialization.Serializable

/** The client part ("raw") of the remote configuration: links the app opens and where logs go. */
@Serializable
data class ClientConf(
    val officialFeedbackUrl: String? = null,
    val officialFaqUrl: String? = null,
    val uploadUrl: String? = null,
)
