/*
 * Runs SignInActivity under Robolectric with the Backend rule, through both WeChat sign-in routes.
 * For the one-tap route, the test installs a WeChat package, waits for the app's SendAuth intent
 * and answers through the SDK's message channel into WXEntryActivity. For the QR route, it takes
 * the listener from the model's diffDevOAuth and calls it as WeChat's QR server would. Codes come
 * from server.wechatCode, so a successful sign-in leaves a backend user that the tests read back
 * along with the stored user id and the utoken cookie.
 */
package com.bralezo.ardp.agent

import testing.pump
import testing.runOnIo
import testing.signIn
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.agent2.UtokenChecker
import app.agent3.AgentSettings
import app.wxlogin.WxSignInViewModel
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.diffdev.OAuthErrCode
import com.tencent.mm.opensdk.diffdev.OAuthListener
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import top.bralezo.ardp.agentpro.R
import top.bralezo.ardp.agentpro.wxapi.WXEntryActivity
import testing.Backend

/**
 * Signing in with WeChat against the local backend. The test plays the WeChat app (it answers the app's
 * SendAuth request through the SDK's message channel) and WeChat's QR server (its answers reach the app
 * through the SDK's QR listener); the SDK's own QR download is not run.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: AgentApp = ApplicationProvider.getApplicationContext()
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    @Before
    fun start() {
        // Paused AsyncTasks go to an executor that drops them, so none of them runs.
        ShadowPausedAsyncTask.overrideExecutor { }
    }

    private fun installWeChat() {
        // The one-tap tests install this package first; the QR tests do not.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
    }

    /** Plays the WeChat app: waits for the app's SendAuth request and answers it through WXEntryActivity. */
    private fun answerAsWeChat(errCode: Int, code: String?, state: String? = null) {
        var sent: Intent? = null
        // Matches the first started activity aimed at WeChat by package or by component; earlier
        // starts aimed elsewhere are consumed and skipped.
        pump { shadowOf(app).nextStartedActivity?.takeIf { it.`package` == "com.tencent.mm" || it.component?.packageName == "com.tencent.mm" }?.also { sent = it } != null }
        // Rebuilding the request from its extras gives the state and transaction the answer must
        // echo.
        val req = SendAuth.Req(sent!!.extras)
        val resp = SendAuth.Resp().apply {
            this.errCode = errCode
            this.code = code
            // The request's own state is echoed unless a test passes another.
            this.state = state ?: req.state
        }
        val bundle = Bundle().also { resp.toBundle(it) }
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            this.bundle = bundle
            // The content URI names the request's transaction.
            content = "weixin://sendresp?appid=" + req.transaction
        })
        // The channel starts an activity with the response, and running it as WXEntryActivity
        // hands the response to the app.
        val entry = shadowOf(app).nextStartedActivity
        Robolectric.buildActivity(WXEntryActivity::class.java, entry).setup()
    }

    /** WeChat's QR server as the SDK passes its answers on to the app's listeners. */
    private fun qrServer(model: WxSignInViewModel): OAuthListener {
        pump { model.diffDevOAuth != null }
        val oauth = model.diffDevOAuth!!
        // The listener is read by reflection from the first field of type OAuthListener, so
        // calling it plays the QR server's answers.
        return oauth.javaClass.declaredFields.first { it.type == OAuthListener::class.java }
            .apply { isAccessible = true }.get(oauth) as OAuthListener
    }

    private fun qrPng(): ByteArray = ByteArrayOutputStream().also {
        // An 8×8 bitmap compressed to PNG gives bytes the app can decode as the QR image.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    private fun awaitFinish(scenario: ActivityScenario<SignInActivity>) {
        lateinit var activity: SignInActivity
        // The activity is captured once, and pump then waits until it is finishing.
        scenario.onActivity { activity = it }
        pump { activity.isFinishing }
    }

    private fun text(id: Int) = app.getString(id)

    @Test
    fun oneTapCodeSignsInAndFinishesWithSuccess() {
        installWeChat()
        ActivityScenario.launchActivityForResult(SignInActivity::class.java).use { scenario ->
            compose.onNodeWithText(text(R.string.login_title).format(text(R.string.app_name))).assertExists()
            compose.onNodeWithText(text(R.string.login_by_wechat)).performClick()
            // server.wechatCode gives a code the backend exchanges for openid wx-onetap.
            answerAsWeChat(BaseResp.ErrCode.ERR_OK, server.wechatCode("wx-onetap"))
            awaitFinish(scenario)
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            assertTrue(scenario.result.resultData.getBooleanExtra("top.bralezo.ardp.agentpro.EXTRA_SUCCESS", false))
        }
        val user = server.users.values.single { it.openid == "wx-onetap" }
        // The stored user id matches the backend user for that openid, and a utoken cookie is
        // kept.
        assertEquals(user.uid, AgentSettings.userId.flow.value)
        assertTrue(runBlocking { UtokenChecker.hasUtokenCookie() })
    }

    @Test
    fun cancelledOneTapLeavesTheUserSignedOutAndTheScreenUsable() {
        installWeChat()
        ActivityScenario.launch(SignInActivity::class.java).use { scenario ->
            compose.onNodeWithText(text(R.string.login_by_wechat)).performClick()
            answerAsWeChat(BaseResp.ErrCode.ERR_USER_CANCEL, null)
            // assertExists throws while the button is absent, so runCatching turns it into a
            // condition that pump can retry.
            pump { runCatching { compose.onNodeWithText(text(R.string.login_by_wechat)).assertExists() }.isSuccess }
            scenario.onActivity { assertFalse(it.isFinishing) }
        }
        // A cancelled answer leaves no session on the backend and no utoken cookie.
        assertTrue(server.sessions.isEmpty())
        assertFalse(runBlocking { UtokenChecker.hasUtokenCookie() })
    }

    @Test
    fun qrPathShowsTheCodeThenTheScannedHintAndSignsInOnAuthFinish() {
        ActivityScenario.launchActivityForResult(SignInActivity::class.java).use { scenario ->
            lateinit var model: WxSignInViewModel
            scenario.onActivity { model = it.viewModel }
            val wechat = qrServer(model)
            // The first answer delivers the QR image, which the model turns into a bitmap that the
            // screen shows with the scan tip.
            wechat.onAuthGotQrcode("qr.png", qrPng())
            pump { model.qrCodeBitmap.value != null }
            compose.onNodeWithTag("image").assertExists()
            compose.onNodeWithText(text(R.string.login_qrcode_tip)).assertExists()
            // A scan changes the tip to the scanned hint.
            wechat.onQrcodeScanned()
            pump { model.qrScanned.value == true }
            compose.onNodeWithText(text(R.string.login_scanned)).assertExists()
            // A successful auth with a fresh code finishes the activity with success.
            wechat.onAuthFinish(OAuthErrCode.WechatAuth_Err_OK, server.wechatCode("wx-qr"))
            awaitFinish(scenario)
            assertTrue(scenario.result.resultData.getBooleanExtra("top.bralezo.ardp.agentpro.EXTRA_SUCCESS", false))
        }
        assertEquals(server.users.values.single { it.openid == "wx-qr" }.uid, AgentSettings.userId.flow.value)
    }

    @Test
    fun expiredQrCodeRestartsTheSession() {
        ActivityScenario.launch(SignInActivity::class.java).use { scenario ->
            lateinit var model: WxSignInViewModel
            scenario.onActivity { model = it.viewModel }
            qrServer(model).onAuthGotQrcode("qr.png", qrPng())
            pump { model.qrCodeBitmap.value != null }
            qrServer(model).onAuthFinish(OAuthErrCode.WechatAuth_Err_Timeout, null)
            // The session restarts: the old code is dropped, a new ticket signs a new auth request.
            pump { model.qrCodeBitmap.value == null && model.diffDevOAuth != null }
            compose.onNodeWithText(text(R.string.login_qrcode_tip)).assertDoesNotExist()
            // qrServer is read again because the restart built a new diffDevOAuth, and the new
            // code brings the tip back.
            qrServer(model).onAuthGotQrcode("qr2.png", qrPng())
            pump { model.qrCodeBitmap.value != null }
            compose.onNodeWithText(text(R.string.login_qrcode_tip)).assertExists()
        }
    }

    @Test
    fun failedTicketOffersARetryThatStartsTheSession() {
        // Port 1 on loopback has no backend, so fetching the ticket fails.
        System.setProperty("ardp.api.url", "http://127.0.0.1:1")
        ActivityScenario.launch(SignInActivity::class.java).use { scenario ->
            lateinit var model: WxSignInViewModel
            scenario.onActivity { model = it.viewModel }
            pump { model.ticketFailed.value == true }
            compose.onNodeWithText(text(R.string.login_got_ticket_failed)).assertExists()
            // No OAuth session starts without a ticket.
            assertNull(model.diffDevOAuth)
            // The API URL points back at the local server before the retry.
            System.setProperty("ardp.api.url", server.url)
            compose.onNodeWithText(text(R.string.btn_retry)).performClick()
            qrServer(model).onAuthGotQrcode("qr.png", qrPng())
            pump { model.qrCodeBitmap.value != null }
            // A successful retry clears the failed flag.
            assertFalse(model.ticketFailed.value as Boolean)
        }
    }

    @Test
    fun codeTheBackendRejectsDoesNotSignIn() {
        installWeChat()
        ActivityScenario.launch(SignInActivity::class.java).use { scenario ->
            compose.onNodeWithText(text(R.string.login_by_wechat)).performClick()
            // WeChat answers with success, but the code is one the backend never issued.
            answerAsWeChat(BaseResp.ErrCode.ERR_OK, "not-a-code")
            pump { runCatching { compose.onNodeWithText(text(R.string.login_by_wechat)).assertExists() }.isSuccess }
            scenario.onActivity { assertFalse(it.isFinishing) }
        }
        // No session is created for the rejected code.
        assertTrue(server.sessions.isEmpty())
    }
}
