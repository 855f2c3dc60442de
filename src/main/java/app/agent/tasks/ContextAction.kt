package app.agent.tasks

import android.content.Context
import app.agent3.AgentSettings
import kotlinx.coroutines.launch

/**
 * A change on the general settings card, stored in [AgentSettings]: [kind] 4 is the chosen
 * video-quality index (0 quality, 1 performance), 5 the stay-awake switch.
 */
class ContextAction(private val scope: x8.e_2, private val context: Context, private val kind: Int) : Y6.n(1), X6.k_2 {
    override fun n(p1: Any?): Any {
        scope.launch {
            if (kind == 4) AgentSettings.setQualityPriority(context, p1 as Int)
            else AgentSettings.setStayAwake(context, p1 as Boolean)
        }
        return K6.C_2.a
    }
}
