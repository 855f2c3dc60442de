package agent.device

import android.provider.Settings
import com.bralezo.ardp.agent.AgentApp

/** This device as the agent names it to the backend. */
object DeviceInfo {
    /** The Android id of this device for this app's signing key. */
    fun getAndroidId(): String =
        Settings.Secure.getString(AgentApp.App.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
