package torsavio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.agent.push.onUsbPlugChanged
import android.provider.Settings
import app.agent.DaemonEvent
import app.daemon2.ResponseStatus
import mdns.NsdDiscovery
import app.agent3.AgentSettings
import app.agent3.TaggedLogger
import com.bralezo.ardp.agent.AgentApp
import com.bralezo.ardp.agent.def.v2.PushRelayDownMsg
import com.bralezo.ardp.agent.def.v2.PushRelayPairCodeInvalid
import com.bralezo.ardp.agent.def.v2.PushRelayPairPortInvalid
import com.bralezo.ardp.agent.def.v2.PushRelayPairingResult
import com.bralezo.ardp.agent.def.v2.PushRelayUpMsg
import java.io.File
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger
import top.bralezo.ardp.agentpro.R

/**
 * The wireless-ADB activation of the helper daemon: takes the ports and pairing codes that the
 * remote clients relay (or the user types into the pairing notification), connects to this
 * device's adbd through [AdbWifiHelper], pairs when adbd does not know the key yet, runs the
 * daemon script, and pushes each state change to the registered clients ([pushStateToClients]).
 */
class AdbActivator(private val context: Context) {
    /** The relay clients that get every state change. */
    val clientIds: MutableSet<String> = CopyOnWriteArraySet()

    /** adbd's connect port, once known. */
    @Volatile
    var wadbPort: Int? = null

    /** adbd's pairing port, once known (relayed by a client or found by mDNS). */
    @Volatile
    var pairingPort: Int? = null

    /** The last connect failure, by [WadbConnState] name; null when none. */
    @Volatile
    var connectErrCode: String? = null

    /** Why the last daemon start failed ([StateBase.name]); null when none. */
    @Volatile
    var activateFailReason: String? = null

    /** Set once the activation session is over: nothing is pushed after that. */
    @Volatile
    var hasBeenLeft: Boolean = false

    @Volatile
    var refreshJob: Job? = null

    @Volatile
    var state: ConnState = ConnState.NotConnected

    @Volatile
    var usbConnected: Boolean = false

    /** The activation dialog's state: whether the daemon runs, whether an attempt ended. */
    val dialogState = ActivationDialogState()

    /** Whether ADB debugging is on in the system settings. */
    val adbEnabled: Boolean
        get() = Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e ->
        Logger.get("Activate").error("activation step failed: ${e.stackTraceToString()}")
    })
    private val lock = Mutex()

    /** mDNS discovery of adbd's connect and pairing ports, while an activation session runs. */
    private var discoveries: List<NsdDiscovery> = emptyList()

    /** The USB state (sticky `USB_STATE`) while an activation session runs. */
    private val usbReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            scope.launch { onUsbPlugChanged(intent) }
        }
    }

    /** The state flags pushed to the clients: [FLAG_ADB_ENABLED] and the others. */
    fun packFlags(): Int {
        var flags = 0
        if (adbEnabled) flags = flags or FLAG_ADB_ENABLED
        if (usbConnected) flags = flags or FLAG_USB_CONNECTED
        if (state == ConnState.Connecting) flags = flags or FLAG_CONNECTING
        if (AdbWifiHelper.connectionState.value == WadbConnState.CONNECTED) flags = flags or FLAG_WADB_CONNECTED
        if (state == ConnState.Activated) flags = flags or FLAG_ACTIVATED
        return flags
    }

    /** Connects to adbd on [port]; the state goes back to NotConnected unless it connected. */
    suspend fun connectWadb(port: Int, reason: ConnectReason): WadbConnState {
        TaggedLogger.logTrace("Activate", "connectWadb, port: $port, reason: $reason")
        state = ConnState.Connecting
        pushStateToClients()
        val result = AdbWifiHelper.connect(port)
        if (result != WadbConnState.CONNECTED) state = ConnState.NotConnected
        return result
    }

    /** adbd accepted the key: copy the daemon files and run the script, then push the outcome. */
    suspend fun handleWadbConnectedLock() {
        lock.withLock {
            connectErrCode = null
            val result = try {
                copyDaemonFiles()
                AdbWifiHelper.activateDaemon(context)
            } catch (e: java.io.IOException) {
                GenericPairingResult("CopyFailed")
            }
            TaggedLogger.logTrace("Activate", "activate daemon result: ${result.name}")
            if (result == OkResult.ok) {
                state = ConnState.Activated
                activateFailReason = null
                // Activated over the phone's own wireless debugging: method 1.
                AgentSettings.setActivateAdbMethod(context, 1)
            } else {
                state = ConnState.NotConnected
                activateFailReason = result.name
                AdbWifiHelper.disconnect()
            }
            dialogState.activated.value = result == OkResult.ok
            dialogState.attemptEnded.value = true
            dialogState.busy.value = false
        }
        pushStateToClients()
    }

    /** adbd does not know the key: ask the user for a pairing code. */
    suspend fun handleUnpairedLock() {
        connectErrCode = WadbConnState.UNPAIRED.name
        showPairingNotification(this)
        pushStateToClients()
    }

    /** Pairs with [pairCode] on [pairPort] for a relay client, answers it, and activates when paired. */
    suspend fun handleActivationPair(pairCode: String, clientId: String, pairPort: Int) {
        pairingPort = pairPort
        if (!isSixDigits(pairCode)) {
            PushRelayUpMsg.sendConnRelayRequest(clientId, PushRelayUpMsg(pairCodeInvalid = PushRelayPairCodeInvalid()))
            return
        }
        val result = onPairCalled(pairPort, pairCode)
        when (result) {
            PairError.ConnRefused, PairError.InvalidAddress ->
                PushRelayUpMsg.sendConnRelayRequest(clientId, PushRelayUpMsg(pairPortInvalid = PushRelayPairPortInvalid()))
            else -> PushRelayUpMsg.sendConnRelayRequest(clientId, PushRelayUpMsg(pairingResult = PushRelayPairingResult(
                needReinput = result == PairError.WrongCode, success = result == PairError.Ok, errMsg = result.name)))
        }
        if (result == PairError.Ok) activateAfterPairing() else pushStateToClients()
    }

    /** The code typed into the pairing notification (null or empty when none was given). */
    suspend fun handlePairingInput(code: String?) {
        val port = pairingPort
        when {
            code.isNullOrEmpty() -> launchOnMain(PairCodeEmptyCoroutine(this, null))
            !isSixDigits(code) -> launchOnMain(PairCodeNotSixDigitsCoroutine(this, null))
            port == null -> launchOnMain(PairErrorCoroutine(PairError.InvalidAddress, this, null))
            else -> when (val result = onPairCalled(port, code)) {
                PairError.Ok -> {
                    launchOnMain(PairSuccessCoroutine(2, null))
                    activateAfterPairing()
                }
                PairError.WrongCode -> launchOnMain(PairWrongCodeCoroutine(this, null))
                else -> launchOnMain(PairErrorCoroutine(result, this, null))
            }
        }
    }

    /** Once paired, connects to the known connect port again and starts the daemon. */
    private suspend fun activateAfterPairing() {
        val port = wadbPort
        if (port == null || state != ConnState.NotConnected) {
            pushStateToClients()
            return
        }
        when (val result = connectWadb(port, ConnectReason.INPUT)) {
            WadbConnState.CONNECTED -> handleWadbConnectedLock()
            else -> {
                connectErrCode = result.name
                pushStateToClients()
            }
        }
    }

    /** A USB-state change or another outside event: push the current state again. */
    suspend fun sync() {
        pushStateToClients()
    }

    /** Starts looking for adbd's connect (kind 0) and pairing (kind 1) ports by mDNS. */
    @Synchronized
    fun startDiscovery() {
        if (discoveries.isNotEmpty()) return
        discoveries = listOf(
            NsdDiscovery(context, NsdDiscovery.CONNECT_SERVICE, MdnsPortHandler(this, 0)),
            NsdDiscovery(context, NsdDiscovery.PAIRING_SERVICE, MdnsPortHandler(this, 1)),
        ).onEach { it.start() }
        ContextCompat.registerReceiver(context, usbReceiver, IntentFilter("android.hardware.usb.action.USB_STATE"), ContextCompat.RECEIVER_EXPORTED)
    }

    /** A command of the agent while the adb daemon is requested: the daemon's answer means the activation worked. */
    suspend fun handleCmd(event: DaemonEvent?): Any? {
        TaggedLogger.logTrace("Activate", "handleCmd: $event")
        if (event is ResponseStatus && state != ConnState.Activated) {
            state = ConnState.Activated
            pushStateToClients()
        }
        return Unit
    }

    /** Ends the session: closes the connection and stops pushing. */
    suspend fun stop() {
        synchronized(this) { if (discoveries.isNotEmpty()) context.unregisterReceiver(usbReceiver); discoveries.forEach { it.stop() }; discoveries = emptyList() }
        AdbWifiHelper.disconnect()
        state = ConnState.NotConnected
        hasBeenLeft = true
        dialogState.busy.value = false
        launchOnMain(CancelAgentCoroutine(this, null))
    }

    private fun isSixDigits(code: String) = code.length == 6 && code.all { it in '0'..'9' }

    /** Copies the daemon files from the assets into the external cache, where the script runs. */
    private fun copyDaemonFiles() {
        val dir = context.externalCacheDir ?: return
        for (name in DaemonFiles.DAEMON_FILE_NAMES) {
            context.assets.open(name).use { input -> File(dir, name).outputStream().use { input.copyTo(it) } }
        }
    }

    /** Runs a coroutine body (a two-argument suspend lambda) on the main thread. */
    @Suppress("UNCHECKED_CAST")
    private fun launchOnMain(body: Any) {
        scope.launch(Dispatchers.Main, block = body as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        const val PAIRING_NOTIFICATION_ID = 202
        const val FLAG_ADB_ENABLED = 1
        const val FLAG_USB_CONNECTED = 2
        const val FLAG_CONNECTING = 4
        const val FLAG_WADB_CONNECTED = 8
        const val FLAG_ACTIVATED = 16

        private var instance: AdbActivator? = null

        /** The running app's activator. */
        @JvmStatic
        val current: AdbActivator
            @Synchronized get() = instance?.takeIf { it.context === AgentApp.App }
                ?: AdbActivator(AgentApp.App).also { instance = it }

        /** Shows (or replaces) the pairing notification with its code input. */
        @JvmStatic
        fun showPairingNotification(activator: AdbActivator) {
            val context = activator.context
            val builder = p1.t_2(context, AgentApp.CHANNEL_ID)
            builder.q.icon = R.drawable.ic_pair
            builder.e = context.getString(R.string.pairing_notification_title)
            builder.f = context.getString(R.string.pairing_notification_text)
            NotificationAction.INSTANCE.invoke(builder)
            p1.J_2(context).a(PAIRING_NOTIFICATION_ID, builder.b())
        }

        /** Handles a message relayed from the remote client [clientId] ([PushRelayDownMsg]). */
        @JvmStatic
        suspend fun handlePushRelayMsg(activator: AdbActivator, msg: Any?, clientId: String) {
            val down = msg as PushRelayDownMsg
            down.activationRegister?.let {
                activator.launchOnMain(ActivationStartCoroutine(it, null))
                activator.hasBeenLeft = false
                activator.dialogState.busy.value = true
                activator.startDiscovery()
                activationNotifier(activator, clientId)
            }
            down.activationWadbPortSet?.let { activator.handleWadbPortSet(it.wadbPort, clientId) }
            down.activationPair?.let { activator.handleActivationPair(it.getPairCode(), clientId, it.getPairPort()) }
            down.pairingCode?.let { code ->
                val port = activator.pairingPort
                if (port != null) activator.handleActivationPair(code.code, clientId, port)
                else PushRelayUpMsg.sendConnRelayRequest(clientId, PushRelayUpMsg(pairPortInvalid = PushRelayPairPortInvalid()))
            }
        }

        /** [handleUnpairedLock] as the static its frame calls. */
        @JvmStatic
        suspend fun handleUnpairedLock(activator: AdbActivator) = activator.handleUnpairedLock()
    }
}
