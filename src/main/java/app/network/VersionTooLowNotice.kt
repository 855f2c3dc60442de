package app.network

import android.widget.Toast
import com.bralezo.ardp.agent.AgentApp
import kotlinx.coroutines.CoroutineScope
import top.bralezo.ardp.agentpro.R

/** Tells the user that the backend no longer serves this app version and an update is needed. */
class VersionTooLowNotice {
    suspend fun CoroutineScope.invoke() {
        Toast.makeText(AgentApp.App, R.string.version_too_low, Toast.LENGTH_LONG).show()
    }
}
