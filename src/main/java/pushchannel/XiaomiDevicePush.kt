package pushchannel

import android.content.Context
import com.xiaomi.mipush.sdk.MiPushClient

/** Xiaomi's push channel: MiPush delivers the regId to XiaomiMessageReceiver. */
class XiaomiDevicePush(context: Context) : ChannelDevicePush(context) {
    override fun register() {
        MiPushClient.registerPush(context, APP_ID, APP_KEY)
    }

    private companion object {
        const val APP_ID = "YOUR_XIAOMI_APP_ID"
        const val APP_KEY = "YOUR_XIAOMI_APP_KEY"
    }
}
