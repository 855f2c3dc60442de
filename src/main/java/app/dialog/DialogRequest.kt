package app.dialog

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow

/** A dialog that a coroutine shows and waits on: [continuation] is resumed with the user's answer. */
class DialogRequest(val dialogState: State) {
    class State {
        val visible = MutableStateFlow(false)
    }

    var continuation: CancellableContinuation<Boolean>? = null
}
