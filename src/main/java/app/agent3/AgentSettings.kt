package app.agent3

import android.content.Context
import android.os.Build
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.MutableStateFlow

/** The agent's settings as flows that the app reads and that the settings screens change. */
object AgentSettings {
    /** The device's alias shown to the controlling side (sent as Ardp-Alias); the model by default. */
    val alias = Setting(Build.MODEL ?: "")

    /** Whether log lines are forwarded to the remote side. */
    val logForwardingFlow = MutableStateFlow(false)

    /** One setting: its current value in [flow]. */
    class Setting<T>(initial: T) {
        val flow = MutableStateFlow(initial)
    }

    /** Whether the agent runs in unattended mode. */
    @JvmField
    val isUnattendedFlow = MutableStateFlow(false)

    /** How long an unattended request rings before it times out, in seconds. */
    @JvmField
    val unattendedRingingAlertSecFlow = MutableStateFlow(30)

    /** The signed-in user's id; null while signed out. */
    val userId = Setting<String?>(null)

    /** Stores the signed-in user's id ("user_id") and publishes it. */
    suspend fun setUserId(context: Context, id: String) {
        writePref(context, stringPreferencesKey("user_id"), id)
        userId.flow.value = id
    }

    /** Stores when the signed-in user registered ("user_reg_tm", seconds). */
    suspend fun setUserRegTm(context: Context, regTm: Long) = writePref(context, longPreferencesKey("user_reg_tm"), regTm)

    /** Stores whether the user has used the trial ("trialed"). */
    suspend fun setTrialed(context: Context, trialed: Boolean) = writePref(context, booleanPreferencesKey("trialed"), trialed)
}
