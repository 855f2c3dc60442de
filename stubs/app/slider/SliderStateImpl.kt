// Stands in for Material3's RangeSliderState and the lambdas of its drag under readable-looking names; only compiled (their user in app.agent.push has no caller).
package app.slider

import app.drag.DragAction
import kotlin.coroutines.Continuation

/** A range slider's state: [isDragging] while a drag runs. */
class SliderStateImpl {
    var isDragging = false
}

/** Reads [state]'s isDragging. */
class SliderImplStateReader(val state: SliderStateImpl, val kind: Int) : () -> Boolean {
    override fun invoke() = state.isDragging
}

/** Runs [action] as [state]'s drag. */
class SliderImplDragTask(val action: DragAction, val state: SliderStateImpl, completion: Continuation<*>?) {
    suspend fun run() {
        state.isDragging = true
        try {
            action.run()
        } finally {
            state.isDragging = false
        }
    }
}
