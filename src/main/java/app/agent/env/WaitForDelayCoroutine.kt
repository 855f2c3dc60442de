package app.agent.env

import app.motion.StepState

class WaitForDelayCoroutine(private val delayMs: StepState) {
    suspend fun run() {
        this.delayMs.moveTo(1)
    }
}
