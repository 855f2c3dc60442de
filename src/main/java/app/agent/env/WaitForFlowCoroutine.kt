/*
 * Moves the given step state to step 1 and returns.
 */
package app.agent.env

import app.motion.StepState

class WaitForFlowCoroutine(private val step: StepState) {
    suspend fun run() {
        this.step.moveTo(1)
    }
}
