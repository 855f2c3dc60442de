/*
 * Exercises the app's backend request functions against the in-process server from the Backend
 * rule, checking both the returned MpdSuccess or Failure and what the server recorded (users,
 * sessions, shareTokens, orders, captchas). Tests that need a session sign in through that server
 * first, then call the request functions inside runOnIo and use pump to wait for side effects such
 * as the agent being switched off or the cookie being dropped. For the captcha cases, HostActivity
 * owns a real result launcher. A request that meets a captcha challenge can then start
 * CaptchaActivity and resume once the test feeds the activity's result back through that launcher.
 */
package app.network

import testing.pump
import testing.runOnIo
import testing.signIn
import app.agent3.UpdateUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.agent2.ApiUrls
import app.agent2.UtokenChecker
import app.agent3.AgentSettings
import app.common.ComposeLauncherHandler
import app.common.Failure
import app.common.MpdSuccess
import com.bralezo.ardp.agent.AgentApp
import com.bralezo.ardp.agent.CaptchaActivity
import com.bralezo.ardp.agent.def.v2.RemoteConf
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import top.bralezo.ardp.agentpro.R
import testing.Backend

/** The app's backend calls (RemoteApi, ApiHelpers, RequestExecutor) against the local backend replacement. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    /**
     * An empty rule launches no activity itself, so the captcha test can launch CaptchaActivity on
     * its own through ActivityScenario and still query its Compose tree.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The cast to AgentApp holds only while Robolectric's application class is AgentApp.
     */
    private val app: AgentApp = ApplicationProvider.getApplicationContext()
    /**
     * Each test gets its own server through this rule, so users, sessions and tokens start empty.
     */
    @get:Rule
    val backend = Backend()
    /**
     * A getter rather than a stored value, so every read goes through the rule's current server.
     */
    private val server get() = backend.server

    /** Hosts the result launcher that sendRequest uses to start CaptchaActivity. */
    class HostActivity : ComponentActivity() {
        /**
         * The launcher field stays unset until onCreate runs, so the activity must be set up
         * before any request uses this handler.
         */
        val handler = ComposeLauncherHandler(this)
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Result launchers must be registered while the activity is being created;
            // buildActivity(...).setup() runs onCreate before the test starts a request.
            handler.launcher = registerForActivityResult(StartActivityForResult()) {
                // Any result code other than RESULT_OK, such as RESULT_CANCELED, is delivered as
                // null. That null is what makes the cancelled-captcha test end in
                // CAPTCHA_INPUT_CANCELLED.
                handler.deliverResult(if (it.resultCode == RESULT_OK) it.data else null)
            }
        }
    }

    /** Runs [block] off the main thread while the main looper keeps turning. */
    @Suppress("OPT_IN_USAGE")

    private fun signIn(openid: String = "wx-user-1") = assertEquals(ResponseStatus.OK, signIn(server, openid).status)

    /**
     * True while the client holds the session cookie that signIn left behind.
     */
    private fun signedIn() = runOnIo { UtokenChecker.hasUtokenCookie() }

    @Test
    fun shareLinkIsAFreshTokenOfTheSignedInUser() {
        signIn()
        val handler = ComposeLauncherHandler(app)
        // The cast fails the test outright if the request returns Failure instead.
        val first = runOnIo { requestSharedToken(handler) } as MpdSuccess
        val second = runOnIo { requestSharedToken(handler) } as MpdSuccess
        assertNotEquals(first.value, second.value)
        // single() also asserts that the sign-in created exactly one user.
        val uid = server.users.values.single().uid
        assertEquals(uid, server.shareTokens[first.value])
        assertEquals(uid, server.shareTokens[second.value])
    }

    @Test
    fun secondTrialCountsAsAlreadyTrialed() {
        signIn()
        val handler = ComposeLauncherHandler(app)
        // The second trial still reports success, but the next lines show the server created only
        // one order.
        assertEquals(MpdSuccess(Unit), runOnIo { requestTrial(handler) })
        assertEquals(MpdSuccess(Unit), runOnIo { requestTrial(handler) })
        assertEquals(1, server.orders.size)
        // Only the lowest bit of the user's flags is checked; it must be set after the trial.
        assertEquals(1, server.users.values.single().flags and 1)
    }

    @Test
    fun configTimeAndPublicIpComeBack() {
        // The success value is untyped, hence the second cast to RemoteConf.
        val conf = (runOnIo { fetchRemoteConfig() } as MpdSuccess).value as RemoteConf
        // Each URL is the server's own base plus a path, which shows the config came from this
        // server.
        assertEquals(server.url + "/faq", conf.client.officialFaqUrl)
        assertEquals(server.url + "/feedback", conf.client.officialFeedbackUrl)
        assertEquals(server.url + "/log/upload", conf.client.uploadUrl)

        val time = runOnIo { UpdateUtils.fetchServerTime() }!!
        // A 10-second tolerance between the server clock and the local clock.
        assertTrue(Math.abs(time - System.currentTimeMillis()) < 10_000)
        // The request comes in over loopback, so the server sees and reports 127.0.0.1.
        assertEquals("127.0.0.1", runOnIo { UpdateUtils.fetchPublicIp() })
    }

    @Test
    fun withoutAValidCookieNothingPassesAndTheAgentLogsOut() {
        val handler = ComposeLauncherHandler(app)
        // The service is switched on first, so that its switch to off can be observed.
        runOnIo { AgentSettings.setServiceEnabled(app, true, "test") }
        val unsent = runOnIo { requestSharedToken(handler) } as Failure
        assertEquals(ResponseStatus.UNAUTHORIZED, (unsent.error as ApiResult).status)
        pump { !AgentSettings.enabledState.value }
        // No token was issued for the failed request.
        assertTrue(server.shareTokens.isEmpty())

        signIn()
        assertTrue(signedIn())
        // The client keeps its cookie, but the server no longer knows that session.
        server.sessions.clear()
        val refused = (runOnIo { requestSharedToken(handler) } as Failure).error as ApiResult
        // Here it is the HTTP code, 401, that is checked, not the mapped status.
        assertEquals(401, refused.code)
        pump { !signedIn() }
    }

    @Test
    fun versionTooLowShowsTheNotice() {
        // One above the app's own versionCode, so the server rejects this client.
        server.minAgentVersion = AgentApp.versionCode + 1
        val failure = runOnIo { fetchRemoteConfig() } as Failure
        assertEquals(ResponseStatus.VERSION_TOO_LOW, (failure.error as ApiResult).status)
        assertTrue(AgentApp.versionTooLow.value)
        assertEquals(app.getString(R.string.version_too_low), ShadowToast.getTextOfLatestToast())
        // versionTooLow is shared app state, so it is reset to keep later tests unaffected.
        AgentApp.versionTooLow.value = false
    }

    @Test
    fun captchaChallengeIsAnsweredAndRetried() {
        signIn()
        // With no shares allowed per minute, the share request is answered with a captcha
        // challenge instead of a token.
        server.sharesPerMinute = 0
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // Runs async on IO because the request suspends until the captcha result comes back, and
        // the test thread must stay free to drive that.
        val share = CoroutineScope(Dispatchers.IO).async { requestSharedToken(host.handler) }
        // Waits until the request has asked the host to start an activity for a result.
        pump { shadowOf(host).peekNextStartedActivityForResult() != null }
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(CaptchaActivity::class.java.name, started.intent.component!!.className)

        // Robolectric only records the started activity without running it, so the test launches
        // CaptchaActivity itself with the same intent and later hands its result to the host.
        ActivityScenario.launchActivityForResult<CaptchaActivity>(started.intent).use { scenario ->
            compose.waitUntil(10_000) { server.captchas.isNotEmpty() }
            // The server's only stored answer is typed into the screen's single text field.
            compose.onNode(hasSetTextAction()).performTextInput(server.captchas.values.single())
            val ok = compose.onNodeWithText(app.getString(R.string.btn_confirm))
            // The confirm button enables asynchronously; runCatching turns a failed assertion into
            // "not yet" so waitUntil keeps polling.
            compose.waitUntil(10_000) { runCatching { ok.assertIsEnabled() }.isSuccess }
            compose.onNodeWithContentDescription(app.getString(R.string.captcha_title)).assertExists()
            ok.performClick()
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            // Forwarding the result makes the host's callback call handler.deliverResult, which
            // resumes the suspended request.
            shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, scenario.result.resultData)
        }
        val token = (runOnIo { share.await() } as MpdSuccess).value
        assertEquals(server.users.values.single().uid, server.shareTokens[token])
        // A correct answer uses up the captcha on the server.
        assertTrue(server.captchas.isEmpty())
    }

    @Test
    fun cancelledCaptchaSendsNothing() {
        signIn()
        server.sharesPerMinute = 0
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val share = CoroutineScope(Dispatchers.IO).async { requestSharedToken(host.handler) }
        pump { shadowOf(host).peekNextStartedActivityForResult() != null }
        // Cancelling with no data turns into deliverResult(null) in the host's callback.
        shadowOf(host).receiveResult(shadowOf(host).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        val failure = runOnIo { share.await() } as Failure
        assertEquals(ResponseStatus.CAPTCHA_INPUT_CANCELLED, (failure.error as ApiResult).status)
        assertTrue(server.shareTokens.isEmpty())
    }
}
