/*
 * Invokes TriggeredEventLambda with several indices, and CompatGuideTracker, directly. It observes
 * the Navigator's event flow, the analytics events captured by the Backend rule, and the activity
 * Robolectric records as started.
 */
package app.agent.env

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.agent.Navigator
import app.agent.MainViewModel
import app.agent.NavAction
import app.agent.SettingsRoute
import app.analytics.Source
import app.guide.GuideRequest
import com.bralezo.ardp.agent.AgentApp
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Backend

/** The settings' navigation clicks (TriggeredEventLambda) and the compatibility guide (CompatGuideTracker). */
@RunWith(RobolectricTestRunner::class)
class TriggeredEventsTest {
    private val app: AgentApp = ApplicationProvider.getApplicationContext()
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    @Test
    fun clicksNavigateAndTheUnattendedSettingsEntryIsReported() {
        val tracker = Navigator()
        val model = MainViewModel(tracker)
        runBlocking {
            // UNDISPATCHED runs the collector at once up to its suspension in first(), so it is
            // listening before the click emits. withTimeout turns a missed event into a failure
            // after 5 s instead of a hang.
            val next = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { tracker.events.first() } }
            // Index 2 leads to the settings route and index 0 pops back. Index 4 is invoked
            // without a model, and only its analytics event is checked.
            TriggeredEventLambda(model, 2).invoke()
            assertEquals(SettingsRoute.SETTINGS, next.await().route)
            val back = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { tracker.events.first() } }
            TriggeredEventLambda(model, 0).invoke()
            assertEquals(NavAction.PopBack, back.await().action)
        }
        TriggeredEventLambda(null, 4).invoke()
        assertTrue("\"from\":\"settings\"" in backend.events("enter_unattended_settings").first())
        // track runs to completion before the backend's events and the started activity are read.
        runBlocking { CompatGuideTracker(app, GuideRequest(Source.Settings)).track() }
        assertTrue("\"from\":\"settings\"" in backend.events("view_compatibility_guide").first())
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The guide is opened as a view intent on the Backend rule's server URL.
        assertEquals(server.url, opened.dataString)
    }
}
