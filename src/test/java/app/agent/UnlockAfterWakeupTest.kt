/*
 * Drives UnlockAfterWakeupJob on a virtual clock against Robolectric's keyguard shadow. It checks
 * what the device monitor's onScreenOn and onReady callbacks receive before and after the keyguard
 * opens.
 */
package app.agent

import android.app.KeyguardManager
import androidx.test.core.app.ApplicationProvider
import app.rtc.RtcController
import com.bralezo.ardp.agent.AgentApp
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.DataChannelScreenLockNotify
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.ScreenLockArea

@RunWith(RobolectricTestRunner::class)
class UnlockAfterWakeupTest {
    private val app: AgentApp = ApplicationProvider.getApplicationContext()

    @After
    fun reset() {
        // Both lock-area states are shared across the process. The test's values are put back so a
        // later test does not start with the area enabled.
        ScreenLockArea.screenLockAreaEnabled.state.value = false
        ScreenLockArea.screenLockArea.state.value = 0L
    }

    /** A woken, securely locked screen: the peer is told the lock area (corners put in order), then the unlock is awaited past the 5 s limit. */
    @Test
    fun wakingALockedScreenShowsTheLockAreaAndAwaitsTheUnlock() {
        val keyguard = shadowOf(app.getSystemService(KeyguardManager::class.java))
        keyguard.setKeyguardLocked(true)
        keyguard.setIsKeyguardSecure(true)
        ScreenLockArea.screenLockAreaEnabled.state.value = true
        ScreenLockArea.screenLockArea.state.value = 0x0064_00C8_0190_0320L // (800,400) then (200,100)
        val monitor = RtcController.get(app).deviceMonitor
        var shown: DataChannelScreenLockNotify? = null
        var unlocked = false
        monitor.onScreenOn = { shown = it }
        monitor.onReady = { unlocked = true }
        // A StandardTestDispatcher runs nothing until its scheduler is advanced. The job's delays
        // therefore pass only through advanceTimeBy, and the checks in between each see one fixed
        // moment.
        val clock = StandardTestDispatcher()
        val job = CoroutineScope(clock).launch { UnlockAfterWakeupJob(this, monitor) }
        // 5 001 ms is one past the 5 000 ms mark, so work due at exactly 5 s has run.
        clock.scheduler.advanceTimeBy(5_001)
        assertEquals("""{"hasAuxiliaryUnlock":true,"leftTopX":200,"leftTopY":100,"rightBottomX":800,"rightBottomY":400}""", Gson().toJson(shown))
        // The launched job has finished while the keyguard is still locked, yet onReady has not
        // fired. The wait for the unlock therefore goes on outside this job.
        assertTrue(job.isCompleted && !unlocked)
        keyguard.setKeyguardLocked(false)
        // A further 501 ms lets the pending wait see the unlocked keyguard. onReady then fires and
        // the monitor no longer holds a job.
        clock.scheduler.advanceTimeBy(501)
        assertTrue(unlocked && monitor.job == null)
    }
}
