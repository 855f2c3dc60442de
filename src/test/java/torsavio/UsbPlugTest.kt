/*
 * Checks that plugging in USB during an activation is pushed to the registered client. After
 * sign-in, a relay registers client c-usb with the activator. A sticky USB_STATE broadcast with
 * connected true follows. The test then pumps until the activator sees USB and the backend has
 * relayed caps with the ADB-enabled and USB-connected flags to that client.
 */
package torsavio

import android.content.Intent
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.bralezo.ardp.agent.AgentApp
import com.bralezo.ardp.agent.def.v2.PushMsgEvent
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Backend
import testing.pump
import testing.runOnIo
import testing.signIn

@RunWith(RobolectricTestRunner::class)
class UsbPlugTest {
    private val app: AgentApp = ApplicationProvider.getApplicationContext()
    @get:Rule
    val backend = Backend()

    @Test
    fun usbPlugDuringAnActivationIsPushedToTheClient() {
        Settings.Global.putInt(app.contentResolver, Settings.Global.ADB_ENABLED, 1)
        signIn(backend.server, "wx-usb")
        val activator = AdbActivator.current
        runOnIo {
            PushReceiver(activator).handlePushEvent(PushMsgEvent(linkedMapOf("ardp_type" to "relay",
                PushReceiver.KEY_CID to "c-usb", PushReceiver.KEY_MSG to """{"activationRegister":{"alias":"Laptop"}}""")))
        }
        // A sticky broadcast also reaches receivers registered after it was sent.
        app.sendStickyBroadcast(Intent("android.hardware.usb.action.USB_STATE").putExtra("connected", true))
        pump { activator.usbConnected }
        val caps = AdbActivator.FLAG_ADB_ENABLED or AdbActivator.FLAG_USB_CONNECTED
        pump { backend.server.relayed["c-usb"].orEmpty().any { it.contains("\"caps\":$caps") } }
    }
}
