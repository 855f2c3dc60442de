package app.push

import app.gesture.CoroutineHelper
import com.bralezo.ardp.agent.AgentApp
import pushchannel.ChannelDevicePush

/**
 * The app-wide holders that push, sign-in and analytics code reach: the analytics [reporter], the
 * push [client] and the vendor [devicePush].
 */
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

    /** The WeChat one-tap sign-in, or null when the WeChat app is not installed. */
    fun get(): WxLoginProvider? = WxLoginProvider.takeIf { it.isWxInstalled(AgentApp.App) }
}
