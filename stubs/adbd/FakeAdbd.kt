// Stand-in for the device's adbd with wireless debugging on: a pairing port that accepts a client key
// for the right pairing code, and a connect port that lets paired keys in and runs shell commands
// with /bin/sh. It speaks the line protocol of the wadbjni stand-in (stubs/wadbjni), on 127.0.0.1 only.
package adbd

import java.io.BufferedReader
import java.io.Closeable
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread

class FakeAdbd(private val pairingCode: String, private val model: String = "FakePhone") : Closeable {
    private val loopback = InetAddress.getByName("127.0.0.1")
    private val pairing = ServerSocket(0, 50, loopback)
    private val connecting = ServerSocket(0, 50, loopback)
    private val paired = ConcurrentHashMap.newKeySet<String>()
    private val links = ConcurrentHashMap.newKeySet<Socket>()

    val pairingPort: Int get() = pairing.localPort
    val connectPort: Int get() = connecting.localPort

    init {
        serve(pairing) { socket, line ->
            val (_, code, key) = (line.split(" ", limit = 3) + listOf("", "")).take(3)
            if (code == pairingCode) {
                paired += key
                socket.reply("OK ${UUID.randomUUID()}")
            } else {
                socket.reply("ERR 505")
            }
            socket.close()
        }
        serve(connecting) { socket, line ->
            val parts = line.split(" ", limit = 3)
            when {
                parts.size < 2 || parts[1] !in paired -> socket.reply("ERR 32").also { socket.close() }
                parts[0] == "CONNECT" -> {
                    links += socket
                    socket.reply("OK fake-${connectPort} $model $model fake")
                }
                parts[0] == "SHELL" && parts.size == 3 -> runShell(socket, parts[2])
                else -> socket.reply("ERR 295").also { socket.close() }
            }
        }
    }

    /** Drops every open connection, as adbd does when wireless debugging is turned off. */
    fun dropConnections() {
        links.forEach { it.close() }
        links.clear()
    }

    override fun close() {
        pairing.close()
        connecting.close()
        dropConnections()
    }

    private fun runShell(socket: Socket, command: String) {
        val process = ProcessBuilder("/bin/sh", "-c", command).redirectErrorStream(true).start()
        val out = socket.getOutputStream()
        val buffer = ByteArray(4096)
        val input = process.inputStream
        while (true) {
            val n = input.read(buffer)
            if (n < 0) break
            out.write("OUT $n\n".toByteArray())
            out.write(buffer, 0, n)
            out.flush()
        }
        socket.reply("EXIT ${process.waitFor()}")
        socket.close()
    }

    private fun Socket.reply(line: String) {
        getOutputStream().apply { write("$line\n".toByteArray()); flush() }
    }

    private fun serve(server: ServerSocket, handle: (Socket, String) -> Unit) {
        thread(isDaemon = true, name = "fake-adbd-${server.localPort}") {
            while (!server.isClosed) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true) {
                    runCatching {
                        val line = BufferedReader(InputStreamReader(socket.getInputStream())).readLine()
                        if (line == null) socket.close() else handle(socket, line)
                    }
                }
            }
        }
    }
}
