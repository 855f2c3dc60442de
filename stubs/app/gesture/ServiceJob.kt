// Stands in for MiPush's push-service job and its compressed-block header under readable-looking names; only compiled (their copies in app.gesture have no caller).
package app.gesture

import com.xiaomi.push.service.Q
import com.xiaomi.push.service.S_2
import com.xiaomi.push.service.XMPushService

/** A job of the push service for a client. */
class ServiceJob {
    @JvmField var active = false
    @JvmField var service: XMPushService? = null
    @JvmField var type: S_2? = null
    @JvmField var job: Q? = null
    @JvmField var time = 0L
}

/** A payload with its header: [type] 2 is gzip, [size] the inflated size. */
class CompressedBlock(@JvmField val type: Byte, @JvmField val size: Int, @JvmField val data: ByteArray) {
    companion object {
        @JvmField
        val magic = byteArrayOf(0x4d, 0x49, 0x50, 0x4b)
    }
}
