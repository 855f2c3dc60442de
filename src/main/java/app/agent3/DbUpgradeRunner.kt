package app.agent3

import android.content.Context

// Inner runner used by DbUpgradeLauncher; calls upgradeDataset in a loop until 0.
class DbUpgradeRunner(
    private val appContext: Context,
) {
    suspend fun run() {
        TaggedLogger.logDebug("datastore.kt", "dataset upgrading")
        var ret = PrefStore.upgradeDataset(appContext)
        // Each nonzero result is logged as the version reached; the loop ends only when a call
        // returns 0.
        while (ret != 0) {
            TaggedLogger.logDebug("datastore.kt", "upgraded to ver:$ret")
            ret = PrefStore.upgradeDataset(appContext)
        }
        TaggedLogger.logDebug("datastore.kt", "upgrade complete")
    }
}
