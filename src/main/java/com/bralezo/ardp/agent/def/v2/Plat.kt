/*
 * Singleton holding eight compile-time string constants, each a lowercase platform identifier.
 */
package com.bralezo.ardp.agent.def.v2

object Plat {
    const val PlatGoogle	= "google"
    const val PlatHuawei	= "huawei"
    const val PlatMeizu		= "meizu"
    const val PlatSumsang	= "sumsang"
    const val PlatOppo		= "oppo"
    const val PlatVivo		= "vivo"
    const val PlatXiaomi	= "xiaomi"
    const val PlatXuante	= "xuante"
}
