package app.prompts

import app.agent.env.PromptState

/**
 * Composables that app.common.RecomposeDispatcher re-runs (cases 17 and 18): their bodies are not in the first commit,
 * and nothing registers their restarts (the stand-in composer keeps no restart scopes).
 */
object SavedStateUi {
    /** A library composable under a readable-looking name. */
    @JvmStatic
    fun bindSavedState(value: B0.e_2, composer: W.r_2, changed: Int): Unit = throw UnsupportedOperationException("bindSavedState")

    @JvmStatic
    fun showPrompt(state: PromptState, composer: W.r_2, changed: Int): Unit = throw UnsupportedOperationException("showPrompt")
}
