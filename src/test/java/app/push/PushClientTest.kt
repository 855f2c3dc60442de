/*
 * Tests the push client that attaches this device to the Backend's push server, keyed by a
 * terminal id formatted from the Android id. setUp fixes the Android id, points the client at the
 * server's push URL through a system property, and installs a WorkManager that runs work inline.
 * enable() stores a notification subscription and switches the service on, then waits until the
 * server lists the device. Each test then pushes typed messages, sends notices or drops the link,
 * and uses pump to wait for acks, for a reattach with a given reason, or for the effect on Agent,
 * ControlRequestHolder or settings. tearDown disables the service, waits for the detach and stops
 * any running Agent, so no test leaves state behind.
 */
package app.push

import app.agent.tasks.AliasChangeNotifier
import testing.pump
import testing.signIn
import agent.Agent
import agent.StartingState
import agent.device.DeviceInfo
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.agent2.ControlRequestHolder
import app.agent2.UtokenChecker
import app.agent2.RingingNotifier
import app.agent3.AgentSettings
import app.common.formatTerminalId
import com.bralezo.ardp.agent.AgentApp
import com.bralezo.ardp.agent.def.v2.NotiSub
import event.ActiveStopReason
import kotlinx.coroutines.runBlocking
import torsavio.PushReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class PushClientTest {
    private val app = ApplicationProvider.getApplicationContext<AgentApp>()
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    /**
     * A getter, so the id is computed after setUp has fixed the Android id.
     */
    private val tid get() = formatTerminalId(DeviceInfo.getAndroidId())
    /**
     * Null until the server holds an attachment for this terminal.
     */
    private val attached get() = server.push.devices[tid]

    /** An agent that stays in its starting state until stopped. */
    private object Waiting : StartingState {
        override suspend fun enter() {}
        override fun name() = "Active:Starting:Test"
        override suspend fun handleCommand(event: app.agent.DaemonEvent) {}
        override suspend fun leave() {}
    }

    @Before
    fun setUp() {
        // A fixed Android id keeps tid the same on every run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The client reads its push server address from this property.
        System.setProperty("ardp.push.url", server.pushUrl)
        // SynchronousExecutor runs enqueued work at once on the calling thread, so no test has to
        // wait on a background worker.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    @After
    fun tearDown() {
        // Disabling the service makes the client detach, which the next pump waits for.
        runBlocking { AgentSettings.setServiceEnabled(app, false, "test") }
        pump { server.push.devices.isEmpty() }
        // Only tests that started the Agent need it stopped.
        if (Agent.stateFlow.value != null) {
            Agent.stop(ActiveStopReason.ManualStop)
            pump { Agent.stateFlow.value == null }
        }
    }

    /**
     * The default subscription appears on the server as "xiaomi:reg-1", that is platform and id
     * joined by a colon.
     */
    private fun enable(sub: NotiSub? = NotiSub("xiaomi", "reg-1")) {
        runBlocking {
            AgentSettings.setDeviceNotiSub(app, sub)
            AgentSettings.setServiceEnabled(app, true, "test")
        }
        // Returns only once the server shows the device as attached.
        pump { attached != null }
    }

    @Test
    fun enablingAttachesWithTheDeviceSubscription() {
        // The client already exists before the service is enabled.
        assertNotNull(ReporterHolder.client)
        enable()
        assertEquals("xiaomi:reg-1", attached!!.subscription)
        assertEquals("enable", attached!!.reason)
        assertEquals(AgentSettings.alias.flow.value, attached!!.alias)
    }

    @Test
    fun duplicateTerminalNoticeStopsTheAgentAndOtherNoticesDoNot() {
        enable()
        Agent.start(Waiting, buildMode = false)
        val conflict = server.push.push(tid, mapOf("ardp_type" to "notice", "ardp_cause" to "conflict"))
        pump { server.push.acks[tid].orEmpty().contains(conflict) }
        // Runs anything the client posted to the main thread, so the assertion below sees the
        // final state.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Waiting, Agent.stateFlow.value)

        val dup = server.push.push(tid, mapOf("ardp_type" to "notice", "ardp_cause" to "tidduplicate"))
        pump { Agent.stateFlow.value == null }
        assertTrue(server.push.acks[tid]!!.contains(dup))
    }

    @Test
    fun pagePushReattaches() {
        enable()
        // Counting attaches first lets the wait below tell a new attach from the one made by
        // enable().
        val before = server.push.attaches.size
        server.push.push(tid, mapOf("ardp_type" to "page"))
        pump { server.push.attaches.size > before && attached?.reason == "page" }
        assertEquals("xiaomi:reg-1", attached!!.subscription)
    }

    @Test
    fun dialPushRingsTheIncomingCall() {
        enable()
        server.push.push(tid, mapOf("ardp_type" to "dial", "ardp_cno" to "c-42", "ardp_sip" to "sip-1", "ardp_alias" to "Alice"))
        pump { ControlRequestHolder.getListener() is RingingNotifier }
        val ringing = ControlRequestHolder.getListener() as RingingNotifier
        assertEquals("c-42", ringing.cno)
        assertEquals("Alice", ringing.name)
        ControlRequestHolder.stop(app)
    }

    @Test
    fun eachPushIsAckedWithItsSeq() {
        enable()
        // Three pushes of different types; push returns the seq that the client has to ack.
        val seqs = listOf("change", "alert", "cands").map { server.push.push(tid, mapOf("ardp_type" to it)) }
        pump { server.push.acks[tid].orEmpty().containsAll(seqs) }
        // filter keeps the server's order, so this also checks that acks arrive in the order the
        // messages were pushed.
        assertEquals(seqs, server.push.acks[tid]!!.filter { it in seqs })
    }

    @Test
    fun refusedSessionSignsOut() {
        signIn(server, "wx-logout")
        enable()
        // A 401 notice makes the client sign out: the service is switched off and the cookie is
        // removed.
        server.push.notice(tid, 401, "user token invalid")
        pump { !AgentSettings.enabledState.value && runBlocking { !UtokenChecker.hasUtokenCookie() } }
        // After signing out, the device also detaches.
        pump { server.push.devices.isEmpty() }
    }

    @Test
    fun aChangedSubscriptionIsToldToTheServer() {
        enable()
        // Swaps in a different device push channel; a new subscription then makes the client
        // reattach with reason "notisub".
        ReporterHolder.devicePush = pushchannel.VivoDevicePush(app)
        ReporterHolder.devicePush!!.setNotiSub(NotiSub("vivo", "v-9"))
        pump { attached?.subscription == "vivo:v-9" }
        assertEquals("notisub", attached!!.reason)
    }

    @Test
    fun aLostConnectionIsRetriedAndADetachEndsIt() {
        enable()
        val seq = server.push.push(tid, mapOf("ardp_type" to "change"))
        pump { server.push.acks[tid].orEmpty().contains(seq) }
        // Cutting the server side of the connection makes the client reconnect and reattach with
        // reason "reconnect".
        server.push.drop(tid)
        pump { attached?.reason == "reconnect" }

        // An explicit detach must report true and remove the device from the server.
        val detached = runBlocking { ReporterHolder.client!!.detachFromServer(ActiveStopReason.ManualStop, 5000) }
        assertTrue(detached)
        pump { attached == null }
    }

    @Test
    fun relayPushReachesTheActivation() {
        signIn(server, "wx-relay")
        enable()
        // A relay push carries a client id and a JSON message; the reply must reach the server's
        // relay list under that same client id.
        server.push.push(tid, mapOf("ardp_type" to "relay", PushReceiver.KEY_CID to "client-7", PushReceiver.KEY_MSG to """{"activationRegister":{"alias":"Laptop"}}"""))
        pump { server.relayed["client-7"].orEmpty().any { it.contains("activationDataChanged") } }
    }

    @Test
    fun anAliasChangeReattachesUnderTheNewName() {
        enable()
        val before = AgentSettings.alias.flow.value
        runBlocking { AliasChangeNotifier(app, "Kitchen phone").notifyChange() }
        pump { attached?.alias == "Kitchen phone" && attached?.reason == "alias" }
        // The alias is shared settings, so the old value is put back.
        runBlocking { AgentSettings.setAliasName(app, before) }
    }
}
