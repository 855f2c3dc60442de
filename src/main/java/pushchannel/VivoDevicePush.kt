package pushchannel

import android.content.Context
import android.util.Log
import com.vivo.push.PushClient

/** vivo's push channel: vivo push delivers the regId to VivoMessageReceiver. */
class VivoDevicePush(context: Context) : ChannelDevicePush(context) {
    override fun register() {
        val client = PushClient.getInstance(context)
        client.initialize()
        client.turnOnPush { state -> Log.d("VivoDevicePush", "turnOnPush state: $state") }
    }
}
