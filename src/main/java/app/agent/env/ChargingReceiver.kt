/*
 * Maps three battery broadcasts onto one boolean state: power connected sets true, power
 * disconnected sets false, and a battery-changed update sets it from the plug extra.
 */
package app.agent.env

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/** Keeps [isCharging] up to date from the battery broadcasts (registered at runtime with [filter]). */
class ChargingReceiver(private val isCharging: W.Y_2) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_POWER_CONNECTED -> isCharging.setValue(true)
            Intent.ACTION_POWER_DISCONNECTED -> isCharging.setValue(false)
            // EXTRA_PLUGGED is nonzero for any plug type; a missing extra defaults to 0 and reads
            // as not charging.
            Intent.ACTION_BATTERY_CHANGED -> isCharging.setValue(intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0)
        }
    }

    companion object {
        /**
         * ACTION_BATTERY_CHANGED is sticky, so a receiver registered with this filter gets the
         * current value at once.
         */
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            addAction(Intent.ACTION_BATTERY_CHANGED)
        }
    }
}
