/*
 * Holds one ICE candidate line with its media-line index and mid, and renders all three as a
 * comma-separated string.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

class DeliveryCandidate(
    val candidate: String,
    val sdpMLineIndex: Int,
    val sdpMid: String,
) {
    override fun toString(): String {
        return "candidate: $candidate," +
                " sdpMLineIndex: $sdpMLineIndex," +
                " sdpMid: $sdpMid"
    }
}
