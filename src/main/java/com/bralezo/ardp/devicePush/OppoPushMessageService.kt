/*
 * Oppo push data-message callback: the base class processes each message, and this override only
 * adds a log line.
 */
package com.bralezo.ardp.devicePush

import android.content.Context
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.DataMessageCallbackService
import logging.Logger

class OppoPushMessageService : DataMessageCallbackService() {
    override fun processMessage(context: Context, message: DataMessage) {
        super.processMessage(context, message)
        Logger.get("OppoPushMessageService").debug("receive message: $message")
    }
}
