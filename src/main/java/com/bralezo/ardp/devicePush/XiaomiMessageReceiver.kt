/*
 * Xiaomi push receiver that logs notification arrivals and clicks. After a successful register
 * command, it stores the returned registration ID as a xiaomi NotiSub on the shared device push
 * channel. A failed registration is logged as an error and leaves the subscription unchanged, and
 * commands other than register are ignored.
 */
package com.bralezo.ardp.devicePush

import android.content.Context
import com.bralezo.ardp.agent.def.v2.NotiSub
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import common.maskString
import logging.Logger
import app.push.ReporterHolder
import pushchannel.XiaomiDevicePush

class XiaomiMessageReceiver : PushMessageReceiver() {
    override fun onNotificationMessageArrived(
        context: Context?, message: MiPushMessage?
    ) {
        super.onNotificationMessageArrived(context, message)
        Logger.get("XiaomiMessageReceiver").info("onNotificationMessageArrived is called. $message")
    }

    override fun onNotificationMessageClicked(
        context: Context?, message: MiPushMessage?
    ) {
        super.onNotificationMessageClicked(context, message)
        Logger.get("XiaomiMessageReceiver").info("onNotificationMessageClicked is called. $message")
    }

    override fun onReceiveRegisterResult(context: Context?, message: MiPushCommandMessage?) {
        super.onReceiveRegisterResult(context, message)
        // A null message carries no command, so there is nothing to act on.
        if (message == null) return

        val command = message.command
        val commandArguments = message.commandArguments
        if (command == "register") {
            // A result code of 0 is treated as success; any other code only logs an error.
            if (message.resultCode.toInt() == 0) {
                // The ID is the first command argument, and an empty list gives null. For example,
                // arguments [] lead to setNotiSub(null), which clears the subscription.
                val regId = if (commandArguments.size > 0) commandArguments[0] else null
                Logger.get("XiaomiMessageReceiver").debug("onReceiveRegisterResult: register success , regId: ${regId?.let { maskString(it, 4, 4, 0) }}")

                val channel2 = ReporterHolder.devicePush
                when (channel2) {
                    is XiaomiDevicePush -> {
                        channel2.setNotiSub(if (regId != null) NotiSub("xiaomi", regId) else null)
                    }
                    else -> {
                        // Throws if the shared channel is any other type, so this receiver depends
                        // on ReporterHolder holding a XiaomiDevicePush.
                        throw RuntimeException("ChannelDevicePush's type is not XiaomiDevicePush")
                    }
                }

            } else {
                Logger.get("XiaomiMessageReceiver").error("onReceiveRegisterResult: register failed")
            }
        }
    }
}
