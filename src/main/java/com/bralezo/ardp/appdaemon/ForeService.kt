/*
 * Runs an Android started service that puts itself in the foreground with a notification whose
 * label and small icon depend on the "work_mode" extra. Only the first start request of a service
 * instance builds the notification; later requests return at once. Binding is not offered, since
 * onBind returns null.
 */
package com.bralezo.ardp.appdaemon

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import compat.ForegroundCompat
import top.bralezo.ardp.agentpro.R

class ForeService : Service() {

    /**
     * Stays true for the life of this instance, so repeated start requests never call
     * startForeground a second time.
     */
    private var started = false

    override fun onCreate() {
        Log.i("DaemonForeService", "onCreate called")
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? {
        Log.i("DaemonForeService", "onBind called")
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Log.i("DaemonForeService", "onStartCommand called")
        if (started) return START_NOT_STICKY
        started = true
        val workMode = intent.getStringExtra("work_mode")
        // Any value other than "addon", including a missing extra (null), selects the isolate name
        // and the agent icon.
        val name = if (workMode == "addon") getString(R.string.service_name_addon) else getString(R.string.service_name_isolate)
        val builder = NotificationCompat.Builder(this, "daemon_service_channel")
        builder.setSmallIcon(if (workMode == "addon") R.drawable.ic_icon_addon_mono else R.drawable.ic_icon_agent_mono)
        builder.setContentText(getString(R.string.notification_content, name))
        val notification: Notification = builder.build()

        // Android 14 and later go through ForegroundCompat; older versions use notification id 1
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundCompat.startForeground(this, notification)
        } else {
            startForeground(1, notification)
        }

        // The system will not recreate the service after killing it unless more start requests are
        // pending.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        Log.i("DaemonForeService", "onDestroy called")
        super.onDestroy()
    }
}
