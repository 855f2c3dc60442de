package pushchannel

import android.content.Context
import android.os.Build
import app.agent.push.PushAction
import app.agent3.AgentSettings
import app.push.ReporterHolder
import com.bralezo.ardp.agent.def.v2.NotiSub
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The device's vendor push channel (ReporterHolder.devicePush): registers the app with its vendor's push SDK and
 * keeps the registration that the SDK delivers as the device's subscription (AgentSettings.deviceNotiSub), in the
 * order the registrations arrive. A changed subscription is told to the push server by re-attaching.
 */
abstract class ChannelDevicePush(protected val context: Context) {
    private val updates = Channel<NotiSub?>(Channel.UNLIMITED)

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineName("DevicePush")).launch {
            for (sub in updates) {
                if (AgentSettings.deviceNotiSub.flow.value == sub) continue
                AgentSettings.setDeviceNotiSub(context, sub)
                ReporterHolder.client?.dispatchAction(PushAction.NotiSubChanged)
            }
        }
    }

    /** Asks the vendor's SDK for a registration; it arrives at the app's vendor receiver. */
    abstract fun register()

    /** Makes [sub] the device's subscription; null clears it. */
    fun setNotiSub(sub: NotiSub?) {
        updates.trySend(sub)
    }

    companion object {
        /** The push channel of this device's vendor, or null when the vendor has none. */
        @JvmStatic
        fun forDevice(context: Context): ChannelDevicePush? = when (Build.MANUFACTURER.lowercase()) {
            "huawei", "honor" -> HuaweiDevicePush(context)
            "xiaomi", "redmi" -> XiaomiDevicePush(context)
            "vivo" -> VivoDevicePush(context)
            else -> null
        }
    }
}
