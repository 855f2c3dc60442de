/*
 * Fetches the remote config and opens its FAQ URL on success, logging a warning when that URL is
 * null.
 */
package app.agent.tasks

import android.content.Context
import app.agent3.TaggedLogger
import app.common.MpdSuccess
import app.common.openUri
import app.network.fetchRemoteConfig
import com.bralezo.ardp.agent.def.v2.RemoteConf

/** Opens the official FAQ URL taken from the remote config. */
class OfficialFaqUrlLoader(private val context: Context) {
    suspend fun load() {
        // Unlike FeedbackUrlLoader, nothing here catches exceptions, so any thrown by the fetch or
        // the cast reaches the caller.
        val result = fetchRemoteConfig()
        if (result is MpdSuccess) {
            val url = (result.value as RemoteConf).client.officialFaqUrl
            if (url == null) TaggedLogger.logWarn("UserEntry", "officialFaqUrl is null")
            else context.openUri(url)
        }
    }
}
