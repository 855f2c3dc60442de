package result

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import logging.Logger

/** Holds an activity's launcher for results and receives what it returns. */
class ActivityResultHolder {
    var launcher: ActivityResultLauncher<Intent>? = null

    fun handleResult(result: ActivityResult) {
        Logger.get("ActivityResultHolder").debug("result code: ${result.resultCode}")
    }
}
