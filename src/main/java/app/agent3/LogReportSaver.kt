package app.agent3

import android.content.Context
import app.agent2.JsonConfig

// Stores a single LogReport object in the data store, then publishes it.
class LogReportSaver(
    private val appContext: Context,
    private val report: LogReport,
) {
    suspend fun run() {
        val json = JsonConfig.JSON.encodeToString(
            LogReport.serializer(),
            report,
        )
        // Saved first, so AgentSettings.logReport is only updated if saveData returns without
        // throwing.
        PrefStore.saveData(appContext, PrefKey.LOG_REPORT, json)
        // Publish the stored report
        AgentSettings.logReport.value = report
    }
}
