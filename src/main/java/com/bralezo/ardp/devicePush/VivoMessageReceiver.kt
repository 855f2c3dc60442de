/*
 * Vivo push receiver whose only effect beyond logging comes at registration. The registration ID
 * becomes a vivo NotiSub on the shared device push channel held by ReporterHolder. Foreground
 * messages and pass-through messages are only logged.
 */
package com.bralezo.ardp.devicePush

import android.content.Context
import com.bralezo.ardp.agent.def.v2.NotiSub
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.model.UnvarnishedMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver
import common.maskString
import logging.Logger
import app.push.ReporterHolder
import pushchannel.VivoDevicePush

class VivoMessageReceiver : OpenClientPushMessageReceiver() {

    override fun onForegroundMessageArrived(msg: UPSNotificationMessage) {
        Logger.get(TAG).debug(" Received a foreground non-display message : onForegroundMessageArrived= $msg")
    }

    override fun onReceiveRegId(context: Context, regId: String) {
        Logger.get(TAG).debug(" onReceiveRegId= ${maskString(regId, 4, 4, 0)}")

        val channel2 = ReporterHolder.devicePush
        when (channel2) {
            is VivoDevicePush -> {
                // Stores the ID as it arrives; only the masked form is written to the log.
                channel2.setNotiSub(NotiSub("vivo", regId))
            }
            else -> {
                // Any other channel type throws, so ReporterHolder.devicePush must be a
                // VivoDevicePush whenever this receiver gets a registration ID.
                throw RuntimeException("ChannelDevicePush's type is not VivoDevicePush")
            }
        }
    }

    override fun onTransmissionMessage(context: Context, unvarnishedMessage: UnvarnishedMessage) {
        Logger.get(TAG).debug(" onTransmissionMessage= ${unvarnishedMessage.message}")
    }

    companion object {
        private const val TAG = "VivoMessageReceiver"
    }
}
