// Stands in for Material3's SliderState and the lambdas of its drag (isDragging reader, drag body) under readable-looking names; only compiled (their user in app.agent.push has no caller).
package app.drawer

import app.drag.DragAction
import kotlin.coroutines.Continuation

/** A slider's state: [isDragging] while a drag runs. */
class SliderState {
    var isDragging = false
}

/** Reads [state]'s isDragging. */
class SliderStateReader(val state: SliderState, val kind: Int) : () -> Boolean {
    override fun invoke() = state.isDragging
}

/** Runs [action] as [state]'s drag. */
class SliderDragTask(val action: DragAction, val state: SliderState, completion: Continuation<*>?) {
    suspend fun run() {
        state.isDragging = true
        try {
            action.run()
        } finally {
            state.isDragging = false
        }
    }
}
