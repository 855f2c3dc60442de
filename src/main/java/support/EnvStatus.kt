package support

import android.content.Context
import android.os.PowerManager
import app.ui2.AgentUiUtils
import com.bralezo.ardp.agent.AgentApp

/**
 * The environment as one code for analytics: bit 0 notifications allowed (app and channel), bit 1 battery
 * optimisation off, bit 2 accessibility service running.
 */
fun readEnvStatusCode(context: Context): Any {
    var code = 0
    val (app, channel) = AgentUiUtils.getNotificationStatus(context)
    if (app && channel) code = code or 1
    val power = context.getSystemService(PowerManager::class.java)
    if (power != null && power.isIgnoringBatteryOptimizations(context.packageName)) code = code or 2
    if (AgentApp.a11yRunning.value) code = code or 4
    return code
}
