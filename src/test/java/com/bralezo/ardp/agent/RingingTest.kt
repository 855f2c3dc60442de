/*
 * Covers the incoming-call path. RingingNotifier posts the ringing notification and builds the
 * intent that opens RingingActivity. That activity's buttons start RtcService, whose calls map
 * then holds the outcome. openAndClick replays that chain by hand, since Robolectric records the
 * started service without running it. The unattended flag is shared state on AgentSettings, so the
 * test that turns it on relies on reset to clear it afterwards.
 */
package com.bralezo.ardp.agent

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.agent2.RingingNotifier
import app.agent3.AgentSettings
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangReport
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import top.bralezo.ardp.agentpro.R

@RunWith(RobolectricTestRunner::class)
class RingingTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val notifications get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @After
    fun reset() {
        (AgentSettings.isUnattendedFlow as MutableStateFlow<Boolean>).value = false
    }

    /** Opens the ringing screen the way the notification does, and hands the started service intent to RtcService. */
    private fun openAndClick(button: Int): Any? {
        // The call "c1" from "Alice" starts now, with the unattended flag off.
        val intent = RingingNotifier(false, "c1", "Alice", System.currentTimeMillis()).createIntent(app)
        ActivityScenario.launch<RingingActivity>(intent).use {
            compose.onNodeWithText(app.getString(R.string.ringing_btn_reject)).assertExists()
            compose.onNodeWithText(app.getString(button)).performClick()
            compose.waitForIdle()
            // The button's click is recorded as a started service, and the shadow hands back its
            // intent.
            val started = shadowOf(app).nextStartedService
            // The service is built with that intent and given one start command, so it acts on the
            // button.
            Robolectric.buildService(RtcService::class.java, started).create().startCommand(0, 1)
        }
        // The entry for c1 is the call's outcome, which the caller compares with the expected
        // value.
        return RtcService.calls.value["c1"]
    }

    @Test
    fun ringingPostsTheNotificationWithRejectAndAcceptOnlyWithThePermission() {
        RingingNotifier(false, "c1", "Alice", 1L).show(app)
        // Without POST_NOTIFICATIONS, nothing is posted under id 2.
        assertNull(shadowOf(notifications).getNotification(2))

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        RingingNotifier(false, "c1", "Alice", 1L).show(app)
        // Once the permission is granted, the notification appears under id 2 with Reject before
        // Accept.
        val notification = shadowOf(notifications).getNotification(2)
        assertEquals(listOf(app.getString(R.string.ringing_btn_reject), app.getString(R.string.ringing_btn_accept)),
            notification.actions.map { it.title.toString() })
        // Its content intent opens RingingActivity.
        assertEquals(RingingActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun acceptAnswersTheCallAndRejectHangsItUpManually() {
        assertEquals(RtcService.CallAnswered, openAndClick(R.string.ringing_btn_accept))
        // Both clicks use call c1, and each return is read right after its click.
        assertEquals(HangReport.Manual, openAndClick(R.string.ringing_btn_reject))
    }

    @Test
    fun unattendedScreenCountsTheRemainingSecondsDown() {
        (AgentSettings.isUnattendedFlow as MutableStateFlow<Boolean>).value = true
        val alertSec = AgentSettings.unattendedRingingAlertSecFlow.value
        // Backdating the start by 3.2 s puts the countdown a few seconds in: with alertSec 30, the
        // labels waited for are 25 and then 24.
        val start = System.currentTimeMillis() - 3_200
        val intent = RingingNotifier(true, "c2", "Bob", start).createIntent(app)
        ActivityScenario.launch<RingingActivity>(intent).use {
            compose.onNodeWithText("Bob", substring = true).assertExists()
            // A slow start may already have passed a second or two: wait for two later counts in turn.
            for (left in listOf(alertSec - 5, alertSec - 6)) {
                val label = app.getString(R.string.ringing_remaining_sec, left)
                compose.waitUntil(5_000) { compose.onAllNodesWithText(label).fetchSemanticsNodes().isNotEmpty() }
            }
        }
    }
}
