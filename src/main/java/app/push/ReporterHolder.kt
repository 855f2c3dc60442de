package app.push

import com.bralezo.ardp.agent.AgentApp

/** The app-wide holders that push and sign-in code reach. */
object ReporterHolder {
    /** The WeChat one-tap sign-in, or null when the WeChat app is not installed. */
    fun get(): WxLoginProvider? = WxLoginProvider.takeIf { it.isWxInstalled(AgentApp.App) }
}
