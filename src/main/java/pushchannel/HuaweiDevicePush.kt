package pushchannel

import android.content.Context
import com.huawei.hms.push.HmsMessaging

/** Huawei's push channel: Push Kit delivers the token to HuaweiPushMessageService. */
class HuaweiDevicePush(context: Context) : ChannelDevicePush(context) {
    override fun register() {
        HmsMessaging.getInstance(context).setAutoInitEnabled(true)
    }
}
