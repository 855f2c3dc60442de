package app.push

import app.gesture.CoroutineHelper
import com.bralezo.ardp.agent.AgentApp

/** The app-wide holders that push, sign-in and analytics code reach. */
object ReporterHolder {
    /** The analytics reporter, set by AgentApp at start; null drops events. */
    @JvmField
    var reporter: CoroutineHelper? = null

    /** The WeChat one-tap sign-in, or null when the WeChat app is not installed. */
    fun get(): WxLoginProvider? = WxLoginProvider.takeIf { it.isWxInstalled(AgentApp.App) }
}
