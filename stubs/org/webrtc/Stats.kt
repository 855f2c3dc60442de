// Stand-in for WebRTC's statistics types (org.webrtc RTCStats, RTCStatsReport, RTCStatsCollectorCallback).
package org.webrtc

/** One stats object: its [type] (e.g. "candidate-pair", "local-candidate") and its members. */
class RTCStats(val timestampUs: Double, val type: String, val id: String, val members: Map<String, Any>) {
    override fun toString(): String = "RTCStats(type=$type, id=$id, members=$members)"
}

class RTCStatsReport(val timestampUs: Double, val statsMap: Map<String, RTCStats>)

fun interface RTCStatsCollectorCallback {
    fun onStatsDelivered(report: RTCStatsReport)
}
