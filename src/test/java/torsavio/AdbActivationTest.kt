/*
 * Exercises wireless-ADB activation end to end against a FakeAdbd that accepts one pairing code,
 * with the Backend rule recording every message relayed to remote clients. Each test starts with
 * ADB enabled and a signed-in user. It then drives AdbActivator.current through the pairing
 * notification, through relay pushes handed to PushReceiver, or through mDNS answers to
 * NsdDiscovery. Finally it checks the activator's state and the exact messages relayed back to the
 * client. After each test, teardown disconnects and resets the stored activation method, so a
 * success in one test doesn't carry into the next.
 */
package torsavio

import app.agent3.AgentSettings
import testing.pump
import testing.runOnIo
import testing.signIn
import adbd.FakeAdbd
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import java.net.InetAddress
import mdns.NsdDiscovery
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNsdManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.agent2.ApiUrls
import app.network.ApiHelpers
import app.network.HttpRequest
import app.network.ResponseStatus
import com.bralezo.ardp.agent.AgentApp
import com.bralezo.ardp.agent.adb.ActivateService
import com.bralezo.ardp.agent.def.v2.PushMsgEvent
import io.ktor.http.HttpMethod
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.Backend

/** Wireless-ADB activation against the fake adbd (through the wadbjni stand-in) and the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AdbActivationTest {
    private val app: AgentApp = ApplicationProvider.getApplicationContext()
    /**
     * The code FakeAdbd accepts; any other six digits fail as a wrong code.
     */
    private val code = "123456"
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private lateinit var adbd: FakeAdbd
    private lateinit var activator: AdbActivator
    /**
     * The client id every relay push carries; replies to it are read back from server.relayed
     * under the same key.
     */
    private val client = "client-1"

    @Before
    fun start() {
        adbd = FakeAdbd(code)
        // ADB_ENABLED must be 1 for port-set messages to be acted on;
        // portSetIsIgnoredWhileAdbIsOff turns it off to show this.
        Settings.Global.putInt(app.contentResolver, Settings.Global.ADB_ENABLED, 1)
        // This instance is passed to PushReceiver and to the pairing notification, and the tests
        // read its state after each step.
        activator = AdbActivator.current
        signIn()
    }

    @After
    fun stop() {
        runOnIo {
            AdbWifiHelper.disconnect()
            AgentSettings.setActivateAdbMethod(app, 0) // stored by a successful activation
        }
        adbd.close()
    }

    @Suppress("OPT_IN_USAGE")

    private fun signIn() = assertEquals(ResponseStatus.OK, signIn(server, "wx-adb").status)

    /** A remote client's relay push, as the push channel delivers it. */
    private fun relay(json: String) = runOnIo {
        // The push is a map with ardp_type relay, the client id and the JSON message. The tests
        // read replies right after this returns, so handling has relayed them by then.
        PushReceiver(activator).handlePushEvent(PushMsgEvent(linkedMapOf(
            "ardp_type" to "relay", PushReceiver.KEY_CID to client, PushReceiver.KEY_MSG to json)))
    }

    private fun relayed(): List<String> = server.relayed[client].orEmpty()

    private fun pairingNotification() =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(AdbActivator.PAIRING_NOTIFICATION_ID)

    /** Types [input] into the pairing notification's action and sends it, as the system does (the notification goes away). */
    private fun typeIntoNotification(input: String) {
        val action = pairingNotification()!!.actions.single()
        // Copies the intent saved in the action's PendingIntent so the remote-input results can be
        // added to the copy.
        val intent = Intent(shadowOf(action.actionIntent).savedIntent)
        val results = Bundle().apply { putCharSequence(ActivateService.KEY_PAIR_CODE, input) }
        android.app.RemoteInput.addResultsToIntent(action.remoteInputs, intent, results)
        // Cancelling all notifications mirrors the system removing the notification on send, so
        // after a rejected input the loop can wait for it to be posted again.
        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        // ActivateService receives the filled intent as its start command and reads the input
        // under KEY_PAIR_CODE.
        Robolectric.buildService(ActivateService::class.java, intent).create().startCommand(0, 1)
    }

    private fun expectToast(text: String) = pump { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Binding port 0 and closing the socket gives a port that was free a moment ago, so nothing
     * listens there when the app tries it.
     */
    private fun freePort() = ServerSocket(0).use { it.localPort }

    @Test
    fun notificationInputIsCheckedThenPairs() {
        AdbActivator.showPairingNotification(activator)
        // The pairing port is set by hand because no relay or mDNS answer has supplied it in this
        // test.
        activator.pairingPort = adbd.pairingPort
        // Empty input, five digits and a wrong six-digit code each get their own toast, and after
        // each rejection the notification must come back for another try. Only the right code
        // yields the success toast.
        for ((input, toast) in listOf(
            "" to app.getString(top.bralezo.ardp.agentpro.R.string.pair_code_can_not_empty),
            "12345" to app.getString(top.bralezo.ardp.agentpro.R.string.pair_code_must_be_6_digits),
            "654321" to app.getString(top.bralezo.ardp.agentpro.R.string.pair_wrong_code_re_enter),
        )) {
            typeIntoNotification(input)
            expectToast(toast)
            pump { pairingNotification() != null }
            ShadowToast.reset()
        }
        typeIntoNotification(code)
        expectToast(app.getString(top.bralezo.ardp.agentpro.R.string.pair_paring_title_success))
    }

    @Test
    fun pairedPortConnectsAndStartsTheDaemon() {
        relay("""{"activationRegister":{"alias":"Laptop"}}""")
        relay("""{"activationPair":{"pairCode":"$code","pairPort":${adbd.pairingPort}}}""")
        // Pairing with the right code on the fake pairing port must relay a pairingResult with
        // success true.
        assertTrue(relayed().any { it.contains("\"pairingResult\"") && it.contains("\"success\":true") })
        relay("""{"activationWadbPortSet":{"wadbPort":${adbd.connectPort}}}""")
        assertEquals(ConnState.Activated, activator.state)
        assertNull(activator.activateFailReason)
        assertEquals(true, activator.dialogState.activated.value)
        assertEquals(WadbConnState.CONNECTED, AdbWifiHelper.connectionState.value)
        // each state change went to the registered client
        val changes = relayed().filter { it.contains("\"activationDataChanged\"") }
        // At least three activationDataChanged messages are expected, and the last one carries
        // caps equal to the ADB-enabled, WADB-connected and activated flags ORed together.
        assertTrue(changes.size >= 3)
        assertTrue(changes.last().contains("\"caps\":${AdbActivator.FLAG_ADB_ENABLED or AdbActivator.FLAG_WADB_CONNECTED or AdbActivator.FLAG_ACTIVATED}"))
    }

    @Test
    fun unpairedPortShowsThePairingNotification() {
        // Connecting without a prior pairing keeps the relayed port but leaves the activator
        // NotConnected and posts the pairing notification.
        relay("""{"activationWadbPortSet":{"wadbPort":${adbd.connectPort}}}""")
        assertNotNull(pairingNotification())
        assertEquals(adbd.connectPort, activator.wadbPort)
        assertEquals(ConnState.NotConnected, activator.state)
    }

    @Test
    fun refusedPortIsRelayedAsInvalid() {
        relay("""{"activationWadbPortSet":{"wadbPort":${freePort()}}}""")
        // Nothing listens on a free port, so the only reply is wadbPortInvalid.
        assertEquals(listOf("""{"wadbPortInvalid":{}}"""), relayed())
    }

    @Test
    fun portSetIsIgnoredWhileAdbIsOff() {
        Settings.Global.putInt(app.contentResolver, Settings.Global.ADB_ENABLED, 0)
        relay("""{"activationWadbPortSet":{"wadbPort":${freePort()}}}""")
        // With ADB off, the port set yields no reply and leaves no connection attempt in progress.
        assertTrue(relayed().isEmpty())
        assertFalse(AdbWifiHelper.connectionState.value == WadbConnState.CONNECTING)
    }

    @Test
    fun relayedCodesAreCheckedBeforePairing() {
        relay("""{"activationPair":{"pairCode":"12a456","pairPort":${adbd.pairingPort}}}""")
        relay("""{"activationPair":{"pairCode":"000000","pairPort":${adbd.pairingPort}}}""")
        relay("""{"activationPair":{"pairCode":"$code","pairPort":${freePort()}}}""")
        // Replies follow push order. A code containing a letter is rejected as pairCodeInvalid,
        // 000000 fails as WrongCode with needReinput, and the right code on a free port fails as
        // pairPortInvalid.
        assertEquals(listOf(
            """{"pairCodeInvalid":{}}""",
            """{"pairingResult":{"needReinput":true,"success":false,"errMsg":"WrongCode"}}""",
            """{"pairPortInvalid":{}}""",
        ), relayed())
    }

    /** A service of [type] on this device at [port], as the network's mDNS answers the app's discovery. */
    private fun resolve(type: String, port: Int) {
        // Calls the listeners the app registered with the shadow NsdManager, first as a found
        // service and then as its resolution; each step expects exactly one listener.
        val nsd = Shadow.extract<ShadowNsdManager>(app.getSystemService(NsdManager::class.java))
        val info = NsdServiceInfo().apply { serviceName = "adb-$port"; serviceType = type; host = InetAddress.getLoopbackAddress(); this.port = port }
        nsd.getDiscoveryListeners(type)!!.single().onServiceFound(info)
        nsd.getResolveListeners(info)!!.single().onServiceResolved(info)
    }

    @Test
    fun portsFoundByMdnsTakeTheRelayedCodeAndStartTheDaemon() {
        relay("""{"activationRegister":{"alias":"Laptop"}}""")
        resolve(NsdDiscovery.PAIRING_SERVICE, adbd.pairingPort)
        // The pairing port arrives through the resolve callback, so the test pumps until the
        // activator holds it before relaying the code.
        pump { activator.pairingPort == adbd.pairingPort }
        relay("""{"pairingCode":{"code":"$code"}}""")
        assertTrue(relayed().any { it.contains("\"pairingResult\"") && it.contains("\"success\":true") })
        resolve(NsdDiscovery.CONNECT_SERVICE, adbd.connectPort)
        // The daemon started and the changed state reached the client (the activation's last step).
        val activated = "\"caps\":${AdbActivator.FLAG_ADB_ENABLED or AdbActivator.FLAG_WADB_CONNECTED or AdbActivator.FLAG_ACTIVATED}"
        // The connect answer finishes the activation without blocking the test, so the test pumps
        // until the last activationDataChanged carries the full caps.
        pump { relayed().lastOrNull { it.contains("\"activationDataChanged\"") }.orEmpty().contains(activated) }
        assertEquals(ConnState.Activated, activator.state)
        assertEquals(adbd.connectPort, activator.wadbPort)
    }
}
