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

    /** Closes the open connection [connection] normally. */
    @JvmStatic
    suspend fun sendNormalClose(connection: clipboard.WebSocketConnection) {
        connection.close()
    }

    /** Closes the signalling [session] with [closeReason]. */
    suspend fun sendCloseFrame(session: io.ktor.websocket.DefaultWebSocketSession, closeReason: io.ktor.websocket.CloseReason) {
        session.outgoing.send(io.ktor.websocket.Frame.Close(closeReason))
    }

    /** A settings row choosing one of [options] ([selected] is the current index); [onSelect] gets the chosen index. */
    @JvmStatic
    fun selectItem(icon: v0.M_2?, options: List<*>, selected: Int, title: String, desc: String, tip: String, enabled: Boolean,
                   onSelect: X6.k_2, composer: W.r_2, changed: Int) {
        composer.openNode(host.Node("column", null, null, 0L))
        composer.record(host.Node("text", title, null, 0L))
        composer.record(host.Node("text", desc, null, 0L))
        segments(options.map { it.toString() }, selected, onSelect, composer)
        composer.record(host.Node("text", tip, null, 0L))
        composer.closeNode()
    }

    /** A settings row with a switch showing [checked]; [onChange] gets the new value. */
    @JvmStatic
    fun switchItem(modifier: Any?, icon: v0.M_2?, checked: Boolean, enabled: Boolean, title: String, desc: String, tip: Any?,
                   extra: Any?, color: Long, trailing: Any?, busy: Boolean, onChange: X6.k_2, composer: W.r_2, changed: Int,
                   changed1: Int, defaults: Int) {
        composer.record(host.Node("switch", title, onChange, 0L).also { it.value = checked })
        composer.record(host.Node("text", desc, null, 0L))
    }

    /** A settings row that runs [onClick]. */
    @JvmStatic
    fun clickItem(icon: v0.M_2?, title: String, desc: String, enabled: Boolean, padding: Float, onClick: X6.a_2,
                  composer: W.r_2, changed: Int, defaults: Int) {
        composer.openNode(host.Node("button", null, onClick, 0L))
        composer.record(host.Node("text", title, null, 0L))
        composer.closeNode()
        composer.record(host.Node("text", desc, null, 0L))
    }

    /** A row of segments, one per (icon, label) of [items]; the [selected] one is marked, [onSelect] gets an index. */
    @JvmStatic
    fun segmentedSelector(modifier: Any?, height: Int, items: List<*>, selected: Int, color: Long, onSelect: X6.k_2,
                          composer: W.r_2, changed: Int) =
        segments(items.map { (it as Pair<*, *>).second.toString() }, selected, onSelect, composer)

    private fun segments(labels: List<String>, selected: Int, onSelect: X6.k_2, composer: W.r_2) {
        composer.openNode(host.Node("row", null, null, 0L))
        labels.forEachIndexed { index, label ->
            composer.openNode(host.Node("button", null, X6.a_2 { onSelect.n(index) }, 0L))
            composer.record(host.Node("text", if (index == selected) "\u2713 $label" else label, null, 0L))
            composer.closeNode()
        }
        composer.closeNode()
    }

    /** A divider line; the stand-in renderer leaves it out. */
    @JvmStatic
    fun divider(modifier: i0.r_2?, color: Long, thickness: Any?, composer: W.r_2, changed: Int) {
    }

    /** A card titled [title] around [content]. */
    @JvmStatic
    fun titledCard(modifier: i0.r_2?, title: String, padding: Float, spacing: Float, color: Long, content: Any, composer: W.r_2,
                   changed: Int, defaults: Int) {
        composer.openNode(host.Node("card", null, null, 0L))
        composer.record(host.Node("text", title, null, 0L))
        (content as X6.o).k(E.A_2.INSTANCE, composer, 0)
        composer.closeNode()
    }
}
