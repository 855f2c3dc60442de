/*
 * Wraps SDP text, and its type field is fixed to "offer" in every instance.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

class DeliverySdp(
    val sdp: String,
) {

    val type: String = "offer"

    override fun toString(): String {
        return "type: $type," +
                " sdp: $sdp"
    }
}
