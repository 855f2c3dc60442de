/*
 * Serializable request type with no properties, so it carries no data.
 */
package com.bralezo.ardp.agent.def.v2

import kotlinx.serialization.Serializable

@Serializable
class OrderTrialReq
