/*
 * Calls showOverlayCoroutine twice on one TouchOverlaySlot, using pump to wait for the overlay
 * view to attach and detach. It checks where the window params place the overlay.
 */
package app.daemon

import android.content.res.Resources
import android.os.Looper
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import app.overlay.TouchOverlaySlot
import com.bralezo.ardp.agent.AgentApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.pump

/** The touch overlay (showOverlayCoroutine): shown at the touched point below the status bar, moved by the next touch, hidden after the timeout. */
@RunWith(RobolectricTestRunner::class)
class TouchOverlayTest {
    private val app: AgentApp = ApplicationProvider.getApplicationContext()

    @Test
    fun overlayFollowsTouchesAndHidesAfterTheTimeout() {
        val slot = TouchOverlaySlot(CoroutineScope(Dispatchers.Main))
        val res = Resources.getSystem()
        // The system status bar height, subtracted from the touched y to place the window.
        val bar = res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"))
        // First touch at y 300 and x 100 with a 60 s timeout. The overlay's centre lands at 300
        // minus the bar height.
        runBlocking { showOverlayCoroutine(300, app, slot, 100, 60_000) }
        val overlay = slot.overlay!!
        pump { overlay.view.isAttachedToWindow }
        assertEquals(300 - bar, overlay.params.y + overlay.params.height / 2)

        // The second touch reuses the same overlay and moves its centre to x 200. Its 50 ms
        // timeout replaces the 60 s one.
        runBlocking { showOverlayCoroutine(500, app, slot, 200, 50) }
        assertSame(overlay, slot.overlay)
        assertEquals(200, overlay.params.x + overlay.params.width / 2)
        // Advancing the main looper 100 ms passes the 50 ms timeout. The slot is then cleared and
        // the view detached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        pump { slot.overlay == null }
        pump { !overlay.view.isAttachedToWindow }
    }
}
