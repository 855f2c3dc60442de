package app.agent2

import android.os.Build
import com.bralezo.ardp.agent.AgentApp
import kotlinx.serialization.json.Json

/** The JSON format of the backend's bodies and the app's user agent. */
object JsonConfig {
    /** Keys the app does not know are skipped; defaults (nulls) are left out when encoding. */
    val JSON = Json { ignoreUnknownKeys = true }

    /** [JSON] under the name the workers use. */
    val json: Json get() = JSON

    /** Sent as Ardp-Agent: app version code, Android release and model. */
    fun getUserAgent(): String =
        "AgentPro/${AgentApp.versionCode} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
}
