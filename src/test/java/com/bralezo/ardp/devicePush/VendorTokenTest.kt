/*
 * Checks how tokens from the Huawei, Xiaomi and Vivo push receivers become the device subscription
 * stored in AgentSettings. Each test installs a channel in ReporterHolder.devicePush, feeds tokens
 * or register results to the matching receiver, and polls the settings flow, because the
 * subscription is written asynchronously. setUp clears the subscription first, so one test's token
 * can't satisfy another test's wait.
 */
package com.bralezo.ardp.devicePush

import androidx.test.core.app.ApplicationProvider
import app.agent3.AgentSettings
import app.push.ReporterHolder
import com.bralezo.ardp.agent.AgentApp
import com.bralezo.ardp.agent.def.v2.NotiSub
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pushchannel.ChannelDevicePush
import pushchannel.HuaweiDevicePush
import pushchannel.VivoDevicePush
import pushchannel.XiaomiDevicePush

@RunWith(RobolectricTestRunner::class)
class VendorTokenTest {
    private val app = ApplicationProvider.getApplicationContext<AgentApp>()
    private val sub get() = AgentSettings.deviceNotiSub.flow.value

    private fun until(what: String, cond: () -> Boolean) {
        // Polls cond every 10 ms up to 500 times, about 5 s, then fails with the label of what was
        // awaited.
        repeat(500) {
            if (cond()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Before
    fun setUp() = runBlocking { AgentSettings.setDeviceNotiSub(app, null) }

    private fun registerWith(channel: ChannelDevicePush, plat: String) {
        ReporterHolder.devicePush = channel
        channel.register()
        until("$plat token") { sub?.plat == plat }
        // The stored sid must start with the platform name and a dash, for example huawei-
        // followed by the token.
        assertTrue(sub!!.sid.startsWith("$plat-"))
    }

    @Test
    fun vendorTokensBecomeTheSubscriptionAndEmptyOnesClearIt() {
        registerWith(HuaweiDevicePush(app), "huawei")
        // An empty token clears the subscription rather than storing an empty sid.
        HuaweiPushMessageService().onNewToken("")
        until("huawei cleared") { sub == null }

        registerWith(XiaomiDevicePush(app), "xiaomi")
        // A register result with code 0 and no arguments clears it as well.
        XiaomiMessageReceiver().onReceiveRegisterResult(app, MiPushCommandMessage("register", 0, emptyList()))
        until("xiaomi cleared") { sub == null }

        registerWith(VivoDevicePush(app), "vivo")
    }

    @Test
    fun failedOrOtherXiaomiResultsKeepTheSubscription() {
        ReporterHolder.devicePush = XiaomiDevicePush(app)
        val receiver = XiaomiMessageReceiver()
        receiver.onReceiveRegisterResult(app, MiPushCommandMessage("register", 0, listOf("r-1")))
        until("registered") { sub == NotiSub("xiaomi", "r-1") }
        // A nonzero result code, a command other than register, and a null message must all leave
        // r-1 in place. Because nothing changes, the test can only sleep 200 ms before checking.
        receiver.onReceiveRegisterResult(app, MiPushCommandMessage("register", 70000001, emptyList()))
        receiver.onReceiveRegisterResult(app, MiPushCommandMessage("set-alias", 0, emptyList()))
        receiver.onReceiveRegisterResult(app, null)
        Thread.sleep(200)
        assertEquals(NotiSub("xiaomi", "r-1"), sub)
    }

    @Test
    fun aTokenForAnotherVendorsChannelIsRefused() {
        ReporterHolder.devicePush = HuaweiDevicePush(app)
        // A receiver from another vendor than the installed channel throws instead of storing its
        // token, and so does any receiver when no channel is installed.
        assertThrows(RuntimeException::class.java) { VivoMessageReceiver().onReceiveRegId(app, "v-1") }
        ReporterHolder.devicePush = null
        assertThrows(RuntimeException::class.java) { HuaweiPushMessageService().onNewToken("h-1") }
    }
}
