// Stand-in for WebRTC's data channel (org.webrtc.DataChannel): messages travel over the connection's loopback transport.
package org.webrtc

import java.nio.ByteBuffer

/** A data channel [label] of [owner]; open once the owner's transport connects. */
class DataChannel internal constructor(private val owner: PeerConnection, private val id: Int, private val label: String) {
    @Volatile
    private var state = State.CONNECTING
    @Volatile
    private var observer: Observer? = null

    class Init {
        @JvmField var ordered = true
        @JvmField var id = -1
        @JvmField var protocol = ""
    }

    /** A message: [data] and whether it is [binary]. */
    class Buffer(@JvmField val data: ByteBuffer, @JvmField val binary: Boolean)

    interface Observer {
        fun onBufferedAmountChange(previousAmount: Long)
        fun onStateChange()
        fun onMessage(buffer: Buffer)
    }

    enum class State { CONNECTING, OPEN, CLOSING, CLOSED }

    fun label(): String = label
    fun id(): Int = id
    fun state(): State = state
    fun bufferedAmount(): Long = 0

    fun registerObserver(observer: Observer) {
        this.observer = observer
    }

    fun unregisterObserver() {
        observer = null
    }

    /** Sends [buffer] to the peer's channel; false unless the channel is open. */
    fun send(buffer: Buffer): Boolean {
        if (state != State.OPEN) return false
        val bytes = ByteArray(buffer.data.remaining())
        buffer.data.duplicate().get(bytes)
        return owner.sendChannelMessage(id, buffer.binary, bytes)
    }

    fun close() {
        setState(State.CLOSED)
    }

    fun dispose() {
        observer = null
        state = State.CLOSED
    }

    internal fun setState(newState: State) {
        if (state == newState) return
        state = newState
        observer?.onStateChange()
    }

    internal fun deliver(binary: Boolean, bytes: ByteArray) {
        observer?.onMessage(Buffer(ByteBuffer.wrap(bytes), binary))
    }
}
