package torsavio

import android.view.Surface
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
        daemon.adbTransact("createVirtualDisplay", CREATE_VIRTUAL_DISPLAY) { data ->
            data.writeInt(1)
            surface.writeToParcel(data, 0)
            data.writeInt(width)
            data.writeInt(height)
        }
    }

    companion object {
        const val CREATE_VIRTUAL_DISPLAY = 5
    }
}
