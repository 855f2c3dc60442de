package core

import android.content.Intent
import android.os.IBinder
import android.os.Parcel
import app.agent.UpdateException
import app.remoteaudio.RecordCallbackStub
import bridge.AdbDaemonProxy
import bridge.AdbDaemonStub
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

    /** Has the adb daemon destroy the audio record that reports to [callback] (IAdbDaemon transaction [DESTROY_AUDIO_RECORD]). */
    fun destroyAudioRecord(callback: RecordCallbackStub) {
        adbTransact("destroyAudioRecord", DESTROY_AUDIO_RECORD) { it.writeStrongInterface(callback) }
    }

    /**
     * Calls the adb daemon's IAdbDaemon transaction [code] (the call [name]) with the arguments [write] puts after the
     * interface token; outside adb mode it throws UpdateException, and an exception the daemon reports is rethrown.
     */
    fun adbTransact(name: String, code: Int, write: (Parcel) -> kotlin.Unit) {
        if (mode != "adb") throw UpdateException("$name is only allowed in adb daemon")
        val proxy = AdbDaemonStub.asInterface(binder) as AdbDaemonProxy
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.bralezo.ardp.bridge.IAdbDaemon")
            write(data)
            proxy.remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            reply.recycle()
            data.recycle()
        }
    }

    companion object {
        const val DESTROY_AUDIO_RECORD = 7
    }
}
