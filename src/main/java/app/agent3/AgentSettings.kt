package app.agent3

import android.content.Context
import android.os.Build
import kotlinx.coroutines.flow.MutableStateFlow

/** The agent's settings as flows that the app reads and that the settings screens change. */
object AgentSettings {
    /** The device's alias shown to the controlling side (sent as Ardp-Alias); the model by default. */
    val alias = Setting(Build.MODEL ?: "")

    /** Whether log lines are forwarded to the remote side. */
    val logForwardingFlow = MutableStateFlow(false)

    /** One setting: its current value in [flow]. */
    class Setting<T>(initial: T) {
        val flow = MutableStateFlow(initial)
    }

    /** Whether the agent runs in unattended mode. */
    @JvmField
    val isUnattendedFlow = MutableStateFlow(false)

    /** How long an unattended request rings before it times out, in seconds. */
    @JvmField
    val unattendedRingingAlertSecFlow = MutableStateFlow(30)
    /** A stored value as the screens read it: its current value in [state]. */
    class StoredValue<T>(initial: T) {
        @JvmField
        val state = MutableStateFlow(initial)
    }

    /** The version code and name of the downloaded update APK (null: none recorded). */
    @JvmField
    val downloadedApkVerCodeFlow = StoredValue<Int?>(null)
    @JvmField
    val downloadedApkVerNameFlow = StoredValue<String?>(null)

    suspend fun setDownloadedApkVerCode(code: Int, context: Context) {
        writeInt(context, PrefKey.DOWNLOADED_APK_VER_CODE, code)
        downloadedApkVerCodeFlow.state.value = code
    }

    suspend fun setDownloadedApkVerName(context: Context, name: String) {
        writeString(context, PrefKey.DOWNLOADED_APK_VER_NAME, name)
        downloadedApkVerNameFlow.state.value = name
    }

    /** The last uploaded log, whose id the user can copy. */
    val logReport = MutableStateFlow<LogReport?>(null)

    /** Stores [report] and publishes it in [logReport]. */
    suspend fun saveLogReport(context: Context, report: LogReport) = ReportUploader(context, report).run()
}
