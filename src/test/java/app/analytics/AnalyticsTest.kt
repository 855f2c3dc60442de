package app.analytics

import androidx.test.core.app.ApplicationProvider
import com.bralezo.ardp.agent.AgentApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tracking.FaultKind
import testing.Backend

/** AnalyticsTracker's events reach the backend's /observer through the reporter that AgentApp sets up. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    @Before
    fun start() {
        ApplicationProvider.getApplicationContext<AgentApp>()
    }

    private fun events(name: String, count: Int): List<String> {
        val end = System.currentTimeMillis() + 10_000
        while (server.events.count { "\"event\":\"$name\"" in it } < count && System.currentTimeMillis() < end) Thread.sleep(10)
        return server.events.filter { "\"event\":\"$name\"" in it }
    }

    @Test
    fun signInIsReported() {
        AnalyticsTracker.trackLogin(LoginMethod.WxQrcode)
        assert("\"method\":\"wx_qrcode\"" in events("sign_in", 1).single())
    }

    @Test
    fun aServiceFaultIsReportedOnceWithinTenSeconds() {
        AnalyticsTracker.trackServiceFault(FaultKind.DaemonMissed)
        AnalyticsTracker.trackServiceFault(FaultKind.DaemonMissed)
        AnalyticsTracker.trackServiceFault(FaultKind.A11yMissed)
        val faults = events("service_fault", 2)
        Thread.sleep(300)
        assertEquals(2, server.events.count { "\"event\":\"service_fault\"" in it })
        assertEquals(setOf("DaemonMissed", "A11yMissed"), faults.map { Regex("\"cause\":\"(\\w+)\"").find(it)!!.groupValues[1] }.toSet())
    }
}
