// Stand-in for WebRTC's media objects (org.webrtc tracks, sources, transceivers and senders): plain holders, no media flows.
package org.webrtc

/** A media source; the capture itself is not run by this stand-in. */
open class MediaSource {
    fun dispose() {}
}

class VideoSource(val isScreencast: Boolean) : MediaSource() {
    /** The observer a capturer hands its frames to: nothing is encoded here. */
    fun getCapturerObserver(): CapturerObserver = object : CapturerObserver {
        override fun onCapturerStarted(success: Boolean) {}
        override fun onCapturerStopped() {}
        override fun onFrameCaptured(frame: VideoFrame?) {}
    }
}

class AudioSource : MediaSource()

/** A track of [kind] ("video" or "audio") with its enabled flag. */
open class MediaStreamTrack(private val id: String, private val kind: String) {
    @Volatile
    private var enabled = true

    fun id(): String = id
    fun kind(): String = kind
    fun enabled(): Boolean = enabled
    fun setEnabled(enable: Boolean): Boolean {
        enabled = enable
        return true
    }
    fun dispose() {}
}

class VideoTrack(id: String, val source: VideoSource) : MediaStreamTrack(id, "video")

class AudioTrack(id: String, val source: AudioSource) : MediaStreamTrack(id, "audio")

/** Sends one [track]. */
class RtpSender(private var track: MediaStreamTrack?) {
    fun track(): MediaStreamTrack? = track
    fun setTrack(track: MediaStreamTrack?, takeOwnership: Boolean): Boolean {
        this.track = track
        return true
    }
}

/** A media section of the connection: its [mid] is assigned when it is added. */
class RtpTransceiver(val mid: String, val track: MediaStreamTrack, val direction: RtpTransceiverDirection) {
    val sender = RtpSender(track)

    enum class RtpTransceiverDirection(val sdp: String) {
        SEND_RECV("sendrecv"), SEND_ONLY("sendonly"), RECV_ONLY("recvonly"), INACTIVE("inactive")
    }

    class RtpTransceiverInit(val direction: RtpTransceiverDirection = RtpTransceiverDirection.SEND_RECV)
}
