/*
 * Receives data messages from the compatible Oppo push service, lets the base class process each
 * one, and then only logs it.
 */
package com.bralezo.ardp.devicePush

import android.content.Context
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService
import logging.Logger

class OppoCompatiblePushMessageService : CompatibleDataMessageCallbackService() {
    override fun processMessage(context: Context?, message: DataMessage?) {
        super.processMessage(context, message)
        Logger.get("OppoCompatiblePushMessageService").debug("receive message: $message")
    }
}
