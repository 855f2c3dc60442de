/*
 * Runs DbUpgradeRunner's upgrade loop on the IO dispatcher and suspends the caller until it
 * finishes.
 */
package app.agent3

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DbUpgradeLauncher(
    private val appContext: Context,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            DbUpgradeRunner(appContext).run()
        }
    }
}
