package agent.device

import android.provider.Settings
import app.agent3.AgentSettings
import app.common.formatTerminalId
import com.bralezo.ardp.agent.AgentApp

/** This device as the agent names it to the backend. */
object DeviceInfo {
    /** The Android id of this device for this app's signing key. */
    fun getAndroidId(): String =
        Settings.Secure.getString(AgentApp.App.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /** This device's terminal id (the formatted Android id), as the backend and the addon page know it. */
    val termId: String
        get() = formatTerminalId(getAndroidId())

    /** [runOnDaemon] as the daemon controller calls it. */
    suspend fun <T> runOnDaemon(block: suspend (core.DaemonConnection) -> T): app.common.MpdResultOf<T> = agent.device.runOnDaemon(block)

    /** The signed-in user's id; empty when signed out. */
    fun getUid(): String = AgentSettings.userId.flow.value.orEmpty()

    /** The running application. */
    @JvmStatic
    val agentApp: AgentApp
        get() = AgentApp.App

    /** One line about this device: brand, model, Android version and terminal id. */
    @JvmStatic
    fun summary(): String =
        "${android.os.Build.BRAND} ${android.os.Build.MODEL} · Android ${android.os.Build.VERSION.RELEASE} · $termId"
}
