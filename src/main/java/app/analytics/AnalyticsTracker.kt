/*
 * Sends named analytics events through ReporterHolder.reporter, dropping them quietly when no
 * reporter is set. Each method first logs its call on the "TriggeredEvents" logger, then passes an
 * event name and a key-value map to track. The only shared state is the last reported fault and
 * its time, which trackServiceFault uses to drop repeats. trackAttach is the one suspend method
 * and adds device and process details to its event before sending.
 */
package app.analytics

import android.os.Process
import android.os.SystemClock
import app.agent3.AgentSettings
import app.agent3.StatusUtil
import app.common.DeviceUtils
import app.common.maskString
import app.push.ReporterHolder
import com.bralezo.ardp.agent.AgentApp
import org.slf4j.LoggerFactory

object AnalyticsTracker {
    /**
     * Last fault that was actually reported; a fault dropped as a repeat leaves this field and
     * latestFaultTime unchanged.
     */
    private var latestFault: ServiceFault? = null
    /**
     * Timestamp from SystemClock.elapsedRealtime in milliseconds, so it ignores wall-clock
     * changes.
     */
    private var latestFaultTime: Long = 0


    fun trackLogin(loginMethod: LoginMethod) {
        LoggerFactory.getLogger("TriggeredEvents").info("trackLogin called, method: $loginMethod")
        ReporterHolder.reporter?.track(
            "sign_in",
            mapOf(
                "method" to loginMethod.value,
                "uid" to (AgentSettings.userId.flow.value ?: "")
            )
        )
    }

    suspend fun trackAttach(
        success: Boolean,
        sid: String?,
        deviceSid: String?,
        reason: String?,
        ip: String?,
    ) {
        LoggerFactory.getLogger("TriggeredEvents").info(
            "trackAttach called, success: $success, sid: $sid, deviceSid: ${
                deviceSid?.maskString(
                    2,
                    2,
                    3
                )
            }, reason: $reason, ip: $ip"
        )
        // reason stays nullable in the map, while the other nullable fields become an empty
        // string.
        val pairs =
            mutableMapOf<String, Any?>(
                "reason" to reason,
                "success" to success,
                "sid" to (sid ?: ""),
                "dev_sid" to (deviceSid ?: ""),
                "ip" to (ip ?: "")
            )
        val envStatusCode = StatusUtil.collectAgentFlags(AgentApp.App)
        val charging = DeviceUtils.isCharging(AgentApp.App)
        val battery = DeviceUtils.batteryLevel(AgentApp.App)
        val pid = Process.myPid()
        var daemonMode = ""
        var daemonPid = 0
        var adbConfig: String? = null

        // Reads the daemon state over adb; each step stops the block when its value is empty
        adb {
            // Because each empty result returns from the lambda, later reads are skipped: an empty
            // daemon mode leaves daemonPid at 0 and adbConfig null.
            daemonMode = (daemonMode().ifEmpty { return@adb })
            daemonPid = enginePid().ifEmpty { return@adb }.toInt()
            adbConfig = getProp("service.adb.tls.managed").ifEmpty { return@adb }
        }

        pairs += "env_status_code" to envStatusCode
        pairs += "charging" to charging
        pairs += "battery" to battery
        pairs += "pid" to pid
        pairs += "daemon_mode" to daemonMode
        pairs += "daemon_pid" to daemonPid
        // A local val is needed because adbConfig is a var captured and changed in the lambda, so
        // Kotlin cannot smart-cast it.
        val config = adbConfig
        if (config != null) {
            // adb_config is left out of the event entirely, not sent as an empty value, when the
            // read did not reach it.
            pairs += "adb_config" to config
        }
        ReporterHolder.reporter?.track(
            "attach",
            pairs
        )
    }


    fun trackDetach(reason: String, success: Boolean) {
        LoggerFactory.getLogger("TriggeredEvents").info("trackDetach called, success: $success, reason: $reason")
        ReporterHolder.reporter?.track(
            "detach",
            mapOf(
                "reason" to reason,
                "success" to success
            )
        )
    }

    fun trackAllowNotification(
        type: NotiPermOwner,
        daemonMode: String?,
    ) {
        LoggerFactory.getLogger("TriggeredEvents").info("trackAllowNotification called, type: $type, daemonMode: $daemonMode")
        ReporterHolder.reporter?.track(
            "allow_notification",
            mapOf(
                "type" to type.value,
                "daemon_mode" to daemonMode
            )
        )
    }

    fun trackServiceFault(fault: ServiceFault) {
        val now = SystemClock.elapsedRealtime()
        // Repeats are measured from the last reported time, since skipped calls do not reset it.
        // Example: the same fault at 5000 and 12000 ms sends once, and again at 15001. A different
        // fault in between replaces latestFault, so the first one is sent again.
        if (fault == latestFault && now - latestFaultTime < 10000) {
            LoggerFactory.getLogger("TriggeredEvents").info("trackServiceFault called, cause is same as latestFault in 10s, ignore")
            return
        }
        LoggerFactory.getLogger("TriggeredEvents").info("trackServiceFault called, cause: $fault")
        latestFault = fault
        latestFaultTime = now
        ReporterHolder.reporter?.track(
            "service_fault",
            mapOf(
                "cause" to fault.value
            )
        )
    }

    fun trackNetworkChanged(event: NetworkChange, caps: String?) {
        LoggerFactory.getLogger("TriggeredEvents").info("trackNetworkChanged called, event: $event, caps: $caps")
        ReporterHolder.reporter?.track(
            "network_changed",
            mapOf(
                "event" to event.value,
                "caps" to (caps ?: ""),
                "pid" to Process.myPid()
            )
        )
    }

    fun trackGotNotiSub(plat: String, sid: String) {
        // The sid is masked only in the log line; the event itself carries the full value.
        LoggerFactory.getLogger("TriggeredEvents").info("trackGotNotiSub called, plat: $plat, sid: ${sid.maskString(2, 2, 3)}")
        ReporterHolder.reporter?.track(
            "got_noti_sub",
            mapOf(
                "plat" to plat,
                "sid" to sid
            )
        )
    }
}
