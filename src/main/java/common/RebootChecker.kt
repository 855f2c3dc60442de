package common

import android.content.Context
import android.os.SystemClock
import android.provider.Settings
import app.agent3.AgentSettings

/** What happened to the device since the service started. */
enum class RebootResult { LinuxReboot, AndroidReboot }

/** Tells whether the device rebooted since the service stored its boot sequence. */
object RebootChecker {
    /**
     * Null when the device's boot count equals [bootSeq] or none is stored (0); otherwise
     * AndroidReboot when the kernel clock ran on past the stored start (only Android restarted),
     * LinuxReboot when it began again.
     */
    fun check(context: Context, bootSeq: Int): RebootResult? {
        if (bootSeq == 0) return null
        val now = Settings.Global.getInt(context.contentResolver, Settings.Global.BOOT_COUNT, 0)
        if (now == bootSeq) return null
        return if (SystemClock.elapsedRealtime() >= AgentSettings.bootElapsed.value) RebootResult.AndroidReboot else RebootResult.LinuxReboot
    }
}
