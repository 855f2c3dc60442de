package app.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager

/** A small translucent circle over all apps that marks where the remote side touches. */
class RippleOverlay(context: Context) {
    private val windowManager = context.getSystemService(WindowManager::class.java)!!
    private val size = (48 * context.resources.displayMetrics.density).toInt()

    /** The circle's view. */
    val view = View(context).apply {
        background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(0x663F51B5) }
    }

    /** Its window, centred on the touched point. */
    val params = WindowManager.LayoutParams(
        size, size, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        PixelFormat.TRANSLUCENT,
    ).apply { gravity = Gravity.TOP or Gravity.START }

    private var opened = false

    /** Centres the circle on ([x], [y]) in screen pixels. */
    fun moveTo(x: Int, y: Int) {
        params.x = x - size / 2
        params.y = y - size / 2
        if (opened) windowManager.updateViewLayout(view, params)
    }

    /** Shows the circle. */
    fun open() {
        if (!opened) windowManager.addView(view, params)
        opened = true
    }

    /** Hides the circle. */
    fun close() {
        if (opened) windowManager.removeView(view)
        opened = false
    }
}
