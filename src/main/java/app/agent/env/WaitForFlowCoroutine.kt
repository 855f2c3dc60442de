package app.agent.env

import app.motion.StepState

class WaitForFlowCoroutine(private val delayMs: StepState) {
    suspend fun run() {
        this.delayMs.moveTo(1)
    }
}
