/*
 * Builds device-to-server call messages, with each factory filling one of four optional slots and
 * leaving the rest null.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

import com.google.gson.Gson

class DeviceUpMsg(
    private val answer: CallAnswer? = null,
    private val actived: CallActived? = null,
    private val hangup: CallHangup? = null,
    private val deliver: CallDeliver? = null,
) : UpDownMsgBase() {
    companion object {
        fun ofDelivery(content: DeliveryContent): DeviceUpMsg {
            // Gson leaves out null fields by default, so only the parts of content that are set
            // end up in the JSON string.
            val json = Gson().toJson(content)
            return DeviceUpMsg(deliver = CallDeliver(content = json))
        }

        fun ofHangup(report: HangReport, note: HangNote?): DeviceUpMsg {
            val hangReport = report.value
            val hangNote = note?.value ?: ""
            return DeviceUpMsg(hangup = CallHangup(report = hangReport, note = hangNote))
        }
    }
}
