package app.push2

import android.content.Context

/** MiPush's registration state of this app, as PushManager keeps it in the "mipush" preferences. */
class MiPushRegistration {
    lateinit var context: Context
    var appId: String? = null
    var appToken: String? = null
    var regId: String? = null
    var regSecret: String? = null
    var versionName: String? = null
    var regResource: String? = null
    var valid = true
    var paused = false
    var envType = 1

    /** Registered and still valid: messages may be sent. */
    fun isInitialized(): Boolean =
        valid && !appId.isNullOrEmpty() && !appToken.isNullOrEmpty() && !regId.isNullOrEmpty() && !regSecret.isNullOrEmpty()
}
