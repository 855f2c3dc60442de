/*
 * Checks the adb-backed screen mirror by installing, as AgentApp.daemonConnection, a Binder that
 * records each transaction code it receives, plus the payload size for CREATE_VIRTUAL_DISPLAY.
 * Launching the provider yields the mirror. Starting capture must send CREATE_VIRTUAL_DISPLAY, and
 * stopping must send code 6 with no payload recorded. After the test, the static connection is
 * cleared so later tests don't see this binder.
 */
package torsavio

import android.os.Binder
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import app.common.MpdSuccess
import com.bralezo.ardp.agent.AgentApp
import core.DaemonConnection
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.webrtc.ScreenMirrorAndroid

@RunWith(RobolectricTestRunner::class)
class AdbMirrorTest {
    private val app: AgentApp = ApplicationProvider.getApplicationContext()

    @After
    fun dropDaemon() {
        AgentApp.daemonConnection = null
    }

    /** The adb daemon's screen mirror: a capture asks the daemon for a virtual display on its surface, a stop drops it. */
    @Test
    fun adbMirrorMakesAndDropsTheDaemonsVirtualDisplay() {
        // A blocking queue lets the test wait up to 10 s for each call the mirror makes.
        val calls = LinkedBlockingQueue<Pair<Int, Int?>>()
        val adbDaemon = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                // enforceInterface throws for a call written with another interface token, so such
                // a call is never recorded.
                data.enforceInterface("com.bralezo.ardp.bridge.IAdbDaemon")
                calls.add(code to if (code == VirtualDisplayCreator.CREATE_VIRTUAL_DISPLAY) data.dataAvail() else null)
                // Writing no exception lets the caller read the reply without error.
                reply?.writeNoException()
                return true
            }
        }
        AgentApp.daemonConnection = DaemonConnection("adb", adbDaemon)
        val mirror = (AdbScreenCapturerProvider().launch(app, null) as MpdSuccess<*>).value as ScreenMirrorAndroid
        mirror.startCapture(720, 1280, 30)
        assertEquals(VirtualDisplayCreator.CREATE_VIRTUAL_DISPLAY, calls.poll(10, TimeUnit.SECONDS)!!.first)
        mirror.stopCapture()
        assertEquals(6 to null, calls.poll(10, TimeUnit.SECONDS))
    }
}
