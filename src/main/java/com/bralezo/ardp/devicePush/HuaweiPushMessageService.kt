/*
 * HMS push service that turns each new push token into the subscription of the shared device push
 * channel. A non-empty token becomes a huawei NotiSub, and an empty token clears the subscription
 * with null. Tokens reach the log only in masked form.
 */
package com.bralezo.ardp.devicePush

import com.huawei.hms.push.HmsMessageService
import com.bralezo.ardp.agent.def.v2.NotiSub
import common.maskString
import logging.Logger
import app.push.ReporterHolder
import pushchannel.HuaweiDevicePush

class HuaweiPushMessageService : HmsMessageService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.get("HuaweiPushMessageService").debug("onNewToken called token: ${maskString(token, 4, 4, 0)}")

        val channel2 = ReporterHolder.devicePush
        when (channel2) {
            is HuaweiDevicePush -> {
                if (token.length > 0) {
                    Logger.get("HuaweiPushMessageService").debug("onNewToken: ${maskString(token, 4, 4, 0)}")
                    channel2.setNotiSub(NotiSub("huawei", token))
                } else {
                    Logger.get("HuaweiPushMessageService").debug("onNewToken: empty token")
                    channel2.setNotiSub(null)
                }
            }
            else -> {
                // Any channel type other than HuaweiDevicePush throws, so the token is not stored.
                throw RuntimeException("ChannelDevicePush's type is not VivoDevicePush")
            }
        }
    }
}
