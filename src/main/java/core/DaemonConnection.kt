package core

import android.content.Intent
import android.os.IBinder
import com.bralezo.ardp.agent.AgentApp
import ipc.DaemonStub

/** The agent's open connection to the daemon in [mode] ("adb", "addon" or "isolate") over its [binder]. */
class DaemonConnection(@JvmField val mode: String, @JvmField val binder: IBinder) {
    /** The media-projection grant the daemon holds, if any (the adb daemon captures without one). */
    val mpdIntent: Intent?
        get() = if (mode == "adb") null else DaemonStub.asInterface(binder).mpdIntent

    /** This device's identity, as the daemon at the other end of the connection reports it. */
    fun getDeviceInfo(): agent.device.DeviceInfo = agent.device.DeviceInfo

    /** Releases the connection; the agent then has none until the daemon is requested again. */
    fun close() {
        if (AgentApp.daemonConnection === this) AgentApp.daemonConnection = null
    }
}
