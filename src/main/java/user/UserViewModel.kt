package user

import androidx.lifecycle.ViewModel
import dialog.ConfirmDialogState
import dialog.EditDialogState
import kotlinx.coroutines.flow.MutableStateFlow

/** The user screen's state: whether it is busy and its two dialogs. */
class UserViewModel : ViewModel() {
    val loading = MutableStateFlow(false)
    val confirmDialog = ConfirmDialogState()
    val editDialog = EditDialogState()
}
