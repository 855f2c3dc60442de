package app.accessibility

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.agent3.AgentSettings
import app.ui2.AgentUiUtils
import kotlinx.coroutines.launch

/**
 * The action buttons of the main screen's alert rows, by [variant] ([first] is the MainModel,
 * [second] the Context, [third] the row's status). 15: opens this app's notification settings;
 * 16: asks to exempt this app from battery optimization; 20 ([first] the scope): turns unattended mode on.
 */
class ActionLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val variant: Int) : X6.a_2 {
    override fun f(): Any {
        val context = second as Context
        when (variant) {
            15 -> AgentUiUtils.goToAppNotificationSettings(context)
            16 -> context.startActivity(
                Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            20 -> (first as x8.e_2).launch { AgentSettings.setUnattended(context, true) }
        }
        return K6.C_2.a
    }
}
