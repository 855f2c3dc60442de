/*
 * Stores the switch's new state through AgentSettings.setVp8PriorityOff in a coroutine on scope,
 * so the handler returns before the write ends.
 */
package app.agent.tasks

import android.content.Context
import app.agent3.AgentSettings
import app.wxlogin.StateHolderViewModel
import kotlinx.coroutines.launch

/** The VP8-priority switch: a checked switch stores vp8PriorityOff = false. */
class Vp8PriorityAction(
    private val scope: x8.e_2,
    private val context: Context,
    private val viewModel: StateHolderViewModel,
) : Y6.n(1), X6.k_2 {
    override fun n(p1: Any?): Any {
        // p1 must be a Boolean, or the cast throws.
        scope.launch { AgentSettings.setVp8PriorityOff(context, !(p1 as Boolean)) }
        return K6.C_2.a
    }
}
