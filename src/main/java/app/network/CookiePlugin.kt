package app.network

import app.agent2.CookieStorage
import io.ktor.client.plugins.cookies.HttpCookies

/** The cookie plugin's setup: cookies persist in the app's [CookieStorage]. */
val clientPluginConfig: HttpCookies.Config.() -> Unit = { storage = CookieStorage }
