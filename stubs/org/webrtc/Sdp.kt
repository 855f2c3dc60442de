// Stand-in for WebRTC's SDP and ICE value types (org.webrtc SessionDescription, IceCandidate, SdpObserver, MediaConstraints).
package org.webrtc

/** A session description of [type] with its SDP text. */
class SessionDescription(@JvmField val type: Type, @JvmField val description: String) {
    enum class Type {
        OFFER, PRANSWER, ANSWER, ROLLBACK;

        fun canonicalForm(): String = name.lowercase()
    }
}

/** An ICE candidate line for the media section [sdpMid] / [sdpMLineIndex]. */
class IceCandidate(@JvmField val sdpMid: String, @JvmField val sdpMLineIndex: Int, @JvmField val sdp: String) {
    override fun toString(): String = "$sdpMid:$sdpMLineIndex:$sdp"
}

/** Results of createOffer/createAnswer and of setting a description. */
interface SdpObserver {
    fun onCreateSuccess(sdp: SessionDescription)
    fun onSetSuccess()
    fun onCreateFailure(error: String)
    fun onSetFailure(error: String)
}

/** Offer/answer constraints (none are read by this stand-in). */
class MediaConstraints
