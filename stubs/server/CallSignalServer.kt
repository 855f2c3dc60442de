// Stands in for the product's call-signalling websocket: a minimal RFC 6455 server on 127.0.0.1 that relays a call's messages.
package server

import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The call-signalling websocket on 127.0.0.1:[port] (0 = any free port; [url] tells which). The device opens
 * `/call/ws?cno=<call number>` and gets `setup{turns}`; the controller side opens `/call/ctl?cno=<call number>`.
 * Each side's text messages are relayed to the other (kept until it connects); the device's messages reach the
 * controller as sent (`answer`, `deliver`, `actived`, `hangup`), the controller sends server messages (`deliver`,
 * `release`, `reject`, `accept`). After a device `hangup` the server closes the device's socket. Every message is
 * kept in its call's [log].
 */
class CallSignalServer(port: Int = 0) : AutoCloseable {
    /** One call: its two sides, what waits for each, and the log of "device: ..." / "controller: ..." lines. */
    class Call(val cno: String) {
        @Volatile var device: Conn? = null
        @Volatile var controller: Conn? = null
        val toDevice = ArrayList<String>()
        val toController = ArrayList<String>()
        val log = CopyOnWriteArrayList<String>()
    }

    private val server = ServerSocket(port, 16, InetAddress.getLoopbackAddress())
    val calls = ConcurrentHashMap<String, Call>()
    /** The TURN servers handed to the device in `setup`, as JSON. */
    @Volatile var turns = """[{"urls":["turn:127.0.0.1:3478?transport=udp"],"user":"ardp","pass":"turnpass"}]"""

    val port: Int get() = server.localPort
    val url: String get() = "ws://127.0.0.1:$port"

    init {
        Thread({
            while (!server.isClosed) {
                val s = runCatching { server.accept() }.getOrNull() ?: break
                Thread({ serve(s) }, "signal-conn").apply { isDaemon = true }.start()
            }
        }, "signal-accept").apply { isDaemon = true }.start()
    }

    /** The messages logged for call [cno] so far. */
    fun log(cno: String): List<String> = calls[cno]?.log?.toList() ?: emptyList()

    override fun close() {
        server.close()
        calls.values.forEach { c -> c.device?.close(1001, "server down"); c.controller?.close(1001, "server down") }
    }

    private fun serve(s: Socket) {
        val input = DataInputStream(BufferedInputStream(s.getInputStream()))
        val requestLine = readLine(input) ?: return s.close()
        val headers = HashMap<String, String>()
        while (true) {
            val line = readLine(input) ?: return s.close()
            if (line.isEmpty()) break
            headers[line.substringBefore(':').trim().lowercase()] = line.substringAfter(':').trim()
        }
        val target = requestLine.split(" ").getOrNull(1) ?: "/"
        val path = target.substringBefore('?')
        val query = target.substringAfter('?', "").split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val key = headers["sec-websocket-key"]
        val cno = query["cno"]
        val out = s.getOutputStream()
        if (key == null || cno == null || path !in listOf("/call/ws", "/call/ctl")) {
            out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            return s.close()
        }
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
        out.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
        out.flush()
        val conn = Conn(s, out)
        val call = calls.computeIfAbsent(cno) { Call(it) }
        val isDevice = path == "/call/ws"
        synchronized(call) {
            if (isDevice) {
                call.device = conn
                conn.send("""{"setup":{"turns":$turns}}""")
                call.toDevice.forEach(conn::send)
                call.toDevice.clear()
            } else {
                call.controller = conn
                call.toController.forEach(conn::send)
                call.toController.clear()
            }
        }
        conn.readLoop(input) { text ->
            call.log.add((if (isDevice) "device: " else "controller: ") + text)
            synchronized(call) {
                if (isDevice) relay(call.controller, call.toController, text) else relay(call.device, call.toDevice, text)
            }
            if (isDevice && text.contains("\"hangup\"")) conn.close(1000, "hangup")
        }
        synchronized(call) {
            if (isDevice && call.device === conn) { call.device = null; call.log.add("device: closed") }
            if (!isDevice && call.controller === conn) call.controller = null
        }
    }

    private fun relay(to: Conn?, waiting: MutableList<String>, text: String) {
        if (to == null || !to.send(text)) waiting.add(text)
    }

    private fun readLine(input: DataInputStream): String? {
        val sb = StringBuilder()
        while (true) {
            val b = input.read()
            if (b < 0) return null
            if (b == '\n'.code) return sb.toString().trimEnd('\r')
            sb.append(b.toChar())
        }
    }

    /** One websocket connection: unmasked frames out, masked frames in. */
    class Conn(private val socket: Socket, private val out: OutputStream) {
        @Volatile private var closed = false

        fun send(text: String): Boolean = frame(0x1, text.toByteArray())

        fun close(code: Int, reason: String) {
            if (closed) return
            frame(0x8, byteArrayOf((code shr 8).toByte(), code.toByte()) + reason.toByteArray())
            closed = true
        }

        @Synchronized
        private fun frame(opcode: Int, payload: ByteArray): Boolean {
            if (closed) return false
            return try {
                out.write(0x80 or opcode)
                when {
                    payload.size < 126 -> out.write(payload.size)
                    payload.size < 65536 -> { out.write(126); out.write(payload.size shr 8); out.write(payload.size and 0xff) }
                    else -> { out.write(127); for (i in 7 downTo 0) out.write(((payload.size.toLong() shr (8 * i)) and 0xff).toInt()) }
                }
                out.write(payload)
                out.flush()
                true
            } catch (e: Exception) {
                false
            }
        }

        fun readLoop(input: DataInputStream, onText: (String) -> Unit) {
            val message = java.io.ByteArrayOutputStream()
            try {
                while (true) {
                    val b0 = input.readUnsignedByte()
                    val b1 = input.readUnsignedByte()
                    var len = (b1 and 0x7f).toLong()
                    if (len == 126L) len = input.readUnsignedShort().toLong() else if (len == 127L) len = input.readLong()
                    val mask = if (b1 and 0x80 != 0) ByteArray(4).also { input.readFully(it) } else null
                    val payload = ByteArray(len.toInt())
                    input.readFully(payload)
                    if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
                    when (val opcode = b0 and 0x0f) {
                        0x8 -> { close(1000, ""); break }
                        0x9 -> frame(0xA, payload)
                        0xA -> {}
                        else -> {
                            if (opcode == 0x1 || opcode == 0x2 || opcode == 0x0) message.write(payload)
                            if (b0 and 0x80 != 0) {
                                onText(message.toString("UTF-8"))
                                message.reset()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // the peer went away
            } finally {
                closed = true
                runCatching { socket.close() }
            }
        }
    }
}
