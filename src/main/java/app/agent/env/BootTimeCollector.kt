/*
 * Builds a map of boot and service timestamps, each stored as an epoch-millisecond value with a
 * display label and a random index into the item pool. Both clocks are sampled once after the
 * Linux boot entry, and every later elapsed-realtime reading is converted through that one pair so
 * all entries share a reference. Entries whose source is zero or unavailable are not written, and
 * the map is never cleared, so an entry set in an earlier call stays.
 */
package app.agent.env

import android.content.Context
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import app.common.ItemPool
import common.RebootChecker
import common.RebootResult
import app.agent3.AgentSettings
import app.agent3.TaggedLogger
import com.bralezo.ardp.agent.WakeupActivity
import kotlinx.coroutines.CoroutineScope
import top.bralezo.ardp.agentpro.R
import java.io.File
import java.io.FileNotFoundException
import kotlin.random.Random

class BootTimeCollector(
    private val bootTimes: MutableMap<BootType, Triple<String, Long, Int>>,
    private val context: Context,
    private val itemPool: ItemPool,
    private val faultConfirmTime: MutableState<Long>,
){
    /**
     * Wall-clock and elapsed-realtime samples taken together in collect; their difference turns an
     * elapsed timestamp into epoch time.
     */
    private var wallClockStart = 0L
    private var elapsedStart = 0L

    // Each entry also carries a random index into the item pool.
    suspend fun collect(scope: CoroutineScope) {
        // Epoch time of the kernel boot: now at 1,000,000 ms minus 400,000 ms elapsed gives
        // 600,000.
        val linuxBootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime()
        // items!! throws if the pool has no list, and random() throws if the list is empty.
        bootTimes[BootType.LinuxBoot] = Triple(context.getString(R.string.settings_env_linux_boot_time), linuxBootTime, (0 until itemPool.items!!.size).random(Random))
        wallClockStart = System.currentTimeMillis()
        elapsedStart = SystemClock.elapsedRealtime()
        // Any exception from the check is logged and becomes null, which skips the Android boot
        // entry.
        val rebootResult = try {
            RebootChecker.check(context, AgentSettings.bootSeq.value)
        } catch (e: Exception) {
            TaggedLogger.logWarn("EnvDialog", "RebootChecker.check failed: ${e.message}")
            null
        }
        if (rebootResult == RebootResult.AndroidReboot) {
            val protectedContext = context.createDeviceProtectedStorageContext()
            val file = File(protectedContext.filesDir, "boot_time.txt")
            val offsetActual = try {
                // The first line holds an elapsed-realtime offset; only a missing file is caught
                // and falls back to 0, while an empty or non-numeric file throws out of collect.
                file.readLines()[0].trim().toLong()
            } catch (_: FileNotFoundException) {
                0L
            }
            // With wallClockStart 1,000,000, elapsedStart 400,000 and offset 30,000, the entry is
            // 1,000,000 - 370,000 = 630,000.
            bootTimes[BootType.AndroidBoot] = Triple(context.getString(R.string.settings_env_android_boot_time), wallClockStart - (elapsedStart - offsetActual), (0 until itemPool.items!!.size).random(Random))
        }
        val adbdBirth = WakeupActivity.adbdBirth
        // Zero skips the entry; otherwise the value is treated as an elapsed-realtime reading and
        // converted like the Android boot offset.
        if (adbdBirth != 0L) {
            bootTimes[BootType.AdbdCreateTime] = Triple(context.getString(R.string.settings_env_adbd_boot_time), wallClockStart - (elapsedStart - adbdBirth), (0 until itemPool.items!!.size).random(Random))
        }
        val serviceLatestStartTime = AgentSettings.serviceLatestStartTimeFlow.flow.value
        if (serviceLatestStartTime != 0L) {
            // The stored value is scaled from seconds to milliseconds, so 1,700 becomes 1,700,000.
            bootTimes[BootType.ServiceLatestStartTime] = Triple(context.getString(R.string.settings_env_service_start_time), serviceLatestStartTime * 1000, (0 until itemPool.items!!.size).random(Random))
        }
        val serviceLatestStopTime = AgentSettings.serviceLatestStopTimeFlow.flow.value
        if (serviceLatestStopTime != 0L) {
            bootTimes[BootType.ServiceLatestStopTime] = Triple(context.getString(R.string.settings_env_service_stop_time), serviceLatestStopTime * 1000, (0 until itemPool.items!!.size).random(Random))
        }
        // 添加用户提交故障原因的时间
        if (faultConfirmTime.value != 0L) {
            bootTimes[BootType.LocalCauseUserConfirmTime] = Triple(context.getString(R.string.settings_env_fault_confirm_time), faultConfirmTime.value * 1000, (0 until itemPool.items!!.size).random(Random))
        }
    }
}
