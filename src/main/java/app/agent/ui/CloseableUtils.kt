package app.agent.ui

import agent.Agent
import app.agent3.AgentSettings
import kotlinx.coroutines.launch

/** The agent's event helpers for its states. */
object CloseableUtils {
    /** The daemon mode the settings ask for: "adb" over wireless ADB, else the isolate daemon in this app. */
    @JvmStatic
    fun currentDaemonMode(): String = if (AgentSettings.isAdbFlow.value) "adb" else "isolate"

    /** The agent's daemon mode: the same as [currentDaemonMode]. */
    @JvmStatic
    fun agentMode(): String = currentDaemonMode()

    /** Sends [event] to the agent's current state. */
    @JvmStatic
    suspend fun emit(event: Any) {
        Agent.commands.send(event)
    }

    /** Runs [block] on the agent in order with its events. */
    @JvmStatic
    suspend fun dispose(block: suspend () -> Any?) {
        Agent.commands.send(Agent.Task(block))
    }

    /** Runs [block] in the background, apart from the agent's events. */
    @JvmStatic
    fun launch(block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit): kotlinx.coroutines.Job =
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch(block = block)

    /** A dialog's text button: a disabled one ignores its clicks. */
    @JvmStatic
    fun show(onClick: X6.a_2, modifier: i0.r_2?, enabled: Boolean, colors: N.b0_2, content: e0.a_2, composer: W.r_2, changed: Int) {
        F3.d_2.i(if (enabled) onClick else X6.a_2 { K6.C_2.a }, modifier, enabled, colors, content, composer, changed)
    }

    /** A dialog shown while [visible]: its [content] in a dialog element that [onDismiss] dismisses. */
    @JvmStatic
    fun showDialog(onDismiss: Any, properties: Any?, visible: Boolean, overlay: app.drawer.ContentMeasure, content: Any,
                   composer: app.compose.runtime.Composer, changed: Int) {
        if (!visible) return
        val recorder = composer as W.r_2
        recorder.openNode(host.Node("dialog", null, onDismiss as X6.a_2, 0L))
        (content as X6.n).m(composer, 0)
        recorder.closeNode()
    }

    /** The semantics of [config] on [modifier]: the stand-in renderer ignores them. */
    @JvmStatic
    fun applyModifier(modifier: app.flow.ModifierChain, config: app.accessibility.AccessibilityConfig?): app.flow.ModifierChain = modifier
}
