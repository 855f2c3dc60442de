package com.bralezo.ardp.agent

import testing.pump
import testing.runOnIo
import testing.signIn
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.agent2.ApiUrls
import app.control.FetchConfigContinuation
import app.network.ApiHelpers
import app.network.HttpRequest
import app.wxlogin.MainModel
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import top.bralezo.ardp.agentpro.R

/** The agent's main activity and the share-link fetch of its "how to connect" card, against the local backend. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: AgentApp = ApplicationProvider.getApplicationContext()
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer()
        System.setProperty("ardp.api.url", server.url)
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty("ardp.api.url")
    }

    private fun signIn() {
        signIn(server, "wx-main")
    }

    /** Runs the card's share fetch as the share tap launches it, on the activity's model and launcher. */
    private fun share(activity: MainActivity) {
        val model = ViewModelProvider(activity)[MainModel::class.java]
        s8.C_2.w(x8.e_2(Dispatchers.IO), null, 0, FetchConfigContinuation(activity, model, emptyMap<Any, Any>(), activity.launcherHandler, null), 3)
    }

    @Test
    fun startsAndSharesALinkFromTheBackend() {
        signIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.onNodeWithText(app.getString(R.string.app_name)).assertExists()
            scenario.onActivity { share(it) }
            var started: Intent? = null
            pump { scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
            val text = (started!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java))!!.getStringExtra(Intent.EXTRA_TEXT)!!
            assertTrue(text, server.shareTokens.keys.any { text.endsWith("/conn/share/$it") })
        }
    }

    @Test
    fun aRefusedShareShowsTheFailureDialogUntilGotIt() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { share(it) }
            val title = app.getString(R.string.howtoconn_share_link_failed)
            pump { compose.onAllNodes(androidx.compose.ui.test.hasText(title)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(app.getString(R.string.btn_got_it)).performClick()
            compose.onNodeWithText(title).assertDoesNotExist()
        }
    }
}
