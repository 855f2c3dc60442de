// Stands in for the product's push server: a websocket server on 127.0.0.1 that keeps the attached devices and sends them DownMsg frames.
package server

import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The push websocket at ws://127.0.0.1:[port]/push (0 = any free port; [url] tells which). A device attaches by
 * opening it with the headers Ardp-Tid (required, else 401), Ardp-Alias, Ardp-Sub ("plat:sid"), Ardp-Actions and
 * Ardp-Reason, and is answered `{"info":{"code":0,"desc":"attached"}}`; a later attach of the same terminal
 * replaces the earlier one. [push] sends `{"push":{"seq":n,"msg":"<JSON of the message>"}}`; the device's
 * `{"push":{"seq":n}}` acks are kept in [acks]. Closing the socket detaches.
 */
class PushServer(port: Int = 0) : AutoCloseable {
    /** An attached device and what it attached with. */
    class Device(val tid: String, val alias: String, val subscription: String, val actions: List<String>, val reason: String) {
        internal lateinit var socket: Socket
        internal val out: OutputStream get() = socket.getOutputStream()
    }

    private val server = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
    private val json = Json { ignoreUnknownKeys = true }
    private val seq = AtomicInteger()

    /** Terminal id -> the attached device. */
    val devices = ConcurrentHashMap<String, Device>()
    /** Every attach, in order (the history of [devices]). */
    val attaches = CopyOnWriteArrayList<Device>()
    /** Terminal id -> the seqs it acked, in order. */
    val acks = ConcurrentHashMap<String, MutableList<Int>>()

    val url: String get() = "ws://127.0.0.1:${server.localPort}/push"

    init {
        thread(isDaemon = true, name = "PushServer") {
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: Exception) { break }
                thread(isDaemon = true, name = "PushServer-conn") { runCatching { serve(socket) }; runCatching { socket.close() } }
            }
        }
    }

    override fun close() {
        server.close()
        devices.values.forEach { runCatching { it.socket.close() } }
    }

    /** Sends [msg] to the device [tid] as a push with a new seq; the seq, or -1 when [tid] is not attached. */
    fun push(tid: String, msg: Map<String, String>): Int {
        val device = devices[tid] ?: return -1
        val n = seq.incrementAndGet()
        val text = buildJsonObject {
            put("push", buildJsonObject { put("seq", n); put("msg", JsonObject(msg.mapValues { JsonPrimitive(it.value) }).toString()) })
        }.toString()
        synchronized(device) { writeFrame(device.out, 0x1, text.toByteArray()) }
        return n
    }

    /** Sends the connection notice [code]/[desc] to [tid]; true when it is attached. */
    fun notice(tid: String, code: Int, desc: String): Boolean {
        val device = devices[tid] ?: return false
        val text = buildJsonObject { put("info", buildJsonObject { put("code", code); put("desc", desc) }) }.toString()
        synchronized(device) { writeFrame(device.out, 0x1, text.toByteArray()) }
        return true
    }

    /** Drops the connection of [tid] without a close handshake, as a lost network would; true when it was attached. */
    fun drop(tid: String): Boolean {
        val device = devices.remove(tid) ?: return false
        runCatching { device.socket.close() }
        return true
    }

    private fun serve(socket: Socket) {
        val input = DataInputStream(socket.getInputStream().buffered())
        val requestLine = readLine(input)
        val headers = generateSequence { readLine(input).takeIf { it.isNotEmpty() } }
            .mapNotNull { it.split(':', limit = 2).takeIf { p -> p.size == 2 } }
            .associate { it[0].trim().lowercase() to it[1].trim() }
        val out = socket.getOutputStream()
        val path = requestLine.split(' ').getOrNull(1)?.substringBefore('?')
        val key = headers["sec-websocket-key"]
        val tid = headers["ardp-tid"]
        when {
            path != "/push" || key == null || !headers["upgrade"].equals("websocket", ignoreCase = true) ->
                return status(out, "400 Bad Request")
            tid.isNullOrEmpty() -> return status(out, "401 Unauthorized")
        }
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
        out.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
        out.flush()
        val device = Device(tid!!, headers["ardp-alias"] ?: "", headers["ardp-sub"] ?: "",
            headers["ardp-actions"].orEmpty().split(',').filter { it.isNotEmpty() }, headers["ardp-reason"] ?: "")
        device.socket = socket
        devices.put(tid, device)?.let { old -> runCatching { old.socket.close() } }
        attaches.add(device)
        notice(tid, 0, "attached")
        try {
            while (true) {
                val (opcode, payload) = readFrame(input) ?: break
                when (opcode) {
                    0x1 -> ack(tid, payload.decodeToString())
                    0x8 -> { synchronized(device) { writeFrame(out, 0x8, payload) }; break }
                    0x9 -> synchronized(device) { writeFrame(out, 0xA, payload) }
                }
            }
        } finally {
            devices.remove(tid, device)
        }
    }

    private fun ack(tid: String, text: String) {
        val seq = runCatching { json.parseToJsonElement(text).jsonObject["push"]?.jsonObject?.get("seq")?.jsonPrimitive?.int }.getOrNull() ?: return
        acks.getOrPut(tid) { CopyOnWriteArrayList() }.add(seq)
    }

    private fun status(out: OutputStream, status: String) {
        out.write("HTTP/1.1 $status\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
        out.flush()
    }

    private fun readLine(input: DataInputStream): String {
        val line = ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            if (b < 0 || b == '\n'.code) break
            if (b != '\r'.code) line.write(b)
        }
        return line.toString(Charsets.UTF_8)
    }

    /** One whole message (fragments joined): its opcode and unmasked payload, or null at the end of the stream. */
    private fun readFrame(input: DataInputStream): Pair<Int, ByteArray>? {
        val message = ByteArrayOutputStream()
        var opcode = -1
        while (true) {
            val b0 = input.read()
            if (b0 < 0) return null
            val b1 = input.readUnsignedByte()
            var len = (b1 and 0x7F).toLong()
            if (len == 126L) len = input.readUnsignedShort().toLong() else if (len == 127L) len = input.readLong()
            val mask = if (b1 and 0x80 != 0) ByteArray(4).also { input.readFully(it) } else null
            val payload = ByteArray(len.toInt()).also { input.readFully(it) }
            if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
            val op = b0 and 0x0F
            if (op >= 0x8) return op to payload
            if (op != 0) opcode = op
            message.write(payload)
            if (b0 and 0x80 != 0) return opcode to message.toByteArray()
        }
    }

    private fun writeFrame(out: OutputStream, opcode: Int, payload: ByteArray) {
        val header = ByteArrayOutputStream()
        header.write(0x80 or opcode)
        when {
            payload.size < 126 -> header.write(payload.size)
            payload.size < 65536 -> { header.write(126); header.write(payload.size shr 8); header.write(payload.size and 0xFF) }
            else -> { header.write(127); for (i in 7 downTo 0) header.write(((payload.size.toLong() shr (8 * i)) and 0xFF).toInt()) }
        }
        out.write(header.toByteArray())
        out.write(payload)
        out.flush()
    }
}
