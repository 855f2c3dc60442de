/*
 * Resets the stored downloaded-APK version: the code becomes 0 and the name an empty string.
 */
package app.agent3

import android.content.Context

class UpdateStatusNotifier(
    private val appContext: Context,
) {
    suspend fun run() {
        AgentSettings.setDownloadedApkVerCode(0, appContext)
        AgentSettings.setDownloadedApkVerName(appContext, "")
    }
}
