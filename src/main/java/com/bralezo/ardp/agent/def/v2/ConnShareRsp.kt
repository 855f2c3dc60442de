/*
 * Holds a nullable read-only token initialized to null, with no serialization annotation.
 */
package com.bralezo.ardp.agent.def.v2

class ConnShareRsp {
    val token: String? = null
}
