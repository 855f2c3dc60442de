/*
 * Robolectric tests that drive Agent from start to stop through the daemon wake-up path. Each
 * start uses a DaemonController on a plain host activity and waits for the ACTION_WAKEUP start
 * aimed at TriggerActivity. The test then launches that activity as the system would, posts
 * events, and polls ServiceStore until the expected state shows. setUp swaps analytics for a
 * recorder and resets shared globals. tearDown stops any agent still running and clears the
 * accessibility requirement, so state does not leak between tests.
 */
package agent

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.agent.ui.CloseableUtils
import app.agent3.AgentSettings
import app.agent.Navigator
import app.daemon2.DaemonController
import app.remoteaudio.DisposeCoroutine
import kotlinx.coroutines.runBlocking
import com.bralezo.ardp.agent.AgentApp
import com.bralezo.ardp.agent.RtcService
import com.bralezo.ardp.appdaemon.AppDaemon
import com.bralezo.ardp.appdaemon.ForeService
import com.bralezo.ardp.daemon.A11yService
import com.bralezo.ardp.daemon.TriggerActivity
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangReport
import event.ActiveStopReason
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import remote.PushEvent
import state.GlobalState

@RunWith(RobolectricTestRunner::class)
class AgentServiceTest {
    private val app = ApplicationProvider.getApplicationContext<AgentApp>()
    private val daemon get() = GlobalState.daemonService as AppDaemon
    /**
     * Every tracked analytics event, in order; tests read the last entry or search it by event
     * name.
     */
    private val tracked = mutableListOf<Pair<String, Map<String, Any>>>()

    /** The activity that the daemon controller wakes the daemon from. */
    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /**
     * Polls up to 500 times, idling the main looper before each check and sleeping 10 ms after a
     * miss. That gives about 5 s plus looper work before it fails with the label.
     */
    private fun until(what: String, cond: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Before
    fun setUp() {
        Agent.analytics = Analytics { event, params -> tracked += event to params }
        // With a grant already present, a non-adb start runs without asking for one; the
        // missed-grant test clears it first.
        daemon.mpdIntent = Intent("screen-capture-grant")
        AgentApp.daemonConnection = null // left by another test: the controller would find the daemon up
        (AgentSettings.isAdbFlow as MutableStateFlow).value = false // isolate mode (another test may have loaded adb)
    }

    @After
    fun tearDown() {
        // Only a live agent is stopped, and the wait for null ensures the next test starts from a
        // stopped agent.
        if (Agent.stateFlow.value != null) {
            Agent.stop(ActiveStopReason.ManualStop)
            until("stopped") { Agent.stateFlow.value == null }
        }
        (AgentSettings.a11yRequired as MutableStateFlow).value = false
    }

    /** Starting → request daemon → Running; ACTION_WAKEUP is delivered to TriggerActivity as the system would. */
    private fun startRunning(buildMode: Boolean = true): ActiveRunningState {
        Agent.start(DaemonController(host, Navigator()), buildMode)
        // peek leaves the intent in place; the next line consumes it, so later checks see only
        // newer starts.
        until("wake-up request") { shadowOf(host).peekNextStartedActivity() != null }
        val wake = shadowOf(host).nextStartedActivity
        assertEquals("com.bralezo.ardp.ACTION_WAKEUP", wake.action)
        assertEquals(TriggerActivity::class.java.name, wake.component!!.className)
        // Launching and closing the activity delivers the wake-up; the agent counts as running
        // only once the daemon's notifier is also set.
        ActivityScenario.launch<TriggerActivity>(wake).close()
        until("running") { Agent.stateFlow.value is ActiveRunningState && daemon.notifier != null }
        // The service state reaches Running only after the push event, so it is posted before the
        // wait.
        Agent.post(PushEvent.ACTIVE_ON)
        until("service running") { ServiceStore.serviceState.value == ServiceState.Running }
        return Agent.stateFlow.value as ActiveRunningState
    }

    @Test
    fun startsThroughTheDaemonIntoRunningAndStopsTheServices() {
        startRunning()
        val fore = shadowOf(app).nextStartedService
        assertEquals(ForeService::class.java.name, fore.component!!.className)
        // The service is built and started by hand from the recorded intent, because Robolectric
        // only records the start; its foreground notification must use the app's channel.
        val service = Robolectric.buildService(ForeService::class.java, fore).create().startCommand(0, 1).get()
        assertEquals(AgentApp.CHANNEL_ID, shadowOf(service).lastForegroundNotification.channelId)
        assertEquals(RtcService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // With buildMode left at true, the last event tracked is service_rebuild.
        assertEquals("service_rebuild", tracked.last().first)

        Agent.stop(ActiveStopReason.ManualStop)
        until("stopped") { Agent.stateFlow.value == null }
        // Stops are read in order: RtcService must be stopped before ForeService.
        val stopped = listOf(shadowOf(app).nextStoppedService, shadowOf(app).nextStoppedService).map { it.component!!.className }
        assertEquals(listOf(RtcService::class.java.name, ForeService::class.java.name), stopped)
        assertNull(daemon.notifier)
        assertEquals(ServiceState.Stopped, ServiceStore.serviceState.value)
        assertTrue(AgentSettings.serviceLatestStopTimeFlow.flow.value > 0)
        // The stop reason is tracked by the enum's key, here manual_stop.
        assertEquals("manual_stop", tracked.last { it.first == "stop_service" }.second["reason"])
    }

    @Test
    fun accessibilityAndDaemonFaultsShowAndClear() {
        val running = startRunning()
        (AgentSettings.a11yRequired as MutableStateFlow).value = true
        daemon.onA11yServiceConnected(A11yService())
        until("a11y on") { AgentApp.a11yRunning.value }

        Robolectric.buildService(A11yService::class.java).create().destroy()
        until("a11y fault") { ServiceStore.serviceState.value == ServiceState.LocalFault(LocalFaultType.A11yMissed) }
        // The fault reaches the daemon as the fault type's ordinal and reads -1 once cleared.
        until("fault told to the daemon") { daemon.fault == LocalFaultType.A11yMissed.ordinal }
        daemon.onA11yServiceConnected(A11yService())
        until("a11y cleared") { ServiceStore.serviceState.value == ServiceState.Running && daemon.fault == -1 }

        // The fake call c1 must be hung up with HangReport.Exception when the daemon dies.
        running.rtcAgent!!.calls += "c1"
        Agent.post(DaemonEvent.DAEMON_DEATH)
        until("daemon fault") { ServiceStore.serviceState.value == ServiceState.LocalFault(LocalFaultType.DaemonMissed) }
        until("calls hung up") { RtcService.calls.value["c1"] == HangReport.Exception }
        // A hand-built wake-up intent brings the daemon back and with it the Running state.
        ActivityScenario.launch<TriggerActivity>(Intent("com.bralezo.ardp.ACTION_WAKEUP").setClass(app, TriggerActivity::class.java)).close()
        until("daemon back") { ServiceStore.serviceState.value == ServiceState.Running }

        // The daemon's screen-capture session ending maps to the MpdFinished fault.
        daemon.onMpdStopped()
        until("mpd fault") { ServiceStore.serviceState.value == ServiceState.LocalFault(LocalFaultType.MpdFinished) }
    }

    @Test
    fun waitsForPushAndAttachBeforeRunning() {
        startRunning(buildMode = false)
        Agent.post(DaemonEvent.UNATTENDED_OFF)
        until("waiting for push") { ServiceStore.serviceState.value == ServiceState.Waiting(WaitReason.Push) }
        Agent.post(PushEvent.ACTIVE_ON)
        daemon.attachSession("addon") // a session made for another mode: the daemon refuses it
        until("waiting for attach") { ServiceStore.serviceState.value == ServiceState.Waiting(WaitReason.Attach) }
    }

    @Test
    fun anUnansweredWakeupStopsTheStart() {
        val controller = DaemonController(host, Navigator())
        Agent.start(controller, buildMode = false)
        // wakeupJob is set while the wake-up request is still unanswered.
        until("wake-up request") { controller.wakeupJob != null }
        runBlocking { CloseableUtils.dispose(DisposeCoroutine(controller, 9)) } // what the 15 s timer runs
        until("stopped") { Agent.stateFlow.value == null }
        // A timed-out start leaves nothing pending and the service stopped.
        assertEquals(false, Agent.pendingFlow.value)
        assertEquals(ServiceState.Stopped, ServiceStore.serviceState.value)
    }

    @Test
    fun aRefusedWakeupStopsTheStart() {
        val refusing = Robolectric.buildActivity(RefusingActivity::class.java).setup().get()
        // This activity throws on every start, so the wake-up fails at once and no timer is
        // needed.
        Agent.start(DaemonController(refusing, Navigator()), buildMode = false)
        until("stopped") { Agent.stateFlow.value == null }
        assertEquals(ServiceState.Stopped, ServiceStore.serviceState.value)
    }

    /** The system refuses every start from this activity (the wake-up activity is gone or not exported). */
    class RefusingActivity : Activity() {
        override fun startActivity(intent: Intent?) = throw android.content.ActivityNotFoundException(intent.toString())
    }

    /** A manual start (not a rebuild) in isolate mode runs with the daemon's screen-capture grant (above) and misses without it. */
    @Test
    fun manualStartWithoutTheScreenCaptureGrantMissesIt() {
        daemon.mpdIntent = null
        Agent.start(DaemonController(host, Navigator()), buildMode = false)
        until("wake-up request") { shadowOf(host).peekNextStartedActivity() != null }
        // The wake-up itself still succeeds; the fault appears only after the agent comes up.
        ActivityScenario.launch<TriggerActivity>(shadowOf(host).nextStartedActivity).close()
        until("mpd missed") { ServiceStore.serviceState.value == ServiceState.LocalFault(LocalFaultType.MpdMissed) }
    }
}
