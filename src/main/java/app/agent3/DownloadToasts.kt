package app.agent3

import android.content.Context
import android.widget.Toast
import top.bralezo.ardp.agentpro.R

/** Tells the user that the update download was cancelled. Call on the main thread. */
fun ShowDownloadCancelledToast(context: Context) {
    Toast.makeText(context, R.string.update_download_cancelled, Toast.LENGTH_SHORT).show()
}

/** Tells the user that the update download failed. Call on the main thread. */
fun ShowDownloadFailedToast(context: Context) {
    Toast.makeText(context, R.string.update_download_failed, Toast.LENGTH_SHORT).show()
}
