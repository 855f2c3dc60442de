package dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.flow.MutableStateFlow
import top.bralezo.ardp.agentpro.R

/** A confirm dialog's content and whether it shows. */
class ConfirmDialogState(val title: String = "", val onConfirm: () -> Unit = {}) {
    val visible: MutableState<Boolean> = mutableStateOf(false)
}

/** An input dialog's title, text and whether it shows. */
class EditDialogState(val title: String = "", val onConfirm: (String) -> Unit = {}) {
    val visible: MutableState<Boolean> = mutableStateOf(false)
    val text: MutableState<String> = mutableStateOf("")
}

/** A progress indicator that cannot be dismissed while [loading] is true. */
@Composable
fun LoadingDialog(loading: MutableStateFlow<Boolean>) {
    Dialog(onDismissRequest = {}) { CircularProgressIndicator() }
}

/** The dialog of [state]: confirming runs onConfirm; either button hides it. */
@Composable
fun ConfirmDialog(state: ConfirmDialogState) {
    AlertDialog(
        onDismissRequest = { state.visible.value = false },
        confirmButton = {
            TextButton({ state.visible.value = false; state.onConfirm() }) { Text(stringResource(R.string.btn_confirm)) }
        },
        dismissButton = { TextButton({ state.visible.value = false }) { Text(stringResource(R.string.btn_cancel)) } },
        text = { Text(state.title) },
    )
}

/** The input dialog of [state]: confirming hands the text to onConfirm; either button hides it. */
@Composable
fun EditDialog(state: EditDialogState) {
    AlertDialog(
        onDismissRequest = { state.visible.value = false },
        confirmButton = {
            TextButton({ state.visible.value = false; state.onConfirm(state.text.value) }) {
                Text(stringResource(R.string.btn_confirm))
            }
        },
        dismissButton = { TextButton({ state.visible.value = false }) { Text(stringResource(R.string.btn_cancel)) } },
        title = { Text(state.title) },
        text = { TextField(state.text.value, { state.text.value = it }) },
    )
}
