/*
 * Checks, under Robolectric, that the foreground service posts its notification on AgentApp's
 * channel and takes the service name in its text from the work_mode extra. The helper builds the
 * service with an intent carrying the extra, runs create and one start command, and reads back the
 * last notification the shadow recorded as foreground.
 */
package com.bralezo.ardp.appdaemon

import android.app.Notification
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.bralezo.ardp.agent.AgentApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import top.bralezo.ardp.agentpro.R

@RunWith(RobolectricTestRunner::class)
class ForeServiceTest {
    private fun start(workMode: String?): Notification {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ForeService::class.java).putExtra("work_mode", workMode)
        // Flags 0 and start id 1 are passed, and the notification is read only after the start
        // command has run.
        val service = Robolectric.buildService(ForeService::class.java, intent).create().startCommand(0, 1).get()
        return shadowOf(service).lastForegroundNotification
    }

    @Test
    fun runsInForegroundOnTheDaemonChannelNamedByWorkMode() {
        val app = ApplicationProvider.getApplicationContext<AgentApp>()
        val addon = start("addon")
        assertEquals(AgentApp.CHANNEL_ID, addon.channelId)
        assertEquals(app.getString(R.string.notification_content, app.getString(R.string.service_name_addon)),
            addon.extras.getString(Notification.EXTRA_TEXT))
        // A null work_mode still yields the isolate name, so the service falls back to that text
        // when the extra is missing.
        assertEquals(app.getString(R.string.notification_content, app.getString(R.string.service_name_isolate)),
            start(null).extras.getString(Notification.EXTRA_TEXT))
    }
}
