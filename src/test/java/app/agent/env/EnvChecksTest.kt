/*
 * Runs the environment loaders directly against Robolectric's settings, Build values and
 * device-protected files, with the Backend rule in place. It then checks the DeviceInfo and the
 * boot-time map they fill. The collected public IP is expected to be the loopback address.
 */
package app.agent.env

import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.agent3.AgentSettings
import app.common.ItemPool
import com.bralezo.ardp.agent.AgentApp
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Backend

/** The environment view's jobs: the device description and the boot times with the reboot check. */
@RunWith(RobolectricTestRunner::class)
class EnvChecksTest {
    private val app: AgentApp = ApplicationProvider.getApplicationContext()
    @get:Rule
    val backend = Backend()

    @Test
    fun deviceDescriptionIsCollectedFromTheDevice() {
        // A fixed ANDROID_ID makes the collected androidId checkable.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val holder = mutableStateOf<DeviceInfo?>(null)
        // load is handed the runBlocking scope. runBlocking returns only after work launched in
        // that scope is done, so holder is filled when it is read.
        runBlocking { EnvStateLoader(holder, null, app).load(this) }
        val info = holder.value!!
        assertEquals("a1b2c3d4e5f60718", info.androidId)
        assertEquals(AgentApp.versionCode.toString(), info.appVersion)
        assertEquals(listOf(Build.BRAND, Build.MODEL, Build.HARDWARE, Build.SUPPORTED_ABIS[0], Build.VERSION.RELEASE),
            listOf(info.brand, info.model, info.hardware, info.primaryAbi, info.osVersion))
        assertEquals("127.0.0.1", info.publicIp)
        assertFalse(info.vpnActive)
    }

    @Test
    fun bootTimesShowAnAndroidRestartOnlyWhenTheStoredBootSequenceDiffers() {
        val times = mutableMapOf<BootType, Triple<String, Long, Int>>()
        // Each call builds a fresh collector writing into the same map. The map is not cleared
        // between calls, so entries from the first call stay unless they are overwritten.
        val collect = { runBlocking { BootTimeCollector(times, app, ItemPool(listOf("a", "b")), mutableStateOf(0L)).collect(this) } }
        // The stored 20 is used by the second collect as a mark on the elapsed clock. For example,
        // with elapsedRealtime at 100 000, AndroidBoot is about now − 99 980.
        File(app.createDeviceProtectedStorageContext().filesDir.apply { mkdirs() }, "boot_time.txt").writeText("20\n")
        Settings.Global.putInt(app.contentResolver, Settings.Global.BOOT_COUNT, 7)
        // The value is stored in seconds, and ServiceLatestStartTime is collected in milliseconds:
        // 1 700 000 000 × 1000.
        AgentSettings.serviceLatestStartTimeFlow.flow.value = 1_700_000_000L
        try {
            collect()
            // LinuxBoot is the wall time at which elapsedRealtime was zero.
            assertNear(System.currentTimeMillis() - SystemClock.elapsedRealtime(), times[BootType.LinuxBoot]!!.second)
            assertEquals(1_700_000_000_000L, times[BootType.ServiceLatestStartTime]!!.second)
            // Before a launch sequence is stored, BOOT_COUNT 7 has nothing to be compared with, so
            // no Android restart is listed.
            assertFalse(BootType.AndroidBoot in times)

            // Started at boot 6, before now on the kernel clock: boot 7 with that clock running on is an Android restart.
            runBlocking { AgentSettings.setLaunchSeq(app, 6); AgentSettings.setBootElapsed(app, SystemClock.elapsedRealtime() - 1) }
            collect()
            val wall = System.currentTimeMillis() - (SystemClock.elapsedRealtime() - 20)
            assertNear(wall, times[BootType.AndroidBoot]!!.second)
            assertTrue(times.values.all { it.third in 0..1 })
        } finally {
            // AgentSettings is shared across tests. The sequence, the elapsed mark and the start
            // time are reset here even when an assertion fails.
            runBlocking { AgentSettings.setLaunchSeq(app, 0); AgentSettings.setBootElapsed(app, 0) }
            AgentSettings.serviceLatestStartTimeFlow.flow.value = 0L
        }
    }

    /** Wall-clock times are read a moment apart. */
    private fun assertNear(expected: Long, actual: Long) = assertTrue("$expected ~ $actual", Math.abs(expected - actual) < 5_000)
}
