/*
 * Payload for a delivery message that carries optional device info, an SDP, or an ICE candidate.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

class DeliveryContent(
    private val currentDeviceInfo: CurrentDeviceInfo? = null,
    val sdp: DeliverySdp? = null,
    val candidate: DeliveryCandidate? = null,
) : UpDownMsgBase() {

    companion object {
    }
}
