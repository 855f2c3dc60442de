/*
 * Runs MainActivity against the Backend rule to cover the active-connections list, the user screen
 * after a WeChat-code sign-in, the privacy agreement and the privacy dialog. Before each test the
 * stored agreed version is set to 0, so the agreement prompt appears on launch; after each, the
 * user and the stored user id are cleared. The connections test puts a fake AgentCall into
 * RtcController's calls map and connections flow. It removes both afterwards, since the controller
 * comes from the application rather than the activity.
 */
package ui

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.agent2.CallWrapper
import app.agent3.AgentSettings
import app.agent3.PrefKey
import app.agent3.getIntPref
import app.agent3.writeInt
import app.common.ComposeLauncherHandler
import app.rtc.ActiveCallState
import app.rtc.AnswerOptions
import app.rtc.AgentCall
import app.rtc.RtcController
import app.wxlogin.WxSignInViewModel
import app.wxlogin.authWxCode
import com.bralezo.ardp.agent.AgentApp
import com.bralezo.ardp.agent.MainActivity
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangNote
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangReport
import connection.ActiveConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import state.UserStore
import testing.Backend
import testing.pump
import testing.runOnIo
import top.bralezo.ardp.agentpro.R

/** The main screen's active-connections list, the user screen, the privacy agreement and the privacy dialog. */
@RunWith(RobolectricTestRunner::class)
class ConnectionsAndPrivacyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val backend = Backend()

    private val app: AgentApp = ApplicationProvider.getApplicationContext()

    @Before
    fun askForTheAgreement() = runOnIo { writeInt(app, PrefKey.AGREED_VERSION, 0) }

    @After
    fun stop() {
        // Clears the signed-in state both in UserStore and in the stored user-id flow, since the
        // sign-in test sets both.
        UserStore.user.value = null
        AgentSettings.userId.flow.value = null
    }

    private fun click(id: Int) = compose.onNodeWithText(app.getString(id)).performClick()

    /** A connected call whose hang-up is recorded. */
    private class Call(override val remoteId: String) : AgentCall {
        // Set by hangUp to the report the app passes; the test reads it through pump.
        var hungUp: HangReport? = null
        override val localId = "agent"
        override val state = ActiveCallState(null to null)
        override val isActive = true
        override suspend fun answer(mode: AnswerOptions) {}
        override suspend fun hangUp(hangReport: HangReport, note: HangNote) {
            hungUp = hangReport
        }
    }

    @Test
    fun aConnectedClientIsListedAndItsDisconnectHangsItUp() {
        val controller = RtcController.get(app)
        val call = Call("peer-42")
        // Wraps the fake call with an IO scope and a no-op callback; the controller's map and
        // ActiveConnection both hold this wrapper.
        val wrapper = CallWrapper(CoroutineScope(Dispatchers.IO), call, 0) {}
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText(app.getString(R.string.active_call_list_no_conn_title)).assertExists()
            // Written under the map's own lock, as the removal after the scenario also is, and
            // keyed by the remote id that the list then shows.
            synchronized(controller.calls) { controller.calls["peer-42"] = wrapper }
            // Publishing a one-item list swaps the empty-list title for a row showing "peer-42".
            controller.connections.value = listOf(ActiveConnection(wrapper))
            compose.onNodeWithText("peer-42").performScrollTo().assertExists()
            click(R.string.active_call_list_disconnect)
            // The hang-up happens asynchronously, so pump waits until it is recorded; the report a
            // user's disconnect passes is HangReport.Manual.
            pump { call.hungUp != null }
            assertEquals(HangReport.Manual, call.hungUp)
        }
        // Cleanup runs after the scenario closes, so no connection is left in the controller for
        // later tests.
        synchronized(controller.calls) { controller.calls.remove("peer-42") }
        controller.connections.value = emptyList()
    }

    @Test
    fun theUserScreenShowsTheSignedInUser() {
        // Signs in with a code the Backend issues for "alice01"; authWxCode returns true when the
        // sign-in succeeds.
        assertTrue(runOnIo { authWxCode(ComposeLauncherHandler(app), app, backend.server.wechatCode("alice01"), WxSignInViewModel()) })
        ActivityScenario.launch(MainActivity::class.java).use {
            click(R.string.user_title)
            compose.onNodeWithText("wx-alice0").assertExists()
            // The id is shown with a "u" prefix and read from the stored user id that sign-in set.
            compose.onNodeWithText("u" + AgentSettings.userId.flow.value).assertExists()
        }
    }

    /** Answers the privacy agreement that the main screen asks for at first. */
    private fun answerAgreement(id: Int) {
        // Waits up to 5 s for the button's text, since the agreement prompt appears after launch
        // rather than at once.
        compose.waitUntil(5_000) { compose.onAllNodesWithText(app.getString(id)).fetchSemanticsNodes().isNotEmpty() }
        click(id)
    }

    @Test
    fun decliningThePrivacyAgreementClosesTheMainScreen() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            answerAgreement(R.string.privacy_decline)
            // Declining finishes the activity, seen through isFinishing.
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    @Test
    fun thePrivacyCardOpensThePrivacyDialogWhoseLinksOpenAndWhoseButtonCloses() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            answerAgreement(R.string.privacy_accept)
            click(R.string.user_title)
            // Nobody signed in during this test, so the user screen shows the not-signed-in text.
            compose.onNodeWithText(app.getString(R.string.not_signed_in)).assertExists()
            click(R.string.user_privacy_policy_title)
            compose.onNodeWithText(app.getString(R.string.privacy_title)).assertExists()
            // The policy text is found by a substring. Its link is a custom semantics action
            // labelled "perm", invoked on the UI thread as a tap would invoke it.
            val desc = compose.onNode(hasText("deleteuser", substring = true)).fetchSemanticsNode()
            val perm = desc.config[SemanticsActions.CustomActions].first { it.label == "perm" }
            compose.runOnUiThread { perm.action() }
            var opened: Intent? = null
            // Polls the activity shadow's next started activity until the link's intent appears.
            pump { scenario.onActivity { opened = shadowOf(it).nextStartedActivity }; opened != null }
            assertEquals("https://vendor.example/perm.html", opened!!.dataString)
            click(R.string.btn_got_it)
            compose.onNodeWithText(app.getString(R.string.privacy_title)).assertDoesNotExist()
        }
        // Checked after the scenario closes: accepting stored agreed version 1.
        assertEquals(1, runOnIo { getIntPref(app, PrefKey.AGREED_VERSION) })
    }
}
