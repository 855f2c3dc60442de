package app.ui2

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.bralezo.ardp.agent.AgentApp

/** UI helpers shared by the agent's screens. */
object AgentUiUtils {
    /**
     * Whether notifications are allowed for the app (first) and whether its notification channel is
     * on (second).
     */
    /** Whether the agent service is running (the agent's service state). */
    @JvmStatic
    fun isServiceRunning(context: Context): Boolean = agent.ServiceStore.serviceState.value == agent.ServiceState.Running

    @JvmStatic
    fun getNotificationStatus(context: Context): Pair<Boolean, Boolean> {
        val appEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        val channel = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannel(AgentApp.CHANNEL_ID)
        return Pair(appEnabled, channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE)
    }

    /** Opens the system settings of the app's notifications. */
    @JvmStatic
    fun goToAppNotificationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The package of the app whose activity answers the daemon's wake-up (this app runs the isolate daemon). */
    @JvmStatic
    fun getAddonPackageName(): String = wakeupActivity().packageName

    /** The class of the activity that answers the daemon's wake-up. */
    @JvmStatic
    fun getAddonClassName(): String = wakeupActivity().name

    private fun wakeupActivity(): android.content.pm.ActivityInfo =
        AgentApp.App.packageManager.queryIntentActivities(Intent("com.bralezo.ardp.ACTION_WAKEUP"), 0).firstOrNull()?.activityInfo
            ?: throw app.addon.AddonLookupException("no activity answers ACTION_WAKEUP")

    /** Closes the open connection [flow] normally. */
    @JvmStatic
    suspend fun sendNormalClose(flow: llm.LLMRequestFlow) {
        flow.close()
    }

    /** Closes the signalling [session] with [closeReason]. */
    suspend fun sendCloseFrame(session: app.signaling.SignalingSession, closeReason: io.ktor.websocket.CloseReason) {
        session.outgoing.send(io.ktor.websocket.Frame.Close(closeReason))
    }
}
