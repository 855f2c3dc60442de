/*
 * Fires AnalyticsTracker events and reads, as JSON strings, what the Backend rule's server
 * received.
 */
package app.analytics

import org.junit.Assert.assertEquals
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

    @Test
    fun signInIsReported() {
        AnalyticsTracker.trackLogin(LoginMethod.WxQrcode)
        assert("\"method\":\"wx_qrcode\"" in backend.events("sign_in").single())
    }

    @Test
    fun aServiceFaultIsReportedOnceWithinTenSeconds() {
        AnalyticsTracker.trackServiceFault(FaultKind.DaemonMissed)
        AnalyticsTracker.trackServiceFault(FaultKind.DaemonMissed)
        AnalyticsTracker.trackServiceFault(FaultKind.A11yMissed)
        // Waits for two service_fault events. The extra 300 ms gives the duplicate DaemonMissed
        // report time to arrive, so a count of 2 shows it was dropped.
        val faults = backend.events("service_fault", 2)
        Thread.sleep(300)
        assertEquals(2, server.events.count { "\"event\":\"service_fault\"" in it })
        // The cause names are taken from the JSON by regex: DaemonMissed once and A11yMissed once.
        assertEquals(setOf("DaemonMissed", "A11yMissed"), faults.map { Regex("\"cause\":\"(\\w+)\"").find(it)!!.groupValues[1] }.toSet())
    }
}
