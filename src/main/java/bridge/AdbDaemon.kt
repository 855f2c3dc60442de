package bridge

import android.os.IBinder

/** The wireless-ADB daemon's binder as the agent holds it; calls go through [remote] as raw transactions. */
class AdbDaemonProxy(@JvmField val remote: IBinder)

/** Hands out the proxy of the ADB daemon's binder. */
object AdbDaemonStub {
    @JvmStatic
    fun asInterface(binder: IBinder): Any = AdbDaemonProxy(binder)
}
