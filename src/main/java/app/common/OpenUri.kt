package app.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.Dispatchers

/** Opens [url] in a browser; with none installed, shows the no_browser_app_found toast. */
fun Context.openUri(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        s8.C_2.w(x8.e_2(Dispatchers.Main), null, 0, NoBrowserToastCoroutine(this, null), 3)
    }
}
