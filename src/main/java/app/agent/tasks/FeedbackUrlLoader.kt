/*
 * Fetches the remote config and opens its feedback URL on success; a null URL is only logged, and
 * a non-success result does nothing.
 */
package app.agent.tasks

import android.content.Context
import app.agent3.TaggedLogger
import app.common.MpdSuccess
import app.common.openUri
import app.network.fetchRemoteConfig
import com.bralezo.ardp.agent.def.v2.RemoteConf
import java.util.concurrent.CancellationException

/** Opens the official feedback URL taken from the remote config. */
class FeedbackUrlLoader(private val context: Context) {
    suspend fun load() {
        try {
            val result = fetchRemoteConfig()
            if (result is MpdSuccess) {
                val url = (result.value as RemoteConf).client.officialFeedbackUrl
                if (url == null) TaggedLogger.logWarn("UserEntry", "officialFeedbackUrl is null")
                else context.openUri(url)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops, since the general catch below
            // would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            // Any other exception, including a failed cast of the config value, is logged and not
            // rethrown.
            TaggedLogger.logErrorWithMessage("UserEntry", "failed to getRemoteConfig", e)
        }
    }
}
