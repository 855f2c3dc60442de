package torsavio

import android.content.Context
import android.os.Build
import com.bralezo.wadb.AdbException
import com.bralezo.wadb.ConstructException
import com.bralezo.wadb.Native
import com.bralezo.wadb.Server
import java.io.File
import java.security.KeyPairGenerator
import java.util.Base64
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import logging.Logger

/**
 * The wireless-ADB client of this device's own adbd (through the wadb native binding): pairs with
 * a pairing code, keeps one connection ([device], [connectionState]) and runs the daemon script.
 * Its key pair is kept in the app's files, so a pairing outlives the process.
 */
object AdbWifiHelper {
    private const val CONNECT_TIMEOUT_MS = 10_000L

    /** Guards [device] and [connectionState] against the native callbacks. */
    val mutex = Mutex()

    /** The current connection to adbd, or null. */
    @Volatile
    var device: ConnectionState? = null

    val connectionState = MutableStateFlow(WadbConnState.NOT_CONNECTED)

    /** The name this device pairs under. */
    val deviceName: String = "ardp@${Build.MODEL}"

    internal lateinit var publicKey: String
        private set
    internal lateinit var privateKey: String
        private set

    private var server: Server? = null

    /** Loads the native library and the key pair, creating them on first use. */
    @Synchronized
    private fun server(context: Context): Server = server ?: run {
        Native.initialize(0)
        val dir = File(context.filesDir, "adbkey").apply { mkdirs() }
        val pub = File(dir, "adbkey.pub")
        val priv = File(dir, "adbkey")
        if (!pub.exists() || !priv.exists()) {
            val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
            priv.writeText(Base64.getEncoder().encodeToString(pair.private.encoded))
            pub.writeText(Base64.getEncoder().encodeToString(pair.public.encoded) + " $deviceName")
        }
        publicKey = pub.readText()
        privateKey = priv.readText()
        Server(publicKey, privateKey, deviceName, true).also { server = it }
    }

    /** Maps a native result code to a [PairError]. */
    @JvmStatic
    fun toPairingResult(code: Int): PairError = when (code) {
        0 -> PairError.Ok
        505 -> PairError.WrongCode
        111 -> PairError.ConnRefused
        502 -> PairError.InvalidAddress
        501 -> PairError.PeerClosed
        500 -> PairError.UserCancelled
        else -> PairError.Unknown
    }

    /** Pairs with the pairing service on [port] using [pairingCode]. */
    suspend fun pair(port: Int, pairingCode: String): PairError {
        server(agent.device.DeviceInfo.agentApp)
        val ref = Ref.ObjectRef<PairerImpl?>()
        try {
            return pairWadb(ref, port, pairingCode)
        } finally {
            ref.element?.close()
        }
    }

    /**
     * Connects to adbd on [port], dropping any earlier connection, and waits for the native
     * answer: the resulting state (TIMEOUT when none comes).
     */
    suspend fun connect(port: Int): WadbConnState {
        val server = server(agent.device.DeviceInfo.agentApp)
        mutex.withLock {
            closeConnection()
            connectionState.value = WadbConnState.CONNECTING
            try {
                val connection = ConnectionState(server)
                device = connection
                connection.connect("127.0.0.1:$port")
            } catch (e: ConstructException) {
                Logger.get("AdbWifiHelper").error("connect failed by ConstructException ${e.code}")
                closeConnection()
                connectionState.value = WadbConnState.CONSTRUCT_FAILED
            } catch (e: AdbException) {
                closeConnection()
                connectionState.value = ConnectionState.stateOf(null, e.code)
            }
        }
        val state = withTimeoutOrNull(CONNECT_TIMEOUT_MS) { connectionState.first { it != WadbConnState.CONNECTING } }
        if (state != null) return state
        mutex.withLock {
            closeConnection()
            connectionState.value = WadbConnState.TIMEOUT
        }
        return WadbConnState.TIMEOUT
    }

    /** Closes the current connection (callers hold [mutex]). */
    fun closeConnection() {
        device?.close()
        device = null
    }

    /** Closes the current connection and forgets its state. */
    suspend fun disconnect() {
        mutex.withLock {
            closeConnection()
            connectionState.value = WadbConnState.NOT_CONNECTED
        }
    }

    /** Runs the daemon script over the current connection: [OkResult.ok] when it started. */
    suspend fun activateDaemon(context: Context): StateBase {
        val ref = Ref.ObjectRef<ShellCallback?>()
        try {
            return activateDaemon(context, ref)
        } finally {
            ref.element?.close()
        }
    }
}
