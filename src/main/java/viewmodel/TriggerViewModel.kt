package viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.common.ConfirmDialogParams

/** State of TriggerActivity's screen: the action it was started with and its confirm dialog. */
class TriggerViewModel : ViewModel() {
    val action = mutableStateOf<String?>(null)

    // Every argument takes its default: a hidden dialog with no content.
    val confirmDialog = ConfirmDialogParams(null, null, null, null, null, 0L, 1 or 2 or 4 or 16 or 32 or 4096)
}
