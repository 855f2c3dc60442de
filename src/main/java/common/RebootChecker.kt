package common

import android.content.Context
import android.provider.Settings

/** What happened to the device since the service started. */
enum class RebootResult { LinuxReboot, AndroidReboot }

/** Tells whether the device rebooted since the service stored its boot sequence. */
object RebootChecker {
    /** LinuxReboot when the device's boot count differs from [bootSeq] (0 = none stored), else null. */
    fun check(context: Context, bootSeq: Int): RebootResult? {
        if (bootSeq == 0) return null
        val now = Settings.Global.getInt(context.contentResolver, Settings.Global.BOOT_COUNT, 0)
        return if (now != bootSeq) RebootResult.LinuxReboot else null
    }
}
