// Stand-in for WebRTC's PeerConnection (org.webrtc): SDP and host ICE candidates for 127.0.0.1, and a loopback TCP
// transport that opens the data channels and carries their messages between the two peers; no media flows.
package org.webrtc

import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * A peer connection. Setting the local description gathers one host candidate (a listening socket on 127.0.0.1);
 * the answering side connects to the offerer's candidate once both descriptions are set. Callbacks run in order
 * on the connection's own signalling thread.
 */
class PeerConnection internal constructor(val config: RTCConfiguration, private val observer: Observer) {
    private val signaling = Executors.newSingleThreadExecutor { r -> Thread(r, "pc-signaling").apply { isDaemon = true } }
    private val sections = ArrayList<Section>()
    private val channels = LinkedHashMap<Int, DataChannel>()
    private val nextChannelId = AtomicInteger(0)
    private val ufrag = randomToken(4)
    private val pwd = randomToken(22)
    private val remoteCandidates = ArrayList<Pair<String, Int>>()

    var localDescription: SessionDescription? = null
        private set
    var remoteDescription: SessionDescription? = null
        private set
    private var listener: ServerSocket? = null
    private var socket: Socket? = null
    private var output: DataOutputStream? = null
    private var connected = false
    @Volatile
    private var disposed = false

    private class Section(val mid: String, val kind: String, val direction: String, val transceiver: RtpTransceiver?)


    /** Creates a data channel; the first one adds the application section to later offers. */
    @Synchronized
    fun createDataChannel(label: String, init: DataChannel.Init): DataChannel {
        if (sections.none { it.kind == "application" }) sections.add(Section(sections.size.toString(), "application", "", null))
        /**
         * Both peers count channel ids up from 0, so channels made on each side can share an id,
         * whereas WebRTC hands out even or odd ids by DTLS role.
         */
        val id = if (init.id >= 0) init.id else nextChannelId.getAndIncrement()
        val channel = DataChannel(this, id, label)
        channels[id] = channel
        if (connected) signaling.execute { openChannel(channel) }
        return channel
    }

    @Synchronized
    fun addTransceiver(track: MediaStreamTrack, init: RtpTransceiver.RtpTransceiverInit): RtpTransceiver {
        val mid = sections.size.toString()
        val transceiver = RtpTransceiver(mid, track, init.direction)
        sections.add(Section(mid, track.kind(), init.direction.sdp, transceiver))
        return transceiver
    }

    /**
     * The constraints are ignored here, and onSignalingChange and onRenegotiationNeeded are never
     * called, unlike WebRTC, which reports signalling-state changes and the need to renegotiate.
     */
    fun createOffer(observer: SdpObserver, constraints: MediaConstraints) {
        signaling.execute {
            val sdp = synchronized(this) { buildSdp(sections.map { Triple(it.mid, it.kind, it.direction) }) }
            observer.onCreateSuccess(SessionDescription(SessionDescription.Type.OFFER, sdp))
        }
    }

    fun createAnswer(observer: SdpObserver, constraints: MediaConstraints) {
        signaling.execute {
            val offer = remoteDescription
            if (offer == null || offer.type != SessionDescription.Type.OFFER) {
                observer.onCreateFailure("CreateAnswer can't be called before SetRemoteDescription with an offer")
                return@execute
            }
            // The answer mirrors the offer's sections instead of matching them against local
            // transceivers as WebRTC does.
            val answered = parseSections(offer.description).map { (mid, kind, dir) ->
                Triple(mid, kind, when (dir) { "sendonly" -> "recvonly"; "recvonly" -> "sendonly"; else -> dir })
            }
            observer.onCreateSuccess(SessionDescription(SessionDescription.Type.ANSWER, buildSdp(answered)))
        }
    }

    fun setLocalDescription(observer: SdpObserver, sdp: SessionDescription) {
        signaling.execute {
            if (disposed) return@execute observer.onSetFailure("closed")
            // Only the v=0 prefix is checked, while WebRTC parses the whole description and
            // rejects malformed SDP.
            if (!sdp.description.startsWith("v=0")) return@execute observer.onSetFailure("SessionDescription is NULL or not SDP")
            localDescription = sdp
            observer.onSetSuccess()
            // Gathering here ignores the configured ICE servers and yields one loopback candidate,
            // while WebRTC also gathers candidates from local interfaces and from STUN and TURN
            // servers.
            if (listener == null) gather()
            tryConnect()
        }
    }

    fun setRemoteDescription(observer: SdpObserver, sdp: SessionDescription) {
        signaling.execute {
            if (disposed) return@execute observer.onSetFailure("closed")
            if (!sdp.description.startsWith("v=0")) return@execute observer.onSetFailure("Failed to parse SessionDescription")
            remoteDescription = sdp
            observer.onSetSuccess()
            tryConnect()
        }
    }

    /** Takes the peer's candidate; only host candidates on an address with a port are understood. */
    fun addIceCandidate(candidate: IceCandidate): Boolean {
        val parts = candidate.sdp.split(" ")
        if (parts.size < 8) return false
        val port = parts[5].toIntOrNull() ?: return false
        signaling.execute {
            remoteCandidates.add(parts[4] to port)
            tryConnect()
        }
        return true
    }

    /** Delivers the stats of the selected candidate pair (empty but for the connection before it connects). */
    fun getStats(callback: RTCStatsCollectorCallback) {
        signaling.execute {
            val now = System.currentTimeMillis() * 1000.0
            val stats = LinkedHashMap<String, RTCStats>()
            stats["P"] = RTCStats(now, "peer-connection", "P", mapOf("dataChannelsOpened" to channels.size.toLong()))
            val s = socket
            if (connected && s != null) {
                // dtlsState is fixed at connected, yet no DTLS runs, whereas WebRTC encrypts the
                // transport with DTLS.
                stats["T01"] = RTCStats(now, "transport", "T01", mapOf("selectedCandidatePairId" to "CP1", "dtlsState" to "connected"))
                stats["CP1"] = RTCStats(now, "candidate-pair", "CP1", mapOf(
                    "localCandidateId" to "IL1", "remoteCandidateId" to "IR1", "state" to "succeeded", "nominated" to true))
                // protocol reports udp although the transport here is a TCP socket.
                stats["IL1"] = RTCStats(now, "local-candidate", "IL1", mapOf(
                    "candidateType" to "host", "ip" to s.localAddress.hostAddress, "port" to s.localPort,
                    "protocol" to "udp", "networkType" to "ethernet"))
                stats["IR1"] = RTCStats(now, "remote-candidate", "IR1", mapOf(
                    "candidateType" to "host", "ip" to s.inetAddress.hostAddress, "port" to s.port, "protocol" to "udp"))
            }
            callback.onStatsDelivered(RTCStatsReport(now, stats))
        }
    }

    /** Closes the transport and the channels; no observer is called after. */
    fun dispose() {
        disposed = true
        runCatching { socket?.close() }
        runCatching { listener?.close() }
        synchronized(this) { channels.values.forEach { it.dispose() } }
        signaling.shutdown()
    }

    internal fun sendChannelMessage(id: Int, binary: Boolean, bytes: ByteArray): Boolean =
        writeFrame(FRAME_MESSAGE, id, binary, bytes)

    private fun gather() {
        val server = ServerSocket(0, 4, InetAddress.getByName("127.0.0.1"))
        listener = server
        observer.onIceGatheringChange(IceGatheringState.GATHERING)
        val mid = synchronized(this) { sections.firstOrNull()?.mid } ?: parseSections(remoteDescription?.description ?: "").firstOrNull()?.first ?: "0"
        // The candidate line says udp, but the port belongs to a TCP listener, while a WebRTC host
        // candidate of this form names a UDP port.
        observer.onIceCandidate(IceCandidate(mid, 0, "candidate:1 1 udp 2122260223 127.0.0.1 ${server.localPort} typ host generation 0 ufrag $ufrag"))
        observer.onIceGatheringChange(IceGatheringState.COMPLETE)
        Thread({
            val accepted = runCatching { server.accept() }.getOrNull()
            if (accepted != null) signaling.execute { attach(accepted) }
        }, "pc-accept").apply { isDaemon = true }.start()
    }

    /** The answering side connects to the offerer's first candidate once both descriptions are set. */
    private fun tryConnect() {
        // Only the answerer dials, and only the offerer's first candidate, while WebRTC runs
        // connectivity checks from both sides over candidate pairs.
        if (disposed || socket != null || localDescription?.type != SessionDescription.Type.ANSWER || remoteDescription == null) return
        val (host, port) = remoteCandidates.firstOrNull() ?: return
        observer.onIceConnectionChange(IceConnectionState.CHECKING)
        val s = runCatching { Socket(host, port) }.getOrNull()
        if (s == null) {
            observer.onIceConnectionChange(IceConnectionState.FAILED)
            return
        }
        attach(s)
    }

    private fun attach(s: Socket) {
        if (disposed || socket != null) return runCatching { s.close() }.let {}
        socket = s
        output = DataOutputStream(s.getOutputStream())
        connected = true
        if (localDescription?.type == SessionDescription.Type.OFFER) observer.onIceConnectionChange(IceConnectionState.CHECKING)
        observer.onIceConnectionChange(IceConnectionState.CONNECTED)
        observer.onConnectionChange(PeerConnectionState.CONNECTED)
        synchronized(this) { channels.values.toList() }.forEach { openChannel(it) }
        Thread({ readLoop(DataInputStream(s.getInputStream())) }, "pc-transport").apply { isDaemon = true }.start()
    }

    private fun openChannel(channel: DataChannel) {
        writeFrame(FRAME_OPEN, channel.id(), false, channel.label().toByteArray())
        channel.setState(DataChannel.State.OPEN)
    }

    private fun readLoop(input: DataInputStream) {
        try {
            while (true) {
                val kind = input.readByte().toInt()
                val id = input.readInt()
                val binary = input.readBoolean()
                val bytes = ByteArray(input.readInt())
                input.readFully(bytes)
                if (kind == FRAME_OPEN) {
                    val channel = DataChannel(this, id, String(bytes))
                    synchronized(this) { channels[id] = channel }
                    signaling.execute {
                        observer.onDataChannel(channel)
                        channel.setState(DataChannel.State.OPEN)
                    }
                } else {
                    val channel = synchronized(this) { channels[id] } ?: continue
                    signaling.execute { channel.deliver(binary, bytes) }
                }
            }
        } catch (e: Exception) {
            if (!disposed) signaling.execute {
                synchronized(this) { channels.values.toList() }.forEach { it.setState(DataChannel.State.CLOSED) }
                observer.onIceConnectionChange(IceConnectionState.DISCONNECTED)
                observer.onIceConnectionChange(IceConnectionState.FAILED)
                observer.onConnectionChange(PeerConnectionState.FAILED)
            }
        }
    }

    /**
     * Frames travel unencrypted over TCP with no SCTP, so bufferedAmount stays 0 and
     * onBufferedAmountChange is never called, unlike WebRTC.
     */
    private fun writeFrame(kind: Int, id: Int, binary: Boolean, bytes: ByteArray): Boolean {
        val out = output ?: return false
        return try {
            synchronized(out) {
                out.writeByte(kind)
                out.writeInt(id)
                out.writeBoolean(binary)
                out.writeInt(bytes.size)
                out.write(bytes)
                out.flush()
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun buildSdp(media: List<Triple<String, String, String>>): String {
        val lines = arrayListOf("v=0", "o=- ${System.nanoTime()} 2 IN IP4 127.0.0.1", "s=-", "t=0 0",
            "a=group:BUNDLE " + media.joinToString(" ") { it.first }, "a=msid-semantic: WMS")
        for ((mid, kind, direction) in media) {
            when (kind) {
                "video" -> lines.add("m=video 9 UDP/TLS/RTP/SAVPF 96 97 102 103")
                "audio" -> lines.add("m=audio 9 UDP/TLS/RTP/SAVPF 111")
                else -> lines.add("m=application 9 UDP/DTLS/SCTP webrtc-datachannel")
            }
            lines.addAll(listOf("c=IN IP4 0.0.0.0", "a=ice-ufrag:$ufrag", "a=ice-pwd:$pwd", "a=setup:actpass", "a=mid:$mid"))
            when (kind) {
                "video" -> lines.addAll(listOf("a=$direction", "a=rtcp-mux", "a=rtpmap:96 VP8/90000", "a=rtpmap:97 rtx/90000",
                    "a=fmtp:97 apt=96", "a=rtpmap:102 H264/90000", "a=rtpmap:103 rtx/90000", "a=fmtp:103 apt=102"))
                "audio" -> lines.addAll(listOf("a=$direction", "a=rtcp-mux", "a=rtpmap:111 opus/48000/2"))
                else -> lines.add("a=sctp-port:5000")
            }
        }
        return lines.joinToString("\r\n", postfix = "\r\n")
    }

    /** The (mid, kind, direction) of each media section of [sdp]. */
    private fun parseSections(sdp: String): List<Triple<String, String, String>> {
        val result = ArrayList<Triple<String, String, String>>()
        var kind: String? = null
        var mid = ""
        var direction = ""
        fun flush() { kind?.let { result.add(Triple(mid, it, direction)) } }
        for (line in sdp.lines().map { it.trimEnd('\r') }) {
            when {
                line.startsWith("m=") -> { flush(); kind = line.substring(2).substringBefore(' '); mid = result.size.toString(); direction = "" }
                line.startsWith("a=mid:") -> mid = line.substring(6)
                line in listOf("a=sendonly", "a=recvonly", "a=sendrecv", "a=inactive") -> direction = line.substring(2)
            }
        }
        flush()
        return result
    }

    class IceServer private constructor(val urls: List<String>, val username: String, val password: String) {
        override fun toString(): String = "$urls [$username:$password]"

        class Builder internal constructor(private val urls: List<String>) {
            private var username = ""
            private var password = ""
            fun setUsername(username: String): Builder = apply { this.username = username }
            fun setPassword(password: String): Builder = apply { this.password = password }
            fun createIceServer(): IceServer = IceServer(urls, username, password)
        }

        companion object {
            @JvmStatic
            fun builder(urls: List<String>): Builder = Builder(urls)
        }
    }

    class RTCConfiguration(@JvmField val iceServers: List<IceServer>) {
        @JvmField
        var bundlePolicy = BundlePolicy.BALANCED
    }

    enum class BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }
    enum class IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }
    enum class PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }
    enum class IceGatheringState { NEW, GATHERING, COMPLETE }
    enum class SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    interface Observer {
        fun onSignalingChange(newState: SignalingState)
        fun onIceConnectionChange(newState: IceConnectionState)
        fun onIceConnectionReceivingChange(receiving: Boolean)
        fun onIceGatheringChange(newState: IceGatheringState)
        fun onIceCandidate(candidate: IceCandidate)
        fun onIceCandidatesRemoved(candidates: Array<IceCandidate>)
        fun onDataChannel(dataChannel: DataChannel)
        fun onRenegotiationNeeded()
        fun onConnectionChange(newState: PeerConnectionState) {}
    }

    private companion object {
        const val FRAME_OPEN = 0
        const val FRAME_MESSAGE = 1

        fun randomToken(length: Int): String {
            val chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
            return (1..length).map { chars.random() }.joinToString("")
        }
    }
}
