package app.agent.tasks

import android.content.Context
import app.agent3.AgentSettings
import app.agent.push.PushAction
import app.push.ReporterHolder

class AliasChangeNotifier(
    private val context: Context,
    private val aliasName: String,
) {
    suspend fun notifyChange() {
        // The alias is saved first, so it is kept even when no push client is set.
        AgentSettings.setAliasName(context, aliasName)
        ReporterHolder.client?.dispatchAction(PushAction.AliasNameChanged)
    }
}
