// Stand-in for WebRTC's PeerConnectionFactory (org.webrtc): makes loopback peer connections, sources and tracks.
package org.webrtc

/** Creates [PeerConnection]s whose media sections and data channels run over 127.0.0.1. */
class PeerConnectionFactory {
    fun createPeerConnection(config: PeerConnection.RTCConfiguration, observer: PeerConnection.Observer): PeerConnection? =
        PeerConnection(config, observer)

    fun createVideoSource(isScreencast: Boolean): VideoSource = VideoSource(isScreencast)

    fun createAudioSource(constraints: MediaConstraints): AudioSource = AudioSource()

    fun createVideoTrack(id: String, source: VideoSource): VideoTrack = VideoTrack(id, source)

    fun createAudioTrack(id: String, source: AudioSource): AudioTrack = AudioTrack(id, source)
}
