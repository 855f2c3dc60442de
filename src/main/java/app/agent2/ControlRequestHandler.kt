package app.agent2

import android.content.Context
import android.content.Intent

/** What ControlRequestHolder runs while a control request waits: it shows and cancels its notice. */
interface ControlRequestHandler {
    val requestCode: Int

    fun cancel(context: Context)

    fun createIntent(context: Context): Intent

    fun show(context: Context)
}
