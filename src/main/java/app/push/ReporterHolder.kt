package app.push

import app.gesture.CoroutineHelper
import pushchannel.ChannelDevicePush

/** The app-wide holders that push and analytics code reach: the analytics [reporter], the push [client] and the vendor [devicePush]. */
object ReporterHolder {
    /** The analytics reporter, set by AgentApp at start; null drops events. */
    @JvmField
    var reporter: CoroutineHelper? = null

    /** The push client, set by AgentApp at start. */
    @JvmField
    var client: PushClient? = null

    /** This device's vendor push channel, set by AgentApp at start; null when the vendor has none. */
    @JvmField
    var devicePush: ChannelDevicePush? = null
}
