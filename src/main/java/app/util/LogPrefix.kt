package app.util

import android.content.Context
import android.os.Build
import com.bralezo.ardp.agent.AgentApp

/** The line that heads this app's logs: package, version code, device and Android version. */
fun Context.buildLogPrefix(): String =
    "$packageName ${AgentApp.versionCode} ${Build.BRAND} ${Build.MODEL} Android ${Build.VERSION.RELEASE}"
