/*
 * Runs the FAQ and feedback URL loaders against the Backend rule and watches which view intents
 * Robolectric records. It also runs the idle-timeout and auto-lock tasks and checks both
 * AgentSettings and the preference store.
 */
package app.agent.tasks

import android.content.Intent
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.test.core.app.ApplicationProvider
import app.agent3.AgentSettings
import app.agent3.getPref
import com.bralezo.ardp.agent.AgentApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Backend

/** The small settings tasks: the FAQ and feedback rows' loaders and the stored settings they change. */
@RunWith(RobolectricTestRunner::class)
class SettingsTasksTest {
    private val app: AgentApp = ApplicationProvider.getApplicationContext()
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    @Test
    fun faqAndFeedbackOpenTheUrlsOfTheServedConfig() {
        runBlocking { OfficialFaqUrlLoader(app).load() }
        val faq = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, faq.action)
        // Each URL is the local server's address plus /faq or /feedback, taken from the config the
        // backend serves.
        assertEquals(server.url + "/faq", faq.dataString)
        runBlocking { FeedbackUrlLoader(app).load() }
        assertEquals(server.url + "/feedback", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun withTheBackendDownNothingOpens() {
        // With the server closed, neither loader opens anything. nextStartedActivity is null only
        // if neither call recorded a start.
        server.close()
        runBlocking { FeedbackUrlLoader(app).load() }
        runBlocking { OfficialFaqUrlLoader(app).load() }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun idleMinutesAndAutoLockAreStored() {
        runBlocking {
            IdleTimeoutSetter(15, app).sync()
            // Auto-lock is turned on first, so the reset by AutoLockDisabler shows up as a change
            // to false.
            AgentSettings.setAutoLockScreen(app, true)
            AutoLockDisabler(app).reset()
        }
        // Both the in-memory flows and the stored keys are checked, because the two could
        // disagree.
        assertEquals(15, AgentSettings.disconnectIdleConnectionMinFlow.value)
        assertFalse(AgentSettings.autoLockScreen.flow.value)
        runBlocking {
            assertEquals(15, getPref(app, intPreferencesKey("disconnect_idle_connection_min")))
            assertEquals(false, getPref(app, booleanPreferencesKey("auto_lock_screen")))
        }
    }
}
