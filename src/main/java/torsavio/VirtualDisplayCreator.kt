package torsavio

import android.os.Parcel
import android.view.Surface
import app.agent.UpdateException
import bridge.AdbDaemonProxy
import bridge.AdbDaemonStub
import core.DaemonConnection

/**
 * Asks the adb daemon for a [width]×[height] virtual display that renders into [surface]
 * (IAdbDaemon transaction [CREATE_VIRTUAL_DISPLAY]; DestroyVirtualDisplayCoroutine drops it).
 */
class VirtualDisplayCreator(
    private val width: Int,
    private val height: Int,
    private val surface: Surface,
    completion: Any?,
) : suspend (DaemonConnection) -> Unit {
    override suspend fun invoke(daemon: DaemonConnection) {
        if (daemon.mode != "adb") throw UpdateException("createVirtualDisplay is only allowed in adb daemon")
        val proxy = AdbDaemonStub.asInterface(daemon.binder) as AdbDaemonProxy
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.bralezo.ardp.bridge.IAdbDaemon")
            data.writeInt(1)
            surface.writeToParcel(data, 0)
            data.writeInt(width)
            data.writeInt(height)
            proxy.remote.transact(CREATE_VIRTUAL_DISPLAY, data, reply, 0)
            reply.readException()
        } finally {
            reply.recycle()
            data.recycle()
        }
    }

    companion object {
        const val CREATE_VIRTUAL_DISPLAY = 5
    }
}
