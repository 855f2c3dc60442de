/*
 * Drives MainActivity through ActivityScenario and an empty Compose rule against the Backend
 * rule's local server. The tests cover the service switch, the stored enabled flag, the card's
 * share and mp_code taps, the update offer, the user screen and the signed-out row. Tests that
 * need the push channel call usePush first. usePush signs in, fixes the device id and sets the
 * push URL property, which dropPush clears after every test. grantAndWake plays the system's part
 * between the switch and a running agent, and each step waits on its condition through pump.
 */
package com.bralezo.ardp.agent

import testing.pump
import testing.runOnIo
import testing.signIn
import agent.ActiveRunningState
import agent.Agent
import agent.device.DeviceInfo
import android.app.Activity
import android.provider.Settings
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.agent2.ControlRequestHolder
import app.agent2.RingingNotifier
import app.common.formatTerminalId
import com.bralezo.ardp.appdaemon.ForeService
import com.bralezo.ardp.daemon.TriggerActivity
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowActivity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.agent2.ApiUrls
import app.control.ShareLinkCoroutine
import app.network.ApiHelpers
import app.network.HttpRequest
import app.wxlogin.MainModel
import app.agent3.AgentSettings
import app.agent3.UpdateUtils
import kotlinx.coroutines.runBlocking
import agent.ServiceState
import agent.ServiceStore
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import top.bralezo.ardp.agentpro.R
import testing.Backend

/** The agent's main activity and the share-link fetch of its "how to connect" card, against the local backend. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: AgentApp = ApplicationProvider.getApplicationContext()
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    private fun signIn() {
        signIn(server, "wx-main")
    }

    /** Runs the card's share fetch as the share tap launches it, on the activity's model and launcher. */
    private fun share(activity: MainActivity) {
        // Taken through the activity's ViewModelProvider, so it is the same MainModel instance the
        // screen observes.
        val model = ViewModelProvider(activity)[MainModel::class.java]
        // Running on Dispatchers.IO keeps the fetch off the main looper, which the test keeps
        // pumping while it waits.
        s8.C_2.w(x8.e_2(Dispatchers.IO), null, 0, ShareLinkCoroutine(activity, model, emptyMap<Any, Any>(), activity.launcherHandler, null), 3)
    }

    /** Taps the "how to connect" card's text (it shows the server's host) where it carries the annotation [tag]. */
    private fun tapCard(tag: String) {
        val card = compose.onNode(hasText(ApiUrls.getRequestUrl().removePrefix("http://"), substring = true) and
            SemanticsMatcher.keyIsDefined(SemanticsActions.CustomActions))
        val tap = card.fetchSemanticsNode().config[SemanticsActions.CustomActions].first { it.label == tag }
        // The action is invoked on the UI thread, as a tap would be.
        compose.runOnUiThread { tap.action() }
    }

    /** Plays the system: its screen-capture dialog grants the capture, and the daemon's wake-up reaches TriggerActivity. */
    private fun grantAndWake(scenario: ActivityScenario<MainActivity>) {
        var asked: ShadowActivity.IntentForResult? = null
        // Waits for the activity to start an activity for result, the screen-capture request, and
        // keeps its intent.
        pump { scenario.onActivity { asked = shadowOf(it).nextStartedActivityForResult }; asked != null }
        scenario.onActivity {
            // Clearing the started list leaves the next started activity to be the wake-up, not
            // the capture request.
            shadowOf(it).clearNextStartedActivities()
            // The result answers the request's intent with RESULT_OK and a grant intent as data.
            shadowOf(it).receiveResult(asked!!.intent, Activity.RESULT_OK, Intent("screen-capture-grant"))
        }
        var wake: Intent? = null
        pump { scenario.onActivity { wake = shadowOf(it).nextStartedActivity }; wake != null }
        // Launching the wake-up intent as TriggerActivity delivers it; the scenario is closed at
        // once.
        ActivityScenario.launch<TriggerActivity>(wake).close()
    }

    /** Signs in and points the app at the push replacement; gives the device's terminal id. */
    private fun usePush(): String {
        signIn()
        AgentApp.daemonConnection = null // left by another test's app: the controller would find the daemon up
        // A fixed ANDROID_ID makes the terminal id known in advance, and push devices are keyed by
        // it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The app takes the push server URL from this property; dropPush removes it after each
        // test.
        System.setProperty("ardp.push.url", server.pushUrl)
        // A fresh test WorkManager with a synchronous executor runs queued work inline.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        return formatTerminalId(DeviceInfo.getAndroidId())
    }

    @After
    fun dropPush() {
        System.clearProperty("ardp.push.url")
    }

    /**
     * A service stored as enabled (by an earlier run) is rebuilt when the screen opens with the agent stopped, and
     * runs with the push that attached before it.
     */
    @Test
    fun aServiceStoredAsEnabledIsRebuiltWhenTheScreenOpens() {
        val tid = usePush()
        // The enabled flag is stored before the screen opens, as an earlier run would leave it.
        runBlocking { AgentSettings.setServiceEnabled(app, true, "earlier run") }
        // The device must be on the push server before launch, so the rebuilt service finds the
        // push already attached.
        pump { server.push.devices.containsKey(tid) }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            grantAndWake(scenario)
            pump { ServiceStore.serviceState.value == ServiceState.Running }
            assertTrue((Agent.stateFlow.value as ActiveRunningState).buildMode)
            // A tap on the switch while the agent runs stops it, and the device then drops off the
            // push server.
            compose.onNodeWithText(app.getString(R.string.main_service_switch)).performClick()
            pump { Agent.stateFlow.value == null }
        }
        pump { server.push.devices.isEmpty() }
    }

    /**
     * The switch starts the agent: the system's screen-capture dialog (played here) grants the capture, the wake-up
     * reaches TriggerActivity as the system would deliver it, and the agent runs with the push attached; the card then
     * shares a link, a dial push rings, and the switch stops the agent and its services.
     */
    @Test
    fun theSwitchRunsTheAgentThenTheCardSharesALinkAndTheSwitchStopsIt() {
        val tid = usePush()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val switch = compose.onNodeWithText(app.getString(R.string.main_service_switch))
            switch.performClick()
            grantAndWake(scenario)
            pump { ServiceStore.serviceState.value == ServiceState.Running }
            // By the time the service runs, the device is registered on push under tid.
            assertTrue(server.push.devices.containsKey(tid))
            switch.assertIsOn()

            tapCard("share")
            var started: Intent? = null
            // The share starts an activity whose EXTRA_INTENT wraps the send intent holding the
            // link text.
            pump { scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
            val text = (started!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java))!!.getStringExtra(Intent.EXTRA_TEXT)!!
            // The link must end in /conn/share/ plus a token the server issued; the text doubles
            // as the failure message.
            assertTrue(text, server.shareTokens.keys.any { text.endsWith("/conn/share/$it") })
            // A dial push for tid carrying cno "c-7" should leave a RingingNotifier for that cno
            // as the request listener.
            server.push.push(tid, mapOf("ardp_type" to "dial", "ardp_cno" to "c-7", "ardp_sip" to "sip-1", "ardp_alias" to "Bob"))
            pump { (ControlRequestHolder.getListener() as? RingingNotifier)?.cno == "c-7" }
            // The ringing request is ended before the switch stops the agent.
            ControlRequestHolder.stop(app)

            switch.performClick()
            pump { Agent.stateFlow.value == null }
            // Stopping the agent stops two services, RtcService first and then ForeService, and
            // the order is asserted.
            val stopped = listOf(shadowOf(app).nextStoppedService, shadowOf(app).nextStoppedService).map { it.component!!.className }
            assertEquals(listOf(RtcService::class.java.name, ForeService::class.java.name), stopped)
            // The stored enabled flag is cleared as well.
            assertFalse(AgentSettings.enabledState.value)
            switch.assertIsOff()
        }
        pump { server.push.devices.isEmpty() }
    }

    @Test
    fun withTheServiceStoppedShareShowsNotReadyAndMpCodeShowsTheCode() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            tapCard("share")
            compose.onNodeWithText(app.getString(R.string.howtoconn_not_ready_for_sharelink1_title)).assertExists()
            compose.onNodeWithText(app.getString(R.string.btn_got_it)).performClick()
            tapCard("mp_code")
            // The mp_code tap sets the model busy and shows the code as the "image" node.
            scenario.onActivity { assertEquals(true, ViewModelProvider(it)[MainModel::class.java].busy.value) }
            compose.onNodeWithTag("image").assertExists()
        }
    }

    @Test
    fun aRefusedShareShowsTheFailureDialogUntilGotIt() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { share(it) }
            val title = app.getString(R.string.howtoconn_share_link_failed)
            // onAllNodes lets the condition be false without throwing while the dialog has not
            // appeared.
            pump { compose.onAllNodes(androidx.compose.ui.test.hasText(title)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(app.getString(R.string.btn_got_it)).performClick()
            compose.onNodeWithText(title).assertDoesNotExist()
        }
    }

    @Test
    fun aDownloadedNewerVersionIsOfferedOnResume() {
        // The backend offers this package at one version code above the installed one.
        server.packages += BackendServer.Pkg(app.packageName, AgentApp.verCode + 1, "9.1", "0123456789abcdef0123456789abcdef", "${server.url}/apk/1", 3)
        // fetchLatestPkgInfo reads that offer back from the backend, giving the vcode and vname to
        // record.
        val info = runBlocking { UpdateUtils.fetchLatestPkgInfo() }!!
        // What the download task records once the APK is in place.
        UpdateUtils.getDownloadedApkFile(app).apply { parentFile!!.mkdirs(); writeText("apk") }
        runBlocking {
            // The recorded version and the APK file together make the resumed screen offer the
            // install.
            AgentSettings.setDownloadedApkVerCode(info.vcode, app)
            AgentSettings.setDownloadedApkVerName(app, info.vname)
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            // The dialog text names the app and the version name 9.1 from the offer.
            compose.onNodeWithText(app.getString(R.string.downloaded_update_dlg_desc, app.getString(R.string.app_name), "9.1")).assertExists()
            compose.onNodeWithText(app.getString(R.string.downloaded_update_dlg_btn_negative)).performClick()
            compose.onNodeWithText(app.getString(R.string.downloaded_update_dlg_title)).assertDoesNotExist()
        }
        // The APK file is deleted so later tests do not find a pending update.
        UpdateUtils.deleteDownloadedApk(app)
    }

    @Test
    fun theUserScreensSupportCardsOpenTheServedFaqAndTheCompatibilityGuide() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.onNodeWithText(app.getString(R.string.user_title)).performClick()
            compose.onNodeWithText(app.getString(R.string.user_faq_title)).performClick()
            var started: Intent? = null
            pump { scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
            // The FAQ card opens the backend's /faq page as the started intent's data URI.
            assertEquals("${server.url}/faq", started!!.dataString)
            compose.onNodeWithText(app.getString(R.string.user_compatibility_guide_title)).performClick()
            // The compatibility guide is a dialog in the app rather than a started activity.
            compose.onNodeWithText(app.getString(R.string.compatibility_guide_dlg_desc)).assertExists()
        }
    }

    @Test
    fun signedOutShowsTheSignInRowWhoseActionOpensSignIn() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.onNodeWithText(app.getString(R.string.alert_item_not_signed_in)).assertExists()
            compose.onNodeWithText(app.getString(R.string.btn_sign_in)).performClick()
            scenario.onActivity { assertEquals(SignInActivity::class.java.name, shadowOf(it).nextStartedActivity.component!!.className) }
        }
    }
}
