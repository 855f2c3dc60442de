/*
 * Drives MainActivity through Compose test APIs under Robolectric to walk the ADB activation flow
 * from start to end. Choosing ADB mode in settings opens the activation dialog. Relay pushes fed
 * through PushReceiver then play a remote client: it registers, pairs using the fake adbd's code
 * and pairing port, and sets its wireless port. After success the test checks the stored mode, the
 * status flags and the agent's start path in that mode. Setup turns on the global ADB setting and
 * signs in against the Backend rule. Teardown disconnects wireless ADB and resets both ADB
 * settings.
 */
package ui

import adbd.FakeAdbd
import agent.ActiveRunningState
import agent.Agent
import android.os.Binder
import android.os.Parcel
import app.adbdaemon.AdbDaemonRequester
import app.agent3.AgentSettings
import app.agent3.StatusUtil
import app.daemon2.DaemonController
import android.provider.Settings
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.bralezo.ardp.agent.AgentApp
import com.bralezo.ardp.agent.MainActivity
import com.bralezo.ardp.agent.def.v2.PushMsgEvent
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Backend
import testing.pump
import testing.runOnIo
import testing.signIn
import top.bralezo.ardp.agentpro.R
import torsavio.AdbActivator
import torsavio.AdbWifiHelper
import torsavio.PushReceiver

/**
 * The activation dialog, opened by choosing ADB mode before it was activated, follows the activation a remote client
 * drives; once activated, ADB mode can be chosen and the agent started in it.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ActivationDialogTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val backend = Backend()

    /**
     * Typed as AgentApp, so the application Robolectric creates must be that class for this
     * assignment to succeed.
     */
    private val app: AgentApp = ApplicationProvider.getApplicationContext()
    /**
     * The same value goes to FakeAdbd and into the activationPair relay, so the pair code the
     * client sends is the one the daemon was built with.
     */
    private val code = "123456"
    /**
     * Created anew in start for each test and closed in stop, so each test gets its own pairing
     * and connect ports.
     */
    private lateinit var adbd: FakeAdbd

    @Before
    fun start() {
        adbd = FakeAdbd(code)
        // Sets the global ADB_ENABLED flag to 1 in Robolectric's settings before any activity
        // launches, so the app reads debugging as on.
        Settings.Global.putInt(app.contentResolver, Settings.Global.ADB_ENABLED, 1)
        signIn(backend.server, "wx-dialog")
    }

    @After
    fun stop() {
        // The settings writes go through runOnIo; clearing ADB mode and the activation method
        // makes the next test start unactivated.
        runOnIo {
            AdbWifiHelper.disconnect()
            AgentSettings.setAdb(app, false)
            AgentSettings.setActivateAdbMethod(app, 0)
        }
        // Closed after the disconnect and the settings reset, so the wireless ADB link is dropped
        // before the fake daemon's sockets go away.
        adbd.close()
    }

    /** A remote client's relay push, as the push channel delivers it. */
    private fun relay(json: String) = runOnIo {
        // Builds the map the receiver reads (ardp_type "relay", a client id and the JSON message)
        // and hands it to a PushReceiver bound to AdbActivator.current, the activator the dialog
        // follows.
        PushReceiver(AdbActivator.current).handlePushEvent(PushMsgEvent(linkedMapOf(
            "ardp_type" to "relay", PushReceiver.KEY_CID to "client-1", PushReceiver.KEY_MSG to json)))
    }

    private fun text(id: Int) = app.getString(id)

    @Test
    fun adbChoiceOpensTheDialogWhoseActivationMakesAdbModeUsable() = ActivityScenario.launch(MainActivity::class.java).use {
        compose.onNodeWithText(text(R.string.settings_title)).performClick()
        compose.onNodeWithText(text(R.string.mode_name_adb)).performScrollTo().performClick()
        compose.onNodeWithText(text(R.string.activate_dlg_title)).assertExists()
        compose.onNodeWithText(text(R.string.activate_dlg_notice)).assertExists()
        compose.onNodeWithText(text(R.string.activate_dlg_btn_cancel)).assertExists()
        relay("""{"activationRegister":{"alias":"Laptop"}}""")
        // The register message moves the dialog to an indeterminate progress indicator, and from
        // then on the cancel button is gone.
        compose.waitUntilExactlyOneExists(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate))
        compose.onNodeWithText(text(R.string.activate_dlg_btn_cancel)).assertDoesNotExist()
        // Pairing carries the code and the fake daemon's pairing port, and the next push gives its
        // connect port; the success message is awaited only after both.
        relay("""{"activationPair":{"pairCode":"$code","pairPort":${adbd.pairingPort}}}""")
        relay("""{"activationWadbPortSet":{"wadbPort":${adbd.connectPort}}}""")
        compose.waitUntilExactlyOneExists(hasText(text(R.string.activate_success_message)))
        compose.onNodeWithText(text(R.string.btn_got_it)).performClick()
        compose.onNodeWithText(text(R.string.activate_success_message)).assertDoesNotExist()

        // Activated: ADB is now chosen, its card says so, and the status flags carry bit 11.
        compose.onNodeWithText(text(R.string.mode_name_adb)).performScrollTo().performClick()
        // The choice is stored asynchronously, so pump waits until isAdbFlow turns true.
        pump { AgentSettings.isAdbFlow.value }
        compose.onNodeWithText(text(R.string.adb_activated)).assertExists()
        // collectAgentFlags returns a hex string; it is parsed with radix 16 and masked to bit 11.
        // For example, "800" parses to 2048, which equals 1 shl 11.
        assertEquals(1 shl 11, runOnIo { StatusUtil.collectAgentFlags(app) }.toInt(16) and (1 shl 11))
        compose.onNodeWithText(text(R.string.btn_back)).performClick()

        // A start in adb mode waits for the adb daemon: unanswered, it stops after the requester's 15 s.
        val switch = compose.onNodeWithText(text(R.string.main_service_switch))
        switch.performClick()
        pump { Agent.stateFlow.value is DaemonController }
        // Sleeps until one second before TIMEOUT_MS and checks that the controller is still
        // waiting; the pump after it waits for the state to clear once the timeout passes.
        Thread.sleep(AdbDaemonRequester.TIMEOUT_MS - 1_000)
        assertTrue(Agent.stateFlow.value is DaemonController)
        pump { Agent.stateFlow.value == null }

        // Answered by the daemon (played here) handing its binder, the agent runs in adb mode.
        switch.performClick()
        pump { Agent.stateFlow.value is DaemonController }
        // A Binder whose onTransact writes no exception and returns true for every transaction
        // plays the daemon's answer; once setServiceBinder hands it over, the state becomes
        // ActiveRunningState with daemonMode "adb".
        AgentApp.setServiceBinder(object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                reply?.writeNoException()
                return true
            }
        })
        pump { (Agent.stateFlow.value as? ActiveRunningState)?.daemonMode == "adb" }
        // This third click stops the agent; waiting for a null state leaves nothing running when
        // the test ends.
        switch.performClick()
        pump { Agent.stateFlow.value == null }
    }
}
