/*
 * Checks that registering XiaomiDevicePush stores the Xiaomi subscription in settings, and that
 * the same regId is kept in PushManager's preferences. A newly built PushManager instance then
 * counts as registered and initialized until clear() is called. reset() drops the PushManager
 * instance, restores ReporterHolder.devicePush and removes the stored subscription.
 */
package app.push2

import androidx.test.core.app.ApplicationProvider
import app.agent3.AgentSettings
import app.push.ReporterHolder
import com.bralezo.ardp.agent.AgentApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pushchannel.XiaomiDevicePush
import testing.pump

@RunWith(RobolectricTestRunner::class)
class MiPushAppInfoTest {
    private val app = ApplicationProvider.getApplicationContext<AgentApp>()
    /**
     * Captured when the test class is built, so reset() can restore whatever channel was there
     * before.
     */
    private val before = ReporterHolder.devicePush

    @After
    fun reset() {
        PushManager.instance = null
        ReporterHolder.devicePush = before
        runBlocking { AgentSettings.setDeviceNotiSub(app, null) }
    }

    @Test
    fun xiaomiRegistrationIsKeptInTheAppInfo() {
        PushManager.instance = null
        ReporterHolder.devicePush = XiaomiDevicePush(app)
        ReporterHolder.devicePush!!.register()
        pump { AgentSettings.deviceNotiSub.flow.value?.plat == "xiaomi" }
        assertEquals(AgentSettings.deviceNotiSub.flow.value!!.sid, PushManager.getPreferences(app).getString("regId", null))
        // Drops the cached instance, so getInstance builds a new one and the checks below do not
        // depend on the object that did the registering.
        PushManager.instance = null
        val info = PushManager.getInstance(app)
        assertTrue(info.isRegistered() && info.checkInitialized())
        info.clear()
        assertFalse(info.checkInitialized())
    }
}
