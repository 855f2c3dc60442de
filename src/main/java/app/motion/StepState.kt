package app.motion

import androidx.compose.runtime.mutableIntStateOf

/** The current step of a stepped animation, in snapshot state so a move recomposes its readers. */
class StepState(initial: Int = 0) {
    val step = mutableIntStateOf(initial)

    /** Moves to [target]. */
    suspend fun moveTo(target: Int) {
        step.intValue = target
    }
}
