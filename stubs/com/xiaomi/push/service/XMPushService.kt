// Stands in for MiPush's push service, its client record and the client states (obfuscated Q, S_2); only compiled (their user app.gesture.PushUtils.scheduleJob has no caller).
package com.xiaomi.push.service

import app.gesture.ServiceJob

/** MiPush's push service. */
open class XMPushService {
    /** The service's clock. */
    fun a_16(): Long = System.currentTimeMillis()
}

/** A client of the push service: [o] its jobs. */
class Q {
    @JvmField
    val o = ArrayList<ServiceJob>()
}

/** A client's state. */
enum class S_2 { unbind, binding, binded }
