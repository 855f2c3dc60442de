// Stand-in for the product's WebRTC fork's ScreenMirrorAndroid (a screen capturer whose virtual display another process makes): no frames flow.
package org.webrtc

import android.graphics.SurfaceTexture
import android.view.Surface

/** Captures the screen through a virtual display that [factory] makes on the capture surface. */
class ScreenMirrorAndroid(private val factory: MirrorFactory) {
    /** Makes and drops the virtual display (e.g. over the adb daemon). */
    interface MirrorFactory {
        fun createVirtualDisplay(surface: Surface?, width: Int, height: Int)
        fun destroyVirtualDisplay()
    }

    private var surface: Surface? = null

    fun startCapture(width: Int, height: Int, framerate: Int) {
        val target = Surface(SurfaceTexture(0)).also { surface = it }
        factory.createVirtualDisplay(target, width, height)
    }

    fun stopCapture() {
        factory.destroyVirtualDisplay()
        surface?.release()
        surface = null
    }
}
